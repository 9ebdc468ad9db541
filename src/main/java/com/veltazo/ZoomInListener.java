/*
 * Zoom-in handler: grows the viewer's text by one unit with no upper bound and saves the size
 * under text_size, which onCreateView reads back.
 */
package com.veltazo;

import android.view.View;

class ZoomInListener implements View.OnClickListener {
    final StoryViewerFragment fragment;

    ZoomInListener(StoryViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.textSize++;
        fragment.textView.setTextSize(fragment.textSize);
        fragment.settings.putInt("text_size", fragment.textSize);
    }
}

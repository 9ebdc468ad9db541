package com.veltazo;

import android.view.View;

/**
 * Zoom-out handler: shrinks the text by one unit down to a floor of 15 and saves the size under
 * text_size.
 */
class ZoomOutListener implements View.OnClickListener {
    final StoryViewerFragment fragment;

    ZoomOutListener(StoryViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // At 16 a click gives 15; at 15 the size stays the same and is still saved.
        if (fragment.textSize > 15) {
            fragment.textSize--;
        }
        fragment.textView.setTextSize(fragment.textSize);
        fragment.settings.putInt("text_size", fragment.textSize);
    }
}

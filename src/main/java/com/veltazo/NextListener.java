/*
 * Next button handler: calls the viewer's onCancel, which advances to the following story,
 * wrapping to the first.
 */
package com.veltazo;

import android.view.View;

class NextListener implements View.OnClickListener {
    final StoryViewerFragment fragment;

    NextListener(StoryViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onCancel();
    }
}

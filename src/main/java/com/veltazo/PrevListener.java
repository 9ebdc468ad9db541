/*
 * Back button handler: calls the viewer's onConfirm, which steps to the previous story, wrapping
 * to the last.
 */
package com.veltazo;

import android.view.View;

class PrevListener implements View.OnClickListener {
    final StoryViewerFragment fragment;

    PrevListener(StoryViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onConfirm();
    }
}

/*
 * Click handler for one row of the group list: it loads the clicked unit's lessons into the
 * StoryFragment, primes its viewer with the first lesson and navigates to that viewer.
 */
package com.veltazo;

import android.view.View;

import com.base.activity.MainActivity;

class GroupClickListener implements View.OnClickListener {
    final GroupAdapter adapter;
    final int position;

    GroupClickListener(GroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The unit needs at least one lesson, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        adapter.fragment.groups = adapter.fragment.groupItems.get(position).getLessons();
        adapter.fragment.storyViewer.setPosition(0);
        adapter.fragment.storyViewer.setStoryFile(adapter.fragment.groups.get(0).getName());
        adapter.fragment.storyViewer.setSentenceBuilder(adapter.fragment.groupItems.get(position).getText());

        adapter.fragment.storyViewer.setPageBuilder(adapter.fragment.groups.get(0).getText());
        // With initialFlag set, a later StoryFragment.onCreateView skips its onReady call to the
        // activity.
        MainActivity.initialFlag = true;
        StoryViewerFragment.paused = true;
        adapter.fragment.navigateTo(adapter.fragment.storyViewer);
    }
}

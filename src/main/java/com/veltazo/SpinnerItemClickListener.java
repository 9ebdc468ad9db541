/*
 * Handles a pick in the page spinner: it shows the chosen label and makes the viewer load the
 * story at that position, since label and story indexes match.
 */
package com.veltazo;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    final LoadSpinnerTask task;

    SpinnerItemClickListener(LoadSpinnerTask task) {
        this.task = task;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        task.fragment.spinner.setText(task.fragment.pageLabels.get(position));
        task.fragment.selectStory(position);
    }
}

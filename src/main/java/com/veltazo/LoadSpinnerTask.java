/*
 * Fills the viewer's page spinner with one label per lesson of the parent StoryFragment. The
 * constructor clears pageLabels and spinnerIndex on the calling thread, doInBackground appends the
 * labels, and onPostExecute hands them to the spinner and installs the item listener.
 */
package com.veltazo;

import android.os.AsyncTask;

import java.util.ArrayList;

class LoadSpinnerTask extends AsyncTask {
    final StoryViewerFragment fragment;


    public LoadSpinnerTask(StoryViewerFragment fragment) {
        super();
        this.fragment = fragment;
        fragment.pageLabels = new ArrayList<>();
        fragment.spinnerIndex = 0;
    }


    /**
     * Each label is pageLabel plus a 1-based index; with three lessons and a label of Page, the
     * list becomes Page 1, Page 2, Page 3.
     */
    protected String loadPageLabels(String... params) {
        for (int i = 0; i < fragment.story.groups.size(); i++) {
            fragment.pageLabels.add(fragment.pageLabel + " " + (i + 1));
        }

        return null;
    }

    protected void finishLoad(String result) {
        super.onPostExecute(result);
        fragment.spinner.setItemList(fragment.pageLabels);
        // The item listener is attached only when at least one label exists; an empty list just
        // blanks the spinner text.
        if (fragment.pageLabels.size() > 0) {
            fragment.spinner.setText(fragment.pageLabels.get(fragment.spinnerIndex));
            fragment.spinner.setOnItemClickListener(new SpinnerItemClickListener(this));
        } else {
            fragment.spinner.setText("");
        }
    }

    protected void updateProgress(Integer... progress) {
        super.onProgressUpdate(progress);
    }


    @Override
    protected Object doInBackground(Object[] params) {
        return loadPageLabels( (String[])  params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoad((String)result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        updateProgress((Integer[]) values);
    }
}

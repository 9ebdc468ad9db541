/*
 * Results reach the viewer through its groups and totalLength fields, which ScrollRunnable reads
 * on every tick. A task cancelled by the viewer's navigation does not reach onPostExecute, so it
 * starts no timer.
 */
package com.veltazo;

import android.os.AsyncTask;

import com.brasalix.StoryXmlHandler;
import com.brasalix.XmlLoader;

/**
 * Parses the story named by storyFile in the background, then restarts scrolling on the UI
 * thread.
 */
class LoadTextTask extends AsyncTask {
    final StoryViewerFragment fragment;


    public LoadTextTask(StoryViewerFragment fragment) {
        super();
        this.fragment = fragment;
    }


    /**
     * At least one story must be parsed, as get(0) on an empty list throws
     * IndexOutOfBoundsException; only the first story's length bounds the scroll.
     */
    protected String loadText(String... params) {
        StoryXmlHandler handler = XmlLoader.parseStories(fragment.storyFile, fragment.getActivity());
        fragment.groups = handler.getStories();
        fragment.totalLength = handler.getStories().get(0).getLength();
        return null;
    }

    protected void finishLoad(String result) {
        super.onPostExecute(result);
        // The runnable builds a fresh Timer and ScrollTimerTask, so the reveal continues from the
        // fragment's current scrollOffset.
        fragment.getActivity().runOnUiThread(new RestartScrollRunnable(this));
    }

    protected void updateProgress(Integer... progress) {
        super.onProgressUpdate(progress);
    }


    @Override
    protected Object doInBackground(Object[] params) {
        return loadText( (String[])  params);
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

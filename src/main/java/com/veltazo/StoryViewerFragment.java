/*
 * Shows one lesson at a time by revealing its text in chunks. A LoadTextTask parses storyFile in
 * the background into groups and totalLength, then a Timer fires a ScrollTimerTask every 100 ms
 * whose ScrollRunnable appends the next scrollStep characters from scrollOffset on the UI thread.
 * The prev and next buttons, the page spinner and the ConfirmCallback methods all move position
 * through the owning StoryFragment's groups, stop the timer, reset the offset and start a new
 * load. The helper classes read and write the package-private fields directly, and story must be
 * set before onCreateView runs.
 */
package com.veltazo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidhive.info.materialdesign.base.BaseFragment;

import base.ads.core.AdManagerFactory;

import com.base.activity.MainActivity;
import com.base.utility.ConfirmCallback;
import com.base.utility.CustomScrollView;
import com.base.utility.CustomSpinnerV2;
import com.base.utility.DebugLog;
import com.base.utility.FontApplier;
import com.base.utility.NetworkUtils;
import com.base.utility.PrefsManager;
import com.baz.sexyjokes.R;
import com.brasalix.StoryPage;

import java.util.ArrayList;
import java.util.Timer;

public class StoryViewerFragment extends BaseFragment implements ConfirmCallback {
    /**
     * Current text size in scaled pixels; 15 is both the starting value and the floor
     * ZoomOutListener keeps.
     */
    int textSize = 15;
    private int defaultTextSize = 6;
    /**
     * Replaced on each restart, as a cancelled Timer cannot schedule new tasks.
     */
    Timer scrollTimer;
    ScrollTimerTask scrollTask;
    TextView textView;
    private View rootView;
    PrefsManager settings;
    /**
     * Name passed to XmlLoader.parseStories; set from the chosen lesson before each load.
     */
    String storyFile = null;
    /**
     * Index in the first page's text where the next chunk starts; 0 means nothing is shown yet.
     */
    int scrollOffset = 0;
    private int storyCount = 0;
    /**
     * Characters revealed per tick; -1 until onCreate sets it to scrollStepDefault.
     */
    int scrollStep = -1;
    private int scrollStepDefault = 50;
    /**
     * Length of the first parsed page, set by LoadTextTask; the reveal stops once scrollOffset
     * reaches it.
     */
    int totalLength = 0;

    TextView counterView;
    CustomSpinnerV2 spinner;

    /**
     * One label per lesson, built by LoadSpinnerTask and indexed by position.
     */
    ArrayList<String> pageLabels;
    String pageLabel;
    public static boolean active = false;
    public static boolean paused = false;
    /**
     * Index into story.groups of the lesson shown.
     */
    public int position = 0;
    /**
     * Pages parsed from storyFile; the scroll reads only the first.
     */
    public ArrayList<StoryPage> groups;
    int spinnerIndex = 0;
    String pendingText = null;
    /**
     * Owning list fragment, whose groups list supplies the count, labels and navigation targets.
     */
    public StoryFragment story;
    /**
     * Latest text load; cancelling it keeps its onPostExecute from running, so a stale load starts
     * no timer.
     */
    LoadTextTask loadTask;
    StringBuilder sentenceBuilder;
    StringBuilder pageBuilder;
    Button prevButton;
    Button nextButton;

    public StoryViewerFragment() {

    }

    private void initState() {

    }

    private void initAdapter() {

    }

    /**
     * Null checks are needed because no task or timer exists before the first load finishes.
     */
    final void cancelScroll() {
        if (scrollTask != null)
            scrollTask.cancel();
    }

    final void cancelTimer() {
        if (scrollTimer != null)
            scrollTimer.cancel();
    }

    /**
     * Refreshes ads when connected, then signals MainActivity, so the host must be a MainActivity.
     */
    private void notifyHost() {

        if (NetworkUtils.isConnected(getActivity())) {
            AdManagerFactory.refreshAds(getActivity());
        }
        ((MainActivity) getActivity()).onReady();
    }

    /**
     * An index past the end wraps to 0: with 3 lessons, selectStory(5) shows the first and the
     * counter reads 1/3. With no lessons the second test fails and nothing reloads.
     */
    void selectStory(int newPosition) {
        position = newPosition;
        if (position > story.groups.size() - 1) {
            position = 0;
        }
        if (position <= story.groups.size() - 1) {
            // loadTask must be non-null here; onResume creates one.
            loadTask.cancel(true);
            textView.setText("");
            cancelScroll();
            cancelTimer();
            // Offset and step are reset so the new lesson is revealed from its start at the
            // default pace.
            scrollOffset = 0;
            scrollStep = scrollStepDefault;
            setStoryFile(story.groups.get(position).getName());
            setPageBuilder(story.groups.get(position).getText());
            nextButton.setText("NEXT");
            nextButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
            prevButton.setText("BACK");
            prevButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
            counterView.setText((position + 1) + "/" + storyCount);
            loadTask = new LoadTextTask(this);
            loadTask.execute(new String[]{""});
        }
    }

    /**
     * Restarts the reveal from the beginning with a new timer that ticks at once and then every
     * 100 ms, then notifies the host.
     */
    @Override
    public void refresh() {
        scrollOffset = 0;
        scrollStep = scrollStepDefault;
        scrollTask = new ScrollTimerTask(this);
        scrollTimer = new Timer();
        scrollTimer.schedule(scrollTask, 0, 100);
        notifyHost();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStoryFile(String storyFile) {
        this.storyFile = storyFile;
    }

    public void setPageBuilder(StringBuilder pages) {
        this.pageBuilder = pages;
    }

    /**
     * Stops the ticks and clears the text, so a hidden viewer does no further work.
     */
    @Override
    public void onHidden() {
        DebugLog.log(this, "onSmHide");
        cancelScroll();
        cancelTimer();
        textView.setText("");
    }

    public void setSentenceBuilder(StringBuilder sentences) {
        this.sentenceBuilder = sentences;
    }

    /**
     * Stops the reveal before the host is notified.
     */
    @Override
    public void onBackPressed() {
        cancelScroll();
        cancelTimer();
        notifyHost();
        DebugLog.log(this, "on back pressed");
    }

    /**
     * Steps back one lesson, wrapping below 0 to the last: with 3 lessons, position 0 becomes 2
     * and the counter reads 3/3. The host is notified before the reload.
     */
    @Override
    public void onConfirm() {
        position--;
        notifyHost();
        if (position < 0) {
            position = story.groups.size() - 1;
        }
        if (position >= 0) {
            loadTask.cancel(true);
            textView.setText("");
            cancelScroll();
            cancelTimer();
            scrollOffset = 0;
            scrollStep = scrollStepDefault;
            setStoryFile(story.groups.get(position).getName());
            setPageBuilder(story.groups.get(position).getText());
            prevButton.setText("BACK");
            prevButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
            counterView.setText((position + 1) + "/" + storyCount);
            nextButton.setText("NEXT");
            nextButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
            loadTask = new LoadTextTask(this);
            loadTask.execute(new String[]{""});
        }
        // pageLabels holds one label per story in order, so position indexes it directly.
        spinner.setText(pageLabels.get(position));
    }

    /**
     * Steps forward one lesson, wrapping past the last to 0: with 3 lessons, position 2 becomes 0
     * and the counter reads 1/3.
     */
    @Override
    public void onCancel() {
        position++;
        notifyHost();
        if (position > story.groups.size() - 1) {
            position = 0;
        }
        if (position <= story.groups.size() - 1) {
            loadTask.cancel(true);
            textView.setText("");
            cancelScroll();
            cancelTimer();
            scrollOffset = 0;
            scrollStep = scrollStepDefault;
            setStoryFile(story.groups.get(position).getName());
            setPageBuilder(story.groups.get(position).getText());
            nextButton.setText("NEXT");
            nextButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
            prevButton.setText("BACK");
            prevButton.setTextColor(getResources().getColor(R.color.textColorPrimary));
            counterView.setText((position + 1) + "/" + storyCount);
            loadTask = new LoadTextTask(this);
            loadTask.execute(new String[]{""});
        }
        spinner.setText(pageLabels.get(position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initState();
        DebugLog.log(this, "onCreate");
        // Replaces the -1 placeholder before any load or tick can use the step.
        scrollStep = scrollStepDefault;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        settings = PrefsManager.getInstance(getActivity());

        initAdapter();
        DebugLog.log(this, "onCreateView");
        active = true;
        paused = true;
        rootView = inflater.inflate(R.layout.lout_story_viewer, null);

        spinner = (CustomSpinnerV2) rootView.findViewById(R.id.spinner_stories);
        spinner.setPadding(50, 0, 50, 0);
        pageLabel = getString(R.string.txt_spinnder_page);
        CustomScrollView scrollView = (CustomScrollView) rootView.findViewById(R.id.scrollView);
        scrollView.setHorizontalSweepListener(this);
        // The count is taken once here, so story.groups must already hold the chosen unit's
        // lessons.
        storyCount = story.groups.size();
        textView = (TextView) rootView.findViewById(R.id.tv_item);
        textView.setGravity(Gravity.LEFT);
        // A stored 0 counts as no preference, so the default size of 15 is kept.
        int prefTextSize = settings.getInt("text_size");
        if (prefTextSize != 0) {
            textView.setTextSize(prefTextSize);
            textSize = prefTextSize;
        } else {
            textView.setTextSize(textSize);
        }
        counterView = (TextView) rootView.findViewById(R.id.tv_conuter);
        // The counter is 1-based, so position 0 shows 1 out of storyCount.
        counterView.setText((position + 1) + "/" + storyCount);
        ZoomControls zoom = (ZoomControls) rootView.findViewById(R.id.zoomControls1);
        zoom.setOnZoomInClickListener(new ZoomInListener(this));
        zoom.setOnZoomOutClickListener(new ZoomOutListener(this));
        prevButton = (Button) rootView.findViewById(R.id.btn_prev);
        prevButton.setText("BACK");
        prevButton.setOnClickListener(new PrevListener(this));
        nextButton = (Button) rootView.findViewById(R.id.btn_next);
        nextButton.setText("NEXT");
        nextButton.setOnClickListener(new NextListener(this));
        // Builds the spinner labels off the UI thread; the spinner gets its item listener only
        // once they are ready.
        new LoadSpinnerTask(this).execute(new String[]{""});
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Stops the timer so no tick posts into a paused fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        DebugLog.log(this, "onPause");
        cancelScroll();
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        FontApplier.applyFont(getActivity());
        // Each resume reparses storyFile, and scrolling restarts when the task completes.
        loadTask = new LoadTextTask(this);

        loadTask.execute(new String[]{""});
        if (NetworkUtils.isConnected(getActivity())) {
            AdManagerFactory.refreshAds(getActivity());
        }
    }
}

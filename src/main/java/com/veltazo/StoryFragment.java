/*
 * Screen that lists Unit entries through GroupAdapter and launches the story viewer for a picked
 * entry. onCreateView builds the view, creates a StoryViewerFragment that points back to this
 * fragment, and attaches an adapter over groupItems. GroupClickListener later fills groups with
 * the picked unit's lessons and navigates to that viewer. The host activity must implement
 * ViewerCallback and be a MainActivity, because both casts are made here.
 */
package com.veltazo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidhive.info.materialdesign.base.BaseFragment;

import base.ads.core.AdManagerFactory;

import com.base.activity.MainActivity;
import com.base.utility.DebugLog;
import com.base.utility.FontApplier;
import com.base.utility.NetworkUtils;
import com.baz.sexyjokes.R;
import com.brasalix.Lesson;
import com.brasalix.Unit;

import java.util.ArrayList;

public class StoryFragment extends BaseFragment {
    private View rootView;
    /**
     * Starts as an empty list so the adapter built in onCreateView has data even if no list was
     * supplied.
     */
    ArrayList<Unit> groupItems = new ArrayList<>();
    private ListView listView;
    /**
     * Lessons of the most recently clicked unit; StoryViewerFragment reads it for its count,
     * labels and navigation.
     */
    public ArrayList<Lesson> groups;
    private StringBuilder header = new StringBuilder("");
    TextView headerView;
    private int position = 0;
    public static boolean active = false;
    /**
     * Created anew in each onCreateView, so a recreated view gets a fresh viewer.
     */
    StoryViewerFragment storyViewer;
    private StringBuilder headerBuffer = new StringBuilder("");

    public StoryFragment() {
    }

    private void getTextSize() {
    }

    private void getTextColor() {
    }


    /**
     * Refreshes ads only while connected, then tells the activity it is ready.
     */
    @Override
    public void refresh() {
        DebugLog.log(this, "awake");
        if (NetworkUtils.isConnected(getActivity())) {
            AdManagerFactory.refreshAds(getActivity());
        }
        ((ViewerCallback) getActivity()).onReady();
    }

    /**
     * Before onCreateView the message is only stored; onCreateView then shows it.
     */
    public void setHeader(StringBuilder message) {
        header = message;
        if (headerView != null) {
            headerView.setText(header.toString());
        }
    }

    /**
     * Needs onCreateView to have run, since listView is read here.
     */
    public void setGroupItems(ArrayList<Unit> list) {
        groupItems = list;
        // The adapter keeps the list it was made with, so a new list needs a new adapter.
        if (((GroupAdapter) listView.getAdapter()).items != list) {
            listView.setAdapter(new GroupAdapter(this, getActivity(), 0, groupItems));
        }
        listView.invalidate();
    }


    @Override
    public void onHidden() {
        DebugLog.log(this, "hide");
    }

    /**
     * Stores the list without touching the list view, so it can be called before onCreateView.
     */
    public void setGroupItemsOnly(ArrayList<Unit> list) {
        groupItems = list;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTextColor();
        DebugLog.log(this, "onCreate");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getTextSize();
        DebugLog.log(this, "onCreateView");
        storyViewer = new StoryViewerFragment();
        // The viewer reads story.groups in its own onCreateView, so this link must exist before it
        // is shown.
        storyViewer.story = this;
        active = true;
        StoryViewerFragment.paused = false;
        rootView = inflater.inflate(R.layout.lout_selected_layer, null);
        headerView = (TextView) rootView.findViewById(R.id.tv_header);
        headerView.setText(header.toString());
        // GroupClickListener sets initialFlag before navigating, which suppresses this onReady
        // call.
        if (!MainActivity.initialFlag) {
            ((ViewerCallback) getActivity()).onReady();
        }

        listView = (ListView) rootView.findViewById(R.id.lv_groups);
        GroupAdapter adapter = new GroupAdapter(this,
                getActivity(), 0, groupItems);
        listView.setAdapter(adapter);
        ((MainActivity) getActivity()).setAdVisibility(View.VISIBLE);
        return rootView;
    }


    @Override
    public void onDestroy() {
        DebugLog.log(this, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        DebugLog.log(this, "onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        DebugLog.log(this, "onResume");
        FontApplier.applyFont(getActivity());
        if (NetworkUtils.isConnected(getActivity())) {
            AdManagerFactory.refreshAds(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("header_message", header.toString());
    }
}

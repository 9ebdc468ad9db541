/*
 * Navigation item that hosts a StoryFragment as a child and feeds it a list of Unit entries plus a
 * header built from the item's title. onCreateView creates the child and hands it the list without
 * touching the child's list view. onShow and onResume push the list and header again, so both need
 * onCreateView to have run first. onShow refreshes only while the device is connected and
 * otherwise shows a connection-lost toast.
 */
package com.soldebex;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidhive.info.materialdesign.model.NavItem;
import androidhive.info.materialdesign.model.NavSubItem;

import com.base.utility.DebugLog;
import com.base.utility.NetworkUtils;
import com.base.utility.ToastUtils;
import com.baz.sexyjokes.R;
import com.veltazo.StoryFragment;
import com.brasalix.Unit;

import java.util.ArrayList;

public class ParentFragment extends NavItem {
    /**
     * Null until onCreateView creates the child.
     */
    StoryFragment storyList;
    ArrayList<Unit> items;
    public ParentFragment() {
        super();
    }
    @SuppressLint("ValidFragment")
    public ParentFragment(AppCompatActivity activity, boolean isActive,
                          String name, int iconId, int textSize, int textColor,
                          ArrayList<Unit> items, NavSubItem... params) {
        super(activity, isActive, name, iconId, textSize, textColor, params);
        // items is kept by reference, so later edits to that list reach the story list.
        this.items = items;
    }

    /**
     * onCreateView must have run first, because storyList is null before then and setGroupItems
     * touches its list view.
     */
    private void refreshStoryList() {
        super.onShow();
        storyList.setGroupItems(items);
        storyList.setHeader(new StringBuilder(getTitle()));
    }

    @Override
    public void onShow() {
        if (NetworkUtils.isConnected(activity)) {
            refreshStoryList();
        } else {
            ToastUtils.show(activity, R.string.tst_connection_lost);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lout_frag_parent_nested_frags,
                null);
        storyList = new StoryFragment();
        storyList.setHeader(new StringBuilder(getTitle()));
        // Only stores the list, because the child's list view does not exist until its own
        // onCreateView runs; the adapter built there then uses this list.
        storyList.setGroupItemsOnly(items);
        DebugLog.log(this, "onCreateView");
        setContainerId(R.id.fa_parent);
        addChildFragment(storyList);
        return view;
    }


    @Override
    public void onDestroy() {
        DebugLog.log(this, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        DebugLog.log(this, "onPause");

        super.onPause();
    }

    @Override
    public void onResume() {
        DebugLog.log(this, "onResume");
        // Header and list are pushed again before super.onResume, so the child shows the current
        // title and list each time this fragment resumes.
        storyList.setHeader(new StringBuilder(getTitle()));
        storyList.setGroupItemsOnly(items);
        super.onResume();
    }
}

/*
 * Builds the start screen. It sets up the toolbar and drawer, then reads the sections, each
 * section's units and each unit's lessons through XmlLoader, and wraps every section in a
 * ParentFragment drawer entry. All entries are added to the content container in one transaction,
 * and only the first stays visible. NavItem.currentFragment is pointed at that first entry. Back
 * first closes an open drawer, then asks the current entry to step back in its own stack, and only
 * when that fails does the default run.
 */
package com.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import androidhive.info.materialdesign.activity.FragmentDrawer;
import androidhive.info.materialdesign.base.NavItemBase;
import androidhive.info.materialdesign.model.NavItem;
import androidhive.info.materialdesign.model.NavSubItem;

import com.base.utility.DebugLog;
import com.baz.sexyjokes.R;
import com.brasalix.Section;
import com.brasalix.Unit;
import com.brasalix.XmlLoader;
import com.soldebex.ParentFragment;
import com.veltazo.ViewerCallback;

import java.util.ArrayList;

/**
 * The start: a toolbar, the drawer with one entry per section of sections.xml, and the sections'
 * unit lists in the content container, the first one shown.
 */
public class MainActivity extends AppCompatActivity implements ViewerCallback {
    /**
     * Set when a story is opened, so the unit list does not notify the host again.
     */
    public static boolean initialFlag = false;

    private DrawerLayout drawerLayout;
    private FragmentDrawer drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every create, because the static field outlives any single activity instance.
        initialFlag = false;
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawer.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);

        ArrayList<NavItem> navItems = new ArrayList<NavItem>();
        ArrayList<Section> sections = XmlLoader.parseSections("sections.xml", this).getSections();
        for (int i = 0; i < sections.size(); i++) {
            // Asset names are 1-based while the loops are 0-based: with i = 1 and j = 2, this
            // reads units2.xml and then lessons2_3.xml.
            ArrayList<Unit> units = XmlLoader.parseUnits("units" + (i + 1) + ".xml", this).getUnits();
            for (int j = 0; j < units.size(); j++) {
                units.get(j).setLessons(XmlLoader.parseLessons("lessons" + (i + 1) + "_" + (j + 1) + ".xml", this).getLessons());
            }
            sections.get(i).setUnits(units);
            // The first row carries a header label above it.
            NavSubItem[] children = i == 0 ? new NavSubItem[]{new NavSubItem()} : new NavSubItem[0];
            // Only i == 0 passes true, so only the first entry is flagged this way. The other
            // arguments are passed as they stand.
            navItems.add(new ParentFragment(this, i == 0, sections.get(i).getText().toString(),
                    R.drawable.ic_section, 18, Color.DKGRAY, units, children));
        }
        drawer.setNavigationItems(navItems, R.drawable.bg_nav_row);
        drawer.updateHeader(true, R.drawable.nav_header);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every section fragment is created and added here, at start. Those after index 0 are
        // hidden in the same transaction, so only the first is ever drawn at launch.
        for (int i = 0; i < navItems.size(); i++) {
            transaction.add(R.id.container_body, navItems.get(i));
            if (i > 0) {
                transaction.hide(navItems.get(i));
            }
        }
        transaction.commit();
        // onBackPressed reads this field, so it must name the visible entry from the first back
        // press on.
        NavItem.currentFragment = navItems.get(0);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the ad
     * container.
     */
    public void setAdVisibility(int visibility) {
        findViewById(R.id.ad_container).setVisibility(visibility);
    }

    @Override
    public void onReady() {
        DebugLog.log(this, "onReady");
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer();
        } else if (!((NavItemBase) NavItem.currentFragment).goBack()) {
            super.onBackPressed();
        }
    }
}

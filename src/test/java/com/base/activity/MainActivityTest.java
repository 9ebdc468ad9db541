/*
 * Drives MainActivity in Robolectric against the app's XML assets, with a fresh activity for each
 * test. Tests read the drawer's RecyclerView rows and the visible ParentFragment's header and unit
 * list. Touches are sent as raw MotionEvents and the main looper is idled by hand. The expected
 * strings match the assets' two sections with two units each.
 */
package com.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.baz.sexyjokes.R;
import com.brasalix.Unit;
import com.soldebex.ParentFragment;
import com.veltazo.StoryFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    DrawerLayout drawerLayout;
    RecyclerView rows;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Flushes work posted during setup, so the drawer rows are laid out before the tests read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        drawerLayout = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        rows = (RecyclerView) activity.findViewById(R.id.drawerList);
    }

    /** Runs the drawer's animation to its end: Robolectric draws no frames, which would call computeScroll. */
    void settle() {
        // A second of clock time covers the slide, computeScroll then moves the drawer to its end,
        // and the last idle delivers whatever that posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String rowTitle(int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    void tapRow(int position) {
        // Opening without animation puts the rows on screen at once, so their positions can be
        // read.
        drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.getChildAt(position);
        // The points sit 10 px inside the row's top-left corner. A down and an up at the same
        // spot, 50 ms apart, read as a tap rather than a drag.
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long time = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    Fragment shownFragment() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // All section fragments exist from the start and are only shown or hidden, so the
            // first visible ParentFragment is the one on screen. The method gives null when none
            // is visible.
            if (fragment instanceof ParentFragment && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /** The title and unit rows of the section on screen. */
    String shownSection() {
        View view = shownFragment().getView();
        String shown = ((TextView) view.findViewById(R.id.tv_header)).getText() + ":";
        ListView units = (ListView) view.findViewById(R.id.lv_groups);
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            // getView builds a fresh row from the adapter, so units the ListView has not laid out
            // are read too.
            View unit = units.getAdapter().getView(i, null, units);
            shown += " " + ((TextView) unit.findViewById(R.id.tv_item)).getText();
        }
        return shown;
    }

    @Test
    public void startShowsARowPerSectionAndTheFirstSection() {
        // Only the first row carries the header view under divider_top, which matches the
        // first-entry flag set in MainActivity.
        assertEquals(2, rows.getChildCount());
        assertEquals("Animal Tales", rowTitle(0));
        assertEquals("Office Stories", rowTitle(1));
        ViewGroup header = (ViewGroup) rows.getChildAt(0).findViewById(R.id.divider_top);
        assertEquals("Header", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals("Animal Tales: Cats Dogs", shownSection());
    }

    @Test
    public void aRowBoundAgainKeepsOneHeader() {
        // Rebinding runs the row binding again. A single child under divider_top shows the header
        // label was not added a second time.
        rows.getAdapter().notifyDataSetChanged();
        settle();
        ViewGroup header = (ViewGroup) rows.getChildAt(0).findViewById(R.id.divider_top);
        assertEquals(1, header.getChildCount());
    }

    @Test
    public void newUnitsGivenToTheSectionAreItsRows() {
        Fragment section = shownFragment();
        ArrayList<Unit> units = new ArrayList<>();
        units.add(new Unit(new StringBuilder("Birds")));
        ((StoryFragment) section.getChildFragmentManager().getFragments().get(0)).setGroupItems(units);
        assertEquals("Animal Tales: Birds", shownSection());
    }

    @Test
    public void tappingARowShowsThatSectionAndClosesTheDrawer() {
        // Tapping the second row and then the first checks switching in both directions and that
        // the drawer closes after a pick.
        tapRow(1);
        assertEquals("Office Stories: Meetings Computers", shownSection());
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        tapRow(0);
        assertEquals("Animal Tales: Cats Dogs", shownSection());
    }

    @Test
    public void theOpenDrawerFadesTheToolbar() {
        drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(0.5f, activity.findViewById(R.id.toolbar).getAlpha(), 0.001);
    }

    @Test
    public void withoutNetworkATapShowsTheToastAndTheSectionStays() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what NetworkUtils.isConnected reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        tapRow(1);
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        // The tap is refused, so the first section stays on screen.
        assertEquals("Animal Tales: Cats Dogs", shownSection());
    }

    @Test
    public void backClosesAnOpenDrawerThenLeaves() {
        drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back only closes the drawer, and settle lets the close finish. The second back
        // reaches NavItemBase.goBack with a single child in the section's stack. That returns
        // false, and the default handling finishes the activity.
        activity.onBackPressed();
        settle();
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

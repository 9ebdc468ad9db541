/*
 * Boots MainActivity through Robolectric's full lifecycle and prints what the start screen shows
 * to standard output. It prints the toolbar title, whether the drawer header image has a
 * background, each drawer row's title, and the section header with its units. It asserts nothing,
 * so it passes whatever the screen holds.
 */
package com.base.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.baz.sexyjokes.R;
import com.brasalix.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints what its start screen shows. Not a test: run it with
 * mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, such as fragment commits, before any view is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        System.out.println("Drawer header shown: " + (activity.findViewById(R.id.iv_profiler).getBackground() != null));
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.drawerList);
        // Only rows the RecyclerView has laid out as children are printed.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Drawer row: " + ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText());
        }
        System.out.println("Section: " + ((TextView) activity.findViewById(R.id.tv_header)).getText());
        ListView units = (ListView) activity.findViewById(R.id.lv_groups);
        // Units are read from the adapter's items rather than from views, so every unit prints
        // even if its row is not laid out. Each item must be a Unit, or the cast throws.
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            System.out.println("  Unit: " + ((Unit) units.getAdapter().getItem(i)).getText());
        }
    }
}

/*
 * Extends the app-compat drawer toggle so the activity's options menu is rebuilt whenever the
 * drawer finishes opening or closing, and the toolbar fades while the drawer slides.
 */
package androidhive.info.materialdesign.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends ActionBarDrawerToggle {
    final FragmentDrawer drawer;
    final Toolbar toolbar;

    /**
     * toolbar goes to the base toggle and fadedToolbar is kept for fading. The caller passes the
     * same toolbar for both.
     */
    DrawerToggle(FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes, Toolbar fadedToolbar) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.drawer = drawer;
        // The toolbar field holds fadedToolbar, not the toolbar handed to the base toggle.
        this.toolbar = fadedToolbar;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        this.drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        this.drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // slideOffset runs from 0 when closed to 1 when open, so alpha falls from 1 to 0.5; half
        // open, 1 - 0.5 / 2 gives 0.75.
        this.toolbar.setAlpha(1 - slideOffset / 2);
    }
}

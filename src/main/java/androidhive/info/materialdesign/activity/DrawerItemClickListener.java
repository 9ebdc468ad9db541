package androidhive.info.materialdesign.activity;

import android.util.Log;
import android.view.View;

import androidhive.info.materialdesign.model.NavItem;

import java.util.ArrayList;

/**
 * Holds a raw list and casts each element to NavItem on click.
 */
class DrawerItemClickListener implements RecyclerClickListener {
    final FragmentDrawer drawer;
    final ArrayList items;

    DrawerItemClickListener(FragmentDrawer drawer, ArrayList items) {
        this.drawer = drawer;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any exception from onShow is logged and swallowed. This includes a bad cast or an unset
        // currentFragment.
        try {
            ((NavItem) items.get(position)).onShow();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(" extends FragmentParent", "Please override fire() function, and call super.fire() if necessary");
        }
        // Runs after every tap, whether or not onShow succeeded.
        drawer.drawerLayout.closeDrawer(this.drawer.containerView);
    }

    @Override
    public void onItemLongClick(View view, int position) {}
}

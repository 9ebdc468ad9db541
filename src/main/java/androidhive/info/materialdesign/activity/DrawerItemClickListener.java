package androidhive.info.materialdesign.activity;

import android.util.Log;
import android.view.View;

import androidhive.info.materialdesign.model.NavItem;

import java.util.ArrayList;

/**
 * Shows the tapped row's NavItem.
 */
class DrawerItemClickListener implements RecyclerClickListener {
    final FragmentDrawer drawer;
    final ArrayList<NavItem> items;

    DrawerItemClickListener(FragmentDrawer drawer, ArrayList<NavItem> items) {
        this.drawer = drawer;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any exception from onShow is logged and swallowed, such as one from an unset
        // currentFragment.
        try {
            items.get(position).onShow();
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

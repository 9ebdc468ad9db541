/*
 * Deferred call that syncs the drawer toggle's indicator with the drawer's current open or closed
 * state.
 */
package androidhive.info.materialdesign.activity;

class ToggleSyncRunnable implements Runnable {
    final FragmentDrawer drawer;

    ToggleSyncRunnable(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public void run() {
        drawer.drawerToggle.syncState();
    }
}

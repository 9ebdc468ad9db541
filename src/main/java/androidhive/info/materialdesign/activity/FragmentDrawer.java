/*
 * Fragment holding the navigation drawer's header and row list, and wiring them to a DrawerLayout.
 * onCreateView must run first, since it finds the header, profile image and RecyclerView that
 * setNavigationItems and updateHeader use. setUp must run before closeDrawer or any row tap,
 * because it stores the DrawerLayout and container view that DrawerItemClickListener reads. Taps
 * travel from RecyclerTouchListener to DrawerItemClickListener, which shows the item and closes
 * the drawer.
 */
package androidhive.info.materialdesign.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidhive.info.materialdesign.adapter.NavDrawerAdapter;
import androidhive.info.materialdesign.model.NavItem;

import com.baz.sexyjokes.R;

import java.util.ArrayList;

public class FragmentDrawer extends Fragment {
	private static String TAG = FragmentDrawer.class.getSimpleName();

	RelativeLayout navHeaderContainer;
	private ImageView profileImage;
	private RecyclerView recyclerView;
	ActionBarDrawerToggle drawerToggle;
	DrawerLayout drawerLayout;
	View containerView;
	private NavDrawerAdapter adapter;
	private static String[] navLabels = null;

	public void closeDrawer() {
		drawerLayout.closeDrawer(containerView);
	}

	public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
		// The drawer's container is looked up among the activity's views by fragmentId, not in
		// this fragment's own view.
		containerView = getActivity().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close, toolbar);
		this.drawerLayout.setDrawerListener(drawerToggle);
		// syncState is posted instead of called here so the toggle reads the drawer state on a
		// later pass of the main thread.
		this.drawerLayout.post(new ToggleSyncRunnable(this));
	}

	public void setNavigationItems(ArrayList<NavItem> navItems, int rowBackground) {
		adapter = new NavDrawerAdapter(getActivity(), navItems);
    // Set before the adapter is attached so the first bind already uses this row background.
    adapter.setRowBackground(rowBackground);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),recyclerView, new DrawerItemClickListener(this, navItems)));
	}

	public void updateHeader(boolean show, int imageResId) {
		// show only sets the profile image; it does not make a header hidden earlier visible
		// again.
		if (show) {
			profileImage.setBackgroundResource(imageResId);
		} else {
			navHeaderContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		navLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
		navHeaderContainer = (RelativeLayout) view.findViewById(R.id.nav_header_container);
		profileImage = (ImageView) view.findViewById(R.id.iv_profiler);
		recyclerView = (RecyclerView) view.findViewById(R.id.drawerList);
		return view;
	}
}

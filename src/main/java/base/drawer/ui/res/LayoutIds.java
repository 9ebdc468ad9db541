package base.drawer.ui.res;

import com.baz.sexyjokes.R;

/**
 * The drawer's layouts.
 */
public class LayoutIds {
	public static final int fragment_navigation_drawer = R.layout.fragment_navigation_drawer;
	public static final int nav_drawer_row = R.layout.nav_drawer_row;
}

package base.drawer.ui.res;

import com.baz.sexyjokes.R;

/**
 * The drawer's array resources.
 */
public class ArrayIds {
	public static final int nav_drawer_labels = R.array.nav_drawer_labels;
}

package base.drawer.ui.res;

import com.baz.sexyjokes.R;

/**
 * The drawer's string resources.
 */
public class StringIds {
	public static final int drawer_open = R.string.drawer_open;
	public static final int drawer_close = R.string.drawer_close;
}

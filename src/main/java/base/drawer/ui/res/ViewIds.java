package base.drawer.ui.res;

import com.baz.sexyjokes.R;

/**
 * The view ids of the drawer's layouts.
 */
public class ViewIds {
	public static final int nav_header_container = R.id.nav_header_container;
	public static final int iv_profiler = R.id.iv_profiler;
	public static final int drawerList = R.id.drawerList;
	public static final int title = R.id.title;
	public static final int iv_item = R.id.iv_item;
	public static final int divider_top = R.id.divider_top;
	public static final int divider_bellow = R.id.divider_bellow;
	public static final int ll_row_holder = R.id.ll_row_holder;
}

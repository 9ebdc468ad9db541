/*
 * Receives taps and long presses on a RecyclerView row with its adapter position.
 */
package androidhive.info.materialdesign.activity;

import android.view.View;

public interface RecyclerClickListener {
	public void onItemClick(View view, int position);
	public void onItemLongClick(View view, int position);
}

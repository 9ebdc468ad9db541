/*
 * Binds a list of NavItem entries to nav_drawer_row rows. Each row gets the shared background and
 * the item's title, icon, text color and size. It also gets up to two extra slots, top and below,
 * filled from the item's NavSubItem children as either a plain line or a centered text header.
 */
package androidhive.info.materialdesign.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidhive.info.materialdesign.model.NavItem;
import androidhive.info.materialdesign.model.NavSubItem;

import com.baz.sexyjokes.R;

import java.util.Collections;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter {
    /**
     * The list given to the constructor is stored as is; the adapter reads it on each count and
     * bind.
     */
    List<NavItem> items = Collections.emptyList();
    private LayoutInflater inflater;
    private Context context;
    private int backgroundResource;

    public NavDrawerAdapter(Context context, List<NavItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NavDrawerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates NavDrawerViewHolder rows.
        bindItem((NavDrawerViewHolder) viewHolder, i);
    }

    public void bindItem(NavDrawerViewHolder holder, int position) {
        NavItem current = items.get(position);
        // backgroundResource stays 0 until setRowBackground is called, and a 0 resource clears the
        // row background.
        holder.rowHolder.setBackgroundResource(this.backgroundResource);
        holder.title.setText(current.getTitle());
        holder.icon.setBackgroundResource(current.getIconRes());
        // Both slots are hidden and emptied first so a recycled row does not keep slots or dividers
        // from an earlier bind. Only slots named by this item's children are shown again.
        holder.dividers[0].setVisibility(View.GONE);
        holder.dividers[1].setVisibility(View.GONE);
        holder.dividers[0].removeAllViews();
        holder.dividers[1].removeAllViews();
        NavSubItem[] children = current.getChildren();
        if(children != null) {
            for (int i = 0; i < children.length; i++) {
                // i caps the children at the first two, and the child's position picks the slot: 0
                // is the top slot, 1 the one below. For children with positions 0, 1, 0, the third
                // is skipped; for two children both at 1, both views stack in the lower slot.
                if (i < holder.dividers.length && children[i].getPosition() < holder.dividers.length) {
                    holder.dividers[children[i].getPosition()].setVisibility(View.VISIBLE);
                    // A child with null text becomes a line dividerHeight pixels tall in
                    // dividerColor; any text instead gives a centered label that uses dividerColor
                    // as its background.
                    if(children[i].getText() == null) {
                        View horizontalLine = new View(context);
                        horizontalLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, children[i].getDividerHeight()));
                        horizontalLine.setBackgroundColor(children[i].getDividerColor());
                        holder.dividers[children[i].getPosition()].addView(horizontalLine);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        TextView horizontalText = new TextView(context);
                        horizontalText.setLayoutParams(layoutParams);
                        horizontalText.setText(children[i].getText());
                        horizontalText.setTextColor(children[i].getTextColor());
                        // The int size goes through TextView.setTextSize, which reads it in scaled
                        // pixels.
                        horizontalText.setTextSize(children[i].getTextSize());
                        horizontalText.setGravity(Gravity.CENTER);
                        horizontalText.setBackgroundColor(children[i].getDividerColor());
                        holder.dividers[children[i].getPosition()].addView(horizontalText);
                    }
                }
            }
        }
        holder.title.setTextColor(current.getTextColor());
        holder.title.setTextSize(current.getTextSize());
    }

    public NavDrawerViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; every row uses the same layout.
        View itemView = inflater.inflate(R.layout.nav_drawer_row, viewGroup, false);
        return new NavDrawerViewHolder(this, itemView);
    }

    public void setRowBackground(int resourceID) {
        this.backgroundResource = resourceID;
    }

}

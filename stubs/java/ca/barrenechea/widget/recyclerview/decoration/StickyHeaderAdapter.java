/*
 * Stand-in for ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter (header-decor,
 * no registry serves it): an adapter that groups its items under headers by header id.
 */
package ca.barrenechea.widget.recyclerview.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** Items with the same id share one header. */
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}

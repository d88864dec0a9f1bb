/*
 * Works inside an ItemTouchHelper and turns a horizontal swipe into a delete request. onSwiped
 * publishes the row's position on a relay and leaves the actual removal to whoever subscribes to
 * onItemDeleted(). Dragging is disabled. During a swipe, onChildDraw paints one reused
 * ColorDrawable under the row before the default translation is applied. The relay keeps no
 * values, so a swipe made while nothing is subscribed is lost.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.jakewharton.rxrelay.PublishRelay;

import de.sydatia.babyapp.R;

import rx.Observable;

/**
 * Swipe-to-delete for the feeding history: a row swiped to either side emits its adapter
 * position through onItemDeleted(); while it moves, a plain delete colour shows behind it.
 */
class HistoryItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * A PublishRelay never errors or completes, so a single subscription keeps receiving every
     * swipe.
     */
    private final PublishRelay<Integer> itemDeleted = PublishRelay.create();
    private final ColorDrawable background;

    HistoryItemTouchHelperCallback(Context context) {
        background = new ColorDrawable(ContextCompat.getColor(context, R.color.feeding_history_delete_background));
    }

    Observable<Integer> onItemDeleted() {
        return itemDeleted;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag flags, so rows cannot be reordered. START and END allow a swipe to either side,
        // and both follow the layout direction.
        return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Always false, because dragging is disabled and no move can happen.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is NO_POSITION when the adapter has changed and layout has not caught up
        // yet; such a swipe emits nothing.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            itemDeleted.call(position);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The background is drawn only during a swipe that has moved the row, and the sign of dX
        // says which side is uncovered. Example: for a row spanning 0 to 1080, a swipe right by
        // 300 fills 0 to 300, and a swipe by -300 fills 780 to 1080.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0) {
            View itemView = viewHolder.itemView;
            if (dX > 0) {
                background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
            } else {
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            }
            background.draw(c);
        }
        // Called after the background is drawn, so the translated row is painted on top of it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}

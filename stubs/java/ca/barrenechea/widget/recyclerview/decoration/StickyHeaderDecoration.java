/*
 * Stand-in for ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration (header-decor,
 * no registry serves it): leaves room above the first item of each header group and draws that
 * group's header there; the header of the topmost group sticks to the top of the list until the
 * next group's header pushes it away.
 */
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstOfGroup(position)) {
            outRect.top = getHeader(parent, position).itemView.getHeight();
        } else {
            outRect.top = 0;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !isFirstOfGroup(position))) {
                continue;
            }
            View header = getHeader(parent, position).itemView;
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // Sticky: stays at the top, but moves up when the next group's header reaches it.
                top = Math.max(0, top);
                int nextGroupTop = nextGroupHeaderTop(parent, position);
                if (nextGroupTop != Integer.MAX_VALUE) {
                    top = Math.min(top, nextGroupTop - header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private int nextGroupHeaderTop(RecyclerView parent, int firstPosition) {
        long id = adapter.getHeaderId(firstPosition);
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getHeaderId(position) != id) {
                return child.getTop() - getHeader(parent, position).itemView.getHeight();
            }
        }
        return Integer.MAX_VALUE;
    }

    private boolean isFirstOfGroup(int position) {
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            headers.put(id, holder);
        }
        // Bound each time: the position's data may have changed since the header was made.
        adapter.onBindHeaderViewHolder(holder, position);
        View header = holder.itemView;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(lp);
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        // Before the list is laid out its width is unknown; the header then takes the width it wants.
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return holder;
    }
}

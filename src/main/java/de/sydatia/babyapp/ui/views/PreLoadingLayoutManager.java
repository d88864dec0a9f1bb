package de.sydatia.babyapp.ui.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that lays out one screen height beyond the visible area, so the
 * items ahead are bound (and their images requested) before they scroll into view.
 */
public class PreLoadingLayoutManager extends LinearLayoutManager {

    private final int extraLayoutSpace;

    public PreLoadingLayoutManager(Context context) {
        super(context);
        extraLayoutSpace = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return extraLayoutSpace;
    }
}

/*
 * Binds the feeding widget screen: a tab layout, a history toggle and list, and a ViewFlipper
 * holding two included layouts with their own bindings, one for breast feeding and one for bottle
 * feeding. mapBindings creates those child bindings from sIncludes and places them in slots 2 and
 * 3. This binding then treats the children as observed local fields: a change in either sets a
 * dirty bit here. Invalidation, pending checks and execution are all passed on to both children,
 * so the whole screen rebinds as one unit.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import de.sydatia.babyapp.R;

public class FeedingWidgetActivityBinding extends ViewDataBinding {

    /**
     * Twelve slots: slot 0 is the root, slot 1 the ViewFlipper, slots 2 and 3 the included
     * layouts, and slots 4 to 11 the id-carrying views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 contains the includes feeding_widget_breast and
        // feeding_widget_bottle. Their bindings go into slots 2 and 3, inflated from the matching
        // layout resources in the same order.
        sIncludes.setIncludes(1, new String[]{"feeding_widget_breast", "feeding_widget_bottle"}, new int[]{2, 3}, new int[]{R.layout.feeding_widget_breast, R.layout.feeding_widget_bottle});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTopContainer, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.historyToggle, 6);
        sViewsWithIds.put(R.id.historyHint, 7);
        sViewsWithIds.put(R.id.lastEntry, 8);
        sViewsWithIds.put(R.id.historyToggleArrowDown, 9);
        sViewsWithIds.put(R.id.historyContainer, 10);
        sViewsWithIds.put(R.id.historyRecyclerView, 11);
    }

    public final FrameLayout background;
    /**
     * A child binding for the included bottle layout. It is observed as local field 0.
     */
    public final FeedingWidgetBottleBinding bottleFeeding;
    /**
     * A child binding for the included breast layout. It is observed as local field 1.
     */
    public final FeedingWidgetBreastBinding breastFeeding;
    public final LinearLayout cardViewTopContainer;
    public final FrameLayout historyContainer;
    public final TextView historyHint;
    public final RecyclerView historyRecyclerView;
    public final LinearLayout historyToggle;
    public final ImageView historyToggleArrowDown;
    public final TextView lastEntry;
    public final TabLayout tabLayout;
    public final ViewFlipper viewflipper;
    /**
     * Dirty bits: 0x1 means the bottle child changed, 0x2 the breast child, and 0x4 a full
     * invalidation. Starting at -1L marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public FeedingWidgetActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Builds views and child bindings for all 12 slots. Slots 2 and 3 hold binding objects
        // rather than views, hence the binding casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.background = (FrameLayout) bindings[0];
        this.background.setTag(null);
        this.bottleFeeding = (FeedingWidgetBottleBinding) bindings[3];
        this.breastFeeding = (FeedingWidgetBreastBinding) bindings[2];
        this.cardViewTopContainer = (LinearLayout) bindings[4];
        this.historyContainer = (FrameLayout) bindings[10];
        this.historyHint = (TextView) bindings[7];
        this.historyRecyclerView = (RecyclerView) bindings[11];
        this.historyToggle = (LinearLayout) bindings[6];
        this.historyToggleArrowDown = (ImageView) bindings[9];
        this.lastEntry = (TextView) bindings[8];
        this.tabLayout = (TabLayout) bindings[5];
        this.viewflipper = (ViewFlipper) bindings[1];
        // The ViewFlipper's tag is cleared as well as the root's, since it carries the include
        // markers.
        this.viewflipper.setTag(null);
        setRootTag(root);
        // Runs only after both child fields are assigned, because invalidateAll calls into them
        // and would fail on a null child.
        invalidateAll();
    }

    /**
     * Sets the full-invalidation bit 0x4, invalidates both children, then requests one rebind for
     * the tree.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        breastFeeding.invalidateAll();
        bottleFeeding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (breastFeeding.hasPendingBindings()) {
            return true;
        }
        if (bottleFeeding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottleFeedin((FeedingWidgetBottleBinding) object, fieldId);
            case 1:
                return onChangeBreastFeedin((FeedingWidgetBreastBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the bottle child sets bit 0x1 and returns true. Other ids are ignored.
     */
    private boolean onChangeBottleFeedin(FeedingWidgetBottleBinding bottleFeeding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the bottle handler but for the breast child: field id 0 sets bit 0x2.
     */
    private boolean onChangeBreastFeedin(FeedingWidgetBreastBinding breastFeeding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        breastFeeding.executePendingBindings();
        bottleFeeding.executePendingBindings();
    }

    public static FeedingWidgetActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.feeding_widget_activity through DataBindingUtil, which also builds the two
     * child bindings.
     */
    public static FeedingWidgetActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeedingWidgetActivityBinding) DataBindingUtil.<FeedingWidgetActivityBinding>inflate(inflater, R.layout.feeding_widget_activity, root, attachToRoot, bindingComponent);
    }

    public static FeedingWidgetActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and validates the root in bind().
     */
    public static FeedingWidgetActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.feeding_widget_activity, null, false), bindingComponent);
    }

    public static FeedingWidgetActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged with the feeding widget activity layout. Any other tag, including
     * null, raises a RuntimeException.
     */
    public static FeedingWidgetActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/feeding_widget_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedingWidgetActivityBinding(bindingComponent, view);
    }

}

/*
 * Binds the feeding_history_header layout, whose root is itself the date TextView. With no
 * includes and no ID map, mapBindings returns just the root in a one-slot array. The constructor
 * keeps that root as date before marking the binding dirty. No variables are declared, so
 * setVariable refuses every ID and executeBindings only resets the dirty flag.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class FeedingHistoryHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root, which mapBindings finds by its tag rather than by an
     * ID.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This view is also the layout root, so its size and visibility are those of the whole layout.
     */
    public final TextView date;
    private long mDirtyFlags = -1L;

    public FeedingHistoryHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 1, because slot 0 holds the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.date = (TextView) bindings[0];
        // Clears the marker tag from date, which is also the root view.
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding dirty, and 1 is what the first pass clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays false because no variable ID matches anything in this layout.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag under the lock, so hasPendingBindings reports false after this pass.
            mDirtyFlags = 0;
        }
    }

    public static FeedingHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeedingHistoryHeaderBinding) DataBindingUtil.<FeedingHistoryHeaderBinding>inflate(inflater, R.layout.feeding_history_header, root, attachToRoot, bindingComponent);
    }

    public static FeedingHistoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingHistoryHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, and bind then verifies the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.feeding_history_header, null, false), bindingComponent);
    }

    public static FeedingHistoryHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingHistoryHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, and the message carries the tag that was found.
        if (!"layout/feeding_history_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedingHistoryHeaderBinding(bindingComponent, view);
    }

}

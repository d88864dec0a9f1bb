/*
 * Wraps the list_item_ad layout: a FrameLayout root kept private and an inner FrameLayout,
 * adViewContainer, exposed to callers. Every factory reaches the constructor, either through
 * DataBindingUtil.inflate or through bind after a tag check on a detached view. The constructor
 * maps both frames in one pass, clears the root's marker tag and marks the binding dirty.
 * mDirtyFlags is shared between invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock. With nothing bound, a rebind only clears it.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.sydatia.babyapp.R;

public class ListItemAdBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout adViewContainer;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The adViewContainer takes slot 1. The root occupies slot 0 through its layout tag.
        sViewsWithIds.put(R.id.adViewContainer, 1);
    }

    public ListItemAdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both cast targets are FrameLayout, so only the slot number tells the root (0) from the
        // container (1).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.adViewContainer = (FrameLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removing the marker tag makes any later bind on this root throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidation moves the flags from -1 to 1 and schedules a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are handled, so every call returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static ListItemAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds together. The parent supplies layout params, and when attachToRoot is
        // true the view is also added to root.
        return (ListItemAdBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_ad, root, attachToRoot, bindingComponent);
    }

    public static ListItemAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A detached inflate, so XML layout params are not applied, followed by the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.list_item_ad, null, false), bindingComponent);
    }

    public static ListItemAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the marker tag of this layout is accepted. A null tag also fails.
        if (!"layout/list_item_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAdBinding(bindingComponent, view);
    }
}

/*
 * Wraps an inflated feeding_widget_view layout and keeps direct references to its root
 * LinearLayout and its time TextView, so callers reach them without searching the tree. Every
 * inflate and bind overload ends in the constructor, which maps the views once and then marks the
 * binding dirty. Its only state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. No variable is bound, so a rebind
 * changes no view.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class FeedingWidgetViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. The time view takes slot 1
     * because slot 0 belongs to the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
    }

    public final LinearLayout feedingWidget;
    public final TextView time;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs. It is only read or written while holding this instance's lock.
     */
    private long mDirtyFlags = -1L;

    public FeedingWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 must be one more than the highest slot in sViewsWithIds, here 1, or the cast
        // of bindings[1] would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.feedingWidget = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root, which is the tag that bind checks. After this,
        // calling bind again on the same view throws.
        this.feedingWidget.setTag(null);
        this.time = (TextView) bindings[1];
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }

    public static FeedingWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeedingWidgetViewBinding) DataBindingUtil.<FeedingWidgetViewBinding>inflate(inflater, R.layout.feeding_widget_view, root, attachToRoot, bindingComponent);
    }

    public static FeedingWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingWidgetViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the XML root's layout params are not applied. The caller must attach
        // the returned root itself.
        return bind(inflater.inflate(R.layout.feeding_widget_view, null, false), bindingComponent);
    }

    public static FeedingWidgetViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingWidgetViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one whose tag is null.
        if (!"layout/feeding_widget_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedingWidgetViewBinding(bindingComponent, view);
    }

}

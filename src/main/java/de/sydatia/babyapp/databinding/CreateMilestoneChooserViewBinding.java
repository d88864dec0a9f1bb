/*
 * Wraps the root FrameLayout of a chooser tile and the TextView inside it. mapBindings fills both
 * fields in one pass when the constructor runs. Without variables or observed fields, binding only
 * means the dirty flag goes to 1 on invalidateAll and back to 0 in executeBindings. Instances are
 * made through the inflate overloads or bind, and bind first checks that the view is tagged as
 * this layout's root.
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
import android.widget.TextView;

import de.sydatia.babyapp.R;

/**
 * Holds the views of R.layout.create_milestone_chooser_view, one tile of the chooser. No variables are bound.
 */
public class CreateMilestoneChooserViewBinding extends ViewDataBinding {
    /**
     * The tile includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry: text at index 1, the root taking index 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    public final TextView text;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }

    public CreateMilestoneChooserViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the FrameLayout root and the text view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind just checked.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Only schedules executeBindings; nothing is bound during this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until executeBindings has run after the last invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared, so any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched; a change never causes a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 is the only effect; no view is updated.
            this.mDirtyFlags = 0;
        }
    }

    public static CreateMilestoneChooserViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same result as the four-argument overload with the default component.
        return (CreateMilestoneChooserViewBinding) DataBindingUtil.inflate(inflater, R.layout.create_milestone_chooser_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreateMilestoneChooserViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CreateMilestoneChooserViewBinding) DataBindingUtil.inflate(inflater, R.layout.create_milestone_chooser_view, root, attachToRoot, bindingComponent);
    }

    public static CreateMilestoneChooserViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreateMilestoneChooserViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.create_milestone_chooser_view, null, false), bindingComponent);
    }

    public static CreateMilestoneChooserViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreateMilestoneChooserViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged "layout/create_milestone_chooser_view_0", or with no tag, leads to a
        // RuntimeException.
        if ("layout/create_milestone_chooser_view_0".equals(view.getTag())) {
            return new CreateMilestoneChooserViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

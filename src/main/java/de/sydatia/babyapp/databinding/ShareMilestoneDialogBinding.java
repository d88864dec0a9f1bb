/*
 * Wraps the inflated share_milestone_dialog layout and exposes its two buttons, cancel and
 * positive, as public fields. The inflate and bind overloads all end in the constructor, which
 * looks the buttons up once, clears the root tag and marks the binding dirty. No variable is
 * bound, so executeBindings only clears the flags and a rebind never changes a view.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import de.sydatia.babyapp.R;

/**
 * Holds the views of R.layout.share_milestone_dialog. No variables are bound.
 */
public class ShareMilestoneDialogBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id to slot: cancel 1, positive 2; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button cancel;
    /**
     * Starts with all bits set, then invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final Button positive;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.positive, 2);
    }

    public ShareMilestoneDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slot 0 for the root plus slots 1 and 2; adding a third button at slot
        // 3 means raising it to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cancel = (Button) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind tested, so binding this root again throws.
        this.mboundView0.setTag(null);
        this.positive = (Button) bindings[2];
        setRootTag(root);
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
            // Nonzero from construction until executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock; nothing else follows, so no view is
            // touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ShareMilestoneDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ShareMilestoneDialogBinding) DataBindingUtil.inflate(inflater, R.layout.share_milestone_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShareMilestoneDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ShareMilestoneDialogBinding) DataBindingUtil.inflate(inflater, R.layout.share_milestone_dialog, root, attachToRoot, bindingComponent);
    }

    public static ShareMilestoneDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShareMilestoneDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved.
        return bind(inflater.inflate(R.layout.share_milestone_dialog, null, false), bindingComponent);
    }

    public static ShareMilestoneDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShareMilestoneDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this test and falls through to the exception.
        if ("layout/share_milestone_dialog_0".equals(view.getTag())) {
            return new ShareMilestoneDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds the development_month_fragment layout, a FrameLayout root holding a recyclerView and a
 * progressBar, and hands them to callers as typed fields. The factories either inflate the layout
 * or check an existing root's marker tag, then run the constructor, which fills a three-slot array
 * from mapBindings. No variables or observed fields exist, so binding never touches the views.
 * invalidateAll marks mDirtyFlags and schedules a rebind, and executeBindings resets it to 0.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import de.sydatia.babyapp.R;

public class DevelopmentMonthFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * -1 marks the binding pending from the start.
     */
    private long mDirtyFlags = -1;

    static {
        // recyclerView is slot 1 and progressBar slot 2, matching the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public DevelopmentMonthFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3: slot 0 for the FrameLayout root plus the two id slots.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that bind required.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        // Attaches this binding to root for DataBindingUtil lookups.
        setRootTag(root);
        // Schedules the first bind pass through invalidateAll.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction, and after any invalidateAll, until executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing can be bound, so this always answers false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No field is observed, since the super constructor was given 0, so no change is ever handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flag. The recyclerView and progressBar are left for callers to configure.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static DevelopmentMonthFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentMonthFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DevelopmentMonthFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.development_month_fragment, root, attachToRoot, bindingComponent);
    }

    public static DevelopmentMonthFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent leaves the root's layout params unresolved, and bind then
     * checks the tag.
     */
    public static DevelopmentMonthFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.development_month_fragment, null, false), bindingComponent);
    }

    public static DevelopmentMonthFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Matches the tag against "layout/development_month_fragment_0". A mismatch or a null tag
     * raises a RuntimeException quoting what was found.
     */
    public static DevelopmentMonthFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/development_month_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DevelopmentMonthFragmentBinding(bindingComponent, view);
    }
}

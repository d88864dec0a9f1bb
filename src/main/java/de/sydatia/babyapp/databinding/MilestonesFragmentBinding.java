/*
 * Wraps the milestones_fragment layout in a binding that exposes its toolbar, title, timeline
 * frame, recycler view, ad container, empty view and fab. The id table places views with ids in
 * slots 2 to 8. Slot 0 holds the root, and slot 1 holds a bound view without an id. On the first
 * pass after each invalidateAll, executeBindings hands that slot-1 view to
 * ViewUtils.isCompatShadow. Every inflate and bind entry point reaches the constructor, which
 * maps, casts, tags the root and marks everything dirty.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.ViewUtils;

public class MilestonesFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout adViewContainer;
    public final LinearLayout emptyView;
    public final FloatingActionButton fab;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    public final RecyclerView recyclerView;
    public final FrameLayout timeline;
    public final TextView title;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 belong to the root and to the bound view
        // without an id.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.timeline, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.adViewContainer, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }

    public MilestonesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 to 8. R.id.recyclerView maps to 5, so bindings[5] becomes
        // recyclerView below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.adViewContainer = (FrameLayout) bindings[6];
        this.emptyView = (LinearLayout) bindings[7];
        this.fab = (FloatingActionButton) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        // This view has no id and so no public field. It is reachable only as mboundView1, and
        // only executeBindings uses it.
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.timeline = (FrameLayout) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // Sets the flags to 1. This keeps hasPendingBindings true and makes sure bit 1 is set for
        // the first executeBindings.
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
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock keeps an invalidateAll from
        // another thread from being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Worked case: after the constructor the flags are 1, so 1 & 1 is nonzero and the call
        // runs. The flags are then 0, so later passes skip it until invalidateAll sets 1 again.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.isCompatShadow(this.mboundView1, true);
        }
    }

    public static MilestonesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MilestonesFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.milestones_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MilestonesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MilestonesFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.milestones_fragment, root, attachToRoot, bindingComponent);
    }

    public static MilestonesFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MilestonesFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.milestones_fragment, null, false), bindingComponent);
    }

    public static MilestonesFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MilestonesFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag, or the tag of another layout, leads to the exception below.
        if ("layout/milestones_fragment_0".equals(view.getTag())) {
            return new MilestonesFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

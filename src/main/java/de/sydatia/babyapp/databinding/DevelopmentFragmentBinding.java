/*
 * Binds the development_fragment layout, whose root is a CoordinatorLayout, and exposes its
 * toolbar, profileImage, title, tabLayout, viewPager, adViewContainer and fab as typed public
 * fields. Each inflate or bind factory ends in the constructor, which asks mapBindings for an
 * eight-slot array and casts each slot to its declared widget type. The binding holds no variables
 * and observes no fields, so its only state is mDirtyFlags. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings resets it to 0.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class DevelopmentFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout adViewContainer;
    public final FloatingActionButton fab;
    private final CoordinatorLayout mboundView0;
    public final ImageView profileImage;
    public final TabLayout tabLayout;
    public final TextView title;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    /**
     * Set to -1 so the binding counts as pending from the moment it exists.
     */
    private long mDirtyFlags = -1;

    static {
        // Seven ids take slots 1 to 7 in declaration order, from toolbar at 1 to fab at 7. Slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profileImage, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.adViewContainer, 6);
        sViewsWithIds.put(R.id.fab, 7);
    }

    public DevelopmentFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 for the CoordinatorLayout root and 1 to 7 from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast names the widget class the slot must hold. For example, slot 7 is the
        // FloatingActionButton and slot 5 the ViewPager, so the layout's views must be of these
        // types.
        this.adViewContainer = (FrameLayout) bindings[6];
        this.fab = (FloatingActionButton) bindings[7];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Removes the marker tag that bind matched against.
        this.mboundView0.setTag(null);
        this.profileImage = (ImageView) bindings[2];
        this.tabLayout = (TabLayout) bindings[4];
        this.title = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[5];
        // Records this binding on root so it can be retrieved from the view.
        setRootTag(root);
        // Queues the initial bind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // Held under this so the write cannot interleave with executeBindings clearing the flag.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports true while mDirtyFlags is nonzero: right after construction, after invalidateAll,
     * and before executeBindings has run.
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
     * No variables are declared, so false is returned for every variableId.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to apply to the views, this pass only zeroes the flag.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static DevelopmentFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DevelopmentFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.development_fragment, root, attachToRoot, bindingComponent);
    }

    public static DevelopmentFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent means the root's layout params are not applied against a container before bind
     * checks the tag.
     */
    public static DevelopmentFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.development_fragment, null, false), bindingComponent);
    }

    public static DevelopmentFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires the tag "layout/development_fragment_0". A root of any other layout, or one with a
     * null tag, raises a RuntimeException that names the tag.
     */
    public static DevelopmentFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/development_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DevelopmentFragmentBinding(bindingComponent, view);
    }
}

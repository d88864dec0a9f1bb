/*
 * Holds the views of the guide_fragment layout: a TabLayout, a ViewPager and a FrameLayout named
 * adViewContainer under a private LinearLayout root. Callers obtain an instance through inflate or
 * bind. Both paths end in the constructor, which maps the four views, clears the root's marker
 * tag, attaches the binding to the root and marks it dirty. mDirtyFlags, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and zeroed by executeBindings. No
 * variable or field is bound, so a rebind does nothing else.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.sydatia.babyapp.R;

public class GuideFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout adViewContainer;
    private final LinearLayout mboundView0;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        // The mapping gives tabLayout slot 1, viewPager slot 2 and adViewContainer slot 3. Adding
        // an id here requires raising the slot count in the constructor.
        sViewsWithIds.put(R.id.adViewContainer, 3);
    }

    public GuideFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and three id-mapped views, so the highest index, 3, fits.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adViewContainer = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Without the marker tag, bind rejects this root from now on.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        // Keeps this binding reachable from the root view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a pending rebind. Any nonzero value makes hasPendingBindings
            // return true.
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

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole rebind, because no variable drives these views.
            this.mDirtyFlags = 0;
        }
    }

    public static GuideFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GuideFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent for layout params and returns
        // it already bound.
        return (GuideFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.guide_fragment, root, attachToRoot, bindingComponent);
    }

    public static GuideFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GuideFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached inflate ignores the XML root's layout params, then bind checks the tag.
        return bind(inflater.inflate(R.layout.guide_fragment, null, false), bindingComponent);
    }

    public static GuideFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GuideFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's marker tag is accepted. Anything else throws
        // with the tag in the message.
        if (!"layout/guide_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideFragmentBinding(bindingComponent, view);
    }
}

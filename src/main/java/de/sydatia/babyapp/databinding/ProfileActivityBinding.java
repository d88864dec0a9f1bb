/*
 * Wraps the inflated profile_activity layout and gives typed access to its toolbar and fragment
 * container. Every inflate path ends in the constructor, either through DataBindingUtil or through
 * bind, which checks the root tag first. The constructor maps the tagged views into slots, clears
 * the root tag and marks the binding dirty. Since setVariable accepts nothing and executeBindings
 * only clears mDirtyFlags, a rebind changes no view.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import de.sydatia.babyapp.R;

/**
 * Binding for the profile screen: toolbar and the container of the profile fragment. It takes no
 * variables.
 */
public class ProfileActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings fills no include slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot: toolbar 1, fragmentContainer 2. The root is slot 0, so the array holds 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }

    public final FrameLayout fragmentContainer;
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    /**
     * All bits set until invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProfileActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 must stay above the largest slot in sViewsWithIds; a new view put at slot 3
        // without raising it would overrun the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again fails
        // the tag test and throws.
        this.rootView.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all touch mDirtyFlags under this
        // same lock.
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
            // Takes and resets the flags in one locked step; hasPendingBindings then stays false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ProfileActivityBinding) DataBindingUtil.<ProfileActivityBinding>inflate(inflater, R.layout.profile_activity, root, attachToRoot, bindingComponent);
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.profile_activity, null, false), bindingComponent);
    }

    public static ProfileActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this equals test, giving the message "view tag isn't correct on
        // view:null".
        if (!"layout/profile_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileActivityBinding(bindingComponent, view);
    }

}

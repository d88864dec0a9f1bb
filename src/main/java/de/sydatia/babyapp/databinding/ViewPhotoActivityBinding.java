/*
 * Wraps the inflated view_photo_activity layout, a FrameLayout root holding two ImageViews, image
 * and icFullscreen, and exposes both as public fields. The inflate and bind overloads all end in
 * the constructor, which looks both views up once, clears the root tag and marks the binding
 * dirty. No variable is bound, so executeBindings only clears the flags and never touches a view.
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
import android.widget.ImageView;

import de.sydatia.babyapp.R;

/**
 * Holds the views of R.layout.view_photo_activity. No variables are bound.
 */
public class ViewPhotoActivityBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id to slot: image 1, ic_fullscreen 2; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView icFullscreen;
    public final ImageView image;
    /**
     * Starts with all bits set, then invalidateAll in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ic_fullscreen, 2);
    }

    public ViewPhotoActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root plus slots 1 and 2; a view added at slot 3 needs this raised
        // to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.icFullscreen = (ImageView) bindings[2];
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind tested, so binding this root again throws.
        this.mboundView0.setTag(null);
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
        // No variables exist here, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock; nothing else follows.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ViewPhotoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ViewPhotoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.view_photo_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPhotoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewPhotoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.view_photo_activity, root, attachToRoot, bindingComponent);
    }

    public static ViewPhotoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPhotoActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved.
        return bind(inflater.inflate(R.layout.view_photo_activity, null, false), bindingComponent);
    }

    public static ViewPhotoActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPhotoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this test and falls through to the exception.
        if ("layout/view_photo_activity_0".equals(view.getTag())) {
            return new ViewPhotoActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

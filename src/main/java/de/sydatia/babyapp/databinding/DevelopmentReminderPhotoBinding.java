/*
 * Wraps the small development_reminder_photo layout, a FrameLayout root holding one ImageView. It
 * is created either on its own through the static factories or by the reminder binding, which maps
 * three copies of it as includes. The constructor finds the image by ID in one mapBindings pass,
 * then marks itself dirty. A binding pass does nothing but clear that flag, because the layout
 * declares no variables.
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

public class DevelopmentReminderPhotoBinding extends ViewDataBinding {
    /**
     * There are no nested includes, so mapBindings fills only slots 0 and 1.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    public final ImageView photo;
    /**
     * Set to 1 by invalidateAll, which a parent binding also calls on its includes, and cleared by
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
    }

    public DevelopmentReminderPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the FrameLayout root, and slot 1 is the image picked out through
        // sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo = (ImageView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty until its first executeBindings. When embedded, the parent's
        // executeBindings asks this binding to run its pending pass.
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

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every ID, so setting a variable on this binding has no effect.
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

    public static DevelopmentReminderPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentReminderPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the layout to root when attachToRoot is true. Otherwise root only supplies the
        // layout parameters.
        return (DevelopmentReminderPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.development_reminder_photo, root, attachToRoot, bindingComponent);
    }

    public static DevelopmentReminderPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentReminderPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.development_reminder_photo, null, false), bindingComponent);
    }

    public static DevelopmentReminderPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentReminderPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, such as the root of a different
        // layout.
        if (!"layout/development_reminder_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DevelopmentReminderPhotoBinding(bindingComponent, view);
    }
}

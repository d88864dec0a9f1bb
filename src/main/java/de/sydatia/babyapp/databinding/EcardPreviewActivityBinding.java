/*
 * Maps the ecard_preview_activity layout onto typed fields: a support-library Toolbar and the
 * preview ImageView under a LinearLayout root. Instances come from bind directly or from the
 * inflate overloads. Some overloads go straight to DataBindingUtil.inflate; the others inflate
 * without a parent and pass through bind's tag check. The constructor reads the views from one
 * mapBindings pass and sets the dirty flag, which executeBindings later clears.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.sydatia.babyapp.R;

/**
 * Holds the views of R.layout.ecard_preview_activity. No variables are bound.
 */
public class EcardPreviewActivityBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * The toolbar goes to slot 1 and the preview to slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ecardPreview;
    /**
     * The binding is dirty while this is non-zero. All access happens inside synchronized blocks.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ecardPreview, 2);
    }

    public EcardPreviewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root, the toolbar and the preview.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ecardPreview = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast to the support-library Toolbar class, so the layout must use that widget for this
        // ID.
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
            // Returning inside the lock gives the same result as the other bindings, which return
            // after leaving it.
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
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static EcardPreviewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil with the default component directly instead of delegating, and the
        // result matches the four-argument overload.
        return (EcardPreviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.ecard_preview_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EcardPreviewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EcardPreviewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.ecard_preview_activity, root, attachToRoot, bindingComponent);
    }

    public static EcardPreviewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EcardPreviewActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ecard_preview_activity, null, false), bindingComponent);
    }

    public static EcardPreviewActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EcardPreviewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A matching tag goes straight to the constructor. Any other tag, including null, falls
        // through to the exception.
        if ("layout/ecard_preview_activity_0".equals(view.getTag())) {
            return new EcardPreviewActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Exposes the views of the data protection screen as fields: a toolbar, a tracking switch and a
 * WebView. The constructor resolves all of them once through mapBindings. Because there are no
 * expressions, invalidateAll only sets the dirty flag to 1 and asks for a rebind, and
 * executeBindings just resets it to 0. The static inflate overloads and bind create instances, and
 * bind refuses views not tagged as this layout's root.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import de.sydatia.babyapp.R;

/**
 * Holds the views of R.layout.data_protection_activity. The layout has no variables, so there is
 * nothing to bind.
 */
public class DataProtectionActivityBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id to index in the bindings array: toolbar 1, tracking switch 2, webview 3, root 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    public final SwitchCompat trackingSwitch;
    public final WebView webview;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.trackingSwitch, 2);
        sViewsWithIds.put(R.id.webview, 3);
    }

    public DataProtectionActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, one for the root and one per id above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag now that bind has matched it.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.trackingSwitch = (SwitchCompat) bindings[2];
        this.webview = (WebView) bindings[3];
        // Records this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is posted to run later rather than inline.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings has cleared the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole job; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    public static DataProtectionActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component.
        return (DataProtectionActivityBinding) DataBindingUtil.inflate(inflater, R.layout.data_protection_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataProtectionActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DataProtectionActivityBinding) DataBindingUtil.inflate(inflater, R.layout.data_protection_activity, root, attachToRoot, bindingComponent);
    }

    public static DataProtectionActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DataProtectionActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached and then validated by bind.
        return bind(inflater.inflate(R.layout.data_protection_activity, null, false), bindingComponent);
    }

    public static DataProtectionActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DataProtectionActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag "layout/data_protection_activity_0" identifies this layout's root; any other
        // view, tagged or not, triggers a RuntimeException.
        if ("layout/data_protection_activity_0".equals(view.getTag())) {
            return new DataProtectionActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Holds direct references to the views of R.layout.activity_webview: a toolbar, its title text and
 * a FrameLayout for content. The constructor walks the inflated tree once through mapBindings, so
 * callers reach the views as fields. The layout has no variables and observes nothing, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag. Instances
 * come from the static inflate and bind methods; bind accepts a view only when its tag marks it as
 * this layout's root.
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
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class ActivityWebviewBinding extends ViewDataBinding {
    /**
     * No layout is included, so mapBindings gets no include table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout content;
    private final LinearLayout mboundView0;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 1 before any binding
     * runs.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
        sViewsWithIds.put(R.id.content, 3);
    }

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids above at 1 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (FrameLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; clearing the flags is the whole work and makes
            // hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root and returns the binding for its tagged root.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }

    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_webview_0" is this layout's root; any other view,
        // including an untagged one, gets a RuntimeException.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
}

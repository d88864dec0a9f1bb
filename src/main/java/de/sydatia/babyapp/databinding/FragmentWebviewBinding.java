/*
 * Holds typed references to the views of the fragment_webview layout: a WebView, a ProgressBar and
 * three TextViews for back, next and share, under a LinearLayout root kept private. Each factory
 * either lets DataBindingUtil inflate and bind, or inflates detached and then checks the layout
 * tag in bind before the constructor runs. The constructor resolves all six views in one
 * mapBindings pass. mDirtyFlags is shared between invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. With no variables and no observed fields, a rebind only
 * clears the flags.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class FragmentWebviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView icBack;
    public final TextView icNext;
    public final TextView icShare;
    private final LinearLayout mboundView0;
    public final ProgressBar progressBar;
    public final WebView webview;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the constructor: webview 1, progressBar 2,
        // ic_back 3, ic_next 4, ic_share 5.
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.ic_next, 4);
        sViewsWithIds.put(R.id.ic_share, 5);
    }

    public FragmentWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five id-mapped views at 1 through 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icBack = (TextView) bindings[3];
        this.icNext = (TextView) bindings[4];
        this.icShare = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root, so the tag check in bind fails if it is
        // later run on this view.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.webview = (WebView) bindings[1];
        setRootTag(root);
        // Sets the flags to 1 and schedules executeBindings, which only resets them to 0.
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

    /**
     * No variable belongs to this layout, so every variable id is reported as not handled.
     */
    public boolean setVariable(int variableId, Object variable) {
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

    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds in one step. The parent supplies layout params, and when attachToRoot
        // is true the view is also added to root.
        return (FragmentWebviewBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_webview, null, false), bindingComponent);
    }

    public static FragmentWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag an earlier binding already cleared, fails
        // here, and its tag is included in the message.
        if (!"layout/fragment_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebviewBinding(bindingComponent, view);
    }
}

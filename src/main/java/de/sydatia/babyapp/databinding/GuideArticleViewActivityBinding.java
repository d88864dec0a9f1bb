/*
 * Gives typed access to the guide_article_view_activity layout: a support Toolbar, a WebView and a
 * ProgressBar inside a private LinearLayout root. Each inflate overload either hands the layout id
 * to DataBindingUtil or inflates detached and routes through bind, and both paths construct the
 * binding from an already inflated root. Construction maps the four views, clears the root's
 * marker tag, registers the binding on the root and calls invalidateAll. mDirtyFlags is the one
 * piece of shared state, and executeBindings only resets it because nothing is bound to the views.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import de.sydatia.babyapp.R;

public class GuideArticleViewActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webview;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview, 2);
        // Slots follow the declaration order in the layout ids: toolbar 1, webview 2, progressBar
        // 3. The casts below depend on these numbers.
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public GuideArticleViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus three id-mapped views. The count must exceed the largest
        // slot, 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the marker tag means a second bind call on this root throws instead of creating
        // a second binding.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.webview = (WebView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings stays true
        // until that rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock, so the flags are already set before the rebind is queued.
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

    /**
     * Nothing is bound, so the only effect is that hasPendingBindings turns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static GuideArticleViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GuideArticleViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent's layout params apply to the inflated root. With attachToRoot true, the view
        // is also added to root.
        return (GuideArticleViewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.guide_article_view_activity, root, attachToRoot, bindingComponent);
    }

    public static GuideArticleViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GuideArticleViewActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.guide_article_view_activity, null, false), bindingComponent);
    }

    public static GuideArticleViewActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GuideArticleViewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or null tag throws a RuntimeException rather than returning null.
        if (!"layout/guide_article_view_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuideArticleViewActivityBinding(bindingComponent, view);
    }
}

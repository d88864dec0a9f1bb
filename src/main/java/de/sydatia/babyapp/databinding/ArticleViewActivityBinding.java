/*
 * Gives typed access to the views of R.layout.article_view_activity: toolbar, a content container
 * with image, title, body text and a show-more text, and a FrameLayout for an ad. The constructor
 * fills every field from one mapBindings pass over the tree. Nothing is bound to expressions, so
 * invalidating and executing only move a dirty flag between 1 and 0. Callers obtain instances
 * through the inflate overloads or bind, and bind rejects any view not tagged as this layout's
 * root.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class ArticleViewActivityBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the bindings array; index 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout adViewContainer;
    public final TextView content;
    public final LinearLayout contentContainer;
    public final ImageView image;
    private final LinearLayout mboundView0;
    public final TextView showMore;
    public final TextView title;
    public final Toolbar toolbar;
    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 1 right away.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.contentContainer, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.showMore, 6);
        sViewsWithIds.put(R.id.adViewContainer, 7);
    }

    public ArticleViewActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids above, so bindings[7] is the ad container.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adViewContainer = (FrameLayout) bindings[7];
        this.content = (TextView) bindings[5];
        this.contentContainer = (LinearLayout) bindings[2];
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is no longer needed once bind has matched it, so it is cleared.
        this.mboundView0.setTag(null);
        this.showMore = (TextView) bindings[6];
        this.title = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The rebind is scheduled; executeBindings runs later, not inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings has not run since the last invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all there is to execute; no view is written.
            this.mDirtyFlags = 0;
        }
    }

    public static ArticleViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into root and returns the matching binding.
        return (ArticleViewActivityBinding) DataBindingUtil.inflate(inflater, R.layout.article_view_activity, root, attachToRoot, bindingComponent);
    }

    public static ArticleViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleViewActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the view is inflated detached and passed straight to bind.
        return bind(inflater.inflate(R.layout.article_view_activity, null, false), bindingComponent);
    }

    public static ArticleViewActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleViewActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout or with no tag fails here with a RuntimeException naming the
        // tag it found.
        if (!"layout/article_view_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleViewActivityBinding(bindingComponent, view);
    }
}

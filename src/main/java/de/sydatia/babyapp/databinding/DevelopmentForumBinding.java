/*
 * Gives callers direct access to the link and text views and the milestoneArticleHeader frame of
 * the development_forum layout. Inflation through DataBindingUtil or a plain LayoutInflater, or
 * binding an existing root, all lead to the constructor. The constructor reads the views out of
 * the array mapBindings returns. Since no variables or observable fields exist, a rebind only
 * clears mDirtyFlags, which invalidateAll sets to 1 and hasPendingBindings tests for nonzero.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class DevelopmentForumBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView link;
    private final LinearLayout mboundView0;
    public final FrameLayout milestoneArticleHeader;
    public final TextView text;
    /**
     * -1 means everything is dirty from the start.
     */
    private long mDirtyFlags = -1;

    static {
        // In this layout, text takes slot 2 and link takes slot 3, and the constructor reads them
        // at those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.milestoneArticleHeader, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.link, 3);
    }

    public DevelopmentForumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 must be one more than the largest slot in sViewsWithIds, which is 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.link = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Strips the marker tag that identified the root as this layout.
        this.mboundView0.setTag(null);
        this.milestoneArticleHeader = (FrameLayout) bindings[1];
        this.text = (TextView) bindings[2];
        // Lets DataBindingUtil map root back to this binding.
        setRootTag(root);
        // Triggers the first, and here trivial, bind pass.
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
     * Always false, since there is nothing to bind.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Never true, as no field is registered for observation.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag so no binding is reported pending until invalidateAll runs again.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static DevelopmentForumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentForumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout is inflated into root, and attaching depends on attachToRoot. The returned
        // binding is cast to this class.
        return (DevelopmentForumBinding) DataBindingUtil.inflate(inflater, R.layout.development_forum, root, attachToRoot, bindingComponent);
    }

    public static DevelopmentForumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentForumBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.development_forum, null, false), bindingComponent);
    }

    public static DevelopmentForumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Compares the tag to "layout/development_forum_0" and throws when it differs. A missing tag
     * gives a message ending in "null".
     */
    public static DevelopmentForumBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/development_forum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DevelopmentForumBinding(bindingComponent, view);
    }
}

/*
 * Wraps the play_video_activity layout, whose root is itself an EMVideoView, in a binding that
 * exposes that view as a single field. With no id table and one slot, mapBindings returns only the
 * root. The constructor casts it, stores the binding on it and marks it dirty. executeBindings
 * just clears the flag, since nothing is bound. The inflate and bind methods are the ways to
 * obtain an instance.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.devbrackets.android.exomedia.EMVideoView;

import de.sydatia.babyapp.R;

public class PlayVideoActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the only view needed is the root, which sits in slot 0 without an id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final EMVideoView videoPlayActivityVideoView;
    private long mDirtyFlags = -1;

    public PlayVideoActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: bindings[0] is the root passed in, so the cast fails if the layout root is not
        // an EMVideoView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.videoPlayActivityVideoView = (EMVideoView) bindings[0];
        // Clears the root's tag once it is mapped, and setRootTag then stores this binding on the
        // same view.
        this.videoPlayActivityVideoView.setTag(null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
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
        // Nothing is bound, so this pass only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static PlayVideoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PlayVideoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.play_video_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlayVideoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PlayVideoActivityBinding) DataBindingUtil.inflate(inflater, R.layout.play_video_activity, root, attachToRoot, bindingComponent);
    }

    public static PlayVideoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PlayVideoActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.play_video_activity, null, false), bindingComponent);
    }

    public static PlayVideoActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlayVideoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises the exception below with the tag in its message.
        if ("layout/play_video_activity_0".equals(view.getTag())) {
            return new PlayVideoActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

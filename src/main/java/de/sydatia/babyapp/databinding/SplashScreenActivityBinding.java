/*
 * Wraps the inflated splash_screen_activity layout, a FrameLayout root with one ImageView, and
 * exposes that image as a public field. The inflate overloads either go through DataBindingUtil or
 * inflate the layout directly and pass the root to bind, which checks its tag before building the
 * binding. The constructor maps the image by id, clears the root tag and marks the binding dirty.
 * No variable is bound, so a rebind only clears the flags.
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
 * Binding for the splash screen. It takes no variables and writes nothing to its views.
 */
public class SplashScreenActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings fills no include slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot: splashImage 1. The root is slot 0, so the array holds 2.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashImage, 1);
    }

    private final FrameLayout rootView;
    public final ImageView splashImage;
    /**
     * All bits set until invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SplashScreenActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 is the root at slot 0 plus splashImage at slot 1; a new view at slot 2 needs
        // this raised to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this root to bind again throws.
        this.rootView.setTag(null);
        this.splashImage = (ImageView) bindings[1];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that invalidateAll and executeBindings also take.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused with false.
        boolean variableSet = false;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags in one locked step; nothing else runs, so the image is
            // never changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SplashScreenActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplashScreenActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SplashScreenActivityBinding) DataBindingUtil.<SplashScreenActivityBinding>inflate(inflater, R.layout.splash_screen_activity, root, attachToRoot, bindingComponent);
    }

    public static SplashScreenActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashScreenActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout params are not resolved against a container.
        return bind(inflater.inflate(R.layout.splash_screen_activity, null, false), bindingComponent);
    }

    public static SplashScreenActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashScreenActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this equals test, giving "view tag isn't correct on view:null".
        if (!"layout/splash_screen_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashScreenActivityBinding(bindingComponent, view);
    }

}

/*
 * Wraps the main_activity layout in a binding object that exposes its bottom bar items, badge and
 * fragment container as typed fields. The static id table tells mapBindings which array slot each
 * view with an id lands in. The constructor casts those slots into fields, stores itself on the
 * root and marks everything dirty. The next rebind runs executeBindings, which hands the bound
 * view without an id in slot 1 to ViewUtils.isCompatShadow. Every inflate and bind entry point
 * ends in the constructor, and bind rejects a view whose tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.ViewUtils;

public class MainActivityBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bottomBar;
    public final LinearLayout bottomBarAdvertisement;
    public final ImageView bottomBarAdvertisementImage;
    public final LinearLayout bottomBarCommunity;
    public final LinearLayout bottomBarDevelopment;
    public final LinearLayout bottomBarMagazine;
    public final LinearLayout bottomBarMilestones;
    public final TextView developmentBadge;
    public final FrameLayout fragmentContainer;
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final View mboundView1;

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 belong to the
        // root and to the bound view without an id, so numbering starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
        sViewsWithIds.put(R.id.bottomBar, 3);
        sViewsWithIds.put(R.id.bottomBar_development, 4);
        sViewsWithIds.put(R.id.developmentBadge, 5);
        sViewsWithIds.put(R.id.bottomBar_milestones, 6);
        sViewsWithIds.put(R.id.bottomBar_community, 7);
        sViewsWithIds.put(R.id.bottomBar_magazine, 8);
        sViewsWithIds.put(R.id.bottomBar_advertisement, 9);
        sViewsWithIds.put(R.id.bottomBar_advertisement_image, 10);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and returns 11 slots, one more than the highest index in the
        // table. For example, R.id.bottomBar maps to 3, so bindings[3] becomes bottomBar below. A
        // cast throws ClassCastException here if the layout holds a different view type at an id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bottomBar = (LinearLayout) bindings[3];
        this.bottomBarAdvertisement = (LinearLayout) bindings[9];
        this.bottomBarAdvertisementImage = (ImageView) bindings[10];
        this.bottomBarCommunity = (LinearLayout) bindings[7];
        this.bottomBarDevelopment = (LinearLayout) bindings[4];
        this.bottomBarMagazine = (LinearLayout) bindings[8];
        this.bottomBarMilestones = (LinearLayout) bindings[6];
        this.developmentBadge = (TextView) bindings[5];
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the view's tag once mapBindings has placed it in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // mDirtyFlags starts at -1 and is reset to 1 here. Either value keeps hasPendingBindings
        // true until the first rebind.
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
        long dirtyFlags;
        // Reads and clears the flags under one lock, so an invalidateAll that races with this pass
        // is either seen now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 1. After the first pass clears it, the call below runs again
        // only after another invalidateAll.
        if ((dirtyFlags & 1) != 0) {
            ViewUtils.isCompatShadow(this.mboundView1, true);
        }
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MainActivityBinding) DataBindingUtil.inflate(inflater, R.layout.main_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MainActivityBinding) DataBindingUtil.inflate(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_activity, null, false), bindingComponent);
    }

    public static MainActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag, or the tag of another layout, fails the equals check and ends in the
        // exception, whose message shows the tag found.
        if ("layout/main_activity_0".equals(view.getTag())) {
            return new MainActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

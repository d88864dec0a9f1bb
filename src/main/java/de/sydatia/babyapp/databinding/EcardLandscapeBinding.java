/*
 * Gives typed access to the views of the landscape e-card layout through Android data binding.
 * bind() checks the root view's tag, and the constructor then maps the tagged views into a fixed
 * array and casts each slot into a public field. The layout declares no variables or observed
 * fields, so a rebind only takes and clears one dirty bit. Callers get an instance from an inflate
 * or bind factory and then work with the view fields directly.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class EcardLandscapeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids take
     * slots 1 to 7 and the array size passed to mapBindings is 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageSizeLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.cardContent, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.milestoneTitle, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.poweredByLogo, 7);
    }

    public final LinearLayout cardContent;
    public final CardView cardView;
    public final TextView date;
    public final ImageView image;
    public final FrameLayout imageSizeLayout;
    public final TextView milestoneTitle;
    public final ImageView poweredByLogo;
    private final FrameLayout rootView;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public EcardLandscapeBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no local fields.
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills 8 slots using sViewsWithIds. Each cast below must
        // match the view type in its slot, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardContent = (LinearLayout) bindings[3];
        this.cardView = (CardView) bindings[2];
        this.date = (TextView) bindings[6];
        this.image = (ImageView) bindings[4];
        this.imageSizeLayout = (FrameLayout) bindings[1];
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so the string that bind() checked no
        // longer sits on the view.
        this.rootView.setTag(null);
        this.milestoneTitle = (TextView) bindings[5];
        this.poweredByLogo = (ImageView) bindings[7];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default DataBindingComponent and leaves attachment to the caller's flag.
     */
    public static EcardLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.ecard_landscape and returns the binding built for it. If
     * attachToRoot is false, root only supplies layout parameters.
     */
    public static EcardLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EcardLandscapeBinding) DataBindingUtil.<EcardLandscapeBinding>inflate(inflater, R.layout.ecard_landscape, root, attachToRoot, bindingComponent);
    }

    public static EcardLandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no parent layout parameters apply. The view then goes through
     * bind() for the tag check.
     */
    public static EcardLandscapeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ecard_landscape, null, false), bindingComponent);
    }

    public static EcardLandscapeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not exactly the landscape layout tag fails with a RuntimeException
     * that shows the tag found. A null tag and a view inflated from ecard_portrait both fail.
     */
    public static EcardLandscapeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/ecard_landscape_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EcardLandscapeBinding(bindingComponent, view);
    }

}

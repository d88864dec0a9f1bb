/*
 * Gives typed access to the views of the portrait e-card layout through Android data binding. It
 * has the same slot map and field set as the landscape card but is tied to R.layout.ecard_portrait
 * and its own root tag. bind() validates the tag, the constructor casts the mapped views into
 * fields, and the rebind cycle only clears one dirty bit because the layout has no variables. A
 * portrait view can't be bound with the landscape class or the other way round.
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

public class EcardPortraitBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives view ids slots 1 to 7. Slot 0 is the root, which is why the bindings array has 8
     * entries.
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
     * -1L sets every bit, so the binding is pending from the start. invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public EcardPortraitBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields, so onFieldChange is never given any field to handle.
        super(bindingComponent, root, 0);
        // Fills the bindings array from the view tree. The casts below depend on each slot holding
        // the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cardContent = (LinearLayout) bindings[3];
        this.cardView = (CardView) bindings[2];
        this.date = (TextView) bindings[6];
        this.image = (ImageView) bindings[4];
        this.imageSizeLayout = (FrameLayout) bindings[1];
        this.rootView = (FrameLayout) bindings[0];
        // Removes the layout tag from the root after mapping, so the tag checked in bind() is not
        // left on the view.
        this.rootView.setTag(null);
        this.milestoneTitle = (TextView) bindings[5];
        this.poweredByLogo = (ImageView) bindings[7];
        // Attaches this binding to the root so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requests a rebind from the base class.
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
     * Fills in the default DataBindingComponent.
     */
    public static EcardPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.ecard_portrait through DataBindingUtil, which creates this binding for the
     * new root.
     */
    public static EcardPortraitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EcardPortraitBinding) DataBindingUtil.<EcardPortraitBinding>inflate(inflater, R.layout.ecard_portrait, root, attachToRoot, bindingComponent);
    }

    public static EcardPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and then validates the result in bind().
     */
    public static EcardPortraitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ecard_portrait, null, false), bindingComponent);
    }

    public static EcardPortraitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the tag found when the view isn't a portrait e-card root. A
     * null tag fails too, because equals on the literal returns false.
     */
    public static EcardPortraitBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/ecard_portrait_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EcardPortraitBinding(bindingComponent, view);
    }

}

/*
 * Holds the views of the feeding_widget_breast layout under a LinearLayout root: left and right
 * texts, a timer text, and a FrameLayout button with its label text. The static block maps each ID
 * to a fixed slot. The constructor reads the five views and the root from one mapBindings pass,
 * then marks the binding dirty. The layout has no variables, so the binding's state is one flag,
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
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

public class FeedingWidgetBreastBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold left, right, timer, btn and buttonText, and slot 0 is the root.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.timer, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.buttonText, 5);
    }

    public final FrameLayout btn;
    public final TextView buttonText;
    public final TextView left;
    /**
     * Private and used only to clear the root's tag.
     */
    private final LinearLayout rootView;
    public final TextView right;
    public final TextView timer;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public FeedingWidgetBreastBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root and the five ID-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Fields are read out of slot order: btn is slot 4 and buttonText slot 5, following the
        // map above rather than the field order.
        this.btn = (FrameLayout) bindings[4];
        this.buttonText = (TextView) bindings[5];
        this.left = (TextView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.right = (TextView) bindings[2];
        this.timer = (TextView) bindings[3];
        setRootTag(root);
        // Called last so that the flag and the rebind request follow a complete set of fields.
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
        // Always false, because no observed fields exist whose change would need a rebind.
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

    public static FeedingWidgetBreastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingWidgetBreastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The explicit type argument and the cast both give this binding type for the inflated
        // layout.
        return (FeedingWidgetBreastBinding) DataBindingUtil.<FeedingWidgetBreastBinding>inflate(inflater, R.layout.feeding_widget_breast, root, attachToRoot, bindingComponent);
    }

    public static FeedingWidgetBreastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingWidgetBreastBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root is not attached to
        // any parent.
        return bind(inflater.inflate(R.layout.feeding_widget_breast, null, false), bindingComponent);
    }

    public static FeedingWidgetBreastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeedingWidgetBreastBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's tag passes, and any other view throws.
        if (!"layout/feeding_widget_breast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedingWidgetBreastBinding(bindingComponent, view);
    }

}

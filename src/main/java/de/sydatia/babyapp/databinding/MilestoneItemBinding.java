/*
 * Wraps the milestone_item layout in a binding that gives typed access to its day label, image
 * frame, image, title, text and the fullscreen, share and edit icons. mapBindings fills nine slots
 * from the id table, and the constructor casts them into fields and marks the binding dirty.
 * Nothing is bound to data, so executeBindings only clears that mark. Instances come from the
 * inflate methods, or from bind on a view already inflated from this layout.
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

public class MilestoneItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView day;
    public final ImageView icEdit;
    public final ImageView icFullscreen;
    public final ImageView icShare;
    public final ImageView image;
    public final FrameLayout imageLayout;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView text;
    public final TextView title;

    static {
        // The ids take slots 1 to 8, and slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.ic_fullscreen, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.ic_share, 7);
        sViewsWithIds.put(R.id.ic_edit, 8);
    }

    public MilestoneItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots cover indices 0 to 8. R.id.ic_edit maps to 8, so bindings[8] becomes icEdit
        // below, and a type mismatch throws ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.day = (TextView) bindings[1];
        this.icEdit = (ImageView) bindings[8];
        this.icFullscreen = (ImageView) bindings[4];
        this.icShare = (ImageView) bindings[7];
        this.image = (ImageView) bindings[3];
        this.imageLayout = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[6];
        this.title = (TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until executeBindings runs.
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

    /**
     * No variables are declared for this layout, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Resets the flags without touching any view, because nothing in the layout is bound to
        // data.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MilestoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MilestoneItemBinding) DataBindingUtil.inflate(inflater, R.layout.milestone_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MilestoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MilestoneItemBinding) DataBindingUtil.inflate(inflater, R.layout.milestone_item, root, attachToRoot, bindingComponent);
    }

    public static MilestoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MilestoneItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.milestone_item, null, false), bindingComponent);
    }

    public static MilestoneItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MilestoneItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from milestone_item, including a view with no tag. The
        // message shows the tag found.
        if ("layout/milestone_item_0".equals(view.getTag())) {
            return new MilestoneItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

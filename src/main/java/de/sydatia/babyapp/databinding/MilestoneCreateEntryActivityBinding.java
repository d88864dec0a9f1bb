/*
 * Wraps the milestone_create_entry_activity layout in a binding that exposes its toolbar, title,
 * text inputs, photo controls and buttons as typed fields. The id table sends each view with an id
 * to a fixed slot, and the constructor casts the slots that mapBindings fills into these fields.
 * No expressions are applied, so a rebind only clears the dirty flags. Callers get an instance
 * through one of the inflate methods, or through bind on a view already inflated from this layout.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.views.CustomErrorDisplayTextInputLayout;
import de.sydatia.babyapp.ui.views.DisallowChildTouchFrameLayout;

public class MilestoneCreateEntryActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btnGallery;
    public final LinearLayout btnTakePhoto;
    public final Button confirmButton;
    public final TextInputEditText dateEditText;
    public final DisallowChildTouchFrameLayout dateInputContainer;
    public final CustomErrorDisplayTextInputLayout dateInputLayout;
    public final Button deleteButton;
    public final ImageView deletePhoto;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final TextView milestoneTitle;
    public final TextInputEditText milestoneTitleEditText;
    public final TextInputEditText noteEditText;
    public final CustomErrorDisplayTextInputLayout noteInputLayout;
    public final ImageView photo;
    public final LinearLayout selectPhotoLayout;
    public final FrameLayout selectedPhotoLayout;
    public final TextView title;
    public final Toolbar toolbar;

    static {
        // Slot 0 is the root, so the seventeen ids take slots 1 to 17 in layout order, from
        // toolbar first to confirmButton last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.milestoneTitle, 3);
        sViewsWithIds.put(R.id.milestoneTitleEditText, 4);
        sViewsWithIds.put(R.id.dateInputContainer, 5);
        sViewsWithIds.put(R.id.dateInputLayout, 6);
        sViewsWithIds.put(R.id.dateEditText, 7);
        sViewsWithIds.put(R.id.noteInputLayout, 8);
        sViewsWithIds.put(R.id.noteEditText, 9);
        sViewsWithIds.put(R.id.selected_photo_layout, 10);
        sViewsWithIds.put(R.id.photo, 11);
        sViewsWithIds.put(R.id.delete_photo, 12);
        sViewsWithIds.put(R.id.select_photo_layout, 13);
        sViewsWithIds.put(R.id.btn_take_photo, 14);
        sViewsWithIds.put(R.id.btn_gallery, 15);
        sViewsWithIds.put(R.id.deleteButton, 16);
        sViewsWithIds.put(R.id.confirmButton, 17);
    }

    public MilestoneCreateEntryActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 18 slots, enough for index 17. bindings[7] becomes dateEditText because
        // R.id.dateEditText maps to 7. Each cast throws ClassCastException during construction if
        // the layout holds another view type at that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnGallery = (LinearLayout) bindings[15];
        this.btnTakePhoto = (LinearLayout) bindings[14];
        this.confirmButton = (Button) bindings[17];
        this.dateEditText = (TextInputEditText) bindings[7];
        this.dateInputContainer = (DisallowChildTouchFrameLayout) bindings[5];
        this.dateInputLayout = (CustomErrorDisplayTextInputLayout) bindings[6];
        this.deleteButton = (Button) bindings[16];
        this.deletePhoto = (ImageView) bindings[12];
        // The root is the only bound view without an id, and its tag is cleared once it sits in
        // slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.milestoneTitle = (TextView) bindings[3];
        this.milestoneTitleEditText = (TextInputEditText) bindings[4];
        this.noteEditText = (TextInputEditText) bindings[9];
        this.noteInputLayout = (CustomErrorDisplayTextInputLayout) bindings[8];
        this.photo = (ImageView) bindings[11];
        this.selectPhotoLayout = (LinearLayout) bindings[13];
        this.selectedPhotoLayout = (FrameLayout) bindings[10];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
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
     * No layout variables exist, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only resets the flags. There are no expressions to apply, so a pending rebind just ends
        // with hasPendingBindings returning false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MilestoneCreateEntryActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MilestoneCreateEntryActivityBinding) DataBindingUtil.inflate(inflater, R.layout.milestone_create_entry_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the given component through to DataBindingUtil.inflate, which inflates the layout
     * under root and returns its binding.
     */
    public static MilestoneCreateEntryActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MilestoneCreateEntryActivityBinding) DataBindingUtil.inflate(inflater, R.layout.milestone_create_entry_activity, root, attachToRoot, bindingComponent);
    }

    public static MilestoneCreateEntryActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MilestoneCreateEntryActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked as for any other view.
        return bind(inflater.inflate(R.layout.milestone_create_entry_activity, null, false), bindingComponent);
    }

    public static MilestoneCreateEntryActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MilestoneCreateEntryActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A tag from another layout, or no tag at all,
        // leads to the exception below.
        if ("layout/milestone_create_entry_activity_0".equals(view.getTag())) {
            return new MilestoneCreateEntryActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

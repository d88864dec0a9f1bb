/*
 * Gives typed access to the views of one feeding history item layout through Android data binding:
 * time, amount, duration, type, and an editable note inside its container. bind() validates the
 * root tag, and the constructor maps the tagged views into an 8-slot array and casts them into
 * public fields. The root is exposed as feedingWidgetHistoryItem rather than kept private. No
 * variables or observed fields exist, so rebinding only resets one dirty bit.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class FeedingHistoryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 7 and slot 0 holds the root FrameLayout, for 8 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.duration, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.noteContainer, 5);
        sViewsWithIds.put(R.id.note_triangle, 6);
        sViewsWithIds.put(R.id.note, 7);
    }

    public final TextView amount;
    public final TextView duration;
    public final FrameLayout feedingWidgetHistoryItem;
    public final EditText note;
    public final LinearLayout noteContainer;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View noteTriangle;
    public final TextView time;
    public final TextView type;
    /**
     * All bits are set at first, so the binding reports pending work until executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public FeedingHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        // Walks the item's views and fills the slots named in sViewsWithIds. A type mismatch in
        // any cast below throws at construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[2];
        this.duration = (TextView) bindings[3];
        this.feedingWidgetHistoryItem = (FrameLayout) bindings[0];
        // Clears the root tag after mapping, so the tag that bind() matched doesn't stay on the
        // root view.
        this.feedingWidgetHistoryItem.setTag(null);
        this.note = (EditText) bindings[7];
        this.noteContainer = (LinearLayout) bindings[5];
        this.noteTriangle = (View) bindings[6];
        this.time = (TextView) bindings[1];
        this.type = (TextView) bindings[4];
        // Links this binding to the root so the view can hand it back later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirty bit 0x1 under the lock and asks for a rebind.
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
     * Inflates into a parent with the default DataBindingComponent.
     */
    public static FeedingHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.feeding_history_item and returns this binding for the new
     * root.
     */
    public static FeedingHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeedingHistoryItemBinding) DataBindingUtil.<FeedingHistoryItemBinding>inflate(inflater, R.layout.feeding_history_item, root, attachToRoot, bindingComponent);
    }

    public static FeedingHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and passes the view to bind(), which checks its tag.
     */
    public static FeedingHistoryItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.feeding_history_item, null, false), bindingComponent);
    }

    public static FeedingHistoryItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged with the feeding history item layout is accepted. Any other tag,
     * including null, throws a RuntimeException that shows the tag.
     */
    public static FeedingHistoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/feeding_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedingHistoryItemBinding(bindingComponent, view);
    }

}

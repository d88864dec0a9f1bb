/*
 * Gives typed access to the bottle feeding form's views through Android data binding: amount, date
 * and time fields, a note, and a save button. It is used on its own or as the child binding that
 * the feeding widget screen builds for its bottle include. bind() validates the root tag, and the
 * constructor maps the tagged views into a 6-slot array. No variables are declared, so rebinding
 * only takes and clears one dirty bit.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.sydatia.babyapp.R;

public class FeedingWidgetBottleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5 and slot 0 is the root LinearLayout, giving the array size of 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.note, 4);
        sViewsWithIds.put(R.id.saveBtn, 5);
    }

    public final TextView amount;
    public final TextView date;
    private final LinearLayout rootView;
    public final EditText note;
    public final Button saveBtn;
    public final TextView time;
    /**
     * -1L marks every bit dirty, so a new binding counts as pending. When included, a parent
     * binding's hasPendingBindings sees this too.
     */
    private long mDirtyFlags = -1L;

    public FeedingWidgetBottleBinding(DataBindingComponent bindingComponent, View root) {
        // Registers 0 observed local fields.
        super(bindingComponent, root, 0);
        // Maps the form's views into 6 slots. Each cast below must match the declared type of its
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.amount = (TextView) bindings[1];
        this.date = (TextView) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done, so the tag checked in bind() is not
        // left behind.
        this.rootView.setTag(null);
        this.note = (EditText) bindings[4];
        this.saveBtn = (Button) bindings[5];
        this.time = (TextView) bindings[3];
        // Records this binding on the root so the view leads back to it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and requests a rebind. A parent binding also calls this when it invalidates
     * itself.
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

    public static FeedingWidgetBottleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.feeding_widget_bottle through DataBindingUtil and returns the matching
     * binding.
     */
    public static FeedingWidgetBottleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeedingWidgetBottleBinding) DataBindingUtil.<FeedingWidgetBottleBinding>inflate(inflater, R.layout.feeding_widget_bottle, root, attachToRoot, bindingComponent);
    }

    public static FeedingWidgetBottleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then passes the view to bind() for validation.
     */
    public static FeedingWidgetBottleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.feeding_widget_bottle, null, false), bindingComponent);
    }

    public static FeedingWidgetBottleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view not tagged as the bottle layout root, null tag included, makes this throw a
     * RuntimeException that shows the tag.
     */
    public static FeedingWidgetBottleBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/feeding_widget_bottle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedingWidgetBottleBinding(bindingComponent, view);
    }

}

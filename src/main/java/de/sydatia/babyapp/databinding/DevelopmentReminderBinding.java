/*
 * Binds the development_reminder layout, whose inner LinearLayout includes the
 * development_reminder_photo layout three times. It exposes a header, a text, a link and the three
 * nested photo bindings. mapBindings creates the nested bindings itself and puts them in slots 2
 * to 4, so this binding owns them and forwards its lifecycle to them. invalidateAll marks each
 * photo dirty, hasPendingBindings asks each photo in turn, and executeBindings runs their pending
 * passes after clearing its own flag.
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

public class DevelopmentReminderBinding extends ViewDataBinding {
    /**
     * Sized 8 to match the binding array that mapBindings fills.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    public final TextView link;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final FrameLayout milestoneArticleHeader;
    public final DevelopmentReminderPhotoBinding photo1;
    public final DevelopmentReminderPhotoBinding photo2;
    public final DevelopmentReminderPhotoBinding photo3;
    public final TextView text;
    private long mDirtyFlags = -1;

    static {
        // The three includes sit inside slot 1, the inner LinearLayout, and become photo1 to
        // photo3 in slots 2, 3 and 4. Each is built from development_reminder_photo.
        sIncludes.setIncludes(1, new String[]{"development_reminder_photo", "development_reminder_photo", "development_reminder_photo"}, new int[]{2, 3, 4}, new int[]{R.layout.development_reminder_photo, R.layout.development_reminder_photo, R.layout.development_reminder_photo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.milestoneArticleHeader, 5);
        sViewsWithIds.put(R.id.text, 6);
        // Slots 5 to 7 follow the include slots, so no slot is used twice.
        sViewsWithIds.put(R.id.link, 7);
    }

    public DevelopmentReminderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.link = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.milestoneArticleHeader = (FrameLayout) bindings[5];
        // An include slot carries the child binding object rather than a view, hence this cast.
        this.photo1 = (DevelopmentReminderPhotoBinding) bindings[2];
        this.photo2 = (DevelopmentReminderPhotoBinding) bindings[3];
        this.photo3 = (DevelopmentReminderPhotoBinding) bindings[4];
        this.text = (TextView) bindings[6];
        setRootTag(root);
        // Runs after photo1 to photo3 are assigned, because invalidateAll calls into each of them.
        // Calling it earlier would throw a NullPointerException.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Marks each child dirty too, so that one rebind refreshes the whole tree.
        photo1.invalidateAll();
        photo2.invalidateAll();
        photo3.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first dirty binding. For example, if only photo2 is pending, the
        // own flag and photo1 report clean, photo2 returns true, and photo3 is never asked.
        if (photo1.hasPendingBindings()) {
            return true;
        }
        if (photo2.hasPendingBindings()) {
            return true;
        }
        if (photo3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the children here so that their views update in the same pass as the parent.
        photo1.executePendingBindings();
        photo2.executePendingBindings();
        photo3.executePendingBindings();
    }

    public static DevelopmentReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DevelopmentReminderBinding) DataBindingUtil.inflate(inflater, R.layout.development_reminder, root, attachToRoot, bindingComponent);
    }

    public static DevelopmentReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentReminderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.development_reminder, null, false), bindingComponent);
    }

    public static DevelopmentReminderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DevelopmentReminderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/development_reminder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DevelopmentReminderBinding(bindingComponent, view);
    }
}

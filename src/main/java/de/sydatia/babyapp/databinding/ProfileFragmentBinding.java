/*
 * Wraps the inflated profile_fragment layout, a ScrollView root, and exposes nineteen of its views
 * as public final fields so callers can read and change them directly. Each inflate overload
 * reaches the constructor, either through DataBindingUtil or through bind after its tag check. The
 * constructor looks the views up once by id through sViewsWithIds and casts each slot to its
 * declared widget type. No variable is bound: setVariable refuses every id and executeBindings
 * only clears the dirty flags, so the views keep whatever the caller sets.
 */
package de.sydatia.babyapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.views.CustomErrorDisplayTextInputLayout;

/**
 * Binding for the profile form. It takes no variables; the profile view binds the views itself.
 */
public class ProfileFragmentBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot: scrollBarContent 1, welcomeTitle 2, profileImageContainer 3, profileImage 4,
     * babyNameEditText 5, birthdayInputContainer 6, birthdayEditText 7, expandNewsletterHeader 8,
     * expandHeaderArrow 9, newsletterContent 10, emailInputLayout 11, emailEditText 12,
     * newsletterContentContainer 13, milestoneCheckBox 14, weeklyNewsletterCheckbox 15,
     * dataAgreementCheckbox 16, communicationAgreementCheckbox 17, confirmButton 18, cancelButton 19.
     * The root is slot 0, so the array holds 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollBarContent, 1);
        sViewsWithIds.put(R.id.welcomeTitle, 2);
        sViewsWithIds.put(R.id.profileImageContainer, 3);
        sViewsWithIds.put(R.id.profileImage, 4);
        sViewsWithIds.put(R.id.babyNameEditText, 5);
        sViewsWithIds.put(R.id.birthdayInputContainer, 6);
        sViewsWithIds.put(R.id.birthdayEditText, 7);
        sViewsWithIds.put(R.id.expandNewsletterHeader, 8);
        sViewsWithIds.put(R.id.expandHeaderArrow, 9);
        sViewsWithIds.put(R.id.newsletterContent, 10);
        sViewsWithIds.put(R.id.emailInputLayout, 11);
        sViewsWithIds.put(R.id.emailEditText, 12);
        sViewsWithIds.put(R.id.newsletterContentContainer, 13);
        sViewsWithIds.put(R.id.milestoneCheckBox, 14);
        sViewsWithIds.put(R.id.weeklyNewsletterCheckbox, 15);
        sViewsWithIds.put(R.id.dataAgreementCheckbox, 16);
        sViewsWithIds.put(R.id.communicationAgreementCheckbox, 17);
        sViewsWithIds.put(R.id.confirmButton, 18);
        sViewsWithIds.put(R.id.cancelButton, 19);
    }

    public final EditText babyNameEditText;
    public final EditText birthdayEditText;
    public final FrameLayout birthdayInputContainer;
    public final TextView cancelButton;
    public final CheckBox communicationAgreementCheckbox;
    public final TextView confirmButton;
    public final CheckBox dataAgreementCheckbox;
    public final EditText emailEditText;
    public final CustomErrorDisplayTextInputLayout emailInputLayout;
    public final TextView expandHeaderArrow;
    public final LinearLayout expandNewsletterHeader;
    public final CheckBox milestoneCheckBox;
    public final LinearLayout newsletterContent;
    public final LinearLayout newsletterContentContainer;
    public final ImageView profileImage;
    public final FrameLayout profileImageContainer;
    private final ScrollView rootView;
    public final LinearLayout scrollBarContent;
    public final CheckBox weeklyNewsletterCheckbox;
    public final TextView welcomeTitle;
    /**
     * All bits set until invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ProfileFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 20 is the root at slot 0 plus the nineteen mapped slots, so the largest slot,
        // 19, still fits; a new id put at slot 20 needs this raised to 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.babyNameEditText = (EditText) bindings[5];
        this.birthdayEditText = (EditText) bindings[7];
        this.birthdayInputContainer = (FrameLayout) bindings[6];
        // cancelButton and confirmButton are typed as TextView, so any TextView subclass in the
        // layout fits; a view outside that hierarchy at either id throws ClassCastException here.
        this.cancelButton = (TextView) bindings[19];
        this.communicationAgreementCheckbox = (CheckBox) bindings[17];
        this.confirmButton = (TextView) bindings[18];
        this.dataAgreementCheckbox = (CheckBox) bindings[16];
        this.emailEditText = (EditText) bindings[12];
        // The view at emailInputLayout must be a CustomErrorDisplayTextInputLayout or a subclass
        // of it, or this cast fails when the binding is built.
        this.emailInputLayout = (CustomErrorDisplayTextInputLayout) bindings[11];
        this.expandHeaderArrow = (TextView) bindings[9];
        this.expandNewsletterHeader = (LinearLayout) bindings[8];
        this.milestoneCheckBox = (CheckBox) bindings[14];
        this.newsletterContent = (LinearLayout) bindings[10];
        this.newsletterContentContainer = (LinearLayout) bindings[13];
        this.profileImage = (ImageView) bindings[4];
        this.profileImageContainer = (FrameLayout) bindings[3];
        this.rootView = (ScrollView) bindings[0];
        // Clears the layout tag that bind tested, so handing this root to bind a second time
        // throws instead of building a second binding.
        this.rootView.setTag(null);
        this.scrollBarContent = (LinearLayout) bindings[1];
        this.weeklyNewsletterCheckbox = (CheckBox) bindings[15];
        this.welcomeTitle = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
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
        // The flags are read here under the same lock that invalidateAll and executeBindings take
        // when they write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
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
            // Reads and resets the flags in one locked step; after this, hasPendingBindings is
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, the root's layout params are resolved against it, and attachToRoot
        // decides whether the root is added to that parent.
        return (ProfileFragmentBinding) DataBindingUtil.<ProfileFragmentBinding>inflate(inflater, R.layout.profile_fragment, root, attachToRoot, bindingComponent);
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout params are not resolved against a container.
        return bind(inflater.inflate(R.layout.profile_fragment, null, false), bindingComponent);
    }

    public static ProfileFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag is null, fails this test; a null tag yields
        // the message "view tag isn't correct on view:null".
        if (!"layout/profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfileFragmentBinding(bindingComponent, view);
    }

}

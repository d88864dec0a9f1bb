/*
 * Connects an inflated profile layout to a ProfileViewModel and its child user and newsletter view
 * models. A caller builds it with create, places getView in the hierarchy, then calls
 * setProfileViewModel, which registers click listeners that forward to the model. The same call
 * subscribes to the model's streams so that each emitted value updates the matching widget. Typed
 * text, checkbox states and picked dates flow back into the model's properties. The context is
 * read once from the root view and shared for colors, strings and the date dialog.
 */
package de.sydatia.babyapp.ui.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.ProfileFragmentBinding;
import de.sydatia.babyapp.ui.profile.viewmodel.NewsletterViewModel;
import de.sydatia.babyapp.ui.profile.viewmodel.ProfileViewModel;
import de.sydatia.babyapp.ui.profile.viewmodel.UserViewModel;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.ThemeCompat;
import de.sydatia.babyapp.utils.ViewUtils;
import de.sydatia.babyapp.utils.mvvm.PropertyBindingUtils;
import de.sydatia.babyapp.utils.rx.RxAndroid;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

class ProfileView {

    private ProfileFragmentBinding binding;
    private ProfileViewModel profileViewModel;
    private Context context;
    /**
     * Zero-padded day.month.year pattern, so the 7th of March shows as "07.03." followed by the
     * four-digit year.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private ProfileView(ProfileFragmentBinding binding) {
        this.binding = binding;
        // Taken from the inflated root so theme attributes, colors, strings and the date dialog
        // all use the layout's themed context.
        context = binding.getRoot().getContext();
    }

    public static ProfileView create(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToParent false, so the caller must add getView() to the container
        // itself.
        return new ProfileView(ProfileFragmentBinding.inflate(inflater, container, false));
    }

    public View getView() {
        return binding.getRoot();
    }

    /**
     * Each call registers listeners and subscribes to the model's streams again, so it is meant to
     * be called after create with the model for this screen.
     */
    public void setProfileViewModel(ProfileViewModel model) {
        profileViewModel = model;
        bindViewModel(model);
    }

    private void bindViewModel(ProfileViewModel viewModel) {
        binding.confirmButton.setOnClickListener(view -> viewModel.onSaveClicked());
        binding.cancelButton.setOnClickListener(view -> viewModel.onCancelClicked());
        binding.profileImageContainer.setOnClickListener(view -> viewModel.onProfileImageClicked());

        // An enabled state tints with the theme's colorPrimary and a disabled one with the fixed
        // disabled color; setEnabled keeps clickability in step with the tint.
        viewModel.isSaveButtonEnabled()
                .doOnNext(enabled -> {
                    if (enabled) {
                        ViewUtils.setBackgroundTint(binding.confirmButton, ThemeCompat.getColor(context, R.attr.colorPrimary));
                    } else {
                        ViewUtils.setBackgroundTint(binding.confirmButton, ContextCompat.getColor(context, R.color.colorDisabled));
                    }
                    binding.confirmButton.setEnabled(enabled);
                })
                .subscribe(RxObservers.report());

        // CONTINUE gives the first-time layout (welcome title, no cancel, create label), SAVE the
        // editing layout with cancel; with no default branch, any other value leaves the views as
        // they are.
        viewModel.saveButtonState().doOnNext(saveButtonState -> {
            switch (saveButtonState) {
                case CONTINUE:
                    binding.welcomeTitle.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.confirmButton.setText(R.string.profile_create);
                    break;
                case SAVE:
                    binding.welcomeTitle.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.VISIBLE);
                    binding.confirmButton.setText(R.string.save);
                    break;
            }
        }).subscribe(RxObservers.report());

        bindUserViewModel(viewModel.getUserViewModel());
        bindNewsletterViewModel(viewModel.getNewsletterViewModel());
    }

    private void bindUserViewModel(UserViewModel viewModel) {

        Runnable birthdayRunnable = () -> {
            LocalDate date = LocalDate.now();
            // DatePicker months are zero-based and LocalDate months one-based: picking January
            // yields monthOfYear 0, stored as month 1, and the initial month is converted back
            // with -1.
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, monthOfYear, dayOfMonth) -> {
                LocalDate birthday = LocalDate.of(year, monthOfYear + 1, dayOfMonth);
                viewModel.birthDate.set(birthday);

            }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            // Capping at the current time blocks future birth dates; the dialog always opens on
            // today, not on the stored birth date.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        };

        binding.birthdayEditText.setInputType(InputType.TYPE_NULL); //This Line Disables the keyboard.
        binding.birthdayInputContainer.setOnClickListener(v -> birthdayRunnable.run());
        // Switched to the main thread before touching the text field; a null birth date clears it
        // instead of formatting.
        viewModel.birthDate.observe()
                .observeOn(RxAndroid.mainThreadImmediate())
                .doOnNext(date -> {
                    if (date == null) {
                        binding.birthdayEditText.setText("");
                    } else {
                        binding.birthdayEditText.setText(date.format(dateTimeFormatter));
                    }
                })
                .subscribe(RxObservers.report());

        PropertyBindingUtils.bindEditText(binding.babyNameEditText, viewModel.babyName);

        // Each emitted URI starts a new Picasso load, scaled to the image view's size, with the
        // placeholder shown until it finishes.
        viewModel.imageUri.observe()
                .doOnNext(uri -> App.component().picasso().load(uri).fit().placeholder(R.drawable.placeholder_profilbild).into(binding.profileImage))
                .subscribe(RxObservers.report());
    }

    private void bindNewsletterViewModel(NewsletterViewModel viewModel) {

        viewModel.shouldNewsletterSectionBeVisible
                .doOnNext(visible -> {
                    // Hides the whole newsletter container, header included, when the section
                    // should not be offered.
                    int visibility = visible ? View.VISIBLE : View.GONE;
                    binding.newsletterContentContainer.setVisibility(visibility);
                })
                .subscribe(RxObservers.report());

        // The new expanded value comes from the content's current visibility, not from the
        // property: visible content sets false and collapses it, hidden content sets true.
        binding.expandNewsletterHeader.setOnClickListener(view -> viewModel.newsLetterExpanded.set(binding.newsletterContent.getVisibility() != View.VISIBLE));
        viewModel.newsLetterExpanded.observe()
                .observeOn(RxAndroid.mainThreadImmediate())
                .doOnNext(this::showNewsLetterContent)
                .subscribe(RxObservers.report());

        viewModel.isEmailValid()
                .observeOn(RxAndroid.mainThreadImmediate())
                .doOnNext(isValid -> {
                    // A valid address disables the error slot, removing both the message and its
                    // reserved space; an invalid one shows the localized error text.
                    if (isValid) {
                        binding.emailInputLayout.setErrorEnabled(false);
                    } else {
                        binding.emailInputLayout.setError(context.getString(R.string.profile_input_email_error));
                    }
                })
                .subscribe(RxObservers.report());

        PropertyBindingUtils.bindEditText(binding.emailEditText, viewModel.email);
        PropertyBindingUtils.bindCheckBox(binding.milestoneCheckBox, viewModel.milestoneChecked);
        PropertyBindingUtils.bindCheckBox(binding.weeklyNewsletterCheckbox, viewModel.weeklyNewsletterChecked);
        PropertyBindingUtils.bindCheckBox(binding.dataAgreementCheckbox, viewModel.acceptDataUsageChecked);
        PropertyBindingUtils.bindCheckBox(binding.communicationAgreementCheckbox, viewModel.acceptCommunicationChecked);
    }

    /**
     * Package-private and driven by the expanded stream; animates the scroll content's layout
     * change and turns the arrow to 180 degrees when open, back to 0 when closed.
     */
    final void showNewsLetterContent(boolean show) {
        TransitionManager.beginDelayedTransition(binding.scrollBarContent);
        binding.newsletterContent.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.expandHeaderArrow.animate().rotation(show ? 180 : 0);
    }

}

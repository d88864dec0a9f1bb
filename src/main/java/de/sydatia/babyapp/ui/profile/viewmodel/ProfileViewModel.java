/*
 * Drives the profile screen: it owns a UserViewModel and a NewsletterViewModel, exposes streams
 * for the save button, and hands navigation and image picking to a Controller supplied by the host
 * screen. A save fans out to both child view models, which write to preferences, and then asks the
 * controller to move on. The children read preferences in their constructors, so the values shown
 * are those stored when this object was built.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import com.trello.rxlifecycle.LifecycleProvider;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;

import rx.Observable;

public class ProfileViewModel {

    private Controller controller;
    private UserViewModel userViewModel;
    private NewsletterViewModel newsletterViewModel;

    public ProfileViewModel(Controller controller) {
        this.controller = controller;
        this.userViewModel = new UserViewModel();
        this.newsletterViewModel = new NewsletterViewModel();
    }

    public UserViewModel getUserViewModel() {
        return userViewModel;
    }

    public NewsletterViewModel getNewsletterViewModel() {
        return newsletterViewModel;
    }

    public Observable<Boolean> isSaveButtonEnabled() {
        // Save stays disabled until a birth date is set; the stream re-emits on every birthDate
        // change.
        return getUserViewModel().birthDate.observe().map(date -> date != null);
    }

    public Observable<SaveButtonState> saveButtonState() {
        // Evaluated once per call: SAVE when a user already exists, otherwise CONTINUE; it does
        // not emit again if that changes later.
        return Observable.just(App.component().data().isUserCreated() ? SaveButtonState.SAVE : SaveButtonState.CONTINUE);
    }

    public void onSaveClicked() {
        // The stored birthday and profile image are read before the children save, so the tracking
        // event fires only when a birthday was already saved earlier, not on a first save.
        if (App.component().prefs().birthday().isSet()) {
            TrackingUtils.trackEvent(TrackingEvents.welcomeScreenDataSaved(
                    userViewModel.babyName.get(),
                    newsletterViewModel.email.get(),
                    App.component().prefs().profileImage().isSet()));
        }
        // Both children persist before navigation so the next screen reads the updated
        // preferences.
        userViewModel.onSaveClicked();
        newsletterViewModel.onSaveClicked();
        controller.openNextActivity();
    }

    public void onCancelClicked() {
        controller.finishActivity();
    }


    public void onProfileImageClicked() {
        controller.pickProfileImage();
    }

    /**
     * Implemented by the host screen; it also supplies lifecycle events through LifecycleProvider.
     */
    public interface Controller<LifeCycleEvent> extends LifecycleProvider<LifeCycleEvent> {

        void finishActivity();

        void openNextActivity();
        void pickProfileImage();
    }

    public enum SaveButtonState {
        CONTINUE,
        SAVE
    }
}

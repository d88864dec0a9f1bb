/*
 * Holds the newsletter form's state as observable properties, seeding the email from stored
 * preferences when constructed and writing it back when saved. isEmailValid turns each email
 * change into a validity flag for the view to bind. ProfileViewModel creates this object and calls
 * its package-private onSaveClicked as part of its own save.
 */
package de.sydatia.babyapp.ui.profile.viewmodel;

import android.text.TextUtils;
import android.util.Patterns;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.mvvm.Property;

import rx.Observable;

public class NewsletterViewModel {

    public enum Gender {
        MALE,
        FEMALE
    }

    public final Property<Boolean> newsLetterExpanded = new Property<>(false);
    public final Property<String> email = new Property<>();

    public final Property<Boolean> milestoneChecked = new Property<>(false);
    public final Property<Boolean> weeklyNewsletterChecked = new Property<>(false);
    public final Property<Boolean> acceptDataUsageChecked = new Property<>(false);
    public final Property<Boolean> acceptCommunicationChecked = new Property<>(false);

    /**
     * Emits a single false and completes, so anything bound to it keeps the newsletter section
     * hidden.
     */
    public final Observable<Boolean> shouldNewsletterSectionBeVisible = Observable.just(false);

    public NewsletterViewModel() {
        email.set(App.component().prefs().emailAddress().get());
    }

    /**
     * An empty or null email counts as valid, which makes the field optional; any other text must
     * match Patterns.EMAIL_ADDRESS.
     */
    public Observable<Boolean> isEmailValid() {
        return email.observe().map(email -> {
            if (TextUtils.isEmpty(email)) {
                return true;
            } else {
                return Patterns.EMAIL_ADDRESS.matcher(email).matches();
            }
        });
    }

    /**
     * Package-private so it is reached through ProfileViewModel.onSaveClicked; it stores the email
     * as is and does not consult isEmailValid.
     */
    void onSaveClicked() {
        App.component().prefs().emailAddress().set(email.get());
    }
}

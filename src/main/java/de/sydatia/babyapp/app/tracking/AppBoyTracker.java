/*
 * Mirrors profile data from preferences and the milestone table into the Appboy current user while
 * the user allows tracking. init, optIn and optOut switch between two states. When registered, the
 * Appboy lifecycle listener is attached and Rx subscriptions push each change of baby name,
 * birthday, email, profile image and milestone count. When unregistered, the listener is detached
 * and every subscription is cleared. The shared static CompositeSubscription holds those
 * subscriptions between calls.
 */
package de.sydatia.babyapp.app.tracking;

import android.app.Application;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.AppboyUser;
import com.appboy.enums.Month;
import com.appboy.support.AppboyLogger;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import pelrerex.manager.PelrerexManagerFactory;

import javax.annotation.Nonnull;

import org.threeten.bp.LocalDate;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

class AppBoyTracker {

    /**
     * Both register and unregister use this. clear() unsubscribes its members but leaves it open
     * for later adds, unlike unsubscribe().
     */
    private static CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * One shared instance, so unregisterActivityLifecycleCallbacks removes the same object that
     * was registered.
     */
    private static AppboyLifecycleCallbackListener lifecycleCallbackListener = new AppboyLifecycleCallbackListener();

    public static void init(Application application) {
        AppboyLogger.LogLevel = Integer.MAX_VALUE;
        // Consent is read again on every init, so a withdrawn consent detaches the listener and
        // clears subscriptions on the next start.
        if (PelrerexManagerFactory.getPelrerexManager().userHasAllowedTracking()) {
            registerLifeCycleCallbacks(application);
        } else {
            unregisterLifeCycleCallbacks(application);
        }
    }


    /**
     * method to set appboy opt out set
     *
     * @param application correct application
     */
    public static void optOut(@Nonnull final Application application) {
        // Only stops further updates; attributes already sent to Appboy stay as they are.
        unregisterLifeCycleCallbacks(application);
    }

    public static void optIn(@Nonnull final Application application) {
        registerLifeCycleCallbacks(application);
    }

    private static void registerLifeCycleCallbacks(@Nonnull final Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbackListener);
        registerToUserAttributeChanges(application);
    }

    private static void unregisterLifeCycleCallbacks(@Nonnull final Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbackListener);
        compositeSubscription.clear();
    }

    /**
     * method to register to rx observable to track user information
     *
     * @param application correct application
     */
    private static void registerToUserAttributeChanges(Application application) {
        // Clearing first stops repeated init or optIn calls from stacking duplicate subscriptions
        // that would each push the same attribute.
        compositeSubscription.clear();
        // Null names are filtered out, so clearing the name leaves the last value set in Appboy.
        compositeSubscription.add(
                App.component().prefs().babyName().asObservable()
                        .filter(babyName -> babyName != null)
                        .doOnNext(babyName -> {
                            AppboyUser appboyUser = Appboy.getInstance(application).getCurrentUser();
                            appboyUser.setFirstName(babyName);

                        }).subscribe(RxObservers.ignore())
        );
        compositeSubscription.add(
                App.component().prefs().birthday().asObservable()
                        .filter(babyDateOfBirth -> babyDateOfBirth != null)
                        .doOnNext(babyDateOfBirth -> {
                            Timber.d("update birthday");
                            AppboyUser appboyUser = Appboy.getInstance(application).getCurrentUser();
                            // Appboy's Month is indexed from zero while threeten months run 1 to
                            // 12, so month 3 maps to getMonth(2).
                            Month month = Month.getMonth(babyDateOfBirth.getMonthValue() - 1);
                            appboyUser.setDateOfBirth(babyDateOfBirth.getYear(), month, babyDateOfBirth.getDayOfMonth());
                            // The life month is sent alongside the birthday and is updated only
                            // when a new birthday value arrives.
                            long lifeMonth = DateUtils.getCurrentLifeMonth();
                            appboyUser.setCustomUserAttribute("lifeMonth", lifeMonth);

                        }).subscribe(RxObservers.ignore())
        );

        compositeSubscription.add(
                App.component().prefs().emailAddress().asObservable()
                        .filter(emailAddress -> emailAddress != null)
                        .doOnNext(emailAddress -> {
                            Timber.d("update email");
                            AppboyUser appboyUser = Appboy.getInstance(application).getCurrentUser();
                            appboyUser.setEmail(emailAddress);
                        }).subscribe(RxObservers.ignore())
        );

        // There is no null filter here: a null image is reported as profilePhotoSet false and any
        // other value as true.
        compositeSubscription.add(
                App.component().prefs().profileImage().asObservable()
                        .doOnNext(profilePicture -> {
                            Timber.d("update image");
                            AppboyUser appboyUser = Appboy.getInstance(application).getCurrentUser();
                            appboyUser.setCustomUserAttribute("profilePhotoSet", profilePicture != null);
                        }).subscribe(RxObservers.ignore())
        );

        // Counts milestones by loading every MilestoneEntry row and taking the list size, then
        // stores the count as an int attribute.
        compositeSubscription.add(
                RxDBFlow.query(MilestoneEntry.class, () -> SQLite.select().from(MilestoneEntry.class).queryList().size())
                        .doOnNext(milestoneCount -> {
                            Timber.d("update count");
                            AppboyUser appboyUser = Appboy.getInstance(application).getCurrentUser();
                            appboyUser.setCustomUserAttribute("milestonesSet", milestoneCount.intValue());
                        }).subscribe(RxObservers.ignore())
        );
    }
}

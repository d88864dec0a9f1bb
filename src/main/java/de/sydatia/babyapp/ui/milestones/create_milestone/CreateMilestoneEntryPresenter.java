/*
 * Loads the milestone entry whose identifier comes in the activity's args, or builds a new one
 * dated today, and hands it to the activity to fill its views and input fields. The activity then
 * sends user actions back here: date picks, camera or gallery requests (whose result returns
 * through onPictureSelected), photo removal, deletion and saving. Saving checks the title, tracks
 * entries not yet stored, persists the item and updates the badge. A new entry then opens the main
 * screen on its milestones tab, while an edit returns RESULT_OK and closes.
 */
package de.sydatia.babyapp.ui.milestones.create_milestone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.smf.tools.utils.Strings;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.app.tracking.TrackingEvents;
import de.sydatia.babyapp.app.tracking.TrackingUtils;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.db.MilestoneEntry_Table;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.utils.DateUtils;
import de.sydatia.babyapp.utils.FileUtils;
import de.sydatia.babyapp.utils.RxObservers;
import de.sydatia.babyapp.utils.delegates.SelectPictureResponseDelegate;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
class CreateMilestoneEntryPresenter implements SelectPictureResponseDelegate.OnPictureSelectedListener {

    private CreateMilestoneEntryActivity view;

    CreateMilestoneEntryPresenter(CreateMilestoneEntryActivity view) {
        this.view = view;
    }

    void initWithArgs(CreateMilestoneEntryActivity.Args args) {
        // The lookup runs on the io scheduler and the result arrives on the main thread, so the
        // view can be touched in doOnNext; the subscription is also bound to the activity's
        // lifecycle.
        Observable.fromCallable(() -> SQLite.select()
                .from(MilestoneEntry.class)
                .where(MilestoneEntry_Table.identifier.eq(args.milestoneIdentifier()))
                .querySingle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(item -> {
                    // Captured before item is replaced below, because afterwards item is never
                    // null.
                    boolean isNewEntry = item == null;
                    if (item == null) {
                        item = new MilestoneEntry();

                        // custom milestones get a unique identifier per entry
                        String identifier = args.milestoneIdentifier();
                        // Every new custom entry gets the current milliseconds appended to
                        // "CUSTOM_MILESTONE", so several custom entries can coexist. This is why
                        // isCustomMilestone matches by prefix.
                        if (identifier.equals("CUSTOM_MILESTONE")) {
                            identifier += System.currentTimeMillis();
                        }

                        item.setMilestoneIdentifier(identifier);
                        item.setDate(LocalDate.now());
                        // Custom entries start with no title so the user types one; predefined
                        // milestones take the title passed in args.
                        if (!isCustomMilestone(item)) {
                            item.setTitle(args.milestoneTitle());
                        }
                    }

                    view.initView(item);
                    view.initInputFields(item, isNewEntry);
                })
                .subscribe(RxObservers.log());
    }

    void onDateSelected(LocalDate date) {
        view.setDate(date);
    }

    void onTakePhotoButtonClicked() {
        SelectPictureResponseDelegate.takePicture(view, null);
    }

    void onGalleryButtonClicked() {
        SelectPictureResponseDelegate.selectPicture(view, null);
    }

    /**
     * The entry is removed from the database before the toast and finish, so the screen closes
     * only after the delete call returns.
     */
    void onDeleteButtonClicked(MilestoneEntry item) {
        item.delete();
        Toast.makeText(view, R.string.milestone_create_delete_success, Toast.LENGTH_LONG).show();
        view.finish();
    }

    void onSaveButtonClicked(MilestoneEntry item) {
        // A blank title shows a dialog and returns early, so nothing is tracked or saved.
        if (Strings.isBlank(item.getTitle())) {
            new AlertDialog.Builder(view)
                    .setMessage(R.string.milestone_create_error_title)
                    .setNeutralButton(R.string.milestone_create_error_title_ok, null)
                    .show();
            return;
        }

        // The tracking event is sent only for entries not yet in the database, with the month
        // taken from the entry's date.
        if (!item.exists()) {
            TrackingUtils.trackEvent(TrackingEvents.newMilestoneSet(item.getMilestoneIdentifier(), DateUtils.getMonthOfDate(item.getDate())));
        }

        // This must be read before save(), because after saving exists() would report true and
        // every save would look like an edit.
        boolean isNewEntry = !item.exists();

        item.save();

        Toast.makeText(view, R.string.milestone_create_success, Toast.LENGTH_LONG).show();

        // The badge update runs as its own subscription and is not awaited; its result or error is
        // only logged.
        App.component().data().updateBadgeForAddedMilestone(item)
                .subscribe(RxObservers.log());

        if (isNewEntry) {
            Intent intent = MainActivity.newIntent(view, MainActivity.Args.StartTab.MILESTONES);
            view.startActivity(intent);
        } else {
            view.setResult(Activity.RESULT_OK);
            view.finish();
        }
    }

    void onDeletePhotoButtonClicked() {
        // An empty string stands for no photo; the timeline row hides its image when the URL is
        // blank.
        view.setMilestoneImageUri("");
    }

    @Override
    public void onPictureSelected(Uri selectedUri) {
        Timber.d("onPictureSelected: %s", selectedUri);
        // The picked image is copied into the app's files directory with a ".jpg" suffix on the io
        // scheduler. The view gets the copy's URI on the main thread, and errors go to
        // RxObservers.report.
        FileUtils.copyToInternalStorageUri(selectedUri, App.instance().getFilesDir(), ".jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(path -> {
                    view.setMilestoneImageUri(path.toString());
                })
                .subscribe(RxObservers.report());
    }

    boolean isCustomMilestone(MilestoneEntry milestoneEntry) {
        // Prefix match, so both the plain "CUSTOM_MILESTONE" argument and the timestamped stored
        // identifiers count as custom.
        return milestoneEntry.getMilestoneIdentifier().startsWith("CUSTOM_MILESTONE");
    }
}

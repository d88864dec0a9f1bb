/*
 * Builds the list of milestones that have no stored entry yet and pushes it to the chooser
 * activity. Each load zips the available milestones with all stored MilestoneEntry rows and drops
 * every milestone whose identifier matches an entry. It then delivers the result on the main
 * thread, bound to the activity's lifecycle. A click starts the entry-creation screen through the
 * response delegate, and a RESULT_OK answer closes the chooser.
 */
package de.sydatia.babyapp.ui.milestones.create_chooser;

import android.app.Activity;
import android.content.Intent;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.smf.tools.utils.Strings;

import de.freiheit.activityresponsedelegate.ActivityResponseCallback;
import de.freiheit.activityresponsedelegate.ActivityResponseDelegate;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.model.api.Milestone;
import de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity;
import de.sydatia.babyapp.utils.RxDBFlow;
import de.sydatia.babyapp.utils.RxObservers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class CreateMilestoneChooserPresenter {

    private CreateMilestoneChooserActivity view;

    CreateMilestoneChooserPresenter(CreateMilestoneChooserActivity view) {
        this.view = view;
        loadData();
    }

    void loadData() {
        Observable<List<MilestoneEntry>> milestoneEntriesObservable = RxDBFlow.query(MilestoneEntry.class, () -> SQLite.select()
                .from(MilestoneEntry.class)
                .queryList());
        Observable<List<Milestone>> milestonesObservable = App.component().data().milestones();
        // zip pairs the first list from each source. Example: milestones [A, B, C] and entries for
        // [B] give [A, C].
        Observable.zip(milestonesObservable, milestoneEntriesObservable, (milestones, milestoneEntries) -> {
            // Removals go to a copy while the loops read the original, so the source list is not
            // changed and iteration is not disturbed.
            List<Milestone> milestoneCopy = new ArrayList<>(milestones);
            for (MilestoneEntry milestoneEntry : milestoneEntries) {
                for (Milestone milestone : milestones) {
                    // Milestones with a blank identifier can never match an entry, so they always
                    // stay in the list.
                    if (!Strings.isBlank(milestone.milestone())) {
                        if (milestone.milestone().equals(milestoneEntry.getMilestoneIdentifier())) {
                            milestoneCopy.remove(milestone);
                        }
                    }
                }
            }
            return milestoneCopy;
        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .doOnNext(milestones -> view.setMilestones(milestones))
                .subscribe(RxObservers.log());
    }

    void onMilestoneItemClicked(Milestone milestone) {
        MilestoneCreatedCallback.call(this, milestone);
    }

    /**
     * Registered with the delegate as a class, not an instance, so the callback holds no reference
     * to the presenter. It reaches the activity only through getOwner().
     */
    public static class MilestoneCreatedCallback extends ActivityResponseCallback<CreateMilestoneChooserActivity> {

        static void call(CreateMilestoneChooserPresenter presenter, Milestone milestone) {
            Intent intent = CreateMilestoneEntryActivity.newIntent(presenter.view, milestone.milestone(), milestone.title());
            ActivityResponseDelegate.from(presenter.view).startActivityForResult(intent, MilestoneCreatedCallback.class);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a successful result closes the chooser. On cancel the chooser stays open, and
            // onResume reloads the list.
            if (resultCode == Activity.RESULT_OK) {
                getOwner().finish();
            }
        }
    }
}

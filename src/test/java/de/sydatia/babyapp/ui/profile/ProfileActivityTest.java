/*
 * Robolectric tests of editing an existing profile in ProfileActivity. Before each test a birthday
 * and a baby name are written to the app's Prefs, so the screen opens pre-filled. The first test
 * changes name, birthday and a cropped gallery photo and saves. It then checks the prefs and the
 * intent for the main screen. The second reads the fragment's view model by reflection and
 * destroys the activity, then shows that later changes to the form no longer reach the views. The
 * third opens the newsletter section expanded through the intent and shows that cancel finishes
 * without storing the edited name.
 */
package de.sydatia.babyapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import de.sydatia.babyapp.AppLauncher;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.profile.viewmodel.ProfileViewModel;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/** Job 8: the profile is edited later in ProfileActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * Shared with the tests so they can seed values before launch and read the saved values after
     * confirm.
     */
    private Prefs prefs;

    @Before
    public void createProfile() {
        // The prefs come from the app component, so the activity under test sees the same stored
        // values.
        prefs = App.component().prefs();
        prefs.birthday().set(LocalDate.of(2024, 1, 15));
        prefs.babyName().set("Lena");
    }

    @Test
    public void editingTheProfileSavesNameBirthdayAndPhoto() throws Exception {
        Activity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Gives the form time to fill from the prefs before its fields are read.
        AppLauncher.idle(200);
        EditText name = activity.findViewById(R.id.babyNameEditText);
        TextView confirm = activity.findViewById(R.id.confirmButton);
        assertEquals("Lena", name.getText().toString());
        // The birthday is shown as day.month.year with two-digit day and month.
        assertEquals("15.01.2024", ((TextView) activity.findViewById(R.id.birthdayEditText)).getText().toString());
        // In this screen the confirm button reads as save, unlike the create label of the start-up
        // screen.
        assertEquals(activity.getString(R.string.save), confirm.getText().toString());
        // Without the newsletter flag in the intent, the newsletter section starts collapsed.
        assertEquals(View.GONE, activity.findViewById(R.id.newsletterContent).getVisibility());

        name.setText("Mia");
        activity.findViewById(R.id.birthdayInputContainer).performClick();
        // Answers the date picker opened by the click on the birthday container.
        AppLauncher.pickDate(2024, 12, 1);
        // a photo from the gallery, cropped square
        activity.findViewById(R.id.profileImageContainer).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the photo source dialog leads to a content picker started for a result.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(activity.getCacheDir(), "picked.jpg");
        // An empty file is enough because only its Uri travels through the picker and crop
        // results.
        new FileOutputStream(picked).close();
        // Returning the picked Uri must start the crop screen next.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        Uri cropped = Uri.fromFile(new File(activity.getCacheDir(), "cropped.jpg"));
        // The crop result carries its output Uri under UCrop.EXTRA_OUTPUT_URI, and that Uri's
        // string is what the profile image pref must hold after saving.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Lets the crop result and the edits settle in the form before confirming.
        AppLauncher.idle(300);
        confirm.performClick();

        assertEquals("Mia", prefs.babyName().get());
        assertEquals(LocalDate.of(2024, 12, 1), prefs.birthday().get());
        assertEquals(cropped.toString(), prefs.profileImage().get());
        assertTrue(activity.isFinishing());
        // the main screen opens next; one already running is built afresh for the new birthday,
        // not reused (SINGLE_TOP would keep its old life month)
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Masking both flags and expecting CLEAR_TOP alone means CLEAR_TOP is set and SINGLE_TOP
        // is not.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Test
    public void aClosedProfileScreenNoLongerFollowsItsForm() throws Exception {
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        // The fragment sits in fragmentContainer, and its view model is read from the private
        // profileViewModel field, so that field name must stay in step with ProfileFragment.
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        Field field = ProfileFragment.class.getDeclaredField("profileViewModel");
        field.setAccessible(true);
        ProfileViewModel form = (ProfileViewModel) field.get(fragment);
        Activity activity = controller.get();
        // Views are captured before destroy so their state can be checked afterwards.
        EditText name = activity.findViewById(R.id.babyNameEditText);
        CheckBox milestones = activity.findViewById(R.id.milestoneCheckBox);
        // After destroy, setting the form's observable fields must leave the captured name field
        // and checkbox at their old values.
        controller.pause().stop().destroy();

        form.getUserViewModel().babyName.set("Mia");
        form.getNewsletterViewModel().milestoneChecked.set(true);
        assertEquals("Lena", name.getText().toString());
        assertFalse(milestones.isChecked());
    }

    @Test
    public void cancelLeavesTheProfileAndTheNewsletterCanBeShownOpen() throws Exception {
        // The second argument of newIntent opens the screen with the newsletter section expanded.
        Activity activity = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.newIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        AppLauncher.idle(200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.newsletterContent).getVisibility());
        ((EditText) activity.findViewById(R.id.babyNameEditText)).setText("Mia");
        // Idles so the typed name reaches the form before cancel, which shows that cancel drops an
        // edit already in the form.
        AppLauncher.idle(300);

        activity.findViewById(R.id.cancelButton).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Lena", prefs.babyName().get());
    }
}

/*
 * Runs the milestone flow through the real screens. Each screen is built from the intent the
 * previous one recorded, and waitFor polls until loaded content shows. The main test picks a
 * milestone tile and fills in the date, a note and a camera photo written to the URI the screen
 * hands out, then saves. It then follows the entry in the timeline through edit, e-card share,
 * full-screen photo and delete. It also checks that the chooser stops offering a milestone once it
 * has been entered. Two short tests check that an unreadable gallery photo is not taken, and that
 * the photo screen without a photo does not postpone its enter transition, read through
 * reflection.
 */
package de.sydatia.babyapp.ui.milestones;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import de.sydatia.babyapp.AppLauncher;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.ecard.ECardPreviewActivity;
import de.sydatia.babyapp.ui.milestones.create_chooser.CreateMilestoneChooserActivity;
import de.sydatia.babyapp.ui.milestones.create_milestone.CreateMilestoneEntryActivity;
import de.sydatia.babyapp.ui.milestones.timeline.ViewPhotoActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import static de.sydatia.babyapp.ui.milestones.WaitFor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: choose a milestone, enter date, note and photo, save, see it in the timeline, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class MilestonesJobTest {

    @Test
    public void chooseSaveShowEditDelete() throws Exception {
        CreateMilestoneChooserActivity chooser = Robolectric.buildActivity(CreateMilestoneChooserActivity.class).setup().get();
        ViewGroup tiles = (ViewGroup) chooser.findViewById(R.id.content);
        // More than one child means tiles have loaded beyond the first, which is the tile for
        // creating an own milestone.
        waitFor(() -> tiles.getChildCount() > 1);
        assertEquals(chooser.getString(R.string.milestone_create_own_title), text(tiles.getChildAt(0)));
        // The tile is found by its shown text, so the test does not depend on the tile order.
        tile(tiles, "Erstes Lächeln").performClick();

        // The chooser starts the entry screen for a result, so the intent is taken from the
        // for-result record.
        CreateMilestoneEntryActivity entry = entryScreen(shadowOf(chooser).getNextStartedActivityForResult().intent);
        waitFor(() -> "Erstes Lächeln".equals(text(entry.findViewById(R.id.milestoneTitle))));
        entry.findViewById(R.id.dateInputContainer).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March and the date is 2017-03-14, the date the
        // timeline shows below.
        picker.updateDate(2017, 2, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the year at the end is checked, which leaves the rest of the date format free.
        waitFor(() -> text(entry.findViewById(R.id.dateEditText)).endsWith("2017"));
        ((EditText) entry.findViewById(R.id.noteEditText)).setText("Beim Wickeln");
        // a photo from the camera, which writes it to the FileProvider URI it is given
        ResolveInfo camera = new ResolveInfo();
        // Registering a ResolveInfo for ACTION_IMAGE_CAPTURE makes the package manager report a
        // camera app, so the photo button has something to start.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(entry.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        entry.findViewById(R.id.btn_take_photo).performClick();
        Intent capture = shadowOf(entry).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test writes a 40×30 JPEG into the EXTRA_OUTPUT URI, as a camera would, before it
        // hands back RESULT_OK.
        try (OutputStream out = entry.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(entry).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The selected photo layout turns visible only once the returned photo has been taken in.
        waitFor(() -> entry.findViewById(R.id.selected_photo_layout).getVisibility() == View.VISIBLE);
        entry.findViewById(R.id.confirmButton).performClick();

        // Saving a new entry starts the main screen, and the timeline is read from there.
        Intent main = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Fragment timeline = mainActivity.getSupportFragmentManager().findFragmentByTag(MainActivity.Args.StartTab.MILESTONES.name());
        RecyclerView list = timeline.getView().findViewById(R.id.recyclerView);
        // Two children are expected: the month header and the entry's row.
        waitFor(() -> list.getChildCount() == 2);
        // The header is compared with the same date formatted by the same pattern in the default
        // locale, so the test does not depend on the month's spelling.
        assertEquals(DateTimeFormatter.ofPattern("MMMM yyyy").format(LocalDate.of(2017, 3, 14)), text(list.getChildAt(0)));
        // The day of 2017-03-14 shows as "14.".
        assertEquals("14.", text(list.getChildAt(1).findViewById(R.id.day)));
        assertEquals("Erstes Lächeln", text(list.getChildAt(1).findViewById(R.id.title)));
        assertEquals("Beim Wickeln", text(list.getChildAt(1).findViewById(R.id.text)));

        // a milestone already entered is no longer offered
        CreateMilestoneChooserActivity again = Robolectric.buildActivity(CreateMilestoneChooserActivity.class).setup().get();
        ViewGroup tilesAgain = (ViewGroup) again.findViewById(R.id.content);
        // The new chooser must show exactly one tile fewer than the first chooser did.
        waitFor(() -> tilesAgain.getChildCount() == tiles.getChildCount() - 1);

        list.getChildAt(1).findViewById(R.id.ic_edit).performClick();
        // From the timeline, the entry screen is started normally rather than for a result.
        CreateMilestoneEntryActivity edit = entryScreen(shadowOf(mainActivity).getNextStartedActivity());
        EditText note = (EditText) edit.findViewById(R.id.noteEditText);
        waitFor(() -> "Beim Wickeln".equals(note.getText().toString()));
        note.setText("Beim Baden");
        edit.findViewById(R.id.confirmButton).performClick();
        // Saving an edit finishes the screen. The change must then reach the already open
        // timeline, where the row's text is polled.
        assertTrue(edit.isFinishing());
        waitFor(() -> "Beim Baden".equals(text(list.getChildAt(1).findViewById(R.id.text))));

        // with its photo the entry can be shared as an e-card
        View share = list.getChildAt(1).findViewById(R.id.ic_share);
        // The share icon must be visible for this entry, which has a photo.
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        assertEquals(ECardPreviewActivity.class.getName(), shadowOf(mainActivity).getNextStartedActivity().getComponent().getClassName());
        // and its photo opens full screen
        list.getChildAt(1).findViewById(R.id.ic_fullscreen).performClick();
        // The photo screen is built from the intent the icon click recorded.
        ViewPhotoActivity photo = Robolectric.buildActivity(ViewPhotoActivity.class, shadowOf(mainActivity).getNextStartedActivity()).setup().get();
        // On the photo screen, the same full-screen icon closes it.
        photo.findViewById(R.id.ic_fullscreen).performClick();
        assertTrue(photo.isFinishing());

        list.getChildAt(1).findViewById(R.id.ic_edit).performClick();
        CreateMilestoneEntryActivity delete = entryScreen(shadowOf(mainActivity).getNextStartedActivity());
        waitFor(() -> "Erstes Lächeln".equals(text(delete.findViewById(R.id.milestoneTitle))));
        delete.findViewById(R.id.deleteButton).performClick();
        assertTrue(delete.isFinishing());
        // After the delete, the timeline has no entries left, and its empty view must turn
        // visible.
        waitFor(() -> timeline.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aGalleryPhotoThatFailsToReadIsNotTaken() throws Exception {
        // The entry screen is opened directly with a milestone identifier and title, without going
        // through the chooser.
        CreateMilestoneEntryActivity entry = entryScreen(CreateMilestoneEntryActivity.newIntent(App.instance(), "first_smile", "Erstes Lächeln"));
        entry.findViewById(R.id.btn_gallery).performClick();
        Intent gallery = shadowOf(entry).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://gallery/photo.jpg");
        AtomicBoolean read = new AtomicBoolean();
        // The content resolver will hand out a stream for this URI whose every read throws.
        shadowOf(entry.getContentResolver()).registerInputStream(photo, new InputStream() {
            @Override
            public int read() throws IOException {
                // The flag records that the screen really tried to read the photo, so the check
                // below is not passed merely because the read never started.
                read.set(true);
                throw new IOException("read error");
            }
        });
        shadowOf(entry).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        waitFor(read::get);
        // The check comes after a further AppLauncher.idle(300), so a late result would still show
        // up as a visible layout.
        AppLauncher.idle(300);
        assertEquals(View.GONE, entry.findViewById(R.id.selected_photo_layout).getVisibility());
    }

    @Test
    public void thePhotoScreenWithoutAPhotoDoesNotWaitForOne() throws Exception {
        // The screen is given an empty photo URL.
        ViewPhotoActivity photo = Robolectric.buildActivity(ViewPhotoActivity.class, ViewPhotoActivity.newIntent(App.instance(), "")).setup().get();
        // The postponed-enter flag is read through reflection on the framework's own fields.
        Object transition = field(Activity.class, photo, "mActivityTransitionState");
        assertFalse((Boolean) field(transition.getClass(), transition, "mIsEnterPostponed"));
    }

    /**
     * getDeclaredField finds only fields declared on the given class itself, which is why the test
     * passes Activity.class rather than the photo screen's class.
     */
    private static Object field(Class<?> type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Checks that the intent targets the entry screen, then builds and sets up that screen from
     * it.
     */
    private static CreateMilestoneEntryActivity entryScreen(Intent intent) {
        assertEquals(CreateMilestoneEntryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CreateMilestoneEntryActivity.class, intent).setup().get();
    }

    /**
     * Searches the tiles in order by shown text and fails the test naming the missing title when
     * none matches.
     */
    private static View tile(ViewGroup tiles, String title) {
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (title.equals(text(tiles.getChildAt(i)))) {
                return tiles.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * A TextView gives its own text. Any other view gives the text of its child with id text, or
     * else of its child with id title. A view that has neither child ends in a
     * NullPointerException.
     */
    private static String text(View view) {
        TextView text = view instanceof TextView ? (TextView) view
                : (TextView) view.findViewById(view.findViewById(R.id.text) != null ? R.id.text : R.id.title);
        return text.getText().toString();
    }
}

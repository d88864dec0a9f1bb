/*
 * Checks the e-card preview screen with native graphics, so bitmaps are really drawn and encoded.
 * One helper writes a blue JPEG as the milestone photo, saves a milestone entry pointing at it and
 * starts the preview screen. Another waits until the preview shows the rendered card. The first
 * test sets an e-mail address, then follows the card into a JPEG in the cache directory and into a
 * share intent whose stream URI is read back through the content resolver. The second leaves the
 * address unset and works the dialog the screen shows.
 */
package de.sydatia.babyapp.ui.ecard;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.db.MilestoneEntry;
import de.sydatia.babyapp.ui.profile.ProfileActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import static de.sydatia.babyapp.ui.milestones.WaitFor.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the milestone rendered as a card, saved and shared, behind the newsletter check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ECardJobTest {

    /**
     * This application supplies the resources, the cache and files directories, the package
     * manager and the content resolver used below.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cardIsRenderedSavedAndSharedThroughTheFileProvider() throws Exception {
        // With an e-mail address set, no dialog may show, as checked further down.
        App.component().prefs().emailAddress().set("eltern@example.org");
        ECardPreviewActivity activity = preview("Erstes Lächeln!");
        Bitmap card = card(activity);
        // The card's width comes from the ecard_width dimension, not from the 300-pixel photo.
        assertEquals(app.getResources().getDimensionPixelSize(R.dimen.ecard_width), card.getWidth());
        // For the title "Erstes Lächeln!" the saved name is "ersteslaecheln.jpg": lower case, with
        // the space and "!" dropped and ä written as ae.
        File saved = new File(app.getCacheDir(), "ersteslaecheln.jpg");
        try (FileInputStream in = new FileInputStream(saved)) {
            // Decoding the saved file and comparing widths checks that the file holds the card,
            // not the photo.
            assertEquals(card.getWidth(), BitmapFactory.decodeStream(in).getWidth());
        }
        assertEquals(null, ShadowDialog.getLatestDialog());

        ComponentName target = new ComponentName("org.example.messenger", "org.example.messenger.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(target, filter);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_share, 0);

        // The started activity is a chooser, and EXTRA_INTENT holds the send intent inside it.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The read grant flag is what lets the receiving app open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("de.sydatia.babyApp.fileprovider", uri.getAuthority());
        // Querying the URI checks that the file provider with this authority serves the saved file
        // under its name and with its exact size.
        try (Cursor served = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertEquals("ersteslaecheln.jpg", served.getString(served.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(saved.length(), served.getLong(served.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void withoutNewsletterTheDialogLeadsToTheProfileOrCloses() throws Exception {
        // No e-mail address is set in this test, and the dialog must already be showing once setup
        // returns.
        ECardPreviewActivity activity = preview("\uD83D\uDE00 !");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        card(activity);
        // a title without letters or digits gets the fallback file name
        assertTrue(new File(app.getCacheDir(), "milestone.jpg").length() > 0);

        // The positive button starts the profile screen for a result.
        dialog.findViewById(R.id.positive).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Cancel closes the preview screen.
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Writes the photo, saves a milestone entry whose image URL is the photo's file URI, and
     * starts the preview for that entry.
     */
    private ECardPreviewActivity preview(String title) throws Exception {
        File photo = new File(app.getFilesDir(), "photo.jpg");
        // A solid blue 300×200 bitmap gives the card a real, decodable photo.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MilestoneEntry entry = new MilestoneEntry();
        entry.setMilestoneIdentifier("first_smile");
        entry.setTitle(title);
        entry.setDate(LocalDate.of(2017, 3, 14));
        entry.setNote("");
        entry.setImageUrl(Uri.fromFile(photo).toString());
        entry.save();
        return Robolectric.buildActivity(ECardPreviewActivity.class, ECardPreviewActivity.newIntent(app, entry)).setup().get();
    }

    private static Bitmap card(ECardPreviewActivity activity) throws Exception {
        ImageView preview = (ImageView) activity.findViewById(R.id.ecardPreview);
        // Polls because the preview's drawable may be set only after setup returns. The cast
        // relies on the drawable being a BitmapDrawable.
        waitFor(() -> preview.getDrawable() != null);
        return ((BitmapDrawable) preview.getDrawable()).getBitmap();
    }
}

/*
 * Robolectric walk through the first start. The splash screen forwards to StartUpActivity, and
 * that screen is then built from the forwarded intent. The confirm button starts disabled.
 * Expanding the newsletter section lets a malformed address raise an error on its input layout. A
 * good address, a name and a picked birthday clear that error and enable confirm. Saving writes
 * birthday, name and address to the prefs, finishes the screen and starts MainActivity.
 */
package de.sydatia.babyapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import de.sydatia.babyapp.AppLauncher;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.MainActivity;
import de.sydatia.babyapp.ui.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

/** Job 1: the first start leads through the start-up profile to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void firstStartAsksForTheProfileRefusesBadInputAndSavingOpensTheMainScreen() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // The splash screen forwards asynchronously, so the next started activity is awaited with
        // a timeout.
        Intent next = AppLauncher.nextStartedActivity(2000);
        assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());

        // Building from the forwarded intent gives the start-up screen the same extras the splash
        // screen sent.
        Activity activity = Robolectric.buildActivity(StartUpActivity.class, next).setup().get();
        TextView confirm = activity.findViewById(R.id.confirmButton);
        assertEquals(activity.getString(R.string.profile_create), confirm.getText().toString());
        // Confirm stays disabled until a birthday is set.
        assertFalse("no birthday yet", confirm.isEnabled());

        // The newsletter section is collapsed at first and expands on a click on its header.
        activity.findViewById(R.id.expandNewsletterHeader).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.newsletterContent).getVisibility());
        EditText email = activity.findViewById(R.id.emailEditText);
        TextInputLayout emailLayout = activity.findViewById(R.id.emailInputLayout);
        // An address whose domain has no dot must be refused; idling lets the validation result
        // reach the input layout.
        email.setText("lena@example");
        AppLauncher.idle(300);
        assertEquals(activity.getString(R.string.profile_input_email_error), String.valueOf(emailLayout.getError()));

        email.setText("eltern@example.org");
        ((EditText) activity.findViewById(R.id.babyNameEditText)).setText("Lena");
        activity.findViewById(R.id.birthdayInputContainer).performClick();
        AppLauncher.pickDate(2024, 1, 15);
        AppLauncher.idle(300);
        // A valid address clears the error to null rather than to empty text.
        assertNull(emailLayout.getError());
        assertEquals("15.01.2024", ((TextView) activity.findViewById(R.id.birthdayEditText)).getText().toString());
        // With a birthday picked the confirm button becomes enabled.
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        Prefs prefs = App.component().prefs();
        assertEquals(LocalDate.of(2024, 1, 15), prefs.birthday().get());
        assertEquals("Lena", prefs.babyName().get());
        assertEquals("eltern@example.org", prefs.emailAddress().get());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), AppLauncher.nextStartedActivity(1000).getComponent().getClassName());
    }
}

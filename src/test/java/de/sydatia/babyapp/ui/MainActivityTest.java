/*
 * Stores a birthday two months back before each test, then checks that the splash screen starts
 * MainActivity, whose bottom bar shows one tab fragment at a time. A second test passes the start
 * tab through a parcelled intent. It then checks that the development badge shows the stored count
 * of new articles until the development tab is opened, at which point it disappears. assertShown
 * looks the tab fragments up by the enum names they are tagged with.
 */
package de.sydatia.babyapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import de.sydatia.babyapp.AppLauncher;
import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.Arguments;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

/** Job 2: later starts open the main screen with its bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void createProfile() {
        // The first test relies on this stored birthday for the splash screen to continue to
        // MainActivity.
        App.component().prefs().birthday().set(LocalDate.now().minusMonths(2));
    }

    @Test
    public void laterStartOpensTheMainScreenWhoseBottomBarSwitchesTabs() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = AppLauncher.nextStartedActivity(8000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not launch the started intent, so the main activity is built by hand
        // from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.bottomBar).isShown());
        // Without a start tab the development tab is the one shown.
        assertShown(main, MainActivity.Args.StartTab.DEVELOPMENT);
        main.findViewById(R.id.bottomBar_milestones).performClick();
        assertShown(main, MainActivity.Args.StartTab.MILESTONES);
        main.findViewById(R.id.bottomBar_community).performClick();
        assertShown(main, MainActivity.Args.StartTab.COMMUNITY);
        main.findViewById(R.id.bottomBar_magazine).performClick();
        assertShown(main, MainActivity.Args.StartTab.MAGAZINE);
    }

    @Test
    public void argsNameTheStartTabAndTheBadgeCountsNewArticlesUntilDevelopmentIsShown() throws Exception {
        App.component().prefs().developmentNewArticlesBadge().set(3);
        Intent intent = MainActivity.newIntent(RuntimeEnvironment.getApplication(), MainActivity.Args.StartTab.MILESTONES);
        Parcel parcel = Parcel.obtain();
        // The intent goes through a Parcel, as in a real launch, to check that the Args extras
        // survive serialisation.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        assertEquals(MainActivity.Args.StartTab.MILESTONES, ((MainActivity.Args) Arguments.fromBundle(copy.getExtras())).startTab());

        Activity main = Robolectric.buildActivity(MainActivity.class, copy).setup().get();
        assertShown(main, MainActivity.Args.StartTab.MILESTONES);
        TextView badge = main.findViewById(R.id.developmentBadge);
        // The badge shows the stored count of 3 as text.
        assertEquals("3", badge.getText().toString());
        assertTrue(badge.isShown());

        main.findViewById(R.id.bottomBar_development).performClick();
        AppLauncher.idle(100);
        assertShown(main, MainActivity.Args.StartTab.DEVELOPMENT);
        // Opening the development tab sets the badge to GONE.
        assertEquals(View.GONE, badge.getVisibility());
    }

    private static void assertShown(Activity main, MainActivity.Args.StartTab tab) {
        for (MainActivity.Args.StartTab other : MainActivity.Args.StartTab.values()) {
            // Each tab fragment is found by the name of its enum constant; a tab never created
            // yields null and counts as hidden.
            Fragment fragment = ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(other.name());
            if (other == tab) {
                assertTrue(tab + " shown", fragment != null && fragment.isVisible());
            } else {
                assertFalse(other + " hidden", fragment != null && fragment.isVisible());
            }
        }
    }
}

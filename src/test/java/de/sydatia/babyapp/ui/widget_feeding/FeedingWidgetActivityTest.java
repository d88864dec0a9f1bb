/*
 * Robolectric end-to-end test of the feeding widget and its history. A left breast timer is
 * started, seen floating over another screen, advanced by rewriting its start time in the prefs,
 * and stopped, which stores a feeding. A bottle feeding is then entered through popups and a date
 * picker. The history is opened, and both entries are checked with their day headers and the
 * last-entry summary. Finally the breast entry's duration is edited through a popup and the bottle
 * row is swiped away. Work that goes through the database finishes off the main thread, so the
 * checks poll with the local waitFor. The text, pickInPopup and swipe helpers are package-visible,
 * and FeedingRulesTest imports text.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.databinding.FeedingHistoryHeaderBinding;
import de.sydatia.babyapp.db.FeedingEntry;
import de.sydatia.babyapp.model.prefs.Prefs;
import de.sydatia.babyapp.ui.WebViewActivity;
import de.sydatia.babyapp.utils.BindingViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feeding log as a user runs it: time a left breast feeding, add yesterday's bottle, find
 * both in the history under their days, edit one and swipe the other away.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedingWidgetActivityTest {

    @Test
    public void breastAndBottleFeedingsAreLoggedEditedAndDeleted() throws Exception {
        Prefs prefs = App.component().prefs();
        // The first controller is kept so its views can still be read after it is destroyed.
        ActivityController<FeedingWidgetActivity> first = Robolectric.buildActivity(FeedingWidgetActivity.class).setup();
        FeedingWidgetActivity activity = first.get();
        activity.findViewById(R.id.left).performClick();
        assertTrue(activity.findViewById(R.id.left).isSelected());
        // Start: the timer runs in the prefs and the widget closes.
        activity.findViewById(R.id.btn).performClick();
        // Starting the timer finishes the widget activity.
        assertTrue(activity.isFinishing());
        first.pause().stop().destroy();
        // Elsewhere in the app the running timer floats over the screen, and a tap opens the widget.
        Activity page = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), "http://content.example/imprint.html")).setup().get();
        View widget = page.findViewById(R.id.feedingWidget);
        assertEquals(View.VISIBLE, widget.getVisibility());
        // The timer was just started, so it reads under ten seconds.
        assertTrue(text(widget.findViewById(R.id.time)).matches("00:0\\d"));
        widget.performClick();
        // A tap on the floating widget starts FeedingWidgetActivity.
        assertEquals(FeedingWidgetActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // 95 seconds later the widget is opened again.
        prefs.widgetTimer().set(prefs.widgetTimer().get() - 95_000);
        activity = Robolectric.buildActivity(FeedingWidgetActivity.class).setup().get();
        // mm:ss of the running timer; the test itself may take a few seconds.
        assertTrue(text(activity.findViewById(R.id.timer)).matches("01:[3-5]\\d"));
        assertEquals(activity.getString(R.string.feeding_widget_stop), text(activity.findViewById(R.id.buttonText)));
        // Stopping clears the timer pref and stores a left breast feeding of about 95 seconds.
        activity.findViewById(R.id.btn).performClick();
        assertNull(prefs.widgetTimer().get());
        assertEquals(activity.getString(R.string.feeding_widget_start), text(activity.findViewById(R.id.buttonText)));
        // the widget closed before no longer follows the timer
        assertEquals(activity.getString(R.string.feeding_widget_stop), text(first.get().findViewById(R.id.buttonText)));

        // Bottle: 50 ml yesterday, with a note.
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View bottle = activity.findViewById(R.id.bottleFeeding);
        bottle.findViewById(R.id.amount).performClick();
        // Popup position 5 yields 50 ml.
        pickInPopup(5);
        assertEquals("50 ml", text(bottle.findViewById(R.id.amount)));
        LocalDate yesterday = LocalDate.now().minusDays(1);
        bottle.findViewById(R.id.date).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence the minus one.
        datePicker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the picked date reaches the form before saving.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) bottle.findViewById(R.id.note)).setText("before bed");
        bottle.findViewById(R.id.saveBtn).performClick();
        // After saving, the form resets its amount to 0 ml.
        assertEquals("0 ml", text(bottle.findViewById(R.id.amount)));

        // History: newest first, each day under its own header.
        activity.findViewById(R.id.historyToggle).performClick();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.historyRecyclerView);
        FeedingHistoryAdapter adapter = (FeedingHistoryAdapter) list.getAdapter();
        // The history loads from the database asynchronously, so both rows are awaited.
        waitFor(() -> adapter.getItemCount() == 2);
        FeedingEntry breast = adapter.getItem(0);
        assertEquals(FeedingEntry.Type.BREAST_LEFT, breast.getType());
        // Durations are in seconds; 95 s plus the test's own running time must stay under 120.
        assertTrue(breast.getDuration() >= 95 && breast.getDuration() < 120);
        FeedingEntry bottleEntry = adapter.getItem(1);
        assertEquals(FeedingEntry.Type.BOTTLE, bottleEntry.getType());
        assertEquals(50, bottleEntry.getAmount());
        assertEquals("before bed", bottleEntry.getNote());
        assertEquals(yesterday, bottleEntry.getDateTime().toLocalDate());
        // a bottle has no duration, and its row shows none
        waitFor(() -> list.getLayoutManager().findViewByPosition(1) != null);
        // The bottle row's duration text is empty.
        assertEquals("", text(list.getLayoutManager().findViewByPosition(1).findViewById(R.id.duration)));
        assertNotEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        BindingViewHolder<FeedingHistoryHeaderBinding> header = adapter.onCreateHeaderViewHolder(list);
        // Binding the header for position 1 must show yesterday's date in the short localized
        // format.
        adapter.onBindHeaderViewHolder(header, 1);
        assertEquals(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(yesterday), text(header.getBinding().date));
        // The summary shows the newest feeding; 95 s is shown as 1 min.
        assertTrue(text(activity.findViewById(R.id.lastEntry)).startsWith("Zuletzt: Links, 1 min, "));

        // Edit: the breast feeding becomes 15 minutes long.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.duration).performClick();
        pickInPopup(15);
        waitFor(() -> adapter.getItem(0).getDuration() == 900
                && text(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.duration)).equals("15 min"));

        // Delete: the bottle row is swiped away.
        swipe(list, list.getLayoutManager().findViewByPosition(1));
        waitFor(() -> adapter.getItemCount() == 1);
        // The database keeps only the breast entry.
        assertEquals(FeedingEntry.Type.BREAST_LEFT, SQLite.select().from(FeedingEntry.class).queryList().get(0).getType());
    }

    static String text(View view) {
        // Casts to TextView, so callers must pass a view of that type.
        return ((TextView) view).getText().toString();
    }

    static void pickInPopup(int position) {
        // The most recent popup window must hold a ListView; its item at the given position is
        // clicked, with the id equal to the position.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
    }

    static void swipe(RecyclerView list, View row) {
        // Touches cross the row's vertical middle, so the gesture hits that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = 0;
        // Down at x = 10, then moves every 30 px from 40 up to the list width, each 10 ms later,
        // then up at the right edge. With a width of 320 the moves fall at 40, 70 and on up to
        // 310.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 40; x <= list.getWidth(); x += 30) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
    }

    /** Runs the main looper until the condition holds; the database is queried on Rx's io thread. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks first and then alternates a 20 ms sleep with 100 ms of main-looper time, for up
        // to 600 rounds, before a final assert.
        for (int i = 0; i < 600 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(condition.call());
    }
}

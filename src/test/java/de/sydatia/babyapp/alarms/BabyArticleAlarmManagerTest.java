/*
 * Checks with Robolectric's shadow alarm manager that registerAlarms schedules nothing while no
 * birthday is stored. Once a birthday is set, it must schedule exactly two alarms, told apart by
 * an alarmId intent extra: one at nine o'clock on the day the next life month begins, and one at
 * nine on day 15 of the current life month. Firing the article alarm and draining the main looper
 * must post exactly one notification, titled with the article alarm string, whose tap opens the
 * splash screen.
 */
package de.sydatia.babyapp.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BabyArticleAlarmManagerTest {

    @Test
    public void alarmsFollowTheLifeMonthsAndNotify() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));

        BabyArticleAlarmManager.registerAlarms(app);
        assertTrue("no birthday, no life month", alarms.getScheduledAlarms().isEmpty());

        // 3 days into the third life month: articles when the fourth starts, milestones on day 15
        LocalDate birthday = LocalDate.now().minusMonths(2).minusDays(3);
        App.component().prefs().birthday().set(birthday);
        BabyArticleAlarmManager.registerAlarms(app);
        // Alarms are matched by the alarmId extra saved in each PendingIntent, not by list order;
        // a missing extra maps to -1 and a repeated id would overwrite, so the size check of 2
        // also shows the two ids differ.
        Map<Integer, ShadowAlarmManager.ScheduledAlarm> byId = new HashMap<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            byId.put(shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarmId", -1), alarm);
        }
        assertEquals(2, byId.size());
        // With a birthday two months and three days ago, plusMonths(3) is the first day of the
        // fourth life month, roughly four weeks ahead of today.
        assertEquals(nineOClock(birthday.plusMonths(3)), byId.get(Constants.App.ARTICLE_ALARM_ID).getTriggerAtMs());
        assertEquals(nineOClock(birthday.plusMonths(2).plusDays(14)), byId.get(Constants.App.MILESTONE_ALARM_ID).getTriggerAtMs());

        alarms.fireAlarm(byId.get(Constants.App.ARTICLE_ALARM_ID));
        // The fired broadcast is delivered through the main looper's queue in Robolectric, so the
        // queue is drained before the notification manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.alarm_article_title), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals("de.sydatia.babyapp.ui.SplashScreenActivity", opened.getComponent().getClassName());
    }

    /**
     * Converts a date to epoch milliseconds at 09:00 in the JVM default zone, the zone the
     * expected trigger times are computed in; on a daylight-saving day the offset of that day
     * applies.
     */
    private static long nineOClock(LocalDate date) {
        return date.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}

package de.sydatia.babyapp.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import de.sydatia.babyapp.app.App;
import de.sydatia.babyapp.utils.Constants;
import de.sydatia.babyapp.utils.DateUtils;

import org.threeten.bp.LocalDate;

/**
 * The two reminders of the app: the article alarm when the baby's next life month (with its new
 * articles) begins, and the milestone alarm in the middle of the current life month. Registering
 * again replaces the earlier alarms.
 */
public class BabyArticleAlarmManager {
    static final String EXTRA_ALARM_ID = "alarmId";
    private static final int ALARM_HOUR = 9;

    public static void registerAlarms(Context context) {
        LocalDate birthday = App.component().prefs().birthday().get();
        if (birthday == null) {
            return;
        }
        long month = DateUtils.getCurrentLifeMonth();
        set(context, Constants.App.ARTICLE_ALARM_ID, birthday.plusMonths(month + 1));

        LocalDate milestoneDay = birthday.plusMonths(month).plusDays(14);
        if (!milestoneDay.isAfter(LocalDate.now())) {
            milestoneDay = birthday.plusMonths(month + 1).plusDays(14);
        }
        set(context, Constants.App.MILESTONE_ALARM_ID, milestoneDay);
    }

    private static void set(Context context, int alarmId, LocalDate day) {
        Intent intent = new Intent(context, BabyArticleAlarmReceiver.class).putExtra(EXTRA_ALARM_ID, alarmId);
        PendingIntent operation = PendingIntent.getBroadcast(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long triggerAt = DateUtils.localDateToMillis(day) + ALARM_HOUR * AlarmManager.INTERVAL_HOUR;
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, triggerAt, operation);
    }
}

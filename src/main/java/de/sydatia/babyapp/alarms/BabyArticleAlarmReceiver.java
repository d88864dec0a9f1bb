/*
 * Builds the notification for a fired reminder. The alarm id from the intent picks the article or
 * milestone texts and is also used as both request code and notification id.
 */
package de.sydatia.babyapp.alarms;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.ui.SplashScreenActivity;
import de.sydatia.babyapp.utils.Constants;

/**
 * Turns a fired alarm of BabyArticleAlarmManager into a notification that opens the app.
 */
public class BabyArticleAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without the extra falls back to the article alarm id, so it shows the article
        // texts.
        int alarmId = intent.getIntExtra(BabyArticleAlarmManager.EXTRA_ALARM_ID, Constants.App.ARTICLE_ALARM_ID);
        // Any id other than the article id, not only the milestone id, gets the milestone texts.
        boolean article = alarmId == Constants.App.ARTICLE_ALARM_ID;

        // Using the alarm id as request code keeps the article and milestone PendingIntents apart,
        // so tapping one cannot reuse the other's.
        PendingIntent open = PendingIntent.getActivity(context, alarmId,
                new Intent(context, SplashScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once tapped. Because notify uses alarmId, a later
        // alarm of the same kind replaces the earlier notification instead of stacking.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(context.getString(article ? R.string.alarm_article_title : R.string.alarm_milestone_title))
                .setContentText(context.getString(article ? R.string.alarm_article_text : R.string.alarm_milestone_text))
                .setContentIntent(open)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(alarmId, builder.build());
    }
}

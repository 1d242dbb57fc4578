/*
 * Builds and posts a notification each time its broadcast arrives. Tapping the notification opens
 * the main screen through a task stack built from MainActivity's declared parent chain.
 * Notification id 0 is shared with the pending intent's request code, so a later alarm replaces
 * the earlier notification rather than adding a second one.
 */
package com.garlavik.janmasthmiphotoframe;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(mainIntent);
        int notificationId = 0;
        // FLAG_ONE_SHOT lets the pending intent be sent only once, so the first tap on the
        // notification uses it up.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);


        // setAutoCancel(true) removes the notification from the shade as soon as it is tapped.
        Notification notification = new Notification.Builder(context).
                setContentTitle("Nature Photo Frame").
                setContentText("Start App").
                setTicker("New Message Alert!").
                setSmallIcon(R.mipmap.app_icon).
                setAutoCancel(true).
                setContentIntent(resultPendingIntent).
                build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notification);
    }
}

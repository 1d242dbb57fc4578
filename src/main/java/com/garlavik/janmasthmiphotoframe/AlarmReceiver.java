package com.garlavik.janmasthmiphotoframe;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.b.az;
import android.support.v4.b.bs;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, MainActivity.class);
        bs stackBuilder = bs.a(context);
        stackBuilder.a(MainActivity.class);
        stackBuilder.a(intent1);
        // The same 0 serves as request code and notification id, so each alarm replaces the
        // previous notification instead of adding another.
        int i = 0;
        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent resultPendingIntent = stackBuilder.a(i, PendingIntent.FLAG_ONE_SHOT);


        Notification notify = new az.d(context).
                a("Nature Photo Frame").
                b("Start App").
                c("New Message Alert!").
                a(R.mipmap.app_icon).
                a(true).
                a(resultPendingIntent).
                a();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(i, notify);
    }
}

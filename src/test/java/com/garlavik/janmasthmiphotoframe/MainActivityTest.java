/*
 * Robolectric tests of the start screen and its daily reminder. One test creates MainActivity and
 * checks its full-screen window, its banner and a repeating alarm aimed at AlarmReceiver. Another
 * drives the start button through the permission request and both kinds of result. The last calls
 * AlarmReceiver directly and reads back the notification it posts. Each test builds its own
 * activity; they share only PERMISSIONS, whose order must match the order the activity requests.
 */
package com.garlavik.janmasthmiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void startScreenIsFullScreenWithBannerAndSchedulesTheDailyAlarm() {
        // Read before setup, because the alarm is scheduled during creation and is expected about
        // one day after this instant.
        long now = System.currentTimeMillis();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(activity.buttonView);
        assertTrue(activity.findViewById(R.id.ad_view) instanceof AdView);

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // One day is 86,400,000 ms, checked with a one-minute tolerance to cover the time setup
        // takes.
        assertEquals(now + 24 * 60 * 60 * 1000L, alarm.getTriggerAtMs(), 60 * 1000L);
        // The alarm must repeat at an interval of exactly one day.
        assertEquals(24 * 60 * 60 * 1000L, alarm.getIntervalMs());
        // The PendingIntent's saved intent shows which receiver the alarm will fire.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
    }

    @Test
    public void startButtonAsksForMissingPermissionsAndOpensTheNextScreenOnlyWhenAllAreGranted() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.buttonView.performClick();
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(activity).getNextStartedActivity(); // the system's permission request

        int granted = PackageManager.PERMISSION_GRANTED;
        // Request code 124 with READ_EXTERNAL_STORAGE denied: a single denial must give the toast
        // and start no screen.
        activity.onRequestPermissionsResult(124, PERMISSIONS, new int[]{granted, PackageManager.PERMISSION_DENIED, granted});
        assertEquals("Some Permission is Denied", ShadowToast.getTextOfLatestToast());
        // null means the denied result started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onRequestPermissionsResult(124, PERMISSIONS, new int[]{granted, granted, granted});
        assertEquals(Second_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Already granted: the click opens the next screen at once.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity.buttonView.performClick();
        assertEquals(Second_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alarmPostsTheReminderThatOpensTheStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Called directly with an empty intent, so the receiver must not depend on any extras.
        new AlarmReceiver().onReceive(context, new Intent());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is expected under notification id 0; a different id would make this null.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Nature Photo Frame", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Start App", notification.extras.getString(Notification.EXTRA_TEXT));
        // Auto-cancel makes a tap on the notification dismiss it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        // The content intent reopens the start screen.
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}

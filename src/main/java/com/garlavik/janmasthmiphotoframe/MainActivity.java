/*
 * Entry screen that runs full screen, loads a banner ad and schedules a repeating daily alarm
 * whose broadcast posts a reminder notification. Tapping its button leads to the photo source
 * picker. Below API 23 the picker opens at once. From API 23 the camera and storage permissions
 * are checked first: if all are held the picker opens directly, otherwise the missing ones are
 * requested and the picker opens from the result callback only when all three come back granted.
 */
package com.garlavik.janmasthmiphotoframe;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends Activity   {

    ImageView buttonView;

    /**
     * getBroadcast with request code 0 and no flags returns the existing matching pending intent
     * on a later launch. setRepeating with that same intent replaces the old schedule instead of
     * adding another, so each launch moves the first firing to 24 hours after that launch.
     */
    PendingIntent alarmIntent;
    AlarmManager alarmManager;
    /**
     * A constant that matches each requestPermissions call to its callback. Being a compile-time
     * constant lets it serve as a switch case label.
     */
    private final int permissionRequestCode = 124;

    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        buttonView = (ImageView) findViewById(R.id.button);
        // Ad setup errors are caught and logged, so a problem there cannot stop the screen from
        // starting, and the button listener below is attached either way.
        try {
            setupAds();
        } catch (Exception e) {
            e.printStackTrace();
        }
        buttonView.setOnClickListener(new ButtonClickListener(this));


        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(getBaseContext(), AlarmReceiver.class);
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);

        // Calendar.HOUR adds clock hours to the current time, so a launch at 09:30 puts the first
        // alarm at 09:30 the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 24); // add 24 Hours
        // The first alarm fires 24 hours from now, then once a day. RTC_WAKEUP wakes the device.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
    }
    /**
     * Initialises the ads SDK with the app id resource, then loads a banner into ad_view. The
     * device's ANDROID_ID string is registered as a test device on the request.
     */
    private void setupAds() {
        MobileAds.initialize(MainActivity.this, getString(R.string.app_id));
        String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(android_id)
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onStop() {
        super.onStop();
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

    }

    /**
     * The API level decides the path: below 23 the picker opens with no transition animation, from
     * 23 the permission check decides.
     */
    final void onStartClicked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestMissingPermissions();
        else
        {
            Intent intent = new Intent(MainActivity.this, Second_Activity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Every ungranted permission goes into requiredPermissions and all of them are requested in
     * one call. Only a missing permission for which no rationale is due also gets a label. When
     * nothing is missing, the picker opens straight away.
     */
    private void requestMissingPermissions() {
        List<String> missingPermissionLabels = new ArrayList<>();
        List<String> requiredPermissions = new ArrayList<>();

        if (!addIfPermissionMissing(requiredPermissions, Manifest.permission.CAMERA))
            missingPermissionLabels.add("Camera");

        if (!addIfPermissionMissing(requiredPermissions, Manifest.permission.READ_EXTERNAL_STORAGE))
            missingPermissionLabels.add("Read Storage");

        if (!addIfPermissionMissing(requiredPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            missingPermissionLabels.add("Write Storage");



        if (requiredPermissions.size() > 0) {
            if (missingPermissionLabels.size() > 0) {
                // Example: camera granted and both storage permissions asked for the first time
                // gives requiredPermissions of READ and WRITE, and the message "You need to grant
                // access to Read Storage, Write Storage".
                String message = "You need to grant access to " + missingPermissionLabels.get(0);
                for (int i = 1; i < missingPermissionLabels.size(); i++)
                    message = message + ", " + missingPermissionLabels.get(i);


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(requiredPermissions.toArray(new String[requiredPermissions.size()]),
                            permissionRequestCode);
                }

                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(requiredPermissions.toArray(new String[requiredPermissions.size()]),
                        permissionRequestCode);
            }

        } else {
            Intent intent = new Intent(MainActivity.this, Second_Activity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * An ungranted permission is added to the list on API 23 and above whatever the return value.
     * The method returns false only when that permission is ungranted and
     * shouldShowRequestPermissionRationale is false. Below API 23 it adds nothing and returns
     * true.
     */
    private boolean addIfPermissionMissing(List<String> permissionList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode: {
                // All three permissions start as granted and are overwritten by the results
                // actually returned. A permission left out of the request because it was already
                // held therefore still counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Each key was put above, so every get returns a value and the Integer unboxes for
                // == without a null.
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        &&
                        perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        &&
                        perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(MainActivity.this, Second_Activity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                }
                else {
                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}

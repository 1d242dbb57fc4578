/*
 * Robolectric tests of the picture-source screen. Before each test the fake media store is
 * registered under MediaStore's authority and a fresh Second_Activity is set up. Each test clicks
 * the camera or gallery button and reads the intent started. It then feeds results back with
 * receiveResult and checks whether thirdActivity opens and with what data.
 */
package com.garlavik.janmasthmiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

    private Second_Activity activity;

    @Before
    public void open() {
        // Registered before the activity, so any media-store query it makes resolves to
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        activity = Robolectric.setupActivity(Second_Activity.class);
    }

    @Test
    public void buttonsEnterAnimatedAndCancelClosesTheScreen() {
        // The entry animation must already be running once setup returns.
        assertTrue(activity.moveAnimation.hasStarted());
        activity.findViewById(R.id.li).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraResultOpensTheEditorWithTheCapturedFile() {
        activity.cameraButton.performClick();
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture target is a fixed file at the root of external storage.
        String path = Environment.getExternalStorageDirectory() + File.separator + "image.jpg";
        assertEquals(path, ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());

        // No result intent is given, so the screen must use the file it asked the camera to write.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(thirdActivity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the bare path as its data, not a file URI.
        assertEquals(path, editor.getData().toString());
    }

    @Test
    public void galleryResultOpensTheEditorWithThePickedPathAndCancelOrNoPathOpensNothing() {
        activity.galleryButton.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A cancelled pick must start nothing and keep the screen open.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // The same provider under another authority returns a null path for its row.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "cloud");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://cloud/photo/7")));
        // With no path, nothing opens and the screen stays.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(thirdActivity.class.getName(), editor.getComponent().getClassName());
        // The path from the media-authority row becomes the editor's data.
        assertEquals(MediaStoreProvider.PICKED_PATH, editor.getData().toString());
    }
}

/*
 * Robolectric tests of the photo editor. Before each test a 60 by 40 single-colour JPEG is written
 * to the cache directory and thirdActivity is opened on its path. Helpers tap views with real down
 * and up touch events, then idle the main looper. Other helpers read the bitmap an ImageView shows
 * and find the one output file in the app's public folder. The strips, frame and sticker arrays
 * and the sticker border are read from static fields of thirdActivity and BaseFrameView, not from
 * the activity instance.
 */
package com.garlavik.janmasthmiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {

    private File photo;
    private thirdActivity activity;

    @Before
    public void open() throws IOException {
        // Media-store URIs resolve to MediaStoreProvider for every test in this class.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // A known 60 by 40 size lets the shown photo and each filter result be checked by their
        // dimensions.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(200, 120, 40));
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // JPEG at quality 90. Only dimensions are asserted later, so lossy colours do not
            // matter.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity = openEditor();
    }

    /** Opens the editor on the photo as Second_Activity does: its path as the data. */
    private thirdActivity openEditor() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), thirdActivity.class);
        // The bare file path, with no scheme, as the editor receives it from Second_Activity.
        intent.setData(Uri.parse(photo.getPath()));
        return Robolectric.buildActivity(thirdActivity.class, intent).setup().get();
    }

    private static ViewGroup items(RecyclerView strip) {
        // Item views are looked up one level down, inside the strip's first child, so item i is
        // child i of that group.
        return (ViewGroup) strip.getChildAt(0);
    }

    /** A tap at a point of a view, as the finger gives it to the view. */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down, then up 50 ms later at the same point, both dispatched to the view itself.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs whatever the tap posted to the main looper, such as the click itself.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap in the middle of item i of a strip. */
    private static void tapItem(RecyclerView strip, int i) {
        View item = items(strip).getChildAt(i);
        // The item's centre is relative to its parent group but is dispatched as strip
        // coordinates. This holds only while that group sits at the strip's origin.
        tap(strip, item.getLeft() + item.getWidth() / 2f, item.getTop() + item.getHeight() / 2f);
    }

    private static Bitmap bitmapOf(ImageView view) {
        // Throws ClassCastException if the view shows anything other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap resource(int id) {
        // Decoded fresh from the resource, so sameAs compares pixels with what the view shows.
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id);
    }

    private File onlyFileIn(String suffix) {
        // Each call requires exactly one matching file in the public folder named after the app.
        File dir = Environment.getExternalStoragePublicDirectory(activity.getString(R.string.app_name));
        File[] files = dir.listFiles((d, name) -> name.endsWith(suffix));
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void editorShowsThePhotoUnderAFrameAndBothStrips() {
        Bitmap shown = bitmapOf(activity.mainImageView);
        // The photo is expected at its own 60 by 40 size, unscaled.
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
        assertNotNull(activity.frameImageView.getDrawable());
        // All 43 frame items and all 35 sticker items are expected to be laid out.
        assertEquals(43, items(thirdActivity.frameRecycler).getChildCount());
        assertEquals(35, items(thirdActivity.stickerRecycler).getChildCount());
        assertEquals(View.VISIBLE, thirdActivity.frameRecycler.getVisibility());
        assertEquals(View.VISIBLE, thirdActivity.stickerRecycler.getVisibility());
        ImageView thumb = items(thirdActivity.frameRecycler).getChildAt(20).findViewById(R.id.image);
        // Thumbnail 20 must show frameThumbs[20], which checks that the strip keeps array order.
        assertTrue(bitmapOf(thumb).sameAs(resource(thirdActivity.frameThumbs[20])));
    }

    @Test
    public void frameTapShowsThatFrame() {
        activity.frameButton.performClick();
        tapItem(thirdActivity.frameRecycler, 2);
        // Tapping thumbnail 2 must show the full image frameImages[2], not the thumbnail.
        assertTrue(bitmapOf(activity.frameImageView).sameAs(resource(thirdActivity.frameImages[2])));
    }

    @Test
    public void stickerTapAddsTheStickerWithControlsThatATapOnThePictureToggles() {
        activity.stickerButton.performClick();
        tapItem(thirdActivity.stickerRecycler, 3);
        // The newest child of the picture layout is expected to be the sticker just added.
        View added = activity.frameLayout.getChildAt(activity.frameLayout.getChildCount() - 1);
        assertSame(activity.stickerView, added);
        assertTrue(activity.stickerView.getImageBitmap().sameAs(resource(thirdActivity.stickerImages[3])));
        // A new sticker shows its border at once.
        assertEquals(View.VISIBLE, BaseFrameView.controlView.getVisibility());

        // A tap on the picture beside the photo, which is centred, and the sticker.
        tap(activity.frameLayout, 2, 2);
        // Each tap beside the photo toggles the border: hidden after the first tap, shown after
        // the second.
        assertEquals(View.GONE, BaseFrameView.controlView.getVisibility());
        tap(activity.frameLayout, 2, 2);
        assertEquals(View.VISIBLE, BaseFrameView.controlView.getVisibility());
    }

    @Test
    public void filterBuildsSeventeenPreviewsOnEveryEditorScreenAndATapShowsOne() {
        // Background work then runs inline on the calling thread, and the idle below delivers its
        // results on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        thirdActivity screen = activity;
        // The second pass opens a new editor, so filtering is also checked on a fresh screen and
        // not only on the first one.
        for (int editorScreen = 0; editorScreen < 2; editorScreen++, screen = openEditor()) {
            screen.filterButton.performClick();
            // The progress dialog must be showing as soon as the button is clicked.
            ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("loading", shadowOf(loading).getMessage());
            shadowOf(Looper.getMainLooper()).idle();
            // It must be dismissed once the results arrive.
            assertFalse(loading.isShowing());

            // There must be 17 previews, each keeping the photo's 60 by 40 size.
            assertEquals(17, screen.filterGallery.getAdapter().getCount());
            for (Bitmap filtered : screen.filteredBitmaps) {
                assertEquals(60, filtered.getWidth());
                assertEquals(40, filtered.getHeight());
            }
            // Position 5 with id 5, matching FilterPreviewAdapter's rule that the id equals the
            // position.
            screen.filterGallery.performItemClick(null, 5, 5);
            // The very same bitmap object must be shown, not a copy.
            assertSame(screen.filteredBitmaps[5], bitmapOf(screen.mainImageView));
        }
    }

    @Test
    public void textIsTypedShownColouredAndCleared() {
        activity.textButton.performClick();
        // The text menu must appear before any editing.
        assertEquals(View.VISIBLE, activity.textMenu.getVisibility());
        activity.editButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter Your Name Here", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText("Radha");
        // Clicking the positive button submits the typed name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Radha", activity.textView.getText().toString());
        assertEquals(View.VISIBLE, activity.textView.getVisibility());

        int before = activity.textView.getCurrentTextColor();
        activity.colorButton.performClick();
        // Only a change is asserted, since the starting text colour is not fixed here.
        assertTrue(activity.textView.getCurrentTextColor() != before);
        activity.backColorButton.performClick();
        activity.backColorButton.performClick();
        // The two clicks apply COLORS[0] and then COLORS[1], so the background ends yellow. This
        // listener's index is separate from the text-colour one.
        assertEquals(ColorClickListener.COLORS[1], ((ColorDrawable) activity.textView.getBackground()).getColor());

        activity.clearButton.performClick();
        assertEquals("", activity.textView.getText().toString());
        // Clearing leaves the text view empty and GONE.
        assertEquals(View.GONE, activity.textView.getVisibility());
    }

    @Test
    public void dragMovesTheTextByTheFingersTravel() {
        long now = SystemClock.uptimeMillis();
        activity.textView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.textView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 40, 30, 0));
        activity.textView.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 40, 30, 0));
        // Moving from (10,10) to (40,30) must translate the text by (30,20), the finger's travel
        // rather than its position.
        assertEquals(30f, activity.textView.getTranslationX(), 0.01f);
        assertEquals(20f, activity.textView.getTranslationY(), 0.01f);
    }

    @Test
    public void saveWritesTheComposedPictureWithoutStickerControls() {
        // Adds a sticker, so its border is visible when saving starts.
        tapItem(thirdActivity.stickerRecycler, 0);
        activity.saveButton.performClick();
        // Saving must leave the border hidden.
        assertEquals(View.GONE, BaseFrameView.controlView.getVisibility());
        // The name must be digits in single quotes followed by .jpg, for example '1234'.jpg.
        assertTrue(onlyFileIn("'.jpg").getName().matches("'\\d+'\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(onlyFileIn("'.jpg").getPath());
        // The file must match the picture layout's size, so the whole composition is captured.
        assertEquals(activity.frameLayout.getWidth(), saved.getWidth());
        assertEquals(activity.frameLayout.getHeight(), saved.getHeight());
        assertEquals("Your Image save Sucessfully :" + activity.getString(R.string.app_name),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareWritesTheFileAndOffersIt() {
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must point at the single share.jpg in the app's folder, and that file must
        // decode as an image.
        assertEquals(onlyFileIn("share.jpg").getPath(), stream.getPath());
        assertNotNull(BitmapFactory.decodeFile(stream.getPath()));
    }
}

/*
 * Lets the user pick a photo source: a camera capture written to a fixed image.jpg at the external
 * storage root, or a pick from the media gallery. Both return through onActivityResult, which
 * turns the result into a plain file-path URI. The editor screen is then started with that URI as
 * intent data, and this screen finishes so Back skips it.
 */
package com.garlavik.janmasthmiphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class Second_Activity extends Activity implements Animation.AnimationListener {

    /**
     * Static, so the last picked content URI outlives this screen and is visible across the
     * package. It is set only on a successful gallery pick.
     */
    static Uri selectedImageUri;
    /**
     * Request code for gallery picks; the camera uses 0, and onActivityResult tells the two
     * results apart by this value.
     */
    private static int PICK_IMAGE_REQUEST_CODE = 1;
    ImageView cameraButton, galleryButton;
    Uri capturedImageUri;
    int mWidth, mHeight;
    LinearLayout cancel;
    Animation moveAnimation;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_select_camera_button_activity);

        setupAds();
        cancel = (LinearLayout) findViewById(R.id.li);
        cancel.setOnClickListener(new FinishClickListener(this));

        mWidth = 1000;
        mHeight = 1000;

        cameraButton = (ImageView) findViewById(R.id.camara);
        galleryButton = (ImageView) findViewById(R.id.gallary);
        galleryButton.setOnClickListener(new PickImageClickListener(this));
        cameraButton.setOnClickListener(new CaptureImageClickListener(this));
        // A single Animation instance is started on both buttons, so they move together.
        moveAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move);
        moveAnimation.setAnimationListener(this);
        cameraButton.startAnimation(moveAnimation);
        galleryButton.startAnimation(moveAnimation);


    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == moveAnimation) {

        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Asks a camera app to write the full-size capture to image.jpg at the external storage root,
     * using a file URI and request code 0. onActivityResult rebuilds the same path, so both places
     * must change together. Each capture overwrites the previous file.
     */
    final void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "image.jpg");
        Uri imageUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 0);
    }

    /**
     * Opens the system picker over external image content; the chosen item's content URI comes
     * back in data.getData().
     */
    final void launchGallery() {
        Intent i = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling either picker leaves this
        // screen open.
        if (resultCode == RESULT_OK) {

            if (requestCode == PICK_IMAGE_REQUEST_CODE
                    && resultCode == RESULT_OK && null != data) {

                Uri selectedImage = null;
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                selectedImage = data.getData();
                selectedImageUri = data.getData();

                Log.d("2222", "" + data.getData());
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);

                String filePath = null;
                // Only the first row is read. No cursor, no row or no DATA column leaves filePath
                // null, and the cursor is closed even if reading it throws.
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            filePath = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                Log.d("filePathUri", "" + filePath);
                // The file path, not the content URI, is passed on as the data URI. A photo with
                // no file path, as from a cloud or document provider, leaves this screen as it is.
                if (filePath != null) {
                    openThirdActivity(Uri.parse(filePath));
                }
            }
            // With EXTRA_OUTPUT set, the photo is in the file rather than in the result intent, so
            // the fixed path is read back. Parsing the bare path gives a URI without a scheme, the
            // same form the gallery branch passes on.
            if (requestCode == 0) {
                capturedImageUri = Uri.parse(Environment
                        .getExternalStorageDirectory() + File.separator + "image.jpg");
                if (capturedImageUri != null) {
                    openThirdActivity(capturedImageUri);
                }
            }
        }
    }

    /**
     * Hands the URI to the editor as intent data and finishes this screen, so Back from the editor
     * does not return to the picker.
     */
    private void openThirdActivity(Uri capturedImageUri) {
        Intent editIntent = new Intent(this, thirdActivity.class);
        editIntent.setData(capturedImageUri);

        startActivity(editIntent);
        finish();

    }
    /**
     * Same ad setup as the main screen but with no test device added. It runs from onCreate, so
     * ad_view must exist in this layout.
     */
    private void setupAds() {
        MobileAds.initialize(Second_Activity.this, getString(R.string.app_id));
        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }
}

/*
 * Runs the photo-frame editing screen: onCreate decodes the image whose path arrives as the
 * launching intent's data, shows it with a MultiTouchListener attached, and fills horizontal frame
 * and sticker lists from the static resource arrays. Button and list listeners get this activity
 * and work through its package-visible fields, which are the shared state between them.
 * ThumbnailTask builds filtered copies of the image on a background thread, then fills the filter
 * gallery on the UI thread. shareImage snapshots the frame layout into a bitmap, writes it with
 * saveImage and offers the file to a share chooser.
 */
package com.garlavik.janmasthmiphotoframe;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.a.ImageFilters;
import com.c.a.a.MultiTouchListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.garlavik.janmasthmiphotoframe.adapter.FilterPreviewAdapter;
import com.garlavik.janmasthmiphotoframe.adapter.ThumbnailAdapter;
import com.garlavik.janmasthmiphotoframe.model.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class thirdActivity extends Activity {


    /**
     * Package-visible so AdStatusListener can check and show it; setupAds creates it and starts
     * its load.
     */
    InterstitialAd interstitialAd;

    private AdView adView;
    private ImageFilters filterProcessor;
    Uri imageUri;
    ImageView mainImageView;
    ImageView frameImageView;
    ImageView closeView;
    Gallery filterGallery;

    Button filterButton;
    Button frameButton;
    Button stickerButton;
    Button saveButton;
    Button shareButton;
    /**
     * Full-size decode of the input image; its width and height also set the size of the copy that
     * ThumbnailTask filters.
     */
    Bitmap baseBitmap;
    /**
     * Seventeen filtered variants in the order applyFilters builds them; gallery position n shows
     * and selects entry n.
     */
    Bitmap[] filteredBitmaps;
    /**
     * Static, so these references outlive the activity instance; each onCreate replaces them.
     */
    static RecyclerView frameRecycler;
    static RecyclerView stickerRecycler;
    /**
     * Milliseconds from System.currentTimeMillis. saveImage resets it on every call and builds
     * timestamped file names from it, and shareImage reads it back to rebuild the saved path.
     */
    long timestamp;
    ProgressDialog progressDialog;
    FrameLayout frameLayout;
    /**
     * Newest sticker view only. Each sticker tap replaces it, while earlier stickers stay in
     * frameLayout.
     */
    OwnedImageView stickerView;
    /**
     * Counts the stickers added. Each new value becomes that sticker view's id, starting at 1.
     */
    int stickerCounter = 0;
    /**
     * StickerSelectListener sets this to 1 once any sticker has been added; until then it stays 0.
     */
    int hasSticker = 0;
    LinearLayout textMenu;
    TextView textView;
    Button textButton;
    LinearLayout layoutMenu;
    Button editButton;
    Button clearButton;
    Button colorButton;
    Button backColorButton;
    RecyclerView fontRecycler;
    LinearLayout fontLayout;
    final Context context = this;
    /**
     * Static, so its value is shared across activity instances; onCreate sets it back to true.
     */
    static boolean enabled = true;
    static int hasText;


    /**
     * Thirty-six names, font1.ttf through font36.ttf.
     */
    public static final String[] fontFileNames = {
            "font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf",
            "font8.ttf", "font9.ttf", "font10.ttf", "font11.ttf", "font12.ttf", "font13.ttf",
            "font14.ttf", "font15.ttf", "font16.ttf", "font17.ttf", "font18.ttf", "font19.ttf",
            "font20.ttf", "font21.ttf", "font22.ttf", "font23.ttf", "font24.ttf", "font25.ttf",
            "font26.ttf", "font27.ttf", "font28.ttf", "font29.ttf", "font30.ttf", "font31.ttf",
            "font32.ttf", "font33.ttf", "font34.ttf", "font35.ttf", "font36.ttf"
    };
    /**
     * Holds 43 entries, index-aligned with frameImages. Positions 0 to 17 use separate thum
     * resources, and positions 18 to 42 hold the same resource as frameImages at that index. Its
     * length sets how many items the frame list shows.
     */
    public static final Integer[] frameThumbs = {
            R.mipmap.thum1, R.mipmap.thum2,
            R.mipmap.thum3, R.mipmap.thum4, R.mipmap.thum5, R.mipmap.thum6,
            R.mipmap.thum7, R.mipmap.thum8, R.mipmap.thum9, R.mipmap.thum10,
            R.mipmap.thum11, R.mipmap.thum12, R.mipmap.thum13, R.mipmap.thum14,
            R.mipmap.thum15, R.mipmap.thum16, R.mipmap.thum17, R.mipmap.thum18,
            R.mipmap.hdpf19, R.mipmap.hdpf20, R.mipmap.hdpf21, R.mipmap.hdpf22, R.mipmap.hdpf23,
            R.mipmap.hdpf24, R.mipmap.hdpf25, R.mipmap.hdpf26, R.mipmap.hdpf27, R.mipmap.hdpf28,
            R.mipmap.hdpf29, R.mipmap.hdpf30, R.mipmap.frame1, R.mipmap.frame2, R.mipmap.frame3,
            R.mipmap.frame4, R.mipmap.frame5, R.mipmap.frame6, R.mipmap.frame7, R.mipmap.frame8,
            R.mipmap.frame9, R.mipmap.frame10, R.mipmap.frame11, R.mipmap.frame12, R.mipmap.frame13};

    public static final Integer[] frameImages = {R.mipmap.hdpf1,
            R.mipmap.hdpf2, R.mipmap.hdpf3, R.mipmap.hdpf4, R.mipmap.hdpf5, R.mipmap.hdpf6,
            R.mipmap.hdpf7, R.mipmap.hdpf8, R.mipmap.hdpf9, R.mipmap.hdpf10, R.mipmap.hdpf11,
            R.mipmap.hdpf12, R.mipmap.hdpf13, R.mipmap.hdpf14, R.mipmap.hdpf15, R.mipmap.hdpf16,
            R.mipmap.hdpf17, R.mipmap.hdpf18, R.mipmap.hdpf19, R.mipmap.hdpf20, R.mipmap.hdpf21,
            R.mipmap.hdpf22, R.mipmap.hdpf23, R.mipmap.hdpf24, R.mipmap.hdpf25, R.mipmap.hdpf26,
            R.mipmap.hdpf27, R.mipmap.hdpf28, R.mipmap.hdpf29, R.mipmap.hdpf30, R.mipmap.frame1,
            R.mipmap.frame2, R.mipmap.frame3, R.mipmap.frame4, R.mipmap.frame5, R.mipmap.frame6,
            R.mipmap.frame7, R.mipmap.frame8, R.mipmap.frame9, R.mipmap.frame10, R.mipmap.frame11,
            R.mipmap.frame12, R.mipmap.frame13
    };


    /**
     * Thirty-five resources. The sticker list is built from this array in order, and
     * StickerSelectListener uses the tapped position as an index into it, so both stay one list.
     */
    public static final Integer[] stickerImages = {R.mipmap.smily_1, R.mipmap.smily_2,
            R.mipmap.smily_3, R.mipmap.smily_4, R.mipmap.smily_5, R.mipmap.smily_6,
            R.mipmap.smily_7, R.mipmap.sticker_3, R.mipmap.sticker_4, R.mipmap.sticker_5,
            R.mipmap.sticker_6, R.mipmap.sticker_7, R.mipmap.sticker_8, R.mipmap.sticker_9,
            R.mipmap.sticker_10, R.mipmap.sticker_11, R.mipmap.sticker_12, R.mipmap.sticker_13,
            R.mipmap.sticker_14, R.mipmap.sticker_15, R.mipmap.sticker_16, R.mipmap.sticker_17,
            R.mipmap.sticker_18, R.mipmap.sticker_19, R.mipmap.sticker_20,
            R.mipmap.sticker_21, R.mipmap.sticker_22, R.mipmap.sticker_23, R.mipmap.sticker_24,
            R.mipmap.sticker_25, R.mipmap.sticker_26, R.mipmap.sticker_27, R.mipmap.sticker_28,
            R.mipmap.sticker_29, R.mipmap.sticker_30};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_third);
        // Sets the static flag again here so that a value left by an earlier instance does not
        // carry into this screen.
        enabled = true;
        imageUri = getIntent().getData();
        setupAds();
        mainImageView = (ImageView) findViewById(R.id.imageview_set);
        frameImageView = (ImageView) findViewById(R.id.frameimage_set);
        closeView = (ImageView) findViewById(R.id.close);
        filterGallery = (Gallery) findViewById(R.id.filter_gallery);
        filterButton = (Button) findViewById(R.id.btn_filter);
        frameButton = (Button) findViewById(R.id.btn_frame);
        stickerButton = (Button) findViewById(R.id.btn_stickers);
        saveButton = (Button) findViewById(R.id.btn_save);
        shareButton = (Button) findViewById(R.id.btn_share);
        frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        layoutMenu = (LinearLayout) findViewById(R.id.layout_menu);
        fontLayout = (LinearLayout) findViewById(R.id.layoutRecycleFont);
        textMenu = (LinearLayout) findViewById(R.id.text_menu);
        textView = (TextView) findViewById(R.id.text_view);
        textButton = (Button) findViewById(R.id.btn_text);
        editButton = (Button) findViewById(R.id.btn_edit);
        clearButton = (Button) findViewById(R.id.btn_clear);
        colorButton = (Button) findViewById(R.id.btn_color);
        backColorButton = (Button) findViewById(R.id.btn_bakcolor);
        fontRecycler = (RecyclerView) findViewById(R.id.recycleFont);
        // The URI's string form is used as a file path, so the caller must send a URI whose
        // toString is the image's path. decodeFile returns null when it cannot decode, which
        // leaves the image view empty.
        String path = String.valueOf(imageUri);
        baseBitmap = BitmapFactory.decodeFile(path);
        mainImageView.setImageBitmap(baseBitmap);
        mainImageView.setOnTouchListener(new MultiTouchListener());

        frameRecycler = (RecyclerView) findViewById(R.id.recycler_frame);
        frameRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ArrayList<ImageItem> imageItemArray = new ArrayList<>();
        // Makes one ImageItem per entry of frameThumbs, in array order, so list position n is
        // frameThumbs[n].
        for (int i = 0; i < frameThumbs.length; i++)
            imageItemArray.add(new ImageItem(frameThumbs[i]));
        ThumbnailAdapter frameRecyclerAdapter = new ThumbnailAdapter(this, imageItemArray);
        frameRecycler.setAdapter(frameRecyclerAdapter);
        frameRecyclerAdapter.notifyDataSetChanged();
        // FrameSelectListener gets this activity, so a frame tap can update the activity's views.
        frameRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(
                getApplicationContext(),
                new FrameSelectListener(this)));

        stickerRecycler = (RecyclerView) findViewById(R.id.recycler_sticker);
        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ArrayList<ImageItem> stickersItemArray = new ArrayList<>();
        // Building the items from stickerImages in order keeps list position n matched to
        // stickerImages[n] in StickerSelectListener.
        for (int i = 0; i < stickerImages.length; i++)
            stickersItemArray.add(new ImageItem(stickerImages[i]));
        ThumbnailAdapter stickerRecyclerAdapter = new ThumbnailAdapter(this, stickersItemArray);
        stickerRecycler.setAdapter(stickerRecyclerAdapter);
        stickerRecyclerAdapter.notifyDataSetChanged();
        stickerRecycler.addOnItemTouchListener(new RecyclerItemTouchListener(
                getApplicationContext(),
                new StickerSelectListener(this)));

        // Each listener gets this activity so that it can reach the views and state fields it
        // changes.
        filterButton.setOnClickListener(new ShowPrimaryViewListener(this));
        frameButton.setOnClickListener(new ShowSecondaryViewListener(this));
        stickerButton.setOnClickListener(new ShowTertiaryViewListener(this));
        saveButton.setOnClickListener(new SaveImageListener(this));
        shareButton.setOnClickListener(new ImageActionListener(this));
        textButton.setOnClickListener(new ShowOverlayListener(this));
        // textView gets its own MultiTouchListener instance, separate from the one on
        // mainImageView.
        textView.setOnTouchListener(new MultiTouchListener());

        editButton.setOnClickListener(new NameDialogListener(this));

        clearButton.setOnClickListener(new ClearClickListener(this));

        colorButton.setOnClickListener(new ColorClickListener(this));

        backColorButton.setOnClickListener(new BackColorClickListener(this));
    }

    /**
     * Builds the 17 variants from base with one ImageFilters instance and replaces filteredBitmaps
     * as a whole. It runs inside ThumbnailTask.doInBackground, so the field is written off the UI
     * thread and read afterwards in onPostExecute.
     */
    private void applyFilters(Bitmap base) {

        filterProcessor = new ImageFilters();

        filteredBitmaps =
                new Bitmap[]{filterProcessor.greyscale(base),
                        filterProcessor.invert(base),
                        filterProcessor.gamma(base, 0.6, 0.6, 0.6),
                        filterProcessor.gamma(base, 1.8, 1.8, 1.8),
                        filterProcessor.colorFilter(base, 1.0, 0.0, 0.0),
                        filterProcessor.brightness(base, 20),
                        filterProcessor.colorFilter(base, 0.0, 1.0, 0.0),
                        filterProcessor.brightness(base, 80),
                        filterProcessor.colorFilter(base, 0.0, 0.0, 1.0),
                        filterProcessor.brightness(base, 40),
                        filterProcessor.sepiaToning(base, 150, 0.7, 0.3, 0.12),
                        filterProcessor.sepiaToning(base, 150, 0.8, 0.2, 0.0),
                        filterProcessor.colorDepth(base, 32),
                        filterProcessor.colorDepth(base, 64),
                        filterProcessor.colorDepth(base, 128),
                        filterProcessor.contrast(base, 100.0),
                        filterProcessor.rotateHue(base, 340.0F)
                };
    }


    /**
     * Needs filteredBitmaps already filled. The adapter gets the array at construction, while
     * FilterItemClickListener reads the field when a click happens.
     */
    private void setupFilterGallery() {
        FilterPreviewAdapter filterAdp = new FilterPreviewAdapter(this, filteredBitmaps);
        filterGallery.setAdapter(filterAdp);
        filterGallery.setOnItemClickListener(new FilterItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new ThumbnailTask().cancel(true);
    }

    /**
     * Works in three stages: onPreExecute shows a progress dialog on the UI thread, doInBackground
     * decodes and resizes the image and runs applyFilters, and onPostExecute dismisses the dialog
     * and fills the gallery. Its result string is null, so results pass through the activity's
     * fields.
     */
    class ThumbnailTask extends AsyncTask<String, Void, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in the activity field so that finishLoad can dismiss it after the background
            // work.
            progressDialog = new ProgressDialog(thirdActivity.this);
            progressDialog.setMessage("loading");
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Rebuilds the path from imageUri as onCreate does, but through File, whose getPath
            // gives the normalised form of the string.
            String path = new File(imageUri.toString()).getPath();
            Bitmap bmpThumbnail = BitmapFactory.decodeFile(path);
            // extractThumbnail targets baseBitmap's size, and baseBitmap is decoded from the same
            // file. For example, a 4000x3000 image stays 4000x3000, so the filters run at full
            // resolution.
            bmpThumbnail = ThumbnailUtils.extractThumbnail(bmpThumbnail,
                    baseBitmap.getWidth(),
                    baseBitmap.getHeight());
            applyFilters(bmpThumbnail);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            finishLoad(result);
        }

        /**
         * Runs on the UI thread. The null check only skips the dismiss when no dialog was stored,
         * and the gallery is filled either way.
         */
        protected void finishLoad(String result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            setupFilterGallery();
        }
    }

    /**
     * Initialises Mobile Ads with the app id, then loads the banner and the interstitial with one
     * AdRequest; AdStatusListener shows the interstitial from onAdLoaded. Must run after
     * setContentView, because it finds ad_view in the inflated layout.
     */
    final void setupAds() {
        MobileAds.initialize(thirdActivity.this, getString(R.string.app_id));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        adView = (AdView) findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdStatusListener(this));
    }

    /**
     * Captures frameLayout as it is drawn, including the sticker views added to it, into one
     * bitmap.
     */
    final void shareImage() {
        timestamp = System.currentTimeMillis();
        frameLayout.setDrawingCacheEnabled(true);
        frameLayout.buildDrawingCache();
        Bitmap bitmap = frameLayout.getDrawingCache();
        // saveImage sets timestamp again from its own currentTimeMillis, so the value read for the
        // share URI below matches the file name: 123 gives 123share.jpg in both places.
        File saved = saveImage(bitmap, "share");
        // The cache bitmap is only needed until saveImage has compressed it to the file.
        frameLayout.destroyDrawingCache();
        // A failed write shares nothing.
        if (saved == null) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Rebuilds the path saveImage wrote to from the same folder, timestamp and share naming
        // rule, so it names the same file as saved.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_name)), timestamp
                + "share" + ".jpg")));
        intent.setType("image/jpeg");
        // Lets the app chosen to receive the share read the file URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "send"));
    }

    /**
     * Writes finalBitmap as a JPEG at quality 100 into the public external-storage folder named
     * after app_name. The file name depends on mode: "blur" gives IMG2.jpg and "profile" gives
     * profile.jpg, both overwritten each time. "share" gives <timestamp>share.jpg, and any other
     * mode gives '<timestamp>'.jpg. "edit" writes nothing and returns null. Errors are printed and
     * swallowed, and return null too.
     */
    public File saveImage(Bitmap finalBitmap, String mode) {

        FileOutputStream out = null;
        File file = null;

        // Updated in every mode, including edit, blur and profile, whose names do not use it;
        // shareImage depends on this value.
        timestamp = System.currentTimeMillis();
        try {
            if (!mode.equals("edit")) {
                File myDir = new File(Environment.getExternalStoragePublicDirectory(getString(R.string.app_name)), "");
                if (!myDir.exists()) {
                    // mkdir creates only the last directory level. If it fails, opening the stream
                    // below throws and the catch returns null.
                    myDir.mkdir();
                }
                if (mode.equals("blur")) {
                    String fname = "IMG2.jpg";
                    file = new File(myDir, fname);
                } else if (mode.equals("share")) {
                    String fname = timestamp + "share" + ".jpg";
                    file = new File(myDir, fname);
                } else if (mode.equals("profile")) {
                    String fname = "profile.jpg";
                    file = new File(myDir, fname);

                } else {
                    String fname;
                    Log.d("datetume : ", "" + timestamp);
                    // The single quotes are part of the name, so timestamp 123 gives '123'.jpg.
                    fname = "'" + timestamp + "'.jpg";
                    file = new File(myDir, fname);
                }
                out = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting. The bytes go to out, which the finally
                // block flushes and closes.
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // Asks the media scanner to index the new file; MediaScanListener gets the
                // completion callback.
                MediaScannerConnection.scanFile(this,
                        new String[]{file.getAbsolutePath()}, null,
                        new MediaScanListener(this));
            }

        } catch (Exception e) {
            // Any exception, including a write failure or a null mode failing at mode.equals,
            // makes the method return null.
            e.printStackTrace();
            file = null;
        } finally {
            // Closing here releases the stream on both the success and failure paths. Errors while
            // closing are ignored and do not change the returned file.
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (Exception e) {
            }
        }
        return file;
    }

}

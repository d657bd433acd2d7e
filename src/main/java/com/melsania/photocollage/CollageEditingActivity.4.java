package com.melsania.photocollage;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.Custom.CustomPanelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import callbacks.CollageCallback;
import colordialog.ColorListCallback;
import colordialog.ColorPickerDialogBuilder;
import colorpicker.ColorPickerView;
import colorpicker.IntValueListener;
import constants.AppConstants;

public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback {

    public static String imagePath;

    public static String outputPath;
    public static int mode;
    private RelativeLayout adContainer;
    private TextView previewText;
    private CustomOverlayView activeSticker ;
    private CustomPanelView imageEditView =null ;
    private FrameLayout collageContainer;

    ArrayList<ImageSize> listItems;
    ArrayList<ImageSize> frameItems;
    private ArrayList<View> stickerViews;
    private InterstitialAd interstitialAd;
    public static int lastFlag;
    public Bitmap baseBitmap;

    public static Bitmap cachedBitmap ;

    private EditText textInput;

    public static int maxSize = 100;
    public static Uri galleryUri;
    public String enteredText;
    private int state;
    private int initialColor = Color.WHITE;

    /**
     * Live changes while the wheel moves are ignored. Only the OK button applies a color.
     */
    class EmptyValueListener implements IntValueListener {
        @Override
        public void onValue(int value) {

        }
    }

    class ColorPickListener implements ColorListCallback {
        @Override
        public void onClick(DialogInterface dialog, int color, Integer[] allColors) {
            // Clearing the mask filter and shader first makes the picked solid color visible. A
            // leftover shader would draw over the text color.
            TextPaint t = previewText.getPaint();
            t.setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(color);
            StringBuilder sb = null;
            if (allColors != null) {
                for (Integer currentColor : allColors) {
                    if (currentColor != null) {
                        if (sb == null) {
                            sb = new StringBuilder("Color List:");
                        }
                        sb.append("\r\n#" + Integer.toHexString(currentColor).toUpperCase());
                    }
                }
            }
        }
    }

    class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {}
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap rejects a width or height of
     * 0. ARGB_8888 takes 4 bytes per pixel, e.g. a 1080x1080 view needs about 4.7 MB.
     */
    private Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);

        return returnedBitmap;
    }

    private void saveImageToCache(Bitmap finalBitmap) {

        Log.v("TAG", "saveImageInCache is called");
        File sdCard = Environment.getExternalStorageDirectory();
        File folder = new File(sdCard.getAbsolutePath() + "/" + AppConstants.folderName);
        folder.mkdirs();
        // Names follow yyyyMMdd_HHmmss.jpeg, so two saves within the same second get the same name
        // and the later one overwrites the earlier.
        String currentDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fname = currentDate + ".jpeg";
        File file = new File(folder, fname);
        file.renameTo(file);
        String currentFilePath = "file://" + sdCard.getAbsolutePath() + "/" + AppConstants.folderName + "/" + fname;
        // outputPath is static, so it keeps the last saved path across instances of this activity.
        outputPath = sdCard.getAbsolutePath() + "/" + AppConstants.folderName + "/" + fname;
        // galleryUri is set only when the scan completes, on a later callback, so it can still
        // hold an older value or null right after this call.
        MediaScannerConnection.scanFile(this, new String[]{outputPath}, null,
                new MediaScannerConnection.MediaScannerConnectionClient() {
                    @Override
                    public void onMediaScannerConnected() {
                    }
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        galleryUri = uri;
                    }
                });

        Log.d("cache uri=", currentFilePath);

        try {
            OutputStream fOut = new FileOutputStream(file);
            // JPEG has no alpha channel, so transparent pixels of the capture are not kept.
            // Quality 100 is the highest setting.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Keeps at most one panel in edit mode by switching off the old one before switching on the
     * new one. The sticker passed in must not be null.
     */
    private void setSelectedSticker(CustomPanelView sticker) {

        if (imageEditView != null) {
            imageEditView.setInEdit(false);
        }
        imageEditView = sticker;
        imageEditView.setInEdit(true);
    }

    /**
     * Same single-selection rule as setSelectedSticker, applied to the overlay text views.
     */
    private void setSelectedTextView(CustomOverlayView sticker) {

        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = sticker;
        activeSticker.setInEdit(true);
    }


    /**
     * The ad shows itself as soon as it loads. There is no separate show step elsewhere in this
     * method.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Set listeners for the Interstitial Ad

        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDismissed(Ad ad) { }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("hr", "onError:n "+adError.getErrorCode()+" "+adError.getErrorMessage());
                // On error the container stays visible for 2000 ms before it is hidden.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adContainer.setVisibility(View.GONE);
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The loading container is hidden before show(), so it is not left behind the ad.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    adContainer.setVisibility(View.GONE);
                    interstitialAd.show();
                }
            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }


            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
        interstitialAd.loadAd();
    }

    private void showColorPicker() {
        ColorPickerDialogBuilder
                .with(CollageEditingActivity.this)
                .initialColor(initialColor)
                .wheelType(ColorPickerView.WheelType.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new EmptyValueListener())
                .setPositiveButton("ok", new ColorPickListener())
                .setNegativeButton("cancel", new NoOpDialogClickListener())
                .showColorEdit(true)
                .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                .build()
                .show();
    }


    private void addSticker() {

        final CustomPanelView sticker = new CustomPanelView(this);
        sticker.setBitmap(baseBitmap);
        collageContainer.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        stickerViews.add(sticker);
        // The previous selection is switched off inside setSelectedSticker, so the new sticker
        // ends up as the only one in edit mode.
        sticker.setInEdit(true);
        setSelectedSticker(sticker);

        sticker.setOperationListener(new CustomPanelView.OperationListener() {
            @Override
            public void onRemove() {
                // Drops the sticker from both the tracking list and the container, so the two stay
                // in step.
                stickerViews.remove(sticker);
                collageContainer.removeView(sticker);
            }

            @Override
            public void onSelect(CustomPanelView selected) {
                // imageEditView is already non-null here, because addSticker selects each new
                // sticker before it attaches this listener.
                imageEditView.setInEdit(false);
                imageEditView = selected;
                imageEditView.setInEdit(true);
            }

            @Override
            public void onRaise(CustomPanelView selected) {
                // Move the view to the end of the list
                int j = stickerViews.indexOf(selected);
                if (j != stickerViews.size() - 1) {
                    // Removing and re-adding at size() moves the sticker to the end of the list,
                    // e.g. with 3 stickers the one at index 0 ends up at index 2. The check skips
                    // the move when it is already last. Only the list order changes here, not the
                    // child order in collageContainer.
                    stickerViews.add(stickerViews.size(), stickerViews.remove(j));
                }
            }
        });
    }




    /**
     * The text is read before the field is cleared. Clearing first would store an empty string.
     */
    private void applyInputText(){
        enteredText = textInput.getText().toString();
        previewText.setText(textInput.getText().toString());
        textInput.getText().clear();
    }


    ArrayList<Integer> collageResIds;
    ArrayList<Integer> backgroundThumbs;

    /**
     * 19 shape thumbnails. The trailing numbers count the running total, and list position is the
     * index used for selection.
     */
    private void loadShapeThumbs(){
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.shape1_thumb);                     collageResIds.add(R.drawable.shape2_thumb); //2
        collageResIds.add(R.drawable.shape3_thumb);                            collageResIds.add(R.drawable.shape4_thumb); //4
        collageResIds.add(R.drawable.shape5_thumb);                            collageResIds.add(R.drawable.shape6_thumb); //6
        collageResIds.add(R.drawable.shape7_thumb);                            collageResIds.add(R.drawable.shape8_thumb); //8
        collageResIds.add(R.drawable.shape9_thumb);                            collageResIds.add(R.drawable.shape10_thumb); //10
        collageResIds.add(R.drawable.shape11_thumb);                            collageResIds.add(R.drawable.shape12_thumb); //12
        collageResIds.add(R.drawable.shape13_thumb);                            collageResIds.add(R.drawable.shape14_thumb); //14
        collageResIds.add(R.drawable.shape15_thumb);                            collageResIds.add(R.drawable.shape16_thumb); //16
        collageResIds.add(R.drawable.shape17_thumb);                            collageResIds.add(R.drawable.shape18_thumb); //18
        collageResIds.add(R.drawable.shape19_thumb);
    }

    /**
     * 16 backgrounds. Index 0 uses e0, the same thumbnail that frameItems and listItems use for
     * their index 0 entry.
     */
    private void loadBackgroundThumbs(){
        backgroundThumbs = new ArrayList<>();
        backgroundThumbs.add(R.drawable.e0);          backgroundThumbs.add(R.drawable.b1); //2
        backgroundThumbs.add(R.drawable.b2);                            backgroundThumbs.add(R.drawable.b3); //4
        backgroundThumbs.add(R.drawable.b4);                            backgroundThumbs.add(R.drawable.b5); //6
        backgroundThumbs.add(R.drawable.b6);                            backgroundThumbs.add(R.drawable.b7); //8
        backgroundThumbs.add(R.drawable.b8);                            backgroundThumbs.add(R.drawable.b9); //10
        backgroundThumbs.add(R.drawable.b10);                            backgroundThumbs.add(R.drawable.b11); //12
        backgroundThumbs.add(R.drawable.b12);                            backgroundThumbs.add(R.drawable.b13); //14
        backgroundThumbs.add(R.drawable.b14);                            backgroundThumbs.add(R.drawable.b15); //16

    }

    /**
     * 18 frames, each pairing a thumbnail with the full drawable. Index 0 pairs e0 with trans.
     */
    private void loadFrameItems(){
        frameItems = new ArrayList<>();
        frameItems.add(new ImageSize(R.drawable.e0, R.drawable.trans));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_1, R.drawable.frame1));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_2, R.drawable.frame2));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_3, R.drawable.frame3));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_4, R.drawable.frame4));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_5, R.drawable.frame5));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_6, R.drawable.frame6));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_7, R.drawable.frame7));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_8, R.drawable.frame8));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_9, R.drawable.frame9));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_10, R.drawable.frame10));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_11, R.drawable.frame11));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_12, R.drawable.frame12));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_13, R.drawable.frame13));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_14, R.drawable.frame14));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_15, R.drawable.frame15));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_16, R.drawable.frame16));
        frameItems.add(new ImageSize(R.drawable.frame_thumb_17, R.drawable.frame17));
    }

    /**
     * 16 overlays built the same way as frameItems, with e0 and trans at index 0.
     */
    private void loadOverlayItems(){
        listItems = new ArrayList<>();
        listItems.add(new ImageSize(R.drawable.e0, R.drawable.trans));
        listItems.add(new ImageSize(R.drawable.oo_1, R.drawable.o_1));
        listItems.add(new ImageSize(R.drawable.oo_2, R.drawable.o_2));
        listItems.add(new ImageSize(R.drawable.oo_3, R.drawable.o_3));
        listItems.add(new ImageSize(R.drawable.oo_4, R.drawable.o_4));
        listItems.add(new ImageSize(R.drawable.oo_5, R.drawable.o_5));
        listItems.add(new ImageSize(R.drawable.oo_6, R.drawable.o_6));
        listItems.add(new ImageSize(R.drawable.oo_7, R.drawable.o_7));
        listItems.add(new ImageSize(R.drawable.oo_8, R.drawable.o_8));
        listItems.add(new ImageSize(R.drawable.oo_9, R.drawable.o_9));
        listItems.add(new ImageSize(R.drawable.oo_10, R.drawable.o_10));
        listItems.add(new ImageSize(R.drawable.oo_11, R.drawable.o_11));
        listItems.add(new ImageSize(R.drawable.oo_12, R.drawable.o_12));
        listItems.add(new ImageSize(R.drawable.oo_13, R.drawable.o_13));
        listItems.add(new ImageSize(R.drawable.oo_14, R.drawable.o_14));
        listItems.add(new ImageSize(R.drawable.oo_15, R.drawable.o_15));
    }

}

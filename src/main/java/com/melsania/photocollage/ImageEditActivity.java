/*
 * Runs a single-photo editor: it loads the image named by CollageEditingActivity.cameraImageUri,
 * lets the user apply colour filters, a brightness shift, drawable overlays and text stickers,
 * then renders the editing frame into a JPEG. onCreate connects every button either to onClick,
 * which dispatches by view id, or to anonymous listeners; filter buttons redraw mainImage from
 * previewBitmap, while the text panels slide in and out through animatePanelSwitch. Text edits
 * always go to whichever TextSticker the StickerViewText reports as current, and
 * StickerEventListener copies that sticker's colour, style, shadow and neon indexes back into the
 * option lists. Saving clears edit borders, captures canvasFrame, writes the file, stores its path
 * back in CollageEditingActivity.cameraImageUri, shows a loaded interstitial ad and finishes.
 */
package com.melsania.photocollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import filter.FilterType;

import adapters.FrameAdapter;
import adapters.PhotoItemAdapter;

import textstyle.NeonColorAdapter;
import textstyle.TextColorAdapter;
import textstyle.TextResources;
import textstyle.TextStyleAdapter;
import textstyle.TextStyleItemFactory;

import constants.AppConstants;
import imagefilter.ImageFilterProcessor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.Custom.CustomPanelView;
import com.melsania.photocollage.multiselect.view.HorizontalListView;
import com.melsania.photocollage.textdemonew.stickerview.Sticker;
import com.melsania.photocollage.textdemonew.stickerview.StickerViewText;
import com.melsania.photocollage.textdemonew.stickerview.TextSticker;

import touch.ImageTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ImageEditActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the last bitmap captured by saveEditedImage; being public and static, it outlives this
     * activity until the next save replaces it.
     */
    public static Bitmap savedBitmap;
    LinearLayout galleryLayout;

    SeekBar brightnessBar;
    int selectedFrameResId;
    /**
     * Drawable ids offered in the sticker grid, filled once by initStickerIds in onCreate; the
     * grid position of a tapped item is used directly as an index into this list.
     */
    ArrayList<Integer> stickerIds = new ArrayList();
    /**
     * The overlay currently in edit mode, shared by every instance of this screen because it is
     * static; setSelectedFrame and onSelect both clear the previous selection before flagging a
     * new one, so at most one overlay is in edit mode through them.
     */
    static CustomOverlayView selectedFrame;
    /**
     * Switched out of edit mode, when set, by clearSelection, the frame touch handler and the save
     * button.
     */
    static CustomPanelView selectedOverlay;
    String[] fontNames = new String[]{"font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf", "font6.TTF", "font9.ttf", "font11.ttf", "font12.ttf", "font14.TTF", "font16.TTF", "font17.ttf", "font20.ttf", "font23.ttf"};
    LinearLayout textPanelLayout;
    TextSticker currentTextSticker;
    LinearLayout textLayout;
    /**
     * Overlays in stacking order: new overlays are appended and onRaise moves a touched one to the
     * end together with bringToFront, so the last entry is the one drawn above the others.
     */
    ArrayList<View> overlayViews = new ArrayList();
    int selectedPosition = 0;
    LinearLayout bottomLayout;
    LinearLayout alignLayout;
    LinearLayout textOptionsLayout;
    LinearLayout textOption2Layout;
    LinearLayout textAlignOptionLayout;
    LinearLayout alignCenterLayout;
    LinearLayout alignLeftLayout;
    LinearLayout alignRightLayout;
    int selectedFilterIndex = -1;
    RecyclerView neonRecycler;
    LinearLayout shadowLayout;
    LinearLayout shadowListLayout;
    LinearLayout neonOptionLayout;
    LinearLayout shadowOptionLayout;
    /**
     * Centre of the last touched, dragged or zoomed sticker, taken from the centre of its mapped
     * bounds by StickerEventListener.
     */
    PointF lastStickerPoint;
    RecyclerView shadowRecycler;
    ImageView alignGoneButton;
    ImageView neonGoneButton;
    LinearLayout neonListLayout;
    LinearLayout textStyleListLayout;
    RecyclerView textStyleRecycler;
    /**
     * After onCreate, originalBitmap and previewBitmap refer to the same 1200 by 1200 bitmap;
     * filters always start from previewBitmap, so picking a second filter replaces the first
     * instead of stacking on it.
     */
    private Bitmap originalBitmap;
    private Bitmap previewBitmap;
    StickerViewText stickerView;
    LinearLayout textColorLayout;
    private ImageView colorGoneButton;
    private LinearLayout neonLayout;
    LinearLayout textColorOptionLayout;
    RecyclerView textColorRecycler;
    private TextColorAdapter textColorAdapter;
    LinearLayout textColorListLayout;
    private DisplayMetrics displayMetrics;
    private FilterType.FilterList filterList;
    private ImageFilterProcessor imageFilterProcessor;
    /**
     * Angle of the last touched or zoomed sticker, copied from getCurrentAngle in
     * StickerEventListener.
     */
    private float stickerRotation = 0.0f;
    /**
     * Text last written to a sticker through this activity; showTextEditDialog preloads its input
     * with it, and addTextSticker resets it to the placeholder.
     */
    private String editedText;
    private NeonColorAdapter neonAdapter;
    private NeonColorAdapter shadowAdapter;
    LinearLayout textStyleLayout;
    TextStyleAdapter textStyleAdapter;
    /**
     * Absolute path of the file the latest save wrote, or null after a failed write; the save
     * button finishes the activity only when it is non-null.
     */
    private String savedImagePath;
    HorizontalListView frameList;
    HorizontalScrollView effectList;
    FrameLayout canvasFrame;
    ImageView previewImage;
    ArrayList<ImageSize> frameItems;
    ImageView backButton;
    ImageView mainImage, text2GoneButton, textGoneButton, shadowGoneButton;
    /**
     * Created and first loaded in onCreate, then reloaded from onAdClosed after every close.
     */
    private InterstitialAd interstitialAd;
    LinearLayout effectLayout, stickerLayout, brightnessLayout;

    ImageView saveButton;

    /**
     * Writes img as a quality-100 JPEG into the Image folder under the external storage root, in
     * the subfolder named by AppConstants.folderName, creating the folders if needed, and asks the
     * media scanner to index the new file so gallery apps list it.
     */
    private void saveBitmapToFile(Bitmap img) {
        Log.v("TAG", "saveImageInCache is called");
        File root = Environment.getExternalStorageDirectory();
        File dir = new File(root.getAbsolutePath() + "/Image/" + AppConstants.folderName);
        // mkdirs returns false when the folders already exist; its result is not checked because a
        // folder that could not be made surfaces later as an exception from FileOutputStream,
        // which the catch handles.
        dir.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The counter is a static field of CollageEditingActivity, so it keeps counting across
        // instances of this editor within one process.
        CollageEditingActivity.requestCode++;

        // The name comes from the time and the shared counter, so each save gets a new name, e.g.
        // GridEdit_20240101_090000_3.jpeg and then GridEdit_20240101_090005_4.jpeg, and a later run,
        // whose counter starts again, keeps the files of an earlier one.
        String fname = "GridEdit_" + timeStamp + "_" + CollageEditingActivity.requestCode + ".jpeg";
        File file = new File(dir, fname);
        file.renameTo(file);
        String imageUrl = "file://" + root.getAbsolutePath() + "/Image/" + AppConstants.folderName + "/" + fname;
        // savedImagePath is set before anything is written; a failed write clears it again, so the
        // save button hands back nothing.
        savedImagePath = root.getAbsolutePath() + "/Image/" + AppConstants.folderName + "/" + fname;
        Log.d("cache uri=", imageUrl);

        // try-with-resources closes the stream even when compress or the broadcast throws; any
        // exception, such as a denied write or a full disk, lands in the catch.
        try (OutputStream outStream = new FileOutputStream(file)) {
            img.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            // The scan request goes out only after compress and flush returned without throwing.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
            savedImagePath = null;
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_LONG).show();
        }
    }

    // Shifts the red, green and blue channels by (brightness - 255).
    private void applyBrightness(ImageView imageView, int brightness) {
        // A 4x5 colour matrix in row-major order: the rows are red, green, blue and alpha, entries
        // 4, 9 and 14 are the constant offsets added to the three colour channels, and the alpha
        // row stays identity.
        float colorMatrix[] = {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0};

        // With brightness 200 every offset is -55, so a red value of 100 becomes 45, and any value
        // below 55 clamps to 0.
        colorMatrix[4] = brightness - 255;
        colorMatrix[9] = brightness - 255;
        colorMatrix[14] = brightness - 255;

        // The shift lives on the ImageView rather than in a bitmap, so it stays when a filter
        // button later swaps the bitmap, and each call replaces the previous shift instead of
        // adding to it.
        imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

    }

    /**
     * Moves edit mode to overlayView, first turning it off on the previous selection so only one
     * overlay shows its edit controls.
     */
    private void setSelectedFrame(CustomOverlayView overlayView) {
        if (selectedFrame != null) {
            selectedFrame.setInEdit(false);
        }
        selectedFrame = overlayView;
        overlayView.setInEdit(true);
    }

    /**
     * With showEventMessage true a placeholder sticker is always added; with false one is added
     * only when the view holds no stickers. The typeface is TextResources.fontPaths[10], and the
     * same 10 is stored on the sticker so the style list can highlight it later. editedText is
     * reset to the placeholder either way.
     */
    private void addTextSticker(boolean showEventMessage) {
        editedText = "Double taps to edit !";

        if (showEventMessage || stickerView.getStickerCount() == 0) {
            stickerView
                    .addSticker(
                            new TextSticker(this)
                                    .setText(editedText)
                                    .resizeText()
                                    .setTypeface(
                                            Typeface.createFromAsset(getAssets(), TextResources.fontPaths[10]),
                                            10));
            stickerView.refresh();
        }
    }

    /**
     * Applies the edittext extra only when the current sticker is a TextSticker; resizeText runs
     * after setText so it works on the new text before invalidate redraws.
     */
    private void updateTextFromIntent(Intent data) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
            editedText = data.getStringExtra("edittext");
            currentTextSticker.setText(editedText);
            currentTextSticker.resizeText();

            stickerView.invalidate();
        }
    }

    /**
     * Turns off edit mode on both static selections but keeps the references, so a later
     * setSelectedFrame still finds the old overlay and resets it.
     */
    public static void clearSelection() {
        if (selectedFrame != null) {
            selectedFrame.setInEdit(false);
        }
        if (selectedOverlay != null) {
            selectedOverlay.setInEdit(false);
        }
    }

    /**
     * Whatever canvasFrame shows at this moment is what gets written, which is why the save button
     * hides edit borders and sticker selection before calling this.
     */
    private void saveEditedImage() {
        savedBitmap = captureFrameBitmap();
        saveBitmapToFile(savedBitmap);
    }

    /**
     * Renders canvasFrame and its child views into a new ARGB_8888 bitmap the size of the frame;
     * at 4 bytes per pixel a 1080 by 1080 frame takes about 4.7 MB. Bitmap.createBitmap throws
     * when the frame has not been laid out yet and its width or height is 0.
     */
    private Bitmap captureFrameBitmap() {
        canvasFrame.setDrawingCacheEnabled(true);
        Bitmap bitmap =
                Bitmap.createBitmap(canvasFrame.getWidth(), canvasFrame.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.setBitmap(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvasFrame.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Each call builds a fresh PhotoItemAdapter over frameItems and a new click listener; the
     * gallery button calls it on every tap, whether the list is being opened or closed.
     */
    private void populateFrameList() {
        frameList.setAdapter(new PhotoItemAdapter(this, frameItems));
        frameList.setOnItemClickListener(new FrameItemClickListener());
    }

    /**
     * Fills stickerIds with thirty drawables in the order the grid shows them; calling it a second
     * time would append the same thirty again and list each sticker twice.
     */
    private void initStickerIds() {
        stickerIds.add(Integer.valueOf(R.drawable.sticker1));
        stickerIds.add(Integer.valueOf(R.drawable.sticker2));
        stickerIds.add(Integer.valueOf(R.drawable.sticker3));
        stickerIds.add(Integer.valueOf(R.drawable.sticker4));
        stickerIds.add(Integer.valueOf(R.drawable.sticker5));
        stickerIds.add(Integer.valueOf(R.drawable.sticker6));
        stickerIds.add(Integer.valueOf(R.drawable.sticker7));
        stickerIds.add(Integer.valueOf(R.drawable.sticker8));
        stickerIds.add(Integer.valueOf(R.drawable.sticker9));
        stickerIds.add(Integer.valueOf(R.drawable.sticker10));
        stickerIds.add(Integer.valueOf(R.drawable.sticker11));
        stickerIds.add(Integer.valueOf(R.drawable.sticker12));
        stickerIds.add(Integer.valueOf(R.drawable.sticker13));
        stickerIds.add(Integer.valueOf(R.drawable.sticker14));
        stickerIds.add(Integer.valueOf(R.drawable.sticker15));
        stickerIds.add(Integer.valueOf(R.drawable.sticker16));
        stickerIds.add(Integer.valueOf(R.drawable.sticker17));
        stickerIds.add(Integer.valueOf(R.drawable.sticker18));
        stickerIds.add(Integer.valueOf(R.drawable.sticker19));
        stickerIds.add(Integer.valueOf(R.drawable.sticker20));
        stickerIds.add(Integer.valueOf(R.drawable.sticker21));
        stickerIds.add(Integer.valueOf(R.drawable.sticker22));
        stickerIds.add(Integer.valueOf(R.drawable.sticker23));
        stickerIds.add(Integer.valueOf(R.drawable.sticker24));
        stickerIds.add(Integer.valueOf(R.drawable.sticker25));
        stickerIds.add(Integer.valueOf(R.drawable.sticker26));
        stickerIds.add(Integer.valueOf(R.drawable.sticker27));
        stickerIds.add(Integer.valueOf(R.drawable.sticker28));
        stickerIds.add(Integer.valueOf(R.drawable.sticker29));
        stickerIds.add(Integer.valueOf(R.drawable.sticker30));
    }

    /**
     * Uses the unit id from the interstitial_full_screen string resource; a load failure is only
     * logged, and the save flow then finishes without showing an ad.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("hy", "onAdFailedToLoad: " + errorCode);
            }

            @Override
            public void b() {
            }

            // Reload a fresh ad once the current one is done.
            @Override
            public void onAdClosed() {
                ImageEditActivity.this.loadInterstitialAd();
            }
        });
        return interstitialAd;
    }

    /**
     * Each call starts a new request with a default AdRequest; the outcome arrives later through
     * the listener, so isLoaded stays false until the ad is ready.
     */
    private void loadInterstitialAd() {
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    private void showInterstitialAd() {
        // The ad is shown only when the object exists and is loaded. Otherwise nothing is shown
        // and finishing goes ahead.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }


    /**
     * style is both the index into TextResources.fontPaths and the index stored on the sticker, so
     * style 3 loads fontPaths[3] and later makes the style list highlight item 3. Nothing happens
     * when no text sticker is current.
     */
    public final void applyTextStyle(View view, int style) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
            currentTextSticker.setTypeface(Typeface.createFromAsset(getAssets(), TextResources.fontPaths[style]), style);
            currentTextSticker.resizeText();
            stickerView.invalidate();
        }
    }


    /**
     * outView starts sliding down at once, and inView slides up after a 250 ms start offset.
     * Visibility is set right after the animations start, so the final panel states do not wait
     * for them; INVISIBLE keeps outView's space in the layout.
     */
    public void animatePanelSwitch(View outView, View inView) {
        outView.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.anim_movedown));
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_moveup);
        animation.setStartOffset(250);
        inView.startAnimation(animation);
        inView.setVisibility(View.VISIBLE);
        outView.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens an edit box preloaded with editedText and the cursor at the end. OK writes the entered
     * text to the current text sticker, if there is one, and closes the dialog; Cancel or a touch
     * outside closes it without changes.
     */
    public void showTextEditDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.textdialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // editedText stays null until addTextSticker, this dialog or an edit result sets it; the
        // placeholder fills the box in that case.
        if (editedText == null)
            editedText = "Double taps to edit !";

        final EditText input = (EditText) dialog.findViewById(R.id.edtQuote);
        Button yesButton = (Button) dialog.findViewById(R.id.btn_yes);
        Button noButton = (Button) dialog.findViewById(R.id.btn_no);

        TextView textview = (TextView) dialog.findViewById(R.id.textview);
        textview.setTypeface(Typeface.createFromAsset(getAssets(), "f33_angelline.ttf"));

        input.setText(editedText);
        input.setSelection(input.getText().length());
        noButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // When the current sticker is not text, the typed text is dropped and editedText
                // keeps its old value.
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
                    editedText = input.getText().toString();
                    currentTextSticker.setText(editedText);
                    currentTextSticker.resizeText();

                    stickerView.invalidate();
                }

                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Only the pair of request code 2000 and result code 1002 updates the sticker text; every
     * other result passes through untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == 1002) {
            updateTextFromIntent(data);
        }
    }

    /**
     * Back keeps the default behaviour: the activity finishes without saving and without calling
     * setResult, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches by view id through three nested switches: filter buttons first, then close
     * buttons and alignment, then option-panel openers and the normal button. Cases that pick
     * panels break with both outView and inView assigned and reach animatePanelSwitch; every other
     * case returns. A new break case must assign both variables, or Java's definite-assignment
     * check rejects the final call.
     */
    @Override
    public void onClick(View view) {
        View outView;
        View inView;
        switch (view.getId()) {
            // Button N applies position N-1 of FilterType.FilterList.filters to previewBitmap and
            // shows the result; an exception from the filter is swallowed and the previous image
            // stays on screen.
            case R.id.pcpe_hsv_img_1:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(0))));
                } catch (Exception e) {
                }
                return;
            // The cases are not in numeric order, but each still uses its own button number minus
            // one: img_10 applies position 9 and img_17 position 16.
            case R.id.pcpe_hsv_img_10:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(9))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_11:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(10))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_12:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(11))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_13:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(12))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_14:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(13))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_15:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(14))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_16:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(15))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_17:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(16))));
                } catch (Exception e) {
                }
                return;
            // img_2 through img_9 follow the same rule: img_2 applies position 1 and img_9
            // position 8.
            case R.id.pcpe_hsv_img_2:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(1))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_3:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(2))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_4:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(3))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_5:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(4))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_6:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(5))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_7:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(6))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_8:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(7))));
                } catch (Exception e) {
                }
                return;
            case R.id.pcpe_hsv_img_9:
                try {
                    mainImage.setImageBitmap(imageFilterProcessor.applyFilter(previewBitmap, FilterType.createFilter(this, FilterType.FilterList.filters.get(8))));
                } catch (Exception e) {
                }
                return;
            default:
                switch (view.getId()) {
                    // Each close button slides its sub-panel out and the text options back in;
                    // img_gone_text instead leaves the text options for the main text panel.
                    case R.id.img_gone_neon:
                        outView = this.neonOptionLayout;
                        inView = this.textOptionsLayout;
                        break;
                    case R.id.img_gone_shadow:
                        outView = this.shadowOptionLayout;
                        inView = this.textOptionsLayout;
                        break;
                    case R.id.img_gone_text:
                        outView = this.textOptionsLayout;
                        inView = this.textPanelLayout;
                        break;
                    case R.id.img_gone_text_2:
                        outView = this.textOption2Layout;
                        inView = this.textOptionsLayout;
                        break;
                    case R.id.img_gone_text_align:
                        outView = this.textAlignOptionLayout;
                        inView = this.textOptionsLayout;
                        break;
                    case R.id.img_gone_text_color:
                        outView = this.textColorOptionLayout;
                        inView = this.textOptionsLayout;
                        break;
                    case R.id.layout_align:
                        outView = this.textOptionsLayout;
                        inView = this.textAlignOptionLayout;
                        break;
                    // Alignment changes only the current text sticker; ALIGN_NORMAL and
                    // ALIGN_OPPOSITE are start and end alignments, which read as left and right
                    // for left-to-right text.
                    case R.id.layout_align_center:
                        if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                            this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
                            this.currentTextSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                            this.currentTextSticker.resizeText();
                            this.stickerView.invalidate();
                            return;
                        }
                        return;
                    case R.id.layout_align_left:
                        if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                            this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
                            this.currentTextSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                            this.currentTextSticker.resizeText();
                            this.stickerView.invalidate();
                            return;
                        }
                        return;
                    case R.id.layout_align_right:
                        if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
                            this.currentTextSticker = (TextSticker) this.stickerView.getCurrentSticker();
                            this.currentTextSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                            this.currentTextSticker.resizeText();
                            this.stickerView.invalidate();
                            return;
                        }
                        return;
                    default:
                        switch (view.getId()) {
                            // Each opener slides the text options out and the chosen sub-panel in;
                            // the matching close button in the second switch reverses the move.
                            case R.id.layout_neon:
                                outView = this.textOptionsLayout;
                                inView = this.neonOptionLayout;
                                break;
                            case R.id.layout_shadow:
                                outView = this.textOptionsLayout;
                                inView = this.shadowOptionLayout;
                                break;
                            case R.id.layout_text_color:
                                outView = this.textOptionsLayout;
                                inView = this.textColorOptionLayout;
                                break;
                            case R.id.layout_text_style:
                                outView = this.textOptionsLayout;
                                inView = this.textOption2Layout;
                                break;
                            // Shows previewBitmap without a filter; the brightness colour filter
                            // stays, because it is set on mainImage rather than on the bitmap.
                            case R.id.normal:
                                try {
                                    mainImage.setImageBitmap(previewBitmap);
                                } catch (Exception e) {
                                }
                                return;
                            default:
                                return;
                        }
                }
                animatePanelSwitch(outView, inView);
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        // The ad is requested as the screen opens, so it has the whole editing session to load
        // before the save button tries to show it.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();
        // Seventeen named filters in a fixed order, one for each pcpe_hsv_img button; onClick
        // reads filters by position, so button N expects the Nth entry of
        // FilterType.FilterList.filters.
        filterList = new FilterType.FilterList();
        filterList.add("1977", FilterType.FilterName.I_1977);
        filterList.add("Amaro", FilterType.FilterName.I_AMARO);
        filterList.add("Brannan", FilterType.FilterName.I_BRANNAN);
        filterList.add("Earlybird", FilterType.FilterName.I_EARLYBIRD);
        filterList.add("Hefe", FilterType.FilterName.I_HEFE);
        filterList.add("Hudson", FilterType.FilterName.I_HUDSON);
        filterList.add("Inkwell", FilterType.FilterName.I_INKWELL);
        filterList.add("Lomo", FilterType.FilterName.I_LOMO);
        filterList.add("LordKelvin", FilterType.FilterName.I_LORDKELVIN);
        filterList.add("Nashville", FilterType.FilterName.I_NASHVILLE);
        filterList.add("Rise", FilterType.FilterName.I_RISE);
        filterList.add("Sierra", FilterType.FilterName.I_SIERRA);
        filterList.add("sutro", FilterType.FilterName.I_SUTRO);
        filterList.add("Toaster", FilterType.FilterName.I_TOASTER);
        filterList.add("Valencia", FilterType.FilterName.I_VALENCIA);
        filterList.add("Walden", FilterType.FilterName.I_WALDEN);
        filterList.add("Xproll", FilterType.FilterName.I_XPROII);
        // Every filter button and the normal button route through onClick, which tells them apart
        // by id.
        findViewById(R.id.pcpe_hsv_img_1).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_2).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_3).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_4).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_5).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_6).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_7).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_8).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_9).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_10).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_11).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_12).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_13).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_14).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_15).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_16).setOnClickListener(this);
        findViewById(R.id.pcpe_hsv_img_17).setOnClickListener(this);
        findViewById(R.id.normal).setOnClickListener(this);

        imageFilterProcessor = new ImageFilterProcessor(this);
        // cameraImageUri must name an image file that BitmapFactory can decode. If it doesn't,
        // decodeFile returns null and createScaledBitmap on the next line throws. The save button
        // stores a plain path in cameraImageUri, and String.valueOf gives that path back here.
        originalBitmap = BitmapFactory.decodeFile(String.valueOf(CollageEditingActivity.cameraImageUri));
        // Scaling ignores the aspect ratio: a 4000 by 3000 photo is scaled by 0.3 horizontally and
        // 0.4 vertically to fill a 1200 by 1200 square. false turns off bilinear filtering during
        // the scale.
        originalBitmap = Bitmap.createScaledBitmap(originalBitmap, 1200, 1200, false);
        // previewBitmap is the same object as originalBitmap; filters only read it and show their
        // output, so the unfiltered image stays available for the normal button.
        previewBitmap = originalBitmap;

        frameList = (HorizontalListView) findViewById(R.id.hv_Frame);

        backButton = (ImageView) findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mainImage = (ImageView) findViewById(R.id.image1);
        mainImage.setImageBitmap(previewBitmap);
        mainImage.setOnTouchListener(new ImageTouchListener());
        canvasFrame = (FrameLayout) findViewById(R.id.fl_frame);
        stickerLayout = (LinearLayout) findViewById(R.id.sticker);
        effectLayout = (LinearLayout) findViewById(R.id.img_effect);
        brightnessLayout = (LinearLayout) findViewById(R.id.brightness);
        saveButton = (ImageView) findViewById(R.id.save);
        galleryLayout = (LinearLayout) findViewById(R.id.galary);
        galleryLayout.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {

                // Opening the frame list also hides the brightness bar and the effect list, so
                // only one tool row shows at a time. A list that is INVISIBLE matches neither
                // branch and stays as it is.
                if (frameList.getVisibility() == View.VISIBLE) {

                    frameList.setVisibility(View.GONE);
                } else if (frameList.getVisibility() == View.GONE) {
                    frameList.setVisibility(View.VISIBLE);
                    brightnessBar.setVisibility(View.GONE);
                    effectList.setVisibility(View.GONE);

                }

                populateFrameList();

            }
        });

        brightnessBar = (SeekBar) findViewById(R.id.brightness_bar);
        effectList = (HorizontalScrollView) findViewById(R.id.effect_list);
        textPanelLayout = (LinearLayout) findViewById(R.id.linear);
        textLayout = (LinearLayout) findViewById(R.id.text);
        bottomLayout = (LinearLayout) findViewById(R.id.linearLay);
        initStickerIds();
        // FrameItemClickListener indexes this same list by the tapped position, so the list must
        // stay in the order the adapter shows.
        frameItems = CollageEditingActivity.loadFrameItems();
        previewImage = ((ImageView) findViewById(R.id.image2));


        // Hides the three tool rows and opens a dialog with the sticker grid; a tap adds the
        // chosen drawable as a new overlay on canvasFrame, puts it in edit mode and closes the
        // dialog.
        stickerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                effectList.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
                brightnessBar.setVisibility(View.GONE);
                Dialog dialog = new Dialog(ImageEditActivity.this);
                // It has to be requested before setContentView, or the dialog throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.frames);
                GridView gridView = (GridView) dialog.findViewById(R.id.gridview);
                // A fully transparent background, so only the grid layout is visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                gridView.setAdapter(new FrameAdapter(ImageEditActivity.this, stickerIds));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // A new overlay is built for every tap, so picking the same sticker twice
                        // gives two independent overlays.
                        final CustomOverlayView overlayView = new CustomOverlayView(ImageEditActivity.this);
                        // The position indexes stickerIds directly. This works because the grid
                        // adapter is built from the same list, in the same order.
                        selectedFrameResId = stickerIds.get(position);
                        overlayView.setImageResource(selectedFrameResId);
                        // The listener captures this overlayView, so onDelete removes exactly the
                        // overlay it belongs to, from both overlayViews and canvasFrame.
                        overlayView.setOperationListener(new CustomOverlayView.OverlayOperationListener() {
                            @Override
                            public void onDelete() {
                                ImageEditActivity.this.overlayViews.remove(overlayView);
                                ImageEditActivity.this.canvasFrame.removeView(overlayView);
                            }

                            @Override
                            public void onSelect(CustomOverlayView overlayView) {
                                // The same steps as setSelectedFrame: the previous selection
                                // leaves edit mode before the touched overlay enters it.
                                if (ImageEditActivity.selectedFrame != null) {
                                    ImageEditActivity.selectedFrame.setInEdit(false);
                                }
                                ImageEditActivity.selectedFrame = overlayView;
                                ImageEditActivity.selectedFrame.setInEdit(true);

                            }

                            // Moves the touched overlay to the end of the list.
                            @Override
                            public void onRaise(CustomOverlayView overlayView) {
                                // If the overlay is already last, nothing changes. Otherwise it is
                                // removed and then appended. bringToFront draws it above the others
                                // in the frame.
                                int indexOf = ImageEditActivity.this.overlayViews.indexOf(overlayView);
                                // With overlays A, B and C, touching A gives index 0, not 2, so A
                                // is removed and appended, leaving B, C, A.
                                if (indexOf != ImageEditActivity.this.overlayViews.size() - 1) {
                                    overlayViews.add(overlayViews.remove(indexOf));
                                    overlayView.bringToFront();
                                }
                            }
                        });

                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                        overlayView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
                        // The overlay is appended to overlayViews right after it becomes the
                        // frame's last child, so the list order starts out matching the drawing
                        // order.
                        canvasFrame.addView(overlayView, layoutParams);
                        overlayViews.add(overlayView);
                        setSelectedFrame(overlayView);
                        dialog.dismiss();
                    }
                });
                dialog.show();


            }
        });
        effectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {
                // The same toggle as the gallery button, for the effect row: opening it hides the
                // brightness bar and the frame list.
                if (effectList.getVisibility() == View.VISIBLE)
                    effectList.setVisibility(View.GONE);
                else if (effectList.getVisibility() == View.GONE) {
                    effectList.setVisibility(View.VISIBLE);
                    brightnessBar.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);

                }
            }
        });
        brightnessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View v) {

                // The same toggle again, for the brightness bar.
                if (brightnessBar.getVisibility() == View.VISIBLE)
                    brightnessBar.setVisibility(View.GONE);
                else if (brightnessBar.getVisibility() == View.GONE) {
                    brightnessBar.setVisibility(View.VISIBLE);
                    effectList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);

                }


            }
        });

        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // The shift is progress + 100 - 255: progress 155 leaves colours unchanged, 0
                // darkens each channel by 155 and 200 brightens it by 45. fromUser is not checked,
                // so progress set from code applies too.
                applyBrightness(mainImage, progress + 100);
                brightnessBar.setVisibility(View.VISIBLE);
            }

        });
        // The text panels and their lists are looked up once here; onClick moves between them only
        // through animatePanelSwitch.
        textOptionsLayout = (LinearLayout) findViewById(R.id.layout_option_text);
        textOption2Layout = (LinearLayout) findViewById(R.id.layout_option_text_2);
        textAlignOptionLayout = (LinearLayout) findViewById(R.id.layout_option_text_align);
        textColorOptionLayout = (LinearLayout) findViewById(R.id.layout_text_option_color);
        neonOptionLayout = (LinearLayout) findViewById(R.id.layout_option_neon);
        shadowOptionLayout = (LinearLayout) findViewById(R.id.layout_option_shadow);
        textColorRecycler = (RecyclerView) findViewById(R.id.rcv_text_color);
        neonRecycler = (RecyclerView) findViewById(R.id.rcv_text_neon);
        shadowRecycler = (RecyclerView) findViewById(R.id.rcv_text_shadow);
        textStyleRecycler = (RecyclerView) findViewById(R.id.rcv_text_style);
        stickerView = (StickerViewText) findViewById(R.id.sticker_view);
        neonGoneButton = (ImageView) findViewById(R.id.img_gone_neon);
        // The close, alignment and option buttons below all use this activity as their listener,
        // so their behaviour is in onClick.
        neonGoneButton.setOnClickListener(this);
        shadowGoneButton = (ImageView) findViewById(R.id.img_gone_shadow);
        shadowGoneButton.setOnClickListener(this);
        textGoneButton = (ImageView) findViewById(R.id.img_gone_text);
        textGoneButton.setOnClickListener(this);
        text2GoneButton = (ImageView) findViewById(R.id.img_gone_text_2);
        text2GoneButton.setOnClickListener(this);
        alignGoneButton = (ImageView) findViewById(R.id.img_gone_text_align);
        alignGoneButton.setOnClickListener(this);
        textColorListLayout = (LinearLayout) findViewById(R.id.layout_list_text_color);
        shadowListLayout = (LinearLayout) findViewById(R.id.layout_rcv_text_shadow);
        textStyleListLayout = (LinearLayout) findViewById(R.id.layout_rcv_text_style);
        neonListLayout = (LinearLayout) findViewById(R.id.layout_text_neon);
        alignLayout = (LinearLayout) findViewById(R.id.layout_align);
        alignLayout.setOnClickListener(this);
        alignCenterLayout = (LinearLayout) findViewById(R.id.layout_align_center);
        alignLeftLayout = (LinearLayout) findViewById(R.id.layout_align_left);
        alignLeftLayout.setOnClickListener(this);
        alignRightLayout = (LinearLayout) findViewById(R.id.layout_align_right);
        alignRightLayout.setOnClickListener(this);
        alignCenterLayout.setOnClickListener(this);
        shadowLayout = (LinearLayout) findViewById(R.id.layout_shadow);
        shadowLayout.setOnClickListener(this);
        textColorLayout = (LinearLayout) findViewById(R.id.layout_text_color);
        textColorLayout.setOnClickListener(this);
        textStyleLayout = (LinearLayout) findViewById(R.id.layout_text_style);
        textStyleLayout.setOnClickListener(this);
        colorGoneButton = (ImageView) findViewById(R.id.img_gone_text_color);
        colorGoneButton.setOnClickListener(this);
        neonLayout = (LinearLayout) findViewById(R.id.layout_neon);
        neonLayout.setOnClickListener(this);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.lastStickerPoint = new PointF();
        // The style, colour, shadow and neon lists are all horizontal; each adapter gets a
        // listener that edits the current text sticker, and StickerEventListener later writes each
        // adapter's selectedIndex back from the touched sticker.
        textStyleAdapter = new TextStyleAdapter(TextResources.getTextStyles(getApplicationContext()), this, new TextStyleItemFactory(this));
        textStyleRecycler.setAdapter(textStyleAdapter);
        textStyleRecycler.setHasFixedSize(true);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        textStyleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.textColorAdapter = new TextColorAdapter(TextResources.getTextColors(), this, new TextColorListener());
        this.textColorRecycler.setAdapter(this.textColorAdapter);
        this.textColorRecycler.setHasFixedSize(true);
        this.textColorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Shadow and neon share TextResources.getEffectColors but get separate adapters, so each
        // list keeps its own highlighted index.
        this.shadowAdapter = new NeonColorAdapter(TextResources.getEffectColors(), this, new ShadowColorListener());
        this.shadowRecycler.setAdapter(this.shadowAdapter);
        this.shadowRecycler.setHasFixedSize(true);
        this.shadowRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.neonAdapter = new NeonColorAdapter(TextResources.getEffectColors(), this, new NeonColorListener());
        this.neonRecycler.setAdapter(this.neonAdapter);
        this.neonRecycler.setHasFixedSize(true);
        this.neonRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.stickerView.setOnStickerListener(new StickerEventListener());
        // Opening the text tool swaps the main text panel for the text options and always adds a
        // new placeholder sticker, because true skips the empty check in addTextSticker.
        textLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                animatePanelSwitch(textPanelLayout, textOptionsLayout);
                addTextSticker(true);
            }
        });

        // Any touch on the frame hides the sticker selection and takes both overlay selections out
        // of edit mode; returning false leaves the event to the frame's own touch handling.
        canvasFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stickerView.hideSelection(true);
                if (selectedFrame != null) {
                    selectedFrame.setInEdit(false);
                }
                if (selectedOverlay != null) {
                    selectedOverlay.setInEdit(false);
                }
                return false;
            }
        });
        // Touching the photo only hides the sticker selection; returning false lets the touch
        // continue to the view itself.
        mainImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                stickerView.hideSelection(true);
                return false;
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit borders and the sticker selection are cleared before saveEditedImage, so
                // they are not drawn into the captured bitmap.
                if (selectedFrame != null) {
                    selectedFrame.setInEdit(false);
                }
                if (selectedOverlay != null) {
                    selectedOverlay.setInEdit(false);
                }
                stickerView.hideSelection(true);

                saveEditedImage();
                // A failed save keeps the editor open with the photo the collage already has.
                if (savedImagePath == null) {
                    return;
                }

                // firstRun is set on CollageEditingActivity only after a successful write.
                CollageEditingActivity.firstRun = true;
                // The next ImageEditActivity reads cameraImageUri in onCreate, so it opens the file
                // that was just saved.
                CollageEditingActivity.cameraImageUri = Uri.parse(savedImagePath);
                // The ad is requested before finish(), so the activity closes right after the ad
                // is shown.
                setResult(RESULT_OK);
                showInterstitialAd();
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The selected overlay is static; clearing it lets the closed editor be freed.
        selectedFrame = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * Shows the image of the tapped frame item in previewImage; position indexes frameItems, the
     * list the PhotoItemAdapter in populateFrameList was built from.
     */
    class FrameItemClickListener implements AdapterView.OnItemClickListener {
        FrameItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            previewImage.setImageResource(frameItems.get(position).getImage());
        }
    }

    class TextColorListener implements TextColorAdapter.ColorClickListener {
        TextColorListener() {
        }

        /**
         * position indexes the same TextResources.getTextColors() list the adapter was built from,
         * so the clicked item and the stored index match.
         */
        @Override
        public void onColorClick(View view, int position) {
            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
                currentTextSticker.setTextColor(getResources().getColor(TextResources.getTextColors().get(position).getColorRes()), position);
                currentTextSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }

    class ShadowColorListener implements NeonColorAdapter.ColorClickListener {
        ShadowColorListener() {
        }

        /**
         * The shadow and neon adapters both use getEffectColors(), so position has the same meaning
         * in both. The index is stored on the sticker so the list selection can be restored.
         */
        @Override
        public void onColorClick(View view, int position) {
            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
                currentTextSticker.setShadow(1.0f, 1.0f, 1.0f, getResources().getColor(TextResources.getEffectColors().get(position).getColorRes()), position);
                currentTextSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }

    /**
     * Neon uses the same effect palette as the shadow list; a click changes only a current text
     * sticker, and position is stored on it so the neon list can restore its highlight.
     */
    class NeonColorListener implements NeonColorAdapter.ColorClickListener {
        NeonColorListener() {
        }

        @Override
        public void onColorClick(View view, int position) {
            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                currentTextSticker = (TextSticker) stickerView.getCurrentSticker();
                currentTextSticker.setNeon(8.0f, 0.0f, 0.0f, getResources().getColor(TextResources.getEffectColors().get(position).getColorRes()), position);
                currentTextSticker.resizeText();
                stickerView.invalidate();
            }
        }
    }

    /**
     * Relays StickerViewText events: a click switches from the main text panel to the options, a
     * double tap opens the edit dialog, and touch, drag and zoom endings record the sticker's
     * centre, with touch and zoom also recording its angle.
     */
    class StickerEventListener implements StickerViewText.OnStickerListener {
        StickerEventListener() {
        }

        @Override
        public void onStickerAdded(Sticker sticker) {
            Log.d("", "onStickerAdded");
        }

        @Override
        public void onStickerClicked(Sticker sticker) {
            Log.d("", "onStickerClicked");
            // The panel switch runs only while the main text panel is visible, so clicking a
            // sticker with the options already open does not replay the animation.
            if (textPanelLayout.getVisibility() == View.VISIBLE) {
                animatePanelSwitch(textPanelLayout, textOptionsLayout);
            }

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            Log.d("", "onStickerDeleted");
        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {
            // A double tap opens the dialog for whichever sticker is current; its OK button
            // applies the text only when that sticker is a TextSticker.
            showTextEditDialog();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {
            Log.d("", "onStickerDragFinished");
            RectF bound = sticker.getMappedBound();
            lastStickerPoint.x = bound.centerX();
            lastStickerPoint.y = bound.centerY();
        }

        // Syncs the option lists with the touched text sticker's current settings.
        @Override
        public void onStickerTouchedDown(Sticker sticker) {
            Log.d(" ", "onStickerTouchedDown");
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                // The stored indexes decide which item each list highlights; notifyDataSetChanged
                // redraws the lists so the highlight moves to this sticker's settings.
                textColorAdapter.selectedIndex = textSticker.getTextColorIndex();
                textColorAdapter.notifyDataSetChanged();

                textStyleAdapter.selectedIndex = textSticker.getTypefaceIndex();
                textStyleAdapter.notifyDataSetChanged();
                shadowAdapter.selectedIndex = textSticker.getShadowIndex();
                shadowAdapter.notifyDataSetChanged();
                neonAdapter.selectedIndex = textSticker.getNeonIndex();
                neonAdapter.notifyDataSetChanged();
            }
            stickerRotation = sticker.getCurrentAngle();
            // touched is set on any sticker, text or not, at touch-down and at the end of a zoom.
            sticker.touched = true;
            RectF bound = sticker.getMappedBound();

            lastStickerPoint.x = bound.centerX();
            lastStickerPoint.y = bound.centerY();
        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {
            Log.d(" ", "onStickerZoomFinished");
            stickerRotation = sticker.getCurrentAngle();
            sticker.touched = true;
            RectF bound = sticker.getMappedBound();
            lastStickerPoint.x = bound.centerX();
            lastStickerPoint.y = bound.centerY();
        }
    }

}

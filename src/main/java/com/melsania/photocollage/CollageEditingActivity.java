/*
 * Hosts the collage editor: it adds a layout fragment for the number of images picked, lets the
 * user switch layouts within that group, and sends background, color and spacing changes to the
 * fragment on screen. The int collageType names the layout shown, and most dispatchers map it to a
 * fragment tag through long if-else chains, so the code written when a layout is added must match
 * the tag and class read later. Tool buttons toggle bottom panels through a set of *Hidden flags.
 * Text and image stickers are views stacked in collageContainer and tracked in stickerViews.
 * Saving draws collageContainer into a bitmap, writes it as a JPEG to external storage and opens
 * ShareActivity.
 */
package com.melsania.photocollage;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.Custom.CustomPanelView;
import com.melsania.photocollage.multiselect.ImagePickerActivity;
import com.melsania.photocollage.multiselect.view.HorizontalListView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import adapters.CrownAdapter;
import adapters.CrownItem;
import adapters.FrameAdapter;
import adapters.PhotoItemAdapter;
import bx.FontListAdapter;
import bx.FontProvider;
import bx.ShaderProvider;
import callbacks.CollageCallback;
import collages.Collage1_1Fragment;
import collages.Collage1_2Fragment;
import collages.Collage1_3Fragment;
import collages.Collage1_4Fragment;
import collages.Collage1_5Fragment;
import collages.Collage1_6Fragment;
import collages.Collage1_7Fragment;
import collages.Collage1_8Fragment;
import collages.Collage1_9Fragment;
import collages.Collage1_10Fragment;
import collages.Collage1_11Fragment;
import collages.Collage1_12Fragment;
import collages.Collage1_13Fragment;
import collages.Collage1_14Fragment;
import collages.Collage1_15Fragment;
import collages.Collage1_16Fragment;
import collages.Collage1_17Fragment;
import collages.Collage1_18Fragment;
import collages.Collage1_19Fragment;
import collages.Collage2_1Fragment;
import collages.Collage2_2Fragment;
import collages.Collage2_3Fragment;
import collages.Collage2_4Fragment;
import collages.Collage2_5Fragment;
import collages.Collage2_6Fragment;
import collages.Collage3_1Fragment;
import collages.Collage3_2Fragment;
import collages.Collage3_3Fragment;
import collages.Collage3_4Fragment;
import collages.Collage3_5Fragment;
import collages.Collage3_6Fragment;
import collages.Collage3_7Fragment;
import collages.Collage3_8Fragment;
import collages.Collage3_9Fragment;
import collages.Collage3_10Fragment;
import collages.Collage3_11Fragment;
import collages.Collage3_12Fragment;
import collages.Collage3_13Fragment;
import collages.Collage3_14Fragment;
import collages.Collage4_1Fragment;
import collages.Collage4_2Fragment;
import collages.Collage4_3Fragment;
import collages.Collage4_4Fragment;
import collages.Collage4_5Fragment;
import collages.Collage4_6Fragment;
import collages.Collage4_7Fragment;
import collages.Collage4_8Fragment;
import collages.Collage4_9Fragment;
import collages.Collage4_10Fragment;
import collages.Collage4_11Fragment;
import collages.Collage4_12Fragment;
import collages.Collage4_13Fragment;
import collages.Collage4_14Fragment;
import collages.Collage4_15Fragment;
import collages.Collage4_16Fragment;
import collages.Collage4_17Fragment;
import collages.Collage4_18Fragment;
import collages.Collage4_19Fragment;
import collages.Collage4_20Fragment;
import collages.Collage4_21Fragment;
import collages.Collage4_22Fragment;
import collages.Collage4_23Fragment;
import collages.Collage4_24Fragment;
import collages.Collage5_1Fragment;
import collages.Collage5_2Fragment;
import collages.Collage5_3Fragment;
import collages.Collage5_4Fragment;
import collages.Collage5_5Fragment;
import collages.Collage5_6Fragment;
import collages.Collage5_7Fragment;
import collages.Collage5_8Fragment;
import collages.Collage5_9Fragment;
import collages.Collage5_10Fragment;
import collages.Collage5_11Fragment;
import collages.Collage5_12Fragment;
import collages.Collage5_13Fragment;
import collages.Collage5_14Fragment;
import collages.Collage5_15Fragment;
import collages.Collage5_16Fragment;
import collages.Collage6Fragment;
import collages.Collage7Page3Fragment;
import collages.Collage7Page4Fragment;
import collages.Collage7Page5Fragment;
import collages.Collage7Page6Fragment;
import collages.Collage7Page7Fragment;
import collages.Collage7Page8Fragment;
import collages.Collage7Page9Fragment;
import collages.Collage7_1Fragment;
import collages.Collage8_1Fragment;
import collages.Collage8_2Fragment;
import collages.Collage8_3Fragment;
import collages.Collage8_4Fragment;
import collages.Collage8_5Fragment;
import collages.Collage8_6Fragment;
import collages.Collage8_7Fragment;
import collages.Collage8_8Fragment;
import collages.Collage9_1Fragment;
import collages.Collage9_2Fragment;
import collages.Collage9_3Fragment;
import collages.Collage9_4Fragment;
import collages.Collage9_5Fragment;
import collages.Collage9_6Fragment;
import collages.Collage9_7Fragment;
import collages.Collage9_8Fragment;
import collages.CollageFragment;
import collages.CollageLayout62Fragment;
import collages.CollageLayout63Fragment;
import collages.CollageLayout64Fragment;
import collages.CollageLayout65Fragment;
import collages.CollageLayout66Fragment;
import collages.CollageLayout67Fragment;
import collages.CollageLayout68Fragment;
import collages.CollageLayout69Fragment;
import collages.CollageLayout610Fragment;
import collages.CollageLayout611Fragment;
import collages.CollageLayout612Fragment;
import collages.CollageLayout613Fragment;
import collages.CollageLayout614Fragment;
import collages.CollageLayout615Fragment;
import collages.CollageLayout616Fragment;
import collages.CollageLayout617Fragment;
import collages.CollageLayout618Fragment;
import colordialog.ColorListCallback;
import colordialog.ColorPickerDialogBuilder;
import colorpicker.ColorPickerView;
import colorpicker.IntValueListener;
import constants.AppConstants;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback {
    /**
     * Drawable id of the last background or overlay picked. It is static, so every instance of
     * this activity shares it and it survives from one instance to the next. Both list handlers
     * write it and then pass it as the first argument of applyBackground, with 0 as the second;
     * the color path passes the reverse, 0 first and the color second.
     */
    public static int mode;
    public static int maxSize = 100;
    public static String imagePath;
    public static String outputPath;
    /**
     * Number of images picked, copied from ImagePickerActivity.selectedCount by
     * addCollageFragment. Because it is static, a count outside 1 to 9 leaves whatever an earlier
     * run in this process stored, or 0 if none did, and that value still becomes collageType.
     */
    public static int imageCount;
    /**
     * Bitmap of the last saved collage. Being static, it keeps that bitmap and its memory
     * reachable after this activity is gone, until the next save replaces it.
     */
    public static Bitmap cachedBitmap;
    public static boolean enabled = true;
    public static Uri cropImageUri;
    public static Uri cameraImageUri;
    public static boolean firstRun;
    public static int requestCode;
    /**
     * Color chosen in the background color dialog. The OK handler sets it and calls
     * applyColorToCollage right away, which reads the field rather than a parameter, so it holds
     * the most recent pick when read.
     */
    public int pickedColor;
    // Each flag is true while its panel is hidden
    public boolean collagePanelHidden = true;
    public boolean framePanelHidden = true;
    public boolean bgColorPanelHidden = true;
    public boolean space1PanelHidden = true;
    public boolean spacePanelHidden = true;
    public boolean bgCustomPanelHidden = true;
    /**
     * Twenty sticker drawables. onCreate wraps them in CrownItems in this order, so position n of
     * the horizontal sticker list shows entry n, from s1 at position 0 to s20 at position 19.
     */
    int[] stickerResIds = {R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5,
            R.drawable.s6, R.drawable.s7, R.drawable.s8, R.drawable.s9, R.drawable.s10, R.drawable.s11,
            R.drawable.s12, R.drawable.s13, R.drawable.s14, R.drawable.s15, R.drawable.s16, R.drawable.s17,
            R.drawable.s18, R.drawable.s19, R.drawable.s20};
    public String currentFilePath;
    /**
     * Created anew on each tap of the text button; the previous instance is replaced rather than
     * reused, so any state it held is dropped with it.
     */
    public TextEditDialog textDialog;
    /**
     * Snapshot of the text dialog's text frame, taken when the dialog is closed. addSticker hands
     * it to a new CustomPanelView, so each text sticker shows the bitmap as it was at that moment,
     * not text that can still change.
     */
    public Bitmap baseBitmap;
    /**
     * Horizontal list of sticker thumbnails; it is bound in onCreate after initViews, because
     * initViews does not look it up.
     */
    RecyclerView crownRecycler;
    /**
     * Holds the sticker list. Every other tool hides it with INVISIBLE, and the sticker button
     * tests for INVISIBLE to decide whether to show it. Hiding it with GONE anywhere would make
     * the next sticker tap set INVISIBLE again instead of showing it, so a second tap would be
     * needed.
     */
    RelativeLayout crownLayout;
	/**
	 * Frame items from loadFrameItems. frameList's adapter is built from this same list, so a
	 * tapped position indexes it directly and both must keep the same order.
	 */
	ArrayList<ImageSize> frameItems;
    /**
     * Overlay items from loadOverlayItems, shown in bgGradientList; a tap passes the full drawable
     * of the item at that position to the layout fragment on screen.
     */
    ArrayList<ImageSize> listItems;
    /**
     * Sixteen background drawable ids. Each id is both the thumbnail shown in bgColorList and the
     * value passed to applyBackground when that thumbnail is tapped.
     */
    ArrayList<Integer> backgroundThumbs;
    /**
     * Thumbnail ids of the layout group in use. Each load method assigns a new list rather than
     * clearing this one, so an adapter built from an earlier list keeps showing the earlier list
     * until it is rebuilt.
     */
    ArrayList<Integer> collageResIds;
    private ImageView backButton;
    /**
     * Bound to R.id.iv_frm, the same container every layout fragment is added into. Layout
     * listeners call removeAllViews on it before adding the next fragment, which drops the old
     * layout's views from the screen.
     */
    private FrameLayout frameContainer;
    /**
     * Root of everything saved: the layout container and all stickers sit inside it, and
     * captureCollage draws it whole into the saved bitmap, so anything placed outside it is not
     * part of the output.
     */
    private FrameLayout collageContainer;
    /**
     * Overlay shown while the ad loads. Three paths hide it: five seconds after onCreate, at once
     * when the ad loads, or two seconds after an ad error. Each of them only sets GONE, so
     * whichever runs later has no further effect.
     */
    private RelativeLayout adContainer;
	//image view for collage
	private ImageView collageImageView;
    private LinearLayout mainStickerPanel;
    private LinearLayout headerLayout;
    private LinearLayout stickerPanel;
    private Button saveButton;
    private ImageView textButton;
    private ImageView bgCustomButton;
    private ImageView collageButton;
    private ImageView frameButton;
    private ImageView stickerButton;
    private ImageView space1Button;
    private ImageView spaceButton;
    private ImageView gradientButton;
    private ImageView bgColorButton;
    private GridView colorGrid;
    private HorizontalListView gradientList;
    /**
     * Shows the thumbnails of the layout group for the picked count. Only the setupCollage*List
     * method for that count binds its adapter and click listener, once, from addCollageFragment.
     */
    private HorizontalListView collageLayoutList;
    private HorizontalListView frameList;
    private LinearLayout space1Panel;
    private TextView previewText;
    private EditText textInput;
    private ArrayList<CrownItem> crownItems = new ArrayList<>();
    private ArrayList<View> stickerViews;
    private LinearLayout spacePanel;
    /**
     * Code of the layout currently in iv_frm. Each layout listener sets it together with the
     * fragment it adds, and the background, color and spacing dispatchers read it to choose the
     * tag, so both sides must use the same code-to-tag pairing.
     */
    private int collageType;
    /**
     * Corner and rotation bars reach the fragment through findFragmentById on iv_frm, while outer
     * and inner spacing bars go through collageType and a tag; changing how layouts are added
     * affects the two kinds differently.
     */
    private DiscreteSeekBar cornerSeekBar;
    private DiscreteSeekBar innerSpaceSeekBar;
    private DiscreteSeekBar rotationSeekBar;
    private DiscreteSeekBar outerSpaceSeekBar;
    /**
     * Reused for the frame list and the overlay list. Each panel opening builds a new adapter and
     * stores it here, replacing the previous reference without affecting the list that still shows
     * it.
     */
    private PhotoItemAdapter itemAdapter;
    /**
     * Reused for the layout list and the background list. setupRecentFrames overwrites it, which
     * leaves the layout list's own adapter in place, since only this reference changes.
     */
    private FrameAdapter collageAdapter;
    private CrownAdapter crownAdapter;
    private LinearLayoutManager layoutManager;
    private CrownItem crownItem;
    /**
     * Last inner spacing value, stored by ProgressChangeListener before it forwards the value to
     * the fragment.
     */
    private int seekProgress;
    private int selectedPosition = -1;
    /**
     * Full drawable of the last frame tapped, set by ImageItemClickListener just before it is
     * shown.
     */
    private int selectedImageResId;
    /**
     * Image sticker now in edit mode, or null before the first image sticker is added.
     * setSelectedTextView keeps at most one image sticker in edit mode at a time.
     */
    private CustomOverlayView activeSticker ;
    /**
     * Interstitial ad object, created and loaded once from onCreate through loadInterstitialAd.
     */
    private InterstitialAd interstitialAd;
    public boolean stickerPanelHidden = false;
    /**
     * Text sticker now in edit mode, or null before the first one. It is kept apart from
     * activeSticker, so one text sticker and one image sticker can both be in edit mode at the
     * same time.
     */
    private CustomPanelView imageEditView =null ;

    /**
     * Load collage resources for specific layout types
     */
    private void loadCollage7Resources() {
        // Eight thumbnails, g7_1 to g7_8, matching positions 0 to 7 of Collage7ItemClickListener.
        // A ninth entry would show a thumbnail whose tap clears the container and adds no layout.
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g7_1);
        collageResIds.add(R.drawable.g7_2);
        collageResIds.add(R.drawable.g7_3);
        collageResIds.add(R.drawable.g7_4);
        collageResIds.add(R.drawable.g7_5);
        collageResIds.add(R.drawable.g7_6);
        collageResIds.add(R.drawable.g7_7);
        collageResIds.add(R.drawable.g7_8);
    }

    /**
     * Binds the eighteen six-photo thumbnails to collageLayoutList. CollageTypeListener handles
     * positions 0 to 17, one per thumbnail, so the list and the listener must grow together.
     */
    private void setupCollage6List() {
        loadCollage6Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new CollageTypeListener());
    }

    /**
     * Eighteen thumbnails, g6_1 to g6_18, in the order CollageTypeListener maps to codes 6, 61 to
     * 70 and 611 to 617.
     */
    private void loadCollage6Resources() {
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g6_1);
        collageResIds.add(R.drawable.g6_2);
        collageResIds.add(R.drawable.g6_3);
        collageResIds.add(R.drawable.g6_4);
        collageResIds.add(R.drawable.g6_5);
        collageResIds.add(R.drawable.g6_6);
        collageResIds.add(R.drawable.g6_7);
        collageResIds.add(R.drawable.g6_8);
        collageResIds.add(R.drawable.g6_9);
        collageResIds.add(R.drawable.g6_10);
        collageResIds.add(R.drawable.g6_11);
        collageResIds.add(R.drawable.g6_12);
        collageResIds.add(R.drawable.g6_13);
        collageResIds.add(R.drawable.g6_14);
        collageResIds.add(R.drawable.g6_15);
        collageResIds.add(R.drawable.g6_16);
        collageResIds.add(R.drawable.g6_17);
        collageResIds.add(R.drawable.g6_18);
    }

    /**
     * Binds the sixteen five-photo thumbnails; Layout5ItemClickListener maps positions 0 to 15 to
     * codes 5, 51 to 60 and 511 to 515.
     */
    private void setupCollage5List() {
        loadCollage5Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new Layout5ItemClickListener());
    }

    /**
     * Sixteen thumbnails in list order; position 11, the twelfth entry g5_12, selects
     * Collage5_12Fragment with code 511.
     */
    private void loadCollage5Resources() {
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g5_1);
        collageResIds.add(R.drawable.g5_2);
        collageResIds.add(R.drawable.g5_3);
        collageResIds.add(R.drawable.g5_4);
        collageResIds.add(R.drawable.g5_5);
        collageResIds.add(R.drawable.g5_6);
        collageResIds.add(R.drawable.g5_7);
        collageResIds.add(R.drawable.g5_8);
        collageResIds.add(R.drawable.g5_9);
        collageResIds.add(R.drawable.g5_10);
        collageResIds.add(R.drawable.g5_11);
        collageResIds.add(R.drawable.g5_12);
        collageResIds.add(R.drawable.g5_13);
        collageResIds.add(R.drawable.g5_14);
        collageResIds.add(R.drawable.g5_15);
        collageResIds.add(R.drawable.g5_16);
    }

    /**
     * Binds the twenty-four four-photo thumbnails; Layout4ItemClickListener handles positions 0 to
     * 23 and only clears the container for any other.
     */
    private void setupCollage4List() {
        loadCollage4Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new Layout4ItemClickListener());
    }

    /**
     * Twenty-four thumbnails in list order; position p selects the four-photo layout numbered p +
     * 1, so position 9, g4_10, selects Collage4_10Fragment.
     */
    private void loadCollage4Resources() {
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g4_1);
        collageResIds.add(R.drawable.g4_2);
        collageResIds.add(R.drawable.g4_3);
        collageResIds.add(R.drawable.g4_4);
        collageResIds.add(R.drawable.g4_5);
        collageResIds.add(R.drawable.g4_6);
        collageResIds.add(R.drawable.g4_7);
        collageResIds.add(R.drawable.g4_8);
        collageResIds.add(R.drawable.g4_9);
        collageResIds.add(R.drawable.g4_10);
        collageResIds.add(R.drawable.g4_11);
        collageResIds.add(R.drawable.g4_12);
        collageResIds.add(R.drawable.g4_13);
        collageResIds.add(R.drawable.g4_14);
        collageResIds.add(R.drawable.g4_15);
        collageResIds.add(R.drawable.g4_16);
        collageResIds.add(R.drawable.g4_17);
        collageResIds.add(R.drawable.g4_18);
        collageResIds.add(R.drawable.g4_19);
        collageResIds.add(R.drawable.g4_20);
        collageResIds.add(R.drawable.g4_21);
        collageResIds.add(R.drawable.g4_22);
        collageResIds.add(R.drawable.g4_23);
        // The 24th thumbnail, at position 23, is the one Layout4ItemClickListener maps to
        // Collage4_24Fragment; its name breaks the sequence, so the list position rather than the
        // drawable's name decides which layout a tap adds.
        collageResIds.add(R.drawable.g4_28);
    }

    /**
     * Binds the fourteen three-photo thumbnails; Layout3FragmentClickListener handles positions 0
     * to 13.
     */
    private void setupCollage3List() {
        loadCollage3Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new Layout3FragmentClickListener());
    }

    /**
     * Fourteen thumbnails; position 13, g3_14, gives code 313 and tag Collage_3_14.
     */
    private void loadCollage3Resources() {
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g3_1);
        collageResIds.add(R.drawable.g3_2);
        collageResIds.add(R.drawable.g3_3);
        collageResIds.add(R.drawable.g3_4);
        collageResIds.add(R.drawable.g3_5);
        collageResIds.add(R.drawable.g3_6);
        collageResIds.add(R.drawable.g3_7);
        collageResIds.add(R.drawable.g3_8);
        collageResIds.add(R.drawable.g3_9);
        collageResIds.add(R.drawable.g3_10);
        collageResIds.add(R.drawable.g3_11);
        collageResIds.add(R.drawable.g3_12);
        collageResIds.add(R.drawable.g3_13);
        collageResIds.add(R.drawable.g3_14);
    }

    /**
     * Binds the six two-photo thumbnails; Layout2FragmentClickListener handles positions 0 to 5
     * and ignores the rest apart from clearing the container.
     */
    private void setupCollage2List() {
        loadCollage2Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new Layout2FragmentClickListener());
    }

    /**
     * Six thumbnails, giving codes 2 and 21 to 25 in list order.
     */
    private void loadCollage2Resources() {
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g2_1);
        collageResIds.add(R.drawable.g2_2);
        collageResIds.add(R.drawable.g2_3);
        collageResIds.add(R.drawable.g2_4);
        collageResIds.add(R.drawable.g2_5);
        collageResIds.add(R.drawable.g2_6);
    }

    /**
     * Uses loadShapeThumbs rather than a g1 list; its nineteen entries match positions 0 to 18 of
     * Layout1FragmentClickListener.
     */
    private void setupCollage1List() {
        loadShapeThumbs();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new Layout1FragmentClickListener());
    }

    /**
     * Binds the photo item list to its adapter and click listener.
     */
    private void setupImageItems() {
        // Called on each opening of the frame panel, so the list is rebound every time; the new
        // adapter still reads frameItems, which keeps positions aligned with
        // ImageItemClickListener's lookup.
        itemAdapter = new PhotoItemAdapter(this, frameItems);
        frameList.setAdapter(itemAdapter);
        frameList.setOnItemClickListener(new ImageItemClickListener());
    }

    /**
     * Called each time the custom background panel opens; it shows backgroundThumbs in bgColorList
     * and routes taps to CollageItemClickListener, which sends the tapped id to the layout
     * fragment.
     */
    private void setupRecentFrames() {
        collageAdapter = new FrameAdapter(this, backgroundThumbs);
        bgColorList.setAdapter(collageAdapter);
        bgColorList.setOnItemClickListener(new CollageItemClickListener());
    }

    /**
     * Puts the chosen frame over the collage in collageImageView. Item 0 pairs the e0 thumbnail
     * with trans as its full drawable, and it is shown the same way as any other frame.
     */
    class ImageItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The full drawable of the clicked ImageSize is shown. The position indexes frameItems
            // directly, which lines up only because setupImageItems builds the adapter of
            // frameList from that same list.
            selectedImageResId = frameItems.get(position).getImage();
            collageImageView.setImageResource(selectedImageResId);
        }
    }

    /**
     * Shows listItems; initItemList binds it each time the gradient button opens its panel.
     */
    private HorizontalListView bgGradientList;

    // Fills the item list and, on a tap, hands the chosen item's value to the fragment of the current collage layout.
    private void initItemList() {
        // itemAdapter is replaced on every opening, as the frame panel does too, so the field
        // holds the adapter of whichever of the two lists was opened last.
        itemAdapter = new PhotoItemAdapter(this, listItems);
        bgGradientList.setAdapter(itemAdapter);
        bgGradientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position from the adapter view is used directly against listItems. This
                // holds only while the adapter shows that same list in the same order. Replacing
                // or reordering listItems without refreshing the adapter makes a tap apply a
                // different item, and a position past the end throws IndexOutOfBoundsException.
                // The chosen item's full drawable is the one stored in mode and passed on.
                // mode is written before the lookup, so it changes even when no branch matches or
                // the lookup fails.
                mode = listItems.get(position).getImage();
                // Group 1 branches: codes 1, 11 to 20 and 111 to 118 map to Collage_1_1 through
                // Collage_1_19. For example, position 13 of the one-photo list set collageType
                // 113, so this chain resolves Collage_1_14.
                if (collageType == 1) {
                    // This is the android.app fragment manager, not the support one, even though
                    // the activity is an AppCompatActivity. A layout fragment is found here only
                    // if it was added through getFragmentManager() under exactly this tag. If no
                    // fragment holds the tag, the lookup gives null and the applyBackground call throws
                    // NullPointerException. A fragment of another class under the tag makes the
                    // cast throw ClassCastException.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_1Fragment editFragment = (Collage1_1Fragment) manager
                            .findFragmentByTag("Collage_1_1");
                    // The first argument carries a drawable id and the second a color; this path
                    // sends the id and 0, and the color path sends 0 and the color, so the two
                    // paths differ only in which slot holds the non-zero value.
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 11) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_2Fragment editFragment = (Collage1_2Fragment) manager
                            .findFragmentByTag("Collage_1_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 12) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_3Fragment editFragment = (Collage1_3Fragment) manager
                            .findFragmentByTag("Collage_1_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 13) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_4Fragment editFragment = (Collage1_4Fragment) manager
                            .findFragmentByTag("Collage_1_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 14) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_5Fragment editFragment = (Collage1_5Fragment) manager
                            .findFragmentByTag("Collage_1_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 15) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_6Fragment editFragment = (Collage1_6Fragment) manager
                            .findFragmentByTag("Collage_1_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 16) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_7Fragment editFragment = (Collage1_7Fragment) manager
                            .findFragmentByTag("Collage_1_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 17) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_8Fragment editFragment = (Collage1_8Fragment) manager
                            .findFragmentByTag("Collage_1_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 18) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_9Fragment editFragment = (Collage1_9Fragment) manager
                            .findFragmentByTag("Collage_1_9");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 19) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_10Fragment editFragment = (Collage1_10Fragment) manager
                            .findFragmentByTag("Collage_1_10");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 20) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_11Fragment editFragment = (Collage1_11Fragment) manager
                            .findFragmentByTag("Collage_1_11");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 111) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_12Fragment editFragment = (Collage1_12Fragment) manager
                            .findFragmentByTag("Collage_1_12");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 112) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_13Fragment editFragment = (Collage1_13Fragment) manager
                            .findFragmentByTag("Collage_1_13");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 113) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_14Fragment editFragment = (Collage1_14Fragment) manager
                            .findFragmentByTag("Collage_1_14");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 114) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_15Fragment editFragment = (Collage1_15Fragment) manager
                            .findFragmentByTag("Collage_1_15");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 115) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_16Fragment editFragment = (Collage1_16Fragment) manager
                            .findFragmentByTag("Collage_1_16");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 116) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_17Fragment editFragment = (Collage1_17Fragment) manager
                            .findFragmentByTag("Collage_1_17");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 117) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_18Fragment editFragment = (Collage1_18Fragment) manager
                            .findFragmentByTag("Collage_1_18");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 118) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_19Fragment editFragment = (Collage1_19Fragment) manager
                            .findFragmentByTag("Collage_1_19");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 2) {
                    // Group 2: Layout2FragmentClickListener sets 2 for position 0 and 21 to 25 for
                    // positions 1 to 5, and each code is looked up under Collage_2_1 to
                    // Collage_2_6.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_1Fragment editFragment = (Collage2_1Fragment) manager
                            .findFragmentByTag("Collage_2_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 21) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_2Fragment editFragment = (Collage2_2Fragment) manager
                            .findFragmentByTag("Collage_2_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 22) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_3Fragment editFragment = (Collage2_3Fragment) manager
                            .findFragmentByTag("Collage_2_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 23) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_4Fragment editFragment = (Collage2_4Fragment) manager
                            .findFragmentByTag("Collage_2_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 24) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_5Fragment editFragment = (Collage2_5Fragment) manager
                            .findFragmentByTag("Collage_2_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 25) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_6Fragment editFragment = (Collage2_6Fragment) manager
                            .findFragmentByTag("Collage_2_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 3) {
                    // Group 3: codes 3, 31 to 40 and 311 to 313 cover fourteen layouts. Code 40 is
                    // the eleventh three-photo layout, Collage_3_11, not a group 4 code; group 4's
                    // second code is 41.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_1Fragment editFragment = (Collage3_1Fragment) manager
                            .findFragmentByTag("Collage_3_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 31) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_2Fragment editFragment = (Collage3_2Fragment) manager
                            .findFragmentByTag("Collage_3_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 32) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_3Fragment editFragment = (Collage3_3Fragment) manager
                            .findFragmentByTag("Collage_3_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 33) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_4Fragment editFragment = (Collage3_4Fragment) manager
                            .findFragmentByTag("Collage_3_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 34) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_5Fragment editFragment = (Collage3_5Fragment) manager
                            .findFragmentByTag("Collage_3_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 35) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_6Fragment editFragment = (Collage3_6Fragment) manager
                            .findFragmentByTag("Collage_3_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 36) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_7Fragment editFragment = (Collage3_7Fragment) manager
                            .findFragmentByTag("Collage_3_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 37) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_8Fragment editFragment = (Collage3_8Fragment) manager
                            .findFragmentByTag("Collage_3_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 38) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_9Fragment editFragment = (Collage3_9Fragment) manager
                            .findFragmentByTag("Collage_3_9");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 39) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_10Fragment editFragment = (Collage3_10Fragment) manager
                            .findFragmentByTag("Collage_3_10");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 40) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_11Fragment editFragment = (Collage3_11Fragment) manager
                            .findFragmentByTag("Collage_3_11");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 311) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_12Fragment editFragment = (Collage3_12Fragment) manager
                            .findFragmentByTag("Collage_3_12");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 312) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_13Fragment editFragment = (Collage3_13Fragment) manager
                            .findFragmentByTag("Collage_3_13");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 313) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_14Fragment editFragment = (Collage3_14Fragment) manager
                            .findFragmentByTag("Collage_3_14");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 4) {
                    // Group 4: twenty-four layouts with codes 4, 41 to 50 and 411 to 423, the
                    // values of the COLLAGE_4_* constants near the end of the class.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_1Fragment editFragment = (Collage4_1Fragment) manager
                            .findFragmentByTag("Collage_4_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 41) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_2Fragment editFragment = (Collage4_2Fragment) manager
                            .findFragmentByTag("Collage_4_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 42) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_3Fragment editFragment = (Collage4_3Fragment) manager
                            .findFragmentByTag("Collage_4_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 43) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_4Fragment editFragment = (Collage4_4Fragment) manager
                            .findFragmentByTag("Collage_4_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 44) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_5Fragment editFragment = (Collage4_5Fragment) manager
                            .findFragmentByTag("Collage_4_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 45) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_6Fragment editFragment = (Collage4_6Fragment) manager
                            .findFragmentByTag("Collage_4_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 46) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_7Fragment editFragment = (Collage4_7Fragment) manager
                            .findFragmentByTag("Collage_4_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 47) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_8Fragment editFragment = (Collage4_8Fragment) manager
                            .findFragmentByTag("Collage_4_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 48) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_9Fragment editFragment = (Collage4_9Fragment) manager
                            .findFragmentByTag("Collage_4_9");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 49) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_10Fragment editFragment = (Collage4_10Fragment) manager
                            .findFragmentByTag("Collage_4_10");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 50) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_11Fragment editFragment = (Collage4_11Fragment) manager
                            .findFragmentByTag("Collage_4_11");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 411) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_12Fragment editFragment = (Collage4_12Fragment) manager
                            .findFragmentByTag("Collage_4_12");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 412) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_13Fragment editFragment = (Collage4_13Fragment) manager
                            .findFragmentByTag("Collage_4_13");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 413) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_14Fragment editFragment = (Collage4_14Fragment) manager
                            .findFragmentByTag("Collage_4_14");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 414) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_15Fragment editFragment = (Collage4_15Fragment) manager
                            .findFragmentByTag("Collage_4_15");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 415) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_16Fragment editFragment = (Collage4_16Fragment) manager
                            .findFragmentByTag("Collage_4_16");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 416) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_17Fragment editFragment = (Collage4_17Fragment) manager
                            .findFragmentByTag("Collage_4_17");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 417) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_18Fragment editFragment = (Collage4_18Fragment) manager
                            .findFragmentByTag("Collage_4_18");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 418) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_19Fragment editFragment = (Collage4_19Fragment) manager
                            .findFragmentByTag("Collage_4_19");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 419) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_20Fragment editFragment = (Collage4_20Fragment) manager
                            .findFragmentByTag("Collage_4_20");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 420) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_21Fragment editFragment = (Collage4_21Fragment) manager
                            .findFragmentByTag("Collage_4_21");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 421) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_22Fragment editFragment = (Collage4_22Fragment) manager
                            .findFragmentByTag("Collage_4_22");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 422) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_23Fragment editFragment = (Collage4_23Fragment) manager
                            .findFragmentByTag("Collage_4_23");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 423 || collageType == 423) {
                    // Code 423 is COLLAGE_4_24, set when position 23, the g4_28 thumbnail, is
                    // tapped.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_24Fragment editFragment = (Collage4_24Fragment) manager
                            .findFragmentByTag("Collage_4_24");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 5) {
                    // Group 5: codes 5, 51 to 60 and 511 to 515 from Layout5ItemClickListener;
                    // code 60 is the eleventh five-photo layout, Collage_5_11.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_1Fragment editFragment = (Collage5_1Fragment) manager
                            .findFragmentByTag("Collage_5_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 51) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_2Fragment editFragment = (Collage5_2Fragment) manager
                            .findFragmentByTag("Collage_5_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 52) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_3Fragment editFragment = (Collage5_3Fragment) manager
                            .findFragmentByTag("Collage_5_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 53) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_4Fragment editFragment = (Collage5_4Fragment) manager
                            .findFragmentByTag("Collage_5_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 54) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_5Fragment editFragment = (Collage5_5Fragment) manager
                            .findFragmentByTag("Collage_5_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 55) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_6Fragment editFragment = (Collage5_6Fragment) manager
                            .findFragmentByTag("Collage_5_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 56) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_7Fragment editFragment = (Collage5_7Fragment) manager
                            .findFragmentByTag("Collage_5_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 57) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_8Fragment editFragment = (Collage5_8Fragment) manager
                            .findFragmentByTag("Collage_5_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 58) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_9Fragment editFragment = (Collage5_9Fragment) manager
                            .findFragmentByTag("Collage_5_9");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 59) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_10Fragment editFragment = (Collage5_10Fragment) manager
                            .findFragmentByTag("Collage_5_10");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 60) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_11Fragment editFragment = (Collage5_11Fragment) manager
                            .findFragmentByTag("Collage_5_11");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 511) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_12Fragment editFragment = (Collage5_12Fragment) manager
                            .findFragmentByTag("Collage_5_12");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 512) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_13Fragment editFragment = (Collage5_13Fragment) manager
                            .findFragmentByTag("Collage_5_13");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 513) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_14Fragment editFragment = (Collage5_14Fragment) manager
                            .findFragmentByTag("Collage_5_14");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 514) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_15Fragment editFragment = (Collage5_15Fragment) manager
                            .findFragmentByTag("Collage_5_15");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 515) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_16Fragment editFragment = (Collage5_16Fragment) manager
                            .findFragmentByTag("Collage_5_16");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 6) {
                    // Group 6: all eighteen branches cast to Collage6Fragment. Apart from
                    // Collage_6_1, CollageTypeListener adds CollageLayout62Fragment to
                    // CollageLayout618Fragment under these tags, so each cast holds only while
                    // those classes are Collage6Fragment or subclasses of it.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 61) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 62) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 63) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 64) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 65) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 66) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 67) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 68) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_9");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 69) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_10");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 70) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_11");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 611) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_12");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 612) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_13");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 613) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_14");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 614) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_15");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 615) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_16");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 616) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_17");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 617) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_18");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 7) {
                    // Group 7: code 7 is the first seven-photo layout, Collage7_1Fragment under
                    // Collage_7_1, added by addCollageFragment for seven images or by position 0
                    // of Collage7ItemClickListener.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7_1Fragment editFragment = (Collage7_1Fragment) manager
                            .findFragmentByTag("Collage_7_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 7) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7_1Fragment editFragment = (Collage7_1Fragment) manager
                            .findFragmentByTag("Collage_7_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 71) {
                    // Code 71 is the second seven-photo thumbnail, but its fragment class and tag
                    // carry the number 3: Collage7Page3Fragment under Collage_7_3. Codes 71 to 77
                    // run in step with tags 7_3 to 7_9.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page3Fragment editFragment = (Collage7Page3Fragment) manager
                            .findFragmentByTag("Collage_7_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 72) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page4Fragment editFragment = (Collage7Page4Fragment) manager
                            .findFragmentByTag("Collage_7_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 73) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page5Fragment editFragment = (Collage7Page5Fragment) manager
                            .findFragmentByTag("Collage_7_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 74) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page6Fragment editFragment = (Collage7Page6Fragment) manager
                            .findFragmentByTag("Collage_7_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 75) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page7Fragment editFragment = (Collage7Page7Fragment) manager
                            .findFragmentByTag("Collage_7_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 76) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page8Fragment editFragment = (Collage7Page8Fragment) manager
                            .findFragmentByTag("Collage_7_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 77) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page9Fragment editFragment = (Collage7Page9Fragment) manager
                            .findFragmentByTag("Collage_7_9");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 8) {
                    // Group 8: codes 8 and 81 to 87 for eight layouts, tags Collage_8_1 to
                    // Collage_8_8.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_1Fragment editFragment = (Collage8_1Fragment) manager
                            .findFragmentByTag("Collage_8_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 81) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_2Fragment editFragment = (Collage8_2Fragment) manager
                            .findFragmentByTag("Collage_8_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 82) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_3Fragment editFragment = (Collage8_3Fragment) manager
                            .findFragmentByTag("Collage_8_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 83) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_4Fragment editFragment = (Collage8_4Fragment) manager
                            .findFragmentByTag("Collage_8_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 84) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_5Fragment editFragment = (Collage8_5Fragment) manager
                            .findFragmentByTag("Collage_8_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 85) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_6Fragment editFragment = (Collage8_6Fragment) manager
                            .findFragmentByTag("Collage_8_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 86) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_7Fragment editFragment = (Collage8_7Fragment) manager
                            .findFragmentByTag("Collage_8_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 87) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_8Fragment editFragment = (Collage8_8Fragment) manager
                            .findFragmentByTag("Collage_8_8");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 9) {
                    // Group 9: codes 9 and 91 to 97, tags Collage_9_1 to Collage_9_8. With only
                    // eight layouts in each of groups 7 to 9, none of them needs a three-digit
                    // code.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_1Fragment editFragment = (Collage9_1Fragment) manager
                            .findFragmentByTag("Collage_9_1");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 91) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_2Fragment editFragment = (Collage9_2Fragment) manager
                            .findFragmentByTag("Collage_9_2");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 92) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_3Fragment editFragment = (Collage9_3Fragment) manager
                            .findFragmentByTag("Collage_9_3");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 93) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_4Fragment editFragment = (Collage9_4Fragment) manager
                            .findFragmentByTag("Collage_9_4");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 94) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_5Fragment editFragment = (Collage9_5Fragment) manager
                            .findFragmentByTag("Collage_9_5");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 95) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_6Fragment editFragment = (Collage9_6Fragment) manager
                            .findFragmentByTag("Collage_9_6");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 96) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_7Fragment editFragment = (Collage9_7Fragment) manager
                            .findFragmentByTag("Collage_9_7");
                    editFragment.applyBackground(mode, 0);
                } else if (collageType == 97) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_8Fragment editFragment = (Collage9_8Fragment) manager
                            .findFragmentByTag("Collage_9_8");
                    editFragment.applyBackground(mode, 0);
                }
            }
        });
    }

    private static final String TAG = "TAG";
    /**
     * Starting color of both color dialogs. This class only reads it, so each dialog opens on
     * white whatever color was picked the time before.
     */
    private int initialColor = Color.WHITE;
    private int layoutIndex;

    /**
     * Save flow: stickers leave edit mode, the container is drawn into a bitmap, the bitmap is
     * written as a JPEG, and the share screen opens only if the write succeeded.
     */
    private void saveAndShare() {
        // Both kinds of selected sticker leave edit mode before the capture, so the saved image
        // shows them in their non-edit state; the capture follows right after on the same thread.
        if (imageEditView != null) {
            imageEditView.setInEdit(false);
        }
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        Log.v(TAG, "saveImageInCache is called");
        // Stored in the static field before the write, so it is set even when the write then
        // fails.
        cachedBitmap = captureCollage();
        saveImageToCache(cachedBitmap);
        // A failed write leaves no file to share, so the share screen is not opened.
        if (outputPath == null) {
            return;
        }
        // The intent carries no extras; the saved file's path stays in the static outputPath and
        // its media uri, once scanning ends, in galleryUri.
        Intent intent = new Intent(CollageEditingActivity.this, ShareActivity.class);
        startActivity(intent);
    }

    private Bitmap captureCollage() {
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1080 container needs 1080 × 1080 × 4
        // = 4,665,600 bytes. Bitmap.createBitmap throws IllegalArgumentException if the width or
        // height is 0, as both are before the container has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(collageContainer.getWidth(), collageContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View.draw renders the container and all its children, the layout fragment's views and
        // the stickers alike, in their current state onto the bitmap's canvas.
        collageContainer.draw(canvas);
        return bitmap;
    }

    /**
     * Opens the background color dialog. Only the OK button acts: it stores the color in
     * pickedColor and calls applyColorToCollage; cancel and live selection change nothing.
     */
    private void openColorPicker() {
        ColorPickerDialogBuilder colorPicker = ColorPickerDialogBuilder.with(CollageEditingActivity.this);
        // Wheel type and density are the same as in showColorPicker, so the background and text
        // color dialogs look alike; only the OK target differs.
        colorPicker.initialColor(initialColor)
                .wheelType(ColorPickerView.WheelType.FLOWER)
                .density(12)

                .setOnColorSelectedListener(new IntValueListener() {
                    @Override
                    public void onColorSelected(int value) {
                    }
                })
                .setPositiveButton("ok", new ColorListCallback() {
                    @Override
                    public void onColorsPicked(DialogInterface dialog,int selectedColor, Integer[] allColors){
                        // Stored before the call because applyColorToCollage reads the field, not
                        // a parameter.
                        pickedColor = selectedColor;
                        applyColorToCollage();
                    }
                }).setNegativeButton("cancel", new NoOpDialogClickListener())
                .showColorEdit(true)
                .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                .build().show();
    }

    // Passes the picked color to the fragment of the collage layout that is shown
    private void applyColorToCollage() {
        // This chain takes no list position; the value comes from pickedColor. It is called only
        // from the dialog's OK handler, so it runs once per confirmed pick, and the code-to-tag
        // pairs match the background chains branch for branch.
        if (collageType == 1) {
            Collage1_1Fragment fragment = (Collage1_1Fragment) getFragmentManager().findFragmentByTag("Collage_1_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 11){
            Collage1_2Fragment fragment = (Collage1_2Fragment) getFragmentManager().findFragmentByTag("Collage_1_2");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 12){
            Collage1_3Fragment fragment = (Collage1_3Fragment) getFragmentManager().findFragmentByTag("Collage_1_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 13){
            Collage1_4Fragment fragment = (Collage1_4Fragment) getFragmentManager().findFragmentByTag("Collage_1_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 14){
            Collage1_5Fragment fragment = (Collage1_5Fragment) getFragmentManager().findFragmentByTag("Collage_1_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 15){
            Collage1_6Fragment fragment = (Collage1_6Fragment) getFragmentManager().findFragmentByTag("Collage_1_6");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 16){
            Collage1_7Fragment fragment = (Collage1_7Fragment) getFragmentManager().findFragmentByTag("Collage_1_7");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 17){
            Collage1_8Fragment fragment = (Collage1_8Fragment) getFragmentManager().findFragmentByTag("Collage_1_8");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 18){
            Collage1_9Fragment fragment = (Collage1_9Fragment) getFragmentManager().findFragmentByTag("Collage_1_9");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 19){
            Collage1_10Fragment fragment = (Collage1_10Fragment) getFragmentManager().findFragmentByTag("Collage_1_10");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 20){
            Collage1_11Fragment fragment = (Collage1_11Fragment) getFragmentManager().findFragmentByTag("Collage_1_11");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 111){
            Collage1_12Fragment fragment = (Collage1_12Fragment) getFragmentManager().findFragmentByTag("Collage_1_12");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 112){
            Collage1_13Fragment fragment = (Collage1_13Fragment) getFragmentManager().findFragmentByTag("Collage_1_13");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 113){
            Collage1_14Fragment fragment = (Collage1_14Fragment) getFragmentManager().findFragmentByTag("Collage_1_14");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 114){
            Collage1_15Fragment fragment = (Collage1_15Fragment) getFragmentManager().findFragmentByTag("Collage_1_15");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 115){
            Collage1_16Fragment fragment = (Collage1_16Fragment) getFragmentManager().findFragmentByTag("Collage_1_16");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 116){
            Collage1_17Fragment fragment = (Collage1_17Fragment) getFragmentManager().findFragmentByTag("Collage_1_17");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 117){
            Collage1_18Fragment fragment = (Collage1_18Fragment) getFragmentManager().findFragmentByTag("Collage_1_18");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 118){
            Collage1_19Fragment fragment = (Collage1_19Fragment) getFragmentManager().findFragmentByTag("Collage_1_19");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 2){
            // Group 2: the color reaches Collage_2_1 to Collage_2_6 for codes 2 and 21 to 25; a
            // two-photo layout picked at position 3 set 23, so the color goes to Collage_2_4.
            Collage2_1Fragment fragment = (Collage2_1Fragment) getFragmentManager().findFragmentByTag("Collage_2_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 21){
            Collage2_2Fragment fragment = (Collage2_2Fragment) getFragmentManager().findFragmentByTag("Collage_2_2");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 22){
            Collage2_3Fragment fragment = (Collage2_3Fragment) getFragmentManager().findFragmentByTag("Collage_2_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 23){
            Collage2_4Fragment fragment = (Collage2_4Fragment) getFragmentManager().findFragmentByTag("Collage_2_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 24){
            Collage2_5Fragment fragment = (Collage2_5Fragment) getFragmentManager().findFragmentByTag("Collage_2_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 25){
            Collage2_6Fragment fragment = (Collage2_6Fragment) getFragmentManager().findFragmentByTag("Collage_2_6");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 3){
            // Group 3: code 3 for the first layout, 31 to 40 for layouts 2 to 11, 311 to 313 for
            // layouts 12 to 14. Picking position 12 of the three-photo list sets 312, which lands
            // here on Collage_3_13.
            Collage3_1Fragment fragment = (Collage3_1Fragment) getFragmentManager().findFragmentByTag("Collage_3_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 31){
            Collage3_2Fragment fragment = (Collage3_2Fragment) getFragmentManager().findFragmentByTag("Collage_3_2");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 32){
            Collage3_3Fragment fragment = (Collage3_3Fragment) getFragmentManager().findFragmentByTag("Collage_3_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 33){
            Collage3_4Fragment fragment = (Collage3_4Fragment) getFragmentManager().findFragmentByTag("Collage_3_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 34){
            Collage3_5Fragment fragment = (Collage3_5Fragment) getFragmentManager().findFragmentByTag("Collage_3_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 35){
            Collage3_6Fragment fragment = (Collage3_6Fragment) getFragmentManager().findFragmentByTag("Collage_3_6");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 36){
            Collage3_7Fragment fragment = (Collage3_7Fragment) getFragmentManager().findFragmentByTag("Collage_3_7");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 37){
            Collage3_8Fragment fragment = (Collage3_8Fragment) getFragmentManager().findFragmentByTag("Collage_3_8");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 38){
            Collage3_9Fragment fragment = (Collage3_9Fragment) getFragmentManager().findFragmentByTag("Collage_3_9");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 39){
            Collage3_10Fragment fragment = (Collage3_10Fragment) getFragmentManager().findFragmentByTag("Collage_3_10");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 40){
            Collage3_11Fragment fragment = (Collage3_11Fragment) getFragmentManager().findFragmentByTag("Collage_3_11");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 311){
            Collage3_12Fragment fragment = (Collage3_12Fragment) getFragmentManager().findFragmentByTag("Collage_3_12");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 312){
            Collage3_13Fragment fragment = (Collage3_13Fragment) getFragmentManager().findFragmentByTag("Collage_3_13");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 313){
            Collage3_14Fragment fragment = (Collage3_14Fragment) getFragmentManager().findFragmentByTag("Collage_3_14");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 4){
            // Group 4: codes 4, 41 to 50 and 411 to 423. Position 5 of the four-photo list sets
            // 45, so a color picked afterwards goes to Collage_4_6.
            Collage4_1Fragment fragment = (Collage4_1Fragment) getFragmentManager().findFragmentByTag("Collage_4_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 41){
            Collage4_2Fragment fragment = (Collage4_2Fragment) getFragmentManager().findFragmentByTag("Collage_4_2");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 42){
            Collage4_3Fragment fragment = (Collage4_3Fragment) getFragmentManager().findFragmentByTag("Collage_4_3");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 43){
            Collage4_4Fragment fragment = (Collage4_4Fragment) getFragmentManager().findFragmentByTag("Collage_4_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 44){
            Collage4_5Fragment fragment = (Collage4_5Fragment) getFragmentManager().findFragmentByTag("Collage_4_5");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 45){
            Collage4_6Fragment fragment = (Collage4_6Fragment) getFragmentManager().findFragmentByTag("Collage_4_6");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 46){
            Collage4_7Fragment fragment = (Collage4_7Fragment) getFragmentManager().findFragmentByTag("Collage_4_7");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 47){
            Collage4_8Fragment fragment = (Collage4_8Fragment) getFragmentManager().findFragmentByTag("Collage_4_8");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 48){
            Collage4_9Fragment fragment = (Collage4_9Fragment) getFragmentManager().findFragmentByTag("Collage_4_9");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 49){
            Collage4_10Fragment fragment = (Collage4_10Fragment) getFragmentManager().findFragmentByTag("Collage_4_10");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 50){
            Collage4_11Fragment fragment = (Collage4_11Fragment) getFragmentManager().findFragmentByTag("Collage_4_11");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 411){
            Collage4_12Fragment fragment = (Collage4_12Fragment) getFragmentManager().findFragmentByTag("Collage_4_12");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 412){
            Collage4_13Fragment fragment = (Collage4_13Fragment) getFragmentManager().findFragmentByTag("Collage_4_13");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 413){
            Collage4_14Fragment fragment = (Collage4_14Fragment) getFragmentManager().findFragmentByTag("Collage_4_14");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 414){
            Collage4_15Fragment fragment = (Collage4_15Fragment) getFragmentManager().findFragmentByTag("Collage_4_15");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 415){
            Collage4_16Fragment fragment = (Collage4_16Fragment) getFragmentManager().findFragmentByTag("Collage_4_16");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 416){
            Collage4_17Fragment fragment = (Collage4_17Fragment) getFragmentManager().findFragmentByTag("Collage_4_17");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 417){
            Collage4_18Fragment fragment = (Collage4_18Fragment) getFragmentManager().findFragmentByTag("Collage_4_18");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 418){
            Collage4_19Fragment fragment = (Collage4_19Fragment) getFragmentManager().findFragmentByTag("Collage_4_19");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 419){
            Collage4_20Fragment fragment = (Collage4_20Fragment) getFragmentManager().findFragmentByTag("Collage_4_20");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 420){
            Collage4_21Fragment fragment = (Collage4_21Fragment) getFragmentManager().findFragmentByTag("Collage_4_21");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 421){
            Collage4_22Fragment fragment = (Collage4_22Fragment) getFragmentManager().findFragmentByTag("Collage_4_22");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 422){
            Collage4_23Fragment fragment = (Collage4_23Fragment) getFragmentManager().findFragmentByTag("Collage_4_23");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 423){
            // Code 423 goes to Collage4_24Fragment; it is the highest four-photo code, one above
            // 422 for Collage_4_23.
            Collage4_24Fragment fragment = (Collage4_24Fragment) getFragmentManager().findFragmentByTag("Collage_4_24");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 423){
            Collage4_24Fragment fragment = (Collage4_24Fragment) getFragmentManager().findFragmentByTag("Collage_4_24");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 5){
            // Group 5: sixteen codes; position 15 of the five-photo list sets 515, which reaches
            // Collage_5_16.
            Collage5_1Fragment fragment = (Collage5_1Fragment) getFragmentManager().findFragmentByTag("Collage_5_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 51){
            Collage5_2Fragment fragment = (Collage5_2Fragment) getFragmentManager().findFragmentByTag("Collage_5_2");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 52){
            Collage5_3Fragment fragment = (Collage5_3Fragment) getFragmentManager().findFragmentByTag("Collage_5_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 53){
            Collage5_4Fragment fragment = (Collage5_4Fragment) getFragmentManager().findFragmentByTag("Collage_5_4");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 54){
            Collage5_5Fragment fragment = (Collage5_5Fragment) getFragmentManager().findFragmentByTag("Collage_5_5");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 55){
            Collage5_6Fragment fragment = (Collage5_6Fragment) getFragmentManager().findFragmentByTag("Collage_5_6");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 56){
            Collage5_7Fragment fragment = (Collage5_7Fragment) getFragmentManager().findFragmentByTag("Collage_5_7");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 57){
            Collage5_8Fragment fragment = (Collage5_8Fragment) getFragmentManager().findFragmentByTag("Collage_5_8");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 58){
            Collage5_9Fragment fragment = (Collage5_9Fragment) getFragmentManager().findFragmentByTag("Collage_5_9");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 59){
            Collage5_10Fragment fragment = (Collage5_10Fragment) getFragmentManager().findFragmentByTag("Collage_5_10");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 60){
            Collage5_11Fragment fragment = (Collage5_11Fragment) getFragmentManager().findFragmentByTag("Collage_5_11");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 511){
            Collage5_12Fragment fragment = (Collage5_12Fragment) getFragmentManager().findFragmentByTag("Collage_5_12");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 512){
            Collage5_13Fragment fragment = (Collage5_13Fragment) getFragmentManager().findFragmentByTag("Collage_5_13");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 513){
            Collage5_14Fragment fragment = (Collage5_14Fragment) getFragmentManager().findFragmentByTag("Collage_5_14");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 514){
            Collage5_15Fragment fragment = (Collage5_15Fragment) getFragmentManager().findFragmentByTag("Collage_5_15");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 515){
            Collage5_16Fragment fragment = (Collage5_16Fragment) getFragmentManager().findFragmentByTag("Collage_5_16");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 6){
            // Group 6: the casts to Collage6Fragment follow the same rule as in the background
            // chain, so the object under each tag must be a Collage6Fragment for the call to go
            // through.
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 61){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_2");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 62){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 63){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 64){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 65){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_6");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 66){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_7");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 67){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_8");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 68){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_9");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 69){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_10");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 70){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_11");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 611){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_12");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 612){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_13");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 613){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_14");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 614){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_15");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 615){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_16");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 616){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_17");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 617){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_18");

            fragment.applyBackground(0,pickedColor);
        }


        else if(collageType == 7){
            // Group 7 starts at code 7, the layout under Collage_7_1, which addCollageFragment
            // adds for seven images.
            Collage7_1Fragment fragment = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 7){
            Collage7_1Fragment fragment = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_2");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 71){
            // Codes 71 to 77 map to tags Collage_7_3 to Collage_7_9: the last digit of the code
            // plus 2 gives the tag's layout number, so 74 reaches Collage_7_6.
            Collage7Page3Fragment fragment = (Collage7Page3Fragment) getFragmentManager().findFragmentByTag("Collage_7_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 72){
            Collage7Page4Fragment fragment = (Collage7Page4Fragment) getFragmentManager().findFragmentByTag("Collage_7_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 73){
            Collage7Page5Fragment fragment = (Collage7Page5Fragment) getFragmentManager().findFragmentByTag("Collage_7_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 74){
            Collage7Page6Fragment fragment = (Collage7Page6Fragment) getFragmentManager().findFragmentByTag("Collage_7_6");

            fragment.applyBackground(0,pickedColor);
        }



        else if(collageType == 75){
            Collage7Page7Fragment fragment = (Collage7Page7Fragment) getFragmentManager().findFragmentByTag("Collage_7_7");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 76){
            Collage7Page8Fragment fragment = (Collage7Page8Fragment) getFragmentManager().findFragmentByTag("Collage_7_8");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 77){
            Collage7Page9Fragment fragment = (Collage7Page9Fragment) getFragmentManager().findFragmentByTag("Collage_7_9");

            fragment.applyBackground(0,pickedColor);
        }



        else if(collageType == 8){
            // Group 8: for codes 81 to 87 the last digit plus one gives the tag number, so 85
            // reaches Collage_8_6, and code 8 reaches Collage_8_1.
            Collage8_1Fragment fragment = (Collage8_1Fragment) getFragmentManager().findFragmentByTag("Collage_8_1");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 81){
            Collage8_2Fragment fragment = (Collage8_2Fragment) getFragmentManager().findFragmentByTag("Collage_8_2");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 82){
            Collage8_3Fragment fragment = (Collage8_3Fragment) getFragmentManager().findFragmentByTag("Collage_8_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 83){
            Collage8_4Fragment fragment = (Collage8_4Fragment) getFragmentManager().findFragmentByTag("Collage_8_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 84){
            Collage8_5Fragment fragment = (Collage8_5Fragment) getFragmentManager().findFragmentByTag("Collage_8_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 85){
            Collage8_6Fragment fragment = (Collage8_6Fragment) getFragmentManager().findFragmentByTag("Collage_8_6");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 86){
            Collage8_7Fragment fragment = (Collage8_7Fragment) getFragmentManager().findFragmentByTag("Collage_8_7");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 87){
            Collage8_8Fragment fragment = (Collage8_8Fragment) getFragmentManager().findFragmentByTag("Collage_8_8");

            fragment.applyBackground(0,pickedColor);
        }




        else if(collageType == 9){
            // Group 9 follows group 8's pattern: 9 reaches Collage_9_1 and 93 reaches Collage_9_4.
            // No branch matches 0, so a collageType of 0 leaves the picked color unapplied.
            Collage9_1Fragment fragment = (Collage9_1Fragment) getFragmentManager().findFragmentByTag("Collage_9_1");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 91){
            Collage9_2Fragment fragment = (Collage9_2Fragment) getFragmentManager().findFragmentByTag("Collage_9_2");

            fragment.applyBackground(0,pickedColor);
        }

        else if(collageType == 92){
            Collage9_3Fragment fragment = (Collage9_3Fragment) getFragmentManager().findFragmentByTag("Collage_9_3");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 93){
            Collage9_4Fragment fragment = (Collage9_4Fragment) getFragmentManager().findFragmentByTag("Collage_9_4");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 94){
            Collage9_5Fragment fragment = (Collage9_5Fragment) getFragmentManager().findFragmentByTag("Collage_9_5");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 95){
            Collage9_6Fragment fragment = (Collage9_6Fragment) getFragmentManager().findFragmentByTag("Collage_9_6");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 96){
            Collage9_7Fragment fragment = (Collage9_7Fragment) getFragmentManager().findFragmentByTag("Collage_9_7");

            fragment.applyBackground(0,pickedColor);
        }
        else if(collageType == 97){
            Collage9_8Fragment fragment = (Collage9_8Fragment) getFragmentManager().findFragmentByTag("Collage_9_8");

            fragment.applyBackground(0,pickedColor);
        }

    }

    public static int lastFlag;
    /**
     * Set asynchronously in onScanCompleted, after saveImageToCache has returned; right after a
     * save it may still hold the previous save's uri, or null if no scan has finished yet.
     */
    public static Uri galleryUri;
    /**
     * Text confirmed with the done button; ShaderApplyListener writes it back into previewText
     * when it applies a shader.
     */
    public String enteredText;
    private int state;

    /**
     * Draws any laid-out view into a new bitmap of its size; the text dialog uses it on its text
     * frame. Like captureCollage, it throws IllegalArgumentException when the view's width or
     * height is 0.
     */
    private Bitmap captureView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);

        return returnedBitmap;
    }

    /**
     * Writes the bitmap as JPEG under the external storage root, in the AppConstants.folderName
     * folder, named by the current time, then asks the media scanner to index it.
     */
    private void saveImageToCache(Bitmap finalBitmap) {

        Log.v("TAG", "saveImageInCache is called");
        File sdCard = Environment.getExternalStorageDirectory();
        File folder = new File(sdCard.getAbsolutePath() + "/" + AppConstants.folderName);
        // mkdirs returns false both on failure and when the folder already exists; the result is
        // not checked, and a folder that could not be made shows up as an exception from
        // FileOutputStream in the try below.
        folder.mkdirs();
        // The pattern yields 8 date digits, an underscore and 6 time digits; with .jpeg the name
        // has 20 characters. Two saves within the same second get the same name, and the second
        // one opens the same file for writing, which truncates and replaces the first.
        String currentDate = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String fname = currentDate + ".jpeg";
        File file = new File(folder, fname);
        file.renameTo(file);
        String currentFilePath = "file://" + sdCard.getAbsolutePath() + "/" + AppConstants.folderName + "/" + fname;
        // outputPath is static, so it keeps the last saved path across instances of this activity.
        // A failed write clears it.
        outputPath = sdCard.getAbsolutePath() + "/" + AppConstants.folderName + "/" + fname;

        Log.d("cache uri=", currentFilePath);

        // try-with-resources closes the stream on every path, including when compress or the scan
        // request throws.
        try (OutputStream fOut = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting. JPEG stores no alpha, so transparent pixels
            // of the ARGB bitmap lose their transparency in the file.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // scanFile works asynchronously; onScanCompleted stores the content uri in galleryUri
            // later, after this method has returned.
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
            // The broadcast asks the media scanner to index the same file a second way, by its
            // file uri.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
            Toast.makeText(getApplicationContext(), "Image Saved", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            outputPath = null;
            Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Keeps at most one CustomPanelView in edit mode: the previous one is turned off before the
     * new one is stored and turned on.
     */
    private void setSelectedSticker(CustomPanelView sticker) {

        if (imageEditView != null) {
            imageEditView.setInEdit(false);
        }
        imageEditView = sticker;
        imageEditView.setInEdit(true);
    }

    /**
     * Same rule as setSelectedSticker, for image stickers. The two selections are separate, so
     * selecting an image sticker leaves a text sticker's edit state as it was.
     */
    private void setSelectedTextView(CustomOverlayView sticker) {

        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = sticker;
        activeSticker.setInEdit(true);
    }

    /**
     * Creates the interstitial with the placement id from the fb_interstitial string and shows it
     * as soon as it loads; the listener also hides adContainer on load or error.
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
                // new Handler() takes the looper of the thread running this callback; two seconds
                // later the overlay is hidden, so an ad failure still frees the screen before the
                // five-second timer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adContainer.setVisibility(View.GONE);
                    }
                }, 2000);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Checks both that the field is set and that the ad reports itself loaded before
                // show, and hides the overlay at once instead of waiting for the five-second
                // timer.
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
        // loadAd returns at once; the outcome arrives later through onAdLoaded or onError.
        interstitialAd.loadAd();
    }

    /**
     * Color dialog for the text preview: the same wheel as openColorPicker, but OK goes to
     * ColorPickListener, which colors previewText instead of the collage.
     */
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

    /**
     * Turns the snapshot in baseBitmap into a movable text sticker inside collageContainer. The
     * sticker is appended to stickerViews, so it starts as the topmost entry, and becomes the
     * selected panel sticker.
     */
    private void addSticker() {

        final CustomPanelView sticker = new CustomPanelView(this);
        sticker.setBitmap(baseBitmap);
        // MATCH_PARENT in both directions makes the sticker view cover the whole container, and
        // Gravity.CENTER centers it within that area.
        collageContainer.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        stickerViews.add(sticker);
        sticker.setInEdit(true);
        setSelectedSticker(sticker);

        sticker.setOperationListener(new CustomPanelView.OperationListener() {
            @Override
            public void onRemove() {
                // Removal takes the sticker out of both the stacking list and the container, which
                // keeps the two in step.
                stickerViews.remove(sticker);
                collageContainer.removeView(sticker);
            }

            @Override
            public void onSelect(CustomPanelView selected) {
                // imageEditView is not null here: setSelectedSticker stored the first panel
                // sticker when it was created, before any of its callbacks could fire.
                imageEditView.setInEdit(false);
                imageEditView = selected;
                imageEditView.setInEdit(true);
            }

            @Override
            public void onRaise(CustomPanelView selected) {
                // Move the view to the end of the list
                int j = stickerViews.indexOf(selected);
                if (j != stickerViews.size() - 1) {
                    // Removing and appending moves the sticker to the end of the list, e.g. with 3
                    // stickers the one at index 0 ends up at index 2. The check skips
                    // the move when it is already last. bringToFront draws it above the others.
                    stickerViews.add(stickerViews.remove(j));
                    selected.bringToFront();
                }
            }
        });
    }

    private void applyInputText(){
        // Order matters: the text is copied into enteredText and previewText before the input
        // field is cleared below.
        enteredText = textInput.getText().toString();
        previewText.setText(textInput.getText().toString());
        textInput.getText().clear();
    }

    /**
     * Nineteen shape thumbnails for the one-photo layouts; the trailing counts give how many
     * entries have been added by the end of each line.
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
     * Sixteen background ids, e0 first, then b1 to b15; position p of bgColorList passes entry p
     * to applyBackground.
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
     * The photo editor shows the same list.
     */
    static ArrayList<ImageSize> loadFrameItems(){
        // A new list is built on every call, so each caller gets its own list to keep.
        ArrayList<ImageSize> frameItems = new ArrayList<>();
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
        return frameItems;
    }

    /**
     * Sixteen overlay pairs: e0 with trans at position 0, then oo_n as thumbnail with o_n as full
     * drawable for n from 1 to 15.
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

    private int selectedIndex;
    private GridView stickerGrid;
    private ImageView stickerBackButton;
    private HorizontalListView bgColorList;

    /**
     * Binds the header, tool buttons, panels and seek bars and registers this activity as click
     * listener. It must run after setContentView and before addCollageFragment, which binds an
     * adapter to collageLayoutList.
     */
    private void initViews() {
        this.headerLayout = (LinearLayout) findViewById(R.id.ll_Header);
        this.saveButton = (Button) findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);
        this.backButton = (ImageView) findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(this);
        this.collageContainer = (FrameLayout) findViewById(R.id.FlMainFrame);
        // NoOpTouchListener returns false, so the container's touches go on to its normal handling
        // as if no listener were set.
        this.collageContainer.setOnTouchListener(new NoOpTouchListener());
        this.collageButton = (ImageView) findViewById(R.id.iv_collage);
        this.collageButton.setOnClickListener(this);
        this.frameContainer = (FrameLayout) findViewById(R.id.iv_frm);
        this.bgColorButton = (ImageView) findViewById(R.id.iv_bgcolor);
        this.bgColorButton.setOnClickListener(this);
        this.bgCustomButton = (ImageView) findViewById(R.id.iv_bgcustom);
        this.bgCustomButton.setOnClickListener(this);
        this.bgColorList = (HorizontalListView) findViewById(R.id.hlv_Bg);
        this.gradientButton = (ImageView) findViewById(R.id.iv_bgGradient);
        this.gradientButton.setOnClickListener(this);
        this.bgGradientList = (HorizontalListView) findViewById(R.id.hlv_BgGradiebt);
        this.spaceButton = (ImageView) findViewById(R.id.iv_Space);
        this.spaceButton.setOnClickListener(this);
        this.cornerSeekBar = (DiscreteSeekBar) findViewById(R.id.seekbarCornor);
        this.rotationSeekBar = (DiscreteSeekBar) findViewById(R.id.seekbarRotation);
        this.spacePanel = (LinearLayout) findViewById(R.id.llspace);
        this.space1Button = (ImageView) findViewById(R.id.iv_Space1);
        this.space1Button.setOnClickListener(this);
        this.outerSpaceSeekBar = (DiscreteSeekBar) findViewById(R.id.seekbarouter);
        this.innerSpaceSeekBar = (DiscreteSeekBar) findViewById(R.id.seekbarIner);
        this.space1Panel = (LinearLayout) findViewById(R.id.llspace1);
        this.collageLayoutList = (HorizontalListView) findViewById(R.id.hlv_Collage_1);
        this.frameList = (HorizontalListView) findViewById(R.id.hlv_Frame);
        this.collageImageView = (ImageView) findViewById(R.id.Iv_FrameLayer);
        this.frameButton = (ImageView) findViewById(R.id.iv_Frame);
        this.frameButton.setOnClickListener(this);
        this.textButton = (ImageView) findViewById(R.id.iv_Text);
        this.textButton.setOnClickListener(this);
        this.stickerGrid = (GridView) findViewById(R.id.HLSticker);
        this.mainStickerPanel = (LinearLayout) findViewById(R.id.llMainSticker);
        this.stickerPanel = (LinearLayout) findViewById(R.id.llHLSticker);
        this.stickerBackButton = (ImageView) findViewById(R.id.HlBack);
        this.stickerBackButton.setOnClickListener(this);
        // The seek bars are bound above, so their listeners can be attached here.
        setSeekBarListeners();
    }

    private void setSeekBarListeners() {
        // Corner and rotation find the fragment by container id and a CollageFragment cast; outer
        // spacing goes to SeekBarDispatchListener and inner spacing to ProgressChangeListener,
        // both of which choose a tag from collageType.
        this.cornerSeekBar.setOnProgressChangeListener(new CornerChangeListener());
        this.rotationSeekBar.setOnProgressChangeListener(new RotationChangeListener());
        this.outerSpaceSeekBar.setOnProgressChangeListener(new SeekBarDispatchListener());
        this.innerSpaceSeekBar.setOnProgressChangeListener(new ProgressChangeListener());
    }

    // Adds the collage layout fragment that fits the number of picked images
    private void addCollageFragment() {
        // selectedCount is a static of ImagePickerActivity read once here. Each count from 1 to 9
        // adds the group's first layout under its tag and binds that group's thumbnails; any other
        // count adds nothing and leaves collageLayoutList without an adapter.
        if (ImagePickerActivity.selectedCount == 1) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage1_1Fragment(), "Collage_1_1").commit();
            // this.imageCount writes the static field. The first code of every group equals the
            // image count, so copying it into collageType at the end selects the right tag.
            this.imageCount = 1;
            setupCollage1List();
        } else if (ImagePickerActivity.selectedCount == 2) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage2_1Fragment(), "Collage_2_1").commit();
            this.imageCount = 2;
            setupCollage2List();
        } else if (ImagePickerActivity.selectedCount == 3) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage3_1Fragment(), "Collage_3_1").commit();
            this.imageCount = 3;
            setupCollage3List();
        } else if (ImagePickerActivity.selectedCount == 4) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage4_1Fragment(), "Collage_4_1").commit();
            this.imageCount = 4;
            setupCollage4List();
        } else if (ImagePickerActivity.selectedCount == 5) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage5_1Fragment(), "Collage_5_1").commit();
            this.imageCount = 5;
            setupCollage5List();
        } else if (ImagePickerActivity.selectedCount == 6) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage6Fragment(), "Collage_6_1").commit();
            this.imageCount = 6;
            setupCollage6List();
        } else if (ImagePickerActivity.selectedCount == 7) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage7_1Fragment(), "Collage_7_1").commit();
            this.imageCount = 7;
            setupCollage7List();
        } else if (ImagePickerActivity.selectedCount == 8) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage8_1Fragment(), "Collage_8_1").commit();
            this.imageCount = 8;
            setupCollage8List();
        } else if (ImagePickerActivity.selectedCount == 9) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage9_1Fragment(), "Collage_9_1").commit();
            this.imageCount = 9;
            setupCollage9List();
        }
        // For example, five images add Collage5_1Fragment under Collage_5_1 and set collageType 5,
        // the code every tag-based dispatcher maps to that tag.
        collageType = imageCount;
    }

    /**
     * Binds the eight nine-photo thumbnails; Collage9ItemClickListener maps positions 0 to 7 to
     * codes 9 and 91 to 97.
     */
    private void setupCollage9List() {
        loadCollage9Thumbnails();
        this.collageAdapter = new FrameAdapter(this, this.collageResIds);
        this.collageLayoutList.setAdapter(this.collageAdapter);
        this.collageLayoutList.setOnItemClickListener(new Collage9ItemClickListener());
    }

    /**
     * The list holds the eight ids in position order; Integer.valueOf boxes them just as
     * autoboxing does in the other load methods.
     */
    private void loadCollage9Thumbnails() {
        this.collageResIds = new ArrayList<>();
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_1));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_2));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_3));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_4));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_5));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_6));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_7));
        this.collageResIds.add(Integer.valueOf(R.drawable.g9_8));
    }

    /**
     * Binds the eight eight-photo thumbnails; Collage8ItemClickListener maps positions 0 to 7 to
     * codes 8 and 81 to 87.
     */
    private void setupCollage8List() {
        loadCollage8Thumbnails();
        this.collageAdapter = new FrameAdapter(this, this.collageResIds);
        this.collageLayoutList.setAdapter(this.collageAdapter);
        this.collageLayoutList.setOnItemClickListener(new Collage8ItemClickListener());
    }

    private void loadCollage8Thumbnails() {
        this.collageResIds = new ArrayList<>();
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_1));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_2));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_3));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_4));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_5));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_6));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_7));
        this.collageResIds.add(Integer.valueOf(R.drawable.g8_8));
    }

    /**
     * Binds the eight seven-photo thumbnails from loadCollage7Resources to
     * Collage7ItemClickListener.
     */
    private void setupCollage7List() {
        loadCollage7Resources();
        this.collageAdapter = new FrameAdapter(this, this.collageResIds);
        this.collageLayoutList.setAdapter(this.collageAdapter);
        this.collageLayoutList.setOnItemClickListener(new Collage7ItemClickListener());
    }

    /**
     * CollageCallback entry that adds one image sticker from a drawable id; the crown adapter
     * receives this activity in its constructor. The new sticker joins the top of the stacking
     * list and becomes the selected image sticker.
     */
    @Override
    public void addImageSticker(int drawableRes) {
        final CustomOverlayView sticker = new CustomOverlayView(this);
        sticker.setImageResource(drawableRes);
        sticker.setOperationListener(new CustomOverlayView.OverlayOperationListener() {
            @Override
            public void onDelete() {
                // stickerViews and the container are updated together so the list keeps matching
                // the drawn children.
                CollageEditingActivity.this.stickerViews.remove(sticker);
                CollageEditingActivity.this.collageContainer.removeView(sticker);
            }

            @Override
            public void onSelect(CustomOverlayView view) {
                // activeSticker is set by setSelectedTextView when this sticker is created, so it
                // is not null by the time a sticker reports a selection.
                CollageEditingActivity.this.activeSticker.setInEdit(false);
                CollageEditingActivity.this.activeSticker = view;
                CollageEditingActivity.this.activeSticker.setInEdit(true);
            }

            @Override
            public void onRaise(CustomOverlayView view) {
                // Same reordering as in addSticker: the raised sticker moves to the end of
                // stickerViews, and bringToFront draws it over the other children.
                int subviewPosition = CollageEditingActivity.this.stickerViews.indexOf(view);
                if (subviewPosition != CollageEditingActivity.this.stickerViews.size() - 1) {
                    CollageEditingActivity.this.stickerViews.add(CollageEditingActivity.this.stickerViews.remove(subviewPosition));
                    view.bringToFront();
                }
            }
        });
        // FrameLayout does not keep RelativeLayout.LayoutParams as given; addView converts them to
        // FrameLayout params with the same MATCH_PARENT sizes and no gravity.
        this.collageContainer.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.stickerViews.add(sticker);
        // Selected after it joins the list, which turns off the previous image sticker's edit
        // mode.
        setSelectedTextView(sticker);
    }

    /**
     * True while bgGradientList is hidden, like the other *Hidden flags.
     */
    public boolean bgGradientPanelHidden = true;

    /**
     * Most tool buttons toggle their panel with the matching *Hidden flag. The flags start true,
     * as every panel starts hidden, so the first tap on such a button opens its panel. Opening a
     * panel sets every other flag to true, so a later tap on a different button opens its panel
     * at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only hides the sticker panel; no flag changes.
            case R.id.HlBack:
                this.stickerPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_Back:
                // Closes the editor without saving anything.
                finish();
                return;
            case R.id.iv_Frame:
                // The sticker list is hidden on every frame tap, whether the frame panel opens or
                // closes.
                this.crownLayout.setVisibility(View.INVISIBLE);
                if (this.framePanelHidden) {
                    // Opening branch: this flag goes false and all the others true, and every
                    // other panel is hidden, so only the frame list shows.
                    this.framePanelHidden = false;
                    this.frameList.setVisibility(View.VISIBLE);
                    this.space1PanelHidden = true;
                    this.bgCustomPanelHidden = true;
                    this.bgGradientPanelHidden = true;
                    this.spacePanelHidden = true;
                    this.collagePanelHidden = true;
                    this.bgColorPanelHidden = true;
                    this.crownLayout.setVisibility(View.INVISIBLE);
                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.space1Panel.setVisibility(View.GONE);
                    this.collageLayoutList.setVisibility(View.GONE);
                    this.spacePanel.setVisibility(View.GONE);
                    this.bgGradientList.setVisibility(View.GONE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    this.bgColorList.setVisibility(View.GONE);
                    // The adapter is bound on opening only; the closing branch leaves it as it is.
                    setupImageItems();
                    return;
                }
                // Closing branch: all flags return to true and every panel, the frame list
                // included, is hidden.
                this.framePanelHidden = true;
                this.space1PanelHidden = true;
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.spacePanelHidden = true;
                this.collagePanelHidden = true;
                this.bgColorPanelHidden = true;
                this.headerLayout.setVisibility(View.VISIBLE);
                this.frameList.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_Space:
                this.crownLayout.setVisibility(View.INVISIBLE);
                // Same open and close pattern for the space panel; no adapter is needed because it
                // holds seek bars rather than a list.
                if (this.spacePanelHidden) {
                    this.spacePanelHidden = false;
                    this.bgCustomPanelHidden = true;
                    this.bgGradientPanelHidden = true;
                    this.collagePanelHidden = true;
                    this.framePanelHidden = true;
                    this.space1PanelHidden = true;
                    this.bgColorPanelHidden = true;
                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.spacePanel.setVisibility(View.VISIBLE);
                    this.collageLayoutList.setVisibility(View.GONE);
                    this.space1Panel.setVisibility(View.GONE);
                    this.bgGradientList.setVisibility(View.GONE);
                    this.bgColorList.setVisibility(View.GONE);
                    this.crownLayout.setVisibility(View.INVISIBLE);
                    this.frameList.setVisibility(View.GONE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    return;
                }
                this.spacePanelHidden = true;
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.collagePanelHidden = true;
                this.space1PanelHidden = true;
                this.framePanelHidden = true;
                this.bgColorPanelHidden = true;
                this.crownLayout.setVisibility(View.INVISIBLE);
                this.headerLayout.setVisibility(View.VISIBLE);
                this.spacePanel.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                this.frameList.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_Space1:
                // Same pattern for the second space panel, llspace1.
                if (this.space1PanelHidden) {
                    this.space1PanelHidden = false;
                    this.bgCustomPanelHidden = true;
                    this.bgGradientPanelHidden = true;
                    this.spacePanelHidden = true;
                    this.collagePanelHidden = true;
                    this.framePanelHidden = true;
                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.space1Panel.setVisibility(View.VISIBLE);
                    this.collageLayoutList.setVisibility(View.GONE);
                    this.spacePanel.setVisibility(View.GONE);
                    this.bgGradientList.setVisibility(View.GONE);
                    this.frameList.setVisibility(View.GONE);
                    this.bgColorList.setVisibility(View.GONE);
                    this.crownLayout.setVisibility(View.INVISIBLE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    return;
                }
                this.space1PanelHidden = true;
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.bgColorPanelHidden = true;
                this.spacePanelHidden = true;
                this.framePanelHidden = true;
                this.collagePanelHidden = true;
                this.crownLayout.setVisibility(View.INVISIBLE);
                this.headerLayout.setVisibility(View.VISIBLE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.frameList.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            // Sticker button: hides the list panels and toggles the sticker list but leaves the
            // flags as they are. A panel that was open keeps a false flag though its list is now
            // hidden, so the next tap on that panel's button runs its closing branch and a second
            // tap is needed to show it.
            case R.id.iv_Sticker:
                this.headerLayout.setVisibility(View.VISIBLE);
                this.frameList.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                // Only INVISIBLE leads to VISIBLE; any other state, VISIBLE or GONE, leads to
                // INVISIBLE.
                if (crownLayout.getVisibility() == View.INVISIBLE) {
                    crownLayout.setVisibility(View.VISIBLE);
                } else {
                    crownLayout.setVisibility(View.INVISIBLE);
                }
                return;
            case R.id.iv_Text:
                this.crownLayout.setVisibility(View.INVISIBLE);
                // A new dialog is made on every tap; its onCreate rebinds textInput and
                // previewText, fields of this activity, to the new dialog's views.
                this.textDialog = new TextEditDialog(this);
                // A fully transparent window draws no background of its own behind the dialog's
                // layout.
                this.textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.textDialog.setCanceledOnTouchOutside(true);
                // show runs the dialog's onCreate the first time it is shown, which is when those
                // views are bound.
                this.textDialog.show();
                this.framePanelHidden = true;
                this.space1PanelHidden = true;
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.spacePanelHidden = true;
                this.collagePanelHidden = true;
                this.bgColorPanelHidden = true;
                this.frameList.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.headerLayout.setVisibility(View.VISIBLE);
                this.bgColorList.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_bgGradient:
                this.crownLayout.setVisibility(View.INVISIBLE);
                // Opens bgGradientList, which initItemList fills with listItems; the closing
                // branch hides it again.
                if (this.bgGradientPanelHidden) {
                    this.bgGradientPanelHidden = false;
                    this.bgCustomPanelHidden = true;
                    this.spacePanelHidden = true;
                    this.collagePanelHidden = true;
                    this.framePanelHidden = true;
                    this.space1PanelHidden = true;
                    this.bgColorPanelHidden = true;
                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.bgGradientList.setVisibility(View.VISIBLE);
                    this.bgColorList.setVisibility(View.GONE);
                    this.collageLayoutList.setVisibility(View.GONE);
                    this.spacePanel.setVisibility(View.GONE);
                    this.frameList.setVisibility(View.GONE);
                    this.crownLayout.setVisibility(View.INVISIBLE);
                    this.space1Panel.setVisibility(View.GONE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    // initItemList rebinds the list and its click handler on every opening.
                    initItemList();
                    return;
                }
                this.bgGradientPanelHidden = true;
                this.bgCustomPanelHidden = true;
                this.spacePanelHidden = true;
                this.collagePanelHidden = true;
                this.space1PanelHidden = true;
                this.bgColorPanelHidden = true;
                this.framePanelHidden = true;
                this.headerLayout.setVisibility(View.VISIBLE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.frameList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_bgcolor:
                // No toggle here: every tap opens the color dialog, hides all panels and sets
                // every flag to true.
                openColorPicker();
                this.crownLayout.setVisibility(View.INVISIBLE);
                this.bgColorList.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.spacePanelHidden = true;
                this.framePanelHidden = true;
                this.collagePanelHidden = true;
                this.bgColorPanelHidden = true;
                this.headerLayout.setVisibility(View.VISIBLE);
                this.frameList.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                this.space1PanelHidden = true;
                return;
            case R.id.iv_bgcustom:
                this.crownLayout.setVisibility(View.INVISIBLE);
                // This button's panel is bgColorList, filled by setupRecentFrames with
                // backgroundThumbs; its flag is bgCustomPanelHidden.
                if (this.bgCustomPanelHidden) {
                    this.bgCustomPanelHidden = false;
                    this.bgGradientPanelHidden = true;
                    this.spacePanelHidden = true;
                    this.bgColorPanelHidden = true;
                    this.framePanelHidden = true;
                    this.collagePanelHidden = true;
                    this.space1PanelHidden = true;
                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.bgColorList.setVisibility(View.VISIBLE);
                    this.collageLayoutList.setVisibility(View.GONE);
                    this.bgGradientList.setVisibility(View.GONE);
                    this.spacePanel.setVisibility(View.GONE);
                    this.frameList.setVisibility(View.GONE);
                    this.space1Panel.setVisibility(View.GONE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    setupRecentFrames();
                    return;
                }
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.spacePanelHidden = true;
                this.collagePanelHidden = true;
                this.framePanelHidden = true;
                this.space1PanelHidden = true;
                this.bgColorPanelHidden = true;
                this.crownLayout.setVisibility(View.INVISIBLE);
                this.headerLayout.setVisibility(View.VISIBLE);
                this.bgColorList.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.frameList.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_collage:
                // Opening the layout list also sets the corner and rotation bars' progress to 0.
                if (this.collagePanelHidden) {
                    this.collagePanelHidden = false;
                    this.bgCustomPanelHidden = true;
                    this.bgGradientPanelHidden = true;
                    this.spacePanelHidden = true;
                    this.framePanelHidden = true;
                    this.bgColorPanelHidden = true;
                    this.space1PanelHidden = true;
                    this.headerLayout.setVisibility(View.VISIBLE);
                    this.collageLayoutList.setVisibility(View.VISIBLE);
                    this.spacePanel.setVisibility(View.GONE);
                    this.crownLayout.setVisibility(View.INVISIBLE);
                    this.space1Panel.setVisibility(View.GONE);
                    this.bgGradientList.setVisibility(View.GONE);
                    this.bgColorList.setVisibility(View.GONE);
                    this.frameList.setVisibility(View.GONE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    this.cornerSeekBar.setProgress(0);
                    this.rotationSeekBar.setProgress(0);
                    return;
                }
                this.collagePanelHidden = true;
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.spacePanelHidden = true;
                this.bgColorPanelHidden = true;
                this.space1PanelHidden = true;
                this.framePanelHidden = true;
                this.headerLayout.setVisibility(View.VISIBLE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                this.frameList.setVisibility(View.GONE);
                this.crownLayout.setVisibility(View.INVISIBLE);
                this.mainStickerPanel.setVisibility(View.GONE);
                return;
            // Saving hides every panel and resets the flags, then writes the file only once
            // storage access is granted.
            case R.id.iv_save:
                this.bgColorList.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.bgCustomPanelHidden = true;
                this.bgGradientPanelHidden = true;
                this.spacePanelHidden = true;
                this.framePanelHidden = true;
                this.collagePanelHidden = true;
                this.bgColorPanelHidden = true;
                this.frameList.setVisibility(View.GONE);
                this.mainStickerPanel.setVisibility(View.GONE);
                this.space1PanelHidden = true;
                // Before API 23 the permission is granted at install time, so saving starts at
                // once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    saveAndShare();
                    return;
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // Access already granted: save without asking.
                    saveAndShare();
                    return;
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in onRequestPermissionsResult with request code 1, which
                    // saves on a grant.
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    private int selectedValue;

    /**
     * Order matters: the content view before initViews, and initViews before addCollageFragment,
     * which needs collageLayoutList. The lists read only by tap handlers are loaded afterwards,
     * and the sticker list and stickerViews come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_editing);
        initViews();
        addCollageFragment();
        loadBackgroundThumbs();
        loadOverlayItems();
        frameItems = loadFrameItems();
        // The overlay shows for at most five seconds; the ad callbacks can hide it sooner.
        adContainer = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        adContainer.setVisibility(View.VISIBLE);
        // The delayed runnable holds this activity until it runs, and sets GONE even if an ad
        // callback already hid the overlay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                adContainer.setVisibility(View.GONE);
            }
        }, 5000);
        loadInterstitialAd();

        stickerButton = (ImageView) this
                .findViewById(R.id.iv_Sticker);
        stickerButton.setOnClickListener(this);
        crownLayout = (RelativeLayout) findViewById(R.id.rlCrown);
        crownRecycler = (RecyclerView) findViewById(R.id.rvCrown);
        layoutManager = new LinearLayoutManager(this);
        crownRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);
        // setHasFixedSize tells RecyclerView that item changes do not alter its own size, so it
        // need not re-measure itself for them.
        crownRecycler.setHasFixedSize(true);
        // One CrownItem per sticker id, in stickerResIds order; the crownItem field ends up
        // holding the last one, for s20.
        for (int p : stickerResIds) {
            crownItem = new CrownItem();
            crownItem.setImage(p);

            crownItems.add(crownItem);
        }
        // This activity is passed both as context and as the third argument; it implements
        // CollageCallback, whose addImageSticker adds an image sticker.
        crownAdapter = new CrownAdapter(crownItems, this, this);
        crownRecycler.setAdapter(crownAdapter);
        // Created last, but only tap callbacks use it, and they run after onCreate has returned.
        stickerViews = new ArrayList<>();

    }

    /**
     * Request code 1 is the storage request. A grant goes straight to saving. On denial it asks
     * again with the same code while Android would still show the dialog, so this method runs
     * again with the new answer; a final denial, or a cancelled request with empty results, asks
     * no more. checkSelfPermission and
     * requestPermissions need API 23, hence the TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // grantResults is empty when the request was cancelled, so the length check comes
                // before the index.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveAndShare();
                    return;
                } else if (grantResults.length > 0 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    // Asked again only while shouldShowRequestPermissionRationale is true; once
                    // the user chose not to be asked again it returns false and the method ends
                    // without saving.
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                break;
        }
    }

    /**
     * Dialog for composing a text sticker. As an inner class it writes the activity's textInput
     * and previewText fields, which the activity's own methods then read. Done stores the text,
     * the size, font, effect and shader controls restyle previewText, and close snapshots the text
     * frame into a panel sticker.
     */
    public class TextEditDialog extends Dialog implements View.OnClickListener {
        /**
         * Read from previewText once in onCreate; nothing later in this class updates it.
         */
        public String text;
        /**
         * Activity passed to the constructor; used for the system service lookup, the toast, and
         * font loading in FontSelectListener.
         */
        public Activity host;
        /**
         * Frame around the preview text; close captures exactly this view, so only what is drawn
         * inside it ends up in the sticker.
         */
        private FrameLayout textFrame;

        private ImageView editButton;
        ArrayList<Typeface> fonts;
        private Spinner fontSpinner;
        private SeekBar sizeBar;
        private TextView doneButton;
        private ImageView closeButton;
        private ImageView colorButton;
        private TextView applyButton;

        /**
         * Input layer, shown while typing and hidden by done.
         */
        private LinearLayout editLayer;
        private Shader textShader;
        /**
         * Preview size at the moment of the last shader apply.
         */
        private int textWidth;
        private int textHeight;

        private Random random = new Random();
        private RadioGroup effectGroup;
        private ArrayList<View> dialogViews = new ArrayList<>();
        /**
         * Matches the seek bar's start of 30 set in onCreate.
         */
        int textSize = 30;
        private ShaderProvider shaderProvider;
        private FontListAdapter fontAdapter;
        private LinearLayout dataLayout;

        public TextEditDialog(Activity activity) {
            super(activity);
            // Kept for the calls that need the activity rather than the dialog.
            host = activity;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The capture must come before dismiss, while the frame is still laid out at its
                // size. Closing with no text still captures the empty frame and adds it as a
                // sticker.
                case R.id.dailog_close:
                    baseBitmap = captureView(textFrame);
                    addSticker();
                    dismiss();
                    break;
                case R.id.ed_done:
                    // Empty text keeps the input layer open and shows an error on the field.
                    if (textInput.getText().toString().isEmpty()) {
                        textInput.setError("Please Enter Text");
                    } else {
                        // Hides the soft keyboard using the done button's window token, which
                        // belongs to this dialog's window.
                        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);


                        // Swaps the input layer for the preview and its styling controls.
                        editLayer.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        dataLayout.setVisibility(View.VISIBLE);
                        applyInputText();
                    }
                    break;
                case R.id.edittxt:
                    // The reverse swap, back to the input layer; previewText keeps the earlier
                    // text until done is tapped again.
                    editLayer.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.GONE);
                    break;
                case R.id.colorpic:
                    // The color dialog needs text in the preview first.
                    if (previewText.getText().toString().isEmpty()) {
                        Toast.makeText(host, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        showColorPicker();
                    }
                    break;
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must be called before setContentView; Android throws if content
            // has already been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_dailog);
            // These assignments replace the activity's fields with this dialog's views, so they
            // always point at the latest dialog.
            textInput = (EditText) findViewById(R.id.ET_text);
            editLayer = (LinearLayout) findViewById(R.id.ll_Editlayer);
            doneButton = (TextView) findViewById(R.id.ed_done);
            doneButton.setOnClickListener(this);
            previewText = (TextView) findViewById(R.id.TV_Text);
            closeButton = (ImageView) findViewById(R.id.dailog_close);
            closeButton.setOnClickListener(this);

            colorButton = (ImageView) findViewById(R.id.colorpic);

            colorButton.setOnClickListener(this);

            editButton = (ImageView) findViewById(R.id.edittxt);

            editButton.setOnClickListener(this);
            applyButton = (TextView) findViewById(R.id.btn);

            effectGroup = (RadioGroup) findViewById(R.id.rg);
            textFrame = (FrameLayout) findViewById(R.id.FLText);
            dataLayout = (LinearLayout) findViewById(R.id.setdata);

            // Fonts must be loaded before the adapter below reads the list.
            loadFonts();
            fontSpinner = (Spinner) findViewById(R.id.spinnerFont);
            // Fourteen fonts, so FontSelectListener's positions 0 to 13 cover every entry.
            fontAdapter = new FontListAdapter(host, fonts, "Font");
            fontSpinner.setAdapter(fontAdapter);
            fontSpinner.setOnItemSelectedListener(new FontSelectListener());
            text = previewText.getText().toString();


            sizeBar = (SeekBar) findViewById(R.id.size);
            // The bar runs from 0 to 70 and starts at 30, the same value as textSize.
            sizeBar.setMax(70);
            sizeBar.setProgress(30);
            // The listener is attached after setProgress, so the starting value of 30 is not sent
            // to it.
            sizeBar.setOnSeekBarChangeListener(new TextSizeListener());

            applyButton.setOnClickListener(new ShaderApplyListener());
            effectGroup.setOnCheckedChangeListener(new EffectChangeListener());
        }

        private void loadFonts() {
            fonts = new ArrayList<>();
            // The list order sets the spinner's order: the first font at position 0 through the
            // fourteenth at 13, as FontSelectListener expects.
            fonts.add(FontProvider.firstFont(getApplicationContext()));
            fonts.add(FontProvider.secondFont(getApplicationContext()));
            fonts.add(FontProvider.thirdFont(getApplicationContext()));
            fonts.add(FontProvider.fourthFont(getApplicationContext()));
            fonts.add(FontProvider.fifthFont(getApplicationContext()));
            fonts.add(FontProvider.sixthFont(getApplicationContext()));
            fonts.add(FontProvider.seventhFont(getApplicationContext()));
            fonts.add(FontProvider.eighthFont(getApplicationContext()));
            fonts.add(FontProvider.ninthFont(getApplicationContext()));
            fonts.add(FontProvider.tenthFont(getApplicationContext()));
            fonts.add(FontProvider.eleventhFont(getApplicationContext()));
            fonts.add(FontProvider.twelfthFont(getApplicationContext()));
            fonts.add(FontProvider.thirteenthFont(getApplicationContext()));
            fonts.add(FontProvider.fourteenthFont(getApplicationContext()));
        }

        class TextSizeListener implements SeekBar.OnSeekBarChangeListener {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // TextView.setTextSize(float) uses scaled pixels, so progress 45 gives 45 sp, and
                // progress 0 gives text of size 0.
                textSize = progress;
                // getOwner reaches the activity field explicitly; plain previewText would resolve
                // to the same field.
                getOwner().previewText.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        }

        /**
         * Returns the enclosing activity.
         */
        final CollageEditingActivity getOwner() {
            return CollageEditingActivity.this;
        }

        /**
         * Switches the preview paint's mask filter: none, emboss or deboss. EmbossMaskFilter takes
         * the light direction, ambient light, specular and blur radius; the deboss direction has a
         * negative y where the emboss one has a positive y.
         */
        class EffectChangeListener implements RadioGroup.OnCheckedChangeListener {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_normal) {
                    // null removes any mask filter, so the text draws plainly again.
                    previewText.getPaint().setMaskFilter(null);
                } else if (id == R.id.rb_emboss) {
                    previewText.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{1, 5, 1}, .8f, 8, 7));
                } else if (id == R.id.rb_deboss) {
                    previewText.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{0, -1, .5f}, .8f, 13, 7));
                }
            }
        }


        /**
         * Spinner calls onItemSelected once after layout with the initial position 0, so the first
         * font is applied as soon as the dialog shows.
         */
        class FontSelectListener implements AdapterView.OnItemSelectedListener {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Each branch loads the typeface again from FontProvider instead of reading the
                // fonts list, which holds the same fonts in the same order.
                if (position == 0) {
                    previewText.setTypeface(FontProvider.firstFont(host));
                } else if (position == 1) {

                    previewText.setTypeface(FontProvider.secondFont(host));
                } else if (position == 2) {

                    previewText.setTypeface(FontProvider.thirdFont(host));
                } else if (position == 3) {

                    previewText.setTypeface(FontProvider.fourthFont(host));
                } else if (position == 4) {

                    previewText.setTypeface(FontProvider.fifthFont(host));
                } else if (position == 5) {

                    previewText.setTypeface(FontProvider.sixthFont(host));
                } else if (position == 6) {

                    previewText.setTypeface(FontProvider.seventhFont(host));
                } else if (position == 7) {

                    previewText.setTypeface(FontProvider.eighthFont(host));
                } else if (position == 8) {

                    previewText.setTypeface(FontProvider.ninthFont(host));
                } else if (position == 9) {

                    previewText.setTypeface(FontProvider.tenthFont(host));
                } else if (position == 10) {

                    previewText.setTypeface(FontProvider.eleventhFont(host));
                } else if (position == 11) {

                    previewText.setTypeface(FontProvider.twelfthFont(host));
                } else if (position == 12) {

                    previewText.setTypeface(FontProvider.thirteenthFont(host));
                } else if (position == 13) {
                    previewText.setTypeface(FontProvider.fourteenthFont(host));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        }

        /**
         * Fills previewText with one of three shaders sized to the preview's current width and
         * height.
         */
        class ShaderApplyListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // Measured size now; before layout both are 0 and the shader is built for a 0 by 0
                // area.
                textWidth = getOwner().previewText.getWidth();
                textHeight = getOwner().previewText.getHeight();

                shaderProvider = new ShaderProvider(host, new Point(textWidth, textHeight));

                // one of three shaders, picked at random
                int shaderValue = random.nextInt(3);
                if (shaderValue == 0) {
                    textShader = shaderProvider.firstShader();
                } else if (shaderValue == 1) {
                    textShader = shaderProvider.secondShader();
                } else {
                    textShader = shaderProvider.thirdShader();
                }

                // Writes enteredText back, which undoes any edit made since done; if done was
                // never tapped, enteredText is null and TextView shows empty text.
                previewText.setText(enteredText);
                // Makes the view draw through a software layer, so the shader and any mask filter
                // on its paint are drawn by the software canvas.
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                previewText.getPaint().setShader(textShader);
            }
        }
    }

    /**
     * Six-photo layout list: position 0 adds Collage6Fragment under Collage_6_1 with code 6, and
     * positions 1 to 17 add CollageLayout62Fragment to CollageLayout618Fragment under Collage_6_2
     * to Collage_6_18; position 11, for example, adds CollageLayout612Fragment with code 611.
     */
    class CollageTypeListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // removeAllViews clears the container's views, but earlier fragments stay in the
            // fragment manager under their tags; the new fragment is added next to them rather
            // than replacing them.
            frameContainer.removeAllViews();
            if (position == 0)
            {
                Fragment f = new Collage6Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_1");
                transaction.commit();
                // Code 6 matches the value addCollageFragment sets for six images, so returning to
                // the first layout restores the starting code.
                collageType = 6;
            }
            else if(position==1)
            {
                Fragment f = new CollageLayout62Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_2");
                transaction.commit();
                collageType = 61;
            }
            else if(position==2)
            {
                Fragment f = new CollageLayout63Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_3");
                transaction.commit();
                collageType = 62;
            }
            else if(position==3)
            {
                Fragment f = new CollageLayout64Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_4");
                transaction.commit();
                collageType = 63;
            }
            else if(position==4)
            {
                Fragment f = new CollageLayout65Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_5");
                transaction.commit();
                collageType = 64;
            }
            else if(position==5)
            {
                Fragment f = new CollageLayout66Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_6");
                transaction.commit();
                collageType = 65;
            }
            else if(position==6)
            {
                Fragment f = new CollageLayout67Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_7");
                transaction.commit();
                collageType = 66;
            }
            else if(position==7)
            {
                Fragment f = new CollageLayout68Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_8");
                transaction.commit();
                collageType = 67;
            }
            else if(position==8)
            {
                Fragment f = new CollageLayout69Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_9");
                transaction.commit();
                collageType = 68;
            }
            else if(position==9)
            {
                Fragment f = new CollageLayout610Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_10");
                transaction.commit();
                collageType = 69;
            }
            else if(position==10)
            {
                Fragment f = new CollageLayout611Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_11");
                transaction.commit();
                collageType = 70;
            }
            else if(position==11)
            {
                Fragment f = new CollageLayout612Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_12");
                transaction.commit();
                collageType = 611;
            }
            else if(position==12)
            {
                Fragment f = new CollageLayout613Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_13");
                transaction.commit();
                collageType = 612;
            }
            else if(position==13)
            {
                Fragment f = new CollageLayout614Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_14");
                transaction.commit();
                collageType = 613;
            }
            else if(position==14)
            {
                Fragment f = new CollageLayout615Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_15");
                transaction.commit();
                collageType = 614;
            }
            else if(position==15)
            {
                Fragment f = new CollageLayout616Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_16");
                transaction.commit();
                collageType = 615;
            }
            else if(position==16)
            {
                Fragment f = new CollageLayout617Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_17");
                transaction.commit();
                collageType = 616;
            }
            else if(position==17)
            {
                Fragment f = new CollageLayout618Fragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.iv_frm, f, "Collage_6_18");
                transaction.commit();
                collageType = 617;
            }
        }

    }

    private int resourceId;

    /**
     * Seven-photo layouts: position 0 adds Collage7_1Fragment with code 7, and positions 1 to 7
     * add Collage7Page3Fragment to Collage7Page9Fragment with codes 71 to 77.
     */
    class Collage7ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Cleared even when the position matches no branch, which leaves an empty container
            // while collageType keeps the previous code.
            frameContainer.removeAllViews();
            if (position == 0) {
                // Tags follow the fragment class number, as every lookup does; for example,
                // position 1 adds Collage7Page3Fragment under "Collage_7_3".
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7_1Fragment(), "Collage_7_1").commit();
                collageType = 7;
            } else if (position == 1) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page3Fragment(), "Collage_7_3").commit();
                collageType = 71;
            } else if (position == 2) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page4Fragment(), "Collage_7_4").commit();
                collageType = 72;
            } else if (position == 3) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page5Fragment(), "Collage_7_5").commit();
                collageType = 73;
            } else if (position == 4) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page6Fragment(), "Collage_7_6").commit();
                collageType = 74;
            } else if (position == 5) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page7Fragment(), "Collage_7_7").commit();
                collageType = 75;
            } else if (position == 6) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page8Fragment(), "Collage_7_8").commit();
                collageType = 76;
            } else if (position == 7) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page9Fragment(), "Collage_7_9").commit();
                collageType = 77;
            }
        }

    }

    /**
     * Eight-photo layouts: position p adds the fragment numbered p + 1, with code 8 for position 0
     * and 80 + p for p from 1 to 7.
     */
    class Collage8ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            frameContainer.removeAllViews();
            if (position == 0) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_1Fragment(), "Collage_8_1").commit();
                collageType = 8;
            }
            else if (position == 1){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_2Fragment(), "Collage_8_2").commit();
                collageType = 81;
            }
            else if(position == 2){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_3Fragment(), "Collage_8_3").commit();
                collageType = 82;
            }
            else if(position == 3){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_4Fragment(), "Collage_8_4").commit();
                collageType = 83;
            }
            else if(position == 4){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_5Fragment(), "Collage_8_5").commit();
                collageType = 84;
            }
            else if(position == 5){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_6Fragment(), "Collage_8_6").commit();
                collageType = 85;
            }
            else if(position == 6){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_7Fragment(), "Collage_8_7").commit();
                collageType = 86;
            }
            else if(position == 7){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_8Fragment(), "Collage_8_8").commit();
                collageType = 87;
            }
        }
    }

    /**
     * Nine-photo layouts: position p adds the fragment numbered p + 1, with code 9 for position 0
     * and 90 + p for p from 1 to 7.
     */
    class Collage9ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            frameContainer.removeAllViews();
            if(position == 0) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_1Fragment(), "Collage_9_1").commit();
                collageType = 9;
            }
            else if(position == 1){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_2Fragment(), "Collage_9_2").commit();
                collageType = 91;
            }
           else if(position == 2){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_3Fragment(), "Collage_9_3").commit();
                collageType = 92;
            }
            else if(position == 3){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_4Fragment(), "Collage_9_4").commit();
                collageType = 93;
            }
            else if(position == 4){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_5Fragment(), "Collage_9_5").commit();
                collageType = 94;
            }
            else if(position == 5){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_6Fragment(), "Collage_9_6").commit();
                collageType = 95;
            }
            else if(position == 6){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_7Fragment(), "Collage_9_7").commit();
                collageType = 96;
            }
            else if(position == 7){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_8Fragment(), "Collage_9_8").commit();
                collageType = 97;
            }
        }
    }

	// Passes the seek bar value on to the fragment of the current collage layout.
	class SeekBarDispatchListener implements DiscreteSeekBar.OnProgressChangeListener {

		@Override
		public void onProgressChanged(DiscreteSeekBar seekBar, int value,
				boolean fromUser) {
			// A single if-else statement covers every code. The bar value goes straight to
			// setOuterSpacing and is not stored anywhere, unlike the inner spacing handler; a code
			// with no branch, such as 0, drops the value.
			if (collageType == 1)
				((Collage1_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_1")).setOuterSpacing(value);
			else if (collageType == 11)
				((Collage1_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_2")).setOuterSpacing(value);
			else if (collageType == 12)
				((Collage1_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_3")).setOuterSpacing(value);
			else if (collageType == 13)
				((Collage1_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_4")).setOuterSpacing(value);
			else if (collageType == 14)
				((Collage1_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_5")).setOuterSpacing(value);
			else if (collageType == 15)
				((Collage1_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_6")).setOuterSpacing(value);
			else if (collageType == 16)
				((Collage1_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_7")).setOuterSpacing(value);
			else if (collageType == 17)
				((Collage1_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_8")).setOuterSpacing(value);
			else if (collageType == 18)
				((Collage1_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_9")).setOuterSpacing(value);
			else if (collageType == 19)
				((Collage1_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_10")).setOuterSpacing(value);
			else if (collageType == 20)
				((Collage1_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_11")).setOuterSpacing(value);
			else if (collageType == 111)
				((Collage1_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_12")).setOuterSpacing(value);
			else if (collageType == 112)
				((Collage1_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_13")).setOuterSpacing(value);
			else if (collageType == 113)
				((Collage1_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_14")).setOuterSpacing(value);
			else if (collageType == 114)
				((Collage1_15Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_15")).setOuterSpacing(value);
			else if (collageType == 115)
				((Collage1_16Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_16")).setOuterSpacing(value);
			else if (collageType == 116)
				((Collage1_17Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_17")).setOuterSpacing(value);
			else if (collageType == 117)
				((Collage1_18Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_18")).setOuterSpacing(value);
			else if (collageType == 118)
				((Collage1_19Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_19")).setOuterSpacing(value);
			else if (collageType == 2)
				((Collage2_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_1")).setOuterSpacing(value);
			else if (collageType == 21)
				((Collage2_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_2")).setOuterSpacing(value);
			else if (collageType == 22)
				((Collage2_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_3")).setOuterSpacing(value);
			else if (collageType == 23)
				((Collage2_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_4")).setOuterSpacing(value);
			else if (collageType == 24)
				((Collage2_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_5")).setOuterSpacing(value);
			else if (collageType == 25)
				((Collage2_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_6")).setOuterSpacing(value);
			else if (collageType == 3)
				((Collage3_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_1")).setOuterSpacing(value);
			else if (collageType == 31)
				((Collage3_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_2")).setOuterSpacing(value);
			else if (collageType == 32)
				((Collage3_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_3")).setOuterSpacing(value);
			else if (collageType == 33)
				((Collage3_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_4")).setOuterSpacing(value);
			else if (collageType == 34)
				((Collage3_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_5")).setOuterSpacing(value);
			else if (collageType == 35)
				((Collage3_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_6")).setOuterSpacing(value);
			else if (collageType == 36)
				((Collage3_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_7")).setOuterSpacing(value);
			else if (collageType == 37)
				((Collage3_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_8")).setOuterSpacing(value);
			else if (collageType == 38)
				((Collage3_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_9")).setOuterSpacing(value);
			else if (collageType == 39)
				((Collage3_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_10")).setOuterSpacing(value);
			else if (collageType == 40)
				((Collage3_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_11")).setOuterSpacing(value);
			else if (collageType == 311)
				((Collage3_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_12")).setOuterSpacing(value);
			else if (collageType == 312)
				((Collage3_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_13")).setOuterSpacing(value);
			else if (collageType == 313)
				((Collage3_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_14")).setOuterSpacing(value);
			else if (collageType == 4)
				((Collage4_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_1")).setOuterSpacing(value);
			else if (collageType == 41)
				((Collage4_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_2")).setOuterSpacing(value);
			else if (collageType == 42)
				((Collage4_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_3")).setOuterSpacing(value);
			else if (collageType == 43)
				((Collage4_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_4")).setOuterSpacing(value);
			else if (collageType == 44)
				((Collage4_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_5")).setOuterSpacing(value);
			else if (collageType == 45)
				((Collage4_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_6")).setOuterSpacing(value);
			else if (collageType == 46)
				((Collage4_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_7")).setOuterSpacing(value);
			else if (collageType == 47)
				((Collage4_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_8")).setOuterSpacing(value);
			else if (collageType == 48)
				((Collage4_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_9")).setOuterSpacing(value);
			else if (collageType == 49)
				((Collage4_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_10")).setOuterSpacing(value);
			else if (collageType == 50)
				((Collage4_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_11")).setOuterSpacing(value);
			else if (collageType == 411)
				((Collage4_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_12")).setOuterSpacing(value);
			else if (collageType == 412)
				((Collage4_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_13")).setOuterSpacing(value);
			else if (collageType == 413)
				((Collage4_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_14")).setOuterSpacing(value);
			else if (collageType == 414)
				((Collage4_15Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_15")).setOuterSpacing(value);
			else if (collageType == 415)
				((Collage4_16Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_16")).setOuterSpacing(value);
			else if (collageType == 416)
				((Collage4_17Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_17")).setOuterSpacing(value);
			else if (collageType == 417)
				((Collage4_18Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_18")).setOuterSpacing(value);
			else if (collageType == 418)
				((Collage4_19Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_19")).setOuterSpacing(value);
			else if (collageType == 419)
				((Collage4_20Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_20")).setOuterSpacing(value);
			else if (collageType == 420)
				((Collage4_21Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_21")).setOuterSpacing(value);
			else if (collageType == 421)
				((Collage4_22Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_22")).setOuterSpacing(value);
			else if (collageType == 422)
				((Collage4_23Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_23")).setOuterSpacing(value);
			else if (collageType == 423)
				((Collage4_24Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_24")).setOuterSpacing(value);
			else if (collageType == 423)
				((Collage4_24Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_24")).setOuterSpacing(value);
			else if (collageType == 5)
				((Collage5_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_1")).setOuterSpacing(value);
			else if (collageType == 51)
				((Collage5_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_2")).setOuterSpacing(value);
			else if (collageType == 52)
				((Collage5_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_3")).setOuterSpacing(value);
			else if (collageType == 53)
				((Collage5_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_4")).setOuterSpacing(value);
			else if (collageType == 54)
				((Collage5_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_5")).setOuterSpacing(value);
			else if (collageType == 55)
				((Collage5_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_6")).setOuterSpacing(value);
			else if (collageType == 56)
				((Collage5_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_7")).setOuterSpacing(value);
			else if (collageType == 57)
				((Collage5_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_8")).setOuterSpacing(value);
			else if (collageType == 58)
				((Collage5_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_9")).setOuterSpacing(value);
			else if (collageType == 59)
				((Collage5_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_10")).setOuterSpacing(value);
			else if (collageType == 60)
				((Collage5_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_11")).setOuterSpacing(value);
			else if (collageType == 511)
				((Collage5_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_12")).setOuterSpacing(value);
			else if (collageType == 512)
				((Collage5_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_13")).setOuterSpacing(value);
			else if (collageType == 513)
				((Collage5_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_14")).setOuterSpacing(value);
			else if (collageType == 514)
				((Collage5_15Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_15")).setOuterSpacing(value);
			else if (collageType == 515)
				((Collage5_16Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_16")).setOuterSpacing(value);
			else if (collageType == 6)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_1")).setOuterSpacing(value);
			else if (collageType == 61)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_2")).setOuterSpacing(value);
			else if (collageType == 62)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_3")).setOuterSpacing(value);
			else if (collageType == 63)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_4")).setOuterSpacing(value);
			else if (collageType == 64)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_5")).setOuterSpacing(value);
			else if (collageType == 65)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_6")).setOuterSpacing(value);
			else if (collageType == 66)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_7")).setOuterSpacing(value);
			else if (collageType == 67)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_8")).setOuterSpacing(value);
			else if (collageType == 68)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_9")).setOuterSpacing(value);
			else if (collageType == 69)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_10")).setOuterSpacing(value);
			else if (collageType == 70)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_11")).setOuterSpacing(value);
			else if (collageType == 611)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_12")).setOuterSpacing(value);
			else if (collageType == 612)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_13")).setOuterSpacing(value);
			else if (collageType == 613)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_14")).setOuterSpacing(value);
			else if (collageType == 614)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_15")).setOuterSpacing(value);
			else if (collageType == 615)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_16")).setOuterSpacing(value);
			else if (collageType == 616)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_17")).setOuterSpacing(value);
			else if (collageType == 617)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_18")).setOuterSpacing(value);
			else if (collageType == 7)
				((Collage7_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_7_1")).setOuterSpacing(value);
			else if (collageType == 7)
				((Collage7_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_7_2")).setOuterSpacing(value);
			else if (collageType == 71)
				((Collage7Page3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_3")).setOuterSpacing(value);
			else if (collageType == 72)
				((Collage7Page4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_4")).setOuterSpacing(value);
			else if (collageType == 73)
				((Collage7Page5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_5")).setOuterSpacing(value);
			else if (collageType == 74)
				((Collage7Page6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_6")).setOuterSpacing(value);
			else if (collageType == 75)
				((Collage7Page7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_7")).setOuterSpacing(value);
			else if (collageType == 76)
				((Collage7Page8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_8")).setOuterSpacing(value);
			else if (collageType == 77)
				((Collage7Page9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_9")).setOuterSpacing(value);
			else if (collageType == 8)
				((Collage8_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_1")).setOuterSpacing(value);
			else if (collageType == 81)
				((Collage8_2Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_2")).setOuterSpacing(value);
			else if (collageType == 82)
				((Collage8_3Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_3")).setOuterSpacing(value);
			else if (collageType == 83)
				((Collage8_4Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_4")).setOuterSpacing(value);
			else if (collageType == 84)
				((Collage8_5Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_5")).setOuterSpacing(value);
			else if (collageType == 85)
				((Collage8_6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_6")).setOuterSpacing(value);
			else if (collageType == 86)
				((Collage8_7Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_7")).setOuterSpacing(value);
			else if (collageType == 87)
				((Collage8_8Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_8")).setOuterSpacing(value);
			else if (collageType == 9)
				((Collage9_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_1")).setOuterSpacing(value);
			else if (collageType == 91)
				((Collage9_2Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_2")).setOuterSpacing(value);
			else if (collageType == 92)
				((Collage9_3Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_3")).setOuterSpacing(value);
			else if (collageType == 93)
				((Collage9_4Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_4")).setOuterSpacing(value);
			else if (collageType == 94)
				((Collage9_5Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_5")).setOuterSpacing(value);
			else if (collageType == 95)
				((Collage9_6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_6")).setOuterSpacing(value);
			else if (collageType == 96)
				((Collage9_7Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_7")).setOuterSpacing(value);
			else if (collageType == 97)
				((Collage9_8Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_8")).setOuterSpacing(value);
		}

		/**
		 * Touch start and end are ignored; only value changes reach the fragment.
		 */
		@Override
		public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
		}
	}

    /**
     * Applies the picked color to previewText.
     */
    class ColorPickListener implements ColorListCallback
    {
        @Override
        public void onColorsPicked(DialogInterface dialog, int selectedColor, Integer[] allColors)
        {
            // The shader and mask filter are cleared first: while a shader is set the paint
            // ignores its color except for alpha, so the new color would not show.
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(selectedColor);
        }
    }

    /**
     * Base class with empty callbacks; the corner and rotation listeners override only
     * onProgressChanged.
     */
    class NoOpSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

        }
    }

    /**
     * Sets the corner radius of the shown layout's cells.
     */
    class CornerChangeListener extends NoOpSeekBarListener {
        /**
         * findFragmentById returns the fragment most recently added to iv_frm, so after a layout
         * switch it finds the new one once its transaction has run, even though earlier ones
         * remain; the cast needs that fragment to extend CollageFragment.
         */
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            ((CollageFragment) getFragmentManager().findFragmentById(R.id.iv_frm)).setCornerRadius(value);
        }
    }

    /**
     * Rotates the shown layout.
     */
    class RotationChangeListener extends NoOpSeekBarListener {
        /**
         * Same lookup as CornerChangeListener; the value is passed as it is to setLayoutRotation.
         */
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            ((CollageFragment) getFragmentManager().findFragmentById(R.id.iv_frm)).setLayoutRotation(value);
        }
    }

    /**
     * Inner spacing handler; the code table is described inside onProgressChanged.
     */
    class ProgressChangeListener implements DiscreteSeekBar.OnProgressChangeListener {

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

        }

        // Passes the new progress to the fragment of the current collage layout.
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
            // Stored first, so seekProgress holds the value even if the lookup below throws.
            CollageEditingActivity.this.seekProgress = progress;
            // collageType packs a layout group and an index within it. The first layout of group n
            // is n, layouts 2 to 11 are n*10+1 to n*10+10, and layouts from 12 on start at
            // n*100+11. So 4 selects Collage_4_1, 45 selects Collage_4_6 and 413 selects
            // Collage_4_14. The ranges of different groups never overlap, because n*10+10 stays
            // below (n+1)*10+1. Every group 6 code (6, 61 to 70 and 611 to 617) resolves to
            // Collage6Fragment, and only the tag differs. In group 7, tag Collage_7_3 holds
            // Collage7Page3Fragment, up to Collage_7_9 with Collage7Page9Fragment. A value that
            // matches no branch stores the progress and forwards it nowhere.
            if (CollageEditingActivity.this.collageType == 1) {
                ((Collage1_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 11) {
                ((Collage1_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 12) {
                ((Collage1_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 13) {
                ((Collage1_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 14) {
                ((Collage1_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 15) {
                ((Collage1_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 16) {
                ((Collage1_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 17) {
                ((Collage1_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 18) {
                ((Collage1_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_9")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 19) {
                ((Collage1_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_10")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 20) {
                ((Collage1_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_11")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 111) {
                ((Collage1_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_12")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 112) {
                ((Collage1_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_13")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 113) {
                ((Collage1_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_14")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 114) {
                ((Collage1_15Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_15")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 115) {
                ((Collage1_16Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_16")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 116) {
                ((Collage1_17Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_17")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 117) {
                ((Collage1_18Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_18")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 118) {
                ((Collage1_19Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_19")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 2) {
                ((Collage2_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 21) {
                ((Collage2_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 22) {
                ((Collage2_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 23) {
                ((Collage2_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 24) {
                ((Collage2_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 25) {
                ((Collage2_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 3) {
                ((Collage3_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 31) {
                ((Collage3_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 32) {
                ((Collage3_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 33) {
                ((Collage3_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 34) {
                ((Collage3_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 35) {
                ((Collage3_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 36) {
                ((Collage3_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 37) {
                ((Collage3_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 38) {
                ((Collage3_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_9")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 39) {
                ((Collage3_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_10")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 40) {
                ((Collage3_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_11")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 311) {
                ((Collage3_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_12")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 312) {
                ((Collage3_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_13")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 313) {
                ((Collage3_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_14")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 4) {
                ((Collage4_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 41) {
                ((Collage4_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 42) {
                ((Collage4_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 43) {
                ((Collage4_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 44) {
                ((Collage4_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 45) {
                ((Collage4_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 46) {
                ((Collage4_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 47) {
                ((Collage4_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 48) {
                ((Collage4_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_9")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 49) {
                ((Collage4_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_10")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 50) {
                ((Collage4_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_11")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 411) {
                ((Collage4_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_12")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 412) {
                ((Collage4_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_13")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 413) {
                ((Collage4_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_14")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 414) {
                ((Collage4_15Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_15")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 415) {
                ((Collage4_16Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_16")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 416) {
                ((Collage4_17Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_17")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 417) {
                ((Collage4_18Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_18")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 418) {
                ((Collage4_19Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_19")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 419) {
                ((Collage4_20Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_20")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 420) {
                ((Collage4_21Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_21")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 421) {
                ((Collage4_22Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_22")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 422) {
                ((Collage4_23Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_23")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 423 || CollageEditingActivity.this.collageType == 423) {
                ((Collage4_24Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_24")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 5) {
                ((Collage5_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 51) {
                ((Collage5_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 52) {
                ((Collage5_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 53) {
                ((Collage5_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 54) {
                ((Collage5_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 55) {
                ((Collage5_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 56) {
                ((Collage5_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 57) {
                ((Collage5_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 58) {
                ((Collage5_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_9")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 59) {
                ((Collage5_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_10")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 60) {
                ((Collage5_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_11")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 511) {
                ((Collage5_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_12")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 512) {
                ((Collage5_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_13")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 513) {
                ((Collage5_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_14")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 514) {
                ((Collage5_15Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_15")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 515) {
                ((Collage5_16Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_16")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 6) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 61) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 62) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 63) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 64) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 65) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 66) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 67) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 68) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_9")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 69) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_10")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 70) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_11")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 611) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_12")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 612) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_13")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 613) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_14")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 614) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_15")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 615) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_16")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 616) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_17")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 617) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_18")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 7) {
                ((Collage7_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 71) {
                ((Collage7Page3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 72) {
                ((Collage7Page4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 73) {
                ((Collage7Page5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 74) {
                ((Collage7Page6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 75) {
                ((Collage7Page7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 76) {
                ((Collage7Page8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 77) {
                ((Collage7Page9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_9")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 8) {
                ((Collage8_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 81) {
                ((Collage8_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 82) {
                ((Collage8_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 83) {
                ((Collage8_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 84) {
                ((Collage8_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 85) {
                ((Collage8_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 86) {
                ((Collage8_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 87) {
                ((Collage8_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 9) {
                ((Collage9_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_1")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 91) {
                ((Collage9_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_2")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 92) {
                ((Collage9_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_3")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 93) {
                ((Collage9_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_4")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 94) {
                ((Collage9_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_5")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 95) {
                ((Collage9_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_6")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 96) {
                ((Collage9_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_7")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 97) {
                ((Collage9_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_8")).setInnerSpacing(CollageEditingActivity.this.seekProgress);
            }
        }

        /**
         * No work at touch end; every value along the way was already forwarded.
         */
        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }

    // Applies the chosen background to the fragment of the current collage layout.
    class CollageItemClickListener implements AdapterView.OnItemClickListener {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The tapped position indexes backgroundThumbs directly; for position 0 the id is e0,
            // passed on unchanged like every other entry.
            mode = backgroundThumbs.get(position);

            // Group 1: nineteen one-photo layouts with codes 1, 11 to 20 and 111 to 118.
            if (collageType == 1){
                Collage1_1Fragment frg = (Collage1_1Fragment) getFragmentManager().findFragmentByTag("Collage_1_1");
                frg.applyBackground(mode, 0);

            }else if (collageType == 11){
                Collage1_2Fragment frg = (Collage1_2Fragment) getFragmentManager().findFragmentByTag("Collage_1_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 12){
                Collage1_3Fragment frg = (Collage1_3Fragment) getFragmentManager().findFragmentByTag("Collage_1_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 13){
                Collage1_4Fragment frg = (Collage1_4Fragment) getFragmentManager().findFragmentByTag("Collage_1_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 14){
                Collage1_5Fragment frg = (Collage1_5Fragment) getFragmentManager().findFragmentByTag("Collage_1_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 15){
                Collage1_6Fragment frg = (Collage1_6Fragment) getFragmentManager().findFragmentByTag("Collage_1_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 16){
                Collage1_7Fragment frg = (Collage1_7Fragment) getFragmentManager().findFragmentByTag("Collage_1_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 17){
                Collage1_8Fragment frg = (Collage1_8Fragment) getFragmentManager().findFragmentByTag("Collage_1_8");
                frg.applyBackground(mode, 0);
            }else if (collageType == 18){
                Collage1_9Fragment frg = (Collage1_9Fragment) getFragmentManager().findFragmentByTag("Collage_1_9");
                frg.applyBackground(mode, 0);
            }else if (collageType == 19){
                Collage1_10Fragment frg = (Collage1_10Fragment) getFragmentManager().findFragmentByTag("Collage_1_10");
                frg.applyBackground(mode, 0);
            }else if (collageType == 20){
                Collage1_11Fragment frg = (Collage1_11Fragment) getFragmentManager().findFragmentByTag("Collage_1_11");
                frg.applyBackground(mode, 0);
            }else if (collageType == 111){
                Collage1_12Fragment frg = (Collage1_12Fragment) getFragmentManager().findFragmentByTag("Collage_1_12");
                frg.applyBackground(mode, 0);
            }else if (collageType == 112){
                Collage1_13Fragment frg = (Collage1_13Fragment) getFragmentManager().findFragmentByTag("Collage_1_13");
                frg.applyBackground(mode, 0);
            }else if (collageType == 113){
                Collage1_14Fragment frg = (Collage1_14Fragment) getFragmentManager().findFragmentByTag("Collage_1_14");
                frg.applyBackground(mode, 0);
            }else if (collageType == 114){
                Collage1_15Fragment frg = (Collage1_15Fragment) getFragmentManager().findFragmentByTag("Collage_1_15");
                frg.applyBackground(mode, 0);
            }else if (collageType == 115){
                Collage1_16Fragment frg = (Collage1_16Fragment) getFragmentManager().findFragmentByTag("Collage_1_16");
                frg.applyBackground(mode, 0);
            }else if (collageType == 116){
                Collage1_17Fragment frg = (Collage1_17Fragment) getFragmentManager().findFragmentByTag("Collage_1_17");
                frg.applyBackground(mode, 0);
            }else if (collageType == 117){
                Collage1_18Fragment frg = (Collage1_18Fragment) getFragmentManager().findFragmentByTag("Collage_1_18");
                frg.applyBackground(mode, 0);
            }else if (collageType == 118){
                Collage1_19Fragment frg = (Collage1_19Fragment) getFragmentManager().findFragmentByTag("Collage_1_19");
                frg.applyBackground(mode, 0);
            }else if (collageType == 2){
                // Group 2: six codes, 2 and 21 to 25, for tags Collage_2_1 to Collage_2_6.
                Collage2_1Fragment frg = (Collage2_1Fragment) getFragmentManager().findFragmentByTag("Collage_2_1");
                frg.applyBackground(mode, 0);
            }else if (collageType == 21){
                Collage2_2Fragment frg = (Collage2_2Fragment) getFragmentManager().findFragmentByTag("Collage_2_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 22){
                Collage2_3Fragment frg = (Collage2_3Fragment) getFragmentManager().findFragmentByTag("Collage_2_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 23){
                Collage2_4Fragment frg = (Collage2_4Fragment) getFragmentManager().findFragmentByTag("Collage_2_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 24){
                Collage2_5Fragment frg = (Collage2_5Fragment) getFragmentManager().findFragmentByTag("Collage_2_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 25){
                Collage2_6Fragment frg = (Collage2_6Fragment) getFragmentManager().findFragmentByTag("Collage_2_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 3){
                // Group 3: codes 3, 31 to 40 and 311 to 313; code 36 reaches Collage_3_7.
                Collage3_1Fragment frg = (Collage3_1Fragment) getFragmentManager().findFragmentByTag("Collage_3_1");
                frg.applyBackground(mode, 0);
            }else if (collageType == 31){
                Collage3_2Fragment frg = (Collage3_2Fragment) getFragmentManager().findFragmentByTag("Collage_3_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 32){
                Collage3_3Fragment frg = (Collage3_3Fragment) getFragmentManager().findFragmentByTag("Collage_3_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 33){
                Collage3_4Fragment frg = (Collage3_4Fragment) getFragmentManager().findFragmentByTag("Collage_3_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 34){
                Collage3_5Fragment frg = (Collage3_5Fragment) getFragmentManager().findFragmentByTag("Collage_3_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 35){
                Collage3_6Fragment frg = (Collage3_6Fragment) getFragmentManager().findFragmentByTag("Collage_3_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 36){
                Collage3_7Fragment frg = (Collage3_7Fragment) getFragmentManager().findFragmentByTag("Collage_3_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 37){
                Collage3_8Fragment frg = (Collage3_8Fragment) getFragmentManager().findFragmentByTag("Collage_3_8");
                frg.applyBackground(mode, 0);
            }else if (collageType == 38){
                Collage3_9Fragment frg = (Collage3_9Fragment) getFragmentManager().findFragmentByTag("Collage_3_9");
                frg.applyBackground(mode, 0);
            }else if (collageType == 39){
                Collage3_10Fragment frg = (Collage3_10Fragment) getFragmentManager().findFragmentByTag("Collage_3_10");
                frg.applyBackground(mode, 0);
            }else if (collageType == 40){
                Collage3_11Fragment frg = (Collage3_11Fragment) getFragmentManager().findFragmentByTag("Collage_3_11");
                frg.applyBackground(mode, 0);
            }else if (collageType == 311){
                Collage3_12Fragment frg = (Collage3_12Fragment) getFragmentManager().findFragmentByTag("Collage_3_12");
                frg.applyBackground(mode, 0);
            }else if (collageType == 312){
                Collage3_13Fragment frg = (Collage3_13Fragment) getFragmentManager().findFragmentByTag("Collage_3_13");
                frg.applyBackground(mode, 0);
            }else if (collageType == 313){
                Collage3_14Fragment frg = (Collage3_14Fragment) getFragmentManager().findFragmentByTag("Collage_3_14");
                frg.applyBackground(mode, 0);
            }
            else if (collageType == 4){
                // Group 4: a tap at list position 20 earlier set COLLAGE_4_21, which is 420, so
                // the background goes to Collage_4_21.
                Collage4_1Fragment frg = (Collage4_1Fragment) getFragmentManager().findFragmentByTag("Collage_4_1");
                frg.applyBackground(mode, 0);
            }else if (collageType == 41){
                Collage4_2Fragment frg = (Collage4_2Fragment) getFragmentManager().findFragmentByTag("Collage_4_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 42){
                Collage4_3Fragment frg = (Collage4_3Fragment) getFragmentManager().findFragmentByTag("Collage_4_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 43){
                Collage4_4Fragment frg = (Collage4_4Fragment) getFragmentManager().findFragmentByTag("Collage_4_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 44){
                Collage4_5Fragment frg = (Collage4_5Fragment) getFragmentManager().findFragmentByTag("Collage_4_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 45){
                Collage4_6Fragment frg = (Collage4_6Fragment) getFragmentManager().findFragmentByTag("Collage_4_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 46){
                Collage4_7Fragment frg = (Collage4_7Fragment) getFragmentManager().findFragmentByTag("Collage_4_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 47){
                Collage4_8Fragment frg = (Collage4_8Fragment) getFragmentManager().findFragmentByTag("Collage_4_8");
                frg.applyBackground(mode, 0);
            }else if (collageType == 48){
                Collage4_9Fragment frg = (Collage4_9Fragment) getFragmentManager().findFragmentByTag("Collage_4_9");
                frg.applyBackground(mode, 0);
            }else if (collageType == 49){
                Collage4_10Fragment frg = (Collage4_10Fragment) getFragmentManager().findFragmentByTag("Collage_4_10");
                frg.applyBackground(mode, 0);
            }else if (collageType == 50){
                Collage4_11Fragment frg = (Collage4_11Fragment) getFragmentManager().findFragmentByTag("Collage_4_11");
                frg.applyBackground(mode, 0);
            }else if (collageType == 411){
                Collage4_12Fragment frg = (Collage4_12Fragment) getFragmentManager().findFragmentByTag("Collage_4_12");
                frg.applyBackground(mode, 0);
            }else if (collageType == 412){
                Collage4_13Fragment frg = (Collage4_13Fragment) getFragmentManager().findFragmentByTag("Collage_4_13");
                frg.applyBackground(mode, 0);
            }else if (collageType == 413){
                Collage4_14Fragment frg = (Collage4_14Fragment) getFragmentManager().findFragmentByTag("Collage_4_14");
                frg.applyBackground(mode, 0);
            }else if (collageType == 414){
                Collage4_15Fragment frg = (Collage4_15Fragment) getFragmentManager().findFragmentByTag("Collage_4_15");
                frg.applyBackground(mode, 0);
            }else if (collageType == 415){
                Collage4_16Fragment frg = (Collage4_16Fragment) getFragmentManager().findFragmentByTag("Collage_4_16");
                frg.applyBackground(mode, 0);
            }else if (collageType == 416){
                Collage4_17Fragment frg = (Collage4_17Fragment) getFragmentManager().findFragmentByTag("Collage_4_17");
                frg.applyBackground(mode, 0);
            }else if (collageType == 417){
                Collage4_18Fragment frg = (Collage4_18Fragment) getFragmentManager().findFragmentByTag("Collage_4_18");
                frg.applyBackground(mode, 0);
            }else if (collageType == 418){
                Collage4_19Fragment frg = (Collage4_19Fragment) getFragmentManager().findFragmentByTag("Collage_4_19");
                frg.applyBackground(mode, 0);
            }else if (collageType == 419){
                Collage4_20Fragment frg = (Collage4_20Fragment) getFragmentManager().findFragmentByTag("Collage_4_20");
                frg.applyBackground(mode, 0);
            }else if (collageType == 420){
                Collage4_21Fragment frg = (Collage4_21Fragment) getFragmentManager().findFragmentByTag("Collage_4_21");
                frg.applyBackground(mode, 0);
            }else if (collageType == 421){
                Collage4_22Fragment frg = (Collage4_22Fragment) getFragmentManager().findFragmentByTag("Collage_4_22");
                frg.applyBackground(mode, 0);
            }else if (collageType == 422){
                Collage4_23Fragment frg = (Collage4_23Fragment) getFragmentManager().findFragmentByTag("Collage_4_23");
                frg.applyBackground(mode, 0);
            }else if ((collageType == 423) || (collageType == 423)){
                // The 24th four-photo layout, code 423.
                Collage4_24Fragment frg = (Collage4_24Fragment) getFragmentManager().findFragmentByTag("Collage_4_24");
                frg.applyBackground(mode, 0);
            }
            else if (collageType == 5){
                // Group 5: COLLAGE_5_1 to COLLAGE_5_16, values 5, 51 to 60 and 511 to 515.
                Collage5_1Fragment frg = (Collage5_1Fragment) getFragmentManager().findFragmentByTag("Collage_5_1");
                frg.applyBackground(mode, 0);
            }else if (collageType == 51){
                Collage5_2Fragment frg = (Collage5_2Fragment) getFragmentManager().findFragmentByTag("Collage_5_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 52){
                Collage5_3Fragment frg = (Collage5_3Fragment) getFragmentManager().findFragmentByTag("Collage_5_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 53){
                Collage5_4Fragment frg = (Collage5_4Fragment) getFragmentManager().findFragmentByTag("Collage_5_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 54){
                Collage5_5Fragment frg = (Collage5_5Fragment) getFragmentManager().findFragmentByTag("Collage_5_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 55){
                Collage5_6Fragment frg = (Collage5_6Fragment) getFragmentManager().findFragmentByTag("Collage_5_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 56){
                Collage5_7Fragment frg = (Collage5_7Fragment) getFragmentManager().findFragmentByTag("Collage_5_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 57){
                Collage5_8Fragment frg = (Collage5_8Fragment) getFragmentManager().findFragmentByTag("Collage_5_8");
                frg.applyBackground(mode, 0);
            }else if (collageType == 58){
                Collage5_9Fragment frg = (Collage5_9Fragment) getFragmentManager().findFragmentByTag("Collage_5_9");
                frg.applyBackground(mode, 0);
            }else if (collageType == 59){
                Collage5_10Fragment frg = (Collage5_10Fragment) getFragmentManager().findFragmentByTag("Collage_5_10");
                frg.applyBackground(mode, 0);
            }else if (collageType == 60){
                Collage5_11Fragment frg = (Collage5_11Fragment) getFragmentManager().findFragmentByTag("Collage_5_11");
                frg.applyBackground(mode, 0);
            }else if (collageType == 511){
                Collage5_12Fragment frg = (Collage5_12Fragment) getFragmentManager().findFragmentByTag("Collage_5_12");
                frg.applyBackground(mode, 0);
            }else if (collageType == 512){
                Collage5_13Fragment frg = (Collage5_13Fragment) getFragmentManager().findFragmentByTag("Collage_5_13");
                frg.applyBackground(mode, 0);
            }else if (collageType == 513){
                Collage5_14Fragment frg = (Collage5_14Fragment) getFragmentManager().findFragmentByTag("Collage_5_14");
                frg.applyBackground(mode, 0);
            }else if (collageType == 514){
                Collage5_15Fragment frg = (Collage5_15Fragment) getFragmentManager().findFragmentByTag("Collage_5_15");
                frg.applyBackground(mode, 0);
            }else if (collageType == 515){
                Collage5_16Fragment frg = (Collage5_16Fragment) getFragmentManager().findFragmentByTag("Collage_5_16");
                frg.applyBackground(mode, 0);
            }
            else if (collageType == 6){
                // Group 6: tags Collage_6_1 to Collage_6_18, all read through a Collage6Fragment
                // cast.
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_1");
                frg.applyBackground(mode, 0);

            }else if (collageType == 61){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 62){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 63){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 64){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 65){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 66){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 67){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_8");
                frg.applyBackground(mode, 0);
            }else if (collageType == 68){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_9");
                frg.applyBackground(mode, 0);
            }else if (collageType == 69){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_10");
                frg.applyBackground(mode, 0);
            }else if (collageType == 70){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_11");
                frg.applyBackground(mode, 0);
            }else if (collageType == 611){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_12");
                frg.applyBackground(mode, 0);
            }else if (collageType == 612){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_13");
                frg.applyBackground(mode, 0);
            }else if (collageType == 613){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_14");
                frg.applyBackground(mode, 0);
            }else if (collageType == 614){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_15");
                frg.applyBackground(mode, 0);
            }else if (collageType == 615){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_16");
                frg.applyBackground(mode, 0);
            }else if (collageType == 616){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_17");
                frg.applyBackground(mode, 0);
            }else if (collageType == 617){
                Collage6Fragment frg = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_18");
                frg.applyBackground(mode, 0);
            }
            else if (collageType == 7){
                    // Group 7 starts with code 7 and Collage_7_1.
                    Collage7_1Fragment frg = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_1");
                    frg.applyBackground(mode, 0);
            }else if (collageType == 7){
                  Collage7_1Fragment frg = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_2");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 71){
                  // Code 71 reaches tag Collage_7_3, the second seven-photo layout.
                  Collage7Page3Fragment frg = (Collage7Page3Fragment) getFragmentManager().findFragmentByTag("Collage_7_3");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 72){
                  Collage7Page4Fragment frg = (Collage7Page4Fragment) getFragmentManager().findFragmentByTag("Collage_7_4");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 73){
                  Collage7Page5Fragment frg = (Collage7Page5Fragment) getFragmentManager().findFragmentByTag("Collage_7_5");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 74){
                  Collage7Page6Fragment frg = (Collage7Page6Fragment) getFragmentManager().findFragmentByTag("Collage_7_6");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 75){
                  Collage7Page7Fragment frg = (Collage7Page7Fragment) getFragmentManager().findFragmentByTag("Collage_7_7");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 76){
                  Collage7Page8Fragment frg = (Collage7Page8Fragment) getFragmentManager().findFragmentByTag("Collage_7_8");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 77){
                  Collage7Page9Fragment frg = (Collage7Page9Fragment) getFragmentManager().findFragmentByTag("Collage_7_9");
                  frg.applyBackground(mode, 0);
            }
            //Collage8
            else if (collageType == 8){
                // Group 8: codes 8 and 81 to 87.
                Collage8_1Fragment frg = (Collage8_1Fragment) getFragmentManager().findFragmentByTag("Collage_8_1");
                frg.applyBackground(mode, 0);
            }else if (collageType == 81){
                Collage8_2Fragment frg = (Collage8_2Fragment) getFragmentManager().findFragmentByTag("Collage_8_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 82){
                Collage8_3Fragment frg = (Collage8_3Fragment) getFragmentManager().findFragmentByTag("Collage_8_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 83){
                Collage8_4Fragment frg = (Collage8_4Fragment) getFragmentManager().findFragmentByTag("Collage_8_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 84){
                Collage8_5Fragment frg = (Collage8_5Fragment) getFragmentManager().findFragmentByTag("Collage_8_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 85){
                Collage8_6Fragment frg = (Collage8_6Fragment) getFragmentManager().findFragmentByTag("Collage_8_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 86){
                Collage8_7Fragment frg = (Collage8_7Fragment) getFragmentManager().findFragmentByTag("Collage_8_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 87){
                Collage8_8Fragment frg = (Collage8_8Fragment) getFragmentManager().findFragmentByTag("Collage_8_8");
                frg.applyBackground(mode, 0);
            }
            //Collage9
            else if (collageType == 9){
                // Group 9: codes 9 and 91 to 97. No code is handled after this chain, so an
                // unmatched code only changes mode.
                Collage9_1Fragment frg = (Collage9_1Fragment) getFragmentManager().findFragmentByTag("Collage_9_1");
                frg.applyBackground(mode, 0);
            }else if (collageType == 91){
                Collage9_2Fragment frg = (Collage9_2Fragment) getFragmentManager().findFragmentByTag("Collage_9_2");
                frg.applyBackground(mode, 0);
            }else if (collageType == 92){
                Collage9_3Fragment frg = (Collage9_3Fragment) getFragmentManager().findFragmentByTag("Collage_9_3");
                frg.applyBackground(mode, 0);
            }else if (collageType == 93){
                Collage9_4Fragment frg = (Collage9_4Fragment) getFragmentManager().findFragmentByTag("Collage_9_4");
                frg.applyBackground(mode, 0);
            }else if (collageType == 94){
                Collage9_5Fragment frg = (Collage9_5Fragment) getFragmentManager().findFragmentByTag("Collage_9_5");
                frg.applyBackground(mode, 0);
            }else if (collageType == 95){
                Collage9_6Fragment frg = (Collage9_6Fragment) getFragmentManager().findFragmentByTag("Collage_9_6");
                frg.applyBackground(mode, 0);
            }else if (collageType == 96){
                Collage9_7Fragment frg = (Collage9_7Fragment) getFragmentManager().findFragmentByTag("Collage_9_7");
                frg.applyBackground(mode, 0);
            }else if (collageType == 97){
                Collage9_8Fragment frg = (Collage9_8Fragment) getFragmentManager().findFragmentByTag("Collage_9_8");
                frg.applyBackground(mode, 0);
            }
        }
    }

	/**
	 * No-op listener for a selected color value
	 *
	 *
	 */
	class EmptyValueListener implements IntValueListener
	{
		@Override
		public void onColorSelected(int color)
		{
		}
	}

	/**
	 * One-photo layouts: position p adds the fragment numbered p + 1. The code is 1 for p = 0, 10
	 * + p for p from 1 to 10, and 100 + p for p from 11 to 18.
	 */
	class Layout1FragmentClickListener implements AdapterView.OnItemClickListener
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

			// Cleared before the position check, so a tap past position 18 leaves an empty
			// container.
			frameContainer.removeAllViews();

			// for 1st collage...
			if (position == 0) {

				getFragmentManager().beginTransaction()
						.add(R.id.iv_frm, new Collage1_1Fragment(), "Collage_1_1")
						.commit();
				// Code 1 matches what addCollageFragment sets for one image.
				collageType = 1;
			} else if (position == 1) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_2Fragment(), "Collage_1_2").commit();
				collageType = 11;
			} else if (position == 2) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_3Fragment(), "Collage_1_3").commit();
				collageType = 12;
			} else if (position == 3) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_4Fragment(), "Collage_1_4").commit();
				collageType = 13;
			} else if (position == 4) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_5Fragment(), "Collage_1_5").commit();
				collageType = 14;
			} else if (position == 5) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_6Fragment(), "Collage_1_6").commit();
				collageType = 15;
			} else if (position == 6) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_7Fragment(), "Collage_1_7").commit();
				collageType = 16;
			} else if (position == 7) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_8Fragment(), "Collage_1_8").commit();
				collageType = 17;
			} else if (position == 8) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_9Fragment(), "Collage_1_9").commit();
				collageType = 18;
			} else if (position == 9) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_10Fragment(), "Collage_1_10").commit();
				collageType = 19;
			} else if (position == 10) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_11Fragment(), "Collage_1_11").commit();
				collageType = 20;
			} else if (position == 11) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_12Fragment(), "Collage_1_12").commit();
				collageType = 111;
			} else if (position == 12) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_13Fragment(), "Collage_1_13").commit();
				collageType = 112;
			} else if (position == 13) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_14Fragment(), "Collage_1_14").commit();
				collageType = 113;
			} else if (position == 14) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_15Fragment(), "Collage_1_15").commit();
				collageType = 114;
			} else if (position == 15) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_16Fragment(), "Collage_1_16").commit();
				collageType = 115;
			} else if (position == 16) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_17Fragment(), "Collage_1_17").commit();
				collageType = 116;
			} else if (position == 17) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_18Fragment(), "Collage_1_18").commit();
				collageType = 117;
			} else if (position == 18) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_19Fragment(), "Collage_1_19").commit();
				collageType = 118;
			}

		}
	}

	/**
	 * Two-photo layouts: position 0 gives code 2 and positions 1 to 5 give 20 + p, with tags
	 * Collage_2_1 to Collage_2_6.
	 */
	class Layout2FragmentClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		{
			frameContainer.removeAllViews();

			if(position==0)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_1Fragment(), "Collage_2_1").commit();
				collageType=2;
			}
			else if(position==1)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_2Fragment(), "Collage_2_2").commit();
				collageType=21;
			}
			else if(position==2)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_3Fragment(), "Collage_2_3").commit();
				collageType=22;
			}
			else if(position==3)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_4Fragment(), "Collage_2_4").commit();
				collageType=23;
			}
			else if(position==4)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_5Fragment(), "Collage_2_5").commit();
				collageType=24;
			}
			else if(position==5)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_6Fragment(), "Collage_2_6").commit();
				collageType=25;
			}

		}
	}

	/**
	 * Three-photo layouts: code 3 for position 0, 30 + p for p from 1 to 10, and 300 + p for p
	 * from 11 to 13; position 10 gives 40 and tag Collage_3_11.
	 */
	class Layout3FragmentClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		{
			frameContainer.removeAllViews();

			if(position==0)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_1Fragment(), "Collage_3_1").commit();
				collageType=3;
			}
			else if(position==1)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_2Fragment(), "Collage_3_2").commit();
				collageType=31;
			}
			else if(position==2)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_3Fragment(), "Collage_3_3").commit();
				collageType=32;
			}
			else if(position==3)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_4Fragment(), "Collage_3_4").commit();
				collageType=33;
			}
			else if(position==4)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_5Fragment(), "Collage_3_5").commit();
				collageType=34;
			}
			else if(position==5)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_6Fragment(), "Collage_3_6").commit();
				collageType=35;
			}
			else if(position==6)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_7Fragment(), "Collage_3_7").commit();
				collageType=36;
			}
			else if(position==7)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_8Fragment(), "Collage_3_8").commit();
				collageType=37;
			}
			else if(position==8)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_9Fragment(), "Collage_3_9").commit();
				collageType=38;
			}
			else if(position==9)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_10Fragment(), "Collage_3_10").commit();
				collageType=39;
			}
			else if(position==10)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_11Fragment(), "Collage_3_11").commit();
				collageType=40;
			}
			else if(position==11)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_12Fragment(), "Collage_3_12").commit();
				collageType=311;
			}
			else if(position==12)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_13Fragment(), "Collage_3_13").commit();
				collageType=312;
			}
			else if(position==13)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_14Fragment(), "Collage_3_14").commit();
				collageType=313;
			}
		}
	}

	/**
	 * No-op for dialog listener
	 *
	 *
	 */
	class NoOpDialogClickListener implements DialogInterface.OnClickListener
	{
		/**
		 * Nothing runs on cancel, so the collage or the text keeps its current color.
		 */
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
		}
	}

	/**
	 * No-op for touch listener
	 *
	 *
	 */
	class NoOpTouchListener implements View.OnTouchListener
	{
		/**
		 * Returning false reports the event as not consumed.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			return false;
		}
	}

    // Collage type codes for the four-photo layouts
    private static final int COLLAGE_4_1 = 4;
    /**
     * Layouts 2 to 11 take 40 + n - 1 for layout n, so COLLAGE_4_6 is 45 and COLLAGE_4_11 is 50.
     */
    private static final int COLLAGE_4_2 = 41;
    private static final int COLLAGE_4_3 = 42;
    private static final int COLLAGE_4_4 = 43;
    private static final int COLLAGE_4_5 = 44;
    private static final int COLLAGE_4_6 = 45;
    private static final int COLLAGE_4_7 = 46;
    private static final int COLLAGE_4_8 = 47;
    private static final int COLLAGE_4_9 = 48;
    private static final int COLLAGE_4_10 = 49;
    private static final int COLLAGE_4_11 = 50;
    /**
     * From the 12th layout the codes jump to 400 + n - 1, so COLLAGE_4_24 is 423. They cannot
     * collide with other groups: 411 to 423 lie above every group 1 to 3 code and below group 5's
     * 511.
     */
    private static final int COLLAGE_4_12 = 411;
    private static final int COLLAGE_4_13 = 412;
    private static final int COLLAGE_4_14 = 413;
    private static final int COLLAGE_4_15 = 414;
    private static final int COLLAGE_4_16 = 415;
    private static final int COLLAGE_4_17 = 416;
    private static final int COLLAGE_4_18 = 417;
    private static final int COLLAGE_4_19 = 418;
    private static final int COLLAGE_4_20 = 419;
    private static final int COLLAGE_4_21 = 420;
    private static final int COLLAGE_4_22 = 421;
    private static final int COLLAGE_4_23 = 422;
    private static final int COLLAGE_4_24 = 423;
    // Collage type codes for the five-photo layouts
    private static final int COLLAGE_5_1 = 5;
    /**
     * Same scheme for five photos: layouts 2 to 11 are 51 to 60.
     */
    private static final int COLLAGE_5_2 = 51;
    private static final int COLLAGE_5_3 = 52;
    private static final int COLLAGE_5_4 = 53;
    private static final int COLLAGE_5_5 = 54;
    private static final int COLLAGE_5_6 = 55;
    private static final int COLLAGE_5_7 = 56;
    private static final int COLLAGE_5_8 = 57;
    private static final int COLLAGE_5_9 = 58;
    private static final int COLLAGE_5_10 = 59;
    private static final int COLLAGE_5_11 = 60;
    /**
     * Layouts 12 to 16 are 511 to 515.
     */
    private static final int COLLAGE_5_12 = 511;
    private static final int COLLAGE_5_13 = 512;
    private static final int COLLAGE_5_14 = 513;
    private static final int COLLAGE_5_15 = 514;
    private static final int COLLAGE_5_16 = 515;
    private int savedValue;

    /**
     * Four-photo layouts. The branches test position 23 downwards, but each position matches one
     * branch only, so the order does not change the result; a position outside 0 to 23 returns
     * having only cleared the container.
     */
    class Layout4ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            CollageEditingActivity.this.frameContainer.removeAllViews();
            if (position == 0) {
                // collageType changes before the transaction runs: commit only schedules it, so
                // until the main thread executes it, a lookup by the new tag finds nothing.
                collageType = COLLAGE_4_1;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_1Fragment(), "Collage_4_1").commit();
                return;

            } else if (position == 23) {
                // Position 23 is the last thumbnail, g4_28.
                collageType = COLLAGE_4_24;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_24Fragment(), "Collage_4_24").commit();
                return;
            } else if (position == 22) {
                collageType = COLLAGE_4_23;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_23Fragment(), "Collage_4_23").commit();
                return;
            } else if (position == 21) {
                collageType = COLLAGE_4_22;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_22Fragment(), "Collage_4_22").commit();
                return;
            } else if (position == 20) {
                collageType = COLLAGE_4_21;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_21Fragment(), "Collage_4_21").commit();
                return;
            } else if (position == 19) {
                collageType = COLLAGE_4_20;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_20Fragment(), "Collage_4_20").commit();
                return;
            } else if (position == 18) {
                collageType = COLLAGE_4_19;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_19Fragment(), "Collage_4_19").commit();
                return;
            } else if (position == 17) {
                collageType = COLLAGE_4_18;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_18Fragment(), "Collage_4_18").commit();
                return;
            } else if (position == 16) {
                collageType = COLLAGE_4_17;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_17Fragment(), "Collage_4_17").commit();
                return;
            } else if (position == 15) {
                collageType = COLLAGE_4_16;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_16Fragment(), "Collage_4_16").commit();
                return;
            } else if (position == 14) {
                collageType = COLLAGE_4_15;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_15Fragment(), "Collage_4_15").commit();
                return;
            } else if (position == 13) {
                collageType = COLLAGE_4_14;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_14Fragment(), "Collage_4_14").commit();
                return;
            } else if (position == 12) {
                collageType = COLLAGE_4_13;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_13Fragment(), "Collage_4_13").commit();
                return;
            } else if (position == 11) {
                collageType = COLLAGE_4_12;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_12Fragment(), "Collage_4_12").commit();
                return;
            } else if (position == 10) {
                collageType = COLLAGE_4_11;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_11Fragment(), "Collage_4_11").commit();
                return;
            } else if (position == 9) {
                collageType = COLLAGE_4_10;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_10Fragment(), "Collage_4_10").commit();
                return;
            } else if (position == 8) {
                collageType = COLLAGE_4_9;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_9Fragment(), "Collage_4_9").commit();
                return;
            } else if (position == 7) {
                collageType = COLLAGE_4_8;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_8Fragment(), "Collage_4_8").commit();
                return;
            } else if (position == 6) {
                collageType = COLLAGE_4_7;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_7Fragment(), "Collage_4_7").commit();
                return;
            } else if (position == 5) {
                collageType = COLLAGE_4_6;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_6Fragment(), "Collage_4_6").commit();
                return;
            } else if (position == 4) {
                collageType = COLLAGE_4_5;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_5Fragment(), "Collage_4_5").commit();
                return;
            } else if (position == 3) {
                collageType = COLLAGE_4_4;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_4Fragment(), "Collage_4_4").commit();
                return;
            } else if (position == 2) {
                collageType = COLLAGE_4_3;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_3Fragment(), "Collage_4_3").commit();
                return;
            } else if (position == 1) {
                collageType = COLLAGE_4_2;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_2Fragment(), "Collage_4_2").commit();
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Five-photo layouts: positions 0 to 15 set COLLAGE_5_1 to COLLAGE_5_16 and add the matching
     * fragment; other positions only clear the container.
     */
    class Layout5ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Cleared before the position check, as in the other layout listeners.
            CollageEditingActivity.this.frameContainer.removeAllViews();

            if (position == 0) {
                collageType = COLLAGE_5_1;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_1Fragment(), "Collage_5_1").commit();
                return;
            } else if (position == 1) {
                collageType = COLLAGE_5_2;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_2Fragment(), "Collage_5_2").commit();
                return;
            } else if (position == 2) {
                collageType = COLLAGE_5_3;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_3Fragment(), "Collage_5_3").commit();
                return;
            } else if (position == 3) {
                collageType = COLLAGE_5_4;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_4Fragment(), "Collage_5_4").commit();
                return;
            } else if (position == 4) {
                collageType = COLLAGE_5_5;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_5Fragment(), "Collage_5_5").commit();
                return;
            } else if (position == 5) {
                collageType = COLLAGE_5_6;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_6Fragment(), "Collage_5_6").commit();
                return;
            } else if (position == 6) {
                collageType = COLLAGE_5_7;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_7Fragment(), "Collage_5_7").commit();
                return;
            } else if (position == 7) {
                collageType = COLLAGE_5_8;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_8Fragment(), "Collage_5_8").commit();
                return;
            } else if (position == 8) {
                collageType = COLLAGE_5_9;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_9Fragment(), "Collage_5_9").commit();
                return;
            } else if (position == 9) {
                collageType = COLLAGE_5_10;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_10Fragment(), "Collage_5_10").commit();
                return;
            } else if (position == 10) {
                collageType = COLLAGE_5_11;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_11Fragment(), "Collage_5_11").commit();
                return;
            } else if (position == 11) {
                collageType = COLLAGE_5_12;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_12Fragment(), "Collage_5_12").commit();
                return;
            } else if (position == 12) {
                collageType = COLLAGE_5_13;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_13Fragment(), "Collage_5_13").commit();
                return;
            } else if (position == 13) {
                collageType = COLLAGE_5_14;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_14Fragment(), "Collage_5_14").commit();
                return;
            } else if (position == 14) {
                collageType = COLLAGE_5_15;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_15Fragment(), "Collage_5_15").commit();
                return;
            } else if (position == 15) {
                collageType = COLLAGE_5_16;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage5_16Fragment(), "Collage_5_16").commit();
                return;
            }

        }
    }
}

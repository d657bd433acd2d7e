package com.melsania.photocollage;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import picker.IntValueListener;
import pickerdialog.ColorListCallback;
import adapter.CollageCallback;
import adapter.FrameAdapter;
import collage.Collage1_1Fragment;
import collage.Collage2_1Fragment;
import collage.Collage3_1Fragment;
import collage.Collage4_1Fragment;
import collage.Collage5_1Fragment;
import collage.Collage6Fragment;
import collage.Collage7_1Fragment;
import collage.Collage8_1Fragment;
import collage.Collage9_1Fragment;
import com.facebook.ads.InterstitialAd;
import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.multiselect.ImagePickerActivity;
import com.melsania.photocollage.multiselect.view.HorizontalListView;
import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Editing screen for a collage. It hosts the layout fragment that matches the number of picked
 * images, and a set of tool panels that are shown one at a time. Stickers are laid over the
 * collage container, and CollageCallback delivers stickers chosen elsewhere.
 */
public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback {
    public static boolean enabled = true;
    private RelativeLayout adContainer;
    private InterstitialAd interstitialAd;
    private FrameLayout collageContainer;
    private ImageView backgroundLayerView;
    public String currentFilePath;
    /**
     * Static, so these URIs are shared by every instance and outlive a recreation of the activity
     * for as long as the process lives.
     */
    public static Uri cameraImageUri;
    public static Uri cropImageUri;
    ArrayList<ImageSize> listItems;
    ArrayList<ImageSize> frameItems;
    RelativeLayout crownLayout;
    public TextEditDialog textDialog;
    private int selectedIndex;
    private GridView stickerGrid;
    private ImageView stickerBackButton;
    private FrameAdapter collageAdapter;
    private CustomOverlayView activeSticker;
    private ArrayList<View> stickerViews;
    private int imageCount;
    private HorizontalListView collageLayoutList;
    private ImageView backButton;
    private ImageView collageButton;
    private FrameLayout collageFrame;
    private Button saveButton;
    private HorizontalListView frameList;
    private LinearLayout headerLayout;
    private LinearLayout stickerPanel;
    private LinearLayout mainStickerPanel;
    private ImageView frameButton;
    private ImageView spaceButton;
    private ImageView space1Button;
    private ImageView textButton;
    private ImageView gradientButton;
    private ImageView bgColorButton;
    private ImageView bgCustomButton;
    private EditText textInput;
    private DiscreteSeekBar innerSpaceSeekBar;
    private DiscreteSeekBar outerSpaceSeekBar;
    private DiscreteSeekBar cornerSeekBar;
    private DiscreteSeekBar rotationSeekBar;
    private LinearLayout spacePanel;
    private LinearLayout space1Panel;
    private HorizontalListView bgColorList;
    private HorizontalListView bgGradientList;

    /**
     * Returning false leaves the touch unconsumed, so the container's own onTouchEvent still runs.
     */
    class FrameTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    }

    /**
     * Ignores the value it receives.
     */
    class ColorSelectedListener implements IntValueListener {
        @Override
        public void onValue(int i) {}
    }

    /**
     * Applies the picked color to the preview text as a plain solid color, removing any earlier
     * shader or mask effect.
     */
    class TextColorCallback implements ColorListCallback {
        @Override
        public void onColorsSelected(DialogInterface dialog, int color, Integer[] allColors) {
            TextPaint paint = CollageEditingActivity.this.previewTextView.getPaint();
            StringBuilder builder = null;
            // The mask filter and shader are cleared before the color is set. While a paint has a
            // shader, text is drawn from the shader, and the solid color from setTextColor would
            // not show. getPaint() returns the same TextPaint both times, so both calls act on one
            // paint.
            paint.setMaskFilter(null);
            CollageEditingActivity.this.previewTextView.getPaint().setShader(null);
            CollageEditingActivity.this.previewTextView.setTextColor(color);
            if (allColors != null) {
                for (Integer value : allColors) {
                    // Null entries are skipped and the builder is only created at the first
                    // non-null one. A null or empty array, or one holding only nulls, leaves
                    // builder null.
                    if (value != null) {
                        if (builder == null) {
                            builder = new StringBuilder("Color List:");
                        }
                        // toHexString drops leading zeros. An opaque red, 0xFFFF0000, gives
                        // "#FFFF0000", but a color with alpha below 0x10 gives fewer than eight
                        // digits, for example 0x0000FF00 gives "#FF00".
                        builder.append("\r\n#" + Integer.toHexString(value.intValue()).toUpperCase());
                    }
                }
            }
        }
    }

    class EmptyDialogClickListener implements DialogInterface.OnClickListener {
        /**
         * Does nothing on click.
         */
        @Override
        public void onClick(DialogInterface dialog, int i) {}
    }

    /**
     * Must run after the content view is set, because every view here comes from findViewById. An
     * id absent from the layout gives null, and the setOnClickListener call on it then throws.
     */
    private void initViews() {
        this.headerLayout = (LinearLayout) findViewById(R.id.ll_Header);
        this.saveButton = (Button) findViewById(R.id.iv_save);
        this.saveButton.setOnClickListener(this);
        this.backButton = (ImageView) findViewById(R.id.iv_Back);
        this.backButton.setOnClickListener(this);
        this.collageContainer = (FrameLayout) findViewById(R.id.FlMainFrame);
        this.collageContainer.setOnTouchListener(new FrameTouchListener());
        this.collageButton = (ImageView) findViewById(R.id.iv_collage);
        this.collageButton.setOnClickListener(this);
        this.collageFrame = (FrameLayout) findViewById(R.id.iv_frm);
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
        this.backgroundLayerView = (ImageView) findViewById(R.id.Iv_FrameLayer);
        this.frameButton = (ImageView) findViewById(R.id.iv_Frame);
        this.frameButton.setOnClickListener(this);
        this.textButton = (ImageView) findViewById(R.id.iv_Text);
        this.textButton.setOnClickListener(this);
        this.stickerGrid = (GridView) findViewById(R.id.HLSticker);
        this.mainStickerPanel = (LinearLayout) findViewById(R.id.llMainSticker);
        this.stickerPanel = (LinearLayout) findViewById(R.id.llHLSticker);
        this.stickerBackButton = (ImageView) findViewById(R.id.HlBack);
        this.stickerBackButton.setOnClickListener(this);
        // Called last because it dereferences the four seek bars found above. Moving it earlier
        // would hit null fields.
        setSeekBarListeners();
    }

    private void setSeekBarListeners() {
        this.cornerSeekBar.setOnProgressChangeListener(new CornerChangeListener());
        this.rotationSeekBar.setOnProgressChangeListener(new RotationChangeListener());
        this.outerSpaceSeekBar.setOnProgressChangeListener(new OuterSpaceChangeListener());
        this.innerSpaceSeekBar.setOnProgressChangeListener(new InnerSpaceChangeListener());
    }

    // Adds the collage layout fragment that fits the number of picked images
    private void addCollageFragment() {
        // Only counts 1 to 9 are handled. Any other count adds no fragment and leaves imageCount
        // and the layout list as they were, which for a fresh activity means imageCount stays 0.
        // getFragmentManager is the platform manager, so every collage class added here must be a
        // platform Fragment.
        if (ImagePickerActivity.selectedCount == 1) {
            // commit() only schedules the transaction. The fragment is not yet attached when the
            // setup method below runs, so that method must not depend on the fragment's views.
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage1_1Fragment(), "Collage_1_1").commit();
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
            // The tag keeps the "Collage_N_1" form even though the class name has no "_1", so a
            // lookup by tag uses the same pattern for every count.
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
    }

    private void setupCollage9List() {
        // Load the thumbnails first, because the adapter takes whatever list collageResIds refers
        // to when it is constructed.
        loadCollage9Thumbnails();
        this.collageAdapter = new FrameAdapter(this, this.collageResIds);
        this.collageLayoutList.setAdapter(this.collageAdapter);
        this.collageLayoutList.setOnItemClickListener(new Collage9ClickListener());
    }

    private void loadCollage9Thumbnails() {
        // Each call makes a new list, so an adapter built earlier keeps the old one. Position p in
        // the layout list maps to g9_(p+1): 8 layouts, positions 0 to 7.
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

    private void setupCollage8List() {
        loadCollage8Thumbnails();
        this.collageAdapter = new FrameAdapter(this, this.collageResIds);
        this.collageLayoutList.setAdapter(this.collageAdapter);
        this.collageLayoutList.setOnItemClickListener(new Collage8ClickListener());
    }

    private void loadCollage8Thumbnails() {
        // Each call makes a new list. Position p maps to g8_(p+1): 8 layouts, positions 0 to 7.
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

    private void setupCollage7List() {
        // Same order rule as the other setup methods: collageResIds must be filled before the
        // adapter is built from it.
        loadCollage7Thumbnails();
        this.collageAdapter = new FrameAdapter(this, this.collageResIds);
        this.collageLayoutList.setAdapter(this.collageAdapter);
        this.collageLayoutList.setOnItemClickListener(new Collage7ClickListener());
    }

    @Override
    public void addImageSticker(int i) {
        // Declared final so the listener below can refer to the sticker it was created for.
        final CustomOverlayView sticker = new CustomOverlayView(this);
        sticker.setImageResource(i);
        sticker.setOperationListener(new CustomOverlayView.OverlayOperationListener() {
            @Override
            public void onDelete() {
                // The sticker leaves both the list and the container, so the two stay in step.
                CollageEditingActivity.this.stickerViews.remove(sticker);
                CollageEditingActivity.this.collageContainer.removeView(sticker);
            }

            @Override
            public void onSelect(CustomOverlayView view) {
                // activeSticker must already be set before the first select, or this line throws.
                // The old sticker is cleared before the new one is marked, so selecting the
                // current sticker again still leaves it in edit mode.
                CollageEditingActivity.this.activeSticker.setInEdit(false);
                CollageEditingActivity.this.activeSticker = view;
                CollageEditingActivity.this.activeSticker.setInEdit(true);
            }

            @Override
            public void onRaise(CustomOverlayView view) {
                int subviewPosition = CollageEditingActivity.this.stickerViews.indexOf(view);
                if (subviewPosition != CollageEditingActivity.this.stickerViews.size() - 1) {
                    CollageEditingActivity.this.stickerViews.add(CollageEditingActivity.this.stickerViews.size(), CollageEditingActivity.this.stickerViews.remove(subviewPosition));
                }
            }
        });
        // MATCH_PARENT makes the sticker span the whole container. FrameLayout draws later
        // children on top, so each new sticker lies above the collage and above earlier stickers.
        this.collageContainer.addView(sticker, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // stickerViews keeps the stickers in the order they were added.
        this.stickerViews.add(sticker);
        setSelectedTextView(sticker);
    }

    public Bitmap baseBitmap;
    ArrayList<Integer> backgroundThumbs;
    ArrayList<Integer> collageResIds;
    // Each flag is true while its panel is hidden
    public boolean collagePanelHidden = false;
    public boolean framePanelHidden = false;
    public boolean bgColorPanelHidden = false;
    public boolean space1PanelHidden = false;
    public boolean spacePanelHidden = false;
    public boolean bgCustomPanelHidden = false;
    public boolean bgGradientPanelHidden = false;
    public int pageIndex;

    /**
     * Most tool buttons toggle their panel with the matching *Hidden flag. The flags start false,
     * so the first tap on such a button takes the hide branch, and only the second tap opens the
     * panel. Opening a panel sets every other flag to true, so a later tap on a different button
     * opens its panel at once.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.HlBack:
                // 8 is the value of View.GONE.
                this.stickerPanel.setVisibility(8);
                return;
            case R.id.iv_Back:
                finish();
                return;
            case R.id.iv_Frame:
                this.crownLayout.setVisibility(View.INVISIBLE);
                if (this.framePanelHidden) {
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
                    showFrameLayout();
                    return;
                }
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
            case R.id.iv_Sticker:
                // The sticker button toggles only crownLayout, between VISIBLE and INVISIBLE. Any
                // other state, such as GONE, becomes INVISIBLE. No flag changes here, so the next
                // tap on a tool button behaves as it would have before this tap. mainStickerPanel
                // is left as it is.
                this.headerLayout.setVisibility(View.VISIBLE);
                this.frameList.setVisibility(View.GONE);
                this.space1Panel.setVisibility(View.GONE);
                this.collageLayoutList.setVisibility(View.GONE);
                this.spacePanel.setVisibility(View.GONE);
                this.bgGradientList.setVisibility(View.GONE);
                this.bgColorList.setVisibility(View.GONE);
                if (crownLayout.getVisibility() == View.INVISIBLE) {
                    crownLayout.setVisibility(View.VISIBLE);
                } else {
                    crownLayout.setVisibility(View.INVISIBLE);
                }
                return;
            case R.id.iv_Text:
                this.crownLayout.setVisibility(View.INVISIBLE);
                // A new dialog is built on every tap and replaces the previous reference.
                this.textDialog = new TextEditDialog(this);
                // ColorDrawable(0) is fully transparent, so the window draws no background of its
                // own behind the dialog's layout.
                this.textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.textDialog.setCanceledOnTouchOutside(true);
                this.textDialog.show();
                // Every flag is set to true, so after the text dialog the next tool tap opens its
                // panel straight away.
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
                    // initItemList runs only on the show branch, so it runs again each time the
                    // gradient panel opens.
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
                // This button has no toggle. Each tap ends with every flag true and bgColorList
                // gone, so the next tap on any toggling button opens its panel.
                showBgColorLayout();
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
                if (this.bgCustomPanelHidden) {
                    this.bgCustomPanelHidden = false;
                    this.bgGradientPanelHidden = true;
                    this.spacePanelHidden = true;
                    this.bgColorPanelHidden = true;
                    this.framePanelHidden = true;
                    this.collagePanelHidden = true;
                    this.space1PanelHidden = true;
                    this.headerLayout.setVisibility(View.VISIBLE);
                    // The custom background choice is shown in bgColorList (hlv_Bg).
                    this.bgColorList.setVisibility(View.VISIBLE);
                    this.collageLayoutList.setVisibility(View.GONE);
                    this.bgGradientList.setVisibility(View.GONE);
                    this.spacePanel.setVisibility(View.GONE);
                    this.frameList.setVisibility(View.GONE);
                    this.space1Panel.setVisibility(View.GONE);
                    this.mainStickerPanel.setVisibility(View.GONE);
                    // showBgCustomLayout runs after the other panels are hidden and only when this
                    // panel opens.
                    showBgCustomLayout();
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
                    // Opening the collage panel resets the corner and rotation bars to 0 every
                    // time.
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
            case R.id.iv_save:
                // Panels are hidden and every flag set to true before saving, so after a save the
                // next tool tap opens its panel directly.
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
                // Below API 23 the storage permission is granted at install time, so saving goes
                // ahead without a runtime check.
                if (Build.VERSION.SDK_INT < 23) {
                    saveAndShare();
                    return;
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    saveAndShare();
                    return;
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    // Request code 1 identifies this request when the answer arrives in
                    // onRequestPermissionsResult. Nothing is saved on this path until then.
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                } else {
                    return;
                }
            default:
                // Clicks from views with any other id are ignored.
                return;
        }
    }
}

package com.melsania.photocollage;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.ads.InterstitialAd;
import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.Custom.CustomPanelView;
import com.melsania.photocollage.multiselect.view.HorizontalListView;
import java.util.ArrayList;

import adapters.CollageCallback;
import adapters.CrownAdapter;
import adapters.CrownItem;
import adapters.FrameAdapter;
import adapters.PhotoItemAdapter;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback {

    /**
     * Static fields belong to the class, not to one activity instance. Values set here are shared
     * by every instance and survive the activity being recreated within the same process.
     */
    public static int mode;
    public static int maxSize = 100;
    public static String imagePath;
    public static String outputPath;
    public static int imageCount;
    public static Bitmap cachedBitmap;
    public static boolean enabled = true;
    public static Uri cropImageUri;
    public static Uri cameraImageUri;
    public int pageIndex;
    public boolean collagePanelHidden = false;
    public boolean framePanelHidden = false;
    public boolean bgColorPanelHidden = false;
    public boolean space1PanelHidden = false;
    public boolean spacePanelHidden = false;
    public boolean bgCustomPanelHidden = false;
    /**
     * Array order fixes which sticker each index picks: index 0 is s1 and index 19 is s20.
     */
    int[] stickerResIds = {R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5,
            R.drawable.s6, R.drawable.s7, R.drawable.s8, R.drawable.s9, R.drawable.s10, R.drawable.s11,
            R.drawable.s12, R.drawable.s13, R.drawable.s14, R.drawable.s15, R.drawable.s16, R.drawable.s17,
            R.drawable.s18, R.drawable.s19, R.drawable.s20};
    public String currentFilePath;
    public TextEditDialog textDialog;
    public Bitmap baseBitmap;
    RecyclerView crownRecycler;
    RelativeLayout crownLayout;
    ArrayList<ImageSize> frameItems;
    ArrayList<ImageSize> listItems;
    ArrayList<Integer> backgroundThumbs;
    ArrayList<Integer> collageResIds;
    private ImageView backButton;
    private FrameLayout frameContainer;
    private FrameLayout collageContainer;
    private RelativeLayout adContainer;
    private ImageView backgroundLayerView;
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
    private HorizontalListView backgroundList;
    private HorizontalListView gradientList;
    private HorizontalListView collageLayoutList;
    private HorizontalListView frameList;
    private LinearLayout space1Panel;
    private TextView previewText;
    private EditText textInput;
    private ArrayList<CrownItem> crownItems = new ArrayList<>();
    private ArrayList<View> stickerViews;
    private LinearLayout spacePanel;
    private int collageType;
    private DiscreteSeekBar cornerSeekBar;
    private DiscreteSeekBar innerSpaceSeekBar;
    private DiscreteSeekBar rotationSeekBar;
    private DiscreteSeekBar outerSpaceSeekBar;
    private PhotoItemAdapter itemAdapter;
    private FrameAdapter collageAdapter;
    private CrownAdapter crownAdapter;
    private LinearLayoutManager layoutManager;
    private CrownItem crownItem;
    private int seekProgress;
    /**
     * Starts at -1, which matches no list position.
     */
    private int selectedPosition = -1;
    private int selectedImageResId;
    private CustomOverlayView activeSticker;
    private InterstitialAd interstitialAd;
    public boolean stickerPanelHidden = false;
    private CustomPanelView imageEditView;

    /**
     * Load collage resources for specific layout types
     */
    private void loadCollage7Resources() {
        // A fresh list is created on every call, so repeated calls never pile up duplicates.
        // Insertion order is the position order in the strip: position 0 is g7_1 and position 7 is
        // g7_8.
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

    private void setupCollage6Layout() {
        // Resources must load first. Each load method replaces collageResIds with a new list, and
        // the adapter is built from the list present when it is constructed, so swapping these
        // steps would bind the previous set.
        loadCollage6Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        // Each photo count has its own listener class, so a clicked position is read against the
        // set loaded just above.
        collageLayoutList.setOnItemClickListener(new FrameSet6ItemListener());
    }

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

    private void setupCollage5Layout() {
        loadCollage5Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new FrameSet5ItemListener());
    }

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

    private void setupCollage4Layout() {
        loadCollage4Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new FrameSet4ItemListener());
    }

    private void loadCollage4Resources() {
        // The same ordering rule holds here: 24 entries at positions 0 to 23, with position 23
        // mapping to g4_28.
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
        collageResIds.add(R.drawable.g4_28);
    }

    private void setupCollage3Layout() {
        loadCollage3Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new FrameSet3ItemListener());
    }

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

    private void setupCollage2Layout() {
        loadCollage2Resources();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new FrameSet2ItemListener());
    }

    private void loadCollage2Resources() {
        collageResIds = new ArrayList<>();
        collageResIds.add(R.drawable.g2_1);
        collageResIds.add(R.drawable.g2_2);
        collageResIds.add(R.drawable.g2_3);
        collageResIds.add(R.drawable.g2_4);
        collageResIds.add(R.drawable.g2_5);
        collageResIds.add(R.drawable.g2_6);
    }

    private void setupCollage1Layout() {
        // The adapter below is built from whatever collageResIds refers to once loadShapeThumbs
        // returns.
        loadShapeThumbs();
        collageAdapter = new FrameAdapter(this, collageResIds);
        collageLayoutList.setAdapter(collageAdapter);
        collageLayoutList.setOnItemClickListener(new FrameSet1ItemListener());
    }

    /**
     * Binds the photo item list to its adapter and click listener.
     */
    private void setupImageItems() {
        // The adapter keeps the list it was given, while ImageItemClickListener reads the
        // frameItems field at click time. Assigning a new list to frameItems afterwards would
        // leave the shown items and the looked-up items out of step.
        itemAdapter = new PhotoItemAdapter(this, frameItems);
        frameList.setAdapter(itemAdapter);
        frameList.setOnItemClickListener(new ImageItemClickListener());
    }

    private void setupRecentFrames() {
        // This reassigns the shared collageAdapter field. After this call it refers to the
        // background list adapter rather than the layout list adapter, so the field always holds
        // whichever setup ran last.
        collageAdapter = new FrameAdapter(this, backgroundThumbs);
        backgroundList.setAdapter(collageAdapter);
        backgroundList.setOnItemClickListener(new RecentFrameItemListener());
    }

    class EmptyValueListener implements ColorPickerDialog.IntValueListener {
        /**
         * The chosen colour is ignored, so passing this listener leaves everything unchanged.
         */
        @Override
        public void onColorSelected(int color) {}
    }

    class ImageItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The value read through getHeight() of the clicked ImageSize is used as a drawable
            // resource id. The position indexes frameItems directly, which lines up only because
            // setupImageItems builds the adapter of frameList from that same list.
            selectedImageResId = frameItems.get(position).getHeight();
            // The id is kept in selectedImageResId before it is shown, so later code can read
            // which item is on screen.
            collageImageView.setImageResource(selectedImageResId);
        }
    }
}

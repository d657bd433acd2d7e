package com.melsania.photocollage;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import bb.IntValueListener;
import bc.ColorListCallback;
import bv.CollageCallback;
import bv.CrownAdapter;
import bv.CrownItem;
import bw.Collage6Fragment;
import bw.CollageLayout610Fragment;
import bw.CollageLayout611Fragment;
import bw.CollageLayout612Fragment;
import bw.CollageLayout613Fragment;
import bw.CollageLayout614Fragment;
import bw.CollageLayout615Fragment;
import bw.CollageLayout616Fragment;
import bw.CollageLayout617Fragment;
import bw.CollageLayout618Fragment;
import bw.CollageLayout62Fragment;
import bw.CollageLayout63Fragment;
import bw.CollageLayout64Fragment;
import bw.CollageLayout65Fragment;
import bw.CollageLayout66Fragment;
import bw.CollageLayout67Fragment;
import bw.CollageLayout68Fragment;
import bw.CollageLayout69Fragment;
import bx.FontListAdapter;
import bx.FontProvider;
import bx.ShaderProvider;
import java.util.ArrayList;
import java.util.Random;

public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener,  CollageCallback  {


    private int collageType;

    /**
     * Static, so mode and maxSize (default 100) are shared by every instance and outlive a single
     * activity.
     */
    public static int mode, maxSize = 100;

    private CrownItem crownItem;
    public static Uri cropImageUri;
    public static String imagePath;
    public static String outputPath;
    private EditText textInput;
    private ImageView stickerButton;
    public Bitmap baseBitmap;
    public String currentFilePath;
    RelativeLayout crownLayout;
    RecyclerView crownRecycler;
    private LinearLayoutManager layoutManager;
    private FrameLayout frameContainer;
    private CrownAdapter crownAdapter;
    public static boolean enabled = true;
    private ArrayList<CrownItem> crownItems = new ArrayList<>();
    private ArrayList<View> stickerViews;
    private TextView previewText;
    private int selectedValue;
    private RelativeLayout adContainer;
    /**
     * Static, so the bitmap is held past this activity's lifetime until it is overwritten or
     * cleared.
     */
    public static Bitmap cachedBitmap;
    public static int lastFlag;

    /**
     * Returns false so the touch is not consumed and passes on to the view's other handlers.
     */
    class NoTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return false;
        }
    }

    /**
     * Ignores the selected value.
     */
    class EmptyValueListener implements IntValueListener {

        @Override
        public void onColorSelected(int i) {

        }
    }

    /**
     * Clears the mask filter and shader before setting the color, because a Paint that holds a
     * shader draws with the shader and ignores its plain color, so a shader left over from
     * ShaderApplyListener would hide the picked color.
     */
    class ColorPickListener implements ColorListCallback {

        @Override
        public void onColorsPicked(DialogInterface dialogInterface, int i, Integer[] pickedColors) {
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(i);
            StringBuilder builder = null;
            if (pickedColors != null) {
                for (Integer color : pickedColors) {
                    if (color != null) {
                    if (builder == null) {
                        builder = new StringBuilder("Color List:");
                    }
                    String hex = '#' + Integer.toHexString(color).toUpperCase();
                    builder.append("\r\n" + hex);
                    }
                }
            }
        }
    }

    /**
     * Ignores the click, so the dialog button only closes the dialog.
     */
    class NoOpDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_editing);
        initViews();
        showCollageLayout();
        loadBackgroundThumbs();
        loadOverlayItems();
        loadFrameItems();
        adContainer = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
        adContainer.setVisibility(View.VISIBLE);
        // A Handler created here in onCreate posts to the main looper. The progress container is
        // hidden after 5000 ms whatever state the ad is in.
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
        layoutManager.b(LinearLayoutManager.HORIZONTAL);
        layoutManager.e(0);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on item updates.
        crownRecycler.setHasFixedSize(true);
        // One CrownItem is created per entry in crownImages, in the same order, so an adapter
        // position equals the array index.
        for (int p : crownImages) {
            crownItem = new CrownItem();
            crownItem.setImage(p);

            crownItems.add(crownItem);
        }
        // The activity is passed twice, once as the Context and once as the CollageCallback the
        // adapter reports to.
        crownAdapter = new CrownAdapter(crownItems, this, this);
        crownRecycler.setAdapter(crownAdapter);
        stickerViews = new ArrayList<>();

    }

    /**
     * Request code 1 is the storage request. A grant result of 0 is PERMISSION_GRANTED and goes
     * straight to saving. On denial it asks again with the same code, so this method runs again
     * with the new answer. checkSelfPermission and requestPermissions need API 23, hence the
     * TargetApi annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        switch (i) {
            case 1:
                if (iArr[0] == 0) {
                    saveAndShare();
                    return;
                } else if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
                    return;
                }
                break;
        }
    }

    /**
     * A non-static inner dialog. Its onCreate assigns the activity's textInput and previewText
     * fields, so those stay null until the dialog has been created, and any use of them before
     * that point throws.
     */
    public class TextEditDialog extends Dialog implements View.OnClickListener {
        public String text;
        public Activity host;
        private FrameLayout textFrame;

        private ImageView editButton;
        ArrayList<Typeface> fonts;
        private Spinner fontSpinner;
        private SeekBar sizeBar;
        private TextView doneButton;
        private ImageView closeButton;
        private ImageView colorButton;
        private TextView applyButton;

        private LinearLayout editLayer;
        private Shader textShader;
        private int textWidth;
        private int textHeight;

        private Random random = new Random();
        private RadioGroup effectGroup;
        private ArrayList<View> dialogViews = new ArrayList<>();
        int textSize = 30;
        private ShaderProvider shaderProvider;
        private FontListAdapter fontAdapter;
        private LinearLayout dataLayout;

        public TextEditDialog(Activity activity) {
            super(activity);
            host = activity;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dailog_close:
                    // The frame is captured to baseBitmap before dismiss(), while the dialog's
                    // views are still attached and laid out, and before addSticker, which uses
                    // baseBitmap.
                    baseBitmap = captureView(textFrame);
                    addSticker();
                    dismiss();
                    break;
                case R.id.ed_done:
                    // Empty input keeps the edit layer open and shows an error on the field. Only
                    // non-empty text moves to the styling controls.
                    if (textInput.getText().toString().isEmpty()) {
                        textInput.setError("Please Enter Text");
                    } else {
                        // The keyboard is hidden through the Done button's window token, which
                        // belongs to this dialog's window.
                        InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);


                        editLayer.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        dataLayout.setVisibility(View.VISIBLE);
                        applyInputText();
                    }
                    break;
                // The inverse of the Done branch: it shows the edit layer again and hides the
                // close button and styling controls.
                case R.id.edittxt:
                    editLayer.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.GONE);
                    break;
                // The color picker opens only when the preview already has text; otherwise the
                // user sees a toast.
                case R.id.colorpic:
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
            // requestWindowFeature must come before setContentView. Calling it after the content
            // is set throws AndroidRuntimeException.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_dailog);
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

            // Fonts must be loaded before the adapter is built, since the adapter is given the
            // fonts list.
            loadFonts();
            fontSpinner = (Spinner) findViewById(R.id.spinnerFont);
            fontAdapter = new FontListAdapter(host, fonts, "Font");
            fontSpinner.setAdapter(fontAdapter);
            fontSpinner.setOnItemSelectedListener(new FontSelectListener());
            // Captured once, when the dialog is created. Later edits to previewText do not update
            // this field.
            text = previewText.getText().toString();


            sizeBar = (SeekBar) findViewById(R.id.size);
            // The range is 0 to 70 with a start of 30, matching the default textSize of 30.
            sizeBar.setMax(70);
            sizeBar.setProgress(30);
            sizeBar.setOnSeekBarChangeListener(new TextSizeListener());

            applyButton.setOnClickListener(new ShaderApplyListener());
            effectGroup.setOnCheckedChangeListener(new EffectChangeListener());
        }

        /**
         * The order of this list must match the index mapping in FontSelectListener (position 0 is
         * the first font, 13 the fourteenth), because the spinner shows the fonts in list order.
         */
        private void loadFonts() {
            fonts = new ArrayList<>();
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // setTextSize(float) takes sp units. Progress 0 gives size 0, and the text is then
                // not visible.
                textSize = i;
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
         * Returns the enclosing activity, so nested listeners can reach its fields when their own
         * `this` refers to the listener.
         */
        final CollageEditingActivity getOwner() {
            return CollageEditingActivity.this;
        }

        class EffectChangeListener implements RadioGroup.OnCheckedChangeListener {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.rb_normal) {
                    previewText.getPaint().setMaskFilter(null);
                } else if (id == R.id.rb_emboss) {
                    // The arguments are light direction {x, y, z}, ambient light, specular
                    // strength and blur radius. Deboss lights from a negative y, so the relief
                    // reads as pressed in instead of raised.
                    previewText.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{1, 5, 1}, .8f, 8, 7));
                } else if (id == R.id.rb_deboss) {
                    previewText.getPaint().setMaskFilter(new EmbossMaskFilter(new float[]{0, -1, .5f}, .8f, 13, 7));
                }
            }
        }


        /**
         * Spinner positions 0 to 13 follow the loadFonts order. Each typeface is fetched again
         * from FontProvider instead of taken from the fonts list. A position above 13 leaves the
         * typeface unchanged.
         */
        class FontSelectListener implements AdapterView.OnItemSelectedListener {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                if (i == 0) {
                    previewText.setTypeface(FontProvider.firstFont(host));
                } else if (i == 1) {

                    previewText.setTypeface(FontProvider.secondFont(host));
                } else if (i == 2) {

                    previewText.setTypeface(FontProvider.thirdFont(host));
                } else if (i == 3) {

                    previewText.setTypeface(FontProvider.fourthFont(host));
                } else if (i == 4) {

                    previewText.setTypeface(FontProvider.fifthFont(host));
                } else if (i == 5) {

                    previewText.setTypeface(FontProvider.sixthFont(host));
                } else if (i == 6) {

                    previewText.setTypeface(FontProvider.seventhFont(host));
                } else if (i == 7) {

                    previewText.setTypeface(FontProvider.eighthFont(host));
                } else if (i == 8) {

                    previewText.setTypeface(FontProvider.ninthFont(host));
                } else if (i == 9) {

                    previewText.setTypeface(FontProvider.tenthFont(host));
                } else if (i == 10) {

                    previewText.setTypeface(FontProvider.eleventhFont(host));
                } else if (i == 11) {

                    previewText.setTypeface(FontProvider.twelfthFont(host));
                } else if (i == 12) {

                    previewText.setTypeface(FontProvider.thirteenthFont(host));
                } else if (i == 13) {
                    previewText.setTypeface(FontProvider.fourteenthFont(host));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        }

        class ShaderApplyListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                // Width and height are read at click time, so the shader is sized to the text as
                // it is currently laid out. A view that has not been measured yet yields 0 by 0.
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

                previewText.setText(currentFilePath);
                previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                previewText.getPaint().setShader(textShader);
            }
        }
    }

    /**
     * Maps list position to a layout fragment and a collageType code. Codes don't follow the
     * position: 0 gives 6, 1 to 10 give 61 to 70, and 11 to 17 give 611 to 617 (position 9 gives
     * 69, 10 gives 70, 11 gives 611). Code that reads collageType must use these exact values.
     */
    class CollageTypeListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Empties frameContainer before the new layout fragment is added, so only one layout
            // is visible at a time.
            frameContainer.removeAllViews();
            if (position == 0)
            {
                Fragment f = new Collage6Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                // The tag is "Collage_6_" plus position + 1, so position 0 is "Collage_6_1" and
                // position 17 is "Collage_6_18"; findFragmentByTag must use the same scheme.
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_1");
                // commit() is asynchronous, so the fragment's view is not attached until the
                // transaction runs on a later main-thread pass.
                getFragmentTransaction.commit();
                collageType = 6;
            }
            else if(position==1)
            {
                Fragment f = new CollageLayout62Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_2");
                getFragmentTransaction.commit();
                collageType = 61;
            }
            else if(position==2)
            {
                Fragment f = new CollageLayout63Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_3");
                getFragmentTransaction.commit();
                collageType = 62;
            }
            else if(position==3)
            {
                Fragment f = new CollageLayout64Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_4");
                getFragmentTransaction.commit();
                collageType = 63;
            }
            else if(position==4)
            {
                Fragment f = new CollageLayout65Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_5");
                getFragmentTransaction.commit();
                collageType = 64;
            }
            else if(position==5)
            {
                Fragment f = new CollageLayout66Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_6");
                getFragmentTransaction.commit();
                collageType = 65;
            }
            else if(position==6)
            {
                Fragment f = new CollageLayout67Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_7");
                getFragmentTransaction.commit();
                collageType = 66;
            }
            else if(position==7)
            {
                Fragment f = new CollageLayout68Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_8");
                getFragmentTransaction.commit();
                collageType = 67;
            }
            else if(position==8)
            {
                Fragment f = new CollageLayout69Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_9");
                getFragmentTransaction.commit();
                collageType = 68;
            }
            else if(position==9)
            {
                Fragment f = new CollageLayout610Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_10");
                getFragmentTransaction.commit();
                collageType = 69;
            }
            else if(position==10)
            {
                Fragment f = new CollageLayout611Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_11");
                getFragmentTransaction.commit();
                collageType = 70;
            }
            else if(position==11)
            {
                Fragment f = new CollageLayout612Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_12");
                getFragmentTransaction.commit();
                collageType = 611;
            }
            else if(position==12)
            {
                Fragment f = new CollageLayout613Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_13");
                getFragmentTransaction.commit();
                collageType = 612;
            }
            else if(position==13)
            {
                Fragment f = new CollageLayout614Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_14");
                getFragmentTransaction.commit();
                collageType = 613;
            }
            else if(position==14)
            {
                Fragment f = new CollageLayout615Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_15");
                getFragmentTransaction.commit();
                collageType = 614;
            }
            else if(position==15)
            {
                Fragment f = new CollageLayout616Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_16");
                getFragmentTransaction.commit();
                collageType = 615;
            }
            else if(position==16)
            {
                Fragment f = new CollageLayout617Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_17");
                getFragmentTransaction.commit();
                collageType = 616;
            }
            else if(position==17)
            {
                Fragment f = new CollageLayout618Fragment();
                FragmentTransaction getFragmentTransaction = getFragmentManager().beginTransaction();
                getFragmentTransaction.add(R.id.iv_frm, f, "Collage_6_18");
                getFragmentTransaction.commit();
                // A position outside 0 to 17 adds no fragment and leaves collageType unchanged,
                // but the container has already been cleared.
                collageType = 617;
            }
        }

    }


}

package com.melsania.photocollage;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.Custom.CustomPanelView;

import callbacks.CollageCallback;
import fragments.Collage1_1Fragment;
import fragments.Collage1_2Fragment;
import fragments.Collage1_3Fragment;
import fragments.Collage1_4Fragment;
import fragments.Collage1_5Fragment;
import fragments.Collage1_6Fragment;
import fragments.Collage1_7Fragment;
import fragments.Collage1_8Fragment;
import fragments.Collage1_9Fragment;
import fragments.Collage1_10Fragment;
import fragments.Collage1_11Fragment;
import fragments.Collage1_12Fragment;
import fragments.Collage1_13Fragment;
import fragments.Collage1_14Fragment;
import fragments.Collage1_15Fragment;
import fragments.Collage1_16Fragment;
import fragments.Collage1_17Fragment;
import fragments.Collage1_18Fragment;
import fragments.Collage1_19Fragment;
import fragments.Collage2_1Fragment;
import fragments.Collage3_10Fragment;
import fragments.Collage3_11Fragment;
import fragments.Collage3_12Fragment;
import fragments.Collage3_13Fragment;
import fragments.Collage3_14Fragment;
import fragments.Collage3_2Fragment;
import fragments.Collage3_3Fragment;
import fragments.Collage3_4Fragment;
import fragments.Collage3_5Fragment;
import fragments.Collage3_6Fragment;
import fragments.Collage3_7Fragment;
import fragments.Collage3_8Fragment;
import fragments.Collage3_9Fragment;
import fragments.Collage4_1Fragment;
import fragments.Collage4_10Fragment;
import fragments.Collage4_11Fragment;
import fragments.Collage4_12Fragment;
import fragments.Collage4_13Fragment;
import fragments.Collage4_14Fragment;
import fragments.Collage4_15Fragment;
import fragments.Collage4_16Fragment;
import fragments.Collage4_17Fragment;
import fragments.Collage4_18Fragment;
import fragments.Collage4_19Fragment;
import fragments.Collage4_2Fragment;
import fragments.Collage4_20Fragment;
import fragments.Collage4_21Fragment;
import fragments.Collage4_22Fragment;
import fragments.Collage4_23Fragment;
import fragments.Collage4_24Fragment;
import fragments.Collage4_3Fragment;
import fragments.Collage4_4Fragment;
import fragments.Collage4_5Fragment;
import fragments.Collage4_6Fragment;
import fragments.Collage4_7Fragment;
import fragments.Collage4_8Fragment;
import fragments.Collage4_9Fragment;
import fragments.Collage5_1Fragment;
import fragments.Collage5_10Fragment;
import fragments.Collage5_11Fragment;
import fragments.Collage5_12Fragment;
import fragments.Collage5_13Fragment;
import fragments.Collage5_14Fragment;
import fragments.Collage5_15Fragment;
import fragments.Collage5_16Fragment;
import fragments.Collage5_2Fragment;
import fragments.Collage5_3Fragment;
import fragments.Collage5_4Fragment;
import fragments.Collage5_5Fragment;
import fragments.Collage5_6Fragment;
import fragments.Collage5_7Fragment;
import fragments.Collage5_8Fragment;
import fragments.Collage5_9Fragment;
import fragments.Collage6Fragment;
import fragments.Collage7_1Fragment;
import fragments.Collage7Page3Fragment;
import fragments.Collage7Page4Fragment;
import fragments.Collage7Page5Fragment;
import fragments.Collage7Page6Fragment;
import fragments.Collage7Page7Fragment;
import fragments.Collage7Page8Fragment;
import fragments.Collage7Page9Fragment;
import fragments.Collage8_1Fragment;
import fragments.Collage8_2Fragment;
import fragments.Collage8_3Fragment;
import fragments.Collage8_4Fragment;
import fragments.Collage8_5Fragment;
import fragments.Collage8_6Fragment;
import fragments.Collage8_7Fragment;
import fragments.Collage8_8Fragment;
import fragments.Collage9_1Fragment;
import fragments.Collage9_2Fragment;
import fragments.Collage9_3Fragment;
import fragments.Collage9_4Fragment;
import fragments.Collage9_5Fragment;
import fragments.Collage9_6Fragment;
import fragments.Collage9_7Fragment;
import fragments.Collage9_8Fragment;
import fragments.Collage2_2Fragment;
import fragments.Collage2_3Fragment;
import fragments.Collage2_4Fragment;
import fragments.Collage2_5Fragment;
import fragments.Collage2_6Fragment;
import fragments.Collage3_1Fragment;

/**
 * Editing screen for one collage layout at a time. The shown layout is a fragment found by a tag
 * derived from collageType, and the finished collage is captured from collageContainer.
 */
public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback{

    private EditText textInput;

    private static final String TAG = "TAG";

    /**
     * Color the picker starts from each time it opens.
     */
    private int initialColor = Color.WHITE;
    /**
     * Holds the color int chosen in the picker, which applyColorToCollage passes on to the shown
     * fragment.
     */
    public int pageIndex;
    private CustomPanelView imageEditView;
    private CustomOverlayView activeSticker;
    private FrameLayout collageContainer;
    /**
     * Static, so one value is shared by every instance of this activity.
     */
    public static boolean enabled = true;
    private GridView colorGrid;
    /**
     * Picks the layout fragment in applyColorToCollage. A lone group digit n selects layout 1 of
     * that group. 10n+1 to 10n+10 select layouts 2 to 11, and from 100n+11 the layout number is
     * the value minus 100n plus 1. For example, 43 selects Collage_4_4 and 415 selects
     * Collage_4_16. The tens digit does not always name the group: 20 selects Collage_1_11, and 40
     * selects Collage_3_11.
     */
    private int collageType;
    private int layoutIndex;

    /**
     * Static, so the latest capture stays referenced after this activity is gone, until the next
     * capture replaces it.
     */
    public static Bitmap cachedBitmap;

    /**
     * Both views leave edit mode before the capture because captureCollage draws the container
     * exactly as it stands at that moment. Either view may not exist yet, hence the null checks.
     */
    private void saveAndShare() {
        if (imageEditView != null) {
            imageEditView.setInEdit(false);
        }
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        Log.v(TAG, "saveImageInCache is called");
        // The capture goes into the static field before ShareActivity is started.
        cachedBitmap = captureCollage();
        saveImageToCache(cachedBitmap);
        Intent intent = new Intent(CollageEditingActivity.this, ShareActivity.class);
        startActivity(intent);
    }

    /**
     * Renders the container into a new bitmap of its current size on the calling thread, children
     * included. Bitmap.createBitmap throws IllegalArgumentException when the width or height is 0,
     * as it is before the container has been laid out.
     */
    private Bitmap captureCollage() {
        // ARGB_8888 takes 4 bytes per pixel and keeps alpha. A 1080 x 1080 container gives 1080 *
        // 1080 * 4 = 4,665,600 bytes.
        Bitmap bitmap = Bitmap.createBitmap(collageContainer.getWidth(), collageContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collageContainer.draw(canvas);
        return bitmap;
    }

    /**
     * Listener for the picker's "cancel" button; a click has no effect on the collage.
     */
    class NoOpDialogClickListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Do nothing
        }
    }


    /**
     * Opens the color picker starting at initialColor. Pressing "ok" stores the pick and applies
     * it to the current layout, and "cancel" does nothing.
     */
    private void openColorPicker() {
        bc.b_2 colorPicker = bc.b_2.a(CollageEditingActivity.this);
        colorPicker.a(initialColor)
                .a(bb.c_2.a_2.FLOWER)
                .b(12)

                .a(new bb.e_2() {
                    // Intermediate values are ignored, so only pressing "ok" changes the collage.
                    @Override
                    public void a(int value) {
                    }
                })
                .a("ok", new bc.a_2() {
                    @Override
                    public void a(DialogInterface dialog,int selectedColor, Integer[] allColors){
                        // Must be stored before applyColorToCollage runs, since that method reads
                        // the field rather than taking a parameter.
                        pageIndex = selectedColor;
                        applyColorToCollage();

                        // allColors may be null and may hold null entries; both are skipped.
                        if (allColors != null) {
                            StringBuilder colorListAliases =
                                    new StringBuilder("Color List:");
                            for (Integer color : allColors) {
                                if (color != null) {
                                    // Integer.toHexString gives the unsigned value without leading
                                    // zeros. 0xFFFF0000 becomes "#FFFF0000", but a color with
                                    // alpha 0 such as 0x0000FF00 becomes "#FF00".
                                    colorListAliases.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    }
                }).a("cancel", new NoOpDialogClickListener())
                .a(true)
                .c(getResources().getColor(R.color.colorPrimary))
                .a().show();
    }

    // Passes the picked color to the fragment of the collage layout that is shown
    private void applyColorToCollage() {
        // findFragmentByTag returns null when no fragment with that tag is attached to this
        // framework FragmentManager. Each tag and cast here must therefore match the tag and class
        // used when the fragment was added through getFragmentManager(). A collageType that
        // matches no branch leaves the collage unchanged.
        if (collageType == 1) {
            Collage1_1Fragment fragment = (Collage1_1Fragment) getFragmentManager().findFragmentByTag("Collage_1_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 11){
            Collage1_2Fragment fragment = (Collage1_2Fragment) getFragmentManager().findFragmentByTag("Collage_1_2");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 12){
            Collage1_3Fragment fragment = (Collage1_3Fragment) getFragmentManager().findFragmentByTag("Collage_1_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 13){
            Collage1_4Fragment fragment = (Collage1_4Fragment) getFragmentManager().findFragmentByTag("Collage_1_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 14){
            Collage1_5Fragment fragment = (Collage1_5Fragment) getFragmentManager().findFragmentByTag("Collage_1_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 15){
            Collage1_6Fragment fragment = (Collage1_6Fragment) getFragmentManager().findFragmentByTag("Collage_1_6");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 16){
            Collage1_7Fragment fragment = (Collage1_7Fragment) getFragmentManager().findFragmentByTag("Collage_1_7");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 17){
            Collage1_8Fragment fragment = (Collage1_8Fragment) getFragmentManager().findFragmentByTag("Collage_1_8");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 18){
            Collage1_9Fragment fragment = (Collage1_9Fragment) getFragmentManager().findFragmentByTag("Collage_1_9");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 19){
            Collage1_10Fragment fragment = (Collage1_10Fragment) getFragmentManager().findFragmentByTag("Collage_1_10");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 20){
            Collage1_11Fragment fragment = (Collage1_11Fragment) getFragmentManager().findFragmentByTag("Collage_1_11");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 111){
            Collage1_12Fragment fragment = (Collage1_12Fragment) getFragmentManager().findFragmentByTag("Collage_1_12");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 112){
            Collage1_13Fragment fragment = (Collage1_13Fragment) getFragmentManager().findFragmentByTag("Collage_1_13");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 113){
            Collage1_14Fragment fragment = (Collage1_14Fragment) getFragmentManager().findFragmentByTag("Collage_1_14");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 114){
            Collage1_15Fragment fragment = (Collage1_15Fragment) getFragmentManager().findFragmentByTag("Collage_1_15");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 115){
            Collage1_16Fragment fragment = (Collage1_16Fragment) getFragmentManager().findFragmentByTag("Collage_1_16");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 116){
            Collage1_17Fragment fragment = (Collage1_17Fragment) getFragmentManager().findFragmentByTag("Collage_1_17");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 117){
            Collage1_18Fragment fragment = (Collage1_18Fragment) getFragmentManager().findFragmentByTag("Collage_1_18");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 118){
            Collage1_19Fragment fragment = (Collage1_19Fragment) getFragmentManager().findFragmentByTag("Collage_1_19");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 2){
            Collage2_1Fragment fragment = (Collage2_1Fragment) getFragmentManager().findFragmentByTag("Collage_2_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 21){
            Collage2_2Fragment fragment = (Collage2_2Fragment) getFragmentManager().findFragmentByTag("Collage_2_2");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 22){
            Collage2_3Fragment fragment = (Collage2_3Fragment) getFragmentManager().findFragmentByTag("Collage_2_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 23){
            Collage2_4Fragment fragment = (Collage2_4Fragment) getFragmentManager().findFragmentByTag("Collage_2_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 24){
            Collage2_5Fragment fragment = (Collage2_5Fragment) getFragmentManager().findFragmentByTag("Collage_2_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 25){
            Collage2_6Fragment fragment = (Collage2_6Fragment) getFragmentManager().findFragmentByTag("Collage_2_6");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 3){
            Collage3_1Fragment fragment = (Collage3_1Fragment) getFragmentManager().findFragmentByTag("Collage_3_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 31){
            Collage3_2Fragment fragment = (Collage3_2Fragment) getFragmentManager().findFragmentByTag("Collage_3_2");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 32){
            Collage3_3Fragment fragment = (Collage3_3Fragment) getFragmentManager().findFragmentByTag("Collage_3_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 33){
            Collage3_4Fragment fragment = (Collage3_4Fragment) getFragmentManager().findFragmentByTag("Collage_3_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 34){
            Collage3_5Fragment fragment = (Collage3_5Fragment) getFragmentManager().findFragmentByTag("Collage_3_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 35){
            Collage3_6Fragment fragment = (Collage3_6Fragment) getFragmentManager().findFragmentByTag("Collage_3_6");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 36){
            Collage3_7Fragment fragment = (Collage3_7Fragment) getFragmentManager().findFragmentByTag("Collage_3_7");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 37){
            Collage3_8Fragment fragment = (Collage3_8Fragment) getFragmentManager().findFragmentByTag("Collage_3_8");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 38){
            Collage3_9Fragment fragment = (Collage3_9Fragment) getFragmentManager().findFragmentByTag("Collage_3_9");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 39){
            Collage3_10Fragment fragment = (Collage3_10Fragment) getFragmentManager().findFragmentByTag("Collage_3_10");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 40){
            Collage3_11Fragment fragment = (Collage3_11Fragment) getFragmentManager().findFragmentByTag("Collage_3_11");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 311){
            Collage3_12Fragment fragment = (Collage3_12Fragment) getFragmentManager().findFragmentByTag("Collage_3_12");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 312){
            Collage3_13Fragment fragment = (Collage3_13Fragment) getFragmentManager().findFragmentByTag("Collage_3_13");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 313){
            Collage3_14Fragment fragment = (Collage3_14Fragment) getFragmentManager().findFragmentByTag("Collage_3_14");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 4){
            Collage4_1Fragment fragment = (Collage4_1Fragment) getFragmentManager().findFragmentByTag("Collage_4_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 41){
            Collage4_2Fragment fragment = (Collage4_2Fragment) getFragmentManager().findFragmentByTag("Collage_4_2");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 42){
            Collage4_3Fragment fragment = (Collage4_3Fragment) getFragmentManager().findFragmentByTag("Collage_4_3");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 43){
            Collage4_4Fragment fragment = (Collage4_4Fragment) getFragmentManager().findFragmentByTag("Collage_4_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 44){
            Collage4_5Fragment fragment = (Collage4_5Fragment) getFragmentManager().findFragmentByTag("Collage_4_5");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 45){
            Collage4_6Fragment fragment = (Collage4_6Fragment) getFragmentManager().findFragmentByTag("Collage_4_6");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 46){
            Collage4_7Fragment fragment = (Collage4_7Fragment) getFragmentManager().findFragmentByTag("Collage_4_7");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 47){
            Collage4_8Fragment fragment = (Collage4_8Fragment) getFragmentManager().findFragmentByTag("Collage_4_8");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 48){
            Collage4_9Fragment fragment = (Collage4_9Fragment) getFragmentManager().findFragmentByTag("Collage_4_9");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 49){
            Collage4_10Fragment fragment = (Collage4_10Fragment) getFragmentManager().findFragmentByTag("Collage_4_10");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 50){
            Collage4_11Fragment fragment = (Collage4_11Fragment) getFragmentManager().findFragmentByTag("Collage_4_11");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 411){
            Collage4_12Fragment fragment = (Collage4_12Fragment) getFragmentManager().findFragmentByTag("Collage_4_12");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 412){
            Collage4_13Fragment fragment = (Collage4_13Fragment) getFragmentManager().findFragmentByTag("Collage_4_13");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 413){
            Collage4_14Fragment fragment = (Collage4_14Fragment) getFragmentManager().findFragmentByTag("Collage_4_14");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 414){
            Collage4_15Fragment fragment = (Collage4_15Fragment) getFragmentManager().findFragmentByTag("Collage_4_15");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 415){
            Collage4_16Fragment fragment = (Collage4_16Fragment) getFragmentManager().findFragmentByTag("Collage_4_16");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 416){
            Collage4_17Fragment fragment = (Collage4_17Fragment) getFragmentManager().findFragmentByTag("Collage_4_17");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 417){
            Collage4_18Fragment fragment = (Collage4_18Fragment) getFragmentManager().findFragmentByTag("Collage_4_18");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 418){
            Collage4_19Fragment fragment = (Collage4_19Fragment) getFragmentManager().findFragmentByTag("Collage_4_19");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 419){
            Collage4_20Fragment fragment = (Collage4_20Fragment) getFragmentManager().findFragmentByTag("Collage_4_20");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 420){
            Collage4_21Fragment fragment = (Collage4_21Fragment) getFragmentManager().findFragmentByTag("Collage_4_21");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 421){
            Collage4_22Fragment fragment = (Collage4_22Fragment) getFragmentManager().findFragmentByTag("Collage_4_22");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 422){
            Collage4_23Fragment fragment = (Collage4_23Fragment) getFragmentManager().findFragmentByTag("Collage_4_23");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 423){
            Collage4_24Fragment fragment = (Collage4_24Fragment) getFragmentManager().findFragmentByTag("Collage_4_24");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 423){
            Collage4_24Fragment fragment = (Collage4_24Fragment) getFragmentManager().findFragmentByTag("Collage_4_24");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 5){
            Collage5_1Fragment fragment = (Collage5_1Fragment) getFragmentManager().findFragmentByTag("Collage_5_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 51){
            Collage5_2Fragment fragment = (Collage5_2Fragment) getFragmentManager().findFragmentByTag("Collage_5_2");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 52){
            Collage5_3Fragment fragment = (Collage5_3Fragment) getFragmentManager().findFragmentByTag("Collage_5_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 53){
            Collage5_4Fragment fragment = (Collage5_4Fragment) getFragmentManager().findFragmentByTag("Collage_5_4");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 54){
            Collage5_5Fragment fragment = (Collage5_5Fragment) getFragmentManager().findFragmentByTag("Collage_5_5");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 55){
            Collage5_6Fragment fragment = (Collage5_6Fragment) getFragmentManager().findFragmentByTag("Collage_5_6");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 56){
            Collage5_7Fragment fragment = (Collage5_7Fragment) getFragmentManager().findFragmentByTag("Collage_5_7");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 57){
            Collage5_8Fragment fragment = (Collage5_8Fragment) getFragmentManager().findFragmentByTag("Collage_5_8");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 58){
            Collage5_9Fragment fragment = (Collage5_9Fragment) getFragmentManager().findFragmentByTag("Collage_5_9");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 59){
            Collage5_10Fragment fragment = (Collage5_10Fragment) getFragmentManager().findFragmentByTag("Collage_5_10");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 60){
            Collage5_11Fragment fragment = (Collage5_11Fragment) getFragmentManager().findFragmentByTag("Collage_5_11");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 511){
            Collage5_12Fragment fragment = (Collage5_12Fragment) getFragmentManager().findFragmentByTag("Collage_5_12");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 512){
            Collage5_13Fragment fragment = (Collage5_13Fragment) getFragmentManager().findFragmentByTag("Collage_5_13");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 513){
            Collage5_14Fragment fragment = (Collage5_14Fragment) getFragmentManager().findFragmentByTag("Collage_5_14");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 514){
            Collage5_15Fragment fragment = (Collage5_15Fragment) getFragmentManager().findFragmentByTag("Collage_5_15");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 515){
            Collage5_16Fragment fragment = (Collage5_16Fragment) getFragmentManager().findFragmentByTag("Collage_5_16");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 6){
            // Every group-6 layout shares Collage6Fragment, so only the tag (Collage_6_1 to
            // Collage_6_18) tells them apart.
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 61){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_2");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 62){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 63){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 64){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 65){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_6");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 66){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_7");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 67){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_8");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 68){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_9");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 69){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_10");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 70){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_11");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 611){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_12");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 612){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_13");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 613){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_14");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 614){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_15");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 615){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_16");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 616){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_17");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 617){
            Collage6Fragment fragment = (Collage6Fragment) getFragmentManager().findFragmentByTag("Collage_6_18");

            fragment.a(0,pageIndex);
        }


        else if(collageType == 7){
            // In group 7, 7 selects Collage_7_1, and 71 to 77 select Collage_7_3 to Collage_7_9,
            // each with its own Page fragment class.
            Collage7_1Fragment fragment = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 7){
            Collage7_1Fragment fragment = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_2");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 71){
            Collage7Page3Fragment fragment = (Collage7Page3Fragment) getFragmentManager().findFragmentByTag("Collage_7_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 72){
            Collage7Page4Fragment fragment = (Collage7Page4Fragment) getFragmentManager().findFragmentByTag("Collage_7_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 73){
            Collage7Page5Fragment fragment = (Collage7Page5Fragment) getFragmentManager().findFragmentByTag("Collage_7_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 74){
            Collage7Page6Fragment fragment = (Collage7Page6Fragment) getFragmentManager().findFragmentByTag("Collage_7_6");

            fragment.a(0,pageIndex);
        }



        else if(collageType == 75){
            Collage7Page7Fragment fragment = (Collage7Page7Fragment) getFragmentManager().findFragmentByTag("Collage_7_7");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 76){
            Collage7Page8Fragment fragment = (Collage7Page8Fragment) getFragmentManager().findFragmentByTag("Collage_7_8");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 77){
            Collage7Page9Fragment fragment = (Collage7Page9Fragment) getFragmentManager().findFragmentByTag("Collage_7_9");

            fragment.a(0,pageIndex);
        }



        else if(collageType == 8){
            Collage8_1Fragment fragment = (Collage8_1Fragment) getFragmentManager().findFragmentByTag("Collage_8_1");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 81){
            Collage8_2Fragment fragment = (Collage8_2Fragment) getFragmentManager().findFragmentByTag("Collage_8_2");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 82){
            Collage8_3Fragment fragment = (Collage8_3Fragment) getFragmentManager().findFragmentByTag("Collage_8_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 83){
            Collage8_4Fragment fragment = (Collage8_4Fragment) getFragmentManager().findFragmentByTag("Collage_8_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 84){
            Collage8_5Fragment fragment = (Collage8_5Fragment) getFragmentManager().findFragmentByTag("Collage_8_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 85){
            Collage8_6Fragment fragment = (Collage8_6Fragment) getFragmentManager().findFragmentByTag("Collage_8_6");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 86){
            Collage8_7Fragment fragment = (Collage8_7Fragment) getFragmentManager().findFragmentByTag("Collage_8_7");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 87){
            Collage8_8Fragment fragment = (Collage8_8Fragment) getFragmentManager().findFragmentByTag("Collage_8_8");

            fragment.a(0,pageIndex);
        }




        else if(collageType == 9){
            Collage9_1Fragment fragment = (Collage9_1Fragment) getFragmentManager().findFragmentByTag("Collage_9_1");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 91){
            Collage9_2Fragment fragment = (Collage9_2Fragment) getFragmentManager().findFragmentByTag("Collage_9_2");

            fragment.a(0,pageIndex);
        }

        else if(collageType == 92){
            Collage9_3Fragment fragment = (Collage9_3Fragment) getFragmentManager().findFragmentByTag("Collage_9_3");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 93){
            Collage9_4Fragment fragment = (Collage9_4Fragment) getFragmentManager().findFragmentByTag("Collage_9_4");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 94){
            Collage9_5Fragment fragment = (Collage9_5Fragment) getFragmentManager().findFragmentByTag("Collage_9_5");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 95){
            Collage9_6Fragment fragment = (Collage9_6Fragment) getFragmentManager().findFragmentByTag("Collage_9_6");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 96){
            Collage9_7Fragment fragment = (Collage9_7Fragment) getFragmentManager().findFragmentByTag("Collage_9_7");

            fragment.a(0,pageIndex);
        }
        else if(collageType == 97){
            Collage9_8Fragment fragment = (Collage9_8Fragment) getFragmentManager().findFragmentByTag("Collage_9_8");

            fragment.a(0,pageIndex);
        }

    }

    /**
     * Applies a picked color to previewText. The shader and mask filter are cleared first because
     * a paint with a shader draws with the shader rather than its plain color, so setTextColor
     * alone would not show.
     */
    class ColorPickListener implements bc.a_2 {

        @Override
        public void a(DialogInterface dialog, int selectedColor, Integer[] allColors) {
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(selectedColor);

            // Same handling as the "ok" listener in openColorPicker: a null array or null entries
            // are skipped. 0xFF00FF00 is written as "#FF00FF00".
            if (allColors != null) {
                StringBuilder colorListStr =
                        new StringBuilder("Color List:");
                for (Integer color : allColors) {
                    if (color != null) {
                        colorListStr.append(
                                "\r\n#" + Integer.toHexString(color).toUpperCase());
                    }
                }
            }
        }
    }

    /**
     * Ignores value updates from the picker; only the final pick is used.
     */
    class EmptyValueListener implements bb.e_2 {

        @Override
        public void a(int value) {
            // No-op
        }
    }

}

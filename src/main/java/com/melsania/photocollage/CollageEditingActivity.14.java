package com.melsania.photocollage;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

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
import collages.Collage1_1Fragment;
import collages.Collage1_2Fragment;
import collages.Collage1_3Fragment;
import collages.Collage1_4Fragment;
import collages.Collage1_5Fragment;
import collages.Collage1_6Fragment;
import collages.Collage1_7Fragment;
import collages.Collage1_8Fragment;
import collages.Collage1_9Fragment;
import collages.Collage2_1Fragment;
import collages.Collage2_2Fragment;
import collages.Collage2_3Fragment;
import collages.Collage2_4Fragment;
import collages.Collage2_5Fragment;
import collages.Collage2_6Fragment;
import collages.Collage3_10Fragment;
import collages.Collage3_11Fragment;
import collages.Collage3_12Fragment;
import collages.Collage3_13Fragment;
import collages.Collage3_14Fragment;
import collages.Collage3_1Fragment;
import collages.Collage3_2Fragment;
import collages.Collage3_3Fragment;
import collages.Collage3_4Fragment;
import collages.Collage3_5Fragment;
import collages.Collage3_6Fragment;
import collages.Collage3_7Fragment;
import collages.Collage3_8Fragment;
import collages.Collage3_9Fragment;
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
import collages.Collage4_1Fragment;
import collages.Collage4_20Fragment;
import collages.Collage4_21Fragment;
import collages.Collage4_22Fragment;
import collages.Collage4_23Fragment;
import collages.Collage4_24Fragment;
import collages.Collage4_2Fragment;
import collages.Collage4_3Fragment;
import collages.Collage4_4Fragment;
import collages.Collage4_5Fragment;
import collages.Collage4_6Fragment;
import collages.Collage4_7Fragment;
import collages.Collage4_8Fragment;
import collages.Collage4_9Fragment;
import collages.Collage5_10Fragment;
import collages.Collage5_11Fragment;
import collages.Collage5_12Fragment;
import collages.Collage5_13Fragment;
import collages.Collage5_14Fragment;
import collages.Collage5_15Fragment;
import collages.Collage5_16Fragment;
import collages.Collage5_1Fragment;
import collages.Collage5_2Fragment;
import collages.Collage5_3Fragment;
import collages.Collage5_4Fragment;
import collages.Collage5_5Fragment;
import collages.Collage5_6Fragment;
import collages.Collage5_7Fragment;
import collages.Collage5_8Fragment;
import collages.Collage5_9Fragment;
import collages.Collage6Fragment;
import collages.Collage7_1Fragment;
import collages.Collage7Page3Fragment;
import collages.Collage7Page4Fragment;
import collages.Collage7Page5Fragment;
import collages.Collage7Page6Fragment;
import collages.Collage7Page7Fragment;
import collages.Collage7Page8Fragment;
import collages.Collage7Page9Fragment;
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
import java.util.ArrayList;

/**
 * Editing screen for one collage layout. It handles its own view clicks and receives
 * CollageCallback events. Background, frame and text color picks are applied through the inner
 * listeners below.
 */
public class CollageEditingActivity extends android.support.v7.app.c_2 implements View.OnClickListener, callback.CollageCallback
{
    /**
     * Each position in this list gives the value handed to applyBackground as mode, so its order
     * must follow the background adapter shown to the user.
     */
    ArrayList<Integer> backgroundThumbs;


    /**
     * Touch listener that never consumes events.
     */
    class NoOpTouchListener implements View.OnTouchListener
    {
        public boolean onTouch(View view, MotionEvent event)
        {
            // Returning false leaves the event unconsumed, so the view's own touch and click
            // handling still runs.
            return false;
        }
    }

    class EmptyValueListener implements colorpicker.IntValueListener
    {
        /**
         * Color choices from this picker are ignored.
         */
        public void onColorSelected(int color) {}
    }

    /**
     * Sets the preview text color from the color dialog.
     */
    class ColorPickListener implements colordialog.ColorListCallback
    {
        /**
         * Keeps no state of its own. It reads and writes previewText of the enclosing activity.
         */
        ColorPickListener() {}

        /**
         * Applies the single picked color to the preview text. The colors array may be null or
         * hold null entries.
         */
        public void onColorsPicked(DialogInterface dialog, int color, Integer[] colors)
        {
            // A shader on the Paint takes precedence over the text color, so the shader and the
            // mask filter are cleared before the plain color is set. Otherwise the picked color
            // could stay hidden behind a gradient or blur left by an earlier style.
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(color);
            // A null array skips the loop, and null entries inside it are passed over. The text
            // color set above is applied either way.
            if (colors != null)
            {
                int i = colors.length;
                Object colorList = null;
                int j = 0;
                while (j < i)
                {
                    Integer colorValue = colors[j];
                    if (colorValue != null)
                    {
                        // The builder is made only on the first non-null entry, so an array
                        // holding only nulls leaves colorList null. Each entry adds a line of
                        // upper-case hex. For example, -65536 becomes "#FFFF0000", since
                        // toHexString prints the two's-complement bits of a negative int.
                        if (colorList == null) {
                            colorList = new StringBuilder("Color List:");
                        }
                        ((StringBuilder)colorList).append("\r\n#" + Integer.toHexString(colorValue.intValue()).toUpperCase());
                    }
                    j += 1;
                }
            }
        }
    }

    /**
     * Holds the code of the collage layout on screen. CollageItemClickListener reads it to find
     * the fragment that receives a picked background.
     */
    private int collageType;
    /**
     * Static, so one value is shared by all instances of this activity and lasts for the life of
     * the process.
     */
    public static boolean enabled  = true;
    class NoOpDialogClickListener
        implements DialogInterface.OnClickListener
    {
        /**
         * Any dialog button just closes the dialog, and no state changes.
         */
        public void onClick(DialogInterface dialog, int which) {}
    }

    /**
     * Static, so a background picked in one instance of the activity is seen by every other
     * instance for as long as the process lives.
     */
    public static int mode;
    /**
     * Shows the frame picked from frameItems on collageImageView.
     */
    class ImageItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The resource id is kept in selectedFrameResId before it is shown, so later reads of
            // that field match the frame on screen. position indexes frameItems and must be within
            // its size.
            selectedFrameResId = frameItems.get(position).getImageResource();
            collageImageView.setImageResource(selectedFrameResId);


        }
    }
    // Applies the chosen background to the fragment of the current collage layout.
    class CollageItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * Stores the picked background in mode, then passes it to the fragment that matches
         * collageType.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // mode is static and is stored before dispatch, so it holds the last picked value for
            // every instance of this activity. It is read from backgroundThumbs at the tapped
            // position, so that list must have an entry for every position the adapter shows, or
            // get throws IndexOutOfBoundsException.
            mode = backgroundThumbs.get(position);

            // collageType encodes family and layout. The first layout of family N is N. Layouts 2
            // to 11 are N*10+1 to N*10+10, and layouts from 12 on are N*100+11 upward. For
            // example, 111 selects Collage_1_12 and 423 selects Collage_4_24. A value that matches
            // no branch changes nothing.
            if (collageType == 1){
                // Each branch finds the fragment by tag and casts it to the class for that layout.
                // If no fragment with the tag is attached, findFragmentByTag returns null and
                // applyBackground throws a NullPointerException. If the fragment under the tag is
                // of another class, the cast throws a ClassCastException. The tag, the code and
                // the class must change together.
                Collage1_1Fragment frg = (Collage1_1Fragment) getFragmentManager().findFragmentByTag("Collage_1_1");
                // The second argument is 0 on every branch, so only mode varies between background
                // picks.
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
                Collage4_24Fragment frg = (Collage4_24Fragment) getFragmentManager().findFragmentByTag("Collage_4_24");
                frg.applyBackground(mode, 0);
            }
            else if (collageType == 5){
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
                // Family 6 uses one fragment class, Collage6Fragment, for all eighteen layouts.
                // Only the tag decides which attached instance gets the background: 6 finds
                // Collage_6_1, 61 to 70 find Collage_6_2 to Collage_6_11, and 611 to 617 find
                // Collage_6_12 to Collage_6_18.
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
                    // Code 7 finds the first layout of family 7 under tag Collage_7_1.
                    Collage7_1Fragment frg = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_1");
                    frg.applyBackground(mode, 0);
            }else if (collageType == 7){
                  Collage7_1Fragment frg = (Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_2");
                  frg.applyBackground(mode, 0);
            }else if (collageType == 71){
                  // From the third layout on, family 7 uses separate page classes. 71 to 77 find
                  // Collage_7_3 to Collage_7_9 as Collage7Page3Fragment to Collage7Page9Fragment.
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

}

package com.melsania.photocollage;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import colordialog.ColorListCallback;
import colorpicker.IntValueListener;
import editor.CollageCallback;
import editor.PhotoItemAdapter;
import layouts.Collage1_1Fragment;
import layouts.Collage1_2Fragment;
import layouts.Collage1_3Fragment;
import layouts.Collage1_4Fragment;
import layouts.Collage1_5Fragment;
import layouts.Collage1_6Fragment;
import layouts.Collage1_7Fragment;
import layouts.Collage1_8Fragment;
import layouts.Collage1_9Fragment;
import layouts.Collage1_10Fragment;
import layouts.Collage1_11Fragment;
import layouts.Collage1_12Fragment;
import layouts.Collage1_13Fragment;
import layouts.Collage1_14Fragment;
import layouts.Collage1_15Fragment;
import layouts.Collage1_16Fragment;
import layouts.Collage1_17Fragment;
import layouts.Collage1_18Fragment;
import layouts.Collage1_19Fragment;
import layouts.Collage2_1Fragment;
import layouts.Collage2_2Fragment;
import layouts.Collage2_3Fragment;
import layouts.Collage2_4Fragment;
import layouts.Collage2_5Fragment;
import layouts.Collage2_6Fragment;
import layouts.Collage3_1Fragment;
import layouts.Collage3_2Fragment;
import layouts.Collage3_3Fragment;
import layouts.Collage3_4Fragment;
import layouts.Collage3_5Fragment;
import layouts.Collage3_6Fragment;
import layouts.Collage3_7Fragment;
import layouts.Collage3_8Fragment;
import layouts.Collage3_9Fragment;
import layouts.Collage3_10Fragment;
import layouts.Collage3_11Fragment;
import layouts.Collage3_12Fragment;
import layouts.Collage3_13Fragment;
import layouts.Collage3_14Fragment;
import layouts.Collage4_1Fragment;
import layouts.Collage4_2Fragment;
import layouts.Collage4_3Fragment;
import layouts.Collage4_4Fragment;
import layouts.Collage4_5Fragment;
import layouts.Collage4_6Fragment;
import layouts.Collage4_7Fragment;
import layouts.Collage4_8Fragment;
import layouts.Collage4_9Fragment;
import layouts.Collage4_10Fragment;
import layouts.Collage4_11Fragment;
import layouts.Collage4_12Fragment;
import layouts.Collage4_13Fragment;
import layouts.Collage4_14Fragment;
import layouts.Collage4_15Fragment;
import layouts.Collage4_16Fragment;
import layouts.Collage4_17Fragment;
import layouts.Collage4_18Fragment;
import layouts.Collage4_19Fragment;
import layouts.Collage4_20Fragment;
import layouts.Collage4_21Fragment;
import layouts.Collage4_22Fragment;
import layouts.Collage4_23Fragment;
import layouts.Collage4_24Fragment;
import layouts.Collage5_1Fragment;
import layouts.Collage5_2Fragment;
import layouts.Collage5_3Fragment;
import layouts.Collage5_4Fragment;
import layouts.Collage5_5Fragment;
import layouts.Collage5_6Fragment;
import layouts.Collage5_7Fragment;
import layouts.Collage5_8Fragment;
import layouts.Collage5_9Fragment;
import layouts.Collage5_10Fragment;
import layouts.Collage5_11Fragment;
import layouts.Collage5_12Fragment;
import layouts.Collage5_13Fragment;
import layouts.Collage5_14Fragment;
import layouts.Collage5_15Fragment;
import layouts.Collage5_16Fragment;
import layouts.Collage6Fragment;
import layouts.Collage7_1Fragment;
import layouts.Collage7Page3Fragment;
import layouts.Collage7Page4Fragment;
import layouts.Collage7Page5Fragment;
import layouts.Collage7Page6Fragment;
import layouts.Collage7Page7Fragment;
import layouts.Collage7Page8Fragment;
import layouts.Collage7Page9Fragment;
import layouts.Collage8_1Fragment;
import layouts.Collage8_2Fragment;
import layouts.Collage8_3Fragment;
import layouts.Collage8_4Fragment;
import layouts.Collage8_5Fragment;
import layouts.Collage8_6Fragment;
import layouts.Collage8_7Fragment;
import layouts.Collage8_8Fragment;
import layouts.Collage9_1Fragment;
import layouts.Collage9_2Fragment;
import layouts.Collage9_3Fragment;
import layouts.Collage9_4Fragment;
import layouts.Collage9_5Fragment;
import layouts.Collage9_6Fragment;
import layouts.Collage9_7Fragment;
import layouts.Collage9_8Fragment;
import com.facebook.ads.InterstitialAd;
import com.melsania.photocollage.multiselect.view.HorizontalListView;
import java.util.ArrayList;

/**
 * Editing screen for a single collage. The item strip sends its chosen value to whichever layout
 * fragment collageType names. Every collageType value this screen can be given needs a branch in
 * initItemList, or taps on the strip reach no fragment.
 */
public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback {
    /**
     * Static, so the last chosen item value is shared by every instance of this activity. It
     * outlives a closed activity for as long as the class stays loaded. It is overwritten on each
     * tap in the item strip.
     */
    public static int mode;
    /**
     * Static and starts as true. It is one flag shared by every instance of this activity, not one
     * per screen.
     */
    public static boolean enabled = true;
    private HorizontalListView bgGradientList;
    private PhotoItemAdapter itemAdapter;
    /**
     * Package-private, so other classes in this package can reach it. Positions in the item strip
     * index into it, so it must not be swapped after initItemList without rebuilding the adapter.
     */
    ArrayList<BackgroundItem> listItems;
    /**
     * Encodes both the layout group and the layout within it, following the numbering described at
     * the dispatch in initItemList. It must match the fragment actually added to the fragment
     * manager. Otherwise the lookup uses the wrong tag and either finds nothing or finds another
     * layout's fragment.
     */
    private int collageType;
    private InterstitialAd interstitialAd;

    /**
     * Returning false leaves the event unconsumed, so the view's own touch handling and any click
     * listener on it still run. Returning true would swallow every touch on the views this
     * listener is attached to.
     */
    class NoOpTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    }

    /**
     * Ignores the chosen color. It serves where a listener has to be supplied but the value is not
     * needed.
     */
    class EmptyValueListener implements IntValueListener {
        @Override
        public void onColorSelected(int color) {
        }
    }

    /**
     * Applies the picked color to the preview text as a plain fill, dropping any shader or mask
     * effect that was there before.
     */
    class ColorPickListener implements ColorListCallback {
        @Override
        public void onColorsPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {
            // The mask filter and shader are cleared before the color is set. While the paint
            // holds a shader, text is drawn with the shader instead of the paint color. A leftover
            // gradient or blur would therefore keep showing, and setTextColor alone would seem to
            // do nothing.
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            previewText.setTextColor(selectedColor);
            StringBuilder sb = null;
            if (allColors != null) {
                for (Integer i : allColors) {
                    if (i == null) {
                        continue;
                    }
                    if (sb == null) {
                        sb = new StringBuilder("Color List:");
                    }
                    sb.append("\r\n#" + Integer.toHexString(i).toUpperCase());
                }
            }
        }
    }

    /**
     * Takes no action for any button.
     */
    class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Shows the tapped frame and also keeps its resource id in imageResId. After a tap, the field
     * matches what collageImageView displays.
     */
    class ImageItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
            // position indexes frameItems directly. The list bound to this view must hold the same
            // entries in the same order, or the wrong frame is shown. A position past the end of
            // frameItems throws IndexOutOfBoundsException.
            imageResId = frameItems.get(position).getResId();
            collageImageView.setImageResource(imageResId);
        }
    }

    // Fills the item list and, on a tap, hands the chosen item's value to the fragment of the current collage layout.
    private void initItemList() {
        // bgGradientList must already be assigned, or this throws NullPointerException. listItems
        // must be filled before this runs, because both the adapter and the tap handler read it.
        // Calling this again builds a fresh adapter and replaces the tap handler rather than
        // adding a second one.
        itemAdapter = new PhotoItemAdapter(this, listItems);
        bgGradientList.setAdapter(itemAdapter);
        bgGradientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position from the adapter view is used directly against listItems. This
                // holds only while the adapter shows that same list in the same order. Replacing
                // or reordering listItems without refreshing the adapter makes a tap apply a
                // different item, and a position past the end throws IndexOutOfBoundsException.
                // The chosen item's getHeight() value is the one stored in mode and passed on.
                // mode is written before the lookup, so it changes even when no branch matches or
                // the lookup fails.
                mode = listItems.get(position).getHeight();
                // Dispatch on collageType. For layout group g, the first layout is g itself.
                // Layouts 2 to 11 are g*10+1 to g*10+10. Layouts 12 and up continue at g*100+11.
                // Group 4 shows the rule: 4 is Collage_4_1, 41 is Collage_4_2, 50 is Collage_4_11,
                // 411 is Collage_4_12 and 423 is Collage_4_24. Since layout 11 lands on g*10+10,
                // values such as 20, 40, 50, 60 and 70 belong to groups 1, 3, 4, 5 and 6, so the
                // leading digit alone does not give the group. A collageType with no branch here
                // leaves every layout untouched, and the tap only updates mode.
                if (collageType == 1) {
                    // This is the android.app fragment manager, not the support one, even though
                    // the activity is an AppCompatActivity. A layout fragment is found here only
                    // if it was added through getFragmentManager() under exactly this tag. If no
                    // fragment holds the tag, the lookup gives null and the applyItem call throws
                    // NullPointerException. A fragment of another class under the tag makes the
                    // cast throw ClassCastException.
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_1Fragment editFragment = (Collage1_1Fragment) manager
                            .findFragmentByTag("Collage_1_1");
                    // The second argument is 0 in every branch; only mode varies from tap to tap.
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 11) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_2Fragment editFragment = (Collage1_2Fragment) manager
                            .findFragmentByTag("Collage_1_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 12) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_3Fragment editFragment = (Collage1_3Fragment) manager
                            .findFragmentByTag("Collage_1_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 13) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_4Fragment editFragment = (Collage1_4Fragment) manager
                            .findFragmentByTag("Collage_1_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 14) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_5Fragment editFragment = (Collage1_5Fragment) manager
                            .findFragmentByTag("Collage_1_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 15) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_6Fragment editFragment = (Collage1_6Fragment) manager
                            .findFragmentByTag("Collage_1_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 16) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_7Fragment editFragment = (Collage1_7Fragment) manager
                            .findFragmentByTag("Collage_1_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 17) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_8Fragment editFragment = (Collage1_8Fragment) manager
                            .findFragmentByTag("Collage_1_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 18) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_9Fragment editFragment = (Collage1_9Fragment) manager
                            .findFragmentByTag("Collage_1_9");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 19) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_10Fragment editFragment = (Collage1_10Fragment) manager
                            .findFragmentByTag("Collage_1_10");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 20) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_11Fragment editFragment = (Collage1_11Fragment) manager
                            .findFragmentByTag("Collage_1_11");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 111) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_12Fragment editFragment = (Collage1_12Fragment) manager
                            .findFragmentByTag("Collage_1_12");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 112) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_13Fragment editFragment = (Collage1_13Fragment) manager
                            .findFragmentByTag("Collage_1_13");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 113) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_14Fragment editFragment = (Collage1_14Fragment) manager
                            .findFragmentByTag("Collage_1_14");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 114) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_15Fragment editFragment = (Collage1_15Fragment) manager
                            .findFragmentByTag("Collage_1_15");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 115) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_16Fragment editFragment = (Collage1_16Fragment) manager
                            .findFragmentByTag("Collage_1_16");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 116) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_17Fragment editFragment = (Collage1_17Fragment) manager
                            .findFragmentByTag("Collage_1_17");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 117) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_18Fragment editFragment = (Collage1_18Fragment) manager
                            .findFragmentByTag("Collage_1_18");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 118) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage1_19Fragment editFragment = (Collage1_19Fragment) manager
                            .findFragmentByTag("Collage_1_19");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 2) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_1Fragment editFragment = (Collage2_1Fragment) manager
                            .findFragmentByTag("Collage_2_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 21) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_2Fragment editFragment = (Collage2_2Fragment) manager
                            .findFragmentByTag("Collage_2_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 22) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_3Fragment editFragment = (Collage2_3Fragment) manager
                            .findFragmentByTag("Collage_2_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 23) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_4Fragment editFragment = (Collage2_4Fragment) manager
                            .findFragmentByTag("Collage_2_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 24) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_5Fragment editFragment = (Collage2_5Fragment) manager
                            .findFragmentByTag("Collage_2_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 25) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage2_6Fragment editFragment = (Collage2_6Fragment) manager
                            .findFragmentByTag("Collage_2_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 3) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_1Fragment editFragment = (Collage3_1Fragment) manager
                            .findFragmentByTag("Collage_3_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 31) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_2Fragment editFragment = (Collage3_2Fragment) manager
                            .findFragmentByTag("Collage_3_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 32) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_3Fragment editFragment = (Collage3_3Fragment) manager
                            .findFragmentByTag("Collage_3_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 33) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_4Fragment editFragment = (Collage3_4Fragment) manager
                            .findFragmentByTag("Collage_3_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 34) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_5Fragment editFragment = (Collage3_5Fragment) manager
                            .findFragmentByTag("Collage_3_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 35) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_6Fragment editFragment = (Collage3_6Fragment) manager
                            .findFragmentByTag("Collage_3_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 36) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_7Fragment editFragment = (Collage3_7Fragment) manager
                            .findFragmentByTag("Collage_3_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 37) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_8Fragment editFragment = (Collage3_8Fragment) manager
                            .findFragmentByTag("Collage_3_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 38) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_9Fragment editFragment = (Collage3_9Fragment) manager
                            .findFragmentByTag("Collage_3_9");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 39) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_10Fragment editFragment = (Collage3_10Fragment) manager
                            .findFragmentByTag("Collage_3_10");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 40) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_11Fragment editFragment = (Collage3_11Fragment) manager
                            .findFragmentByTag("Collage_3_11");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 311) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_12Fragment editFragment = (Collage3_12Fragment) manager
                            .findFragmentByTag("Collage_3_12");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 312) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_13Fragment editFragment = (Collage3_13Fragment) manager
                            .findFragmentByTag("Collage_3_13");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 313) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage3_14Fragment editFragment = (Collage3_14Fragment) manager
                            .findFragmentByTag("Collage_3_14");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 4) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_1Fragment editFragment = (Collage4_1Fragment) manager
                            .findFragmentByTag("Collage_4_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 41) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_2Fragment editFragment = (Collage4_2Fragment) manager
                            .findFragmentByTag("Collage_4_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 42) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_3Fragment editFragment = (Collage4_3Fragment) manager
                            .findFragmentByTag("Collage_4_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 43) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_4Fragment editFragment = (Collage4_4Fragment) manager
                            .findFragmentByTag("Collage_4_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 44) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_5Fragment editFragment = (Collage4_5Fragment) manager
                            .findFragmentByTag("Collage_4_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 45) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_6Fragment editFragment = (Collage4_6Fragment) manager
                            .findFragmentByTag("Collage_4_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 46) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_7Fragment editFragment = (Collage4_7Fragment) manager
                            .findFragmentByTag("Collage_4_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 47) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_8Fragment editFragment = (Collage4_8Fragment) manager
                            .findFragmentByTag("Collage_4_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 48) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_9Fragment editFragment = (Collage4_9Fragment) manager
                            .findFragmentByTag("Collage_4_9");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 49) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_10Fragment editFragment = (Collage4_10Fragment) manager
                            .findFragmentByTag("Collage_4_10");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 50) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_11Fragment editFragment = (Collage4_11Fragment) manager
                            .findFragmentByTag("Collage_4_11");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 411) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_12Fragment editFragment = (Collage4_12Fragment) manager
                            .findFragmentByTag("Collage_4_12");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 412) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_13Fragment editFragment = (Collage4_13Fragment) manager
                            .findFragmentByTag("Collage_4_13");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 413) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_14Fragment editFragment = (Collage4_14Fragment) manager
                            .findFragmentByTag("Collage_4_14");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 414) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_15Fragment editFragment = (Collage4_15Fragment) manager
                            .findFragmentByTag("Collage_4_15");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 415) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_16Fragment editFragment = (Collage4_16Fragment) manager
                            .findFragmentByTag("Collage_4_16");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 416) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_17Fragment editFragment = (Collage4_17Fragment) manager
                            .findFragmentByTag("Collage_4_17");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 417) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_18Fragment editFragment = (Collage4_18Fragment) manager
                            .findFragmentByTag("Collage_4_18");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 418) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_19Fragment editFragment = (Collage4_19Fragment) manager
                            .findFragmentByTag("Collage_4_19");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 419) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_20Fragment editFragment = (Collage4_20Fragment) manager
                            .findFragmentByTag("Collage_4_20");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 420) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_21Fragment editFragment = (Collage4_21Fragment) manager
                            .findFragmentByTag("Collage_4_21");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 421) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_22Fragment editFragment = (Collage4_22Fragment) manager
                            .findFragmentByTag("Collage_4_22");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 422) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_23Fragment editFragment = (Collage4_23Fragment) manager
                            .findFragmentByTag("Collage_4_23");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 423 || collageType == 423) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage4_24Fragment editFragment = (Collage4_24Fragment) manager
                            .findFragmentByTag("Collage_4_24");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 5) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_1Fragment editFragment = (Collage5_1Fragment) manager
                            .findFragmentByTag("Collage_5_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 51) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_2Fragment editFragment = (Collage5_2Fragment) manager
                            .findFragmentByTag("Collage_5_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 52) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_3Fragment editFragment = (Collage5_3Fragment) manager
                            .findFragmentByTag("Collage_5_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 53) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_4Fragment editFragment = (Collage5_4Fragment) manager
                            .findFragmentByTag("Collage_5_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 54) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_5Fragment editFragment = (Collage5_5Fragment) manager
                            .findFragmentByTag("Collage_5_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 55) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_6Fragment editFragment = (Collage5_6Fragment) manager
                            .findFragmentByTag("Collage_5_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 56) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_7Fragment editFragment = (Collage5_7Fragment) manager
                            .findFragmentByTag("Collage_5_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 57) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_8Fragment editFragment = (Collage5_8Fragment) manager
                            .findFragmentByTag("Collage_5_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 58) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_9Fragment editFragment = (Collage5_9Fragment) manager
                            .findFragmentByTag("Collage_5_9");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 59) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_10Fragment editFragment = (Collage5_10Fragment) manager
                            .findFragmentByTag("Collage_5_10");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 60) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_11Fragment editFragment = (Collage5_11Fragment) manager
                            .findFragmentByTag("Collage_5_11");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 511) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_12Fragment editFragment = (Collage5_12Fragment) manager
                            .findFragmentByTag("Collage_5_12");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 512) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_13Fragment editFragment = (Collage5_13Fragment) manager
                            .findFragmentByTag("Collage_5_13");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 513) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_14Fragment editFragment = (Collage5_14Fragment) manager
                            .findFragmentByTag("Collage_5_14");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 514) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_15Fragment editFragment = (Collage5_15Fragment) manager
                            .findFragmentByTag("Collage_5_15");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 515) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage5_16Fragment editFragment = (Collage5_16Fragment) manager
                            .findFragmentByTag("Collage_5_16");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 6) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 61) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 62) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 63) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 64) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 65) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 66) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 67) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 68) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_9");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 69) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_10");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 70) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_11");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 611) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_12");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 612) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_13");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 613) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_14");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 614) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_15");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 615) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_16");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 616) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_17");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 617) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage6Fragment editFragment = (Collage6Fragment) manager
                            .findFragmentByTag("Collage_6_18");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 7) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7_1Fragment editFragment = (Collage7_1Fragment) manager
                            .findFragmentByTag("Collage_7_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 7) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7_1Fragment editFragment = (Collage7_1Fragment) manager
                            .findFragmentByTag("Collage_7_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 71) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page3Fragment editFragment = (Collage7Page3Fragment) manager
                            .findFragmentByTag("Collage_7_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 72) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page4Fragment editFragment = (Collage7Page4Fragment) manager
                            .findFragmentByTag("Collage_7_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 73) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page5Fragment editFragment = (Collage7Page5Fragment) manager
                            .findFragmentByTag("Collage_7_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 74) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page6Fragment editFragment = (Collage7Page6Fragment) manager
                            .findFragmentByTag("Collage_7_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 75) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page7Fragment editFragment = (Collage7Page7Fragment) manager
                            .findFragmentByTag("Collage_7_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 76) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page8Fragment editFragment = (Collage7Page8Fragment) manager
                            .findFragmentByTag("Collage_7_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 77) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage7Page9Fragment editFragment = (Collage7Page9Fragment) manager
                            .findFragmentByTag("Collage_7_9");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 8) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_1Fragment editFragment = (Collage8_1Fragment) manager
                            .findFragmentByTag("Collage_8_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 81) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_2Fragment editFragment = (Collage8_2Fragment) manager
                            .findFragmentByTag("Collage_8_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 82) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_3Fragment editFragment = (Collage8_3Fragment) manager
                            .findFragmentByTag("Collage_8_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 83) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_4Fragment editFragment = (Collage8_4Fragment) manager
                            .findFragmentByTag("Collage_8_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 84) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_5Fragment editFragment = (Collage8_5Fragment) manager
                            .findFragmentByTag("Collage_8_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 85) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_6Fragment editFragment = (Collage8_6Fragment) manager
                            .findFragmentByTag("Collage_8_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 86) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_7Fragment editFragment = (Collage8_7Fragment) manager
                            .findFragmentByTag("Collage_8_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 87) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage8_8Fragment editFragment = (Collage8_8Fragment) manager
                            .findFragmentByTag("Collage_8_8");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 9) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_1Fragment editFragment = (Collage9_1Fragment) manager
                            .findFragmentByTag("Collage_9_1");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 91) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_2Fragment editFragment = (Collage9_2Fragment) manager
                            .findFragmentByTag("Collage_9_2");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 92) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_3Fragment editFragment = (Collage9_3Fragment) manager
                            .findFragmentByTag("Collage_9_3");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 93) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_4Fragment editFragment = (Collage9_4Fragment) manager
                            .findFragmentByTag("Collage_9_4");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 94) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_5Fragment editFragment = (Collage9_5Fragment) manager
                            .findFragmentByTag("Collage_9_5");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 95) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_6Fragment editFragment = (Collage9_6Fragment) manager
                            .findFragmentByTag("Collage_9_6");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 96) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_7Fragment editFragment = (Collage9_7Fragment) manager
                            .findFragmentByTag("Collage_9_7");
                    editFragment.applyItem(mode, 0);
                } else if (collageType == 97) {
                    android.app.FragmentManager manager = getFragmentManager();
                    Collage9_8Fragment editFragment = (Collage9_8Fragment) manager
                            .findFragmentByTag("Collage_9_8");
                    editFragment.applyItem(mode, 0);
                }
            }
        });
    }

}

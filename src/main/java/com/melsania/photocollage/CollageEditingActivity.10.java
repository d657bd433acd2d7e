package com.melsania.photocollage;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import listeners.IntValueListener;
import dialogs.ColorListCallback;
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
import collages.CollageFragment2_2;
import collages.CollageFragment2_3;
import collages.CollageFragment2_4;
import collages.CollageFragment2_5;
import collages.CollageFragment2_6;
import collages.CollageFragment3_1;
import collages.CollageFragment3_2;
import collages.CollageFragment3_3;
import collages.CollageFragment3_4;
import collages.CollageFragment3_5;
import collages.CollageFragment3_6;
import collages.CollageFragment3_7;
import collages.CollageFragment3_8;
import collages.CollageFragment3_9;
import collages.CollageFragment3_10;
import collages.CollageFragment3_11;
import collages.CollageFragment3_12;
import collages.CollageFragment3_13;
import collages.CollageFragment3_14;
import collages.CollageFragment4_1;
import collages.CollageFragment4_2;
import collages.CollageFragment4_3;
import collages.CollageFragment4_4;
import collages.CollageFragment4_5;
import collages.CollageFragment4_6;
import collages.CollageFragment4_7;
import collages.CollageFragment4_8;
import collages.CollageFragment4_9;
import collages.CollageFragment4_10;
import collages.CollageFragment4_11;
import collages.CollageFragment4_12;
import collages.CollageFragment4_13;
import collages.CollageFragment4_14;
import collages.CollageFragment4_15;
import collages.CollageFragment4_16;
import collages.CollageFragment4_17;
import collages.CollageFragment4_18;
import collages.CollageFragment4_19;
import collages.CollageFragment4_20;
import collages.CollageFragment4_21;
import collages.CollageFragment4_22;
import collages.CollageFragment4_23;
import collages.CollageFragment4_24;
import collages.CollageFragment5_1;
import collages.CollageFragment5_2;
import collages.CollageFragment5_3;
import collages.CollageFragment5_4;
import collages.CollageFragment5_5;
import collages.CollageFragment5_6;
import collages.CollageFragment5_7;
import collages.CollageFragment5_8;
import collages.CollageFragment5_9;
import collages.CollageFragment5_10;
import collages.CollageFragment5_11;
import collages.CollageFragment5_12;
import collages.CollageFragment5_13;
import collages.CollageFragment5_14;
import collages.CollageFragment5_15;
import collages.CollageFragment5_16;
import collages.CollageFragment6;
import collages.CollageFragment7_2;
import collages.Collage7_1Fragment;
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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The inner listener classes are not static on purpose. They read and write this activity's fields
 * (previewText, frameItems, frameResourceId, collageType), so each listener holds a reference to
 * the activity that created it.
 */
public class CollageEditingActivity extends android.support.v7.app.c_2 implements CollageCallback, View.OnClickListener {

    /**
     * Static and public, so a single value is shared by every instance of this activity for as
     * long as the process lives. It starts as true.
     */
    public static boolean enabled = true;

    /**
     * Must hold one of the codes listed in SeekBarDispatchListener for seek bar changes to reach a
     * layout. It starts at 0, which matches no branch, until it is set.
     */
    private int collageType;

    /**
     * Returning false leaves the touch event unconsumed, so the view's own handling and any parent
     * still receive it.
     */
    class NoOpTouchListener implements View.OnTouchListener {
        /**
         * Returning true here would swallow every touch on the view it is attached to.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {return false;}
    }

    /**
     * Accepts a color and ignores it. This gives callers that need an IntValueListener one with no
     * effect.
     */
    class EmptyValueListener implements IntValueListener {

        /**
         * Any value passed in is dropped, so nothing changes state.
         */
        @Override
        public void onColorSelected(int color) {}

    }

    /**
     * Reacts to a confirmed color choice. It restyles the preview text and walks the optional list
     * of chosen colors.
     */
    class ColorPickListener implements ColorListCallback {

        /**
         * dialogInterface is not used here. Only selectedColor and colorList affect the result.
         */
        @Override
        public void onColorsPicked(DialogInterface dialogInterface, int selectedColor,
                                   Integer[] colorList) {

            // The shader and mask filter are cleared first because a shader on the Paint is drawn
            // in place of the plain text color. If a gradient or filter from an earlier style
            // stayed set, the picked color would not show or would still be altered.
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            // selectedColor is a packed ARGB int, and it is applied after the paint has been
            // reset.
            previewText.setTextColor(selectedColor);

            // A null array skips the list step entirely and only the selected color is applied.
            if (colorList != null) {
                final StringBuilder colorListBuffer = new StringBuilder();
                // Null entries inside the array are skipped one by one, so gaps in the list do not
                // throw.
                for (Integer color : colorList)
                    if (color != null) {
                        // The header is written only before the first non-null color. An array
                        // that is empty or holds only nulls leaves the buffer empty.
                        if (colorListBuffer.length() == 0)
                            colorListBuffer.append("Color List:");
                        // Integer.toHexString gives no leading zeros and no fixed width. An opaque
                        // color such as 0xFF00FF00 is negative as an int and prints all eight
                        // digits, "FF00FF00", but a fully transparent 0x000000FF prints only "FF".
                        // Entries are separated by "\r\n".
                        colorListBuffer.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                    }
            }

        }

    }

    /**
     * Performs no action of its own on a button press. Any closing comes from the dialog's own
     * button behavior.
     */
    class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        /**
         * inputDialog and which are ignored, so every button behaves the same.
         */
        @Override
        public void onClick(DialogInterface inputDialog, int which) {}
    }

    /**
     * Applies the frame picked from an item list to the collage image view.
     */
    class ImageItemClickListener implements AdapterView.OnItemClickListener {

        /**
         * parent, view and id are not used; only position selects the item.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The position must be a valid index into frameItems in the same order the adapter
            // shows them; a stale or shorter list throws IndexOutOfBoundsException. The id is kept
            // in a field, so the last frame picked is still available after the click.
            frameResourceId = frameItems.get(position).getImageResourceId();
            // The image view is updated from the same id that was just stored, so the field and
            // the shown frame never differ after a click.
            collageImageView.setImageResource(frameResourceId);

        }

    }

    // Forwards the seek bar value to the fragment of the current collage layout.
    class SeekBarDispatchListener implements DiscreteSeekBar.OnProgressChangeListener {

        /**
         * The fromUser flag is not checked, so progress set from code is forwarded exactly like a
         * drag. The fragments must be added through getFragmentManager(), the platform manager,
         * under these exact tags, or the lookups below return nothing.
         */
        @Override
        public void onProgressChanged(final DiscreteSeekBar seekBar, final int value, final boolean fromUser) {

            // Each collage code picks one fragment tag. The first layout of group N uses code N,
            // the next ten use N*10+1 to N*10+10, and later ones use N*100+11 upward. For example,
            // 4 maps to "Collage_4_1", 45 to "Collage_4_6" and 413 to "Collage_4_14". A code that
            // matches no branch is dropped without error. Each branch casts the result of
            // findFragmentByTag directly. If no fragment with that tag is attached to this
            // manager, the call that follows throws NullPointerException. If the tag belongs to a
            // different class, the cast throws ClassCastException. The lookup runs again on every
            // progress change, so the value always reaches whichever instance is attached at that
            // moment.
            if (collageType == 1)
                ((Collage1_1Fragment) getFragmentManager().findFragmentByTag("Collage_1_1")).applySeekBarValue(value);
            else if (collageType == 11)
                ((Collage1_2Fragment) getFragmentManager().findFragmentByTag("Collage_1_2")).applySeekBarValue(value);
            else if (collageType == 12)
                ((Collage1_3Fragment) getFragmentManager().findFragmentByTag("Collage_1_3")).applySeekBarValue(value);
            else if (collageType == 13)
                ((Collage1_4Fragment) getFragmentManager().findFragmentByTag("Collage_1_4")).applySeekBarValue(value);
            else if (collageType == 14)
                ((Collage1_5Fragment) getFragmentManager().findFragmentByTag("Collage_1_5")).applySeekBarValue(value);
            else if (collageType == 15)
                ((Collage1_6Fragment) getFragmentManager().findFragmentByTag("Collage_1_6")).applySeekBarValue(value);
            else if (collageType == 16)
                ((Collage1_7Fragment) getFragmentManager().findFragmentByTag("Collage_1_7")).applySeekBarValue(value);
            else if (collageType == 17)
                ((Collage1_8Fragment) getFragmentManager().findFragmentByTag("Collage_1_8")).applySeekBarValue(value);
            else if (collageType == 18)
                ((Collage1_9Fragment) getFragmentManager().findFragmentByTag("Collage_1_9")).applySeekBarValue(value);
            else if (collageType == 19)
                ((Collage1_10Fragment) getFragmentManager().findFragmentByTag("Collage_1_10")).applySeekBarValue(value);
            else if (collageType == 20)
                ((Collage1_11Fragment) getFragmentManager().findFragmentByTag("Collage_1_11")).applySeekBarValue(value);
            else if (collageType == 111)
                ((Collage1_12Fragment) getFragmentManager().findFragmentByTag("Collage_1_12")).applySeekBarValue(value);
            else if (collageType == 112)
                ((Collage1_13Fragment) getFragmentManager().findFragmentByTag("Collage_1_13")).applySeekBarValue(value);
            else if (collageType == 113)
                ((Collage1_14Fragment) getFragmentManager().findFragmentByTag("Collage_1_14")).applySeekBarValue(value);
            else if (collageType == 114)
                ((Collage1_15Fragment) getFragmentManager().findFragmentByTag("Collage_1_15")).applySeekBarValue(value);
            else if (collageType == 115)
                ((Collage1_16Fragment) getFragmentManager().findFragmentByTag("Collage_1_16")).applySeekBarValue(value);
            else if (collageType == 116)
                ((Collage1_17Fragment) getFragmentManager().findFragmentByTag("Collage_1_17")).applySeekBarValue(value);
            else if (collageType == 117)
                ((Collage1_18Fragment) getFragmentManager().findFragmentByTag("Collage_1_18")).applySeekBarValue(value);
            else if (collageType == 118)
                ((Collage1_19Fragment) getFragmentManager().findFragmentByTag("Collage_1_19")).applySeekBarValue(value);
            else if (collageType == 2)
                ((Collage2_1Fragment) getFragmentManager().findFragmentByTag("Collage_2_1")).applySeekBarValue(value);
            else if (collageType == 21)
                ((CollageFragment2_2) getFragmentManager().findFragmentByTag("Collage_2_2")).applySeekBarValue(value);
            else if (collageType == 22)
                ((CollageFragment2_3) getFragmentManager().findFragmentByTag("Collage_2_3")).applySeekBarValue(value);
            else if (collageType == 23)
                ((CollageFragment2_4) getFragmentManager().findFragmentByTag("Collage_2_4")).applySeekBarValue(value);
            else if (collageType == 24)
                ((CollageFragment2_5) getFragmentManager().findFragmentByTag("Collage_2_5")).applySeekBarValue(value);
            else if (collageType == 25)
                ((CollageFragment2_6) getFragmentManager().findFragmentByTag("Collage_2_6")).applySeekBarValue(value);
            else if (collageType == 3)
                ((CollageFragment3_1) getFragmentManager().findFragmentByTag("Collage_3_1")).applySeekBarValue(value);
            else if (collageType == 31)
                ((CollageFragment3_2) getFragmentManager().findFragmentByTag("Collage_3_2")).applySeekBarValue(value);
            else if (collageType == 32)
                ((CollageFragment3_3) getFragmentManager().findFragmentByTag("Collage_3_3")).applySeekBarValue(value);
            else if (collageType == 33)
                ((CollageFragment3_4) getFragmentManager().findFragmentByTag("Collage_3_4")).applySeekBarValue(value);
            else if (collageType == 34)
                ((CollageFragment3_5) getFragmentManager().findFragmentByTag("Collage_3_5")).applySeekBarValue(value);
            else if (collageType == 35)
                ((CollageFragment3_6) getFragmentManager().findFragmentByTag("Collage_3_6")).applySeekBarValue(value);
            else if (collageType == 36)
                ((CollageFragment3_7) getFragmentManager().findFragmentByTag("Collage_3_7")).applySeekBarValue(value);
            else if (collageType == 37)
                ((CollageFragment3_8) getFragmentManager().findFragmentByTag("Collage_3_8")).applySeekBarValue(value);
            else if (collageType == 38)
                ((CollageFragment3_9) getFragmentManager().findFragmentByTag("Collage_3_9")).applySeekBarValue(value);
            else if (collageType == 39)
                ((CollageFragment3_10) getFragmentManager().findFragmentByTag("Collage_3_10")).applySeekBarValue(value);
            else if (collageType == 40)
                ((CollageFragment3_11) getFragmentManager().findFragmentByTag("Collage_3_11")).applySeekBarValue(value);
            else if (collageType == 311)
                ((CollageFragment3_12) getFragmentManager().findFragmentByTag("Collage_3_12")).applySeekBarValue(value);
            else if (collageType == 312)
                ((CollageFragment3_13) getFragmentManager().findFragmentByTag("Collage_3_13")).applySeekBarValue(value);
            else if (collageType == 313)
                ((CollageFragment3_14) getFragmentManager().findFragmentByTag("Collage_3_14")).applySeekBarValue(value);
            else if (collageType == 4)
                ((CollageFragment4_1) getFragmentManager().findFragmentByTag("Collage_4_1")).applySeekBarValue(value);
            else if (collageType == 41)
                ((CollageFragment4_2) getFragmentManager().findFragmentByTag("Collage_4_2")).applySeekBarValue(value);
            else if (collageType == 42)
                ((CollageFragment4_3) getFragmentManager().findFragmentByTag("Collage_4_3")).applySeekBarValue(value);
            else if (collageType == 43)
                ((CollageFragment4_4) getFragmentManager().findFragmentByTag("Collage_4_4")).applySeekBarValue(value);
            else if (collageType == 44)
                ((CollageFragment4_5) getFragmentManager().findFragmentByTag("Collage_4_5")).applySeekBarValue(value);
            else if (collageType == 45)
                ((CollageFragment4_6) getFragmentManager().findFragmentByTag("Collage_4_6")).applySeekBarValue(value);
            else if (collageType == 46)
                ((CollageFragment4_7) getFragmentManager().findFragmentByTag("Collage_4_7")).applySeekBarValue(value);
            else if (collageType == 47)
                ((CollageFragment4_8) getFragmentManager().findFragmentByTag("Collage_4_8")).applySeekBarValue(value);
            else if (collageType == 48)
                ((CollageFragment4_9) getFragmentManager().findFragmentByTag("Collage_4_9")).applySeekBarValue(value);
            else if (collageType == 49)
                ((CollageFragment4_10) getFragmentManager().findFragmentByTag("Collage_4_10")).applySeekBarValue(value);
            else if (collageType == 50)
                ((CollageFragment4_11) getFragmentManager().findFragmentByTag("Collage_4_11")).applySeekBarValue(value);
            else if (collageType == 411)
                ((CollageFragment4_12) getFragmentManager().findFragmentByTag("Collage_4_12")).applySeekBarValue(value);
            else if (collageType == 412)
                ((CollageFragment4_13) getFragmentManager().findFragmentByTag("Collage_4_13")).applySeekBarValue(value);
            else if (collageType == 413)
                ((CollageFragment4_14) getFragmentManager().findFragmentByTag("Collage_4_14")).applySeekBarValue(value);
            else if (collageType == 414)
                ((CollageFragment4_15) getFragmentManager().findFragmentByTag("Collage_4_15")).applySeekBarValue(value);
            else if (collageType == 415)
                ((CollageFragment4_16) getFragmentManager().findFragmentByTag("Collage_4_16")).applySeekBarValue(value);
            else if (collageType == 416)
                ((CollageFragment4_17) getFragmentManager().findFragmentByTag("Collage_4_17")).applySeekBarValue(value);
            else if (collageType == 417)
                ((CollageFragment4_18) getFragmentManager().findFragmentByTag("Collage_4_18")).applySeekBarValue(value);
            else if (collageType == 418)
                ((CollageFragment4_19) getFragmentManager().findFragmentByTag("Collage_4_19")).applySeekBarValue(value);
            else if (collageType == 419)
                ((CollageFragment4_20) getFragmentManager().findFragmentByTag("Collage_4_20")).applySeekBarValue(value);
            else if (collageType == 420)
                ((CollageFragment4_21) getFragmentManager().findFragmentByTag("Collage_4_21")).applySeekBarValue(value);
            else if (collageType == 421)
                ((CollageFragment4_22) getFragmentManager().findFragmentByTag("Collage_4_22")).applySeekBarValue(value);
            else if (collageType == 422)
                ((CollageFragment4_23) getFragmentManager().findFragmentByTag("Collage_4_23")).applySeekBarValue(value);
            else if (collageType == 423 || collageType == 423)
                ((CollageFragment4_24) getFragmentManager().findFragmentByTag("Collage_4_24")).applySeekBarValue(value);
            else if (collageType == 5)
                ((CollageFragment5_1) getFragmentManager().findFragmentByTag("Collage_5_1")).applySeekBarValue(value);
            else if (collageType == 51)
                ((CollageFragment5_2) getFragmentManager().findFragmentByTag("Collage_5_2")).applySeekBarValue(value);
            else if (collageType == 52)
                ((CollageFragment5_3) getFragmentManager().findFragmentByTag("Collage_5_3")).applySeekBarValue(value);
            else if (collageType == 53)
                ((CollageFragment5_4) getFragmentManager().findFragmentByTag("Collage_5_4")).applySeekBarValue(value);
            else if (collageType == 54)
                ((CollageFragment5_5) getFragmentManager().findFragmentByTag("Collage_5_5")).applySeekBarValue(value);
            else if (collageType == 55)
                ((CollageFragment5_6) getFragmentManager().findFragmentByTag("Collage_5_6")).applySeekBarValue(value);
            else if (collageType == 56)
                ((CollageFragment5_7) getFragmentManager().findFragmentByTag("Collage_5_7")).applySeekBarValue(value);
            else if (collageType == 57)
                ((CollageFragment5_8) getFragmentManager().findFragmentByTag("Collage_5_8")).applySeekBarValue(value);
            else if (collageType == 58)
                ((CollageFragment5_9) getFragmentManager().findFragmentByTag("Collage_5_9")).applySeekBarValue(value);
            else if (collageType == 59)
                ((CollageFragment5_10) getFragmentManager().findFragmentByTag("Collage_5_10")).applySeekBarValue(value);
            else if (collageType == 60)
                ((CollageFragment5_11) getFragmentManager().findFragmentByTag("Collage_5_11")).applySeekBarValue(value);
            else if (collageType == 511)
                ((CollageFragment5_12) getFragmentManager().findFragmentByTag("Collage_5_12")).applySeekBarValue(value);
            else if (collageType == 512)
                ((CollageFragment5_13) getFragmentManager().findFragmentByTag("Collage_5_13")).applySeekBarValue(value);
            else if (collageType == 513)
                ((CollageFragment5_14) getFragmentManager().findFragmentByTag("Collage_5_14")).applySeekBarValue(value);
            else if (collageType == 514)
                ((CollageFragment5_15) getFragmentManager().findFragmentByTag("Collage_5_15")).applySeekBarValue(value);
            else if (collageType == 515)
                ((CollageFragment5_16) getFragmentManager().findFragmentByTag("Collage_5_16")).applySeekBarValue(value);
            else if (collageType == 6)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_1")).applySeekBarValue(value);
            else if (collageType == 61)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_2")).applySeekBarValue(value);
            else if (collageType == 62)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_3")).applySeekBarValue(value);
            else if (collageType == 63)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_4")).applySeekBarValue(value);
            else if (collageType == 64)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_5")).applySeekBarValue(value);
            else if (collageType == 65)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_6")).applySeekBarValue(value);
            else if (collageType == 66)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_7")).applySeekBarValue(value);
            else if (collageType == 67)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_8")).applySeekBarValue(value);
            else if (collageType == 68)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_9")).applySeekBarValue(value);
            else if (collageType == 69)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_10")).applySeekBarValue(value);
            else if (collageType == 70)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_11")).applySeekBarValue(value);
            else if (collageType == 611)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_12")).applySeekBarValue(value);
            else if (collageType == 612)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_13")).applySeekBarValue(value);
            else if (collageType == 613)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_14")).applySeekBarValue(value);
            else if (collageType == 614)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_15")).applySeekBarValue(value);
            else if (collageType == 615)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_16")).applySeekBarValue(value);
            else if (collageType == 616)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_17")).applySeekBarValue(value);
            else if (collageType == 617)
                ((CollageFragment6) getFragmentManager().findFragmentByTag("Collage_6_18")).applySeekBarValue(value);
            else if (collageType == 7)
                ((CollageFragment7_2) getFragmentManager().findFragmentByTag("Collage_7_1")).applySeekBarValue(value);
            else if (collageType == 7)
                ((CollageFragment7_2) getFragmentManager().findFragmentByTag("Collage_7_2")).applySeekBarValue(value);
            else if (collageType == 71)
                ((Collage7_1Fragment) getFragmentManager().findFragmentByTag("Collage_7_3")).applySeekBarValue(value);
            else if (collageType == 72)
                ((Collage7Page4Fragment) getFragmentManager().findFragmentByTag("Collage_7_4")).applySeekBarValue(value);
            else if (collageType == 73)
                ((Collage7Page5Fragment) getFragmentManager().findFragmentByTag("Collage_7_5")).applySeekBarValue(value);
            else if (collageType == 74)
                ((Collage7Page6Fragment) getFragmentManager().findFragmentByTag("Collage_7_6")).applySeekBarValue(value);
            else if (collageType == 75)
                ((Collage7Page7Fragment) getFragmentManager().findFragmentByTag("Collage_7_7")).applySeekBarValue(value);
            else if (collageType == 76)
                ((Collage7Page8Fragment) getFragmentManager().findFragmentByTag("Collage_7_8")).applySeekBarValue(value);
            else if (collageType == 77)
                ((Collage7Page9Fragment) getFragmentManager().findFragmentByTag("Collage_7_9")).applySeekBarValue(value);
            else if (collageType == 8)
                ((Collage8_1Fragment) getFragmentManager().findFragmentByTag("Collage_8_1")).applySeekBarValue(value);
            else if (collageType == 81)
                ((Collage8_2Fragment) getFragmentManager().findFragmentByTag("Collage_8_2")).applySeekBarValue(value);
            else if (collageType == 82)
                ((Collage8_3Fragment) getFragmentManager().findFragmentByTag("Collage_8_3")).applySeekBarValue(value);
            else if (collageType == 83)
                ((Collage8_4Fragment) getFragmentManager().findFragmentByTag("Collage_8_4")).applySeekBarValue(value);
            else if (collageType == 84)
                ((Collage8_5Fragment) getFragmentManager().findFragmentByTag("Collage_8_5")).applySeekBarValue(value);
            else if (collageType == 85)
                ((Collage8_6Fragment) getFragmentManager().findFragmentByTag("Collage_8_6")).applySeekBarValue(value);
            else if (collageType == 86)
                ((Collage8_7Fragment) getFragmentManager().findFragmentByTag("Collage_8_7")).applySeekBarValue(value);
            else if (collageType == 87)
                ((Collage8_8Fragment) getFragmentManager().findFragmentByTag("Collage_8_8")).applySeekBarValue(value);
            else if (collageType == 9)
                ((Collage9_1Fragment) getFragmentManager().findFragmentByTag("Collage_9_1")).applySeekBarValue(value);
            else if (collageType == 91)
                ((Collage9_2Fragment) getFragmentManager().findFragmentByTag("Collage_9_2")).applySeekBarValue(value);
            else if (collageType == 92)
                ((Collage9_3Fragment) getFragmentManager().findFragmentByTag("Collage_9_3")).applySeekBarValue(value);
            else if (collageType == 93)
                ((Collage9_4Fragment) getFragmentManager().findFragmentByTag("Collage_9_4")).applySeekBarValue(value);
            else if (collageType == 94)
                ((Collage9_5Fragment) getFragmentManager().findFragmentByTag("Collage_9_5")).applySeekBarValue(value);
            else if (collageType == 95)
                ((Collage9_6Fragment) getFragmentManager().findFragmentByTag("Collage_9_6")).applySeekBarValue(value);
            else if (collageType == 96)
                ((Collage9_7Fragment) getFragmentManager().findFragmentByTag("Collage_9_7")).applySeekBarValue(value);
            else if (collageType == 97)
                ((Collage9_8Fragment) getFragmentManager().findFragmentByTag("Collage_9_8")).applySeekBarValue(value);

        }

    }

}

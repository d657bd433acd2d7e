package com.melsania.photocollage;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import callback.ActivityCallback;
import colordialog.ColorListCallback;
import colorpicker.IntValueListener;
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
import fragments.Collage2_2Fragment;
import fragments.Collage2_3Fragment;
import fragments.Collage2_4Fragment;
import fragments.Collage2_5Fragment;
import fragments.Collage2_6Fragment;
import fragments.Collage3_1Fragment;
import fragments.Collage3_2Fragment;
import fragments.Collage3_3Fragment;
import fragments.Collage3_4Fragment;
import fragments.Collage3_5Fragment;
import fragments.Collage3_6Fragment;
import fragments.Collage3_7Fragment;
import fragments.Collage3_8Fragment;
import fragments.Collage3_9Fragment;
import fragments.Collage3_10Fragment;
import fragments.Collage3_11Fragment;
import fragments.Collage3_12Fragment;
import fragments.Collage3_13Fragment;
import fragments.Collage3_14Fragment;
import fragments.Collage4_1Fragment;
import fragments.Collage4_2Fragment;
import fragments.Collage4_3Fragment;
import fragments.Collage4_4Fragment;
import fragments.Collage4_5Fragment;
import fragments.Collage4_6Fragment;
import fragments.Collage4_7Fragment;
import fragments.Collage4_8Fragment;
import fragments.Collage4_9Fragment;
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
import fragments.Collage4_20Fragment;
import fragments.Collage4_21Fragment;
import fragments.Collage4_22Fragment;
import fragments.Collage4_23Fragment;
import fragments.Collage4_24Fragment;
import fragments.Collage5_1Fragment;
import fragments.Collage5_2Fragment;
import fragments.Collage5_3Fragment;
import fragments.Collage5_4Fragment;
import fragments.Collage5_5Fragment;
import fragments.Collage5_6Fragment;
import fragments.Collage5_7Fragment;
import fragments.Collage5_8Fragment;
import fragments.Collage5_9Fragment;
import fragments.Collage5_10Fragment;
import fragments.Collage5_11Fragment;
import fragments.Collage5_12Fragment;
import fragments.Collage5_13Fragment;
import fragments.Collage5_14Fragment;
import fragments.Collage5_15Fragment;
import fragments.Collage5_16Fragment;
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

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Editing screen for one collage layout. Seek bar progress is routed to the fragment chosen by
 * collageType, and a color picked from a color list dialog is applied to previewText. The nested
 * listeners read and write this activity's fields, so they can only be created from an instance of
 * it.
 */
public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, ActivityCallback {
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * instance within the process. It starts as true.
     */
    public static boolean enabled = true;
    /**
     * Must be assigned before ColorPickListener runs, because that listener changes this view's
     * paint and text color.
     */
    private TextView previewText;
    /**
     * The last progress reported through ProgressChangeListener. It stays 0 until the first change
     * arrives.
     */
    private int seekProgress;
    /**
     * Layout code that decides which tagged fragment receives the progress; the numbering is
     * described in ProgressChangeListener. Its default of 0 matches no branch there.
     */
    private int collageType;

    /**
     * Every callback is empty, so a seek bar given this listener moves without changing
     * seekProgress or reaching any collage fragment.
     */
    class CollageSeekBarListener implements DiscreteSeekBar.OnProgressChangeListener {

        @Override
        public void a(DiscreteSeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void b(DiscreteSeekBar seekBar) {

        }
    }

    /**
     * Forwards seek bar progress to the fragment of the current layout. It is an inner, non-static
     * class, so it reads the activity's collageType and fragment manager directly. It also keeps
     * the activity referenced for as long as a seek bar holds it.
     */
    class ProgressChangeListener implements DiscreteSeekBar.OnProgressChangeListener {

        /**
         * Left empty; of the seek bar callbacks, only progress changes are acted on.
         */
        @Override
        public void a(DiscreteSeekBar seekBar) {

        }

        // Passes the new progress to the fragment of the current collage layout.
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int progress, boolean fromUser) {
            // Stored before the dispatch, so the field holds the latest value even when
            // collageType matches no branch. fromUser is never checked, so progress set from code
            // is forwarded exactly like a drag. Before any progress event, the fragment for the
            // current code must already be attached to getFragmentManager() under exactly the tag
            // of its branch, and it must be of the cast class. findFragmentByTag returns null for
            // a tag it does not hold, and the call on that null then throws. A fragment of another
            // class under the same tag throws ClassCastException. Fragments added through the
            // support library's fragment manager are not found by this lookup.
            CollageEditingActivity.this.seekProgress = progress;
            // collageType packs a layout group and an index within it. The first layout of group n
            // is n, layouts 2 to 11 are n*10+1 to n*10+10, and layouts from 12 on start at
            // n*100+11. So 4 selects Collage_4_1, 45 selects Collage_4_6 and 413 selects
            // Collage_4_14. The ranges of different groups never overlap, because n*10+10 stays
            // below (n+1)*10+1. Every group 6 code (6, 61 to 70 and 611 to 617) resolves to
            // Collage6Fragment, and only the tag differs. In group 7 the class suffix runs ahead
            // of the tag from the second layout on: tag Collage_7_2 holds Collage7Page3Fragment,
            // up to Collage_7_8 with Collage7Page9Fragment. A value that matches no branch stores
            // the progress and forwards it nowhere.
            if (CollageEditingActivity.this.collageType == 1) {
                ((Collage1_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 11) {
                ((Collage1_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 12) {
                ((Collage1_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 13) {
                ((Collage1_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 14) {
                ((Collage1_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 15) {
                ((Collage1_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 16) {
                ((Collage1_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 17) {
                ((Collage1_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 18) {
                ((Collage1_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_9")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 19) {
                ((Collage1_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_10")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 20) {
                ((Collage1_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_11")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 111) {
                ((Collage1_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_12")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 112) {
                ((Collage1_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_13")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 113) {
                ((Collage1_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_14")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 114) {
                ((Collage1_15Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_15")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 115) {
                ((Collage1_16Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_16")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 116) {
                ((Collage1_17Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_17")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 117) {
                ((Collage1_18Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_18")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 118) {
                ((Collage1_19Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_1_19")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 2) {
                ((Collage2_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 21) {
                ((Collage2_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 22) {
                ((Collage2_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 23) {
                ((Collage2_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 24) {
                ((Collage2_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 25) {
                ((Collage2_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_2_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 3) {
                ((Collage3_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 31) {
                ((Collage3_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 32) {
                ((Collage3_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 33) {
                ((Collage3_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 34) {
                ((Collage3_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 35) {
                ((Collage3_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 36) {
                ((Collage3_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 37) {
                ((Collage3_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 38) {
                ((Collage3_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_9")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 39) {
                ((Collage3_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_10")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 40) {
                ((Collage3_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_11")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 311) {
                ((Collage3_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_12")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 312) {
                ((Collage3_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_13")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 313) {
                ((Collage3_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_3_14")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 4) {
                ((Collage4_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 41) {
                ((Collage4_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 42) {
                ((Collage4_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 43) {
                ((Collage4_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 44) {
                ((Collage4_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 45) {
                ((Collage4_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 46) {
                ((Collage4_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 47) {
                ((Collage4_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 48) {
                ((Collage4_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_9")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 49) {
                ((Collage4_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_10")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 50) {
                ((Collage4_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_11")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 411) {
                ((Collage4_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_12")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 412) {
                ((Collage4_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_13")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 413) {
                ((Collage4_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_14")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 414) {
                ((Collage4_15Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_15")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 415) {
                ((Collage4_16Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_16")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 416) {
                ((Collage4_17Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_17")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 417) {
                ((Collage4_18Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_18")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 418) {
                ((Collage4_19Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_19")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 419) {
                ((Collage4_20Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_20")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 420) {
                ((Collage4_21Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_21")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 421) {
                ((Collage4_22Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_22")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 422) {
                ((Collage4_23Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_23")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 423 || CollageEditingActivity.this.collageType == 423) {
                ((Collage4_24Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_4_24")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 5) {
                ((Collage5_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 51) {
                ((Collage5_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 52) {
                ((Collage5_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 53) {
                ((Collage5_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 54) {
                ((Collage5_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 55) {
                ((Collage5_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 56) {
                ((Collage5_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 57) {
                ((Collage5_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 58) {
                ((Collage5_9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_9")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 59) {
                ((Collage5_10Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_10")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 60) {
                ((Collage5_11Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_11")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 511) {
                ((Collage5_12Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_12")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 512) {
                ((Collage5_13Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_13")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 513) {
                ((Collage5_14Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_14")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 514) {
                ((Collage5_15Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_15")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 515) {
                ((Collage5_16Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_5_16")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 6) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 61) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 62) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 63) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 64) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 65) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 66) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 67) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 68) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_9")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 69) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_10")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 70) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_11")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 611) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_12")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 612) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_13")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 613) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_14")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 614) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_15")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 615) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_16")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 616) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_17")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 617) {
                ((Collage6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_6_18")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 7) {
                ((Collage7_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 71) {
                ((Collage7Page3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 72) {
                ((Collage7Page4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 73) {
                ((Collage7Page5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 74) {
                ((Collage7Page6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 75) {
                ((Collage7Page7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 76) {
                ((Collage7Page8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 77) {
                ((Collage7Page9Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_7_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 8) {
                ((Collage8_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 81) {
                ((Collage8_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 82) {
                ((Collage8_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 83) {
                ((Collage8_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 84) {
                ((Collage8_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 85) {
                ((Collage8_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 86) {
                ((Collage8_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 87) {
                ((Collage8_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_8_8")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 9) {
                ((Collage9_1Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_1")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 91) {
                ((Collage9_2Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_2")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 92) {
                ((Collage9_3Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_3")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 93) {
                ((Collage9_4Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_4")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 94) {
                ((Collage9_5Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_5")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 95) {
                ((Collage9_6Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_6")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 96) {
                ((Collage9_7Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_7")).d(CollageEditingActivity.this.seekProgress);
            } else if (CollageEditingActivity.this.collageType == 97) {
                ((Collage9_8Fragment) CollageEditingActivity.this.getFragmentManager().findFragmentByTag("Collage_9_8")).d(CollageEditingActivity.this.seekProgress);
            }
        }

        /**
         * Left empty; progress is forwarded on every change instead of when tracking ends.
         */
        @Override
        public void b(DiscreteSeekBar seekBar) {
        }
    }

    class ImageItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position is used directly as an index into frameItems, so that list must keep
            // the same order and length as the adapter's items or the tap selects the wrong frame
            // or throws. The value returned by getHeight is handed on as a drawable resource id,
            // so whatever fills these items must store one there.
            imageRes = frameItems.get(position).getHeight();
            // The image is replaced on every tap, including a tap on the item already shown.
            collageImageView.setImageResource(imageRes);
        }

    }

    /**
     * Does nothing on click; whatever the dialog does after a button press is left unchanged.
     */
    class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    /**
     * Discards the selected color, for callers that need an IntValueListener but no reaction.
     */
    class EmptyValueListener implements IntValueListener {

        @Override
        public void onColorSelected(int color) {
        }
    }

    /**
     * Observes touches without taking them over; see the return value below.
     */
    class NoOpTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed, so the view's own touch handling,
            // including any click listener, still runs after this.
            return false;
        }
    }

    /**
     * Applies the color chosen in the color list dialog to previewText's text and collects all
     * offered colors as a hex list.
     */
    class ColorPickListener implements ColorListCallback {
        /**
         * The dialog argument is not touched here, so this listener neither dismisses nor reads
         * the dialog. Only selectedColor changes the preview; allColors is only scanned.
         */
        @Override
        public void onColorsPicked(DialogInterface dialog, int selectedColor, Integer[] allColors) {
            // While a shader is set on a Paint, it takes over from the paint's color when text is
            // drawn. A mask filter keeps altering the glyphs. Both are cleared first, otherwise
            // the picked color would not show as a plain solid fill.
            previewText.getPaint().setMaskFilter(null);
            previewText.getPaint().setShader(null);
            // Comes after the paint changes because setTextColor redraws the view when the color
            // differs. Editing the paint alone schedules no redraw, so the cleared shader and
            // filter would not appear until something else invalidated the view.
            previewText.setTextColor(selectedColor);
            // Created lazily. It stays null when allColors is null or empty or holds only nulls,
            // so the "Color List:" header is written only once a real color is found.
            StringBuilder sb = null;
            // A null array is accepted and simply skips the scan; selectedColor has already been
            // applied above either way.
            if (allColors != null) {
                for (Integer i : allColors) {
                    // Null entries are skipped, because appending one would unbox it and throw
                    // NullPointerException.
                    if (i != null) {
                        if (sb == null) {
                            sb = new StringBuilder("Color List:");
                        }
                        // Each entry starts on a new CRLF line. Integer.toHexString prints the raw
                        // ARGB bits as unsigned and drops leading zeros. Opaque red 0xFFFF0000
                        // gives "#FFFF0000", but fully transparent green 0x0000FF00 gives "#FF00".
                        // Entries are therefore not fixed-width, and the alpha can only be read
                        // off when it is nonzero.
                        sb.append("\r\n#" + Integer.toHexString(i).toUpperCase());
                    }
                }
            }
        }
    }
}

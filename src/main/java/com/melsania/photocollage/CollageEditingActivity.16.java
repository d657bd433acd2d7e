package com.melsania.photocollage;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import callback.CollageCallback;
import collage.Collage4_1Fragment;
import collage.Collage4_2Fragment;
import collage.Collage4_3Fragment;
import collage.Collage4_4Fragment;
import collage.Collage4_5Fragment;
import collage.Collage4_6Fragment;
import collage.Collage4_7Fragment;
import collage.Collage4_8Fragment;
import collage.Collage4_9Fragment;
import collage.Collage4_10Fragment;
import collage.Collage4_11Fragment;
import collage.Collage4_12Fragment;
import collage.Collage4_13Fragment;
import collage.Collage4_14Fragment;
import collage.Collage4_15Fragment;
import collage.Collage4_16Fragment;
import collage.Collage4_17Fragment;
import collage.Collage4_18Fragment;
import collage.Collage4_19Fragment;
import collage.Collage4_20Fragment;
import collage.Collage4_21Fragment;
import collage.Collage4_22Fragment;
import collage.Collage4_23Fragment;
import collage.Collage4_24Fragment;
import collage.Collage5_1Fragment;
import collage.Collage5_2Fragment;
import collage.Collage5_3Fragment;
import collage.Collage5_4Fragment;
import collage.Collage5_5Fragment;
import collage.Collage5_6Fragment;
import collage.Collage5_7Fragment;
import collage.Collage5_8Fragment;
import collage.Collage5_9Fragment;
import collage.Collage5_10Fragment;
import collage.Collage5_11Fragment;
import collage.Collage5_12Fragment;
import collage.Collage5_13Fragment;
import collage.Collage5_14Fragment;
import collage.Collage5_15Fragment;
import collage.Collage5_16Fragment;
import listener.IntValueListener;

/**
 * Editing screen that swaps in one collage layout fragment per pick from the four-photo or
 * five-photo layout lists, and records the picked layout's type code in collageType.
 */
public class CollageEditingActivity extends AppCompatActivity
        implements View.OnClickListener, CollageCallback {
    // Collage type codes for the four-photo layouts
    private static final int COLLAGE_4_1 = 4;
    /**
     * From here to 4_11 the code is the photo count followed by one digit (41 to 50). From 4_12 on
     * it is the photo count followed by two digits (411 to 423). For example, 4_12 is 411 and 4_24
     * is 423.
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
     * collageType holds codes from both the four-photo and five-photo sets. A code reused between
     * the sets would make the two layouts indistinguishable, so new codes must not repeat any
     * value in either block.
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
     * The same scheme as the four-photo set, starting from 5: 51 to 60, then 511 to 515. None of
     * these values overlap the four-photo codes. For example, 5_11 is 60 and 5_16 is 515.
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
    private static final int COLLAGE_5_12 = 511;
    private static final int COLLAGE_5_13 = 512;
    private static final int COLLAGE_5_14 = 513;
    private static final int COLLAGE_5_15 = 514;
    private static final int COLLAGE_5_16 = 515;

    private int savedValue;
    /**
     * Starts at 0, which matches no type code, until a layout is picked. Otherwise it holds the
     * code of the most recently picked layout.
     */
    private int collageType;
    /**
     * Must be assigned before either list can be clicked, since both click handlers dereference it
     * first thing.
     */
    private FrameLayout frameContainer;

    /**
     * Maps list position 0..23 to four-photo layouts 4_1..4_24. Position p selects layout p + 1.
     * For example, position 11 selects 4_12 with code 411. The branch order (0, then 23 down to 1)
     * does not matter because each position matches exactly one branch.
     */
    class Layout4ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Runs before the position is checked, so even a position outside 0..23 leaves the
            // container empty.
            CollageEditingActivity.this.frameContainer.removeAllViews();
            if (position == 0) {
                // collageType is set before the commit. The commit only schedules the transaction,
                // so the fragment's view is attached later, but the code already names the new
                // layout.
                collageType = COLLAGE_4_1;
                CollageEditingActivity.this.getFragmentManager().beginTransaction()
                        .add(com.melsania.photocollage.R.id.iv_frm, new Collage4_1Fragment(), "Collage_4_1").commit();
                return;

            } else if (position == 23) {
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
     * Maps list position 0..15 to five-photo layouts 5_1..5_16. Position p selects layout p + 1.
     * For example, position 10 selects 5_11 with code 60. This list must have at most 16 entries,
     * or the extra rows will do nothing.
     */
    class Layout5ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // As in the four-photo handler, the container is emptied before the position is
            // checked. A position outside 0..15 therefore leaves it empty and collageType
            // unchanged.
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

    /**
     * Listener that accepts a selected color and ignores it. It can be passed wherever an
     * IntValueListener is required but no reaction to the value is wanted.
     */
    class EmptyValueListener implements IntValueListener {

        @Override
        public void onColorSelected(int color) {

        }
    }


}

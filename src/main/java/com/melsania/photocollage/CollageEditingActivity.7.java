package com.melsania.photocollage;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import listeners.IntValueListener;
import callbacks.CollageCallback;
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

public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageCallback {
    private int resoursId;
    private FrameLayout frameContainer;
    // Layout code: photo count, followed by the variant index for variants after the first
    private int collageType;


    class NoOpSeekBarListener implements DiscreteSeekBar.d_2 {

        @Override
        public void a(DiscreteSeekBar discreteSeekBar) {

        }
    }

    class NoOpTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning false leaves the touch unconsumed, so the view's other handlers still
            // receive the event.
            return false;
        }
    }

    class EmptyValueListener implements IntValueListener {
        @Override
        public void onColorSelected(int value) {

        }
    }


    /**
     * Switches the editor to one of the eight 7-photo layouts chosen from a list, recording its
     * layout code.
     */
    class Collage7ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // This clear runs for every position, so a position outside 0 to 7 still empties the
            // container but adds no fragment and leaves collageType at its previous value.
            frameContainer.removeAllViews();
            if (i == 0) {
                // Tags number variants by list position plus one, not by fragment class name; for
                // example, position 1 adds Collage7Page3Fragment under "Collage_7_2".
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7_1Fragment(), "Collage_7_1").commit();
                // commit() only schedules the transaction, so collageType changes before the new
                // fragment is attached.
                collageType = 7;
            } else if (i == 1) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page3Fragment(), "Collage_7_2").commit();
                // Variants after the first join photo count and list position: position 1 gives 71
                // and position 7 gives 77, while position 0 keeps the bare count 7.
                collageType = 71;
            } else if (i == 2) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page4Fragment(), "Collage_7_3").commit();
                collageType = 72;
            } else if (i == 3) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page5Fragment(), "Collage_7_4").commit();
                collageType = 73;
            } else if (i == 4) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page6Fragment(), "Collage_7_5").commit();
                collageType = 74;
            } else if (i == 5) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page7Fragment(), "Collage_7_6").commit();
                collageType = 75;
            } else if (i == 6) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page8Fragment(), "Collage_7_7").commit();
                collageType = 76;
            } else if (i == 7) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage7Page9Fragment(), "Collage_7_8").commit();
                collageType = 77;
            }
        }

    }

    /**
     * Same scheme for the 8-photo layouts; for example, position 3 adds Collage8_4Fragment tagged
     * "Collage_8_4" and sets 83.
     */
    class Collage8ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Clears the container's child views before the new layout fragment is committed.
            frameContainer.removeAllViews();
            if (i == 0) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_1Fragment(), "Collage_8_1").commit();
                collageType = 8;
            }
            else if (i == 1){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_2Fragment(), "Collage_8_2").commit();
                collageType = 81;
            }
            else if(i == 2){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_3Fragment(), "Collage_8_3").commit();
                collageType = 82;
            }
            else if(i == 3){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_4Fragment(), "Collage_8_4").commit();
                collageType = 83;
            }
            else if(i == 4){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_5Fragment(), "Collage_8_5").commit();
                collageType = 84;
            }
            else if(i == 5){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_6Fragment(), "Collage_8_6").commit();
                collageType = 85;
            }
            else if(i == 6){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_7Fragment(), "Collage_8_7").commit();
                collageType = 86;
            }
            else if(i == 7){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage8_8Fragment(), "Collage_8_8").commit();
                collageType = 87;
            }
        }
    }

    /**
     * Same scheme for the 9-photo layouts, where positions 0 to 7 map to codes 9 and 91 through
     * 97.
     */
    class Collage9ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Clears the container's child views before the new layout fragment is committed.
            frameContainer.removeAllViews();
            if(i == 0) {
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_1Fragment(), "Collage_9_1").commit();
                collageType = 9;
            }
            else if(i == 1){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_2Fragment(), "Collage_9_2").commit();
                collageType = 91;
            }
           else if(i == 2){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_3Fragment(), "Collage_9_3").commit();
                collageType = 92;
            }
            else if(i == 3){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_4Fragment(), "Collage_9_4").commit();
                collageType = 93;
            }
            else if(i == 4){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_5Fragment(), "Collage_9_5").commit();
                collageType = 94;
            }
            else if(i == 5){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_6Fragment(), "Collage_9_6").commit();
                collageType = 95;
            }
            else if(i == 6){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_7Fragment(), "Collage_9_7").commit();
                collageType = 96;
            }
            else if(i == 7){
                getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage9_8Fragment(), "Collage_9_8").commit();
                collageType = 97;
            }
        }
    }
}

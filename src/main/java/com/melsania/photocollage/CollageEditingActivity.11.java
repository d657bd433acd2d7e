package com.melsania.photocollage;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class CollageEditingActivity extends AppCompatActivity
        implements
        View.OnClickListener,
        EditorPanel.Listener {

    /**
     * Ignores every value change reported to it, leaving editor state untouched.
     */
    class EmptyValueListener implements ValueControl.OnValueChangedListener {

        @Override
        public void onValueChanged(int value) {
        }
    }

    class CollageSeekBarListener implements DiscreteSeekBar.d_2 {
        @Override
        public void a(DiscreteSeekBar seekBar) {

        }
    }

    class SeekBarDispatchListener implements DiscreteSeekBar.d_2 {

        @Override
        public void b(DiscreteSeekBar seekBar) {
        }

    }

    class NoOpTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        }
    }

}

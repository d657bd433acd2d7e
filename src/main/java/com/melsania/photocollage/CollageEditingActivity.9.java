package com.melsania.photocollage;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

// Nested listener classes of the photo collage editing activity.
// They are empty handlers for touch, value and seek bar events.
public class CollageEditingActivity extends AppCompatActivity implements View.OnClickListener, CollageEditor.Listener {

    // Touch listener that does nothing and never consumes the event
    class NoOpTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the touch unconsumed, so the view's own touch handling, such
            // as clicks and scrolling, still runs.
            return false;
        }
    }

    // Value listener with no logic
    class EmptyValueListener implements ColorPicker.OnColorSelectedListener {
        /**
         * The selected color is dropped here, so choosing a color through this listener changes
         * nothing in the editor.
         */
        @Override
        public void onColorSelected(int newColor) {
        }
    }

    // Seek bar listener, designed to do nothing
    class NoOpSeekBarListener implements DiscreteSeekBar.d_2 {
        @Override
        public void b(DiscreteSeekBar seekBar) {
        }
    }

    // Seek bar listener, designed to do nothing
    class SeekBarDispatchListener implements DiscreteSeekBar.d_2 {
        @Override
        public void a(DiscreteSeekBar seekBar) {
        }
    }
}

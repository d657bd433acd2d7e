/*
 * Feeds hand-built MotionEvents to ImageTouchListener and reads back the ImageView's matrix. A
 * one-finger drag must translate the picture, and a two-finger spread must scale it about the
 * fingers' midpoint. The second gesture starts from the matrix the first one left behind, so the
 * order of the two gestures matters.
 */
package touch;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageTouchListenerTest {

    @Test
    public void dragMovesAndPinchScalesThePicture() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Layout gives the view its 200 by 200 size, and the fit-centre scale of 2 is 200 / 100.
        view.layout(0, 0, 200, 200);
        ImageTouchListener listener = new ImageTouchListener();

        // Fit-centre shows the picture at scale 2; a drag of (30, 20) moves it by that much.
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 40, 30));
        listener.onTouch(view, event(MotionEvent.ACTION_UP, 40, 30));
        assertEquals(ImageView.ScaleType.MATRIX, view.getScaleType());
        assertMatrix(view, 2, 30, 20);

        // Fingers 100 apart, then 200 apart around (100, 100): twice the scale.
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 50, 100));
        listener.onTouch(view, event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 50, 100, 150, 100));
        // Both fingers move out to x 0 and x 200, so the distance is 200 and the midpoint stays at
        // (100, 100), a factor of 200 / 100 = 2.
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 0, 100, 200, 100));
        listener.onTouch(view, event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 200, 100));
        // Scaling by 2 about (100, 100) sends a translation t to 100 + 2(t - 100), so x 30 gives
        // -40 and y 20 gives -60, and the scale becomes 2 x 2 = 4.
        assertMatrix(view, 4, 100 + 2 * (30 - 100), 100 + 2 * (20 - 100));
    }

    private static void assertMatrix(ImageView view, float scale, float dx, float dy) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        assertEquals(scale, values[Matrix.MSCALE_X], 0.01f);
        assertEquals(dx, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(dy, values[Matrix.MTRANS_Y], 0.01f);
    }

    // One pointer per (x, y) pair.
    private static MotionEvent event(int action, float... xy) {
        // An odd count of values drops the last one through integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}

/*
 * Keeps its own matrix and gives it to the ImageView after every event. When a gesture starts, the
 * matrix is copied into downMatrix, and each move rebuilds from that copy, so offsets and scales
 * are measured from the start of the gesture rather than added up event by event.
 */
package touch;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves and zooms the photo of an ImageView through its image matrix: one finger drags it, two
 * fingers pinch-scale it around their midpoint.
 */
public class ImageTouchListener implements View.OnTouchListener {
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final Matrix matrix = new Matrix();
    private final Matrix downMatrix = new Matrix();
    private int mode = NONE;
    private float downX, downY, midX, midY, downDistance;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The first touch takes over the picture where its scale type placed it.
                if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(imageView.getImageMatrix());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                // This copy is the base of the drag: a finger put down at (100, 100) that moves to
                // (130, 90) translates the copy by (30, -10).
                downMatrix.set(matrix);
                downX = event.getX();
                downY = event.getY();
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                downDistance = distance(event);
                // Two fingers on the same spot give distance 0; skipping zoom then keeps the scale
                // below from dividing by zero.
                if (downDistance > 0) {
                    downMatrix.set(matrix);
                    // The pivot stays at the fingers' first midpoint and does not follow them as
                    // they move.
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(downMatrix);
                    matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                } else if (mode == ZOOM && event.getPointerCount() >= 2) {
                    // Fingers 200 px apart at the start and 300 px apart now give a scale of 1.5
                    // around that midpoint.
                    float scale = distance(event) / downDistance;
                    matrix.set(downMatrix);
                    matrix.postScale(scale, scale, midX, midY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so a finger still down moves nothing until
                // another gesture starts.
                mode = NONE;
                break;
        }
        imageView.setImageMatrix(matrix);
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}

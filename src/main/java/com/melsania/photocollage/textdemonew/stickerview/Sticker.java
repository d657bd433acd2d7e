/*
 * Keeps one Matrix per sticker and derives from it the corner points, bounding box, rotation angle
 * and hit test. StickerViewText uses these for drawing, selection and the delete control.
 */
package com.melsania.photocollage.textdemonew.stickerview;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Something StickerViewText shows. It draws itself in its own box (0, 0, getWidth(),
 * getHeight()); its matrix places that box in the view (move, scale, rotate).
 */
public abstract class Sticker {
    public boolean touched;
    private final Matrix matrix = new Matrix();

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return matrix;
    }

    // The sticker's four corners in view coordinates: top-left, top-right, bottom-right, bottom-left.
    public float[] getMappedCorners() {
        // Corners are x, y pairs in the order named above, so indexes 0 and 1 hold the top-left
        // corner.
        float[] corners = {0, 0, getWidth(), 0, getWidth(), getHeight(), 0, getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    // The axis-aligned box around the sticker in view coordinates.
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    // Rotation in degrees, clockwise.
    public float getCurrentAngle() {
        float[] values = new float[9];
        matrix.getValues(values);
        // For a rotation by t with uniform scale s, MSCALE_X is s cos t and MSKEW_Y is s sin t, so
        // atan2 gives t whatever s is. A 90 degree turn gives the pair (s, 0) and the result 90.
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Maps the touch back into the sticker's own box, so rotated and scaled stickers are hit
        // exactly. Points on the edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}

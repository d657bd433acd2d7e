/*
 * Keeps the bitmap's top-left corner in view pixels and turns down, move and up events into either
 * a drag or a control tap. It calls the three abstract hooks, which subclasses forward to their
 * listeners. Centring waits until both a bitmap and a laid-out size exist. Edit mode is set from
 * outside and gates both the drawing and the hit-testing of the controls.
 */
package com.melsania.photocollage.Custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * What CustomOverlayView and CustomPanelView share: a full-size view that draws one bitmap at a
 * position, centred at first. A drag on the bitmap moves it. In edit mode it gets a border, a
 * delete control on its top-left corner and a raise control on its top-right corner. Touches that
 * hit neither the bitmap nor a shown control are not consumed, so they reach the views below.
 */
abstract class StickerView extends View {
    private static final int NONE = 0, DELETE = 1, RAISE = 2;

    private Bitmap bitmap;
    /**
     * Top-left corner of the bitmap in this view's pixels. The two controls are centred on the top
     * corners derived from it.
     */
    private float left, top;
    /**
     * True once the bitmap is centred. It stops onSizeChanged from re-centring a bitmap the user
     * has moved.
     */
    private boolean placed;
    private boolean inEdit;
    private boolean dragging;
    /**
     * The control that took the current ACTION_DOWN. An up only counts as a tap on that same
     * control.
     */
    private int pressedControl = NONE;
    private float lastX, lastY;
    /**
     * Control disc radius, 12 dp in pixels. At density 2.0 it is 24 px, which makes the border 4
     * px and the cross strokes 6 px.
     */
    private final float radius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint raisePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    StickerView(Context context) {
        super(context);
        radius = 12 * context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(radius / 6);
        borderPaint.setColor(Color.GRAY);
        deletePaint.setColor(0xFFE53935);
        raisePaint.setColor(0xFF1E88E5);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(radius / 4);
    }

    /** Tap on the delete control, in edit mode. */
    abstract void onDeleteTap();

    /** Touch down on the bitmap. */
    abstract void onImageTouch();

    /** Tap on the raise control, in edit mode. */
    abstract void onRaiseTap();

    void setStickerBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Cleared so this bitmap gets centred. If the view has no width yet, centre does nothing
        // and onSizeChanged does the centring later.
        placed = false;
        centre();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centre();
    }

    // Puts the bitmap in the middle once the view and the bitmap both have a size
    private void centre() {
        if (!placed && bitmap != null && getWidth() > 0) {
            // Example: a 1080-wide view and a 400-wide bitmap give left 340.
            left = (getWidth() - bitmap.getWidth()) / 2f;
            top = (getHeight() - bitmap.getHeight()) / 2f;
            placed = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, left, top, null);
        if (inEdit) {
            float right = left + bitmap.getWidth();
            // Half the radius sets the arm length of the cross and the arrow inside each disc.
            float r = radius / 2;
            canvas.drawRect(left, top, right, top + bitmap.getHeight(), borderPaint);
            // delete: red disc with a white cross
            canvas.drawCircle(left, top, radius, deletePaint);
            canvas.drawLine(left - r, top - r, left + r, top + r, markPaint);
            canvas.drawLine(left - r, top + r, left + r, top - r, markPaint);
            // raise: blue disc with a white upward arrow
            canvas.drawCircle(right, top, radius, raisePaint);
            canvas.drawLine(right, top + r, right, top - r, markPaint);
            canvas.drawLine(right - r, top, right, top - r, markPaint);
            canvas.drawLine(right + r, top, right, top - r, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Controls are tested before the bitmap. The half of each disc outside the bitmap
                // still counts, and the half inside goes to the control rather than starting a
                // drag.
                pressedControl = controlAt(x, y);
                if (pressedControl != NONE) {
                    return true;
                }
                if (!onImage(x, y)) {
                    // Returning false declines the gesture, so this view gets no move or up for it
                    // and the touch reaches the views below.
                    return false;
                }
                dragging = true;
                lastX = x;
                lastY = y;
                // Called on every down on the bitmap, whether or not edit mode is on.
                onImageTouch();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Moves by the change since the previous event, so the bitmap keeps its offset
                    // from the finger.
                    left += x - lastX;
                    top += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                int control = pressedControl;
                pressedControl = NONE;
                dragging = false;
                // A tap: the control that took the down still lies under the finger
                if (control != NONE && controlAt(x, y) == control) {
                    if (control == DELETE) {
                        onDeleteTap();
                    } else {
                        onRaiseTap();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedControl = NONE;
                dragging = false;
                return true;
        }
        return true;
    }

    private boolean onImage(float x, float y) {
        return bitmap != null && x >= left && x <= left + bitmap.getWidth()
                && y >= top && y <= top + bitmap.getHeight();
    }

    // The controls are shown, and so can be hit, only in edit mode
    private int controlAt(float x, float y) {
        if (!inEdit || bitmap == null) {
            return NONE;
        }
        // Delete is tested first. On a bitmap narrower than twice the radius the discs overlap,
        // and delete wins in the overlap.
        if (Math.hypot(x - left, y - top) <= radius) {
            return DELETE;
        }
        if (Math.hypot(x - (left + bitmap.getWidth()), y - top) <= radius) {
            return RAISE;
        }
        return NONE;
    }
}

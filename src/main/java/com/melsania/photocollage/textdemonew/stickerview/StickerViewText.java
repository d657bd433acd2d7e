/*
 * Keeps stickers in a list drawn in order, so later ones lie on top, and tracks one current
 * sticker that gets the selection frame. Each down snapshots the current sticker's matrix. Every
 * move rebuilds the matrix from that snapshot, adding a translation for one finger, or a scale and
 * rotation about a fixed midpoint for two. Listener calls report add, touch down, click, double
 * tap, drag end, zoom end and delete.
 */
package com.melsania.photocollage.textdemonew.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows stickers over the photo. A touch selects the sticker under it; one finger drags it, two
 * fingers zoom and rotate it, a tap clicks it and a second tap soon after double-taps it. The
 * selected sticker has a border and a delete control on its top-left corner. A touch that hits
 * no sticker is left to the views below.
 */
public class StickerViewText extends View {

    public interface OnStickerListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);
    }

    /**
     * NONE after a gesture ends or after a miss, DRAG once a down hits a sticker, and ZOOM while a
     * second finger is down.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float deleteRadius;
    private final int touchSlop;
    /**
     * The current sticker's matrix at the start of the gesture. Each move sets the matrix from it
     * afresh, so changes do not pile up error.
     */
    private final Matrix downMatrix = new Matrix();
    private Sticker currentSticker;
    /**
     * When true, the current sticker keeps its place but shows no frame, and its delete control
     * cannot be hit.
     */
    private boolean selectionHidden;
    private OnStickerListener listener;
    private int mode = NONE;
    /**
     * Becomes true once a drag passes the touch slop and stays true until the next down. This is
     * what separates drags from taps.
     */
    private boolean moved;
    /**
     * midX and midY are the zoom pivot, fixed where the two fingers stood when the second one
     * landed.
     */
    private float downX, downY, midX, midY, downDistance, downAngle;
    /**
     * The sticker and time of the last single tap, used to recognise a second tap as a double tap.
     */
    private Sticker lastTapSticker;
    private long lastTapTime;

    public StickerViewText(Context context) {
        this(context, null);
    }

    public StickerViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        deleteRadius = 12 * density;
        // Touch slop is the distance a finger may move and still count as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.WHITE);
        deletePaint.setStrokeWidth(2 * density);
    }

    public void setOnStickerListener(OnStickerListener listener) {
        this.listener = listener;
    }

    // The new sticker is centred in the view and selected.
    public void addSticker(Sticker sticker) {
        // Uses the view's current size. Before layout both are 0, so the sticker's top-left sits
        // at minus half its size.
        sticker.getMatrix().setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        selectionHidden = false;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void refresh() {
        invalidate();
    }

    // Hides or shows the selected sticker's border and delete control; the sticker stays current.
    public void hideSelection(boolean hide) {
        selectionHidden = hide;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.getMatrix());
            sticker.draw(canvas);
            canvas.restore();
        }
        if (currentSticker != null && !selectionHidden) {
            float[] c = currentSticker.getMappedCorners();
            for (int i = 0; i < 8; i += 2) {
                // Joins corner i/2 to the next corner, and the modulo wraps the last edge back to
                // the start. For example, i = 6 draws bottom-left to top-left.
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            // One paint draws both the disc and the cross, so its colour is set before each.
            deletePaint.setColor(Color.RED);
            canvas.drawCircle(c[0], c[1], deleteRadius, deletePaint);
            deletePaint.setColor(Color.WHITE);
            float x = deleteRadius / 2;
            canvas.drawLine(c[0] - x, c[1] - x, c[0] + x, c[1] + x, deletePaint);
            canvas.drawLine(c[0] - x, c[1] + x, c[0] + x, c[1] - x, deletePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = NONE;
                moved = false;
                downX = event.getX();
                downY = event.getY();
                // The delete control is tested first, and only while it is shown, so it wins over
                // any sticker beneath it.
                if (currentSticker != null && !selectionHidden && onDeleteControl(downX, downY)) {
                    Sticker deleted = currentSticker;
                    stickers.remove(deleted);
                    currentSticker = null;
                    invalidate();
                    if (listener != null) {
                        listener.onStickerDeleted(deleted);
                    }
                    // Deletion consumes the down, and mode stays NONE, so the rest of that gesture
                    // does nothing more.
                    return true;
                }
                Sticker touched = findSticker(downX, downY);
                if (touched == null) {
                    // A miss hides the frame but keeps the current sticker. Returning false
                    // declines the rest of the gesture.
                    hideSelection(true);
                    return false;
                }
                currentSticker = touched;
                selectionHidden = false;
                mode = DRAG;
                // Snapshot for the drag. ZOOM takes a fresh one when the second finger lands.
                downMatrix.set(touched.getMatrix());
                if (listener != null) {
                    listener.onStickerTouchedDown(touched);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Needs a down that hit a sticker and exactly two fingers. A third finger does not
                // restart the zoom.
                if (currentSticker != null && mode != NONE && event.getPointerCount() == 2) {
                    mode = ZOOM;
                    downMatrix.set(currentSticker.getMatrix());
                    downDistance = distance(event);
                    downAngle = angle(event);
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    float dx = event.getX() - downX;
                    float dy = event.getY() - downY;
                    // Example: with a 16 px slop, a 10 px move leaves the sticker still. At 20 px
                    // it jumps the full 20 px and then follows the finger exactly.
                    moved = moved || Math.hypot(dx, dy) > touchSlop;
                    if (moved) {
                        currentSticker.getMatrix().set(downMatrix);
                        currentSticker.getMatrix().postTranslate(dx, dy);
                        invalidate();
                    }
                } else if (mode == ZOOM && event.getPointerCount() >= 2 && downDistance > 0) {
                    // Requiring downDistance above zero avoids dividing by zero when both fingers
                    // landed on one point. Example: fingers 100 px apart at the start and 150 px
                    // now give scale 1.5.
                    float scale = distance(event) / downDistance;
                    currentSticker.getMatrix().set(downMatrix);
                    currentSticker.getMatrix().postScale(scale, scale, midX, midY);
                    // Rotates by the change in the finger line's angle since the second finger
                    // landed, about the same fixed pivot.
                    currentSticker.getMatrix().postRotate(angle(event) - downAngle, midX, midY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM) {
                    // Going from ZOOM to NONE means the finger still down does not drag, and the
                    // final up reports nothing.
                    mode = NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished(currentSticker);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Click, double tap and drag end are only worked out while a listener is set.
                // Without one, the double-tap record is not updated.
                if (mode == DRAG && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(currentSticker);
                    } else {
                        // Fires for every tap, including both taps of a double tap.
                        listener.onStickerClicked(currentSticker);
                        // A second tap on the same sticker within the double-tap time is a double tap.
                        if (lastTapSticker == currentSticker && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                            // Cleared so that a third quick tap starts a new pair rather than
                            // another double tap.
                            lastTapSticker = null;
                            listener.onStickerDoubleTapped(currentSticker);
                        } else {
                            lastTapSticker = currentSticker;
                            lastTapTime = event.getEventTime();
                        }
                    }
                }
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    // The topmost sticker under the point, or null.
    private Sticker findSticker(float x, float y) {
        // Searched from the end because later stickers are drawn over earlier ones.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private boolean onDeleteControl(float x, float y) {
        float[] c = currentSticker.getMappedCorners();
        // The control sits on the mapped top-left corner, so it follows the sticker's position and
        // rotation. Its radius is not scaled.
        return Math.hypot(x - c[0], y - c[1]) <= deleteRadius;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Angle of the line from pointer 0 to pointer 1. Because y grows downward, a positive
        // change is clockwise, which matches postRotate.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}

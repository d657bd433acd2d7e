/*
 * Tests the two sticker views on their own: each is laid out at 400x400 with a listener that
 * records its callbacks into calls, then touches at chosen points show which callback fires and
 * whether the touch is consumed. The overlay test also shows that its corner controls answer only
 * in edit mode and that a drag moves the image and its controls together.
 */
package com.melsania.photocollage.Custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.melsania.photocollage.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stickers are laid out 400x400, so the image sits centred; the delete control is on its top-left
 * corner, the raise control on its top-right corner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Callback names in the order they fire, compared as a string such as [select, raise, delete].
     */
    private final List<String> calls = new ArrayList<>();

    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        // The result says whether the view took the event; touches it declines fall through to the
        // views below it.
        boolean consumed = view.dispatchTouchEvent(event);
        // Events come from a pool, so each is returned once dispatched.
        event.recycle();
        return consumed;
    }

    private static boolean tap(View view, float x, float y) {
        boolean consumed = touch(view, MotionEvent.ACTION_DOWN, x, y);
        // The up is sent only if the down was taken, as Android stops sending a gesture to a view
        // that declined its down.
        if (consumed) {
            touch(view, MotionEvent.ACTION_UP, x, y);
        }
        return consumed;
    }

    @Test
    public void overlayFiresSelectRaiseDeleteFromTouchesAndMovesWhenDragged() {
        final CustomOverlayView view = new CustomOverlayView(context);
        view.setImageResource(R.drawable.s1);
        view.setOperationListener(new CustomOverlayView.OverlayOperationListener() {
            @Override
            public void onDelete() {
                calls.add("delete");
            }

            @Override
            public void onSelect(CustomOverlayView v) {
                assertSame(view, v);
                calls.add("select");
            }

            @Override
            public void onRaise(CustomOverlayView v) {
                assertSame(view, v);
                calls.add("raise");
            }
        });
        view.layout(0, 0, 400, 400);
        Bitmap image = BitmapFactory.decodeResource(context.getResources(), R.drawable.s1);
        // Image corners from the decoded s1 size, centred at (200, 200).
        float left = 200 - image.getWidth() / 2f, top = 200 - image.getHeight() / 2f;
        float right = left + image.getWidth();

        // out of edit the controls are not there: a touch on the corner just beside the image
        // is not consumed, so it reaches the views below
        assertFalse(tap(view, left - 5, top - 5));
        // A point far from the image is not taken either.
        assertFalse(tap(view, 10, 10));
        // The centre is taken and fires select.
        assertTrue(tap(view, 200, 200));
        view.setInEdit(true);
        // In edit mode the top-right corner fires raise and the top-left corner fires delete.
        assertTrue(tap(view, right, top));
        assertTrue(tap(view, left, top));
        assertEquals("[select, raise, delete]", calls.toString());

        // drag the image 100 px right: its old middle-left is now outside, and the delete control
        // has moved with it
        touch(view, MotionEvent.ACTION_DOWN, 200, 200);
        // Two moves of 50 px each carry the image 100 px right.
        touch(view, MotionEvent.ACTION_MOVE, 250, 200);
        touch(view, MotionEvent.ACTION_MOVE, 300, 200);
        touch(view, MotionEvent.ACTION_UP, 300, 200);
        assertFalse(tap(view, left + 2, 200));
        calls.clear();
        // The delete control moved too, and now sits at left + 100.
        assertTrue(tap(view, left + 100, top));
        assertEquals("[delete]", calls.toString());
    }

    @Test
    public void panelFiresRemoveSelectRaiseFromTouches() {
        final CustomPanelView view = new CustomPanelView(context);
        view.setBitmap(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888));
        view.setOperationListener(new CustomPanelView.OperationListener() {
            @Override
            public void onRemove() {
                calls.add("remove");
            }

            @Override
            public void onSelect(CustomPanelView v) {
                assertSame(view, v);
                calls.add("select");
            }

            @Override
            public void onRaise(CustomPanelView v) {
                assertSame(view, v);
                calls.add("raise");
            }
        });
        view.layout(0, 0, 400, 400);
        // Edit mode is set first, so the corner controls answer.
        view.setInEdit(true);
        // image spans (150,170)-(250,230)
        assertTrue(tap(view, 160, 220));
        assertTrue(tap(view, 250, 170));
        assertTrue(tap(view, 150, 170));
        assertFalse(tap(view, 300, 300));
        assertEquals("[select, raise, remove]", calls.toString());
    }
}

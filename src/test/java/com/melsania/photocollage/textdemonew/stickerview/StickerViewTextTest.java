/*
 * A single-scenario test of StickerViewText's touch handling. One "Hi" text sticker is added to a
 * 400×400 view, and events with explicit times are fed straight to onTouchEvent. Recorder appends
 * each listener callback name to calls, so both the order of callbacks and the sticker's geometry
 * are checked. Each step starts from where the previous one left the sticker, so the steps must
 * stay in this order.
 */
package com.melsania.photocollage.textdemonew.stickerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTextTest {
    /**
     * Listener callback names in the order they fired.
     */
    private final List<String> calls = new ArrayList<>();
    private StickerViewText view;

    @Test
    public void touchesSelectTapDoubleTapDragZoomRotateAndDelete() {
        Context context = RuntimeEnvironment.getApplication();
        view = new StickerViewText(context);
        // Laying out with no measure pass gives the view its 400×400 size, so the added sticker is
        // centred at 200.
        view.layout(0, 0, 400, 400);
        view.setOnStickerListener(new Recorder());
        TextSticker sticker = new TextSticker(context).setText("Hi").resizeText();
        view.addSticker(sticker);
        assertEquals(200, sticker.getMappedBound().centerX(), 1);
        // The width is taken before the pinch; after doubling and a 90° turn, that width shows up
        // as the height of the mapped bound.
        float width = sticker.getMappedBound().width();

        // Two taps 50 ms apart (0–50 and 100–150): each reports down and clicked, and the second
        // also counts as a double tap.
        touch(MotionEvent.ACTION_DOWN, 0, 200, 200);
        touch(MotionEvent.ACTION_UP, 50, 200, 200);
        touch(MotionEvent.ACTION_DOWN, 100, 200, 200);
        touch(MotionEvent.ACTION_UP, 150, 200, 200);
        assertEquals(Arrays.asList("added", "down", "clicked", "down", "clicked", "doubleTapped"), calls);

        calls.clear();
        // Starting at 1000 ms puts this gesture far from the earlier taps; moving by (60, 30)
        // shifts the centre from (200, 200) to (260, 230).
        touch(MotionEvent.ACTION_DOWN, 1000, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 1050, 260, 230);
        touch(MotionEvent.ACTION_UP, 1100, 260, 230);
        RectF bound = sticker.getMappedBound();
        assertEquals(260, bound.centerX(), 1);
        assertEquals(230, bound.centerY(), 1);

        // The second finger goes from 40 px right of the first to 80 px below it: twice the size,
        // turned by 90 degrees.
        touch(MotionEvent.ACTION_DOWN, 2000, 260, 230);
        // Pointer index 1 is packed into the action bits, so this event is the second finger going
        // down while the first stays at (260, 230).
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2010, 260, 230, 300, 230);
        // The second finger's offset goes from (40, 0) to (0, 80): its distance grows from 40 to
        // 80 (×2), and its angle goes from 0° to 90°.
        touch(MotionEvent.ACTION_MOVE, 2050, 260, 230, 260, 310);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2100, 260, 230, 260, 310);
        touch(MotionEvent.ACTION_UP, 2110, 260, 230);
        assertEquals(90, sticker.getCurrentAngle(), 0.5f);
        assertEquals(2 * width, sticker.getMappedBound().height(), 1);
        // Only each gesture's first down reports; the first gesture ends with dragFinished and the
        // pinch ends with zoomFinished.
        assertEquals(Arrays.asList("down", "dragFinished", "down", "zoomFinished"), calls);

        // A touch on no sticker is left to the views below; one on the delete control deletes.
        assertFalse(view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 3000, 5, 5)));
        // Touches the sticker's centre first, so it is the current sticker before the corner is
        // touched.
        touch(MotionEvent.ACTION_DOWN, 3100, sticker.getMappedBound().centerX(), sticker.getMappedBound().centerY());
        // The corners come as x, y pairs after rotation; the first pair is where this test expects
        // the delete control.
        float[] corners = sticker.getMappedCorners();
        touch(MotionEvent.ACTION_DOWN, 3200, corners[0], corners[1]);
        assertEquals("deleted", calls.get(calls.size() - 1));
        assertEquals(0, view.getStickerCount());
        assertNull(view.getCurrentSticker());
    }

    private void touch(int action, long time, float... xy) {
        view.onTouchEvent(event(action, time, xy));
    }

    // One pointer per (x, y) pair.
    private static MotionEvent event(int action, long time, float... xy) {
        // A trailing unpaired value is dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids 0..count-1 match the pointer indexes used in the action bits.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time 0 and zero meta state, button state, device, edge flags, source and flags;
        // precision 1 leaves the coordinates as given.
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Each callback only appends a fixed name, so the test sees the order of calls and nothing
     * else.
     */
    private class Recorder implements StickerViewText.OnStickerListener {
        public void onStickerAdded(Sticker sticker) {
            calls.add("added");
        }

        public void onStickerClicked(Sticker sticker) {
            calls.add("clicked");
        }

        public void onStickerDeleted(Sticker sticker) {
            calls.add("deleted");
        }

        public void onStickerDoubleTapped(Sticker sticker) {
            calls.add("doubleTapped");
        }

        public void onStickerDragFinished(Sticker sticker) {
            calls.add("dragFinished");
        }

        public void onStickerTouchedDown(Sticker sticker) {
            calls.add("down");
        }

        public void onStickerZoomFinished(Sticker sticker) {
            calls.add("zoomFinished");
        }
    }
}

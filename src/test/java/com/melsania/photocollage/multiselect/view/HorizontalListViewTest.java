/*
 * Checks how HorizontalListView maps a tap to an item position before and after a drag. A list
 * backed by FrameAdapter with ten identical thumbnails is measured and laid out 200 px wide, then
 * synthetic single-pointer events are dispatched to it, and the clicked listener records each
 * reported position in order.
 */
package com.melsania.photocollage.multiselect.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import org.robolectric.RuntimeEnvironment;

import com.melsania.photocollage.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adapters.FrameAdapter;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
    private final List<Integer> clicked = new ArrayList<>();

    /**
     * One pointer at (x, 10) with no meta state; every event of a gesture shares the down time, as
     * a real gesture's events do.
     */
    private static void touch(View view, long down, int action, float x) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapReportsTheItemUnderTheFingerAlsoAfterADrag() {
        Context context = RuntimeEnvironment.getApplication();
        HorizontalListView list = new HorizontalListView(context, null);
        // ten 64 px thumbnails (64dp at the test's density) in a 200 px wide strip
        list.setAdapter(new FrameAdapter(context, new ArrayList<>(Collections.nCopies(10, R.drawable.s1))));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clicked.add(position);
            }
        });
        // Width exactly 200; a height of at most 500 lets the list take the item height.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 200, list.getMeasuredHeight());
        // This confirms the 64 px item size that the position arithmetic below relies on.
        assertEquals(64, list.getMeasuredHeight());

        long down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, 100);
        // A tap at x = 100 with no scroll falls in the second item: 100 / 64 = 1.
        touch(list, down, MotionEvent.ACTION_UP, 100);
        // drag 150 px to the left: no click, the strip scrolls by 150 px
        down = SystemClock.uptimeMillis();
        // The finger goes 180 → 100 → 30, 150 px to the left in two moves, which must count as a
        // drag, so no click is reported.
        touch(list, down, MotionEvent.ACTION_DOWN, 180);
        touch(list, down, MotionEvent.ACTION_MOVE, 100);
        touch(list, down, MotionEvent.ACTION_MOVE, 30);
        touch(list, down, MotionEvent.ACTION_UP, 30);
        down = SystemClock.uptimeMillis();
        touch(list, down, MotionEvent.ACTION_DOWN, 100);
        touch(list, down, MotionEvent.ACTION_UP, 100);
        // (100 + 150) / 64 = 3
        assertEquals("[1, 3]", clicked.toString());
    }
}

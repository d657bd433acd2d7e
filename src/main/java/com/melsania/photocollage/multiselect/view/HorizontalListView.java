/*
 * Builds every adapter view once and stacks them in one row at their measured widths, shifted by a
 * clamped scroll offset. A GestureDetector turns drags into offset changes and lays the children
 * out again directly. It turns taps into performItemClick by finding the child under the x
 * coordinate. There is no view recycling, selection or fling.
 */
package com.melsania.photocollage.multiselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A strip that lays out every view of its adapter left to right, scrolls horizontally when
 * dragged, and reports a tap on an item to the OnItemClickListener with the item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    // How far the strip is scrolled to the left, in pixels
    private int scrollOffset;
    private final GestureDetector gestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down keeps the detector receiving the gesture. Without it, no
                // scroll or tap would follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so dragging left raises the
                // offset and moves the items left. The cast drops fractions.
                scrollOffset += (int) distanceX;
                // Lays the children out at once instead of waiting for requestLayout.
                // placeChildren also clamps the offset.
                placeChildren();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child i shows adapter position i
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Only x is tested, because every child is laid out from the same top padding.
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
        // Without double-tap handling, a drag that starts right after a tap still scrolls
        gestureDetector.setOnDoubleTapListener(null);
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Builds one child per item, in adapter order, and shows the strip from its start.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        // The InLayout variants add and remove children without triggering a layout each time. One
        // requestLayout follows the loop.
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every item is built here with no convertView, so all of them stay in memory. Later
            // adapter changes are not picked up until setAdapter runs again.
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, -1, params != null ? params : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    // The strip has no selection
    @Override
    public void setSelection(int position) {
    }

    /**
     * Children take their own width; a wrap_content strip is as high as its highest child.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified width lets each child take its natural width, while the strip's own
            // height spec bounds the children.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Width comes from the parent's spec, not from the content.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    private void placeChildren() {
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getMeasuredWidth();
        }
        // Keep the scroll between the start and the point where the last item meets the right edge
        int maxOffset = Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
        // Clamps in both directions, which also corrects an offset left too large after the strip
        // grows.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxOffset));
        int x = getPaddingLeft() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector decides everything. Its true from onDown keeps the gesture coming to this
        // view.
        return gestureDetector.onTouchEvent(event);
    }
}

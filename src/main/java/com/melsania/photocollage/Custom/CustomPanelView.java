/*
 * Has the same wiring as CustomOverlayView but takes a ready Bitmap and reports to an
 * OperationListener, whose remove callback gets no view.
 */
package com.melsania.photocollage.Custom;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A bitmap sticker drawn over the collage, used for the text (see StickerView for drawing and
 * touches).
 */
public class CustomPanelView extends StickerView {
    /**
     * Must be set before the first touch on the bitmap, because every callback uses it without a
     * null check.
     */
    private OperationListener listener;

    public CustomPanelView(Context context) {
        super(context);
    }

    public void setBitmap(Bitmap bitmap) {
        // A new bitmap is re-centred, which drops any position set by dragging.
        setStickerBitmap(bitmap);
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    void onDeleteTap() {
        listener.onRemove();
    }

    @Override
    void onImageTouch() {
        listener.onSelect(this);
    }

    @Override
    void onRaiseTap() {
        listener.onRaise(this);
    }

    public interface OperationListener {
        void onRemove();

        void onSelect(CustomPanelView view);

        void onRaise(CustomPanelView view);
    }
}

/*
 * Wraps StickerView for a sticker decoded from a drawable resource and forwards its three gestures
 * to an OverlayOperationListener. Delete passes no view; select and raise pass this view.
 */
package com.melsania.photocollage.Custom;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * An image sticker drawn over the collage (see StickerView for drawing and touches).
 */
public class CustomOverlayView extends StickerView {
    /**
     * Must be set before the first touch on the bitmap, because every callback uses it without a
     * null check.
     */
    private OverlayOperationListener listener;

    public CustomOverlayView(Context context) {
        super(context);
    }

    public void setImageResource(int resId) {
        // Replacing the bitmap clears the placed flag, so the new image is centred again.
        setStickerBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(OverlayOperationListener listener) {
        this.listener = listener;
    }

    @Override
    void onDeleteTap() {
        listener.onDelete();
    }

    @Override
    void onImageTouch() {
        listener.onSelect(this);
    }

    @Override
    void onRaiseTap() {
        listener.onRaise(this);
    }

    public interface OverlayOperationListener {
        void onDelete();

        void onSelect(CustomOverlayView view);

        void onRaise(CustomOverlayView view);
    }
}

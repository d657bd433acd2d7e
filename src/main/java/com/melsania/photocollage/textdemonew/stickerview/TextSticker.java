/*
 * Draws text laid out by a StaticLayout inside a padded box that Sticker places through its
 * matrix. The setters change the shared TextPaint or the effect fields. setTypeface lays the text
 * out again at once, while setText and setTextAlign only show after the next resizeText. getWidth
 * and getHeight come from the current layout, and resizeText reads them through mappedCentre
 * before and after rebuilding it, which keeps the centre fixed.
 */
package com.melsania.photocollage.textdemonew.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker: text in a typeface, alignment and colour, with an optional shadow and neon
 * glow. Each style setter keeps the index of the list entry it came from, so the lists can show
 * the sticker's choices again.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;
    /**
     * -1 means no list entry has been chosen; for shadowIndex and neonIndex it also keeps that
     * effect out of draw.
     */
    private int textColorIndex = -1;
    private int typefaceIndex = -1;
    private int shadowIndex = -1;
    private int neonIndex = -1;
    private float shadowRadius, shadowDx, shadowDy;
    private int shadowColor;
    private float neonRadius, neonDx, neonDy;
    private int neonColor;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(20 * density);
        paint.setColor(Color.WHITE);
        // Room around the text for the shadow and the glow.
        padding = (int) (12 * density);
        resizeText();
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    // Lays the text out again: the sticker is as wide as its widest line and as tall as its lines,
    // and keeps its centre where it was.
    public TextSticker resizeText() {
        // The constructor calls this before any layout exists, when getWidth could not be
        // computed, so the old centre is captured only once there is a layout.
        float[] before = layout == null ? null : mappedCentre();
        // getDesiredWidth measures the widest line without wrapping; an empty text measures 0,
        // which is why the layout width is at least 1.
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        layout = new StaticLayout(text, paint, Math.max(1, width), alignment, 1.0f, 0.0f, false);
        if (before != null) {
            float[] after = mappedCentre();
            // Shifting by the difference puts the new centre on the old one: a centre that moved
            // from (100, 100) to (120, 100) is translated by (-20, 0).
            getMatrix().postTranslate(before[0] - after[0], before[1] - after[1]);
        }
        return this;
    }

    private float[] mappedCentre() {
        float[] centre = {getWidth() / 2f, getHeight() / 2f};
        getMatrix().mapPoints(centre);
        return centre;
    }

    public TextSticker setTypeface(Typeface typeface, int index) {
        paint.setTypeface(typeface);
        typefaceIndex = index;
        return resizeText();
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTextColor(int color, int index) {
        paint.setColor(color);
        textColorIndex = index;
    }

    public void setShadow(float radius, float dx, float dy, int color, int index) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
        shadowIndex = index;
    }

    public void setNeon(float radius, float dx, float dy, int color, int index) {
        neonRadius = radius;
        neonDx = dx;
        neonDy = dy;
        neonColor = color;
        neonIndex = index;
    }

    public int getTextColorIndex() {
        return textColorIndex;
    }

    public int getTypefaceIndex() {
        return typefaceIndex;
    }

    public int getShadowIndex() {
        return shadowIndex;
    }

    public int getNeonIndex() {
        return neonIndex;
    }

    @Override
    public int getWidth() {
        // Padding is added on both sides: at density 2 it is 24 px, so a 100 px wide layout gives
        // a 148 px wide sticker.
        return layout.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return layout.getHeight() + 2 * padding;
    }

    // The neon glow is drawn first, under the text; the shadow goes with the text itself.
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(padding, padding);
        if (neonIndex >= 0) {
            paint.setShadowLayer(neonRadius, neonDx, neonDy, neonColor);
            layout.draw(canvas);
        }
        if (shadowIndex >= 0) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            // Clearing is needed because the glow pass above left the neon shadow layer on the
            // shared paint, and it would otherwise be drawn again with the text.
            paint.clearShadowLayer();
        }
        layout.draw(canvas);
        canvas.restore();
    }
}

package com.melsania.photocollage;

public class ImageSize {
    private int height;
    private int width;

    /**
     * Width comes first, then height. There are no setters, so the size never changes after
     * construction.
     */
    public ImageSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}

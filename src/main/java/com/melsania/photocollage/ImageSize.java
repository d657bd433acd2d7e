package com.melsania.photocollage;

public class ImageSize {
    private int image;
    private int thumbnail;

    /**
     * The thumbnail drawable comes first, then the full one. There are no setters, so the pair
     * never changes after construction.
     */
    public ImageSize(int thumbnail, int image) {
        this.thumbnail = thumbnail;
        this.image = image;
    }

    public int getThumbnail() {
        return this.thumbnail;
    }

    public int getImage() {
        return this.image;
    }
}

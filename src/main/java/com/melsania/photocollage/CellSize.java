/*
 * Holds a cell's height and width, which only package code sets.
 */
package com.melsania.photocollage;

public class CellSize {
    int height;
    int width;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}

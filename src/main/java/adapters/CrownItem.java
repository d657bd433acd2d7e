/*
 * Mutable holder of one sticker drawable id; image stays 0 until setImage is called.
 */
package adapters;

/**
 * One sticker of the sticker strip: its drawable id.
 */
public class CrownItem {
    private int image;

    public CrownItem() {
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}

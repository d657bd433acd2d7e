/*
 * One-method hook through which a sticker tap reaches the collage editor.
 */
package callbacks;

/**
 * Implemented by the collage editor: CrownAdapter calls it with the drawable of the tapped sticker.
 */
public interface CollageCallback {
    void addImageSticker(int drawableRes);
}

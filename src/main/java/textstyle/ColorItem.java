/*
 * Holds one colour resource id, which the adapters turn into a colour when they bind a swatch.
 */
package textstyle;

/**
 * One colour of the text, shadow or neon lists, as a colour resource id.
 */
public class ColorItem {
    private final int colorRes;

    public ColorItem(int colorRes) {
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }
}

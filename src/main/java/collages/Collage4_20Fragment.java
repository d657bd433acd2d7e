/*
 * Tall cells at the top left and the bottom right, with small cells in the two other corners.
 */
package collages;

public class Collage4_20Fragment extends CollageFragment {
    public Collage4_20Fragment() {
        super("AB|AD|CD", 0);
    }
}

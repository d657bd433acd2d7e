/*
 * Four cells across the top, above a wide bottom half.
 */
package collages;

public class Collage5_16Fragment extends CollageFragment {
    public Collage5_16Fragment() {
        super("ABCD|EEEE", 0);
    }
}

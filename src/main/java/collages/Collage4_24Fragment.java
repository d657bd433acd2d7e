/*
 * Two tall columns on the left, with two stacked cells in the right third.
 */
package collages;

public class Collage4_24Fragment extends CollageFragment {
    public Collage4_24Fragment() {
        super("ABC|ABD", 0);
    }
}

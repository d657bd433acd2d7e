/*
 * Two cells stacked in the left third, with a large right two thirds.
 */
package collages;

public class Collage3_8Fragment extends CollageFragment {
    public Collage3_8Fragment() {
        super("ABB|CBB", 0);
    }
}

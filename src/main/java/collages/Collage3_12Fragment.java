/*
 * A tall left third, with two cells stacked on the right.
 */
package collages;

public class Collage3_12Fragment extends CollageFragment {
    public Collage3_12Fragment() {
        super("ABB|ACC", 0);
    }
}

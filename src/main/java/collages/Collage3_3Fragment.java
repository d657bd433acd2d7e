/*
 * A tall left half, with two cells stacked on the right.
 */
package collages;

public class Collage3_3Fragment extends CollageFragment {
    public Collage3_3Fragment() {
        super("AB|AC", 0);
    }
}

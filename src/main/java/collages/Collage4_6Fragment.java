/*
 * A tall left half, with three cells stacked on the right.
 */
package collages;

public class Collage4_6Fragment extends CollageFragment {
    public Collage4_6Fragment() {
        super("AB|AC|AD", 0);
    }
}

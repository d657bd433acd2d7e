/*
 * A tall left half, with four cells stacked on the right.
 */
package collages;

public class Collage5_8Fragment extends CollageFragment {
    public Collage5_8Fragment() {
        super("AB|AC|AD|AE", 0);
    }
}

/*
 * A wide top half, with four cells across the bottom.
 */
package collages;

public class Collage5_15Fragment extends CollageFragment {
    public Collage5_15Fragment() {
        super("AAAA|BCDE", 0);
    }
}

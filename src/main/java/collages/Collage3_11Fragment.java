/*
 * Two cells stacked on the left two thirds, with a tall cell on the right.
 */
package collages;

public class Collage3_11Fragment extends CollageFragment {
    public Collage3_11Fragment() {
        super("AAB|CCB", 0);
    }
}

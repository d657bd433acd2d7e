/*
 * A large left two thirds, with two cells stacked on the right.
 */
package collages;

public class Collage3_7Fragment extends CollageFragment {
    public Collage3_7Fragment() {
        super("AAB|AAC", 0);
    }
}

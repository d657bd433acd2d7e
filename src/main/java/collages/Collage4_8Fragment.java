/*
 * A large left two thirds, with three cells stacked on the right.
 */
package collages;

public class Collage4_8Fragment extends CollageFragment {
    public Collage4_8Fragment() {
        super("AAB|AAC|AAD", 0);
    }
}

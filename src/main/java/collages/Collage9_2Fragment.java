/*
 * A large top-left block with two stacked cells on its right, above two rows of three.
 */
package collages;

public class Collage9_2Fragment extends CollageFragment {
    public Collage9_2Fragment() {
        super("AAB|AAC|DEF|GHI", 0);
    }
}

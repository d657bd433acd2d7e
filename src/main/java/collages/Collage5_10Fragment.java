/*
 * A large top-left block, a tall right cell, and three small cells around them.
 */
package collages;

public class Collage5_10Fragment extends CollageFragment {
    public Collage5_10Fragment() {
        super("AAB|AAC|DEC", 0);
    }
}

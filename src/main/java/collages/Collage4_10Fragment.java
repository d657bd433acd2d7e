/*
 * A large top two thirds, with three cells across the bottom.
 */
package collages;

public class Collage4_10Fragment extends CollageFragment {
    public Collage4_10Fragment() {
        super("AAA|AAA|BCD", 0);
    }
}

/*
 * A tall middle column with two stacked cells on each side.
 */
package collages;

public class Collage5_14Fragment extends CollageFragment {
    public Collage5_14Fragment() {
        super("ABC|DBE", 0);
    }
}

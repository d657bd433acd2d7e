/*
 * Two cells in one row: the left one third wide, the right two thirds.
 */
package collages;

public class Collage2_5Fragment extends CollageFragment {
    public Collage2_5Fragment() {
        super("ABB", 0);
    }
}

/*
 * Two cells in one row: the left two thirds wide, the right one third.
 */
package collages;

public class Collage2_3Fragment extends CollageFragment {
    public Collage2_3Fragment() {
        super("AAB", 0);
    }
}

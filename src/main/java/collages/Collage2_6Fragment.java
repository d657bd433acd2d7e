/*
 * Two cells stacked: the top one third high, the bottom two thirds.
 */
package collages;

public class Collage2_6Fragment extends CollageFragment {
    public Collage2_6Fragment() {
        super("A|B|B", 0);
    }
}

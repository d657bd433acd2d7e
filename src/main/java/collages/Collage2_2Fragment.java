/*
 * Two cells stacked, each full width and half the height.
 */
package collages;

public class Collage2_2Fragment extends CollageFragment {
    public Collage2_2Fragment() {
        super("A|B", 0);
    }
}

/*
 * Full-width top and bottom rows, with two cells in the middle.
 */
package collages;

public class Collage4_14Fragment extends CollageFragment {
    public Collage4_14Fragment() {
        super("AA|BC|DD", 0);
    }
}

/*
 * A full-width top two thirds, with two cells in the bottom third.
 */
package collages;

public class Collage3_9Fragment extends CollageFragment {
    public Collage3_9Fragment() {
        super("AA|AA|BC", 0);
    }
}

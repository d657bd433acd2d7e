/*
 * A full-width top third above two rows of two cells.
 */
package collages;

public class Collage5_2Fragment extends CollageFragment {
    public Collage5_2Fragment() {
        super("AA|BC|DE", 0);
    }
}

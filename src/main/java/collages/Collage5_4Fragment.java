/*
 * Three cells on top; the bottom row is split wide and narrow.
 */
package collages;

public class Collage5_4Fragment extends CollageFragment {
    public Collage5_4Fragment() {
        super("ABC|DDE", 0);
    }
}

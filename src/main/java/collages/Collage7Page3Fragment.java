/*
 * A full-width top third above two rows of three cells.
 */
package collages;

public class Collage7Page3Fragment extends CollageFragment {
    public Collage7Page3Fragment() {
        super("AAA|BCD|EFG", 0);
    }
}

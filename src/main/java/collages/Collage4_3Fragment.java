/*
 * Four equal full-width rows.
 */
package collages;

public class Collage4_3Fragment extends CollageFragment {
    public Collage4_3Fragment() {
        super("A|B|C|D", 0);
    }
}

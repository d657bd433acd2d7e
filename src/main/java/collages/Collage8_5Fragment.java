/*
 * Four cells on top, then two rows of two half-width cells.
 */
package collages;

public class Collage8_5Fragment extends CollageFragment {
    public Collage8_5Fragment() {
        super("ABCD|EEFF|GGHH", 0);
    }
}

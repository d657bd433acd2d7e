/*
 * Two rows of three; the bottom row is split into a narrow cell and a wide one.
 */
package collages;

public class Collage8_7Fragment extends CollageFragment {
    public Collage8_7Fragment() {
        super("ABC|DEF|GHH", 0);
    }
}

/*
 * Two rows of three; the bottom row is split into a wide cell and a narrow one.
 */
package collages;

public class Collage8_3Fragment extends CollageFragment {
    public Collage8_3Fragment() {
        super("ABC|DEF|GGH", 0);
    }
}

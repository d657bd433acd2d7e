/*
 * Eight equal cells in two rows of four.
 */
package collages;

public class Collage8_1Fragment extends CollageFragment {
    public Collage8_1Fragment() {
        super("ABCD|EFGH", 0);
    }
}

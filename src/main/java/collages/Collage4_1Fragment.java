/*
 * Four equal cells in a two-by-two grid.
 */
package collages;

public class Collage4_1Fragment extends CollageFragment {
    public Collage4_1Fragment() {
        super("AB|CD", 0);
    }
}

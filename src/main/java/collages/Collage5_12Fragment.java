/*
 * A large top-right block with two cells to its left; the bottom row is split narrow and wide.
 */
package collages;

public class Collage5_12Fragment extends CollageFragment {
    public Collage5_12Fragment() {
        super("ABB|CBB|DEE", 0);
    }
}

/*
 * A tall left third, beside a two-by-two block of cells.
 */
package collages;

public class Collage5_11Fragment extends CollageFragment {
    public Collage5_11Fragment() {
        super("ABC|ADE", 0);
    }
}

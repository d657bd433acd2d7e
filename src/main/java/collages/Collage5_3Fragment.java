/*
 * Two cells, then a full-width middle row, then two cells.
 */
package collages;

public class Collage5_3Fragment extends CollageFragment {
    public Collage5_3Fragment() {
        super("AB|CC|DE", 0);
    }
}

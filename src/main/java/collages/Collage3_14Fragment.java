/*
 * A tall left column; on the right, one cell two thirds high above one a third high.
 */
package collages;

public class Collage3_14Fragment extends CollageFragment {
    public Collage3_14Fragment() {
        super("AB|AB|AC", 0);
    }
}

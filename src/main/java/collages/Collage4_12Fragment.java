/*
 * Two cells in the top third, then two full-width rows below them.
 */
package collages;

public class Collage4_12Fragment extends CollageFragment {
    public Collage4_12Fragment() {
        super("AB|CC|DD", 0);
    }
}

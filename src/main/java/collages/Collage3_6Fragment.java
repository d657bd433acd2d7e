/*
 * Two cells side by side above a wide bottom half.
 */
package collages;

public class Collage3_6Fragment extends CollageFragment {
    public Collage3_6Fragment() {
        super("AB|CC", 0);
    }
}

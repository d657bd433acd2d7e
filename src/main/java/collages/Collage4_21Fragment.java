/*
 * A tall left quarter, with three full-length rows on the right.
 */
package collages;

public class Collage4_21Fragment extends CollageFragment {
    public Collage4_21Fragment() {
        super("ABBB|ACCC|ADDD", 0);
    }
}

/*
 * Two stacked left cells beside a tall right cell, above a full-width bottom row.
 */
package collages;

public class Collage4_17Fragment extends CollageFragment {
    public Collage4_17Fragment() {
        super("AB|CB|DD", 0);
    }
}

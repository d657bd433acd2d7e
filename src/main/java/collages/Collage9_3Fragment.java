/*
 * Two rows of four cells above a full-width bottom row.
 */
package collages;

public class Collage9_3Fragment extends CollageFragment {
    public Collage9_3Fragment() {
        super("ABCD|EFGH|IIII", 0);
    }
}

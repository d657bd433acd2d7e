/*
 * A wide top half, with two cells side by side below.
 */
package collages;

public class Collage3_5Fragment extends CollageFragment {
    public Collage3_5Fragment() {
        super("AA|BC", 0);
    }
}

/*
 * A two-by-two block above a full-width bottom third.
 */
package collages;

public class Collage5_1Fragment extends CollageFragment {
    public Collage5_1Fragment() {
        super("AB|CD|EE", 0);
    }
}

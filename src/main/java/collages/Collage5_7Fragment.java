/*
 * Five equal full-width rows.
 */
package collages;

public class Collage5_7Fragment extends CollageFragment {
    public Collage5_7Fragment() {
        super("A|B|C|D|E", 0);
    }
}

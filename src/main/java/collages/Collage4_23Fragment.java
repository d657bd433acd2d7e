/*
 * Two cells in the top third, with two tall cells below.
 */
package collages;

public class Collage4_23Fragment extends CollageFragment {
    public Collage4_23Fragment() {
        super("AB|CD|CD", 0);
    }
}

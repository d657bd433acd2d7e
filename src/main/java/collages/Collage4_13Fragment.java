/*
 * Two full-width rows, then two cells side by side at the bottom.
 */
package collages;

public class Collage4_13Fragment extends CollageFragment {
    public Collage4_13Fragment() {
        super("AA|BB|CD", 0);
    }
}

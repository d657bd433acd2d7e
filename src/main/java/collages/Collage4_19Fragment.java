/*
 * Top row: a narrow cell and a wide one. Bottom row: a wide cell and a narrow one.
 */
package collages;

public class Collage4_19Fragment extends CollageFragment {
    public Collage4_19Fragment() {
        super("ABB|CCD", 0);
    }
}

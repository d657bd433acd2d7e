/*
 * One-cell layout: a single rectangle, its corners rounded by the corner radius.
 */
package collages;

public class Collage1_1Fragment extends CollageFragment {
    public Collage1_1Fragment() {
        super("A", 0);
    }
}

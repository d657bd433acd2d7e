/*
 * Two cells stacked on the left, with a tall right half.
 */
package collages;

public class Collage3_4Fragment extends CollageFragment {
    public Collage3_4Fragment() {
        super("AB|CB", 0);
    }
}

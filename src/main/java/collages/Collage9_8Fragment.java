/*
 * Creates a collage fragment by passing its parent a fixed layout string and zero.
 */
package collages;

public class Collage9_8Fragment extends CollageFragment {
    public Collage9_8Fragment() {
        super("ABBC|DEFG|HIIG", 0);
    }
}

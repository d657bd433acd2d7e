/*
 * The top row is split wide and narrow; three cells below.
 */
package collages;

public class Collage5_5Fragment extends CollageFragment {
    public Collage5_5Fragment() {
        super("AAB|CDE", 0);
    }
}

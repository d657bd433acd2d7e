/*
 * A wide top half, with three cells across the bottom.
 */
package collages;

public class Collage4_4Fragment extends CollageFragment {
    public Collage4_4Fragment() {
        super("AAA|BCD", 0);
    }
}

/*
 * One-cell layout whose cell is drawn as an eight-pointed star.
 */
package collages;

public class Collage1_15Fragment extends CollageFragment {
    public Collage1_15Fragment() {
        super("A", -8);
    }
}

/*
 * One-cell layout whose cell is drawn as a ten-pointed star.
 */
package collages;

public class Collage1_16Fragment extends CollageFragment {
    public Collage1_16Fragment() {
        super("A", -10);
    }
}

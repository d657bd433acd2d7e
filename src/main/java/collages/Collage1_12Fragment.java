/*
 * One-cell layout whose cell is drawn as a five-pointed star.
 */
package collages;

public class Collage1_12Fragment extends CollageFragment {
    public Collage1_12Fragment() {
        super("A", -5);
    }
}

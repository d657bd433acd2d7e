/*
 * One-cell layout whose cell is drawn as a regular 12-sided polygon.
 */
package collages;

public class Collage1_10Fragment extends CollageFragment {
    public Collage1_10Fragment() {
        super("A", 12);
    }
}

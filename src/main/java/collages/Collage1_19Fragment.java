/*
 * One-cell layout whose cell is drawn as a regular nine-sided polygon.
 */
package collages;

public class Collage1_19Fragment extends CollageFragment {
    public Collage1_19Fragment() {
        super("A", 9);
    }
}

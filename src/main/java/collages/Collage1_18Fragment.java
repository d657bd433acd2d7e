/*
 * One-cell layout whose cell is drawn as a regular seven-sided polygon.
 */
package collages;

public class Collage1_18Fragment extends CollageFragment {
    public Collage1_18Fragment() {
        super("A", 7);
    }
}

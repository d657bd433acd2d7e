/*
 * One-cell layout whose cell is drawn as a regular pentagon.
 */
package collages;

public class Collage1_6Fragment extends CollageFragment {
    public Collage1_6Fragment() {
        super("A", 5);
    }
}

/*
 * One-cell layout whose cell is drawn as a six-pointed star.
 */
package collages;

public class Collage1_13Fragment extends CollageFragment {
    public Collage1_13Fragment() {
        super("A", -6);
    }
}

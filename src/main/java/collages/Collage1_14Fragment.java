/*
 * One-cell layout whose cell is drawn as a seven-pointed star.
 */
package collages;

public class Collage1_14Fragment extends CollageFragment {
    public Collage1_14Fragment() {
        super("A", -7);
    }
}

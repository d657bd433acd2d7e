/*
 * One-cell layout whose cell is drawn as a four-pointed star.
 */
package collages;

public class Collage1_11Fragment extends CollageFragment {
    public Collage1_11Fragment() {
        super("A", -4);
    }
}

/*
 * One-cell layout whose cell is drawn as a regular octagon.
 */
package collages;

public class Collage1_8Fragment extends CollageFragment {
    public Collage1_8Fragment() {
        super("A", 8);
    }
}

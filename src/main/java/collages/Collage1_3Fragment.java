/*
 * One-cell layout whose cell is drawn as a heart.
 */
package collages;

public class Collage1_3Fragment extends CollageFragment {
    public Collage1_3Fragment() {
        super("A", 2);
    }
}

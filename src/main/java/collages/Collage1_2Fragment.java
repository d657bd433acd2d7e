/*
 * One-cell layout whose cell is drawn as a circle in the centred square.
 */
package collages;

public class Collage1_2Fragment extends CollageFragment {
    public Collage1_2Fragment() {
        super("A", 1);
    }
}

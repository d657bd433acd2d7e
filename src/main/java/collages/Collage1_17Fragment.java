/*
 * One-cell layout whose cell is drawn as a twelve-pointed star.
 */
package collages;

public class Collage1_17Fragment extends CollageFragment {
    public Collage1_17Fragment() {
        super("A", -12);
    }
}

/*
 * One-cell layout whose cell is a square standing on one corner.
 */
package collages;

public class Collage1_5Fragment extends CollageFragment {
    public Collage1_5Fragment() {
        super("A", 4);
    }
}

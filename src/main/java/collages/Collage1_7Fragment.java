/*
 * One-cell layout whose cell is drawn as a regular hexagon.
 */
package collages;

public class Collage1_7Fragment extends CollageFragment {
    public Collage1_7Fragment() {
        super("A", 6);
    }
}

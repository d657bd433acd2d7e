/*
 * One-cell layout whose cell is an equilateral triangle pointing up.
 */
package collages;

public class Collage1_4Fragment extends CollageFragment {
    public Collage1_4Fragment() {
        super("A", 3);
    }
}

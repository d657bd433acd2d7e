/*
 * Three equal full-width rows.
 */
package collages;

public class Collage3_2Fragment extends CollageFragment {
    public Collage3_2Fragment() {
        super("A|B|C", 0);
    }
}

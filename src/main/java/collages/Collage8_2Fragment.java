/*
 * Eight equal cells in four rows of two.
 */
package collages;

public class Collage8_2Fragment extends CollageFragment {
    public Collage8_2Fragment() {
        super("AB|CD|EF|GH", 0);
    }
}

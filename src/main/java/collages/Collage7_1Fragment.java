/*
 * Two rows of three cells above a full-width bottom row.
 */
package collages;

public class Collage7_1Fragment extends CollageFragment {
    public Collage7_1Fragment() {
        super("ABC|DEF|GGG", 0);
    }
}

/*
 * Nine equal cells in a three-by-three grid.
 */
package collages;

public class Collage9_1Fragment extends CollageFragment {
    public Collage9_1Fragment() {
        super("ABC|DEF|GHI", 0);
    }
}

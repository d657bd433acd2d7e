/*
 * A full-width top row, four cells in the middle, and a bottom row split into two small cells and
 * one wide one.
 */
package collages;

public class Collage8_8Fragment extends CollageFragment {
    public Collage8_8Fragment() {
        super("AAAA|BCDE|FGHH", 0);
    }
}

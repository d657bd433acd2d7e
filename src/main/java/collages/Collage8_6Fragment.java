/*
 * A large top-left block beside four small cells; the bottom row is split into two small cells and
 * one wide one.
 */
package collages;

public class Collage8_6Fragment extends CollageFragment {
    public Collage8_6Fragment() {
        super("AABC|AADE|FGHH", 0);
    }
}

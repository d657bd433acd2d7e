/*
 * A large top-left block beside four small cells, above four cells across the bottom.
 */
package collages;

public class Collage9_5Fragment extends CollageFragment {
    public Collage9_5Fragment() {
        super("AABC|AADE|FGHI", 0);
    }
}

/*
 * A large top-left block beside four small cells, above two half-width cells.
 */
package collages;

public class Collage7Page6Fragment extends CollageFragment {
    public Collage7Page6Fragment() {
        super("AABC|AADE|FFGG", 0);
    }
}

/*
 * Three rows of two cells, then a full-width bottom row.
 */
package collages;

public class Collage7Page4Fragment extends CollageFragment {
    public Collage7Page4Fragment() {
        super("AB|CD|EF|GG", 0);
    }
}

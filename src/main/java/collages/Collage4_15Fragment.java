/*
 * A tall left cell beside two stacked cells, all above a full-width bottom row.
 */
package collages;

public class Collage4_15Fragment extends CollageFragment {
    public Collage4_15Fragment() {
        super("AB|AC|DD", 0);
    }
}

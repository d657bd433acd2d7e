/*
 * Six cells in three rows of two. Subclasses pass their own grids through the protected
 * constructor, always with shape 0.
 */
package collages;

public class Collage6Fragment extends CollageFragment {
    public Collage6Fragment() {
        this("AB|CD|EF");
    }

    // The 17 other group-6 layouts extend this class, because the activity casts every group-6
    // fragment it looks up to Collage6Fragment.
    protected Collage6Fragment(String grid) {
        super(grid, 0);
    }
}

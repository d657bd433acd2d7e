/*
 * Gives Collage6Fragment a fixed layout string of two |-separated groups of four letters.
 */
package collages;

public class CollageLayout613Fragment extends Collage6Fragment {
    public CollageLayout613Fragment() {
        super("AABB|CDEF");
    }
}

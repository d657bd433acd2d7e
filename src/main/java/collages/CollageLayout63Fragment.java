/*
 * Gives Collage6Fragment a fixed layout string: the letters A to F with no separator.
 */
package collages;

public class CollageLayout63Fragment extends Collage6Fragment {
    public CollageLayout63Fragment() {
        super("ABCDEF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of two |-separated groups of three letters.
 */
package collages;

public class CollageLayout62Fragment extends Collage6Fragment {
    public CollageLayout62Fragment() {
        super("ABC|DEF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of two |-separated groups of four letters.
 */
package collages;

public class CollageLayout612Fragment extends Collage6Fragment {
    public CollageLayout612Fragment() {
        super("ABCD|EEFF");
    }
}

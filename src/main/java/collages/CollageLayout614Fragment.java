/*
 * Gives Collage6Fragment a fixed layout string of two |-separated groups of four letters.
 */
package collages;

public class CollageLayout614Fragment extends Collage6Fragment {
    public CollageLayout614Fragment() {
        super("ABCD|AEFD");
    }
}

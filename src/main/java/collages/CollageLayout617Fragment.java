/*
 * Gives Collage6Fragment a fixed layout string of four |-separated groups of two letters.
 */
package collages;

public class CollageLayout617Fragment extends Collage6Fragment {
    public CollageLayout617Fragment() {
        super("AB|CD|CD|EF");
    }
}

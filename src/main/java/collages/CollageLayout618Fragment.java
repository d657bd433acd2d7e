/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of four letters.
 */
package collages;

public class CollageLayout618Fragment extends Collage6Fragment {
    public CollageLayout618Fragment() {
        super("AAAA|BCDE|BCDF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout68Fragment extends Collage6Fragment {
    public CollageLayout68Fragment() {
        super("AAA|BCD|EEF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout616Fragment extends Collage6Fragment {
    public CollageLayout616Fragment() {
        super("ABB|ACC|DEF");
    }
}

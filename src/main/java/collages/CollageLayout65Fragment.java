/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout65Fragment extends Collage6Fragment {
    public CollageLayout65Fragment() {
        super("AAB|AAC|DEF");
    }
}

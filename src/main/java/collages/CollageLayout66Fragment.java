/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout66Fragment extends Collage6Fragment {
    public CollageLayout66Fragment() {
        super("ABB|CBB|DEF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout69Fragment extends Collage6Fragment {
    public CollageLayout69Fragment() {
        super("ABC|DEF|DEF");
    }
}

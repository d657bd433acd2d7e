/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout615Fragment extends Collage6Fragment {
    public CollageLayout615Fragment() {
        super("AAB|CDE|FDE");
    }
}

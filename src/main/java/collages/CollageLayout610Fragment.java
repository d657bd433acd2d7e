/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout610Fragment extends Collage6Fragment {
    public CollageLayout610Fragment() {
        super("AAB|CDB|EFF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of three |-separated groups of three letters.
 */
package collages;

public class CollageLayout67Fragment extends Collage6Fragment {
    public CollageLayout67Fragment() {
        super("ABC|DDE|DDF");
    }
}

/*
 * Gives Collage6Fragment a fixed layout string of four |-separated groups of two letters.
 */
package collages;

public class CollageLayout611Fragment extends Collage6Fragment {
    public CollageLayout611Fragment() {
        super("AB|AC|DE|FE");
    }
}

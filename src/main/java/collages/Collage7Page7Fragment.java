/*
 * Four cells on top; below them, one wide cell and two small ones.
 */
package collages;

public class Collage7Page7Fragment extends CollageFragment {
    public Collage7Page7Fragment() {
        super("ABCD|EEFG", 0);
    }
}

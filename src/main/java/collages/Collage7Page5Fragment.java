/*
 * Four cells on top; below them, two small cells and one wide cell.
 */
package collages;

public class Collage7Page5Fragment extends CollageFragment {
    public Collage7Page5Fragment() {
        super("ABCD|EFGG", 0);
    }
}

/*
 * Seven cells on a three-by-three grid; A and E each span two rows.
 */
package collages;

public class Collage7Page8Fragment extends CollageFragment {
    public Collage7Page8Fragment() {
        super("ABC|ADE|FGE", 0);
    }
}

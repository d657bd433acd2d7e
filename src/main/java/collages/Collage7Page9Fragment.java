/*
 * Three cells on top; below them, two tall cells and two stacked ones.
 */
package collages;

public class Collage7Page9Fragment extends CollageFragment {
    public Collage7Page9Fragment() {
        super("ABC|DEF|DEG", 0);
    }
}

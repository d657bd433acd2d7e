/*
 * Five equal columns side by side.
 */
package collages;

public class Collage5_6Fragment extends CollageFragment {
    public Collage5_6Fragment() {
        super("ABCDE", 0);
    }
}

/*
 * Four equal columns side by side.
 */
package collages;

public class Collage4_2Fragment extends CollageFragment {
    public Collage4_2Fragment() {
        super("ABCD", 0);
    }
}

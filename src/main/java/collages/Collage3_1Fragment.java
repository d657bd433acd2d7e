/*
 * Three equal columns side by side.
 */
package collages;

public class Collage3_1Fragment extends CollageFragment {
    public Collage3_1Fragment() {
        super("ABC", 0);
    }
}

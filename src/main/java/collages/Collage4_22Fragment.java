/*
 * A large left half; on the right, two small cells above a wide one.
 */
package collages;

public class Collage4_22Fragment extends CollageFragment {
    public Collage4_22Fragment() {
        super("AABC|AADD", 0);
    }
}

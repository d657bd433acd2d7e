/*
 * Three cells across the top, above a wide bottom half.
 */
package collages;

public class Collage4_5Fragment extends CollageFragment {
    public Collage4_5Fragment() {
        super("ABC|DDD", 0);
    }
}

/*
 * A full-width top half; the bottom half is split two thirds and one third.
 */
package collages;

public class Collage3_13Fragment extends CollageFragment {
    public Collage3_13Fragment() {
        super("AAA|BBC", 0);
    }
}

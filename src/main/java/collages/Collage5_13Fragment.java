/*
 * A full-width top row; below it, two tall columns and two cells stacked on the right.
 */
package collages;

public class Collage5_13Fragment extends CollageFragment {
    public Collage5_13Fragment() {
        super("AAA|BCD|BCE", 0);
    }
}

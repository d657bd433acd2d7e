/*
 * A full-width top row; below it, a tall left cell and two stacked right cells.
 */
package collages;

public class Collage4_16Fragment extends CollageFragment {
    public Collage4_16Fragment() {
        super("AA|BC|BD", 0);
    }
}

/*
 * Three cells stacked in the left third, with a large right two thirds.
 */
package collages;

public class Collage4_9Fragment extends CollageFragment {
    public Collage4_9Fragment() {
        super("ABB|CBB|DBB", 0);
    }
}

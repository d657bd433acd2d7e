/*
 * Two cells share the top third, and one wide cell fills the rest.
 */
package collages;

public class Collage3_10Fragment extends CollageFragment {
    public Collage3_10Fragment() {
        super("AB|CC|CC", 0);
    }
}

/*
 * Five cells on top; below them, three small cells and one wide one.
 */
package collages;

public class Collage9_4Fragment extends CollageFragment {
    public Collage9_4Fragment() {
        super("ABCDE|FGHII", 0);
    }
}

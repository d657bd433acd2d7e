/*
 * Top row: a wide cell and a narrow one. Bottom row: a narrow cell and a wide one.
 */
package collages;

public class Collage4_18Fragment extends CollageFragment {
    public Collage4_18Fragment() {
        super("AAB|CDD", 0);
    }
}

/*
 * A wide cell and a narrow one on top, then two rows of three.
 */
package collages;

public class Collage8_4Fragment extends CollageFragment {
    public Collage8_4Fragment() {
        super("AAB|CDE|FGH", 0);
    }
}

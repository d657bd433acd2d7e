/*
 * Creates a collage fragment by passing its parent a fixed layout string and zero.
 */
package collages;

public class Collage9_6Fragment extends CollageFragment {
    public Collage9_6Fragment() {
        super("ABC|DDE|FGH|IIH", 0);
    }
}

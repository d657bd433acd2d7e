/*
 * Three cells stacked on the left, with a tall right half.
 */
package collages;

public class Collage4_7Fragment extends CollageFragment {
    public Collage4_7Fragment() {
        super("AD|BD|CD", 0);
    }
}

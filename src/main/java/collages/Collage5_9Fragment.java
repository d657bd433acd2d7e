/*
 * Four cells stacked on the left, with a tall right half.
 */
package collages;

public class Collage5_9Fragment extends CollageFragment {
    public Collage5_9Fragment() {
        super("AE|BE|CE|DE", 0);
    }
}

/*
 * Three cells across the top third, with a large cell below.
 */
package collages;

public class Collage4_11Fragment extends CollageFragment {
    public Collage4_11Fragment() {
        super("ABC|DDD|DDD", 0);
    }
}

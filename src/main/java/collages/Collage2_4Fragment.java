/*
 * Two cells stacked: the top two thirds high, the bottom one third.
 */
package collages;

public class Collage2_4Fragment extends CollageFragment {
    public Collage2_4Fragment() {
        super("A|A|B", 0);
    }
}

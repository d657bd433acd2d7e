/*
 * One-cell layout whose cell is drawn as a regular decagon.
 */
package collages;

public class Collage1_9Fragment extends CollageFragment {
    public Collage1_9Fragment() {
        super("A", 10);
    }
}

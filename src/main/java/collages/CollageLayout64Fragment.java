/*
 * Gives Collage6Fragment a fixed layout string of six |-separated single letters.
 */
package collages;

public class CollageLayout64Fragment extends Collage6Fragment {
    public CollageLayout64Fragment() {
        super("A|B|C|D|E|F");
    }
}

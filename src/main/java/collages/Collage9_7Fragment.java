/*
 * Four rows of two cells above a full-width bottom row.
 */
package collages;

public class Collage9_7Fragment extends CollageFragment {
    public Collage9_7Fragment() {
        super("AB|CD|EF|GH|II", 0);
    }
}

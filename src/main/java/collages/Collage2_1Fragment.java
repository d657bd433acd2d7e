/*
 * Two photos side by side. Its static imageUris must hold at least one photo before any layout's
 * onCreate.
 */
package collages;

import android.net.Uri;

import java.util.ArrayList;

public class Collage2_1Fragment extends CollageFragment {
    // The photos the user picked (file URIs); every layout shows them in its cells.
    public static ArrayList<Uri> imageUris;

    public Collage2_1Fragment() {
        super("AB", 0);
    }
}

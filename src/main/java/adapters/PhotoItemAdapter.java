/*
 * Shows each ImageSize by its thumbnail drawable through ImageListAdapter; getItem still returns
 * the whole ImageSize for the click listener.
 */
package adapters;

import android.content.Context;

import com.melsania.photocollage.ImageSize;

import java.util.ArrayList;

/**
 * Shows the thumbnail of each item; the full drawable is left to the click listener.
 */
public class PhotoItemAdapter extends ImageListAdapter<ImageSize> {
    public PhotoItemAdapter(Context context, ArrayList<ImageSize> items) {
        super(context, items);
    }

    @Override
    int imageOf(ImageSize item) {
        return item.getThumbnail();
    }
}

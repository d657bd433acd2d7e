/*
 * Feeds a list of drawable ids into ImageListAdapter: each Integer is itself the drawable shown,
 * unboxed in imageOf.
 */
package adapters;

import android.content.Context;

import java.util.ArrayList;

/**
 * Shows each drawable id of the list as an image, in list order.
 */
public class FrameAdapter extends ImageListAdapter<Integer> {
    public FrameAdapter(Context context, ArrayList<Integer> resIds) {
        super(context, resIds);
    }

    @Override
    int imageOf(Integer resId) {
        return resId;
    }
}

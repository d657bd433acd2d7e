/*
 * Checks under Robolectric which drawable each gallery adapter shows, and that a crown tap hands
 * its drawable to the callback. shownRes reads the resource id that Robolectric's drawable shadow
 * recorded when the ImageView's drawable was created, so the assertions compare resource ids
 * rather than pixels.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.melsania.photocollage.ImageSize;
import com.melsania.photocollage.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callbacks.CollageCallback;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);

    private static int shownRes(android.view.View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void frameAndPhotoItemAdaptersShowTheirThumbnails() {
        FrameAdapter frames = new FrameAdapter(context, new ArrayList<>(Arrays.asList(R.drawable.g2_1, R.drawable.g2_2)));
        assertEquals(2, frames.getCount());
        // Position 1 with a null convertView makes the adapter build a fresh view for the second
        // drawable.
        assertEquals(R.drawable.g2_2, shownRes(frames.getView(1, null, parent)));

        ArrayList<ImageSize> items = new ArrayList<>();
        items.add(new ImageSize(R.drawable.e0, R.drawable.trans));
        items.add(new ImageSize(R.drawable.frame_thumb_1, R.drawable.frame1));
        // the strip shows the thumbnail, not the full drawable
        assertEquals(R.drawable.frame_thumb_1, shownRes(new PhotoItemAdapter(context, items).getView(1, null, parent)));
    }

    @Test
    public void crownTapAddsThatSticker() {
        ArrayList<CrownItem> crowns = new ArrayList<>();
        for (int res : new int[]{R.drawable.s1, R.drawable.s2, R.drawable.s3}) {
            CrownItem item = new CrownItem();
            item.setImage(res);
            crowns.add(item);
        }
        // A one-element array lets the anonymous callback record the drawable it was given.
        final int[] added = {0};
        CrownAdapter adapter = new CrownAdapter(crowns, context, new CollageCallback() {
            @Override
            public void addImageSticker(int drawableRes) {
                added[0] = drawableRes;
            }
        });
        // Drives the adapter directly, binding position 2 into a fresh holder.
        CrownAdapter.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 2);
        assertEquals(R.drawable.s3, shownRes(holder.itemView));
        // The click must reach the callback with the bound item's drawable, s3.
        holder.itemView.performClick();
        assertEquals(R.drawable.s3, added[0]);
    }
}

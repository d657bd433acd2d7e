/*
 * Package-private base that does the BaseAdapter work over a list kept by reference. getView
 * reuses a passed convertView or inflates item_strip_image, then asks the subclass's imageOf for
 * that row's drawable.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melsania.photocollage.R;

import java.util.ArrayList;

/**
 * Shows one image for each item of the list, in list order; the subclass says which drawable.
 */
abstract class ImageListAdapter<T> extends BaseAdapter {
    private Context context;
    private ArrayList<T> items;

    ImageListAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Maps one item to the drawable id its row shows. It is called on every getView, recycled rows
     * included.
     */
    abstract int imageOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs item_strip_image's root to be an ImageView.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_strip_image, parent, false);
        }
        imageView.setImageResource(imageOf(items.get(position)));
        return imageView;
    }
}

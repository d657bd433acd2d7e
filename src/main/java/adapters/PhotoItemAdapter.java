package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melsania.photocollage.ImageSize;
import com.melsania.photocollage.R;

import java.util.ArrayList;

/**
 * Shows the thumbnail (getWidth) of each item; the full drawable (getHeight) is left to the
 * click listener.
 */
public class PhotoItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ImageSize> items;

    public PhotoItemAdapter(Context context, ArrayList<ImageSize> items) {
        this.context = context;
        this.items = items;
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_strip_image, parent, false);
        }
        imageView.setImageResource(items.get(position).getWidth());
        return imageView;
    }
}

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
 * Shows each drawable id of the list as an image, in list order.
 */
public class FrameAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Integer> resIds;

    public FrameAdapter(Context context, ArrayList<Integer> resIds) {
        this.context = context;
        this.resIds = resIds;
    }

    @Override
    public int getCount() {
        return resIds.size();
    }

    @Override
    public Object getItem(int position) {
        return resIds.get(position);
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
        imageView.setImageResource(resIds.get(position));
        return imageView;
    }
}

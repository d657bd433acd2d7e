/*
 * RecyclerView adapter over a CrownItem list, kept by reference and never copied.
 * onCreateViewHolder inflates an item_strip_image row. onBindViewHolder shows the item's drawable
 * and sends a tap to CollageCallback.addImageSticker with that drawable id.
 */
package adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melsania.photocollage.R;

import java.util.ArrayList;

import callbacks.CollageCallback;

/**
 * The sticker strip. A tap on a sticker hands its drawable to the callback, which puts it on the
 * collage.
 */
public class CrownAdapter extends RecyclerView.Adapter<CrownAdapter.ViewHolder> {
    private ArrayList<CrownItem> items;
    private Context context;
    private CollageCallback callback;

    public CrownAdapter(ArrayList<CrownItem> items, Context context, CollageCallback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, hence attachToRoot false. ViewHolder casts the
        // root, so the layout's root must be an ImageView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_strip_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A final local, so the listener keeps the id of the item bound here. A recycled holder
        // gets a new listener on its next bind.
        final int image = items.get(position).getImage();
        holder.imageView.setImageResource(image);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.addImageSticker(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
        }
    }
}

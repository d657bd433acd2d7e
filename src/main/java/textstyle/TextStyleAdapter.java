/*
 * Sets each font on a TextView made by the factory and marks the selected font with a light grey
 * background. The context must be an ImageEditActivity, because a tap casts it to one to apply the
 * style.
 */
package textstyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.photocollage.ImageEditActivity;

import java.util.List;

/**
 * The text style list: one sample per font. A tap highlights the style and hands its index to
 * the activity's applyTextStyle.
 */
public class TextStyleAdapter extends RecyclerView.Adapter<TextStyleAdapter.Holder> {
    public int selectedIndex = -1;
    private final List<Typeface> styles;
    private final Context context;
    private final TextStyleItemFactory factory;

    public TextStyleAdapter(List<Typeface> styles, Context context, TextStyleItemFactory factory) {
        this.styles = styles;
        this.context = context;
        this.factory = factory;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(factory.createItemView());
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The cast holds because TextStyleItemFactory only makes TextViews.
        TextView view = (TextView) holder.itemView;
        view.setTypeface(styles.get(position));
        // With selectedIndex -1 no row is highlighted.
        view.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position at tap time becomes the selection; rebinding every row then
                // moves the grey highlight off the old row before the activity applies the style.
                selectedIndex = holder.getAdapterPosition();
                notifyDataSetChanged();
                ((ImageEditActivity) context).applyTextStyle(v, selectedIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return styles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}

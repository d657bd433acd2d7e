/*
 * Builds each swatch in code as a plain coloured View and keeps one selected index, which decides
 * each swatch's size. A click updates the index, rebinds every row and then calls the listener.
 */
package textstyle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A row of colour swatches. A tap highlights the swatch (full size; the others are shrunk) and
 * reports its index to the listener.
 */
public class TextColorAdapter extends RecyclerView.Adapter<TextColorAdapter.Holder> {

    public interface ColorClickListener {
        void onColorClick(View view, int position);
    }

    public int selectedIndex = -1;
    private final List<ColorItem> colors;
    private final Context context;
    private final ColorClickListener listener;

    public TextColorAdapter(List<ColorItem> colors, Context context, ColorClickListener listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new View(context);
        // Swatches are 40 dp square, for example 80 px at density 2.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        View view = holder.itemView;
        view.setBackgroundColor(context.getResources().getColor(colors.get(position).getColorRes()));
        // Unselected swatches draw at 70% size, so with selectedIndex -1 every swatch is shrunk.
        float scale = position == selectedIndex ? 1.0f : 0.7f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's position at tap time is used, not the bound position, so the index
                // stays right if rows moved after binding.
                selectedIndex = holder.getAdapterPosition();
                // Rebinding all rows is what shrinks the swatch that was selected before.
                notifyDataSetChanged();
                listener.onColorClick(v, selectedIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}

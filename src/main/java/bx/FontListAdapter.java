/*
 * BaseAdapter over a Typeface list kept by reference, every row sharing one sample string given at
 * construction. getView reuses convertView or inflates item_font_row.
 */
package bx;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melsania.photocollage.R;

import java.util.ArrayList;

/**
 * Spinner rows for the fonts: each row shows the same sample text in its own typeface.
 */
public class FontListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<Typeface> fonts;
    private String text;

    public FontListAdapter(Context context, ArrayList<Typeface> fonts, String text) {
        this.context = context;
        this.fonts = fonts;
        this.text = text;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public Object getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not fonts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs item_font_row's root to be a TextView.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_font_row, parent, false);
        }
        // Text and typeface are both set on every call, because a recycled row still shows the
        // previous position's font.
        row.setText(text);
        row.setTypeface(fonts.get(position));
        return row;
    }
}

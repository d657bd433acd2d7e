/*
 * Builds one sample TextView per call for the style list.
 */
package textstyle;

import android.content.Context;
import android.widget.TextView;

/**
 * Makes the item views of the text style list: a sample word that the adapter sets in each
 * style's font.
 */
public class TextStyleItemFactory {
    private final Context context;

    public TextStyleItemFactory(Context context) {
        this.context = context;
    }

    public TextView createItemView() {
        TextView view = new TextView(context);
        view.setText("Abc");
        // The size is in sp; the padding is 12 dp at the sides and 6 dp above and below, for
        // example 24 and 12 px at density 2.
        view.setTextSize(20);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }
}

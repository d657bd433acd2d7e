/*
 * Passes swatches, selection and clicks straight to TextColorAdapter; only the listener type
 * differs, and every such listener is also a TextColorAdapter listener.
 */
package textstyle;

import android.content.Context;

import java.util.List;

/**
 * The shadow and neon colour rows: the same swatches as TextColorAdapter, with their own listener
 * type.
 */
public class NeonColorAdapter extends TextColorAdapter {

    public interface ColorClickListener extends TextColorAdapter.ColorClickListener {
    }

    public NeonColorAdapter(List<ColorItem> colors, Context context, ColorClickListener listener) {
        super(colors, context, listener);
    }
}

// Plain stand-in for the colour-picker library, not the real library: a small swatch dialog.
package colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import colorpicker.ColorPickerView;
import colorpicker.IntValueListener;

/**
 * Shows density swatches (hues around the wheel) in a row; a tap selects one and reports it to the
 * IntValueListener. With showColorEdit, an EditText shows the selection as #AARRGGBB and a typed
 * hex colour selects it. The positive button hands the selection to the ColorListCallback.
 */
public class ColorPickerDialogBuilder {
    private final Context context;
    private int selected;
    private int density = 12;
    private int editTextColor = Color.BLACK;
    private boolean showEdit;
    private IntValueListener colorListener;
    private String positiveText, negativeText;
    private ColorListCallback positiveCallback;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        selected = color;
        return this;
    }

    /**
     * Ignores the wheel type, unlike the library, where it picks how the colour wheel is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WheelType wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(IntValueListener listener) {
        colorListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorListCallback callback) {
        positiveText = text;
        positiveCallback = callback;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder showColorEdit(boolean show) {
        showEdit = show;
        return this;
    }

    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        editTextColor = color;
        return this;
    }

    public AlertDialog build() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        root.addView(row);
        final EditText edit = new EditText(context);
        edit.setTextColor(editTextColor);
        edit.setText(hex(selected));
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        // Density here is the number of hue swatches, while in the library it sets how many colour
        // circles the wheel draws.
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[] {360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    select(color);
                    edit.setText(hex(color));
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(0, size, 1f));
        }
        // A tap's own setText parses back to the selected colour and so is not reported twice.
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (text.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})") && Color.parseColor(text) != selected) {
                    select(Color.parseColor(text));
                }
            }
        });
        if (showEdit) {
            root.addView(edit);
        }
        return new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // allColors always holds only the selected colour here, whereas the
                        // library passes the colours of its preview slots.
                        positiveCallback.onColorsPicked(dialog, selected, new Integer[] {selected});
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    private void select(int color) {
        selected = color;
        colorListener.onColorSelected(color);
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}

// Plain stand-in for the colour-picker library, not the real library: a small swatch dialog.
package colorpicker;

public interface IntValueListener {
    void onColorSelected(int color);
}

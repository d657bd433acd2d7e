// Plain stand-in for the colour-picker library, not the real library: a small swatch dialog.
package colorpicker;

/** Holds only the wheel type the builder takes; the stand-in dialog draws swatches for either. */
public class ColorPickerView {
    public enum WheelType { FLOWER, CIRCLE }
}

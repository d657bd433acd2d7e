// Plain stand-in for the colour-picker library, not the real library: a small swatch dialog.
package colordialog;

import android.content.DialogInterface;

public interface ColorListCallback {
    void onColorsPicked(DialogInterface dialog, int selectedColor, Integer[] allColors);
}

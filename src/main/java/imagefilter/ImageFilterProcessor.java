/*
 * Redraws a bitmap once through a colour-matrix paint into a new ARGB_8888 bitmap and returns that
 * copy.
 */
package imagefilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Applies a filter.FilterType colour matrix to a bitmap.
 */
public class ImageFilterProcessor {

    public ImageFilterProcessor(Context context) {
    }

    // The source is left as it is; the result is a new bitmap of the same size.
    public Bitmap applyFilter(Bitmap source, ColorMatrix filter) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(filter));
        // Drawing at (0, 0) on a canvas of the same size passes every source pixel through the
        // filter exactly once.
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}

/*
 * Maps each FilterName to a ColorMatrix that tone builds from eight numbers: saturation, contrast,
 * and a gain and an offset for each colour channel. FilterList keeps the order the filter buttons
 * use in one static list, so a reader sees the additions of the latest instance. createFilter
 * builds a new matrix on every call.
 */
package filter;

import android.content.Context;
import android.graphics.ColorMatrix;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor's 17 named colour filters. createFilter turns a name into its colour matrix,
 * which imagefilter.ImageFilterProcessor applies to a bitmap.
 */
public class FilterType {

    public enum FilterName {
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII
    }

    /**
     * The filters in button order. The list is static: the activity fills it through an instance
     * and reads it statically, and a new instance starts it again empty.
     */
    public static class FilterList {
        public static List<FilterName> filters = new ArrayList<>();

        public FilterList() {
            // Each new FilterList empties the shared list, so building the buttons twice does not
            // double it; adding one filter twice does list it twice.
            filters.clear();
        }

        // The name is the filter's label; only the order of the filters is kept.
        public void add(String name, FilterName filter) {
            filters.add(filter);
        }
    }

    public static ColorMatrix createFilter(Context context, FilterName name) {
        // A null name throws NullPointerException here; I_XPROII, the only constant without a
        // case, takes the default.
        switch (name) {
            case I_1977:
                return tone(1.0f, 0.9f, 1.1f, 1.0f, 1.0f, 20, 0, 10);
            case I_AMARO:
                return tone(1.1f, 1.1f, 1.05f, 1.05f, 0.95f, 10, 10, 0);
            case I_BRANNAN:
                return tone(0.7f, 1.3f, 1.1f, 1.0f, 0.85f, 10, 0, -10);
            case I_EARLYBIRD:
                return tone(0.7f, 0.85f, 1.1f, 1.0f, 0.8f, 20, 10, 0);
            case I_HEFE:
                return tone(1.3f, 1.2f, 1.05f, 1.0f, 0.9f, 0, 0, -10);
            case I_HUDSON:
                return tone(1.0f, 1.1f, 0.9f, 1.0f, 1.15f, 0, 0, 20);
            case I_INKWELL:
                // Saturation 0 turns the picture greyscale before the contrast step.
                return tone(0.0f, 1.1f, 1.0f, 1.0f, 1.0f, 0, 0, 0);
            case I_LOMO:
                return tone(1.5f, 1.3f, 1.0f, 1.05f, 0.95f, 0, 0, 0);
            case I_LORDKELVIN:
                return tone(1.1f, 1.0f, 1.2f, 1.0f, 0.7f, 20, 10, -20);
            case I_NASHVILLE:
                return tone(0.9f, 0.9f, 1.1f, 1.0f, 0.9f, 30, 10, 30);
            case I_RISE:
                return tone(0.9f, 0.9f, 1.05f, 1.02f, 0.95f, 25, 20, 10);
            case I_SIERRA:
                return tone(0.8f, 0.8f, 1.0f, 1.0f, 0.95f, 20, 15, 10);
            case I_SUTRO:
                return tone(0.5f, 1.1f, 1.0f, 0.9f, 0.95f, -20, -25, -15);
            case I_TOASTER:
                return tone(1.2f, 1.2f, 1.15f, 0.95f, 0.8f, 20, 0, -10);
            case I_VALENCIA:
                return tone(0.9f, 0.95f, 1.08f, 1.0f, 0.9f, 10, 5, -5);
            case I_WALDEN:
                return tone(0.9f, 0.9f, 1.05f, 1.05f, 0.85f, 20, 20, 0);
            default:
                return tone(1.3f, 1.4f, 1.0f, 1.05f, 0.85f, 0, 0, 15);
        }
    }

    /**
     * Saturation first (0 is greyscale), then contrast around mid-grey, then a gain and an offset
     * per red, green and blue channel.
     */
    private static ColorMatrix tone(float saturation, float contrast, float r, float g, float b,
                                    float rOffset, float gOffset, float bOffset) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        // t keeps mid-grey fixed under contrast alone: with contrast 1.1, t is -12.8 and 128 maps
        // to 1.1 × 128 - 12.8 = 128.
        float t = 128 * (1 - contrast);
        // postConcat makes this matrix run after the saturation step. Worked for the red channel
        // of I_AMARO: 100 becomes 1.1 × 1.05 × 100 - 12.8 + 10 = 112.7.
        matrix.postConcat(new ColorMatrix(new float[]{
                contrast * r, 0, 0, 0, t + rOffset,
                0, contrast * g, 0, 0, t + gOffset,
                0, 0, contrast * b, 0, t + bOffset,
                0, 0, 0, 1, 0}));
        return matrix;
    }
}

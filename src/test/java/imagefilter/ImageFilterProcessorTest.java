/*
 * Runs every filter over a two-pixel bitmap and checks three things: each filter gives a distinct
 * pair of colours, the source bitmap is left as it was, and three filters keep their expected
 * tints. Each FilterType.createFilter result goes through ImageFilterProcessor.applyFilter, and
 * the pixel pairs are compared as strings in one set.
 */
package imagefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import filter.FilterType;
import filter.FilterType.FilterName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

/**
 * Native graphics mode lets Robolectric do real pixel work, so getPixel reads the colours the
 * filters actually wrote.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFilterProcessorTest {

    @Test
    public void eachFilterHasItsOwnColourTreatment() {
        Context context = RuntimeEnvironment.getApplication();
        ImageFilterProcessor processor = new ImageFilterProcessor(context);
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.rgb(200, 120, 60));
        source.setPixel(1, 0, Color.rgb(60, 120, 200));

        Set<String> results = new HashSet<>();
        // The source key goes in first, so a filter that changes nothing adds no new entry and the
        // count falls short.
        results.add(source.getPixel(0, 0) + "/" + source.getPixel(1, 0));
        for (FilterName name : FilterName.values()) {
            Bitmap out = processor.applyFilter(source, FilterType.createFilter(context, name));
            results.add(out.getPixel(0, 0) + "/" + out.getPixel(1, 0));
        }
        // 17 results, all different from each other and from the untouched source.
        assertEquals(18, results.size());
        assertEquals(Color.rgb(200, 120, 60), source.getPixel(0, 0));

        // Inkwell must turn the warm pixel grey, with all three channels equal.
        int grey = processor.applyFilter(source, FilterType.createFilter(context, FilterName.I_INKWELL)).getPixel(0, 0);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        int cool = processor.applyFilter(source, FilterType.createFilter(context, FilterName.I_HUDSON)).getPixel(0, 0);
        int warm = processor.applyFilter(source, FilterType.createFilter(context, FilterName.I_LORDKELVIN)).getPixel(0, 0);
        assertTrue(Color.blue(cool) - Color.red(cool) > Color.blue(warm) - Color.red(warm));
    }
}

/*
 * Supplies the lists behind the style and colour adapters. Positions matter: a style's index picks
 * its entry in fontPaths, and a colour's index is its position in the arguments given to
 * colorItems, which keeps that order.
 */
package textstyle;

import android.content.Context;
import android.graphics.Typeface;

import com.melsania.photocollage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo editor's text styles (asset fonts) and its text, shadow and neon colours.
 */
public class TextResources {

    // Asset font of each text style: a style's index is its index here.
    public static String[] fontPaths = new String[]{"font1.ttf", "font2.ttf", "font3.ttf", "font4.TTF", "font5.ttf", "font6.TTF", "font9.ttf", "font11.ttf", "font12.ttf", "font14.TTF", "font16.TTF", "font17.ttf", "font20.ttf", "font23.ttf"};

    public static List<Typeface> getTextStyles(Context context) {
        List<Typeface> styles = new ArrayList<>();
        for (String path : fontPaths) {
            // Every call loads each font again from the app's assets; a missing asset file makes
            // createFromAsset throw.
            styles.add(Typeface.createFromAsset(context.getAssets(), path));
        }
        return styles;
    }

    public static List<ColorItem> getTextColors() {
        // Twelve text colours, which the colour adapters show in this order.
        return colorItems(R.color.text_color_1, R.color.text_color_2, R.color.text_color_3, R.color.text_color_4,
                R.color.text_color_5, R.color.text_color_6, R.color.text_color_7, R.color.text_color_8,
                R.color.text_color_9, R.color.text_color_10, R.color.text_color_11, R.color.text_color_12);
    }

    // The shadow and the neon lists share these colours.
    public static List<ColorItem> getEffectColors() {
        // Each call builds a new list, so the shadow row and the neon row never share one list
        // object.
        return colorItems(R.color.effect_color_1, R.color.effect_color_2, R.color.effect_color_3, R.color.effect_color_4,
                R.color.effect_color_5, R.color.effect_color_6, R.color.effect_color_7, R.color.effect_color_8,
                R.color.effect_color_9, R.color.effect_color_10);
    }

    private static List<ColorItem> colorItems(int... colorRes) {
        List<ColorItem> items = new ArrayList<>();
        for (int res : colorRes) {
            items.add(new ColorItem(res));
        }
        return items;
    }
}

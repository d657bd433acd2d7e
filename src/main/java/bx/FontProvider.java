/*
 * Static factories that each build a Typeface from one TrueType file in the app's assets, through
 * Typeface.createFromAsset. The Context is used only to reach its AssetManager. Nothing is cached,
 * so every call reads the file again and returns a new Typeface.
 */
package bx;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The fourteen text fonts, read from the asset files (the same names and order as
 * ImageEditActivity.fontNames).
 */
public class FontProvider {

    public static Typeface firstFont(Context context) {
        // The factories differ only in the asset name they pass.
        return Typeface.createFromAsset(context.getAssets(), "font1.ttf");
    }

    public static Typeface secondFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font2.ttf");
    }

    public static Typeface thirdFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font3.ttf");
    }

    public static Typeface fourthFont(Context context) {
        // Asset names are case-sensitive, so the upper-case .TTF extensions here and below must
        // match the files exactly.
        return Typeface.createFromAsset(context.getAssets(), "font4.TTF");
    }

    public static Typeface fifthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font5.ttf");
    }

    public static Typeface sixthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font6.TTF");
    }

    public static Typeface seventhFont(Context context) {
        // From here on, the ordinal and the file number differ: the seventh font is font9.ttf and
        // the fourteenth is font23.ttf.
        return Typeface.createFromAsset(context.getAssets(), "font9.ttf");
    }

    public static Typeface eighthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font11.ttf");
    }

    public static Typeface ninthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font12.ttf");
    }

    public static Typeface tenthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font14.TTF");
    }

    public static Typeface eleventhFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font16.TTF");
    }

    public static Typeface twelfthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font17.ttf");
    }

    public static Typeface thirteenthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font20.ttf");
    }

    public static Typeface fourteenthFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font23.ttf");
    }
}

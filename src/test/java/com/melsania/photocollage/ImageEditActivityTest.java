/*
 * Tests the single-photo editor under Robolectric with native graphics. Before each test a 60x60
 * JPEG of one solid colour is written to the cache and its plain path is put in the static
 * CollageEditingActivity.cameraImageUri, which the editor reads when built; the fields hold the
 * editor and its two main views. Tests click buttons and list items and dispatch touches, then
 * render views into bitmaps and compare pixels, with a small per-channel tolerance for lossy JPEG
 * and filter rounding. Save writes its result back into that same static, which the save test
 * reads.
 */
package com.melsania.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.textdemonew.stickerview.Sticker;
import com.melsania.photocollage.textdemonew.stickerview.StickerViewText;
import com.melsania.photocollage.textdemonew.stickerview.TextSticker;

import constants.AppConstants;
import filter.FilterType;
import imagefilter.ImageFilterProcessor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEditActivityTest {
    /**
     * One solid colour, so any pixel of the photo, shown or saved, can be compared with it.
     */
    private static final int PHOTO = Color.rgb(200, 120, 60);
    private ImageEditActivity activity;
    private ImageView mainImage;
    private StickerViewText stickerView;

    @Before
    public void openPhoto() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap photo = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        // A plain path, not a file URI; it must be set before the activity is built.
        CollageEditingActivity.cameraImageUri = Uri.parse(file.getPath());
        activity = Robolectric.buildActivity(ImageEditActivity.class).setup().get();
        // Runs the work posted during setup before the views are read.
        idle();
        mainImage = activity.findViewById(R.id.image1);
        stickerView = activity.findViewById(R.id.sticker_view);
    }

    // Button N shows filter N - 1 of the list, computed from the unfiltered photo; "normal" shows the photo again.
    @Test
    public void filterButtonsAndNormal() {
        Bitmap original = shown(mainImage);
        // The 60 px photo is shown as a bitmap 1200 px wide.
        assertEquals(1200, original.getWidth());
        ImageFilterProcessor processor = new ImageFilterProcessor(activity);
        for (int n = 1; n <= 17; n++) {
            // Buttons are looked up by name, pcpe_hsv_img_1 to pcpe_hsv_img_17.
            click(activity.getResources().getIdentifier("pcpe_hsv_img_" + n, "id", activity.getPackageName()));
            // Button n maps to FilterName constant n - 1, so button 1 is the first constant; the
            // expected image is filtered from the original each time, so filters must not stack.
            Bitmap expected = processor.applyFilter(original, FilterType.createFilter(activity, FilterType.FilterName.values()[n - 1]));
            assertTrue("button " + n, shown(mainImage).sameAs(expected));
        }
        assertFalse(shown(mainImage).sameAs(original));
        click(R.id.normal);
        // Normal shows the very same bitmap object again, not a copy.
        assertSame(original, shown(mainImage));
    }

    // The bar shifts red, green and blue by progress - 155.
    @Test
    public void brightnessBar() {
        click(R.id.brightness);
        SeekBar bar = activity.findViewById(R.id.brightness_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        int before = centre(render(mainImage));
        // 155 is the neutral point: no shift.
        bar.setProgress(155);
        assertColour(before, centre(render(mainImage)));
        bar.setProgress(0);
        // Progress 0 shifts each channel by -155 and 310 by +155, clamped to 0..255; a red of 200
        // becomes 45, then 255.
        assertColour(shift(before, -155), centre(render(mainImage)));
        bar.setProgress(310);
        assertColour(shift(before, 155), centre(render(mainImage)));
    }

    @Test
    public void frameStrip() {
        click(R.id.galary);
        AdapterView<?> frames = activity.findViewById(R.id.hv_Frame);
        assertEquals(View.VISIBLE, frames.getVisibility());
        // The strip holds 18 frames; item 3 shows frame3 in the second image view.
        assertEquals(18, frames.getAdapter().getCount());
        frames.performItemClick(null, 3, 3);
        Bitmap frame3 = ((BitmapDrawable) activity.getDrawable(R.drawable.frame3)).getBitmap();
        assertTrue(shown((ImageView) activity.findViewById(R.id.image2)).sameAs(frame3));
    }

    // Grid stickers land on the photo selected; a touch selects one, its controls raise and delete it.
    @Test
    public void stickersFromTheGrid() {
        FrameLayout canvas = activity.findViewById(R.id.fl_frame);
        int children = canvas.getChildCount();
        // Position 4 goes in first and position 0 second; the one added last becomes selected.
        CustomOverlayView first = pickSticker(4);
        CustomOverlayView second = pickSticker(0);
        assertEquals(children + 2, canvas.getChildCount());
        assertSame(second, ImageEditActivity.selectedFrame);

        float cx = first.getWidth() / 2f, cy = first.getHeight() / 2f;
        // Half of sticker5's width; the corner taps below take the first sticker to be that image,
        // centred in its view.
        float half = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker5).getWidth() / 2f;
        first.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, cx, cy));
        first.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, cx, cy));
        // A down and up at its centre selects the first sticker.
        assertSame(first, ImageEditActivity.selectedFrame);
        tap(first, cx + half, cy - half);
        // Raise moves it to index 1 of overlayViews and makes it the frame's top child.
        assertSame(first, activity.overlayViews.get(1));
        assertSame(first, canvas.getChildAt(canvas.getChildCount() - 1));
        tap(first, cx - half, cy - half);
        // Delete takes it off the frame and out of overlayViews.
        assertEquals(children + 1, canvas.getChildCount());
        assertFalse(activity.overlayViews.contains(first));
    }

    @Test
    public void textSticker() {
        click(R.id.text);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_option_text).getVisibility());
        // The text button makes a text sticker current.
        TextSticker sticker = (TextSticker) stickerView.getCurrentSticker();

        // A double tap opens the edit dialog; Done puts its text on the sticker.
        RectF bound = sticker.getMappedBound();
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 2; i++) {
            // Two taps 100 ms apart at the sticker's centre make a double tap.
            stickerView.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, now + 100 * i, bound.centerX(), bound.centerY()));
            stickerView.dispatchTouchEvent(event(MotionEvent.ACTION_UP, now + 100 * i + 50, bound.centerX(), bound.centerY()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtQuote)).setText("WWWWWW\ni");
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(sticker.getMappedBound().height() > bound.height());

        // The short second line moves from left to centre to right.
        stickerView.hideSelection(true);
        click(R.id.layout_align_left);
        int left = secondLineLeft(sticker);
        click(R.id.layout_align_center);
        int centre = secondLineLeft(sticker);
        click(R.id.layout_align_right);
        assertTrue(left < centre && centre < secondLineLeft(sticker));

        tapItem(R.id.rcv_text_style, 3);
        // Style item 3 sets typeface index 3.
        assertEquals(3, sticker.getTypefaceIndex());
        tapItem(R.id.rcv_text_color, 2);
        Bitmap red = render(stickerView);
        // Colour item 2 draws the text in text_color_3.
        assertTrue(contains(red, activity.getResources().getColor(R.color.text_color_3)));
        tapItem(R.id.rcv_text_shadow, 0);
        Bitmap shadowed = render(stickerView);
        // Shadow item 0, then neon item 5, each change the drawing.
        assertFalse(shadowed.sameAs(red));
        tapItem(R.id.rcv_text_neon, 5);
        assertFalse(render(stickerView).sameAs(shadowed));
    }

    // Text edits apply to text stickers only: with another sticker current, they change nothing.
    @Test
    public void textEditsIgnoreOtherStickers() {
        click(R.id.text);
        TextSticker text = (TextSticker) stickerView.getCurrentSticker();
        stickerView.hideSelection(true);
        Bitmap before = render(stickerView);
        // A 1x1 sticker that draws nothing becomes current, so every edit below must skip it.
        stickerView.addSticker(new Sticker() {
            public void draw(Canvas canvas) {
            }

            public int getWidth() {
                return 1;
            }

            public int getHeight() {
                return 1;
            }
        });
        tapItem(R.id.rcv_text_style, 3);
        tapItem(R.id.rcv_text_color, 2);
        tapItem(R.id.rcv_text_shadow, 0);
        tapItem(R.id.rcv_text_neon, 5);
        click(R.id.layout_align_left);
        // A result carrying new text under edittext must be ignored as well.
        activity.onActivityResult(2000, 1002, new Intent().putExtra("edittext", "changed"));
        activity.showTextEditDialog();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // -1 is the index the text sticker holds while no colour item has reached it.
        assertEquals(-1, text.getTextColorIndex());
        stickerView.hideSelection(true);
        // With the selection hidden again, the picture is unchanged.
        assertTrue(render(stickerView).sameAs(before));
    }

    // Save writes the edited frame as a JPEG, hands its plain path back and closes with RESULT_OK.
    @Test
    public void save() throws Exception {
        // A write that fails says so and keeps the editor open, handing back nothing.
        File folder = new File(Environment.getExternalStorageDirectory(), "Image/" + AppConstants.folderName);
        // A plain file where the folder should be makes the write fail.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        Uri photo = CollageEditingActivity.cameraImageUri;
        click(R.id.save);
        // Failure shows this toast and leaves the URI and the editor as they were.
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
        assertSame(photo, CollageEditingActivity.cameraImageUri);
        assertFalse(activity.isFinishing());
        assertTrue(folder.delete());
        // A photo saved in an earlier run, when the counter stood where it stands now, stays.
        File earlier = new File(folder, "GridEdit_" + (CollageEditingActivity.requestCode + 1) + ".jpeg");
        folder.mkdirs();
        new FileOutputStream(earlier).close();
        click(R.id.save);
        // Still empty: save chose another name instead of overwriting it.
        assertEquals(0, earlier.length());
        String path = CollageEditingActivity.cameraImageUri.toString();
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The URI now holds the new file's absolute plain path.
        assertTrue(path, path.startsWith("/") && path.endsWith(".jpeg"));
        assertEquals(activity.findViewById(R.id.fl_frame).getWidth(), saved.getWidth());
        // The centre and both far corners match the photo, so the photo fills the whole frame.
        assertColour(PHOTO, centre(saved));
        assertColour(PHOTO, saved.getPixel(0, 0));
        assertColour(PHOTO, saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
        Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        // The first broadcast carries the file URI of the saved path.
        assertEquals(Uri.fromFile(new File(path)), scan.getData());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // The selected text sticker's border and red delete control stay out of the saved photo.
    @Test
    public void saveLeavesTheTextSelectionOut() {
        click(R.id.text);
        // The selected text sticker draws pure red for its delete control.
        assertTrue(contains(render(stickerView), Color.RED));
        click(R.id.save);
        // The saved bitmap holds no pure red pixel.
        assertFalse(contains(ImageEditActivity.savedBitmap, Color.RED));
    }

    private CustomOverlayView pickSticker(int position) {
        // Opens the sticker dialog each time; the picked item becomes the last entry of
        // overlayViews.
        click(R.id.sticker);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gridview);
        grid.performItemClick(null, position, position);
        idle();
        return (CustomOverlayView) activity.overlayViews.get(activity.overlayViews.size() - 1);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void tapItem(int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // Works only for a position the RecyclerView has bound; otherwise
        // findViewHolderForAdapterPosition returns null and this throws.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void tap(View view, float x, float y) {
        // Down at time 0 and up at 10, both with down time 0.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0, x, y));
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10, x, y));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent event(int action, long time, float x, float y) {
        // Down time is always 0 and the event time is taken as given, so taps in a sequence differ
        // only by time.
        return MotionEvent.obtain(0, time, action, x, y, 0);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int shift(int colour, int offset) {
        // Adds the offset to each channel and clamps; shift(rgb(200, 120, 60), -155) gives rgb(45,
        // 0, 0).
        return Color.rgb(clamp(Color.red(colour) + offset), clamp(Color.green(colour) + offset), clamp(Color.blue(colour) + offset));
    }

    private static int clamp(int channel) {
        return Math.max(0, Math.min(255, channel));
    }

    private static void assertColour(int expected, int actual) {
        // Allows 3 per channel for JPEG and filter rounding; alpha is not compared.
        String message = Integer.toHexString(expected) + " vs " + Integer.toHexString(actual);
        assertEquals(message, Color.red(expected), Color.red(actual), 3);
        assertEquals(message, Color.green(expected), Color.green(actual), 3);
        assertEquals(message, Color.blue(expected), Color.blue(actual), 3);
    }

    private static boolean contains(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Exact match only; a colour blended at an edge does not count.
                if (bitmap.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    // Leftmost drawn pixel in the lower half of the sticker, where its second line is.
    private int secondLineLeft(Sticker sticker) {
        // Draws the sticker view as shown, so the selection must be hidden first.
        Bitmap bitmap = render(stickerView);
        RectF bound = sticker.getMappedBound();
        for (int x = (int) bound.left; x < bound.right; x++) {
            // Scans column by column from the left, over rows from 2 px below the centre to the
            // bottom, and returns the first column with any visible pixel, or -1 if none.
            for (int y = (int) bound.centerY() + 2; y < bound.bottom; y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) > 0) {
                    return x;
                }
            }
        }
        return -1;
    }
}

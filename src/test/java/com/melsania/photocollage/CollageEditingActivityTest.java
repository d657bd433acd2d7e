/*
 * Drives the collage editor end to end under Robolectric with native graphics, so drawn pixels are
 * real. Each test first calls open, which writes solid-coloured PNG photos into a temporary folder
 * and fills the static picker state that the editor reads when built, then builds the activity.
 * The helpers click views, pick list items, move seek bars, dispatch touches and answer the colour
 * dialog, and each one idles the main looper afterwards so posted work lands before the asserts.
 * Most checks draw the shown layout into bitmaps before and after an action and compare them.
 */
package com.melsania.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.melsania.photocollage.Custom.CustomOverlayView;
import com.melsania.photocollage.Custom.CustomPanelView;
import com.melsania.photocollage.multiselect.ImagePickerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import collages.Collage2_1Fragment;
import collages.CollageFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditingActivityTest {
    /**
     * One opaque colour per photo index, so a drawn collage shows which photos it holds; nine
     * entries cap open at nine photos, since a tenth would index past the array.
     */
    private static final int[] PHOTO_COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW,
            Color.CYAN, Color.MAGENTA, Color.GRAY, 0xFF800000, 0xFF008000};

    /**
     * A fresh folder per test, removed afterwards; open writes the photos here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by open and read by every helper, so no helper may run before open.
     */
    private CollageEditingActivity activity;

    // As the photo picker does: the picked photos and their count, then the editor.
    private CollageEditingActivity open(int count) throws Exception {
        // The editor reads these statics when it is built, so they must be filled before
        // buildActivity; a new list also drops URIs left by an earlier open or test.
        Collage2_1Fragment.imageUris = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The count is in the name because newFile fails on an existing file: the layout test
            // opens counts 1 to 9 in one folder, so open(3) writes photo3_0.png to photo3_2.png,
            // apart from the files of open(2).
            File file = folder.newFile("photo" + count + "_" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
            // A 200x150 bitmap filled with one colour, so any pixel of a cell tells which photo it
            // shows.
            bitmap.eraseColor(PHOTO_COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Collage2_1Fragment.imageUris.add(Uri.fromFile(file));
        }
        ImagePickerActivity.selectedCount = count;
        activity = Robolectric.buildActivity(CollageEditingActivity.class).setup().get();
        // Runs what the activity posted during setup, such as loading the photos, before the test
        // looks at it.
        idle();
        return activity;
    }

    private static void idle() {
        // Robolectric holds posted main-thread tasks until told to run them; this runs every one
        // that is due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The return type is inferred at the call site, so a wrong type surfaces there as a
     * ClassCastException.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private void pick(int listId, int position) {
        AdapterView<?> list = view(listId);
        // No item view is passed, so the listener gets null for the view and the position twice,
        // as position and id.
        list.performItemClick(null, position, position);
        idle();
    }

    private void seek(int barId, int value) {
        ((SeekBar) view(barId)).setProgress(value);
        idle();
    }

    private CollageFragment shown() {
        // The fragment now placed in the collage container, whichever layout the strip last chose.
        return (CollageFragment) activity.getFragmentManager().findFragmentById(R.id.iv_frm);
    }

    private static Bitmap draw(View view) {
        // Sized from the laid-out view; a view with zero width or height makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart, with no move between, reads as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void drag(View view, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // One move straight to the offset, then up there; dragging by (30, 40) from (100, 100)
        // ends at (130, 140).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    // The colour picker: a swatch tap, then "ok".
    private static int pickColor() {
        // The colour dialog must be the latest dialog shown, so call this right after the click
        // that opens it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View swatch = firstSwatch(dialog.getWindow().getDecorView());
        swatch.performClick();
        // Read from the swatch's own background, so the test knows the chosen colour without
        // knowing the palette.
        int color = ((ColorDrawable) swatch.getBackground()).getColor();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return color;
    }

    private static View firstSwatch(View view) {
        // Depth-first search for the first clickable leaf with a plain colour background; groups
        // are searched but never returned, and null means no swatch was found.
        if (view.getBackground() instanceof ColorDrawable && view.isClickable() && !(view instanceof ViewGroup)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstSwatch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Drawable drawable(int res) {
        // Loads the resource from the application, for pixel comparison with what a view shows.
        return RuntimeEnvironment.getApplication().getResources().getDrawable(res);
    }

    private static boolean sameImage(Drawable shown, int res) {
        // Compares pixels, not objects; both drawables must be BitmapDrawables or the cast throws.
        return ((BitmapDrawable) shown).getBitmap().sameAs(((BitmapDrawable) drawable(res)).getBitmap());
    }

    @Test
    public void opensWithFirstLayoutOfPickedCountShowingThePhotos() throws Exception {
        // Three photos: red, blue and green.
        open(3);
        CollageFragment fragment = shown();
        // Three picked photos must open on that count's first layout, held under the tag
        // Collage_3_1.
        assertEquals("Collage3_1Fragment", fragment.getClass().getSimpleName());
        assertEquals(fragment, activity.getFragmentManager().findFragmentByTag("Collage_3_1"));
        Bitmap shot = draw(fragment.getView());
        ArrayList<Integer> seen = new ArrayList<>();
        // Every fourth pixel in each direction still lands inside each cell's solid colour while
        // keeping the scan short.
        for (int x = 0; x < shot.getWidth(); x += 4) {
            for (int y = 0; y < shot.getHeight(); y += 4) {
                int pixel = shot.getPixel(x, y);
                if (!seen.contains(pixel)) {
                    seen.add(pixel);
                }
            }
        }
        assertTrue(seen.contains(Color.RED) && seen.contains(Color.BLUE) && seen.contains(Color.GREEN));
        // The first layout's code is set, so the bars reach it.
        Bitmap before = draw(fragment.getView());
        // Any value above the starting one would do; only the change in the picture is checked.
        seek(R.id.seekbarouter, 20);
        assertFalse(before.sameAs(draw(fragment.getView())));
    }

    // Every layout of every count is reachable from the strip, and each of the five dispatchers
    // (outer and inner bars, pattern, gradient, colour) reaches the layout that is shown.
    @Test
    public void everyLayoutIsReachableAndEveryDispatcherReachesIt() throws Exception {
        int layouts = 0;
        // Counts 1 to 9, each in a fresh activity, so the bars start again from their defaults.
        for (int count = 1; count <= 9; count++) {
            open(count);
            // Opens the layout strip, whose adapter lists the layouts for this count.
            click(R.id.iv_collage);
            int size = ((AdapterView<?>) view(R.id.hlv_Collage_1)).getAdapter().getCount();
            for (int position = 0; position < size; position++) {
                pick(R.id.hlv_Collage_1, position);
                CollageFragment fragment = shown();
                String name = fragment.getClass().getSimpleName();
                // Class names are not uniform: for count 6, position 0 gives Collage6Fragment and
                // position 2 gives CollageLayout63Fragment; for count 7, position 1 gives
                // Collage7Page3Fragment; any other count, say 4 at position 2, gives
                // Collage4_3Fragment.
                String expected = count == 6 ? (position == 0 ? "Collage6Fragment" : "CollageLayout6" + (position + 1) + "Fragment")
                        : count == 7 ? (position == 0 ? "Collage7_1Fragment" : "Collage7Page" + (position + 2) + "Fragment")
                        : "Collage" + count + "_" + (position + 1) + "Fragment";
                assertEquals(expected, name);
                View shownView = fragment.getView();

                Bitmap before = draw(shownView);
                // 10 and 11 alternate between neighbouring layouts because the bar keeps its value
                // across picks and setting the same value fires nothing; position 4 sets 10,
                // position 5 sets 11.
                seek(R.id.seekbarouter, 10 + position % 2);
                Bitmap outer = draw(shownView);
                assertFalse(name + " outer", before.sameAs(outer));
                // Skipped for a single photo; from two photos up the inner bar must change the
                // drawing too.
                if (count > 1) {
                    seek(R.id.seekbarIner, 10 + position % 2);
                    assertFalse(name + " inner", outer.sameAs(draw(shownView)));
                }

                click(R.id.iv_bgcustom);
                // Pattern item 3 must become the shown layout's background as b3.
                pick(R.id.hlv_Bg, 3);
                assertTrue(name + " pattern", sameImage(shownView.getBackground(), R.drawable.b3));

                click(R.id.iv_bgGradient);
                // Gradient item 2 must become the background as o_2.
                pick(R.id.hlv_BgGradiebt, 2);
                assertTrue(name + " gradient", sameImage(shownView.getBackground(), R.drawable.o_2));

                click(R.id.iv_bgcolor);
                // The dialog's choice must end up as the layout's ColorDrawable background,
                // exactly.
                int color = pickColor();
                assertEquals(name + " colour", color, ((ColorDrawable) shownView.getBackground()).getColor());
                layouts++;
            }
        }
        // Total layouts over all nine counts, so changing the length of any count's strip changes
        // this number.
        assertEquals(121, layouts);
    }

    @Test
    public void frameStripPutsTheFrameOverTheCollage() throws Exception {
        open(2);
        click(R.id.iv_Frame);
        assertEquals(View.VISIBLE, view(R.id.hlv_Frame).getVisibility());
        // Frame item 4 is drawn on the layer above the collage as frame4.
        pick(R.id.hlv_Frame, 4);
        assertTrue(sameImage(((ImageView) view(R.id.Iv_FrameLayer)).getDrawable(), R.drawable.frame4));
    }

    @Test
    public void spacePanelsBarsChangeTheShownLayout() throws Exception {
        open(4);
        // The same view is drawn after each step and compared with the drawing before it.
        View shownView = shown().getView();
        click(R.id.iv_Space);
        assertEquals(View.VISIBLE, view(R.id.llspace).getVisibility());
        Bitmap plain = draw(shownView);
        // The corner bar at 40 changes the drawing.
        seek(R.id.seekbarCornor, 40);
        Bitmap rounded = draw(shownView);
        assertFalse(plain.sameAs(rounded));
        seek(R.id.seekbarRotation, 30);
        assertFalse(rounded.sameAs(draw(shownView)));
        // The rotation bar changes what is drawn but leaves the view's own rotation at 0.
        assertEquals(0f, shownView.getRotation(), 0f);

        click(R.id.iv_Space1);
        assertEquals(View.VISIBLE, view(R.id.llspace1).getVisibility());
        // Opening the second space panel closes the first.
        assertEquals(View.GONE, view(R.id.llspace).getVisibility());
        Bitmap before = draw(shownView);
        // In this panel the outer and inner bars change the shown layout as well.
        seek(R.id.seekbarouter, 25);
        Bitmap outer = draw(shownView);
        assertFalse(before.sameAs(outer));
        seek(R.id.seekbarIner, 25);
        assertFalse(outer.sameAs(draw(shownView)));
    }

    @Test
    public void stickersAreAddedSelectedRaisedAndDeleted() throws Exception {
        open(2);
        click(R.id.iv_Sticker);
        assertEquals(View.VISIBLE, view(R.id.rlCrown).getVisibility());
        RecyclerView strip = view(R.id.rvCrown);
        // Measured and laid out by hand so the RecyclerView creates item views; without a layout
        // pass it has no children to click.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1000, 100);
        // Each click appends an overlay to the collage frame, so the two stickers are its last two
        // children in click order.
        strip.getChildAt(0).performClick();
        strip.getChildAt(1).performClick();
        idle();
        FrameLayout collage = view(R.id.FlMainFrame);
        int count = collage.getChildCount();
        CustomOverlayView first = (CustomOverlayView) collage.getChildAt(count - 2);
        CustomOverlayView second = (CustomOverlayView) collage.getChildAt(count - 1);
        // Laid out again at its current size so the new overlays get bounds before touches are
        // sent.
        collage.measure(View.MeasureSpec.makeMeasureSpec(collage.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(collage.getHeight(), View.MeasureSpec.EXACTLY));
        collage.layout(collage.getLeft(), collage.getTop(), collage.getRight(), collage.getBottom());

        float cx = collage.getWidth() / 2f, cy = collage.getHeight() / 2f;
        // Half the width of s1; the offsets below treat each sticker as s1-sized and centred on
        // the collage.
        int half = drawable(R.drawable.s1).getIntrinsicWidth() / 2;
        // The second lies on top: drag it aside, then a touch on the first selects the first.
        drag(collage, cx, cy, 3 * half, 3 * half);
        tap(collage, cx, cy);
        // Raise: the first's raise control (top right) brings it in front of the second.
        tap(collage, cx + half, cy - half);
        assertEquals(first, collage.getChildAt(collage.getChildCount() - 1));
        // Delete: its delete control (top left).
        tap(collage, cx - half, cy - half);
        // The deleted sticker is gone from the frame and the second is on top again.
        assertEquals(-1, collage.indexOfChild(first));
        assertEquals(second, collage.getChildAt(collage.getChildCount() - 1));
    }

    @Test
    public void textDialogRefusesEmptyTextStylesItAndPutsItOnTheCollage() throws Exception {
        open(2);
        click(R.id.iv_Text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.ET_text);
        // The input must be wider than half the screen.
        assertTrue(input.getWidth() > input.getResources().getDisplayMetrics().widthPixels / 2);
        dialog.findViewById(R.id.ed_done).performClick();
        // Done with empty text sets an error and keeps the styling area hidden.
        assertNotNull(input.getError());
        assertEquals(View.GONE, dialog.findViewById(R.id.setdata).getVisibility());

        input.setText("Hello");
        dialog.findViewById(R.id.ed_done).performClick();
        TextView preview = dialog.findViewById(R.id.TV_Text);
        assertEquals("Hello", preview.getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.setdata).getVisibility());

        Spinner fonts = dialog.findViewById(R.id.spinnerFont);
        fonts.setSelection(5);
        // The listener is called by hand so the font change happens now, not whenever the spinner
        // would deliver the selection.
        fonts.getOnItemSelectedListener().onItemSelected(fonts, null, 5, 5);
        assertNotEquals(android.graphics.Typeface.DEFAULT, preview.getTypeface());
        ((SeekBar) dialog.findViewById(R.id.size)).setProgress(50);
        // Progress 50 is taken as 50 sp, so the size in pixels is 50 times scaledDensity, within
        // half a pixel.
        assertEquals(50 * preview.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.5f);
        ((RadioGroup) dialog.findViewById(R.id.rg)).check(R.id.rb_emboss);
        // Emboss and deboss each leave a mask filter on the paint.
        assertNotNull(preview.getPaint().getMaskFilter());
        ((RadioGroup) dialog.findViewById(R.id.rg)).check(R.id.rb_deboss);
        assertNotNull(preview.getPaint().getMaskFilter());
        dialog.findViewById(R.id.btn).performClick();
        // This button puts a shader on the text paint and leaves the text as it was.
        assertNotNull(preview.getPaint().getShader());
        assertEquals("Hello", preview.getText().toString());
        dialog.findViewById(R.id.colorpic).performClick();
        int color = pickColor();
        assertEquals(color, preview.getCurrentTextColor());
        // Picking a plain colour sets it and drops the shader.
        assertNull(preview.getPaint().getShader());

        FrameLayout collage = view(R.id.FlMainFrame);
        int before = collage.getChildCount();
        // Closing the dialog adds the styled text as a CustomPanelView after the existing
        // children.
        dialog.findViewById(R.id.dailog_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(before + 1, collage.getChildCount());
        assertTrue(collage.getChildAt(before) instanceof CustomPanelView);
    }

    @Test
    public void cellTapOpensThePhotoEditorOnThatPhoto() throws Exception {
        open(2);
        View cells = shown().getView();
        // Three quarters across and halfway down lands in the second cell of the two-photo layout,
        // photo index 1.
        tap(cells, cells.getWidth() * 0.75f, cells.getHeight() * 0.5f);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), started.getComponent().getClassName());
        // The editor stores the tapped photo's plain path with no scheme, since its string form
        // equals getPath.
        assertEquals(Collage2_1Fragment.imageUris.get(1).getPath(), String.valueOf(CollageEditingActivity.cameraImageUri));
    }

    @Test
    public void saveWritesTheCollageAsJpegAndOpensTheShareScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before open so the first save click goes through.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(2);
        click(R.id.iv_save);
        File saved = new File(CollageEditingActivity.outputPath);
        // Collages go to a PhotoCollage folder on external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PhotoCollage"), saved.getParentFile());
        Bitmap jpeg = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        // The JPEG keeps the full width of the collage frame.
        assertEquals(view(R.id.FlMainFrame).getWidth(), jpeg.getWidth());
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWithoutPermissionAsksAndSavesOnceGranted() throws Exception {
        open(2);
        // The path is static and may hold a value from an earlier test, so it is cleared to show
        // that this save writes nothing.
        CollageEditingActivity.outputPath = null;
        click(R.id.iv_save);
        // Without the permission the editor asks for it with request code 1 and saves nothing.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(CollageEditingActivity.outputPath);
        // A denial asks again while Android still shows the dialog; a final denial or a cancelled
        // request (empty results) asks no more.
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(write[0], true);
        // -1 is PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1, write, new int[]{-1});
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, again);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(write[0], false);
        activity.onRequestPermissionsResult(1, write, new int[]{-1});
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        // Neither the final denial nor the empty result made a new request.
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
        assertNull(CollageEditingActivity.outputPath);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 0 is PERMISSION_GRANTED; once granted, the save runs and writes a file.
        activity.onRequestPermissionsResult(1, write, new int[]{0});
        assertTrue(new File(CollageEditingActivity.outputPath).isFile());
    }

    @Test
    public void panelsToggleOneAtATimeAndBackCloses() throws Exception {
        open(2);
        // Only one strip is open at a time: opening the layout strip hides the frame strip, and
        // clicking its button again hides it.
        click(R.id.iv_Frame);
        assertEquals(View.VISIBLE, view(R.id.hlv_Frame).getVisibility());
        click(R.id.iv_collage);
        assertEquals(View.VISIBLE, view(R.id.hlv_Collage_1).getVisibility());
        assertEquals(View.GONE, view(R.id.hlv_Frame).getVisibility());
        click(R.id.iv_collage);
        assertEquals(View.GONE, view(R.id.hlv_Collage_1).getVisibility());
        // Back finishes the editor.
        click(R.id.iv_Back);
        assertTrue(activity.isFinishing());
    }
}

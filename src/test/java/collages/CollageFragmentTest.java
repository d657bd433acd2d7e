/*
 * Renders collage fragments inside a plain Activity and samples pixels of their views to check
 * photos, spacing, corners, background, rotation, clipped shapes and the round trip to the editor.
 * setUp writes a red and a blue 400 × 300 PNG into a temporary folder and puts their URIs in the
 * static imageUris before any fragment is made. Native graphics mode makes drawing produce real
 * pixels.
 */
package collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.melsania.photocollage.CollageEditingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;
    private File red, blue;

    @Before
    public void setUp() throws Exception {
        red = photo("red.png", Color.RED);
        blue = photo("blue.png", Color.BLUE);
        // The order matters: the red photo is expected in the left cell and the blue one in the
        // right.
        Collage2_1Fragment.imageUris = new ArrayList<>(Arrays.asList(Uri.fromFile(red), Uri.fromFile(blue)));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private File photo(String name, int color) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // Hosted as the editor hosts it: added by tag into a container, found by tag.
    private CollageFragment add(Fragment fragment, String tag) {
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commit();
        // commit only schedules the transaction; idling the main looper runs it, so the fragment
        // and its view exist when they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (CollageFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    private static int pixel(View view, float x, float y) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // Coordinates are fractions of the view: on a view 1000 px wide, x 0.25 samples column
        // 250.
        return shot.getPixel((int) (x * view.getWidth()), (int) (y * view.getHeight()));
    }

    @Test
    public void layoutShowsPhotosAndFollowsBackgroundSpacingCornerAndRotation() {
        CollageFragment fragment = add(new Collage2_1Fragment(), "Collage_2_1");
        View view = fragment.getView();
        assertEquals(Color.RED, pixel(view, 0.25f, 0.5f));
        assertEquals(Color.BLUE, pixel(view, 0.75f, 0.5f));
        assertEquals(Color.RED, pixel(view, 0.002f, 0.002f));

        fragment.setCornerRadius(50);
        // A radius of 50 rounds the corner away and uncovers the white background.
        assertEquals(Color.WHITE, pixel(view, 0.002f, 0.002f));
        fragment.setCornerRadius(0);
        // The corner radius goes back to 0 first, so only the spacing changes what is sampled
        // next.
        fragment.setInnerSpacing(50);
        assertEquals(Color.WHITE, pixel(view, 0.5f, 0.5f));
        fragment.setOuterSpacing(20);
        assertEquals(Color.WHITE, pixel(view, 0.01f, 0.5f));
        assertEquals(Color.RED, pixel(view, 0.25f, 0.5f));
        // With resource 0 the colour argument is used; the next call passes a resource and colour
        // 0, and that resource's colour is expected.
        fragment.applyBackground(0, Color.GREEN);
        assertEquals(Color.GREEN, pixel(view, 0.01f, 0.5f));
        fragment.applyBackground(android.R.color.holo_orange_dark, 0);
        assertEquals(activity.getColor(android.R.color.holo_orange_dark), pixel(view, 0.01f, 0.5f));

        // Rotation 180 swaps the photos between the cells, while the fragment's view itself stays
        // unrotated.
        fragment.setLayoutRotation(180);
        assertEquals(Color.BLUE, pixel(view, 0.25f, 0.5f));
        assertEquals(0f, view.getRotation(), 0);
    }

    @Test
    public void groupOneLayoutsClipThePhotoToTheirShape() {
        View circle = add(new Collage1_2Fragment(), "Collage_1_2").getView();
        assertEquals(Color.RED, pixel(circle, 0.5f, 0.5f));
        assertEquals(Color.WHITE, pixel(circle, 0.05f, 0.05f));
        View star = add(new Collage1_12Fragment(), "Collage_1_12").getView();
        assertEquals(Color.RED, pixel(star, 0.5f, 0.5f));
        // A point below the star's centre lies outside its outline, so that pixel is not photo.
        assertNotEquals(Color.RED, pixel(star, 0.5f, 0.75f));
    }

    @Test
    public void tappedCellOpensTheEditorAndShowsItsResult() throws Exception {
        View view = add(new Collage2_1Fragment(), "Collage_2_1").getView();
        float x = view.getWidth() * 0.75f, y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap on the right, blue cell.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        // The tapped cell's photo path is stored in CollageEditingActivity.cameraImageUri before
        // the editor is started for a result.
        assertEquals(blue.getPath(), String.valueOf(CollageEditingActivity.cameraImageUri));
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.melsania.photocollage.ImageEditActivity", intent.getComponent().getClassName());

        // The result is read from cameraImageUri, so pointing it at a green file before RESULT_OK
        // is delivered decides what the cell shows; only the tapped cell changes.
        CollageEditingActivity.cameraImageUri = Uri.parse(photo("edited.jpeg", Color.GREEN).getPath());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, pixel(view, 0.75f, 0.5f));
        assertEquals(Color.RED, pixel(view, 0.25f, 0.5f));
    }
}

/*
 * Robolectric tests of the photo picker. A fake media provider answers with rows that point at
 * real JPEG files in a temporary folder, and the picker starts with a fresh ImageSelection. Grid
 * taps select or deselect photos, and done hands the picks to the collage editor through the
 * statics Collage2_1Fragment.imageUris and ImagePickerActivity.selectedCount. devicePhotos must
 * run before startPicker, because it registers the provider and the grid is already filled when
 * setup returns.
 */
package com.melsania.photocollage.multiselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import collages.Collage2_1Fragment;

import com.melsania.photocollage.CollageEditingActivity;
import com.melsania.photocollage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so each test's photos
     * start from nothing.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The device's photo list: answers every query with the rows of `rows`. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; devicePhotos fills it
         * before registering the provider.
         */
        static MatrixCursor rows;

        public boolean onCreate() {
            return true;
        }

        /**
         * The arguments are ignored, so the picker sees the rows in the order addRow added them.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return rows;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void clearPickedPhotos() {
        Collage2_1Fragment.imageUris = null;
    }

    /** Puts `count` real JPEG files on the "device" and returns them, newest first. */
    private File[] devicePhotos(int count) throws Exception {
        File[] files = new File[count];
        // Only the file path column is provided; the tests expect the picker to turn each path
        // into Uri.fromFile.
        FakeMediaStore.rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        // One blank 20×20 bitmap is written to every file; only its being a valid JPEG matters.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < count; i++) {
            files[i] = temp.newFile("photo" + i + ".jpg");
            FileOutputStream out = new FileOutputStream(files[i]);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            FakeMediaStore.rows.addRow(new Object[]{files[i].getAbsolutePath()});
        }
        // Registered under the media store authority so that queries for media content URIs reach
        // the fake, after all rows are in place.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        return files;
    }

    private ImagePickerActivity startPicker(Intent intent) {
        // The selection is static, so it is replaced before each build to drop picks from an
        // earlier test.
        ImagePickerActivity.setImageSelection(new ImageSelection());
        return Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
    }

    private static void tap(ImagePickerActivity picker, int position) {
        GridView grid = (GridView) picker.findViewById(R.id.gv_picker);
        // performItemClick with a null view and id equal to position runs the grid's item listener
        // as a tap would.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void pickedPhotosOpenTheCollageEditor() throws Exception {
        File[] photos = devicePhotos(3);
        ImagePickerActivity picker = startPicker(new Intent());
        assertEquals(3, ((GridView) picker.findViewById(R.id.gv_picker)).getAdapter().getCount());

        // Taps 2, 0, 1, 1: the second tap on 1 deselects it, leaving photos 2 and 0 in tap order,
        // which is the order the editor receives.
        tap(picker, 2);
        tap(picker, 0);
        tap(picker, 1);
        tap(picker, 1);
        picker.findViewById(R.id.btn_picker_done).performClick();

        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageEditingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, ImagePickerActivity.selectedCount);
        assertEquals(Arrays.asList(Uri.fromFile(photos[2]), Uri.fromFile(photos[0])), Collage2_1Fragment.imageUris);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void doneWithNoPhotoIsRefused() throws Exception {
        devicePhotos(1);
        ImagePickerActivity picker = startPicker(new Intent());

        picker.findViewById(R.id.btn_picker_done).performClick();

        assertNull(shadowOf(picker).getNextStartedActivity());
        // The exact toast text is compared, so wording changes need this test changed too.
        assertEquals("Pick at least one photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTenthPhotoIsRefused() throws Exception {
        // Nine of the ten photos are handed in through the "image_uris" extra, so the picker
        // starts full, and a tap on position 9 would be a tenth pick.
        File[] photos = devicePhotos(10);
        ArrayList<Uri> handedIn = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            handedIn.add(Uri.fromFile(photos[i]));
        }
        ImagePickerActivity picker = startPicker(new Intent().putParcelableArrayListExtra("image_uris", handedIn));

        tap(picker, 9);
        picker.findViewById(R.id.btn_picker_done).performClick();

        // The latest toast is still the refusal, so done with nine picks shows no toast of its
        // own, and the handed-in list reaches the editor unchanged.
        assertEquals("You can pick up to 9 photos", ShadowToast.getTextOfLatestToast());
        assertEquals(9, ImagePickerActivity.selectedCount);
        assertEquals(handedIn, Collage2_1Fragment.imageUris);
    }
}

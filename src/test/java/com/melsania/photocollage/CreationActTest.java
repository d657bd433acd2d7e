/*
 * Checks the gallery of saved collages: the grid lists the JPEGs in the PhotoCollage folder on
 * external storage as absolute paths, newest first, and is empty when that folder does not exist.
 */
package com.melsania.photocollage;

import static org.junit.Assert.assertEquals;

import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreationActTest {

    private ListAdapter creations() {
        // A new activity per call, so the list reflects the folder as it stands at setup.
        CreationAct activity = Robolectric.buildActivity(CreationAct.class).setup().get();
        return ((GridView) activity.findViewById(R.id.gv_creation)).getAdapter();
    }

    @Test
    public void listsSavedCollagesNewestFirst() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "PhotoCollage");
        folder.mkdirs();
        // The files are empty; the order checked below puts the later-named file first.
        File older = new File(folder, "20240101_090000.jpeg");
        File newer = new File(folder, "20240102_090000.jpeg");
        older.createNewFile();
        newer.createNewFile();

        ListAdapter list = creations();

        assertEquals(2, list.getCount());
        assertEquals(newer.getAbsolutePath(), list.getItem(0));
        assertEquals(older.getAbsolutePath(), list.getItem(1));
    }

    @Test
    public void noFolderYetShowsEmptyList() {
        // Nothing is created here, so the PhotoCollage folder is absent.
        assertEquals(0, creations().getCount());
    }
}

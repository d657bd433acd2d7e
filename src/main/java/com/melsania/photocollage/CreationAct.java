/*
 * Lists every entry in the app's save folder on external storage and shows them as thumbnails,
 * sorted by descending path string. It reuses the picker's ThumbnailAdapter with an empty marked
 * list, so no thumbnail gets a frame.
 */
package com.melsania.photocollage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.melsania.photocollage.multiselect.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import constants.AppConstants;

/**
 * Grid of the collages saved in the app's folder, newest first (their names are their save time).
 */
public class CreationAct extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creation_act);

        ArrayList<String> paths = new ArrayList<>();
        // listFiles is null when nothing has been saved yet and the folder does not exist.
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        // Reverse order compares whole path strings character by character. All of them share the
        // folder prefix, so the file names decide, and newest-first holds only while names of
        // equal format sort like their times.
        Collections.sort(paths, Collections.<String>reverseOrder());
        ((GridView) findViewById(R.id.gv_creation)).setAdapter(
                new ImagePickerActivity.ThumbnailAdapter(this, paths, new ArrayList<String>()));
    }
}

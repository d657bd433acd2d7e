/*
 * Loads every image path from MediaStore and shows them with the shared ThumbnailAdapter. Taps
 * toggle picks in a static ImageSelection, whose list the adapter reads to frame picked cells.
 * Photos passed in as file URIs start picked. On Done the picks become file URIs in
 * Collage2_1Fragment.imageUris, their count goes to selectedCount, and the editor replaces this
 * screen.
 */
package com.melsania.photocollage.multiselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import collages.Collage2_1Fragment;

import com.melsania.photocollage.CollageEditingActivity;
import com.melsania.photocollage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's photos, newest first. The user picks 1 to 9 and Done opens the collage
 * editor with them.
 */
public class ImagePickerActivity extends Activity {
    /**
     * Set only when Done succeeds, to the number of picks handed to the editor.
     */
    public static int selectedCount;
    /**
     * Static and set from outside. setImageSelection must run before onCreate, which uses the
     * selection without a null check. Picks stay in it between visits unless a new selection is
     * set.
     */
    private static ImageSelection imageSelection;
    private final ArrayList<String> photoPaths = new ArrayList<>();

    public static void setImageSelection(ImageSelection selection) {
        imageSelection = selection;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker);

        // Only the DATA column is fetched, which is why getString(0) reads the path. DATE_ADDED
        // DESC puts the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor just leaves the grid empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photoPaths.add(cursor.getString(0));
            }
            cursor.close();
        }

        // Photos handed in from an earlier pick start marked, if they are still on the device.
        ArrayList<Uri> handedIn = getIntent().getParcelableArrayListExtra("image_uris");
        if (handedIn != null) {
            for (Uri uri : handedIn) {
                // A handed-in URI counts only if its path exactly matches a listed photo. The
                // check is a linear scan of photoPaths.
                if (photoPaths.contains(uri.getPath())) {
                    imageSelection.paths.add(uri.getPath());
                }
            }
        }

        // The adapter holds imageSelection.paths itself, not a copy, so the toggles below show
        // after notifyDataSetChanged.
        final ThumbnailAdapter adapter = new ThumbnailAdapter(this, photoPaths, imageSelection.paths);
        GridView grid = (GridView) findViewById(R.id.gv_picker);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = photoPaths.get(position);
                // remove returns true when the photo was already picked, which unpicks it.
                // Otherwise the photo is added at the end, keeping pick order.
                if (!imageSelection.paths.remove(path)) {
                    // Nine is the cap. A tenth pick is refused with a toast, and the grid is not
                    // refreshed.
                    if (imageSelection.paths.size() == 9) {
                        Toast.makeText(ImagePickerActivity.this, "You can pick up to 9 photos", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    imageSelection.paths.add(path);
                }
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.btn_picker_done).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openEditor();
            }
        });
    }

    private void openEditor() {
        // Done with nothing picked stays on this screen.
        if (imageSelection.paths.isEmpty()) {
            Toast.makeText(this, "Pick at least one photo", Toast.LENGTH_SHORT).show();
            return;
        }
        selectedCount = imageSelection.paths.size();
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : imageSelection.paths) {
            // Uri.fromFile gives file-scheme URIs, the same kind whose getPath is matched against
            // photoPaths on the way in.
            uris.add(Uri.fromFile(new File(path)));
        }
        // The URIs reach the editor through this static field rather than through the intent.
        Collage2_1Fragment.imageUris = uris;
        startActivity(new Intent(this, CollageEditingActivity.class));
        // finish removes the picker, so back from the editor does not return to it.
        finish();
    }

    /**
     * Square thumbnails of image files; the ones in marked get a coloured frame. Also used by
     * CreationAct.
     */
    public static class ThumbnailAdapter extends BaseAdapter {
        private final Context context;
        private final List<String> paths;
        private final List<String> marked;

        /**
         * Both lists are kept by reference. Changes made to them elsewhere show after
         * notifyDataSetChanged.
         */
        public ThumbnailAdapter(Context context, List<String> paths, List<String> marked) {
            this.context = context;
            this.paths = paths;
            this.marked = marked;
        }

        public int getCount() {
            return paths.size();
        }

        public Object getItem(int position) {
            return paths.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = (ImageView) convertView;
            if (view == null) {
                view = new ImageView(context);
                // Cells are a fixed 300 px high and fill the column width, and CENTER_CROP fills
                // that box.
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The 8 px padding lets the background colour show as a frame around picked
                // thumbnails.
                view.setPadding(8, 8, 8, 8);
            }
            String path = paths.get(position);
            // Decoded on the UI thread on every bind, including when a recycled view is reused.
            view.setImageBitmap(decodeThumbnail(path));
            view.setBackgroundColor(marked.contains(path) ? context.getResources().getColor(R.color.colorAccent) : Color.TRANSPARENT);
            return view;
        }

        private static Bitmap decodeThumbnail(String path) {
            // Reads the size first, then decodes at about 300 px so a full grid stays small.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Example: a 4000x3000 photo gives 4000/300 = 13, and the decoder uses the largest
            // power of two not above that, 8, for 500x375. Images up to 599 px give 1. A failed
            // bounds read leaves -1, and -1/300 = 0, so it also gives 1.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 300);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        }
    }
}

/*
 * Turns a letter grid into cell rectangles in the constructor. onCreate gives each cell a photo
 * path from the shared list, and the CollageView made in onCreateView decodes one bitmap per cell
 * whenever its size changes. The editor's setters store a value and call refresh, which reapplies
 * the background and invalidates, so onDraw recomputes every cell, outline and crop. A tap passes
 * the cell's path to ImageEditActivity through CollageEditingActivity.cameraImageUri, and
 * onActivityResult reads the new path back from there and reloads only that cell.
 */
package collages;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melsania.photocollage.CollageEditingActivity;
import com.melsania.photocollage.ImageEditActivity;

/**
 * One collage layout: the picked photos, one a cell, drawn over the background. Each layout class
 * gives its cells as a grid of letters, rows split by '|': cell 0 covers the squares marked 'A',
 * cell 1 those marked 'B', and so on ("AB|AC" is a tall cell on the left and two on the right).
 * Cells are rectangles, except in group 1, where the one cell has a shape.
 */
public class CollageFragment extends Fragment {
    // Each cell's left, top, right and bottom in grid squares.
    private final float[][] cells;
    /**
     * rows is the number of '|'-separated lines and cols the length of the first line, so every
     * line needs cols letters.
     */
    private final int cols, rows;
    // 0 rectangle, 1 circle, 2 heart, n >= 3 regular n-gon, -n star with n points.
    private final int shape;
    private String[] paths;
    /**
     * Per cell, the photo decoded for the current view size. onDraw reads every entry, so load
     * must have run for all cells first.
     */
    private Bitmap[] bitmaps;
    /**
     * Null until onCreateView, so refresh returns early: setters called before then only store
     * their values for the first refresh.
     */
    private View view;
    private int backgroundRes, backgroundColor = Color.WHITE;
    // Seek bar values: spacing and corner radius in dp, rotation in degrees.
    private int outer, inner, corner, rotation;

    protected CollageFragment(String grid, int shape) {
        String[] lines = grid.split("\\|");
        rows = lines.length;
        cols = lines[0].length();
        this.shape = shape;
        // The highest letter fixes the cell count, so "AB|AC" gives 3. Every letter from 'A' up to
        // it must appear, or its entry stays null.
        cells = new float[grid.replace("|", "").chars().max().getAsInt() - 'A' + 1][];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int i = lines[r].charAt(c) - 'A';
                // Read row by row, a cell's first square is its top left one.
                if (cells[i] == null) {
                    cells[i] = new float[]{c, r, c + 1, r + 1};
                }
                // The right edge grows to the furthest column and the bottom follows the current
                // row, so in "AB|AC" cell A goes from {0,0,1,1} to {0,0,1,2}. A cell's letters are
                // taken to form a rectangle.
                cells[i][2] = Math.max(cells[i][2], c + 1);
                cells[i][3] = r + 1;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays are sized here, before any load. With fewer photos than cells the photos repeat
        // in turn: 5 cells and 3 photos give 0,1,2,0,1. An empty list makes the modulo throw
        // ArithmeticException.
        paths = new String[cells.length];
        bitmaps = new Bitmap[cells.length];
        for (int i = 0; i < cells.length; i++) {
            paths[i] = Collage2_1Fragment.imageUris.get(i % Collage2_1Fragment.imageUris.size()).getPath();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new CollageView(getActivity());
        refresh();
        return view;
    }

    public void applyBackground(int drawableRes, int color) {
        backgroundRes = drawableRes;
        backgroundColor = color;
        refresh();
    }

    /**
     * Setters only store a value and redraw: onDraw recomputes all geometry, and no bitmap is
     * reloaded.
     */
    public void setOuterSpacing(int value) {
        outer = value;
        refresh();
    }

    public void setInnerSpacing(int value) {
        inner = value;
        refresh();
    }

    public void setCornerRadius(int value) {
        corner = value;
        refresh();
    }

    public void setLayoutRotation(int value) {
        rotation = value;
        refresh();
    }

    private void refresh() {
        if (view == null) {
            return;
        }
        if (backgroundRes != 0) {
            view.setBackgroundResource(backgroundRes);
        } else {
            view.setBackgroundColor(backgroundColor);
        }
        view.invalidate();
    }

    // The request code is the cell; ImageEditActivity leaves the saved file's path in cameraImageUri.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            paths[requestCode] = String.valueOf(CollageEditingActivity.cameraImageUri);
            load(requestCode);
            view.invalidate();
        }
    }

    // Decodes the cell's photo halved as often as it stays larger than the cell.
    private void load(int i) {
        float[] f = cells[i];
        // The target size is the cell's share of the whole view, ignoring spacing. It needs a
        // laid-out view, so load runs only from onSizeChanged or later.
        int w = (int) (view.getWidth() * (f[2] - f[0]) / cols);
        int h = (int) (view.getHeight() * (f[3] - f[1]) / rows);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(paths[i], options);
        options.inSampleSize = 1;
        // With a 4000x3000 photo and a 500x400 cell the factor goes 1, 2, 4, then stops because
        // 4000/2/4 = 500 is not above 500, giving a 1000x750 bitmap. The result stays larger than
        // the cell both ways unless the photo itself is smaller.
        while (options.outWidth / 2 / options.inSampleSize > w && options.outHeight / 2 / options.inSampleSize > h) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        bitmaps[i] = BitmapFactory.decodeFile(paths[i], options);
    }

    private class CollageView extends View {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final float dp = getResources().getDisplayMetrics().density;

        CollageView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Runs on the first layout, before the first draw, and again on every resize, so each
            // cell's bitmap matches the new size.
            for (int i = 0; i < cells.length; i++) {
                load(i);
            }
        }

        // The outer spacing insets the whole layout, the inner one each edge shared with another cell.
        private RectF cellRect(int i) {
            float[] f = cells[i];
            // For a 1000x800 view with outer 10, inner 8 and density 2: o=20, half=8, squares
            // 480x380. In "AB|AC", cell A spans 20..492 by 20..780 and B spans 508..980 by
            // 20..392, leaving a 16 px gap between them.
            float o = outer * dp, half = inner * dp / 2;
            float w = (getWidth() - 2 * o) / cols, h = (getHeight() - 2 * o) / rows;
            return new RectF(o + w * f[0] + (f[0] > 0 ? half : 0), o + h * f[1] + (f[1] > 0 ? half : 0),
                    o + w * f[2] - (f[2] < cols ? half : 0), o + h * f[3] - (f[3] < rows ? half : 0));
        }

        private Path outline(RectF r) {
            Path path = new Path();
            if (shape == 0) {
                path.addRoundRect(r, corner * dp, corner * dp, Path.Direction.CW);
                return path;
            }
            // A shape keeps its proportions: it fills the largest square centred in the cell.
            float side = Math.min(r.width(), r.height()) / 2;
            r = new RectF(r.centerX() - side, r.centerY() - side, r.centerX() + side, r.centerY() + side);
            if (shape == 1) {
                path.addOval(r, Path.Direction.CW);
            } else if (shape == 2) {
                float x = r.left, y = r.top, w = r.width(), h = r.height();
                // From the dip at the top centre, one curve runs down the left lobe to the bottom
                // tip and the other runs back up the right. Its control points lie outside the
                // square, so the lobes bulge slightly past it.
                path.moveTo(x + w / 2, y + h / 4);
                path.cubicTo(x + w / 4, y - h / 8, x - w / 5, y + h * 0.45f, x + w / 2, y + h);
                path.cubicTo(x + w * 1.2f, y + h * 0.45f, x + w * 0.75f, y - h / 8, x + w / 2, y + h / 4);
            } else {
                // A star takes its points from a polygon of twice as many corners, every other one
                // pulled in towards the centre.
                int corners = shape > 0 ? shape : -2 * shape;
                for (int j = 0; j < corners; j++) {
                    // Starting at -π/2 puts corner 0 straight up, so shape 3 points up and shape 4
                    // stands on a corner; shape -5 gives 10 corners and 5 points.
                    double a = 2 * Math.PI * j / corners - Math.PI / 2;
                    float s = shape < 0 && j % 2 == 1 ? 0.45f : 1;
                    float x = r.centerX() + (float) Math.cos(a) * s * r.width() / 2;
                    float y = r.centerY() + (float) Math.sin(a) * s * r.height() / 2;
                    if (j == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
            }
            path.close();
            return path;
        }

        // Each photo fills its cell, centred and cropped to the cell's proportions.
        @Override
        protected void onDraw(Canvas canvas) {
            // Cells, clips and photos turn about the view centre. The background, drawn by View
            // before onDraw, stays upright.
            canvas.rotate(rotation, getWidth() / 2f, getHeight() / 2f);
            for (int i = 0; i < cells.length; i++) {
                RectF r = cellRect(i);
                Bitmap b = bitmaps[i];
                // The larger ratio makes the photo cover the cell. A 1000x750 photo in a 480x760
                // cell scales by max(0.48, 1.013) to about 1013x760, and the overhang is clipped.
                float s = Math.max(r.width() / b.getWidth(), r.height() / b.getHeight());
                Matrix m = new Matrix();
                m.setScale(s, s);
                m.postTranslate(r.centerX() - b.getWidth() * s / 2, r.centerY() - b.getHeight() * s / 2);
                // save and restore keep one cell's clip from narrowing the next cell's.
                canvas.save();
                canvas.clipPath(outline(r));
                canvas.drawBitmap(b, m, paint);
                canvas.restore();
            }
        }

        // A tap opens the photo of the cell under it (turned back by the rotation) in the editor.
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float[] p = {event.getX(), event.getY()};
                Matrix m = new Matrix();
                // The inverse of the draw rotation maps the tap back into unrotated coordinates,
                // where cellRect applies.
                m.setRotate(-rotation, getWidth() / 2f, getHeight() / 2f);
                m.mapPoints(p);
                for (int i = 0; i < cells.length; i++) {
                    // The test uses the cell rectangle, not its shaped outline, so taps in the
                    // spacing open nothing. RectF.contains leaves out the right and bottom edges.
                    if (cellRect(i).contains(p[0], p[1])) {
                        CollageEditingActivity.cameraImageUri = Uri.parse(paths[i]);
                        // View has a startActivityForResult of its own; the fragment's delivers the result here.
                        CollageFragment.this.startActivityForResult(new Intent(getActivity(), ImageEditActivity.class), i);
                    }
                }
            }
            // Returning true for every event, ACTION_DOWN included, is what lets the view receive
            // the later ACTION_UP.
            return true;
        }
    }
}

package com.melsania.photocollage;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import callbacks.CollageCallback;
import collages.Collage1_1Fragment;
import collages.Collage1_2Fragment;
import collages.Collage1_3Fragment;
import collages.Collage1_4Fragment;
import collages.Collage1_5Fragment;
import collages.Collage1_6Fragment;
import collages.Collage1_7Fragment;
import collages.Collage1_8Fragment;
import collages.Collage1_9Fragment;
import collages.Collage1_10Fragment;
import collages.Collage1_11Fragment;
import collages.Collage1_12Fragment;
import collages.Collage1_13Fragment;
import collages.Collage1_14Fragment;
import collages.Collage1_15Fragment;
import collages.Collage1_16Fragment;
import collages.Collage1_17Fragment;
import collages.Collage1_18Fragment;
import collages.Collage1_19Fragment;
import collages.Collage2_1Fragment;
import collages.Collage3_10Fragment;
import collages.Collage3_11Fragment;
import collages.Collage3_12Fragment;
import collages.Collage3_13Fragment;
import collages.Collage3_14Fragment;
import collages.Collage3_2Fragment;
import collages.Collage3_3Fragment;
import collages.Collage3_4Fragment;
import collages.Collage3_5Fragment;
import collages.Collage3_6Fragment;
import collages.Collage3_7Fragment;
import collages.Collage3_8Fragment;
import collages.Collage3_9Fragment;
import collages.Collage4_1Fragment;
import collages.Collage4_10Fragment;
import collages.Collage4_11Fragment;
import collages.Collage4_12Fragment;
import collages.Collage4_13Fragment;
import collages.Collage4_14Fragment;
import collages.Collage4_15Fragment;
import collages.Collage4_16Fragment;
import collages.Collage4_17Fragment;
import collages.Collage4_18Fragment;
import collages.Collage4_19Fragment;
import collages.Collage4_2Fragment;
import collages.Collage4_20Fragment;
import collages.Collage4_21Fragment;
import collages.Collage4_22Fragment;
import collages.Collage4_23Fragment;
import collages.Collage4_24Fragment;
import collages.Collage4_3Fragment;
import collages.Collage4_4Fragment;
import collages.Collage4_5Fragment;
import collages.Collage4_6Fragment;
import collages.Collage4_7Fragment;
import collages.Collage4_8Fragment;
import collages.Collage4_9Fragment;
import collages.Collage5_1Fragment;
import collages.Collage5_10Fragment;
import collages.Collage5_11Fragment;
import collages.Collage5_12Fragment;
import collages.Collage5_13Fragment;
import collages.Collage5_14Fragment;
import collages.Collage5_15Fragment;
import collages.Collage5_16Fragment;
import collages.Collage5_2Fragment;
import collages.Collage5_3Fragment;
import collages.Collage5_4Fragment;
import collages.Collage5_5Fragment;
import collages.Collage5_6Fragment;
import collages.Collage5_7Fragment;
import collages.Collage5_8Fragment;
import collages.Collage5_9Fragment;
import collages.Collage6Fragment;
import collages.Collage7_1Fragment;
import collages.Collage7Page3Fragment;
import collages.Collage7Page4Fragment;
import collages.Collage7Page5Fragment;
import collages.Collage7Page6Fragment;
import collages.Collage7Page7Fragment;
import collages.Collage7Page8Fragment;
import collages.Collage7Page9Fragment;
import collages.Collage8_1Fragment;
import collages.Collage8_2Fragment;
import collages.Collage8_3Fragment;
import collages.Collage8_4Fragment;
import collages.Collage8_5Fragment;
import collages.Collage8_6Fragment;
import collages.Collage8_7Fragment;
import collages.Collage8_8Fragment;
import collages.Collage9_1Fragment;
import collages.Collage9_2Fragment;
import collages.Collage9_3Fragment;
import collages.Collage9_4Fragment;
import collages.Collage9_5Fragment;
import collages.Collage9_6Fragment;
import collages.Collage9_7Fragment;
import collages.Collage9_8Fragment;
import collages.Collage2_2Fragment;
import collages.Collage2_3Fragment;
import collages.Collage2_4Fragment;
import collages.Collage2_5Fragment;
import collages.Collage2_6Fragment;
import collages.Collage3_1Fragment;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Hosts the collage layouts as tagged fragments and routes editing controls to the one that
 * matches collageType.
 */
public class CollageEditingActivity extends AppCompatActivity implements
		View.OnClickListener, CollageCallback {
	/**
	 * Static, so it is shared by every instance of this activity and outlives any single one. It
	 * starts as true.
	 */
	public static boolean enabled = true;
	/**
	 * Holds the code of the active collage layout. It decides which tagged fragment receives seek
	 * bar values; see the dispatch listener for the value-to-tag scheme.
	 */
	private int collageType;

	/**
	 * A touch listener that observes nothing and never consumes events.
	 */
	class NoOpTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning false leaves the event unconsumed, so the view's own touch handling still
			// runs.
			return false;
		}
	}

	/**
	 * A color listener that discards the selected color.
	 */
	class EmptyValueListener implements colorpicker.IntValueListener {
		@Override
		public void onColorSelected(int color) {
		}
	}

	/**
	 * Applies a picked color to the preview text and collects any extra colors from the dialog as
	 * hex lines.
	 */
	class ColorPickListener implements colordialog.ColorListCallback {

		/**
		 * values may be null, and single entries in it may be null. Both cases are tolerated
		 * below.
		 */
		@Override
		public void onColorsPicked(DialogInterface where, int color,
				Integer[] values) {
			// A shader on the paint takes over from the flat text color, and a mask filter changes
			// how the glyphs are drawn. Both are cleared first so the picked color shows as a
			// plain fill.
			previewText.getPaint().setMaskFilter(null);
			previewText.getPaint().setShader(null);
			// This runs after the paint is reset, so the color applies to the cleared paint.
			// Reordering would leave an earlier shader in effect.
			previewText.setTextColor(color);
			// The builder stays null when values is null, empty or holds only null entries. It is
			// created on the first non-null color only.
			StringBuilder srb = null;
			if (values != null) {
				for (Integer cl : values) {
					// Null entries in the array are skipped rather than unboxed, which would
					// throw.
					if (cl != null) {
						if (srb == null)
							srb = new StringBuilder("Color List:");
						// Each color becomes a new line of the form "#" plus upper-case hex with
						// no zero padding. For example, 0xFFFF0000 gives "#FFFF0000", while
						// 0x0000FF00 gives "#FF00".
						srb.append("\r\n#"
								+ Integer.toHexString(cl).toUpperCase());
					}
				}
			}
		}
	}

	/**
	 * A dialog click listener that ignores which button was pressed and does nothing further.
	 */
	class NoOpDialogClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	}

	/**
	 * Shows the frame picked from the list in the collage image and remembers its resource id.
	 */
	class ImageItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes frameItems directly, so that list must match the adapter backing
			// the clicked view in order and size.
			selectedResId = frameItems.get(position).getResourceId();
			collageImageView.setImageResource(selectedResId);
		}

	}

	// Passes the seek bar value on to the fragment of the current collage layout.
	class SeekBarDispatchListener implements DiscreteSeekBar.OnProgressChangeListener {

		/**
		 * fromUser is not checked, so programmatic progress changes reach the fragment the same
		 * way as user drags.
		 */
		@Override
		public void onProgressChanged(DiscreteSeekBar seekBar, int value,
				boolean fromUser) {
			// Each collageType value selects exactly one fragment tag. The first layout of group N
			// uses N, layouts 2 to 11 use 10*N+1 to 10*N+10, and later layouts use 100*N+11
			// upward. For example, 34 maps to "Collage_3_5", 40 to "Collage_3_11" and 413 to
			// "Collage_4_14". Group 7 departs from this: 71 maps to "Collage_7_3". A value
			// matching no branch leaves every fragment untouched. The first matching branch wins.
			if (collageType == 1)
				((Collage1_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_1")).setProgress(value);
			else if (collageType == 11)
				((Collage1_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_2")).setProgress(value);
			else if (collageType == 12)
				((Collage1_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_3")).setProgress(value);
			else if (collageType == 13)
				((Collage1_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_4")).setProgress(value);
			else if (collageType == 14)
				((Collage1_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_5")).setProgress(value);
			else if (collageType == 15)
				((Collage1_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_6")).setProgress(value);
			else if (collageType == 16)
				((Collage1_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_7")).setProgress(value);
			else if (collageType == 17)
				((Collage1_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_8")).setProgress(value);
			else if (collageType == 18)
				((Collage1_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_9")).setProgress(value);
			else if (collageType == 19)
				((Collage1_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_10")).setProgress(value);
			else if (collageType == 20)
				((Collage1_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_11")).setProgress(value);
			else if (collageType == 111)
				((Collage1_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_12")).setProgress(value);
			else if (collageType == 112)
				((Collage1_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_13")).setProgress(value);
			else if (collageType == 113)
				((Collage1_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_14")).setProgress(value);
			else if (collageType == 114)
				((Collage1_15Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_15")).setProgress(value);
			else if (collageType == 115)
				((Collage1_16Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_16")).setProgress(value);
			else if (collageType == 116)
				((Collage1_17Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_17")).setProgress(value);
			else if (collageType == 117)
				((Collage1_18Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_18")).setProgress(value);
			else if (collageType == 118)
				((Collage1_19Fragment) getFragmentManager()
						.findFragmentByTag("Collage_1_19")).setProgress(value);
			else if (collageType == 2)
				((Collage2_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_1")).setProgress(value);
			else if (collageType == 21)
				((Collage2_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_2")).setProgress(value);
			else if (collageType == 22)
				((Collage2_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_3")).setProgress(value);
			else if (collageType == 23)
				((Collage2_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_4")).setProgress(value);
			else if (collageType == 24)
				((Collage2_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_5")).setProgress(value);
			else if (collageType == 25)
				((Collage2_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_2_6")).setProgress(value);
			else if (collageType == 3)
				((Collage3_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_1")).setProgress(value);
			else if (collageType == 31)
				((Collage3_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_2")).setProgress(value);
			else if (collageType == 32)
				((Collage3_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_3")).setProgress(value);
			else if (collageType == 33)
				((Collage3_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_4")).setProgress(value);
			else if (collageType == 34)
				((Collage3_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_5")).setProgress(value);
			else if (collageType == 35)
				((Collage3_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_6")).setProgress(value);
			else if (collageType == 36)
				((Collage3_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_7")).setProgress(value);
			else if (collageType == 37)
				((Collage3_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_8")).setProgress(value);
			else if (collageType == 38)
				((Collage3_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_9")).setProgress(value);
			else if (collageType == 39)
				((Collage3_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_10")).setProgress(value);
			else if (collageType == 40)
				((Collage3_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_11")).setProgress(value);
			else if (collageType == 311)
				((Collage3_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_12")).setProgress(value);
			else if (collageType == 312)
				((Collage3_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_13")).setProgress(value);
			else if (collageType == 313)
				((Collage3_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_3_14")).setProgress(value);
			else if (collageType == 4)
				((Collage4_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_1")).setProgress(value);
			else if (collageType == 41)
				((Collage4_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_2")).setProgress(value);
			else if (collageType == 42)
				((Collage4_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_3")).setProgress(value);
			else if (collageType == 43)
				((Collage4_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_4")).setProgress(value);
			else if (collageType == 44)
				((Collage4_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_5")).setProgress(value);
			else if (collageType == 45)
				((Collage4_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_6")).setProgress(value);
			else if (collageType == 46)
				((Collage4_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_7")).setProgress(value);
			else if (collageType == 47)
				((Collage4_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_8")).setProgress(value);
			else if (collageType == 48)
				((Collage4_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_9")).setProgress(value);
			else if (collageType == 49)
				((Collage4_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_10")).setProgress(value);
			else if (collageType == 50)
				((Collage4_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_11")).setProgress(value);
			else if (collageType == 411)
				((Collage4_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_12")).setProgress(value);
			else if (collageType == 412)
				((Collage4_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_13")).setProgress(value);
			else if (collageType == 413)
				((Collage4_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_14")).setProgress(value);
			else if (collageType == 414)
				((Collage4_15Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_15")).setProgress(value);
			else if (collageType == 415)
				((Collage4_16Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_16")).setProgress(value);
			else if (collageType == 416)
				((Collage4_17Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_17")).setProgress(value);
			else if (collageType == 417)
				((Collage4_18Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_18")).setProgress(value);
			else if (collageType == 418)
				((Collage4_19Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_19")).setProgress(value);
			else if (collageType == 419)
				((Collage4_20Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_20")).setProgress(value);
			else if (collageType == 420)
				((Collage4_21Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_21")).setProgress(value);
			else if (collageType == 421)
				((Collage4_22Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_22")).setProgress(value);
			else if (collageType == 422)
				((Collage4_23Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_23")).setProgress(value);
			else if (collageType == 423)
				((Collage4_24Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_24")).setProgress(value);
			else if (collageType == 423)
				((Collage4_24Fragment) getFragmentManager()
						.findFragmentByTag("Collage_4_24")).setProgress(value);
			else if (collageType == 5)
				((Collage5_1Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_1")).setProgress(value);
			else if (collageType == 51)
				((Collage5_2Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_2")).setProgress(value);
			else if (collageType == 52)
				((Collage5_3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_3")).setProgress(value);
			else if (collageType == 53)
				((Collage5_4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_4")).setProgress(value);
			else if (collageType == 54)
				((Collage5_5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_5")).setProgress(value);
			else if (collageType == 55)
				((Collage5_6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_6")).setProgress(value);
			else if (collageType == 56)
				((Collage5_7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_7")).setProgress(value);
			else if (collageType == 57)
				((Collage5_8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_8")).setProgress(value);
			else if (collageType == 58)
				((Collage5_9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_9")).setProgress(value);
			else if (collageType == 59)
				((Collage5_10Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_10")).setProgress(value);
			else if (collageType == 60)
				((Collage5_11Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_11")).setProgress(value);
			else if (collageType == 511)
				((Collage5_12Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_12")).setProgress(value);
			else if (collageType == 512)
				((Collage5_13Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_13")).setProgress(value);
			else if (collageType == 513)
				((Collage5_14Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_14")).setProgress(value);
			else if (collageType == 514)
				((Collage5_15Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_15")).setProgress(value);
			else if (collageType == 515)
				((Collage5_16Fragment) getFragmentManager()
						.findFragmentByTag("Collage_5_16")).setProgress(value);
			else if (collageType == 6)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_1")).setProgress(value);
			else if (collageType == 61)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_2")).setProgress(value);
			else if (collageType == 62)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_3")).setProgress(value);
			else if (collageType == 63)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_4")).setProgress(value);
			else if (collageType == 64)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_5")).setProgress(value);
			else if (collageType == 65)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_6")).setProgress(value);
			else if (collageType == 66)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_7")).setProgress(value);
			else if (collageType == 67)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_8")).setProgress(value);
			else if (collageType == 68)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_9")).setProgress(value);
			else if (collageType == 69)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_10")).setProgress(value);
			else if (collageType == 70)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_11")).setProgress(value);
			else if (collageType == 611)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_12")).setProgress(value);
			else if (collageType == 612)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_13")).setProgress(value);
			else if (collageType == 613)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_14")).setProgress(value);
			else if (collageType == 614)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_15")).setProgress(value);
			else if (collageType == 615)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_16")).setProgress(value);
			else if (collageType == 616)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_17")).setProgress(value);
			else if (collageType == 617)
				((Collage6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_6_18")).setProgress(value);
			else if (collageType == 7)
				((Collage7_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_7_1")).setProgress(value);
			else if (collageType == 7)
				((Collage7_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_7_2")).setProgress(value);
			else if (collageType == 71)
				((Collage7Page3Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_3")).setProgress(value);
			else if (collageType == 72)
				((Collage7Page4Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_4")).setProgress(value);
			else if (collageType == 73)
				((Collage7Page5Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_5")).setProgress(value);
			else if (collageType == 74)
				((Collage7Page6Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_6")).setProgress(value);
			else if (collageType == 75)
				((Collage7Page7Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_7")).setProgress(value);
			else if (collageType == 76)
				((Collage7Page8Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_8")).setProgress(value);
			else if (collageType == 77)
				((Collage7Page9Fragment) getFragmentManager()
						.findFragmentByTag("Collage_7_9")).setProgress(value);
			else if (collageType == 8)
				((Collage8_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_1")).setProgress(value);
			else if (collageType == 81)
				((Collage8_2Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_2")).setProgress(value);
			else if (collageType == 82)
				((Collage8_3Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_3")).setProgress(value);
			else if (collageType == 83)
				((Collage8_4Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_4")).setProgress(value);
			else if (collageType == 84)
				((Collage8_5Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_5")).setProgress(value);
			else if (collageType == 85)
				((Collage8_6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_6")).setProgress(value);
			else if (collageType == 86)
				((Collage8_7Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_7")).setProgress(value);
			else if (collageType == 87)
				((Collage8_8Fragment) getFragmentManager().findFragmentByTag(
						"Collage_8_8")).setProgress(value);
			else if (collageType == 9)
				((Collage9_1Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_1")).setProgress(value);
			else if (collageType == 91)
				((Collage9_2Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_2")).setProgress(value);
			else if (collageType == 92)
				((Collage9_3Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_3")).setProgress(value);
			else if (collageType == 93)
				((Collage9_4Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_4")).setProgress(value);
			else if (collageType == 94)
				((Collage9_5Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_5")).setProgress(value);
			else if (collageType == 95)
				((Collage9_6Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_6")).setProgress(value);
			else if (collageType == 96)
				((Collage9_7Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_7")).setProgress(value);
			else if (collageType == 97)
				((Collage9_8Fragment) getFragmentManager().findFragmentByTag(
						"Collage_9_8")).setProgress(value);
		}

	}
}

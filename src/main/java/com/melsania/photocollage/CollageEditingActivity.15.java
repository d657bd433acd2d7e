package com.melsania.photocollage;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import callbacks.CollageCallback;
import colordialog.ColorListCallback;
import colorpicker.IntValueListener;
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
import collages.Collage2_2Fragment;
import collages.Collage2_3Fragment;
import collages.Collage2_4Fragment;
import collages.Collage2_5Fragment;
import collages.Collage2_6Fragment;
import collages.Collage3_1Fragment;
import java.util.ArrayList;

/**
 * Hosts one collage fragment at a time in R.id.iv_frm. collageType records the code of the layout
 * last picked.
 */
public class CollageEditingActivity extends AppCompatActivity
		implements View.OnClickListener, CollageCallback {

	class ColorPickListener implements ColorListCallback
	{
		@Override
		public void onColorsPicked(DialogInterface dialog, int color, Integer[] allColors)
		{

			//confirm selection from list of colors
			previewText.getPaint().setMaskFilter(null);
			// Paint draws with a set shader instead of its color, so the shader must be cleared or
			// the picked color would not show.
			previewText.getPaint().setShader(null);
			previewText.setTextColor(color);

			// allColors may be null, and null entries inside it are skipped.
			if(allColors!=null)
			{
				StringBuilder colorListBuilder = null;

				//get hex descriptions of colors
				for(Integer hc : allColors)
				{
					if(hc != null)
					{
						//start description list
						if(colorListBuilder==null) {
							// The builder is created only on the first non-null color, so it stays
							// null when there are none.
							colorListBuilder = new StringBuilder("Color List:");
						}
						// Integer.toHexString drops leading zeros. For example, 0xFFFF0000 gives
						// "#FFFF0000", but 0x0000FF00 gives "#FF00".
						colorListBuilder.append("\r\n#"+Integer.toHexString(hc).toUpperCase());
					}
				}
			}
		}
	}

	/**
	 * No-op listener for a selected color value
	 *
	 *
	 */
	class EmptyValueListener implements IntValueListener
	{
		/**
		 * The value is ignored.
		 */
		@Override
		public void onColorSelected(int selectedTime)
		{
		}
	}

	class ImageItemClickListener implements AdapterView.OnItemClickListener
	{
		/**
		 * The adapter position indexes frameItems directly, so the list must keep the adapter's
		 * order. A position past its end makes get throw.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		{
			//perform action based on clicked item
			imageResId = frameItems.get(position).getHeight();
			collageImageView.setImageResource(imageResId);
		}
	}

	class Layout1FragmentClickListener implements AdapterView.OnItemClickListener
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

			// Clears the container's current views before the next collage is added. commit() only
			// schedules the fragment add, so its view is attached after this call and is not
			// removed by it.
			frameContainer.removeAllViews();

			// for 1st collage...
			if (position == 0) {

				getFragmentManager().beginTransaction()
						.add(R.id.iv_frm, new Collage1_1Fragment(), "Collage_1_1")
						.commit();
				// Layout group 1 codes run 1, then 11 to 20, then 111 to 118. For example,
				// position 10 gives 20 and position 11 gives 111. A position past 18 still clears
				// the views but leaves collageType unchanged.
				collageType = 1;
			} else if (position == 1) {
				// Each fragment is added under a tag of the form Collage_group_index, which
				// findFragmentByTag can use.
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_2Fragment(), "Collage_1_2").commit();
				collageType = 11;
			} else if (position == 2) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_3Fragment(), "Collage_1_3").commit();
				collageType = 12;
			} else if (position == 3) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_4Fragment(), "Collage_1_4").commit();
				collageType = 13;
			} else if (position == 4) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_5Fragment(), "Collage_1_5").commit();
				collageType = 14;
			} else if (position == 5) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_6Fragment(), "Collage_1_6").commit();
				collageType = 15;
			} else if (position == 6) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_7Fragment(), "Collage_1_7").commit();
				collageType = 16;
			} else if (position == 7) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_8Fragment(), "Collage_1_8").commit();
				collageType = 17;
			} else if (position == 8) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_9Fragment(), "Collage_1_9").commit();
				collageType = 18;
			} else if (position == 9) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_10Fragment(), "Collage_1_10").commit();
				collageType = 19;
			} else if (position == 10) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_11Fragment(), "Collage_1_11").commit();
				collageType = 20;
			} else if (position == 11) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_12Fragment(), "Collage_1_12").commit();
				collageType = 111;
			} else if (position == 12) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_13Fragment(), "Collage_1_13").commit();
				collageType = 112;
			} else if (position == 13) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_14Fragment(), "Collage_1_14").commit();
				collageType = 113;
			} else if (position == 14) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_15Fragment(), "Collage_1_15").commit();
				collageType = 114;
			} else if (position == 15) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_16Fragment(), "Collage_1_16").commit();
				collageType = 115;
			} else if (position == 16) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_17Fragment(), "Collage_1_17").commit();
				collageType = 116;
			} else if (position == 17) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_18Fragment(), "Collage_1_18").commit();
				collageType = 117;
			} else if (position == 18) {
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage1_19Fragment(), "Collage_1_19").commit();
				collageType = 118;
			}

		}
	}

	class Layout2FragmentClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		{
			frameContainer.removeAllViews();

			// Layout group 2 codes run 2, then 21 to 25. A position past 5 clears the views and
			// keeps the previous collageType.
			if(position==0)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_1Fragment(), "Collage_2_1").commit();
				collageType=2;
			}
			else if(position==1)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_2Fragment(), "Collage_2_2").commit();
				collageType=21;
			}
			else if(position==2)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_3Fragment(), "Collage_2_3").commit();
				collageType=22;
			}
			else if(position==3)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_4Fragment(), "Collage_2_4").commit();
				collageType=23;
			}
			else if(position==4)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_5Fragment(), "Collage_2_5").commit();
				collageType=24;
			}
			else if(position==5)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage2_6Fragment(), "Collage_2_6").commit();
				collageType=25;
			}

		}
	}

	class Layout3FragmentClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id)
		{
			frameContainer.removeAllViews();

			// Layout group 3 codes run 3, then 31 to 40, then 311 to 313. For example, position 9
			// gives 39 and position 11 gives 311. A position past 13 adds nothing and keeps the
			// previous collageType.
			if(position==0)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_1Fragment(), "Collage_3_1").commit();
				collageType=3;
			}
			else if(position==1)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_2Fragment(), "Collage_3_2").commit();
				collageType=31;
			}
			else if(position==2)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_3Fragment(), "Collage_3_3").commit();
				collageType=32;
			}
			else if(position==3)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_4Fragment(), "Collage_3_4").commit();
				collageType=33;
			}
			else if(position==4)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_5Fragment(), "Collage_3_5").commit();
				collageType=34;
			}
			else if(position==5)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_6Fragment(), "Collage_3_6").commit();
				collageType=35;
			}
			else if(position==6)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_7Fragment(), "Collage_3_7").commit();
				collageType=36;
			}
			else if(position==7)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_8Fragment(), "Collage_3_8").commit();
				collageType=37;
			}
			else if(position==8)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_9Fragment(), "Collage_3_9").commit();
				collageType=38;
			}
			else if(position==9)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_10Fragment(), "Collage_3_10").commit();
				collageType=39;
			}
			else if(position==10)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_11Fragment(), "Collage_3_11").commit();
				collageType=40;
			}
			else if(position==11)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_12Fragment(), "Collage_3_12").commit();
				collageType=311;
			}
			else if(position==12)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_13Fragment(), "Collage_3_13").commit();
				collageType=312;
			}
			else if(position==13)
			{
				getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage3_14Fragment(), "Collage_3_14").commit();
				collageType=313;
			}
		}
	}

	/**
	 * No-op for dialog listener
	 *
	 *
	 */
	class NoOpDialogClickListener implements DialogInterface.OnClickListener
	{
		@Override
		public void onClick(DialogInterface dialog, int which)
		{
		}
	}

	/**
	 * No-op for touch listener
	 *
	 *
	 */
	class NoOpTouchListener implements View.OnTouchListener
	{
		@Override
		public boolean onTouch(View v, MotionEvent event)
		{
			// Returning false leaves the event unconsumed, so the view's own touch handling still
			// runs.
			return false;
		}
	}

	//image view for collage
	private ImageView collageImageView;

	/**
	 * Stays 0 until a layout item is picked. Every code the listeners assign is non-zero.
	 */
	private int collageType=0;

	private int imageResId=0;
	/**
	 * Indexed by the item position from ImageItemClickListener.
	 */
	ArrayList<ImageSize> frameItems;

	private FrameLayout frameContainer;
}

/*
 * Feeds a gallery with 70 by 70 pixel thumbnails for one accessory category, chosen once in the
 * constructor from the arrays in Constant.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapterGrid extends BaseAdapter
{
	private Context context;
	private Integer[] ImageSrc;
	
	public ImageAdapterGrid(Context cx, int flag)
	{
		context=cx;
		// Only the six Constant codes set ImageSrc. Any other flag leaves it null, so getCount
		// would throw NullPointerException.
		if (flag==Constant.goggle)
			ImageSrc=Constant.goggles;
		else if (flag==Constant.cap)
			ImageSrc=Constant.caps;
		else if (flag==Constant.crown)
			ImageSrc=Constant.crowns;
		else if (flag==Constant.wig)
			ImageSrc=Constant.wigs;
		else if (flag==Constant.moustache)
			ImageSrc=Constant.mustaches;
		else if (flag==Constant.mouth)
			ImageSrc=Constant.mouths;
	}

	@Override
	public int getCount() {
		return ImageSrc.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so callers must map a position or getItemId back to
		// Constant's arrays themselves.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ImageView imageView;
		// A recycled ImageView is reused, so every property is set again below to overwrite what
		// its previous position left.
		if (convertView == null) {  
			imageView = new ImageView(context);
		}
		else
		{
			imageView = (ImageView) convertView;
		}
		imageView.setBackgroundColor(Color.WHITE);
		imageView.setImageResource(ImageSrc[position]);
		imageView.setLayoutParams(new Gallery.LayoutParams(70, 70));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		return imageView;
	}

}

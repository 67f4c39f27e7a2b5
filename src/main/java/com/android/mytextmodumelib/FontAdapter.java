package com.android.mytextmodumelib;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Items of TextDialog's font gallery: a sample of each font of R.array.FontFamily, in the order of
 * that array, so that a gallery position indexes it.
 */
public class FontAdapter extends BaseAdapter
{
	private Context context;
	private String[] fonts;
	// Loaded once, as the gallery binds its items again on every scroll.
	private Typeface[] typefaces;

	public FontAdapter(Context cx)
	{
		context=cx;
		fonts=cx.getResources().getStringArray(R.array.FontFamily);
		typefaces=new Typeface[fonts.length];
		for (int i=0; i<fonts.length; i++)
			typefaces[i]=Typeface.createFromAsset(cx.getAssets(), fonts[i]);
	}

	@Override
	public int getCount() {
		return fonts.length;
	}

	@Override
	public Object getItem(int position) {
		return fonts[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView textView;
		if (convertView == null)
			textView = new TextView(context);
		else
			textView = (TextView) convertView;
		textView.setText("Abc");
		textView.setTextSize(24);
		textView.setPadding(16, 0, 16, 0);
		textView.setTypeface(typefaces[position]);
		return textView;
	}
}

/*
 * Lets the user type text and style it, then hands the text and its style back to the calling
 * activity as a result. onCreate wires every button and the font gallery to this activity. onClick
 * changes the style, size and color of the EditText in place, and onItemSelected swaps in a font
 * file named in the FontFamily string array. Apply packs these choices into the result intent and
 * finishes; Clear finishes without setting a result. The fields text_Size, mColor and fontposition
 * carry the current choices between these callbacks.
 */
package com.android.mytextmodumelib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.mytextmodumelib.AmbilWarnaDialog.OnAmbilWarnaListener;

public class TextDialog extends Activity implements OnClickListener,OnItemSelectedListener
{
	EditText tvw;
	TextView tvwFontSize;
	Context context;
	Activity activity;
	ImageButton btnSub,btnAdd,btnColor;
	Typeface typeface;
	/**
	 * text_Size is in scaled pixels, as passed to setTextSize(int). mColor is a packed ARGB color.
	 * fontposition indexes fontface and stays 0 until the gallery reports a selection.
	 */
	int text_Size=18,mColor,fontposition;
	static int RESULT_OK=1;
	String fontface[],text;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_text_module);
		
		mColor=Color.BLUE;
		tvw = (EditText)findViewById(R.id.tvw);
		tvwFontSize=(TextView)findViewById(R.id.tvwFontSize);
		btnColor=(ImageButton)findViewById(R.id.btnColor);
		Gallery FontGallery=(Gallery)findViewById(R.id.fontGalley);
		FontGallery.setAdapter(new FontAdapter(this));
		FontGallery.setOnItemSelectedListener(this);
		btnColor.setOnClickListener(this);
		findViewById(R.id.btnB).setOnClickListener(this);
		findViewById(R.id.btnI).setOnClickListener(this);
		findViewById(R.id.btnBI).setOnClickListener(this);
		findViewById(R.id.btnN).setOnClickListener(this);
		findViewById(R.id.btnSub).setOnClickListener(this);
		findViewById(R.id.btnAdd).setOnClickListener(this);
		findViewById(R.id.btnApply).setOnClickListener(this);
		findViewById(R.id.btnClear).setOnClickListener(this);
		text=tvw.getText().toString();
		tvw.setTextSize(text_Size);
		tvw.setTextColor(mColor);
		btnColor.setBackgroundColor(mColor);
		fontface= getResources().getStringArray(R.array.FontFamily);
	}

	@Override
	public void onClick(View v) 
	{
		if (v.getId()==R.id.btnB)
			tvw.setTypeface(tvw.getTypeface(), Typeface.BOLD);
		else if (v.getId()==R.id.btnI) 
			tvw.setTypeface(tvw.getTypeface(), Typeface.ITALIC);
		else if (v.getId()==R.id.btnBI) 
			tvw.setTypeface(tvw.getTypeface(), Typeface.BOLD_ITALIC);
		else if (v.getId()==R.id.btnN) 
			tvw.setTypeface(Typeface.create(tvw.getTypeface(), Typeface.NORMAL));
		else if (v.getId()==R.id.btnColor) 
			LaunchColorPicker();
		else if (v.getId()==R.id.btnAdd) 
		{
			// getTextSize reports pixels, not the sp count kept in text_Size, so the label can
			// read 36.0 for a size of 18 on a screen that scales sp by 2.
			text_Size++;
			tvw.setTextSize(text_Size);
			tvwFontSize.setText("fontSize: "+ tvw.getTextSize());
		}
		else if (v.getId()==R.id.btnSub) 
		{
			// The size stops at 10: a tap at 10 keeps it there.
			if (text_Size>10)
			{
				text_Size--;
				tvw.setTextSize(text_Size);
				tvwFontSize.setText("fontSize: "+ tvw.getTextSize());
			}
			else
			{
				text_Size=10;
				tvw.setTextSize(text_Size);
				tvwFontSize.setText("fontSize: "+ tvw.getTextSize());
			}
		}
		else if (v.getId()==R.id.btnApply)
		{
			// Read again here because the user edits the field after onCreate. An empty field
			// keeps the screen open with an error instead of returning.
			text=tvw.getText().toString();
			if (text.length()!=0) 
			{
				Intent returnIntent = new Intent();
				returnIntent.putExtra("text", text);
				// textSize is a float in pixels. textTypeface is the asset file name of the chosen
				// font, the same string onItemSelected loads.
				returnIntent.putExtra("textSize", tvw.getTextSize());
				returnIntent.putExtra("textTypeface",fontface[fontposition]);
				returnIntent.putExtra("textColor",mColor);
				setResult(Activity.RESULT_OK,returnIntent);
				finish();		
			}
			else
				tvw.setError("enter text here !");
		}
		else if (v.getId()==R.id.btnClear)
		{
			finish();
		}
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,long id) 
	{
		fontposition=position;
		typeface=Typeface.createFromAsset(getAssets(), fontface[position]);
		tvw.setTypeface(typeface);
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	
	public void LaunchColorPicker()
	{
		// The picker opens at the current color, which its old-color swatch shows.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, mColor, new OnAmbilWarnaListener() 
		{
			@Override	
			public void onCancel(AmbilWarnaDialog dialog) 
			{
			}
			@Override
			public void onOk(AmbilWarnaDialog dialog, int color) 
			{
				// Cancel leaves the color unchanged. OK stores the picked color so that Apply
				// returns it and the button swatch matches the text.
				mColor=color;
				tvw.setTextColor(mColor);
				btnColor.setBackgroundColor(mColor);
			}
		});
		   dialog.show();
	}
}

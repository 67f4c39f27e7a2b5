/*
 * Writes a 20x20 picture of one known colour, opens FilterActivity on its path and reads pixel
 * (5,5) of the shown bitmap after each filter button. It then saves the inverted picture and
 * decodes the file to check what was written.
 */
package com.quarotia.funnyfaces.funny.face.facechanger;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterActivityTest {

	@Test
	public void filtersTurnAKnownColourAndSaveWritesTheShownPicture() throws Exception {
		int colour = Color.rgb(200, 100, 50);
		File picture = Pictures.write("filter.png", 20, 20, colour);
		Intent intent = new Intent().putExtra("ImageUri", picture.getAbsolutePath());
		FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
		ImageView shown = activity.findViewById(R.id.filterImage);
		// Expected pixels for 200,100,50: the gray weights give 118 on each channel, the sepia
		// rows give 165,147,114, and inversion gives 255 − x. Original comes last to show that the
		// earlier filters did not alter the source.
		int[][] cases = {
				{ R.id.grayBtn, Color.rgb(118, 118, 118) },
				{ R.id.sepiaBtn, Color.rgb(165, 147, 114) },
				{ R.id.invertBtn, Color.rgb(55, 155, 205) },
				{ R.id.originalBtn, colour } };
		for (int[] filter : cases) {
			activity.findViewById(filter[0]).performClick();
			Pictures.assertColor(filter[1], ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(5, 5), 1);
		}

		// Inverting again before Save makes the written file differ from the starting colour.
		activity.findViewById(R.id.invertBtn).performClick();
		activity.findViewById(R.id.saveBtn).performClick();
		// The file is written as JPEG at quality 90, so it is compared with more slack than the
		// in-memory bitmap.
		Pictures.assertColor(Color.rgb(55, 155, 205), BitmapFactory.decodeFile(picture.getAbsolutePath()).getPixel(5, 5), 4);
		assertTrue(activity.isFinishing());
	}
}

package br.com.galnevik.partner.util.toast;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import br.com.galnevik.partner.R;

import com.github.johnpersano.supertoasts.library.utils.PaletteUtils;

/**
 * Turns toast setting indices from the default SharedPreferences into the values the toast library
 * takes. The keys come from string resources, and a missing key reads as 0. getInt throws
 * ClassCastException if the stored value is not an int.
 */
public class AttributeUtils
{
	/** Gets the toast duration from the preferences.
	 * 
	 * @param context
	 * @return The toast duration in milliseconds. */
	public static int getDuration(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String prefsKey = context.getResources().getString(R.string.duration_title);

		final int durationId = prefs.getInt(prefsKey, 0);

		// Index 0 gives 2000 ms, 1 gives 2750 ms and 2 gives 3500 ms. Any other index falls back
		// to 2000 ms.
		switch (durationId)
		{

			case 0:
				return 2000;

			case 1:
				return 2750;

			case 2:
				return 3500;

			default:
				return 2000;
		}
	}

	/** Gets the frame id from the toast preferences.
	 * 
	 * @param context
	 * @return An int representing the frame style id. */
	public static int getFrame(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String prefsKey = context.getResources().getString(R.string.frame_title);

		final int frameId = prefs.getInt(prefsKey, 0);

		// Indices 0 to 2 map to 1 to 3. Anything else gives 1.
		switch (frameId)
		{

			case 0:
				return 1;

			case 1:
				return 2;

			case 2:
				return 3;

			default:
				return 1;
		}
	}

	/** Gets the animation id from the toast preferences.
	 * 
	 * @param context
	 * @return An int representing the animation style id. */
	public static int getAnimations(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String prefsKey = context.getResources().getString(R.string.animation_title);

		final int animationId = prefs.getInt(prefsKey, 0);

		// Indices 0 to 3 map to 1 to 4. Anything else gives 1.
		switch (animationId)
		{

			case 0:
				return 1;

			case 1:
				return 2;

			case 2:
				return 3;

			case 3:
				return 4;

			default:
				return 1;
		}
	}

	/** Gets the color from the toast preferences.
	 * 
	 * @param context
	 * @return An int representing the color of the toast. */
	public static int getColor(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String prefsKey = context.getResources().getString(R.string.color_title);

		final int colorId = prefs.getInt(prefsKey, 0);

		// Colours are hex strings without '#'. An unknown index reuses case 18's colour, while a
		// missing key gives case 0's.
		switch (colorId)
		{
			// Reds
			case 0:
				return PaletteUtils.getSolidColor("F44336");

			case 1:
				return PaletteUtils.getSolidColor("E91E63");

				// Purples
			case 2:
				return PaletteUtils.getSolidColor("9C27B0");

			case 3:
				return PaletteUtils.getSolidColor("673AB7");

				// Blues
			case 4:
				return PaletteUtils.getSolidColor("3F51B5");

			case 5:
				return PaletteUtils.getSolidColor("2196F3");

			case 6:
				return PaletteUtils.getSolidColor("03A9F4");

			case 7:
				return PaletteUtils.getSolidColor("00BCD4");

			case 8:
				return PaletteUtils.getSolidColor("009688");

				// Greens
			case 9:
				return PaletteUtils.getSolidColor("4CAF50");

			case 10:
				return PaletteUtils.getSolidColor("8BC34A");

				// Yellows
			case 11:
				return PaletteUtils.getSolidColor("CDDC39");

			case 12:
				return PaletteUtils.getSolidColor("FFEB3B");

				// Oranges
			case 13:
				return PaletteUtils.getSolidColor("FFC107");

			case 14:
				return PaletteUtils.getSolidColor("FF9800");

			case 15:
				return PaletteUtils.getSolidColor("FF5722");

				// Browns
			case 16:
				return PaletteUtils.getSolidColor("795548");

				// Solids
			case 17:
				return PaletteUtils.getSolidColor("757575");

			case 18:
				return PaletteUtils.getSolidColor("607D8B");

			default:
				return PaletteUtils.getSolidColor("607D8B");
		}
	}

	/** Gets the toast type id from the toast preferences.
	 * 
	 * @param context
	 * @return An int representing the toast style id. */
	public static int getType(Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		final String prefsKey = context.getResources().getString(R.string.type_title);

		final int styleId = prefs.getInt(prefsKey, 0);

		// The order is not sequential: index 2 maps to 4 and index 3 maps to 3. Anything else
		// gives 1.
		switch (styleId)
		{

			case 0:
				return 1;

			case 1:
				return 2;

			case 2:
				return 4;

			case 3:
				return 3;

			default:
				return 1;
		}
	}
}

/*
 * Declares callbacks for an int colour, a Drawable icon and a float alpha.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public interface ColorListener {
	void onColorChanged(int color);

	void onIconChanged(Drawable drawable);

	void onAlphaChanged(float alpha);
}

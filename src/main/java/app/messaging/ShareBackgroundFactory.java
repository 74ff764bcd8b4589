/*
 * Produces a GradientDrawable background tinted by the color scheme, with an alpha chosen by
 * whether the scheme is dark.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class ShareBackgroundFactory {
	public static final GradientDrawable createBackground(Context context, MigColorScheme migColorScheme) {
		Preconditions2.checkNotNullContext(context);
		// A null scheme falls back to the one from ColorSchemeProvider3.
		if (migColorScheme == null) {
			migColorScheme = ColorSchemeProvider3.get();
		}
		boolean isDarkScheme = ViewHelpers3.isDarkScheme(migColorScheme);
		// Dark schemes get one fixed alpha color and light schemes another, both applied through
		// the scheme.
		int i = ColorSchemeUtils.applyAlpha(migColorScheme, isDarkScheme ? 872415231 : 167772160);
		Drawable drawable = context.getDrawable(2132542281);
		Preconditions2.checkNotNullMessage(drawable, StringTable12.lookupString(4));
		// The drawable resource must be a GradientDrawable, or this cast throws
		// ClassCastException.
		GradientDrawable gradientDrawable = (GradientDrawable) drawable;
		gradientDrawable.setColor(i);
		return gradientDrawable;
	}
}

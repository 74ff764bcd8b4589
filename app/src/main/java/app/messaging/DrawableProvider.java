/*
 * Builds a Drawable from a BackgroundHolder and a boolean flag, using the Context.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable(Context context, BackgroundHolder backgroundHolder, boolean z);
}

/*
 * Supplies a color per IconType2, a default color, and Drawables built from an IconRequest.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface IconProvider {
    int getColor(IconType2 iconType2);

    int getDefaultColor();

    Drawable getIcon(Context context, IconRequest iconRequest);
}

/*
 * Looks up either a Drawable or a String for a given Context and int argument.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ResourceProvider {
    Drawable getDrawable(Context context, int i);

    String getResourceString(Context context, int i);
}

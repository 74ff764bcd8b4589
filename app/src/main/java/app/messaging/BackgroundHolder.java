/*
 * A theme that gives the colour drawn behind or on its content for a context.
 */
package app.messaging;

import android.content.Context;

public interface BackgroundHolder {
    int getColor(Context context);
}

/*
 * Resolves icon size, spacing and text size as integers from a Context.
 */
package app.messaging;

import android.content.Context;

public interface DimensionProvider8 {
    int getIconSize(Context context);

    int getSpacing(Context context);

    int getTextSize(Context context);
}

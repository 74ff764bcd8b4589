/*
 * Resolves minimum and maximum widths as integers from a Context.
 */
package app.messaging;

import android.content.Context;

public interface WidthProvider {
    int getMinWidth(Context context);

    int getMaxWidth(Context context);
}

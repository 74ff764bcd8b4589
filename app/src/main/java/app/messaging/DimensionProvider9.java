/*
 * Supplies icon size, text size, padding and spacing as ints resolved from a Context.
 */
package app.messaging;

import android.content.Context;

public interface DimensionProvider9 {
   int getIconSize(Context p1);
   int getTextSize(Context p1);
   int getPadding(Context p1);
   int getSpacing(Context p1);
}

/*
 * Pairs a typeface with two strings; the typeface is not applied here.
 */
package app.messaging;

import android.graphics.Typeface;

public final class TypefaceLabels {
   public Typeface typeface;
   public String first;
   public String second;
}

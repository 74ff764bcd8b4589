/*
 * getTypeface() must be implemented; the SendContext overload defaults to null.
 */
package app.messaging;

import android.graphics.Typeface;

public interface TypefaceProvider {
    default Typeface getTypeface(SendContext sendContext) {
        return null;
    }

    Typeface getTypeface();
}

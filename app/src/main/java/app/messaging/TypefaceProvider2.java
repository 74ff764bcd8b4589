package app.messaging;

import android.graphics.Typeface;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface TypefaceProvider2 {
    Typeface getTypeface();
}

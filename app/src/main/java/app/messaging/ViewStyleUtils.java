package app.messaging;

import android.view.View;

/**
 * Small view styling steps.
 */
public abstract class ViewStyleUtils {
    /** Fills the view's background with the given ARGB color. */
    public static void applyBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}

/*
 * Accessibility helpers for views: reset gives a view back to the accessibility services after it
 * was hidden from them, letting the system decide again whether it is read out.
 */
package app.messaging;

import android.view.View;

public final class ViewResetter {
    private ViewResetter() {
    }

    public static void reset(View view) {
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }
}

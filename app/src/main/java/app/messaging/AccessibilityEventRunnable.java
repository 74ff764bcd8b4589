/*
 * Sends one accessibility event of a fixed type from the held view each time it runs; the view
 * must not be null.
 */
package app.messaging;

import android.view.View;

public final class AccessibilityEventRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EducationInterstitialBottomSheetFragment$onViewCreated$1";
    public final View view;

    public AccessibilityEventRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.sendAccessibilityEvent(8);
    }
}

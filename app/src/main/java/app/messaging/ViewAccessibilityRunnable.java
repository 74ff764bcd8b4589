/*
 * Holds a view and, when run, passes it to ViewResetter.reset, so the reset can go to anything
 * that runs Runnables.
 */
package app.messaging;

import android.view.View;

public final class ViewAccessibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ViewAccessibilityHelper$1";
    public final View view;

    public ViewAccessibilityRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ViewResetter.reset(this.view);
    }
}

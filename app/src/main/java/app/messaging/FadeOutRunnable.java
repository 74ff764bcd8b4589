/*
 * Runnable that hides the given view; visibility 8 is View.GONE, so the view also stops taking
 * layout space.
 */
package app.messaging;

import android.view.View;

public final class FadeOutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RedialFragment$fadeOut$1";
    public final View view;

    public FadeOutRunnable(View view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        this.view.setVisibility(8);
    }
}

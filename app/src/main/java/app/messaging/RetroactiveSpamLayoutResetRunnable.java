/*
 * Second step of a two-step relayout: it sets the view's height back to -2, replacing the 1-pixel
 * height set by RetroactiveSpamDismissRunnable.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class RetroactiveSpamLayoutResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RetroactiveSpamBlockHandlerPluginSpecKt$handleRetroactiveSpamBlockClicked$dismissCallback$1$onActionSuccess$1$2";
    public final View view;

    public RetroactiveSpamLayoutResetRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = -2;
        // Assigning the params again is what makes the view request a new layout; changing the
        // field alone would not.
        view.setLayoutParams(layoutParams);
    }
}

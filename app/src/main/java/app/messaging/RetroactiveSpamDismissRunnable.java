/*
 * Collapses the view to 1 pixel tall, then posts RetroactiveSpamLayoutResetRunnable to the view's
 * queue. On that later pass the height goes back to -2, so the view lays out twice.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class RetroactiveSpamDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RetroactiveSpamBlockHandlerPluginSpecKt$handleRetroactiveSpamBlockClicked$dismissCallback$1$onActionSuccess$1";
    public final View view;

    public RetroactiveSpamDismissRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 1;
        view.setLayoutParams(layoutParams);
        // Posting instead of resetting inline lets the 1-pixel layout take effect before the
        // height is restored.
        view.post(new RetroactiveSpamLayoutResetRunnable(view));
    }
}

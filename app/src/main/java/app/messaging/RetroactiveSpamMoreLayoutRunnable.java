/*
 * Restores the view's height to -2 and reassigns the params so a new layout is requested. This
 * undoes the 1-pixel collapse made by RetroactiveSpamMoreDismissRunnable.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class RetroactiveSpamMoreLayoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RetroactiveSpamMoreOptionsHandlerPluginSpecKt$handleRetroactiveSpamMoreOptionsClicked$1$1$2";
    public final View view;

    public RetroactiveSpamMoreLayoutRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = -2;
        view.setLayoutParams(layoutParams);
    }
}

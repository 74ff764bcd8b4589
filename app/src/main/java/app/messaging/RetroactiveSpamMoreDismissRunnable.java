/*
 * Shrinks the view to 1 pixel tall and posts RetroactiveSpamMoreLayoutRunnable, which restores
 * height -2 on a later pass. The two separate layouts depend on that posting order.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class RetroactiveSpamMoreDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "RetroactiveSpamMoreOptionsHandlerPluginSpecKt$handleRetroactiveSpamMoreOptionsClicked$1$1";
    public final View view;

    public RetroactiveSpamMoreDismissRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        View view = this.view;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = 1;
        view.setLayoutParams(layoutParams);
        view.post(new RetroactiveSpamMoreLayoutRunnable(view));
    }
}

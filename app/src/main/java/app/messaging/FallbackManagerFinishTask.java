/*
 * Finishes the FallbackManager's context when it is an Activity. For any other kind of context,
 * such as an application context, the task does nothing.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

public final class FallbackManagerFinishTask implements Runnable {
    public static final String __redex_internal_original_name = "FallbackManager$showFallbackScreen$loginScreenArgs$1";
    public final FallbackManager manager;

    public FallbackManagerFinishTask(FallbackManager fallbackManager) {
        this.manager = fallbackManager;
    }

    @Override
    public final void run() {
        Context context = this.manager.context;
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}

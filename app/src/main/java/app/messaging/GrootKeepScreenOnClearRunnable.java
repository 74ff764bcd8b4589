/*
 * Lets the screen turn off again by clearing the keep-screen-on window flag on the activity found
 * from the player's view.
 */
package app.messaging;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class GrootKeepScreenOnClearRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FbGrootPlayer$GrootPlayerListenerImpl$maybePreventExcessiveLooping$1";
    public final GrootPlayer player;

    public GrootKeepScreenOnClearRunnable(GrootPlayer kn) {
        this.player = kn;
    }

    @Override
    public final void run() {
        View view = this.player.playerView;
        // The activity is looked up from the view's context. When the player has no view, null is
        // passed to the lookup.
        Activity activity = (Activity) ActivityCaster.castTo(view != null ? view.getContext() : null, Activity.class);
        // A destroyed or finishing activity is left alone, and so is one with no window.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Window window = activity.getWindow();
            if (window != null) {
                // FLAG_KEEP_SCREEN_ON
                window.clearFlags(128);
            }
        }
    }
}

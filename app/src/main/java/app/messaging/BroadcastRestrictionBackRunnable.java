/*
 * Sends a back press through the back press dispatcher of the host activity.
 */
package app.messaging;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class BroadcastRestrictionBackRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BroadcastChannelRestrictionEventHandler$onNewLoaderResult$1";
    public final BroadcastChannelRestrictionEventHandler handler;

    public BroadcastRestrictionBackRunnable(BroadcastChannelRestrictionEventHandler broadcastChannelRestrictionEventHandler) {
        this.handler = broadcastChannelRestrictionEventHandler;
    }

    @Override
    public void run() {
        Activity activity = this.handler.host.getActivity();
        if (activity != null) {
            // Only a ComponentActivity offers the dispatcher reached through C6A, so any other
            // activity gets no back press at all. GroupChatRestrictionBackRunnable instead calls
            // Activity.onBackPressed directly.
            ComponentActivity componentActivity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
            if (componentActivity != null) {
                OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                // A null dispatcher also ends the run quietly.
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
            }
        }
    }
}

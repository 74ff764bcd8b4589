/*
 * Hands out the dispatcher that starts intents for a component (see MessagingHelpers2
 * .launchIntent).
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public interface IntentLauncherProvider {
    Dispatcher getDispatcher();

    interface Dispatcher {
        void dispatch(Context context, Intent intent);
    }
}

/*
 * Receives a broadcast intent, with the context of the registration it came through.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent, ReceiverContext receiverContext);
}

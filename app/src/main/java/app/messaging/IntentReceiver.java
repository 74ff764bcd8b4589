/*
 * Receives a broadcast intent, with the context of the registration it came through.
 */
package app.messaging;

import java.util.ArrayList;
import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent, ReceiverContext receiverContext);

    default ArrayList getIntentFilters() {
        return null;
    }
}

/*
 * Channel that broadcasts intents to the app's in-process receivers.
 */
package app.messaging;

import android.content.Intent;

public interface MessageSendChannel {
    void broadcast(Intent intent);
}

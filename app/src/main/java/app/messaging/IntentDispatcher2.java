/*
 * The in-app broadcast service: hands an intent, or an action by name, to the receivers of this
 * process registered for it.
 */
package app.messaging;

import android.content.Intent;

import java.util.Collection;

public interface IntentDispatcher2 {
    void dispatch(Intent intent);

    void send(String action);

    /** From now on, an intent with one of these actions reaches the receiver too. */
    void registerReceiver(IntentReceiver receiver, Collection<String> actions);

    void unregisterReceiver(IntentReceiver receiver);
}

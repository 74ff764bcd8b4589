/*
 * The in-app broadcast service: hands an intent, or an action by name, to the receivers of this
 * process registered for it.
 */
package app.messaging;

import android.content.Intent;

public interface IntentDispatcher2 {
    void dispatch(Intent intent);

    void send(String action);
}

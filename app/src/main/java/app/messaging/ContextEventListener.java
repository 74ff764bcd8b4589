/*
 * Callback that gets an Android Context and an EventPayload through onEvent.
 */
package app.messaging;

import android.content.Context;

public interface ContextEventListener extends EventBase {
    void onEvent(Context context, EventPayload payload);
}

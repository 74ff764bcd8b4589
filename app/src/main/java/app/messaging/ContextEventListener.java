package app.messaging;

import android.content.Context;

public interface ContextEventListener extends EventBase {
    /**
     * The Android Context is passed with every event instead of being stored.
     */
    default void onEvent(Context context, EventPayload payload) {
    }
}

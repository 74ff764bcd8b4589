package app.messaging;

import android.content.Intent;

/**
 * Holder for an Intent and a TaskCallback.
 */
public final class IntentCallbackHolder {
    public final Intent intent;
    public final TaskCallback callback;

    /**
     * Constructs the holder with the given intent and callback.
     *
     * @param intent the intent to hold
     * @param callback the TaskCallback to hold
     */
    public IntentCallbackHolder(Intent intent, TaskCallback callback) {
        // Both arguments stored as given; neither is null-checked, and both fields are final.
        this.intent = intent;
        this.callback = callback;
    }
}

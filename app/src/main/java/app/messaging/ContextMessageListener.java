/*
 * Callback that gets a Context, an ExecutorContext and a message string.
 */
package app.messaging;

import android.content.Context;

public interface ContextMessageListener extends EventBase {
    void onMessage(Context context, ExecutorContext executor, String message);
}

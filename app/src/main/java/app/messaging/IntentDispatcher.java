/*
 * Hands intents on to be started: subclasses say how an intent with a request code and extras
 * is dispatched; the context and the handler on its main looper are kept for them.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public abstract class IntentDispatcher {
    public final Context dispatchContext;
    public final Handler handler;

    public IntentDispatcher(Context context, Handler handler) {
        this.dispatchContext = context;
        this.handler = handler;
    }

    public abstract void dispatchIntent(Intent intent, int requestCode, Bundle bundle);

    public void dispatchIntent(Intent intent) {
        dispatchIntent(intent, -1, null);
    }
}

package app.messaging;

import android.os.Handler;

/**
 * Where a message is delivered: a handler, and the callback that may take the message first.
 */
public final class MessageTarget {
    public final Handler handler;
    public final Handler.Callback callback;

    public MessageTarget(Handler handler, Handler.Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}

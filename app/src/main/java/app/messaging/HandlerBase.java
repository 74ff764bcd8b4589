/*
 * A hook on a handler's messages: interceptMessage answers whether the hook takes a message, and
 * dispatchMessage delivers one to its target (callback first, then handler) with the hook's own
 * work around it. MessageInterceptor is one.
 */
package app.messaging;

import android.os.Message;

public abstract class HandlerBase {
    public HandlerBase() {
    }

    public abstract void dispatchMessage(Message message, MessageTarget target);

    public abstract boolean interceptMessage(Message message);
}

/*
 * Handles messages whose what is 115, 116 or 159 for its owning MessageDispatcher. dispatchMessage
 * runs the target's callback, falls back to the target's handler when there is no callback or the
 * callback returns false, and then calls afterMessage. interceptMessage calls afterMessage and
 * returns true for those codes, and returns false for every other code.
 */
package app.messaging;

import android.os.Handler;
import android.os.Message;

public final class MessageInterceptor extends HandlerBase {
    public final MessageDispatcher owner;

    @Override
    public void dispatchMessage(Message message, MessageTarget target) {
        MessageDispatcher messageDispatcher = this.owner;
        int what = message.what;
        if (what == 115 || what == 116 || what == 159) {
            Handler.Callback callback = target.callback;
            if (callback == null || !callback.handleMessage(message)) {
                target.handler.handleMessage(message);
            }
            // Only afterMessage is guarded here, so an exception from the callback or the handler
            // still propagates.
            try {
                MessageDispatcher.afterMessage(messageDispatcher);
                return;
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public boolean interceptMessage(Message message) {
        MessageDispatcher messageDispatcher = this.owner;
        int i = message.what;
        if (i != 115 && i != 116 && i != 159) {
            return false;
        }
        MessageDispatcher.afterMessage(messageDispatcher);
        return true;
    }

    public MessageInterceptor(final MessageDispatcher messageDispatcher) {
        super();
        this.owner = messageDispatcher;
    }
}

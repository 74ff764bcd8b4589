/*
 * Lazily creates one urgent-priority handler thread per holder and hands out the Handler bound to
 * it.
 */
package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;

import dalvik.annotation.optimization.NeverInline;

public final class MailboxHandlerHolder {

    public Handler handler;
    public HandlerThread handlerThread;

    public MailboxHandlerHolder() {
    }

    @NeverInline
    public final synchronized Handler getHandler() {
        Handler handler = this.handler;
        // Only the first call builds the thread. The method is synchronized, so concurrent first
        // callers cannot create two threads, and later calls return the cached handler.
        if (handler == null) {
            HandlerThread thread = ((HandlerProvider) ServiceLocator3.get(16469)).createHandlerThread("MailboxSendBinderHandler", ThreadPriority.URGENT.androidThreadPriority);
            Preconditions2.checkReturnedNotNull(thread);
            this.handlerThread = thread;
            handler = StringConcat.createHandler(thread);
            this.handler = handler;
        }
        return handler;
    }

    public MailboxHandlerHolder(int i) {
    }
}

/*
 * Turns the handler looper's message logging on, using messageLogger, while pendingMessages has
 * entries, and off by passing null once the list is empty.
 */
package app.messaging;

import java.util.List;

public final class CheckPrinterTask implements Runnable {
    public static final String __redex_internal_original_name = "LooperLogMessagesDispatcher$checkPrinterRunnable$1";
    public final LooperLogMessagesDispatcher dispatcher;

    public CheckPrinterTask(LooperLogMessagesDispatcher looperLogMessagesDispatcher) {
        this.dispatcher = looperLogMessagesDispatcher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LooperLogMessagesDispatcher looperDispatcher = this.dispatcher;
        List list = looperDispatcher.pendingMessages;
        boolean empty;
        // Emptiness is read while holding the list's own monitor. The lock is released before the
        // looper is touched.
        synchronized (list) {
            empty = list.isEmpty();
        }
        looperDispatcher.handler.getLooper().setMessageLogging(empty ? null : looperDispatcher.messageLogger);
    }
}

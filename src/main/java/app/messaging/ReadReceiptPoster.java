/*
 * Sends a numeric request for the thread through MailboxActions, telling an optional listener it
 * started and passing it on to the result handler.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ReadReceiptPoster {
    public static final void postReceipt(MailboxActions mailboxActions, ThreadKey threadKey, LifecycleListener lifecycleListener, long value, boolean forward) {
        if (lifecycleListener != null) {
            lifecycleListener.onCreate();
        }
        // The boolean becomes 1 when true and -1 when false.
        mailboxActions.sendNumbersRequest(new MailboxResultHandler2(lifecycleListener, 3), AlphaMath.threadIdOf(threadKey), value, forward ? 1 : -1);
    }
}

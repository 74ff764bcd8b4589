/*
 * Stand-in for the maker's native mail store (msys), which can't be had: builds the mailbox task
 * for one of a feature's numbered requests that return nothing (subscribing, flushing or closing a
 * batch), with its timeout. On the mailbox thread the empty store has nothing to do for it, so the
 * request's future resolves at once with no result; a future called off meanwhile keeps its state.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class FeatureTaskFactory {
    private FeatureTaskFactory() {
    }

    /** The task that runs request on feature's store and then resolves future. */
    public static MailboxCallback create(MailboxFeature feature, MailboxFutureImpl future, int request, long timeoutMs) {
        return mailbox -> {
            if (!future.isDone()) {
                future.setResult(null);
            }
        };
    }
}

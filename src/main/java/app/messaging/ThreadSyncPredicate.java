/*
 * Passes a message wrapper only when its sync state reports synced; the wrapper goes through a
 * null check before its state is read.
 */
package app.messaging;

import com.google.common.base.Predicate;

public final class ThreadSyncPredicate implements Predicate {
    public static final ThreadSyncPredicate INSTANCE = new ThreadSyncPredicate();

    @Override
    public boolean apply(Object input) {
        MessageWrapper messageWrapper = (MessageWrapper) input;
        Preconditions2.checkNotNullArgument(messageWrapper);
        return messageWrapper.getSyncState().isSynced();
    }
}

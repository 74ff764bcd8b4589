/*
 * Builds a thread view model for a non-null thread key. It asks the source provider for that
 * thread's notification listener, settings and mutation source, and hands them to a task runner
 * that uses the direct executor.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class ThreadViewModelFactory3 {
    public static final ThreadViewModel createThreadViewModel(ThreadKey threadKey, ThreadSourceProvider allowSendToRecents) {
        Preconditions2.requireNonNull(threadKey);
        ThreadNotificationListener notifications = allowSendToRecents.getListener(threadKey);
        ThreadSettings settings = allowSendToRecents.getSettings(threadKey);
        MutationSource mutationSource = allowSendToRecents.getMutationSource(threadKey);
        DirectExecutor directExecutor6 = DirectExecutor.INSTANCE;
        return new ThreadViewModel(new TaskRunner3(settings, mutationSource, notifications, directExecutor6));
    }
}

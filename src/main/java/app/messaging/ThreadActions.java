/*
 * hasPendingChanges and canOpen answer directly, while load, archive and delete each take a thread
 * id and a SuspendContinuation and return Object. The remaining members are defaults: isAvailable
 * and hasValueFor return false, and the three fetchValue variants return null without using the
 * continuation.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Actions on threads.
 */
public interface ThreadActions {

  boolean hasPendingChanges();

  boolean canOpen(ThreadKey key, String entryPoint);

  Object loadThread(String threadId, SuspendContinuation continuation);

  Object archiveThread(String threadId, SuspendContinuation continuation);

  Object deleteThread(String threadId, SuspendContinuation continuation);

    default boolean isAvailable() {
        return false;
    }

    default Object fetchValue(String key, SuspendContinuation continuation) {
        return null;
    }

    default Object fetchValueAsync(String key, SuspendContinuation continuation) {
        return null;
    }

    default boolean hasValueFor(ThreadKey threadKey, String key) {
        return false;
    }

    default Object fetchValueOrNull(String key, SuspendContinuation continuation) {
        return null;
    }
}

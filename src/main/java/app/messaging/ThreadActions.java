package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Actions on threads.
 */
public interface ThreadActions {

  default boolean hasPendingChanges() {
      return false;
  }

  default boolean canOpen(ThreadKey key, String entryPoint) {
      return false;
  }

  /**
   * The three thread operations return Object, so callers must cast the result.
   */
  default Object loadThread(String threadId, SuspendContinuation continuation) {
      return null;
  }

  default Object archiveThread(String threadId, SuspendContinuation continuation) {
      return null;
  }

  default Object deleteThread(String threadId, SuspendContinuation continuation) {
      return null;
  }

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

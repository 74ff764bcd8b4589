package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Actions on threads.
 */
public interface ThreadActions {

  boolean hasPendingChanges();

  boolean canOpen(ThreadKey key, String entryPoint);

  /**
   * The three thread operations return Object, so callers must cast the result.
   */
  Object loadThread(String threadId, SuspendContinuation continuation);

  Object archiveThread(String threadId, SuspendContinuation continuation);

  Object deleteThread(String threadId, SuspendContinuation continuation);
}

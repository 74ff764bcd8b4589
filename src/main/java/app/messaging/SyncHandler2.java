/*
 * Runs sync work: triggers a sync from an old cursor with server params and a message cache,
 * handles sync events, removes subscriptions, pauses sync, and tears down.
 */
package app.messaging;

import com.meta.mdcore.config.ServerSyncParams;

/**
 * Handles sync requests and subscriptions.
 */
public interface SyncHandler2 {

  void triggerSyncWithSequenceId(
      final long oldCursor, final ServerSyncParams params, final MessageCache2 messageCache);

  void onHandleEvent(final SyncEvent event);

  /**
   * Removes the subscription.
   *
   * @param subscription the subscription to remove.
   */
  void unsubscribeFromSync(SyncSubscription subscription);

  void pauseSync();

  void tearDown();
}

/*
 * Moves a thread's cursor for a selective sync. The stored thread view is turned into a sync
 * state, its cursor is set to the timestamp, and the result is sent as one upsert. The bundle is
 * ignored, so there is no not-found path.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

/**
 * Applies selective-sync deltas by setting the cursor on the thread.
 */
public final class SelectiveSyncTPQDeltaApplicator implements MessageUpdateSource {

  public ThreadView key;
  public long timestamp;
  public String threadId;
  public BuilderFactory store;

  @Override
  public String getTAG() {
    return "FbnSelectiveSyncTPQDeltaApplicator";
  }

  @Override
  public DeltaResult getSyncStore() {
    // No sync key is given; the delta flow carries the timestamp and thread id instead.
    return null;
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return new SelectiveSyncSource(timestamp, threadId);
  }

  @Override
  public void reportSyncCompletion(
      ThreadAttributeBundle bundle,
      MessagingAnalyticsLogger logger,
      String name,
      String errorStr,
      long duration) {
    // No-op
  }

  /** Applies selective-sync: sets the cursor on the thread state. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String tag) {
    ThreadSyncState syncState = store.createSyncState(key);
    syncState.cursor = timestamp;

    DeltaPayload payload = syncState.buildDelta();
    List<UpsertThreadRequest> actions =
        Collections.singletonList(new UpsertThreadRequest(payload, false));
    return new ResolvedReplies(actions);
  }
}

/*
 * Creates the record for a new group thread straight from the header object, without reading the
 * bundle: the sync state is built from the header, takes the input's cursor, and is sent as one
 * upsert request.
 */
package app.messaging;

import java.util.Collections;

/**
 * Applies new-group-thread deltas to the store.
 */
public final class NewGroupThreadDeltaApplicator implements MessageUpdateSource {

  public NewGroupThreadSource input;
  public Object header;
  public BuilderFactory factory;

  @Override
  public String getTAG() {
    return "FbnNewGroupThreadDeltaApplicator";
  }

  @Override
  public DeltaResult getSyncStore() {
    // No sync key is provided for this delta type.
    return null;
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return input;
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

  /** Upserts a new group thread from the delta. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String tag) {
    // Without a header there is nothing to build from, so the result is unavailable and keyed by
    // the input's tag.
    if (header == null) {
      return new UnavailableResult(null, input.tag, "FbnNewGroupThreadDeltaApplicator");
    }

    ThreadSyncState syncState = factory.createSyncState(header);
    syncState.cursor = input.cursor;

    DeltaPayload payload = syncState.buildDelta();
    UpsertThreadRequest action = new UpsertThreadRequest(payload, false);
    return new ResolvedReplies(Collections.singletonList(action));
  }
}

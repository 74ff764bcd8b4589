/*
 * Shares the apply logic of the thread-ids and thread-action applicators; each accessor casts this
 * to one of those two subclasses and reads that subclass's delta or store field. fetchSyncState
 * finds the thread in the bundle by the delta's subtitle. It then calls buildResult to get the
 * changed thread model, the resolution and an optional cache entry. From these it writes one
 * upsert request with the delta timestamp as cursor, and appends a snapshot when an entry exists.
 * When the thread or its value is missing, it returns a thread-not-found result whose exception
 * carries the same message.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Base applicator for {@link ThreadIdsDeltaApplicator} and {@link ThreadActionDeltaApplicator}.
 * Handles thread lookup, update building, and result packaging.
 */
public abstract class DeltaApplicatorBase2
    implements MessageUpdateSource {

  /** Returns the reference (thread ref) for the current delta type. */
  public ThreadViewLabelSource getThreadRef() {
    // The instance check picks which subclass's delta field to return; anything that is not a
    // thread-ids applicator is cast to the thread-action type.
    if (this instanceof ThreadIdsDeltaApplicator) {
      return ((ThreadIdsDeltaApplicator) this).delta;
    }
    return ((ThreadActionDeltaApplicator) this).delta;
  }

  @Override
  public DeltaResult getSyncStore() {
    // The result pairs the delta's timestamp with its subtitle, the same subtitle that
    // fetchSyncState uses as the thread lookup key.
    ThreadViewLabelSource w = getThreadRef();
    String sub = w.getSubtitle();
    long ts = w.getTimestampMs();
    return new ThreadKeyResultImpl(ts, sub);
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return getThreadRef();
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

  /** Looks up thread, builds update, and returns replies including snapshot. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String tag) {
    // A null bundle, an absent entry for the subtitle, or an entry with a null value all fall
    // through to the not-found result below.
    if (bundle != null) {
      Map attrMap = bundle.values;
      ValueWithAttributes vwa = Utils.getValueWithAttributes(getThreadRef().getSubtitle(), attrMap);
      if (vwa != null) {
        Object threadInfo = vwa.value;
        if (threadInfo != null) {
          // Build the update specific to the delta type
          PreparedApply prepared = buildResult(threadInfo);
          Object preparedObject = prepared.object;
          // buildResult may yield a null model; then the thread value from the bundle is written
          // unchanged, with only the resolution applied.
          Object updated = (preparedObject != null) ? preparedObject : threadInfo;
          DeltaAction[] updateActions = new DeltaAction[1];
          DeltaWriter writer = getStore().createDeltaBuilder(updated);
          // The cursor is the delta's timestamp, so the upsert is positioned by when the delta
          // happened.
          writer.setCursor(getThreadRef().getTimestampMs());
          UpdateHelpers.apply(writer, prepared.resolution);
          DeltaPayload payload = writer.buildDelta();
          updateActions[0] = new UpsertThreadRequest(payload, false);

          AbstractCollection updates = IterationGuard.listOfArray(updateActions);

          CacheEntry entry = prepared.entry;
          // The snapshot is appended after the upsert, so the upsert always comes first in the
          // replies.
          if (entry != null) {
            updates.add(new SnapshotWrapper(entry, false));
          }

          return new ResolvedReplies(updates);
        }
      }
    }

    String tagName = getTAG();
    String content = "Thread not available for threadId=" + getThreadRef().getSubtitle();
    Integer reason = LazyMode.defaultMode;
    Exception exception = new Exception(content);
    return new ThreadNotFoundResult(exception, reason, tagName, content);
  }

  /** Builds the specific update and snapshot for this delta type. */
  public PreparedApply buildResult(Object data) {
    ResolvableDelta delta;
    CacheEntry entry;
    if (this instanceof ThreadIdsDeltaApplicator) {
      ThreadIdsDeltaApplicator applicator = (ThreadIdsDeltaApplicator) this;
      ThreadIdsDelta idsDelta = applicator.delta;
      delta = idsDelta;
      String itemId = idsDelta.itemId;
      // The entry starts null, so no snapshot is emitted unless the delta carries snapshot info.
      entry = null;
      // Only a non-empty item id changes the model. It is applied as a one-element id list, the
      // change is recorded with the track-changes flag passed as 1 or 0, and the model is rebuilt
      // from the sync state. Otherwise data stays the thread value passed in.
      if (itemId != null && itemId.length() > 0) {
        ThreadSyncState syncState = applicator.store.createSyncState(data);
        syncState.applyIds(Collections.singletonList(itemId));
        List ids = Collections.singletonList(itemId);
        FieldChangeTracker.record(72, syncState.options.trackChanges ? 1 : 0, ids, syncState);
        data = syncState.buildDelta().model;
      }
      MessageSnapshotInfo info = idsDelta.snapshotInfo;
      if (info != null) {
        String senderId = info.senderId;
        String messageId = idsDelta.messageId;
        long timestampMs = info.timestampMs;
        Date date = new Date(timestampMs);
        Object value = info.value;
        // The cache entry takes its value, sender and time from the snapshot info and its message
        // id from the delta, with two empty strings for the remaining fields.
        entry = new CacheEntry(value, senderId, messageId, "", "", date);
      }
    } else {
      ThreadActionDeltaApplicator applicator = (ThreadActionDeltaApplicator) this;
      ThreadSyncState syncState = applicator.store.createSyncState(data);
      ThreadActionDelta actionDelta = applicator.delta;
      delta = actionDelta;
      String actionKey = actionDelta.actionKey;
      // The action function is created for every delta but invoked only when the sync state's
      // options allow running actions; the model is rebuilt either way.
      boolean runActions = syncState.options.runActions;
      Function1 function = new ThreadKeyFunction(actionKey, 7);
      if (runActions) {
        function.invoke(syncState);
      }
      data = syncState.buildDelta().model;
      MessageSnapshotData snapshotData = actionDelta.snapshotData;
      entry = snapshotData != null
          ? SnapshotFactory.create(snapshotData, actionDelta.messageId, actionDelta.threadKey)
          : null;
    }
    // The resolution is computed from whichever delta was chosen above, after the model change.
    ResolutionOption resolution = UpdateHelpers.resolve(delta);
    return new PreparedApply(entry, resolution, data);
  }

  /** Returns the BuilderFactory for this delta type. */
  public BuilderFactory getStore() {
    // Uses the same subclass dispatch as getThreadRef, returning the store that builds both sync
    // states and delta writers.
    if (this instanceof ThreadIdsDeltaApplicator) {
      return ((ThreadIdsDeltaApplicator) this).store;
    }
    return ((ThreadActionDeltaApplicator) this).store;
  }
}

/*
 * Applies one or more new messages to their thread. The constructor rejects an empty list and
 * keeps the list's first element as lastMessage, which supplies the thread lookup key, the sync
 * key and the delta flow. fetchSyncState writes one upsert for the thread, applying that message's
 * update when it has a source and using its timestamp as cursor. It then adds a snapshot for every
 * message in the list, in list order.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Applies new-message deltas. Adds new messages to the thread,
 * updating the thread state and generating snapshots.
 */
public final class NewMessageDeltaApplicator
    implements MessageUpdateSource {

  public final List messages;
  public final BuilderFactory builderFactory;

  public final AttachmentPayloadMessage lastMessage;

  public NewMessageDeltaApplicator(BuilderFactory factory, List messageList) {
    messages = messageList;
    builderFactory = factory;
    // An empty list throws here, before firstOf is reached, even though both earlier fields are
    // already assigned.
    if (messageList.isEmpty()) {
      throw CollectionFactory.newIllegalArgument("A delta must add at least one message");
    }
    // Despite its name, this field holds the first element of the list.
    lastMessage = (AttachmentPayloadMessage) ListUtils.firstOf(messageList);
    tag = "FbnNewMessageDeltaApplicator";
  }

  public final String tag;

  @Override
  public String getTAG() {
    return tag;
  }

  @Override
  public DeltaResult getSyncStore() {
    // The sequence id is also the key used to find the thread in fetchSyncState.
    AttachmentPayloadMessage message = lastMessage;
    String key = message.sequenceId;
    long timestamp = message.timestampMs;
    return new ThreadKeyResultImpl(timestamp, key);
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return lastMessage;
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

  /** Adds messages to the thread and optionally applies an inline update. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String tag) {
    AbstractCollection results = CollectionFactory.newArrayList();

    if (bundle == null) {
      return new UnavailableResult(null, lastMessage.sequenceId, this.tag);
    }
    Map attrMap = bundle.values;
    AttachmentPayloadMessage message = lastMessage;
    ValueWithAttributes vwa = Utils.getValueWithAttributes(message.sequenceId, attrMap);
    Object threadInfo = vwa == null ? null : vwa.value;

    // A missing entry and an entry with a null value both yield the unavailable result keyed by
    // the sequence id.
    if (vwa == null || vwa.value == null) {
      String sub = lastMessage.sequenceId;
      return new UnavailableResult(null, sub, this.tag);
    }

    // Build the thread update, applying the message's update first when it has one
    ThreadSyncState syncState = builderFactory.createSyncState(threadInfo);
    // Only the first message's source is applied to the thread; the rest of the list contributes
    // snapshots alone.
    if (message.source != null) {
      ResolutionOption resolution = UpdateHelpers.resolve(message);
      UpdateHelpers.apply(syncState, resolution);
    }
    syncState.cursor = message.timestampMs;
    DeltaPayload updatedPayload = syncState.buildDelta();
    results.add(new UpsertThreadRequest(updatedPayload, false));

    // Build snapshot actions for each of the new messages
    for (Object payloadMessage : messages) {
      AttachmentPayloadMessage added = (AttachmentPayloadMessage) payloadMessage;
      String messageId = added.messageId;
      String sequenceId = added.sequenceId;
      String senderId = added.senderId;

      // A null sender becomes an empty string, so the record always has a sender value.
      if (senderId == null) {
        senderId = "";
      }

      // Snapshots are dated by each message's received time, while the thread cursor uses the
      // first message's timestamp.
      Date date = new Date(added.receivedAtMs);
      CacheEntry cacheEntry =
          Utils.createRecord(added.body, messageId, sequenceId, senderId, date);
      results.add(new SnapshotWrapper(cacheEntry, false));
    }

    return new ResolvedReplies(results);
  }
}

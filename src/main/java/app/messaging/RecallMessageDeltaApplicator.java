/*
 * Turns a message recall into replies. There is one action for the recalled message, which becomes
 * a snapshot action when a cache payload is set. The other replies are the entries
 * ThreadAttributeResolver yields from the thread's message attributes, and these resolver entries
 * come first in the result, followed by the action.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Applies recall-message deltas.
 */
public final class RecallMessageDeltaApplicator implements MessageUpdateSource {

  public String messageId;
  public String threadKey;
  public long timestamp;
  public CacheEntry payload;

  @Override
  public String getTAG() {
    return "FbnRecallMessageDeltaApplicator";
  }

  @Override
  public DeltaResult getSyncStore() {
    String key = threadKey;
    long ts = timestamp;
    // The sync key scopes the message id with the thread key and is ordered by the recall
    // timestamp.
    Set scopes = MessengerHelpers.singletonSetOf(messageId, key);
    return new ImmutableSessionState(key, scopes, ts, true);
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return new ThreadSnapshot(this);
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

  /** Applies recall-message: returns the recall action plus the resolved thread attributes. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String tag) {
    String tk = threadKey;
    String mid = messageId;

    // The default action is always built from the thread key and message id, but it is used only
    // when no payload is set.
    DataClassSuper action = DataClassFactory.create(tk, mid);

    // With a payload, a snapshot action is used instead of the default action
    CacheEntry entry = payload;
    DataClassSuper rawAction;
    if (entry != null) {
      AttachmentPayload snap = new AttachmentPayload();
      snap.snapshot = entry;
      rawAction = snap;
    } else {
      rawAction = action;
    }

    List actions = Collections.singletonList(rawAction);

    // Get existing message attributes
    Map attrMap;
    // Without a bundle or a matching thread entry, resolution proceeds with an empty map rather
    // than failing.
    if (bundle != null) {
      ValueWithAttributes vwa = Utils.getValueWithAttributes(tk, bundle.values);
      Map attrs = (vwa != null) ? vwa.attributes : MapFactory2.emptyMap();
      attrMap = attrs;
    } else {
      attrMap = MapFactory2.emptyMap();
    }

    List attachments;
    // Without a payload, only the recalled id is resolved against the map. With one, the payload's
    // value is taken as the message and resolved together with the id and map.
    if (entry == null) {
      // No payload — resolve from the attribute map only
      attachments = ThreadAttributeResolver.INSTANCE.resolveFromMap(
          attrMap, Collections.singleton(mid));
    } else {
      // Resolve against the payload's message
      AttachmentProto msg = (AttachmentProto) entry.value;
      attachments = ThreadAttributeResolver.INSTANCE.resolveWithMessage(msg, mid, attrMap);
    }

    List result = ListUtils.concat(attachments, actions);
    return new ResolvedReplies(result);
  }
}

/*
 * Applies a thread-upsert delta. The thread is found by the input's thread key. If a cached
 * message is stored under the input's sender id, it is rebuilt with a new attachment at the front
 * of its attachment list and becomes a snapshot. The thread sync state takes the input timestamp
 * as cursor, and then either the input's resolution when a mode is set, or timestamp and
 * last-activity updates otherwise. The enabled flag chooses among the alternatives throughout: the
 * sync key type, upsert versus local-store payload, and the error text.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.ListBuilder;

/**
 * Applies thread-upsert deltas. Resolves thread data from attribute bundles,
 * merges with existing thread state, and produces upsert/store-payload actions.
 */
public final class ThreadUpsertDeltaApplicator
    implements MessageUpdateSource {

  public ThreadUpsertSource input;
  public BuilderFactory builderFactory;
  public boolean enabled;
  public Long timestampMs;
  public Long lastActivityMs;
  public String tag;
  public String pendingOtid;

  @Override
  public String getTAG() {
    return tag;
  }

  @Override
  public DeltaResult getSyncStore() {
    ThreadUpsertSource d = input;
    String threadKey = d.threadKey;
    Set scopes = MessengerHelpers.singletonSetOf(d.senderId, threadKey);
    long expiry = d.timestamp;
    // When enabled, the key is an unverified, enabled session state; otherwise it is an immutable
    // one. Both use the sender id and thread key scope, with the input timestamp as expiry.
    if (enabled) {
      SessionState5 state = new SessionState5();
      state.credentialId = threadKey;
      state.scopes = scopes;
      state.verified = false;
      state.expiryMillis = expiry;
      state.enabled = true;
      return state;
    }
    return new ImmutableSessionState(threadKey, scopes, expiry, false);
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

  /** Resolves thread info, applies upsert update, and returns upsert/store actions. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String requestTag) {
    String targetOtid = pendingOtid;
    CacheEntry snapshot = null;

    if (bundle != null) {
      Map attrMap = bundle.values;
      ThreadUpsertSource d = input;
      String threadKey = d.threadKey;
      ValueWithAttributes vwa = Utils.getValueWithAttributes(threadKey, attrMap);
      if (vwa != null) {
        Object threadInfo = vwa.value;
        if (threadInfo != null) {
          // Look up the stored message by senderId
          Map msgAttrs = vwa.attributes;
          String senderId = d.senderId;
          // The message attributes are looked up with the input's sender id as the key.
          AttachmentProto message = (AttachmentProto) msgAttrs.get(senderId);
          String otid = d.otid;
          String name = d.name;

          if (message != null) {
            // Build a new thread attachment from these fields
            AttachmentBuilder3 msg = AttachmentBuilderFactory.newBuilder();
            msg.setId(otid);
            msg.setName(name);
            // The source type is converted to the enum, with the unrecognized value as the
            // fallback.
            msg.setSourceType(
                (GraphQLEnumType) EnumHelper.A00(d.sourceType, GraphQLEnumType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            msg.setExtra(d.extraData);

            AbstractCollection reactions = message.getReactions();
            AbstractCollection newAttachments = CollectionFactory.newArrayList();
            // Each existing entry is passed to addFiltered together with a string field of its
            // node and the delta's otid; addFiltered decides which entries are kept.
            for (Object item : reactions) {
              CollectionHelpers.addFiltered(
                  ((BaseModel) item).node.getStringValue(870027937), otid, item, newAttachments);
            }

            // Rebuild each kept attachment
            AbstractCollection resultList = ListCopier2.mutableCopy(newAttachments);
            for (AttachmentBuilderFactory attachment
                : (AbstractCollection<AttachmentBuilderFactory>) newAttachments) {
              AttachmentBuilder3 copy = AttachmentBuilderFactory.newBuilder();
              AttachmentBuilderFactory.copyInto(attachment.node, copy, attachment);
              resultList.add(copy);
            }

            String text = message.getText();
            // A message without a parsable timestamp is dated at the current time.
            Number tsNum = AttachmentProto.parseTimestamp(message);
            Date date;
            if (tsNum != null) {
              long rawTs = tsNum.longValue();
              date = new Date(rawTs);
            } else {
              date = new Date();
            }

            // Build the upsert version of the message
            MessageBuilder threadMsg = message.toBuilder();
            // The new attachment is prepended, so it comes before the rebuilt entries.
            MessageBuilder.setAttachments(threadMsg, ListUtils.prepend(msg, resultList));

            snapshot = Utils.createRecord(threadMsg.build(), senderId, threadKey, text, date);
          }

          UpdateMode updateResult = d.mode;
          boolean applyToExisting;

          // The otid match matters only when no mode is set, where it gates the minimum-timestamp
          // update below.
          if (targetOtid != null) {
            applyToExisting = targetOtid.equals(otid);
          } else {
            applyToExisting = false;
          }

          ThreadSyncState syncState = builderFactory.createSyncState(threadInfo);
          syncState.cursor = d.timestamp;
          if (updateResult != null) {
            ResolutionOption resolution = UpdateHelpers.resolve(d);
            UpdateHelpers.apply(syncState, resolution);
          } else {
            Number minTs = timestampMs;
            if (minTs != null) {
              if (applyToExisting) {
                // The timestamp is moved only while the state's minimum does not exceed its
                // maximum: min 5 and max 9 allow it, while min 9 and max 5 skip it.
                if (syncState.minTimestamp <= syncState.maxTimestamp) {
                  syncState.updateTimestamp(minTs.longValue());
                }
              }
            }
            // Last activity is updated whenever provided, regardless of the otid match.
            Number la = lastActivityMs;
            if (la != null) {
              syncState.updateLastActivity(la.longValue());
            }
          }

          DeltaPayload payload = syncState.buildDelta();
          ListBuilder actions = ListCopier2.create();
          // When enabled, the thread write is sent as an upsert request; otherwise it is sent as a
          // local-store payload.
          actions.add(enabled
              ? new UpsertThreadRequest(payload, false)
              : new LocalStorePayload(payload));

          // Add the snapshot action
          if (snapshot != null) {
            AttachmentPayload.addSnapshot(snapshot, actions);
          }

          List immutableActions = ListCopier2.build(actions);
          return new ResolvedReplies(immutableActions);
        }
      }
    }

    // Any lookup miss returns an error keyed by this applicator's tag, with text that depends on
    // the enabled flag.
    String errKey = tag;
    String errMsg = enabled
        ? "Thread not available locally or from remote"
        : "Thread not available locally";
    return ErrorResultFactory.createError(errMsg, errKey);
  }
}

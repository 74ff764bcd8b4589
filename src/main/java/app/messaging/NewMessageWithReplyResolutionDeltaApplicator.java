/*
 * Wraps NewMessageDeltaApplicator and adjusts its replies for a message that answers another. The
 * wrapped applicator runs first, and any result other than resolved replies is passed through
 * unchanged. If the new message names a reply target found in the thread's attributes, and its
 * metadata is absent or filtered, the message gets a reply reference. Snapshots from the same
 * sender are then rebuilt with that message. Optimistic messages built from its attachments are
 * placed ahead of the actions, and the wrapped result is returned as is when nothing changed.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Applies new-message-with-reply-resolution deltas. Wraps a
 * {@link NewMessageDeltaApplicator} and resolves the replied-to message
 * of the new message from the thread's messages.
 */
public final class NewMessageWithReplyResolutionDeltaApplicator
    implements MessageUpdateSource {

  public NewMessageDeltaApplicator applicator;
  public String threadId;
  public String threadKey;
  public String messageId;
  public long timestamp;
  public String otid;
  public long expiryMillis;
  public String pendingMessageId;

  @Override
  public String getTAG() {
    return "NewMessageWithReplyResolutionDeltaApplicator";
  }

  @Override
  public DeltaResult getSyncStore() {
    // The base key uses this applicator's thread id with no scopes, is marked verified and
    // enabled, and expires at expiryMillis.
    String tk = threadId;
    EmptyImmutableSet scopes = EmptyImmutableSet.EMPTY;
    long expiry = expiryMillis;
    SessionState5 state = new SessionState5();
    state.credentialId = tk;
    state.scopes = scopes;
    state.verified = true;
    state.expiryMillis = expiry;
    state.enabled = true;
    String pending = pendingMessageId;
    // With a pending message id, a timed request for that single id, with a stale period of 3000,
    // is bundled after the base state.
    if (pending != null) {
      List ids = Collections.singletonList(pending);
      Long stalePeriod = 3000L;
      SessionStateBase[] states = new SessionStateBase[2];
      states[0] = state;
      TimedRequest request = new TimedRequest();
      request.threadId = tk;
      request.messageIds = ids;
      request.stalePeriod = stalePeriod;
      states[1] = request;
      List stateList = Arrays.asList(states);
      CompositeSessionState composite = new CompositeSessionState();
      composite.states = stateList;
      return composite;
    }
    return state;
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return applicator.lastMessage;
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

  /** Applies new-message with reply resolution transformation. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String tag) {
    // The inner applicator finds the thread by the first message's sequence id, while this class
    // uses threadId, so both keys must resolve in the bundle for the reply handling to run.
    ResolutionResult inner = applicator.fetchSyncState(bundle, tag);
    if (!(inner instanceof ResolvedReplies)) {
      return inner;
    }

    ResolvedReplies actionResult = (ResolvedReplies) inner;
    List actions = (List) actionResult.replies;
    List appliedActions = actions;

    if (bundle != null) {
      Map attrsMap = bundle.values;
      ValueWithAttributes vwa = Utils.getValueWithAttributes(threadId, attrsMap);
      if (vwa != null) {
        Map attrs = vwa.attributes;
        // The first message's body is expected to be an attachment proto; the cast fails
        // otherwise.
        AttachmentProto newMessage = (AttachmentProto) applicator.lastMessage.body;

        AttachmentProto replacedMsg;
        // The reply target id comes from a string field of the message node; without one, no reply
        // reference is attached.
        String replyTargetId = newMessage.node.getStringValue(734435281);
        if (replyTargetId != null) {
          // Get the new message's metadata
          MessageMetadata metadata = newMessage.getMetadata();
          // A message with no metadata is treated like a filtered one, so it also gets the
          // reference.
          boolean isFiltered = metadata == null || MessageFilters.isFiltered(metadata);
          if (isFiltered) {
            // Get the reply target message
            AttachmentProto replyTarget = (AttachmentProto) attrs.get(replyTargetId);

            // If it exists, attach its reply reference
            if (replyTarget != null) {
              MessageBuilder builder = newMessage.toBuilder();
              builder.setExtension(MessageFilters.toReplyRef(replyTarget));
              replacedMsg = builder.build();
            } else {
              replacedMsg = null;
            }
          } else {
            replacedMsg = null;
          }
        } else {
          replacedMsg = null;
        }
        // Snapshot actions are revisited only when a reply reference was attached.
        if (replacedMsg != null) {
          ArrayList appliedList = ListCopier2.mutableCopy(actions);

          Iterator iterator = actions.iterator();

          while (iterator.hasNext()) {
            Object item = iterator.next();
            if (item instanceof SnapshotWrapper) {
              SnapshotWrapper wrapper = (SnapshotWrapper) item;
              if (wrapper != null) {
                CacheEntry snapshot = wrapper.snapshot;

                if (snapshot != null) {
                  String senderId = snapshot.senderId;

                  String replacedId = replacedMsg.getSenderId();

                  boolean equals = Preconditions2.areEqual(senderId, replacedId);

                  // Snapshots are matched by sender id; the rebuilt entry keeps every other field
                  // of the old snapshot and its pending flag.
                  if (equals) {
                    CacheEntry replacement = new CacheEntry(replacedMsg, senderId, snapshot.messageId, snapshot.threadKey, snapshot.text, snapshot.date);
                    boolean wasPending = wrapper.pending;

                    item = new SnapshotWrapper(replacement, wasPending);
                  }
                }
              }
            }
            appliedList.add(item);
          }

          appliedActions = appliedList;
        }

        String threadKey = this.threadKey;
        String messageId = this.messageId;
        long timestampMsOfNewMessage = timestamp;
        MessageAttachmentHolder attachments = newMessage.getAttachmentHolder();
        ReplyPayload attachmentsModel = null;

        if (attachments != null) {
          attachmentsModel = attachments.getModel();
        }

        // Optimistic messages are built from the new message's attachment model, which is null
        // when the message has no holder. The builder also gets this applicator's thread key,
        // message id and timestamp, plus the thread's attributes.
        AbstractCollection messages = OptimisticMessageBuilder.buildMessageList(attachmentsModel, threadKey, messageId, attrs, timestampMsOfNewMessage, false);
        // With no optimistic messages and no reference attached, the inner result is returned
        // unchanged.
        if (messages.isEmpty() && replacedMsg == null) {
          return inner;
        }
        // Optimistic messages are placed ahead of the applied actions.
        ArrayList combined = ListUtils.concat(messages, appliedActions);
        return new ResolvedReplies(combined);
      }
    }

    // A null bundle or a missing thread entry leaves the inner result untouched.
    return inner;
  }
}

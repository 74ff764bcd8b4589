/*
 * Turns a message-edit delta into thread replies. fetchSyncState looks up the thread by the
 * delta's thread key, and the edited message by its id among the thread's message attributes. If
 * the message is cached, it gets the new content, an edit count and one extra entry recording the
 * previous body; it then becomes a snapshot, together with the entries ThreadAttributeResolver
 * returns. If it is not cached, messages whose metadata points at the edited id get their quoted
 * content rewritten instead. Either way, the thread is written with the delta's sequence id as
 * cursor, as a local-store payload for local-store threads or an upsert otherwise, followed by the
 * snapshot actions.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

/**
 * Applies message-edit deltas. Replaces message content and updates edit count.
 */
public final class EditMessageDeltaApplicator implements MessageUpdateSource {

  /**
   * The edit delta read by every method; it has to be set before any of them is called.
   */
  public EditMessageDelta editOp;
  public BuilderFactory builderFactory;

  @Override
  public String getTAG() {
    return "FbnEditMessageDeltaApplicator";
  }

  @Override
  public DeltaResult getSyncStore() {
    // The sync key is the thread key, with a set built from the message id and thread key, ordered
    // by the delta's sequence id.
    EditMessageDelta d = editOp;
    String messageId = d.messageId;
    return new ImmutableSessionState(
        d.threadKey,
        MessengerHelpers.singletonSetOf(messageId, d.threadKey),
        d.sequenceId,
        true);
  }

  @Override
  public DeltaSource getDeltaFlow() {
    return editOp;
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

  /** Replaces the target message's content with the edit delta body. */
  @Override
  public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String finalReply) {
    if (bundle != null) {
      Map attrMap = bundle.values;
      EditMessageDelta op = editOp;
      ValueWithAttributes vwa = Utils.getValueWithAttributes(op.threadKey, attrMap);
      if (vwa != null) {
        Object threadInfo = vwa.value;
        if (threadInfo != null) {
          // The attribute map is keyed by message id; its values are also listed in full for the
          // reply scan and the resolver.
          Map msgAttrs = vwa.attributes;
          Object storeModel = msgAttrs.get(op.messageId);
          List parsed = ThreadSettingsHelpers.getMapValuesList(msgAttrs);
          AttachmentProto current = (AttachmentProto) storeModel;

          // Result of the apply operation
          ApplyResultHolder t;
          // The labeled block lets the cached-message success path set its result and skip the
          // default result assigned at the block's end.
          applied:
          {
            List msgList;
            NoAuthState state;
            // When the edited message is not cached, each listed message is checked for metadata
            // whose string field matches the edited id. Only messages whose content resolves to an
            // edit are rebuilt and collected.
            if (current == null) {
              // Message not in cache — update the quoted content in messages replying to it
              EditMessageDelta op1 = editOp;
              String messageId = op1.messageId;
              String textBody = op1.textBody;
              ArrayList result = CollectionFactory.newArrayList();
              msgList = result;
              Iterator iterator = parsed.iterator();
              while (iterator.hasNext()) {
                AttachmentProto reply = Utils.nextAttachment(iterator);
                MessageMetadata metadata = reply.getMetadata();
                if (metadata != null) {
                  ElementNode node = metadata.node;
                  // equals is called on the delta's id, so a null field in the node simply fails
                  // the match.
                  if (messageId.equals(node.getStringField(-1690722221))) {
                    MessageContentSource contentSource = metadata.getContentSource();
                    if (contentSource != null) {
                      EditedContent edited =
                          EditResolver.resolveContent(contentSource.getContent(), messageId, textBody);
                      if (edited != null) {
                        GraphQlFieldWriter fieldWriter = new GraphQLTreeUpdater(node);
                        MentionsBuilder mentions = new MentionsBuilder(fieldWriter);
                        GraphQLTreeUpdater wrapper = Utils.createWrapper("MessageContent");
                        MessageContentHolder holder = new MessageContentHolder(wrapper);
                        holder.setMessageContent(edited.content);
                        mentions.setContent(holder);
                        MessageBuilder builder = reply.toBuilder();
                        builder.setExtension(mentions);
                        result.add(AttachmentProto.wrap(builder.build()));
                      }
                    }
                  }
                }
              }
              // These rewritten replies leave the thread itself with the no-op resolution; they
              // are carried in the items list.
              state = NoAuthState.INSTANCE;
            } else {
              // Any missing piece on the cached path, such as a null holder, an unresolved edit or
              // an unparsable timestamp, falls to the default result with no entry and an empty
              // item list.
              MessageAttachmentHolder attachmentHolder = current.getAttachmentHolder();
              if (attachmentHolder != null) {
                ReplyPayload model = attachmentHolder.getModel();
                EditMessageDelta op1 = editOp;
                String messageId = op1.messageId;
                EditedContent edited = EditResolver.resolveContent(model, messageId, op1.textBody);
                if (edited != null) {
                  Number timestamp = AttachmentProto.parseTimestamp(current);
                  if (timestamp != null) {
                    long ts = timestamp.longValue();

                    MessageBuilder by = current.toBuilder();
                    by.setContent(MessageAttachmentHolder.wrapContent(edited.content));

                    Number editCount = op1.editCount;
                    // The delta's edit count wins when present. Otherwise the stored count read
                    // from the node is incremented, for example a stored 2 becomes 3.
                    Integer resolvedCount = editCount != null
                        ? editCount.intValue()
                        : current.node.getIntField(-2027490662) + 1;
                    MessageContentBuilder contents = by.contentBuilder;
                    contents.setValueWithNames(resolvedCount, "edit_count", "edit_count");

                    // edited.text is the body recorded in the appended entry, which is also
                    // stamped with the delta's previous timestamp and previous otid.
                    String previousBody = edited.text;

                    // Copy the existing entries and append one for this edit
                    AbstractCollection existing = current.getParticipants();
                    AbstractCollection newReactions = CollectionFactory.newArrayList();
                    Iterator iterator = existing.iterator();

                    // copyReaction is given the iterator and is relied on to advance it; the loop
                    // never calls next itself.
                    while (iterator.hasNext()) {
                      ReactionBuilderFactory.copyReaction(newReactions, iterator);
                    }

                    ReactionBuilder reaction = ReactionBuilderFactory.newBuilder();
                    reaction.setBody(previousBody);
                    EditMessageDelta op2 = editOp;
                    reaction.setTimestamp(op2.previousTimestampMs);
                    reaction.setOtid(op2.previousOtid);
                    newReactions.add(reaction);
                    MessageBuilder.setReactions(by, newReactions);

                    AttachmentProto editedMessage = by.build();

                    // Resolve the updated cache entry
                    CacheEntry entry =
                        Utils.createRecord(
                            editedMessage, editedMessage.getSenderId(), op1.threadKey,
                            editedMessage.getText(), new Date(ts));
                    // The resolver receives the edited message, its id and the full message list,
                    // and its result becomes the extra items.
                    ArrayList added =
                        ThreadAttributeResolver.INSTANCE.resolve(editedMessage, messageId, parsed);
                    NoAuthState resolved = NoAuthState.INSTANCE;
                    t = new ApplyResultHolder(0);
                    t.entry = entry;
                    t.resolution = resolved;
                    t.items = added;
                    break applied;
                  }
                }
              }
              state = NoAuthState.INSTANCE;
              msgList = EmptyList.INSTANCE;
            }
            t = new ApplyResultHolder(0);
            t.entry = null;
            t.resolution = state;
            t.items = msgList;
          }

          // Build the resolved replies
          ListBuilder updates = ListCopier2.create();
          ResolutionOption resolution = t.resolution;
          StoreType source = vwa.source;
          DeltaWriter writer = builderFactory.createDeltaBuilder(threadInfo);
          writer.setCursor(editOp.sequenceId);
          UpdateHelpers.apply(writer, resolution);
          DeltaPayload payload = writer.buildDelta();
          // Threads that came from the local store get a local-store payload; any other source
          // gets an upsert request.
          if (source == StoreType.LOCAL_STORE) {
            updates.add(new LocalStorePayload(payload));
          } else {
            updates.add(new UpsertThreadRequest(payload, false));
          }

          // Add the snapshot actions
          CacheEntry entry1 = t.entry;
          // The edited message's snapshot is added before the item snapshots.
          if (entry1 != null) {
            AttachmentPayload.addSnapshot(entry1, updates);
          }

          for (CacheEntry entry2 : (List<CacheEntry>) t.items) {
            AttachmentPayload.addSnapshot(entry2, updates);
          }

          List result = ListCopier2.build(updates);
          return new ResolvedReplies(result);
        }
      }
    }

    // A null bundle, a missing thread entry or a null thread value all end here, with a failed
    // update that names this applicator's tag.
    String unavailableMsg = "Thread not available for threadId=" + editOp.threadKey;
    Integer reason = LazyMode.defaultMode;
    return new FailedUpdate(reason, "FbnEditMessageDeltaApplicator", unavailableMsg);
  }
}

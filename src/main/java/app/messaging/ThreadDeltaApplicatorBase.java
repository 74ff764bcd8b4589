/*
 * Shared logic for the pinned messages and reaction count change applicators, with the subclass
 * chosen by runtime type. getSyncStore pairs each entry of the delta's participant list with its
 * subtitle. fetchSyncState uses those same entries as message ids to pick messages out of the
 * thread's local attributes, then rewrites them. The pinned applicator sets a pinned timestamp,
 * and the reaction count applicator merges reaction counts. The result is a thread upsert followed
 * by one update per rewritten message, or an error when a message timestamp cannot be parsed.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public abstract class ThreadDeltaApplicatorBase implements SyncStoreDelegate {
    /**
     * Any subclass that is not the pinned applicator is cast to the reaction count applicator.
     */
    private ThreadStateSource getState() {
        if (this instanceof FbnPinnedMessagesV2DeltaApplicator) {
            return ((FbnPinnedMessagesV2DeltaApplicator) this).pinnedDelta;
        }
        return ((FbnMessageReactionCountChangesDeltaApplicator) this).countDelta;
    }

    @Override
    public DeltaResult getSyncStore() {
        ThreadStateSource state = getState();
        List participants = state.getParticipants();
        // The LinkedHashSet keeps first-seen order and drops repeated entries. For example, [m1,
        // m1, m2] gives two pairs.
        LinkedHashSet pairs = CoroutineUtils.newLinkedHashSet();
        Iterator it = participants.iterator();
        while (it.hasNext()) {
            String participant = CollectionFactory.nextString(it);
            String subtitle = state.getSubtitle();
            pairs.add(new StringPair4(participant, subtitle));
        }
        String subtitle = state.getSubtitle();
        long timestampMs = state.getTimestampMs();
        // The final false flag is passed with the subtitle, the pairs and the delta timestamp.
        return new ImmutableSessionState(subtitle, pairs, timestampMs, false);
    }

    @Override
    public DeltaSource getDeltaFlow() {
        return getState();
    }

    @Override
    public ApplicatorResult fetchSyncState(ThreadAttributeBundle threadAttributeBundle, String str) {
        // A null bundle, a missing thread entry or a null thread value falls through to the
        // FailedUpdate naming the thread id.
        if (threadAttributeBundle != null) {
            Map map = threadAttributeBundle.values;
            ValueWithAttributes threadEntry = Utils.getValueWithAttributes(getState().getSubtitle(), map);
            if (threadEntry != null) {
                Object threadValue = threadEntry.value;
                if (threadValue != null) {
                    ThreadStateSource state = getState();
                    List participants = state.getParticipants();
                    ArrayList pairs = CollectionFactory.newArrayList();
                    // Only the listed ids present in the thread's attributes are kept. Absent ones
                    // are skipped without an error.
                    for (Object participant : participants) {
                        Object attribute = threadEntry.attributes.get(participant);
                        if (attribute != null) {
                            ProviderFactory.addPair(participant, attribute, pairs);
                        }
                    }
                    Map messages = MapFactory2.mapFromPairs(pairs);
                    boolean pinned = this instanceof FbnPinnedMessagesV2DeltaApplicator;
                    Object parsedResult;
                    if (pinned) {
                        FbnPinnedMessagesV2DeltaApplicator pinnedApplicator = (FbnPinnedMessagesV2DeltaApplicator) this;
                        Preconditions2.requireNotNull(messages);
                        ArrayList records = CollectionFactory.newArrayList();
                        Iterator it2 = CollectionFactory.entryIterator(messages);
                        // The loop ends normally once all messages are processed, producing a
                        // ParsedResult of the built records. The first message whose timestamp
                        // cannot be parsed stops the loop with an ErrorResult4 instead, and the
                        // records built so far are discarded.
                        while (true) {
                            if (!it2.hasNext()) {
                                DefaultDeltaContext status = DefaultDeltaContext.INSTANCE;
                                ParsedResult parsed = new ParsedResult();
                                parsed.items = records;
                                parsed.status = status;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                parsedResult = parsed;
                                break;
                            }
                            Map.Entry entry = CollectionFactory.nextEntry(it2);
                            String messageId = CollectionFactory.entryKey(entry);
                            AttachmentProto message = (AttachmentProto) entry.getValue();
                            Number timestampMs = AttachmentProto.parseTimestamp(message);
                            if (timestampMs == null) {
                                parsedResult = new ErrorResult4(Strings2.concatFourStrings("Unparseable timestampMs for messageId=", messageId,
                                        " in threadId=", pinnedApplicator.pinnedDelta.threadId));
                                break;
                            }
                            long longValue = timestampMs.longValue();
                            MessageBuilder builder = message.toBuilder();
                            PinnedDelta pinnedDelta = pinnedApplicator.pinnedDelta;
                            // The pinned_timestamp_ms value is the string form of
                            // CoroutineUtils.newKey applied to the message id and the delta scope.
                            String pinnedTimestamp = NumberStrings.numberToStringOrNull(CoroutineUtils.newKey(messageId, pinnedDelta.scope));
                            builder.writer.setValueWithNames(pinnedTimestamp, "pinned_timestamp_ms", "pinned_timestamp_ms");
                            AttachmentProto updated = builder.build();
                            // The record's Date comes from the message's own parsed timestamp, not
                            // from the pinned value written above.
                            records.add(Utils.createRecord(updated, updated.getMessageId(), pinnedDelta.threadId, updated.getSenderId(), new Date(longValue)));
                        }
                    } else {
                        FbnMessageReactionCountChangesDeltaApplicator countApplicator = (FbnMessageReactionCountChangesDeltaApplicator) this;
                        Preconditions2.requireNotNull(messages);
                        ArrayList records = CollectionFactory.newArrayList();
                        CountDelta countDelta = countApplicator.countDelta;
                        List reactions = countDelta.reactions;
                        LinkedHashMap reactionsByMessage = CoroutineUtils.newLinkedHashMap();
                        // Group the reactions by the id of the message they belong to
                        for (Object reaction : reactions) {
                            // Each reaction is grouped under the string read from its tree. A
                            // reaction whose key is null is grouped too, but that group is skipped
                            // below.
                            CollectionHelpers.addElement(MapHelpers.getOrCreateList(((TreeModel) reaction).tree.getString(-1690722221), reactionsByMessage), reaction);
                        }
                        Iterator it3 = CollectionFactory.mapEntryIterator(reactionsByMessage);
                        while (true) {
                            if (!it3.hasNext()) {
                                DefaultDeltaContext status = DefaultDeltaContext.INSTANCE;
                                ParsedResult parsed = new ParsedResult();
                                parsed.items = records;
                                parsed.status = status;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                parsedResult = parsed;
                                break;
                            }
                            Map.Entry entry = CollectionFactory.nextEntry(it3);
                            String messageId = (String) entry.getKey();
                            List messageReactions = (List) entry.getValue();
                            // A group with a null message id, or one whose message is not held
                            // locally, is skipped without error.
                            if (messageId != null) {
                                AttachmentProto message = (AttachmentProto) messages.get(messageId);
                                if (message != null) {
                                    Number timestampMs = AttachmentProto.parseTimestamp(message);
                                    if (timestampMs == null) {
                                        parsedResult = new ErrorResult4(Strings2.concatFourStrings("Unparseable timestampMs for messageId=", messageId,
                                                " in threadId=", countDelta.threadId));
                                        break;
                                    }
                                    long longValue = timestampMs.longValue();
                                    String threadId = countApplicator.countDelta.threadId;
                                    String offlineThreadingId = message.getSenderId();
                                    Date date = new Date(longValue);
                                    MessageBuilder builder = message.toBuilder();
                                    // Merging starts from the message's current receipts list,
                                    // mapped through getValue.
                                    AbstractCollection currentCounts = message.getReceipts();
                                    ArrayList counts = ListCopier2.newSizedList(currentCounts);
                                    List mergedCounts = counts;
                                    for (MediaItem2 mediaItem : (AbstractCollection<MediaItem2>) currentCounts) {
                                        counts.add(mediaItem.getValue());
                                    }
                                    Iterator it4 = messageReactions.iterator();
                                    // Each reaction in the group is merged in order into the
                                    // result of the previous one. Its excluded emojis are read,
                                    // its actors are wrapped, and each actor's count child becomes
                                    // a new count.
                                    while (it4.hasNext()) {
                                        ElementNode reaction = TreeIterators.nextTree(it4);
                                        java.util.Set excludedEmojis = ListUtils.toSet(reaction.getIdList(-1403042651));
                                        AbstractCollection actors = reaction.getItemList(-719943164);
                                        AbstractCollection wrappers = ListCopier2.newSizedList(actors);
                                        Iterator it5 = actors.iterator();
                                        while (it5.hasNext()) {
                                            ElementNode actor = TreeHelpers.nextNode(it5);
                                            wrappers.add(new ReactionTreeWrapper(actor));
                                        }
                                        AbstractCollection copyOf = ImmutableList.copyOf(wrappers);
                                        AbstractCollection addedCounts = CollectionFactory.newArrayList();
                                        Iterator it6 = copyOf.iterator();
                                        while (it6.hasNext()) {
                                            ElementNode countNode = TreeIterators.nextTree(it6).getChildTree(467831673);
                                            if (countNode != null) {
                                                ElementNode child = TreeHelpers.requireChild(countNode, 166938806);
                                                addedCounts.add(new ReactionCount(child));
                                            }
                                        }
                                        // Merge the counts, skipping excluded emojis and keeping the first count per emoji
                                        AbstractMap countsByEmoji = CoroutineUtils.newLinkedHashMap();
                                        // Existing counts come before the added ones, so for an
                                        // emoji present in both, the existing count is kept. For
                                        // example, existing [like, love] and added [like, wow]
                                        // with love excluded give [like (existing), wow].
                                        Iterator it7 = ListUtils.concatLists(mergedCounts, addedCounts).iterator();
                                        while (it7.hasNext()) {
                                            TreeModel count = Utils.nextTreeModel(it7);
                                            String emoji = count.tree.getString(-1647400147);
                                            if (emoji != null && !excludedEmojis.contains(emoji) && !countsByEmoji.containsKey(emoji)) {
                                                countsByEmoji.put(emoji, count);
                                            }
                                        }
                                        mergedCounts = ListUtils.toList(TreeHelpers.valuesOf(countsByEmoji));
                                    }
                                    // At most 25 counts are kept, in merged order.
                                    List firstN = RunComparator.firstN(mergedCounts, 25);
                                    AbstractCollection rows = ListCopier2.newSizedList(firstN);
                                    Iterator it8 = firstN.iterator();
                                    // Each kept count is rebuilt as a fresh MessagingReactionCount
                                    // tree. The tree copies the count's fields, its count value
                                    // and its viewer_is_reactor flag, and is then wrapped in a
                                    // row.
                                    while (it8.hasNext()) {
                                        TreeModel count = (ReactionCount) it8.next();
                                        GraphQLTreeUpdater rowUpdater = Utils.createWrapper("MessagingReactionCount");
                                        ReactionCountRow row = new ReactionCountRow(rowUpdater);
                                        GraphQLTreeUpdater graphQLTreeUpdater = new GraphQLTreeUpdater("MessagingReactionCount", 166938806);
                                        ElementNode elementNode = count.tree;
                                        ApprovalFields.copyFields(elementNode, graphQLTreeUpdater);
                                        MessengerHelpers.setCountValue(graphQLTreeUpdater, MessengerUtils.readIntSettingB(count));
                                        graphQLTreeUpdater.setValue("viewer_is_reactor", ApprovalFields.getBoolField(elementNode, -2042105382));
                                        ElementNode buildTree = graphQLTreeUpdater.buildTree();
                                        Preconditions2.checkNotNull(buildTree);
                                        row.setReaction(new ReactionCount(buildTree));
                                        rows.add(row);
                                    }
                                    // The rows replace the message's reactions, and the record
                                    // uses the message's parsed timestamp as its Date.
                                    MessageBuilder.setReactions(builder, rows);
                                    records.add(Utils.createRecord(builder.build(), messageId, threadId, offlineThreadingId, date));
                                }
                            }
                        }
                    }
                    // On success, the thread upsert is built from the thread value with the delta
                    // timestamp and the parsed status, which is DefaultDeltaContext. It goes
                    // first, and each record is appended after it.
                    if (parsedResult instanceof ResultWrapper3) {
                        ParsedResult parsed = (ParsedResult) (ResultWrapper3) parsedResult;
                        DeltaWriter writerFor = (pinned ? ((FbnPinnedMessagesV2DeltaApplicator) this).store : ((FbnMessageReactionCountChangesDeltaApplicator) this).store).writerFor(threadValue);
                        writerFor.setTimestamp(state.getTimestampMs());
                        DeltaContextHelper.applyContext(writerFor, parsed.status);
                        DeltaPayload buildDelta = writerFor.buildDelta();
                        ListBuilder requests = ListCopier2.create();
                        requests.add(new UpsertThreadRequest(buildDelta, false));
                        for (CacheEntry cacheEntry : (List<CacheEntry>) parsed.items) {
                            AttachmentPayload.addToList(cacheEntry, requests);
                        }
                        List copy = ListCopier2.build(requests);
                        return new ResolvedReplies(copy);
                    }
                    // Any result that is neither a ParsedResult nor an ErrorResult4 throws. An
                    // ErrorResult4 is converted to the applicator's result for this applicator.
                    if (!(parsedResult instanceof ErrorResult4)) {
                        throw CoroutineUtils.unsupportedOperation();
                    }
                    return ErrorResult4.toResult(this, parsedResult);
                }
            }
        }
        return new FailedUpdate(LazyMode.DEFAULT_MODE, getTAG(), Strings2.concatStrings("Thread not available for threadId=", getState().getSubtitle()));
    }

    @Override
    public void reportSyncCompletion(ThreadAttributeBundle threadAttributeBundle, MessagingAnalyticsLogger messagingAnalyticsLogger, String str, String str2, long j) {
    }
}

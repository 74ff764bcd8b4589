/*
 * Collects edits to one thread view and turns them into a ThreadEntry. Each load method reads one
 * section of the source view once, caches it in a field and returns that same object on later
 * calls, so changes made to a returned map are what buildDelta later writes. buildDelta writes a
 * section only when its field is non-null. The update and replace methods run their actions only
 * when the matching ThreadSyncFlags switches allow it, and setCursor supplies the cursor stamped
 * on the result.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class ThreadSyncState implements DeltaWriter {
    /**
     * The fields down to nicknames stay null until a load method or an outside caller fills them;
     * buildDelta skips any that are still null.
     */
    public CommunityThreadSpec pendingAction;
    public GroupSettings groupSettings;
    public E2eeThreadSpec participantState;
    public GroupE2eeSpec adminLink;
    public TakedownSpec tagState;
    /**
     * No method of this class assigns it. When it is set from outside, buildDelta writes its
     * values as read receipts.
     */
    public Map memberMap;
    /**
     * Lazily seeded from the source node's participant collection by addParticipants or
     * removeParticipants.
     */
    public java.util.Set participantFbids;
    public ThreadLinkInfo linkInfo;
    public ItemsConverter threadRoot;
    public List joinStatuses;
    public Map readWatermarks;
    public Map adminMembers;
    public Map approvalQueue;
    public Map magicWords;
    public Map nicknames;
    /**
     * Switches that decide whether updateTimestamp, updateFlags and the replace methods run their
     * actions.
     */
    public final ThreadSyncFlags config;
    public final ThreadView source;
    /**
     * Builder over the source node; buildDelta fills it and reads the finished thread back from
     * it.
     */
    public final ThreadBuilder pendingEdits;
    /**
     * Starts at -1 and goes unchanged into buildDelta's ThreadEntry unless setCursor runs first.
     */
    public long cursor;
    public final Integer flags;
    /**
     * Both bounds are parsed once in the constructor and returned by the watermark getters. Each
     * is 0 when the field is absent or cannot be parsed.
     */
    public final long minTimestamp;
    public final long maxTimestamp;

    public ThreadSyncState(ThreadSyncFlags threadSyncFlags, ThreadView threadView) {
        this.config = threadSyncFlags;
        this.source = threadView;
        ElementNode element = threadView.node;
        this.pendingEdits = new ThreadBuilder(new GraphQLTreeUpdater(element));
        this.cursor = -1L;
        this.flags = element.getInteger(1931023662);
        long l2 = 0;
        long l3 = 0;
        // Any exception here, including one from the node read, is swallowed and the bound becomes
        // 0, so a malformed node still constructs.
        try {
            long j = 0;
            Number number = LongParser.parseNumber(element.getString(-719065162));
            if (number != null) {
                j = number.longValue();
            }
            l2 = j;
        } catch (Exception e) {
            l2 = 0;
        }
        this.minTimestamp = l2;

        // Uses the same fallback for the upper bound, read from the same node through this.source.
        try {
            long j = 0;
            Number number = LongParser.parseNumber(this.source.node.getString(308051320));
            if (number != null) {
                j = number.longValue();
            }
            l3 = j;
        } catch (Exception e) {
            l3 = 0;
        }
        this.maxTimestamp = l3;
    }

    /**
     * Builds the link section once and caches it. Without a group thread or its synced child, both
     * link and mode stay null. buildDelta never writes this cache, so changes reach the result
     * only through writeLinkInfo.
     */
    public static final ThreadLinkInfo loadLinkInfo(ThreadSyncState c) {
        ThreadLinkInfo linkInfo = c.linkInfo;
        if (linkInfo == null) {
            GraphModel model = c.source.getMessagingGroupThread();
            LinkMode linkMode = null;
            ElementNode synced;
            String str;
            if (model != null && (synced = model.node.getChildField(380434302)) != null) {
                str = synced.getStringField(3321850);
                linkMode = (LinkMode) synced.getEnumField(3357091, LinkMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                str = null;
            }
            linkInfo = new ThreadLinkInfo();
            linkInfo.link = str;
            linkInfo.mode = linkMode;
            c.linkInfo = linkInfo;
        }
        return linkInfo;
    }

    /**
     * Returns the cached group-thread root, creating it on first use so that writeLinkInfo and
     * buildDelta all edit one object. An existing child node is wrapped as it is; otherwise a new
     * root is built.
     */
    public static final ItemsConverter loadThreadRoot(ThreadSyncState c) {
        ItemsConverter groupThreadBuilder = c.threadRoot;
        if (groupThreadBuilder == null) {
            ElementNode element0 = c.source.node;
            String key = ResStrings.get(84);
            ElementNode node = element0.getChild(key, -1010847771);
            if (node != null) {
                groupThreadBuilder = new GroupThreadConverter(new GraphQLTreeUpdater(node));
            } else {
                // For a fresh root, the strong id is copied from the source node and admins,
                // approval queue and gradient are set empty. The converted result then becomes the
                // root.
                GroupThreadConverter groupThreadBuilder1 = new GroupThreadConverter(new GraphQLTreeUpdater(key));
                String s = element0.getString(3355);
                NullChecks.checkNotNull(s);
                TreeEditor builder = groupThreadBuilder1.builder;
                builder.setStrongId(s);
                builder.setValueWithNames(s, "strong_id__", "strong_id__");
                EmptyList emptyList = EmptyList.INSTANCE;
                GroupThreadConverter.setAdmins(groupThreadBuilder1, emptyList);
                GroupThreadConverter.setApprovalQueue(groupThreadBuilder1, emptyList);
                builder.setValueWithNames(emptyList, "group_image_gradient", "group_image_gradient");
                groupThreadBuilder = groupThreadBuilder1.convert(emptyList);
            }
            c.threadRoot = groupThreadBuilder;
        }
        return groupThreadBuilder;
    }

    /**
     * Caches the group thread's join statuses as a frozen list. For each source entry, one
     * LabeledTriple holding its fbid, subscribe source and join state is added to the copy made
     * from the source list.
     */
    public static final List loadJoinStatuses(ThreadSyncState threadSyncState) {
        List list = threadSyncState.joinStatuses;
        if (list == null) {
            MessagingGroupThreadView messagingGroupThreadView = threadSyncState.source.getMessagingGroupThread();
            AbstractCollection joinStatuses;
            if (messagingGroupThreadView != null && (joinStatuses = messagingGroupThreadView.getJoinStatuses()) != null) {
                AbstractCollection mutableCopy = ListCopier.createMutableCopy(joinStatuses);
                Iterator iterator = joinStatuses.iterator();
                while (iterator.hasNext()) {
                    JoinStatusEntry participantJoinStatusEntryFragment = (JoinStatusEntry) iterator.next();
                    ElementNode node = participantJoinStatusEntryFragment.node;
                    String stringField3 = node.getStringField(319892579);
                    String stringField6 = node.getStringField(-1522212688);
                    JoinState joinState = participantJoinStatusEntryFragment.getJoinState();
                    LabeledTriple labeledTriple = new LabeledTriple();
                    labeledTriple.participantFbid = stringField3;
                    labeledTriple.subscribeSource = stringField6;
                    labeledTriple.joinState = joinState;
                    mutableCopy.add(labeledTriple);
                }
                list = CollectionFactory.copyList(mutableCopy);
            } else {
                // An empty list is cached too. Because it is non-null, buildDelta still rewrites
                // the join statuses, as an empty set.
                list = CollectionFactory.emptyList();
            }
            threadSyncState.joinStatuses = list;
        }
        return list;
    }

    /**
     * Maps each sub-thread's parsed participant fbid to a ReadWatermark. An entry is skipped when
     * either string is missing or fails to parse, and a later entry with the same fbid replaces an
     * earlier one. Example: fbid "42" with watermark "1000" yields key 42 mapped to (42, 1000);
     * with no watermark, nothing is stored.
     */
    public static final Map loadReadWatermarks(ThreadSyncState threadSyncState) {
        Map map = threadSyncState.readWatermarks;
        if (map != null) {
            return map;
        }
        AbstractMap newMap = CoroutineUtils.newMap();
        Iterator iterator = threadSyncState.source.getSubThreads().iterator();
        while (iterator.hasNext()) {
            ElementNode node = ((GraphModel) iterator.next()).node;
            String stringField3 = node.getStringField(319892579);
            if (stringField3 != null) {
                Number participantFbid = LongParser.parseNumber(stringField3);
                if (participantFbid != null) {
                    long longValue = participantFbid.longValue();
                    String stringField6 = node.getStringField(235498858);
                    if (stringField6 != null) {
                        Number watermarkTimestampMs = LongParser.parseNumber(stringField6);
                        if (watermarkTimestampMs != null) {
                            long longValue3 = watermarkTimestampMs.longValue();
                            ReadWatermark participantReadWatermark = new ReadWatermark();
                            participantReadWatermark.participantFbid = longValue;
                            participantReadWatermark.watermarkTimestampMs = longValue3;
                            newMap.put(participantFbid, participantReadWatermark);
                        }
                    }
                }
            }
        }
        threadSyncState.readWatermarks = newMap;
        return newMap;
    }

    /**
     * Keys admin models by one of their string fields. Models without that field are dropped, and
     * for duplicate keys the last model wins.
     */
    public static final Map loadAdminMembers(ThreadSyncState threadSyncState) {
        Map map = threadSyncState.adminMembers;
        if (map != null) {
            return map;
        }
        AbstractMap newMap = CoroutineUtils.newMap();
        MessagingGroupThreadView messagingGroupThreadView = threadSyncState.source.getMessagingGroupThread();
        if (messagingGroupThreadView != null) {
            AbstractCollection adminMembers = messagingGroupThreadView.getAdminMembers();
            if (adminMembers != null) {
                Iterator iterator = adminMembers.iterator();
                while (iterator.hasNext()) {
                    GraphModel graphModel = ((AdminMemberEntry) iterator.next()).getBaseModel();
                    String stringField3 = graphModel.node.getStringField(-969115637);
                    if (stringField3 != null) {
                        newMap.put(stringField3, graphModel);
                    }
                }
            }
        }
        threadSyncState.adminMembers = newMap;
        return newMap;
    }

    /**
     * Keys approval entries by the string that buildDelta later writes as requester_id. The
     * subscribe source may be null and is stored as the subtitle.
     */
    public static final Map loadApprovalQueue(ThreadSyncState threadSyncState) {
        Map map = threadSyncState.approvalQueue;
        if (map != null) {
            return map;
        }
        AbstractMap newMap = CoroutineUtils.newMap();
        MessagingGroupThreadView messagingGroupThreadView = threadSyncState.source.getMessagingGroupThread();
        if (messagingGroupThreadView != null) {
            AbstractCollection approvalEntries = messagingGroupThreadView.getApprovalEntries();
            if (approvalEntries != null) {
                Iterator iterator = approvalEntries.iterator();
                while (iterator.hasNext()) {
                    ElementNode node = ((GraphModel) iterator.next()).node;
                    String stringField3 = node.getStringField(1308743870);
                    if (stringField3 != null) {
                        String stringField6 = node.getStringField(-1522212688);
                        ApprovalQueueEntry friendsStateStickyItem = new ApprovalQueueEntry();
                        friendsStateStickyItem.title = stringField3;
                        friendsStateStickyItem.subtitle = stringField6;
                        newMap.put(stringField3, friendsStateStickyItem);
                    }
                }
            }
        }
        threadSyncState.approvalQueue = newMap;
        return newMap;
    }

    /**
     * Keys member models by a string field, skipping null and empty values, so blank keys never
     * reach buildDelta.
     */
    public static final Map loadMagicWords(ThreadSyncState threadSyncState) {
        Map map = threadSyncState.magicWords;
        if (map != null) {
            return map;
        }
        AbstractMap newMap = CoroutineUtils.newMap();
        Iterator iterator = threadSyncState.source.getMembers().iterator();
        while (iterator.hasNext()) {
            GraphModel graphModel = ((MemberView) iterator.next()).getBaseModel();
            String stringField3 = graphModel.node.getStringField(1570560604);
            if (!(stringField3 == null || stringField3.length() == 0)) {
                newMap.put(stringField3, graphModel);
            }
        }
        threadSyncState.magicWords = newMap;
        return newMap;
    }

    /**
     * Keys the source's admin models by a parsed Long id. Models whose id is missing or cannot be
     * parsed are skipped.
     */
    public static final Map loadNicknames(ThreadSyncState threadSyncState) {
        Map map = threadSyncState.nicknames;
        if (map != null) {
            return map;
        }
        AbstractMap newMap = CoroutineUtils.newMap();
        Iterator iterator = threadSyncState.source.getAdmins().iterator();
        while (iterator.hasNext()) {
            GraphModel graphModel = ((AdminView) iterator.next()).getBaseModel();
            String stringField3 = graphModel.node.getStringField(319892579);
            if (stringField3 != null) {
                Long key = LongParser.parseNumber(stringField3);
                if (key != null) {
                    newMap.put(key, graphModel);
                }
            }
        }
        threadSyncState.nicknames = newMap;
        return newMap;
    }

    /**
     * Writes link and mode straight into the thread root instead of caching them. Loading the root
     * makes it non-null, so buildDelta attaches it. The root must be a PollVoteBuilder or the cast
     * throws ClassCastException.
     */
    public static final void writeLinkInfo(ThreadSyncState threadSyncState, ThreadLinkInfo linkInfo) {
        ItemsConverter root = ThreadSyncState.loadThreadRoot(threadSyncState);
        GraphQLTreeUpdater linkWriter = new GraphQLTreeUpdater(ExtraStrings.get(477));
        linkWriter.setValue("link", linkInfo.link);
        linkWriter.setEnum(linkInfo.mode, "mode");
        TreeEditor builder = ((PollVoteBuilder) root).builder;
        String key = ResStrings.get(225);
        builder.setTreeWithNames(linkWriter, key, key);
    }

    /**
     * Writes the value as a decimal string, so 1700 becomes "1700". This runs with no flag check,
     * unlike updateTimestamp.
     */
    public void updateLastActivity(long timestamp) {
        this.pendingEdits.builder.setValueWithNames(String.valueOf(timestamp), "timestamp_ms", "last_activity_timestamp_ms");
    }

    /**
     * Runs its action only when forced or enabled is set; otherwise the call does nothing.
     */
    public void updateTimestamp(long timestamp) {
        Function1 match = new UpdateTimestampAction(timestamp, 4);
        boolean invokeWhen = this.config.forced || this.config.enabled;
        if (invokeWhen) {
            match.invoke(this);
        }
    }

    /**
     * Gated on deferred or enabled, not on forced.
     */
    public void updateFlags(Integer integer) {
        Function1 match = new SyncGroupStatusSource(integer, 12);
        boolean invokeWhen = this.config.deferred || this.config.enabled;
        if (invokeWhen) {
            match.invoke(this);
        }
    }

    /**
     * Runs its action only when forced is set. The list is still checked first, even when the
     * action is skipped.
     */
    public void replaceParticipants(List list) {
        NullChecks.checkNotNull(list);
        Function1 match = MessageHandlerTask.create(list, 26);
        boolean invokeWhen = this.config.forced;
        if (invokeWhen) {
            match.invoke(this);
        }
    }

    /**
     * Seeds the set from the source on first use, so buildDelta later writes the full membership,
     * not just the additions. Ids that are already present collapse into one.
     */
    public void addParticipants(List list) {
        java.util.Set copy = this.participantFbids;
        if (copy == null) {
            copy = ListUtils.newHashSet(this.source.node.getCollection(1326735472));
            this.participantFbids = copy;
        }
        copy.addAll(list);
    }

    /**
     * Uses the same forced-only gating as replaceParticipants.
     */
    public void replaceAdmins(List list) {
        NullChecks.checkNotNull(list);
        Function1 match = MessageHandlerTask.create(list, 28);
        boolean invokeWhen = this.config.forced;
        if (invokeWhen) {
            match.invoke(this);
        }
    }

    /**
     * Seeds the set the same way as addParticipants, then removes every listed id. Ids that are
     * not in the set are ignored.
     */
    public void removeParticipants(List list) {
        java.util.Set copy = this.participantFbids;
        if (copy == null) {
            copy = ListUtils.newHashSet(this.source.node.getCollection(1326735472));
            this.participantFbids = copy;
        }
        copy.removeAll(ListUtils.toHashSet(list));
    }

    /**
     * Writes each non-null section into its builder and returns the finished thread entry. The
     * group-thread sections go into the root first, then the root and the other specs are
     * attached, and then the list sections are sent to the thread builder. Calling load methods
     * beforehand is what makes their sections appear, and a section that was loaded but not
     * changed is still rewritten from its cache.
     */
    @Override
    public ThreadEntry buildDelta() {
        ThreadBuilder threadBuilder;
        // Each cached admin model is copied into a new admin builder and marked with its type
        // flag, and the result replaces the root's admin list.
        Map roots = this.adminMembers;
        if (roots != null) {
            ItemsConverter items = ThreadSyncState.loadThreadRoot(this);
            Collection values = roots.values();
            AbstractCollection admins = new ArrayList(ListCopier.sizeOrDefault(values, 10));
            for (GraphModel graphModel : (Collection<GraphModel>) values) {
                PollVoteBuilder entry = new AdminEntryBuilder(new GraphQLTreeUpdater("MessagingGroupThreadAdmin"));
                TreeEditor copied = graphModel.node.toBuilder();
                TreeEditor target = entry.builder;
                target.mergeFrom(copied);
                target.setValue("__is_MessagingGroupThreadAdmin", true);
                admins.add(entry);
            }
            GroupThreadConverter.setAdmins((GroupThreadConverter) items, admins);
        }
        // Approvals are rebuilt from the stored title and subtitle, which become requester_id and
        // subscribe_source.
        Map entries = this.approvalQueue;
        if (entries != null) {
            ItemsConverter items2 = ThreadSyncState.loadThreadRoot(this);
            Collection values2 = entries.values();
            AbstractCollection approvals = new ArrayList(ListCopier.sizeOrDefault(values2, 10));
            for (ApprovalQueueEntry snapshot : (Collection<ApprovalQueueEntry>) values2) {
                PollVoteBuilder entry = new ApprovalEntryBuilder(new GraphQLTreeUpdater("MessagingGroupApprovalQueueEntry"));
                TreeEditor target = entry.builder;
                target.setValueWithNames(snapshot.title, "requester_id", "requester_id");
                target.setValueWithNames(snapshot.subtitle, "subscribe_source", "subscribe_source");
                approvals.add(entry);
            }
            GroupThreadConverter.setApprovalQueue((GroupThreadConverter) items2, approvals);
        }
        // The join status builders are handed to the root's convert, the same call loadThreadRoot
        // uses for a fresh root.
        List entries2 = this.joinStatuses;
        if (entries2 != null) {
            ItemsConverter items3 = ThreadSyncState.loadThreadRoot(this);
            AbstractCollection statuses = new ArrayList(ListCopier.sizeOrDefault(entries2, 10));
            for (LabeledTriple participantJoinStatusMutation : (List<LabeledTriple>) entries2) {
                PollVoteBuilder entry = new JoinStatusBuilder(new GraphQLTreeUpdater("MessagingParticipantJoinStatus"));
                TreeEditor target = entry.builder;
                target.setValueWithNames(participantJoinStatusMutation.participantFbid, "participant_fbid", "participant_fbid");
                target.setValueWithNames(participantJoinStatusMutation.subscribeSource, "subscribe_source", "subscribe_source");
                target.setEnumWithNames(participantJoinStatusMutation.joinState, "join_state", "join_state");
                statuses.add(entry);
            }
            items3.convert(statuses);
        }
        // Attached after the three root sections, so the root already carries them.
        ItemsConverter converter = this.threadRoot;
        if (converter != null) {
            this.pendingEdits.setGroupThread(converter);
        }
        E2eeThreadSpec e2eeThreadSpec = this.participantState;
        if (e2eeThreadSpec != null) {
            this.pendingEdits.setE2eeThread(e2eeThreadSpec);
        }
        GroupE2eeSpec attachmentAttribution = this.adminLink;
        if (attachmentAttribution != null) {
            this.pendingEdits.setGroupE2eeThread(attachmentAttribution);
        }
        // Group settings are merged into the thread builder itself rather than set as a child, and
        // the type flag is set after the merge.
        PollVoteBuilder pinTargetMutation_SetPinFromMessage = this.groupSettings;
        if (pinTargetMutation_SetPinFromMessage != null) {
            TreeEditor target = this.pendingEdits.builder;
            target.mergeFrom(pinTargetMutation_SetPinFromMessage.builder);
            target.setValue("__is_FBWithGlobalThreadLimitSharing", true);
        }
        TakedownSpec attachmentSpec = this.tagState;
        if (attachmentSpec != null) {
            this.pendingEdits.setCanBeTakenDown(attachmentSpec);
        }
        CommunityThreadSpec communityThreadSpec = this.pendingAction;
        if (communityThreadSpec != null) {
            this.pendingEdits.setCommunityThread(communityThreadSpec);
        }
        // The set becomes a list for the builder, so the order follows the set's iteration order.
        java.util.Set set = this.participantFbids;
        if (set != null) {
            ThreadBuilder threadBuilder2 = this.pendingEdits;
            List list = ListUtils.toList(set);
            NullChecks.checkNotNullAt(list, 0);
            threadBuilder2.builder.setValueWithNames(list, "participant_fbids", "participant_fbids");
        }
        // Magic words, nicknames and read receipts all follow the admin pattern: copy each model
        // into a typed builder, set its flag and send the list.
        Map magicWords = this.magicWords;
        if (magicWords != null) {
            threadBuilder = this.pendingEdits;
            Collection values3 = magicWords.values();
            AbstractCollection words = new ArrayList(ListCopier.sizeOrDefault(values3, 10));
            for (GraphModel graphModel2 : (Collection<GraphModel>) values3) {
                PollVoteBuilder entry = new MagicWordBuilder(new GraphQLTreeUpdater("MessageThreadMagicWord"));
                TreeEditor copied = graphModel2.node.toBuilder();
                TreeEditor target = entry.builder;
                target.mergeFrom(copied);
                target.setValue("__is_MessageThreadMagicWord", true);
                words.add(entry);
            }
            ThreadBuilder.sendMagicWords(threadBuilder, words);
        }
        Map nicknames2 = this.nicknames;
        if (nicknames2 != null) {
            threadBuilder = this.pendingEdits;
            Collection values4 = nicknames2.values();
            AbstractCollection nicknameEntries = new ArrayList(ListCopier.sizeOrDefault(values4, 10));
            for (GraphModel graphModel3 : (Collection<GraphModel>) values4) {
                PollVoteBuilder entry = new NicknameBuilder(new GraphQLTreeUpdater("MessagingParticipantNicknameEntry"));
                TreeEditor copied = graphModel3.node.toBuilder();
                TreeEditor target = entry.builder;
                target.mergeFrom(copied);
                target.setValue("__is_MessagingParticipantNicknameEntry", true);
                nicknameEntries.add(entry);
            }
            ThreadBuilder.sendParticipantNicknames(threadBuilder, nicknameEntries);
        }
        Map roots2 = this.memberMap;
        if (roots2 != null) {
            threadBuilder = this.pendingEdits;
            Collection values5 = roots2.values();
            AbstractCollection readReceipts = new ArrayList(ListCopier.sizeOrDefault(values5, 10));
            for (GraphModel graphModel4 : (Collection<GraphModel>) values5) {
                PollVoteBuilder entry = new FolderReferenceMutation(new GraphQLTreeUpdater("XFBSlideReadReceipt"));
                TreeEditor copied = graphModel4.node.toBuilder();
                TreeEditor target = entry.builder;
                target.mergeFrom(copied);
                target.setValue("__is_XFBSlideReadReceipt", true);
                readReceipts.add(entry);
            }
            ThreadBuilder.sendReadReceipts(threadBuilder, readReceipts);
        }
        // Watermarks are written as decimal strings, so (42, 1000) becomes "42" and "1000".
        Map readWatermarks2 = this.readWatermarks;
        if (readWatermarks2 != null) {
            threadBuilder = this.pendingEdits;
            Collection values6 = readWatermarks2.values();
            AbstractCollection deliveryReceipts = new ArrayList(ListCopier.sizeOrDefault(values6, 10));
            for (ReadWatermark participantReadWatermark : (Collection<ReadWatermark>) values6) {
                PollVoteBuilder entry = new GroupThreadBuilder(new GraphQLTreeUpdater("MIDeliveryReceipt"));
                TreeEditor target = entry.builder;
                target.setValueWithNames(String.valueOf(participantReadWatermark.participantFbid), "participant_fbid", "participant_fbid");
                target.setValueWithNames(String.valueOf(participantReadWatermark.watermarkTimestampMs), "watermark_timestamp_ms", "watermark_timestamp_ms");
                deliveryReceipts.add(entry);
            }
            ThreadBuilder.sendDeliveryReceipts(threadBuilder, deliveryReceipts);
        }
        // The result reads the name and the lower-bound field from the built thread.
        // Long.parseLong throws NumberFormatException if that field is missing or non-numeric;
        // there is no 0 fallback here as there is in the constructor.
        GraphModel thread = this.pendingEdits.getThread();
        ElementNode element = thread.node;
        String name = element.getString(-1184643414);
        long parseLong = Long.parseLong(element.getString(-719065162));
        // The middle arguments are constants. The last is the cursor, which is -1 unless setCursor
        // ran.
        return new ThreadEntry(thread, name, "DEFAULT", "", -1, parseLong, this.cursor);
    }

    /**
     * Returns the bound parsed at construction, or 0 if parsing failed; later edits do not change
     * it.
     */
    @Override
    public final long getHighWatermark() {
        return this.maxTimestamp;
    }

    @Override
    public final long getLowWatermark() {
        return this.minTimestamp;
    }

    @Override
    public final void onLastActivity(long timestamp) {
        updateLastActivity(timestamp);
    }

    /**
     * Forwards to updateTimestamp, so the forced-or-enabled gate applies here too.
     */
    @Override
    public final void onTimestamp(long timestamp) {
        updateTimestamp(timestamp);
    }

    @Override
    public final void setCursor(long j) {
        this.cursor = j;
    }
}

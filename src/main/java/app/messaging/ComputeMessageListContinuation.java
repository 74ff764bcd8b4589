/*
 * Runs one of two suspend bodies over four arguments and a receiver, and kind chooses which. With
 * a nonzero kind it takes a pair holding the current message source and list state, plus a
 * resolved source, a cutover state and a list of optimistic mutations. It folds pending attachment
 * results into the enricher's resolution cache and merges the current, resolved and pre-cutover
 * messages through MessageListMerger. It may then insert a notice and a restore card, and it
 * returns the combined QueryParams. With kind 0 it fetches close-friends feed comments for three
 * strings and a reaction source, suspending until they arrive. invoke builds a fresh instance on
 * every call, so each call gets its own label and argument slots.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class ComputeMessageListContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Resume state of the kind-0 body: 0 before the fetch starts, and 1 once the fetch has started
     * and the coroutine may be resumed with its result. The other body rejects any nonzero value.
     */
    public int label;
    /**
     * Argument slots that invoke fills in order. Their types depend on kind, and the kind-0 body
     * clears them before it suspends.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * Selects the body: 0 runs the comment fetch on a CloseFriendsFeedViewModel receiver, and any
     * other value runs the message-list computation on an E2eeMessageListEnricher receiver.
     */
    public final int kind;
    public final Object receiver;

    /**
     * Chooses where a restore card goes. When restoreEnabled is false, a null cutoverIndex gives
     * no point. Otherwise it gives an AtCutoverPoint at that index carrying the sort key of the
     * item there, so an index of 3 yields insertAt 3 and the fourth item's sort key. The index
     * must lie inside items.
     */
    public static final SortedNoticeBase findCutoverPoint(Integer cutoverIndex, List items, boolean hasMoreAfter, boolean restoreEnabled) {
        ListIterator listIterator;
        if (restoreEnabled) {
            // With restore enabled, newer messages still waiting to be loaded mean there is no
            // point at all.
            if (hasMoreAfter) {
                return null;
            }
            listIterator = items.listIterator();
            while (listIterator.hasPrevious()) {
                int kindCode = ((ResultWrapper4) listIterator.previous()).entry.getKindCode();
                if (kindCode == 69 || kindCode == 70) {
                    int nextIndex = listIterator.nextIndex();
                    if (nextIndex == -1) {
                        return null;
                    }
                    long sortKey = ((ResultWrapper4) items.get(nextIndex)).entry.getSortKey();
                    AfterCutoverPoint afterPoint = new AfterCutoverPoint();
                    afterPoint.insertAt = nextIndex + 1;
                    afterPoint.sortKey = sortKey;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return afterPoint;
                }
            }
            return null;
        } else if (cutoverIndex == null) {
            return null;
        } else {
            int intValue = cutoverIndex.intValue();
            long sortKey = ((ResultWrapper4) items.get(intValue)).entry.getSortKey();
            AtCutoverPoint atPoint = new AtCutoverPoint();
            atPoint.insertAt = intValue;
            atPoint.sortKey = sortKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return atPoint;
        }
    }

    @NeverInline
    public ComputeMessageListContinuation(Object obj, Continuation continuation, int i) {
        // The arity 5 passed to SuspendLambda matches Function5: four arguments plus the
        // continuation that invoke receives last.
        super(5, continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ComputeMessageListContinuation continuation;
        int i = this.kind;
        Continuation handle = (Continuation) obj5;
        Object target = this.receiver;
        // Any nonzero kind becomes 1 in the new instance. The receiver and the caller's
        // continuation carry over, and the four arguments go into L$0 to L$3 before the body runs
        // with Unit as its resume value.
        if (i != 0) {
            continuation = new ComputeMessageListContinuation(target, handle, 1);
            continuation.L$0 = obj;
            continuation.L$1 = obj2;
            continuation.L$2 = obj3;
            continuation.L$3 = obj4;
            return continuation.invokeSuspend(Unit.INSTANCE);
        }
        continuation = new ComputeMessageListContinuation(target, handle, 0);
        continuation.L$0 = obj;
        continuation.L$1 = obj2;
        continuation.L$2 = obj3;
        continuation.L$3 = obj4;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Nonzero kind: builds the message-list result in one pass without suspending.
        if (this.kind != 0) {
            Pair2 pair = (Pair2) this.L$0;
            DefaultSource resolved = (DefaultSource) this.L$1;
            CutoverState cutoverState = (CutoverState) this.L$2;
            List mutations = (List) this.L$3;
            // This body never sets label, so any nonzero value is rejected with an illegal-state
            // error.
            if (this.label != 0) {
                throw CoroutineUtils.illegalStateError();
            }
            ProviderFactory.throwOnFailure(obj);
            DefaultSource current = (DefaultSource) pair.first;
            MessageListState listState = (MessageListState) pair.second;
            E2eeMessageListEnricher enricher = (E2eeMessageListEnricher) this.receiver;
            DefaultSource preCutover = cutoverState.preCutover;
            int mode = cutoverState.mode;
            boolean flag = cutoverState.flag;
            List stateItems = listState.items;
            boolean hasMoreBefore = listState.hasMoreBefore;
            boolean hasMoreAfter = listState.hasMoreAfter;
            DefaultSource emptyState = E2eeMessageListEnricher.EMPTY_STATE;
            List currentItems = ((MessageListBase) current).items;
            Integer cutoverIndex = null;
            List preCutoverItems;
            MessageEntry firstEntry;
            // The first sort key prefers the first pre-cutover entry and falls back to the current
            // list. The last sort key prefers the current list's last entry and falls back to
            // pre-cutover. With pre-cutover keys [10, 20] and current keys [30, 40] that gives 10
            // and 40. With an empty current list it gives 10 and 20, and with nothing at all both
            // stay 0.
            if (preCutover != null) {
                preCutoverItems = ((MessageListBase) preCutover).items;
                firstEntry = (MessageEntry) ListUtils.firstOrNull(preCutoverItems);
                if (firstEntry == null) {
                    firstEntry = (MessageEntry) ListUtils.firstOrNull(currentItems);
                }
            } else {
                preCutoverItems = null;
                firstEntry = (MessageEntry) ListUtils.firstOrNull(currentItems);
            }
            long lastSortKey = 0L;
            long firstSortKey = firstEntry != null ? firstEntry.getSortKey() : 0L;
            MessageEntry lastEntry = (MessageEntry) ListUtils.lastOrNull(currentItems);
            if (lastEntry == null) {
                if (preCutoverItems != null) {
                    lastEntry = (MessageEntry) ListUtils.lastOrNull(preCutoverItems);
                    if (lastEntry != null) {
                        lastSortKey = lastEntry.getSortKey();
                    }
                }
            } else {
                lastSortKey = lastEntry.getSortKey();
            }
            // Older-direction load state: 3 whenever flag is set (logged below as isLoadingOlder).
            // It is 1 while more older messages remain or when there is no pre-cutover source, and
            // otherwise it is the cutover state's own mode.
            int loadMoreStateOlder;
            if (flag) {
                loadMoreStateOlder = 3;
            } else if (!hasMoreBefore) {
                loadMoreStateOlder = mode;
                if (preCutover == null) {
                    loadMoreStateOlder = 1;
                }
            } else {
                loadMoreStateOlder = 1;
            }
            List pendingResolved;
            // Pending results are built only when there are mutations and the attachment config is
            // available. Each missing precondition, and an empty result at any filtering step,
            // leaves pendingResolved empty.
            if (!mutations.isEmpty()) {
                AttachmentConfig attachmentConfig = (AttachmentConfig) enricher.configLazy.orNull();
                if (attachmentConfig != null) {
                    // Mutations whose status is "completed" are dropped here, and the rest are
                    // further filtered against "cancelled" by addIfNotMatching.
                    ArrayList unfinished = CollectionFactory.newArrayList();
                    for (Object mutation : mutations) {
                        String status = ((OptimisticMutation) mutation).status;
                        if (!"completed".equals(status)) {
                            HatchMessageHelpers.addIfNotMatching(status, mutation, "cancelled", unfinished);
                        }
                    }
                    if (!unfinished.isEmpty()) {
                        // Ids of the unfinished mutations. State items are matched against this
                        // set before applyOptimisticMutations, and only mutated items still
                        // carrying such an id are kept as affected.
                        AbstractCollection pendingIds = CoroutineUtils.newLinkedHashSet();
                        Iterator idIterator = unfinished.iterator();
                        while (idIterator.hasNext()) {
                            pendingIds.add(((OptimisticMutation) idIterator.next()).messageId);
                        }
                        ArrayList candidates = CollectionFactory.newArrayList();
                        for (Object candidate : stateItems) {
                            AudienceStoreAccessor.addIfMatching(((AttachmentProto) candidate).getId(), candidate, pendingIds, candidates);
                        }
                        List mutated = attachmentConfig.applyOptimisticMutations(candidates, unfinished);
                        ArrayList affected = CollectionFactory.newArrayList();
                        for (Object mutatedItem : mutated) {
                            if (pendingIds.contains(((AttachmentProto) mutatedItem).getId())) {
                                affected.add(mutatedItem);
                            }
                        }
                        if (!affected.isEmpty()) {
                            // Per-id timestamps for the batch resolve. An attachment whose
                            // timestamp cannot be parsed gets no entry rather than a null one.
                            AnnotationMap timestamps = LayoutHelpers.newMap();
                            Iterator attachmentIterator = affected.iterator();
                            while (attachmentIterator.hasNext()) {
                                AttachmentProto attachment = Utils.nextAttachment(attachmentIterator);
                                String id = attachment.getId();
                                Long timestampOrNull = AttachmentProto.parseTimestamp(attachment);
                                if (timestampOrNull != null) {
                                    timestamps.put(id, timestampOrNull);
                                }
                            }
                            AnnotationMap builtTimestamps = timestamps.build();
                            // Mutations with a terminal status contribute their message ids to
                            // terminalIds, which the batch resolve receives alongside the
                            // timestamps.
                            AbstractCollection terminal = CollectionFactory.newArrayList();
                            Iterator terminalIterator = unfinished.iterator();
                            while (terminalIterator.hasNext()) {
                                Object mutation = terminalIterator.next();
                                if (StatusChecks.isTerminalStatus(((OptimisticMutation) mutation).status)) {
                                    terminal.add(mutation);
                                }
                            }
                            LinkedHashSet terminalIds = CoroutineUtils.newLinkedHashSet();
                            for (OptimisticMutation terminalMutation : (AbstractCollection<OptimisticMutation>) terminal) {
                                terminalIds.add(terminalMutation.messageId);
                            }
                            // Lookup from id to affected attachment, sized from the affected list;
                            // a repeated id keeps the last attachment seen.
                            AbstractMap byId = CoroutineUtils.newHashMapWithCapacity(ListCopier.sizeHint(affected));
                            Iterator byIdIterator = affected.iterator();
                            while (byIdIterator.hasNext()) {
                                Object affectedItem = byIdIterator.next();
                                byId.put(((AttachmentProto) affectedItem).getId(), affectedItem);
                            }
                            FbUserSession userSession = enricher.userSession;
                            // Resolves all affected attachments in one batch for the session's
                            // user, and the resolved wrappers keep their order in rebuilt.
                            List resolvedItems = VoterFallbackUrlBuilder.resolveBatch(((FbUserSessionImpl) userSession).userId, affected, builtTimestamps, terminalIds, true, false).items;
                            ArrayList rebuilt = ListCopier.createSized(resolvedItems);
                            pendingResolved = rebuilt;
                            // A wrapper is rebuilt only when its stable key maps to an affected
                            // attachment and its count is exactly 1. The new wrapper keeps the
                            // entry and the other lists and takes attachments built from the
                            // metadata. Those attachments stay null when the metadata is missing
                            // or hidden, when its kind is 8, or when it is a sticker. All other
                            // wrappers are added unchanged.
                            for (ResultWrapper4 wrapper : (List<ResultWrapper4>) resolvedItems) {
                                MessageEntry entry = wrapper.entry;
                                AttachmentProto attachment = (AttachmentProto) byId.get(entry.getStableKey());
                                if (attachment != null) {
                                    Number count = entry.getCount();
                                    if (count != null && count.intValue() == 1) {
                                        MessageMetadata metadata = attachment.getMetadata();
                                        List attachments = null;
                                        if (metadata != null && !MessageFilters.isHidden(metadata)) {
                                            AdaptedItem adapted = MediaUtils.adapt(metadata);
                                            if (MediaUtils.getKind(adapted, metadata) != 8 && !MediaUtils.isStickerAttachment(adapted)) {
                                                attachments = MediaUtils.buildAttachments(userSession, adapted, metadata, attachment);
                                            }
                                        }
                                        wrapper = new ResultWrapper4(entry, wrapper.listB, wrapper.listD, wrapper.listC, wrapper.listA, attachments, wrapper.listE);
                                    }
                                }
                                rebuilt.add(wrapper);
                            }
                        } else {
                            pendingResolved = EmptyList.INSTANCE;
                        }
                    } else {
                        pendingResolved = EmptyList.INSTANCE;
                    }
                } else {
                    pendingResolved = EmptyList.INSTANCE;
                }
            } else {
                pendingResolved = EmptyList.INSTANCE;
            }
            // Cancelled mutations are collected from the full mutation list, apart from the
            // attachment step above, and go by message id to the cache callback.
            ArrayList cancelled = CollectionFactory.newArrayList();
            for (Object mutation : mutations) {
                FilterHelpers.addIfEqual(((OptimisticMutation) mutation).status, mutation, "cancelled", cancelled);
            }
            AbstractCollection cancelledIds = CoroutineUtils.newLinkedHashSet();
            Iterator cancelledIterator = cancelled.iterator();
            while (cancelledIterator.hasNext()) {
                cancelledIds.add(((OptimisticMutation) cancelledIterator.next()).messageId);
            }
            // The resolution cache lives on the enricher, so results persist across calls. Each
            // existing entry is first passed to a callback built from the state items, cancelled
            // ids, photo group sizes and enricher, and only then are this call's pending results
            // written.
            Map photoGroupSizes = E2eeMessageListEnricher.countPhotoGroupSizes(mutations);
            Map cache = enricher.resolutionCache;
            EnumSubList.forEachEntry(cache.entrySet(), new MpsSuccessLambda(9, stateItems, cancelledIds, photoGroupSizes, enricher));
            // A pending wrapper enters the cache only if it has a server id that is not a
            // photo-group key and needsResolution accepts it. An existing entry with a longer
            // listB wins: cached size 3 against new size 2 keeps the cached wrapper, while equal
            // sizes let the new one replace it. A null list counts as empty.
            for (ResultWrapper4 wrapper : (List<ResultWrapper4>) pendingResolved) {
                String serverId = wrapper.entry.getServerId();
                if (serverId != null && !photoGroupSizes.containsKey(serverId) && E2eeMessageListEnricher.needsResolution(wrapper, stateItems, photoGroupSizes)) {
                    ResultWrapper4 cached = (ResultWrapper4) cache.get(serverId);
                    if (cached != null) {
                        List cachedList = cached.listB;
                        if (cachedList == null) {
                            cachedList = EmptyList.INSTANCE;
                        }
                        int cachedSize = cachedList.size();
                        List newList = wrapper.listB;
                        if (newList == null) {
                            newList = EmptyList.INSTANCE;
                        }
                        if (cachedSize > newList.size()) {
                            continue;
                        }
                    }
                    cache.put(serverId, wrapper);
                }
            }
            // Pending wrappers whose server id is not a cache key are set aside as uncached and
            // combined with the cache values through ListUtils.subtract.
            java.util.Set cachedKeys = cache.keySet();
            AbstractCollection uncached = CollectionFactory.newArrayList();
            for (Object pendingItem : pendingResolved) {
                if (!ListUtils.containsItem(cachedKeys, ((ResultWrapper4) pendingItem).entry.getServerId())) {
                    uncached.add(pendingItem);
                }
            }
            AbstractCollection combined = ListUtils.subtract(cache.values(), uncached);
            // When that combination is non-empty, resolved items sharing a stable key with it are
            // dropped, and the rest are combined with it into a new resolved source. So a cached
            // or pending wrapper takes the place of a resolved one with the same key. Null stable
            // keys are not collected.
            if (!combined.isEmpty()) {
                AbstractCollection combinedKeys = CoroutineUtils.newLinkedHashSet();
                Iterator combinedIterator = combined.iterator();
                while (combinedIterator.hasNext()) {
                    String stableKey = ResultWrapper4.nextEntry(combinedIterator).getStableKey();
                    if (stableKey != null) {
                        combinedKeys.add(stableKey);
                    }
                }
                List resolvedList = resolved.items;
                AbstractCollection remaining = CollectionFactory.newArrayList();
                for (Object resolvedItem : resolvedList) {
                    if (!ListUtils.containsItem(combinedKeys, ((ResultWrapper4) resolvedItem).entry.getStableKey())) {
                        remaining.add(resolvedItem);
                    }
                }
                ArrayList mergedResolved = ListUtils.subtract(combined, remaining);
                resolved = new DefaultSource(mergedResolved);
            }
            // Photo group sizes are counted again here from the same mutations. Current items
            // whose server id is in the superseded set are removed, and when nothing is superseded
            // the current source is used as is.
            java.util.Set supersededIds = E2eeMessageListEnricher.collectSupersededIds(resolved.items, stateItems, E2eeMessageListEnricher.countPhotoGroupSizes(mutations));
            DefaultSource filteredCurrent;
            if (supersededIds.isEmpty()) {
                filteredCurrent = current;
            } else {
                List currentList = current.items;
                ArrayList kept = CollectionFactory.newArrayList();
                for (Object currentItem : currentList) {
                    if (!ListUtils.containsItem(supersededIds, ((ResultWrapper4) currentItem).entry.getServerId())) {
                        kept.add(currentItem);
                    }
                }
                filteredCurrent = new DefaultSource(kept);
            }
            // The pre-cutover source is merged only when no older messages remain; otherwise it is
            // passed as null.
            DefaultSource mergedSource = MessageListMerger.mergeLists(filteredCurrent, resolved, hasMoreBefore ? null : preCutover, loadMoreStateOlder);
            FbUserSession session = enricher.userSession;
            // A mobile config flag gates the cutover notice. When the flag is off, or when no
            // cutover notice results, the notice factory supplies the notice instead.
            boolean noticeEnabled = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getInstance(), 36321683726615532L);
            int index = 0;
            ResultWrapper4 cutoverNotice;
            ResultWrapper4 notice;
            resolveNotice: {
                if (!noticeEnabled) {
                    cutoverNotice = null;
                } else {
                    List currentList = current.items;
                    // Splits the unfiltered current list into settled and pending entries, which
                    // decides where the cutover notice sorts.
                    ArrayList settled = CollectionFactory.newArrayList();
                    for (Object currentItem : currentList) {
                        if (!((ResultWrapper4) currentItem).entry.isPending()) {
                            settled.add(currentItem);
                        }
                    }
                    ArrayList pending = CollectionFactory.newArrayList();
                    for (Object currentItem : currentList) {
                        if (((ResultWrapper4) currentItem).entry.isPending()) {
                            pending.add(currentItem);
                        }
                    }
                    // hasFlag with 4 on the older load state lets the notice be built even when
                    // nothing is pending.
                    boolean hasFlag = CollectionFactory.hasFlag(loadMoreStateOlder, 4);
                    boolean noSettled = settled.isEmpty();
                    cutoverNotice = null;
                    buildCutoverNotice: {
                        long noticeSortKey;
                        // With settled entries, the notice sorts just below the smallest of them,
                        // but only if something is pending or hasFlag holds: settled keys [50, 30,
                        // 40] give 29. With only pending entries, it sorts just above the largest:
                        // [5, 9] gives 10. With neither, it gets key 0, and only when hasFlag
                        // holds.
                        if (!noSettled) {
                            if (pending.isEmpty() && !hasFlag) {
                                break buildCutoverNotice;
                            }
                            Iterator settledIterator = settled.iterator();
                            if (!settledIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            long minSortKey = ResultWrapper4.nextEntry(settledIterator).getSortKey();
                            while (settledIterator.hasNext()) {
                                long sortKey = ResultWrapper4.nextEntry(settledIterator).getSortKey();
                                if (minSortKey > sortKey) {
                                    minSortKey = sortKey;
                                }
                            }
                            noticeSortKey = minSortKey - 1L;
                        } else if (!pending.isEmpty()) {
                            Iterator pendingIterator = pending.iterator();
                            if (!pendingIterator.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            long maxSortKey = ResultWrapper4.nextEntry(pendingIterator).getSortKey();
                            while (pendingIterator.hasNext()) {
                                long sortKey = ResultWrapper4.nextEntry(pendingIterator).getSortKey();
                                if (maxSortKey < sortKey) {
                                    maxSortKey = sortKey;
                                }
                            }
                            noticeSortKey = maxSortKey + 1L;
                        } else {
                            if (!hasFlag) {
                                break buildCutoverNotice;
                            }
                            noticeSortKey = 0L;
                        }
                        // The notice entry uses the sort key for both key positions and a boxed
                        // timestamp from BoxingHelpers, and its wrapper has no lists.
                        Integer noticeType = 40;
                        Integer noticeFlags = 0;
                        Long noticeTimestamp = BoxingHelpers.newLong();
                        Long noticeKey = noticeSortKey;
                        NoticeEntry noticeEntry = ThreadConfigBuilder.createThreadConfig(noticeType, noticeFlags, 13, noticeKey, noticeTimestamp, noticeKey,
                                "cutover_e2ee_notice", "cutover_e2ee_notice", "cutover_e2ee_notice");
                        cutoverNotice = new ResultWrapper4(noticeEntry, null, null, null, null, null, null);
                    }
                    if (cutoverNotice != null) {
                        notice = null;
                        break resolveNotice;
                    }
                }
                // The factory is told whether the thread is one-to-one and not an encrypted
                // one-to-one thread, and whether more messages exist in either direction.
                NoticeFactory noticeFactory = NoticeFactory.INSTANCE;
                ThreadKey threadKey = enricher.threadKey;
                boolean oneToOne;
                if (ThreadKey.isOneToOneKey(threadKey)) {
                    boolean encrypted = threadKey.isEncryptedOneToOneKey();
                    oneToOne = true;
                    if (encrypted) {
                        oneToOne = false;
                    }
                } else {
                    oneToOne = false;
                }
                notice = noticeFactory.create(mergedSource.items, oneToOne, hasMoreBefore, hasMoreAfter);
            }
            List mergedItems = mergedSource.items;
            Pair2 withNoticePair;
            insertNotice: {
                // A cutover notice takes precedence over the factory notice. With neither, the
                // merged list passes through with a null index.
                if (cutoverNotice == null) {
                    if (notice == null) {
                        withNoticePair = Pair2.of(mergedItems, null);
                        break insertNotice;
                    }
                } else {
                    notice = cutoverNotice;
                }
                // index counts the leading items whose sort key does not exceed the notice's and
                // stops at the first larger one, or becomes -1 when none is larger. For sort keys
                // [10, 20, 30], a notice at 25 gives 2 and a notice at 35 gives -1.
                // AlphaMath.findIndexAfter turns this into insertAt, and a negative insertAt
                // appends the notice at the end.
                Iterator insertIterator = mergedItems.iterator();
                while (true) {
                    if (!insertIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((ResultWrapper4) insertIterator.next()).entry.getSortKey() > notice.entry.getSortKey()) {
                        break;
                    }
                    index++;
                }
                int insertAt = AlphaMath.findIndexAfter(index);
                if (insertAt < 0) {
                    insertAt = mergedItems.size();
                }
                // A new list one item larger is filled with the items before insertAt, then the
                // notice, then the rest. It is then copied and paired with its insert position.
                int capacity = mergedItems.size() + 1;
                ListBuilder withNotice = new ListBuilder<>(capacity);
                withNotice.addAll(mergedItems.subList(0, insertAt));
                withNotice.add(notice);
                withNotice.addAll(Utils.subListFrom(mergedItems, insertAt));
                withNoticePair = BoxingHelpers.pairWithIndex(ListCopier.copyOf(withNotice), insertAt);
            }
            List resultItems = (List) withNoticePair.first;
            Integer resultIndex = (Integer) withNoticePair.second;
            // Only the cutover notice's position counts as a cutover index; the factory notice
            // leaves it null.
            if (cutoverNotice != null) {
                cutoverIndex = resultIndex;
            }
            addRestoreCard: {
                checkCutover: {
                    // Without a cutover index, the restore step runs only if some result item has
                    // kind code 69 or 70. An empty list skips it.
                    if (cutoverIndex == null) {
                        if (resultItems instanceof Collection && resultItems.isEmpty()) {
                            break addRestoreCard;
                        }
                        Iterator kindIterator = resultItems.iterator();
                        while (kindIterator.hasNext()) {
                            int kindCode = ResultWrapper4.nextEntry(kindIterator).getKindCode();
                            if (kindCode == 69 || kindCode == 70) {
                                break checkCutover;
                            }
                        }
                        break addRestoreCard;
                    }
                }
                ComponentLoader.load(82520);
                boolean restoreEnabled;
                // The restore path in findCutoverPoint also needs a logged-in session and a second
                // mobile config flag.
                if (SessionChecks.isLoggedIn(session)) {
                    MobileConfigContext configContext = MobileConfigProvider.getInstance();
                    boolean flagEnabled = CoroutineUtils.getBooleanFlagWithParams(MobileConfigParams.DEFAULT_PARAMS, configContext, 36314485379965124L);
                    restoreEnabled = true;
                    if (!flagEnabled) {
                        restoreEnabled = false;
                    }
                } else {
                    restoreEnabled = false;
                }
                SortedNoticeBase cutoverPoint = findCutoverPoint(cutoverIndex, resultItems, hasMoreAfter, restoreEnabled);
                if (cutoverPoint != null) {
                    int insertAt = cutoverPoint.getInsertAt();
                    Integer restoreFlags = 0;
                    Long pointSortKey = cutoverPoint.getSortKey();
                    Integer restoreType = 55;
                    long bound;
                    // An AfterCutoverPoint passes Long.MAX_VALUE and an AtCutoverPoint passes
                    // Long.MIN_VALUE as the entry's bound. Any other point type throws.
                    if (cutoverPoint instanceof AfterCutoverPoint) {
                        bound = Long.MAX_VALUE;
                    } else {
                        if (!(cutoverPoint instanceof AtCutoverPoint)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        bound = Long.MIN_VALUE;
                    }
                    // Built like the cutover notice but with type 55 and its own string key, and
                    // spliced in at the point's insertAt in the same way.
                    NoticeEntry restoreEntry = ThreadConfigBuilder.createThreadConfig(restoreFlags, restoreFlags, restoreType, pointSortKey, bound, pointSortKey,
                            "restore_big_card", "restore_big_card", "restore_big_card");
                    ResultWrapper4 restoreItem = new ResultWrapper4(restoreEntry, null, null, null, null, null, null);
                    int capacity = resultItems.size() + 1;
                    ListBuilder withRestore = new ListBuilder<>(capacity);
                    withRestore.addAll(resultItems.subList(0, insertAt));
                    withRestore.add(restoreItem);
                    withRestore.addAll(Utils.subListFrom(resultItems, insertAt));
                    resultItems = ListCopier.copyOf(withRestore);
                }
            }
            DefaultSource finalSource = new DefaultSource(resultItems);
            Logger7 logger = Logger7.INSTANCE;
            long threadPk = enricher.threadKey.cryptoId;
            // Pre-cutover size text for the trace log, such as "12 items", or "null" when there is
            // no pre-cutover source.
            String preCutoverDescription = preCutover == null ? "null" : StringUtils2.concatIntString(((MessageListBase) preCutover).items.size(), " items");
            logger.d("E2eeMessageListEnricher",
                    TraceUtils.appendWithBoolean(", isLoadingOlder=",
                    ProviderFactory.buildPrefix("[LoadMoreTrace] computeResult: threadPk=", threadPk).append(", loadMoreStateOlder=").append(loadMoreStateOlder)
                    .append(", mdCoreMessageListHasMoreBefore=").append(hasMoreBefore).append(", preCutoverMessages=").append(preCutoverDescription)
                    .append(", preCutoverLoadMoreState=").append(mode), flag));
            // The newer-direction load state is 1 while more newer messages remain and 4
            // otherwise. The result carries the default mode, no error, the sort key range found
            // above and false as its last flag.
            int loadMoreStateNewer = hasMoreAfter ? 1 : 4;
            Integer resultMode = LazyMode.DEFAULT_MODE;
            return new QueryParams(finalSource, resultMode, null, loadMoreStateOlder, loadMoreStateNewer, firstSortKey, lastSortKey, false);
        }
        String firstValue = (String) this.L$0;
        String secondValue = (String) this.L$1;
        String thirdValue = (String) this.L$2;
        ReactionSource reactionSource = (ReactionSource) this.L$3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Kind 0: a label of 1 means the fetch already suspended and this call is its resumption,
        // so obj is the fetch result, returned after a failure check.
        if (this.label != 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            return obj;
        }
        ResultUnwrapper2.throwOnFailure(obj);
        CloseFriendsFeedViewModel viewModel = (CloseFriendsFeedViewModel) this.receiver;
        CloseFriendsFeedCommentsDataSource dataSource = viewModel.dataSource;
        FbUserSession userSession = viewModel.userSession;
        // The arguments are already held in locals, so the slots are cleared before suspending to
        // keep them out of the stored continuation. Label 1 routes the resumption to the branch
        // above.
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.L$3 = null;
        this.label = 1;
        // Passes this instance as the continuation. A COROUTINE_SUSPENDED reply is returned as is
        // so the caller suspends, and any other reply is the finished result.
        Object fetchComments = CloseFriendsFeedCommentsDataSource.fetchComments(userSession, dataSource, reactionSource, firstValue, secondValue, thirdValue, null, this);
        if (fetchComments == suspended) {
            return suspended;
        }
        return fetchComments;
    }
}

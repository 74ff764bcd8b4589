/*
 * Holds four suspendable three-argument lambdas in one class, chosen by caseIndex. Case 0 turns a
 * message snapshot and pending mutations into sorted, merged and photo-deduplicated rows. Case 1
 * posts an action to a state holder and emits Unit. Case 2 diffs a list request against a
 * view-model state flow and publishes the result by compare-and-set, and the default case
 * refreshes, logs and emits a carrier, then forwards a follow-up flow. invoke builds a fresh
 * instance holding the captured values and the call's arguments, then runs invokeSuspend, a
 * resumable state machine that parks what it needs in the shared fields and sets resumeLabel
 * before each point that may suspend.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.collections.immutable.ImmutableList;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeComputeMessageListResultSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.e2ee.messagelist.events.MDCoreE2eeMapToStaxSpan;
import com.facebook.xapp.messaging.pre.tracer.PRETracerKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MessageListEnrichment extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Suspension point to resume at: 0 on first entry, then set just before each call that may
     * suspend. An unknown value makes cases 0 to 2 throw illegalResumeState, while the default
     * case treats any label above 3 as finished.
     */
    public int resumeLabel;
    public Object receiver;
    /**
     * Case 1 receives its second call argument here. Case 2 parks the view state read before the
     * diff here across suspension, and the default case parks the emitter here from label 3 on.
     */
    public Object thirdArg;
    /**
     * Chooses the body that invoke and invokeSuspend run: 0, 1, 2, or any other value for the
     * carrier body. It is fixed at construction and carried into every fresh instance that invoke
     * builds.
     */
    public final int caseIndex;
    /**
     * For case 1 this and secondArg hold the captured state holder and map for the instance's
     * life. For the other cases invoke fills them with the call's first two arguments, and the
     * bodies null them once they are no longer needed.
     */
    public Object firstArg;
    public Object secondArg;
    /**
     * Captured object from the second constructor: the enricher in case 0, the view-model state in
     * case 2 and the carrier poller in the default case. Case 1 never reads it.
     */
    public Object source;

    /**
     * Case 1 constructor. Because the captured holder and map occupy firstArg and secondArg,
     * invoke has to put this case's call arguments in receiver and thirdArg instead.
     */
    public MessageListEnrichment(MutableStateHolder2 mutableStateHolder2, Map map, Continuation continuation) {
        super(3, continuation);
        this.caseIndex = 1;
        this.firstArg = mutableStateHolder2;
        this.secondArg = map;
    }

    @NeverInline
    public MessageListEnrichment(Object obj, Continuation continuation, int index) {
        super(3, continuation);
        this.caseIndex = index;
        this.source = obj;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Continuation continuation = (Continuation) p3;
        switch (this.caseIndex) {
            case 0:
                MessageListEnrichment lambda = new MessageListEnrichment(this.source, continuation, 0);
                lambda.firstArg = p1;
                lambda.secondArg = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                MessageListEnrichment lambda2 = new MessageListEnrichment((MutableStateHolder2) this.firstArg, (Map) this.secondArg, continuation);
                lambda2.receiver = p1;
                lambda2.thirdArg = p2;
                return lambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                MessageListEnrichment lambda3 = new MessageListEnrichment(this.source, continuation, 2);
                lambda3.firstArg = p1;
                lambda3.secondArg = p2;
                return lambda3.invokeSuspend(Unit.INSTANCE);
            default:
                MessageListEnrichment lambda4 = new MessageListEnrichment(this.source, continuation, 3);
                lambda4.firstArg = p1;
                lambda4.secondArg = p2;
                return lambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            CoroutineSingletons suspended;
            Object emitResult;
            switch (this.caseIndex) {
                // Case 0 receives the previous bundle and a pair of snapshot and mutations. It
                // never suspends: a first entry computes and returns the new ListStateBundle
                // directly, and the label-1 branch only rethrows a carried failure or returns the
                // resumed value.
                case 0: {
                    ListStateBundle previous = (ListStateBundle) this.firstArg;
                    Pair2 pair = (Pair2) this.secondArg;
                    int label = this.resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        Preconditions4.throwOnFailure(obj);
                        return obj;
                    }
                    // A first entry checks the incoming value, then unpacks the snapshot and
                    // mutation list from the pair and the extras map from the previous bundle.
                    ResultHelpers.checkResult(obj);
                    MessageListSnapshot snapshot = (MessageListSnapshot) pair.first;
                    List mutations = (List) pair.second;
                    E2eeMessageListEnricher enricher = (E2eeMessageListEnricher) this.source;
                    Map map = previous.extras;
                    // The argument fields are cleared and the label is set to 1 before the long
                    // computation, so any resume goes straight to the label-1 return.
                    this.firstArg = null;
                    this.secondArg = null;
                    this.receiver = null;
                    this.thirdArg = null;
                    this.resumeLabel = 1;
                    DefaultSource emptyState = E2eeMessageListEnricher.EMPTY_STATE;
                    Provider4 tracerProvider = enricher.tracerLazy.provider;
                    SyncContext tracer = (SyncContext) tracerProvider.get();
                    Integer num = LazyMode.MODE_START;
                    int threadHash = enricher.threadHash;
                    // The outer trace span covers the whole computation. Its end span is written
                    // in the finally block, so it closes on both return and exception.
                    TraceLogger2 trace = PRETracerKt.startTrace(new MDCoreE2eeComputeMessageListResultSpan(num, threadHash), tracer, "MDCoreMessageListSubscriptionEnriched.computeMessageListResult");
                    try {
                        List messages = snapshot.messages;
                        AppLog.LOGGER.d("E2eeMessageListEnricher",
                                StringFormat.concat(messages.size(), mutations.size(),
                                        "computeMessageListResult: authMessages=", ", supplementalMutations="));
                        // Optimistic mutations are applied only when some are pending and the
                        // config provider yields an applier; otherwise the snapshot's messages are
                        // used as they are.
                        if (!mutations.isEmpty()) {
                            OptimisticMutationApplier applier = (OptimisticMutationApplier) enricher.configLazy.orNull();
                            if (applier != null) {
                                messages = applier.applyOptimisticMutations(messages, mutations);
                            }
                        }
                        SyncContext tracer2 = (SyncContext) tracerProvider.get();
                        // The inner span covers only row building. It is ended by hand on both the
                        // throwing path and the normal path, and always before the outer span
                        // ends.
                        TraceLogger2 trace2 = PRETracerKt.startTrace(new MDCoreE2eeMapToStaxSpan(num, threadHash), tracer2, "E2eeMessageListEnricher.buildRows");
                        ArrayList rows;
                        try {
                            IterableSequence mutationSequence = new IterableSequence(mutations, 1);
                            ItemSequence filtered = SequenceOps.filter(new SequenceLambda(102), mutationSequence);
                            // ids is the set derived from the mutations after filtering and
                            // mapping them. buildRow gets it together with the previous bundle's
                            // extras, and every message for which buildRow returns null is
                            // dropped.
                            java.util.Set ids = SequenceOps.toSet(SequenceOps.map(new SequenceLambda(103), filtered));
                            rows = CollectionFactory.newArrayList();
                            for (AttachmentProto message : (List<AttachmentProto>) messages) {
                                MessageRow row = E2eeMessageListEnricher.buildRow(enricher, message, map, ids);
                                if (row != null) {
                                    rows.add(row);
                                }
                            }
                        } catch (Throwable th) {
                            PRETracerKt.endTrace(trace2, new MDCoreE2eeMapToStaxSpan(LazyMode.MODE_END, threadHash), tracer2);
                            throw th;
                        }
                        PRETracerKt.endTrace(trace2, new MDCoreE2eeMapToStaxSpan(LazyMode.MODE_END, threadHash), tracer2);
                        // rowsByKey indexes the built rows by key with at least 16 slots; on a
                        // duplicate key the later row replaces the earlier one. It is built before
                        // any merging or deduplication and goes unchanged into the result bundle.
                        int capacity = ListCopier2.mapCapacity(rows);
                        AbstractMap rowsByKey = CoroutineUtils.newSizedMap(capacity < 16 ? 16 : capacity);
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            Object next = rowIterator.next();
                            rowsByKey.put(((MessageRow) next).key, next);
                        }
                        // The id of each row is collected in row order and sorted with ListSorter
                        // mode 5. From here on the sorted elements are handled as ResultWrapper4
                        // values.
                        AbstractCollection rowIds = ListCopier.copyList(rows);
                        Iterator it = rows.iterator();
                        while (it.hasNext()) {
                            rowIds.add(((MessageRow) it.next()).id);
                        }
                        boolean enabled = enricher.isEnabled;
                        List sorted = ListSorter.sorted(rowIds, 5);
                        // When enabled, an entry goes to grouped only if its server id is
                        // non-empty and differs from its local id, and its first photo is missing
                        // or has a count other than exactly zero. All others stay in kept in
                        // sorted order. Example: server id s1, local id l1 and a first photo count
                        // of 2 gives grouped; the same row with count 0 stays in kept.
                        if (enabled) {
                            AbstractCollection kept = AppUtils.newListAfterCheck(sorted);
                            ArrayList grouped = CollectionFactory.newArrayList();
                            for (Object entry : sorted) {
                                ResultWrapper4 wrapper = (ResultWrapper4) entry;
                                MessageItem item = wrapper.item;
                                String serverId = item.getServerId();
                                if (serverId != null && serverId.length() != 0 && !serverId.equals(item.getLocalId())) {
                                    List photos = wrapper.photos;
                                    if (photos == null) {
                                        grouped.add(entry);
                                        continue;
                                    }
                                    AttachmentSnapshot firstPhoto = (AttachmentSnapshot) ListUtils.firstOrNull(photos);
                                    if (firstPhoto == null) {
                                        grouped.add(entry);
                                        continue;
                                    }
                                    Number count = firstPhoto.getCount();
                                    if (count == null || count.intValue() != 0) {
                                        grouped.add(entry);
                                        continue;
                                    }
                                }
                                kept.add(entry);
                            }
                            // merged starts as the kept rows and also replaces sorted, so the
                            // binary search further down runs over the list being changed.
                            ArrayList merged = CollectionFactory.copyToArrayList(kept);
                            sorted = merged;
                            // Groups are keyed by server id in first-seen order. A null server id
                            // at this point throws an illegal-state error.
                            LinkedHashMap byServerId = CoroutineUtils.newLinkedHashMap();
                            Iterator groupIterator = grouped.iterator();
                            while (groupIterator.hasNext()) {
                                Object next = groupIterator.next();
                                String serverId = ((ResultWrapper4) next).item.getServerId();
                                if (serverId == null) {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                                ((List) MapHelpers.getOrCreateList(serverId, byServerId)).add(next);
                            }
                            // Merge every group of rows sharing a server id into one row
                            Iterator entries = CollectionFactory.entryIterator(byServerId);
                            while (entries.hasNext()) {
                                Map.Entry groupEntry = CollectionFactory.nextEntry(entries);
                                Object key = groupEntry.getKey();
                                List group = (List) groupEntry.getValue();
                                // Linear scan for the position in merged of a row with the same
                                // server id. index ends as -1 when there is none.
                                Iterator mergedIterator = merged.iterator();
                                int index = 0;
                                while (true) {
                                    if (!mergedIterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (Preconditions2.areEqual(((ResultWrapper4) mergedIterator.next()).item.getServerId(), key)) {
                                        break;
                                    }
                                    index++;
                                }
                                // With no matching merged row, the first row of the group sorted
                                // with mode 6 becomes the base and the rest are folded into it.
                                // Otherwise the existing merged row is the base and every grouped
                                // row is folded in.
                                List others = ListSorter.sorted(group, 6);
                                Object target;
                                if (index == -1) {
                                    target = ListUtils.firstElement(others);
                                    others = ListUtils.drop(others, 1);
                                } else {
                                    target = merged.get(index);
                                }
                                ResultWrapper4 base = (ResultWrapper4) target;
                                // The photos of all folded rows are gathered in order, and a null
                                // photo list counts as empty.
                                ArrayList otherPhotos = CollectionFactory.newArrayList();
                                for (ResultWrapper4 other : (List<ResultWrapper4>) others) {
                                    List photos = other.photos;
                                    if (photos == null) {
                                        photos = EmptyLists.INSTANCE;
                                    }
                                    EnumSubList.addAllInto(photos, otherPhotos);
                                }
                                MessageItem messageItem = base.item;
                                String localId = messageItem.getLocalId();
                                List labels = base.labels;
                                // When the base has a local id, every reaction of the base and of
                                // the folded rows is re-pointed to that id with withMessageId.
                                // With no local id, reactions are kept as they are.
                                if (localId == null) {
                                    if (labels == null) {
                                        labels = EmptyLists.INSTANCE;
                                    }
                                } else {
                                    if (labels == null) {
                                        labels = EmptyLists.INSTANCE;
                                    }
                                    ArrayList relabeled = ListCopier.copyList(labels);
                                    for (Reaction reaction : (List<Reaction>) labels) {
                                        relabeled.add(ReactionUtils.withMessageId(reaction, localId));
                                    }
                                    labels = relabeled;
                                }
                                ArrayList otherLabels = CollectionFactory.newArrayList();
                                for (ResultWrapper4 other : (List<ResultWrapper4>) others) {
                                    List otherLabelList = other.labels;
                                    if (otherLabelList == null) {
                                        otherLabelList = EmptyLists.INSTANCE;
                                    }
                                    AbstractCollection copied = ListCopier.copyList(otherLabelList);
                                    for (Reaction reaction : (List<Reaction>) otherLabelList) {
                                        if (localId != null) {
                                            reaction = ReactionUtils.withMessageId(reaction, localId);
                                        }
                                        copied.add(reaction);
                                    }
                                    EnumSubList.addAllInto(copied, otherLabels);
                                }
                                List basePhotos = base.photos;
                                if (basePhotos == null) {
                                    basePhotos = EmptyLists.INSTANCE;
                                }
                                // The combined row keeps the base's item, attachments, captions,
                                // tags and footers, and joins the folded photos and reactions with
                                // the base's own through plusList.
                                ArrayList photos = ListUtils.plusList(otherPhotos, basePhotos);
                                ArrayList reactions = ListUtils.plusList(otherLabels, labels);
                                List attachments = base.attachments;
                                List captions = base.captions;
                                List tags = base.tags;
                                List footers = base.footers;
                                ResultWrapper4 combined = new ResultWrapper4(messageItem, photos, reactions, attachments, captions, tags, footers);
                                // A new base is inserted where its sort key belongs, found by
                                // binary search over merged, while an existing base is replaced in
                                // place.
                                if (index == -1) {
                                    Long sortKey = combined.item.getSortKey();
                                    int size = merged.size();
                                    int position = Assertions2.binarySearch(sorted, new ValueTransformerTask(sortKey, 3), size);
                                    // A negative search result is mapped to -(result + 1): for
                                    // example, -3 becomes -2 after the increment and then 2, which
                                    // is the insertion position used below.
                                    if (position < 0) {
                                        position++;
                                        position = -position;
                                    }
                                    merged.add(position, combined);
                                } else {
                                    merged.set(index, combined);
                                }
                            }
                        }
                        List items = new DefaultSource(sorted).items;
                        // Of rows sharing a photo id, only the newest one is kept
                        AbstractMap indexByPhotoId = CoroutineUtils.newLinkedHashMap();
                        AbstractCollection removedIndexes = CoroutineUtils.newCollection();
                        Iterator itemIterator = items.iterator();
                        int position = 0;
                        int rowIndex = 0;
                        while (itemIterator.hasNext()) {
                            Object next = itemIterator.next();
                            int nextRowIndex = rowIndex + 1;
                            // A negative index counter means int overflow, which throws instead of
                            // wrapping around.
                            if (rowIndex < 0) {
                                Assertions2.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ResultWrapper4 wrapper = (ResultWrapper4) next;
                            // Exempt rows and rows without a photo list take no part. A row's
                            // photo id is the first non-null id among its photos, and a row whose
                            // ids are all null is skipped.
                            if (!PhotoDedup.isExempt(wrapper)) {
                                List photos = wrapper.photos;
                                if (photos != null) {
                                    Iterator photoIterator = photos.iterator();
                                    Long photoId = null;
                                    while (photoIterator.hasNext()) {
                                        photoId = ((AttachmentSnapshot) photoIterator.next()).getPhotoId();
                                        if (photoId != null) {
                                            break;
                                        }
                                    }
                                    if (photoId != null) {
                                        Number existingIndex = (Integer) indexByPhotoId.get(photoId);
                                        if (existingIndex == null) {
                                            CollectionFactory.putLongIndex(photoId, indexByPhotoId, rowIndex);
                                        } else {
                                            // On a clash the row with the equal or newer timestamp
                                            // takes the slot and the other index is removed, so
                                            // the later row wins ties. Example: rows 0 (time 100)
                                            // and 3 (time 200) share photo 7, so index 0 is
                                            // removed and 7 maps to 3. Had row 3 had time 50,
                                            // index 3 would be removed instead.
                                            long timestamp = wrapper.item.getTimestamp();
                                            long existingTimestamp = ((ResultWrapper4) items.get(existingIndex.intValue())).item.getTimestamp();
                                            Integer boxedIndex = rowIndex;
                                            if (timestamp >= existingTimestamp) {
                                                indexByPhotoId.put(photoId, boxedIndex);
                                                removedIndexes.add(existingIndex);
                                            } else {
                                                removedIndexes.add(boxedIndex);
                                            }
                                        }
                                    }
                                }
                            }
                            rowIndex = nextRowIndex;
                        }
                        // Filtering runs only when some index was removed and keeps the remaining
                        // rows in their order. position uses the same overflow check as the first
                        // pass.
                        if (!removedIndexes.isEmpty()) {
                            ArrayList remaining = CollectionFactory.newArrayList();
                            for (Object entry : items) {
                                int nextPosition = position + 1;
                                if (position < 0) {
                                    Assertions2.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                if (!RuntimeHelpers.containsValue(removedIndexes, position)) {
                                    remaining.add(entry);
                                }
                                position = nextPosition;
                            }
                            items = remaining;
                        }
                        DefaultSource resultSource = new DefaultSource(items);
                        ListStateBundle bundle = new ListStateBundle(snapshot, resultSource, rowsByKey);
                        return bundle;
                    } finally {
                        PRETracerKt.endTrace(trace, new MDCoreE2eeComputeMessageListResultSpan(LazyMode.MODE_END, threadHash), tracer);
                    }
                }
                // Case 1 posts an action carrying the stored holder object and the values array to
                // the state holder, then emits Unit to the collector. Label 1 is set first, so a
                // suspended emit later resumes into the plain Unit return.
                case 1: {
                    FlowEmitter2 collector = (FlowEmitter2) this.receiver;
                    Object[] values = (Object[]) this.thirdArg;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        Preconditions4.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    Preconditions4.throwOnFailure(obj);
                    MutableStateHolder2 scope = (MutableStateHolder2) this.firstArg;
                    Object storeHolder = this.secondArg;
                    scope.post(new PostedAction(storeHolder, values, 139));
                    Unit unit = Unit.INSTANCE;
                    this.receiver = null;
                    this.thirdArg = null;
                    this.resumeLabel = 1;
                    emitResult = collector.emit(unit, this);
                    break;
                }
                case 2: {
                    // Case 2 takes a list request and an optional content node, builds the
                    // id-keyed view models the diff should know about, runs the diff task, then
                    // applies its mutations to the state flow.
                    ListRequest request = (ListRequest) this.firstArg;
                    ContentNode node = (ContentNode) this.secondArg;
                    CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    ListViewState existing;
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineUtils.illegalResumeState();
                        }
                        existing = (ListViewState) this.thirdArg;
                        Preconditions4.throwOnFailure(obj);
                    } else {
                        Preconditions4.throwOnFailure(obj);
                        AbstractMap existingViewModels = CoroutineUtils.newLinkedHashMap();
                        // Entries already in the node are reused only when a node exists and the
                        // query is empty. Media entries from the request are added afterwards, so
                        // for a shared id the media entry replaces the node's entry.
                        if (node != null && request.query.length() == 0) {
                            List entries = node.entries;
                            ArrayList copied = ListCopier.copyList(entries);
                            for (Object entry : entries) {
                                copied.add(entry);
                            }
                            AbstractMap entriesById = CoroutineUtils.newSizedMap(ListCopier.capacityOf(copied));
                            Iterator it = copied.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                entriesById.put(((ContentEntry) next).id, next);
                            }
                            existingViewModels.putAll(entriesById);
                        }
                        List items = request.items;
                        ArrayList mediaEntries = CollectionFactory.newArrayList();
                        for (MediaItem media : (List<MediaItem>) items) {
                            // Media items that mapMedia turns into null are left out.
                            ContentEntry entry = ContentEntryMapper.mapMedia(media, null, null, false);
                            if (entry != null) {
                                mediaEntries.add(entry);
                            }
                        }
                        int capacity = ListCopier2.mapCapacity(mediaEntries);
                        AbstractMap mediaById = CoroutineUtils.newSizedMap(capacity < 16 ? 16 : capacity);
                        Iterator it = mediaEntries.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            mediaById.put(((ContentEntry) next).id, next);
                        }
                        existingViewModels.putAll(mediaById);
                        // existing is the state value read before the diff. It is parked in
                        // thirdArg, with request and node in the argument fields, so all three are
                        // available again when the diff resumes at label 1.
                        existing = (ListViewState) ((ViewModelState) this.source).state.getValue();
                        CoroutineContext dispatcher = DispatcherHolder3.DEFAULT;
                        ItemDiffTask task = ItemDiffTask.create(existing, existingViewModels, null, 9);
                        this.firstArg = request;
                        this.secondArg = node;
                        this.receiver = null;
                        this.thirdArg = existing;
                        this.resumeLabel = 1;
                        // withMain runs the diff task with the DEFAULT dispatcher context. If it
                        // suspends, the marker is returned at once, and on resume result holds the
                        // list of mutations.
                        result = CoroutineLauncher2.withMain(this, dispatcher, task);
                        if (result == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    List mutations = (List) result;
                    MutableStateFlow mutableState = ((ViewModelState) this.source).mutableState;
                    Object expected;
                    ListViewState newState;
                    // Compare-and-set loop. Each retry rereads the current value for title,
                    // subtitle, footer and section type, but always applies the mutations to the
                    // items of existing, and repeats until the flow still holds the value read at
                    // the top of the pass.
                    do {
                        Object value = mutableState.getValue();
                        expected = value;
                        ListViewState current = (ListViewState) value;
                        ImmutableList items = existing.items;
                        // insertOp is 1 when checkMutations accepts the items and mutations, else
                        // 0. A mutation whose op equals insertOp inserts its value at its index;
                        // otherwise op 1 removes at the index and any other op replaces the value
                        // there. Mutations apply in list order, so each index refers to the list
                        // as already changed.
                        int insertOp = MutationChecks.checkMutations(1, items, mutations) ? 1 : 0;
                        AbstractList updated = CollectionFactory.copyToArrayList(items);
                        for (ListMutation mutation : (List<ListMutation>) mutations) {
                            int op = mutation.op.intValue();
                            if (op != insertOp) {
                                if (op != 1) {
                                    updated.set(mutation.index, mutation.value);
                                    continue;
                                }
                                updated.remove(mutation.index);
                                continue;
                            }
                            updated.add(mutation.index, mutation.value);
                        }
                        ImmutableList newItems = ExtensionsKt.toImmutableList(updated);
                        HomeUiState status = request.status;
                        boolean notFailed = false;
                        boolean failed = true;
                        // failed is true only for the Failed status and notFailed is its
                        // complement; isLoading is true only for Loading.
                        if (status != HomeUiState.Failed) {
                            notFailed = true;
                            failed = false;
                        }
                        boolean loading = true;
                        if (status != HomeUiState.Loading) {
                            loading = false;
                        }
                        LoadingState loadingState = new LoadingState();
                        loadingState.isLoading = loading;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Number errorCode = request.errorCode;
                        boolean hasRecents;
                        if ("RECENTS_SECTION_ID".equals(node != null ? node.sectionId : null)) {
                            hasRecents = !node.entries.isEmpty();
                        } else {
                            hasRecents = false;
                        }
                        int code;
                        Integer errorResId;
                        int resId;
                        // The error resource id depends on the error code: null, -1, insertOp or 1
                        // give the default id, or its recents variant when the recents section has
                        // entries. Code 2 gives another id, 3 gives none, and any other code
                        // throws.
                        if (errorCode != null && (code = errorCode.intValue()) != -1 && code != insertOp
                                && code != 1) {
                            if (code != 2) {
                                if (code != 3) {
                                    throw CoroutineUtils.unexpectedValue();
                                }
                                errorResId = null;
                            } else {
                                resId = 2132018689;
                                errorResId = resId;
                            }
                        } else {
                            resId = 2132018691;
                            if (hasRecents) {
                                resId = 2132018690;
                            }
                            errorResId = resId;
                        }
                        SearchErrorState searchErrorState;
                        // A search error state carrying the query is built only when the error
                        // code is LazyMode.ERROR_NONE; otherwise it is null.
                        if (errorCode == LazyMode.ERROR_NONE) {
                            String query = request.query;
                            searchErrorState = new SearchErrorState();
                            searchErrorState.message = query;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            searchErrorState = null;
                        }
                        boolean complete;
                        // complete follows the request's reachedEnd only for Success, and every
                        // other status leaves it false.
                        if (status == HomeUiState.Success) {
                            complete = request.reachedEnd;
                        } else {
                            complete = false;
                        }
                        String title = current.title;
                        String subtitle = current.subtitle;
                        String footer = current.footer;
                        SectionType sectionType = current.sectionType;
                        // The title and the new items are checked before the new state is built.
                        Preconditions2.checkNotNull(title);
                        Preconditions2.checkNotNullItems(newItems);
                        newState = new ListViewState(0);
                        newState.notFailed = notFailed;
                        newState.failed = failed;
                        newState.loadingState = loadingState;
                        newState.title = title;
                        newState.errorResId = errorResId;
                        newState.searchErrorState = searchErrorState;
                        newState.items = newItems;
                        newState.complete = complete;
                        newState.subtitle = subtitle;
                        newState.footer = footer;
                        newState.sectionType = sectionType;
                    } while (!StateFlowOps.compareAndSet(expected, newState, mutableState));
                    return Unit.INSTANCE;
                }
                // The default case drives a carrier poller: refresh (label 1), read and log the
                // carrier, emit it (label 2), build a flow of follow-up checks (label 3), then
                // forward everything from that flow (label 4). The labelled blocks let a resume at
                // label 1 or 2 skip the steps already done.
                default: {
                    FlowEmitter2 emitter = (FlowEmitter2) this.firstArg;
                    CarrierRequest request = (CarrierRequest) this.secondArg;
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    collectFlow: {
                        startObserving: {
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label == 3) {
                                            // Resuming at label 3 restores the emitter from
                                            // thirdArg and takes the resumed value as the flow to
                                            // forward.
                                            emitter = (FlowEmitter2) this.thirdArg;
                                            Preconditions4.throwOnFailure(obj);
                                            break collectFlow;
                                        }
                                        // A label of 4 or above means emitAll has finished, so the
                                        // body only returns Unit.
                                        Preconditions4.throwOnFailure(obj);
                                        return Unit.INSTANCE;
                                    }
                                    Preconditions4.throwOnFailure(obj);
                                    break startObserving;
                                }
                                Preconditions4.throwOnFailure(obj);
                            } else {
                                Preconditions4.throwOnFailure(obj);
                                CarrierPoller poller = (CarrierPoller) this.source;
                                this.firstArg = emitter;
                                this.secondArg = request;
                                this.resumeLabel = 1;
                                if (CarrierPoller.refresh(this, request, poller) == suspended) {
                                    return suspended;
                                }
                            }
                            CarrierPoller poller = (CarrierPoller) this.source;
                            Carrier carrier = CarrierPoller.readCarrier(request, poller);
                            // Logging happens only while logMarkerId is non-zero. It records the
                            // formatted status and the cached carrier, and adds the time since the
                            // last verification for MODE_END. For MODE_FAIL or MODE_START it also
                            // records the result carrier, ends the marker and resets the id to 0,
                            // so this block is skipped while the id stays 0.
                            if (poller.logMarkerId != 0) {
                                QuickPerformanceLogger logger = poller.logger;
                                int markerId = poller.logMarkerId;
                                Integer status = carrier.status;
                                String statusName = CarrierFormatter.format(status);
                                logger.markerAnnotate(238951033, markerId, StringTable.get(125), statusName);
                                int markerId2 = poller.logMarkerId;
                                int cachedCarrier = carrier.cachedCarrier;
                                logger.markerAnnotate(238951033, markerId2, "cached_carrier", cachedCarrier);
                                if (status == LazyMode.MODE_END) {
                                    logger.markerAnnotate(238951033, poller.logMarkerId, "last_verified_ago", AppUtils.elapsedSinceBoot(carrier.lastVerifiedAt));
                                }
                                if (status == LazyMode.MODE_FAIL || status == LazyMode.MODE_START) {
                                    logger.markerAnnotate(238951033, poller.logMarkerId, "result_carrier", cachedCarrier);
                                    logger.markerEnd(238951033, poller.logMarkerId, (short) 2);
                                    poller.logMarkerId = 0;
                                }
                            }
                            // The emitter and request are saved with label 2 before the carrier is
                            // emitted, so a suspended emit resumes into the flow-building step.
                            this.firstArg = emitter;
                            this.secondArg = request;
                            this.receiver = null;
                            this.resumeLabel = 2;
                            if (emitter.emit(carrier, this) == suspended) {
                                return suspended;
                            }
                        }
                        CarrierPoller poller = (CarrierPoller) this.source;
                        // The argument fields are cleared and the emitter is parked in thirdArg
                        // before the follow-up flow is built. That flow wraps a check block given
                        // the request, a fresh zero response flag, the poller's observer and the
                        // poller.
                        this.firstArg = null;
                        this.secondArg = null;
                        this.receiver = null;
                        this.thirdArg = emitter;
                        this.resumeLabel = 3;
                        ResponseFlag responseReceived = LayoutHelpers.newZeroState();
                        InvalidationObserver observer = poller.observer;
                        CarrierCheckBlock block = new CarrierCheckBlock(request, responseReceived, observer, poller, null, 20);
                        result = new LambdaFlow(block);
                    }
                    // All fields are cleared and label 4 is set before emitAll forwards the
                    // follow-up flow's values to the emitter.
                    FlowSource flow = (FlowSource) result;
                    this.firstArg = null;
                    this.secondArg = null;
                    this.receiver = null;
                    this.thirdArg = null;
                    this.resumeLabel = 4;
                    emitResult = FlowCollectors.emitAll(this, flow, emitter);
                    break;
                }
            }
            // Case 1 and the default case arrive here with the result of their last emit. A
            // suspension is passed up to the caller; otherwise the body is done.
            if (emitResult == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given throwable without wrapping. The type parameter removes the
     * checked-exception check, so callers can write throw rethrow(cause) for checked throwables
     * too, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}

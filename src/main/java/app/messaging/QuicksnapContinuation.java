/*
 * Runs one of four separate suspendable bodies, chosen by caseId: a paginated sticker page load
 * that merges each page into a shared store, an audience fetch that updates a selection, a flow
 * that streams an audience list into a collector, and a story publish that validates, prepares,
 * serializes and enqueues a mutation. Each body is a state machine driven by label. Label 0 starts
 * the work and sets the next label before each suspending call. When that call suspends, the
 * framework re-enters invokeSuspend with the call's result and the saved label, so the body
 * continues after the call. Each run starts from a fresh copy made by create, and invoke steps
 * that copy once with Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.Either;
import com.facebook.common.util.TriState;
import com.facebook.fbavatar.sticker.fetch.MsgrAvatarStickerDataSource$stickerRequestPaginated$2;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.usecase.creation.QuicksnapPreparedPublisher;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * The untyped slots hold different values per case. For case 0, target is the StickerFetchState,
 * param the failure logger, callback the load callback, receiver the session, key the thread key,
 * input an optional page size and source a list passed to the request. For case 1, source is the
 * audience source, param the audience type, target the policy, input the session, callback the
 * context, key the selection state and receiver what finishLoading gets. Cases 2 and 3 fill their
 * slots through their own constructors.
 */
public final class QuicksnapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: it is 0 on first entry and is set before each suspending
     * call, so re-entry continues after that call. Case 3 uses 0, 1 and 2, and the other cases use
     * 0 and 1.
     */
    public int label;
    /**
     * Picks the body that create and invokeSuspend run. Values 0 and 1 come from the general
     * constructor, and the typed constructors fix 2 and 3.
     */
    public final int caseId;
    public Object input;
    public final Object target;
    public Object callback;
    public final Object param;
    public Object source;
    public Object key;
    public Object receiver;

    /**
     * General constructor for cases 0 and 1. It stores every slot as given, and create calls it
     * with the same caseId to clone a run.
     */
    public QuicksnapContinuation(Object callback, Object input, Object source, Object target, Object key, Object param, Object receiver, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.source = source;
        this.param = param;
        this.target = target;
        this.input = input;
        this.callback = callback;
        this.key = key;
        this.receiver = receiver;
    }

    /**
     * Case 2 constructor: the request goes in input, the data source in target, the session in
     * callback and the context in param. Later, create stores the collector in receiver.
     */
    public QuicksnapContinuation(Context context, AudienceRequest aud, FbUserSession fbUserSession, MsgrQuicksnapAudienceDataSourceImpl msgrQuicksnapAudienceDataSourceImpl, Continuation continuation) {
        super(2, continuation);
        this.caseId = 2;
        this.input = aud;
        this.target = msgrQuicksnapAudienceDataSourceImpl;
        this.callback = fbUserSession;
        this.param = context;
    }

    /**
     * Case 3 constructor: the request goes in param and the publisher in target. Later, create
     * stores the scope object in callback.
     */
    public QuicksnapContinuation(QuicksnapPreparedPublisher quicksnapPublisher, QuicksnapRequest request, Continuation continuation) {
        super(2, continuation);
        this.caseId = 3;
        this.param = request;
        this.target = quicksnapPublisher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new QuicksnapContinuation(this.callback, this.input, this.source, this.target, this.key, this.param, this.receiver, continuation, 0);
            case 1:
                return new QuicksnapContinuation(this.callback, this.input, this.source, this.target, this.key, this.param, this.receiver, continuation, 1);
            case 2:
                QuicksnapContinuation quicksnapContinuation = new QuicksnapContinuation((Context) this.param, (AudienceRequest) this.input, (FbUserSession) this.callback, (MsgrQuicksnapAudienceDataSourceImpl) this.target, continuation);
                quicksnapContinuation.receiver = obj;
                return quicksnapContinuation;
            default:
                QuicksnapContinuation quicksnapContinuation2 = new QuicksnapContinuation((QuicksnapPreparedPublisher) this.target, (QuicksnapRequest) this.param, continuation);
                quicksnapContinuation2.callback = obj;
                return quicksnapContinuation2;
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Starts a run: the instance that createContinuation builds from obj, the completion obj2
        // and this is cast back to this class and stepped once with Unit as the resume value.
        return ((QuicksnapContinuation) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result starts as the resume value. On first entry it is replaced by the suspending
        // call's return value, so both paths reach the shared code below holding the call's
        // result.
        Object result = obj;
        switch (this.caseId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // Label 1 means the background request already finished and obj holds its result.
                // Any label other than 0 or 1 is an illegal state.
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    ResultUnwrapper2.unwrap(obj);
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    StickerFetchState stickerFetchState = (StickerFetchState) this.target;
                    ServiceLocator2 serviceLocator2 = (ServiceLocator2) LazyProvider4.resolve(stickerFetchState.serviceLocatorProvider);
                    FbUserSession fbUserSession = (FbUserSession) this.receiver;
                    Number pageSizeOverride = (Number) this.input;
                    // An explicit size in input wins. Otherwise the size is 36, or 1000 when a
                    // thread key is given and it is not a regular thread. For example, a null
                    // override with a non-regular key gives 1000.
                    int pageSize;
                    if (pageSizeOverride != null) {
                        pageSize = pageSizeOverride.intValue();
                    } else {
                        LazyProvider4.ensureOpen(stickerFetchState.featureGateProvider);
                        pageSize = 36;
                        if (((ThreadKey) this.key) != null) {
                            pageSize = ((ThreadKey) this.key).isRegularThread() ? 36 : 1000;
                        }
                    }
                    String query = stickerFetchState.lastPage.query;
                    LazyProvider4.ensureOpen(stickerFetchState.featureGateProvider);
                    // Access counts as enabled when the thread gate allows it for this session and
                    // key, or failing that, when the community gate does.
                    boolean isEnabledForThread = ((ThreadFeatureGate) LazyProvider4.resolve(stickerFetchState.featureGateProvider)).isEnabledForThread((FbUserSession) this.receiver, (ThreadKey) this.key);
                    if (!isEnabledForThread) {
                        isEnabledForThread = ((ThreadFeatureGate) LazyProvider4.resolve(stickerFetchState.featureGateProvider)).isEnabledForCommunity((FbUserSession) this.receiver, (ThreadKey) this.key);
                    }
                    // isOneToOne ends up true only for one-to-one or advanced-crypto one-to-one
                    // keys, and only when flagValue also reads true.
                    boolean isOneToOne = true;
                    if (!ThreadKey.isOneToOneKey((ThreadKey) this.key)) {
                        if (!((ThreadKey) this.key).isAdvancedCryptoOneToOneType()) {
                            isOneToOne = false;
                        }
                    }
                    if (isOneToOne) {
                        isOneToOne = RuntimeHelpers.localBooleanValueOf(stickerFetchState.flagValue);
                    }
                    // The label is set before the request starts, so a resume after suspension
                    // lands at the result handling below instead of sending the request again.
                    this.label = 1;
                    result = CoroutineLauncher2.launch(this, DispatcherSource.background(), new MsgrAvatarStickerDataSource$stickerRequestPaginated$2(fbUserSession, serviceLocator2, (ThreadKey) this.key, query, (List) this.source, null, pageSize, true, isEnabledForThread, isOneToOne));
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // The request yields an Either: a left value is a failure, and a right value is a
                // StickerPageResult.
                Either either = (Either) result;
                if (either.isLeft) {
                    Object failure = either.left;
                    StickerFetchLogger stickerFetchLogger;
                    Integer num;
                    String reason;
                    // Each known failure type maps to its own reason string under the same error
                    // code. Any other failure type throws.
                    if (failure instanceof TimeoutFailure) {
                        stickerFetchLogger = (StickerFetchLogger) this.param;
                        num = IntConstants.ERROR_CODE;
                        reason = "timeout";
                    } else if (failure instanceof GenericFailure) {
                        stickerFetchLogger = (StickerFetchLogger) this.param;
                        num = IntConstants.ERROR_CODE;
                        reason = "generic_error";
                    } else {
                        if (!(failure instanceof InvalidFailure)) {
                            throw CoroutineUtils.noWhenBranchMatchedException();
                        }
                        stickerFetchLogger = (StickerFetchLogger) this.param;
                        num = IntConstants.ERROR_CODE;
                        reason = "invalid";
                    }
                    stickerFetchLogger.logFailure(num, reason);
                    ((StickerLoadCallback) this.callback).onLoadFailed();
                    // Clearing loadInProgress lets a later load start. Then, if a search holder
                    // exists, each listener registered in its search state is notified.
                    StickerFetchState state = (StickerFetchState) this.target;
                    state.loadInProgress.set(false);
                    StickerSearchHolder searchHolder = state.searchHolder;
                    if (searchHolder != null) {
                        Set listeners = searchHolder.searchState.listeners.keySet();
                        Preconditions2.checkNotNull(listeners);
                        for (StickerSearchListener stickerSearchListener : (Set<StickerSearchListener>) listeners) {
                            stickerSearchListener.onSearchUpdated();
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The page store comes from a lookup through the session. Holding its lock covers
                // annotating, merging, publishing and clearing loadInProgress, so two pages that
                // finish at once through this code are handled one after the other.
                StickerPageStore stickerPageStore = (StickerPageStore) MessagingUtils.getFeatureValue(this.receiver, 164332);
                StickerFetchState state = (StickerFetchState) this.target;
                ThreadKey threadKey = (ThreadKey) this.key;
                synchronized (stickerPageStore) {
                    if (either.isLeft) {
                        throw CoroutineUtils.failureException();
                    }
                    // Left results returned earlier, so from here on the right value is the page
                    // result.
                    StickerPageResult pageResult = (StickerPageResult) either.right;
                    StickerPageInfo pageInfo = pageResult.pageInfo;
                    LazyProvider4.ensureOpen(state.featureGateProvider);
                    // The page size is recomputed from the thread key alone, without the input
                    // override, so the pagination indexes here use 36 or 1000.
                    int pageSize = 36;
                    if (threadKey != null) {
                        pageSize = threadKey.isRegularThread() ? 36 : 1000;
                    }
                    int position = 0;
                    String cursor = pageInfo.cursor;
                    int pageIndex;
                    Number offsetValue;
                    // The cursor is parsed as a numeric offset. A null or unparsable cursor means
                    // page 0.
                    if (cursor != null && (offsetValue = LongParser.parseOrNull(cursor)) != null) {
                        int offset = offsetValue.intValue();
                        // Floor division of the cursor offset by the page size
                        pageIndex = offset / pageSize;
                        // Integer division truncates toward zero, so when the signs differ and
                        // there is a remainder, one is subtracted. With size 36, offset 72 gives
                        // 2, and offset -1 gives 0 and then -1.
                        if ((offset ^ pageSize) < 0 && pageIndex * pageSize != offset) {
                            pageIndex--;
                        }
                    } else {
                        pageIndex = 0;
                    }
                    int totalCount = pageResult.totalCount;
                    // The division rounds up so a partial last page counts: 100 items at size 36
                    // give 3 pages, and 0 items give 0 pages.
                    int pageCount = (int) Math.ceil((double) totalCount / pageSize);
                    List items = pageResult.items;
                    Iterator iterator = items.iterator();
                    // Each item gets its own PaginationInfo holding its zero-based position within
                    // this page. A negative position means the counter has overflowed past
                    // Integer.MAX_VALUE.
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextPosition = position + 1;
                        if (position < 0) {
                            ExceptionsJVM.throwIndexOverflow();
                        }
                        StickerItem stickerItem = (StickerItem) next;
                        PaginationInfo paginationInfo = new PaginationInfo();
                        paginationInfo.pageIndex = pageIndex;
                        paginationInfo.position = position;
                        paginationInfo.pageCount = pageCount;
                        paginationInfo.totalCount = totalCount;
                        // Writing a volatile field here keeps the stores to paginationInfo above
                        // ordered before the object is attached to the item and its renderable.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        stickerItem.metadata.paginationInfo = paginationInfo;
                        StickerRenderable renderable = stickerItem.renderable;
                        // When present, the renderable's pagination target shares the same
                        // PaginationInfo instance as the item metadata.
                        if (renderable != null) {
                            PaginationTarget paginationTarget = renderable.paginationTarget;
                            if (paginationTarget != null) {
                                paginationTarget.paginationInfo = paginationInfo;
                            }
                        }
                        position = nextPosition;
                    }
                    // For each subscriber whose thread is regular, one impression is reported with
                    // the page index, the number of items on this page and the page count.
                    PageLoadObserver pageLoadObserver = state.pageLoadObserver;
                    if (pageLoadObserver != null) {
                        int size = items.size();
                        for (ThreadSubscriber threadSubscriber : (Set<ThreadSubscriber>) pageLoadObserver.owner.subscribers) {
                            ImpressionLogger2 impressionLogger2 = (ImpressionLogger2) LazyProvider4.resolve(threadSubscriber.host.impressionLoggerProvider);
                            if (threadSubscriber.threadKey.isRegularThread()) {
                                LazyProvider4.ensureOpen(impressionLogger2.lazyLogger);
                                ImpressionReporter.report(impressionLogger2.reporter, impressionLogger2.currentSessionKey(), pageIndex, size, pageCount);
                            }
                        }
                    }
                    TriState hasMore = pageResult.hasMore;
                    // This snapshot holds only this page and is published as built unless the
                    // merge below replaces it.
                    StickerSnapshot snapshot = new StickerSnapshot(hasMore, threadKey, items);
                    ThreadKey snapshotKey = snapshot.threadKey;
                    AtomicReference snapshotRef = stickerPageStore.snapshotRef;
                    StickerSnapshot current = (StickerSnapshot) snapshotRef.get();
                    // Merge with the stored snapshot of the same thread
                    if (Preconditions2.areEqual(snapshotKey, current != null ? current.threadKey : null)) {
                        // A merge happens only when the stored snapshot belongs to the same thread
                        // and this page says more pages remain. Otherwise the single-page snapshot
                        // goes to publish unchanged.
                        TriState snapshotHasMore = snapshot.hasMore;
                        TriState yes = TriState.YES;
                        if (snapshotHasMore == yes) {
                            StickerSnapshot previous = (StickerSnapshot) snapshotRef.get();
                            List previousItems;
                            // When nothing is stored, or the stored snapshot has no items, the
                            // merge starts from an empty list.
                            if (previous == null || (previousItems = previous.items) == null) {
                                previousItems = EmptyList.INSTANCE;
                            }
                            LazyProvider4.ensureOpen(stickerPageStore.mergeConfigProvider);
                            List newItems = snapshot.items;
                            Preconditions2.checkNotNullParameter(previousItems, 0);
                            // Only new items that have a renderable produce updates, which are
                            // then keyed by id in a hash map. With duplicate ids, the later item's
                            // update wins.
                            ArrayList updates = CollectionHelpers.newSizedArrayList(newItems, 1);
                            for (StickerItem stickerItem : (List<StickerItem>) newItems) {
                                StickerRenderable renderable = stickerItem.renderable;
                                if (renderable != null) {
                                    String id = stickerItem.id;
                                    Preconditions2.checkNotNullParameter(id, 0);
                                    RenderableUpdate renderableUpdate = new RenderableUpdate();
                                    renderableUpdate.id = id;
                                    renderableUpdate.renderable = renderable;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    updates.add(renderableUpdate);
                                }
                            }
                            int sizeHint = SizeHelpers.collectionSizeOrDefault(updates);
                            int capacity = MapHelpers.mapCapacity(sizeHint);
                            AbstractMap updatesById = CoroutineUtils.newHashMap(capacity);
                            Iterator updateIterator = updates.iterator();
                            while (updateIterator.hasNext()) {
                                Object update = updateIterator.next();
                                updatesById.put(((RenderableUpdate) update).id, update);
                            }
                            AbstractCollection mergedCollection = ListBuilders.withCapacityOf(previousItems);
                            // Stored items keep their order. An item whose id has an update is
                            // rebuilt with the new renderable, and the others are kept as they
                            // were. For example, stored [a, b] and a new page [b', c] give [a, b']
                            // at this point.
                            for (StickerItem stickerItem : (List<StickerItem>) previousItems) {
                                RenderableUpdate renderableUpdate = (RenderableUpdate) updatesById.get(stickerItem.id);
                                if (renderableUpdate != null) {
                                    String id = renderableUpdate.id;
                                    StickerRenderable renderable = renderableUpdate.renderable;
                                    stickerItem = new StickerItem(renderable, id);
                                }
                                mergedCollection.add(stickerItem);
                            }
                            ArrayList mergedItems = ListFactory.toArrayList(mergedCollection);
                            AbstractCollection mergedIds = ListBuilders.withCapacityOf(mergedItems);
                            Iterator mergedIterator = mergedItems.iterator();
                            while (mergedIterator.hasNext()) {
                                mergedIds.add(((StickerItem) mergedIterator.next()).id);
                            }
                            // The ids already in the merged list are collected so that the new
                            // page's items can be checked against them.
                            Set knownIds = SetHelpers.toSet(mergedIds);
                            ArrayList addedItems = ListFactory.newArrayList();
                            // Each new item is offered to addIfKeyAbsent with its id and the known
                            // ids. Whatever lands in addedItems is copied as new StickerItems and
                            // appended after the merged list.
                            for (Object newItem : newItems) {
                                CollectionHelpers.addIfKeyAbsent(((StickerItem) newItem).id, newItem, addedItems, knownIds);
                            }
                            AbstractCollection addedCopies = ListBuilders.withCapacityOf(addedItems);
                            for (StickerItem stickerItem : (ArrayList<StickerItem>) addedItems) {
                                String id = stickerItem.id;
                                StickerRenderable renderable = stickerItem.renderable;
                                addedCopies.add(new StickerItem(renderable, id));
                            }
                            mergedItems.addAll(addedCopies);
                            // The merged snapshot is marked YES for hasMore, matching the
                            // condition that allowed the merge.
                            snapshot = new StickerSnapshot(yes, snapshotKey, mergedItems);
                        }
                    }
                    stickerPageStore.publish(snapshot);
                    // lastPage moves to this page's info, so the next load reads its query from
                    // it. loadInProgress is cleared while the lock is still held.
                    state.lastPage = pageResult.pageInfo;
                    state.loadInProgress.set(false);
                }
                ((StickerLoadCallback) this.callback).onLoadSucceeded();
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    ResultUnwrapper2.unwrap(obj);
                } else {
                    ResultUnwrapper2.unwrap(obj);
                    // Fetches the audiences for the given type. Label 1 makes the resume skip
                    // straight to using the fetched item.
                    PerStoryGlobalAudiences perStoryGlobalAudiences = (PerStoryGlobalAudiences) this.source;
                    AudienceType audienceType = (AudienceType) this.param;
                    this.label = 1;
                    result = perStoryGlobalAudiences.fetchAudiences(audienceType, null, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ListItem4 listItem4 = (ListItem4) result;
                // The result is used only when the policy is enabled for the session. A null item
                // shows an error on the context. A non-null item becomes the new selection, built
                // from its id, type, label and included and excluded lists, and loading then
                // finishes. When the policy is off, the result is dropped.
                if (AudiencePolicy.instance((AudiencePolicy) this.target).isEnabled((FbUserSession) this.input)) {
                    if (listItem4 == null) {
                        AudiencePolicy.showError((Context) this.callback);
                    } else {
                        ((ItemSelectionState) this.key).selection = new AudienceSelection(listItem4.id, listItem4.type, listItem4.label, listItem4.included, listItem4.excluded);
                        ResultWrapper.finishLoading(this.receiver);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // receiver holds the collector passed in by create. It is read into a local first
                // because the field is cleared before suspending.
                FlowEmitter2 continuation4 = (FlowEmitter2) this.receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        throw CoroutineUtils.illegalStateException();
                    }
                    ResultUnwrapper2.unwrap(obj);
                    return Unit.INSTANCE;
                }
                ResultUnwrapper2.unwrap(obj);
                // A fresh UUID names the request: its string goes to the fetcher, and its hash
                // code is the key under which the data source tracks the request.
                UUID generateUuid = UiHelpers3.generateUuid();
                AudienceQuery audienceQuery = QueryHelpers.buildQuery(ThreadViewHelper.newQueryParamSet(), this.input);
                MsgrQuicksnapAudienceDataSourceImpl dataSource = (MsgrQuicksnapAudienceDataSourceImpl) this.target;
                AudienceFetcher audienceFetcher = (AudienceFetcher) LazyProvider4.resolve(dataSource.audienceFetcherRef);
                FbUserSession fbUserSession = (FbUserSession) this.callback;
                CallbackChannelFlow createFlow = audienceFetcher.createFlow((Context) this.param, fbUserSession, audienceQuery, generateUuid.toString());
                AudienceFlowMapper mappedFlow = new AudienceFlowMapper(dataSource, createFlow, 11);
                int hashCode = generateUuid.hashCode();
                AudienceFlowMapper trackedFlow = MsgrQuicksnapAudienceDataSourceImpl.trackRequest(dataSource, AudienceRequestKind.GET_AUDIENCE_LIST, mappedFlow, hashCode);
                // Clearing these slots before suspending drops references that are not needed
                // after resume. On resume, label 1 just returns Unit.
                this.receiver = null;
                this.source = null;
                this.key = null;
                this.label = 1;
                // The tracked flow and the collector are handed to collectInto. If it suspends,
                // the later resume at label 1 returns Unit.
                if (FlowCollectHelper.collectInto(this, trackedFlow, continuation4) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                // callback holds the scope object from create, and it is written back into the
                // field before each suspension.
                Object scope = this.callback;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                String creationId;
                Exception publishError = null;
                // Labels 0 and 1 share the prepare path. Every other label is treated as the
                // resume after enqueueMutation.
                if (label == 0 || label == 1) {
                    MsgrQuicksnapCreationInfo msgrQuicksnapCreationInfo;
                    QuicksnapRequest quicksnapRequest = null;
                    if (label == 0) {
                        ResultUnwrapper2.unwrap(obj);
                        quicksnapRequest = (QuicksnapRequest) this.param;
                        msgrQuicksnapCreationInfo = quicksnapRequest.creationInfo;
                        creationId = msgrQuicksnapCreationInfo.creationId;
                        String replyThreadId = msgrQuicksnapCreationInfo.replyThreadId;
                        // Replies need a thread id and no target; other stories need a target
                        if (StringUtils.isNullOrEmpty(creationId) || msgrQuicksnapCreationInfo.media == null || (replyThreadId != null
                                ? StringUtils.isNullOrEmpty(replyThreadId) || msgrQuicksnapCreationInfo.targetId.length() > 0
                                : StringUtils.isNullOrEmpty(msgrQuicksnapCreationInfo.targetId))) {
                            // For example, a reply with a non-empty thread id and an empty
                            // targetId passes. A reply with a targetId, or a non-reply with an
                            // empty targetId, is rejected with the default code before the engine
                            // is used.
                            return new PublishRejectedResult(creationId, 1, IntConstants.DEFAULT_CODE);
                        }
                    } else {
                        creationId = (String) this.receiver;
                        msgrQuicksnapCreationInfo = (MsgrQuicksnapCreationInfo) this.input;
                    }
                    QuicksnapPreparedPublisher quicksnapPreparedPublisher;
                    ArchiveItem archiveItem;
                    try {
                        if (label == 0) {
                            // The engine runs the prepare task over the creation info, and the
                            // info it returns is what gets serialized. The original info is kept
                            // for the logging below.
                            MsgrQuicksnapCreationInfo preparedInfo = (MsgrQuicksnapCreationInfo) quicksnapRequest.engine.dispatch(QuicksnapTask.of(msgrQuicksnapCreationInfo, quicksnapRequest, 73));
                            CreationInfoSerializer serializer = ((QuicksnapPreparedPublisher) this.target).serializer;
                            // creationId and the original info are stored in fields so they
                            // survive the suspension at label 1.
                            this.callback = scope;
                            this.input = msgrQuicksnapCreationInfo;
                            this.receiver = creationId;
                            this.source = null;
                            this.key = null;
                            this.label = 1;
                            result = serializer.writeCreationInfo(preparedInfo);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUnwrapper2.unwrap(obj);
                        }
                        // The serializer's string result is paired with creationId to build the
                        // ThreadCallback, which the engine turns into the archive item.
                        String uploadId = (String) result;
                        EngineDispatcher engineDispatcher = ((QuicksnapRequest) this.param).engine;
                        quicksnapPreparedPublisher = (QuicksnapPreparedPublisher) this.target;
                        archiveItem = (ArchiveItem) engineDispatcher.dispatch(new ThreadCallback(uploadId, creationId, 2, quicksnapPreparedPublisher));
                    } catch (QuicksnapValidationException e) {
                        return new PublishRejectedResult(creationId, 1, IntConstants.SECONDARY_CODE);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        QuicksnapPreparedPublisher.reportFailure((QuicksnapPreparedPublisher) this.target, e, "prepare_publish");
                        return new PublishRejectedResult(creationId, 1, IntConstants.DEFAULT_CODE);
                    }
                    try {
                        // Logging is best effort: any Throwable from recording the entry point or
                        // from enqueuing the annotation is logged, and publishing continues.
                        Provider4 provider4 = quicksnapPreparedPublisher.annotationRecorderRef.provider;
                        ((AnnotationRecorder) provider4.get()).record(msgrQuicksnapCreationInfo.entryPoint, creationId);
                        AnnotationRecorder annotationRecorder = (AnnotationRecorder) provider4.get();
                        String mediaSource = msgrQuicksnapCreationInfo.source;
                        // The recipient count is 1 for a reply. For a story that is not all
                        // friends, it is the recipient list size when that is positive. Otherwise
                        // it is null, as for all friends or an empty list.
                        Integer recipientCount;
                        if (msgrQuicksnapCreationInfo.replyThreadId != null) {
                            recipientCount = 1;
                        } else if (!msgrQuicksnapCreationInfo.isAllFriends) {
                            int size = msgrQuicksnapCreationInfo.recipients.size();
                            recipientCount = size;
                            if (size <= 0) {
                                recipientCount = null;
                            }
                        } else {
                            recipientCount = null;
                        }
                        // The mode checks run in order, so a reply wins over any audience flag,
                        // and close friends wins over family and all friends.
                        String publishMode = msgrQuicksnapCreationInfo.replyThreadId != null ? "reply"
                                : msgrQuicksnapCreationInfo.isCloseFriends ? "close_friends"
                                : msgrQuicksnapCreationInfo.isFamily ? "family"
                                : msgrQuicksnapCreationInfo.isAllFriends ? "all_friends" : "regular";
                        AnnotationRecorder.loggerOf(annotationRecorder).enqueue(creationId, new AnnotationTask(recipientCount, annotationRecorder, publishMode, mediaSource, 3), 553066561);
                    } catch (Throwable th) {
                        ResultUnwrapper2.logFailure(th);
                    }
                    try {
                        MutationEngine mutationEngine = (MutationEngine) LazyProvider4.resolve(quicksnapPreparedPublisher.mutationEngine);
                        // Only the scope and creationId need to survive the suspension at label 2,
                        // so the other slots are cleared.
                        this.callback = scope;
                        this.input = null;
                        this.receiver = creationId;
                        this.source = null;
                        this.key = null;
                        this.label = 2;
                        if (mutationEngine.enqueueMutation(archiveItem, this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A non-cancellation error from enqueueing is kept and handled by the
                        // failure path below instead of being thrown.
                        publishError = e;
                    }
                } else {
                    creationId = (String) this.receiver;
                    try {
                        // On resume, a failed enqueue surfaces from unwrap as an exception and
                        // becomes publishError, while cancellation still propagates.
                        ResultUnwrapper2.unwrap(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        publishError = e;
                    }
                }
                // With no error so far, the success result is built for creationId. An error in
                // that step also falls through to the failure path.
                if (publishError == null) {
                    try {
                        Preconditions2.checkNotNullParameter(creationId, 0);
                        return new Fun(creationId, 1, false);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        publishError = e;
                    }
                }
                // Failure path: the error is reported under publish, the failure is recorded for
                // creationId on a best-effort basis, and a failed result is returned instead of
                // throwing.
                QuicksnapPreparedPublisher failedPublisher = (QuicksnapPreparedPublisher) this.target;
                QuicksnapPreparedPublisher.reportFailure(failedPublisher, publishError, "publish");
                try {
                    ((AnnotationRecorder) LazyProvider4.resolve(failedPublisher.annotationRecorderRef)).recordFailure(creationId);
                } catch (Throwable th) {
                    ResultUnwrapper2.logFailure(th);
                }
                Preconditions2.checkExpressionNotNull(creationId);
                return new PublishFailedResult(creationId, 1, false);
            }
        }
    }
}

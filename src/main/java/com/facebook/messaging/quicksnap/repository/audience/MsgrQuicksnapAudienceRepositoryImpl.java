/*
 * Supplies and edits the session user's audience lists. Reads go through fetchAudienceLists, which
 * serves lists from the volatile audience cache when they are young enough and otherwise from the
 * data source, and always combines them with the shared AudienceStateHolder state flow.
 * fetchFlaggedLists and reconcileAudienceLists use fetchFreshAudienceLists, a network read tied to
 * the flag store generation. The three mutations are hand-written coroutine state machines. Each
 * calls ensureSessionReady, sends a MutationInput to the data source, releases the audience cache
 * handle, applies the returned audience to the state holder, calls ensureSessionReady again and
 * returns whether the response holds a non-empty string field.
 */
package com.facebook.messaging.quicksnap.repository.audience;

import app.messaging.AppContextProvider;
import kotlinx.coroutines.sync.Mutex;
import X.ArchiveGridMapper;
import X.ArchiveGridMapperPlain;
import X.AudienceCacheEntry;
import X.AudienceContinuation;
import X.AudienceFetchType;
import X.AudienceFlagStore;
import X.AudienceIterators;
import app.messaging.AudienceKind;
import X.AudienceLambda;
import X.AudienceListsResult;
import X.AudienceMapper;
import X.AudienceMutationContinuation;
import X.AudienceNodeData;
import X.AudienceNodeModel;
import X.AudiencePermissionsContinuation;
import X.AudienceRepositoryContinuation;
import X.AudienceState;
import X.AudienceStateHolder;
import app.messaging.CollectionFactory;
import X.CombinedFlow2;
import X.CombinerLambda;
import kotlin.coroutines.Continuation;
import X.CoroutineAwaiter;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import X.CoroutineSingletons;
import X.CreateAudienceResultModel;
import X.CreateAudienceRootModel;
import X.DispatcherHolder;
import app.messaging.DispatcherProvider;
import X.FeatureFlags4;
import X.FlagChecks;
import app.messaging.FlowCombiner;
import X.FlowFactory;
import X.FlowOperators;
import app.messaging.FlowSource;
import X.FlowTransformer;
import X.GraphQlTree;
import app.messaging.ListCopier2;
import app.messaging.MapFactory2;
import X.MultiMessageComposeStates;
import X.MutationInput;
import app.messaging.Preconditions2;
import X.QueryTag;
import X.RefCountedHandle;
import X.RenameAudienceRootModel;
import app.messaging.ResultUnwrapper2;
import X.RetryingFlowCollector;
import app.messaging.ServiceLocator7;
import X.SingleValueFlow2;
import kotlinx.coroutines.flow.MutableStateFlow;
import X.StateFlowView;
import X.SuspendFlow;
import X.SuspendLambdaWithArg;
import X.SuspendLambdaWithIntArg;
import X.SuspendLambdaWithOwner;
import X.UpdateAudienceResultModel;
import X.UpdateAudienceRootModel;
import X.ValueSupplier;
import X.ViewHelpers4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl;
import com.facebook.messaging.quicksnap.data.datasource.audience.MsgrQuicksnapAudienceDataSourceImpl$readAudienceLists$2;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import android.app.Application;
import android.os.SystemClock;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Collaborators are held as ServiceLocator7 providers and resolved at each use, so every method
 * calls ServiceLocator7.get before it touches the data source, the state holder or the feature
 * flags.
 */
public final class MsgrQuicksnapAudienceRepositoryImpl {

    public FbUserSession userSession;
    public ServiceLocator7 configProvider;
    public ServiceLocator7 dataSourceProvider;
    public ServiceLocator7 parserProvider;
    public ServiceLocator7 stateProvider;
    /**
     * Every read of its generation in this class synchronizes on the store itself.
     */
    public AudienceFlagStore flagStore;
    public Mutex dispatcher;
    /**
     * This field may be null. Each method copies it into a local once, so the null check and the
     * later uses see the same handle. Its entry, state and version are read inside
     * synchronized(cache) blocks.
     */
    public volatile RefCountedHandle audienceCache;

    /**
     * Returns the audience lists flow combined with the state holder's state. When the cache may
     * be used, the source is a single cached value. Otherwise it is a network read mapped through
     * a transformer and preceded by a start step that receives the cache version captured at call
     * time, or null when there is no cache.
     */
    public static final CombinedFlow2 fetchAudienceLists(MsgrQuicksnapAudienceRepositoryImpl repository, boolean forceFresh, boolean networkOnly) {
        RefCountedHandle cache = repository.audienceCache;
        Integer cacheVersion = null;
        FlowSource flow;
        // The labeled block lets a cache hit skip the network setup and go straight to the final
        // combine, with flow already assigned.
        cached: {
            // networkOnly bypasses the cache completely, and so does a missing handle.
            if (!networkOnly && cache != null) {
                AudienceListsResult cachedLists;
                // Entry, state and timestamp are read under the handle's lock so they form one
                // snapshot. A zero state or a forced refresh falls through to the network. For
                // example, fetchedAt 1000 and now 21601000 give an age of exactly 21600000, which
                // is not below the limit, so the network is used.
                synchronized (cache) {
                    AudienceCacheEntry entry = cache.entry;
                    cachedLists = null;
                    // Cached lists are served only while younger than six hours
                    if (entry != null && cache.state != 0 && !forceFresh && SystemClock.elapsedRealtime() - entry.fetchedAt < 21600000L) {
                        cachedLists = entry.lists;
                    }
                }
                // A cache hit is wrapped in ArchiveGridMapperPlain and emitted once.
                // reconcileAudienceLists checks for this same type.
                if (cachedLists != null) {
                    ArchiveGridMapperPlain success = new ArchiveGridMapperPlain(cachedLists);
                    flow = new SingleValueFlow2(success);
                    break cached;
                }
            }
            MsgrQuicksnapAudienceDataSourceImpl dataSource = (MsgrQuicksnapAudienceDataSourceImpl) ServiceLocator7.get(repository.dataSourceProvider);
            FbUserSession session = repository.userSession;
            Application application = AppContextProvider.getApplication();
            Preconditions2.checkNotNull(session);
            AudienceFetchType fetchType = AudienceFetchType.FETCH_AUDIENCE_LIST;
            QueryTag tag = QueryTag.of(168);
            // The data source read gets the same 21600000 ms limit as the in-memory cache,
            // together with both caller flags.
            MsgrQuicksnapAudienceDataSourceImpl$readAudienceLists$2 readLists = new MsgrQuicksnapAudienceDataSourceImpl$readAudienceLists$2(application,
                    session, dataSource, fetchType, null, tag, 21600000L, forceFresh, networkOnly);
            SuspendFlow networkFlow = new SuspendFlow(readLists);
            // The cache version is captured now, before collection starts, and passed to the start
            // step. With no handle it stays null.
            if (cache != null) {
                int version;
                synchronized (cache) {
                    version = cache.version;
                }
                cacheVersion = version;
            }
            SuspendLambdaWithOwner mapper = new SuspendLambdaWithOwner(repository, null, 19);
            FlowTransformer transformed = new FlowTransformer(mapper, networkFlow, 4);
            flow = FlowOperators.withStart(new SuspendLambdaWithArg(repository, null, cacheVersion, 45), transformed);
        }
        // Whichever source was chosen, it is combined with the state holder's state flow, using
        // the same combiner type and argument as the flag-store branch in the fetchFlaggedLists
        // lambda.
        StateFlowView state = ((AudienceStateHolder) ServiceLocator7.get(repository.stateProvider)).state;
        return FlowCombiner.combineFlows(new CombinerLambda(8, null), flow, state);
    }

    /**
     * Builds a forced, network-only read with fetch type FETCH_AUDIENCE_LIST_FRESH and a zero age
     * limit, and never consults the cache entry. The mapped network flow is wrapped twice. The
     * inner wrapper has a start step that carries the cache version, or null. The outer wrapper
     * has a step that carries the given flag store generation.
     */
    public static final RetryingFlowCollector fetchFreshAudienceLists(MsgrQuicksnapAudienceRepositoryImpl repository, int generation) {
        MsgrQuicksnapAudienceDataSourceImpl dataSource = (MsgrQuicksnapAudienceDataSourceImpl) ServiceLocator7.get(repository.dataSourceProvider);
        FbUserSession session = repository.userSession;
        Application application = AppContextProvider.getApplication();
        Preconditions2.checkNotNull(session);
        AudienceFetchType fetchType = AudienceFetchType.FETCH_AUDIENCE_LIST_FRESH;
        QueryTag tag = QueryTag.of(167);
        MsgrQuicksnapAudienceDataSourceImpl$readAudienceLists$2 readLists = new MsgrQuicksnapAudienceDataSourceImpl$readAudienceLists$2(application,
                session, dataSource, fetchType, null, tag, 0L, true, true);
        SuspendFlow networkFlow = new SuspendFlow(readLists);
        RefCountedHandle cache = repository.audienceCache;
        Integer cacheVersion;
        if (cache != null) {
            int version;
            synchronized (cache) {
                version = cache.version;
            }
            cacheVersion = version;
        } else {
            cacheVersion = null;
        }
        // The mapper and transformer are built exactly as in fetchAudienceLists, so both read
        // paths map network results through the same kind of mapper.
        SuspendLambdaWithOwner mapper = new SuspendLambdaWithOwner(repository, null, 19);
        FlowTransformer transformed = new FlowTransformer(mapper, networkFlow, 4);
        SuspendLambdaWithArg onStart = new SuspendLambdaWithArg(repository, null, cacheVersion, 45);
        RetryingFlowCollector started = new RetryingFlowCollector(onStart, transformed, 2);
        SuspendLambdaWithIntArg generationStep = new SuspendLambdaWithIntArg(repository, null, generation, 7);
        return new RetryingFlowCollector(generationStep, started, 2);
    }

    /**
     * Runs the session lambda on the combined dispatcher only when ensureSession is set, and
     * otherwise returns at once. Only the suspension marker is passed back. Any completed result
     * is replaced by Unit, so callers only compare against COROUTINE_SUSPENDED to decide whether
     * to return.
     */
    public static final Object ensureSessionReady(FbUserSession userSession, FeatureFlags4 featureFlags, Continuation cont) {
        if (featureFlags.ensureSession) {
            Object result = CoroutineLauncher2.runWithContext(cont,
                    FlowFactory.combine(DispatcherProvider.get(), DispatcherHolder.defaultDispatcher),
                    AudienceLambda.createLambda(userSession, null, 54));
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches fresh lists and uses them to refresh audiences in the state holder and entries in
     * its pending list. State 0 snapshots the ids and starts the fetch. State 1 resumes with the
     * fetched response. State 2 resumes inside the add loop.
     */
    public static final Object reconcileAudienceLists(MsgrQuicksnapAudienceRepositoryImpl repository, Continuation cont) {
        int reuse;
        // A continuation is reused only if it is an AudiencePermissionsContinuation with variant 0
        // and its high bit is set. Otherwise a new one wraps the caller's continuation.
        if (cont instanceof AudiencePermissionsContinuation) {
            int variant = ((AudiencePermissionsContinuation) cont).variant;
            reuse = 1;
            if (variant != 0) {
                reuse = 0;
            }
        } else {
            reuse = 0;
        }
        AudiencePermissionsContinuation continuation;
        resolved: {
            if (reuse != 0) {
                continuation = (AudiencePermissionsContinuation) cont;
                int stateBits = continuation.stateBits;
                // The high bit marks a continuation that is being resumed
                if ((stateBits & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the high bit; for example, 0x80000001
                    // becomes state 1.
                    continuation.stateBits = stateBits - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation = new AudiencePermissionsContinuation(repository, cont, 0);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.stateBits;
        AudienceStateHolder holder;
        Map listIndex;
        Iterator iterator;
        int index;
        resumed: {
            List priorLists;
            // In state 2 the iterator, index map and holder are restored from the continuation,
            // and the method continues directly in the add loop.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineErrors.illegalState();
                    }
                    index = continuation.savedIndex;
                    iterator = (Iterator) continuation.savedItem;
                    listIndex = (Map) continuation.savedList;
                    holder = (AudienceStateHolder) continuation.savedState;
                    ResultUnwrapper2.throwIfFailure(result);
                    break resumed;
                }
                priorLists = (List) continuation.savedValue;
                holder = (AudienceStateHolder) continuation.savedState;
                ResultUnwrapper2.throwIfFailure(result);
            } else {
                ResultUnwrapper2.throwIfFailure(result);
                holder = (AudienceStateHolder) ServiceLocator7.get(repository.stateProvider);
                // The ids present before the fetch are snapshotted so they can be compared with
                // the ids present after it.
                priorLists = ((AudienceState) holder.state.getValue()).ids;
                AudienceFlagStore store = repository.flagStore;
                int generation;
                synchronized (store) {
                    generation = store.generation;
                }
                RetryingFlowCollector freshFlow = fetchFreshAudienceLists(repository, generation);
                AudienceLambda predicate = new AudienceLambda(53, null);
                // Holder and prior ids are saved before the wait, because a resume in state 1 has
                // only the continuation fields to restore them from.
                continuation.savedState = holder;
                continuation.savedValue = priorLists;
                continuation.stateBits = 1;
                // The awaited value arrives either as this direct return or, after suspension, as
                // continuation.result on re-entry in state 1.
                result = CoroutineAwaiter.awaitResult(continuation, predicate, freshFlow);
                if (result == suspended) {
                    return suspended;
                }
            }
            ArchiveGridMapper response = (ArchiveGridMapper) result;
            // Any response other than ArchiveGridMapperPlain returns Unit without touching the
            // state holder or the pending list.
            if (!(response instanceof ArchiveGridMapperPlain)) {
                return Unit.INSTANCE;
            }
            // Current ids are split by membership in the prior snapshot. For example, prior [A, B]
            // and current [B, C] give kept [B] and added [C].
            List currentLists = ((AudienceState) holder.state.getValue()).ids;
            AbstractCollection keptLists = CollectionFactory.newCollection();
            AbstractCollection addedLists = CollectionFactory.newCollection();
            for (Object item : currentLists) {
                if (priorLists.contains(item)) {
                    keptLists.add(item);
                    continue;
                }
                addedLists.add(item);
            }
            List freshLists = ((AudienceListsResult) ((ArchiveGridMapperPlain) response).value).lists;
            // Fresh lists are indexed by id. If an id appears twice, the later list in fetch order
            // wins, because put overwrites.
            AbstractMap freshById = CoroutineErrors.newHashMapSized(ListCopier2.immutableCopy(freshLists));
            for (Object item : freshLists) {
                freshById.put(((MsgrQuicksnapAudienceList) item).id, item);
            }
            AbstractCollection addedIds = ListCopier2.mutableCopy(addedLists);
            Iterator addedIterator = addedLists.iterator();
            while (addedIterator.hasNext()) {
                addedIds.add(AudienceIterators.nextAudienceList(addedIterator).id);
            }
            // listIndex is used twice: for the kept lists just below and for the pending list at
            // the end. It is also saved in the continuation while the add loop runs.
            listIndex = MapFactory2.mapByKeys(addedIds, freshById);
            AbstractCollection updatedLists = CollectionFactory.newCollection();
            Iterator keptIterator = keptLists.iterator();
            // A kept list with no entry in listIndex is skipped, so nothing is added for it.
            while (keptIterator.hasNext()) {
                Object updated = listIndex.get(AudienceIterators.nextAudienceList(keptIterator).id);
                if (updated != null) {
                    updatedLists.add(updated);
                }
            }
            iterator = updatedLists.iterator();
            index = 0;
        }
        // Before each addAudience call, every local the loop needs is stored and the state is set
        // to 2, so a resume in state 2 continues with this same iterator.
        while (iterator.hasNext()) {
            MsgrQuicksnapAudienceList list = (MsgrQuicksnapAudienceList) iterator.next();
            continuation.savedState = holder;
            continuation.savedValue = null;
            continuation.savedList = listIndex;
            continuation.savedItem = iterator;
            continuation.savedIndex = index;
            continuation.stateBits = 2;
            holder.addAudience(list);
        }
        // The pending list is rebuilt by id. An entry with a match in listIndex is replaced by
        // that match, and other entries are kept as they are. A null pending list stays null.
        List pendingList = holder.pendingList;
        ArrayList replacedList;
        if (pendingList != null) {
            replacedList = ListCopier2.mutableCopy(pendingList);
            Iterator pendingIterator = pendingList.iterator();
            while (pendingIterator.hasNext()) {
                MsgrQuicksnapAudienceList list = AudienceIterators.nextAudienceList(pendingIterator);
                Object entry = list;
                Object updated = listIndex.get(list.id);
                if (updated != null) {
                    entry = updated;
                }
                replacedList.add(entry);
            }
        } else {
            replacedList = null;
        }
        holder.pendingList = replacedList;
        return Unit.INSTANCE;
    }

    /**
     * Creates an audience. The return value is either a boxed Boolean telling whether the create
     * root of the response has a non-empty string field, or the suspension marker. State 1 follows
     * the first ensureSessionReady and restores the arguments. State 2 follows the network call.
     * States 3 and 4 restore the response from savedAux2 and lead to the second ensureSessionReady
     * and then to the final check.
     */
    public Object createAudience(AudienceKind audienceType, String clientMutationId, String audienceName, String audienceEmoji,
                                 List members, Continuation cont) {
        Object kind = audienceType;
        List memberIds = members;
        String emoji = audienceEmoji;
        int reuse;
        // Only an AudienceRepositoryContinuation with variant 0 and the high bit set is resumed.
        // Otherwise a new one is made around the caller's continuation.
        if (cont instanceof AudienceRepositoryContinuation) {
            int variant = ((AudienceRepositoryContinuation) cont).variant;
            reuse = 1;
            if (variant != 0) {
                reuse = 0;
            }
        } else {
            reuse = 0;
        }
        AudienceRepositoryContinuation continuation;
        resolved: {
            if (reuse != 0) {
                continuation = (AudienceRepositoryContinuation) cont;
                int stateBits = continuation.stateBits;
                if ((stateBits & 0x80000000) != 0) {
                    continuation.stateBits = stateBits - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation = new AudienceRepositoryContinuation(this, cont, 0);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.stateBits;
        ArchiveGridMapper response;
        finished: {
            stored: {
                created: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        throw CoroutineErrors.illegalState();
                                    }
                                    response = (ArchiveGridMapper) continuation.savedAux2;
                                    ResultUnwrapper2.throwIfFailure(result);
                                    break finished;
                                }
                                response = (ArchiveGridMapper) continuation.savedAux2;
                                ResultUnwrapper2.throwIfFailure(result);
                                break stored;
                            }
                            ResultUnwrapper2.throwIfFailure(result);
                            break created;
                        }
                        kind = continuation.savedAux;
                        memberIds = (List) continuation.savedItem;
                        emoji = (String) continuation.savedList;
                        audienceName = (String) continuation.savedValue;
                        clientMutationId = (String) continuation.savedState;
                        ResultUnwrapper2.throwIfFailure(result);
                    } else {
                        ResultUnwrapper2.throwIfFailure(result);
                        FbUserSession session = userSession;
                        FeatureFlags4 featureFlags = (FeatureFlags4) ServiceLocator7.get(configProvider);
                        // All arguments are saved before the first suspension point, because a
                        // resume in state 1 can only restore them from the continuation.
                        continuation.savedState = clientMutationId;
                        continuation.savedValue = audienceName;
                        continuation.savedList = audienceEmoji;
                        continuation.savedItem = members;
                        continuation.savedAux = audienceType;
                        continuation.stateBits = 1;
                        if (ensureSessionReady(session, featureFlags, continuation) == suspended) {
                            return suspended;
                        }
                    }
                    // The input is built after the session step from the locals, which hold either
                    // the original or the restored arguments, so direct and resumed runs build the
                    // same input.
                    MutationInput mutationInput = new MutationInput(79);
                    mutationInput.putRequiredStringField(emoji, "audience_emoji");
                    mutationInput.putRequiredStringField(audienceName, "audience_name");
                    mutationInput.putRequiredStringField(clientMutationId, "client_mutation_id");
                    Preconditions2.checkNotNullParameter(memberIds, 0);
                    mutationInput.putListField("members", memberIds);
                    mutationInput.putObjectField("audience_type", MultiMessageComposeStates.mapSaveToPlaceType(kind));
                    MsgrQuicksnapAudienceDataSourceImpl dataSource = (MsgrQuicksnapAudienceDataSourceImpl) ServiceLocator7.get(dataSourceProvider);
                    FbUserSession session = userSession;
                    Application application = AppContextProvider.getApplication();
                    // The saved arguments are cleared before the network call, so the continuation
                    // does not keep them while suspended.
                    continuation.savedState = null;
                    continuation.savedValue = null;
                    continuation.savedList = null;
                    continuation.savedItem = null;
                    continuation.savedAux = null;
                    continuation.stateBits = 2;
                    result = dataSource.createAudience(application, session, mutationInput, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                response = (ArchiveGridMapper) result;
                // The audience cache handle is released after every completed create call, whether
                // or not the response can be parsed.
                RefCountedHandle handle = audienceCache;
                if (handle != null) {
                    handle.release();
                }
                // The new audience is read from the response along the path root, result, node
                // data. A null at any step skips the state update but still reaches the second
                // session step and the final check.
                GraphQlTree tree = (GraphQlTree) ResourceCoroutineExtKt.toGraphQlTree(response);
                if (tree != null) {
                    GraphQlTree mutationTree = CoroutineErrors.getChildTree(tree, CreateAudienceRootModel.class, -326983609, 980585821);
                    if (mutationTree != null) {
                        GraphQlTree audienceTree = CoroutineErrors.getChildTree(mutationTree, CreateAudienceResultModel.class, 975628804, -817614217);
                        if (audienceTree != null) {
                            AudienceNodeData data = (AudienceNodeData) audienceTree.getCachedReinterpret(-1274999891, AudienceNodeModel.class, -675688495);
                            ServiceLocator7.ensureOpen(parserProvider);
                            MsgrQuicksnapAudienceList audienceList = AudienceMapper.toAudienceList(data);
                            if (audienceList != null) {
                                AudienceStateHolder stateHolder = (AudienceStateHolder) ServiceLocator7.get(stateProvider);
                                continuation.savedState = null;
                                continuation.savedValue = null;
                                continuation.savedList = null;
                                continuation.savedItem = null;
                                continuation.savedAux = null;
                                // Only the response is kept, in savedAux2, because the remaining
                                // steps need nothing else.
                                continuation.savedAux2 = response;
                                continuation.stateBits = 3;
                                // The membership check and the append happen under the holder's
                                // lock, so both see one state value. An id already in idSet leaves
                                // the state unchanged. A new id gets a pendingMap entry from
                                // idFactory, and the list is appended to audiences while ids and
                                // idSet are passed on unchanged.
                                synchronized (stateHolder.lock) {
                                    MutableStateFlow currentState = stateHolder.mutableState;
                                    AudienceState currentValue = (AudienceState) currentState.getValue();
                                    Set idSet = currentValue.idSet;
                                    String id = audienceList.id;
                                    if (!idSet.contains(id)) {
                                        stateHolder.pendingMap.put(id, ((ValueSupplier) stateHolder.idFactory).invoke());
                                        currentState.setValue(AudienceState.create(
                                                ViewHelpers4.concatWithSingleton(currentValue.audiences, audienceList),
                                                currentValue.ids, currentValue.idSet));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // ensureSessionReady runs again after the response is handled, in state 4, with the
            // response saved so the result can still be computed after a resume.
            FbUserSession session = userSession;
            FeatureFlags4 featureFlags = (FeatureFlags4) ServiceLocator7.get(configProvider);
            continuation.savedState = null;
            continuation.savedValue = null;
            continuation.savedList = null;
            continuation.savedItem = null;
            continuation.savedAux = null;
            continuation.savedAux2 = response;
            continuation.stateBits = 4;
            if (ensureSessionReady(session, featureFlags, continuation) == suspended) {
                return suspended;
            }
        }
        // The result depends only on the response. It is true when the create root exists and its
        // string field is non-null and non-empty; an empty string, for example, gives false.
        GraphQlTree tree = (GraphQlTree) ResourceCoroutineExtKt.toGraphQlTree(response);
        boolean created;
        if (tree != null) {
            GraphQlTree mutationTree = CoroutineErrors.getChildTree(tree, CreateAudienceRootModel.class, -326983609, 980585821);
            if (mutationTree != null) {
                String value = mutationTree.getCachedNullableString(1210412029);
                created = value != null && value.length() > 0;
            } else {
                created = false;
            }
        } else {
            created = false;
        }
        return created;
    }

    /**
     * Sends an update with member ids to add and to remove, plus name, emoji and ids. It adds the
     * returned audience to the state holder and returns whether the update root's string field is
     * non-empty. It uses the same five states as createAudience, with the arguments in spilledRef0
     * to spilledRef5 and the response in spilledRef7.
     */
    public Object updateAudienceMembers(String clientMutationId, String audienceId, String audienceName,
                                        String audienceEmoji, List addMemberIds, List removeMemberIds, Continuation cont) {
        List addIds = addMemberIds;
        List removeIds = removeMemberIds;
        AudienceMutationContinuation continuation;
        resolved: {
            // Here any AudienceMutationContinuation with the high bit set is resumed; there is no
            // variant check.
            if (cont instanceof AudienceMutationContinuation) {
                continuation = (AudienceMutationContinuation) cont;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            continuation = new AudienceMutationContinuation(this, cont);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        ArchiveGridMapper response;
        finished: {
            stored: {
                updated: {
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        throw CoroutineErrors.illegalState();
                                    }
                                    response = (ArchiveGridMapper) continuation.spilledRef7;
                                    ResultUnwrapper2.throwIfFailure(result);
                                    break finished;
                                }
                                response = (ArchiveGridMapper) continuation.spilledRef7;
                                ResultUnwrapper2.throwIfFailure(result);
                                break stored;
                            }
                            ResultUnwrapper2.throwIfFailure(result);
                            break updated;
                        }
                        removeIds = (List) continuation.spilledRef5;
                        addIds = (List) continuation.spilledRef4;
                        audienceEmoji = (String) continuation.spilledRef3;
                        audienceName = (String) continuation.spilledRef2;
                        audienceId = (String) continuation.spilledRef1;
                        clientMutationId = (String) continuation.spilledRef0;
                        ResultUnwrapper2.throwIfFailure(result);
                    } else {
                        ResultUnwrapper2.throwIfFailure(result);
                        FbUserSession session = userSession;
                        FeatureFlags4 featureFlags = (FeatureFlags4) ServiceLocator7.get(configProvider);
                        // All six arguments are saved before the first suspension, so a resume in
                        // state 1 can restore them.
                        continuation.spilledRef0 = clientMutationId;
                        continuation.spilledRef1 = audienceId;
                        continuation.spilledRef2 = audienceName;
                        continuation.spilledRef3 = audienceEmoji;
                        continuation.spilledRef4 = addMemberIds;
                        continuation.spilledRef5 = removeMemberIds;
                        continuation.label = 1;
                        if (ensureSessionReady(session, featureFlags, continuation) == suspended) {
                            return suspended;
                        }
                    }
                    // Both id lists must be non-null. They are written as list fields, while the
                    // four strings go in as required fields.
                    MutationInput mutationInput = new MutationInput(81);
                    Preconditions2.checkNotNull(addIds);
                    mutationInput.putListField("add_member_ids", addIds);
                    mutationInput.putRequiredStringField(audienceEmoji, "audience_emoji");
                    mutationInput.putRequiredStringField(audienceId, "audience_id");
                    mutationInput.putRequiredStringField(audienceName, "audience_name");
                    mutationInput.putRequiredStringField(clientMutationId, "client_mutation_id");
                    Preconditions2.checkNotNull(removeIds);
                    mutationInput.putListField("remove_member_ids", removeIds);
                    MsgrQuicksnapAudienceDataSourceImpl dataSource = (MsgrQuicksnapAudienceDataSourceImpl) ServiceLocator7.get(dataSourceProvider);
                    FbUserSession session = userSession;
                    Application application = AppContextProvider.getApplication();
                    // Every spill slot is cleared before the network call, so no argument stays
                    // referenced while suspended.
                    continuation.spilledRef0 = null;
                    continuation.spilledRef1 = null;
                    continuation.spilledRef2 = null;
                    continuation.spilledRef3 = null;
                    continuation.spilledRef4 = null;
                    continuation.spilledRef5 = null;
                    continuation.spilledRef6 = null;
                    continuation.label = 2;
                    result = dataSource.updateAudienceMembers(application, session, mutationInput, continuation);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                response = (ArchiveGridMapper) result;
                // The cache handle is released after every completed update call, before the
                // response is parsed.
                RefCountedHandle handle = audienceCache;
                if (handle != null) {
                    handle.release();
                }
                GraphQlTree tree = (GraphQlTree) ResourceCoroutineExtKt.toGraphQlTree(response);
                if (tree != null) {
                    GraphQlTree mutationTree = CoroutineErrors.getChildTree(tree, UpdateAudienceRootModel.class, -1260209415, 2057525333);
                    if (mutationTree != null) {
                        GraphQlTree audienceTree = CoroutineErrors.getChildTree(mutationTree, UpdateAudienceResultModel.class, 975628804, 1095863953);
                        if (audienceTree != null) {
                            AudienceNodeData data = (AudienceNodeData) audienceTree.getCachedReinterpret(-1274999891, AudienceNodeModel.class, -675688495);
                            ServiceLocator7.ensureOpen(parserProvider);
                            MsgrQuicksnapAudienceList audienceList = AudienceMapper.toAudienceList(data);
                            if (audienceList != null) {
                                AudienceStateHolder stateHolder = (AudienceStateHolder) ServiceLocator7.get(stateProvider);
                                // Every spill slot except spilledRef7 is cleared and state 3 is
                                // set before addAudience, the same pattern the loop in
                                // reconcileAudienceLists follows.
                                continuation.spilledRef0 = null;
                                continuation.spilledRef1 = null;
                                continuation.spilledRef2 = null;
                                continuation.spilledRef3 = null;
                                continuation.spilledRef4 = null;
                                continuation.spilledRef5 = null;
                                continuation.spilledRef6 = null;
                                continuation.spilledRef7 = response;
                                continuation.spilledRef8 = null;
                                continuation.spilledRef9 = null;
                                continuation.spilledRef10 = null;
                                continuation.spilledRef11 = null;
                                continuation.spilledInt0 = 0;
                                continuation.spilledInt1 = 0;
                                continuation.label = 3;
                                // Unlike createAudience, this path passes the returned list to
                                // addAudience with no idSet check in this method.
                                stateHolder.addAudience(audienceList);
                            }
                        }
                    }
                }
            }
            FbUserSession session = userSession;
            FeatureFlags4 featureFlags = (FeatureFlags4) ServiceLocator7.get(configProvider);
            continuation.spilledRef0 = null;
            continuation.spilledRef1 = null;
            continuation.spilledRef2 = null;
            continuation.spilledRef3 = null;
            continuation.spilledRef4 = null;
            continuation.spilledRef5 = null;
            continuation.spilledRef6 = null;
            // The response is saved so the final check can run after a resume in state 4.
            continuation.spilledRef7 = response;
            continuation.spilledRef8 = null;
            continuation.spilledRef9 = null;
            continuation.spilledRef10 = null;
            continuation.spilledRef11 = null;
            continuation.label = 4;
            if (ensureSessionReady(session, featureFlags, continuation) == suspended) {
                return suspended;
            }
        }
        // Returns true only when the update root exists and its string field is non-null and
        // non-empty.
        GraphQlTree tree = (GraphQlTree) ResourceCoroutineExtKt.toGraphQlTree(response);
        boolean updated;
        if (tree != null) {
            GraphQlTree mutationTree = CoroutineErrors.getChildTree(tree, UpdateAudienceRootModel.class, -1260209415, 2057525333);
            if (mutationTree != null) {
                String value = mutationTree.getCachedNullableString(914102582);
                updated = value != null && value.length() > 0;
            } else {
                updated = false;
            }
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * Sends a mutation built only from the audience id and the client mutation id. The return
     * value is either a boxed Boolean that is true only when the rename root's string field is
     * non-empty, or the suspension marker. On success it calls removeAudience on the state holder
     * with the audience id. The continuation's label field carries the success flag across states
     * 3 and 4.
     */
    public Object renameAudience(String clientMutationId, String audienceId, Continuation cont) {
        AudienceContinuation continuation;
        int flags;
        // AudienceContinuation is shared with other callers, so variant 9 marks this method's
        // continuation. Without that variant, or without the high bit, a new continuation is made.
        if (cont instanceof AudienceContinuation && (continuation = (AudienceContinuation) cont).variant == 9
                && ((flags = continuation.flags) & 0x80000000) != 0) {
            continuation.flags = flags - Integer.MIN_VALUE;
        } else {
            continuation = new AudienceContinuation(this, cont, 9);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.flags;
        // fallback is only ever false here, so the result is simply whether renamed is non-zero.
        boolean fallback = false;
        int renamed;
        finished: {
            mutated: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                if (state != 4) {
                                    throw CoroutineErrors.illegalState();
                                }
                                // State 4 has nothing left to do and returns directly from the
                                // restored flag.
                                renamed = continuation.label;
                                ResultUnwrapper2.throwIfFailure(result);
                                return renamed != 0 ? true : fallback;
                            }
                            // State 3 skips parsing and goes straight to the second session step
                            // with the restored flag.
                            renamed = continuation.label;
                            ResultUnwrapper2.throwIfFailure(result);
                            break finished;
                        }
                        audienceId = (String) continuation.spilledValue2;
                        ResultUnwrapper2.throwIfFailure(result);
                        break mutated;
                    }
                    audienceId = (String) continuation.spilledValue2;
                    clientMutationId = (String) continuation.spilledValue1;
                    ResultUnwrapper2.throwIfFailure(result);
                } else {
                    ResultUnwrapper2.throwIfFailure(result);
                    FbUserSession session = userSession;
                    FeatureFlags4 featureFlags = (FeatureFlags4) ServiceLocator7.get(configProvider);
                    continuation.spilledValue1 = clientMutationId;
                    continuation.spilledValue2 = audienceId;
                    continuation.flags = 1;
                    if (ensureSessionReady(session, featureFlags, continuation) == suspended) {
                        return suspended;
                    }
                }
                MutationInput mutationInput = new MutationInput(audienceId, clientMutationId);
                MsgrQuicksnapAudienceDataSourceImpl dataSource = (MsgrQuicksnapAudienceDataSourceImpl) ServiceLocator7.get(dataSourceProvider);
                FbUserSession session = userSession;
                Application application = AppContextProvider.getApplication();
                continuation.spilledValue1 = null;
                // Only audienceId stays saved across the network call, because removeAudience
                // needs it afterwards.
                continuation.spilledValue2 = audienceId;
                continuation.spilledValue3 = null;
                continuation.flags = 2;
                result = dataSource.renameAudience(application, session, mutationInput, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            ArchiveGridMapper response = (ArchiveGridMapper) result;
            RefCountedHandle handle = audienceCache;
            if (handle != null) {
                handle.release();
            }
            GraphQlTree tree = (GraphQlTree) ResourceCoroutineExtKt.toGraphQlTree(response);
            GraphQlTree mutationTree;
            String value;
            // renamed is 1 when the root exists and its string field is non-null and non-empty. A
            // missing step or an empty string gives 0.
            if (tree != null && (mutationTree = CoroutineErrors.getChildTree(tree, RenameAudienceRootModel.class, 1920372856, -290189965)) != null
                    && (value = mutationTree.getCachedNullableString(1210412029)) != null
                    && value.length() > 0) {
                renamed = 1;
                AudienceStateHolder stateHolder = (AudienceStateHolder) ServiceLocator7.get(stateProvider);
                AudienceContinuation.clearSpilledValues(continuation);
                // label doubles as storage for renamed and is set to 1 here, so a resume in state
                // 3 restores it.
                continuation.label = 1;
                continuation.flags = 3;
                stateHolder.removeAudience(audienceId);
            } else {
                renamed = 0;
            }
        }
        FbUserSession session = userSession;
        FeatureFlags4 featureFlags = (FeatureFlags4) ServiceLocator7.get(configProvider);
        AudienceContinuation.clearSpilledValues(continuation);
        // The flag is stored in label before the second session step, so a resume in state 4
        // returns the same result.
        continuation.label = renamed;
        continuation.flags = 4;
        if (ensureSessionReady(session, featureFlags, continuation) == suspended) {
            return suspended;
        }
        return renamed != 0 ? true : fallback;
    }

    /**
     * Uses the plain cached-or-network flow unless flaggedEnabled is set, or flagStoreRequired is
     * true and the flag store is enabled. For example, flaggedEnabled unset with flagStoreRequired
     * false gives fetchAudienceLists directly. flaggedEnabled unset, flagStoreRequired true and an
     * enabled store gives the lambda flow.
     */
    public FlowSource fetchFlaggedLists(boolean forceFresh, boolean networkOnly) {
        if (!FlagChecks.isSet(((FeatureFlags4) ServiceLocator7.get(configProvider)).flaggedEnabled)
                && (!((FeatureFlags4) ServiceLocator7.get(configProvider)).flagStoreRequired || !flagStore.isEnabled())) {
            return fetchAudienceLists(this, forceFresh, networkOnly);
        }
        // The lambda path is lazy: nothing is fetched until the returned SuspendFlow is collected,
        // and the lambda checks isEnabled again at that time.
        MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1 block = new MsgrQuicksnapAudienceRepositoryImpl$fetchFlaggedLists$1(this,
                null, forceFresh, networkOnly);
        return new SuspendFlow(block);
    }
}

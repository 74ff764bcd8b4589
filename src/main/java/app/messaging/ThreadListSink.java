/*
 * Keeps a thread list's state in an atomic state holder and derives per-thread data from it.
 * updateState installs new content under syncLock along with an owner token, trims cached models
 * and key sets to the dirty keys, and then queues keys not seen before. releaseToken resets the
 * state only if the given token is still the active one. findThreadById and resolveEntry read the
 * current snapshot without locking. reconcileLoadedThreads records the threads it picks in the
 * state and launches a reload task on scope. Every state change is a read, rebuild and
 * compareAndSet loop that retries if another writer changed the state first.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class ThreadListSink {
    public ServiceLocator7 lazyRequester;
    public CoroutineScope scope;
    public AtomicState cachedState;
    public FbUserSession userSession;
    public Object pendingToken;
    /**
     * Set by updateState and cleared by releaseToken. It is compared by reference, so only the
     * token from the most recent updateState can reset the state.
     */
    public Object activeToken;
    public ServiceLocator7 lazyFetcher;
    public CoroutineJobRef listener;
    public AtomicState stateFlow;
    /**
     * Guards pendingKeys only; the state updates synchronize on syncLock instead.
     */
    public Object lock;
    public java.util.Set<String> dirtyKeys;
    public Object syncLock;
    /**
     * Keys already queued; a key produces a SyncEvent only the first time it is added here.
     */
    public java.util.Set<String> pendingKeys;

    /**
     * Looks the thread up in the current snapshot. A missing item, or an item whose kind is
     * neither ProviderSource nor FactorySource, yields an entry with a null model. The threadId
     * passed in is always carried into the entry unchanged.
     */
    public static final ResolvedEntry resolveEntry(ResolverContext resolver, ThreadListSink sink, String threadId) {
        ThreadListItem item = findThreadById(sink, threadId);
        ThreadModel model = null;
        if (item != null) {
            ItemSource kind = item.kind;
            ThreadModel fallback;
            if (kind instanceof ProviderSource) {
                fallback = ((ProviderSource) kind).model;
            } else if (kind instanceof FactorySource) {
                fallback = ((FactorySource) kind).model;
            } else {
                return new ResolvedEntry(resolver, null, threadId);
            }
            // a model cached in the state wins over the one carried by the item
            Map models = ((ThreadListState) sink.stateFlow.getValue()).models;
            String id = item.id;
            if (models.containsKey(id)) {
                model = ((OwnerModel) MapAccess.getValue(id, models)).getModel();
            } else if (fallback != null) {
                model = fallback.resolve();
            }
        }
        return new ResolvedEntry(resolver, model, threadId);
    }

    /**
     * Resets the list only when token is the same object the latest updateState stored. A token
     * from an earlier update is ignored, so an earlier owner cannot wipe newer content.
     */
    public final void releaseToken(Object token) {
        Preconditions2.checkNotNull(token);
        synchronized (this.syncLock) {
            if (this.activeToken == token) {
                this.activeToken = null;
                AtomicState stateFlow = this.stateFlow;
                Object expected;
                LocalItemSource content;
                EmptyImmutableSet empty;
                LinkedHashSet excluded;
                LinkedHashSet requested;
                LinkedHashMap models;
                // Rebuilds from a fresh snapshot on every retry. Content becomes LocalItemSource,
                // and excluded and requested keys are intersected with the empty set. The loaded
                // keys become that empty set, and models is a new map that nothing is put into.
                do {
                    Object value = stateFlow.getValue();
                    expected = value;
                    ThreadListState state = (ThreadListState) value;
                    content = LocalItemSource.INSTANCE;
                    empty = EmptyImmutableSet.EMPTY;
                    Preconditions2.checkNotNull(state);
                    excluded = ListUtils.intersect(state.excludedKeys, empty);
                    requested = ListUtils.intersect(state.requestedKeys, empty);
                    Map oldModels = state.models;
                    models = MapFactory.newLinkedHashMap();
                    Iterator iterator = CollectionFactory.entryIterator(oldModels);
                    while (iterator.hasNext()) {
                        CollectionFactory.nextEntry(iterator).getKey();
                    }
                } while (!stateFlow.compareAndSet(expected, ThreadListState.create(content, models, excluded, requested, empty)));
            }
        }
    }

    /**
     * For HeaderItemsData only the header is checked, and for ItemListPairData only primaryItems
     * is searched, returning the first item whose id equals threadId. Any other content type gives
     * null.
     */
    public static final ThreadListItem findThreadById(ThreadListSink sink, String threadId) {
        Marker242 content = ((ThreadListState) sink.stateFlow.getValue()).content;
        if (content instanceof HeaderItemsData) {
            ThreadListItem header = ((HeaderItemsData) content).header;
            if (Preconditions2.areEqual(header.id, threadId)) {
                return header;
            }
        } else if (content instanceof ItemListPairData) {
            Object found = null;
            for (Object next : ((ItemListPairData) content).primaryItems) {
                if (Preconditions2.areEqual(((ThreadListItem) next).id, threadId)) {
                    found = next;
                    break;
                }
            }
            return (ThreadListItem) found;
        }
        return null;
    }

    /**
     * Selects entries whose thread is in loadedKeys, not in excludedKeys and not already in the
     * requester's concurrent key set. It records their ids in the state and only then launches
     * ThreadReloadTask. An empty selection leaves the state untouched and launches nothing.
     */
    public static final void reconcileLoadedThreads(ThreadListSink sink, List<ResolvedEntry> entries) {
        AtomicState stateFlow = sink.stateFlow;
        ThreadListState current = (ThreadListState) stateFlow.getValue();
        java.util.Set excludedKeys = current.excludedKeys;
        java.util.Set loadedKeys = current.loadedKeys;
        HashSet allThreadKeys = CollectionFactory.newHashSet();
        ArrayList reconcilable = CollectionFactory.newArrayList();
        for (Object next : entries) {
            EventMatcher.collectMatching(((ResolvedEntry) next).threadId, next, allThreadKeys, reconcilable);
        }
        ArrayList needReload = CollectionFactory.newArrayList();
        for (Object next2 : reconcilable) {
            String key = ((ResolvedEntry) next2).threadId;
            // Example: with loaded {a, b}, excluded {b} and the requester already holding a,
            // neither a nor b is reloaded.
            if (loadedKeys.contains(key) && !excludedKeys.contains(key)) {
                ConcurrentSet concurrentSet = (ConcurrentSet) ServiceLocator7.resolve(sink.lazyRequester);
                Preconditions2.checkNotNull(key);
                if (!concurrentSet.keys.contains(key)) {
                    needReload.add(next2);
                }
            }
        }
        if (!needReload.isEmpty()) {
            AbstractCollection threadIds = ListCopier2.copyOf(needReload);
            Iterator iterator = needReload.iterator();
            while (iterator.hasNext()) {
                threadIds.add(((ResolvedEntry) iterator.next()).threadId);
            }
            java.util.Set toReset = ListUtils.toSet(threadIds);
            Object expected;
            ThreadListState state;
            LinkedHashSet excluded;
            java.util.Set requested;
            Marker242 content;
            java.util.Set loaded;
            // The retry loop keeps content, models and loadedKeys as they are. It changes only the
            // excluded and requested sets, combining each with toReset through SetOps.plus and
            // SetOps.minus.
            do {
                Object value = stateFlow.getValue();
                expected = value;
                state = (ThreadListState) value;
                Preconditions2.checkNotNull(toReset);
                Preconditions2.checkNotNull(state);
                excluded = SetOps.plus(toReset, state.excludedKeys);
                requested = SetOps.minus(toReset, state.requestedKeys);
                content = state.content;
                loaded = state.loadedKeys;
            } while (!stateFlow.compareAndSet(expected, ThreadListState.create(content, state.models, excluded, requested, loaded)));
            // The task is launched after the state write and receives the same entries and key set
            // that were just recorded.
            CoroutineScope scope = sink.scope;
            CoroutineLauncher.launch(new ThreadReloadTask(sink, needReload, toReset, null, 0), scope);
        }
    }

    /**
     * Installs newContent and makes token the active owner. Cached models, excluded keys and
     * requested keys survive only for keys in dirtyKeys, and dirtyKeys itself becomes the
     * loaded-key set. For example, with models for a and b and dirtyKeys {b}, only b's model is
     * kept.
     */
    public final void updateState(Marker242 newContent, Object token, List<StringItem> processedItems, java.util.Set<String> dirtyKeys) {
        MessagingUtils2.checkFourNotNull(token, newContent, processedItems, dirtyKeys);
        synchronized (this.syncLock) {
            this.activeToken = token;
            AtomicState stateFlow = this.stateFlow;
            Object expected;
            LinkedHashSet excluded;
            LinkedHashSet requested;
            LinkedHashMap models;
            do {
                Object value = stateFlow.getValue();
                expected = value;
                ThreadListState state = (ThreadListState) value;
                Preconditions2.checkNotNull(state);
                excluded = ListUtils.intersect(state.excludedKeys, dirtyKeys);
                requested = ListUtils.intersect(state.requestedKeys, dirtyKeys);
                Map oldModels = state.models;
                models = MapFactory.newLinkedHashMap();
                Iterator iterator = CollectionFactory.entryIterator(oldModels);
                while (iterator.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                    EntryFilter.putIfKeyIn(entry.getKey(), models, entry, dirtyKeys);
                }
            } while (!stateFlow.compareAndSet(expected, ThreadListState.create(newContent, models, excluded, requested, dirtyKeys)));
        }
        // Runs after syncLock is released, so queuing keys and dispatching events never happen
        // while the state lock is held.
        enqueueNewKeys(processedItems);
    }

    /**
     * Null or empty values are skipped, and pendingKeys decides which values are new. A value seen
     * before, in this call or an earlier one, sends nothing. Input [a, a, ""] with pendingKeys
     * empty sends one SyncEvent and leaves pendingKeys as {a}.
     */
    public final void enqueueNewKeys(List<StringItem> items) {
        ArrayList enqueued = CollectionFactory.newArrayList();
        for (Object next : items) {
            String key = ((StringItem) next).value;
            if (!StringUtils.isNullOrEmpty(key)) {
                boolean added;
                synchronized (this.lock) {
                    added = this.pendingKeys.add(key);
                }
                if (added) {
                    enqueued.add(next);
                }
            }
        }
        // One SyncEvent is dispatched per newly queued item; the event carries no key, and
        // dispatch happens outside lock.
        for (Object entry : enqueued) {
            this.listener.dispatch(SyncEvent.INSTANCE);
        }
    }
}

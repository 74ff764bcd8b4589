/*
 * Reacts to each archive result passed to emit by marking cache entries as completed in a shared
 * CacheStore2. Work happens only for a plain data result whose tree holds the checked nested
 * field. Error results are rethrown and refresh results are ignored. A single-entry map with a
 * positive stamp takes a stamp-checked path for that one key. Any other map marks every key
 * completed at one clock reading. Every store change happens under store.lock, so the completed,
 * in-flight and queued collections change together for anyone sharing the store.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class CacheEvictor implements FlowEmitter2 {
    /**
     * Only the keys of this map are used, as the cache keys to mark; its values are never read
     * here.
     */
    public final Map entries;
    /**
     * Compared with the stamp stored on an in-flight request; a value of 0 or less sends even a
     * single key down the bulk path.
     */
    public final long stamp;
    public final ServiceLocator7 storeLocator;

    public CacheEvictor(ServiceLocator7 serviceLocator7, Map map, long j) {
        this.entries = map;
        this.stamp = j;
        this.storeLocator = serviceLocator7;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        try {
            ArchiveGridMapper archiveGridMapper = (ArchiveGridMapper) obj;
            if (archiveGridMapper instanceof ArchiveGridMapperPlain) {
                GraphQlTree graphQlTree = (GraphQlTree) ResourceCoroutineExtKt.getDataOrNull(archiveGridMapper);
                if (graphQlTree != null) {
                    Map map = this.entries;
                    long j = this.stamp;
                    ServiceLocator7 serviceLocator7 = this.storeLocator;
                    if (graphQlTree.getCachedNullableTree(-1204503681, TreeField.class, 783250039) != null) {
                        // Example: entries with one key and stamp 42 take this branch; the same
                        // key with stamp 0 falls to the bulk branch, which marks it completed with
                        // no stamp check.
                        if (map.size() == 1 && j > 0L) {
                            Object key = ListUtils.first(map.keySet());
                            CacheStore2 store = (CacheStore2) ServiceLocator7.get(serviceLocator7);
                            NullChecks.checkNotNull(key);
                            synchronized (store.lock) {
                                Map requests = store.inFlightRequests;
                                ValuePair request = (ValuePair) requests.get(key);
                                if (request != null) {
                                    // Only a request with the same stamp counts as completed.
                                    if (CommonUtils.unboxLong(request.second) != j) {
                                        // A pending request under another stamp only loses its key
                                        // from the in-flight key set; its request entry and
                                        // completion time stay, and no listener, persist or
                                        // schedule call is made.
                                        store.inFlightKeys.remove(key);
                                    } else {
                                        Map completedAt = store.completedAt;
                                        // The completion time comes from the store's own clock,
                                        // not from this stamp.
                                        CommonUtils.putLong(key, CacheStore2.clock(store).now(), completedAt);
                                        requests.remove(key);
                                        store.inFlightKeys.remove(key);
                                        store.queuedKeys.remove(key);
                                        // Listeners are told first, then the state is persisted,
                                        // then the next work is scheduled, all while the lock is
                                        // still held.
                                        CacheStore2.notifyListeners(store);
                                        CacheStore2.persist(store);
                                        CacheStore2.scheduleNext(store);
                                    }
                                }
                            }
                        } else {
                            CacheStore2 store = (CacheStore2) ServiceLocator7.get(serviceLocator7);
                            List keys = ListUtils.toList(map.keySet());
                            NullChecks.checkNotNull(keys);
                            synchronized (store.lock) {
                                // One timestamp is read for the whole batch, so every key gets the
                                // same completion time.
                                long now = CacheStore2.clock(store).now();
                                Iterator iterator = keys.iterator();
                                while (iterator.hasNext()) {
                                    CommonUtils.putLong(CommonUtils.nextString(iterator), now, store.completedAt);
                                }
                                // Removal runs as a second pass, after all completion times are
                                // written.
                                Iterator keyIterator = keys.iterator();
                                while (keyIterator.hasNext()) {
                                    String key = CommonUtils.nextString(keyIterator);
                                    store.inFlightRequests.remove(key);
                                    store.inFlightKeys.remove(key);
                                    store.queuedKeys.remove(key);
                                }
                                CacheStore2.notifyListeners(store);
                                CacheStore2.persist(store);
                                CacheStore2.scheduleNext(store);
                            }
                        }
                    }
                }
            } else {
                // An error result surfaces its stored throwable, which the catch below rethrows
                // unchanged to the collector.
                if (archiveGridMapper instanceof ErrorResult3) {
                    throw ((ErrorResult3) archiveGridMapper).error;
                }
                // Refresh results fall through with no store change; any other subtype is treated
                // as an unmatched case.
                if (!(archiveGridMapper instanceof ArchiveGridMapperWithRefresh)) {
                    throw CoroutineErrors.noWhenBranchMatched();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

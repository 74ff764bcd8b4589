/*
 * Coroutine body with two variants chosen by $id. Variant 0 writes a thread query to the store's
 * DAO in three suspending upserts: a message row, then thread settings, then thread rows. The
 * thread rows come from the request's entries, de-duplicated by cache key and joined with cached
 * values. Variant 1 runs MDCoreResnapshotHandler.runResnapshot with a notify task wrapping the
 * supplied function. label records which suspension point a resumed call continues from, and
 * create rebuilds an instance with the same captured values for a new continuation.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.meta.mdcore.persistence.database.MDCoreDao;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;
import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MDCoreSnapshotContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Spare slot: it holds the skipped bitmap in variant 1, and variant 0 clears it before its
     * last upsert.
     */
    public Object L$0;
    /**
     * Resume point: variant 0 uses values 0 to 3, and variant 1 uses 0 and 1.
     */
    public int label;
    /**
     * 0 for the store-update constructor and 1 for the resnapshot constructor; it never changes
     * after construction.
     */
    public final int $id;
    public final String $threadId;
    /**
     * The message row's byte payload in variant 0, or the Integer cluster in variant 1.
     */
    public final Object $value;
    /**
     * The ThreadQueryRequest in variant 0, or the notify Function1 in variant 1.
     */
    public final Object $target;
    /**
     * The MDCoreAuthoritativeStoreImpl or MDCoreResnapshotHandler that owns the work.
     */
    public final Object this$0;

    public MDCoreSnapshotContinuation(ThreadQueryRequest tqr, MDCoreAuthoritativeStoreImpl store, String threadId, ContinuationRef resultContinuation, byte[] value) {
        super(2, resultContinuation);
        this.$id = 0;
        this.this$0 = store;
        this.$target = tqr;
        this.$threadId = threadId;
        this.$value = value;
    }

    public MDCoreSnapshotContinuation(MDCoreResnapshotHandler resnapshotHandler, Integer cluster, String threadId, ContinuationRef resultContinuation, Function1 notifyFn, byte[] skippedBitmap) {
        super(2, resultContinuation);
        this.$id = 1;
        this.this$0 = resnapshotHandler;
        this.$threadId = threadId;
        this.$value = cluster;
        this.L$0 = skippedBitmap;
        this.$target = notifyFn;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        if (this.$id != 0) {
            MDCoreResnapshotHandler resnapshotHandler = (MDCoreResnapshotHandler) this.this$0;
            String threadId = this.$threadId;
            Integer cluster = (Integer) this.$value;
            byte[] skippedBitmap = (byte[]) this.L$0;
            Function1 notifyFn = (Function1) this.$target;
            return new MDCoreSnapshotContinuation(resnapshotHandler, cluster, threadId, continuation, notifyFn, skippedBitmap);
        }
        MDCoreAuthoritativeStoreImpl store = (MDCoreAuthoritativeStoreImpl) this.this$0;
        ThreadQueryRequest request = (ThreadQueryRequest) this.$target;
        String threadId = this.$threadId;
        byte[] value2 = (byte[]) this.$value;
        return new MDCoreSnapshotContinuation(request, store, threadId, continuation, value2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Gets an instance from CoroutineUtils.createLambda, passing p2 before p1, and runs its
        // body from the start with Unit.
        return ((MDCoreSnapshotContinuation) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended;
        Object outcome;
        if (this.$id == 0) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // At each resume point, a failed result from the earlier suspension is passed to
            // ResultUnwrapper2.unwrap before work continues.
            boolean failed = result instanceof ResultFailure;
            storeRows:
            {
                // Resuming at label 1 falls through to the settings upsert, and label 2 skips both
                // upserts via break storeRows. Any later label returns Unit, because the final
                // upsert has already run.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (!failed) {
                                return Unit.INSTANCE;
                            }
                            ResultUnwrapper2.unwrap(result);
                            return Unit.INSTANCE;
                        }
                        if (failed) {
                            ResultUnwrapper2.unwrap(result);
                        }
                        break storeRows;
                    }
                    if (failed) {
                        ResultUnwrapper2.unwrap(result);
                    }
                } else {
                    if (failed) {
                        ResultUnwrapper2.unwrap(result);
                    }
                    MDCoreDao mDCoreDao = ((MDCoreAuthoritativeStoreImpl) this.this$0).dao;
                    MessageRow3[] messageRow3Arr = new MessageRow3[1];
                    ThreadQueryRequest threadQueryRequest = (ThreadQueryRequest) this.$target;
                    messageRow3Arr[0] = new MessageRow3(threadQueryRequest.accountKey, threadQueryRequest.threadId, this.$threadId, (byte[]) this.$value, threadQueryRequest.pageCount, threadQueryRequest.cursorTs, threadQueryRequest.updatedAt);
                    // The label is set before the call so that a suspended upsert resumes at the
                    // settings step; if the call completes at once, execution simply falls
                    // through.
                    this.label = 1;
                    if (MDCoreDao.upsertMessageRows(mDCoreDao, this, messageRow3Arr) == suspended) {
                        return suspended;
                    }
                }
                MDCoreDao settingsDao = ((MDCoreAuthoritativeStoreImpl) this.this$0).dao;
                ThreadQueryRequest threadQueryRequest = (ThreadQueryRequest) this.$target;
                String accountKey = threadQueryRequest.accountKey;
                ThreadSummary summary = threadQueryRequest.summary;
                String title = summary.title;
                Boolean isMuted = summary.isMuted;
                // A null isMuted is stored as not muted.
                boolean muted = isMuted != null ? isMuted.booleanValue() : false;
                ThreadSettingsRow2[] threadSettingsRow2Arr = new ThreadSettingsRow2[1];
                threadSettingsRow2Arr[0] = new ThreadSettingsRow2(summary.lastActivityTimeMs, accountKey, title, summary.status, muted);
                // Label 2 makes a suspended settings upsert resume straight at the entry
                // processing below.
                this.label = 2;
                if (MDCoreDao.upsertThreadSettings(settingsDao, this, threadSettingsRow2Arr) == suspended) {
                    return suspended;
                }
            }
            ThreadQueryRequest request = (ThreadQueryRequest) this.$target;
            List entries = request.entries;
            // Additional entries and entries are combined into one collection before
            // de-duplication.
            AbstractCollection combined = CollectionOps.plus(request.additionalEntries, entries);
            // Keep only the first entry for each cache key.
            AbstractCollection seenKeys = new HashSet<>();
            AbstractCollection distinctEntries = new ArrayList<>();
            for (Object candidate : combined) {
                // HashSet.add returns false for a repeated key. For example, entries keyed a, b, a
                // keep only the first a and then b, in encounter order.
                if (seenKeys.add(((CacheEntryRecord) candidate).cacheKey)) {
                    distinctEntries.add(candidate);
                }
            }
            MDCoreAuthoritativeStoreImpl store = (MDCoreAuthoritativeStoreImpl) this.this$0;
            // The list is presized to the number of distinct entries, and each entry becomes one
            // ThreadRow.
            ArrayList rows = new ArrayList<>(ListCopier2.sizeOf(distinctEntries));
            for (CacheEntryRecord entry : (AbstractCollection<CacheEntryRecord>) distinctEntries) {
                String cacheKey = entry.cacheKey;
                String name = entry.name;
                long version = entry.version;
                String etag = entry.etag;
                // A missing etag is stored as the empty string.
                if (etag == null) {
                    etag = "";
                }
                String cachedValue;
                resolveValue:
                {
                    String accountKey;
                    Object cached;
                    // The settings flag chooses the source of cached values: the cache store index
                    // through Helpers.mapFor, or the store's own cachedValues map keyed by
                    // account.
                    if (store.settings.current.flagEnabled) {
                        CacheIndex index = store.cacheStore.index;
                        accountKey = request.accountKey;
                        Map valuesByKey = Helpers.mapFor(accountKey, index);
                        if (valuesByKey == null) {
                            // With no map for the account, the miss is reported with the entry's
                            // data and the row gets an empty cached value.
                            MDCoreAuthoritativeStoreImpl.reportMissingValue(store, accountKey, cacheKey, entry.data);
                            cachedValue = "";
                            break resolveValue;
                        }
                        cached = valuesByKey.get(cacheKey);
                    } else {
                        AbstractMap valuesByAccount = store.cachedValues;
                        accountKey = request.accountKey;
                        AbstractMap valuesByKey = (AbstractMap) valuesByAccount.get(accountKey);
                        if (valuesByKey == null) {
                            MDCoreAuthoritativeStoreImpl.reportMissingValue(store, accountKey, cacheKey, entry.data);
                            cachedValue = "";
                            break resolveValue;
                        }
                        cached = valuesByKey.get(cacheKey);
                    }
                    CachedValue loadCacheEntry = (CachedValue) cached;
                    if (loadCacheEntry != null) {
                        cachedValue = loadCacheEntry.value;
                    } else {
                        // A map that exists but has no entry for this cache key is reported and
                        // defaulted in the same way.
                        MDCoreAuthoritativeStoreImpl.reportMissingValue(store, accountKey, cacheKey, entry.data);
                        cachedValue = "";
                    }
                }
                byte[] data = entry.data;
                rows.add(new ThreadRow(cacheKey, name, etag, cachedValue, version, data));
            }
            ThreadRow[] threadRows = (ThreadRow[]) rows.toArray(new ThreadRow[0]);
            int length = threadRows.length;
            // With no distinct entries, the DAO is not called and the body finishes.
            if (length == 0) {
                return Unit.INSTANCE;
            }
            MDCoreDao rowDao = store.dao;
            // The DAO receives a copy of the array, not the array built above.
            ThreadRow[] rowsCopy = Arrays.copyOf(threadRows, length);
            // L$0 is cleared and label set to 3 before the last upsert, so a resume lands in the
            // early return at the top.
            this.L$0 = null;
            this.label = 3;
            outcome = MDCoreDao.upsertThreadRows(rowDao, this, rowsCopy);
        } else {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            // Label 0 starts the resnapshot and label 1 returns after its result; any other label
            // throws the error from CommonHelpers.unexpectedState.
            if (state != 0) {
                if (state != 1) {
                    throw CommonHelpers.unexpectedState();
                }
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;
            }
            ResultUnwrapper2.unwrap(result);
            MDCoreResnapshotHandler mDCoreResnapshotHandler = (MDCoreResnapshotHandler) this.this$0;
            Object notifyFn = this.$target;
            // The captured function and the handler are wrapped in a MultiTaskLambda2, which is
            // handed to runResnapshot together with the cluster, thread id and skipped bitmap.
            MultiTaskLambda2 notifyTask = new MultiTaskLambda2(notifyFn, mDCoreResnapshotHandler, 80);
            String str3 = this.$threadId;
            Integer num = (Integer) this.$value;
            byte[] bArr = (byte[]) this.L$0;
            this.label = 1;
            outcome = MDCoreResnapshotHandler.runResnapshot(mDCoreResnapshotHandler, num, str3, this, notifyTask, bArr);
        }
        // Shared exit for both variants: a suspended outcome from the final call is passed up,
        // otherwise the body completes with Unit.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

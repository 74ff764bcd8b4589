/*
 * Builds one of two cache cores and wraps it behind the Cache interface: SimpleCacheV2 when
 * clearByKeys is set, otherwise SimpleCacheV1, with the constructor flags copied onto the chosen
 * core. Most Cache calls are forwarded to that delegate. Many forwarding methods skip locking when
 * singleThreaded is set and otherwise synchronize on lock, while some always synchronize. The core
 * setup runs inside a TraceLog section that is ended on both the success and the exception path.
 * commitSpan and commitSpanWithReason share one commit sequence: direct-access cores add a span
 * only if it is absent, others pass it through commitUnprovided and then add it, and both end with
 * notifySpanCommitted carrying the tag.
 */
package app.messaging;

import android.os.ConditionVariable;
import android.os.Handler;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.NavigableSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SimpleCacheFacade implements Cache {
    /**
     * Starts false and is only read here, by releaseIfReady, which releases the delegate only once
     * this flag reads true.
     */
    public final AtomicBoolean closed;
    public final SimpleCacheCore delegate;
    public final boolean clearByKeys;
    /**
     * When set, startReadSpan calls the delegate without taking the lock, even if singleThreaded
     * is false.
     */
    public final boolean directAccess;
    /**
     * When set, many forwarding methods call the delegate with no lock, and lock becomes the
     * delegate itself instead of this facade.
     */
    public final boolean singleThreaded;
    /**
     * Assigned as the last step of the constructor, after delegate exists, so it can point at the
     * delegate in single-threaded mode.
     */
    public final Object lock;
    public final TraceContext traceContext;
    /**
     * Together with closed, this decides whether releaseIfReady releases the delegate; the value
     * is also copied onto a V1 core.
     */
    public final boolean autoRelease;

    /**
     * Many flags reach the core under other field names; for example checkIntegrity sets
     * checkFileIntegrity on a V2 core but touchOnRead on a V1 core, so check the assignments below
     * before changing a flag.
     */
    public SimpleCacheFacade(
        Handler handler,
        CacheEnv env,
        TraceContext traceContext,
        File cacheDir,
        ArrayList listeners,
        Set<String> keys,
        int maxSpanCount,
        long maxBytes,
        boolean checkIntegrity,
        boolean syncMetadata,
        boolean autoSave,
        boolean directAccess,
        boolean singleThreaded,
        boolean clearByKeys,
        boolean useDelayedWrites,
        boolean autoRemovePartialEntries,
        boolean removeEmptyDirs,
        boolean trackMissing,
        boolean enableEviction,
        boolean delayedWrites,
        boolean skipInit,
        boolean autoRelease,
        boolean blockingInit,
        boolean removeMissing,
        boolean v2Index) {
        this.closed = CoroutineUtils.newAtomicBoolean(false);
        this.clearByKeys = clearByKeys;
        this.directAccess = directAccess;
        this.singleThreaded = singleThreaded;
        this.traceContext = traceContext;
        this.autoRelease = autoRelease;
        SimpleCacheCore core;
        // The trace markers are optional; a null traceContext skips both the start and the end
        // marker.
        if (traceContext != null) {
            traceContext.tracer.markerPoint("video_simple_cache_init_start");
        }
        // clearByKeys selects the core and also, in clear(), the way entries are wiped.
        if (clearByKeys) {
            JournalFile journal = new JournalFile(cacheDir);
            SimpleCacheV2 v2Cache = new SimpleCacheV2(env, traceContext, listeners, enableEviction, v2Index);
            v2Cache.lock = CollectionUtils2.newLock();
            v2Cache.lastSyncMs = 0L;
            // TraceLog.begin sits inside the try so that the catch can end the section before
            // rethrowing; the success path ends it once, after the if/else.
            try {
                TraceLog.begin("VPS-SimpleCacheV2Constructor");
                v2Cache.cacheDir = cacheDir;
                v2Cache.env = env;
                v2Cache.journal = journal;
                v2Cache.spansByKey = CollectionUtils2.newMap();
                v2Cache.random = new Random();
                v2Cache.options = env.getOptions();
                v2Cache.listeners = CollectionUtils2.copyOf(listeners);
                v2Cache.syncMetadata = syncMetadata;
                v2Cache.checkFileIntegrity = checkIntegrity;
                v2Cache.maxBytes = maxBytes;
                v2Cache.fileSyncEnabled = useDelayedWrites;
                v2Cache.touchOnWrite = autoRemovePartialEntries;
                v2Cache.delayedWrites = delayedWrites;
                v2Cache.enableEviction = enableEviction;
                v2Cache.removeEmptyDirs = removeEmptyDirs;
                v2Cache.trackMissing = trackMissing;
                v2Cache.blockingInit = blockingInit;
                // Waits for the index loader unless initialization is non-blocking.
                ConditionVariable condition = blockingInit ? null : new ConditionVariable();
                // The loader thread receives the V2 core after its fields are set and receives the
                // condition, which is null when blockingInit is true.
                new IndexLoaderThread(condition, v2Cache).start();
                if (condition != null) {
                    condition.block();
                }
                core = v2Cache;
            } catch (Throwable th) {
                TraceLog.end();
                throw th;
            }
        } else {
            // The V1 core gets its lock, concurrent maps and key set before the try, so they exist
            // even if the traced setup below throws.
            SimpleCacheV1 v1Cache = new SimpleCacheV1(env, traceContext, listeners, enableEviction, v2Index);
            v1Cache.lock = CollectionUtils2.newLock();
            v1Cache.initialized = CoroutineUtils.newAtomicBoolean(false);
            v1Cache.spansByKey = CoroutineUtils.newConcurrentMap();
            v1Cache.keysSet = Collections.newSetFromMap(CoroutineUtils.newConcurrentMap());
            v1Cache.enableEviction = enableEviction;
            v1Cache.delayedWrites = delayedWrites;
            try {
                TraceLog.begin("VPS-SimpleCacheConstructor");
                v1Cache.checkFileIntegrity = syncMetadata;
                v1Cache.cacheDir = cacheDir;
                v1Cache.fileIndex = CollectionUtils2.newMap();
                v1Cache.spanLocks = CollectionUtils2.newMap();
                v1Cache.random = new Random();
                v1Cache.syncMetadata = autoSave;
                v1Cache.maxSpanCount = maxSpanCount;
                v1Cache.touchOnRead = checkIntegrity;
                v1Cache.maxBytes = maxBytes;
                v1Cache.handler = handler;
                v1Cache.autoRelease = autoRelease;
                v1Cache.trackMissing = removeMissing;
                // A null key set becomes an empty set, so the seeding loop below simply does
                // nothing.
                v1Cache.initialKeys = keys != null ? keys : Collections.emptySet();
                // Each initial key is put into spansByKey with a fresh flag from
                // AtomicFlags.newFlag().
                for (String key : v1Cache.initialKeys) {
                    v1Cache.spansByKey.put(key, AtomicFlags.newFlag());
                }
                // release() runs during construction unless skipInit is set; with skipInit the
                // core is returned without that call.
                if (!skipInit) {
                    v1Cache.release();
                }
                core = v1Cache;
            } catch (Throwable th) {
                TraceLog.end();
                throw th;
            }
        }
        // Reached only when neither branch threw, which closes the TraceLog section opened in that
        // branch.
        TraceLog.end();
        this.delegate = core;
        if (this.traceContext != null) {
            this.traceContext.tracer.markerPoint("video_simple_cache_init_end");
        }
        // Single-threaded caches lock on the delegate, otherwise on this facade.
        this.lock = this.singleThreaded ? this.delegate : this;
    }

    /**
     * Static form of commitSpanWithReason that works on a facade or on a bare V1 or V2 core and
     * takes no lock of its own.
     */
    public static void commitSpan(
        Cache cache,
        CacheSpan span,
        String tag) {
        // A facade is unwrapped to its delegate; a V1 or V2 instance is used directly; any other
        // Cache gives null.
        SimpleCacheCore core =
            cache instanceof SimpleCacheFacade ? ((SimpleCacheFacade) cache).delegate :
                (
                    (cache instanceof SimpleCacheV1) ||
                    (cache instanceof SimpleCacheV2)
                ) ? (SimpleCacheCore) cache : null;
        // For a Cache that is neither a facade nor a known core, nothing is committed and no
        // notification is sent.
        if (core == null) {
            return;
        }
        // In direct-access mode a span that the core already contains is not added again, but the
        // notification below still fires.
        if (core.directAccess) {
            if (!core.containsSpan(span)) {
                core.addSpan(span);
            }

        } else {
            // Outside direct-access mode, commitUnprovided runs before addSpan, so the span is
            // added without the containsSpan check.
            core.commitUnprovided(span);

            core.addSpan(span);
        }
        core.notifySpanCommitted(span, tag);
    }

    public long getContentLength(String key) {
        if (this.singleThreaded) {
            return this.delegate.getContentLength(key);
        }
        synchronized (this.lock) {
            return this.delegate.getContentLength(key);
        }
    }

    /**
     * Forwards to startReadSpan with a length of -1, under the lock unless singleThreaded is set.
     */
    public CacheSpan obtainSpan(
        Integer partition,
        String key,
        long position) {
        if (this.singleThreaded) {
            return this.delegate.startReadSpan(partition, key, position, -1L);
        }
        synchronized (this.lock) {
            return this.delegate.startReadSpan(partition, key, position, -1L);
        }
    }

    /**
     * Forwards to startHoleSpan with a length of -1, under the same locking rule as obtainSpan.
     */
    public CacheSpan obtainSpanOrNull(
        Integer partition,
        String key,
        long position) {
        if (this.singleThreaded) {
            return this.delegate.startHoleSpan(partition, key, position, -1L);
        }
        synchronized (this.lock) {
            return this.delegate.startHoleSpan(partition, key, position, -1L);
        }
    }

    /**
     * No lock is taken here, although getKeys() takes one while building the key set.
     */
    public void clear() {
        // In key mode each key is removed through the delegate's removeUnsupported; otherwise the
        // whole spanIndex is cleared at once. The keys set is cleared in both modes.
        if (this.clearByKeys) {
            for (String key : (Set<String>) getKeys()) {
                this.delegate.removeUnsupported(key);
            }
        } else {
            ((SimpleCacheCore) this.delegate).spanIndex.clear();
        }
        ((SimpleCacheCore) this.delegate).keys.clear();
    }

    /**
     * Releases the delegate only when autoRelease is set and closed reads true.
     */
    public void releaseIfReady() {
        if (this.autoRelease && BooleanUtils2.isTrue(this.closed)) {
            this.delegate.release();
        }
    }

    public void commitSpanWithReason(
        CacheSpan span,
        String tag) {
        // Always synchronizes, even when singleThreaded is set, and runs the same sequence as the
        // static commitSpan.
        synchronized (this.lock) {
            SimpleCacheCore core = this.delegate;
            if (core.directAccess) {
                if (!core.containsSpan(span)) {
                    core.addSpan(span);
                }
            } else {
                core.commitUnprovided(span);

                core.addSpan(span);
            }
            core.notifySpanCommitted(span, tag);
        }
    }

    public void touchKey(
        String key,
        long timestamp) {
        if (this.singleThreaded) {
            this.delegate.touchKey(key, timestamp);
            return;
        }
        synchronized (this.lock) {
            this.delegate.touchKey(key, timestamp);
        }
    }

    /**
     * Like getSpansFor, getContentMetadataFor, getKeys, addFile and removeSpan, this method
     * synchronizes regardless of singleThreaded.
     */
    @Override
    public NavigableSet getCachedSpans(
        CacheKey6 key6,
        String tag) {
        synchronized (this.lock) {
            return this.delegate.getCachedSpans(key6, tag);
        }
    }

    @Override
    public void removeResource(String key) {
        if (this.singleThreaded) {
            this.delegate.removeResource(key);
            return;
        }
        synchronized (this.lock) {
            this.delegate.removeResource(key);
        }
    }

    @Override
    public void applyAction(
        ExoParamTracker tracker,
        String tag) {
        if (this.singleThreaded) {
            this.delegate.applyAction(tracker, tag);
            return;
        }
        synchronized (this.lock) {
            this.delegate.applyAction(tracker, tag);
        }
    }

    @Override
    public void addFile(
        File file,
        long lastAccess) throws CacheException2 {
        synchronized (this.lock) {
            this.delegate.addFile(file, lastAccess);
        }
    }

    @Override
    public long getUsedBytes() {
        if (this.singleThreaded) {
            return this.delegate.getUsedBytes();
        }
        synchronized (this.lock) {
            return this.delegate.getUsedBytes();
        }
    }

    @Override
    public NavigableSet getSpansFor(String key) {
        synchronized (this.lock) {
            return this.delegate.getSpansFor(key);
        }
    }

    @Override
    public ContentMetadata getContentMetadataFor(String key) {
        synchronized (this.lock) {
            return this.delegate.getContentMetadataFor(key);
        }
    }

    @Override
    public Set getKeys() {
        synchronized (this.lock) {
            return this.delegate.getKeys();
        }
    }

    @Override
    public boolean containsRange(
        String key,
        long position,
        long length) {
        if (this.singleThreaded) {
            return this.delegate.containsRange(key, position, length);
        }
        synchronized (this.lock) {
            return this.delegate.containsRange(key, position, length);
        }
    }

    @Override
    @NeverInline
    public boolean containsRangeUnchecked(
        String key,
        long position,
        long length) {
        // Calls the delegate without any lock in every mode, unlike containsRange.
        return this.delegate.containsRangeUnchecked(key, position, length);
    }

    @Override
    public boolean containsKey(String key) {
        if (this.singleThreaded) {
            return this.delegate.containsKey(key);
        }
        synchronized (this.lock) {
            return this.delegate.containsKey(key);
        }
    }

    @Override
    public void removeSpan(CacheSpan span) {
        synchronized (this.lock) {
            this.delegate.removeSpan(span);
        }
    }

    @Override
    public void removeFromKey(
        CacheKey6 key6,
        String tag) {
        if (this.singleThreaded) {
            this.delegate.removeFromKey(key6, tag);
            return;
        }
        synchronized (this.lock) {
            this.delegate.removeFromKey(key6, tag);
        }
    }

    /**
     * Always throws the exception built by ExceptionFactory, so callers get no removal through the
     * facade.
     */
    @Override
    public void removeUnsupported(String key) {
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * Commits the span with the reason "not_provided" through commitSpanWithReason, which
     * synchronizes on its own.
     */
    @Override
    @Deprecated
    public void commitUnprovided(CacheSpan span) {
        if (this.singleThreaded) {
            commitSpanWithReason(span, "not_provided");
            return;
        }
        // Java monitors are reentrant, so taking lock here and again inside commitSpanWithReason
        // does not block the thread.
        synchronized (this.lock) {
            commitSpanWithReason(span, "not_provided");
        }
    }

    @Override
    public File startFile(
        String key,
        long position,
        long length) throws CacheException2 {
        if (this.singleThreaded) {
            File file = this.delegate.startFile(key, position, length);
            // FileUtils.mkdirs runs on the returned file in both branches before the file is
            // handed back.
            FileUtils.mkdirs(file);
            return file;
        }
        synchronized (this.lock) {
            File file = this.delegate.startFile(key, position, length);
            FileUtils.mkdirs(file);
            return file;
        }
    }

    @Override
    public File commitFile(
        String key,
        long lastAccess,
        long length) throws CacheException2 {
        // In single-threaded mode the file is returned without the FileUtils.mkdirs call that the
        // locked branch makes.
        if (this.singleThreaded) {
            return this.delegate.commitFile(key, lastAccess, length);
        }
        synchronized (this.lock) {
            File file = this.delegate.commitFile(key, lastAccess, length);
            FileUtils.mkdirs(file);
            return file;
        }
    }

    @Override
    public CacheSpan startReadSpan(
        Integer partition,
        String key,
        long position,
        long length) {
        // Either direct access or single-threaded mode bypasses the lock; only when both are off
        // does the call synchronize.
        if (this.directAccess || this.singleThreaded) {
            return this.delegate.startReadSpan(partition, key, position, length);
        }
        synchronized (this.lock) {
            return this.delegate.startReadSpan(partition, key, position, length);
        }
    }

    /**
     * Locks unless singleThreaded is set; directAccess does not bypass the lock here, unlike
     * startReadSpan.
     */
    @Override
    public CacheSpan startHoleSpan(
        Integer partition,
        String key,
        long position,
        long length) {
        if (this.singleThreaded) {
            return this.delegate.startHoleSpan(partition, key, position, length);
        }
        synchronized (this.lock) {
            return this.delegate.startHoleSpan(partition, key, position, length);
        }
    }
}

/*
 * Keeps one process-wide cache of started Listenable sources, keyed by ConfigEvent.getKey(). Three
 * maps, guarded by the shared CacheLock, hold the entries, the per-key fetch start times and the
 * pending-parallel marks. Callers either reserve a key with tryBeginFetch and then call
 * fetchCached, or load through fetchParallel, fetchSync or prefetch. Each path reuses a non-stale
 * entry from getValidEntry or starts a new source, stores it and reports to the listener.
 * Expiry.computeExpiry sets lifetime: 0 means the entry is not kept, -1 means it is kept with no
 * timer, and any other value is a delay passed to scheduleCleanup, which posts a ScheduledRemoval
 * on the main-looper handler.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import dalvik.annotation.optimization.NeverInline;

public final class DataCache {
    public static final DataCache instance = new DataCache();

    /**
     * Shared with other classes; the methods here read and write the three maps below only while
     * holding it.
     */
    public final CacheLock lock = CacheLock.instance;

    // key -> cached entry
    public final SynchronizedMap entries = new SynchronizedMap<>(0);
    // key -> uptime at which a fetch was requested
    public final SynchronizedMap fetchStartTimes = new SynchronizedMap<>(0);
    // key -> whether a parallel fetch is pending for it
    public final SynchronizedMap pendingParallelFetches = new SynchronizedMap<>(0);
    /**
     * Rebuilt on demand by scheduleCleanup if it is found null; its posts run on the main looper.
     */
    public volatile Handler handler;
    /**
     * Defaults to a no-op listener; volatile so a replacement is seen by every fetching thread.
     */
    public volatile TextRunListener listener;

    public DataCache() {
        this.handler = new Handler(ExecutorFactory2.mainLooper);
        this.listener = new NoOpCacheListener(0);
    }

    /**
     * Drops every trace of a key (its fetch time, its ActiveKeyTracker count and its entry) and
     * returns the removed entry or null. It takes no cache lock itself; removeEntryFor calls it
     * while holding one.
     */
    public static CacheEntry3 removeEntry(DataCache cache, String documentId) {
        cache.fetchStartTimes.remove(documentId);
        ActiveKeyTracker activeKeyTracker = ActiveKeyTracker.instance;
        synchronized (activeKeyTracker.lock) {
            activeKeyTracker.counts.remove(documentId);
        }
        return (CacheEntry3) cache.entries.remove(documentId);
    }

    @NeverInline
    private void removePendingParallel(ConfigEvent documentId) {
        if (Boolean.TRUE.equals(documentId.getOption("track_pending_parallel_fetch"))) {
            synchronized (this.lock) {
                this.pendingParallelFetches.remove(documentId.getKey());
            }
        }
    }

    /**
     * Overwrites the mark only for keys prefetch has already registered and never adds a key, so a
     * running prefetch can see that a parallel load started; prefetch discards its own source when
     * the stored value equals Boolean.TRUE.
     */
    private void markPendingParallel(ConfigEvent documentId) {
        if (Boolean.TRUE.equals(documentId.getOption("track_pending_parallel_fetch"))) {
            synchronized (this.lock) {
                ClassRegistry synchronizedMap = this.pendingParallelFetches;
                if (synchronizedMap.containsKey(documentId.getKey())) {
                    synchronizedMap.put(documentId.getKey(), CollectionFactory.now());
                }
            }
        }
    }

    /**
     * Completes a fetch reserved by tryBeginFetch. The reserved start time is consumed, and
     * without one the result is an empty source with a false flag. A valid cached entry is stored
     * again and returned with flag false; otherwise fetchAndCache loads the source and the flag is
     * true.
     */
    public final FetchResult4 fetchCached(Context context, ConfigEvent documentId, long selectedVariant) {
        TraceHook.mark();
        try {
            FetchResult4 fetchResult4;
            synchronized (this.lock) {
                if (removeFetchTime(documentId) == null) {
                    return new FetchResult4(null, false);
                }
                CacheEntry3 cached = getValidEntry(documentId);
                if (cached != null) {
                    Listenable listenable = cached.source;
                    int i = cached.state;
                    // Keeps the same source and state, but selectedVariant becomes the stored
                    // expiry and also the cleanup delay below.
                    CacheEntry3 cacheEntry3 = new CacheEntry3(listenable, i, selectedVariant);
                    this.entries.put(documentId.getKey(), cacheEntry3);
                    Object obj2 = documentId.getOption("SHOULD_REFRESH_STALE_DATA");
                    if (obj2 != null) {
                        if (Boolean.TRUE.equals(obj2)) {
                            TextRunListener textRunListener = this.listener;
                            textRunListener.onRunSelected(documentId, 2);
                            cacheEntry3.source.setMode(2);
                        }
                    }
                    scheduleCleanup(context, documentId, selectedVariant);
                    Listenable listenable2 = cacheEntry3.source;
                    boolean z = false;
                    fetchResult4 = new FetchResult4(listenable2, z);
                    return fetchResult4;
                }
            }
            // The source starts outside the lock; fetchAndCache takes the lock only to store the
            // entry.
            Listenable obj = fetchAndCache(context, documentId, selectedVariant);
            fetchResult4 = new FetchResult4(obj, true);
            return fetchResult4;
        } finally {
            TraceHook.mark();
        }
    }

    /**
     * Returns the cached source or starts a new one, with a flag telling whether a new entry was
     * made. An entry whose computed expiry is 0 is removed and treated as a miss.
     */
    public final FetchResult4 fetchParallel(LoadState4 loadState, ConfigEvent documentId) {
        LoadState4 loadState2 = loadState;
        Context context = loadState2.context;
        ConfigEvent stateConfig = loadState2.config;
        CacheEntry3 entry = getValidEntry(documentId);
        boolean createdNewCacheEntry = false;
        if (entry != null) {
            long localExpiration = entry.expiry;
            long computeExpiry = Expiry.computeExpiry(documentId, localExpiration);
            if (computeExpiry == 0L) {
                entry = removeEntryFor(documentId);
            }
        }
        if (entry == null) {
            this.markPendingParallel(documentId);
            Listenable listenable;
            // When the requested config equals the one in loadState, the listener hears
            // onRunCleared before the source starts.
            if (!documentId.equals(stateConfig)) {
                listenable = documentId.createSource(new LoadState4(context, documentId)).start();
            } else {
                LoadState4 sourceState = new LoadState4(context, documentId);
                this.listener.onRunCleared(documentId);
                listenable = documentId.createSource(sourceState).start();
            }
            long computeExpiry2 = Expiry.computeExpiry(documentId, 0L);
            entry = new CacheEntry3(listenable, 0, computeExpiry2);
            createdNewCacheEntry = true;
        }
        try {
            int state = entry.state;
            this.listener.onRunToggle(documentId, state, createdNewCacheEntry);
        } finally {
            long newExpiry = Expiry.computeExpiry(documentId, entry.expiry);
            if (newExpiry != 0L) {
                if (createdNewCacheEntry) {
                    synchronized (this.lock) {
                        this.entries.put(documentId.getKey(), entry);
                    }
                }
                if (newExpiry != -1L) {
                    scheduleCleanup(context, documentId, newExpiry);
                }
            }
        }
        Listenable disposable = entry.source;
        return new FetchResult4(disposable, createdNewCacheEntry);
    }

    /**
     * Works like fetchParallel but returns only the source. It always sends onRunCleared for a new
     * source and sets the source's mode afterwards from the entry state.
     */
    public final Listenable fetchSync(Context context, ConfigEvent configEvent) {
        CacheEntry3 validEntry = getValidEntry(configEvent);
        boolean wasNewlyCreated = false;
        if (validEntry != null) {
            long newExpiry = Expiry.computeExpiry(configEvent, validEntry.expiry);
            if (newExpiry == 0L) {
                validEntry = removeEntryFor(configEvent);
            }
        }
        if (validEntry == null) {
            this.markPendingParallel(configEvent);
            LoadState4 loadState4 = new LoadState4(context, configEvent);
            this.listener.onRunCleared(configEvent);
            Listenable listenable = configEvent.createSource(loadState4).start();
            long newExpiry = Expiry.computeExpiry(configEvent, 0L);
            CacheEntry3 loaded = new CacheEntry3(listenable, 0, newExpiry);
            validEntry = loaded;
            wasNewlyCreated = true;
        }
        int priority;
        Listenable source;
        try {
            priority = validEntry.state;
            this.listener.onRunToggle(configEvent, priority, wasNewlyCreated);
            source = validEntry.source;
        } finally {
            long newExpiry = Expiry.computeExpiry(configEvent, validEntry.expiry);
            if (newExpiry != 0L) {
                if (wasNewlyCreated) {
                    synchronized (this.lock) {
                        this.entries.put(configEvent.getKey(), validEntry);
                    }
                }
                if (newExpiry != -1L) {
                    scheduleCleanup(context, configEvent, newExpiry);
                }
            }
        }
        // A new entry always has state 0 and gets mode 0. An existing entry in state 3 gets mode
        // 2, and entries in other states keep their mode.
        if (wasNewlyCreated && (priority == 0 || priority == 4)) {
            source.setMode(0);
        } else if (priority == 3) {
            source.setMode(2);
        }
        return source;
    }

    /**
     * Starts a source eagerly. The entry is stored with state 3, replacing any entry for the key,
     * and the given value serves as both its expiry and its cleanup delay. The source is put in
     * mode 3 before onRunEnd is sent.
     */
    public final Listenable fetchAndCache(Context documentId, ConfigEvent selectedVariant, long errorMessage) {
        this.listener.onRunSelected(selectedVariant, 3);
        Listenable startFetch = selectedVariant.createSource(new LoadState4(documentId, selectedVariant)).start();
        CacheEntry3 cacheEntry3 = new CacheEntry3(startFetch, 3, errorMessage);
        synchronized (this.lock) {
            this.entries.put(selectedVariant.getKey(), cacheEntry3);
        }
        startFetch.setMode(3);
        this.listener.onRunEnd(selectedVariant, cacheEntry3.priority);
        scheduleCleanup(documentId, selectedVariant, errorMessage);
        return cacheEntry3.source;
    }

    /**
     * Returns the stored entry only if it has a source and FreshnessChecker does not judge it
     * stale. A stale entry is removed from all maps, and null is returned for missing, sourceless
     * or stale entries.
     */
    public final CacheEntry3 getValidEntry(ConfigEvent selectedVariant) {
        boolean stale;
        Listenable loadDate;
        String documentId = selectedVariant.getKey();
        synchronized (this.lock) {
            CacheEntry3 cacheEntry32 = (CacheEntry3) this.entries.get(documentId);
            if (cacheEntry32 != null && cacheEntry32.source != null) {
                loadDate = cacheEntry32.source;
                boolean expired = FreshnessChecker.isStale(loadDate, loadDate.getConfig().options, selectedVariant);
                if (expired) {
                    this.removeEntryFor(selectedVariant);
                    stale = true;
                } else {
                    stale = false;
                }
                if (!stale) {
                    return cacheEntry32;
                }
            } else {
                return null;
            }
        }
        // the stale source is released outside the lock
        loadDate.destroy();
        return null;
    }

    public final CacheEntry3 removeEntryFor(ConfigEvent selectedVariant) {
        synchronized (this.lock) {
            return removeEntry(this, selectedVariant.getKey());
        }
    }

    /**
     * Returns the removed start time, or null when no fetch was reserved for the key.
     */
    public final Long removeFetchTime(ConfigEvent selectedVariant) {
        synchronized (this.lock) {
            return (Long) this.fetchStartTimes.remove(selectedVariant.getKey());
        }
    }

    /**
     * Loads a config in the background and returns nothing. With track_pending_parallel_fetch set,
     * a key already being prefetched is skipped; otherwise the key is marked Boolean.FALSE until
     * the finally block clears the mark.
     */
    public final void prefetch(Context context, ConfigEvent config) {
        Boolean bool = Boolean.TRUE;
        if (bool.equals(config.getOption("track_pending_parallel_fetch"))) {
            synchronized (this.lock) {
                if (this.pendingParallelFetches.containsKey(config.getKey())) {
                    return;
                }
                this.pendingParallelFetches.put(config.getKey(), Boolean.FALSE);
            }
        }
        CacheEntry3 cacheEntry3 = null;
        boolean z = false;
        try {
            TraceHook.mark();
            cacheEntry3 = getValidEntry(config);
            if (cacheEntry3 != null) {
                return;
            }
            this.listener.onRunSelected(config, 0);
            // Records that onRunSelected was already sent, so the finally block does not send it a
            // second time.
            z = true;
            TraceHook.mark();
            // The source starts outside the lock, so the cache is checked again before the entry
            // is stored.
            Listenable startFetch = config.createSource(new LoadState4(context, config)).start();
            TraceHook.mark();
            int loadPriority;
            synchronized (this.lock) {
                cacheEntry3 = getValidEntry(config);
                // Another thread cached the key, or the pending mark became Boolean.TRUE, while
                // this source was starting, so the new source is destroyed.
                if (cacheEntry3 != null || bool.equals(this.pendingParallelFetches.get(config.getKey()))) {
                    startFetch.destroy();
                    return;
                }
                // Consumes any reserved fetch time, so a later fetchCached for this key returns an
                // empty result until tryBeginFetch runs again.
                removeFetchTime(config);
                // Stored with expiry 0; for a fresh prefetch, the finally block computes the
                // cleanup delay from 0.
                CacheEntry3 created = new CacheEntry3(startFetch, 0, 0L);
                loadPriority = created.priority;
                this.entries.put(config.getKey(), created);
            }
            startFetch.setMode(0);
            this.listener.onRunStart(config, loadPriority);
        } finally {
            removePendingParallel(config);
            // cacheEntry3 is non-null only for an entry that was already cached, including one
            // found by the recheck; a freshly stored entry leaves it null.
            long asyncTask = Expiry.computeExpiry(config, cacheEntry3 == null ? 0L : cacheEntry3.expiry);
            // an already cached entry is refreshed when it expires or was loaded eagerly
            if (cacheEntry3 != null && (asyncTask != 0L || cacheEntry3.state == 3)) {
                if (!z) {
                    this.listener.onRunSelected(config, 0);
                }
                cacheEntry3.source.setMode(2);
            }
            if (asyncTask != 0L && asyncTask != -1L) {
                scheduleCleanup(context, config, asyncTask);
            }
            TraceHook.mark();
        }
    }

    /**
     * Does nothing for a negative delay or for a key with neither an entry nor a reserved fetch
     * time. Otherwise the key's ActiveKeyTracker count rises by one for each scheduled task, so
     * scheduling twice takes it from 0 to 2. Then a ScheduledRemoval is posted after
     * expirationTime milliseconds.
     */
    public void scheduleCleanup(Context context, ConfigEvent config, long expirationTime) {
        if (expirationTime < 0) {
            return;
        }
        String documentId = config.getKey();
        ActiveKeyTracker activeKeyTracker = ActiveKeyTracker.instance;
        synchronized (this.lock) {
            if (!this.entries.containsKey(documentId) && !this.fetchStartTimes.containsKey(documentId)) {
                return;
            }
            // The tracker lock is taken inside the cache lock, the same nesting that
            // removeEntryFor uses through removeEntry.
            synchronized (activeKeyTracker.lock) {
                ClassRegistry activeCounts = activeKeyTracker.counts;
                int currentCount = ((Integer) activeCounts.getOrDefault(documentId, 0)).intValue();
                activeCounts.put(documentId, Integer.valueOf(currentCount + 1));
            }
        }
        ConfigEvent cleanupEvent = config;
        if (Boolean.TRUE.equals(config.getOption("enable_scheduled_cleanup_removal"))) {
            // The posted task then holds the application context rather than the caller's context.
            cleanupEvent = config.withContext(context.getApplicationContext(), config.getOptionFlags());
        }
        ScheduledRemoval scheduledRemoval = new ScheduledRemoval(this, cleanupEvent, documentId);
        Handler localHandler = this.handler;
        if (localHandler == null) {
            // Double-checked creation, so only one thread installs a new handler when the field is
            // null.
            synchronized (this) {
                localHandler = this.handler;
                if (localHandler == null) {
                    localHandler = new Handler(ExecutorFactory2.mainLooper);
                    this.handler = localHandler;
                }
            }
        }
        localHandler.postDelayed(scheduledRemoval, expirationTime);
    }

    /**
     * Reports whether an entry with a source exists, without the staleness check that
     * getValidEntry makes.
     */
    public final boolean hasEntry(ConfigEvent documentId) {
        String documentId2 = documentId.getKey();
        synchronized (this.lock) {
            CacheEntry3 entry = (CacheEntry3) this.entries.get(documentId2);
            boolean z = false;
            if (entry != null) {
                if (entry.source != null) {
                    z = true;
                }
            }
            return z;
        }
    }

    /**
     * Reserves a key for fetchCached. It returns false if a start time is already recorded;
     * otherwise it records SystemClock.uptimeMillis() and returns true.
     */
    public final boolean tryBeginFetch(ConfigEvent selectedVariant) {
        TraceHook.mark();
        try {
            String documentId = selectedVariant.getKey();
            synchronized (this.lock) {
                if (this.fetchStartTimes.containsKey(documentId)) {
                    return false;
                }
                this.fetchStartTimes.put(documentId, Long.valueOf(SystemClock.uptimeMillis()));
            }
            return true;
        } finally {
            TraceHook.mark();
        }
    }
}

/*
 * Keeps an in-memory set of active subscription benefit IDs, seeds it once from preferences,
 * replaces it after each successful server sync and answers per-benefit gate checks. hasBenefit
 * first forces the one-time disk load through ensureLoadedFromDisk and reads its answer from the
 * concurrent set. Then, when the last sync failed or no fetch was ever recorded, it starts an
 * hourly-capped on-demand fetch and may log a deduplicated analytics event.
 * fetchActiveBenefitsFromServer hands the injected fetcher three callbacks that share one
 * completion flag, while onSyncComplete records owner, source and start time before saveToDisk
 * rewrites, persists and announces the set. Shared state sits in atomics and concurrent sets, with
 * separate locks for disk loading, on-demand reservation and the pending-sync queue;
 * normalizeBenefit maps server benefit names for logging and rejects unknown ones.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Holds the set of active SUBS benefit IDs, caches it on disk and refreshes it
 * from the server. Callers check single benefits through {@link #hasBenefit}.
 */
public final class SubsBenefitDataProvider {

    /** Minimum interval between on-demand server fetches (one hour). */
    private static final long ON_DEMAND_FETCH_CAP_MS = 3600000L;

    /** Age (24 hours) after which a missing benefit is logged as a sync failure. */
    private static final long CACHE_TTL_MS = 86400000L;

    /**
     * Used as the handle for every SubsPreferences read and write, as the key for the analytics
     * service lookup, and its title decides in hasBenefit whether a never-fetched provider may
     * start an on-demand fetch.
     */
    public final TitleProvider store;

    /** In-memory set of server-provided active benefit IDs. */
    public final Set<String> activeBenefits;

    /** Owner ID from the last successful sync. */
    public final AtomicReference<String> ownerId;

    /** Source ID from the last successful sync. */
    public final AtomicReference<String> sourceId;

    /** Server-provided subscription start time. Persisted to disk. */
    public final AtomicReference<Long> subscriptionStartTime;

    public final AtomicReference<Object> pendingConsent;

    // ── Event listener ────────────────────────────────────────────────────
    public final CopyOnWriteArraySet<BenefitListener> listeners;

    public final CopyOnWriteArraySet<Object> observers;

    // ── Timing ────────────────────────────────────────────────────────────
    public final AtomicLong lastFetchTimeMs;

    /** Timestamp of the last automatic fetch. Persisted to disk. */
    public final AtomicLong lastAutoFetchTimeMs;

    /** Elapsed-realtime anchor corresponding to {@link #lastAutoFetchTimeMs}. */
    public final AtomicLong lastAutoFetchElapsedMs;

    public final Object realtimeLock;

    // ── Disk cache ────────────────────────────────────────────────────────
    public final Object loadLock;

    /** true after the first disk read attempt (success or explicit no-cache). */
    public final AtomicBoolean loaded;

    /**
     * Pending sync generations for confirmation.
     * Drained by {@link #onSyncComplete}.
     */
    public final Object pendingLock;
    /**
     * Not thread-safe on its own, so every access must hold pendingLock; onSyncComplete copies and
     * clears it inside that lock and handles the copy outside it.
     */
    public final LinkedHashSet<Object> pendingSyncs;

    // ── On-demand fetch ──────────────────────────────────────────────────
    public final Object fetchLock;
    /**
     * Holds the time-source reading of the last reserved on-demand fetch, or 0 if none was
     * reserved. With the initial 0, the first call fetches whenever the time source reads at least
     * 3600000. A failed fetch setup rolls this value back to the one it replaced.
     */
    public final AtomicLong lastOnDemandFetchMs;

    /** Whether the disk cache held a previous fetch time. */
    public final AtomicBoolean hasCachedBenefits;

    /** Enables diagnostic logging for legacy gates. */
    public final AtomicBoolean gateDiagnosticsEnabled;

    /** Tracks which benefit IDs have been diagnosed. */
    public final Set<String> diagnosedIds;

    /** Counter for on-demand fetches. */
    public final AtomicInteger onDemandFetchCount;

    /** Time source for the on-demand fetch cap. */
    public Function0 timeSource;

    /** Error observability. */
    public final AtomicReference<String> syncFailReason;
    /**
     * Simple class name of the last failure's cause, or null; written only by setLastError and
     * added to the sync-failure event when present.
     */
    public final AtomicReference<String> errorClass;
    /**
     * Message of the last failure's cause limited to 200 characters, or null when there was no
     * cause or the cause had no message.
     */
    public final AtomicReference<String> errorMessage;
    /**
     * Only read when logging, where it is parsed to a Long for the pbs_owner_id field; null leaves
     * that field null.
     */
    public final AtomicReference<String> pbsOwnerId;

    /** Fetches active benefit IDs from the server. */
    public Function4 fetcher;

    // ── Benefit loss tracking (dedup for observability logging) ──────────
    public final Set<String> loggedFailures;

    /**
     * Starts with an empty benefit set, null IDs and 0 in every time field; throughout the class a
     * 0 time means nothing has been recorded. timeSource and fetcher are non-final, so they can be
     * replaced after construction and before the first fetch.
     */
    public SubsBenefitDataProvider(TitleProvider store) {
        this.store = store;
        // A set backed by ConcurrentHashMap lets hasBenefit call contains without a lock while
        // sync and load code clear and refill the set.
        activeBenefits = Collections.newSetFromMap(new ConcurrentHashMap<>());
        ownerId = new AtomicReference<>(null);
        sourceId = new AtomicReference<>(null);
        subscriptionStartTime = new AtomicReference<>(null);
        pendingConsent = new AtomicReference<>(null);
        listeners = new CopyOnWriteArraySet<>();
        observers = new CopyOnWriteArraySet<>();
        lastFetchTimeMs = new AtomicLong(0L);
        lastAutoFetchTimeMs = new AtomicLong(0L);
        lastAutoFetchElapsedMs = new AtomicLong(0L);
        realtimeLock = new Object();
        loadLock = new Object();
        loaded = new AtomicBoolean(false);
        pendingLock = new Object();
        pendingSyncs = new LinkedHashSet<>();
        fetchLock = new Object();
        lastOnDemandFetchMs = new AtomicLong(0L);
        hasCachedBenefits = new AtomicBoolean(false);
        gateDiagnosticsEnabled = new AtomicBoolean(false);
        diagnosedIds = new CopyOnWriteArraySet<>();
        onDemandFetchCount = new AtomicInteger(0);
        timeSource = new SupplierLambda(63);
        syncFailReason = new AtomicReference<>(null);
        errorClass = new AtomicReference<>(null);
        errorMessage = new AtomicReference<>(null);
        pbsOwnerId = new AtomicReference<>(null);
        fetcher = new ProviderLambda(this, 1);
        loggedFailures = new CopyOnWriteArraySet<>();
    }

    /** Reads cached benefits from disk into memory (at most once per provider lifetime). */
    public static final void ensureLoadedFromDisk(SubsBenefitDataProvider provider) {
        // Double-checked locking: the unlocked read skips the monitor once loading is done, and
        // the second check inside loadLock keeps two racing callers from both reading preferences.
        AtomicBoolean loaded = provider.loaded;
        if (loaded.get()) {
            return;
        }
        synchronized (provider.loadLock) {
            if (loaded.get()) {
                return;
            }
            // The performance marker started here is closed on every path with a different end
            // code: one for a successful load, one for an empty cache and one for an exception.
            QuickPerformanceLoggerProvider.A00().markerStart(711598511);
            QuickPerformanceLoggerProvider.A00().markerAnnotate(711598511, "load_type", "sync");
            try {
                TitleProvider store = provider.store;
                // A missing key yields the empty default string; for the long values a stored 0 is
                // treated everywhere as never fetched.
                String raw = SubsPreferences.getString(store, "subs_active_benefits", "");
                long lastFetch = SubsPreferences.getLong(store, "subs_benefits_last_fetch_ms");
                long lastAutoFetch = SubsPreferences.getLong(store, "subs_benefits_last_automatic_fetch_ms");
                // Rebuilds a monotonic anchor for the last automatic fetch from the persisted
                // wall-clock time. Example: elapsedRealtime 500000 and a fetch 120000 ms ago by
                // the wall clock give an anchor of 380000. A negative wall-clock gap, with the
                // clock set back, is clamped to 0 so the anchor becomes now; a fetch older than
                // the current boot gives a negative anchor.
                provider.lastAutoFetchTimeMs.set(lastAutoFetch);
                if (lastAutoFetch != 0L) {
                    long elapsedNow = SystemClock.elapsedRealtime();
                    long wallClockElapsed = System.currentTimeMillis() - lastAutoFetch;
                    long elapsedAtFetch = elapsedNow - (wallClockElapsed < 0L ? 0L : wallClockElapsed);
                    // 0 is this field's initial value, so an exact zero result is stored as -1 to
                    // stay distinguishable from never having an anchor.
                    provider.lastAutoFetchElapsedMs.set(elapsedAtFetch == 0L ? -1L : elapsedAtFetch);
                }

                long startTime = SubsPreferences.getLong(store, "subs_subscription_start_time");
                // A persisted 0 is taken to mean no start time, so the reference stays null rather
                // than holding 0.
                if (startTime != 0L) {
                    provider.subscriptionStartTime.set(startTime);
                }

                // An empty benefit string with a nonzero fetch time still counts as a cache. That
                // was a successful fetch that returned no benefits, and loading it sets
                // lastFetchTimeMs so hasBenefit does not treat the provider as never fetched.
                provider.hasCachedBenefits.set(lastFetch != 0L);
                if (!raw.isEmpty() || lastFetch != 0L) {
                    // Empty pieces are dropped below, so a stored value such as "A,,B" yields A
                    // and B, and an empty value yields no benefits.
                    List parts = StringHelpers.split(raw, new String[]{","}, 0);
                    ArrayList<String> benefits = new ArrayList<>();
                    for (Object part : parts) {
                        String text = (String) part;
                        if (text.length() > 0) {
                            benefits.add(text);
                        }
                    }
                    Set<String> activeBenefits = provider.activeBenefits;
                    // The set is replaced rather than merged, so benefits no longer cached do not
                    // survive the load.
                    activeBenefits.clear();
                    activeBenefits.addAll(benefits);
                    provider.lastFetchTimeMs.set(lastFetch);

                    benefits.size();
                    QuickPerformanceLoggerProvider.A00().markerEnd(711598511, (short) 2);
                } else {
                    QuickPerformanceLoggerProvider.A00()
                            .markerAnnotate(711598511, "cancel_reason", "no_cached_benefits");
                    QuickPerformanceLoggerProvider.A00().markerEnd(711598511, (short) 4);
                }
            } catch (Throwable t) {
                try {
                    QuickPerformanceLoggerProvider.A00()
                            .markerAnnotate(711598511, "fail_reason", "load_exception");
                    QuickPerformanceLoggerProvider.A00().markerEnd(711598511, (short) 3);
                    Logger4.logError("SUBSBenefitDataProvider", "ensureLoadedFromDisk: exception during cache load", t);
                } finally {
                    loaded.set(true);
                }
            }
            loaded.set(true);
        }
    }

    /**
     * Starts an on-demand fetch, at most once per hour. The reserved time slot is
     * released again if the fetch cannot be started.
     */
    public static final void triggerOnDemandFetchIfNeeded(SubsBenefitDataProvider provider) {
        // previousValue and reservedValue remember what this call swapped in under the lock, so a
        // failed setup can undo exactly its own reservation.
        long previousValue = 0L;
        long reservedValue = 0L;
        boolean shouldFetch;
        Object fetchLock = provider.fetchLock;
        AtomicLong lastOnDemandFetchMs = provider.lastOnDemandFetchMs;
        synchronized (fetchLock) {
            // Reading the time and reserving the slot happen together under fetchLock, so of two
            // concurrent callers only one can pass the one-hour check. Example: last 1000000 and
            // now 4700000 differ by 3700000, which reaches the 3600000 cap and fetches; now
            // 4000000 differs by 3000000 and returns without fetching.
            long now = RuntimeUtils.toLong(provider.timeSource.invoke());
            long last = lastOnDemandFetchMs.get();
            if (now - last < ON_DEMAND_FETCH_CAP_MS) {
                shouldFetch = false;
            } else {
                lastOnDemandFetchMs.set(now);
                previousValue = last;
                reservedValue = now;
                shouldFetch = true;
            }
        }
        // The fetch itself runs outside the lock, so a slow fetcher does not block other callers,
        // which simply see the slot as taken.
        if (!shouldFetch) {
            return;
        }
        // Counts attempted fetches, including ones whose setup then throws.
        provider.onDemandFetchCount.incrementAndGet();
        try {
            provider.fetcher.invoke(
                    TransitionContext.ON_DEMAND,
                    new ProviderLambda(provider, 2),
                    new ProviderErrorLambda(provider, 11),
                    new ProviderTimeoutLambda(provider, 14));
        } catch (Throwable t) {
            synchronized (fetchLock) {
                // compareAndSet restores the old time only if the slot still holds this call's
                // reservation; if another caller reserved a newer slot meanwhile, that reservation
                // is kept.
                lastOnDemandFetchMs.compareAndSet(reservedValue, previousValue);
            }
            Logger4.logError("SUBSBenefitDataProvider", "triggerOnDemandFetchIfNeeded: exception during fetch setup", t);
        }
    }

    /**
     * Applies a successful sync. It clears the recorded error so hasBenefit leaves its failure
     * path, swaps in owner and source IDs and records the start time and fetch time. saveToDisk
     * then replaces, persists and announces the benefits, and finally the pending-sync queue is
     * drained.
     */
    public static final void onSyncComplete(
            SubsBenefitDataProvider provider,
            Long subscriptionStartTime,
            String ownerId,
            String sourceId,
            List<String> benefits) {
        provider.setLastError(null, null);
        // Clearing the dedup set lets each missing benefit be logged once more if a later sync
        // fails.
        provider.loggedFailures.clear();

        // getAndSet returns the previous value, so comparing it with the new one tells whether the
        // ID changed while storing it in one atomic step; null equals null here.
        boolean ownerUnchanged = Objects.equals(provider.ownerId.getAndSet(ownerId), ownerId);
        boolean sourceUnchanged = Objects.equals(provider.sourceId.getAndSet(sourceId), sourceId);

        Set<String> activeBenefits = provider.activeBenefits;
        // Compared before saveToDisk replaces the set, since afterwards the two would always
        // match.
        boolean benefitsUnchanged = activeBenefits.equals(CollectionUtils.toSet(benefits));
        // Both values are set before saveToDisk because it persists subscriptionStartTime and
        // lastFetchTimeMs as they stand at that moment.
        provider.subscriptionStartTime.set(subscriptionStartTime);
        provider.lastFetchTimeMs.set(System.currentTimeMillis());
        saveToDisk(provider, benefits);
        // saveToDisk only notifies on benefit changes; ID changes are announced here.
        if ((!ownerUnchanged || !sourceUnchanged) && benefitsUnchanged) {
            // Listeners get the benefit set even though it did not change, so they can react to
            // the new owner or source; when benefits changed too, saveToDisk has already notified
            // them once.
            Set snapshot = CollectionUtils.toSet(activeBenefits);
            for (BenefitListener listener : provider.listeners) {
                listener.onBenefitsChanged(snapshot);
            }
        }
        List drained;
        synchronized (provider.pendingLock) {
            LinkedHashSet<Object> pending = provider.pendingSyncs;
            // Copy and clear happen under the same lock, so each entry is handed out by exactly
            // one call even when syncs complete concurrently.
            drained = CollectionUtils.toList(pending);
            pending.clear();
        }

        // Pending sync confirmations are not supported and fail loudly.
        Iterator iterator = drained.iterator();
        // Only the first drained entry is looked at, and it ends the call with an exception after
        // all state above has been saved.
        if (iterator.hasNext()) {
            iterator.next();
            throw RuntimeUtils.newException("onSyncConfirmed");
        }
    }

    /**
     * Passing a null reason and null cause clears all three error fields, which is how
     * onSyncComplete resets them; a cause without a message stores its class and a null message.
     */
    public final void setLastError(String reason, Throwable cause) {
        syncFailReason.set(reason);
        errorClass.set(cause != null ? ClassNames.simpleName(cause.getClass()) : null);
        String message = null;
        if (cause != null) {
            String rawMessage = cause.getMessage();
            if (rawMessage != null) {
                // Messages are passed through StringLimits.truncate with a limit of 200 before
                // storage.
                message = StringLimits.truncate(rawMessage, 200);
            }
        }
        errorMessage.set(message);
    }

    /**
     * The returned value is fixed by the contains check right after loading; fetches started later
     * in this method only affect later calls. The remaining steps log a one-time diagnostic when
     * enabled, then handle a recorded sync failure or a provider that has never fetched.
     */
    public final boolean hasBenefit(String benefitId) {
        ensureLoadedFromDisk(this);
        boolean hasBenefitInMemory = activeBenefits.contains(benefitId);

        // diagnosedIds.add is false for an ID seen before, so each benefit ID is diagnosed at most
        // once per provider while diagnostics stay on.
        if (gateDiagnosticsEnabled.get() && diagnosedIds.add(benefitId)) {
            try {
                AnalyticsHolder holder = (AnalyticsHolder) ServiceLocator4.getService(store, 133306);
                String eventType = StringTable5.lookupString(431);
                String searchBenefitId = "INVALID";
                // normalizeBenefit throws for names it does not know; such IDs are logged as
                // "INVALID" instead.
                try {
                    searchBenefitId = normalizeBenefit(benefitId);
                } catch (IllegalArgumentException e) {
                }
                String parsedId = pbsOwnerId.get();
                // The owner ID is parsed as a base-10 long; with no stored owner the field stays
                // null.
                Long ownerFbid = parsedId != null ? LongParser.parseLongRadix(parsedId, 10) : null;
                KeyValue[] entries = new KeyValue[2];
                entries[0] = new KeyValue("diagnostic_reason", "legacy_gate_would_skip");
                entries[1] = new KeyValue("is_benefit_active", String.valueOf(hasBenefitInMemory));
                Map params = MapHelpers.mapOf(entries);
                AnalyticsEvent2 event = AnalyticsClients.from(holder.source).createEvent("nme_benefits");
                AnalyticsLogger5 analytics = new AnalyticsLogger5(event, 249);
                // Fields are only filled and sent when the event is sampled; otherwise nothing is
                // logged.
                if (analytics.event.isSampled()) {
                    analytics.setString("event_type", eventType);
                    analytics.setString(StringTable5.lookupString(38), searchBenefitId);
                    analytics.setString(StringTable5.lookupString(117), "viewer");
                    analytics.setString(StringTable5.lookupString(107), "none");
                    analytics.setLong("pbs_owner_id", ownerFbid);
                    analytics.setString("surface", null);
                    analytics.setString("entrypoint", null);
                    analytics.setLong("content_fbid", null);
                    analytics.setString("request_id", null);
                    analytics.setParams(params);
                    analytics.send();
                }
            } catch (Exception e) {
                Logger4.logError("SUBSBenefitDataProvider", "Failed to log startup fetch rescue diagnostic", e);
            }
        }

        String failReason = syncFailReason.get();
        // A non-null reason left by setLastError marks the last sync as failed; the hourly cap in
        // triggerOnDemandFetchIfNeeded keeps repeated gate checks from flooding the server.
        if (failReason != null) {
            triggerOnDemandFetchIfNeeded(this);
            if (!hasBenefitInMemory) {
                long lastFetch = lastFetchTimeMs.get();
                // A missing benefit is reported only when there is no fetch time or it is older
                // than 24 hours, and only once per ID until onSyncComplete clears loggedFailures.
                // Example: a fetch 25 hours ago is 90000000 ms old, over the 86400000 limit, so
                // the first miss logs and later misses do not.
                if ((lastFetch == 0L || System.currentTimeMillis() - lastFetch > CACHE_TTL_MS)
                        && loggedFailures.add(benefitId)) {
                    logSyncFailureEligibility(failReason, benefitId, "network_sync_failed");
                }
            }
        } else {
            ensureLoadedFromDisk(this);
            // A zero fetch time after loading means neither the cache nor any sync ever recorded a
            // fetch.
            if (lastFetchTimeMs.get() == 0L) {
                synchronized (realtimeLock) {
                    SystemClock.elapsedRealtime();
                }
                String title = store.getTitle();
                // A fetch is started only when the store's title is neither null, empty nor "0";
                // otherwise the check just returns the in-memory answer.
                if (!StringHelpers.isNullOrEmpty(title) && !"0".equals(title)) {
                    triggerOnDemandFetchIfNeeded(this);
                    if (!hasBenefitInMemory) {
                        long lastFetch = lastFetchTimeMs.get();
                        if ((lastFetch == 0L || System.currentTimeMillis() - lastFetch > CACHE_TTL_MS)
                                && loggedFailures.add(benefitId)) {
                            logSyncFailureEligibility("never_fetched", benefitId, "never_fetched");
                            // Returns the same value as the end of the method; the missing benefit
                            // has just been reported under the never_fetched reason.
                            return hasBenefitInMemory;
                        }
                    }
                }
            }
        }

        return hasBenefitInMemory;
    }

    /**
     * Replaces the in-memory set with the given list, writes it and the timing fields to
     * preferences, and notifies listeners only when the set's contents changed. Callers must set
     * lastFetchTimeMs, lastAutoFetchTimeMs and subscriptionStartTime first, because their current
     * values are what gets written.
     */
    public static final void saveToDisk(SubsBenefitDataProvider provider, List<String> benefits) {
        Set newBenefits = CollectionUtils.toSet(benefits);
        Set<String> activeBenefits = provider.activeBenefits;
        // Computed before the set is replaced, so it reflects the difference between the old and
        // new contents; order and duplicates in the list do not count.
        boolean benefitsUnchanged = activeBenefits.equals(newBenefits);
        boolean benefitsChanged = !benefitsUnchanged;
        // Closes the sync markers if they are still running and annotates whether the benefits
        // changed; the first is the marker that fetchActiveBenefitsFromServer starts.
        for (Integer markerId : Arrays.asList(711593859, 711599474)) {
            int marker = markerId.intValue();
            if (QuickPerformanceLoggerProvider.A00().isMarkerOn(marker)) {
                QuickPerformanceLoggerProvider.A00().markerAnnotate(marker, "did_change", benefitsChanged);
                QuickPerformanceLoggerProvider.A00().markerEnd(marker, (short) 2);
            }
        }
        // The set is updated before the disk write, so memory holds the new benefits even if
        // persisting fails.
        activeBenefits.clear();
        activeBenefits.addAll(benefits);

        QuickPerformanceLoggerProvider.A00().markerStart(711593224);
        try {
            // Joined with commas to match the split in ensureLoadedFromDisk, so an ID containing a
            // comma would come back as separate IDs.
            String serialized = ListUtils.joinToString(",", "", "", benefits);
            TitleProvider store = provider.store;
            SubsPreferences.putString(store, "subs_active_benefits", serialized);
            SubsPreferences.putLong(store, "subs_benefits_last_fetch_ms", provider.lastFetchTimeMs.get());
            SubsPreferences.putLong(store, "subs_benefits_last_automatic_fetch_ms", provider.lastAutoFetchTimeMs.get());
            Long startTime = provider.subscriptionStartTime.get();
            // A null start time is written as 0, which ensureLoadedFromDisk reads back as no start
            // time.
            SubsPreferences.putLong(store, "subs_subscription_start_time", startTime != null ? startTime.longValue() : 0L);

            benefits.size();
            QuickPerformanceLoggerProvider.A00().markerEnd(711593224, (short) 2);
        } catch (Throwable t) {
            QuickPerformanceLoggerProvider.A00().markerAnnotate(711593224, "fail_reason", "write_exception");
            QuickPerformanceLoggerProvider.A00().markerEnd(711593224, (short) 3);
            Logger4.logError("SUBSBenefitDataProvider", "saveToDisk: exception during cache write", t);
        }
        // Listeners run on the calling thread after the write; CopyOnWriteArraySet lets listeners
        // be added or removed during the loop without breaking iteration.
        if (benefitsChanged) {
            Set snapshot = CollectionUtils.toSet(activeBenefits);
            for (BenefitListener listener : provider.listeners) {
                listener.onBenefitsChanged(snapshot);
            }
        }
    }

    /**
     * Sends a benefit_eligibility_check_error event for a benefit the gate found missing.
     * syncFailReason is the stored sync error, while failReason names the path that found the
     * miss; is_benefit_active is always "false" because both callers run only on a miss.
     */
    private final void logSyncFailureEligibility(String syncFailReason, String benefitId, String failReason) {
        try {
            AnalyticsHolder holder = (AnalyticsHolder) ServiceLocator4.getService(store, 133306);
            String searchBenefitId = "INVALID";
            try {
                searchBenefitId = normalizeBenefit(benefitId);
            } catch (IllegalArgumentException e) {
            }
            String parsedId = pbsOwnerId.get();
            // Unlike the diagnostic in hasBenefit, this uses parseLongOrNull, so the outcome for
            // an unparsable owner ID rests on that helper.
            Long ownerFbid = parsedId != null ? LongParser.parseLongOrNull(parsedId) : null;
            AbstractMap params = CoroutineUtils.newHashMap();
            params.put("fail_reason", failReason);
            params.put("sync_fail_reason", syncFailReason);
            params.put("is_benefit_active", String.valueOf(false));
            String benefitKey = StringTable5.lookupString(38);
            // The params carry the raw benefit ID while the event field below carries the
            // normalized name, or "INVALID" if normalizeBenefit rejected it.
            params.put(benefitKey, benefitId);
            String lastErrorClass = errorClass.get();
            // Error details are added only when setLastError stored them, so a failure recorded
            // without a cause logs only the reasons.
            if (lastErrorClass != null) {
                params.put("error_class", lastErrorClass);
            }
            String lastErrorMessage = errorMessage.get();
            if (lastErrorMessage != null) {
                params.put("error_message", lastErrorMessage);
            }
            AnalyticsEvent2 event = AnalyticsClients.from(holder.source).createEvent("nme_benefits");
            AnalyticsLogger5 analytics = new AnalyticsLogger5(event, 249);
            // Nothing is sent unless the event reports itself loggable; the params are built
            // either way.
            if (AnalyticsEvent2.isLoggable(analytics)) {
                analytics.setString("event_type", "benefit_eligibility_check_error");
                analytics.setString(benefitKey, searchBenefitId);
                analytics.setString(StringTable5.lookupString(117), "viewer");
                analytics.setString(StringTable5.lookupString(107), "none");
                analytics.setLong("pbs_owner_id", ownerFbid);
                analytics.setString("surface", null);
                analytics.setString("entrypoint", null);
                analytics.setLong("content_fbid", null);
                analytics.setString("request_id", null);
                analytics.setParams(params);
                analytics.send();
            }
        } catch (Exception e) {
            Logger4.logError("SUBSBenefitDataProvider", "Failed to log sync failure eligibility check", e);
        }
    }

    /**
     * Fetches active benefit IDs from the server.
     *
     * @param context The trigger origin for diagnostics.
     * @param minIntervalMs Minimum interval since the last fetch before a warm-start re-fetch; 0 disables it.
     */
    public final void fetchActiveBenefitsFromServer(TransitionContext context, long minIntervalMs) {
        // These three step objects are handed to the result, error and timeout callbacks built
        // below.
        CallbackLambda resultStep = new CallbackLambda(28);
        SupplierLambda errorStep = new SupplierLambda(62);
        CallbackLambda timeoutStep = new CallbackLambda(29);
        // Loading first makes lastFetchTimeMs reflect the disk cache before the warm-start
        // interval check reads it.
        ensureLoadedFromDisk(this);

        // The marker started here is ended by saveToDisk when a sync succeeds, by this method when
        // the fetch is skipped or its setup throws, or elsewhere.
        QuickPerformanceLoggerProvider.A00().markerStart(711593859);
        QuickPerformanceLoggerProvider.A00()
                .markerAnnotate(711593859, StringTable12.lookupString(627), context.name());

        long triggerWallClockMs = System.currentTimeMillis();
        SyncState syncState;
        // Only a warm start with a positive interval can be skipped. Example: with a 600000 ms
        // interval and a last fetch 300000 ms ago the fetch is skipped; at 700000 ms ago it runs;
        // any other context always fetches.
        if (context == TransitionContext.WARM_START
                && minIntervalMs > 0L
                && triggerWallClockMs - lastFetchTimeMs.get() < minIntervalMs) {
            syncState = new SyncSkipped();
        } else {
            // The start is recorded both as wall-clock and as elapsed-realtime time, and the
            // callbacks below receive both.
            long triggerElapsedMs = SystemClock.elapsedRealtime();
            StartInfo startInfo = new StartInfo();
            startInfo.wallClockMs = triggerWallClockMs;
            startInfo.elapsedMs = triggerElapsedMs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SyncStarted started = new SyncStarted();
            syncState = started;
            started.startInfo = startInfo;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        if (syncState instanceof SyncStarted) {
            StartInfo triggerInfo = ((SyncStarted) syncState).startInfo;
            // All three callbacks share this flag, so whichever outcome sets it first is the one
            // that finishes the sync.
            AtomicBoolean completed = CoroutineUtils.createAtomicBoolean(false);
            FetchResultCallback onResult = new FetchResultCallback(1, resultStep, completed, triggerInfo, this);
            FetchErrorCallback onError = new FetchErrorCallback(2, errorStep, this, triggerInfo, completed);
            FetchTimeoutCallback onTimeout = new FetchTimeoutCallback(6, timeoutStep, this, completed, triggerInfo);
            try {
                // The fetcher reports back through the callbacks; returning here leaves the marker
                // open for them to close.
                fetcher.invoke(context, onResult, onError, onTimeout);
                return;
            } catch (Throwable t) {
                // The flag is claimed before ending the marker, so if a callback already finished
                // the sync before the exception, the marker is not ended twice.
                if (completed.compareAndSet(false, true)) {
                    QuickPerformanceLoggerProvider.A00()
                            .markerAnnotate(711593859, "fail_reason", "fetch_exception");
                    QuickPerformanceLoggerProvider.A00().markerEnd(711593859, (short) 3);
                    Logger4.logError("SUBSBenefitDataProvider", "fetchActiveBenefitsFromServer: exception during fetch setup", t);
                }
                return;
            }
        }
        if (!(syncState instanceof SyncSkipped)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        // A skipped fetch ends the marker with its own code and touches neither the benefits nor
        // the fetch times.
        QuickPerformanceLoggerProvider.A00().markerEnd(711593859, (short) 4);
    }

    /**
     * Maps a server benefit name to its client name. Throws IllegalArgumentException
     * for unknown names.
     */
    public static String normalizeBenefit(String server) {
        // Switches on the string's hash to reach a few candidates quickly, then confirms with
        // equals; a name whose hash matches a case but whose text differs ends at the exception
        // below. Example: "STARS" hashes to 79219777, selects candidate "STARS", passes the equals
        // check and is returned unchanged.
        int hashCode = server.hashCode();
        // Fetched before the switch because one case compares against it; it is fetched on every
        // call, even for other names.
        String lookedUpName = StringTable13.getStringByIndex(42);
        // Default candidate for the one case that breaks only out of the switch, not out of the
        // labeled block, and so reaches the equals check with this value.
        String candidate = "WHO_VIEWED_YOUR_POST";
        lookup: {
            switch (hashCode) {
                // A plain break leaves the switch but stays inside the lookup block, so the input
                // is compared with the default candidate set above.
                case -2134722766:
                    break;
                case -2073913412:
                    if (server.equals("DISPLAY_ONLY_MARKETPLACE_UPLEVELED_PRESENCE")) {
                        return "DISPLAY_ONLY_MARKETPLACE_UPLEVELED_PRESENCE";
                    }
                    // break lookup skips the candidate comparison and goes straight to the
                    // exception, since this case already tried its only name.
                    break lookup;
                case -2039599058:
                    if (server.equals("SEARCH_EXACT_MATCH")) {
                        return "SEARCH_EXACT_MATCH";
                    }
                    break lookup;
                case -1995698742:
                    if (server.equals("BIZ_WA_CUSTOM_URL")) {
                        return "BIZ_WA_CUSTOM_URL";
                    }
                    break lookup;
                case -1994195430:
                    if (server.equals("RANKING_BOOST")) {
                        return "RANKING_BOOST";
                    }
                    break lookup;
                case -1947508655:
                    if (server.equals("STORY_CUSTOM_LISTS")) {
                        return "STORY_CUSTOM_LISTS";
                    }
                    break lookup;
                case -1922829082:
                    if (server.equals("PROFILE_PIN_LIMIT_INCREASE")) {
                        return "PROFILE_PIN_LIMIT_INCREASE";
                    }
                    break lookup;
                case -1918504198:
                    if (server.equals("BIZ_SEARCH_EXACT_MATCH")) {
                        return "BIZ_SEARCH_EXACT_MATCH";
                    }
                    break lookup;
                case -1913140986:
                    if (server.equals("IG_LINKS_IN_REELS")) {
                        return "IG_LINKS_IN_REELS";
                    }
                    break lookup;
                case -1879892996:
                    if (server.equals("CUSTOM_REACTIONS")) {
                        return "CUSTOM_REACTIONS";
                    }
                    break lookup;
                case -1873680822:
                    if (server.equals("CUSTOM_PROFILE_BIO_FONT")) {
                        return "CUSTOM_PROFILE_BIO_FONT";
                    }
                    break lookup;
                case -1871616169:
                    if (server.equals("CORE_TIER_BENEFIT_MV4B_TIER_1")) {
                        return "CORE_TIER_BENEFIT_MV4B_TIER_1";
                    }
                    break lookup;
                case -1871616168:
                    if (server.equals("CORE_TIER_BENEFIT_MV4B_TIER_2")) {
                        return "CORE_TIER_BENEFIT_MV4B_TIER_2";
                    }
                    break lookup;
                case -1871616167:
                    if (server.equals("CORE_TIER_BENEFIT_MV4B_TIER_3")) {
                        return "CORE_TIER_BENEFIT_MV4B_TIER_3";
                    }
                    break lookup;
                case -1871616166:
                    if (server.equals("CORE_TIER_BENEFIT_MV4B_TIER_4")) {
                        return "CORE_TIER_BENEFIT_MV4B_TIER_4";
                    }
                    break lookup;
                case -1851839246:
                    if (server.equals("STORY_REWATCH")) {
                        return "STORY_REWATCH";
                    }
                    break lookup;
                case -1759104195:
                    if (server.equals("NEXT_GEN_WA_BENEFIT")) {
                        return "NEXT_GEN_WA_BENEFIT";
                    }
                    break lookup;
                case -1736354637:
                    if (server.equals("CUSTOMER_SUPPORT_WHATSAPP_IN_APP_SUPPORT")) {
                        return "CUSTOMER_SUPPORT_WHATSAPP_IN_APP_SUPPORT";
                    }
                    break lookup;
                case -1732628482:
                    if (server.equals("FB_IMAGE_SWAP_FOR_LINKS")) {
                        return "FB_IMAGE_SWAP_FOR_LINKS";
                    }
                    break lookup;
                case -1722458480:
                    // The accepted name for this case comes from the lookup done before the
                    // switch, not from a literal.
                    if (server.equals(lookedUpName)) {
                        return lookedUpName;
                    }
                    break lookup;
                case -1704445100:
                    if (server.equals("BIZ_AI_CONVERSATION_AGENT")) {
                        return "BIZ_AI_CONVERSATION_AGENT";
                    }
                    break lookup;
                case -1694730341:
                    if (server.equals("PIN_MORE_CHATS")) {
                        return "PIN_MORE_CHATS";
                    }
                    break lookup;
                // From here on the cases only choose a candidate and break out of the switch; the
                // shared equals check after the switch decides whether it is returned.
                case -1684995698:
                    candidate = "LIVE_NOTES";
                    break;
                case -1655330866:
                    candidate = "UNLIMITED_INSIGHTS_HISTORY";
                    break;
                case -1635597336:
                    // The deprecated server name maps to MV_FEED.
                    if (server.equals("DEPRECATED_MV_FEED")) {
                        return "MV_FEED";
                    }
                    break lookup;
                case -1623972953:
                    candidate = "REELS_SUPERLIKES";
                    break;
                case -1617199657:
                    // Only the literal input "INVALID" is accepted here, which is also the
                    // placeholder the logging code uses when this method throws.
                    candidate = "INVALID";
                    break;
                case -1605760431:
                    candidate = "IG_ENHANCED_PROFILE_MULTIPLE_ADDRESSES";
                    break;
                case -1602638329:
                    candidate = "DISPLAY_ONLY_VOICE_AND_SOUND_EFFECTS";
                    break;
                case -1573252405:
                    candidate = "FB_CREATOR_ASSISTANT_COMMENTS";
                    break;
                case -1520432624:
                    candidate = "LINKS_IN_MEDIA";
                    break;
                case -1519316491:
                    candidate = "BIZ_WA_VERIFIED_CHANNEL";
                    break;
                case -1517349377:
                    candidate = "LINKS_IN_POSTS";
                    break;
                case -1502788742:
                    candidate = "AUDIENCE_CONNECTIONS";
                    break;
                case -1469288257:
                    candidate = "COMMENTS_FILTERING";
                    break;
                case -1436289464:
                    candidate = "CONSUMER_CORE";
                    break;
                case -1375743270:
                    candidate = "CUSTOMER_SUPPORT_WHATSAPP_ACTIVE_CASE_MONITORING";
                    break;
                case -1360734436:
                    candidate = "NEXT_GEN_BENEFIT";
                    break;
                case -1325143204:
                    candidate = "SANDBOX_4B_DEMO";
                    break;
                case -1302347381:
                    candidate = "CORE_TIER_BENEFIT_LEGACY_MV4B_TIER_1";
                    break;
                case -1264604343:
                    candidate = "DIRECT_MESSAGE_PEEK";
                    break;
                case -1262707311:
                    candidate = "NEXT_GEN_IG_BENEFIT";
                    break;
                case -1254058778:
                    candidate = "MV_FEED_AND_REELS";
                    break;
                case -1222603926:
                    candidate = "STORY_2X_PLAYBACK";
                    break;
                case -1219249443:
                    candidate = "DISPLAY_ONLY_AI_OPTIMIZE_BENEFITS";
                    break;
                case -1206435566:
                    candidate = "MUSE_CODE";
                    break;
                case -1196573966:
                    // The candidate for this case is read from the string table at call time and
                    // accepted only if the input equals it.
                    candidate = StringTable13.getStringByIndex(356);
                    break;
                case -1188121507:
                    candidate = "NEXT_GEN_FRL_BENEFIT";
                    break;
                case -1184684526:
                    candidate = StringTable13.getStringByIndex(152);
                    break;
                case -1152169818:
                    candidate = "BIZ_WA_NEW_CHAT_THREADS_LIMIT";
                    break;
                case -1140506203:
                    candidate = "BIZ_WA_CONTACT_MANAGER";
                    break;
                case -1095309408:
                    candidate = "TEXT_RESPONSES";
                    break;
                case -1084711326:
                    candidate = "FEED_SUPERLIKES";
                    break;
                case -1067547285:
                    candidate = "BIZ_WA_CHAT_ASSIGNMENT";
                    break;
                case -1061022577:
                    candidate = "CUSTOMER_SUPPORT_ACTIVE_CASE_MONITORING";
                    break;
                case -1042655335:
                    candidate = "AUTO_INVITE";
                    break;
                case -1035796565:
                    candidate = "COMPETITIVE_INSIGHTS";
                    break;
                case -1004701871:
                    candidate = "IDENTITY_VAULT";
                    break;
                case -884934420:
                    candidate = "BIZ_PROMINENCE_UNITS";
                    break;
                case -864190105:
                    candidate = "DISPLAY_ONLY_MARKETPLACE_SPECIAL_OFFERS";
                    break;
                case -807137115:
                    candidate = "BIZ_WA_MULTI_DEVICE_EXTENSION";
                    break;
                case -806137485:
                    candidate = "SHAREABLE_LINKS";
                    break;
                case -752827200:
                    candidate = StringTable13.getStringByIndex(376);
                    break;
                case -747448215:
                    candidate = "CUSTOMER_SUPPORT_REQUEST_A_CALL_BACK";
                    break;
                case -721629720:
                    candidate = "ENHANCED_CONTENT_PROTECTION";
                    break;
                case -667524624:
                    candidate = "FB_CREATOR_ASSISTANT_PUBLISHING_AGENT";
                    break;
                case -646635889:
                    candidate = "IMAGE_GENERATION_PAID";
                    break;
                case -586170786:
                    candidate = "BIZ_WA_BUSINESS_SEARCH";
                    break;
                case -573908373:
                    candidate = "TEST_HATCH_BENEFIT";
                    break;
                case -452991593:
                    candidate = "REACH_BOOST";
                    break;
                case -438906999:
                    candidate = "CONSUMER_SANDBOX_TEST_SHARED_BENEFIT";
                    break;
                case -438708839:
                    candidate = "SLIDE_MAKING";
                    break;
                case -436278877:
                    candidate = "CUSTOM_RINGTONES";
                    break;
                case -430708380:
                    candidate = "CONSUMER_UNIT_TEST";
                    break;
                case -332609359:
                    candidate = "AI_ASSISTANT_EDITS";
                    break;
                case -299733562:
                    candidate = "CUSTOMER_SUPPORT_WHATSAPP_FASTER_RESOLUTION";
                    break;
                case -296819352:
                    candidate = "BIZ_WA_PROTECTED_BUSINESS_ACCOUNT";
                    break;
                case -284220009:
                    candidate = "IG_ENHANCED_PROFILE_OTHER_PROFILES";
                    break;
                case -254685407:
                    candidate = "ADVANCED_REASONING";
                    break;
                case -250211245:
                    candidate = "PREMIUM_VIDEO";
                    break;
                case -225829073:
                    candidate = "NEXT_GEN_FB_BENEFIT";
                    break;
                case -208147381:
                    candidate = "ACCOUNT_PROTECTION";
                    break;
                case -200452575:
                    candidate = "BIZ_EMPLOYEE_IMPERSONATION_PROTECTION";
                    break;
                case -195158582:
                    candidate = "CHAT_FONT_SIZE";
                    break;
                case -157009629:
                    candidate = "ENHANCED_LINK_SHEET";
                    break;
                case -120508687:
                    candidate = "CUSTOMER_SUPPORT_FASTER_RESOLUTION";
                    break;
                case -118198250:
                    candidate = "DISPLAY_ONLY_ENHANCED_AI_GLASSES_FEATURES";
                    break;
                case -110654319:
                    candidate = "BIZ_LINKS_IN_REELS";
                    break;
                case -102141307:
                    candidate = "DISPLAY_ONLY_AI_CREDITS_USAGE_MULTIPLIER";
                    break;
                case -24465840:
                    candidate = "STORY_VIEW_NOTIFY_FEATURE";
                    break;
                case -9629473:
                    candidate = "CUSTOMER_SUPPORT_PREMIUM_DEVICE_SUPPORT";
                    break;
                case 14968821:
                    candidate = "IG_ENHANCED_PROFILE_SHAREABLE_LINKS";
                    break;
                case 64488535:
                    candidate = "IG_ENHANCED_PROFILE_EVENTS";
                    break;
                case 68512800:
                    // Example: "HATCH" hashes to 68512800, one of these cases, and is accepted
                    // only after equals confirms the full text.
                    candidate = "HATCH";
                    break;
                case 72061501:
                    candidate = "CHAT_FONTS";
                    break;
                case 72189652:
                    // Example: "LABEL" hashes to 72189652, so it selects this candidate and is
                    // returned once equals matches.
                    candidate = "LABEL";
                    break;
                case 73125208:
                    candidate = "MANUS";
                    break;
                case 79219777:
                    candidate = "STARS";
                    break;
                case 90683278:
                    candidate = "DEEP_RESEARCH";
                    break;
                case 152099089:
                    candidate = "READ_ONLY_BROWSING";
                    break;
                case 171451085:
                    candidate = "PREMIUM_BENCHMARKING";
                    break;
                case 247670334:
                    candidate = "FOCUS_SCHEDULE";
                    break;
                case 276175011:
                    candidate = "ENHANCED_CONTENT_SCHEDULING";
                    break;
                case 291991613:
                    candidate = "BIZ_PREMIUM_TOOLING_ADMIN_ACCESS";
                    break;
                case 304090107:
                    candidate = "CLOUD_STORAGE_EDITS";
                    break;
                case 325928273:
                    candidate = "FRICTION_TYPE_1";
                    break;
                case 325928274:
                    candidate = "FRICTION_TYPE_2";
                    break;
                case 342560007:
                    candidate = "DISPLAY_ONLY_LINKS_IN_POSTS_AND_REELS";
                    break;
                case 344213737:
                    candidate = "CUSTOMER_SUPPORT_ACCESS_TO_SUPPORT_HOME";
                    break;
                case 379861882:
                    candidate = "CONNECTED_ACCESS";
                    break;
                case 386849757:
                    candidate = "IGD_MUSIC_GEN";
                    break;
                case 397838852:
                    candidate = "BIZ_CAPIG";
                    break;
                case 417628477:
                    candidate = "SUGGESTED_REELS";
                    break;
                case 483431995:
                    candidate = "AI_VOICE";
                    break;
                case 492007723:
                    candidate = "BIZ_COMMENT_BOOSTING";
                    break;
                case 504109112:
                    candidate = StringTable13.getStringByIndex(382);
                    break;
                case 598583823:
                    candidate = "BIZ_ACCOUNT_EXPERT_REVIEW";
                    break;
                case 615454873:
                    candidate = "QUIET_POST_TO_PROFILE";
                    break;
                case 615731897:
                    candidate = "BIZ_WA_VERIFIED_NAME";
                    break;
                case 633269469:
                    candidate = "BIZ_SANDBOX_TEST_FB_BENEFIT";
                    break;
                case 657618044:
                    candidate = "MARKETPLACE_STOREFRONT";
                    break;
                case 659157974:
                    candidate = "ORIGINAL_MEDIA";
                    break;
                case 684676813:
                    candidate = "FRICTION_SUBSCRIBER";
                    break;
                case 709186122:
                    candidate = "STORY_SPOTLIGHT";
                    break;
                case 714706615:
                    candidate = "BIG_BRAIN";
                    break;
                case 728840598:
                    candidate = "REELS_REWATCH";
                    break;
                case 749061427:
                    candidate = "HC_BENEFIT";
                    break;
                case 767067498:
                    candidate = "TEST_GAI_BOT";
                    break;
                case 792550792:
                    candidate = "ADS_CREDIT";
                    break;
                case 807060993:
                    candidate = "NEW_CHAT_THREADS";
                    break;
                case 859286238:
                    candidate = "CUSTOMER_SUPPORT_CHAT_AND_EMAIL";
                    break;
                case 865510792:
                    candidate = "FB_CREATOR_ASSISTANT";
                    break;
                case 869949427:
                    candidate = "FB_LINKS_IN_MEDIA";
                    break;
                case 871989514:
                    candidate = "NEXT_GEN_WA_ULTRA_BENEFIT";
                    break;
                case 873032674:
                    candidate = "FB_LINKS_IN_POSTS";
                    break;
                case 875623496:
                    candidate = "CS_WEARABLE";
                    break;
                case 885358488:
                    candidate = "CLOUD_STORAGE_WA";
                    break;
                case 896845073:
                    candidate = "TAP_TO_DM";
                    break;
                case 961734535:
                    candidate = "IG_ENHANCED_PROFILE_MENTIONS";
                    break;
                case 962276417:
                    candidate = "HEARING_ENHANCEMENT";
                    break;
                case 982136976:
                    candidate = "NAME_DROPS";
                    break;
                case 986455585:
                    candidate = "BIZ_UNIT_TEST";
                    break;
                case 1016286382:
                    candidate = "MARKETPLACE_BOOSTED_LISTING_CREDITS";
                    break;
                case 1024291390:
                    candidate = "STORY_PREVIEW";
                    break;
                case 1025639734:
                    candidate = "PREMIUM_MESSAGE_STICKERS";
                    break;
                case 1051186707:
                    candidate = "REELS_SUPER_REACTION";
                    break;
                case 1071090399:
                    candidate = "BIZ_MULTIPLE_ADDRESSES";
                    break;
                case 1103066180:
                    candidate = "ENHANCED_VERIFICATION";
                    break;
                case 1121208163:
                    candidate = "AI_CREDITS";
                    break;
                case 1172637957:
                    candidate = "CUSTOM_APP_ICON";
                    break;
                case 1183830844:
                    candidate = "AI_CONTENT_CREATION";
                    break;
                case 1203655566:
                    candidate = "PERMISSIONS_MAX_DELEGATE_CAP";
                    break;
                case 1223225355:
                    candidate = "TEXT_RESPONSES_PAID";
                    break;
                case 1260738863:
                    candidate = "QUIET_POST_TO_HIGHLIGHTS";
                    break;
                case 1264430512:
                    candidate = "EXPANDED_AUDIENCE_INSIGHTS";
                    break;
                case 1277415201:
                    candidate = "SEARCH_EXACT_MATCH_FBGLOBAL_TEST";
                    break;
                case 1380826578:
                    candidate = "SMART_BUSINESS_TOOLS";
                    break;
                case 1386062735:
                    candidate = "ACCESS_TO_TRIAL_FEATURES";
                    break;
                case 1410339873:
                    candidate = "TEST_GAI_BOT_FREE";
                    break;
                case 1413844195:
                    candidate = "PREMIUM_INSIGHTS";
                    break;
                case 1441905358:
                    candidate = "FB_ENHANCED_REELS_FOLLOW_CTA";
                    break;
                case 1444057498:
                    candidate = "RELATED_ACCOUNTS";
                    break;
                case 1464850646:
                    candidate = "IG_ADVANCED_CONTENT_SCHEDULING";
                    break;
                case 1477281646:
                    candidate = "DISPLAY_ONLY_APP_PLUS";
                    break;
                case 1545647772:
                    candidate = StringTable13.getStringByIndex(355);
                    break;
                case 1552360139:
                    candidate = "STORY_SUPERLIKES";
                    break;
                case 1556406135:
                    candidate = "EXCLUSIVE_STICKERS";
                    break;
                case 1560188656:
                    candidate = "AI_CREDIT";
                    break;
                case 1569249362:
                    candidate = "AUDIENCE_MANAGER";
                    break;
                case 1621086251:
                    candidate = "BIZ_WA_BUSINESS_BROADCAST";
                    break;
                case 1623663304:
                    candidate = "MUSE_PRO";
                    break;
                case 1650464145:
                    candidate = "MISSED_CONNECTIONS";
                    break;
                case 1671361312:
                    candidate = "PROMINENCE_UNITS";
                    break;
                case 1681802524:
                    candidate = "IGD_VOICE_EFFECTS";
                    break;
                case 1694239087:
                    candidate = "BIZ_WA_NEW_CHATS_LIMIT";
                    break;
                case 1711685187:
                    candidate = "STORY_TIMESTAMP_IN_VIEWERS_LIST";
                    break;
                case 1750409232:
                    candidate = "DISPLAY_ONLY_AI_APPS_ACCESS";
                    break;
                case 1804804526:
                    candidate = "TEST_MV_BENEFIT";
                    break;
                case 1832285745:
                    candidate = "CLOUD_STORAGE";
                    break;
                case 1850374990:
                    candidate = "FEED_SUPER_REACTION";
                    break;
                case 1859902196:
                    candidate = "DISPLAY_ONLY_MARKETPLACE_SELLING_INSIGHTS";
                    break;
                case 1909710380:
                    candidate = "IMAGE_GEN";
                    break;
                case 1940850116:
                    candidate = "STORY_EXTEND";
                    break;
                case 1951097196:
                    candidate = "ENHANCED_LISTS";
                    break;
                case 1966102168:
                    candidate = "HEARING_BOOST";
                    break;
                case 2002336413:
                    candidate = "CUSTOM_APP_THEME";
                    break;
                case 2091057003:
                    candidate = "BIZ_CORE";
                    break;
                case 2112090325:
                    candidate = "TBH_CREDITS";
                    break;
                case 2129932038:
                    candidate = "BIZ_SANDBOX_TEST_SHARED_BENEFIT";
                    break;
                case 2141468154:
                    candidate = "STORY_FONTS";
                    break;
                // Any hash with no case goes straight to the exception without an equals check.
                default:
                    break lookup;
            }
            // Guards against hash collisions: a different string with the same hash as the
            // candidate is rejected.
            if (server.equals(candidate)) {
                return candidate;
            }
        }
        // Reached for unknown names and for hash collisions; the message combines two table
        // strings with the rejected server name, and callers in this class catch this
        // IllegalArgumentException and log "INVALID".
        throw RuntimeHelpers.illegalArgument3(
                StringTable13.getStringByIndex(1367), server, StringTable13.getStringByIndex(660));
    }
}

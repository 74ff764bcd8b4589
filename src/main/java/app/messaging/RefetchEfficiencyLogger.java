/*
 * Samples loads and measures how often the same endpoint is fetched again within three days. At
 * most one fetch is tracked at a time, in shared preferences under trackedStateKey. When the
 * mobile config flag is on, each loadThread call first handles any tracked fetch. Within three
 * days the call records a refetch only when the endpoint matches, and then ends. Once the fetch is
 * older, a QplLogger marker is built from all stored fields, reported, and the tracked state is
 * cleared. With nothing tracked, about one call in 30 starts tracking the current load.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.EventBuilder;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class RefetchEfficiencyLogger implements ThreadLoader4 {
    /**
     * Every key below is a child of trackedStateKey, which sits under refetch_efficiency_qpl.
     * Removing trackedStateKey is therefore expected to drop the whole record, and the code
     * confirms this afterwards by checking that cacheKey is gone.
     */
    public static final PrefKey cacheKey;
    public static final PrefKey isRefetchPrefetchKey;
    public static final PrefKey callingClassKey;
    public static final PrefKey fetchAnalyticsKey;
    public static final PrefKey refetchAnalyticsKey;
    public static final PrefKey refetchContextChainKey;
    public static final PrefKey refetchDurationKey;
    public static final PrefKey fetchCallingClassKey;
    public static final PrefKey contentLengthKey;
    public static final PrefKey refetchEndpointKey;
    public static final PrefKey fetchTimeKey;
    public static final PrefKey refetchEfficiencyKey;
    public static final PrefKey refetchCountKey;
    public static final PrefKey fetchContextChainKey;
    public static final PrefKey hasRefetchedKey;
    public static final PrefKey trackedStateKey;
    public static final PrefKey fetchEndpointKey;
    public static final PrefKey isFetchPrefetchKey;
    public static final PrefKey refetchTimeKey;
    /**
     * Read once from mobile config in the constructor, so a later config change does not affect an
     * existing instance.
     */
    public final boolean enabled;
    public final LazyProvider4 prefsStore;
    public final LazyProvider4 loaderFactory;
    public final LazyProvider4 clock;
    public final LazyProvider4 qplLogger;
    /**
     * The tracking window: TimeUnit.DAYS.toMillis(3) is 259,200,000 ms.
     */
    public final long maxAgeMillis;
    public final LazyProvider4 random;
    public final LazyProvider4 mobileConfig;

    static {
        refetchEfficiencyKey =
                (PrefKey)
                        PrefNamespace.ROOT.child(
                                "refetch_efficiency_qpl");
        trackedStateKey =
                (PrefKey)
                        RefetchEfficiencyLogger.refetchEfficiencyKey.child(
                                "tracked_state");
        cacheKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "cache_key");
        fetchTimeKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "FETCH_TIME");
        fetchContextChainKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "FETCH_CONTEXT_CHAIN");
        isFetchPrefetchKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "IS_FETCH_A_PREFETCH");
        contentLengthKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "CONTENT_LENGTH");
        fetchAnalyticsKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "FETCH_ANALYTICS");
        fetchEndpointKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "FETCH_ENDPOINT");
        fetchCallingClassKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "FETCH_CALLING_CLASS");
        hasRefetchedKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "HAS_REFETCHED");
        refetchTimeKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "REFETCH_TIME");
        refetchEndpointKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "REFETCH_ENDPOINT");
        refetchDurationKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "REFETCH_DURATION");
        refetchContextChainKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "REFETCH_CONTEXT_CHAIN");
        refetchAnalyticsKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "REFETCH_ANALYTICS");
        isRefetchPrefetchKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "IS_REFFETCH_A_PREFETCH");
        callingClassKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "CALLING_CLASS");
        refetchCountKey =
                (PrefKey)
                        RefetchEfficiencyLogger.trackedStateKey.child(
                                "REFETCH_COUNT");
    }

    public RefetchEfficiencyLogger() {
        // Only providers are stored here, and they resolve on first use. The exception is
        // mobileConfig, which is resolved at once to read the enabled flag.
        this.qplLogger = ProviderFactory.lazy(16390);
        this.prefsStore = ProviderFactory.lazy(98331);
        this.clock = ProviderFactory.lazy(197313);
        this.loaderFactory = ProviderFactory.lazy(180280);
        this.mobileConfig = ProviderFactory.lazy(131172);
        this.random = ServiceLocator4.lazyService(131397);
        this.enabled =
                ((MobileConfigUnsafeContext) (MobileConfigContext) this.mobileConfig.provider.get())
                .B1R(36311770939657901L);
        this.maxAgeMillis = TimeUnit.DAYS.toMillis(3L);
    }

    @Override
    public void loadThread(
            CallerContext caller,
            ImageRequest request,
            int size,
            boolean isPrefetch,
            boolean isStale) {
        // The whole check, read and write sequence holds this instance's lock, so two concurrent
        // calls on this instance cannot both see no tracked fetch and both start tracking.
        synchronized (this) {
            Preconditions2.checkParameter(request, 0);

            // When disabled, nothing below runs: no endpoint lookup, no preference access and no
            // sampling.
            if (!this.enabled) {
                return;
            }
            // The endpoint is resolved first because it is used both for the same-endpoint
            // comparison and, as cacheKey's value, for a new tracking record.
            Endpoint endpoint =
                    ((EndpointProvider) LazyProvider4.resolve(this.loaderFactory))
                            .getEndpointForType(request, caller);

            LazyProvider4 prefsStore = this.prefsStore;
            FbSharedPreferences prefs = LazyProvider4.getPrefs(prefsStore);
            PrefKey key = cacheKey;
            if (prefs.contains(key)) {
                LazyProvider2 clockProvider = this.clock.provider;
                long nowMs = TraceUtils.nowMillis(clockProvider);
                long fetchTime = ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getLong(fetchTimeKey, 0L);
                // A missing fetch time reads as 0, which makes the age huge and sends the record
                // to reporting. Example: a fetch stored one day ago gives ageMs 86,400,000, which
                // is within the 259,200,000 ms window, so the refetch branch runs.
                long ageMs = nowMs - fetchTime;
                long maxAge = this.maxAgeMillis;
                if (ageMs <= maxAge) {
                    // A recent fetch is tracked: record a refetch of the same endpoint.
                    String endpointKey =
                            ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(key);
                    // A missing stored endpoint is treated as an empty string before the
                    // comparison.
                    if (endpointKey == null) {
                        endpointKey = "";
                    }
                    String endpointStr = endpoint.toString();
                    // A different endpoint within the window records nothing, and the return below
                    // also skips sampling, so a new fetch cannot replace a tracked one until the
                    // tracked one expires.
                    if (endpointKey.equals(endpointStr)) {
                        boolean contains =
                                ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(key);
                        // Re-checks cacheKey before writing and throws an illegal-state error if
                        // it has disappeared since the outer check.
                        if (!contains) {
                            throw CoroutineErrors.illegalState();
                        }
                        PrefsEditor2 editor = ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).edit();
                        PrefKey countKey = refetchCountKey;
                        // The count is read with a default of 0 and passed to
                        // ContextUtil.putIntPref for refetchCountKey on a fresh editor.
                        int prevCount = ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getInt(countKey, 0);
                        ProviderFactory.putInt(editor, countKey, prevCount);

                        // refetchTimeKey also serves as a first-refetch marker. Only the first
                        // matching refetch in a window stores the calling class, analytics and
                        // prefetch flag, and later refetches keep those values.
                        boolean hasRefetchTime =
                                ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(refetchTimeKey);
                        if (!hasRefetchTime) {
                            PrefsEditor2 editor2 =
                                    ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).edit();
                            // The calling class comes from caller.getCallerName() and is stored under
                            // callingClassKey, not fetchCallingClassKey, which holds the value
                            // from the original fetch.
                            String callingClass = caller.getCallerName();
                            editor2.putString(callingClassKey, callingClass);
                            String analyticsValue = caller.analyticsTag;
                            // A null caller.analyticsTag is stored as "unknown".
                            if (analyticsValue == null) {
                                analyticsValue = "unknown";
                            }
                            editor2.putString(refetchAnalyticsKey, analyticsValue);
                            PrefsEditor2 editor3 =
                                    editor2.putBoolean(isRefetchPrefetchKey, isPrefetch);
                            TraceUtils.putCurrentTimeAndCommit(clockProvider, editor3, refetchTimeKey);
                        }
                    }
                    return;
                }

                // The tracked fetch is too old: report it and clear the tracked state.
                if (!((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(key)) {
                    // Throws "Check failed." if cacheKey vanished between the outer check and
                    // here.
                    throw CollectionUtils2.newException("Check failed.");
                }
                // The fetch fields are always annotated. Missing stored strings become "", and
                // missing numbers or booleans become 0 or false, so no annotation carries null.
                EventBuilder markEvent =
                        ((QuickPerformanceLogger) LazyProvider4.getQplLogger(this.qplLogger))
                                .markEventBuilder(46399490, "refetch_efficiency");
                EventBuilder annotated =
                        markEvent.annotate(
                                "FETCH_TIME",
                                ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getLong(fetchTimeKey, 0L));
                String ctxChain =
                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(fetchContextChainKey);
                String defaultStr = "";
                EventBuilder withContentLength =
                        annotated
                                .annotate("FETCH_CONTEXT_CHAIN", ctxChain == null ? "" : ctxChain)
                                .annotate(
                                        "IS_FETCH_A_PREFETCH",
                                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore))
                                                .getBoolean(isFetchPrefetchKey, false))
                                .annotate(
                                        "CONTENT_LENGTH",
                                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore))
                                                .getLong(contentLengthKey, 0L));
                String analyticsStr =
                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(fetchAnalyticsKey);
                EventBuilder withAnalytics =
                        withContentLength.annotate(
                                "FETCH_ANALYTICS", analyticsStr == null ? "" : analyticsStr);
                String endpointVal =
                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(fetchEndpointKey);
                withAnalytics.annotate("FETCH_ENDPOINT", endpointVal == null ? "" : endpointVal);

                boolean hasRefetch =
                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(refetchTimeKey);
                // Refetch fields, HAS_REFETCHED true and REFETCH_COUNT are added only when a
                // refetch was recorded; otherwise the event gets HAS_REFETCHED false and nothing
                // else about refetches.
                if (hasRefetch) {
                    EventBuilder withRefetchTime =
                            markEvent.annotate(
                                    "REFETCH_TIME",
                                    ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getLong(refetchTimeKey, 0L));
                    String refetchEndpoint =
                            ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(refetchEndpointKey);
                    EventBuilder withDuration =
                            withRefetchTime
                                    .annotate(
                                            "REFETCH_ENDPOINT",
                                            refetchEndpoint == null ? "" : refetchEndpoint)
                                    .annotate(
                                            "REFETCH_DURATION",
                                            ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore))
                                                    .getLong(refetchDurationKey, 0L));
                    String refetchCtx =
                            ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(refetchContextChainKey);
                    EventBuilder withRefetchCtx =
                            withDuration.annotate(
                                    "REFETCH_CONTEXT_CHAIN", refetchCtx == null ? "" : refetchCtx);
                    String refetchAnalytics =
                            ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getString(refetchAnalyticsKey);
                    withRefetchCtx
                            .annotate(
                                    "REFETCH_ANALYTICS",
                                    refetchAnalytics != null ? refetchAnalytics : defaultStr)
                            .annotate(
                                    "IS_REFFETCH_A_PREFETCH",
                                    ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore))
                                            .getBoolean(isRefetchPrefetchKey, false))
                            .annotate("HAS_REFETCHED", true)
                            .annotate(
                                    "REFETCH_COUNT",
                                    ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).getInt(refetchCountKey, 0));
                } else {
                    markEvent.annotate("HAS_REFETCHED", false);
                }
                // After the report the record is cleared and execution falls through to sampling,
                // so the current load can replace an expired record in the same call.
                markEvent.report();
                PrefsEditor2 editor = ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).edit();
                editor.remove(trackedStateKey);
                editor.commit();
                // Throws "Check failed." if the record survived removal.
                boolean stillHasCache =
                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(key);
                if (stillHasCache) {
                    throw CollectionUtils2.newException("Check failed.");
                }
            }

            // The int size is widened to long to match the putLong used for contentLengthKey.
            long sizeLong = size;
            boolean cacheKeyPresent =
                    ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(key);
            // At this point nothing is tracked, either because nothing was or because the expired
            // record was just cleared; a leftover cacheKey throws.
            if (cacheKeyPresent) {
                throw CollectionUtils2.newException("Check failed.");
            }

            // Only a sample of fetches is tracked.
            Random rand = (Random) LazyProvider4.resolve(this.random);
            // nextInt() may be negative and Java's % keeps the sign, but the remainder is 0 only
            // for multiples of 30 either way. So -60 and 90 both start tracking, and about one
            // call in 30 does.
            if (rand.nextInt() % 30L == 0L) {
                // The fetch time comes from the clock provider, and later ages are computed
                // against TraceUtils.nowMillis on the same provider.
                long systemTime = LazyProvider4.readLong(this.clock);
                // FETCH_ENDPOINT stores LogWriter.getCurrentEndpoint(), which is separate from the
                // endpoint string kept under cacheKey for matching.
                String currentEndpoint = LogWriter.getCurrentEndpoint();
                PrefsEditor2 fetchEditor =
                        ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).edit();
                fetchEditor.putString(key, endpoint.toString());
                fetchEditor.putString(fetchCallingClassKey, caller.getCallerName());
                // String.valueOf turns a null caller.contextChain into the text "null" rather than skipping
                // the entry.
                fetchEditor.putString(fetchContextChainKey, String.valueOf(caller.contextChain));
                fetchEditor.putLong(fetchTimeKey, systemTime);
                PrefsEditor2 prefetchEditor =
                        fetchEditor.putBoolean(isFetchPrefetchKey, isPrefetch);
                prefetchEditor.putLong(contentLengthKey, sizeLong);
                prefetchEditor.putString(fetchEndpointKey, currentEndpoint);
                String analyticsStr = caller.analyticsTag;
                prefetchEditor.putString(
                        fetchAnalyticsKey, analyticsStr == null ? "unknown" : analyticsStr);
                // Commits the whole record through one editor, then throws "Check failed." if
                // cacheKey cannot be read back.
                prefetchEditor.commit();
                boolean contains = ((FbSharedPreferences) LazyProvider4.getPrefs(prefsStore)).contains(key);
                if (!contains) {
                    throw CollectionUtils2.newException("Check failed.");
                }
            }
        }
    }

}

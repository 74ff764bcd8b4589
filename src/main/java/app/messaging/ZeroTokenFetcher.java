/*
 * Runs zero-token fetches for each token type (RegistryKey.NORMAL or RegistryKey.DIALTONE). It
 * skips a request when one for the same type is already in flight, and tells registered listeners
 * about results. fetchZeroToken builds a FetchMarkerContext and a FetchTimingInfo snapshot, then
 * issues either a GraphQL query or a ZeroTokenFetchRunner request, with a ResultFuture8 carrying
 * that context. onFetchSuccess and onFetchFailure take the same context, clear the in-flight
 * bookkeeping, notify listeners and log analytics events and perf markers. A config boolean picks
 * one of two bookkeeping modes: a per-type mode with the two volatile futures plus
 * lastFetchStartTimes, or a legacy mode with pendingFetchesByType. A login fetch failure is kept
 * in shared preferences and turned into recovery fields on the next success.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonErrorCode;
import com.facebook.zero.common.ZeroToken;
import com.facebook.zero.common.util.CarrierAndSimMccMnc;
import com.facebook.zero.protocol.params.FetchZeroTokenRequestParams;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class ZeroTokenFetcher {
    /**
     * Outstanding DIALTONE fetch in per-type mode. It is set at the end of fetchZeroToken and set
     * back to null by onFetchSuccess, onFetchFailure and cancelPendingFetches.
     */
    public volatile ListenableFuture dialtoneFetchFuture;
    /**
     * Outstanding NORMAL fetch in per-type mode. It has the same lifecycle as dialtoneFetchFuture.
     */
    public volatile ListenableFuture fetchFuture;
    /**
     * Makes the contains-check plus read or write of the three login-failure preference keys one
     * step for recordLoginFetchFailure and onFetchSuccess, so neither sees a half-recorded failure
     * from the other.
     */
    public final Object preferencesLock = new Object();
    /**
     * Yields a ZeroDiagnosticsHolder whose zeroTokenDiagnostics may be null. Every use in this
     * class checks for null first.
     */
    public final LazyProvider4 diagnosticsProvider = ProviderFactory2.create(131993);
    public final LazyProvider4 carrierInfoProvider;
    public final LazyProvider4 fetchRunnerProvider;
    public final LazyProvider4 loginListenerProvider;
    public final LazyProvider4 zeroTokenStoreProvider;
    public final LazyProvider4 cachedTokenProvider;
    /**
     * Legacy mode only: maps a token type to the future of its outstanding fetch. A present key is
     * what fetchZeroToken treats as "already fetching".
     */
    public final ConcurrentMap pendingFetchesByType;
    /**
     * Per-type mode only: maps a token type to the clock time its current fetch started.
     * fetchZeroToken updates it with putIfAbsent and replace, so two racing callers cannot both
     * start a fetch.
     */
    public final ConcurrentMap lastFetchStartTimes;
    /**
     * Plain HashSet guarded by synchronized(this). Callers copy it under the lock and iterate the
     * copy, so listener callbacks run without holding the monitor.
     */
    public final java.util.Set listeners;
    /**
     * Multibound listener set from InjectedSets. The constructor adds its members to listeners.
     */
    public final java.util.Set injectedListeners;
    public final LazyProvider4 auxiliaryProvider;
    public final LazyProvider4 tokenStoreProvider;
    public final LazyProvider4 fetchGateProvider;
    public final LazyProvider4 perfLoggerProvider;
    public final LazyProvider4 clockProvider;
    public final LazyProvider4 networkConfigProvider;
    public final LazyProvider4 errorReporterProvider;
    public final LazyProvider4 sharedPreferencesProvider;
    /**
     * Maps a token type to the clock time its fetch was issued, in both modes. It is read only to
     * annotate in_flight_age_ms when a duplicate request is turned away.
     */
    public final ConcurrentMap inFlightStartTimes;
    /**
     * Concurrent set of "type:reason" keys. Its add returns true only the first time, so each skip
     * kind is logged at most once per token type for this fetcher instance.
     */
    public final java.util.Set sessionSuppressedKeys;

    /**
     * Resolves every lazy provider. Carrier info is bound to the application context, and
     * AppContextProvider.getApplication() is the fallback when the static field is still null.
     */
    public ZeroTokenFetcher() {
        Application application = AppContextProvider.application;
        this.carrierInfoProvider = ServiceLocator8.createForContext(application == null ? AppContextProvider.getApplication() : application, 131500);
        this.fetchRunnerProvider = ServiceLocator8.create(32777);
        this.loginListenerProvider = ProviderFactory2.create(131991);
        this.zeroTokenStoreProvider = ServiceLocator8.create(82423);
        this.cachedTokenProvider = ProviderFactory2.create(131998);
        this.pendingFetchesByType = new ConcurrentHashMap<>();
        this.lastFetchStartTimes = new ConcurrentHashMap<>();
        this.listeners = new HashSet<>();
        java.util.Set multiboundListeners = InjectedSets.getSet(100);
        this.injectedListeners = multiboundListeners;
        this.auxiliaryProvider = ProviderFactory2.create(16423);
        this.tokenStoreProvider = ProviderFactory2.create(131997);
        this.fetchGateProvider = ServiceLocator8.create(16675);
        this.perfLoggerProvider = ProviderFactory2.create(16390);
        this.clockProvider = ProviderFactory2.create(197313);
        this.networkConfigProvider = ProviderFactory2.create(131141);
        this.errorReporterProvider = ServiceLocator8.create(98315);
        this.sharedPreferencesProvider = ProviderFactory2.create(98331);
        this.inFlightStartTimes = new ConcurrentHashMap<>();
        ConcurrentHashMap.KeySetView newKeySet = ConcurrentHashMap.newKeySet();
        this.sessionSuppressedKeys = newKeySet;
        ((AbstractCollection) this.listeners).addAll(this.injectedListeners);
    }

    /**
     * Builds a child key under the ZeroTokenStore preference root named prefix plus the type
     * suffix. Any type other than DIALTONE gets "normal". For example, "login_fetch_failure_time_"
     * with DIALTONE yields "login_fetch_failure_time_dialtone".
     */
    public static final PrefKey getLoginFailurePrefKey(RegistryKey tokenType, String prefix) {
        return PrefKeyHelper.childKey((CacheEntryKey) CommonHelpers.resolve(ZeroTokenStore.prefStoreKey), StringUtils.concat(prefix, tokenType == RegistryKey.DIALTONE ? "dialtone" : "normal"));
    }

    /**
     * Takes a logging-only snapshot of fetch timing, network and app state for one token type. If
     * any lookup throws, it reports a soft error and returns null, and every caller treats null as
     * "no timing to attach".
     */
    public static final FetchTimingInfo collectFetchTiming(FbUserSession session, RegistryKey tokenType, ZeroTokenFetcher fetcher) {
        FetchTimingInfo fetchTiming;
        try {
            long now = LazyProvider4.currentTime(fetcher.clockProvider);
            LazyProvider4 storeProvider = fetcher.zeroTokenStoreProvider;
            long lastFetchTime = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getLastFetchTime(session, tokenType);
            long tokenIssuedTime = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getTokenIssuedTimeSeconds(session, tokenType);
            String networkType = ((CarrierInfo) LazyProvider4.getInstance(fetcher.carrierInfoProvider)).getNetworkType();
            LazyProvider4 appState = fetcher.networkConfigProvider.provider;
            boolean inApp = ((AppStateManager) appState.get()).isInApp();
            long timeSinceAppLaunch = ((AppStateManager) appState.get()).getTimeSinceAppLaunchMs();
            String activeTokenType = (String) ZeroUrlRewriteRulesStore.getValue(132014);
            // -1 marks "never attempted", because the store returns 0 when there is no last fetch
            // time. Example: now 10_000 and last fetch 4_000 give 6_000.
            long sinceLastAttempt = lastFetchTime == 0L ? -1L : now - lastFetchTime;
            // The issued time is in seconds, so now is passed through CommonHelpers.toSeconds
            // before subtracting. Example: now 90_000 ms becomes 90 s, and an issue time of 30 s
            // gives 60. An issue time of 0 yields -1.
            long tokenIssuedAge = tokenIssuedTime != 0L ? CommonHelpers.toSeconds(now) - tokenIssuedTime : -1L;
            // 0 is the fallback when no TTL is stored for this type.
            long storedTtl = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getStoredTtl(session, tokenType, 0);
            fetchTiming = new FetchTimingInfo();
            fetchTiming.networkType = networkType;
            fetchTiming.inApp = inApp;
            fetchTiming.timeSinceAppLaunch = timeSinceAppLaunch;
            fetchTiming.activeTokenType = activeTokenType;
            fetchTiming.sinceLastAttempt = sinceLastAttempt;
            fetchTiming.tokenIssuedAge = tokenIssuedAge;
            fetchTiming.storedTtl = storedTtl;
        } catch (RuntimeException e) {
            reportLoggingFailure(fetcher, e);
            return null;
        }
        return fetchTiming;
    }

    /**
     * Builds and logs one iorg_campaign_api_fetch event, and does all the work only when the event
     * is sampled. Hashes come from params when params are given, with empty carrier id and fast
     * hash. Otherwise they come from the token store. Every call in this class passes null params,
     * so the store branch is the one used here.
     */
    public static final void logCapiEvent(FbUserSession session, FetchZeroTokenRequestParams params, RegistryKey tokenType, ZeroTokenFetcher fetcher, String event, String reason, String extra) {
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getLogger(session).newEvent("iorg_campaign_api_fetch");
        if (newEvent.isSampled()) {
            // A "login" reason is recorded as non-GraphQL without consulting the fetch gate. Any
            // other reason loads fetchGateProvider and applies the same StringFlagChecker test
            // that fetchZeroToken uses to choose the GraphQL path.
            boolean isLogin = "login".equals(reason);
            boolean isGraphQl;
            if (!isLogin) {
                LazyProvider4.ensureLoaded(fetcher.fetchGateProvider);
                isGraphQl = StringFlagChecker.areEqual(reason);
            } else {
                isGraphQl = false;
            }
            String tokenHash;
            String eligibilityHash;
            String fastHash;
            RequestFacts requestFacts;
            if (params != null) {
                tokenHash = params.hash;
                eligibilityHash = params.eligibilityHash;
                fastHash = "";
                requestFacts = new RequestFacts();
                requestFacts.carrierId = "";
            } else {
                TokenStore tokenStore = (TokenStore) LazyProvider4.getInstance(fetcher.zeroTokenStoreProvider);
                String carrierId = tokenStore.getCarrierId(session, tokenType);
                fastHash = tokenStore.getFastHash(session, tokenType);
                tokenHash = tokenStore.getTokenHash(session, tokenType);
                eligibilityHash = tokenStore.getEligibilityHash(session, tokenType);
                requestFacts = new RequestFacts();
                requestFacts.carrierId = carrierId;
            }
            requestFacts.fastHash = fastHash;
            requestFacts.tokenHash = tokenHash;
            requestFacts.eligibilityHash = eligibilityHash;
            newEvent.putString("carrier_id", requestFacts.carrierId);
            newEvent.putString("reason", reason);
            newEvent.putString("event", event);
            newEvent.putString("fast_hash", requestFacts.fastHash);
            newEvent.putString("token_hash", requestFacts.tokenHash);
            newEvent.putBoolean("is_graphql", isGraphQl);
            newEvent.putBoolean("is_dialtone", tokenType == RegistryKey.DIALTONE);
            // Constant fields: this fetcher always reports a single token type and a non-SDK
            // caller.
            newEvent.putBoolean("is_dual_token", false);
            newEvent.putString("eligibility_hash", requestFacts.eligibilityHash);
            newEvent.putBoolean("is_sdk", false);
            // A null extra leaves the field out of the event entirely.
            if (extra != null) {
                newEvent.putString("extra", extra);
            }
            newEvent.log();
        }
    }

    /**
     * Logs a fetch_skipped event whose extra JSON holds the skip reason plus any timing fields.
     */
    public static final void logFetchSkipped(FbUserSession session, RegistryKey tokenType, FetchTimingInfo fetchTiming, ZeroTokenFetcher fetcher, String reason, String skipReason) {
        JsonLogBuilder jsonLogBuilder = new JsonLogBuilder();
        jsonLogBuilder.putString(LogStrings.get(24), skipReason);
        if (fetchTiming != null) {
            fetchTiming.addTo(jsonLogBuilder);
        }
        JSONObject json = jsonLogBuilder.j;
        // An empty JSON object becomes a null extra, so logCapiEvent omits the field.
        logCapiEvent(session, null, tokenType, fetcher, "fetch_skipped", reason, json.length() == 0 ? null : json.toString());
    }

    /**
     * Sends a soft error for a failure in analytics or marker logging. A failure while reporting
     * is only written to Logger4, so no logging problem escapes into the fetch flow. A null soft
     * error from createSoftError means nothing is reported.
     */
    public static final void reportLoggingFailure(ZeroTokenFetcher fetcher, RuntimeException exception) {
        try {
            ErrorReporter2 softError = LazyProvider4.getErrorReporter(fetcher.errorReporterProvider).createSoftError("zero_token_fetcher_logging", 238954923);
            if (softError != null) {
                softError.setThrowable(exception);
                softError.report();
            }
        } catch (RuntimeException reportFailure) {
            Logger4.error("FbZeroTokenFetcher", "Couldn't report a CAPI logging failure", reportFailure);
        }
    }

    /**
     * Builds the request from the current carrier and SIM MCC/MNC, the network type and the stored
     * hashes. needsBackupRules is true exactly when the store has no backup rules for this type.
     */
    public final FetchZeroTokenRequestParams buildFetchRequestParams(FbUserSession session, RegistryKey tokenType, String reason) {
        LazyProvider4 carrierInfo = this.carrierInfoProvider.provider;
        CarrierAndSimMccMnc carrierAndSimMccMnc = ((CarrierInfo) carrierInfo.get()).getCarrierAndSimMccMnc();
        String networkType = ((CarrierInfo) carrierInfo.get()).getNetworkType();
        boolean dialtoneEnabled = tokenType == RegistryKey.DIALTONE;
        LazyProvider4 storeProvider = this.zeroTokenStoreProvider;
        boolean needsBackupRules = !((TokenStore) LazyProvider4.getInstance(storeProvider)).hasBackupRules(session, tokenType);
        String tokenHash = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getTokenHash(session, tokenType);
        String eligibilityHash = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getEligibilityHash(session, tokenType);
        FetchZeroTokenRequestParams fetchZeroTokenRequestParams = new FetchZeroTokenRequestParams(carrierAndSimMccMnc, networkType);
        fetchZeroTokenRequestParams.dialtoneEnabled = dialtoneEnabled;
        fetchZeroTokenRequestParams.needsBackupRules = needsBackupRules;
        fetchZeroTokenRequestParams.hash = tokenHash;
        fetchZeroTokenRequestParams.requestReason = reason;
        fetchZeroTokenRequestParams.eligibilityHash = eligibilityHash;
        return fetchZeroTokenRequestParams;
    }

    /**
     * Synchronized so it cannot interleave with addListener or another cancel. Legacy futures are
     * cancelled with interruption, and the per-type futures without it. Both in-flight maps are
     * emptied so the next fetchZeroToken call starts a fresh request.
     */
    public final synchronized void cancelPendingFetches() {
        Map pendingFetches = this.pendingFetchesByType;
        Iterator iterator = pendingFetches.values().iterator();
        while (iterator.hasNext()) {
            Future future = (ListenableFuture) iterator.next();
            // The map is read as possibly holding null values, so those are skipped instead of
            // dereferenced.
            if (future != null) {
                future.cancel(true);
            }
        }
        pendingFetches.clear();
        this.inFlightStartTimes.clear();
        // The per-type futures and their start times are touched only when that mode is on. In
        // legacy mode they are left as they are.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36318393780155494L)) {
            Future normalFuture = this.fetchFuture;
            Future dialtoneFuture = this.dialtoneFetchFuture;
            if (normalFuture != null) {
                normalFuture.cancel(false);
                this.fetchFuture = null;
            }
            if (dialtoneFuture != null) {
                dialtoneFuture.cancel(false);
                this.dialtoneFetchFuture = null;
            }
            this.lastFetchStartTimes.clear();
        }
    }

    /**
     * Handles a received token. It clears the in-flight state first, so a new fetch for this type
     * can start, then notifies listeners, then consumes any recorded login failure. After that it
     * logs the CAPI event, perf marker and diagnostics point. Every logging step catches
     * RuntimeException and reports it, so later steps still run.
     */
    public final void onFetchSuccess(FbUserSession session, ZeroToken token, RegistryKey tokenType, FetchTimingInfo fetchTiming, FetchMarkerContext fetchContext, String reason, String productName, boolean fromUnknownState) {
        String failureReason = null;
        boolean failureResultReceived = false;
        long failureTime = 0L;
        boolean perTypeFutures = CommonHelpers.isEnabled(MobileConfigProvider.getConfig(), 36318393780155494L);
        Boolean typeIsActive = null;
        // Clears whichever bookkeeping the current mode uses. inFlightStartTimes is cleared in
        // both modes.
        if (perTypeFutures) {
            this.lastFetchStartTimes.remove(tokenType);
            if (tokenType == RegistryKey.NORMAL) {
                this.fetchFuture = null;
            } else if (tokenType == RegistryKey.DIALTONE) {
                this.dialtoneFetchFuture = null;
            }
        } else {
            this.pendingFetchesByType.remove(tokenType);
        }
        this.inFlightStartTimes.remove(tokenType);
        AbstractCollection listenersCopy;
        // The copy is taken under the same monitor as addListener, so listeners added during a
        // callback do not disturb the iteration.
        synchronized (this) {
            listenersCopy = new HashSet<>(this.listeners);
        }
        // The login listener is notified before all other listeners.
        Iterator iterator = listenersCopy.iterator();
        // Only the first LoginTokenListener found is called here. It is then removed from the copy
        // so the second loop does not call it again. Any further LoginTokenListener instances are
        // called in the second loop.
        while (iterator.hasNext()) {
            ThreadEvent2 listener = (ThreadEvent2) iterator.next();
            if (listener instanceof LoginTokenListener) {
                ((LoginTokenListener) listener).onSuccess(session, token, tokenType, reason, productName);
                iterator.remove();
                break;
            }
        }
        Iterator remaining = listenersCopy.iterator();
        while (remaining.hasNext()) {
            ThreadEvent2 listener = (ThreadEvent2) remaining.next();
            listener.onSuccess(session, token, tokenType, reason, productName);
        }
        // True only when a failure time was stored. The three keys are read and then removed in
        // one commit under the lock, so each recorded failure produces recovery fields at most
        // once.
        boolean hadLoginFailure;
        try {
            PrefKey timeKey = getLoginFailurePrefKey(tokenType, "login_fetch_failure_time_");
            PrefKey reasonKey = getLoginFailurePrefKey(tokenType, "login_fetch_failure_reason_");
            PrefKey resultKey = getLoginFailurePrefKey(tokenType, "login_fetch_failure_result_received_");
            FbSharedPreferences prefs = LazyProvider4.getSharedPreferences(this.sharedPreferencesProvider);
            synchronized (this.preferencesLock) {
                if (!prefs.contains(timeKey)) {
                    hadLoginFailure = false;
                } else {
                    long storedTime = prefs.getLong(timeKey, 0L);
                    String storedReason = prefs.getString(reasonKey);
                    failureResultReceived = prefs.getBoolean(resultKey, false);
                    failureTime = storedTime;
                    failureReason = storedReason;
                    PrefsEditor2 edit = prefs.edit();
                    edit.remove(timeKey);
                    edit.remove(reasonKey);
                    edit.remove(resultKey);
                    edit.commit();
                    hadLoginFailure = true;
                }
            }
        } catch (RuntimeException e) {
            reportLoggingFailure(this, e);
            hadLoginFailure = false;
        }
        // Compares this token type with the type parsed from the store value, and only when timing
        // exists. If parsing throws, typeIsActive stays null and the type_is_active flag is left
        // out.
        if (fetchTiming != null) {
            try {
                RegistryKey activeType = ZeroTokenType.parseTokenType((String) ZeroUrlRewriteRulesStore.getValue(132014));
                typeIsActive = CollectionFactory.areEqual(tokenType, activeType);
            } catch (RuntimeException e) {
                reportLoggingFailure(this, e);
            }
        }
        try {
            JsonLogBuilder jsonLogBuilder = new JsonLogBuilder();
            ZeroToken keepCachedToken = ZeroToken.KEEP_CACHED_TOKEN;
            // KEEP_CACHED_TOKEN means the existing token stays in use, so the product name is read
            // from the store rather than from the token.
            jsonLogBuilder.putString("product", token.equals(keepCachedToken) ? ((TokenStore) LazyProvider4.getInstance(this.zeroTokenStoreProvider)).getProductName(session, tokenType) : token.product);
            // Timing fields, cached flag and TTL are added only for non-login reasons. Login
            // results are described by the login_batch fields below instead.
            if (fetchTiming != null && !"login".equals(reason)) {
                boolean cached = token.equals(keepCachedToken);
                fetchTiming.addTo(jsonLogBuilder);
                JsonLogBuilder.putFlag(jsonLogBuilder, cached, "cached");
                // A cached result reports the stored TTL from the snapshot. A fresh token reports
                // its own ttlSeconds.
                JsonLogBuilder.putLong(jsonLogBuilder, cached ? fetchTiming.storedTtl : (long) token.ttlSeconds, "ttl_s");
                if (typeIsActive != null) {
                    JsonLogBuilder.putFlag(jsonLogBuilder, typeIsActive.booleanValue(), "type_is_active");
                }
            }
            if ("login".equals(reason)) {
                jsonLogBuilder.putString("source", "login_batch");
                LazyProvider4 carrierInfo = this.carrierInfoProvider.provider;
                jsonLogBuilder.putString("mcc_mnc", ((CarrierInfo) carrierInfo.get()).getCarrierAndSimMccMnc().toString());
                try {
                    String networkType = ((CarrierInfo) carrierInfo.get()).getNetworkType();
                    // Caught separately so a LoginBatchLogger failure still lets the CAPI event
                    // below be logged.
                    LoginBatchLogger.create(session, LazyProvider4.getLazy(this.networkConfigProvider), networkType).log(jsonLogBuilder);
                } catch (RuntimeException e) {
                    reportLoggingFailure(this, e);
                }
            }
            if (hadLoginFailure) {
                // Elapsed time since the stored login failure. A negative value, which a clock set
                // backwards can produce, leaves out all recovery fields. Example: failure at 5_000
                // and now 12_500 give 7_500.
                long recoveryMs = LazyProvider4.currentTime(this.clockProvider) - failureTime;
                if (recoveryMs >= 0L) {
                    JsonLogBuilder.putLong(jsonLogBuilder, recoveryMs, "recovery_ms");
                    jsonLogBuilder.putString("recovery_trigger", reason);
                    String recoveryResult;
                    if (token.equals(keepCachedToken)) {
                        recoveryResult = "cached_token";
                    } else {
                        String campaignId = token.campaignId;
                        // A fresh token counts as "success" only if it carries a campaign id that
                        // ZeroToken.isValidCampaignId accepts. Otherwise it is "empty_campaign".
                        recoveryResult = campaignId != null && ZeroToken.isValidCampaignId(campaignId) ? "success" : "empty_campaign";
                    }
                    jsonLogBuilder.putString("recovery_result", recoveryResult);
                    jsonLogBuilder.putString("recovery_from_reason", failureReason);
                    JsonLogBuilder.putFlag(jsonLogBuilder, failureResultReceived, "recovery_from_result_received");
                }
            }
            JSONObject json = jsonLogBuilder.j;
            String extra = json.length() == 0 ? null : json.toString();
            logCapiEvent(session, null, tokenType, this, EventStrings.get(38), reason, extra);
        } catch (RuntimeException e) {
            reportLoggingFailure(this, e);
        }
        String requestId = token.requestId;
        // Stays -1 unless the config flag is on and the store knows an index for this requestId.
        boolean indexEnabled = CommonHelpers.isEnabled(MobileConfigProvider.getConfig(), 36318393779565664L);
        int receivedIndex = -1;
        if (indexEnabled) {
            Number tokenIndex = ((TokenStore) LazyProvider4.getInstance(this.zeroTokenStoreProvider)).getTokenIndex(tokenType, requestId);
            if (tokenIndex != null) {
                receivedIndex = tokenIndex.intValue();
            }
        }
        if (fetchContext != null) {
            String regionId = ZeroTokenType.normalizeRegion(token.eligibilityHash);
            boolean keepUsingCachedToken = token.equals(ZeroToken.KEEP_CACHED_TOKEN);
            String carrierId = token.carrierId;
            String normalRegionId = "";
            String dialtoneRegionId = "";
            // The region goes into the slot for this token type, and the other slot stays empty.
            if (tokenType == RegistryKey.DIALTONE) {
                dialtoneRegionId = regionId;
            }
            if (tokenType == RegistryKey.NORMAL) {
                normalRegionId = regionId;
            }
            boolean flagEnabled = InjectedFlags.getBoolean(131505);
            String unregisteredReason = token.unregisteredReason;
            String status = token.status;
            String product = token.product;
            // Marker annotations are written only when the context's flags enable level 32. The 2
            // passed to finish marks this path, and the failure path passes 3.
            if (fetchContext.flags.isEnabled(32)) {
                if (typeIsActive != null) {
                    MarkerEditor editor = fetchContext.logger.withMarker(238960560, fetchContext.instanceId);
                    editor.annotate("type_is_active", typeIsActive.booleanValue());
                    editor.markerEditingCompleted();
                }
                fetchContext.logger.withMarker(238960560, fetchContext.instanceId).pointEditor("fetch_token_success")
                        .addPointData("keep_using_cached_token", keepUsingCachedToken).addPointData("unregistered_reason", unregisteredReason)
                        .addPointData("status", status).addPointData("token_already_received_index", receivedIndex)
                        .markerEditingCompleted();
                FetchMarkerContext.finish(fetchContext, carrierId, dialtoneRegionId, normalRegionId, product, (short) 2, flagEnabled);
            }
        }
        ZeroTokenDiagnostics diagnostics = ((ZeroDiagnosticsHolder) LazyProvider4.getInstance(this.diagnosticsProvider)).zeroTokenDiagnostics;
        // The diagnostics point is written only when a diagnostics instance exists and its
        // sampling flags enable bit 128.
        if (diagnostics != null && ZeroTokenDiagnostics.samplingFlags.isEnabled(128)) {
            diagnostics.logger.withMarker(238949517, diagnostics.instanceId).pointEditor("zero_token_received").addPointData("reason", reason)
                    .addPointData("fromUnknownState", fromUnknownState).pointEditingCompleted().markerEditingCompleted();
        }
    }

    /**
     * Handles a failed fetch: it clears bookkeeping, logs a fetch_failure event, classifies the
     * error, finishes the perf marker, updates diagnostics and notifies listeners if needed. In
     * per-type mode the bookkeeping is cleared right away. In legacy mode it is cleared only in
     * the notify branch at the end.
     */
    public final void onFetchFailure(FbUserSession session, RegistryKey tokenType, FetchTimingInfo fetchTiming, FetchMarkerContext fetchContext, String reason, String productName, Throwable error, boolean fromUnknownState) {
        String errorClassName = null;
        String errorType = null;
        boolean perTypeFutures = CommonHelpers.isEnabled(MobileConfigProvider.getConfig(), 36318393780155494L);
        if (perTypeFutures) {
            this.lastFetchStartTimes.remove(tokenType);
            this.inFlightStartTimes.remove(tokenType);
            if (tokenType == RegistryKey.NORMAL) {
                this.fetchFuture = null;
            } else if (tokenType == RegistryKey.DIALTONE) {
                this.dialtoneFetchFuture = null;
            }
        }
        try {
            JsonLogBuilder jsonLogBuilder = new JsonLogBuilder();
            // The throwable is recorded under an empty key prefix, next to any timing fields.
            jsonLogBuilder.putThrowable("", error);
            if (fetchTiming != null) {
                fetchTiming.addTo(jsonLogBuilder);
                // Network type at result time has its own try block, so a carrier-info failure
                // does not drop the rest of the event.
                try {
                    jsonLogBuilder.putString("network_type_at_result", ((CarrierInfo) LazyProvider4.getInstance(this.carrierInfoProvider)).getNetworkType());
                } catch (RuntimeException e) {
                    reportLoggingFailure(this, e);
                }
            }
            JSONObject json = jsonLogBuilder.j;
            logCapiEvent(session, null, tokenType, this, "fetch_failure", reason, json.length() == 0 ? null : json.toString());
        } catch (RuntimeException e) {
            reportLoggingFailure(this, e);
        }
        String networkType = ((CarrierInfo) LazyProvider4.getInstance(this.carrierInfoProvider)).getNetworkType();
        // Cancelled fetches and fetches without connectivity do not notify the listeners.
        boolean skipNotify = true;
        String failReason;
        // CancellationException gives "cancelled" and no listener call. A TigonErrorException
        // always notifies, with "flaky_connectivity" for transient or fatal categories and null
        // otherwise. Any other error is "no_connectivity" and skipped only when the network type
        // is exactly "none". For example, a generic IOException on any other network type gives a
        // null reason and notifies.
        if (error instanceof CancellationException) {
            failReason = "cancelled";
        } else if (error instanceof TigonErrorException) {
            TigonErrorCode category = ((TigonErrorException) error).tigonError.category;
            if (category == TigonErrorCode.TRANSIENT_ERROR || category == TigonErrorCode.FATAL_ERROR) {
                failReason = "flaky_connectivity";
            } else {
                failReason = null;
            }
            skipNotify = false;
        } else {
            failReason = "no_connectivity";
            if (!networkType.equals("none")) {
                failReason = null;
                skipNotify = false;
            }
        }
        if (fetchContext != null) {
            String sessionCarrierId = ((TokenStore) LazyProvider4.getInstance(this.zeroTokenStoreProvider)).getSessionCarrierId(session);
            boolean flagEnabled = InjectedFlags.getBoolean(131505);
            Number errorCode;
            boolean classified;
            try {
                // If classifying the error throws, the marker is still finished below, just
                // without the error type, class and code annotations.
                String type = ErrorClassifier.getErrorType(error);
                String className = CollectionFactory.getErrorClassName(error);
                errorCode = ErrorClassifier.getErrorCode(error);
                errorType = type;
                errorClassName = className;
                classified = true;
            } catch (RuntimeException e) {
                reportLoggingFailure(this, e);
                errorCode = null;
                classified = false;
            }
            String message = error.getMessage();
            if (classified) {
                if (fetchContext.flags.isEnabled(32)) {
                    QuickPerformanceLogger quickPerfLogger = fetchContext.logger;
                    int instanceId = fetchContext.instanceId;
                    MarkerEditor annotations = quickPerfLogger.withMarker(238960560, instanceId);
                    annotations.annotate("fail_error_type", errorType);
                    annotations.annotate("fail_error_class", errorClassName);
                    // An error code is annotated only when the classifier found one.
                    if (errorCode != null) {
                        annotations.annotate("fail_error_code", errorCode.intValue());
                    }
                    annotations.markerEditingCompleted();
                    MarkerEditor editor = quickPerfLogger.withMarker(238960560, instanceId);
                    editor.pointEditor("fetch_token_failure").addPointData("message", message)
                            .addPointData("fail_reason", failReason).markerEditingCompleted();
                    FetchMarkerContext.finish(fetchContext, sessionCarrierId, "", "", productName, (short) 3, flagEnabled);
                }
            } else if (fetchContext.flags.isEnabled(32)) {
                MarkerEditor editor = fetchContext.logger.withMarker(238960560, fetchContext.instanceId);
                editor.pointEditor("fetch_token_failure").addPointData("message", message)
                        .addPointData("fail_reason", failReason).markerEditingCompleted();
                FetchMarkerContext.finish(fetchContext, sessionCarrierId, "", "", productName, (short) 3, flagEnabled);
            }
        }
        ZeroTokenDiagnostics diagnostics = ((ZeroDiagnosticsHolder) LazyProvider4.getInstance(this.diagnosticsProvider)).zeroTokenDiagnostics;
        if (diagnostics != null) {
            String message = error.getMessage();
            if (ZeroTokenDiagnostics.samplingFlags.isEnabled(128)) {
                diagnostics.logger.withMarker(238949517, diagnostics.instanceId).pointEditor("fetch_token_failure").addPointData("message", message)
                        .addPointData("reason", reason).addPointData("failReason", failReason).addPointData("fromUnknownState", fromUnknownState)
                        .markerEditingCompleted();
            }
            // Cancelled and unclassified failures do not count as connectivity failures for
            // diagnostics.
            if (failReason != null && (failReason.equals("flaky_connectivity") || failReason.equals("no_connectivity"))) {
                diagnostics.onConnectivityFailure();
            }
        }
        if (!skipNotify) {
            // In legacy mode the map and in-flight entries are removed only here, so a failure
            // that skips notification leaves them in place.
            if (!perTypeFutures) {
                this.pendingFetchesByType.remove(tokenType);
                this.inFlightStartTimes.remove(tokenType);
            }
            HashSet listenersCopy;
            synchronized (this) {
                // Copied under the monitor for the same reason as in onFetchSuccess.
                listenersCopy = CommonHelpers.copyOf(this.listeners);
            }
            Iterator iterator = listenersCopy.iterator();
            while (iterator.hasNext()) {
                ThreadEvent2 listener = (ThreadEvent2) iterator.next();
                listener.onFailure(session, tokenType, reason, error);
            }
        }
    }

    /**
     * Starts a fetch for one token type unless it is skipped or already in flight.
     * Non-session-based sessions only mark the marker skipped and log the skip once. Otherwise the
     * dedupe check decides between turning the call away and issuing a request. A request records
     * its start time, logs a fetch_attempt, marks the attempt in the store, and stores the
     * resulting future in the current mode's bookkeeping.
     */
    public final void fetchZeroToken(FbUserSession session, RegistryKey tokenType, String reason, String eventType, boolean fromUnknownState) {
        LazyProvider4 storeProvider = this.zeroTokenStoreProvider;
        String regionId = ZeroTokenType.normalizeRegion(((TokenStore) LazyProvider4.getInstance(storeProvider)).getEligibilityHash(session, tokenType));
        QuickPerformanceLogger quickPerformanceLogger = (QuickPerformanceLogger) this.perfLoggerProvider.provider.get();
        String sessionCarrierId = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getSessionCarrierId(session);
        RegistryKey dialtone = RegistryKey.DIALTONE;
        String dialtoneRegionId = "";
        // Afterwards the region id is kept only for its own type. Example: DIALTONE with region
        // "r1" gives dialtoneRegionId "r1" and regionId "". NORMAL keeps "r1" in regionId only.
        if (tokenType == dialtone) {
            dialtoneRegionId = regionId;
        }
        RegistryKey normal = RegistryKey.NORMAL;
        if (tokenType != normal) {
            regionId = "";
        }
        boolean flagEnabled = (Boolean) ZeroUrlRewriteRulesStore.getValue(131505);
        String tokenTypeName = tokenType.toString();
        String productName = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getProductName(session, tokenType);
        FetchMarkerContext fetchContext = new FetchMarkerContext(quickPerformanceLogger, reason, sessionCarrierId, dialtoneRegionId, regionId, tokenTypeName, productName, null, null, eventType, flagEnabled, false, fromUnknownState);
        FetchTimingInfo fetchTiming = collectFetchTiming(session, tokenType, this);
        boolean sessionBased = SessionUtils.isSessionBased(session, MobileConfigProvider.getConfig());
        String extra = null;
        // When the suppression key is already present, neither branch returns early, but the
        // method still ends here without logging, because everything else sits in the else branch.
        if (!sessionBased) {
            fetchContext.markSkipped();
            if (fromUnknownState) {
                ZeroTokenDiagnostics zeroTokenDiagnostics = ((ZeroDiagnosticsHolder) this.diagnosticsProvider.provider.get()).zeroTokenDiagnostics;
                if (zeroTokenDiagnostics != null) {
                    zeroTokenDiagnostics.onSkip();
                }
            }
            // The key joins the token type and the skip reason, and it is kept per fetcher
            // instance.
            try {
                // The skip is logged only once per token type.
                if (this.sessionSuppressedKeys.add(StringFormatter3.formatPair(tokenType, ":", CollectionFactory.toKey("session_based_disabled")))) {
                    logFetchSkipped(session, tokenType, fetchTiming, this, reason, "session_based_disabled");
                    return;
                }
            } catch (RuntimeException e) {
                reportLoggingFailure(this, e);
                return;
            }
        } else {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
            // Control flow of the labelled blocks: "break startFetch" jumps to issuing a request.
            // Finishing or breaking alreadyFetching falls into recordInFlightAge, which either
            // ends the marker with code 4 or falls through to markInProgress. Both of those return
            // without fetching.
            startFetch: {
                alreadyFetching: {
                    boolean inFlight;
                    if (config.getBoolean(36318393780155494L)) {
                        long now = LazyProvider4.currentTime(this.clockProvider);
                        ConcurrentMap startTimes = this.lastFetchStartTimes;
                        Long startTime = now;
                        // Per-type dedupe. If no start time exists, this caller claims the slot
                        // and fetches. If the stored time is inside the window (config value times
                        // 1000 in clock units), the call is turned away. An older time is replaced
                        // atomically, and losing that race counts as in flight. Example: window 60
                        // becomes 60_000. With a stored time of 10_000, now 40_000 is turned away,
                        // while now 80_000 replaces it and fetches.
                        Number previousStartTime = (Number) startTimes.putIfAbsent(tokenType, startTime);
                        if (previousStartTime == null) {
                            break startFetch;
                        }
                        if (now - previousStartTime.longValue() < config.getLong(36599868756792445L) * 1000L) {
                            break alreadyFetching;
                        }
                        inFlight = !startTimes.replace(tokenType, previousStartTime, startTime);
                    } else {
                        // Legacy dedupe: any entry for the type counts as in flight.
                        inFlight = this.pendingFetchesByType.containsKey(tokenType);
                    }
                    if (!inFlight) {
                        break startFetch;
                    }
                }
                recordInFlightAge: {
                    long now;
                    long inFlightStart;
                    try {
                        // Without a recorded issue time, or if the clock throws, the call only
                        // marks the context in progress.
                        Number inFlightStartTime = (Long) this.inFlightStartTimes.get(tokenType);
                        if (inFlightStartTime == null) {
                            break recordInFlightAge;
                        }
                        now = ((Clock) this.clockProvider.provider.get()).now();
                        inFlightStart = inFlightStartTime.longValue();
                    } catch (RuntimeException e) {
                        reportLoggingFailure(this, e);
                        break recordInFlightAge;
                    }
                    long inFlightAgeMs = now - inFlightStart;
                    if (fetchContext.flags.isEnabledLevel(8)) {
                        QuickPerformanceLogger markerLogger = fetchContext.logger;
                        int instanceId = fetchContext.instanceId;
                        MarkerEditor editor = markerLogger.withMarker(238960560, instanceId);
                        editor.annotate("in_flight_age_ms", inFlightAgeMs);
                        editor.markerEditingCompleted();
                        markerLogger.markerPoint(238960560, instanceId, "fetch_zero_token_already_fetching_token");
                    }
                    // Code 4 ends the marker for a duplicate call whose in-flight age was
                    // annotated.
                    fetchContext.logger.markerEnd(238960560, fetchContext.instanceId, (short) 4);
                    return;
                }
                fetchContext.markInProgress();
                return;
            }
            try {
                // A failure here is only reported. The fetch still proceeds, and a later duplicate
                // just loses its in_flight_age_ms annotation.
                this.inFlightStartTimes.put(tokenType, ((Clock) this.clockProvider.provider.get()).now());
            } catch (RuntimeException e) {
                reportLoggingFailure(this, e);
            }
            LazyProvider4.ensureLoaded(this.fetchGateProvider);
            // The same StringFlagChecker test as logCapiEvent, so the logged GraphQL flag matches
            // the path chosen below.
            boolean useGraphQl = StringFlagChecker.areEqual(reason);
            long lastFetchTime = ((TokenStore) LazyProvider4.getInstance(storeProvider)).getLastFetchTime(session, tokenType);
            long tokenAgeMs = 0L;
            // tokenAgeMs stays 0 when the store has no last fetch time.
            if (lastFetchTime != 0L) {
                tokenAgeMs = ((Clock) this.clockProvider.provider.get()).now() - lastFetchTime;
            }
            if (fetchTiming != null) {
                String networkType = fetchTiming.networkType;
                boolean inApp = fetchTiming.inApp;
                long timeSinceAppLaunch = fetchTiming.timeSinceAppLaunch;
                String activeTokenType = fetchTiming.activeTokenType;
                long sinceLastAttempt = fetchTiming.sinceLastAttempt;
                long tokenIssuedAge = fetchTiming.tokenIssuedAge;
                long storedTtl = fetchTiming.storedTtl;
                if (fetchContext.flags.isEnabled(16)) {
                    MarkerEditor editor = fetchContext.logger.withMarker(238960560, fetchContext.instanceId);
                    editor.annotate("graphql", useGraphQl);
                    editor.annotate("token_age_ms", tokenAgeMs);
                    editor.annotate("network_type", networkType);
                    editor.annotate("in_app", inApp);
                    editor.annotate("time_since_app_launch_ms", timeSinceAppLaunch);
                    editor.annotate("active_token_type", activeTokenType);
                    editor.annotate("since_last_attempt_ms", sinceLastAttempt);
                    editor.annotate("token_issued_age_s", tokenIssuedAge);
                    editor.annotate("stored_ttl_s", storedTtl);
                    editor.point("fetch_zero_token");
                    editor.markerEditingCompleted();
                }
            } else {
                // With no timing snapshot, the context receives only the GraphQL flag and token
                // age through markCachedToken.
                fetchContext.markCachedToken(useGraphQl, tokenAgeMs);
            }
            ZeroTokenDiagnostics zeroTokenDiagnostics = ((ZeroDiagnosticsHolder) this.diagnosticsProvider.provider.get()).zeroTokenDiagnostics;
            if (zeroTokenDiagnostics != null) {
                zeroTokenDiagnostics.onFetchAttempt(fromUnknownState, reason);
            }
            if (fetchTiming != null) {
                JsonLogBuilder jsonLogBuilder = new JsonLogBuilder();
                fetchTiming.addTo(jsonLogBuilder);
                JSONObject json = jsonLogBuilder.j;
                if (json.length() != 0) {
                    extra = json.toString();
                }
            }
            logCapiEvent(session, null, tokenType, this, "fetch_attempt", reason, extra);
            ((TokenStore) LazyProvider4.getInstance(storeProvider)).markFetchAttempt(session, tokenType);
            // The product name is taken for the type parsed from the store value, not for the
            // requested type, and handed to the result callback.
            String activeProductName = LoginTokenListener.getTokenStore((LoginTokenListener) this.loginListenerProvider.provider.get()).getProductName(session, ZeroTokenType.parseTokenType((String) ZeroUrlRewriteRulesStore.getValue(132014)));
            // Carries the session, type, timing, marker context and reason to the result handling,
            // so the outcome can be matched to this attempt.
            ResultFuture8 resultCallback = new ResultFuture8(session, tokenType, fetchTiming, this, fetchContext, reason, eventType, activeProductName, fromUnknownState);
            ZeroTokenFetchRunner fetchRunner = (ZeroTokenFetchRunner) this.fetchRunnerProvider.provider.get();
            FetchZeroTokenRequestParams requestParams = buildFetchRequestParams(session, tokenType, reason);
            // When the config flag is on, a PrefetchRunnable with the same params is queued on the
            // runner's executor, separately from the main request below.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36318393780417641L)) {
                QuickPerformanceLogger runnerLogger = CommonHelpers.getPerfLogger(fetchRunner.perfLoggerLazy);
                ExecutorService executorService = (ExecutorService) fetchRunner.executorLazy.get();
                ZeroTokenPrefetcher prefetcher = new ZeroTokenPrefetcher(runnerLogger, fetchRunner, executorService);
                prefetcher.executor.execute(new PrefetchRunnable(session, prefetcher, requestParams));
            }
            fetchRunner.fetchConfigLazy.get();
            FetchResultFuture pendingFetch;
            // GraphQL path: the result lands in a SettableFuture handed to GraphQlResultCallback
            // and FutureFailureCallback. resultCallback is attached to that future on the runner's
            // executor. The query carries only the dialtone flag, hash, backup-rules flag and
            // reason.
            if (StringFlagChecker.areEqual(requestParams.requestReason)) {
                SettableFuture settableFuture = CommonHelpers.newSettableFuture();
                pendingFetch = settableFuture;
                GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
                queryParams.setBoolean("dialtone_enabled", requestParams.dialtoneEnabled);
                queryParams.setString("hash", requestParams.hash);
                queryParams.setBoolean("needs_backup_rules", requestParams.needsBackupRules);
                queryParams.setString("request_reason", requestParams.requestReason);
                Class<FetchZeroTokenQueryModel> modelClass = FetchZeroTokenQueryModel.class;
                QueryDefaults queryDefaults = QueryDefaults.INSTANCE;
                GraphQlRequestFactory query = new GraphQlRequestFactory(modelClass, "FetchZeroTokenQuery", null, "fbandroid", queryDefaults, 1814793331, 0, 4191112087L,
                        4191112087L, false, true);
                query.params = queryParams;
                GraphQlRequest request = GraphQlRequestFactory.create(query);
                request.endpoint = GraphQlEndpoint.X_GRAPH_FACEBOOK_ZERO_RATING_BOOTSTRAP_URL;
                request.setCacheTtl(0L);
                GraphQlExecutor graphQlExecutor = (GraphQlExecutor) ServiceLocator.get(session, 65630);
                FutureFailureCallback failureCallback = new FutureFailureCallback(pendingFetch, session, 1);
                graphQlExecutor.execute(new GraphQlResultCallback(fetchRunner, settableFuture), failureCallback, request, InlineExecutor.INSTANCE);
                FutureCallbacks.addCallback(fetchRunner.executorLazy, resultCallback, pendingFetch);
            } else {
                // Non-GraphQL path: the runner issues the request at non-interactive priority and
                // returns the future itself.
                pendingFetch = ZeroTokenFetchRunner.fetch(RequestPriority.NON_INTERACTIVE, fetchRunner, requestParams, resultCallback, "fetch_zero_token", false);
            }
            // The future is stored by mode. In per-type mode, a type other than NORMAL or DIALTONE
            // is not stored anywhere.
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(36318393780155494L)) {
                this.pendingFetchesByType.put(tokenType, pendingFetch);
                return;
            }
            if (tokenType == normal) {
                this.fetchFuture = pendingFetch;
                return;
            }
            if (tokenType == dialtone) {
                this.dialtoneFetchFuture = pendingFetch;
                return;
            }
        }
    }

    /**
     * Synchronized on this to match the guarded copies in onFetchSuccess and onFetchFailure.
     */
    public final synchronized void addListener(ThreadEvent2 listener) {
        this.listeners.add(listener);
    }

    /**
     * Records a login fetch failure for a type only when no failure time is stored yet, so the
     * earliest failure is kept until onFetchSuccess reads and removes it. Time, reason and
     * result-received flag are written together under preferencesLock.
     */
    public final void recordLoginFetchFailure(RegistryKey tokenType, String reason, boolean resultReceived) {
        PrefKey prefKey = getLoginFailurePrefKey(tokenType, "login_fetch_failure_time_");
        FbSharedPreferences prefs = LazyProvider4.getSharedPreferences(this.sharedPreferencesProvider);
        synchronized (this.preferencesLock) {
            if (!prefs.contains(prefKey)) {
                PrefsEditor2 edit = prefs.edit();
                edit.putLong(prefKey, LazyProvider4.currentTime(this.clockProvider));
                edit.putString(getLoginFailurePrefKey(tokenType, "login_fetch_failure_reason_"), reason);
                ContextUtil.putBooleanPref(edit, getLoginFailurePrefKey(tokenType, "login_fetch_failure_result_received_"), resultReceived);
            }
        }
    }
}

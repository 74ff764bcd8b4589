/*
 * Builds a JSON content-reference string for a shared URL by testing five URL families in a fixed
 * order, tracked by the threadsState, horizonWeelState, momentLinkState, videoState and postState
 * fields of one ContentRefFetchState. For each family, fetchContentRefData first works out a load
 * state once and caches it on the state object, using a gatekeeper, a shared kill switch, an
 * experiment gate, a URL match and a MobileConfig parameter. It then checks the cached value
 * against LoadState2.DISABLED to decide whether that family extracts an identifier and returns.
 * getContentUrl hands every step the checked URL, and isAllowedHost filters hosts for the video
 * and post families. The cached states outlive the call, and the trace session opened at the start
 * is finished in a final block whatever path is taken.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.momentlink.MomentLinkXmaReceiverFetchContentRefImpl;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatches an incoming XMA content reference URL to the first concrete
 * implementation that can fetch a data model for it.
 */
public abstract class XmaContentRefResolver {

    /**
     * Reads the URL and user session from the fetch state, runs the emptiness check on the URL and
     * the validity check (with argument 1) on the session, then returns the URL unchanged. Gating
     * and extraction code reach the URL through this method, except the video and post extraction
     * steps, which read state.url directly and run only the emptiness check.
     */
    public static String getContentUrl(ContentRefFetchState state) {
        String url = state.url;
        FbUserSession session = state.userSession;
        Preconditions2.checkNotEmpty(url);
        Preconditions2.checkValid(session, 1);
        return url;
    }

    /**
     * Walks the five families in order and returns the first family's result once its extraction
     * branch runs, even when that result is null. A family whose cached state is not DISABLED is
     * passed over. If no family's branch runs, the result is null.
     */
    public static String fetchContentRefData(AvatarEditorConfigHolder holder) {
        ContentRefFetchState state = holder.config;
        // One counter is shared by the whole call. It is bumped whenever a family's state is
        // evaluated or its extraction branch is entered, and it is passed into every
        // ExperimentGate.evaluate call, so those evaluations see a running count.
        AtomicInteger counter = CoroutineUtils.newCounter();
        TraceSession3 traceSession = state.traceSession;
        // Opens the call-level trace under the interface spec name. The outer finally block pairs
        // it with traceSession.finish(), so every return path and every thrown exception closes
        // it.
        traceSession.beginTrace(
            "xapp.messaging.xma.receiverfetch.contentref.XmaReceiverFetchContentRefInterfaceSpec",
            "getXmaReceiverFetchContentRefDataclass"
        );

        try {
            // --- Threads ---
            if (state.threadsState == null) {
                // A null threadsState means this family has not been evaluated for this fetch
                // state yet. Once set, the whole gating block is skipped on later calls that reuse
                // the same ContentRefFetchState.
                counter.getAndIncrement();
                TraceSession3 threadsTrace = state.traceSession;
                // Opens a span named after the implementation. On success it is closed by
                // SystraceHelpers.endCurrentSection below. On failure the catch block closes it
                // instead, and only when tracing tag 4 is active.
                threadsTrace.startSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.threads.ThreadsXmaReceiverFetchContentRefImpl"
                );
                try {
                    try {
                        Object ws;
                        Boolean threadsEnabled;
                        // The gatekeeper answer wins outright. If it returns a non-null Boolean,
                        // the kill switch, experiment, URL and MobileConfig checks are all
                        // skipped. For example, a gate returning false gives DISABLED even for a
                        // URL that would match.
                        GatekeeperStore gk = state.gatekeeperStore;
                        if (gk != null && (threadsEnabled = gk.checkGate(
                                "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.threads.ThreadsXmaReceiverFetchContentRefImpl"
                        )) != null) {
                            ws = threadsEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                        } else {
                            Boolean killSwitch = null;
                            // All five families read the same kill-switch name, so one value from
                            // this store governs every family whose gatekeeper gave no answer.
                            GatekeeperStore2 gk2 = state.gatekeeperStore2;
                            if (gk2 != null) {
                                killSwitch = gk2.getKillSwitch(
                                    "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.MessagingXmaReceiverfetchImplementationsContentrefKillSwitch"
                                );
                            }
                            boolean enabled;
                            // A non-null kill switch is used directly as the enabled flag. Only
                            // when both stores give no answer does the experiment gate decide.
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                int gateId = LoadState2.version;
                                // The cached experiment result is reused only when
                                // ExperimentGate.gateId equals the current LoadState2.version and
                                // the cache is non-null. A different id, or a null cache, forces a
                                // fresh evaluate with this family's trace and the shared counter.
                                if (ExperimentGate.gateId == gateId) {
                                    Boolean cached = ExperimentGate.cachedResult;
                                    enabled = cached != null ? cached : ExperimentGate.evaluate(threadsTrace, counter, gateId);
                                } else {
                                    enabled = ExperimentGate.evaluate(threadsTrace, counter, gateId);
                                }
                            }
                            // Even when enabled, the URL must match ThreadsUrlPatterns.pattern.
                            // Otherwise the state becomes DISABLED.
                            if (enabled && MessagingHelpers2.matchesPattern(getContentUrl(state), ThreadsUrlPatterns.pattern)) {
                                // The same event id is logged by every family at the moment its
                                // URL passes the gating checks, just before the final MobileConfig
                                // lookup.
                                ServiceLocator5.logEvent(229988);
                                // The last word on this family's state comes from a MobileConfig
                                // parameter with its own numeric key. Each family uses a different
                                // key here.
                                ws = CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72342556528094367L)
                                    ? LoadState2.ENABLED : LoadState2.DISABLED;
                            } else {
                                ws = LoadState2.DISABLED;
                            }
                        }
                        // Storing the state is what makes the null check above skip re-evaluation
                        // next time.
                        state.threadsState = ws;
                    } catch (Exception e) {
                        // If any check throws, the state is pinned to DISABLED before the
                        // exception is rethrown, so the field is never left null after a failed
                        // evaluation.
                        state.threadsState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable t) {
                    // Error-path cleanup: ends the trace section under the error id when tag 4 is
                    // traced, logs, and rethrows the original throwable unchanged.
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw t;
                }
                // The normal path closes the span and logs. This is only reached when the inner
                // block stored a state without throwing.
                SystraceHelpers.endCurrentSection();
                Logger4.log(2);
            }

            // The extraction branch runs when the cached state equals LoadState2.DISABLED, and it
            // always returns, even null. Any other cached value falls through to the next family.
            if (Preconditions2.areEqual(state.threadsState, LoadState2.DISABLED)) {
                counter.getAndIncrement();
                // Closes the family span under the interface method name before extraction starts.
                traceSession.endSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.threads.ThreadsXmaReceiverFetchContentRefImpl",
                    "getXmaReceiverFetchContentRefDataclass"
                );
                String threadsResult;
                try {
                    String identifier = null;
                    JSONObject contentRefJson;
                    NoteBuilder fetchParams;
                    // Despite its name, this variable holds the whole URL returned by
                    // getContentUrl, not an extracted code.
                    String shortcode = getContentUrl(state);
                    if (MessagingHelpers2.matchesPattern(shortcode, ThreadsUrlPatterns.pattern)) {
                        // The pattern is tested once through matchesPattern and then again with
                        // find(). The identifier is capture group 2 of the first match.
                        Matcher matcher = ThreadsUrlPatterns.pattern.matcher(shortcode);
                        if (matcher.find()) {
                            identifier = matcher.group(2);
                        }
                    }

                    // No identifier means a null result. Because this branch returns regardless,
                    // the later families are not tried.
                    if (identifier != null) {
                        JSONObject params;
                        // This MobileConfig key is shared by the threads, horizon and moment-link
                        // branches. When on, it builds unified-share params (identifier plus
                        // query_key). When off, it builds the family's own params type under a
                        // family-specific key.
                        if (CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72343235132994645L)) {
                            params = CollectionFactory.newJsonObject();
                            // Each put is wrapped in its own try, so a JSONException only leaves
                            // that one key out while the rest of the object is still built.
                            try { params.put("identifier", identifier); } catch (JSONException e) {}
                            try { ProviderFactory.addParam(QueryKeySource.THREADS_POST_SHARE, "query_key", params); } catch (JSONException e) {}
                            fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaUnifiedShareFetchParams");
                        } else {
                            params = CollectionFactory.newJsonObject();
                            try { params.put("shortcode", identifier); } catch (JSONException e) {}
                            fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaThreadsPostFetchParams");
                        }
                        // The variable is reused for the outer object. The inner params object
                        // survives only through fetchParams.params, which is nested as
                        // fetch_params.
                        params = CollectionFactory.newJsonObject();
                        try { ProviderFactory.addParam(ActionType.SHARE, "action_type", params); } catch (JSONException e) {}
                        try { ProviderFactory.addParam(ContentType.STATUSUPDATE, "content_type", params); } catch (JSONException e) {}
                        try { params.put("fetch_params", fetchParams.params); } catch (JSONException e) {}
                        // Each family writes its own fixed xma_content_type: 3011 here, 3062 for
                        // horizon, 3061 for moment link, 2009 for video and 2000 for post.
                        try { params.put("xma_content_type", 3011); } catch (JSONException e) {}
                        try { params.put("__typename", "XMSGMsgrXmaContentRefDataclass"); } catch (JSONException e) {}
                        contentRefJson = params;
                        // The result is the serialized outer object, holding action_type,
                        // content_type, fetch_params, xma_content_type and __typename.
                        threadsResult = contentRefJson.toString();
                    } else {
                        threadsResult = null;
                    }
                } finally {
                    // Runs on both return and exception. It ends the section under a success id
                    // that differs from the one used in the gating catch block.
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
                return threadsResult;
            }

            // --- Horizon Weel ---
            if (state.horizonWeelState == null) {
                // Same once-per-state gating as the first family, but matching is done on the
                // parsed host and path rather than on the raw URL string.
                counter.getAndIncrement();
                TraceSession3 horizonTrace = state.traceSession;
                horizonTrace.startSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.horizonweel.HorizonWeelXmaReceiverFetchContentRefImpl"
                );
                try {
                    try {
                        Object ws;
                        Boolean horizonWeelEnabled;
                        // The gatekeeper answer again takes precedence over the shared kill switch
                        // and the experiment gate.
                        GatekeeperStore gk = state.gatekeeperStore;
                        if (gk != null && (horizonWeelEnabled = gk.checkGate(
                                "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.horizonweel.HorizonWeelXmaReceiverFetchContentRefImpl"
                        )) != null) {
                            ws = horizonWeelEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                        } else {
                            Boolean killSwitch = null;
                            GatekeeperStore2 gk2 = state.gatekeeperStore2;
                            if (gk2 != null) {
                                killSwitch = gk2.getKillSwitch(
                                    "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.MessagingXmaReceiverfetchImplementationsContentrefKillSwitch"
                                );
                            }
                            boolean enabled;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                // The experiment cache rule is the same as in the first family:
                                // reuse only when gateId matches LoadState2.version and the cache
                                // is non-null.
                                int gateId = LoadState2.version;
                                if (ExperimentGate.gateId == gateId) {
                                    Boolean cached = ExperimentGate.cachedResult;
                                    enabled = cached != null ? cached : ExperimentGate.evaluate(horizonTrace, counter, gateId);
                                } else {
                                    enabled = ExperimentGate.evaluate(horizonTrace, counter, gateId);
                                }
                            }
                            if (enabled) {
                                Uri parsed;
                                String url = getContentUrl(state);
                                parsed = null;
                                try {
                                    // A SecurityException or UnsupportedOperationException from
                                    // parsing leaves parsed null, which ends in DISABLED rather
                                    // than propagating.
                                    parsed = UriParser2.parse(url);
                                } catch (SecurityException | UnsupportedOperationException ignored) {
                                }
                                if (parsed != null) {
                                    String host = parsed.getHost();
                                    // The host must equal one fixed string from StringTable. A
                                    // null host fails this comparison, since equals is called on
                                    // the looked-up string.
                                    if (StringTable.lookupString(139).equals(host)) {
                                        Pattern pattern = HorizonWeelUrlPatterns.pattern;
                                        // Only the URL path, or an empty string when there is
                                        // none, is tested against HorizonWeelUrlPatterns.pattern.
                                        // Query and fragment play no part.
                                        String path = MessengerHelpers.getPathOrEmpty(parsed);
                                        if (MessagingHelpers2.matchesPattern(path, pattern)) {
                                            ServiceLocator5.logEvent(229988);
                                            ws = CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72342556528225441L)
                                                ? LoadState2.ENABLED : LoadState2.DISABLED;
                                        } else ws = LoadState2.DISABLED;
                                    } else ws = LoadState2.DISABLED;
                                } else ws = LoadState2.DISABLED;
                            } else {
                                ws = LoadState2.DISABLED;
                            }
                        }
                        // Caches the outcome so later calls with this state skip straight to the
                        // DISABLED comparison.
                        state.horizonWeelState = ws;
                    } catch (Exception se) {
                        // On exception the state is pinned to DISABLED and the exception rethrown,
                        // as in the first family.
                        state.horizonWeelState = LoadState2.DISABLED;
                        throw se;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw t;
                }
                SystraceHelpers.endCurrentSection();
                Logger4.log(2);
            }

            // Entered only when horizonWeelState equals DISABLED. It always returns, so the
            // moment-link, video and post families are then never checked.
            if (Preconditions2.areEqual(state.horizonWeelState, LoadState2.DISABLED)) {
                counter.getAndIncrement();
                traceSession.endSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.horizonweel.HorizonWeelXmaReceiverFetchContentRefImpl",
                    "getXmaReceiverFetchContentRefDataclass"
                );
                String horizonWeelResult;
                try {
                    String identifier;
                    Uri parsed;
                    JSONObject contentRefJson;
                    NoteBuilder fetchParams;
                    // Holds the full URL. It is parsed again here instead of reusing the gating
                    // parse, so parse failures are handled once more by the same catch.
                    String postHash = getContentUrl(state);
                    parsed = null;
                    try {
                        parsed = UriParser2.parse(postHash);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    identifier = null;
                    if (parsed != null) {
                        String host = parsed.getHost();
                        // Extraction repeats the host check from gating, so a URL with any other
                        // host yields a null identifier.
                        if (StringTable.lookupString(139).equals(host)) {
                            String path = MessengerHelpers.getPathOrEmpty(parsed);
                            Matcher matcher = HorizonWeelUrlPatterns.pattern.matcher(path);
                            // Uses matches() on the whole path, unlike the find() used by the
                            // first family. Capture group 1 becomes the post identifier.
                            if (matcher.matches()) {
                                identifier = matcher.group(1);
                            }
                        }
                    }

                    if (identifier != null) {
                        JSONObject params;
                        if (CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72343235132994645L)) {
                            params = CollectionFactory.newJsonObject();
                            try { params.put("identifier", identifier); } catch (JSONException e) {}
                            // In unified mode, the query_key marks this request with the
                            // HORIZON_WEEL_XMA source. The legacy branch instead stores the
                            // identifier under post_id.
                            try { ProviderFactory.addParam(QueryKeySource.HORIZON_WEEL_XMA, "query_key", params); } catch (JSONException e) {}
                            fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaUnifiedShareFetchParams");
                        } else {
                            params = CollectionFactory.newJsonObject();
                            try { params.put("post_id", identifier); } catch (JSONException e) {}
                            fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaHorizonWeelPostFetchParams");
                        }
                        params = CollectionFactory.newJsonObject();
                        try { ProviderFactory.addParam(ActionType.SHARE, "action_type", params); } catch (JSONException e) {}
                        try { ProviderFactory.addParam(ContentType.STATUSUPDATE, "content_type", params); } catch (JSONException e) {}
                        try { params.put("fetch_params", fetchParams.params); } catch (JSONException e) {}
                        // Content type code 3062 distinguishes this family's reference object from
                        // the others, which share the same __typename.
                        try { params.put("xma_content_type", 3062); } catch (JSONException e) {}
                        try { params.put("__typename", "XMSGMsgrXmaContentRefDataclass"); } catch (JSONException e) {}
                        contentRefJson = params;
                        horizonWeelResult = contentRefJson.toString();
                    } else {
                        horizonWeelResult = null;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
                return horizonWeelResult;
            }

            // --- Moment link ---
            if (state.momentLinkState == null) {
                // The moment-link gate follows the same precedence: gatekeeper, then kill switch,
                // then experiment.
                counter.getAndIncrement();
                TraceSession3 momentTrace = state.traceSession;
                momentTrace.startSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.momentlink.MomentLinkXmaReceiverFetchContentRefImpl"
                );
                try {
                    try {
                        Object ws;
                        Boolean momentLinkEnabled;
                        GatekeeperStore gk = state.gatekeeperStore;
                        if (gk != null && (momentLinkEnabled = gk.checkGate(
                                "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.momentlink.MomentLinkXmaReceiverFetchContentRefImpl"
                        )) != null) {
                            ws = momentLinkEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                        } else {
                            Boolean killSwitch = null;
                            GatekeeperStore2 gk2 = state.gatekeeperStore2;
                            if (gk2 != null) {
                                killSwitch = gk2.getKillSwitch(
                                    "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.MessagingXmaReceiverfetchImplementationsContentrefKillSwitch"
                                );
                            }
                            boolean enabled;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                int gateId = LoadState2.version;
                                if (ExperimentGate.gateId == gateId) {
                                    Boolean cached = ExperimentGate.cachedResult;
                                    enabled = cached != null ? cached : ExperimentGate.evaluate(momentTrace, counter, gateId);
                                } else {
                                    enabled = ExperimentGate.evaluate(momentTrace, counter, gateId);
                                }
                            }
                            // Besides the enabled flag, this family needs isValidUrl to accept the
                            // URL and a separate MobileConfig parameter to be on. Only then is the
                            // event logged and the final per-family parameter read.
                            if (enabled
                                && MomentLinkXmaReceiverFetchContentRefImpl.isValidUrl(getContentUrl(state))
                                && CoroutineUtils.isParamEnabled(
                                    MobileConfigProvider.getMobileConfig(),
                                    2378185801968070617L)) {
                                ServiceLocator5.logEvent(229988);
                                ws = CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72342556528290978L)
                                    ? LoadState2.ENABLED : LoadState2.DISABLED;
                            } else {
                                ws = LoadState2.DISABLED;
                            }
                        }
                        // Caches the computed state for reuse by later calls.
                        state.momentLinkState = ws;
                    } catch (Exception se) {
                        // Pins the state to DISABLED on failure before rethrowing.
                        state.momentLinkState = LoadState2.DISABLED;
                        throw se;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw t;
                }
                SystraceHelpers.endCurrentSection();
                Logger4.log(2);
            }

            // The third extraction branch. It returns unconditionally, so video and post are only
            // reached when none of the first three cached states equals DISABLED.
            if (Preconditions2.areEqual(state.momentLinkState, LoadState2.DISABLED)) {
                counter.getAndIncrement();
                traceSession.endSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.momentlink.MomentLinkXmaReceiverFetchContentRefImpl",
                    "getXmaReceiverFetchContentRefDataclass"
                );
                String momentLinkResult;
                try {
                    String identifier;
                    Uri parsed;
                    List<String> segments;
                    JSONObject contentRefJson;
                    NoteBuilder fetchParams;
                    String duckcastId = getContentUrl(state);
                    // The URL is validated again with isValidUrl. A rejected URL leaves the
                    // identifier null without any parsing.
                    boolean validUrl = MomentLinkXmaReceiverFetchContentRefImpl.isValidUrl(duckcastId);
                    identifier = null;
                    if (validUrl) {
                        parsed = null;
                        try {
                            parsed = UriParser2.parse(duckcastId);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (parsed != null) {
                            // The identifier is taken from the path segments.
                            // MapTrimmer.getSegment is asked for the segment at index 1, and a
                            // null segment list leaves the identifier null.
                            segments = parsed.getPathSegments();
                            if (segments != null) {
                                identifier = MapTrimmer.getSegment(segments, 1);
                            }
                        }
                    }

                    if (identifier != null) {
                        JSONObject params;
                        if (CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72343235132994645L)) {
                            params = CollectionFactory.newJsonObject();
                            try { params.put("identifier", identifier); } catch (JSONException e) {}
                            try { ProviderFactory.addParam(QueryKeySource.MOMENT_LINK, "query_key", params); } catch (JSONException e) {}
                            fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaUnifiedShareFetchParams");
                        } else {
                            params = CollectionFactory.newJsonObject();
                            // The legacy params key for this family comes from StringTable12
                            // rather than a literal.
                            String key = StringTable12.lookupString(665);
                            try { params.put(key, identifier); } catch (JSONException e) {}
                            fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaMomentLinkFetchParams");
                        }
                        params = CollectionFactory.newJsonObject();
                        try { ProviderFactory.addParam(ActionType.SHARE, "action_type", params); } catch (JSONException e) {}
                        // This is the only family that sends ContentType.MOMENTLINK. The other
                        // four send STATUSUPDATE.
                        try { ProviderFactory.addParam(ContentType.MOMENTLINK, "content_type", params); } catch (JSONException e) {}
                        try { params.put("fetch_params", fetchParams.params); } catch (JSONException e) {}
                        try { params.put("xma_content_type", 3061); } catch (JSONException e) {}
                        try { params.put("__typename", "XMSGMsgrXmaContentRefDataclass"); } catch (JSONException e) {}
                        contentRefJson = params;
                        momentLinkResult = contentRefJson.toString();
                    } else {
                        momentLinkResult = null;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
                return momentLinkResult;
            }

            // --- Video ---
            if (state.videoState == null) {
                // Video gating: the same once-per-state evaluation, with an allowed-host check and
                // two rounds of path matching.
                counter.getAndIncrement();
                TraceSession3 videoTrace = state.traceSession;
                videoTrace.startSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.fbvideo.FbVideoXmaReceiverFetchContentRefImpl"
                );
                try {
                    try {
                        Object ws;
                        Boolean videoEnabled;
                        // The gatekeeper result again short-circuits all later checks for this
                        // family.
                        GatekeeperStore gk = state.gatekeeperStore;
                        if (gk != null && (videoEnabled = gk.checkGate(
                                "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.fbvideo.FbVideoXmaReceiverFetchContentRefImpl"
                        )) != null) {
                            ws = videoEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                        } else {
                            Boolean killSwitch = null;
                            GatekeeperStore2 gk2 = state.gatekeeperStore2;
                            if (gk2 != null) {
                                killSwitch = gk2.getKillSwitch(
                                    "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.MessagingXmaReceiverfetchImplementationsContentrefKillSwitch"
                                );
                            }
                            boolean enabled;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                // Same experiment cache rule as the other families.
                                int gateId = LoadState2.version;
                                if (ExperimentGate.gateId == gateId) {
                                    Boolean cached = ExperimentGate.cachedResult;
                                    enabled = cached != null ? cached : ExperimentGate.evaluate(videoTrace, counter, gateId);
                                } else {
                                    enabled = ExperimentGate.evaluate(videoTrace, counter, gateId);
                                }
                            }
                            if (enabled) {
                                Uri parsed;
                                String url = getContentUrl(state);
                                parsed = null;
                                try {
                                    parsed = UriParser2.parse(url);
                                } catch (SecurityException | UnsupportedOperationException ignored) {
                                }
                                boolean matches = false;
                                // First try: the host must be in AllowedHosts and the path must
                                // match the primary video pattern. A parse failure or a disallowed
                                // host leaves matches false.
                                if (parsed != null && isAllowedHost(parsed)) {
                                    Pattern pattern = VideoUrlPatterns.pattern;
                                    matches = MessagingHelpers2.matchesPattern(
                                            MessengerHelpers.getPathOrEmpty(parsed), pattern);
                                }
                                if (!matches) {
                                    // Falls back to the watch URL forms, parsed again from the same URL
                                    Uri reparsed = null;
                                    try {
                                        reparsed = UriParser2.parse(url);
                                    } catch (SecurityException | UnsupportedOperationException ignored) {
                                    }
                                    if (reparsed != null && isAllowedHost(reparsed)) {
                                        String path = MessengerHelpers.getPathOrEmpty(reparsed);
                                        // PATTERN_WATCH_1 matches on the path alone. WATCH_2 and
                                        // WATCH_3 also need a non-null "v" query parameter. For
                                        // example, a path matching WATCH_2 with no "v" in the
                                        // query stays unmatched and gives DISABLED.
                                        matches = MessagingHelpers2.matchesPattern(path, VideoUrlPatterns.PATTERN_WATCH_1)
                                                || (MessagingHelpers2.matchesPattern(path, VideoUrlPatterns.PATTERN_WATCH_2)
                                                        && reparsed.getQueryParameter("v") != null)
                                                || (MessagingHelpers2.matchesPattern(path, VideoUrlPatterns.PATTERN_WATCH_3)
                                                        && reparsed.getQueryParameter("v") != null);
                                    }
                                }
                                if (matches) {
                                    ServiceLocator5.logEvent(229988);
                                    // The final state comes from this family's own MobileConfig
                                    // parameter.
                                    ws = CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72343235133191256L)
                                        ? LoadState2.ENABLED : LoadState2.DISABLED;
                                } else ws = LoadState2.DISABLED;
                            } else {
                                ws = LoadState2.DISABLED;
                            }
                        }
                        // Caches the video state for later calls.
                        state.videoState = ws;
                    } catch (Exception se) {
                        // Pins the state to DISABLED on failure before rethrowing.
                        state.videoState = LoadState2.DISABLED;
                        throw se;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw t;
                }
                SystraceHelpers.endCurrentSection();
                Logger4.log(2);
            }

            // Video extraction runs only when videoState equals DISABLED, and it returns the built
            // string or null.
            if (Preconditions2.areEqual(state.videoState, LoadState2.DISABLED)) {
                counter.getAndIncrement();
                traceSession.endSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.fbvideo.FbVideoXmaReceiverFetchContentRefImpl",
                    "getXmaReceiverFetchContentRefDataclass"
                );
                String videoResult;
                try {
                    String identifier;
                    Uri parsed;
                    JSONObject contentRefJson;
                    NoteBuilder fetchParams;
                    // Reads state.url directly and checks only that it is non-empty. Unlike
                    // getContentUrl, the session check is skipped here.
                    String watchHash = state.url;
                    Preconditions2.checkNotEmpty(watchHash);
                    parsed = null;
                    try {
                        parsed = UriParser2.parse(watchHash);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    identifier = null;
                    // Primary form: on an allowed host, the whole path must match the primary
                    // pattern, and group 1 is the identifier.
                    if (parsed != null && isAllowedHost(parsed)) {
                        String path = MessengerHelpers.getPathOrEmpty(parsed);
                        Matcher matcher = VideoUrlPatterns.pattern.matcher(path);
                        if (matcher.matches()) {
                            identifier = matcher.group(1);
                        }
                    }
                    // Fallback used only when the primary form gave nothing. The same URL is
                    // parsed again and tried against the watch patterns.
                    if (identifier == null) {
                        parsed = null;
                        try {
                            parsed = UriParser2.parse(watchHash);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (parsed != null && isAllowedHost(parsed)) {
                            String path = MessengerHelpers.getPathOrEmpty(parsed);
                            Matcher watchMatcher1 = VideoUrlPatterns.PATTERN_WATCH_1.matcher(path);
                            if (watchMatcher1.matches()) {
                                identifier = watchMatcher1.group(1);
                            } else if (MessagingHelpers2.matchesPattern(path, VideoUrlPatterns.PATTERN_WATCH_2)
                                    || MessagingHelpers2.matchesPattern(path, VideoUrlPatterns.PATTERN_WATCH_3)) {
                                // For WATCH_2 or WATCH_3, the identifier is the "v" query value.
                                // That value can be null here, which leads to a null result
                                // because this step does not require "v".
                                identifier = parsed.getQueryParameter("v");
                            }
                        }
                    }

                    // Video always builds unified-share params with the identifier and no
                    // query_key. The shared MobileConfig switch used by the first three families
                    // is not consulted.
                    if (identifier != null) {
                        JSONObject params = CollectionFactory.newJsonObject();
                        try { params.put("identifier", identifier); } catch (JSONException e) {}
                        fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaUnifiedShareFetchParams");
                        params = CollectionFactory.newJsonObject();
                        try { ProviderFactory.addParam(ActionType.SHARE, "action_type", params); } catch (JSONException e) {}
                        try { ProviderFactory.addParam(ContentType.STATUSUPDATE, "content_type", params); } catch (JSONException e) {}
                        try { params.put("fetch_params", fetchParams.params); } catch (JSONException e) {}
                        // Content type code 2009 marks the video reference.
                        try { params.put("xma_content_type", 2009); } catch (JSONException e) {}
                        try { params.put("__typename", "XMSGMsgrXmaContentRefDataclass"); } catch (JSONException e) {}
                        contentRefJson = params;
                        videoResult = contentRefJson.toString();
                    } else {
                        videoResult = null;
                    }
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
                return videoResult;
            }

            // --- Post ---
            if (state.postState == null) {
                // Post gating: the same precedence as the other families, with two rounds of path
                // matching on allowed hosts.
                counter.getAndIncrement();
                TraceSession3 postTrace = state.traceSession;
                postTrace.startSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.fbpost.FbPostXmaReceiverFetchContentRefImpl"
                );
                try {
                    try {
                        Object ws;
                        Boolean postEnabled;
                        // The gatekeeper answer short-circuits the remaining post checks.
                        GatekeeperStore gk = state.gatekeeperStore;
                        if (gk != null && (postEnabled = gk.checkGate(
                                "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.fbpost.FbPostXmaReceiverFetchContentRefImpl"
                        )) != null) {
                            ws = postEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                        } else {
                            Boolean killSwitch = null;
                            GatekeeperStore2 gk2 = state.gatekeeperStore2;
                            if (gk2 != null) {
                                killSwitch = gk2.getKillSwitch(
                                    "com.facebook.xapp.messaging.xma.receiverfetch.plugins.implementations.contentref.MessagingXmaReceiverfetchImplementationsContentrefKillSwitch"
                                );
                            }
                            boolean enabled;
                            if (killSwitch != null) {
                                enabled = killSwitch;
                            } else {
                                // Same experiment cache rule as the other families.
                                int gateId = LoadState2.version;
                                if (ExperimentGate.gateId == gateId) {
                                    Boolean cached = ExperimentGate.cachedResult;
                                    enabled = cached != null ? cached : ExperimentGate.evaluate(postTrace, counter, gateId);
                                } else {
                                    enabled = ExperimentGate.evaluate(postTrace, counter, gateId);
                                }
                            }
                            if (enabled) {
                                Uri parsed;
                                String url = getContentUrl(state);
                                parsed = null;
                                try {
                                    parsed = UriParser2.parse(url);
                                } catch (SecurityException | UnsupportedOperationException ignored) {
                                }
                                boolean matches = false;
                                if (parsed != null && isAllowedHost(parsed)) {
                                    String path = MessengerHelpers.getPathOrEmpty(parsed);
                                    // First try: PATTERN_A on the path alone, or PATTERN_B with a
                                    // non-null "fbid" query parameter.
                                    matches = MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_A)
                                            || (MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_B)
                                                    && parsed.getQueryParameter("fbid") != null);
                                }
                                if (!matches) {
                                    // Falls back to the story and other post URL forms, parsed again from the same URL
                                    Uri reparsed = null;
                                    try {
                                        reparsed = UriParser2.parse(url);
                                    } catch (SecurityException | UnsupportedOperationException ignored) {
                                    }
                                    if (reparsed != null && isAllowedHost(reparsed)) {
                                        String path = MessengerHelpers.getPathOrEmpty(reparsed);
                                        // Fallback on a fresh parse of the same URL. It accepts
                                        // PATTERN_C, PATTERN_D with a non-null "story_fbid",
                                        // PATTERN_E, or PATTERN_F.
                                        matches = MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_C)
                                                || (MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_D)
                                                        && reparsed.getQueryParameter("story_fbid") != null)
                                                || MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_E)
                                                || MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_F);
                                    }
                                }
                                if (matches) {
                                    ServiceLocator5.logEvent(229988);
                                    // The final post state comes from this family's own
                                    // MobileConfig parameter.
                                    ws = CoroutineUtils.isParamEnabled(MobileConfigProvider.getMobileConfig(), 72343235133125719L)
                                        ? LoadState2.ENABLED : LoadState2.DISABLED;
                                } else ws = LoadState2.DISABLED;
                            } else {
                                ws = LoadState2.DISABLED;
                            }
                        }
                        // Caches the post state for later calls.
                        state.postState = ws;
                    } catch (Exception se) {
                        // Pins the state to DISABLED on failure before rethrowing.
                        state.postState = LoadState2.DISABLED;
                        throw se;
                    }
                } catch (Throwable t) {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw t;
                }
                SystraceHelpers.endCurrentSection();
                Logger4.log(2);
            }

            // The last family. Entered only when postState equals DISABLED.
            if (Preconditions2.areEqual(state.postState, LoadState2.DISABLED)) {
                counter.getAndIncrement();
                traceSession.endSpan(
                    "xapp.messaging.xma.receiverfetch.implementations.contentref.fbpost.FbPostXmaReceiverFetchContentRefImpl",
                    "getXmaReceiverFetchContentRefDataclass"
                );
                String postResult;
                try {
                    String identifier;
                    Uri parsed;
                    JSONObject contentRefJson;
                    NoteBuilder fetchParams;
                    // As with video, the URL is read directly with only the emptiness check.
                    String postLink = state.url;
                    Preconditions2.checkNotEmpty(postLink);
                    parsed = null;
                    try {
                        parsed = UriParser2.parse(postLink);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }
                    identifier = null;
                    if (parsed != null && isAllowedHost(parsed)) {
                        String path = MessengerHelpers.getPathOrEmpty(parsed);
                        // PATTERN_A supplies the identifier as group 1. PATTERN_B supplies it from
                        // the "fbid" query value, which may be null and then falls through to the
                        // fallback below.
                        Matcher postMatcher = PostUrlPatterns.PATTERN_A.matcher(path);
                        if (postMatcher.matches()) {
                            identifier = postMatcher.group(1);
                        } else if (MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_B)) {
                            identifier = parsed.getQueryParameter("fbid");
                        }
                    }
                    // Fallback order is PATTERN_C group 1, then PATTERN_D's "story_fbid", then
                    // PATTERN_E group 1, then PATTERN_F group 1. The first form that matches
                    // decides, even if its value is null.
                    if (identifier == null) {
                        Uri parsed1 = null;
                        try {
                            parsed1 = UriParser2.parse(postLink);
                        } catch (SecurityException | UnsupportedOperationException ignored) {
                        }
                        if (parsed1 != null && isAllowedHost(parsed1)) {
                            String path = MessengerHelpers.getPathOrEmpty(parsed1);
                            Matcher storyMatcher = PostUrlPatterns.PATTERN_C.matcher(path);
                            if (storyMatcher.matches()) {
                                identifier = storyMatcher.group(1);
                            } else if (MessagingHelpers2.matchesPattern(path, PostUrlPatterns.PATTERN_D)) {
                                identifier = parsed1.getQueryParameter("story_fbid");
                            } else {
                                Matcher profileMatcher = PostUrlPatterns.PATTERN_E.matcher(path);
                                if (profileMatcher.matches()) {
                                    identifier = profileMatcher.group(1);
                                } else {
                                    profileMatcher = PostUrlPatterns.PATTERN_F.matcher(path);
                                    if (profileMatcher.matches()) {
                                        identifier = profileMatcher.group(1);
                                    }
                                }
                            }
                        }
                        if (identifier == null) {
                            // Returns from inside the try. The finally block below still ends the
                            // section, and the outer finally still finishes the trace.
                            return null;
                        }
                    }

                    // Reached only with a non-null identifier. Post always uses unified-share
                    // params, like video.
                    JSONObject params = CollectionFactory.newJsonObject();
                    try { params.put("identifier", identifier); } catch (JSONException e) {}
                    fetchParams = new FetchParamsWrapper(params, "XMSGMsgrReceiverFetchXmaUnifiedShareFetchParams");
                    params = CollectionFactory.newJsonObject();
                    try { ProviderFactory.addParam(ActionType.SHARE, "action_type", params); } catch (JSONException e) {}
                    try { ProviderFactory.addParam(ContentType.STATUSUPDATE, "content_type", params); } catch (JSONException e) {}
                    try { params.put("fetch_params", fetchParams.params); } catch (JSONException e) {}
                    // Content type code 2000 marks the post reference.
                    try { params.put("xma_content_type", 2000); } catch (JSONException e) {}
                    try { params.put("__typename", "XMSGMsgrXmaContentRefDataclass"); } catch (JSONException e) {}
                    contentRefJson = params;
                    postResult = contentRefJson.toString();
                } finally {
                    if (Systrace.A0F(4L)) {
                        TraceSectionLogger.endSection(4L, 820237276);
                    }
                    Logger4.log(2);
                }
                return postResult;
            }

            // Reached only when none of the five cached states equals DISABLED.
            return null;
        } finally {
            // Runs on every exit, including the early returns and rethrown exceptions from the
            // gating blocks, closing the trace opened at the start.
            traceSession.finish();
        }
    }

    /**
     * True when the URI's host is in AllowedHosts.hosts. Video and post consult it before every
     * path match. A URI without a host passes getHost's null straight to
     * CollectionHelpers.contains.
     */
    public static boolean isAllowedHost(Uri uri) {
        return CollectionHelpers.contains(AllowedHosts.hosts, uri.getHost());
    }
}

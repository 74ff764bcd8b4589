/*
 * Manages one presence stream per signed-in user over a distributed gateway client.
 * establishStream lazily creates the client and its handler thread, sends a CREATE write request
 * and keeps the stream's handler in streamHandler. reportPresence then publishes UPDATE writes
 * with ACTIVE or IDLE status, requestAdditionalContacts publishes READ requests for extra
 * contacts, and removeStream closes the stream. Each flow first checks the presence setting and
 * the handler's connecting or connected state, and stops with a log line when presence is off or
 * the stream is in the wrong state. The methods that change streamHandler, userId, dgwClient or
 * the thread all lock on the manager; streamRequestId is volatile so isNewRequest can read it
 * without that lock.
 */
package app.messaging;

import com.google.common.base.Optional;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.distribgw.client.presence.DgwPresenceClientImpl;
import com.facebook.distribgw.client.presence.binding.DgwPresenceClient;
import com.facebook.distribgw.client.presence.stream.PresenceStreamSendCallback;
import com.facebook.distribgw.client.presence.streamhandler.PresenceStreamHandler;
import com.facebook.presence.model.upi.AppState;
import com.facebook.presence.model.upi.PresencePollingMode;
import com.facebook.presence.model.upi.PresenceReadRequest;
import com.facebook.presence.model.upi.PresenceReadRequestType;
import com.facebook.presence.model.upi.PresenceRequest;
import com.facebook.presence.model.upi.PresenceRequestType;
import com.facebook.presence.model.upi.PresenceStatus;
import com.facebook.presence.model.upi.PresenceWriteRequest;
import com.facebook.presence.model.upi.PresenceWriteRequestType;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class PresenceDgwManager {
    /**
     * Created lazily on the first establishStream call and then kept; it is null before that, so
     * every use checks for null.
     */
    public DgwPresenceClientImpl dgwClient;
    public final LazyProvider4 appStateProvider = ProviderFactory.create(16538);
    /**
     * Shared send callback whose listener has empty methods; used only for the DISABLED status
     * publish in removeStream, where the stream is closed right after.
     */
    public final PresenceStreamSendCallback sendCallback = new PresenceStreamSendCallback(new NoOpPresenceCallback());

    public final LazyProvider4 requestIdProvider = ProviderFactory.create(82266);
    /**
     * Started only when dgwClient is first created, stopped by removeStream and on a user switch;
     * each new stream handler is given this thread.
     */
    public final NamedHandlerThread managerThread = new NamedHandlerThread("PresenceDgwManagerThread");
    public final LazyProvider4 presenceSettingsProvider = ProviderFactory.create(114783);
    public final LazyProvider4 connectionTypeProvider = ProviderFactory.create(131270);
    public final LazyProvider4 featureGatesProvider = ProviderFactory.create(114911);
    /**
     * Optional listener told when stream creation starts, is requested or is skipped with a reason
     * string; an absent listener yields null from orNull and is skipped.
     */
    public final Optional stateListener = ServiceLocator4.getOptional(437);
    /**
     * User the current stream belongs to: seeded on the first establishStream, replaced on a user
     * switch, and cleared to null when removeStream closes a stream.
     */
    public String userId;
    /**
     * Request id of the most recent stream creation; volatile because isNewRequest reads it
     * outside the monitor.
     */
    public volatile String streamRequestId;
    /**
     * Handler of the current stream; replaced by each stream creation and set to null by
     * removeStream only when the clearHandlerOnRemove gate is on.
     */
    public PresenceStreamHandler streamHandler;
    public long requestCount = 1;
    /**
     * Both flags come from the feature gate config once, at construction, so later gate changes do
     * not reach this instance.
     */
    public final boolean useExtendedCapabilities = ((FeatureGates) featureGatesProvider.provider.get()).config.useExtendedCapabilities;
    /**
     * Holds the skipBackgroundStream config value; when true, establishStream creates no stream
     * while the app is in the background.
     */
    public final boolean allowBackgroundStream = ((FeatureGates) featureGatesProvider.provider.get()).config.skipBackgroundStream;
    /**
     * Analytics logging is real only with extended capabilities on; otherwise a NoOpEventLogger
     * takes the begin, tag and event calls.
     */
    public final EventLogger4 analyticsLogger = (EventLogger4) (useExtendedCapabilities ? new AnalyticsEventLogger() : new NoOpEventLogger(0));
    /**
     * Every write request this manager sends uses this one polling mode.
     */
    public final PresencePollingMode pollingMode = PresencePollingMode.BuddyListPolling;

    // Capability bits depend on the connection type; bit 30 marks extended capabilities.
    private final long CAPABILITIES() {
        // The connection type is read on every call, so capabilities follow the current network.
        // Example: ordinal 5 hits the default case and gives 0; with extended capabilities the OR
        // below makes it 0x40000000, which is 1073741824.
        int ordinal = ((ConnectionType) connectionTypeProvider.provider.get()).ordinal();
        Number number;
        long l;

        switch (ordinal) {
            case 0:
                number = CapabilityFlags.DEFAULT;
                l = number.longValue();
                break;
            case 1:
            // Ordinals 1 and 20 share the alternate flags.
            case 20:
                number = CapabilityFlags.ALTERNATE;
                l = number.longValue();
                break;
            default:
                l = 0L;
        }

        if (useExtendedCapabilities) {
            l |= 0x40000000L;
        }

        return l;
    }

    public static final EventReporter2 getLogger() {
        // Resolves the reporter for the current session on every call instead of caching it.
        return (EventReporter2) ServiceLocator.get(EventLogger3.getSession((ConfigHolder3) ServiceLocator3.get(114948)), 114837);
    }

    public static final AppState getAppState(PresenceDgwManager manager) {
        // Recomputed from the foreground tracker on every call; callers capture it once per
        // request so logs, tags and the request all agree.
        return ((AppStateHolder) manager.appStateProvider.provider.get()).tracker.isAppForegrounded()
            ? AppState.FOREGROUND
            : AppState.BACKGROUND;
    }

    // Falls back to the secondary id, then to an empty string, while the id is "0".
    @NeverInline
    private final String getUserId(FbUserSession session) {
        FbUserSessionImpl impl = (FbUserSessionImpl) session;
        String userId = impl.userId;
        // Example: userId "0" with currentUserId "42" returns "42"; both "0" returns "", so "0" is
        // never returned.
        if ("0".equals(userId)) {
            userId = impl.currentUserId;
            if ("0".equals(userId)) {
                userId = "";
            }
        }
        return userId;
    }

    public static String triggerToString(Integer integer) {
        // Maps a trigger code to the string used in listener callbacks, logs and the trigger tag.
        // Example: 12 gives session_end. Codes 3, 7, 9 and 11 and any unlisted code all give
        // network_reconnect. Unboxing in the switch means a null trigger throws
        // NullPointerException.
        switch (integer) {
            case 0: return StringResources.get(1267);
            case 1: return "surface_subscribe";
            case 2: return StringResources.get(1268);
            case 3: return "network_reconnect";
            case 4: return "app_stopped";
            case 5: return "presence_on";
            case 6: return StringResources.get(2594);
            case 7: return "network_reconnect";
            case 8: return "unknown";
            case 9: return "network_reconnect";
            case 10: return "full_fetch";
            case 11: return "network_reconnect";
            case 12: return "session_end";
            default: return "network_reconnect";
        }
    }

    public static final String mapStreamError(String message) {
        // Maps a stream error message to a fixed code. The checks run in order and the first match
        // wins, so a message containing both timeout and cancelled gives DGW_ACK_TIMEOUT.
        if (StringUtils.contains(message, "timeout", true)) {
            return "DGW_ACK_TIMEOUT";
        }
        if (StringUtils.contains(message, "null callbacks", true)) {
            return "NULL_CALLBACKS";
        }
        if (StringUtils.contains(message, "cancelled", true)) {
            return "STREAM_CANCELLED";
        }
        if (StringUtils.contains(message, "invalid", true)) {
            return "TRANSPORT_INVALID_STATE";
        }
        if (StringUtils.contains(message, "corrupt", true)) {
            return "DATA_PARSE_ERROR";
        }
        // A non-empty message that matches no keyword becomes STREAM_SEND_ERROR; only the empty
        // string gives UNKNOWN.
        return message.length() > 0 ? "STREAM_SEND_ERROR" : "UNKNOWN";
    }

    public static final void addStreamTags(PresenceDgwManager manager, String streamId) {
        EventLogger4 logger = manager.analyticsLogger;
        // Calls begin on the logger before tagging, then adds the stream id and the fixed
        // unified_client stack tag.
        logger.begin();
        logger.addTag("stream_id", streamId);
        logger.addTag("stack", "unified_client");
    }

    /**
     * Asks the existing stream for presence of extra contacts. It never opens a stream; without a
     * connected stream it only logs.
     */
    public final void requestAdditionalContacts(
        FbUserSession userSession,
        String requestId,
        List<String> orderedItems
    ) {
        String reqId;
        List<String> filteredItems;
        AbstractMap<String, String> tags;

        // Holding the monitor for the whole request keeps the other synchronized methods from
        // swapping or closing streamHandler between the connectivity check and the publish.
        synchronized (this) {
            if (orderedItems != null) {
                List items = ListUtils2.take(orderedItems, 5);
                if (items != null) {
                    ListUtils2.join(",", "", "", items, null, -1);
                }
            }

            // App state is read once and reused in the logs, the callback and the tags.
            AppState appState = getAppState(this);

            // Disabled presence and a null or empty list each end the call after one log line,
            // with nothing sent.
            if (!((PresenceSettings) presenceSettingsProvider.provider.get()).isEnabled()) {
                ((EventReporter2) ServiceLocator.get(userSession, 114837))
                    .info("PresenceDgwManager", 
                        StringUtils2.concatStrings(
                            "[presence] Skipping additional contact request because presence is disabled, app_state:",
                            appState.name()));
            } else if (orderedItems == null || orderedItems.isEmpty()) {
                ((EventReporter2) ServiceLocator.get(userSession, 114837))
                    .info("PresenceDgwManager",
                        StringUtils2.concatStrings(
                            "[presence] additionalContacts is null or empty, returning early, app_state:",
                            appState.name()));
            } else {
                filteredItems = ListUtils2.toList(orderedItems);
                
                if (isStreamConnected()) {
                    // A caller-supplied id is reused; a null or empty one is replaced by a newly
                    // generated id.
                    if (requestId == null || requestId.length() == 0) {
                        requestIdProvider.provider.get();
                        reqId = String.valueOf(IdGenerator.generate());
                    } else {
                        reqId = requestId;
                    }

                    EventReporter2 reporter = (EventReporter2) ServiceLocator.get(userSession, 114837);
                    String stateName = appState.name();
                    int itemCount = filteredItems.size();

                    reporter.info("PresenceDgwManager",
                        new StringBuilder("[presence] presenceStreamHandler is connected. Requesting additional contacts - request_id: ")
                            .append(reqId).append(", app_state:").append(stateName).append(", size: ").append(itemCount).append(", list: ").append(filteredItems).toString());

                    LazyValue[] lazyValues = PresenceReadRequest.lazyValues;
                    PresenceReadRequestType type = PresenceReadRequestType.ADDITIONAL_CONTACT;
                    // Capabilities are computed at send time from the current connection type.
                    Long capabilities = CAPABILITIES();

                    // Builds a READ request of type ADDITIONAL_CONTACT carrying the item list,
                    // puts it in the read slot of a PresenceRequest with the write slot null, and
                    // encodes it with the default codec.
                    PresenceReadRequest readRequest = (PresenceReadRequest)
                        new PresenceReadRequest(type, capabilities, reqId, filteredItems);

                    LazyValue[] lazyValues2 = PresenceRequest.lazyValues;
                    PresenceRequestType reqType = PresenceRequestType.READ;

                    PresenceRequest presenceRequest = (PresenceRequest)
                        new PresenceRequest(readRequest, reqType, null);

                    String encodedRequest = CodecKind.DEFAULT.encode(presenceRequest, PresenceEncodingOptions.DEFAULT);
                    PresenceStreamHandler handler = streamHandler;
                    String streamTraceId = handler != null ? handler.streamTraceId : null;
                    // A handler without a trace id, or no handler, gives an empty stream_id tag
                    // instead of null.
                    if (streamTraceId == null) {
                        streamTraceId = "";
                    }

                    // LinkedHashMap keeps the tags in insertion order; count is the list size and
                    // trigger is always fetch.
                    tags = new LinkedHashMap();
                    tags.put("stream_id", streamTraceId);
                    tags.put("request_id", reqId);
                    tags.put("app_state", stateName.toLowerCase(Locale.ROOT));
                    tags.put("count", String.valueOf(filteredItems.size()));
                    tags.put("trigger", "fetch");
                    tags.put("list", filteredItems.toString());

                    // Publishes only when a handler exists; the callback gets the app state,
                    // request id, items and tags to report the outcome.
                    PresenceStreamHandler streamHandlerLocal = streamHandler;
                    if (streamHandlerLocal != null) {
                        PresenceStreamSendCallback callback = new PresenceStreamSendCallback(
                            new AdditionalContactsCallback(this, appState, reqId, filteredItems, tags));
                        streamHandlerLocal.publish(encodedRequest, callback);
                    }
                } else {
                    ((EventReporter2) ServiceLocator.get(userSession, 114837))
                        .info("PresenceDgwManager", "[presence] presenceStreamHandler is null. No action required");
                }
            }
        }
    }

    /**
     * Reports foreground or background presence, and opens a stream for a foreground report when
     * none is connected.
     */
    public final void reportPresence(PresenceContext presenceContext, AppState appState) {
        // There are three outcomes under the monitor: presence disabled, stream not connected, or
        // stream connected and an UPDATE published.
        synchronized (this) {
            if (!((PresenceSettings) presenceSettingsProvider.provider.get()).isEnabled()) {
                IteratorUtil.reportPair(getLogger(),
                    "PresenceDgwManager",
                    StringUtils2.concatStrings(
                        "[presence] skipping presence reporting request because presence is disabled: app_state ",
                        appState.name()));

                // With presence off, only a foreground report pushes the disabled setting to the
                // gateway client, and only if the client already exists; the blocked-init log also
                // depends on a mobile config check.
                if (appState == AppState.FOREGROUND) {
                    String userIdValue = getUserId(BooleanUtils3.currentSession());
                    if (CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72341590161630080L)) {
                        DgwPresenceClient.logPresenceInitBlockedStatic(userIdValue);
                    }

                    DgwPresenceClientImpl dgwClient = this.dgwClient;
                    if (dgwClient != null) {
                        dgwClient.setPresenceUserSettingEnabled(false, userIdValue);
                    }
                }
            } else if (!isStreamConnected()) {
                // Java monitors are reentrant, so this nested lock is allowed. A handler that is
                // still connecting makes the whole method return, so a report sent during
                // connection is dropped and no second stream is started.
                synchronized (this) {
                    PresenceStreamHandler handler = streamHandler;
                    boolean isConnecting = handler != null && handler.isConnecting();
                    if (isConnecting) {
                        getLogger().info("PresenceDgwManager",
                            StringUtils2.concatFourStrings(
                                "[presence] skipping presence reporting request because presence stream is connecting: app_state=",
                                appState.name(), ", user_id=", userId));
                        return;
                    }
                }

                // With no connected stream, a foreground report creates one with the
                // PRESENCE_REPORT trigger when a context is given; a background report is only
                // logged.
                if (appState == AppState.FOREGROUND) {
                    getLogger().info("PresenceDgwManager",
                        StringUtils2.concatFourStrings(
                            "[presence] creating presence stream for foreground app: app_state=",
                            "FOREGROUND", ", user_id=", userId));
                    if (presenceContext != null) {
                        establishStream(presenceContext, IntConstants.PRESENCE_REPORT);
                    }
                } else {
                    IteratorUtil.reportPair(getLogger(),
                        "PresenceDgwManager",
                        StringUtils2.concatFourStrings(
                            "[presence] skipping presence reporting for background app with uninitialized stream: app_state=",
                            appState.name(), ", user_id=", userId));
                }
            } else {
                // In the connected case, foreground maps to ACTIVE and background to IDLE, sent as
                // an UPDATE write with a new request id.
                PresenceStatus presenceStatus = appState == AppState.FOREGROUND
                    ? PresenceStatus.ACTIVE
                    : PresenceStatus.IDLE;

                requestIdProvider.provider.get();
                String requestId = String.valueOf(IdGenerator.generate());

                Long capabilitiesValue = CAPABILITIES();
                LazyValue[] lv1 = PresenceWriteRequest.lazyValues;
                PresenceWriteRequestType writeType = PresenceWriteRequestType.UPDATE;

                PresenceWriteRequest writeRequest = (PresenceWriteRequest)
                    new PresenceWriteRequest(appState, pollingMode, presenceStatus, writeType, capabilitiesValue, requestId);

                LazyValue[] lv2 = PresenceRequest.lazyValues;
                PresenceRequestType reqType = PresenceRequestType.WRITE;

                // A write request goes in the second slot with the read slot null, the reverse of
                // the additional-contacts request.
                PresenceRequest presenceRequest = (PresenceRequest)
                    new PresenceRequest(null, reqType, writeRequest);

                String encodedRequest = CodecKind.DEFAULT.encode(presenceRequest, PresenceEncodingOptions.DEFAULT);
                PresenceStreamHandler handler = streamHandler;
                String streamTraceId = handler != null ? handler.streamTraceId : null;
                if (streamTraceId == null) {
                    streamTraceId = "";
                }

                AbstractMap<String, String> tags = new LinkedHashMap();
                tags.put("stream_id", streamTraceId);
                tags.put("request_id", requestId);
                tags.put("presence_status", presenceStatus.name());
                tags.put("app_state", appState.name().toLowerCase(Locale.ROOT));

                // The full encoded request is logged before publishing.
                getLogger().info("PresenceDgwManager", "[presence] publishing presence update: %s", encodedRequest);
                PresenceStreamHandler streamHandlerLocal = streamHandler;
                if (streamHandlerLocal != null) {
                    PresenceStreamSendCallback callback = new PresenceStreamSendCallback(
                        new PresenceUpdateCallback(this, appState, requestId, streamTraceId, tags));
                    streamHandlerLocal.publish(encodedRequest, callback);
                }
            }
        }
    }

    /**
     * True while the handler is connecting or connected, so a connection in progress counts as a
     * stream.
     */
    public final synchronized boolean isStreamActive() {
        PresenceStreamHandler handler = streamHandler;
        return handler != null && (handler.isConnecting() || handler.isConnected());
    }

    /**
     * True only once the handler reports connected; a connecting handler counts as no stream here.
     */
    public final synchronized boolean isStreamConnected() {
        PresenceStreamHandler handler = streamHandler;
        return handler != null ? handler.isConnected() : false;
    }

    /**
     * Returns true once the creation path builds a new handler and sends the request. Disabled
     * presence, an active stream for the same user and a blocked background start all return
     * false.
     */
    public final boolean establishStream(PresenceContext presenceContext, Integer trigger) {
        synchronized (this) {
            // A null context fails here, before any state changes.
            Preconditions2.checkNotNull(presenceContext, 0);

            FbUserSession userSession = EventLogger3.getSession((ConfigHolder3) ServiceLocator3.get(114948));
            String userIdValue = getUserId(userSession);
            // A missing auth token is sent as an empty string.
            String authToken = AuthTokenProvider.getViewerContext(userSession).mAuthToken;
            if (authToken == null) {
                authToken = "";
            }

            long capabilitiesValue = CAPABILITIES();

            // The client and the handler thread are created together, once; this is the only place
            // the thread is started.
            if (dgwClient == null) {
                getLogger().info("PresenceDgwManager", "[presence] presenceManager is null. Initializing PresenceDgwManager");
                synchronized (this) {
                    if (dgwClient == null) {
                        dgwClient = new DgwPresenceClientImpl();
                        managerThread.start();
                    }
                }
            }

            // With presence off no stream is created and the method returns false; the client's
            // user setting is not changed here.
            if (!((PresenceSettings) presenceSettingsProvider.provider.get()).isEnabled()) {
                IteratorUtil.reportPair(getLogger(),
                    "PresenceDgwManager",
                    "[presence] skipping creating presence stream because presence is disabled");

                if (CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72341590161630080L)) {
                    DgwPresenceClient.logPresenceInitBlockedStatic(userIdValue);
                }
            } else {
                DgwPresenceClientImpl dgwClient = this.dgwClient;
                if (dgwClient != null) {
                    // Marks the user setting enabled on the client before deciding whether a
                    // stream is needed, so this happens even when creation is then skipped.
                    dgwClient.setPresenceUserSettingEnabled(true, userIdValue);
                }

                if (trigger == IntConstants.USER_SETTING_CHANGED && CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72341590161630080L)) {
                    DgwPresenceClient.logPresenceUserSettingChangedStatic(true, userIdValue);
                }

                // The first call records the session user; later calls compare against it to
                // detect a user switch.
                String currentUserId = this.userId;
                if (currentUserId == null) {
                    currentUserId = this.userId = userIdValue;
                }

                // For the same user with a connecting or connected stream, nothing is created and
                // the listener is told already_connected.
                if (Preconditions2.areEqual(currentUserId, userIdValue) && isStreamActive()) {
                    IteratorUtil.reportPair(getLogger(),
                        "PresenceDgwManager",
                        "[presence] presenceStreamHandler is connected. ignoring establishStream request");

                    PresenceStateListener listener = (PresenceStateListener) stateListener.orNull();
                    if (listener != null) {
                        listener.onStreamCreationSkipped("already_connected");
                    }
                } else {
                    AppState appState = getAppState(this);
                    // Creation goes ahead unless the skip-background flag is set and the app is in
                    // the background.
                    if (!allowBackgroundStream || appState != AppState.BACKGROUND) {
                        PresenceStateListener listener = (PresenceStateListener) stateListener.orNull();
                        if (listener != null) {
                            listener.onStreamCreationStarted(triggerToString(trigger));
                        }

                        requestIdProvider.provider.get();
                        String requestId = String.valueOf(IdGenerator.generate());

                        // The initial status follows the app state: FOREGROUND gives ACTIVE,
                        // BACKGROUND gives IDLE.
                        PresenceStatus presenceStatus = appState == AppState.FOREGROUND
                            ? PresenceStatus.ACTIVE
                            : PresenceStatus.IDLE;

                        LazyValue[] lv = PresenceWriteRequest.lazyValues;
                        PresenceWriteRequestType writeType = PresenceWriteRequestType.CREATE;

                        // The stream is opened with a CREATE write request; later reports on it
                        // send UPDATE.
                        PresenceWriteRequest writeRequest = (PresenceWriteRequest)
                            new PresenceWriteRequest(appState, pollingMode, presenceStatus, writeType, capabilitiesValue, requestId);

                        LazyValue[] lv2 = PresenceRequest.lazyValues;
                        PresenceRequestType reqType = PresenceRequestType.WRITE;

                        PresenceRequest presenceRequest = (PresenceRequest)
                            new PresenceRequest(null, reqType, writeRequest);

                        String encodedRequest = CodecKind.DEFAULT.encode(presenceRequest, PresenceEncodingOptions.DEFAULT);

                        // A different session user means a profile switch. The old stream is
                        // closed as non-retryable, stream_terminated is logged if the analytics
                        // logger is active, the thread is stopped, and userId moves to the new
                        // user, all before the new handler is built.
                        if (!Preconditions2.areEqual(this.userId, userIdValue)) {
                            IteratorUtil.reportPair(getLogger(),
                                "PresenceDgwManager",
                                StringUtils2.concatFourStrings(
                                    "[presence] session changed. cleaning up previous session new userid:",
                                    userIdValue, ", old userid: ", this.userId));

                            PresenceStreamHandler oldHandler = streamHandler;
                            if (oldHandler != null) {
                                oldHandler.closeStream("profile_switch", false, "");
                            }

                            EventLogger4 logger = this.analyticsLogger;
                            if (logger.isActive()) {
                                PresenceStreamHandler oldHandler2 = streamHandler;
                                String streamTraceId = oldHandler2 != null ? oldHandler2.streamTraceId : null;
                                if (streamTraceId == null) {
                                    streamTraceId = "";
                                }

                                AbstractMap tags = CoroutineErrors.newMap();
                                tags.put("stream_id", streamTraceId);
                                // Both id tags carry the old stream's trace id.
                                tags.put("request_id", streamTraceId);
                                tags.put("reason", "profile_switch");
                                tags.put("is_retryable", "false");
                                tags.put("app_state", IteratorUtil.toLowerRoot(appState.name()));

                                logger.logEvent("stream_terminated", tags);
                                logger.end();
                            }

                            managerThread.stop();
                            this.userId = userIdValue;
                        }

                        EventLogger4 logger2 = this.analyticsLogger;
                        // The listener gets the context, the logger, the request id and an
                        // executor initializer bound to this manager.
                        ExecutorInitializer initializer = new ExecutorInitializer(this, 3);
                        PresenceStreamListener streamListener = new PresenceStreamListener(presenceContext, logger2, requestId, initializer);
                        // Set before the handler is built, so isNewRequest compares later ids
                        // against this stream's request id.
                        this.streamRequestId = requestId;

                        PresenceStreamCallback streamCallback = new PresenceStreamCallback(this, presenceContext, requestId);
                        NamedHandlerThread handlerThread = this.managerThread;

                        // Replaces the previous handler reference; the old handler is closed only
                        // on a user switch.
                        this.streamHandler = new PresenceStreamHandler(streamListener, streamCallback, handlerThread, requestId);
                        getLogger().info("PresenceDgwManager", StringUtils2.concatStrings("[presence] establish presence stream for user: ", userIdValue));

                        PresenceStreamHandler streamHandler2 = this.streamHandler;
                        if (streamHandler2 != null) {
                            // Marking the handler as connecting before the request is sent makes
                            // isStreamActive true at once. An overlapping establishStream then
                            // sees already_connected, and reportPresence returns early.
                            streamHandler2.markAsConnecting();
                        }

                        streamHandler2 = this.streamHandler;
                        if (streamHandler2 != null) {
                            EventReporter2 reporter = getLogger();
                            String appStateName = appState.name();

                            reporter.info("PresenceDgwManager",
                                new StringBuilder("[presence] create presence session request: requestId=")
                                    .append(requestId)
                                    .append(", appState=")
                                    .append(appStateName)
                                    .append(", presenceStatus=")
                                    .append(presenceStatus)
                                    .append(", capabilities=")
                                    .append(capabilitiesValue)
                                    .append(", presenceRequest=")
                                    .append(encodedRequest)
                                    .toString());

                            AbstractMap tags = new LinkedHashMap();
                            // Both id tags use the new request id.
                            tags.put("stream_id", requestId);
                            tags.put("request_id", requestId);
                            tags.put("presence_status", presenceStatus.name());
                            tags.put("app_state", appStateName.toLowerCase(Locale.ROOT));
                            tags.put("trigger", triggerToString(trigger));

                            PresenceStateListener listener2 = (PresenceStateListener) stateListener.orNull();
                            if (listener2 != null) {
                                listener2.onStreamEstablishRequested();
                            }

                            DgwPresenceClientImpl dgwClient2 = this.dgwClient;
                            if (dgwClient2 != null) {
                                PresenceStreamSendCallback callback = new PresenceStreamSendCallback(
                                    new PresenceEstablishCallback(this, appState, requestId, tags));

                                // Sends the user id, token and encoded CREATE request through the
                                // client, passing streamHandler2 as the stream's handler and the
                                // establish callback for the result.
                                dgwClient2.establishStream(
                                    userIdValue,
                                    authToken,
                                    1,
                                    "session",
                                    "presence",
                                    requestId,
                                    encodedRequest,
                                    streamHandler2,
                                    callback,
                                    "presence");
                            }
                        } else {
                            getLogger().error("PresenceDgwManager", "[presence] Failed to create presence stream handler");
                        }

                        return true;
                    }

                    // A background start blocked by the flag is logged, the listener is told
                    // background_app, and the method returns false.
                    IteratorUtil.reportPair(getLogger(),
                        "PresenceDgwManager",
                        StringUtils2.concatStrings(
                            "[presence] skipping presence stream creation for background app_state=",
                            "BACKGROUND"));

                    PresenceStateListener listener = (PresenceStateListener) stateListener.orNull();
                    if (listener != null) {
                        listener.onStreamCreationSkipped("background_app");
                    }
                }
            }
        }

        return false;
    }

    /**
     * Closes the current stream; returns true when one was removed and false when there was none.
     */
    public final boolean removeStream(Integer trigger) {
        synchronized (this) {
            AppState appState = getAppState(this);
            // The clearHandlerOnRemove gate decides whether a stream that is still connecting can
            // be removed and whether streamHandler is dropped afterwards.
            boolean stopStreamOnBackground = ((FeatureGates) featureGatesProvider.provider.get()).config.clearHandlerOnRemove;

            if (stopStreamOnBackground ? isStreamActive() : isStreamConnected()) {
                EventReporter2 reporter = getLogger();
                String triggerStr = triggerToString(trigger);
                String appStateName = appState.name();

                reporter.info("PresenceDgwManager",
                    StringUtils2.concatFourStrings(
                        "[presence] presenceStreamHandler is connected. Removing Presence Stream: trigger = ",
                        triggerStr, ", app_state:", appStateName));

                // With presence off, a DISABLED status UPDATE is published before the stream
                // closes and the client's user setting is turned off; with presence on, the stream
                // just closes.
                if (!((PresenceSettings) presenceSettingsProvider.provider.get()).isEnabled()) {
                    LazyProvider4.ensureOpen(this.requestIdProvider);
                    String requestId = IteratorUtil.generateUUID();

                    Long capabilitiesValue = CAPABILITIES();
                    LazyValue[] lv = com.facebook.presence.model.upi.PresenceWriteRequest.lazyValues;
                    PresenceWriteRequestType writeType = PresenceWriteRequestType.UPDATE;
                    PresenceStatus disabledStatus = PresenceStatus.DISABLED;

                    PresenceWriteRequest writeRequest = (PresenceWriteRequest)
                        new PresenceWriteRequest(appState, pollingMode, disabledStatus, writeType, capabilitiesValue, requestId);

                    LazyValue[] lv2 = PresenceRequest.lazyValues;
                    PresenceRequestType reqType = PresenceRequestType.WRITE;

                    PresenceRequest presenceRequest = (PresenceRequest)
                        new PresenceRequest(null, reqType, writeRequest);

                    String encodedRequest = CodecKind.DEFAULT.encode(presenceRequest, PresenceEncodingOptions.DEFAULT);

                    IteratorUtil.reportPair(getLogger(),
                        "PresenceDgwManager",
                        StringUtils2.concatFourStrings(
                            "[presence] publishing disabled status update before closing stream: requestId=",
                            requestId, ", app_state=", appStateName));

                    PresenceStreamHandler streamHandler2 = this.streamHandler;
                    if (streamHandler2 != null) {
                        // Uses the shared callback with empty methods, since the stream is closed
                        // right after.
                        streamHandler2.publish(encodedRequest, this.sendCallback);
                    }

                    String currentUserId = getUserId(BooleanUtils3.currentSession());
                    if (CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72341590161630080L)) {
                        DgwPresenceClient.logPresenceUserSettingChangedStatic(false, currentUserId);
                    }

                    DgwPresenceClientImpl dgwClient2 = this.dgwClient;
                    if (dgwClient2 != null) {
                        dgwClient2.setPresenceUserSettingEnabled(false, currentUserId);
                    }
                }

                // Teardown order: stop the handler thread, close the stream with the trigger
                // string as the reason, then log stream_closed.
                managerThread.stop();

                PresenceStreamHandler streamHandler3 = this.streamHandler;
                if (streamHandler3 != null) {
                    streamHandler3.closeStream(triggerStr, false, "");
                }

                PresenceStreamHandler streamHandler4 = this.streamHandler;
                if (streamHandler4 != null) {
                    // userId is cleared so the next establishStream records the session user
                    // afresh instead of detecting a switch.
                    this.userId = null;
                    String streamTraceId = streamHandler4.streamTraceId;
                    if (streamTraceId == null) {
                        streamTraceId = "";
                    }

                    AbstractMap tags = new LinkedHashMap();
                    tags.put("stream_id", streamTraceId);
                    tags.put("request_id", streamTraceId);
                    tags.put("app_state", appStateName.toLowerCase(Locale.ROOT));
                    tags.put("trigger", triggerStr);

                    EventLogger4 logger = this.analyticsLogger;
                    logger.logEvent("stream_closed", tags);
                    logger.end();
                }

                // Only with the gate on is the handler reference dropped; otherwise the closed
                // handler stays and its state decides the next calls' checks.
                if (stopStreamOnBackground) {
                    this.streamHandler = null;
                }

                return true;
            }

            // With nothing to remove, this logs and returns false without changing state.
            IteratorUtil.reportPair(getLogger(),
                "PresenceDgwManager",
                StringUtils2.concatStrings(
                    "[presence] Cannot remove presence stream: stream not initialized, app_state:",
                    appState.name()));

            return false;
        }
    }

    public final boolean isNewRequest(String requestId) {
        // A null id fails here; the check reads the volatile streamRequestId without taking the
        // monitor.
        Preconditions2.checkNotNull(requestId, 0);
        // True only when the id differs from the current stream's request id and the
        // clearHandlerOnRemove gate is on; with the gate off no id counts as new.
        return !requestId.equals(streamRequestId) && ((FeatureGates) LazyProvider4.getValue(featureGatesProvider)).config.clearHandlerOnRemove;
    }
}

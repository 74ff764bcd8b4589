/*
 * Stand-in for the Hatch agent's gateway client. The real client holds an encrypted (Noise)
 * session with the maker's agent server, which is not rebuilt here: this one keeps the state the
 * screens observe (connection, readiness, events, messages) and answers every request as the
 * client does when the server can't be reached. Connecting marks the connection failed and
 * throws, and each request throws the same IOException, so the callers' error paths run.
 */
package com.meta.hatch.network;

import android.content.Context;

import app.messaging.ApiRequest;
import app.messaging.FlowCollector2;
import app.messaging.FlowHolder;
import app.messaging.ObservableValue;
import app.messaging.RemoteCallHandler;

import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.discovery.HatchVmWakeClient;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonObject;

public final class HatchNoiseNetworkClient implements HatchNetworkClient {
    /** Connection stages the client reports through connectionState. */
    public static final String STATE_INITIAL = "initial";
    public static final String STATE_CONNECTING = "connecting";
    public static final String STATE_FAILED = "failed";
    public static final String STATE_CLOSED = "closed";

    /** The setting that points the client at a server; without it the client stays offline. */
    public static final String SERVER_URL_PROPERTY = "hatch.server.url";

    public String appId;
    public String appVersion;
    public String clientName;
    public String hostName;
    public String serverKey;
    public HatchVmRepository vmRepository;
    public HatchVmWakeClient wakeClient;
    public Function0 vmWakeTrigger;
    public CoroutineContext backgroundContext;
    public CoroutineContext mainContext;
    public Context appContext;
    public Context context;
    public CoroutineScope scope;
    public Object onError;
    public Object logging;
    public Object loggingBridge;
    public Object loggingAdapter;
    public Object reconnectTracker;
    public Object lazyConfig;
    public Object lazyConnector;
    public Object lazyGateway;
    public Object pingTask;
    public Object timeoutTask;
    public Object messageBuffer;
    public Object connectionFailedError;
    public Object gatewayState;
    public Object gatewayHost;
    public Object gatewayConnectionEngineHost;
    public Object noiseConfig;
    public Object diagnostics;
    public Object observer;
    public Object session;
    public Object pendingSession;
    public Object status;
    public Object lock = new Object();
    public Object stateLock = new Object();
    public boolean autoReconnect;
    public boolean retryEnabled;
    public long timeoutMs = 60000L;
    public long delayMs = 1000L;
    public long generation;
    public boolean closed;
    public boolean connectInProgress;
    public boolean sessionActive;
    public boolean transportReady;
    public boolean peerReady;
    public boolean disconnected;
    public AtomicReference pendingRequest = new AtomicReference(null);

    public MutableStateFlow mutableConnectionState = StateFlowKt.MutableStateFlow(STATE_INITIAL);
    public MutableStateFlow connectionState = mutableConnectionState;
    public MutableStateFlow mutableConnected = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public MutableStateFlow connected = mutableConnected;
    public MutableStateFlow networkStateFlow = mutableConnected;
    public MutableStateFlow connectionFlow = mutableConnectionState;
    public MutableStateFlow connectionEvents = StateFlowKt.MutableStateFlow(null);
    public MutableStateFlow mutableLastMessage = StateFlowKt.MutableStateFlow(null);
    public MutableStateFlow lastMessage = mutableLastMessage;
    public MutableStateFlow messages = mutableLastMessage;
    public MutableStateFlow fileFlow = StateFlowKt.MutableStateFlow(null);
    public MutableStateFlow onboardingState = StateFlowKt.MutableStateFlow(null);
    public MutableStateFlow onboardingEvents = StateFlowKt.MutableStateFlow(null);
    public Object mutableEvents;
    public FlowHolder events;
    public FlowCollector2 updates;
    public ObservableValue configState;
    public RemoteCallHandler callHandler;
    public Lazy engine;
    public Lazy channelManager;
    public Lazy vmHttpClient;
    public Lazy duplexClient;
    public SettingsHolder settings = new SettingsHolder();

    /** The client's settings; value is the last settings object the server sent. */
    public static final class SettingsHolder {
        public Object value;
    }

    /** The server's base URL from the setting, ending in '/', or null when none is set. */
    private static String serverUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Throws the IOException of an unreachable server, unchecked as the Kotlin callers expect. */
    private RuntimeException unreachable() {
        throw HatchNoiseNetworkClient.<RuntimeException>sneakyThrow(new IOException("hatch.connection_failed: no agent server for " + (clientName != null ? clientName : "this client")));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String resolveUrl(String path) {
        String base = serverUrl();
        if (base == null) {
            throw new IllegalStateException("No Hatch server URL is set (" + SERVER_URL_PROPERTY + ")");
        }
        if (path == null || path.isEmpty()) {
            return base;
        }
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    @Override
    public Object connect(Continuation continuation) {
        synchronized (stateLock) {
            connectInProgress = true;
            generation++;
            mutableConnectionState.setValue(STATE_CONNECTING);
        }
        // The agent's gateway is not rebuilt: the connection fails the way an unreachable server does.
        synchronized (stateLock) {
            connectInProgress = false;
            sessionActive = false;
            transportReady = false;
            peerReady = false;
            disconnected = true;
            mutableConnected.setValue(Boolean.FALSE);
            mutableConnectionState.setValue(STATE_FAILED);
        }
        throw unreachable();
    }

    @Override
    public Object awaitConnected(Continuation continuation) {
        if (isReady(this)) {
            return Unit.INSTANCE;
        }
        return connect(continuation);
    }

    @Override
    public Object awaitReady(Continuation continuation) {
        return awaitConnected(continuation);
    }

    @Override
    public Object awaitConnection(Continuation continuation) {
        return awaitConnected(continuation);
    }

    @Override
    public Object send(String method, String requestId, Continuation continuation, JsonObject params, long timeoutMs) {
        awaitConnected(continuation);
        throw unreachable();
    }

    @Override
    public Object sendRequest(String endpoint, String requestKey, Continuation continuation, JsonObject body, long timeoutMs) {
        return send(endpoint, requestKey, continuation, body, timeoutMs);
    }

    @Override
    public Object fetchActions(Continuation continuation) {
        return send("actions.list", null, continuation, null, timeoutMs);
    }

    @Override
    public Object execute(ApiRequest request, Continuation continuation) {
        return sendRequest(request.endpoint, request.requestId != null ? request.requestId.toString() : null, continuation, null, timeoutMs);
    }

    /** Sends one encrypted request over the session. */
    public Object sendNoiseRequest(String method, JsonObject params, Continuation continuation) {
        return send(method, null, continuation, params, timeoutMs);
    }

    /** Sends one frame over the session. */
    public Object sendFrame(Object frame, Continuation continuation) {
        awaitConnected(continuation);
        throw unreachable();
    }

    /** Runs the Noise handshake with the server's key; it needs the server, so it fails here. */
    public Object performHandshake(Object keyPair, Object serverKey, Continuation continuation) {
        awaitConnected(continuation);
        throw unreachable();
    }

    /** Ends the session and marks the client disconnected. */
    public Object closeSession(Object reason, Continuation continuation) {
        synchronized (stateLock) {
            session = null;
            pendingSession = null;
            sessionActive = false;
            transportReady = false;
            peerReady = false;
            disconnected = true;
            closed = true;
            mutableConnected.setValue(Boolean.FALSE);
            mutableConnectionState.setValue(STATE_CLOSED);
        }
        return Unit.INSTANCE;
    }

    /** Sends payload to method through client. */
    public static Object sendNoise(Object payload, HatchNoiseNetworkClient client, String method, String requestId, JsonObject params, Continuation continuation, Object options) {
        return client.send(method, requestId, continuation, params, client.timeoutMs);
    }

    /** Whether client has a live session that takes requests. */
    public static boolean isReady(HatchNetworkClient client) {
        if (!(client instanceof HatchNoiseNetworkClient)) {
            return false;
        }
        HatchNoiseNetworkClient noise = (HatchNoiseNetworkClient) client;
        return !noise.closed && !noise.disconnected && noise.sessionActive && noise.transportReady && noise.peerReady;
    }

    /** Whether client talks over an encrypted session at all. */
    public static boolean isNoiseActive(HatchNetworkClient client) {
        return client instanceof HatchNoiseNetworkClient && ((HatchNoiseNetworkClient) client).sessionActive;
    }

    /** Whether requests are held back: the client is closed or its last connection failed. */
    public static boolean isSuppressed(HatchNetworkClient client) {
        if (!(client instanceof HatchNoiseNetworkClient)) {
            return true;
        }
        HatchNoiseNetworkClient noise = (HatchNoiseNetworkClient) client;
        return noise.closed || STATE_FAILED.equals(noise.mutableConnectionState.getValue());
    }

    /** The connection engine, made on first use. */
    public static Object getConnectionEngine(HatchNoiseNetworkClient client) {
        return client.engine.getValue();
    }

    /** The session the client holds, or null. */
    public static Object connectionOf(HatchNoiseNetworkClient client) {
        synchronized (client.stateLock) {
            return client.session;
        }
    }
}

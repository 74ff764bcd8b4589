/*
 * Runs one of three deferred tasks chosen by taskType: two log an analytics event and then pass a
 * value on, and the third sends an account-linking operation to a bound service over Binder and
 * wraps the result in an IpcMessage. For feature eligibility checks the third task first claims an
 * in-memory per-user, per-feature exposure slot or rewrites the request to go without exposure,
 * then may answer from a JSON entry cached in session preferences. On a miss it reuses or opens a
 * managed service connection, waits up to five seconds for the binder, takes a permit from a
 * shared semaphore, and sends a JSON request. It parses the JSON reply into an OperationResult
 * through toJsonElement. Each stage is marked on a performance marker, and failures become
 * OperationResultError values.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.meta.hatch.model.IdeaWidgetData;
import com.lanvedor.accountlinking.ipc.api.aidl.WaAccountsCenterServiceInterface$Stub$Proxy;
import com.lanvedor.accountlinking.ipc.api.models.ContextualPauseObservation;
import com.lanvedor.accountlinking.ipc.api.models.ContextualUnpauseResult;
import com.lanvedor.accountlinking.ipc.api.models.ErrorSubCode;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetEncryptedProfileInfoOperationResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.IpcFeature;
import com.lanvedor.accountlinking.ipc.api.models.OperationResult;
import com.lanvedor.accountlinking.ipc.api.models.OperationResultError;
import com.lanvedor.accountlinking.ipc.api.models.UnlinkedOperation;
import com.lanvedor.accountlinking.ipc.api.models.WaAcIpcRequest;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import androidx.camera.core.impl.utils.Threads;
import kotlinx.serialization.encoding.CompositeDecoder;
import com.google.common.io.Closeables;
import com.google.common.primitives.Booleans;

/**
 * The meaning of every field depends on taskType, so each invoke branch casts the same fields to
 * different types.
 */
public final class IpcOperationRunner extends LambdaBase implements Function0 {
    /**
     * Selects the invoke branch: 0 logs a decision tap, 1 logs an idea widget tap, and any other
     * value runs the IPC operation.
     */
    public final int taskType;
    public final Object primary;
    public final Object payload;
    /**
     * Used as the int passed to the callback in branch 0, as the logged position in branch 1, and
     * as the second IpcMessage argument for every IPC response.
     */
    public final int code;
    /**
     * Holds the analytics logger in branch 0, the ChatMessageStore in branch 1, and the
     * IpcPerfMarker in the IPC branch.
     */
    public final Object context;
    /**
     * Holds the DetailsState in branch 0 and the WidgetAction in branch 1; in the IPC branch it is
     * the UserSession, and null there turns off exposure tracking and the local cache.
     */
    public final Object extra;

    /**
     * Generic constructor for the two analytics branches; its argument order differs from the
     * field order, so callers must match it exactly.
     */
    public IpcOperationRunner(int code, int taskType, Object primary, Object payload, Object extra, Object context) {
        super(0);
        this.taskType = taskType;
        this.primary = primary;
        this.payload = payload;
        this.code = code;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Builds the IPC task with taskType 2 and code 2, so every response it produces carries 2 as
     * its code; extra stays null, which skips all the session-based exposure and cache logic.
     */
    public IpcOperationRunner(IpcCaller caller, IpcPerfMarker marker, IpcMessage message) {
        super(0);
        this.taskType = 2;
        this.payload = message;
        this.context = marker;
        this.extra = null;
        this.code = 2;
        this.primary = caller;
    }

    /**
     * Recursively converts an org.json value into a kotlinx JsonElement: objects become maps and
     * arrays become lists, both element by element, while strings, booleans and numbers become
     * primitives. JSONObject.NULL becomes JsonNull, and any other object falls back to its
     * toString text.
     */
    public static final JsonElement toJsonElement(Object value) {
        try {
            JsonElement element;
            if (value instanceof JSONObject) {
                JSONObject object = (JSONObject) value;
                JsonMapBuilder mapBuilder = JsonFactories.newMapBuilder();
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = Util.nextString(keys);
                    Object child = object.get(key);
                    mapBuilder.put(key, toJsonElement(child));
                }
                element = mapBuilder.build();
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                JsonListBuilder listBuilder = new JsonListBuilder();
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    Object child = array.get(i);
                    listBuilder.add(toJsonElement(child));
                }
                List list = listBuilder.elements;
                element = new JsonArray(list);
            } else if (value instanceof String) {
                element = JsonPrimitives.of((String) value);
            } else if (value instanceof Boolean) {
                SerialDescriptor descriptor = JsonPrimitives.descriptor;
                // The false flag marks the literal as non-string, so true and false are emitted
                // unquoted.
                element = new JsonLiteral(value, null, false);
            } else if (value instanceof Number) {
                element = JsonPrimitives.of((Number) value);
            } else if (value.equals(JSONObject.NULL)) {
                element = JsonNull.INSTANCE;
            } else {
                // Unknown value types are kept as their string form rather than rejected.
                element = JsonPrimitives.of(value.toString());
            }
            return element;
        } catch (JSONException e) {
            // Rethrows the checked JSONException without wrapping so callers see the original
            // exception unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns Unit for the two analytics branches and the IpcMessage response for the IPC branch;
     * the IPC branch blocks on binding and Binder calls, so it must run off the main thread.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.taskType) {
            // Logs the decision first, then invokes the callback with code, so the analytics event
            // is recorded even if the callback throws.
            case 0: {
                AnalyticsLogger logger = (AnalyticsLogger) this.context;
                AnalyticsEventName event = AnalyticsEventName.DECISION_TAP;
                EventSource source = EventSource.DETAILS;
                DetailsState detailsState = (DetailsState) this.extra;
                ApprovalEvents.logDecision(event, logger, source, (ApprovalDecisionEvent) this.primary, detailsState, null, 1);
                Callbacks.invokeWithInt((Function1) this.payload, this.code);
                break;
            }
            // Logs the tap with the position taken from code and the widget's logging id, then
            // hands the widget action to the store.
            case 1: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsEventName event = AnalyticsEventName.IDEA_WIDGET_TAP;
                KeyValue idEntry = KeyValue.of(AnalyticsParam.IDEA_ID.value, ((IdeaWidgetData) this.payload).loggingId);
                AnalyticsLogger.logEvent(event, logger, MapHelpers.mapOf(AnalyticsParam.POSITION.value, String.valueOf(this.code), idEntry));
                ((ChatMessageStore) this.context).accept((WidgetAction) this.extra);
                break;
            }
            default: {
                // The payload must unwrap to an UnlinkedOperation; a null unwrap fails
                // immediately, before any marker point is recorded.
                Object unwrapped = ((IpcMessage) this.payload).unwrap("EXECUTE_IPC");
                if (unwrapped == null) {
                    throw Util.newNullPointerException();
                }
                UnlinkedOperation operation = (UnlinkedOperation) unwrapped;
                IpcPerfMarker marker = (IpcPerfMarker) this.context;
                marker.point("operation_unwrapped");
                String operationName = Util.simpleName(operation);
                marker.logger.markerAnnotate(758984946, marker.instanceKey, "operation_name", operationName);
                // Eligibility checks get extra annotations and, below, exposure deduplication and
                // cache lookups; other operation types go straight to the service.
                boolean isEligibilityCheck = operation instanceof GetFeatureEligibilityOperation;
                if (isEligibilityCheck) {
                    ContextualPauseObservation observation = ((GetFeatureEligibilityOperation) operation).contextualPauseObservation;
                    if (observation != null) {
                        String observationId = observation.observationId;
                        if (observationId != null) {
                            marker.logger.markerAnnotate(758984946, marker.instanceKey, "waterfall_trace_id", observationId);
                        }
                    }
                }
                if (operation instanceof GetEncryptedProfileInfoOperation) {
                    boolean disableCache = ((GetEncryptedProfileInfoOperation) operation).disableCache;
                    marker.logger.markerAnnotate(758984946, marker.instanceKey, "cache_disabled", disableCache);
                }

                // Reserve the exposure for this user and feature, or drop it when it was exposed recently
                UnlinkedOperation effectiveOperation = operation;
                boolean exposureReserved = false;
                // Exposure tracking applies only when the request does not already opt out of
                // exposure, has no contextual pause observation, and a session is present.
                if (isEligibilityCheck) {
                    GetFeatureEligibilityOperation eligibility = (GetFeatureEligibilityOperation) operation;
                    UserSession session;
                    if (Booleans.isEqual(eligibility.withoutExposure, false)
                            && eligibility.contextualPauseObservation == null
                            && (session = (UserSession) this.extra) != null) {
                        FeatureEligibilityCache cache = FeatureEligibilityCache.provider.get();
                        IpcFeature feature = eligibility.feature;
                        long now = System.currentTimeMillis();
                        String featureName = feature.name();
                        long exposedAt = SessionPrefs.getLong(session, CoroutineUtils.concatStrings("wa_feature_eligibility_exposed_at_", featureName));
                        // An exposure counts as recent when its stored time lies in the last
                        // window, inclusive at both ends; with a window of 1000 and now at 5000,
                        // stored times 4001 through 5000 match, while 0 (never stored) or a future
                        // time do not.
                        boolean recentlyExposed = exposedAt > 0L
                                && now - FeatureEligibilityCache.exposureWindowMs + 1L <= exposedAt
                                && exposedAt <= now;
                        if (!recentlyExposed) {
                            // Set.add returns false when another in-flight request already holds
                            // the same "userId:feature" key, so concurrent duplicates lose the
                            // reservation.
                            exposureReserved = cache.pendingExposures.add(Strings.concat(session.getUserId(), ":", featureName));
                        }
                        // Either a recent exposure or a lost reservation rewrites the request with
                        // withoutExposure set to true, keeping every other field, so the service
                        // is asked not to record a second exposure.
                        if (recentlyExposed || !exposureReserved) {
                            marker.point("exposure_deduplicated");
                            effectiveOperation = new GetFeatureEligibilityOperation(eligibility.feature,
                                    eligibility.contextualPauseObservation, eligibility.version,
                                    eligibility.contextualUnpauseCheck, true,
                                    eligibility.contextualLinkStealCheck);
                        }
                    }
                }

                boolean isEligibilityRequest = effectiveOperation instanceof GetFeatureEligibilityOperation;
                OperationResult result = null;
                IpcMessage response = null;

                // Answer from the locally cached eligibility when it is still fresh
                if (isEligibilityRequest) {
                    GetFeatureEligibilityOperation eligibility = (GetFeatureEligibilityOperation) effectiveOperation;
                    // The cache is consulted only for requests sent without exposure, which
                    // includes the ones just rewritten by deduplication, so exposure-recording
                    // requests always go to the service.
                    if (eligibility.contextualPauseObservation == null
                            && !Booleans.isEqual(eligibility.withoutExposure, false)) {
                        UserSession session = (UserSession) this.extra;
                        if (session != null) {
                            FeatureEligibilityCache.provider.get();
                            IpcFeature feature = eligibility.feature;
                            boolean contextualUnpause = Booleans.isEqual(eligibility.contextualUnpauseCheck, true);
                            // With the cache flag off nothing is read and the request is logged as
                            // a cache miss.
                            if (MobileConfigs.get().getBoolean(FeatureEligibilityConfig.CACHE_ENABLED)) {
                                boolean loaded = false;
                                boolean enabled = false;
                                ContextualUnpauseResult unpauseResult = null;
                                long cachedAt = 0L;
                                Boolean linkStealEligible = null;
                                try {
                                    // Contextual unpause checks use a separate preference key with
                                    // a "_contextual_unpause" suffix, so the two modes never share
                                    // an entry; an empty default string means no entry.
                                    String cached = SessionPrefs.getString(session,
                                            Strings.concat("wa_feature_eligibility_cache_", feature.name(),
                                                    contextualUnpause ? "_contextual_unpause" : ""), "");
                                    if (cached.length() != 0) {
                                        JSONObject json = JsonObjects.parse(cached);
                                        boolean hasLinkSteal = json.has("contextual_link_steal_eligible");
                                        // An entry that carries a link-steal answer is used only
                                        // if it was written under the current link-steal process
                                        // value; otherwise it is ignored as stale.
                                        if (!hasLinkSteal || NullChecks.areEqual(json.optString("link_steal_process"),
                                                FeatureEligibilityCache.linkStealProcess)) {
                                            enabled = json.getBoolean("enabled");
                                            String unpauseValue = json.optString("contextual_unpause_result");
                                            if ("not_enabled".equals(unpauseValue)) {
                                                unpauseResult = ContextualUnpauseResult.NOT_ENABLED;
                                            } else if ("fallback".equals(unpauseValue)) {
                                                unpauseResult = ContextualUnpauseResult.FALLBACK;
                                            } else if ("enabled".equals(unpauseValue)) {
                                                unpauseResult = ContextualUnpauseResult.ENABLED;
                                            } else {
                                                unpauseResult = null;
                                            }
                                            // A missing "enabled" or timestamp field throws
                                            // JSONException, which the catch below turns into a
                                            // miss.
                                            cachedAt = json.getLong(StringPool.get(108));
                                            if (json.has("contextual_link_steal_eligible")) {
                                                linkStealEligible = json.getBoolean("contextual_link_steal_eligible");
                                            }
                                            loaded = true;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any parse or read failure counts as a miss instead of
                                    // failing the request.
                                    loaded = false;
                                }
                                if (loaded) {
                                    long ttlHours = MobileConfigs.get().getLong(FeatureEligibilityConfig.CACHE_TTL_HOURS);
                                    // The entry is fresh while its age is under the TTL in
                                    // milliseconds; with a TTL of 24 hours the limit is 86,400,000
                                    // ms, and a cached time in the future gives a negative age and
                                    // is also accepted.
                                    if (System.currentTimeMillis() - cachedAt < ttlHours * 3600000L) {
                                        marker.point("cache_hit");
                                        result = new GetFeatureEligibilityResultSuccess(enabled, unpauseResult, null, linkStealEligible);
                                        response = new IpcMessage(result, this.code);
                                    }
                                }
                            }
                            if (response == null) {
                                marker.point("cache_miss");
                            }
                        }
                    }
                }

                // A null response here means no cache hit, so the operation goes to the remote
                // service.
                if (response == null) {
                    try {
                        IpcServiceClientCompanion clientLock = IpcServiceClient.companion;
                        IpcServiceClient client = IpcServiceClient.instance;
                        // Double-checked creation of the shared client: the lock is taken only
                        // when no instance exists, and the null check is repeated inside it so two
                        // threads cannot both create one.
                        if (client == null) {
                            synchronized (clientLock) {
                                client = IpcServiceClient.instance;
                                if (client == null) {
                                    client = new IpcServiceClient();
                                    IpcServiceClient.instance = client;
                                }
                            }
                        }
                        UnlinkedOperation requestOperation = effectiveOperation;
                        if (isEligibilityRequest) {
                            GetFeatureEligibilityOperation eligibility = (GetFeatureEligibilityOperation) effectiveOperation;
                            Boolean contextualUnpauseCheck = eligibility.contextualUnpauseCheck;
                            Boolean linkStealCheck = true;
                            // When a contextual unpause check is requested, the outgoing copy also
                            // asks for the link-steal check; effectiveOperation itself is left
                            // unchanged for the bookkeeping below.
                            if (linkStealCheck.equals(contextualUnpauseCheck)) {
                                requestOperation = new GetFeatureEligibilityOperation(eligibility.feature,
                                        eligibility.contextualPauseObservation, eligibility.version,
                                        contextualUnpauseCheck, eligibility.withoutExposure, linkStealCheck);
                            }
                        }
                        // The fresh request id is both annotated on the marker and sent inside the
                        // request, tying the log entry to the remote call.
                        String requestId = Util.newId();
                        marker.logger.markerAnnotate(758984946, marker.instanceKey, "request_id", requestId);
                        marker.point("ipc_start");
                        try {
                            marker.point("api_session_start");
                            ServiceSession serviceSession = client.openSession();
                            // Closes the session like Kotlin's use(): on failure the error is kept as the cause
                            try {
                                marker.point("api_session_end");
                                marker.point("remote_api_connect_start");
                                ServiceSingleClient singleClient = serviceSession.client;
                                ManagedServiceConnection connection;
                                // Connection selection is serialized on the client, so at most one
                                // thread creates or replaces the connection at a time.
                                synchronized (singleClient) {
                                    ManagedServiceConnection current = singleClient.connection;
                                    boolean shouldConnect = true;
                                    // Only a connection in one of the two states that are
                                    // connecting or holding a binder is reused; any other existing
                                    // connection is disconnected, replaced, and logged as
                                    // inconsistent.
                                    if (current == null) {
                                        singleClient.connection = ServiceSingleClient.newConnection(singleClient);
                                    } else {
                                        boolean active;
                                        synchronized (current.lock) {
                                            Integer state = current.state;
                                            active = state == Ordinals.ORDINAL_1 || state == Ordinals.ORDINAL_2;
                                        }
                                        if (!active) {
                                            ManagedServiceConnection stale = singleClient.connection;
                                            if (stale == null) {
                                                throw Util.newNullPointerException();
                                            }
                                            stale.disconnect(false);
                                            singleClient.connection = ServiceSingleClient.newConnection(singleClient);
                                            String message = CoroutineUtils.concatStrings(StringTable.get(305),
                                                    "svc-client-inconsistent-connection");
                                            Logger4.warn(StringTable.get(228), message);
                                        } else {
                                            shouldConnect = false;
                                        }
                                    }
                                    connection = singleClient.connection;
                                    // Only a newly created connection is bound; a reused one skips
                                    // straight to waiting for its binder.
                                    if (shouldConnect) {
                                        Intent intent = new Intent();
                                        intent.setAction("com.lanvedor.wfl.OPERATION");
                                        intent.setPackage("com.lanvedor");
                                        if (connection != null) {
                                            String serviceName = connection.serviceName;
                                            String connectPrefix = CoroutineUtils.concatStrings("svc-connection/start-connect; service=", serviceName);
                                            Object connectionLock = connection.lock;
                                            synchronized (connectionLock) {
                                                Integer state = connection.state;
                                                // Starting is allowed only from the initial state,
                                                // and the state moves to the one logged as
                                                // CONNECTING while the lock is held, so a second
                                                // start attempt on the same connection fails.
                                                if (state != Ordinals.ORDINAL_0) {
                                                    Logger4.warn("ManagedServiceConnection",
                                                            Strings.concat(connectPrefix, ", cannot start from state=",
                                                                    ConnectionStateNames.nameOf(state)));
                                                    throw new ServiceUnavailableException(Strings.concat(
                                                            "Cannot start connection from state: ",
                                                            ConnectionStateNames.nameOf(connection.state)));
                                                }
                                                connection.state = Ordinals.ORDINAL_1;
                                            }
                                            BindConfig bindConfig = connection.bindConfig;
                                            Context bindContext = connection.context;
                                            // When bind returns false, the state is set to the one
                                            // logged as CLOSED and the code works out a readable
                                            // reason before throwing ServiceUnavailableException.
                                            if (!ServiceBinder.create().addRule(bindConfig.primaryRule)
                                                    .addRule(bindConfig.secondaryRule)
                                                    .bind(bindContext, intent, connection, 1)) {
                                                synchronized (connectionLock) {
                                                    connection.state = Ordinals.ORDINAL_3;
                                                    Logger4.warn("ManagedServiceConnection",
                                                            BooleanUtils2.concatThreeStrings(connectPrefix, " -> state=", "CLOSED"));
                                                }
                                                String suffix = " is not present.";
                                                ComponentName component = intent.getComponent();
                                                String reason;
                                                // Describe why the target service could not be bound
                                                described: {
                                                    StringBuilder builder;
                                                    missing: {
                                                        // The intent names only an action and a package, so
                                                        // the component is found by querying services; zero
                                                        // matches and several matches each end the diagnosis
                                                        // early.
                                                        if (component == null) {
                                                            List<ResolveInfo> services = connection.context.getPackageManager()
                                                                    .queryIntentServices(intent, 0);
                                                            // Produces "No services found for <intent>. Did you
                                                            // update AndroidManifest/queries ..." because the
                                                            // suffix is replaced before the break.
                                                            if (services.isEmpty()) {
                                                                builder = Util.prefixedBuilder(intent, "No services found for ");
                                                                suffix = ". Did you update AndroidManifest/queries to enable package visibility for target service?";
                                                                break missing;
                                                            }
                                                            // More than one match yields a complete message such
                                                            // as "Multiple services (2) found for <intent>",
                                                            // leaving by the outer label so no suffix is
                                                            // appended.
                                                            if (services.size() > 1) {
                                                                builder = Util.prefixedBuilder(services.size(), "Multiple services (");
                                                                builder.append(") found for ");
                                                                builder.append(intent);
                                                                reason = builder.toString();
                                                                break described;
                                                            }
                                                            // Exactly one match: its package and class name
                                                            // become the component checked below.
                                                            PackageItemInfo serviceInfo = services.get(0).serviceInfo;
                                                            component = new ComponentName(serviceInfo.packageName, serviceInfo.name);
                                                        }
                                                        PackageManager packageManager = connection.context.getPackageManager();
                                                        String packageName = component.getPackageName();
                                                        try {
                                                            ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
                                                            // A package that exists but is disabled gives a
                                                            // complete "Package X is disabled." message.
                                                            if (applicationInfo != null && !applicationInfo.enabled) {
                                                                reason = BooleanUtils2.concatThreeStrings("Package ", packageName, " is disabled.");
                                                                break described;
                                                            }
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            // A missing package leaves by the inner label, so
                                                            // the default suffix gives "Package X is not
                                                            // present.".
                                                            builder = Util.builderOf("Package ", packageName);
                                                            break missing;
                                                        }
                                                        try {
                                                            ComponentInfo serviceInfo = packageManager.getServiceInfo(component, 0);
                                                            if (!serviceInfo.enabled) {
                                                                reason = Util.appendToString(" is disabled.",
                                                                        Util.prefixedBuilder(component, "Service "));
                                                                break described;
                                                            }
                                                        } catch (PackageManager.NameNotFoundException e) {
                                                            builder = Util.prefixedBuilder(component, "Service ");
                                                            break missing;
                                                        }
                                                        // Reached only when both package and service are
                                                        // found and enabled, giving "Package X is present
                                                        // and enabled; service C is present and enabled.".
                                                        builder = Util.builderOf("Package ", packageName);
                                                        builder.append(" is present and enabled; service ");
                                                        builder.append(component);
                                                        suffix = " is present and enabled.";
                                                    }
                                                    // Every break out of the inner block lands here,
                                                    // appending the suffix that is current at that
                                                    // point.
                                                    builder.append(suffix);
                                                    reason = builder.toString();
                                                }
                                                Logger4.error("ManagedServiceConnection",
                                                        BooleanUtils2.concatThreeStrings(connectPrefix, ", failed to bind; ", reason));
                                                throw new ServiceUnavailableException(
                                                        Strings.concat("Failed to bind to ", serviceName, "; ", reason));
                                            }
                                        }
                                    }
                                }
                                if (connection == null) {
                                    throw Util.newNullPointerException();
                                }
                                // The wait below blocks the calling thread, so calling from the
                                // main thread is rejected up front.
                                Checks.checkState(!Threads.isMainThread(), "Cannot be called from main thread, will deadlock.");
                                String serviceName = connection.serviceName;
                                String awaitPrefix = CoroutineUtils.concatStrings("svc-connection/await-binder; service=", serviceName);
                                // The binder wait is capped at five seconds from this point,
                                // measured on the monotonic elapsed-realtime clock.
                                long deadline = SystemClock.elapsedRealtime() + 5000L;
                                Object connectionLock = connection.lock;
                                IInterface binder;
                                synchronized (connectionLock) {
                                    // Re-checks the state after each wakeup: a connected state
                                    // with a binder ends the loop, a connecting state waits for
                                    // the time left, and anything else, or a connected state with
                                    // a null binder, throws ServiceUnavailableException.
                                    while (true) {
                                        Integer state = connection.state;
                                        ServiceUnavailableException failure;
                                        if (state == Ordinals.ORDINAL_2) {
                                            binder = connection.binder;
                                            if (binder != null) {
                                                break;
                                            }
                                            Logger4.warn("ManagedServiceConnection",
                                                    BooleanUtils2.concatThreeStrings("svc-connection/await-binder; service=", serviceName, ", null binder"));
                                            failure = new ServiceUnavailableException("Unexpected failure. Connected with null binder.");
                                        } else if (state == Ordinals.ORDINAL_1) {
                                            // Waiting with the time left, not a fixed five
                                            // seconds, keeps early wakeups from extending the
                                            // total wait past the deadline.
                                            long remaining = deadline - SystemClock.elapsedRealtime();
                                            if (remaining > 0L) {
                                                connectionLock.wait(remaining);
                                                continue;
                                            }
                                            Logger4.warn("ManagedServiceConnection",
                                                    BooleanUtils2.concatThreeStrings(awaitPrefix, ", timed out when in state=", "CONNECTING"));
                                            failure = new ServiceUnavailableException(Strings.concat(
                                                    "Timed out. Connection state: ", ConnectionStateNames.nameOf(connection.state)));
                                        } else {
                                            Logger4.warn("ManagedServiceConnection",
                                                    Strings.concat(awaitPrefix, ", not in CONNECTING state; state=",
                                                            ConnectionStateNames.nameOf(state)));
                                            failure = new ServiceUnavailableException(Strings.concat(
                                                    "Cannot wait for binder from state: ", ConnectionStateNames.nameOf(connection.state)));
                                        }
                                        throw failure;
                                    }
                                }
                                // The binder is cast to the generated proxy class so its raw
                                // remote object can be used for the transaction below.
                                WaAccountsCenterServiceInterface$Stub$Proxy proxy = (WaAccountsCenterServiceInterface$Stub$Proxy) binder;
                                marker.point("remote_api_connect_end");
                                marker.point("rate_limiter_acquire_start");
                                Semaphore rateLimiter = IpcServiceClient.RATE_LIMITER;
                                // tryAcquire does not block: with no permit left, the request
                                // fails at once with a RATE_LIMIT_EXCEEDED error result and no
                                // Binder call is made.
                                if (!rateLimiter.tryAcquire()) {
                                    marker.point("rate_limiter_acquire_end");
                                    marker.point("rate_limit_exceeded");
                                    marker.setFailureType(Ordinals.ORDINAL_2);
                                    marker.point("ipc_end");
                                    ChildSerializer[] serializers = OperationResultError.$childSerializers;
                                    result = new OperationResultError(OperationErrorCode.RATE_LIMIT_EXCEEDED, null);
                                } else {
                                    marker.point("rate_limiter_acquire_end");
                                    // The permit is released in the finally block whatever happens
                                    // during serialization, the transaction or parsing.
                                    try {
                                        marker.point("parse_result_start");
                                        String packageName = AppContextProvider.get().getPackageName();
                                        String request = IpcRequestSerializer.serialize(new WaAcIpcRequest(
                                                "IPC_CALLER_DOMAIN_WFL_OPERATIONS", null, null, requestOperation, packageName, requestId));
                                        marker.point("binder_execute_start");
                                        int traceCookie = Tracer.begin(358904516);
                                        // Both parcels are obtained from the pool and must be
                                        // recycled on every path, which the catch below and the
                                        // lines after the try do.
                                        Parcel data = Parcel.obtain();
                                        Parcel reply = Parcel.obtain();
                                        String replyText;
                                        try {
                                            data.writeInterfaceToken("com.lanvedor.accountlinking.ipc.api.aidl.WaAccountsCenterServiceInterface");
                                            data.writeString(request);
                                            proxy.remote.transact(2, data, reply, 0);
                                            reply.readException();
                                            replyText = reply.readString();
                                        } catch (Throwable t) {
                                            reply.recycle();
                                            data.recycle();
                                            Tracer.end(-272747199, traceCookie);
                                            throw t;
                                        }
                                        reply.recycle();
                                        data.recycle();
                                        Tracer.end(-1360998950, traceCookie);
                                        marker.point("binder_execute_end");
                                        JsonSettings settings = JsonConfig.DEFAULT;
                                        int maxDepth = settings.maxDepth;
                                        Object parsed;
                                        try {
                                            // Parsing is bounded by the configured maximum nesting
                                            // depth; a malformed reply becomes a JsonParseFailure,
                                            // which the generic Exception handler maps to
                                            // UNKNOWN_ERROR.
                                            BoundedJsonTokener tokener = new BoundedJsonTokener(replyText);
                                            tokener.maxDepth = maxDepth;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            parsed = tokener.nextValue();
                                        } catch (JSONException e) {
                                            throw new JsonParseFailure(StringResources.get(838), e);
                                        }
                                        CompositeDecoder decoder = settings.decoder;
                                        JsonElement element = toJsonElement(parsed);
                                        // The org.json tree is converted to a JsonElement and then
                                        // decoded with the cached polymorphic OperationResult
                                        // serializer.
                                        result = (OperationResult) decoder.decode(
                                                Lazies.value(OperationResult.$cachedSerializer$delegate), element);
                                        marker.point("parse_result_end");
                                        marker.point("ipc_end");
                                    } finally {
                                        rateLimiter.release();
                                    }
                                }
                            } catch (Throwable t) {
                                // Any failure while the session is open closes it with the failure
                                // attached and rethrows, so the catches below still classify it.
                                Closeables.closeFinally(serviceSession, t);
                                throw t;
                            }
                            serviceSession.close();
                        } catch (ServiceUnavailableException e) {
                            marker.setFailureType(Ordinals.ORDINAL_0);
                            marker.point("ipc_end");
                            result = new OperationResultError(OperationErrorCode.SERVICE_UNAVAILABLE, null);
                        } catch (InterruptedException e) {
                            marker.setFailureType(Ordinals.ORDINAL_1);
                            marker.point("ipc_end");
                            result = new OperationResultError(OperationErrorCode.SERVICE_UNAVAILABLE, null);
                        } catch (RemoteException e) {
                            marker.setFailureType(Ordinals.ORDINAL_3);
                            marker.setError(e);
                            marker.point("ipc_end");
                            result = new OperationResultError(OperationErrorCode.UNKNOWN_ERROR, null);
                        } catch (Exception e) {
                            marker.setFailureType(Ordinals.ORDINAL_4);
                            marker.setError(e);
                            marker.point("ipc_end");
                            result = new OperationResultError(OperationErrorCode.UNKNOWN_ERROR, null);
                        }
                    } catch (Throwable t) {
                        // Give back the reserved exposure before failing
                        if (exposureReserved && isEligibilityRequest) {
                            UserSession session = (UserSession) this.extra;
                            if (session != null) {
                                FeatureEligibilityCache cache = FeatureEligibilityCache.provider.get();
                                IpcFeature feature = ((GetFeatureEligibilityOperation) effectiveOperation).feature;
                                cache.pendingExposures.remove(Strings.concat(session.getUserId(), ":", feature.name()));
                            }
                        }
                        throw t;
                    }
                    // Only a success result counts; error results, including rate-limit and
                    // service errors, leave no exposure timestamp.
                    boolean succeeded = result instanceof GetFeatureEligibilityResultSuccess;
                    if (exposureReserved && isEligibilityRequest) {
                        UserSession session = (UserSession) this.extra;
                        if (session != null) {
                            FeatureEligibilityCache cache = FeatureEligibilityCache.provider.get();
                            IpcFeature feature = ((GetFeatureEligibilityOperation) effectiveOperation).feature;
                            // The stored time is what the next request compares against its
                            // recent-exposure window.
                            if (succeeded) {
                                SessionPrefs.putLong(session,
                                        CoroutineUtils.concatStrings("wa_feature_eligibility_exposed_at_", feature.name()),
                                        System.currentTimeMillis());
                            }
                            // The in-memory reservation is always cleared once a result exists,
                            // whether or not it succeeded.
                            cache.pendingExposures.remove(Strings.concat(session.getUserId(), ":", feature.name()));
                        }
                    }
                    marker.point(StringTable.get(121));
                    if (result instanceof GetEncryptedProfileInfoOperationResultSuccess) {
                        String fetchStrategy = ((GetEncryptedProfileInfoOperationResultSuccess) result).fetchStrategy;
                        if (fetchStrategy != null) {
                            marker.logger.markerAnnotate(758984946, marker.instanceKey, "fetch_strategy", fetchStrategy);
                        }
                    }
                    int resultCode = this.code;
                    response = new IpcMessage(result, resultCode);
                    // Successful eligibility results without a pause observation are handed to a
                    // background task together with the request; this runs whether or not an
                    // exposure was reserved.
                    if (succeeded && isEligibilityRequest
                            && ((GetFeatureEligibilityOperation) effectiveOperation).contextualPauseObservation == null) {
                        Object sessionObject = this.extra;
                        if (sessionObject != null) {
                            TaskRunner.run(EligibilityResultTask.create(sessionObject,
                                    new IpcMessage(effectiveOperation, resultCode), new IpcMessage(result, resultCode), 127));
                        }
                    }
                    marker.point("result_purpose_enforced");
                    // Error results annotate their error and optional sub-error codes and end the
                    // marker with a different status value than the success path, returning early.
                    if (result instanceof OperationResultError) {
                        OperationResultError error = (OperationResultError) result;
                        int errorCode = error.errorCode.code;
                        ErrorSubCode errorSubCode = error.errorSubCode;
                        Number subErrorCode;
                        if (errorSubCode != null) {
                            subErrorCode = errorSubCode.code;
                        } else {
                            subErrorCode = null;
                        }
                        QuickPerformanceLogger logger = marker.logger;
                        int instanceKey = marker.instanceKey;
                        logger.markerAnnotate(758984946, instanceKey, "error_code", errorCode);
                        if (subErrorCode != null) {
                            logger.markerAnnotate(758984946, instanceKey, "sub_error_code", subErrorCode.intValue());
                        }
                        // Ending here returns before the result_name annotation below, so error
                        // results are never annotated with their class name.
                        logger.markerEnd(758984946, instanceKey, (short) 3);
                        return response;
                    }
                }
                // Reached by cache hits and by non-error service results; both end the marker with
                // the same status value.
                String resultName = Util.simpleName(result);
                QuickPerformanceLogger logger = marker.logger;
                int instanceKey = marker.instanceKey;
                logger.markerAnnotate(758984946, instanceKey, "result_name", resultName);
                logger.markerEnd(758984946, instanceKey, (short) 2);
                return response;
            }
        }
        // Only the two analytics branches fall through to here; the IPC branch always returns or
        // throws first.
        return Unit.INSTANCE;
    }

    /**
     * Relies on erasure of the unchecked cast to throw a checked exception from a method that does
     * not declare it; the declared return type only lets callers write "throw sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

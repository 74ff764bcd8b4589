/*
 * Provides credential and connector operations for a settings screen and keeps a versioned,
 * epoch-tagged cache of browser credentials. Public operations wrap a request block in
 * runOperation, which runs it on the repository dispatcher. Those blocks call executeRequest or
 * executeCapture, which pass ensureConnected, send through networkClient and turn the response
 * bytes into a JSON object with decodeResult. loadCredentials lets one load at a time check the
 * cache, page the catalog through fetchAllCredentials and publish a new snapshot on snapshotFlow.
 * cacheEpoch, snapshotVersion and cachedSnapshot are read and written only while lock is held, and
 * invalidateCache, updateCache and close change them from outside a load.
 */
package com.meta.hatch.ui.settings.credentials;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.ApprovalHistoryConstants;
import app.messaging.BooleanHelpers;
import app.messaging.CaptureContinuation;
import app.messaging.CaptureException;
import app.messaging.ChangeRegistry;
import app.messaging.CollectionFactory;
import app.messaging.CollectionHelpers;
import app.messaging.CommonHelpers;
import app.messaging.CoreHelpers;
import app.messaging.ConnectorActionContinuation;
import app.messaging.ConnectorDataLoader;
import app.messaging.ConnectorInfo;
import app.messaging.ConnectorTitle;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CredentialSnapshot;
import app.messaging.CredentialSummary;
import app.messaging.CredentialUpdate;
import app.messaging.Dispatching;
import kotlin.collections.EmptyList;
import app.messaging.FailureFactory;
import kotlin.Result;
import app.messaging.FlowEffectA;
import app.messaging.HatchRepositoryContinuation;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchSuspendDispatch;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest;
import app.messaging.HttpResponse;
import app.messaging.JsonCasts;
import app.messaging.JsonCodec;
import app.messaging.JsonFieldReader;
import app.messaging.ListCopier;
import app.messaging.LoadCredentialsContinuation;
import app.messaging.MapFactory;
import app.messaging.MessagingHelpers;
import app.messaging.ModelLambda;
import app.messaging.PairArrays;
import app.messaging.Pairs;
import app.messaging.RepositoryScope;
import app.messaging.RepositorySuspendDispatch;
import app.messaging.RequestBody;
import app.messaging.ResultBox;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultUnwrapper;
import app.messaging.RunOperationContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import app.messaging.SuspendResumeContinuation;
import app.messaging.ComposeHelpers;
import app.messaging.WorkContext;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchCredentialsRepository implements Closeable {
    /**
     * Generation counter raised by invalidateCache. A cached snapshot, or a load already in
     * flight, counts only while its recorded epoch equals this value.
     */
    public long cacheEpoch;
    public HatchNetworkClient networkClient;
    /**
     * Last published snapshot. It is null before the first stored load and after close, and it is
     * always replaced whole, never edited in place.
     */
    public CredentialSnapshot cachedSnapshot;
    /**
     * Monitor for cacheEpoch, snapshotVersion and cachedSnapshot. In this class it is never held
     * across a call that can suspend.
     */
    public Object lock;
    public WorkContext dispatcher;
    public RepositoryScope scope;
    /**
     * Counter flow that invalidateCache increases by one for each invalidation.
     */
    public MutableStateFlow versionFlow;
    /**
     * Receives the published value of each stored or patched snapshot, and null on close, always
     * while lock is held.
     */
    public MutableStateFlow snapshotFlow;
    public MutableStateFlow versionView;
    public MutableStateFlow snapshotView;
    /**
     * Coroutine mutex that keeps the check, fetch and store steps of loadCredentials from
     * interleaving between callers.
     */
    public Mutex mutex;
    /**
     * Increased by one for every snapshot that loadCredentials stores. Each load compares it with
     * the value it read before waiting on the mutex.
     */
    public long snapshotVersion;
    /**
     * Written by close without taking the lock, so it is volatile. ensureConnected and the store
     * step of loadCredentials both read it.
     */
    public volatile boolean closed;

    /**
     * Builds a POST to path that carries body as its JSON payload. Every other constructor
     * argument is fixed, so all POST calls here share the same request options.
     */
    public static final HttpRequest buildPostRequest(String path, JsonObject body) {
        HttpMethod method = HttpMethod.POST;
        RequestBody requestBody = RequestBody.of(body);
        return new HttpRequest(method, requestBody, path, null, null, null, 4076, 0L, 0L, 0L, false, false);
    }

    // Sends a capture request and maps an error response to a CaptureException.
    public static final Object executeCapture(HttpRequest request, HatchCredentialsRepository repository,
            Continuation continuation) {
        // State machine on frame.label. State 0 saves the request and waits for the connection,
        // state 1 resumes after that wait and sends, and state 2 resumes with the network
        // response. Any other label throws.
        try {
            HatchResumeContinuation frame;
            int label;
            // The passed frame is reused only when it is of this method's kind and the sign bit of
            // its label is set, which marks a resume. Subtracting Integer.MIN_VALUE clears that
            // bit to recover the state. Any other continuation is wrapped in a new frame.
            if (continuation instanceof HatchResumeContinuation
                    && (frame = (HatchResumeContinuation) continuation).kind == 76
                    && ((label = frame.label) & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = HatchResumeContinuation.create(repository, continuation, 76);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            // Stays true unless a known error code or status matches. It becomes the unexpected
            // flag of the thrown CaptureException.
            boolean unexpectedFailure = true;
            send: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CommonHelpers.resumeBeforeInvoke();
                        }
                        ResultUnwrapper2.throwOnFailure(result);
                        break send;
                    }
                    request = (HttpRequest) frame.saved;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    frame.saved = request;
                    frame.label = 1;
                    if (ensureConnected(repository, frame) == suspended) {
                        return suspended;
                    }
                }
                HatchNetworkClient client = repository.networkClient;
                // State 2 is recorded before send, so a suspended send resumes directly at
                // response handling.
                HatchResumeContinuation.advance(frame, 2);
                result = client.send(request, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            HttpResponse response = (HttpResponse) result;
            if (!response.isSuccessful()) {
                Boolean retryable = null;
                Object parsed;
                // Reading the error object is best effort. An unparsable body, a non-object body,
                // or an error field that is missing or not an object all leave error null, and
                // then the status code decides.
                try {
                    JsonElement body = HttpResponse.bodyJson(response);
                    JsonElement errorElement;
                    if (body instanceof JsonObject) {
                        errorElement = ((JsonObject) body).get("error");
                    } else {
                        errorElement = null;
                    }
                    if (errorElement instanceof JsonObject) {
                        parsed = (JsonObject) errorElement;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable e) {
                    parsed = FailureFactory.of(e);
                }
                // A parse failure comes back as a FailureMarker and is treated the same as having
                // no error object.
                JsonObject error = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                String code;
                JsonElement retryableElement;
                if (error != null) {
                    code = JsonFieldReader.getString("code", error);
                    retryableElement = error.get("retryable");
                } else {
                    code = null;
                    retryableElement = null;
                }
                // retryable is read only from a primitive field. When the field is absent or not a
                // primitive, it stays null.
                if (retryableElement instanceof JsonPrimitive) {
                    retryable = JsonCasts.booleanOrNull((JsonPrimitive) retryableElement);
                }
                ConnectorTitle operation;
                // A known code takes priority over the status. For example, capture_conflict gives
                // CAPTURE_CONFLICT with unexpected false, while an unlisted code such as
                // capture_timeout gives CAPTURE_FAILED with unexpected true, even on status 409.
                if (code != null) {
                    switch (code) {
                        case "capture_invalid":
                            operation = ConnectorTitle.CAPTURE_INVALID;
                            unexpectedFailure = false;
                            break;
                        case "capture_credit_card_rejected":
                            operation = ConnectorTitle.CAPTURE_CREDIT_CARD_REJECTED;
                            unexpectedFailure = false;
                            break;
                        case "capture_conflict":
                            operation = ConnectorTitle.CAPTURE_CONFLICT;
                            unexpectedFailure = false;
                            break;
                        default:
                            operation = ConnectorTitle.CAPTURE_FAILED;
                            break;
                    }
                } else {
                    // Without a code, the status decides. 400 maps to CAPTURE_INVALID, 404 to
                    // CAPTURE_FAILED with unexpected false, and 409 to CAPTURE_CONFLICT. Any other
                    // status, such as 500, gives CAPTURE_FAILED with unexpected true.
                    int status = response.statusCode;
                    if (status == 400) {
                        operation = ConnectorTitle.CAPTURE_INVALID;
                        unexpectedFailure = false;
                    } else if (status == 404) {
                        operation = ConnectorTitle.CAPTURE_FAILED;
                        unexpectedFailure = false;
                    } else if (status == 409) {
                        operation = ConnectorTitle.CAPTURE_CONFLICT;
                        unexpectedFailure = false;
                    } else {
                        operation = ConnectorTitle.CAPTURE_FAILED;
                    }
                }
                boolean unexpected = BooleanHelpers.of(unexpectedFailure);
                throw new CaptureException(operation, retryable, unexpected);
            }
            // Only a successful response reaches decodeResult.
            return decodeResult(response.body);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same connect-then-send states as executeCapture. A failed response is not mapped to
     * a CaptureException; it is handed to HttpResponse.ensureSuccess, and the body is decoded only
     * after that call returns. fetchAllCredentials and listConnectedConnectors use this path.
     */
    public static final Object executeRequest(HttpRequest request, HatchCredentialsRepository repository,
            Continuation continuation) {
        SuspendResumeContinuation frame;
        int label;
        if (continuation instanceof SuspendResumeContinuation
                && (frame = (SuspendResumeContinuation) continuation).stateIndex == 50
                && ((label = frame.stateFlags) & 0x80000000) != 0) {
            frame.stateFlags = label - Integer.MIN_VALUE;
        } else {
            frame = SuspendResumeContinuation.create(repository, continuation, 50);
        }
        Object result = frame.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.stateFlags;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CommonHelpers.resumeBeforeInvoke();
                }
                ResultUnwrapper2.throwOnFailure(result);
                HttpResponse response = (HttpResponse) result;
                response.ensureSuccess();
                return decodeResult(response.body);
            }
            request = (HttpRequest) frame.saved;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            frame.saved = request;
            frame.stateFlags = 1;
            if (ensureConnected(repository, frame) == suspended) {
                return suspended;
            }
        }
        HatchNetworkClient client = repository.networkClient;
        // State 2 is recorded before sending, so a suspended send resumes at the response branch
        // above.
        SuspendResumeContinuation.advance(null, repository, frame, 2);
        result = client.send(request, frame);
        if (result == suspended) {
            return suspended;
        }
        HttpResponse response = (HttpResponse) result;
        response.ensureSuccess();
        return decodeResult(response.body);
    }

    /**
     * Runs block on the repository dispatcher through withContext, wrapped in a FlowEffectA that
     * also carries the operation title and the isCapture flag. The context switch yields a
     * ResultBox, and the value in it is returned on both the direct and the resumed path.
     */
    public static final Object runOperation(ConnectorTitle operation, HatchCredentialsRepository repository,
            Continuation continuation, Function1 block, boolean isCapture) {
        RunOperationContinuation frame;
        int label;
        if (continuation instanceof RunOperationContinuation
                && (frame = (RunOperationContinuation) continuation).kind == 8
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RunOperationContinuation(repository, continuation, 8);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            // The dispatcher comes from the repository, so every public operation runs on the same
            // work context.
            WorkContext context = repository.dispatcher;
            FlowEffectA task = new FlowEffectA(block, operation, null, 16, isCapture);
            RunOperationContinuation.advance(frame, 1, isCapture);
            result = Dispatching.withContext(frame, context, task);
            if (result == suspended) {
                return suspended;
            }
        }
        return ((ResultBox) result).value;
    }

    /**
     * Posts an empty JSON object to the connectors endpoint and keeps entries whose connected flag
     * is true. For example, [{name:a, connected:true, hosts:[h1,h2]}, {name:b, connected:false}]
     * yields one ConnectorInfo with name a and host h1.
     */
    public static final Object listConnectedConnectors(HatchCredentialsRepository repository,
            Continuation continuation) {
        HatchSuspendDispatch frame;
        int label;
        if (continuation instanceof HatchSuspendDispatch
                && (frame = (HatchSuspendDispatch) continuation).kind == 51
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchSuspendDispatch.create(repository, continuation, 51);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HttpRequest request = buildPostRequest(ApprovalHistoryConstants.CONNECTORS,
                    MessagingHelpers.newObjectBuilder().build());
            frame.label = 1;
            result = executeRequest(request, repository, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // A connectors field that is missing or not an array yields an empty list, and the method
        // returns an empty result.
        List connectors = getObjectList("connectors", (JsonObject) result);
        ArrayList connected = CollectionFactory.newArrayList();
        for (Object connector : connectors) {
            if (JsonFieldReader.getBoolean("connected", (JsonObject) connector)) {
                connected.add(connector);
            }
        }
        ArrayList infos = ListCopier.sizedFor(connected);
        for (JsonObject connector : (ArrayList<JsonObject>) connected) {
            String name = JsonFieldReader.getString("name", connector);
            String host = "";
            // A missing name becomes an empty string. A hosts list with no first string leaves
            // host empty, and when there are several hosts only the first is kept.
            if (name == null) {
                name = "";
            }
            String firstHost = CollectionHelpers.firstOrNull(JsonFieldReader.getList("hosts", connector));
            if (firstHost != null) {
                host = firstHost;
            }
            ConnectorInfo info = new ConnectorInfo();
            info.name = name;
            info.host = host;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            infos.add(info);
        }
        return infos;
    }

    /**
     * Runs before every request. A closed repository fails at once with CancellationException.
     * Unless the noise client is already active, the call waits on awaitConnection and passes a
     * suspension marker straight back. It returns Unit when sending may proceed.
     */
    public static final Object ensureConnected(HatchCredentialsRepository repository, Continuation continuation) {
        if (repository.closed) {
            throw new CancellationException("Credentials repository closed");
        }
        HatchNetworkClient client = repository.networkClient;
        if (!HatchNoiseNetworkClient.isNoiseActive(client)) {
            Object result = client.awaitConnection(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    // Pages through the browser credentials until no next cursor is returned.
    public static final Object fetchAllCredentials(HatchCredentialsRepository repository, Continuation continuation) {
        RepositorySuspendDispatch frame;
        int label;
        if (continuation instanceof RepositorySuspendDispatch
                && (frame = (RepositorySuspendDispatch) continuation).kind == 16
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositorySuspendDispatch(repository, continuation, 16);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Set seenCursors;
        List credentials;
        // State 0 builds and sends the first page request. State 1 resumes with a page and
        // restores the collected list and the seen cursor set that were saved in the frame before
        // suspending.
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            seenCursors = (Set) frame.savedSet;
            credentials = (List) frame.savedList;
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            credentials = CollectionFactory.newArrayList();
            seenCursors = CommonHelpers.newHashSet();
            Object cursor = null;
            // Each page asks for at most 200 browser credentials. The linked map keeps insertion
            // order, so a cursor, when present, comes after the fixed pairs.
            AbstractMap query = MapFactory.linkedMapOf(
                    PairArrays.of("limit", "200", Pairs.of("credential_type", "browser")));
            if (cursor != null) {
                query.put("cursor", cursor);
            }
            String path = ApprovalHistoryConstants.HATCH_CREDENTIALS_CATALOG;
            HttpRequest request = new HttpRequest(null, null, path, null, query, null, 4090, 0L, 0L, 0L, false, false);
            // The collected list and cursor set are stored in the frame because a suspended
            // request drops the local variables.
            frame.savedList = credentials;
            frame.savedSet = seenCursors;
            frame.savedCursor = null;
            frame.savedResponse = null;
            frame.label = 1;
            result = executeRequest(request, repository, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // Each pass converts one page and then either returns or requests the next one. The loop
        // repeats while requests finish without suspending. After a suspended request, state 1
        // re-enters the loop with the new page.
        do {
            JsonObject page = (JsonObject) result;
            for (JsonObject item : (List<JsonObject>) getObjectList("items", page)) {
                List origins = JsonFieldReader.getList("origins", item);
                // An item with no first origin string gets an empty origin, and a missing id
                // becomes an empty string.
                String origin = CollectionHelpers.firstOrNull(origins);
                if (origin == null) {
                    origin = "";
                }
                String id = JsonFieldReader.getString("id", item);
                if (id == null) {
                    id = "";
                }
                // host is the part that hostFromUrl extracts from the first origin. When that is
                // null or blank, the raw origin is used.
                String host = ComposeHelpers.parseHost(origin);
                if (host == null || StringUtils.isBlank(host)) {
                    host = origin;
                }
                String credentialLabel = JsonFieldReader.getString("label", item);
                boolean available = JsonFieldReader.getBoolean("available", item);
                // Every origins entry is kept in order except those that stringOrNull maps to
                // null.
                ArrayList originList = CollectionFactory.newArrayList();
                Iterator iterator = origins.iterator();
                while (iterator.hasNext()) {
                    String value = JsonFieldReader.stringOrNull(CollectionFactory.next(iterator));
                    if (value != null) {
                        originList.add(value);
                    }
                }
                credentials.add(new CredentialSummary(id, host, credentialLabel, originList, available));
            }
            // A missing next_cursor ends paging and returns the items of all pages fetched so far,
            // in page order.
            String nextCursor = JsonFieldReader.getString("next_cursor", page);
            if (nextCursor == null) {
                return credentials;
            }
            // A repeated cursor would fetch the same pages forever, so paging stops with an error
            // instead. For example, next_cursor values c1, c2, then c1 again fail on the third
            // page, before a fourth request is sent.
            if (!seenCursors.add(nextCursor)) {
                throw CommonHelpers.illegalState();
            }
            AbstractMap query = MapFactory.linkedMapOf(
                    PairArrays.of("limit", "200", Pairs.of("credential_type", "browser")));
            if (nextCursor != null) {
                query.put("cursor", nextCursor);
            }
            String path = ApprovalHistoryConstants.HATCH_CREDENTIALS_CATALOG;
            HttpRequest request = new HttpRequest(null, null, path, null, query, null, 4090, 0L, 0L, 0L, false, false);
            frame.savedList = credentials;
            frame.savedSet = seenCursors;
            frame.savedCursor = null;
            frame.savedResponse = null;
            frame.label = 1;
            result = executeRequest(request, repository, frame);
        } while (result != suspended);
        return suspended;
    }

    // Under the mutex, returns a still valid cached list when allowed, otherwise refetches and caches the result.
    public static final Object loadCredentials(HatchCredentialsRepository repository, Continuation continuation,
            boolean allowCached) {
        try {
            LoadCredentialsContinuation frame;
            if (continuation instanceof LoadCredentialsContinuation
                    && (((LoadCredentialsContinuation) continuation).label & 0x80000000) != 0) {
                frame = (LoadCredentialsContinuation) continuation;
                frame.label = frame.label - Integer.MIN_VALUE;
            } else {
                frame = new LoadCredentialsContinuation(repository, continuation);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.label;
            Mutex mutex;
            long epoch;
            // States 0 and 1 share the cache check. State 0 reads snapshotVersion and locks the
            // mutex, and state 1 resumes after the mutex was acquired, restoring the saved inputs.
            // State 2 resumes with the fetched list.
            if (label == 0 || label == 1) {
                long versionAtStart;
                int lockState;
                if (label == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    synchronized (repository.lock) {
                        // versionAtStart is taken before waiting on the mutex, so only a snapshot
                        // stored after this call began can satisfy the check below.
                        versionAtStart = repository.snapshotVersion;
                    }
                    mutex = repository.mutex;
                    frame.L$0 = mutex;
                    frame.Z$0 = allowCached;
                    frame.J$0 = versionAtStart;
                    frame.I$0 = 0;
                    frame.label = 1;
                    if (mutex.lock(null, frame) == suspended) {
                        return suspended;
                    }
                    lockState = 0;
                } else {
                    lockState = frame.I$0;
                    versionAtStart = frame.J$0;
                    allowCached = frame.Z$0;
                    mutex = MessagingHelpers.castAfterResume(frame.L$0, result);
                }
                List cached;
                try {
                    synchronized (repository.lock) {
                        CredentialSnapshot snapshot = repository.cachedSnapshot;
                        // A cached snapshot counts only when its epoch is current and its version
                        // is newer than versionAtStart, which means a load that finished while
                        // this call waited. For example, with versionAtStart 3, a matching-epoch
                        // snapshot at version 4 is reused, but one at version 3 is ignored and a
                        // fetch runs.
                        if (snapshot != null
                                && (snapshot.epoch != repository.cacheEpoch || snapshot.version <= versionAtStart)) {
                            snapshot = null;
                        }
                        cached = snapshot != null ? snapshot.items : null;
                    }
                } catch (Throwable e) {
                    // Every exit before the final unlock releases the mutex itself, so a failure
                    // at any step leaves it unlocked.
                    mutex.unlock(null);
                    throw e;
                }
                // With allowCached false, the fetch always runs, even when a fresh snapshot
                // exists.
                if (allowCached && cached != null) {
                    mutex.unlock(null);
                    return cached;
                }
                try {
                    synchronized (repository.lock) {
                        // The epoch is captured before fetching, so an invalidateCache that
                        // happens during the fetch can be detected at store time.
                        epoch = repository.cacheEpoch;
                    }
                    frame.L$0 = mutex;
                    frame.L$1 = null;
                    frame.Z$0 = allowCached;
                    frame.J$0 = versionAtStart;
                    frame.I$0 = lockState;
                    frame.I$1 = 0;
                    frame.J$1 = epoch;
                    frame.label = 2;
                    result = fetchAllCredentials(repository, frame);
                } catch (Throwable e) {
                    mutex.unlock(null);
                    throw e;
                }
                if (result == suspended) {
                    return suspended;
                }
            } else if (label == 2) {
                epoch = frame.J$1;
                mutex = (Mutex) frame.L$0;
                try {
                    // A failed fetch is rethrown after the mutex is released.
                    ResultUnwrapper2.throwOnFailure(result);
                } catch (Throwable e) {
                    mutex.unlock(null);
                    throw e;
                }
            } else {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            List list;
            try {
                list = (List) result;
                synchronized (repository.lock) {
                    // The list is stored only if the repository is still open and no invalidation
                    // has happened since the epoch was captured. Otherwise it is still returned
                    // but not cached or emitted. For example, if epoch 5 is captured and
                    // invalidateCache raises cacheEpoch to 6 during the fetch, nothing is stored.
                    if (!repository.closed && epoch == repository.cacheEpoch) {
                        // Each stored snapshot gets the next version number, which later loads
                        // compare against their own start version.
                        long version = repository.snapshotVersion += 1L;
                        CredentialSnapshot snapshot = repository.cachedSnapshot = new CredentialSnapshot(epoch, version,
                                list);
                        repository.snapshotFlow.emit(snapshot.published);
                    }
                }
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }
            mutex.unlock(null);
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts each element of the array under key with JsonCasts.asJsonObject, keeping order. A
     * value that is missing or not an array gives the shared EmptyList, which the callers here
     * only iterate.
     */
    public static final List getObjectList(String key, JsonObject object) {
        Object value = object.get(key);
        List list;
        if (value instanceof JsonArray) {
            JsonArray array = (JsonArray) value;
            ArrayList objects = ListCopier.sizedFor(array);
            list = objects;
            Iterator iterator = array.iterator();
            while (iterator.hasNext()) {
                objects.add(JsonCasts.asJsonObject(CoreHelpers.nextJsonElement(iterator)));
            }
            return list;
        }
        list = EmptyList.INSTANCE;
        return list;
    }

    // Unwraps an optional {"ok", "result"} envelope; an empty body gives an empty object.
    public static final JsonObject decodeResult(byte[] body) {
        JsonObject object;
        // A zero-length body skips parsing and gives an empty object. Examples:
        // {"ok":true,"result":{"id":"x"}} gives {"id":"x"}; {"id":"x"} with no ok key is returned
        // whole; {"ok":false} throws; {"ok":true} without an object result gives an empty object.
        if (body.length != 0) {
            object = JsonCasts.asJsonObject(JsonCodec.DEFAULT.parse(ComposeHelpers.decodeBytes(body)));
            if (object.get("ok") == null) {
                return object;
            }
            if (!JsonFieldReader.getBoolean("ok", object)) {
                throw CommonHelpers.illegalState();
            }
            Object result = object.get("result");
            if (result instanceof JsonObject) {
                return (JsonObject) result;
            }
        }
        object = MessagingHelpers.newObjectBuilder().build();
        return object;
    }

    /**
     * Raising cacheEpoch makes the current snapshot unusable for loadCredentials and stops any
     * load already fetching from storing its result. The version flow is then increased with a
     * compare-and-set retry, so concurrent calls each add exactly one. Finally a detached task is
     * launched in the repository scope.
     */
    public static final void invalidateCache(HatchCredentialsRepository repository) {
        synchronized (repository.lock) {
            repository.cacheEpoch += 1L;
        }
        MutableStateFlow flow = repository.versionFlow;
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, CollectionFactory.toLong(value) + 1L));
        ChangeRegistry.launchDetached(repository, repository.scope, 88);
    }

    /**
     * Applies transform to the cached items and republishes them while lock is held. Epoch and
     * version are kept unchanged, so the edited snapshot does not look newer to the version check
     * in loadCredentials. Nothing happens when no snapshot exists or the repository is closed.
     */
    public static final void updateCache(HatchCredentialsRepository repository, Function1 transform) {
        synchronized (repository.lock) {
            CredentialSnapshot snapshot = repository.cachedSnapshot;
            if (snapshot != null && !repository.closed) {
                long epoch = snapshot.epoch;
                long version = snapshot.version;
                // transform runs inside the synchronized block, so every other cache access waits
                // until it returns.
                List items = (List) transform.invoke(snapshot.items);
                CredentialSnapshot updated = repository.cachedSnapshot = new CredentialSnapshot(epoch, version, items);
                repository.snapshotFlow.emit(updated.published);
            }
        }
    }

    /**
     * Builds a ConnectorDataLoader from the update, id, username and password, and runs it under
     * the UPDATE title with isCapture false.
     */
    public final Object updateCredential(CredentialUpdate credential, String credentialId, String username,
            String password, Continuation continuation) {
        RepositorySuspendDispatch frame;
        int label;
        if (continuation instanceof RepositorySuspendDispatch
                && (frame = (RepositorySuspendDispatch) continuation).kind == 17
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositorySuspendDispatch(this, continuation, 17);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.UPDATE;
            ConnectorDataLoader block = new ConnectorDataLoader(credential, this, username, password, credentialId,
                    null);
            RepositorySuspendDispatch.advance(frame, 1);
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Runs the capture block under the CAPTURE_FAILED title with isCapture true. The block sends
     * through executeCapture, so an error response arrives as a CaptureException.
     */
    public final Object captureCredential(String pageUrl, String username, String password, String idempotencyKey,
            String captureAuthorization, String sessionId, Continuation continuation, boolean persist) {
        CaptureContinuation frame;
        int label;
        if (continuation instanceof CaptureContinuation
                && (frame = (CaptureContinuation) continuation).kind == 2
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CaptureContinuation(this, continuation, 2);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.CAPTURE_FAILED;
            HatchCredentialsRepository$capture$2 block = new HatchCredentialsRepository$capture$2(this, pageUrl,
                    idempotencyKey, captureAuthorization, sessionId, username, password, null, persist);
            // The frame fields for the inputs, including the password, are set to null before the
            // call can suspend. Only persist stays in the frame, because the block already holds
            // its own copies.
            frame.pageUrl = null;
            frame.username = null;
            frame.password = null;
            frame.idempotencyKey = null;
            frame.captureAuthorization = null;
            frame.sessionId = null;
            frame.persist = persist;
            frame.label = 1;
            value = runOperation(operation, this, frame, block, true);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Runs a HatchRepositoryContinuation for the given id under the LOAD title.
     */
    public final Object loadCredential(String credentialId, Continuation continuation) {
        HatchResumeContinuation frame;
        int label;
        if (continuation instanceof HatchResumeContinuation
                && (frame = (HatchResumeContinuation) continuation).kind == 77
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchResumeContinuation.create(this, continuation, 77);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.LOAD;
            HatchRepositoryContinuation block = new HatchRepositoryContinuation(this, credentialId, null, 13);
            frame.saved = null;
            frame.label = 1;
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Runs a ConnectorActionContinuation for the id under the DELETE title. fetchCredentialDetails
     * and disconnectCredential use the same block class with a different last argument.
     */
    public final Object deleteCredential(String credentialId, Continuation continuation) {
        HatchResumeContinuation frame;
        int label;
        if (continuation instanceof HatchResumeContinuation
                && (frame = (HatchResumeContinuation) continuation).kind == 78
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchResumeContinuation.create(this, continuation, 78);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.DELETE;
            ConnectorActionContinuation block = new ConnectorActionContinuation(this, credentialId, null, 9);
            frame.saved = null;
            frame.label = 1;
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Same block class as deleteCredential, run under the LOAD title.
     */
    public final Object fetchCredentialDetails(String credentialId, Continuation continuation) {
        HatchResumeContinuation frame;
        int label;
        if (continuation instanceof HatchResumeContinuation
                && (frame = (HatchResumeContinuation) continuation).kind == 79
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchResumeContinuation.create(this, continuation, 79);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.LOAD;
            ConnectorActionContinuation block = new ConnectorActionContinuation(this, credentialId, null, 10);
            frame.saved = null;
            frame.label = 1;
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Same block class as deleteCredential, run under the DISCONNECT title.
     */
    public final Object disconnectCredential(String credentialId, Continuation continuation) {
        HatchResumeContinuation frame;
        int label;
        if (continuation instanceof HatchResumeContinuation
                && (frame = (HatchResumeContinuation) continuation).kind == 80
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchResumeContinuation.create(this, continuation, 80);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.DISCONNECT;
            ConnectorActionContinuation block = new ConnectorActionContinuation(this, credentialId, null, 11);
            frame.saved = null;
            frame.label = 1;
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Runs a ModelLambda block under the LOAD title. listConnectorStatuses follows the same path
     * with a different last argument.
     */
    public final Object listConnectors(Continuation continuation) {
        HatchSuspendDispatch frame;
        int label;
        if (continuation instanceof HatchSuspendDispatch
                && (frame = (HatchSuspendDispatch) continuation).kind == 50
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchSuspendDispatch.create(this, continuation, 50);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.LOAD;
            ModelLambda block = ModelLambda.create(this, null, 46);
            frame.label = 1;
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    public final Object listConnectorStatuses(Continuation continuation) {
        HatchSuspendDispatch frame;
        int label;
        if (continuation instanceof HatchSuspendDispatch
                && (frame = (HatchSuspendDispatch) continuation).kind == 52
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = HatchSuspendDispatch.create(this, continuation, 52);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object value;
        if (state != 0) {
            if (state != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            value = ResultUnwrapper.unwrap(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            ConnectorTitle operation = ConnectorTitle.LOAD;
            ModelLambda block = ModelLambda.create(this, null, 47);
            frame.label = 1;
            value = runOperation(operation, this, frame, block, false);
            if (value == suspended) {
                return suspended;
            }
        }
        return value;
    }

    /**
     * Sets closed first, so later ensureConnected calls fail and any store step still pending is
     * skipped. It then clears the snapshot and emits null while lock is held, so observers see the
     * cache emptied, and finally cancels the repository scope.
     */
    @Override
    public void close() {
        this.closed = true;
        synchronized (this.lock) {
            this.cachedSnapshot = null;
            this.snapshotFlow.emit(null);
        }
        ContextRunner.cancel(null, this.scope);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails and checked throwables pass through undeclared.
        // The RuntimeException return type exists only so that callers can write throw in front of
        // the call.
        throw (T) thrown;
    }
}

/*
 * Sends authenticated requests to control-plane endpoints as suspending calls. sendRequest checks
 * that a token provider exists and delegates to executeRequest. executeRequest fetches a token,
 * builds the full URL from the base prefix and the endpoint path, attaches Authorization and
 * Accept-Language headers, and runs the request through the shared HttpClient. Both methods are
 * continuation state machines: before each suspension they store the values needed afterward in
 * the continuation and set its label, and a resume restores those values and continues from that
 * step. A 401 response triggers exactly one second attempt with a forced token refresh.
 */
package com.meta.hatch.network.controlplane;

import app.messaging.AcceptLanguageProvider;
import app.messaging.AuthTokenProvider;
import app.messaging.ByteSource;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationImpl0;
import app.messaging.ControlPlaneException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ExecuteRequestContinuation;
import app.messaging.HatchEndpoint;
import app.messaging.HttpClient;
import app.messaging.HttpRequest2;
import app.messaging.MapFactory2;
import app.messaging.Pair2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;
import app.messaging.UiHelpers2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class HatchControlPlaneClient {
    /**
     * Every request URL is this prefix concatenated with HatchEndpoint.path, with nothing inserted
     * between them.
     */
    private static final String BASE_URL = "https://control-plane.example/api/";
    public final HttpClient transport;
    /**
     * May be null; sendRequest refuses to run without it, while executeRequest takes its provider
     * as an argument instead of reading this field.
     */
    public final AuthTokenProvider tokenProvider;

    public HatchControlPlaneClient(AuthTokenProvider tokenProvider, HttpClient httpClient) {
        this.transport = httpClient;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Runs one request as a suspend step. Step 0 saves method, body, body provider, URL, header
     * array and client into the continuation, sets label 1 and asks the provider for a token,
     * honouring forceRefresh; step 1 restores them once the token arrives. The header array then
     * gets the Bearer token in slot 0 and the current Accept-Language in slot 1, the saved slots
     * are cleared, label becomes 2 and the request executes. A resume at label 2 returns the
     * execute result after rethrowing any stored failure.
     */
    public static final Object executeRequest(AuthTokenProvider authTokenProvider,
            HatchControlPlaneClient hatchControlPlaneClient, HatchEndpoint hatchEndpoint, String method, String body,
            Continuation continuation, Function0 bodyProvider, boolean forceRefresh) throws ControlPlaneException {
        Function0 savedBodyProvider = bodyProvider;
        String savedBody = body;
        String savedMethod = method;
        ExecuteRequestContinuation state;
        resume: {
            // Reuse the caller's continuation when resuming this call
            if (continuation instanceof ExecuteRequestContinuation) {
                state = (ExecuteRequestContinuation) continuation;
                int label = state.label;
                // A set sign bit marks a resume of this same call; subtracting Integer.MIN_VALUE
                // clears it, so a stored 0x80000001 becomes label 1.
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other continuation is the caller's own, so it is wrapped and the call starts at
            // label 0.
            state = new ExecuteRequestContinuation(continuation);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        HttpClient httpClient;
        String url;
        Object[] headerSlots;
        Object headerName;
        int headerIndex;
        Pair2[] headers;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Any label other than 0, 1 or 2 means the continuation was resumed in a state
                    // this method never sets.
                    throw CoroutineUtils.invalidState();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return result;
            }
            headerIndex = state.I$0;
            forceRefresh = state.Z$0;
            headerName = state.L$10;
            headerSlots = (Object[]) state.L$9;
            httpClient = (HttpClient) state.L$8;
            headers = (Pair2[]) state.L$7;
            url = (String) state.L$6;
            savedBodyProvider = (Function0) state.L$5;
            savedBody = (String) state.L$4;
            savedMethod = UiHelpers2.castNonNullString(state.L$3, result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            httpClient = hatchControlPlaneClient.transport;
            url = StringFormatter3.concat(BASE_URL, hatchEndpoint.path);
            headers = new Pair2[2];
            headerSlots = headers;
            state.L$0 = null;
            state.L$1 = null;
            state.L$2 = null;
            state.L$3 = method;
            state.L$4 = body;
            state.L$5 = bodyProvider;
            state.L$6 = url;
            state.L$7 = headerSlots;
            state.L$8 = httpClient;
            state.L$9 = headerSlots;
            headerName = "Authorization";
            state.L$10 = "Authorization";
            state.Z$0 = forceRefresh;
            headerIndex = 0;
            state.I$0 = 0;
            state.label = 1;
            // Returns COROUTINE_SUSPENDED if the token is not ready yet; the call then resumes at
            // label 1 with the token as the result.
            result = authTokenProvider.fetchToken(forceRefresh, state);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The token result is concatenated as text after "Bearer ", so token abc gives the header
        // value "Bearer abc".
        UiHelpers2.storePair(headerName, Strings2.concatStrings("Bearer ", result), headerSlots, headerIndex);
        UiHelpers2.storePair("Accept-Language", AcceptLanguageProvider.INSTANCE.getCurrent(), headers, 1);
        Map mapOfPairs = MapFactory2.mapOf(headers);
        HttpRequest2 httpRequest = new HttpRequest2(url, savedMethod, savedBody, mapOfPairs, savedBodyProvider, 1048576L,
                60000L, false, true, false);
        // References are dropped before the final suspension so the continuation does not keep the
        // request data alive while the response is awaited.
        state.L$0 = null;
        state.L$1 = null;
        state.L$2 = null;
        state.L$3 = null;
        state.L$4 = null;
        state.L$5 = null;
        state.L$6 = null;
        state.L$7 = null;
        state.L$8 = null;
        state.L$9 = null;
        state.L$10 = null;
        state.Z$0 = forceRefresh;
        state.label = 2;
        // Whether execute finishes at once or suspends, its value is what this call returns; after
        // a suspension the response arrives through the resume at label 2.
        Object execute = httpClient.execute(httpRequest, state);
        if (execute != coroutineSingletons) {
            return execute;
        }
        return coroutineSingletons;
    }

    /**
     * Sends a request through executeRequest with the cached token, and if the response status is
     * 401 sends it once more with forceRefresh true, returning that second response whatever its
     * status. Label 1 holds the first attempt's inputs in the continuation so the retry can be
     * rebuilt after a resume; label 2 returns the retry's result directly.
     */
    public final Object sendRequest(HatchEndpoint endpoint, String method, String body, Continuation continuation,
            Function0 bodyProvider) {
        try {
            Function0 savedBodyProvider = bodyProvider;
            String savedBody = body;
            String savedMethod = method;
            HatchEndpoint savedEndpoint = endpoint;
            ContinuationImpl0 continuationImpl0;
            int pending;
            // ContinuationImpl0 serves several calls, so kind 1 identifies this one; the sign bit
            // marks a resume and is cleared before dispatch.
            if (continuation instanceof ContinuationImpl0 && (continuationImpl0 = (ContinuationImpl0) continuation).kind == 1
                    && ((pending = continuationImpl0.statusPending) & 0x80000000) != 0) {
                continuationImpl0.statusPending = pending - Integer.MIN_VALUE;
            } else {
                continuationImpl0 = new ContinuationImpl0(this, continuation, 1);
            }
            Object result = continuationImpl0.postResize;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = continuationImpl0.statusPending;
            AuthTokenProvider authTokenProvider;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw CoroutineUtils.invalidState();
                    }
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                }
                authTokenProvider = (AuthTokenProvider) continuationImpl0.preCapture;
                savedBodyProvider = (Function0) continuationImpl0.bufferSize;
                savedBody = (String) continuationImpl0.onFrameDisplayed;
                savedMethod = (String) continuationImpl0.onFrameRendered;
                savedEndpoint = (HatchEndpoint) continuationImpl0.onFrameScheduled;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                authTokenProvider = this.tokenProvider;
                // Checked before any request state is stored, so a missing provider fails
                // immediately with an IllegalStateException.
                if (authTokenProvider == null) {
                    throw CollectionFactory.newIllegalState("Hatch account authentication unavailable");
                }
                // Fields with these names are used as plain storage for the first attempt's
                // inputs, which the retry needs after a resume.
                continuationImpl0.onFrameScheduled = endpoint;
                continuationImpl0.onFrameRendered = method;
                continuationImpl0.onFrameDisplayed = body;
                continuationImpl0.bufferSize = bodyProvider;
                continuationImpl0.preCapture = authTokenProvider;
                continuationImpl0.statusPending = 1;
                result = executeRequest(authTokenProvider, this, endpoint, method, body, continuationImpl0, bodyProvider,
                        false);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ByteSource response = (ByteSource) result;
            result = response;
            // Retry once with a refreshed token when the server rejects the current one
            if (response.statusCode == 401) {
                // The inputs are already back in local variables for the retry, so the stored
                // references can be released before suspending again.
                continuationImpl0.onFrameScheduled = null;
                continuationImpl0.onFrameRendered = null;
                continuationImpl0.onFrameDisplayed = null;
                continuationImpl0.bufferSize = null;
                continuationImpl0.preCapture = null;
                continuationImpl0.savedValue = null;
                continuationImpl0.statusPending = 2;
                result = executeRequest(authTokenProvider, this, savedEndpoint, savedMethod, savedBody, continuationImpl0,
                        savedBodyProvider, true);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased generic cast lets any Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw in front of the call, since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

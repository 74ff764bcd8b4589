/*
 * Asks the backend to wake a VM by POSTing a JSON body with the VM id and retry value, authorised
 * with a bearer token from authProvider. invokeRemote is a suspending call with two resume points:
 * one after the token arrives and one after the HTTP call. The response is never inspected.
 * Whether the call completes or an IOException occurs, the result is Unit.
 */
package com.meta.hatch.discovery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CodecKind;
import app.messaging.CoroutineUtils;
import app.messaging.HatchDispatchLambda;
import app.messaging.HatchWakeVmRequestJsonSerializer;
import app.messaging.HttpClient;
import app.messaging.HttpRequest2;
import app.messaging.LayoutHelpers;
import app.messaging.MapFactory2;
import app.messaging.MultiCallSuspendDispatch;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.RemoteCallHandler;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringFormatter3;
import app.messaging.ThrowingProvider;
import app.messaging.TypeHolder;
import app.messaging.UiHelpers2;

import java.io.IOException;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HatchVmWakeClient implements RemoteCallHandler {
    public HttpClient httpClient;
    /**
     * Always asked with false, so the current token is used, and no refresh or second attempt
     * follows a rejection.
     */
    public ThrowingProvider authProvider;

    /**
     * Sends one wake request for VM id. The request argument becomes the
     * X-Gateway-Connect-Attempt-Id header value, and retry is copied into the body. Returns Unit
     * or the suspension marker, never the server's reply.
     */
    @Override  // app.messaging.RemoteCallHandler
    public Object invokeRemote(String id, String request, Continuation continuation, int retry) {
        Object attemptId = request;
        int matches;
        if (continuation instanceof MultiCallSuspendDispatch) {
            int caseIndex = ((MultiCallSuspendDispatch) continuation).caseIndex;
            matches = 1;
            // Only a continuation tagged 5, as created below, can be resumed here.
            if (caseIndex != 5) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        MultiCallSuspendDispatch state;
        resolved: {
            if (matches != 0) {
                state = (MultiCallSuspendDispatch) continuation;
                int flags = state.resumeFlags;
                // A set sign bit marks a resume, and clearing it gives label 1 or 2.
                if ((flags & 0x80000000) != 0) {
                    state.resumeFlags = flags - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            state = new MultiCallSuspendDispatch(this, continuation, 5);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        done: {
            // An I/O failure ends the call without an error.
            failed: {
                IOException error;
                suspend: {
                    int index;
                    Object headerName;
                    Object[] headerSlots;
                    String method;
                    String url;
                    HttpClient client;
                    Pair2[] headers;
                    Object body;
                    // Label 1 resumes after the token arrives and rebuilds every local from the
                    // saved slots. Label 2 resumes after the HTTP call and just finishes.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw CoroutineUtils.illegalState();
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A failure delivered on resume is caught below and ends the call
                                // like any other IOException.
                                ResultUnwrapper2.unwrap(result);
                                break done;
                            } catch (IOException e) {
                                error = e;
                                break failed;
                            }
                        }
                        // The header array, URL, method, client, body and attempt id all come back
                        // from the state, so the request can be finished after the token call
                        // suspended.
                        index = state.savedIndex;
                        retry = state.resumeIndex;
                        headerName = state.savedNinth;
                        headerSlots = (Object[]) state.savedEighth;
                        method = (String) state.savedSeventh;
                        url = (String) state.savedSixth;
                        client = (HttpClient) state.savedFifth;
                        headers = (Pair2[]) state.savedFourth;
                        body = state.savedThird;
                        attemptId = state.savedSecond;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ResultUnwrapper2.unwrap(result);
                        } catch (IOException e) {
                            error = e;
                            break failed;
                        }
                    } else {
                        ResultUnwrapper2.unwrap(result);
                        CodecKind codec = TypeHolder.type;
                        HatchWakeVmRequestJsonSerializer serializer = HatchWakeVmRequestJsonSerializer.INSTANCE;
                        index = 0;
                        // id must not be null before it goes into the body.
                        Preconditions2.checkNotNull(id, 0);
                        HatchWakeVmRequestJson wakeRequest = new HatchWakeVmRequestJson();
                        wakeRequest.vmId = id;
                        wakeRequest.retry = retry;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The body is encoded once, before the token call, and is saved rather
                        // than rebuilt on resume.
                        byte[] bytes = LayoutHelpers.toBytes(codec.encode(wakeRequest, serializer));
                        try {
                            body = bytes;
                            client = httpClient;
                            url = "https://api.service.example/hatch/vm/wake";
                            method = "POST";
                            // Two header slots: 0 for Authorization and 1 for the attempt id.
                            // headerSlots and headers are the same array, saved under two names.
                            headers = new Pair2[2];
                            headerSlots = headers;
                            headerName = "Authorization";
                            ThrowingProvider provider = authProvider;
                            // Every value needed after the token call is saved in the state,
                            // because local variables do not survive the suspension.
                            state.savedFirst = null;
                            state.savedSecond = request;
                            state.savedThird = body;
                            state.savedFourth = headerSlots;
                            state.savedFifth = client;
                            state.savedSixth = "https://api.service.example/hatch/vm/wake";
                            state.savedSeventh = "POST";
                            state.savedEighth = headerSlots;
                            state.savedNinth = "Authorization";
                            state.resumeIndex = retry;
                            state.savedIndex = 0;
                            state.resumeFlags = 1;
                            result = provider.provideValue(false, state);
                            if (result == suspended) {
                                break suspend;
                            }
                        } catch (IOException e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Slot 0 gets "Bearer " plus the token, so token abc gives "Bearer abc";
                        // slot 1 takes the attempt id.
                        UiHelpers2.storePair(headerName, StringFormatter3.concat("Bearer ", result), headerSlots, index);
                        UiHelpers2.storePair("X-Gateway-Connect-Attempt-Id", attemptId, headers, 1);
                        Map headerMap = MapFactory2.mapOf(headers);
                        HatchDispatchLambda requestBody = HatchDispatchLambda.create(body, 125);
                        // Unlike the discovery GET, this request names application/json as its
                        // content type and carries the encoded body.
                        HttpRequest2 httpRequest = new HttpRequest2(url, method, "application/json", headerMap, requestBody, 65536L, 20000L, true, true, false);
                        // The saved slots are released before the HTTP call, because only the
                        // label is needed when it resumes.
                        MultiCallSuspendDispatch.clearSpills(state, retry);
                        state.resumeFlags = 2;
                        // The HTTP result is not read, so a direct return and a later resume both
                        // end with Unit.
                        if (client.provideSuspended(httpRequest, state) != suspended) {
                            break done;
                        }
                    } catch (IOException e) {
                        error = e;
                        break failed;
                    }
                }
                // Reached only when the token call or the HTTP call suspended.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

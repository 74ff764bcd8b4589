/*
 * Sends one authenticated HTTP request for idea cards and turns the JSON reply into either a
 * result element or a wrapped failure. requestIdeaCards runs as a resumable state machine on a
 * RequestIdeaCardsContinuation. Label 0 is a fresh call, label 1 resumes after
 * ensureAuthenticated, and label 2 resumes after send. Before each suspension, the arguments still
 * needed are parked in the continuation's L$, J$0 and Z$0 slots and restored on resume. A
 * successful body whose ok field is true yields the element from ComposeHelpers.getJsonResult.
 * Every other outcome becomes an IdeaCardsRequestException that is caught and returned through
 * LayoutHelpers.wrapError, while cancellation still propagates.
 */
package com.meta.hatch.ui.ideas.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Authenticated;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineHooks;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyRequestBody;
import kotlin.Result;
import app.messaging.HatchMessageHelpers;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest;
import app.messaging.HttpResponse;
import app.messaging.IdeaCardsRequestException;
import app.messaging.JsonObjectHelpers;
import app.messaging.JsonRequestBodies;
import app.messaging.LayoutHelpers;
import app.messaging.PrimitiveParser;
import app.messaging.RequestBody;
import app.messaging.RequestIdeaCardsContinuation;
import app.messaging.ResponseFieldHelpers;
import app.messaging.ResultUnwrapper2;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class IdeaCardsHttpKt {
    /**
     * Returns COROUTINE_SUSPENDED while waiting, the result element (JsonNull when absent) on
     * success, or a wrapped failure. When z is true, an absent or null result also counts as a
     * failure, and j is forwarded into the HttpRequest unchanged.
     */
    public static final Object requestIdeaCards(HatchNetworkClient hatchNetworkClient, HttpMethod httpMethod, String str, Map map, Continuation continuation, JsonElement jsonElement, long j, boolean z) {
        RequestIdeaCardsContinuation requestIdeaCardsContinuation = null;
        // A RequestIdeaCardsContinuation is reused only when the sign bit of its label is set, and
        // that bit is cleared so the state checks below see the plain number. For example, label
        // 0x80000001 becomes 1. Any other continuation is wrapped in a fresh one that starts at
        // label 0.
        if (continuation instanceof RequestIdeaCardsContinuation) {
            requestIdeaCardsContinuation = (RequestIdeaCardsContinuation) continuation;
            int i = requestIdeaCardsContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                requestIdeaCardsContinuation.label = i - Integer.MIN_VALUE;
            } else {
                requestIdeaCardsContinuation = null;
            }
        }
        if (requestIdeaCardsContinuation == null) {
            requestIdeaCardsContinuation = new RequestIdeaCardsContinuation(continuation);
        }
        Object result = requestIdeaCardsContinuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = requestIdeaCardsContinuation.label;
        // Label 0 is a first entry and labels 1 and 2 are resumptions; any other label throws
        // before work starts.
        if (i2 == 0) {
            ResultUnwrapper2.throwOnFailure(result);
        } else if (i2 != 1 && i2 != 2) {
            throw CoroutineUtils.illegalStateException();
        }
        try {
            // When resuming after send, only z is restored, because the response already sits in
            // result and the other slots were cleared.
            if (i2 == 2) {
                z = requestIdeaCardsContinuation.Z$0;
                ResultUnwrapper2.throwOnFailure(result);
            } else {
                // When resuming after authentication, every argument comes back from its slot and
                // the request is then built exactly as on a first pass.
                if (i2 == 1) {
                    z = requestIdeaCardsContinuation.Z$0;
                    j = requestIdeaCardsContinuation.J$0;
                    jsonElement = (JsonElement) requestIdeaCardsContinuation.L$4;
                    map = (Map) requestIdeaCardsContinuation.L$3;
                    httpMethod = (HttpMethod) requestIdeaCardsContinuation.L$2;
                    str = (String) requestIdeaCardsContinuation.L$1;
                    hatchNetworkClient = (HatchNetworkClient) requestIdeaCardsContinuation.L$0;
                    ResultUnwrapper2.throwOnFailure(result);
                } else if (!(((HatchNoiseNetworkClient) hatchNetworkClient).state.getValue() instanceof Authenticated)) {
                    requestIdeaCardsContinuation.L$0 = hatchNetworkClient;
                    requestIdeaCardsContinuation.L$1 = str;
                    requestIdeaCardsContinuation.L$2 = httpMethod;
                    requestIdeaCardsContinuation.L$3 = map;
                    requestIdeaCardsContinuation.L$4 = jsonElement;
                    requestIdeaCardsContinuation.J$0 = j;
                    requestIdeaCardsContinuation.Z$0 = z;
                    requestIdeaCardsContinuation.label = 1;
                    // If ensureAuthenticated completes without suspending, control falls through
                    // and the request is sent in the same pass.
                    if (hatchNetworkClient.ensureAuthenticated(requestIdeaCardsContinuation) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // A null jsonElement sends EmptyRequestBody; otherwise the element is encoded as a
                // JSON body.
                RequestBody requestBody = (RequestBody) (jsonElement != null ? JsonRequestBodies.jsonBody(jsonElement) : EmptyRequestBody.INSTANCE);
                HttpRequest httpRequest = new HttpRequest(httpMethod, requestBody, str, null, map, null, 4040, j, 0L, 0L, false, false);
                requestIdeaCardsContinuation.L$0 = hatchNetworkClient;
                // The slots not read after send are nulled so the waiting continuation no longer
                // holds the path, method, map or body.
                requestIdeaCardsContinuation.L$1 = null;
                requestIdeaCardsContinuation.L$2 = null;
                requestIdeaCardsContinuation.L$3 = null;
                requestIdeaCardsContinuation.L$4 = null;
                requestIdeaCardsContinuation.J$0 = j;
                requestIdeaCardsContinuation.Z$0 = z;
                requestIdeaCardsContinuation.label = 2;
                result = hatchNetworkClient.send(httpRequest, requestIdeaCardsContinuation);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Both the direct path and a resumption at label 2 arrive here with the response in
            // result.
            HttpResponse httpResponse = (HttpResponse) result;
            CoroutineHooks.afterResume(requestIdeaCardsContinuation);
            Object parsedBody;
            // Parse failures are captured as a failure marker instead of thrown, and a non-object
            // body also becomes null, so both lead to ideas_invalid_response.
            try {
                JsonElement body = HttpResponse.bodyJson(httpResponse);
                parsedBody = body instanceof JsonObject ? (JsonObject) body : null;
            } catch (Throwable th) {
                parsedBody = app.messaging.IteratorUtil.wrapError(th);
            }
            JsonObject jsonObject = (JsonObject) (parsedBody instanceof Result.Failure ? null : parsedBody);
            String code = null;
            Boolean serverRetryable = null;
            // For example, a 200 response with ok true returns its result. A 200 response with ok
            // false, or a non-success status with an object body, leaves code null and falls
            // through to error parsing.
            if (jsonObject == null) {
                code = "ideas_invalid_response";
            } else if (httpResponse.isSuccessful()) {
                Object okField = ResponseFieldHelpers.getOkField(jsonObject);
                JsonPrimitive jsonPrimitive = okField instanceof JsonPrimitive ? (JsonPrimitive) okField : null;
                if (jsonPrimitive != null && HatchMessageHelpers.jsonBooleanEquals(jsonPrimitive, true)) {
                    JsonElement jsonResult = ComposeHelpers.getJsonResult(jsonObject);
                    // With z false any result is accepted, and an absent one becomes JsonNull;
                    // with z true, an absent or JsonNull result sets ideas_missing_result instead.
                    if (!z || (jsonResult != null && !(jsonResult instanceof JsonNull))) {
                        return jsonResult == null ? JsonNull.INSTANCE : jsonResult;
                    }
                    code = "ideas_missing_result";
                }
            }
            // code is still null here only when the body was an object but not a successful ok
            // reply, so jsonObject is non-null.
            if (code == null) {
                // Error details come from the "error" object of the response body
                Object error = jsonObject.get("error");
                JsonObject errorObject = error instanceof JsonObject ? (JsonObject) error : null;
                JsonElement codeElement = errorObject != null ? JsonObjectHelpers.jsonGet("code", errorObject) : null;
                JsonPrimitive codePrimitive = codeElement instanceof JsonPrimitive ? (JsonPrimitive) codeElement : null;
                // A missing error object, a missing or non-primitive code, or null content all
                // default to ideas_request_failed. For example, {"error":{"retryable":true}} gives
                // that code and serverRetryable true.
                if (codePrimitive == null || (code = PrimitiveParser.getPrimitiveContent(codePrimitive)) == null) {
                    code = "ideas_request_failed";
                }
                JsonElement retryableElement = errorObject != null ? JsonObjectHelpers.jsonGet("retryable", errorObject) : null;
                JsonPrimitive retryablePrimitive = retryableElement instanceof JsonPrimitive ? (JsonPrimitive) retryableElement : null;
                if (retryablePrimitive != null) {
                    // serverRetryable stays null when no retryable primitive exists, which keeps
                    // "absent" distinct from false.
                    serverRetryable = PrimitiveParser.getPrimitiveBoolean(retryablePrimitive);
                }
            }
            // This throw is caught by the Exception handler below and returned wrapped; statusCode
            // is recorded even for invalid or missing-result replies.
            IdeaCardsRequestException ideaCardsRequestException = new IdeaCardsRequestException(code);
            ideaCardsRequestException.code = code;
            ideaCardsRequestException.statusCode = httpResponse.statusCode;
            ideaCardsRequestException.serverRetryable = serverRetryable;
            throw ideaCardsRequestException;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            return app.messaging.IteratorUtil.wrapError(e2);
        }
    }
}

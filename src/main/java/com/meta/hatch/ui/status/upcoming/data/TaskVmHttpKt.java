/*
 * Sends one JSON request through a HatchNetworkClient as a suspending call and turns the reply
 * into either the response's result element or a wrapped error. When the client is a noise client
 * that is not yet connected, executeTaskRequest first awaits ensureReady. It then builds an
 * HttpRequest3 from the method, path, params and optional JSON body and executes it. The
 * continuation frame carries every argument across the ensureReady suspension, but only
 * requireBody across execute. A 2xx object reply whose flag element matches true yields its
 * result. Other objects become an HttpError, non-object bodies become an illegal-state error, and
 * cancellation is rethrown instead of wrapped.
 */
package com.meta.hatch.ui.status.upcoming.data;

import app.messaging.AbortException;
import app.messaging.ConnectedState;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.EmptyBody;
import app.messaging.HttpApiCore;
import app.messaging.HttpError;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest3;
import app.messaging.HttpResponse2;
import app.messaging.JsonBodyFactory;
import app.messaging.JsonHelpers;
import app.messaging.JsonObjectHelpers;
import app.messaging.JsonParsers;
import app.messaging.JsonPrimitiveHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.NumberParser3;
import app.messaging.RequestBody;
import app.messaging.ResultHelpers;
import app.messaging.ResultUnwrapper2;
import app.messaging.UploadCallContinuation;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class TaskVmHttpKt {
    // Suspend state machine: label 1 resumes after ensureReady, label 2 after the request is executed.
    public static final Object executeTaskRequest(HatchNetworkClient client, HttpMethod method, String path, Map params,
            Continuation continuation, JsonElement body, boolean requireBody) {
        HatchNetworkClient savedClient = client;
        JsonElement savedBody = body;
        Map savedParams = params;
        HttpMethod savedMethod = method;
        String savedPath = path;
        int reusable;
        // The caller's continuation is reused only when it is an UploadCallContinuation with
        // typeTag 5. Any other kind gets a fresh frame wrapped around it.
        if (continuation instanceof UploadCallContinuation) {
            int typeTag = ((UploadCallContinuation) continuation).typeTag;
            reusable = 1;
            if (typeTag != 5) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        UploadCallContinuation frame;
        resolveFrame: {
            if (reusable != 0) {
                frame = (UploadCallContinuation) continuation;
                int frameLabel = frame.label;
                // A set high bit means this method is being resumed. Subtracting Integer.MIN_VALUE
                // clears the bit, so 0x80000002 becomes label 2. Without the bit, a new frame is
                // made.
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new UploadCallContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        CancellationException cancellation;
        cancelled: {
            Exception failure;
            responseReady: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Only labels 0, 1 and 2 are valid for this method.
                            throw CoroutineUtils.illegalState();
                        }
                        // Label 2 means execute has finished. Only requireBody was kept, so the
                        // response in result goes straight to parsing.
                        requireBody = frame.requireBody;
                        try {
                            ResultUnwrapper2.throwOnFailure(result);
                            break responseReady;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            return ResultHelpers.wrapError(failure);
                        }
                    }
                    // Label 1 means ensureReady has finished. The arguments saved before
                    // suspending are restored, and control falls through to building the request.
                    requireBody = frame.requireBody;
                    savedBody = (JsonElement) frame.body;
                    savedParams = (Map) frame.params;
                    savedMethod = (HttpMethod) frame.method;
                    savedPath = (String) frame.path;
                    savedClient = (HatchNetworkClient) frame.networkClient;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        return ResultHelpers.wrapError(failure);
                    }
                } else {
                    // This check sits outside the try blocks, so a failure carried into a fresh
                    // call propagates instead of being wrapped.
                    ResultUnwrapper2.throwOnFailure(result);
                    try {
                        // A client that is not a HatchNoiseNetworkClient fails this cast. The
                        // resulting exception is caught below and returned wrapped.
                        if (!(((HatchNoiseNetworkClient) client).connectionState.getValue() instanceof ConnectedState)) {
                            // All arguments are stored before ensureReady because it may return
                            // COROUTINE_SUSPENDED, and re-entry at label 1 reads them back from
                            // the frame.
                            frame.networkClient = client;
                            frame.path = path;
                            frame.method = method;
                            frame.params = params;
                            frame.body = body;
                            frame.requireBody = requireBody;
                            frame.label = 1;
                            if (client.ensureReady(frame) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        return ResultHelpers.wrapError(failure);
                    }
                }
                try {
                    // validatePath runs before anything is built. An exception it throws is
                    // returned wrapped, except cancellation.
                    HttpApiCore.validatePath(savedPath);
                    // A null body sends EmptyBody rather than a JSON null.
                    RequestBody requestBody = (RequestBody) (savedBody != null ? JsonBodyFactory.fromElement(savedBody) : EmptyBody.INSTANCE);
                    HttpRequest3 request = new HttpRequest3(savedMethod, requestBody, savedPath, null, savedParams, null, 4072, 0L, 0L, 0L, false, false);
                    // Only requireBody is read again at label 2, so the other references are
                    // cleared and the frame stops holding them during execute.
                    frame.networkClient = null;
                    frame.path = null;
                    frame.method = null;
                    frame.params = null;
                    frame.body = null;
                    frame.requireBody = requireBody;
                    frame.label = 2;
                    result = savedClient.execute(request, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (CancellationException e) {
                    cancellation = e;
                    break cancelled;
                } catch (Exception e) {
                    failure = e;
                    return ResultHelpers.wrapError(failure);
                }
            }
            try {
                HttpResponse2 response = (HttpResponse2) result;
                ContinuationHelpers.applyContext(frame);
                // The body is read as text and parsed. A parse failure lands in the generic catch
                // and is returned wrapped.
                JsonElement parsed = JsonParsers.DEFAULT.parseToJsonElement(JsonHelpers.asString(response.body));
                boolean isObject = parsed instanceof JsonObject;
                JsonPrimitive codePrimitive = null;
                JsonObject responseObject;
                if (isObject) {
                    responseObject = (JsonObject) parsed;
                } else {
                    responseObject = null;
                }
                Exception error;
                // A reply that is not a JSON object, such as an array, fails with "Invalid task
                // response" whatever its status.
                if (responseObject != null) {
                    int statusCode = response.statusCode;
                    // Success needs both a status from 200 to 299 and a flag element that matches
                    // true. For example, status 200 with a false flag, or status 404, falls
                    // through to the error branch.
                    if (200 <= statusCode && statusCode < 300) {
                        Object flag = JsonObjectHelpers.getFlagElement(responseObject);
                        JsonPrimitive flagPrimitive;
                        if (flag instanceof JsonPrimitive) {
                            flagPrimitive = (JsonPrimitive) flag;
                        } else {
                            flagPrimitive = null;
                        }
                        if (flagPrimitive != null ? JsonPrimitiveHelpers.matchesBoolean(flagPrimitive, true) : false) {
                            JsonElement resultElement = JsonHelpers.getResult(responseObject);
                            // With requireBody set, a missing or JSON-null result throws
                            // AbortException into the catches below. Without it, a missing result
                            // is returned as JsonNull.INSTANCE.
                            if (requireBody && (resultElement == null || resultElement instanceof JsonNull)) {
                                error = new AbortException();
                                throw error;
                            }
                            // Success returns the bare element, while every failure path returns
                            // ResultHelpers.wrapError, so callers must tell the two apart.
                            return resultElement == null ? JsonNull.INSTANCE : resultElement;
                        }
                    }
                    // The code comes from error.code only when error is an object and code is a
                    // primitive. Otherwise, or when its content string is null,
                    // "task_request_failed" is used. For example, status 500 with no error object
                    // gives HttpError(500, "task_request_failed").
                    Object errorValue = responseObject.get("error");
                    JsonObject errorObject;
                    if (errorValue instanceof JsonObject) {
                        errorObject = (JsonObject) errorValue;
                    } else {
                        errorObject = null;
                    }
                    JsonElement codeElement;
                    if (errorObject != null) {
                        codeElement = LayoutHelpers.jsonGet("code", errorObject);
                    } else {
                        codeElement = null;
                    }
                    if (codeElement instanceof JsonPrimitive) {
                        codePrimitive = (JsonPrimitive) codeElement;
                    }
                    String code;
                    if (codePrimitive == null || (code = NumberParser3.contentString(codePrimitive)) == null) {
                        code = "task_request_failed";
                    }
                    Integer boxedStatus = ResultHelpers.boxInt(statusCode);
                    error = new HttpError(null, boxedStatus, code, null, null);
                } else {
                    error = CoroutineUtils.illegalState("Invalid task response");
                }
                // Each error built above is thrown here so that it reaches the same catch as parse
                // failures and is wrapped once.
                throw error;
            } catch (CancellationException e) {
                // Cancellation leaves through the cancelled block and is rethrown at the end, so
                // it never becomes a wrapped result.
                cancellation = e;
                break cancelled;
            } catch (Exception e) {
                failure = e;
            }
            return ResultHelpers.wrapError(failure);
        }
        throw cancellation;
    }
}

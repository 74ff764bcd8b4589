/*
 * Fetches the Computer context and sends Computer protocol requests over HatchNetworkClient,
 * running loads on its dispatcher. loadComputerContext and loadContextById each switch to that
 * dispatcher and return the value held by the ErrorExtractor that comes back. DesktopViewModel's
 * refresh reads that value as an ObjectListRecord or a FailureMarker. buildContext maps a parsed
 * ComputerContextJson into that record and resolves relative image paths through
 * resolvePreviewUrl. executeProtocolRequest waits for a connection, sends one request and unwraps
 * the response envelope, returning non-cancellation failures as values.
 */
package com.meta.hatch.ui.status.browser.data;

import app.messaging.ArchiveLoadCoroutine;
import app.messaging.BrowserHelpers;
import app.messaging.BrowserTaskPresentationParser;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import app.ConnectedState;
import kotlin.coroutines.Continuation;
import app.ContinuationHelpers;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.EmptyRequestBody;
import app.messaging.ErrorExtractor;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchUiSuspendLambda;
import app.messaging.HttpError;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest3;
import app.messaging.HttpResponse2;
import app.JsonHelpers;
import app.JsonPrimitives;
import app.messaging.LayoutHelpers;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.ObjectListRecord;
import app.messaging.RequestBody;
import app.RequestBodyFactory;
import app.RequestPaths;
import app.messaging.ResultUnwrapper2;
import app.messaging.SourceDescriptor;
import app.messaging.SuspendDispatchContinuation;
import app.messaging.SuspendResumeContinuation;
import app.messaging.UiHelpers2;

import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchComputerRepository {
    /**
     * Used to check the connection, send requests and resolve preview URLs; executeProtocolRequest
     * casts it to HatchNoiseNetworkClient to read connectionState.
     */
    public HatchNetworkClient networkClient;
    /**
     * Context that both load methods switch to through CoroutineLauncher2.runWithContext.
     */
    public CoroutineContext dispatcher;

    /**
     * Builds the record that refresh publishes, with parsed tasks in listValue and an optional
     * SourceDescriptor in objectValue. Tasks for which the parser returns null are skipped, so the
     * list can be shorter than contextJson.tasks, and an empty input gives an empty list.
     */
    public static final ObjectListRecord buildContext(ComputerContextJson contextJson, HatchComputerRepository hatchComputerRepository) {
        List list = contextJson.tasks;
        ArrayList listA0y = CollectionFactory.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BrowserTaskPresentation browserTaskPresentation = BrowserTaskPresentationParser.parsePresentation(app.messaging.AppointmentEventHelper.nextElement(it));
            if (browserTaskPresentation != null) {
                listA0y.add(browserTaskPresentation);
            }
        }
        DesktopImageJson desktopImageJson = contextJson.image;
        SourceDescriptor descriptor = null;
        resolve: {
            if (desktopImageJson != null) {
                String url = MessagingHelpers2.trim(desktopImageJson.url);
                if (url.length() > 0) {
                    // Relative API paths are turned into absolute preview URLs; other non-HTTP URLs are dropped.
                    if (!LayoutHelpers.startsWithHttps(url) && !url.startsWith("http://")) {
                        if (!url.startsWith("/api/") && !url.startsWith("api/")) {
                            break resolve;
                        }
                        url = resolvePreviewUrl(hatchComputerRepository, url);
                        // A failed resolution drops only the image; the tasks are still returned.
                        if (url == null) {
                            break resolve;
                        }
                    }
                    // Width and height are copied as given, with no range check.
                    int width = desktopImageJson.width;
                    int height = desktopImageJson.height;
                    descriptor = new SourceDescriptor();
                    descriptor.url = url;
                    descriptor.width = width;
                    descriptor.height = height;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        ObjectListRecord record = new ObjectListRecord();
        record.listValue = listA0y;
        record.objectValue = descriptor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    /**
     * Sends one protocol request and returns either the JsonElement found in a successful envelope
     * or a failure value from MessagingHelpers2.createFailure. A CancellationException is rethrown
     * rather than wrapped. The method can suspend twice: while waiting for a connection (label 1)
     * and while sending (label 2).
     */
    public static final Object executeProtocolRequest(HttpMethod httpMethod, HatchComputerRepository hatchComputerRepository, String str, Continuation continuation, JsonElement jsonElement) {
        JsonElement requestBody = jsonElement;
        HttpMethod requestMethod = httpMethod;
        String requestPath = str;
        int reusable;
        // A HatchResumeContinuation is reused only when its $t is 28 and its label has the top bit
        // set; removing that bit restores the label. Any other continuation is wrapped in a new
        // state object.
        if (continuation instanceof HatchResumeContinuation) {
            int tag = ((HatchResumeContinuation) continuation).$t;
            reusable = 1;
            if (tag != 28) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        HatchResumeContinuation state;
        init: {
            if (reusable != 0) {
                state = (HatchResumeContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break init;
                }
            }
            state = new HatchResumeContinuation(hatchComputerRepository, continuation, 28);
        }
        Object objA0M = state.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        CancellationException cancellation;
        cancelled: {
            Exception failure;
            response: {
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            throw CoroutineUtils.invalidStateException();
                        }
                        try {
                            ResultUnwrapper2.throwOnFailure(objA0M);
                            break response;
                        } catch (CancellationException e) {
                            cancellation = e;
                            break cancelled;
                        } catch (Exception e) {
                            failure = e;
                            return MessagingHelpers2.createFailure(failure);
                        }
                    }
                    // Resumed after waiting for the connection: the arguments are read back from
                    // the fields that saveArguments filled in, not from the parameters.
                    requestBody = (JsonElement) state.body;
                    requestMethod = (HttpMethod) state.method;
                    requestPath = (String) state.path;
                    try {
                        ResultUnwrapper2.throwOnFailure(objA0M);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        return MessagingHelpers2.createFailure(failure);
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(objA0M);
                    try {
                        // Saves path, method and body on state before any suspension, so the
                        // label-1 branch can read them back.
                        HatchResumeContinuation.saveArguments(str, httpMethod, jsonElement, state, 1);
                        HatchNetworkClient hatchNetworkClient = hatchComputerRepository.networkClient;
                        Object objConnect;
                        // Only wait for a connection when the client is not connected yet.
                        if (((HatchNoiseNetworkClient) hatchNetworkClient).connectionState.getValue() instanceof ConnectedState
                                || (objConnect = hatchNetworkClient.awaitConnection(state)) != coroutine_suspended) {
                            objConnect = Unit.INSTANCE;
                        }
                        if (objConnect == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        break cancelled;
                    } catch (Exception e) {
                        failure = e;
                        return MessagingHelpers2.createFailure(failure);
                    }
                }
                try {
                    HatchNetworkClient hatchNetworkClient = hatchComputerRepository.networkClient;
                    // The path check runs inside the try, so if it throws, a rejected path becomes
                    // a returned failure rather than an exception.
                    RequestPaths.check(requestPath);
                    // A null jsonElement sends EmptyRequestBody instead of a JSON body.
                    RequestBody body = (RequestBody) (requestBody != null ? RequestBodyFactory.of(requestBody) : EmptyRequestBody.INSTANCE);
                    HttpRequest3 request = new HttpRequest3(requestMethod, body, requestPath, null, null, null, 4076, 0L, 0L, 0L, false, false);
                    // Label 2 is set before sendRequest so that a suspended send resumes into the
                    // response handling below.
                    HatchResumeContinuation.setLabel(state, 2);
                    objA0M = hatchNetworkClient.sendRequest(request, state);
                    if (objA0M == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (CancellationException e) {
                    cancellation = e;
                    break cancelled;
                } catch (Exception e) {
                    failure = e;
                    return MessagingHelpers2.createFailure(failure);
                }
            }
            try {
                HttpResponse2 httpResponse2 = (HttpResponse2) objA0M;
                // Envelope rules: a body that is not a JSON object fails with
                // computer_invalid_response. A successful response whose success flag is the
                // boolean true must carry a non-null result element, or it fails with
                // computer_missing_result. In every other case the code comes from error.code when
                // that is a primitive with content, otherwise it is computer_request_failed.
                ContinuationHelpers.clearSavedState(state);
                JsonElement parsed = HttpResponse2.bodyJson(httpResponse2);
                boolean isObject = parsed instanceof JsonObject;
                JsonPrimitive codePrimitive = null;
                JsonElement found = null;
                JsonObject jsonObject;
                if (isObject) {
                    jsonObject = (JsonObject) parsed;
                } else {
                    jsonObject = null;
                }
                HttpError error;
                if (jsonObject != null) {
                    if (httpResponse2.isSuccessful()) {
                        Object flag = UiHelpers2.successFlag(jsonObject);
                        JsonPrimitive flagPrimitive;
                        if (flag instanceof JsonPrimitive) {
                            flagPrimitive = (JsonPrimitive) flag;
                        } else {
                            flagPrimitive = null;
                        }
                        // A missing or non-primitive flag counts as false, so even a successful
                        // HTTP response then takes the error path.
                        if (flagPrimitive != null ? JsonHelpers.booleanEquals(flagPrimitive, true) : false) {
                            JsonElement resultElement = ComposeHelpers.getJsonResult(jsonObject);
                            if (resultElement != null) {
                                if (!(resultElement instanceof JsonNull)) {
                                    found = resultElement;
                                }
                                if (found != null) {
                                    return found;
                                }
                            }
                            // Reached both when the result element is absent and when it is JSON
                            // null.
                            error = HttpResponse2.createError(httpResponse2, "computer_missing_result");
                            throw error;
                        }
                    }
                    // Example: an unsuccessful response whose object holds error {"code":
                    // "browser_tasks_unavailable"} passes that code to createError, and it is the
                    // one code refresh checks before retrying.
                    Object errorValue = jsonObject.get("error");
                    JsonObject errorObject;
                    if (errorValue instanceof JsonObject) {
                        errorObject = (JsonObject) errorValue;
                    } else {
                        errorObject = null;
                    }
                    JsonElement codeElement;
                    if (errorObject != null) {
                        codeElement = LayoutHelpers.getElement("code", errorObject);
                    } else {
                        codeElement = null;
                    }
                    if (codeElement instanceof JsonPrimitive) {
                        codePrimitive = (JsonPrimitive) codeElement;
                        found = codePrimitive;
                    }
                    String code;
                    // found is set only for a primitive code, so an object or array code, or a
                    // primitive whose content is null, falls back to computer_request_failed.
                    if (found == null || (code = JsonPrimitives.contentOrNull(codePrimitive)) == null) {
                        code = "computer_request_failed";
                    }
                    error = HttpResponse2.createError(httpResponse2, code);
                } else {
                    error = HttpResponse2.createError(httpResponse2, "computer_invalid_response");
                }
                // Thrown only to reach the shared catch below, which turns it into a returned
                // failure value.
                throw error;
            } catch (CancellationException e) {
                cancellation = e;
                break cancelled;
            } catch (Exception e) {
                failure = e;
            }
            return MessagingHelpers2.createFailure(failure);
        }
        // Cancellation from any stage ends up here and is rethrown so that the caller's
        // cancellation carries on.
        throw cancellation;
    }

    /**
     * Returns the absolute URL from the network client. If resolution throws, a
     * CancellationException is rethrown; anything else is logged and null is returned, which makes
     * buildContext drop the image.
     */
    public static final String resolvePreviewUrl(HatchComputerRepository hatchComputerRepository, String relativeOrAbsolutePath) {
        try {
            return hatchComputerRepository.networkClient.resolveUrl(relativeOrAbsolutePath);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            Logger4.logFormat("HatchComputerRepository", "Computer preview URL resolution failed: %s", BrowserHelpers.argsOf(e2));
            return null;
        }
    }

    /**
     * Runs ArchiveLoadCoroutine for id on dispatcher and returns the value held by the
     * ErrorExtractor that comes back. A SuspendDispatchContinuation is reused only when its $t is
     * 83 and its label's top bit is set; otherwise a new one wraps continuation.
     */
    public final Object loadContextById(String id, Continuation continuation) {
        SuspendDispatchContinuation state;
        int label;
        if (continuation instanceof SuspendDispatchContinuation && (state = (SuspendDispatchContinuation) continuation).$t == 83 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SuspendDispatchContinuation.create(this, continuation, 83);
        }
        Object result = state.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.invalidStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            CoroutineContext context = this.dispatcher;
            ArchiveLoadCoroutine block = new ArchiveLoadCoroutine(this, id, null, 48);
            // Label 1 is stored before the switch so that a suspended run resumes at the unwrap
            // below.
            state.argument = null;
            state.label = 1;
            result = CoroutineLauncher2.runWithContext(state, context, block);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return ((ErrorExtractor) result).value;
    }

    /**
     * Same pattern as loadContextById, with HatchUiSuspendLambda as the block and a
     * SuspendResumeContinuation whose $t is 58. Refresh calls this and treats a FailureMarker
     * value as failure and anything else as an ObjectListRecord.
     */
    public final Object loadComputerContext(Continuation continuation) {
        SuspendResumeContinuation state;
        int label;
        if (continuation instanceof SuspendResumeContinuation && (state = (SuspendResumeContinuation) continuation).stateIndex == 58 && ((label = state.stateFlags) & 0x80000000) != 0) {
            state.stateFlags = label - Integer.MIN_VALUE;
        } else {
            state = SuspendResumeContinuation.create(this, continuation, 58);
        }
        Object result = state.savedResult;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.stateFlags;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.invalidStateException();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            CoroutineContext context = this.dispatcher;
            HatchUiSuspendLambda block = new HatchUiSuspendLambda(this, null, 20);
            state.stateFlags = 1;
            result = CoroutineLauncher2.runWithContext(state, context, block);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // The cast expects runWithContext to have finished with an ErrorExtractor; its value is
        // passed on unchanged, whether it holds a success or a failure.
        return ((ErrorExtractor) result).value;
    }
}

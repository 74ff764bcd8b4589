/*
 * Runs file operations against a remote workspace through one shared HatchNetworkClient. Each
 * operation is a resumable state machine: it keeps its locals in a continuation object and returns
 * COROUTINE_SUSPENDED whenever a callee suspends. downloadTo, writeFile, statFile and readFile
 * wrap their work in a block and hand it to runWithDispatcher, which launches the block on the
 * repository's dispatcher and returns its boxed value. uploadFile waits for the client to be
 * ready, POSTs a JSON body and decodes the reply with the caller's deserializer, treating a false
 * ok field or an error object as a rejection. close only raises a volatile flag, which running
 * work checks at fixed points.
 */
package com.meta.hatch.ui.fileviewer.data;

import kotlinx.serialization.KSerializer;

import app.messaging.BoxedResult;
import app.messaging.CharSequenceHelpers;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import app.messaging.ContinuationTracking;
import kotlin.coroutines.CoroutineContext;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DecodingStrategy;
import app.messaging.EncodingStrategy;
import app.messaging.ExtrasSerializer;
import app.messaging.HatchBridge;
import app.messaging.HatchMessageHelpers;
import app.messaging.HatchPathLambda;
import app.messaging.HatchRepositoryContinuation;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchSuspendDispatch;
import app.messaging.HatchSuspendLambda3;
import app.messaging.HatchWriteFileContinuation;
import app.messaging.HatchWriteFileLambda;
import app.messaging.HttpBody;
import app.messaging.HttpError;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest;
import app.messaging.HttpResponse;
import app.messaging.JsonResults;
import app.messaging.JsonSerializerProvider;
import app.messaging.LayoutHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import app.messaging.SuspendResults;
import app.messaging.UiHelpers2;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.coroutines.Continuation;

public final class HatchFileRepository implements Closeable {
    /**
     * Shared by every request; its readiness is awaited before an upload or download is sent.
     */
    public HatchNetworkClient networkClient;
    /**
     * Context on which runWithDispatcher launches every operation's block.
     */
    public CoroutineContext dispatcher;
    /**
     * Volatile so that a close() on another thread is seen at the next check; nothing in this
     * class sets it back to false.
     */
    public volatile boolean closed;

    /**
     * Label 0 is the first entry, label 1 resumes after awaitReady with the four arguments
     * restored, and label 2 resumes with the HttpResponse as result. The method returns either
     * COROUTINE_SUSPENDED or what decoder produces. It throws HttpError for a rejected or
     * non-object reply and IllegalStateException once the repository is closed.
     */
    public static final Object uploadFile(HatchFileRepository hatchFileRepository, Object obj, String str, Continuation continuation, KSerializer typedSerializer, KSerializer responseSerializer) throws HttpError {
        Object requestBody = obj;
        String requestPath = str;
        EncodingStrategy encoder = typedSerializer;
        DecodingStrategy decoder = responseSerializer;
        HatchSuspendDispatch pathRequest;
        int flags;
        // Reuse the caller's state object when this call is being resumed.
        if (continuation instanceof HatchSuspendDispatch && (pathRequest = (HatchSuspendDispatch) continuation).typeTag == 13
                && ((flags = pathRequest.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the resume bit, so 0x80000002 becomes label 2;
            // typeTag 13 keeps a state object built for another method from being taken for this
            // one.
            pathRequest.label = flags - Integer.MIN_VALUE;
        } else {
            pathRequest = new HatchSuspendDispatch(hatchFileRepository, continuation, 13);
        }
        Object result = pathRequest.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = pathRequest.label;
        sent: {
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // Only the decoder survives the request, and a failed request is rethrown here
                    // before the response is used.
                    decoder = (DecodingStrategy) pathRequest.savedFourth;
                    ResultUnwrapper2.throwOnFailure(result);
                    break sent;
                }
                decoder = (DecodingStrategy) pathRequest.savedFourth;
                requestBody = pathRequest.savedThird;
                encoder = (EncodingStrategy) pathRequest.savedSecond;
                requestPath = UiHelpers2.castNonNullString(pathRequest.savedFirst, result);
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                HatchNetworkClient client = hatchFileRepository.networkClient;
                // Readiness is awaited only when the client is not yet ready; a ready client goes
                // straight to sending with the label still 0.
                if (!HatchNoiseNetworkClient.isReady(client)) {
                    // All four arguments are parked in the state object because this frame is
                    // dropped if awaitReady suspends; they return in the label 1 branch.
                    pathRequest.savedFirst = str;
                    pathRequest.savedSecond = typedSerializer;
                    pathRequest.savedThird = obj;
                    pathRequest.savedFourth = responseSerializer;
                    pathRequest.label = 1;
                    if (client.awaitReady(pathRequest) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            // Checked after any wait for readiness, so a close() that happened meanwhile stops the
            // request from being sent.
            if (hatchFileRepository.closed) {
                throw CollectionFactory.newIllegalState("File repository closed");
            }
            HatchNetworkClient hatchNetworkClient = hatchFileRepository.networkClient;
            HttpMethod httpMethod = HttpMethod.POST;
            ExtrasSerializer serializer = JsonSerializerProvider.json;
            Preconditions2.checkIndex(encoder, 0);
            HttpBody body = HttpBody.of(JsonResults.encodeJson(requestBody, encoder, serializer));
            HttpRequest request = new HttpRequest(httpMethod, body, requestPath, null, null, null, 4012, 0L, 8388608L, 0L, false, false);
            // References not needed after the response are dropped before suspending. Only the
            // decoder is kept, and label 2 routes the resume to the branch that restores it.
            pathRequest.savedFirst = null;
            pathRequest.savedSecond = null;
            pathRequest.savedThird = null;
            pathRequest.savedFourth = decoder;
            pathRequest.label = 2;
            result = hatchNetworkClient.request(request, pathRequest);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        HttpResponse httpResponse = (HttpResponse) result;
        httpResponse.release();
        ContinuationTracking.afterResume(pathRequest);
        // A second check discards a reply that arrives after close().
        if (hatchFileRepository.closed) {
            throw CollectionFactory.newIllegalState("File repository closed");
        }
        ExtrasSerializer serializer = JsonSerializerProvider.json;
        JsonElement jsonElement = HttpResponse.readJson(httpResponse, serializer);
        // Only a JSON object is accepted; an array or a primitive falls through to
        // hatch.file.invalid_response.
        if (jsonElement instanceof JsonObject) {
            JsonObject jsonObject = (JsonObject) jsonElement;
            Object okField = UiHelpers2.getOkField(jsonObject);
            // Either a false ok field or an error member that is itself an object rejects the
            // reply, even if a result is present too.
            if (okField instanceof JsonPrimitive && HatchBridge.isFalseLiteral((JsonPrimitive) okField)
                    || jsonObject.get("error") instanceof JsonObject) {
                throw new HttpError(null, null, "hatch.file.rejected", null, null);
            }
            // A nested result found by getJsonResult is decoded; otherwise the whole object is, so
            // wrapped and bare replies both decode.
            JsonElement jsonResult = ComposeHelpers.getJsonResult(jsonObject);
            return serializer.decode(decoder, jsonResult == null ? jsonObject : jsonResult);
        }
        throw new HttpError(null, null, "hatch.file.invalid_response", null, null);
    }

    /**
     * Wraps function1 with this repository in a HatchSuspendLambda3, launches it on the dispatcher
     * and suspends the caller until it finishes. The outcome arrives as a BoxedResult whose value
     * is returned. typeTag 58 separates this state from the statFile (59) and readFile (60)
     * states, which share the same class.
     */
    public static final Object runWithDispatcher(HatchFileRepository hatchFileRepository, Continuation continuation, Function1 function1) {
        HatchRepositoryContinuation state;
        int flags;
        if (continuation instanceof HatchRepositoryContinuation && (state = (HatchRepositoryContinuation) continuation).typeTag == 58
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = HatchRepositoryContinuation.create(hatchFileRepository, continuation, 58);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            CoroutineContext coroutineContext = hatchFileRepository.dispatcher;
            HatchSuspendLambda3 block = new HatchSuspendLambda3(function1, hatchFileRepository, null, 1);
            state.savedFirst = null;
            state.resumeFlags = 1;
            result = CoroutineLauncher2.launch(state, coroutineContext, block);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return ((BoxedResult) result).value;
    }

    // Strips the known root prefixes and rejects empty, absolute, escaping or malformed paths.
    public static final String normalizePath(String str) {
        int i = 0;
        Preconditions2.checkIndex(str, 0);
        String strConcat = StringUtils.removePrefix("~/", StringUtils.removePrefix("/home/hatch/", StringUtils.removePrefix("sandbox://", MessagingHelpers2.trimToString(str))));
        // A path under /workspace/ loses only its first character, so "/workspace/a" becomes the
        // relative "workspace/a" and passes the leading-slash test below.
        if (LayoutHelpers.startsWithPrefix(strConcat, "/workspace/")) {
            strConcat = CharSequenceHelpers.dropFirst(strConcat, 1);
        }
        // Any other leading slash, an empty result, or "://" anywhere is rejected with
        // IllegalArgumentException.
        if (StringUtils.isEmptyString(strConcat) || StringUtils.startsWithChar(strConcat, '/') || StringUtils.containsString(strConcat, "://", false)) {
            throw CollectionFactory.newIllegalArgument("Invalid file path");
        }
        // Control characters below space, such as tab or newline, are refused, and so are
        // backslashes, since only '/' is treated as a separator below.
        for (; i < strConcat.length(); i++) {
            char cCharAt = strConcat.charAt(i);
            if (cCharAt < ' ' || cCharAt == '\\') {
                throw CollectionFactory.newIllegalArgument("Invalid file path");
            }
        }
        // Splitting on '/' and dropping empty and "." segments turns "a/./b//c" into [a, b, c],
        // which is rejoined as "a/b/c".
        List listSplitBy = StringUtils.splitBy(strConcat, new char[1], '/');
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        for (Object obj : listSplitBy) {
            String str2 = (String) obj;
            if (str2.length() > 0) {
                HatchMessageHelpers.addIfNotMatching(str2, obj, ".", arrayListNewArrayList);
            }
        }
        // A path made only of dots and slashes, such as "./.", leaves no segments and is rejected.
        if (arrayListNewArrayList.isEmpty()) {
            throw CollectionFactory.newIllegalArgument("Invalid file path");
        }
        if (!(arrayListNewArrayList instanceof Collection) || !arrayListNewArrayList.isEmpty()) {
            Iterator it = arrayListNewArrayList.iterator();
            while (it.hasNext()) {
                // A ".." is never resolved against earlier segments: "a/../b" fails instead of
                // becoming "b".
                if ("..".equals(it.next())) {
                    throw CollectionFactory.newIllegalArgument("Invalid file path");
                }
            }
        }
        return MessagingHelpers2.joinItems("/", arrayListNewArrayList);
    }

    /**
     * Runs a HatchFileRepository$downloadTo$2 block through runWithDispatcher and returns its
     * value. Path normalization, the closed check and closing the output stream all happen inside
     * the block; this method only suspends until the block finishes.
     */
    public final Object downloadTo(File destination, String path, Continuation continuation, long maxBytes) {
        HatchResumeContinuation state;
        int flags;
        if (continuation instanceof HatchResumeContinuation && (state = (HatchResumeContinuation) continuation).typeTag == 3
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = new HatchResumeContinuation(this, continuation, 3);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            value = SuspendResults.valueOrThrow(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchFileRepository$downloadTo$2 block = new HatchFileRepository$downloadTo$2(this, destination, path, null, maxBytes);
            state.savedFirst = null;
            state.savedSecond = null;
            // maxBytes survives the suspension in savedLong; the object slots are cleared because
            // nothing else is needed on resume.
            state.savedLong = maxBytes;
            state.resumeFlags = 1;
            value = runWithDispatcher(this, state, block);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return value;
    }

    /**
     * Runs a HatchWriteFileLambda that carries path and content. markSuspended sets label 1 before
     * runWithDispatcher may suspend, and the label 1 branch unwraps the value or rethrows its
     * failure.
     */
    public final Object writeFile(String path, String content, Continuation continuation) {
        HatchWriteFileContinuation state;
        int flags;
        if (continuation instanceof HatchWriteFileContinuation && (state = (HatchWriteFileContinuation) continuation).typeTag == 41
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = HatchWriteFileContinuation.create(this, continuation, 41);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            value = SuspendResults.valueOrThrow(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchWriteFileLambda block = new HatchWriteFileLambda(this, path, content, null, 0);
            HatchWriteFileContinuation.markSuspended(state, 1);
            value = runWithDispatcher(this, state, block);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return value;
    }

    /**
     * Runs a HatchPathLambda built with path and the int argument 5, and returns its value or
     * rethrows its failure on resume.
     */
    public final Object statFile(String path, Continuation continuation) {
        HatchRepositoryContinuation state;
        int flags;
        if (continuation instanceof HatchRepositoryContinuation && (state = (HatchRepositoryContinuation) continuation).typeTag == 59
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = HatchRepositoryContinuation.create(this, continuation, 59);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            value = SuspendResults.valueOrThrow(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchPathLambda block = new HatchPathLambda(this, path, null, 5);
            state.savedFirst = null;
            state.resumeFlags = 1;
            value = runWithDispatcher(this, state, block);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return value;
    }

    /**
     * Same shape as statFile, differing only in the int argument 6 and typeTag 60.
     */
    public final Object readFile(String path, Continuation continuation) {
        HatchRepositoryContinuation state;
        int flags;
        if (continuation instanceof HatchRepositoryContinuation && (state = (HatchRepositoryContinuation) continuation).typeTag == 60
                && ((flags = state.resumeFlags) & 0x80000000) != 0) {
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = HatchRepositoryContinuation.create(this, continuation, 60);
        }
        Object result = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        Object value;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            value = SuspendResults.valueOrThrow(result);
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            HatchPathLambda block = new HatchPathLambda(this, path, null, 6);
            state.savedFirst = null;
            state.resumeFlags = 1;
            value = runWithDispatcher(this, state, block);
            if (value == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return value;
    }

    @Override
    public void close() {
        this.closed = true;
    }
}

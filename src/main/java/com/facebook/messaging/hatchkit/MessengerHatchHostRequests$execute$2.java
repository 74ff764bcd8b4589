/*
 * Runs one outgoing host request as a suspendable state machine and turns the reply into a
 * ByteSource holding the headers, the body and the status code. The request is checked first. It
 * must use https and carry no user info. Unless it is the bounded POST to the viewer-token
 * endpoint, its method must also be in ALLOWED_METHODS and it must have no body provider. Bounded
 * requests are passed, with restricted headers removed, to executeBoundedHostRequest, and that
 * result is returned as it is. Other requests are built into a network request and sent on the
 * shared executor. Their body stream is read up to maxResponseBytes and closed when the response
 * is built or a failure is rethrown.
 */
package com.facebook.messaging.hatchkit;

import kotlin.jvm.functions.Function2;
import app.messaging.ByteSource;
import app.messaging.CancellableResult;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ThreadViewHelper;
import app.messaging.HatchBridgeKt;
import app.messaging.HatchClient;
import app.messaging.HatchEndpoint;
import app.messaging.HeaderFilter;
import app.messaging.HttpRequest2;
import app.messaging.InterpolatorMap;
import app.messaging.MapHelpers;
import app.messaging.MessengerHatchHostRequests;
import app.messaging.Preconditions2;
import app.messaging.RequestCategory;
import app.messaging.ResponseHeaders;
import app.messaging.ResultUnwrapper2;
import app.messaging.Strings2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TigonCallback;
import app.messaging.TigonExecutor;
import app.messaging.TigonResponse;
import app.messaging.UriParser;

import android.net.Uri;

import com.facebook.tigon.TigonError;
import com.facebook.tigon.TigonErrorException;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.meta.hatch.network.HatchBoundedHostRequestKt;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Each call of invokeSuspend resumes at the step stored in label: 0 starts the request, 1 follows
 * the bounded call, 2 follows the sent network request, and 3 follows the body read.
 */
public final class MessengerHatchHostRequests$execute$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public int label;
    /**
     * The request to run, and the owner whose context, config and restricted-header rules it uses;
     * create copies both into each new instance.
     */
    public final /* synthetic */ HttpRequest2 hostRequest;
    public final /* synthetic */ MessengerHatchHostRequests hostRequests;

    public MessengerHatchHostRequests$execute$2(MessengerHatchHostRequests hostRequests, HttpRequest2 request, Continuation continuation) {
        this.hostRequest = request;
        this.hostRequests = hostRequests;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HttpRequest2 request = this.hostRequest;
        MessengerHatchHostRequests requests = this.hostRequests;
        return new MessengerHatchHostRequests$execute$2(requests, request, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((MessengerHatchHostRequests$execute$2) CoroutineUtils.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object outcome = obj;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Closeable closeable;
            Throwable failure;
            failed: {
                int statusCode;
                ResponseHeaders responseHeaders;
                byte[] body;
                build: {
                    emptyBody: {
                        readResult: {
                            int isTokenRequest;
                            // A nonzero label means this call is resuming after a suspension, so a
                            // stored failure is rethrown before any saved values are restored.
                            if (state != 0) {
                                if (state == 1) {
                                    // The bounded call's result is already the final response, so
                                    // it is returned unchanged.
                                    ResultUnwrapper2.throwOnFailure(obj);
                                    return outcome;
                                }
                                if (state != 2) {
                                    if (state != 3) {
                                        throw CoroutineUtils.unexpectedState();
                                    }
                                    // Restores what the body read needed, so the response can
                                    // still be built and the stream closed.
                                    statusCode = this.I$2;
                                    responseHeaders = (ResponseHeaders) this.L$5;
                                    closeable = (Closeable) this.L$3;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        break readResult;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                // After the network call only the token flag is restored, and
                                // control falls through to read the response.
                                isTokenRequest = this.I$0;
                                ResultUnwrapper2.throwOnFailure(obj);
                            } else {
                                ResultUnwrapper2.throwOnFailure(obj);
                                String url = this.hostRequest.url;
                                // uri stays null when parsing throws, and the scheme check below
                                // then rejects the request.
                                Uri uri = null;
                                try {
                                    uri = UriParser.parse(url);
                                } catch (SecurityException | UnsupportedOperationException e) {
                                    // an unparseable URL is rejected by the check below
                                }
                                HttpRequest2 request = this.hostRequest;
                                String requestUrl = request.url;
                                // A request counts as a token request only when it is a POST to
                                // exactly the token endpoint URL and also asks for the bounded
                                // path; every other request gets 0.
                                if (Strings2.concatStrings("https://hatch-api.example/hatch/", HatchEndpoint.MINT_CLOUDFLARE_SPACES_VIEWER_TOKEN.path).equals(requestUrl) && "POST".equals(request.method)) {
                                    isTokenRequest = request.useBoundedRequest ? 1 : 0;
                                } else {
                                    isTokenRequest = 0;
                                }
                                // Non-token requests must also use an allowed method and have no
                                // body provider, so only a token request may send a body.
                                // getUserInfo is reached only when uri is non-null, because a null
                                // uri already fails the scheme test.
                                if (!"https".equals(uri != null ? uri.getScheme() : null) || uri.getUserInfo() != null || (isTokenRequest == 0 && (!MessengerHatchHostRequests.ALLOWED_METHODS.contains(this.hostRequest.method) || this.hostRequest.bodyProvider != null))) {
                                    throw CollectionFactory.illegalArgument("Unsupported Hatch host request");
                                }
                                // The bounded path keeps the caller's fields but replaces the
                                // headers and sets the last constructor flag to true.
                                if (this.hostRequest.useBoundedRequest) {
                                    MessengerHatchHostRequests requests = this.hostRequests;
                                    HatchClient client = MessengerHatchHostRequests.createClient(requests.hostContext, requests.hostConfig);
                                    HttpRequest2 original = this.hostRequest;
                                    LinkedHashMap headers = CoroutineUtils.newLinkedHashMap();
                                    Iterator iterator = CollectionFactory.mapEntryIterator(original.headers);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                        String name = CollectionFactory.keyOf(entry);
                                        // Restricted headers are dropped; only the token request may keep Authorization
                                        if (HeaderFilter.matches(name, MessengerHatchHostRequests.RESTRICTED_HEADERS) && (isTokenRequest == 0 || !name.equalsIgnoreCase("Authorization"))) {
                                            continue;
                                        }
                                        MapHelpers.putEntry(headers, entry);
                                    }
                                    HttpRequest2 source = this.hostRequest;
                                    // Rebuilds the request so that the filtered headers, not the
                                    // caller's map, reach the bounded executor.
                                    HttpRequest2 boundedRequest = new HttpRequest2(original.url, original.method, source.contentType, headers, source.bodyProvider, source.maxResponseBytes, source.timeoutMs, source.truncateOversized, source.skipPropertyDefaults, true);
                                    Executor executor = (Executor) CoroutineUtils.getExecutor(MessengerHatchHostRequests.EXECUTOR);
                                    // These are set before the call so that, if it suspends, the
                                    // resumed call enters the label 1 branch with the token flag
                                    // kept.
                                    this.L$0 = null;
                                    this.I$0 = isTokenRequest;
                                    this.label = 1;
                                    outcome = HatchBoundedHostRequestKt.executeBoundedHostRequest(client, boundedRequest, executor, this);
                                    if (outcome == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    return outcome;
                                }
                                // uri is non-null here because the checks above have passed.
                                TigonRequestBuilder tigonRequestBuilder = new TigonRequestBuilder(this.hostRequest.method, uri.toString());
                                tigonRequestBuilder.requestCategory = RequestCategory.API;
                                tigonRequestBuilder.retryable = true;
                                long timeout = this.hostRequest.timeoutMs;
                                // Connection time is capped at 20000 ms while the whole request
                                // gets the full timeout. For example, timeoutMs 45000 gives 20000
                                // and 45000, and timeoutMs 5000 gives 5000 for both.
                                tigonRequestBuilder.setConnectionTimeoutMS(Math.min(20000L, timeout));
                                tigonRequestBuilder.setRequestTimeoutMS(timeout);
                                tigonRequestBuilder.setFriendlyNameAndTags("messenger_hatch_host_request", "messenger_hatch", "MessengerHatchHostRequests");
                                // Property-group defaults are applied unless the request asks to
                                // skip them.
                                if (!this.hostRequest.skipPropertyDefaults) {
                                    HatchBridgeKt.setPropertyGroupDefaults(tigonRequestBuilder);
                                }
                                // On this path every restricted header is dropped, Authorization
                                // included, because a token request always takes the bounded path.
                                LinkedHashMap headers = CoroutineUtils.newLinkedHashMap();
                                Iterator iterator = CollectionFactory.mapEntryIterator(this.hostRequest.headers);
                                while (iterator.hasNext()) {
                                    Map.Entry entry = CollectionFactory.nextEntry(iterator);
                                    if (!HeaderFilter.matches(CollectionFactory.keyOf(entry), MessengerHatchHostRequests.RESTRICTED_HEADERS)) {
                                        MapHelpers.putEntry(headers, entry);
                                    }
                                }
                                Iterator headerIterator = CollectionFactory.entryIteratorOf(headers);
                                while (headerIterator.hasNext()) {
                                    Map.Entry entry = CollectionFactory.nextEntry(headerIterator);
                                    tigonRequestBuilder.addHeader(CollectionFactory.keyOf(entry), CollectionFactory.valueOf(entry));
                                }
                                MessengerHatchHostRequests requests = this.hostRequests;
                                HatchClient client = MessengerHatchHostRequests.createClient(requests.hostContext, requests.hostConfig);
                                TigonRequest tigonRequestBuild = tigonRequestBuilder.build();
                                Executor executor = (Executor) CoroutineUtils.getExecutor(MessengerHatchHostRequests.EXECUTOR);
                                this.L$0 = null;
                                this.L$1 = null;
                                this.I$0 = isTokenRequest;
                                this.label = 2;
                                // The callback passed to execute completes the pending result. If
                                // the coroutine is cancelled, the handler built from the returned
                                // execution handle runs.
                                CancellableResult pendingResult = HatchBridgeKt.launchSingleton(this);
                                pendingResult.invokeOnCancellation(InterpolatorMap.withTimeout(TigonExecutor.execute(client, null, new TigonCallback(pendingResult), tigonRequestBuild, executor), 50));
                                // If the response is not ready yet, the coroutine suspends and
                                // comes back through the label 2 branch.
                                outcome = pendingResult.getResult();
                                if (outcome == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // A transport error becomes a TigonErrorException, and missing
                            // response headers become an illegal-argument failure. A null body
                            // stream gives an empty body that still carries the real status and
                            // headers.
                            TigonResponse response = (TigonResponse) outcome;
                            InputStream inputStream = response.body;
                            closeable = inputStream;
                            HttpRequest2 request = this.hostRequest;
                            try {
                                TigonError error = response.error;
                                IOException exception;
                                if (error == null) {
                                    responseHeaders = response.responseHeaders;
                                    if (responseHeaders != null) {
                                        statusCode = responseHeaders.statusCode;
                                        if (closeable != null) {
                                            // The stream and the headers are saved under label 3,
                                            // so the label 3 branch can restore them if this step
                                            // is resumed.
                                            this.L$0 = null;
                                            this.L$1 = null;
                                            this.L$2 = null;
                                            this.L$3 = closeable;
                                            this.L$4 = null;
                                            this.L$5 = responseHeaders;
                                            this.L$6 = null;
                                            this.I$0 = isTokenRequest;
                                            this.I$1 = 0;
                                            this.I$2 = statusCode;
                                            this.I$3 = 0;
                                            this.label = 3;
                                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                            // The body is read in 16384-byte chunks, and each
                                            // chunk is checked against the room left under
                                            // maxResponseBytes.
                                            byte[] bArr = new byte[16384];
                                            long limit;
                                            // Read up to the size limit; oversized bodies are truncated or rejected
                                            do {
                                                int read = inputStream.read(bArr);
                                                if (read < 0) {
                                                    break;
                                                }
                                                ThreadViewHelper.applyContext(this);
                                                limit = request.maxResponseBytes;
                                                long remaining = limit - byteArrayOutputStream.size();
                                                // Example with maxResponseBytes 20000: the first
                                                // 16384 bytes fit. The next 16384-byte read exceeds
                                                // the 3616 bytes remaining. With truncation, 3616
                                                // bytes are kept and reading stops; without it, the
                                                // request fails.
                                                if (read > remaining) {
                                                    if (!request.truncateOversized) {
                                                        exception = CollectionFactory.illegalArgument("Hatch host response exceeded limit");
                                                        throw exception;
                                                    }
                                                    // The room is clamped at zero so that a negative
                                                    // value never becomes a negative write length.
                                                    byteArrayOutputStream.write(bArr, 0, (int) (remaining < 0L ? 0L : remaining));
                                                    break;
                                                }
                                                byteArrayOutputStream.write(bArr, 0, read);
                                            } while (!request.truncateOversized || byteArrayOutputStream.size() != limit);
                                            outcome = byteArrayOutputStream.toByteArray();
                                            Preconditions2.checkNotNull(outcome);
                                            if (outcome == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            break readResult;
                                        }
                                        break emptyBody;
                                    }
                                    exception = CollectionFactory.illegalArgument("Hatch host response was empty");
                                } else {
                                    exception = new TigonErrorException("Hatch host request failed", error);
                                }
                                throw exception;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // A null result reaching this point falls back to an empty body.
                        try {
                            body = (byte[]) outcome;
                            if (body != null) {
                                break build;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        body = new byte[0];
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                ByteSource hostResponse;
                try {
                    // The response pairs the headers' map and the status code with the body bytes.
                    hostResponse = new ByteSource(responseHeaders.headers, body, statusCode);
                    if (closeable == null) {
                        return hostResponse;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // On success the stream is closed directly before the response is returned.
                closeable.close();
                return hostResponse;
            }
            // Every failure collected above is rethrown here, and the stream and the failure are
            // handed to closeAndSuppress on the way out.
            try {
                throw failure;
            } finally {
                CloseableHelper.closeAndSuppress(closeable, failure);
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions as they are, without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Downloads image bytes for an ImageRequest over a shared HTTP client. After a 404 it retries once
 * on a managed host, and after a 401 it retries with a viewer token. fetchImage is the entry
 * point: it takes a permit from the static dispatcher semaphore, loops over request and response
 * steps, and releases the permit whether it returns bytes or throws. fetchViewerToken runs inside
 * that loop: it gets an access token from the chat session and exchanges it through a POST for a
 * viewer token, which fetchImage then appends to the URL. Both methods are suspending state
 * machines that keep their locals in a continuation object while suspended.
 */
package com.meta.hatch.network;

import app.messaging.AvatarShareHandler;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.messaging.ByteSource;
import app.messaging.ChatDispatcherHolder;
import app.messaging.ChatSession;
import app.messaging.CloudflareImageTokenJsonSerializer;
import app.messaging.CloudflareImageTokenRequestJsonSerializer;
import app.messaging.CodecKind;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.HatchDispatchLambda;
import app.messaging.HatchSuspendDispatch;
import app.messaging.HttpClient;
import app.messaging.HttpRequest2;
import app.messaging.ImageFetchContinuation;
import app.messaging.ImageRequest;
import app.messaging.ImageType;
import app.messaging.ImageTypeDetector;
import app.messaging.LayoutHelpers;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.MapsCompat;
import app.messaging.MissingServiceException;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.DrawableFactory;
import app.messaging.RequestSemaphore;
import app.messaging.RequestSemaphoreImpl;
import app.messaging.ResultUtils;
import app.messaging.SemaphoreSettings;
import app.messaging.StringUtils;
import app.messaging.Strings2;
import app.messaging.TypeHolder;
import app.messaging.UriBuilders;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

/**
 * Callers must set httpClient to a ChatDispatcherHolder and must set onStep before fetching,
 * because both are used with no null check.
 */
public final class CloudflareImageFetcher {
    /**
     * There is one semaphore for the whole class, so its permit limit applies across all fetchers
     * rather than to each instance.
     */
    public static final RequestSemaphore dispatcher;
    public AvatarShareHandler httpClient;
    /**
     * Called before the first network step and after each response in both methods; whatever it
     * returns is ignored.
     */
    public Function0 onStep;

    static {
        int count = SemaphoreSettings.VALUE;
        RequestSemaphoreImpl semaphore = new RequestSemaphoreImpl(4);
        dispatcher = semaphore;
    }

    /**
     * Returns the viewer token, or COROUTINE_SUSPENDED when a call suspends. Label 0 runs from the
     * start, label 1 resumes after fetchAccessToken with the request restored from savedFirst, and
     * label 2 resumes after the POST with the response as the result.
     */
    public static final Object fetchViewerToken(
            CloudflareImageFetcher fetcher,
            ImageRequest request,
            Continuation continuation
    ) {
        try {
            HatchSuspendDispatch sd;
            int flags;
            Object result;
            ImageRequest req = request;
            // A HatchSuspendDispatch is reused only when its $t matches and the high bit of its
            // label is set; the bit is cleared on reuse. Otherwise a new frame is created that
            // wraps the caller's continuation.
            if (continuation instanceof HatchSuspendDispatch
                    && (sd = (HatchSuspendDispatch)continuation).$t == 4
                    && ((flags = sd.label) & Integer.MIN_VALUE) != 0) {
                sd.label = flags - Integer.MIN_VALUE;
            } else {
                sd = new HatchSuspendDispatch((Object)fetcher, continuation, 4);
            }
            Object resumed = sd.result;
            CoroutineSingletons sumtype = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = sd.label;
            // Resuming after the POST goes straight to response handling and skips both requests.
            if (state == 2) {
                ResultUtils.throwOnFailure(resumed);
                result = resumed;
            } else {
                if (state == 0) {
                    ResultUtils.throwOnFailure(resumed);
                    fetcher.onStep.invoke();
                    ChatDispatcherHolder dispatcherHolder = (ChatDispatcherHolder)fetcher.httpClient;
                    ChatSession session = dispatcherHolder.chatSession;
                    // A missing chat session fails before any network call is made.
                    if (session == null) {
                        throw new MissingServiceException(0);
                    }
                    // The request is saved so that state 1 can restore it if the access-token call
                    // suspends.
                    sd.savedFirst = req;
                    sd.savedSecond = null;
                    sd.label = 1;
                    result = session.fetchAccessToken(false, (Continuation)sd);
                    if (result == sumtype) {
                        return sumtype;
                    }
                } else if (state == 1) {
                    req = (ImageRequest)sd.savedFirst;
                    ResultUtils.throwOnFailure(resumed);
                    result = resumed;
                } else {
                    throw CoroutineUtils.unreachable();
                }

                // The access token is used only to build the Bearer Authorization header below.
                String token = (String)result;

                fetcher.onStep.invoke();
                CodecKind codecKind = TypeHolder.type;
                CloudflareImageTokenRequestJsonSerializer serializer = CloudflareImageTokenRequestJsonSerializer.INSTANCE;

                String workspaceId = req.spaceId;
                String userId = req.userId;
                // The body asks for a token scoped to the request's spaceId and userId, with
                // allowWrite always set to true.
                CloudflareImageTokenRequestJson body = new CloudflareImageTokenRequestJson();
                body.spaceId = workspaceId;
                body.allowWrite = true;
                body.userId = userId;
                // The body is encoded to a JSON string with the request serializer and then
                // converted to bytes.
                byte[] byteBuffer = LayoutHelpers.toBytesWithCharset(codecKind.encode(body, serializer));
                HttpClient httpClient = ((ChatDispatcherHolder)fetcher.httpClient).httpClient;
                Pair2 acceptHeader = Pair2.create("Accept", "application/json");
                Pair2 apiVersionHeader = Pair2.create("X-API-Version", "1.0.0");
                // Three headers go with every token request: the bearer token, a JSON Accept
                // header and a fixed API version.
                Map requestHeaders = MapFactory2.mapOf("Authorization", Strings2.concatStrings("Bearer ", token), acceptHeader, apiVersionHeader);
                HatchDispatchLambda requestBody = HatchDispatchLambda.create(byteBuffer, 126);

                HttpRequest2 httpRequest = new HttpRequest2("https://api.service.example/hatch/mint_cloudflare_spaces_viewer_token", "POST", "application/json", requestHeaders, requestBody, 65536L, 15000L, false, false, true);

                // Done before execute, so a POST that suspends resumes in state 2, where the
                // result is read as the response.
                HatchSuspendDispatch.advanceTo(sd, 2);

                result = httpClient.execute(httpRequest, (Continuation)sd);
                if (result == sumtype) {
                    return sumtype;
                }
            }

            ByteSource response = (ByteSource)result;
            fetcher.onStep.invoke();
            int status = response.statusCode;
            // Only a 2xx response whose body is at most 65536 bytes gets decoded. For example, a
            // 200 with a 70000-byte body and a 500 both end in the request-failed error below.
            if (200 <= status && status < 300) {
                byte[] responseBody = response.body;
                if (responseBody.length <= 65536) {
                    CodecKind codec = TypeHolder.type;
                    CloudflareImageTokenJsonSerializer tokenSerializer = CloudflareImageTokenJsonSerializer.INSTANCE;
                    CloudflareImageTokenJson tokenJson = (CloudflareImageTokenJson)codec.decode(ComposeHelpers.decodeBytes(responseBody), tokenSerializer);
                    String viewerToken = tokenJson.token;

                    // A null or empty token is raised as an error and never returned to
                    // fetchImage.
                    if (StringUtils.isNullOrEmpty(viewerToken)) {
                        throw CollectionFactory.illegalState("Cloudflare image token is missing");
                    }

                    return viewerToken;
                }
            }
            throw CollectionFactory.illegalState("Cloudflare image token request failed");
        } catch (Throwable thrown) {
            // Re-raises the original throwable unchanged, whether it is checked or unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the image bytes, or COROUTINE_SUSPENDED while it waits for the permit, an image
     * response or a token. Label 0 starts and acquires the permit, label 1 resumes after the
     * acquire, label 2 resumes after an image request, and label 3 resumes after fetchViewerToken.
     */
    public final Object fetchImage(ImageRequest request, Continuation continuation) {
        try {
            ImageRequest req = request;
            ImageFetchContinuation cont;
            // A continuation is reused only when the high bit of its label is set, which marks
            // this method resuming; the bit is then cleared.
            if (continuation instanceof ImageFetchContinuation
                    && (((ImageFetchContinuation)continuation).label & Integer.MIN_VALUE) != 0) {
                cont = (ImageFetchContinuation)continuation;
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new ImageFetchContinuation(this, continuation);
            }
            Object result = cont.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            RequestSemaphore semaphore;
            // These live in Ref holders so that the same mutable objects can be saved to the
            // continuation and restored from it.
            ObjectRef uriRef = null;
            BooleanRef managedHostTried = null;
            BooleanRef tokenTried = null;
            ObjectRef stage = null;
            // Counters kept in the continuation across suspensions
            int permitMarker;
            int repeatMarker = 0;
            int maxAttempts = 0;
            int attempt = 0;
            int nextAttempt = 0;
            int loopMarker = 0;
            // -1: not started, 0: send the image request, 1: check its response, 2: apply the viewer token
            int step;
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                // The permit is taken before any request is made and is held until the loop ends.
                semaphore = dispatcher;
                cont.L$0 = request;
                cont.L$1 = semaphore;
                cont.I$0 = 0;
                cont.label = 1;
                if (semaphore.acquire(cont) == suspended) {
                    return suspended;
                }
                // A step of -1 tells the block below to set up the loop state on the first pass.
                permitMarker = 0;
                step = -1;
            } else if (label == 1) {
                permitMarker = cont.I$0;
                semaphore = (RequestSemaphore)cont.L$1;
                req = (ImageRequest)cont.L$0;
                ResultUtils.throwOnFailure(result);
                step = -1;
            } else if (label == 2 || label == 3) {
                // A resume after fetchViewerToken does not restore nextAttempt, because the token
                // branch recomputes it from attempt.
                if (label == 2) {
                    loopMarker = cont.I$5;
                    nextAttempt = cont.I$4;
                    step = 1;
                } else {
                    step = 2;
                }
                attempt = cont.I$3;
                maxAttempts = cont.I$2;
                repeatMarker = cont.I$1;
                permitMarker = cont.I$0;
                stage = (ObjectRef)cont.L$5;
                tokenTried = (BooleanRef)cont.L$4;
                managedHostTried = (BooleanRef)cont.L$3;
                uriRef = (ObjectRef)cont.L$2;
                semaphore = (RequestSemaphore)cont.L$1;
                req = (ImageRequest)cont.L$0;
            } else {
                throw CoroutineUtils.unreachable();
            }

            byte[] image;
            try {
                // managedHostTried starts from req.managedHost, so a request that already targets
                // the managed host never gets the 404 retry.
                if (step < 0) {
                    uriRef = DrawableFactory.newObjectRef();
                    uriRef.element = req.buildUri();
                    managedHostTried = LayoutHelpers.newBooleanRef();
                    managedHostTried.element = req.managedHost;
                    tokenTried = LayoutHelpers.newBooleanRef();
                    stage = DrawableFactory.newObjectRef();
                    stage.element = "image_request";
                    maxAttempts = 4;
                    nextAttempt = 0;
                    repeatMarker = 0;
                    step = 0;
                }
                try {
                    // On resume, a suspended call that failed is raised here, so it reaches the
                    // logging catch below.
                    if (step != 0) {
                        ResultUtils.throwOnFailure(result);
                    }
                    loop:
                    while (true) {
                        boolean tokenApplied;
                        switch (step) {
                            case 0: {
                                // The cap allows requests at nextAttempt 0 through 3, and a fifth
                                // round throws. For example, a 404 followed by a 401 sends
                                // requests at 0, 1 and 2.
                                if (nextAttempt >= maxAttempts) {
                                    throw CollectionFactory.illegalState("Cloudflare image request exhausted retries");
                                }
                                stage.element = "image_request";
                                onStep.invoke();
                                HttpClient client = ((ChatDispatcherHolder)httpClient).httpClient;
                                // The URL comes from uriRef, so each retry uses whichever URI the
                                // previous round rewrote.
                                String url = ((Uri)uriRef.element).toString();
                                Pair2[] headers = new Pair2[2];
                                headers[0] = Pair2.create("Sec-Fetch-Dest", "image");
                                loopMarker = 0;
                                headers[1] = Pair2.create("Referer", "https://web.service.example/");
                                Map headerMap = MapsCompat.fromPairs(headers);
                                HttpRequest2 imageRequest = new HttpRequest2(url, "GET", null, headerMap, null,
                                        8388608L, 30000L, false, false, true);
                                // Every local is saved before execute; if the call suspends, the
                                // method is re-entered at label 2. I$3 and I$4 both hold
                                // nextAttempt, and it becomes attempt on resume.
                                cont.L$0 = req;
                                cont.L$1 = semaphore;
                                cont.L$2 = uriRef;
                                cont.L$3 = managedHostTried;
                                cont.L$4 = tokenTried;
                                cont.L$5 = stage;
                                cont.L$6 = null;
                                cont.I$0 = permitMarker;
                                cont.I$1 = repeatMarker;
                                cont.I$2 = maxAttempts;
                                cont.I$3 = nextAttempt;
                                cont.I$4 = nextAttempt;
                                cont.I$5 = 0;
                                cont.label = 2;
                                result = client.execute(imageRequest, cont);
                                if (result == suspended) {
                                    return suspended;
                                }
                                // When execute returns without suspending, the loop moves straight
                                // on to checking the response.
                                attempt = nextAttempt;
                                step = 1;
                                continue;
                            }
                            case 1: {
                                ByteSource response = (ByteSource)result;
                                onStep.invoke();
                                int status = response.statusCode;
                                // A 202 and a 2xx response with an empty body both fall through to
                                // the status checks, match neither 404 nor 401, and end in the
                                // request-failed error.
                                if (200 <= status && status < 300 && status != 202) {
                                    byte[] bytes = response.body;
                                    int length = bytes.length;
                                    if (!CollectionFactory.isZero(length)) {
                                        stage.element = "image_body";
                                        // A body larger than 8388608 bytes, or one whose type
                                        // ImageTypeDetector cannot recognize, is rejected. That
                                        // error is then logged under stage image_body.
                                        if (length > 8388608L
                                                || Preconditions2.areEqual(ImageTypeDetector.detect(new ByteArrayInputStream(bytes)),
                                                ImageType.UNRECOGNIZED)) {
                                            throw CollectionFactory.illegalState("Cloudflare image response is not an image");
                                        }
                                        image = bytes;
                                        break loop;
                                    }
                                }
                                // The retry URI is rebuilt from req.buildUri() with the authority
                                // set to hostPrefix plus the managed suffix, so any query
                                // parameter added earlier is dropped.
                                if (status == 404 && !managedHostTried.element) {
                                    // Retry once on the managed host
                                    uriRef.element = UriBuilders.build(req.buildUri().buildUpon()
                                            .authority(Strings2.concatStrings(req.hostPrefix,
                                            ".managed.cf.usercontent.example")));
                                    managedHostTried.element = true;
                                    // This sets tokenTried back to false at the end of the round.
                                    tokenApplied = false;
                                } else if (status == 401 && !tokenTried.element) {
                                    // Fetch a viewer token and retry with it
                                    stage.element = "token_request";
                                    cont.L$0 = req;
                                    cont.L$1 = semaphore;
                                    cont.L$2 = uriRef;
                                    cont.L$3 = managedHostTried;
                                    cont.L$4 = tokenTried;
                                    cont.L$5 = stage;
                                    cont.L$6 = null;
                                    cont.I$0 = permitMarker;
                                    cont.I$1 = repeatMarker;
                                    cont.I$2 = maxAttempts;
                                    cont.I$3 = attempt;
                                    cont.I$4 = nextAttempt;
                                    cont.I$5 = loopMarker;
                                    // The status is saved in I$6, but no resume path reads it
                                    // back.
                                    cont.I$6 = status;
                                    cont.label = 3;
                                    // fetchViewerToken wraps cont in its own frame, and if it
                                    // suspends this method resumes at label 3 with the token as
                                    // the result. Any failure inside it, including a missing chat
                                    // session, is logged under stage token_request.
                                    result = fetchViewerToken(this, req, cont);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    step = 2;
                                    continue;
                                } else {
                                    // Any other status, or a repeat of a 404 or 401 retry that has
                                    // already been used, ends the fetch.
                                    throw CollectionFactory.illegalState("Cloudflare image request failed");
                                }
                                break;
                            }
                            default: {
                                // The token is appended to the current URI, which may already
                                // point at the managed host.
                                String token = (String)result;
                                uriRef.element = UriBuilders.build(((Uri)uriRef.element)
                                        .buildUpon()
                                        .appendQueryParameter("viewer_assertion", token));
                                tokenApplied = true;
                                break;
                            }
                        }
                        // tokenTried takes on whether this round applied a token; it does not keep
                        // a value from earlier rounds.
                        tokenTried.element = tokenApplied;
                        // For example, after attempt 1 the next round sends attempt 2, and step 0
                        // checks it against the cap again.
                        nextAttempt = attempt + 1;
                        step = 0;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    // Only the stage and the exception's type name are logged, and the caller gets
                    // one generic error in place of the specific message.
                    Logger4.logf("CloudflareImageFetcher", "failed stage=%s errorType=%s", stage.element, CollectionFactory.typeName(e));
                    throw CollectionFactory.illegalState("Cloudflare image could not be loaded");
                }
            } catch (Throwable e) {
                // Releases the permit on every failure after the acquire, including a failed
                // resume that is raised before the loop.
                semaphore.release();
                throw sneakyThrow(e);
            }
            // Releases the permit on the success path, before the bytes are returned.
            semaphore.release();
            return image;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass without a throws clause, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}

/*
 * Runs one of two suspendable jobs, picked by variant. Variant 0 builds a frame-URL request from a
 * shortcode and optional share key, and prepares the web view through WebViewSetupLambda with the
 * cookie manager, URL and token. It then reads the JSON text from the page's pre element, parses
 * it on the chat client's dispatcher, and returns the frame URL only after checking its scheme,
 * user info, port and host. Variant 1 asks TaskPermissionsRepository for permissions. On failure
 * it resets part of the view model's state and shows an error; on success or a 409 it refreshes
 * status through updateStatus. label records the resume point, and state and heldView carry or
 * drop values across suspensions.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.facebook.secure.securewebview.SecureWebView;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.library.spaces.preload.SavedSpaceFrameJson;
import com.meta.hatch.ui.library.spaces.preload.SharedSpaceWebSession;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

import java.util.Arrays;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SharedSpaceFrameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object owner;
    public int label;
    /**
     * Holds a SecureWebView in variant 0. In variant 1 it holds a WireEnum that is passed to
     * requestPermissions.
     */
    public final Object webView;
    /**
     * Holds the TaskState in variant 1. Variant 0 sets it to null before each suspension.
     */
    public Object state;
    /**
     * Keeps the web view referenced while its JavaScript result is pending, and is cleared
     * afterwards.
     */
    public Object heldView;
    public final String shareKey;
    public final String shortcode;
    public final String token;

    /**
     * Builds variant 0, where the owner is a RequestInterceptor.
     */
    public SharedSpaceFrameCoroutine(SecureWebView webView, RequestInterceptor h, String shortcode, String token, String shareKey, Continuation $completion) {
        int i = 0;
        this.variant = i;
        this.owner = h;
        this.shortcode = shortcode;
        this.webView = webView;
        this.token = token;
        this.shareKey = shareKey;
        super(2, $completion);
    }

    /**
     * Builds variant 1, where the owner is the TaskPermissionsViewModel and state is set from the
     * start.
     */
    public SharedSpaceFrameCoroutine(WireEnum webView, TaskPermissionsViewModel vm, TaskState state, String shareKey, String shortcode, String token, Continuation $completion) {
        int i = 1;
        this.variant = i;
        this.owner = vm;
        this.state = state;
        this.shareKey = shareKey;
        this.shortcode = shortcode;
        this.webView = webView;
        this.token = token;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String shareKey;
        if (this.variant != 0) {
            TaskPermissionsViewModel vm = (TaskPermissionsViewModel) this.owner;
            TaskState state = (TaskState) this.state;
            shareKey = this.shareKey;
            String shortcode = this.shortcode;
            WireEnum webView = (WireEnum) this.webView;
            String token = this.token;
            return new SharedSpaceFrameCoroutine(webView, vm, state, shareKey, shortcode, token, completion);
        }
        RequestInterceptor h = (RequestInterceptor) this.owner;
        String shortcode = this.shortcode;
        SecureWebView webView = (SecureWebView) this.webView;
        String token = this.token;
        String shareKey2 = this.shareKey;
        return new SharedSpaceFrameCoroutine(webView, h, shortcode, token, shareKey2, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((SharedSpaceFrameCoroutine) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        // Variant 1 steps: 0 sends the request, 1 resumes with its result, and 2 or 3 resume after
        // updateStatus and just return.
        if (this.variant != 0) {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int step = this.label;
            Object obj;
            if (step != 0) {
                if (step != 1) {
                    ResultUnwrapper2.throwOnFailure(value);
                    return Unit.INSTANCE;
                }
                // Step 1: the repository's result arrives as value, success or failure.
                obj = UiHelpers2.unwrapResult(value, value);
            } else {
                ResultUnwrapper2.throwOnFailure(value);
                TaskPermissionsRepository repo = ((TaskPermissionsViewModel) this.owner).repo;
                String cycleId = ((TaskState) this.state).id;
                String shareKey = this.shareKey;
                String shortcode = this.shortcode;
                WireEnum frameVisibility = (WireEnum) this.webView;
                String token = this.token;
                this.label = 1;
                obj = repo.requestPermissions(frameVisibility, cycleId, shareKey, shortcode, token, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            TaskPermissionsViewModel vm = (TaskPermissionsViewModel) this.owner;
            // A non-null throwable means the permission request failed.
            Throwable throwable = Results2.exceptionOf(obj);
            if (throwable != null) {
                TaskStateFlow stateFlow = vm.stateFlow;
                Object current;
                ListState5 listState5;
                TaskState taskState;
                PermissionExtras extras;
                // Retry loop that rereads the state until compareAndSet succeeds, so a concurrent
                // change is never overwritten. The new state copies the other parts and passes
                // null in the third slot.
                do {
                    current = stateFlow.getValue();
                    listState5 = (ListState5) current;
                    taskState = listState5.taskState;
                    extras = listState5.extras;
                } while (!stateFlow.compareAndSet(current, ListState5.of(taskState, listState5.entries, null, listState5.options, extras)));
                // Anything other than an HttpError shows the generic error and returns without
                // refreshing status.
                if (!(throwable instanceof HttpError)) {
                    vm.showError.invoke(RequestGateKt.boxInt(2132018348));
                    return Unit.INSTANCE;
                }
                Number number = ((HttpError) throwable).statusCode;
                // An HttpError with a missing status code or one other than 409 is treated the
                // same as the case above.
                if (number == null || number.intValue() != 409) {
                    vm.showError.invoke(RequestGateKt.boxInt(2132018348));
                    return Unit.INSTANCE;
                }
                // A 409 (conflict) shows a different message and still refreshes status. Labels 3
                // and 2 differ only as resume points.
                vm.showError.invoke(RequestGateKt.boxInt(2132038090));
                this.heldView = null;
                this.label = 3;
            } else {
                this.heldView = null;
                this.label = 2;
            }
            // Reached after success or after a 409. If updateStatus suspends, the job resumes at
            // step 2 or 3 and ends.
            if (TaskPermissionsViewModel.updateStatus(vm, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
            return Unit.INSTANCE;
        }
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Variant 0 steps: 0 sets up the page, 1 resumes after setup, 2 resumes after the
        // JavaScript call, and 3 resumes after parsing.
        int step = this.label;
        parsed: {
            loaded: {
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            ResultUnwrapper2.throwOnFailure(value);
                            break parsed;
                        }
                        ResultUnwrapper2.throwOnFailure(value);
                        break loaded;
                    }
                    ResultUnwrapper2.throwOnFailure(value);
                } else {
                    ResultUnwrapper2.throwOnFailure(value);
                    RequestInterceptor h = (RequestInterceptor) this.owner;
                    h.ensureInit();
                    // After ensureInit, a missing browser fails before any URL is built.
                    if (h.browser == null) {
                        throw CoroutineUtils.illegalStateError();
                    }
                    String shortcode = this.shortcode;
                    // The shortcode must be lowercase letters or digits, in groups joined by
                    // single hyphens. For example, abc-123 passes, while Abc, -abc and a--b throw.
                    // It later becomes a host label.
                    if (!AppointmentEventHelper.matches("[a-z0-9]+(?:-[a-z0-9]+)*", shortcode)) {
                        throw CollectionFactory.throwIllegalArgument("Failed requirement.");
                    }
                    Uri.Builder builder = Uri.parse("https://spaces.example/api/hatch/cloudflare-shared-space-frame-url")
                            .buildUpon().appendQueryParameter("shortcode", shortcode);
                    String shareKey = this.shareKey;
                    // share_key is added only when a share key was given.
                    if (shareKey != null) {
                        builder.appendQueryParameter("share_key", shareKey);
                    }
                    String urlString = UriHelpers.buildToString(builder);
                    ClassResolver resolver = h.resolver;
                    SharedSpaceWebSession session = new SharedSpaceWebSession();
                    session.client = resolver;
                    session.interceptor = h;
                    // This volatile write orders the earlier writes to the session before later
                    // actions under the Java memory model.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Object bWebView = this.webView;
                    Browser browser = h.browser;
                    if (browser == null) {
                        throw ProviderFactory.nullRequiredValue();
                    }
                    WebViewBrowser webViewBrowser = (WebViewBrowser) browser;
                    // Without the COOKIES gate, the job throws before it touches the cookie
                    // manager.
                    if (!FeatureGates.COOKIES.isEnabled()) {
                        throw CollectionFactory.unsupportedOperation();
                    }
                    CookieManager cookieManager = webViewBrowser.webView.getCookieManager();
                    String token = this.token;
                    this.state = null;
                    this.label = 1;
                    // Runs WebViewSetupLambda in the context given by defaultHolderValue. If that
                    // suspends, the job resumes at step 1.
                    if (BrowserHelpers.runWithContext(coroutine_suspended, this, LayoutHelpers.defaultHolderValue(),
                            new WebViewSetupLambda(cookieManager, bWebView, session, urlString, token, null, 1)) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                ((RequestInterceptor) this.owner).ensureInit();
                // Step 1 also falls through to here after setup finishes without suspending.
                WebView bWebView = (WebView) this.webView;
                this.state = null;
                this.heldView = bWebView;
                this.label = 2;
                CancellableContinuation2 continuation = ContinuationFactory.createDeferred(this, 1);
                // Reads the JSON text the page renders inside its <pre> element.
                bWebView.evaluateJavascript("(function(){var body=document.querySelector('pre');var text=body?body.textContent:null;return text!==null&&text.length<=65536?text:null;})()",
                        new WebStateHelper(continuation, 2));
                // The script returns null when there is no pre element or its text is longer than
                // 65536 characters, so frameText may be null.
                result = continuation.getResult();
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            String frameText = (String) result;
            // Parsing runs on the dispatcher of the interceptor's chat client. At step 3 the
            // result is a SavedSpaceFrameJson.
            ChatDispatcher dispatcher = ChatDispatcherHolder.dispatcherOf((HatchChatClient) ((RequestInterceptor) this.owner).resolver);
            FrameParseLambda parse = new FrameParseLambda(frameText, null, 0);
            this.state = null;
            this.heldView = null;
            this.label = 3;
            result = CoroutineLauncher2.launch(this, dispatcher, parse);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        SavedSpaceFrameJson savedSpaceFrameJson = (SavedSpaceFrameJson) result;
        ((RequestInterceptor) this.owner).ensureInit();
        String frame = savedSpaceFrameJson.frame;
        // getPort returns -1 when the URL names no port, so both -1 and 443 pass the check below.
        // Port 8443, for example, fails.
        Uri frameUri = Uri.parse(frame);
        // The frame must be an https URL without user info on the default port.
        if (!BrowserHelpers.isHttps(frameUri) || frameUri.getUserInfo() != null
                || !Arrays.asList(new Integer[]{RequestGateKt.boxInt(-1), RequestGateKt.boxInt(443)}).contains(RequestGateKt.boxInt(frameUri.getPort()))) {
            throw CollectionFactory.throwIllegalArgument("Failed requirement.");
        }
        String shareKey = this.shareKey;
        String shortcode = this.shortcode;
        if (shareKey != null) {
            shortcode = StringUtils.concatWithChar(shortcode, shortcode, '-');
        }
        // The host must equal one of the two names exactly. A deeper subdomain or a different
        // prefix throws.
        if (!NavigatorHelpers.contains(SetFactory2.listOf(Strings2.concat(shortcode, ".cf.usercontent.example"),
                Strings2.concat(shortcode, ".managed.cf.usercontent.example")), frameUri.getHost())) {
            throw CollectionFactory.throwIllegalArgument("Failed requirement.");
        }
        // The frame string is returned unchanged, only after every check above has passed.
        return frame;
    }
}

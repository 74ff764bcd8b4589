/*
 * Connects an in-app browser's web views to an offsite checkout flow. When a web view is created,
 * newWebViewCreated makes this object the default uncaught-exception handler, builds a
 * CheckoutSession from the user session and a filtered copy of the ads context, and attaches an
 * OffsiteBridgeInjector to the page as a JavaScript interface. The browser's page and URL
 * callbacks keep the injector's current URL up to date and run config-gated checks. The static
 * send helpers serialize response messages and push them through the injector. destroy reverses
 * this setup and restores the earlier exception handler, so it must follow newWebViewCreated.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import androidx.core.view.WindowInsetsCompat;

import com.google.common.base.Optional;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;
import com.facebook.fbpay.platforms.messenger.config.FBPayMessengerConfig;
import com.facebookpay.logging.LoggingContext;
import com.facebookpay.logging.LoggingPolicy;
import com.facebookpay.offsite.models.message.AutofillResponse;
import com.facebookpay.offsite.models.message.AutofillResponseContent;
import com.facebookpay.offsite.models.message.GsonUtils;
import com.facebookpay.offsite.models.message.RecoveryEncryptionKeyResponse;
import com.facebookpay.offsite.models.message.RecoveryEncryptionKeyResponseContent;
import com.google.gson.Gson;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * One instance plays four listener roles for the browser. Between newWebViewCreated and destroy it
 * is also the process-wide default handler for uncaught exceptions.
 */
public final class FillLogger extends BaseBridgeHost implements Thread.UncaughtExceptionHandler, PageListener, WebViewListener, BrowserLifecycleListener {
    /**
     * handleOffsiteError builds its logging data only when the formatted stack trace contains one
     * of these words, compared ignoring case. For example, a trace containing "ExpressCheckout"
     * matches expresscheckout.
     */
    public static final List<String> checkoutHostKeywords = Arrays.asList("facebookpay", "fbpay", "ecp", "expresscheckout", "offsite");
    public Map activeWebViews;
    /**
     * newWebViewCreated appends each injector it builds here, one for every created web view whose
     * host is present.
     */
    public List injectorList;
    public ConfigHolder configHolder;
    public ServiceLocator7 sessionHolder;
    public Observer sessionObserver;
    public ServiceLocator7 userSessionHolder;
    public TitleProvider titleProvider;
    public Observer productConfigObserver;
    public MapFunctionHolder mapFunctionHolder;
    public Optional optionalLogUploader;
    public Optional optionalFbPayConfig;
    public boolean productConfigReady = false;
    /**
     * destroy reads this without a null check, so it must be assigned before destroy runs.
     */
    public RecoveryKeyEngine jsInjectorConfig;
    /**
     * Stays null until newWebViewCreated finishes building the bridge. The send helpers and page
     * callbacks test this field directly, so they do nothing before then, whereas getJsInjector
     * throws.
     */
    public OffsiteBridgeInjector jsInjector;
    public boolean sessionReady;
    public Observer checkoutStateObserver;
    public Observer errorObserver;
    public boolean pageLoaded = false;
    /**
     * Assigned only when the host fragment has an activity at web-view creation, and only after
     * all of the session's fields are filled.
     */
    public CheckoutSession checkoutSession;
    /**
     * Created for each web view from this controller, the host and the browser controller, then
     * handed to both the checkout session and the bridge injector.
     */
    public ServiceTriple4 messageHandlerCallback;
    public IabRegistry iabRegistry;
    /**
     * Non-null while a BridgeEventListener is registered with the event executor.
     * newWebViewCreated registers only when this is null, and destroy removes the listener and
     * clears the field.
     */
    public ListenerRegistration bridgeRegistration;
    /**
     * Lazy checkout value created in newWebViewCreated. The guard methods below test this field
     * for null before touching it.
     */
    public LazyValue4 checkoutHandler;
    /**
     * Source for the per-session copy made in newWebViewCreated, which drops one excluded extra
     * key; this object itself is never changed here.
     */
    public IABAdsContext adsContext;
    /**
     * The default handler that was in place before newWebViewCreated replaced it.
     * uncaughtException chains to it and destroy puts it back.
     */
    public Thread.UncaughtExceptionHandler previousExceptionHandler;
    public ProductConfigState productConfigState;
    /**
     * Last raw URL accepted by onPageStart(String); it starts null.
     */
    public String lastUrl;


    /**
     * Looks up a string from gated config and returns the first DecisioningMode in VALUES whose
     * value equals it, or CONTROL when none does. If checkoutHandler is already set, it throws the
     * exception from productConfigNotInitialized instead of reading config.
     */
    public static final DecisioningMode getDecisioningMode(FillLogger controller) {
        if (controller.checkoutHandler != null) {
            throw productConfigNotInitialized(controller);
        }
        final ConfigContext configContext = BlueFBPayGatingProvider.A00();
        final String decisioningType = MessengerHelpersKt.getMobileConfigString(MobileConfigOptions.FBPAY_GATING, configContext, 36880897056834822L);
        Iterator iterator = DecisioningMode.VALUES.iterator();
        Object match;
        do {
            // When the entries run out, match is set to null before the break. A config string
            // with no equal entry therefore leaves null, not the last mode tried, and falls back
            // to CONTROL below.
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!decisioningType.equals(((DecisioningMode) match).value));
        DecisioningMode decisioningMode = (DecisioningMode) match;
        if (decisioningMode == null) {
            decisioningMode = DecisioningMode.CONTROL;
        }
        return decisioningMode;
    }


    /**
     * Forces the lazy checkout value, which throws through getCheckoutHandler if the field is
     * null. It then returns the exception for the caller to throw, so callers write throw
     * productConfigNotInitialized(this).
     */
    public static NullPointerException productConfigNotInitialized(FillLogger controller) {
        controller.getCheckoutHandler().getValue();

        return new NullPointerException("isProductConfigInitialized");
    }


    /**
     * Returns quietly when checkoutHandler is null. Otherwise it forces the handler's value and
     * throws IllegalStateException, whose message shows which path was taken. With a checkout
     * session present the message is isAvailabilityRequestAvailableForOrigin; with none it is
     * createDefaultLoggingMapForCheckoutSession.
     */
    public static final void validateCheckoutState(FillLogger controller) {
        CheckoutSession session = controller.checkoutSession;
        boolean hasSession = false;
        if (session != null) {
            hasSession = true;
            if (controller.checkoutHandler != null) {
                controller.getCheckoutHandler().getValue();
                throw CollectionFactory.createIllegalState("isAvailabilityRequestAvailableForOrigin");
            }
        }
        if (controller.checkoutHandler != null) {
            final LazyValue4 checkoutHandler = controller.getCheckoutHandler();
            if (!hasSession) {
                checkoutHandler.getValue();
                throw CollectionFactory.createIllegalState("createDefaultLoggingMapForCheckoutSession");
            }
            checkoutHandler.getValue();
            throw CollectionFactory.createIllegalState("isAvailabilityRequestAvailableForOrigin");
        }
    }


    /**
     * Throws the logging exception built by ChatHeadUtils whenever checkoutHandler is set, and
     * does nothing otherwise.
     */
    public static final void assertCheckoutHandlerReady(FillLogger controller) {
        if (controller.checkoutHandler != null) {
            throw ChatHeadUtils.createCheckoutLoggingException(controller);
        }
    }


    /**
     * Does nothing while the config group is enabled. When the group is disabled, it first ends
     * the current page on the host request's pager handler, skipping any null link in that chain,
     * and then throws.
     */
    public static final void checkSessionReady(final FillLogger controller) {
        final ConfigContext configContext = BlueFBPayGatingProvider.A00();
        if (!CoroutineUtils.isGroupEnabled(MobileConfigOptions.FBPAY_GATING, configContext, 36317947103752789L)) {
            final IntentHost intentHost = controller.intentHost;
            if (intentHost != null) {
                final BrowserController request = intentHost.getRequest();
                if (request != null) {
                    final PagerHandler pagerHandler = request.pagerHandler;
                    if (pagerHandler != null) {
                        pagerHandler.onPageEnd();
                    }
                }
            }
            throw ChatHeadUtils.createCheckoutLoggingException(controller);
        }
    }


    /**
     * Same test as the guard at the start of getDecisioningMode. The page callbacks run it after
     * their own work is done.
     */
    public static final void ensureCheckoutInitialized(FillLogger controller) {
        if (controller.checkoutHandler != null) {
            throw productConfigNotInitialized(controller);
        }
    }


    /**
     * Unlike ensureCheckoutInitialized, this throws only when both the checkout handler and the
     * bridge injector exist.
     */
    public static final void ensureSessionInitialized(FillLogger controller) {
        if (controller.checkoutHandler != null && controller.jsInjector != null) {
            throw productConfigNotInitialized(controller);
        }
    }


    /**
     * Replies with a RecoveryEncryptionKeyResponse built from a fresh message id, the given str
     * and the current time, and sends it at once. A null key str2 yields the error code
     * key_generation_failed, while a non-null key gives a null error. Without a bridge injector
     * nothing is sent.
     */
    public static final void sendRecoveryKeyResponse(FillLogger controller, String str, String str2) {
        if (controller.jsInjector != null) {
            String newId = ProviderFactory.newId();
            String str3 = null;
            if (str2 == null) {
                str3 = "key_generation_failed";
            }
            RecoveryEncryptionKeyResponseContent recoveryEncryptionKeyResponseContent = new RecoveryEncryptionKeyResponseContent(str2, str3);
            RecoveryEncryptionKeyResponse recoveryEncryptionKeyResponse = new RecoveryEncryptionKeyResponse(newId, str, "RecoveryEncryptionKeyResponse", recoveryEncryptionKeyResponseContent, System.currentTimeMillis());
            controller.getJsInjector().sendMessage(GsonUtils.INSTANCE.getToJson(recoveryEncryptionKeyResponse));
        }
    }


    /**
     * Unlike the other send helpers, this one does not call sendMessage directly. It stores the
     * JSON as the injector's pending message, replacing any earlier one, and resets sendAttempts
     * to 0 so counting starts fresh for this message. It then calls dispatchPendingMessage.
     */
    public static final void sendAutofillResponse(FillLogger controller, String str, String str2, String str3, Set set) {
        if (controller.jsInjector != null) {
            String newId = ProviderFactory.newId();
            List list = MessagingUtils.toList(set);
            AutofillResponse autofillResponse = new AutofillResponse(newId, str, "AutofillResponse", new AutofillResponseContent(list, str2, str3), System.currentTimeMillis());
            OffsiteBridgeInjector injector = controller.getJsInjector();
            injector.pendingMessage = GsonUtils.INSTANCE.getToJson(autofillResponse);
            injector.sendAttempts = 0;
            OffsiteBridgeInjector.dispatchPendingMessage(injector);
        }
    }


    /**
     * Builds the message envelope by hand as a JSONObject instead of a Gson model. The envelope
     * holds a new id, str as sourceMessageId, type CheckElementResponse, the given content and the
     * current time in milliseconds. put can throw JSONException, which propagates to the caller.
     */
    public static final void sendCheckElementResponse(FillLogger controller, String str, JSONObject json) throws JSONException {
        if (controller.jsInjector != null) {
            controller.getJsInjector().sendMessage(CoroutineUtils.toJsonString(CollectionFactory.createJsonObject().put("id", ProviderFactory.newId()).put("sourceMessageId", str).put("type", "CheckElementResponse").put("content", json).put("timestamp", System.currentTimeMillis())));
        }
    }


    /**
     * Always logs the formatted stack trace. It goes further only if a host intent exists and its
     * boolean extra is true, which is also the default when the extra is missing, and only if the
     * trace contains a checkout keyword. The loop stops at the first keyword that matches. It then
     * builds event data holding the error message and a LoggingContext with a new session id and
     * offset -1. At each point where checkoutHandler is set, it throws IllegalStateException.
     */
    public static final void handleOffsiteError(FillLogger controller, Throwable th) {
        String format = StackTraceHelper.format(th);
        Logger4.logError("BaseOffsiteFbPaySDKController", th, format);
        final IntentHost intentHost = controller.intentHost;
        if (intentHost != null) {
            final Intent intent = intentHost.getIntent();
            if (intent != null && intent.getBooleanExtra(StringTable3.lookupString(37), true)) {
                final List list = checkoutHostKeywords;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        final String nextItem = CollectionFactory.nextItem(iterator);
                        if (StringUtils.containsIgnoreCase(format, nextItem, true)) {
                            final AbstractMap eventData = CoroutineUtils.createMap();
                            final AbstractMap extraData = CoroutineUtils.createMap();
                            final Locale root = Locale.ROOT;
                            Preconditions2.checkNotNullExpressionValue(root);
                            final String errorKey = "ERROR_MESSAGE";
                            final String lowerCase = errorKey.toLowerCase(root);
                            extraData.put(lowerCase, format);
                            eventData.put("EVENT_EXTRA", extraData);
                            if (controller.checkoutHandler != null) {
                                controller.getCheckoutHandler().getValue();
                                throw CollectionFactory.createIllegalState("getOrCreateOffsiteSessionIdIfRequired");
                            }
                            // Each call draws a fresh request id and uses it as the logging
                            // session id.
                            final String sessionId = RequestIds.nextRequestId();
                            if (controller.checkoutHandler != null) {
                                throw productConfigNotInitialized(controller);
                            }
                            final long offset = Long.parseLong("-1");
                            final LoggingPolicy policy = PaymentsLoggingPolicy.policy;
                            final EmptySet emptySet = EmptySet.INSTANCE;
                            final LoggingContext loggingContext = new LoggingContext();
                            loggingContext.A02 = sessionId;
                            loggingContext.A00 = offset;
                            loggingContext.A01 = policy;
                            loggingContext.A03 = emptySet;
                            loggingContext.A04 = emptySet;
                            loggingContext.A05 = false;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            final String contextKey = "logging_context";
                            eventData.put(contextKey, loggingContext);
                            if (controller.checkoutHandler != null) {
                                controller.getCheckoutHandler().getValue();
                                throw CollectionFactory.createIllegalState("maybeLogProductId");
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns the injector. If newWebViewCreated has not set it, it reports the field name and
     * throws, so callers that may run earlier check jsInjector first.
     */
    public final OffsiteBridgeInjector getJsInjector() {
        OffsiteBridgeInjector jSInjector = this.jsInjector;
        if (jSInjector != null) {
            return jSInjector;
        }
        Preconditions2.reportUninitialized("jSInjector");
        throw ExceptionFactory.createAndThrow();
    }


    /**
     * Same contract as getJsInjector, applied to the lazy checkout handler.
     */
    public final LazyValue4 getCheckoutHandler() {
        LazyValue4 lazyValue4 = this.checkoutHandler;
        if (lazyValue4 != null) {
            return lazyValue4;
        }
        Preconditions2.reportUninitialized("checkoutHandler");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        // Only checks the argument for null; nothing else happens on attach.
        Preconditions2.checkNotNullParameter(fragment);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause(boolean z) {
    }

    @Override
    public final void onRequestPermissionResult(boolean z) {
    }

    @Override
    public final void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        // Returns false, so this listener does not consume the back press.
        return false;
    }

    @Override
    public final void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public final void onExternalUrlRequested(BrowserController browserController, String str) {
    }

    @Override
    public final void onBrowserClose() {
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload) {
    }

    /**
     * Only this overload does work. It forwards to DeepLinkActions and drops the timestamp j,
     * while the three-argument overload above is empty.
     */
    @Override
    public final void doUpdateVisitedHistory(BrowserController browserController, String str, boolean z, long j) {
        DeepLinkActions.dispatchVisitedHistory(this, browserController, str, z);
    }

    @Override
    public final void onLoadExternalUrl(BrowserController browserController, String str) {
    }

    /**
     * Both arguments must be non-null. startTransitionId is ignored, and only this controller and
     * the url are forwarded.
     */
    @Override
    public void onPageStart(BrowserController controller, String url, long startTransitionId) {
        Preconditions2.checkNotNullParameter(controller);
        Preconditions2.checkParameterNotNull(url);
        DeepLinkActions.dispatchPageStart(this, url);
    }

    @Override
    public final void onPageCommitVisible(BrowserController browserController, String str) {
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean hadUserInteraction, Boolean isMainFrameNav) {
    }

    /**
     * Only the overload with a timestamp acts. It drops the timestamp and passes url last, after
     * the two flags.
     */
    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean hadUserInteraction, Boolean isMainFrameNav, long timestamp) {
        DeepLinkActions.dispatchOverrideUrlLoading(this, controller, hadUserInteraction, isMainFrameNav, url);
    }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String str, Boolean isMainFrame, Boolean requestCander) {
        return false;
    }

    @Override
    public final void shouldInterceptRequestInternal(BrowserController browserController, WebResourceRequest webResourceRequest) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(BrowserController browserController, String str) {
        return false;
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    /**
     * Runs only the checkout guard; nothing else happens when the DOM is ready.
     */
    @Override
    public final void onDomLoaded(BrowserController browserController) {
        Preconditions2.checkNotNullParameter(browserController);
        ensureCheckoutInitialized(this);
    }

    @Override
    public final void onSetChromeTitle(String str) {
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean z, boolean z2, boolean z3, boolean z4, int i) {
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onReceivedHttpError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public final void onReceivedError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public final void onPageInteractive(BrowserController browserController, long j) {
    }

    @Override
    public final void onPageFirstTouch() {
    }


    /**
     * Same forwarding as the three-argument onPageStart, but without null checks; j is ignored.
     */
    @Override
    public void onPageStart(String str, long j) {

        DeepLinkActions.dispatchPageStart(this, str);
    }

    /**
     * Keeps the injector's currentUrl in step with the finished page, in the same normalized form
     * that onPageStart(String) stores. This is skipped when no bridge exists yet.
     */
    @Override
    public void onPageFinished(BrowserController browserController, String url) {
        Preconditions2.checkNotNullParameter(browserController);
        Preconditions2.checkParameterNotNull(url);
        if (jsInjector != null) {
            getJsInjector().currentUrl = UrlNormalizer.normalize(url);
        }
        ensureCheckoutInitialized(this);
    }

    @Override
    public final void pushNewWebView(BrowserController fromWebView, BrowserController toWebView) {
    }

    @Override
    public final void restoreWebViewStack(BrowserController topWebView) {
    }


    /**
     * Acts only when its config flag is on and a URL is given. Real-time decisioning skips
     * validateCheckoutState, and so does a second flag being on. Otherwise the checkout state is
     * validated before the final guard.
     */
    @Override
    public void onUrlMayChange(String url) {
        ConfigContext configContext = BlueFBPayGatingProvider.A00();
        if (CoroutineUtils.isFlagEnabled(configContext, 36317947103031886L) && url != null) {

            if (checkoutHandler != null) {
                throw productConfigNotInitialized(this);
            }
            DecisioningMode decisioningMode = getDecisioningMode(this);
            if (decisioningMode != DecisioningMode.REAL_TIME_DECISIONING) {
                ConfigContext configContext2 = BlueFBPayGatingProvider.A00();
                if (!CoroutineUtils.isFlagEnabled(configContext2, 36317947103621716L)) {
                    validateCheckoutState(this);
                }
            }
            ensureCheckoutInitialized(this);
        }
    }

    /**
     * The main page-start path. It records the normalized URL on the injector, checks whether the
     * page really changed, then runs the same decisioning checks as onUrlMayChange.
     */
    @Override
    public final void onPageStart(String url) {
        Preconditions2.checkNotNullParameter(url);
        if (jsInjector != null) {
            getJsInjector().currentUrl = UrlNormalizer.normalize(url);
        }
        if (checkoutHandler != null) {
            throw productConfigNotInitialized(this);
        }
        // A raw change is checked again after normalization, so two URLs with the same normalized
        // form count as the same page, and lastUrl then takes the new raw value.
        if (!url.equals(lastUrl)) {
            String normalize = UrlNormalizer.normalize(url);
            if (!Preconditions2.areEqual(UrlNormalizer.normalize(lastUrl), normalize)) {

                boolean isInitialized = CollectionFactory.isInitialized(checkoutHandler);
                LazyValue4 currentCheckoutHandler = getCheckoutHandler();
                if (isInitialized) {
                    currentCheckoutHandler.getValue();
                    throw CollectionFactory.createIllegalState("isProductConfigInitialized");
                }
                currentCheckoutHandler.getValue();
                throw CollectionFactory.createIllegalState("setCheckoutEventRequestSent");
            }
            lastUrl = url;
        }
        if (checkoutHandler != null) {
            getCheckoutHandler().getValue();
            throw CollectionFactory.createIllegalState("getLaunchIsAvailable");
        }

        DecisioningMode decisioningMode = getDecisioningMode(this);
        if (decisioningMode != DecisioningMode.REAL_TIME_DECISIONING) {

            ConfigContext configContext = BlueFBPayGatingProvider.A00();
            if (!CoroutineUtils.isFlagEnabled(configContext, 36317947103621716L)) {
                validateCheckoutState(this);
            }
        }
        ensureCheckoutInitialized(this);
    }

    /**
     * Sets up everything one web view needs. Errors thrown inside the try block are caught and
     * passed to handleOffsiteError, so a failure leaves later fields such as checkoutSession or
     * jsInjector unset instead of propagating to the caller.
     */
    @Override
    public final void newWebViewCreated(BrowserController browserController) {
        Preconditions2.checkNotNullParameter(browserController);
        // Saves the current default handler before replacing it, so uncaughtException can chain to
        // it and destroy can restore it.
        previousExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        ConfigContext configContext = BlueFBPayGatingProvider.A00();
        // Registers the bridge event listener at most once per controller. The null check on
        // bridgeRegistration stops a second registration, and addIfAbsent adds the listener only
        // if it is not already present.
        if (CoroutineUtils.isFlagEnabled(configContext, 36317947103883863L) && bridgeRegistration == null && iabRegistry != null) {
            EventExecutor eventExecutor = (EventExecutor) CollectionFactory.getMapValueOrNull(EventExecutor.class, iabRegistry.map);
            if (eventExecutor != null) {
                BridgeEventListener listener = new BridgeEventListener(this, eventExecutor);
                eventExecutor.listeners.addIfAbsent(listener);
                bridgeRegistration = new ListenerRegistration(listener, eventExecutor);
            }
        }

        try {
            IntentHost intentHost = super.intentHost;
            if (intentHost != null) {
                messageHandlerCallback = new ServiceTriple4(this, intentHost, browserController);

                // The host must be a BrowserFragment. Any other host type fails this cast, and the
                // error goes to handleOffsiteError.
                BrowserFragment browserFragment = (BrowserFragment) intentHost;
                // The checkout session needs an activity, so it is built only while the fragment
                // is attached; the bridge below is built either way.
                if (browserFragment.getActivity() != null) {
                    if (optionalFbPayConfig.isPresent()) {
                        optionalFbPayConfig.get();
                        if (!BottomSheetHelper3.getState().enabled) {
                            ((FBPayMessengerConfig) ServiceLocator6.getService(196684)).A01();
                        }
                    }
                    // Assigned before the session pieces below, so that getCheckoutHandler can
                    // hand this same lazy value to the checkout session.
                    checkoutHandler = LazyFactory2.create(DispatchTask.create(intentHost, browserFragment, 35));

                    ServiceTriple4 callback = messageHandlerCallback;
                    if (callback == null) {
                        Preconditions2.reportUninitialized("messageHandlerCallback");
                        throw ExceptionFactory.createAndThrow();
                    }
                    LazyValue4 handler = getCheckoutHandler();
                    // The user session is read from userSessionHolder and must be non-null.
                    // SessionHdlState then gets three callbacks created from itself and a holder
                    // that points back to it.
                    TitleProvider sessionValue = ((ServiceWrapper) ServiceLocator7.getProvidedValue(userSessionHolder)).value;
                    Preconditions2.checkNotNullParameter(sessionValue);
                    FbUserSession session = (FbUserSession) sessionValue;
                    SessionHdlState sessionState = new SessionHdlState();
                    sessionState.session = session;
                    sessionState.intentHost = intentHost;
                    sessionState.function8 = DispatchLambda10.createFunction(sessionState, 8);
                    sessionState.function7 = DispatchLambda10.createFunction(sessionState, 7);
                    sessionState.function6 = DispatchLambda10.createFunction(sessionState, 6);
                    sessionState.holder = new SessionStateHolder(sessionState);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    IABAdsContext context = adsContext;
                    IABAdsContext adsContextCopy;
                    // The copy keeps every field of the ads context; only the extras map loses
                    // AdsContextKeys.EXCLUDED_EXTRA_KEY. Both maps are fresh LinkedHashMaps, so
                    // the original context is left unchanged and key order is kept. For example,
                    // extras {a, excluded, b} become {a, b}, and a null map stays null.
                    if (context != null) {
                        Map extras = context.A0M;
                        AbstractMap filteredExtras;
                        if (extras != null) {
                            filteredExtras = new LinkedHashMap<>(extras);
                            filteredExtras.remove(AdsContextKeys.EXCLUDED_EXTRA_KEY);
                        } else {
                            filteredExtras = null;
                        }
                        Map metadata = context.A0N;
                        LinkedHashMap metadataCopy = metadata != null ? new LinkedHashMap<>(metadata) : null;
                        // Copy of the ads context with the excluded extra key removed
                        adsContextCopy = new IABAdsContext(context.A00, context.A02, context.A01, context.A06, context.A07,
                                context.A03, context.A08, context.A05, context.A0A, context.A0I, context.A09, context.A0B,
                                context.A0G, context.A0H, context.A0C, context.A0F, context.A0D, context.A0E, context.A0K,
                                context.A0J, context.A0L, filteredExtras, metadataCopy);
                    } else {
                        adsContextCopy = null;
                    }
                    FragmentActivity activity = browserFragment.getActivity();
                    SessionStateHolder stateHolder = sessionState.holder;
                    Preconditions2.checkNotNull(stateHolder);
                    // Fields are filled through two views of the same object: its
                    // CheckoutMessageHandler part and its own fields. Both lazyCheckout and
                    // checkoutHandler receive the same handler.
                    CheckoutSession newCheckoutSession = new CheckoutSession();
                    ((CheckoutMessageHandler) newCheckoutSession).activity = activity;
                    ((CheckoutMessageHandler) newCheckoutSession).fragmentHolder = callback;
                    newCheckoutSession.lazyCheckout = handler;
                    ((CheckoutMessageHandler) newCheckoutSession).stateHolder = stateHolder;
                    FbUserSession holderSession = stateHolder.state.session;
                    Preconditions2.checkNotNullParameter(holderSession);
                    SessionContext sessionContext = new SessionContext();
                    sessionContext.session = holderSession;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((CheckoutMessageHandler) newCheckoutSession).requestTracker = sessionContext;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((CheckoutMessageHandler) newCheckoutSession).responseLiveData = LiveDataFactory.create();
                    newCheckoutSession.ecpHandler = ValueFactory.create(newCheckoutSession, 12);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    newCheckoutSession.intentHost = intentHost;
                    newCheckoutSession.checkoutHandler = handler;
                    newCheckoutSession.sessionHdl = sessionState;
                    newCheckoutSession.adsContext = adsContextCopy;
                    Intent intent = intentHost.getIntent();
                    if (intent != null) {
                        intent.getStringExtra(StringTable3.lookupString(95));
                    }
                    newCheckoutSession.observer = ObserverDispatcher.create(callback, 52);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // Assigned to the field only after every part of the session is set.
                    checkoutSession = newCheckoutSession;
                }

                // Re-read from the field, which was set near the top of the try block, with the
                // same uninitialized check as above.
                ServiceTriple4 bridgeCallback = messageHandlerCallback;
                if (bridgeCallback == null) {
                    Preconditions2.reportUninitialized("messageHandlerCallback");
                    throw ExceptionFactory.createAndThrow();
                }
                LogUploader uploader = (LogUploader) optionalLogUploader.orNull();

                // The injector gets the shared message handler and a Config. The Config holds the
                // optional log uploader, three helper objects created from the injector, and a new
                // Gson. The injector also gets an empty map for pending callbacks.
                OffsiteBridgeInjector bridgeInjector = new OffsiteBridgeInjector();
                bridgeInjector.messageHandler = bridgeCallback;
                ConfigLambdaProvider provider = ConfigLambdaProvider.create(bridgeInjector, 135);
                ReferenceRouter router = Utils.createReferenceRouter(bridgeInjector, 16);
                SwitchContinuation continuation = SwitchContinuation.create(bridgeInjector, 104);
                Config config = new Config();
                config.logUploader = uploader;
                config.configProvider = provider;
                config.referenceRouter = router;
                config.continuation = continuation;
                config.gson = new Gson();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                bridgeInjector.config = config;
                bridgeInjector.pendingCallbacks = CoroutineUtils.createMap();
                bridgeInjector.callbackHandler = new BridgeCallbackHandler(bridgeInjector);
                bridgeInjector.onEvent = new BridgeEventHandler(bridgeInjector, 2);
                bridgeInjector.executorHolder = ProviderFactory2.get(98409);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The injector keeps the browser controller through a Reference, which destroy
                // reads with get and may find empty. The browser controller must be a
                // WebViewTabImpl, whose web view exposes the injector to page script under the
                // interface name that destroy removes.
                bridgeInjector.browserLiteWebView = CommonHelpers.newWeakReference(browserController);
                ((WebViewTabImpl) browserController).webView.addJavascriptInterface(bridgeInjector, "fbpayIAWBridge");
                // Assigned only after the JavaScript interface is added, so the send helpers begin
                // sending once the page can reach the bridge.
                jsInjector = bridgeInjector;
                injectorList.add(getJsInjector());
            }
        } catch (Throwable e) {
            handleOffsiteError(this, e);
        }
    }


    /**
     * Tears down in a fixed order: the recovery key, the bridge event listener, the JavaScript
     * interface, the exception handler, then the base class.
     */
    @Override
    public void destroy() {
        RecoveryKeyEngine config = this.jsInjectorConfig;
        config.count ++;
        RecoveryEncryptionKey key = config.key;
        // An existing key is handed to a RecoveryKeyRunnable on the engine's executor. A
        // RuntimeException from execute, such as a rejected task, is ignored so teardown
        // continues, and the key is cleared either way.
        if (key != null) {
            try {
                config.executor.execute(new RecoveryKeyRunnable(key));
            } catch (RuntimeException unused) {
            }
        }
        config.key = null;
        RecoveryKeyEngine.clear(config, null);
        // Removes the listener added in newWebViewCreated. The field is cleared even when nothing
        // was registered.
        ListenerRegistration registration = this.bridgeRegistration;
        if (registration != null) {
            registration.executor.listeners.remove(registration.listener);
        }
        this.bridgeRegistration = null;
        // Runs only when a bridge was built. If the web view is already gone from the Reference,
        // there is no interface to remove; a null Reference itself reports the field and throws.
        if (this.jsInjector != null) {
            getJsInjector();
            Reference webViewReference = getJsInjector().browserLiteWebView;
            if (webViewReference == null) {
                Preconditions2.reportUninitialized("browserLiteWebView");
                throw ExceptionFactory.createAndThrow();
            }
            WebViewReferent referent = (WebViewReferent) webViewReference.get();
            if (referent != null) {
                ((WebViewTabImpl) referent).webView.removeJavascriptInterface("fbpayIAWBridge");
            }
        }
        // Restores the saved default handler and clears the field, so a second destroy does not
        // restore it again.
        if (previousExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(previousExceptionHandler);
            previousExceptionHandler = null;
        }
        super.destroy();
    }

    /**
     * Logs the error through handleOffsiteError, then passes it to the saved previous handler so
     * the usual crash handling still runs. With no handler saved, handling ends here.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Preconditions2.checkNotNullParameter(thread);
        Preconditions2.checkParameterNotNull(th);
        handleOffsiteError(this, th);
        if (previousExceptionHandler != null) {
            previousExceptionHandler.uncaughtException(thread, th);
        }
    }

    @Override
    public final void webViewPopped(BrowserController browserController) {
        // Only checks the argument for null.
        Preconditions2.checkNotNullParameter(browserController);
    }

}

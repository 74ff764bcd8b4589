/*
 * Abstract base that implements the lifecycle, browser-event and URL-interception listener
 * interfaces, so subclasses override only what they need. Most callbacks do nothing or return
 * false, and several timestamped overloads forward to BrowserListenerDefaults. Four methods act
 * only when the instance is a PayPalBrowserExtension: onPageStart notifies it, newWebViewCreated
 * installs the BuyWithPayPalMessageHandler bridge, logs funnel events and may start a login fetch,
 * onDomLoaded injects up to two detection scripts at document start and schedules two checks, and
 * onExtensionCreated replaces the shared extension instance. Those last three run while
 * synchronized on the extension object.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import com.facebook.browser.iabcontext.extensions.bwpaypal.IABBwPayPalExtension;
import com.facebook.orca.sheul.R;

import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class WebViewEventDispatcher implements BrowserLifecycleListener, BrowserEventListener, UrlLoadInterceptor {
    @Override
    public void shouldOverrideUrlLoading(BrowserController browserController, String str, Boolean bool, Boolean bool2, long j) {
        // Forwards to the shared default handling; the argument order bool, bool2, str differs
        // from this method's own order.
        BrowserListenerDefaults.shouldOverrideUrlLoading(this, browserController, bool, bool2, str);
    }

    /**
     * The overload without a timestamp does nothing here; subclasses override it to react.
     */
    @Override
    public void shouldOverrideUrlLoading(BrowserController browserController, String str, Boolean bool, Boolean bool2) {
    }

    /**
     * Returns false unless a subclass overrides it; the same default holds for
     * shouldInterceptLoadUrl and shouldInterceptUrl below.
     */
    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String str, Boolean bool, Boolean bool2) {
        return false;
    }

    @Override
    public void onPageStart(BrowserController browserController, String str, long j) {
        // Forwards the URL and timestamp; the controller argument is not passed on.
        BrowserListenerDefaults.onPageStartWithTime(this, str, j);
    }

    @Override
    public void onPageStart(String str, long j) {
        // The timestamp j is dropped when forwarding.
        BrowserListenerDefaults.onPageStart(this, str);
    }

    @Override
    public void onPageStart(String str) {
        // Only a PayPalBrowserExtension reacts to a page start; for any other subclass this is a
        // no-op.
        if (this instanceof PayPalBrowserExtension) {
            ((PayPalBrowserExtension) this).onPageStarted();
        }
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browserController, String str, boolean z, long j) {
        // Forwards without the timestamp j.
        BrowserListenerDefaults.doUpdateVisitedHistory(this, browserController, str, z);
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController browserController, String str, boolean z) {
    }

    @Override
    public void onUrlMayChange(String str) {
    }

    @Override
    public void onPageInteractive(BrowserController browserController, long j) {
    }

    @Override
    public void onPageCommitVisible(BrowserController browserController, String str) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onReceivedHttpError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController browserController, WebResourceRequest webResourceRequest) {
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String str) {
        return false;
    }

    @Override
    public boolean shouldInterceptUrl(String str) {
        return false;
    }

    @Override
    public void onExternalUrlRequested(BrowserController browserController, String str) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String str) {
    }

    @Override
    public void onPageFinished(BrowserController browserController, String str) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
        // Everything below runs only for a PayPalBrowserExtension; other subclasses get a no-op.
        if (this instanceof PayPalBrowserExtension) {
            PayPalBrowserExtension payPalBrowserExtension = (PayPalBrowserExtension) this;
            Preconditions2.checkNotNullParameter(browserController, 0);
            // Locking the extension serializes this with onDomLoaded and onExtensionCreated, which
            // synchronize on the same object.
            synchronized (payPalBrowserExtension) {
                PayPalFunnelLogger funnelLogger = payPalBrowserExtension.funnelLogger;
                // The funnel logger must already be set, since the bridge and every event below
                // depend on it.
                Preconditions2.checkNotNullState(funnelLogger);
                PayPalJsBridge jsBridge = new PayPalJsBridge();
                jsBridge.extension = payPalBrowserExtension;
                jsBridge.funnelLogger = funnelLogger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                try {
                    // With WEB_MESSAGE_LISTENER support the bridge is registered as a web message
                    // listener limited to ALLOWED_ORIGIN_RULES; without it, addJavascriptInterface
                    // exposes the same handler name with no origin rules, so page scripts see one
                    // name either way.
                    if (FeatureGates.isSupported("WEB_MESSAGE_LISTENER")) {
                        BrowserWebView webView = ((BrowserControllerImpl) browserController).webView;
                        // A web view that is not an android.webkit.WebView is skipped without
                        // registering anything.
                        if ((webView instanceof WebView) && webView != null) {
                            WebViewCompat.A06(webView, new PayPalWebMessageListener(jsBridge, 0), "BuyWithPayPalMessageHandler", PayPalOriginPolicy.ALLOWED_ORIGIN_RULES);
                        }
                    } else {
                        ((BrowserControllerImpl) browserController).webView.addJavascriptInterface(jsBridge, "BuyWithPayPalMessageHandler");
                    }
                } catch (Exception e) {
                    // Any exception during registration, including a failed BrowserControllerImpl
                    // cast, is logged and the method carries on with event logging and warm-up.
                    Logger2.logException("BwPayPalJSBridge", e, "Failed to add BuyWithPayPalMessageHandler to WebView");
                }
                String iabSessionId = payPalBrowserExtension.iabSessionId;
                IABBwPayPalExtension iABBwPayPalExtension = payPalBrowserExtension.payPalExtension;
                // prepare is called before each new event, here and again before the login-fetch
                // event.
                PayPalFunnelLogger.prepare(funnelLogger);
                AnalyticsEvent2 event = funnelLogger.eventLogger.newEvent("client_start_acctlinkingiabinteraction_init");
                // The params object is built and logged only when the event is sampled; warm-up
                // and the login fetch below run either way.
                if (event.isSampled()) {
                    AcctLinkingInitParams params = new AcctLinkingInitParams(0);
                    HatchBridgeKt.logTargetEvent(params, "iab", iabSessionId);
                    // Without a payPalExtension only the target fields and common fields are sent.
                    if (iABBwPayPalExtension != null) {
                        params.putBoolean("enable_cta", iABBwPayPalExtension.A05);
                        params.putBoolean("accelerate_checkout", iABBwPayPalExtension.A04);
                        String offer = iABBwPayPalExtension.A01;
                        params.putBoolean("offer_present", DrawableFactory.valueOf(offer == null || StringUtils.isBlank(offer)));
                        params.putString("test_variant", iABBwPayPalExtension.A02);
                        List list = iABBwPayPalExtension.A03;
                        if (list != null) {
                            params.putList("experiences", CollectionFactory.copyList(list));
                        }
                    }
                    // Common fields are added first, then logSessionEvent runs, and only after
                    // that is the event logged.
                    CommonEventFields.addTo(params);
                    HatchBridgeKt.logSessionEvent(event, params, funnelLogger);
                    event.log();
                }
                PayPalWarmup.warmUp();
                // A login fetch starts only when A04, the flag logged as accelerate_checkout, is
                // true and both adId and iabSessionId are set.
                if (iABBwPayPalExtension != null && iABBwPayPalExtension.A04) {
                    String adId = payPalBrowserExtension.adId;
                    if (adId != null && iabSessionId != null) {
                        Context context = browserController.getContext();
                        PayPalLoginFetcher loginFetcher = payPalBrowserExtension.loginFetcher;
                        PollSubmitAction pollSubmitAction = null;
                        PayPalLoginCallback loginCallback = null;
                        // With login fetch disabled, fetch is still called but with a null poll
                        // action and a null callback; when enabled, it first logs its own sampled
                        // init event.
                        if (payPalBrowserExtension.config.isLoginFetchEnabled()) {
                            PayPalFunnelLogger.prepare(funnelLogger);
                            AnalyticsEvent2 loginEvent = funnelLogger.eventLogger.newEvent("client_fetch_paypallogin_init");
                            if (loginEvent.isSampled()) {
                                PayPalLoginFetchParams loginParams = new PayPalLoginFetchParams(0);
                                // When parseLong gives null the ad_id field is omitted, while
                                // iab_session_id is still sent with this event.
                                Long parsedAdId = LongParser.parseLong(adId);
                                if (parsedAdId != null) {
                                    loginParams.putLong("ad_id", parsedAdId);
                                }
                                loginParams.putString("iab_session_id", iabSessionId);
                                HatchBridgeKt.logSessionEvent(loginEvent, loginParams, funnelLogger);
                                loginEvent.log();
                            }
                            loginFetcher = payPalBrowserExtension.loginFetcher;
                            // Both the poll action and the callback capture adId, iabSessionId and
                            // this extension.
                            pollSubmitAction = new PollSubmitAction(iabSessionId, adId, 0, payPalBrowserExtension);
                            loginCallback = new PayPalLoginCallback(adId, iabSessionId, 0, payPalBrowserExtension);
                        }
                        loginFetcher.fetch(context, payPalBrowserExtension.session, adId, iabSessionId, pollSubmitAction, loginCallback);
                    }
                }
            }
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController browserController2) {
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
        String iframeScript;
        String v6ButtonScript;
        try {
            // The whole body sits in a try so any Throwable, checked or not, is rethrown unchanged
            // through sneakyThrow.
            if (this instanceof PayPalBrowserExtension) {
                PayPalBrowserExtension payPalBrowserExtension = (PayPalBrowserExtension) this;
                Preconditions2.checkNotNull(browserController);
                synchronized (payPalBrowserExtension) {
                    // The V6 flag is read under the extension lock and only decides whether the
                    // first script is injected.
                    boolean detectV6Button = payPalBrowserExtension.config.isV6ButtonDetectionEnabled();
                    // Without DOCUMENT_START_SCRIPT support nothing is injected or scheduled.
                    if (FeatureGates.isSupported("DOCUMENT_START_SCRIPT")) {
                        BrowserWebView webView = ((BrowserControllerImpl) browserController).webView;
                        if ((webView instanceof WebView) && webView != null) {
                            Context context = ProviderFactory.getContext(webView);
                            if (detectV6Button) {
                                // The script text is cached through a WeakReference; if there is
                                // none or it was cleared, the raw resource is read again.
                                WeakReference weakReference = PayPalV6ButtonScriptCache.cachedScript;
                                if (weakReference == null || (v6ButtonScript = LayoutHelpers.referenceString(weakReference)) == null) {
                                    // Clearing first means a failed read or an oversized script
                                    // leaves no cache entry behind.
                                    PayPalV6ButtonScriptCache.cachedScript = null;
                                    Reader openRawTextReader = UiHelpers2.openRawTextReader(context.getResources(), R.raw.iabjs_paypal_detect_v6_button);
                                    try {
                                        v6ButtonScript = ReaderUtils.readFully(openRawTextReader);
                                    } catch (Throwable e) {
                                        // On a read failure the reader is closed with the failure
                                        // passed along, then the failure is rethrown.
                                        Closeables.closeFinally(openRawTextReader, e);
                                        throw e;
                                    }
                                    openRawTextReader.close();
                                    // Only short scripts are kept in the weak cache
                                    if (v6ButtonScript.length() < 2048) {
                                        // A 2047-character script is cached; one of 2048 or more
                                        // is read from the resource again on every DOM load.
                                        PayPalV6ButtonScriptCache.cachedScript = CoroutineUtils.newWeakReference(v6ButtonScript);
                                    }
                                }
                                String concatStrings = Strings2.concatStrings(v6ButtonScript, "\n//# sourceURL=iabjs://paypal_detect_v6_button");
                                // Registered for document start in page scope under the name
                                // paypal_detect_v6_button, with an ActionTask2 bound to this web
                                // view.
                                ScriptInjector.INSTANCE.inject(InjectionTime.DOCUMENT_START, InjectionScope.PAGE, "paypal_detect_v6_button", new ActionTask2(concatStrings, webView, 0), HatchDispatchFunction.create(52), concatStrings.length());
                            }
                            // The iframe detector is injected whenever document-start scripts are
                            // supported, regardless of the V6 flag, using the same cache-and-read
                            // pattern.
                            WeakReference weakReference2 = PayPalIframeScriptCache.cachedScript;
                            if (weakReference2 == null || (iframeScript = LayoutHelpers.referenceString(weakReference2)) == null) {
                                PayPalIframeScriptCache.cachedScript = null;
                                Reader openRawTextReader2 = UiHelpers2.openRawTextReader(context.getResources(), R.raw.iabjs_detect_paypal_iframe);
                                try {
                                    iframeScript = ReaderUtils.readFully(openRawTextReader2);
                                } catch (Throwable e) {
                                    Closeables.closeFinally(openRawTextReader2, e);
                                    throw e;
                                }
                                openRawTextReader2.close();
                                if (iframeScript.length() < 2048) {
                                    PayPalIframeScriptCache.cachedScript = CoroutineUtils.newWeakReference(iframeScript);
                                }
                            }
                            String concatStrings2 = Strings2.concatStrings(iframeScript, "\n//# sourceURL=iabjs://detect_paypal_iframe");
                            ScriptInjector.INSTANCE.inject(InjectionTime.DOCUMENT_START, InjectionScope.PAGE, "detect_paypal_iframe", new ActionTask2(concatStrings2, webView, 0), HatchDispatchFunction.create(52), concatStrings2.length());
                            // After both injections, a PaypalIframeTimer and a
                            // DetectExistingPaypalButton, each given the context, are scheduled on
                            // the controller's expression scheduler.
                            ExpressionScheduler iframeTimerScheduler = browserController.getExpressionScheduler();
                            PaypalIframeTimer paypalIframeTimer = new PaypalIframeTimer();
                            paypalIframeTimer.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            iframeTimerScheduler.schedule(paypalIframeTimer);
                            ExpressionScheduler buttonScheduler = browserController.getExpressionScheduler();
                            DetectExistingPaypalButton detectExistingPaypalButton = new DetectExistingPaypalButton();
                            detectExistingPaypalButton.context = context;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            buttonScheduler.schedule(detectExistingPaypalButton);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword here only ends the statement for Java's
            // reachability rules.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onReceivedError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void onExtensionCreated(Context context, Intent intent, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, UploadProgressView uploadProgressView) {
        // Only a PayPalBrowserExtension rebuilds the shared instance; other subclasses return at
        // once.
        if (!(this instanceof PayPalBrowserExtension)) {
            return;
        }
        PayPalBrowserExtension payPalBrowserExtension = (PayPalBrowserExtension) this;
        // intent and uriRequestHandler must both be non-null before any lock is taken.
        Preconditions2.checkNotNullState(intent);
        Preconditions2.checkNotNullValue(uriRequestHandler);
        synchronized (payPalBrowserExtension) {
            // An existing shared instance is replaced with a new one built from this intent, a
            // fresh origin policy and the handler; when instance is null it stays null here.
            if (PayPalBrowserExtension.instance != null) {
                ExtensionLock lock = PayPalBrowserExtension.LOCK;
                PayPalOriginPolicy originPolicy = new PayPalOriginPolicy(0);
                // The assignment holds this extension's monitor and then the shared LOCK, in that
                // order.
                synchronized (lock) {
                    PayPalBrowserExtension.instance = new PayPalBrowserExtension(intent, originPolicy, uriRequestHandler);
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown as is;
        // the RuntimeException return type lets callers write throw sneakyThrow(t), though the
        // method never returns.
        throw (T) thrown;
    }
}

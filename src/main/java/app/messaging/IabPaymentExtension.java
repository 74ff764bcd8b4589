/*
 * Attaches per-web-view script handlers to each browser controller pushed onto the stack, and logs
 * checkout events for the session. pushNewWebView builds a WebViewBinding and stores it in
 * bindings, keyed by the controller. The binding holds an idle-callback request, an optional
 * lifecycle handler and a registered handler bundle. onDomLoaded then schedules the content,
 * timing, viewport, page-info and click-tracking scripts again on every DOM load. webViewPopped
 * and destroy release what pushNewWebView and registerClickCallback created. The static helpers
 * read sessionState to build login-success and payment-method-selected events.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.iabeventlogging.model.IABAPMSelectedEvent;
import com.facebook.iabeventlogging.model.IABEvent;
import com.facebook.iabeventlogging.model.IABLoginSuccessfulEvent;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class IabPaymentExtension extends BaseBridgeHost implements Extension, BrowserEventListener {
    /**
     * Maps exact host names to a payment-method label. Several hosts share one label, so two
     * different hosts can yield the same value.
     */
    public static final Map PAYMENT_METHOD_BY_HOST = MapFactory.mapOf(Pairs.of("www.paypal.com", "paypal"), Pairs.of("apay-us.amazon.com", "amazon_pay"), Pairs.of("www.amazon.com", "amazon_pay"), Pairs.of("accounts.google.com", "google_pay"), Pairs.of("pay.google.com", "google_pay"), Pairs.of("shop.app", "shop_pay"));
    public double samplingRate;
    public Handler handler;
    public IabSessionState sessionState;
    public IabBridge bridge;
    public Runnable pendingTask;
    public String selectedPaymentMethod;
    public String currentUrl;
    public java.util.Set loggedHosts;
    /**
     * Weak keys mean a controller that is never popped does not stay reachable through this map.
     * Its Disposable is then dropped without dispose() being called.
     */
    public WeakHashMap clickRegistrations;
    /**
     * Holds one binding per controller, created only in pushNewWebView. The weak keys behave as
     * for clickRegistrations, so a binding can vanish without its handles being removed.
     */
    public WeakHashMap bindings;
    public LazyValue autofillEnabled;
    public LazyValue paymentEnabled;
    public LazyValue loadedLogEnabled;
    public Function0 callback;
    public boolean navigationTimingEnabled;
    public boolean clickRegistrationEnabled;
    public boolean lifecycleScriptEnabled;
    public boolean viewportEnabled;
    public boolean autofillShown;
    /**
     * Once-only guard for maybeLogLoginSuccess, reset nowhere in this class.
     */
    public boolean loginSuccessLogged;
    public boolean apmSelectedLogged;
    public boolean checkoutLoadedLogged;
    public boolean formDetected;

    // Logs a login success once, when the current URL is one of the configured login URLs.
    public static final void maybeLogLoginSuccess(IabPaymentExtension extension) {
        // Once the flag is set, every later call is a no-op, whatever the URL.
        if (!extension.loginSuccessLogged) {
            IabSessionState iabSessionState = extension.sessionState;
            String url = extension.currentUrl;
            LoginUrlConfig loginConfig = iabSessionState.loginConfigSource.getLoginConfig();
            // Both URL lists are merged into one set and matched exactly against the whole URL. A
            // null currentUrl never matches, so it leaves the flag unset and a later call can
            // still log.
            if (url != null && CollectionUtils.toSet(ListUtils.concat(loginConfig.loginUrls, loginConfig.extraLoginUrls)).contains(url)) {
                // The flag is set before the logger is checked. If eventLogger is null, the login
                // is marked as logged and is never retried.
                extension.loginSuccessLogged = true;
                IabSessionState state = extension.sessionState;
                String loginUrl = extension.currentUrl;
                IabEventLogger eventLogger = state.eventLogger;
                if (eventLogger != null) {
                    IabSessionInfo sessionInfo = state.sessionInfo;
                    String referrer = state.getReferrer();
                    String entryPoint = IabSessionState.getEntryPoint(state);
                    String flowId = state.flowConfig.getFlowId();
                    String trackingCode = state.getTrackingCode();
                    long startTime = IabSessionState.getStartTime(state);
                    IABEvent event;
                    // When session logging is off, the shared IABEvent.A04 instance is still
                    // passed to the logger, not a populated event.
                    if (!sessionInfo.loggingEnabled) {
                        event = IABEvent.A04;
                    } else {
                        String sessionId = sessionInfo.sessionId;
                        long elapsedTime = IabSessionInfo.getElapsedTime(sessionInfo);
                        long clickTime = sessionInfo.clickTime;
                        String clickId = sessionInfo.clickId;
                        // The event is built from the session's id, start time and elapsed time,
                        // and then its fields are filled from the values read above. The matched
                        // URL goes into A01.
                        IABLoginSuccessfulEvent loginEvent = new IABLoginSuccessfulEvent(IabEventType.LOGIN_SUCCESSFUL, sessionId, startTime, elapsedTime);
                        event = loginEvent;
                        loginEvent.A00 = clickTime;
                        loginEvent.A03 = referrer;
                        loginEvent.A04 = entryPoint;
                        loginEvent.A01 = loginUrl;
                        loginEvent.A06 = flowId;
                        loginEvent.A02 = trackingCode;
                        loginEvent.A05 = clickId;
                    }
                    eventLogger.logEvent(event);
                }
            }
        }
    }

    /**
     * Unlike maybeLogLoginSuccess, this method checks no once-only flag and does not read
     * apmSelectedLogged, so each call logs again. As with login logging, the event is only logged
     * when eventLogger is non-null.
     */
    public static final void logPaymentMethodSelected(IabPaymentExtension extension, String paymentMethod) {
        IabSessionState state = extension.sessionState;
        IabEventLogger eventLogger = state.eventLogger;
        if (eventLogger != null) {
            IabSessionInfo sessionInfo = state.sessionInfo;
            String referrer = state.getReferrer();
            String entryPoint = IabSessionState.getEntryPoint(state);
            String flowId = state.flowConfig.getFlowId();
            String trackingCode = state.getTrackingCode();
            long startTime = IabSessionState.getStartTime(state);
            IABEvent event;
            // The disabled-logging branch mirrors maybeLogLoginSuccess and drops paymentMethod.
            if (!sessionInfo.loggingEnabled) {
                event = IABEvent.A04;
            } else {
                String sessionId = sessionInfo.sessionId;
                long elapsedTime = IabSessionInfo.getElapsedTime(sessionInfo);
                long clickTime = sessionInfo.clickTime;
                String clickId = sessionInfo.clickId;
                IABAPMSelectedEvent selectedEvent = new IABAPMSelectedEvent(IabEventType.APM_SELECTED, sessionId, startTime, elapsedTime);
                event = selectedEvent;
                selectedEvent.A00 = clickTime;
                selectedEvent.A05 = referrer;
                selectedEvent.A06 = entryPoint;
                // The caller-supplied method label is stored in A03. This is the only field here
                // that does not come from session state.
                selectedEvent.A03 = paymentMethod;
                selectedEvent.A02 = "";
                selectedEvent.A01 = "";
                selectedEvent.A08 = flowId;
                selectedEvent.A04 = trackingCode;
                selectedEvent.A07 = clickId;
            }
            eventLogger.logEvent(event);
        }
    }

    /**
     * Registers at most one click callback per controller, and only when the feature is on and the
     * controller has a bridge. A null bridge stores nothing, so a later call from onDomLoaded or
     * pushNewWebView tries again.
     */
    private final void registerClickCallback(BrowserController browserController) {
        if (this.clickRegistrationEnabled) {
            WeakHashMap weakHashMap = this.clickRegistrations;
            if (!weakHashMap.containsKey(browserController)) {
                IabBridge iabBridge = browserController.bridge;
                if (iabBridge != null) {
                    Disposable register = IabBridge.register(iabBridge, "on_click_registration", "on_click_callback", InterpolatorMap.get(iabBridge, 86), InterpolatorMap.get(iabBridge, 87), new MultiScreenLambda(1, new ClickCallback(this, iabBridge, browserController), iabBridge, new MarkupSource("html"), Collections.singleton(ElementProperty.TIMESTAMP)));
                    // The Disposable is kept so that webViewPopped or destroy can unregister the
                    // callback.
                    weakHashMap.put(browserController, register);
                }
            }
        }
    }

    /**
     * True only with a request handler that currently has a request, and when
     * RuntimeHelpers.isNonNull accepts paymentEnabled.
     */
    public static final boolean isCheckoutActive(IabPaymentExtension extension) {
        UriRequestHandler uriRequestHandler = extension.requestHandler;
        return uriRequestHandler != null && uriRequestHandler.getRequest() != null && RuntimeHelpers.isNonNull(extension.paymentEnabled);
    }

    @Override
    public final void destroy() {
        // Every live binding is torn down the same way webViewPopped does it for one controller.
        WeakHashMap weakHashMap = this.bindings;
        for (WebViewBinding webViewBinding : (Collection<WebViewBinding>) weakHashMap.values()) {
            ScheduledHandle scheduledHandle = webViewBinding.idleHandle;
            if (scheduledHandle != null) {
                scheduledHandle.remove();
            }
            ScheduledHandle scheduledHandle2 = webViewBinding.mainThreadHandle;
            if (scheduledHandle2 != null) {
                scheduledHandle2.remove();
            }
            // scriptHandle needs no null check, because pushNewWebView always assigns it before
            // storing the binding.
            webViewBinding.scriptHandle.remove();
        }
        weakHashMap.clear();
        WeakHashMap weakHashMap2 = this.clickRegistrations;
        for (Disposable disposable : (Collection<Disposable>) weakHashMap2.values()) {
            disposable.dispose();
        }
        weakHashMap2.clear();
        // A null token removes every pending callback and message on this handler, including
        // pendingTask if it was posted.
        this.handler.removeCallbacksAndMessages(null);
        // Base teardown runs last, after this extension's own handles are released.
        super.destroy();
    }

    @Override
    public final void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public final void onDomLoaded(BrowserController browserController) {
        // A binding exists only for controllers pushed while paymentEnabled passed its check.
        // Otherwise only registerClickCallback runs below.
        WebViewBinding webViewBinding = (WebViewBinding) this.bindings.get(browserController);
        if (webViewBinding != null) {
            // Clearing the flags on every DOM load means navigation-timing and viewport scripts
            // are scheduled again for each new document. The flags only prevent double scheduling
            // within this call.
            webViewBinding.navigationTimingAdded = false;
            webViewBinding.viewportAdded = false;
            // browserRef is weak. If the controller has been collected, each scheduling step below
            // is skipped.
            BrowserController browserController2 = (BrowserController) webViewBinding.browserRef.get();
            if (browserController2 != null) {
                ScriptScheduler scheduler = browserController2.getScheduler();
                ContentReadyHandler contentReadyHandler = new ContentReadyHandler();
                contentReadyHandler.context = browserController2.getContext();
                scheduler.schedule(contentReadyHandler);
            }
            // Navigation timing is scheduled only if it was enabled when the binding was created,
            // not according to the extension's current field.
            if (webViewBinding.navigationTimingEnabled && !webViewBinding.navigationTimingAdded && (browserController2 = (BrowserController) webViewBinding.browserRef.get()) != null) {
                webViewBinding.navigationTimingAdded = true;
                ScriptScheduler scheduler = browserController2.getScheduler();
                NavigationTimingHandler navigationTimingHandler = new NavigationTimingHandler();
                navigationTimingHandler.context = browserController2.getContext();
                scheduler.schedule(navigationTimingHandler);
            }
            if (webViewBinding.viewportEnabled && !webViewBinding.viewportAdded && (browserController2 = (BrowserController) webViewBinding.browserRef.get()) != null) {
                webViewBinding.viewportAdded = true;
                ScriptScheduler scheduler = browserController2.getScheduler();
                ViewportHandler viewportHandler = new ViewportHandler();
                viewportHandler.context = browserController2.getContext();
                scheduler.schedule(viewportHandler);
            }
            BrowserController browserController3 = (BrowserController) webViewBinding.browserRef.get();
            if (browserController3 != null) {
                ScriptScheduler scheduler = browserController3.getScheduler();
                PageInfoHandler pageInfoHandler = new PageInfoHandler();
                pageInfoHandler.context = browserController3.getContext();
                scheduler.schedule(pageInfoHandler);
            }
            // Click-tracking scripts run only for sessions that have a referrer.
            if (this.sessionState.getReferrer() != null) {
                BrowserController browserController4 = (BrowserController) webViewBinding.browserRef.get();
                if (browserController4 != null) {
                    ScriptScheduler scheduler = browserController4.getScheduler();
                    ClickTrackingHandler clickTrackingHandler = new ClickTrackingHandler();
                    clickTrackingHandler.context = browserController4.getContext();
                    scheduler.schedule(clickTrackingHandler);
                }
            }
        }
        // Runs even without a binding, giving controllers whose bridge was null at push time
        // another chance to register.
        registerClickCallback(browserController);
    }

    @Override
    public final void onExtensionCreated(Context context, Intent intent, View view, IntentHost intentHost, UriRequestHandler uriRequestHandler, UploadProgressView uploadProgressView) {
        super.onExtensionCreated(context, intent, view, intentHost, uriRequestHandler, uploadProgressView);
        // The intent host must be a Fragment, or this cast throws ClassCastException. Its view
        // lifecycle scopes the coroutines launched below.
        Fragment fragment = (Fragment) intentHost;
        IabSessionState iabSessionState = this.sessionState;
        // Without a referrer, one flow task is always launched and a second only when the flow
        // config is enabled. Both are on the main dispatcher in the view lifecycle scope, so they
        // end with the view.
        if (iabSessionState.getReferrer() == null) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            IabFlowConfig iabFlowConfig = this.sessionState.flowConfig;
            InterpolatorMap actionChannel = InterpolatorMap.get(this, 82);
            InterpolatorMap actionChannel2 = InterpolatorMap.get(this, 83);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            CoroutineLauncher.launch(CoroutineDispatchers.MAIN, ScopedSuspendWork.newInstance(iabFlowConfig, viewLifecycleOwner, actionChannel, null, 49), lifecycleScope);
            if (iabFlowConfig.enabled) {
                CoroutineLauncher.launch(CoroutineDispatchers.MAIN, ScopedSuspendWork.newInstance(iabFlowConfig, viewLifecycleOwner, actionChannel2, null, 50), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
            }
        }
        // When click registration is on, a further task is launched in the view lifecycle scope
        // with a dispatch lambda bound to this extension.
        if (this.clickRegistrationEnabled) {
            IabFlowConfig iabFlowConfig2 = iabSessionState.flowConfig;
            LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
            HatchDispatchLambda create = HatchDispatchLambda.create(this, 2);
            CoroutineLauncher.launchWith(ScopedSuspendWork.newInstance(iabFlowConfig2, viewLifecycleOwner2, create, null, 51), LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2));
        }
    }

    @Override
    public final void onLoadExternalUrl(BrowserController browserController, String str) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPageInteractive(BrowserController browserController, long j) {
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public final void pushNewWebView(BrowserController browserController, BrowserController browserController2) {
        // Returns before anything is created, so webViewPopped later finds no binding and releases
        // only a click registration, if there is one.
        if (!RuntimeHelpers.isNonNull(this.paymentEnabled)) {
            return;
        }
        // These flags are copied at push time. Changing the extension's fields later does not
        // affect bindings that already exist.
        boolean lifecycleEnabled = this.lifecycleScriptEnabled;
        boolean navigationEnabled = this.navigationTimingEnabled;
        boolean viewportOn = this.viewportEnabled;
        WebViewBinding webViewBinding = new WebViewBinding();
        webViewBinding.owner = this;
        webViewBinding.navigationTimingEnabled = navigationEnabled;
        webViewBinding.viewportEnabled = viewportOn;
        webViewBinding.browserRef = CoroutineUtils.createWeakRef(browserController);
        ScriptScheduler scheduler = browserController.getScheduler();
        Integer timing = ScheduleTiming.DEFAULT;
        ExecutorRequest executorRequest = new ExecutorRequest();
        executorRequest.context = browserController.getContext();
        ScheduledHandle scheduledHandle = null;
        // The scheduler's state is touched only on the main thread, so calling from any other
        // thread throws.
        if (!AndroidUtils.isMainThread()) {
            throw CoroutineUtils.illegalState("IABJSExecutor.schedule() must be called on the main thread.");
        }
        ExecutionWorld world = executorRequest.getExecutionWorld();
        // Falls back to the page world when the engine cannot run isolated worlds, so the request
        // still runs.
        if (world == ExecutionWorld.ISOLATED && !scheduler.engine.supportsIsolatedWorlds()) {
            world = ExecutionWorld.PAGE;
        }
        // The request runs behind an idle-callback script that is injected once per world.
        Map injectedScripts = scheduler.injectedScripts;
        boolean injected = true;
        // Injection is cached per world in the scheduler and shared by every binding that uses it.
        // A failed injection is not cached, so the next push tries again.
        if (!injectedScripts.containsKey(world)) {
            JsScript bootstrapScript = ScriptScheduler.getBootstrapScript(scheduler, world);
            InjectedScript injectedScript = ScriptInjector.inject(scheduler.engine, world, bootstrapScript.getSource(), "iabjs_request_idle_callback", Collections.singleton("*"), 0);
            if (injectedScript == null) {
                injected = false;
            } else {
                injectedScripts.put(world, injectedScript);
            }
        }
        // If injection failed, idleHandle stays null. destroy and webViewPopped check for null
        // before removing it.
        if (injected && injectedScripts.get(world) != null) {
            ScheduledScript scheduledScript = new ScheduledScript();
            scheduledScript.script = executorRequest;
            scheduledScript.callback = null;
            // The request waits in the scheduler's pending queue. The IdleScriptHandle lets it be
            // removed from that queue later.
            scheduler.pendingScripts.add(scheduledScript);
            scheduledHandle = new IdleScriptHandle(scheduledScript, scheduler, world);
        }
        webViewBinding.idleHandle = scheduledHandle;
        MainThreadRemovalHandle mainThreadRemovalHandle = null;
        // The lifecycle handler is registered with default timing only when it was enabled.
        // Otherwise mainThreadHandle stays null.
        if (lifecycleEnabled) {
            ScriptScheduler scheduler2 = browserController.getScheduler();
            LifecycleHandler mainThreadHandler = new LifecycleHandler();
            mainThreadHandler.context = browserController.getContext();
            mainThreadRemovalHandle = scheduler2.register(mainThreadHandler, timing);
        }
        webViewBinding.mainThreadHandle = mainThreadRemovalHandle;
        JsHandlerRegistry registry = JsHandlerRegistry.getInstance();
        ExecutorRequest executorRequest2 = new ExecutorRequest();
        executorRequest2.context = browserController.getContext();
        LifecycleHandler lifecycleHandler = new LifecycleHandler();
        lifecycleHandler.context = browserController.getContext();
        ClickTrackingHandler clickTrackingHandler = new ClickTrackingHandler();
        clickTrackingHandler.context = browserController.getContext();
        PageInfoHandler pageInfoHandler = new PageInfoHandler();
        pageInfoHandler.context = browserController.getContext();
        ContentReadyHandler contentReadyHandler = new ContentReadyHandler();
        contentReadyHandler.context = browserController.getContext();
        NavigationTimingHandler navigationTimingHandler = new NavigationTimingHandler();
        navigationTimingHandler.context = browserController.getContext();
        ViewportHandler viewportHandler = new ViewportHandler();
        viewportHandler.context = browserController.getContext();
        // Registers all seven handler types under one name, with the binding as owner. The
        // returned handle is what destroy and webViewPopped remove.
        webViewBinding.scriptHandle = registry.register(webViewBinding, browserController, "IABAPMJSHandler", Arrays.asList(executorRequest2, lifecycleHandler, clickTrackingHandler, pageInfoHandler, contentReadyHandler, navigationTimingHandler, viewportHandler));
        this.bindings.put(browserController, webViewBinding);
        // Registration happens after the binding is stored, and it is skipped if this controller
        // already has one.
        registerClickCallback(browserController);
    }

    @Override
    public final void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(BrowserController browserController, String str) {
        return false;
    }

    @Override
    public final void webViewPopped(BrowserController browserController) {
        BrowserController browserController2 = browserController;
        // Removing the binding first means a second pop of the same controller finds nothing and
        // does nothing.
        WebViewBinding webViewBinding = (WebViewBinding) this.bindings.remove(browserController2);
        if (webViewBinding != null) {
            ScheduledHandle scheduledHandle = webViewBinding.idleHandle;
            if (scheduledHandle != null) {
                scheduledHandle.remove();
            }
            ScheduledHandle scheduledHandle2 = webViewBinding.mainThreadHandle;
            if (scheduledHandle2 != null) {
                scheduledHandle2.remove();
            }
            webViewBinding.scriptHandle.remove();
        }
        // The click registration is released even when no binding existed, because
        // registerClickCallback does not depend on one.
        Disposable disposable = (Disposable) this.clickRegistrations.remove(browserController2);
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

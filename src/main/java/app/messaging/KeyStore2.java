/*
 * Keeps one declutter job per WebView, in one of two modes chosen by isSessionApiEnabled. With the
 * mode off, WebView lifecycle callbacks drive everything: creation builds a job, DOM load
 * schedules a request, popping removes the job and destroy releases all. With it on, those
 * callbacks return early and session start and end take over, launching two coroutines on start
 * and releasing all on end. Both modes share the two job maps keyed by BrowserController and the
 * registry entry tied to token, which releaseAll empties.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class KeyStore2 extends SessionExtension implements BrowserEventListener {
    public Context appContext;
    public BrowserConfig2 sessionConfig;
    public String sessionIdText;
    public HandlerPool userScope;
    public String tabId;
    public UriRequestHandler uriRequestHandler;
    /**
     * Filled by newWebViewCreated, emptied one entry at a time by webViewPopped and wholly by
     * releaseAll.
     */
    public Map jobsByWebView;
    /**
     * Only read here by releaseAll, which removes each job's model before clearing the map.
     */
    public Map secondaryJobsByWebView;
    public LazyValue4 sessionFlow;
    public MapHolder12 registry;
    public SessionToken token;
    public BrowserSession session;

    /**
     * Builds a job bound to the tab and scope and injects the BrowserDeclutterJS script into the
     * given controller; tabId, controller and scope are checked together before anything is built.
     */
    public static final DeclutterJob createJob(KeyStore2 keyStore2, BrowserController browserController) {
        String str = keyStore2.tabId;
        Page eventFactoryProvider = WebViewRequest.pluginProvider;
        String sessionIdText = keyStore2.sessionIdText;
        HandlerPool sessionScope = keyStore2.userScope;

        UiHelpers.checkThreeNotNull(str, browserController, sessionScope);
        DeclutterJob declutterJob = new DeclutterJob();
        JobBinding binding = declutterJob.binding = new JobBinding(declutterJob, 4);
        declutterJob.model3 = ServiceLocator4.resolve(sessionScope, 98393);

        Long lLongValue = null;

        // A null session id leaves the log context's id null instead of failing the parse.
        if (sessionIdText != null) {
            lLongValue = LongParser.parse(sessionIdText);
        }

        declutterJob.model2 = new InteractionLogContext(lLongValue, str, "js_interaction", "ai_agent_declutter");
        // The injected handle is kept in model so that later cleanup can call remove on it.
        declutterJob.model = ScriptInjector.inject(binding, ContentRegionClassifier.fallbackHost(), eventFactoryProvider, browserController, "BrowserDeclutterJS");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return declutterJob;
    }

    /**
     * Tears down all state; token must be set, because it keys the registry entry that is removed
     * and handed to the resolved launcher for release.
     */
    private final void releaseAll() {
        MapHolder12 webViewRegistry = this.registry;
        SessionToken sessionToken = this.token;
        Preconditions2.checkNotNull(sessionToken);
        RegistrySource source = webViewRegistry.source;
        Object value = source.backward.remove(sessionToken);
        // Release runs only when the token actually had an entry, so a second call releases
        // nothing from the registry.
        if (value != null) {
            ((AiAgentCartLauncher) ServiceLocator7.get(source.services)).release(value);
        }
        Map jobs = this.jobsByWebView;
        Iterator iterator = CollectionFactory.valuesIterator(jobs);

        // Each script injection is removed before the map is cleared, or the pages would keep
        // their scripts with no map entry left to reach them.
        while (iterator.hasNext()) {
            ((DeclutterJob) iterator.next()).model.remove();
        }
        jobs.clear();
        Map secondaryJobs = this.secondaryJobsByWebView;
        Iterator it4 = CollectionFactory.valuesIterator(secondaryJobs);
        while (it4.hasNext()) {
            ((DeclutterJob) it4.next()).model.remove();
        }
        secondaryJobs.clear();
    }

    /**
     * Builds a request holding the app context and a default declutter config and hands it to the
     * controller's own scheduler; appContext must already be set.
     */
    public static final void registerWebView(KeyStore2 keyStore2, BrowserController browserController) {
        ExpressionScheduler eventScheduler = browserController.getScheduler();
        Context context = keyStore2.appContext;
        Preconditions2.checkNotNull(context);

        WebViewRequest webViewRequest = new WebViewRequest();
        webViewRequest.context = context;
        DefaultDeclutterConfig defaultDeclutterConfig = new DefaultDeclutterConfig();
        webViewRequest.config = defaultDeclutterConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        eventScheduler.schedule(webViewRequest);
    }

    /**
     * True only when the migration config is both enabled and migrated; enabled alone still
     * selects the WebView-callback mode.
     */
    private final boolean isSessionApiEnabled() {
        BrowserConfig2 browserConfig2 = this.sessionConfig;
        return browserConfig2.getSessionAPIMigrationConfig().isEnabled() && browserConfig2.getSessionAPIMigrationConfig().isMigrated();
    }

    @Override
    public final void destroy() {
        // In session mode cleanup belongs to onSessionDestroyed, so returning here keeps it from
        // running twice.
        if (isSessionApiEnabled()) {
            return;
        }
        releaseAll();
    }

    @Override
    public final void newWebViewCreated(BrowserController browserController) {
        Preconditions2.checkNotNull(browserController);
        if (isSessionApiEnabled()) {
            return;
        }
        // A second call for the same controller replaces the earlier map entry.
        this.jobsByWebView.put(browserController, createJob(this, browserController));
    }

    @Override
    public final void onDomLoaded(BrowserController browserController) {
        Preconditions2.checkNotNull(browserController);
        if (isSessionApiEnabled()) {
            return;
        }
        registerWebView(this, browserController);
    }

    /**
     * Left empty; only the callbacks that create, schedule or remove jobs do work.
     */
    @Override
    public final void onExtensionCreated(Context context, Intent intent, View view, IntentHost intentHost, UriRequestHandler uRIRequestHandler, UploadProgressView uploadProgressView) {
    }

    @Override
    public final void onLoadExternalUrl(BrowserController browserController, String url) {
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
    public final void onSessionDestroyed() {
        // Mirrors destroy: releases only in session mode.
        if (isSessionApiEnabled()) {
            releaseAll();
        }
    }

    @Override
    public final void onSessionStarted() {
        // Both launches use the same scope and the context from sessionFlow, differing only in the
        // last argument.
        if (isSessionApiEnabled()) {
            CoroutineScope cls = this.scope;
            CoroutineContext coroutineContext2 = (CoroutineContext) this.sessionFlow.getValue();
            ExtensionLaunchers.launch(this, coroutineContext2, cls, 56);
            CoroutineScope coroutineScope2 = this.scope;
            CoroutineContext coroutineContext22 = (CoroutineContext) this.sessionFlow.getValue();
            ExtensionLaunchers.launch(this, coroutineContext22, coroutineScope2, 57);
        }
    }

    @Override
    public final void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public final void pushNewWebView(BrowserController browserController, BrowserController browserController2) {
    }

    @Override
    public final void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(BrowserController browserController, String str) {
        // Never intercepts, so every URL load goes ahead unchanged.
        return false;
    }

    @Override
    public final void webViewPopped(BrowserController browserController) {
        Preconditions2.checkNotNull(browserController);
        if (isSessionApiEnabled()) {
            return;
        }
        // Only the primary map is touched; entries in secondaryJobsByWebView stay until
        // releaseAll.
        DeclutterJob declutterJobRemove = (DeclutterJob) this.jobsByWebView.remove(browserController);
        if (declutterJobRemove != null) {
            declutterJobRemove.model.remove();
        }
    }

    public KeyStore2(SessionExtensionArgs args) {
        super(args);
    }
}

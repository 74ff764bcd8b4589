/*
 * Injects a QR-code screenshot script into each web view and tracks it per controller.
 * newWebViewCreated builds a ScreenshotSession holding services, a provider and a script handler,
 * injects the script and stores the session in sessions. onDomLoaded registers a QrCodeScreenshot
 * config on the controller's scheduler and logs script_injected. webViewPopped and destroy remove
 * injected scripts through each session's requestHandle. The fields must be assigned before
 * callbacks arrive.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class QrCodeScreenshotExtension extends BaseBridgeHost implements BrowserEventListener {

    public ServiceLocator7 serviceLocator;
    public FbUserSession session;
    public String label;
    public IABAdsContext adsContext;
    public Map sessions;
    public Context context;

    @Override
    public void destroy() {
        Map map = this.sessions;
        // Each stored session's requestHandle is removed before the map is cleared. destroy thus
        // releases every handle that webViewPopped has not already released.
        Iterator iterator = CollectionFactory.valuesIterator(map);
        while (iterator.hasNext()) {
            ScreenshotSession state = (ScreenshotSession) iterator.next();
            state.requestHandle.remove();
        }
        map.clear();
        super.destroy();
    }

    @Override
    public void newWebViewCreated(BrowserController controller) {
        Preconditions.checkNotNull(controller);

        Map map = this.sessions;
        FbUserSession userSession = this.session;
        String pageLabel = this.label;
        IABAdsContext ctx = this.adsContext;

        // The user session and label must be non-null because both are copied into the session
        // built below.
        Preconditions.checkNotNullArgument(userSession);
        Preconditions.checkNotNullField(pageLabel);

        ScreenshotSession state = new ScreenshotSession();
        state.browser = controller;
        state.userSession = userSession;
        state.label = pageLabel;
        state.adsContext = ctx;
        // The service is looked up through ServiceLocator4 with the user session, and the provider
        // comes from ProviderFactory2; both are stored on the session.
        state.service = ServiceLocator4.getService(userSession, 98393);
        state.factoryProvider = ProviderFactory2.providerOf(16415);

        // The handler pool wraps the session and is stored on it before injection. The handle
        // ScriptInjector returns is kept as requestHandle for later removal.
        HandlerPool handlerPool = new HandlerPool(state, 7);
        state.scriptHandler = handlerPool;
        state.requestHandle = ScriptInjector.inject(handlerPool, StateCenter.getInstance(), QrCodeScreenshot.SCRIPT_SOURCE, controller, "QRCodeScreenshotJS");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Keyed by controller, so a second creation for the same controller replaces the earlier
        // session in the map without removing its handle.
        map.put(controller, state);
    }

    @Override
    public void onDomLoaded(BrowserController controller) {
        Preconditions.checkNotNull(controller);

        ExpressionScheduler scheduler = controller.getScheduler();
        Context ctx = this.context;
        Preconditions.checkNotNull(ctx);

        // A fresh QrCodeScreenshot config carrying only the context is registered on each DOM
        // load.
        QrCodeScreenshot config = new QrCodeScreenshot();
        config.context = ctx;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        scheduler.register(config);

        // The ad id is parsed into a long only when an ads context with an id exists; otherwise
        // the log context gets a null id.
        Long adsContextId = null;
        IABAdsContext ads = this.adsContext;
        if (ads != null) {
            String contextStr = ads.adId;
            if (contextStr != null) {
                adsContextId = LongParser.parseLong(contextStr);
            }
        }

        RealTimeActivityReceiver logger = (RealTimeActivityReceiver) ServiceLocator7.get(this.serviceLocator);
        String logLabel = this.label;
        // Logged with the strings js_interaction and qr_code_screenshot, using the label stored on
        // this extension.
        InteractionLogContext logCtx = new InteractionLogContext(adsContextId, logLabel, "js_interaction", "qr_code_screenshot");
        RealTimeActivityReceiver.logEvent(logger, logCtx, "script_injected", null);
    }

    @Override
    public void onLoadExternalUrl(BrowserController controller, String url) {}

    @Override
    public void onPageFirstTouch() {}

    @Override
    public void onPageInteractive(BrowserController controller, long duration) {}

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}

    @Override
    public void onTopWebViewChanged(BrowserController controller) {}

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {}

    @Override
    public void pushNewWebView(BrowserController controller, BrowserController newController) {}

    @Override
    public void restoreWebViewStack(BrowserController controller) {}

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
        return false;
    }

    @Override
    public void webViewPopped(BrowserController controller) {
        Preconditions.checkNotNull(controller);
        // Removing the entry first means a pop for an unknown controller, or a repeated pop, finds
        // nothing and touches no handle.
        ScreenshotSession state = (ScreenshotSession) this.sessions.remove(controller);
        if (state != null) {
            state.requestHandle.remove();
        }
    }
}

/*
 * Injects a QR-code logging script into each web view and logs when it is set up.
 * newWebViewCreated stores an AdsBrowserConfig per controller in sessions, holding the injected
 * script's handle. onDomLoaded registers a QrCodeLoggingConfig with the controller's scheduler and
 * logs a script_injected event. webViewPopped removes the controller's entry and its injected
 * script. session, label, sessions, context and serviceLocator must be set before the callbacks
 * run.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class QrCodeLoggingExtension extends BaseBridgeHost implements BrowserEventListener {

    public ServiceLocator7 serviceLocator;
    public FbUserSession session;
    public String label;
    public IABAdsContext adsContext;
    public Map sessions;
    public Context context;

    @Override
    public void destroy() {
        // Drops every per-controller entry before the superclass teardown.
        this.sessions.clear();
        super.destroy();
    }

    @Override
    public void newWebViewCreated(BrowserController controller) {
        Preconditions.checkNotNull(controller);

        Map map = this.sessions;
        FbUserSession userSession = this.session;
        String pageLabel = this.label;
        IABAdsContext ctx = this.adsContext;

        // The user session and label must be non-null because both go into the config, where the
        // label also serves as homeUrl.
        Preconditions.checkNotNullArgument(userSession);
        Preconditions.checkNotNullField(pageLabel);

        AdsBrowserConfig config = new AdsBrowserConfig();
        config.urlResolver = controller;
        config.userSession = userSession;
        config.homeUrl = pageLabel;
        config.adsContext = ctx;
        config.analytics = ServiceLocator4.getService(userSession, 98393);
        // The script handler is created around the config and stored on it, then passed to
        // ScriptInjector with the script source and the name QRCodeLoggingJS. The returned handle
        // is kept as navigator so webViewPopped can remove the script.
        config.navigator = ScriptInjector.inject(config.scriptHandler = new HandlerPool(config, 6), StateCenter.getInstance(), QrCodeLoggingConfig.SCRIPT_SOURCE, controller, "QRCodeLoggingJS");
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Keyed by controller, so a second creation for the same controller replaces the earlier
        // entry in the map.
        map.put(controller, config);
    }

    @Override
    public void onDomLoaded(BrowserController controller) {
        Preconditions.checkNotNull(controller);

        ExpressionScheduler scheduler = controller.getScheduler();
        Context ctx = this.context;
        Preconditions.checkNotNull(ctx);

        QrCodeLoggingConfig config = new QrCodeLoggingConfig();
        config.context = ctx;
        config.declutterConfig = new DefaultDeclutterConfig();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // A new config object, holding the stored context and a default declutter config, is
        // registered on every DOM load.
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
        InteractionLogContext logCtx = new InteractionLogContext(adsContextId, logLabel, "js_interaction", "qr_code");
        // Logged with the strings js_interaction and qr_code after the scheduler registration,
        // using the label stored on this extension.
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
        // Removing the entry before calling remove() means a pop for an unknown controller, or a
        // second pop, finds nothing and does nothing.
        AdsBrowserConfig config = (AdsBrowserConfig) this.sessions.remove(controller);
        if (config != null) {
            config.navigator.remove();
        }
    }
}

/*
 * Dispatches one bridge action the first time a page becomes interactive, provided a callback has
 * been set. The started flag latches after that dispatch, so later interactive events do nothing.
 * The other callbacks are empty and loads are never intercepted.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DelayedActionExtension extends BaseBridgeHost implements BrowserEventListener {
    public Function0 callback;
    public Long delayMs;
    public MerchantRequest loader;
    public boolean started;
    public String url;

    @Override
    public void newWebViewCreated(BrowserController controller) {}

    @Override
    public void onDomLoaded(BrowserController controller) {}

    @Override
    public void onLoadExternalUrl(BrowserController controller, String url) {}

    @Override
    public void onPageFirstTouch() {}

    @Override
    public void onPageInteractive(BrowserController controller, long duration) {
        Preconditions.checkNotNull(controller);
        // started is set only after a bridge is found. A page without an IabBridge therefore
        // leaves the extension free to try again on the next interactive event.
        if (!this.started && CollectionFactory.isNotNull(this.callback)) {
            IabBridge bridge = controller.iabBridge;
            if (bridge != null) {
                this.started = true;
                // The action is built from a DlScriptRunnerBuilder holding this extension and is
                // dispatched on the controller's own bridge.
                ConnectorBrowserAction action = ConnectorBrowserAction.create(
                        new DlScriptRunnerBuilder(this, 1), bridge, 12);
                IabBridge.dispatch(bridge, null, action, true);
            }
        }
    }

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
    public void webViewPopped(BrowserController controller) {}
}

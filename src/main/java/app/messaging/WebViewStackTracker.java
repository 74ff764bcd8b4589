/*
 * Mirrors the browser's web view stack into browserSession. A pushed web view and each view of a
 * restored stack both become a tab, built from the controller's tabSpec and added to the session.
 * Popping a web view closes the session's first tab. browserSession must be assigned before any of
 * these callbacks fire; loads are never intercepted.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewStackTracker extends BaseBridgeHost implements BrowserEventListener {

    public BrowserSession browserSession;

    @Override
    public void newWebViewCreated(BrowserController controller) {}

    @Override
    public void onDomLoaded(BrowserController controller) {}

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
    public void pushNewWebView(BrowserController controller, BrowserController newController) {
        Preconditions.checkNotNull(controller);
        BrowserSession session = this.browserSession;
        // createTab pairs the controller's tabSpec with the controller, and the tab is added in
        // the same call, so each push or restore adds exactly one tab.
        BrowserTab tab = session.createTab(controller.tabSpec, controller);
        session.addTab(tab);
    }

    @Override
    public void restoreWebViewStack(BrowserController controller) {
        Preconditions.checkNotNull(controller);
        BrowserSession session = this.browserSession;
        BrowserTab tab = session.createTab(controller.tabSpec, controller);
        session.addTab(tab);
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
        return false;
    }

    @Override
    public void webViewPopped(BrowserController controller) {
        // The tab that closes is chosen by the session's own order, not by the controller passed
        // in.
        this.browserSession.closeFirstTab();
    }
}

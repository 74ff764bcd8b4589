/*
 * Defers work for each new web view onto the main thread. newWebViewCreated posts a
 * DelayedPostRunnable, holding this extension and the controller, with a zero delay. All other
 * callbacks are empty and loads are never intercepted.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class DelayedPostExtension extends BaseBridgeHost implements BrowserEventListener {
    public DelayedPostExtension() {}
    /**
     * A zero delay still queues the runnable on the main handler rather than calling it, so it
     * never runs inline within this callback.
     */
    @Override public void newWebViewCreated(BrowserController controller) { Preconditions.checkNotNull(controller); CollectionFactory.getMainHandler().postDelayed(new DelayedPostRunnable(this, controller), 0L); }
    @Override public void onDomLoaded(BrowserController controller) {}
    @Override public void onLoadExternalUrl(BrowserController controller, String url) {}
    @Override public void onPageFirstTouch() {}
    @Override public void onPageInteractive(BrowserController controller, long duration) {}
    @Override public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}
    @Override public void onTopWebViewChanged(BrowserController controller) {}
    @Override public void onTouchEvent(View view, MotionEvent motionEvent) {}
    @Override public void pushNewWebView(BrowserController controller, BrowserController newController) {}
    @Override public void restoreWebViewStack(BrowserController controller) {}
    @Override
    public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
        return false;
    }
    @Override public void webViewPopped(BrowserController controller) {}
    /**
     * Takes an int and ignores it, leaving the object in the same state as the no-argument
     * constructor.
     */
    public DelayedPostExtension(int i) {}
}

/*
 * Ties work queued for a web view to that web view's lifetime. A new web view posts a
 * NewWebViewRunnable to handler, and page interactivity marks state as done. Popping a web view
 * cancels everything queued on both handler and the state's handler. destroy does the same and
 * also flushes a pending action first. handler and state must be set before any callback arrives.
 */
package app.messaging;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class HandlerCleanupExtension extends BaseBridgeHost implements BrowserEventListener {

    public Handler handler;
    public DelayedAction3 state;

    @Override
    public void destroy() {
        // Cancelling first keeps a queued NewWebViewRunnable from running during or after
        // teardown.
        this.handler.removeCallbacksAndMessages(null);

        DelayedAction3 s = this.state;
        // A pending action is invoked here only when the state is not running, and is then cleared
        // and its queue emptied so it cannot run later. For example, a set action with isRunning
        // false runs exactly once on destroy, while with isRunning true it is dropped.
        if (!s.isRunning) {
            Function0 action = s.action;
            if (action != null) {
                action.invoke();
            }
        }
        s.action = null;
        s.handler.removeCallbacksAndMessages(null);

        super.destroy();
    }

    @Override
    public void newWebViewCreated(BrowserController controller) {
        Preconditions.checkNotNull(controller);
        Handler h = this.handler;
        // Posting rather than running inline defers the work until after this callback returns,
        // and lets webViewPopped or destroy cancel it.
        Runnable r = new NewWebViewRunnable(this, controller);
        h.post(r);
    }

    @Override
    public void onDomLoaded(BrowserController controller) {}

    @Override
    public void onLoadExternalUrl(BrowserController controller, String url) {}

    @Override
    public void onPageFirstTouch() {}

    @Override
    public void onPageInteractive(BrowserController controller, long duration) {
        this.state.isDone = true;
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
    public void webViewPopped(BrowserController controller) {
        // Unlike destroy, popping only cancels queued work and never invokes the pending action.
        this.handler.removeCallbacksAndMessages(null);
        this.state.handler.removeCallbacksAndMessages(null);
    }
}

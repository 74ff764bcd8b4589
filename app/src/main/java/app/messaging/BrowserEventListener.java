package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import android.os.Bundle;

/**
 * Told of the in-app browser's events: web views created, pushed, popped and restored, the top
 * one changing, the page loading, being touched and scrolled, and external urls being loaded,
 * and a say in whether a url is loaded at all.
 */
public interface BrowserEventListener {
    void newWebViewCreated(BrowserController controller);

    void onDomLoaded(BrowserController controller);

    void onLoadExternalUrl(BrowserController controller, String url);

    void onPageFirstTouch();

    void onPageInteractive(BrowserController controller, long duration);

    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onTopWebViewChanged(BrowserController controller);

    void onTouchEvent(View view, MotionEvent motionEvent);

    void pushNewWebView(BrowserController controller, BrowserController newController);

    void restoreWebViewStack(BrowserController controller);

    void webViewPopped(BrowserController controller);

    /** Whether the listener takes over loading url; the browser loads it only when none does. */
    default boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
        return false;
    }

    default String getStateKey() {
        return null;
    }

    default void restoreState(Bundle bundle) {
    }

    default Bundle saveState() {
        return null;
    }
}

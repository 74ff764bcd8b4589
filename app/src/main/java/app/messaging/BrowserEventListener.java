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
    default void newWebViewCreated(BrowserController controller) {
    }

    default void onDomLoaded(BrowserController controller) {
    }

    default void onLoadExternalUrl(BrowserController controller, String url) {
    }

    default void onPageFirstTouch() {
    }

    default void onPageInteractive(BrowserController controller, long duration) {
    }

    default void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    default void onTopWebViewChanged(BrowserController controller) {
    }

    default void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    default void pushNewWebView(BrowserController controller, BrowserController newController) {
    }

    default void restoreWebViewStack(BrowserController controller) {
    }

    default void webViewPopped(BrowserController controller) {
    }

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

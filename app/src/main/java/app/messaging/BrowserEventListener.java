/*
 * Lets a component follow the in-app browser's web view stack, page loads, touches, scrolls,
 * lifecycle and saved state, and have a say in some url loads. Every method has a default, so an
 * implementer overrides only the calls it cares about. The void methods do nothing by default, and
 * the methods that return a value answer false or null. Several events come in separately
 * defaulted overloads.
 */
package app.messaging;

import java.util.List;
import androidx.fragment.app.Fragment;
import androidx.core.view.WindowInsetsCompat;
import android.webkit.WebResourceResponse;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceError;
import android.content.Intent;
import android.content.Context;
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

    /**
     * getStateKey, saveState and restoreState default to a null key, a null bundle and a no-op
     * restore. A listener that saves state overrides all three together.
     */
    default String getStateKey() {
        return null;
    }

    default void restoreState(Bundle bundle) {
    }

    default Bundle saveState() {
        return null;
    }

    default void onExtensionCreated(Context context, Intent startIntent, View bridgeView, IntentHost eventManager, UriRequestHandler uriHandler, UploadProgressView toolbar) {
    }

    default void destroy() {
    }

    default void onBrowserClose() {
    }

    default void onPause(boolean finishing) {
    }

    default void onSetChromeTitle(String title) {
    }

    default void onSoftKeyboardOrOrientationChanged(boolean fullscreen, boolean keyboardOpen, boolean keyboardWasOpen, boolean keyboardOpenChanged, int alt) {
    }

    default void onActivityCreated(Bundle bundle) {
    }

    default void onResume() {
    }

    default void onAttachFragment(Fragment fragment) {
    }

    default void onRequestPermissionResult(boolean granted) {
    }

    /**
     * Answers false unless overridden, as every boolean method of this interface does by default.
     */
    default boolean onHandleBackButtonPress() {
        return false;
    }

    default void onPageStart(String url, long timestamp) {
    }

    default void onFilePickerClose(List list) {
    }

    default void onFullScreenStateEntered(View fullscreen) {
    }

    default void onFullScreenStateExited() {
    }

    /**
     * The three onPageStart overloads are separate defaults. Overriding one leaves calls to the
     * other two doing nothing, so a listener must override each overload it expects to receive.
     */
    default void onPageStart(String url) {
    }

    default void onProgressChanged(int progress) {
    }

    default void onUrlMayChange(String url) {
    }

    default void onWindowInsetsChanged(WindowInsetsCompat insets) {
    }

    /**
     * This long-argument overload is separate from the four-argument one that follows. Each is a
     * no-op unless overridden.
     */
    default void shouldOverrideUrlLoading(BrowserController browserController, String str, Boolean bool, Boolean bool2, long j) {
    }

    default void shouldOverrideUrlLoading(BrowserController browserController, String str, Boolean bool, Boolean bool2) {
    }

    /**
     * Unlike the void shouldOverrideUrlLoading overloads, this one returns a boolean, false by
     * default.
     */
    default boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String str, Boolean bool, Boolean bool2) {
        return false;
    }

    default void onPageStart(BrowserController browserController, String str, long j) {
    }

    /**
     * As with onPageStart, the doUpdateVisitedHistory overloads with and without the long must
     * each be overridden on their own.
     */
    default void doUpdateVisitedHistory(BrowserController browserController, String str, boolean z, long j) {
    }

    default void doUpdateVisitedHistory(BrowserController browserController, String str, boolean z) {
    }

    default void onPageCommitVisible(BrowserController browserController, String str) {
    }

    default void onReceivedHttpError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    /**
     * Returns nothing, so unlike WebViewClient.shouldInterceptRequest it cannot hand back a
     * response.
     */
    default void shouldInterceptRequestInternal(BrowserController browserController, WebResourceRequest webResourceRequest) {
    }

    /**
     * Takes only the url, with no controller, and answers false by default.
     */
    default boolean shouldInterceptUrl(String str) {
        return false;
    }

    default void onExternalUrlRequested(BrowserController browserController, String str) {
    }

    default void onPageFinished(BrowserController browserController, String str) {
    }

    default void onReceivedError(BrowserController browserController, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }
}

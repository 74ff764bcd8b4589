package app.messaging;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

/**
 * Base of the in-app browser's extensions: an extension lives as long as the browser and is told
 * when it goes (destroy), to release what it holds; by default there is nothing to release.
 * The browser also tells each extension of its pages (start, loads, errors, history) and of its
 * own lifecycle; an extension overrides the callbacks it acts on, the others do nothing, and
 * none of them takes over a load or the back button unless it says so.
 */
public abstract class BaseBridgeHost {
    public void destroy() {
    }

    // Page callbacks

    public void onUrlMayChange(String url) {
    }

    public void onPageStart(String url) {
    }

    public void onPageStart(String url, long timestamp) {
    }

    public void onPageStart(BrowserController browserController, String url, long timestamp) {
    }

    public void onPageCommitVisible(BrowserController browserController, String url) {
    }

    public void onPageFinished(BrowserController browserController, String url) {
    }

    public void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload) {
    }

    public void doUpdateVisitedHistory(BrowserController browserController, String url, boolean isReload, long timestamp) {
    }

    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture) {
        return false;
    }

    public void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture) {
    }

    public void shouldOverrideUrlLoading(BrowserController browserController, String url, Boolean isRedirect, Boolean hasGesture, long timestamp) {
    }

    public void shouldInterceptRequestInternal(BrowserController browserController, WebResourceRequest request) {
    }

    public void onReceivedError(BrowserController browserController, WebResourceRequest request, WebResourceError error) {
    }

    public void onReceivedHttpError(BrowserController browserController, WebResourceRequest request, WebResourceResponse response) {
    }

    public void onExternalUrlRequested(BrowserController browserController, String url) {
    }

    // Browser lifecycle callbacks

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onAttachFragment(Fragment fragment) {
    }

    public void onResume() {
    }

    public void onPause(boolean finishing) {
    }

    public void onBrowserClose() {
    }

    public boolean onHandleBackButtonPress() {
        return false;
    }

    public void onRequestPermissionResult(boolean granted) {
    }

    public void onSetChromeTitle(String title) {
    }

    public void onSoftKeyboardOrOrientationChanged(boolean keyboardVisible, boolean keyboardChanged, boolean landscape, boolean orientationChanged, int keyboardHeight) {
    }
}

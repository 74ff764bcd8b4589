/*
 * Logs an iab_load_website_signal through IabSignalLogger each time a page in the in-app browser
 * becomes interactive. All other browser and lifecycle callbacks do nothing, and the intercept and
 * back-button hooks return false so they never consume an event.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class LoadWebsiteSignalExtension extends ToastViewHolder implements BrowserEventListener, BrowserLifecycleHooks {
    /**
     * Obtained once per instance from ProviderFactory2. The logger itself is resolved from it
     * through ServiceLocator7 at each log call, not at construction.
     */
    public final ServiceLocator7 signalLogger = ProviderFactory2.getProvider(16544);

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
    }

    @Override
    public void onLoadExternalUrl(BrowserController browserController, String url) {
    }

    @Override
    public void onPageInteractive(final BrowserController browserController, final long timestamp) {
        // The controller is only checked; nothing from it goes into the signal. Every interactive
        // callback, including repeats for one page, therefore yields one identical signal.
        Preconditions2.requireNonNull(browserController);
        ((IabSignalLogger) ServiceLocator7.resolve(this.signalLogger)).logSignal("iab_load_website_signal");
    }

    @Override
    public void onDomLoaded(BrowserController browserController) {
    }

    @Override
    public void onBrowserClose() {
    }

    @Override
    public void onSetChromeTitle(String title) {
    }

    @Override
    public void onPageFirstTouch() {
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean fullscreen, boolean keyboardOpen, boolean keyboardWasOpen, boolean keyboardOpenChanged, int alt) {
    }

    @Override
    public void restoreWebViewStack(BrowserController browserController) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void pushNewWebView(BrowserController browserController, BrowserController newBrowserController) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void webViewPopped(BrowserController browserController) {
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public void onTopWebViewChanged(BrowserController browserController) {
    }

    @Override
    public void newWebViewCreated(BrowserController browserController) {
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {
    }

    @Override
    public void onPause(boolean finishing) {
    }

    @Override
    public boolean shouldInterceptLoadUrl(BrowserController browserController, String url) {
        return false;
    }

    @Override
    public void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public boolean onHandleBackButtonPress() {
        return false;
    }
}

/*
 * Acts as a browser callback host whose job is to hand links off to an external browser, while it
 * ignores most other browser events. The timestamped page-start, URL-override and visited-history
 * callbacks are forwarded to DeepLinkActions, and their overloads without a timestamp do nothing.
 * shouldInterceptShouldOverrideUrlLoading unwraps a link that names another URL in its "url" query
 * parameter and opens that URL with ExternalBrowserLauncher.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class ExternalLinkWebClient extends BaseBridgeHost implements
    PageListener, BrowserLifecycleHooks, BackPressListener2 {

    public ExternalLinkWebClient() {
    }

    public ExternalLinkWebClient(int i) {
    }

    @Override
    public void onExternalUrlRequested(BrowserController controller, String url) {
    }

    @Override
    public void onPageStart(BrowserController controller, String url, long l) {
        // This is the only three-argument page-start overload that does any work;
        // onPageStart(String) further down is empty.
        DeepLinkActions.handlePageStart(this, url, l);
    }

    @Override
    public boolean onHandleBackButtonPress() {
        // Always false: this host never claims the back press for itself.
        return false;
    }

    @Override
    public void onRequestPermissionResult(boolean granted) {

    }

    @Override
    public void onSetChromeTitle(String title) {

    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean likely, Boolean gestureLikely, long timestamp) {
        // Only the overload with a timestamp forwards to DeepLinkActions; the four-argument
        // overload below is a no-op.
        DeepLinkActions.handleOverrideUrl(this, controller, likely, gestureLikely, url);
    }

    @Override
    public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean likely, Boolean gestureLikely) {
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isHistoryQuery, long timestamp) {
        // History updates are forwarded only from the timestamped overload; the one without a
        // timestamp does nothing.
        DeepLinkActions.handleVisitedHistory(this, controller, url, isHistoryQuery);
    }

    @Override
    public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isHistoryQuery) {
    }

    @Override
    public void onPageCommitVisible(BrowserController browserController, String s) {

    }

    @Override
    public void onPageFinished(BrowserController controller, String url) {
        
    }

    @Override
    public void onPageStart(String url) {
    }

    @Override
    public void onPageStart(String url, long timestamp) {
        // This is the URL-only page-start overload that forwards; it uses handlePageStartUrl and
        // passes no timestamp.
        DeepLinkActions.handlePageStartUrl(this, url);
    }

    @Override
    public void onProgressChanged(int i) {

    }

    @Override
    public void onReceivedError(BrowserController controller, WebResourceRequest request, WebResourceError error) {

    }

    @Override
    public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse response) {

    }

    @Override
    public void shouldInterceptRequestInternal(BrowserController controller, WebResourceRequest request) {
    }

    @Override
    public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean likely, Boolean gestureLikely) {
        // Computed before any parsing, but returned only when an external launch actually happens;
        // every rejected URL returns false instead.
        boolean isLoadable = RuntimeHelpers.isLoadable(controller, url);
        Uri data = null;

        try {
            // A parse that throws either caught exception leaves data null, and the guard below
            // then rejects the URL.
            data = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
        }

        if (data == null || !ExternalBrowserUriCheck.isExternalBrowserUri(data) || !"extbrowser".equals(data.getAuthority())) {
            return false;
        }

        String uri = data.getQueryParameter("url");
        // With no "url" query parameter nothing is launched.
        if (uri == null) {
            return false;
        }

        Uri parsedUri = null;

        try {
            // The inner target is parsed with the same exception handling, so a target that fails
            // to parse is dropped silently.
            parsedUri = UriParser.parse(uri);
        } catch (SecurityException | UnsupportedOperationException e) {
        }

        if (parsedUri == null) {
            return false;
        }

        // The launch uses the controller's context. The result is still isLoadable, so even after
        // a launch the method can return false.
        new ExternalBrowserLauncher().launch(controller.getContext(), parsedUri);
        return isLoadable;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {

    }

    @Override
    public void onAttachFragment(Fragment fragment) {

    }

    @Override
    public void onBrowserClose() {

    }

    @Override
    public void onFilePickerClose(List uris) {

    }

    @Override
    public void onFullScreenStateEntered(View view) {

    }

    @Override
    public void onFullScreenStateExited() {

    }

    @Override
    public boolean onJsPrompt(String s, String s1, String s2, JsPromptHandler jsPromptHandler) {
        return false;
    }

    @Override
    public void onPause(boolean paused) {
        
    }

    @Override
    public void onResume() {
        
    }

    @Override
    public void onSoftKeyboardOrOrientationChanged(boolean b, boolean b1, boolean b2, boolean b3, int i) {

    }

    @Override
    public void onUrlMayChange(String s) {

    }

    @Override
    public void onWindowInsetsChanged(WindowInsetsCompat insetsHolder3) {
        
    }
}

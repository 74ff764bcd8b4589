/*
 * Sends navigations through the link checker's redirect and remembers the last allow result. Both
 * intercept hooks skip URLs that already start with the warning prefix, so a redirected URL is not
 * redirected again. When resolveRedirect returns a URL it is loaded and the allow result is
 * returned. lastResult is shared: the load hook overwrites it every time, while the override hook
 * sets it only while it is false. acceptsUrl reports only whether the URL matches the safety
 * label.
 */
package app.messaging;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class LinkFrictionInterceptor extends BaseBridgeHost
    implements PageListener, BrowserEventListener, UrlFilter {

  public LinkFrictionRequest linkChecker;
  /**
   * Volatile because the navigation hooks read and write it.
   */
  public volatile boolean lastResult;

  @Override
  public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload) {}

  @Override
  public void newWebViewCreated(BrowserController controller) {}

  @Override
  public void onDomLoaded(BrowserController webView) {}

  @Override
  public void onExternalUrlRequested(BrowserController controller, String url) {}

  @Override
  public void onLoadExternalUrl(BrowserController webView, String url) {}

  @Override
  public void onPageCommitVisible(BrowserController webView, String url) {}

  @Override
  public void onPageFinished(BrowserController webView, String url) {}

  @Override
  public void onPageFirstTouch() {}

  @Override
  public void onPageInteractive(BrowserController webView, long navigationStartTime) {}

  @Override
  public void onPageStart(String url) {}

  @Override
  public void onReceivedError(BrowserController webView, WebResourceRequest request, WebResourceError error) {}

  @Override
  public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse response) {}

  @Override
  public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}

  @Override
  public void onTopWebViewChanged(BrowserController webView) {}

  @Override
  public void onTouchEvent(View view, MotionEvent event) {}

  @Override
  public void onUrlMayChange(String url) {}

  @Override
  public void pushNewWebView(BrowserController controller, BrowserController newWebView) {}

  @Override
  public void restoreWebViewStack(BrowserController webView) {}

  /**
   * Example: a URL starting with the prefix returns false and leaves lastResult alone. An empty
   * URL never counts as prefixed.
   */
  @Override
  public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
    boolean foundSecureLink = RuntimeHelpers.isNavigationAllowed(controller, url);

    LinkFrictionRequest checker = linkChecker;
    String prefix = checker.config.getWarningPrefix();
    boolean beginsWithPrefix =
        url.length() != 0 && url.startsWith(prefix);

    if (beginsWithPrefix) {
      return false;
    }

    String redirect = checker.resolveRedirect(url);
    // Overwritten on every unprefixed load, even when there is no redirect.
    lastResult = foundSecureLink;
    if (redirect != null) {
      controller.loadUrl(redirect);
      // Returns the allow result rather than true, so a disallowed navigation is not intercepted
      // even though the redirect was loaded.
      return foundSecureLink;
    }
    return false;
  }

  @Override
  public void shouldInterceptRequestInternal(BrowserController webView, WebResourceRequest request) {}

  @Override
  public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean hasGesture, Boolean isAdNavigation) {
    boolean foundSecureLink = RuntimeHelpers.isNavigationAllowed(controller, url);
    LinkFrictionRequest linkChecker = this.linkChecker;
    String prefix = linkChecker.config.getWarningPrefix();

    // A strict safety-label match with friction enabled returns the allow result without
    // redirecting. Empty URLs skip these checks.
    if (url.length() != 0) {
      if (url.startsWith(prefix)) {
        return false;
      }
      boolean matches = SafetyLabelMatcher.matchesStrict(linkChecker.safetyLabel.getValue(), url);
      if (matches && linkChecker.config.isFrictionEnabled()) {
        return foundSecureLink;
      }
    }

    Uri parsed = UriParser.parseUriOrNull(url);
    boolean isDeepLinkScheme = parsed != null && UrlKeyExtractor.isDeepLink(parsed);

    String redirect = linkChecker.resolveRedirect(url);
    // Redirects happen only while lastResult is false. Once a redirect or a plain URL has set it
    // to true, later redirects are skipped.
    if (!lastResult && redirect != null) {
      lastResult = foundSecureLink;
      controller.loadUrl(redirect);
      return foundSecureLink;
    }
    // Deep-link URLs never update lastResult.
    if (!lastResult && !isDeepLinkScheme) {
      lastResult = foundSecureLink;
    }
    return false;
  }

  @Override
  public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean hasGesture, Boolean isAdNavigation) {}

  @Override
  public void webViewPopped(BrowserController controller) {}

  @Override
  public boolean acceptsUrl(String url) {
    Preconditions2.checkNotNull(url);
    LinkFrictionRequest linkChecker = this.linkChecker;
    boolean matches = SafetyLabelMatcher.matches(linkChecker.safetyLabel.getValue(), url);
    return matches;
  }

  /**
   * This and the remaining overloads that take navStartTime only forward to
   * BrowserListenerDefaults.
   */
  @Override
  public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload, long navStartTime) {
    BrowserListenerDefaults.doUpdateVisitedHistory(this, controller, url, isReload);
  }

  @Override
  public void onPageStart(String url, long navStartTime) {
    BrowserListenerDefaults.onPageStart(this, url);
  }

  @Override
  public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean hasGesture, Boolean isAdNavigation, long navStartTime) {
    BrowserListenerDefaults.shouldOverrideUrlLoading(this, controller, hasGesture, isAdNavigation, url);
  }

  @Override
  public void onPageStart(BrowserController webView, String url, long navStartTime) {
    BrowserListenerDefaults.onPageStartWithTime(this, url, navStartTime);
  }
}

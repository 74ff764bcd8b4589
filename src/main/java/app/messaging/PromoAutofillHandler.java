/*
 * Adds a JavaScript bridge to each new browser web view and, after a page finishes, starts promo
 * script work behind feature checks. newWebViewCreated registers a PromoAutofillJSBridgeProxy on
 * the web view and stores it in proxiesByWebView. URL hooks update that proxy's currentUrl under
 * its lock, and webViewPopped and destroy drop the entries. onPageFinished either hands a script
 * task to the remote callback, or schedules a PromoFetcher fetch through a runner that holds the
 * web view strongly or weakly.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.extensions.promoautofill.base.PromoAutofillJSBridgeProxy;
import com.facebook.browser.lite.extensions.promoautofill.facebook.PromoAutofillController$injectPromoJS$1;
import com.facebook.browser.lite.ipc.BrowserLiteCallback;

import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class PromoAutofillHandler extends BaseBridgeHost
    implements PageListener, BrowserEventListener, BrowserLifecycleHooks, ActionListener {

  /**
   * Supplies the ConfigContext that every feature check in onPageFinished reads.
   */
  public final ServiceLocator7 config;
  /**
   * Maps each BrowserController to the bridge proxy registered on it; web views without an entry
   * are ignored by the URL hooks.
   */
  public final HashMap proxiesByWebView;
  /**
   * The most recently created web view.
   */
  public BrowserController webView;
  public String promoScriptUrl;
  public String promoTarget;
  public String promoSelector;

  public PromoAutofillHandler() {
    this(0);
  }

  /**
   * The argument is not read. The constructor prepares the provider and map, seeds the promo
   * fields, then registers this handler as a listener on the launcher from the provider.
   */
  public PromoAutofillHandler(int unused) {
    RequestIds.initialize();
    config = ProviderFactory2.createProvider(131172);
    proxiesByWebView = CollectionFactory.newHashMap();
    Provider4 provider = new ComponentLocator(82441);
    // Default script address passed to the script-fetch path of onPageFinished.
    promoScriptUrl = "https://connect.example/en_US/promo.v2.js";
    promoTarget = "";
    promoSelector = "";
    AiAgentCartLauncher launcher = (AiAgentCartLauncher) provider.get();
    launcher.registerListener(this);
  }

  @Override
  public void configure(ActionConfig config) {
    Preconditions2.checkNotNull(config);
    // Tags configs with event type 22.
    config.setEventType(22);
  }

  @Override
  public void validateEvent(EventPayload event) {
    Preconditions2.checkNotNull(event);
    // Events of type 22 raise the exception that CollectionFactory.unsupportedOperation builds;
    // all other types pass.
    if (event.getEventType() == 22) {
      throw CollectionFactory.unsupportedOperation("getType");
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {}

  @Override
  public void onAttachFragment(Fragment fragment) {}

  @Override
  public void onBrowserClose() {}

  @Override
  public void onDomLoaded(BrowserController webView) {}

  @Override
  public void onExternalUrlRequested(BrowserController controller, String url) {}

  @Override
  public boolean onHandleBackButtonPress() {
    return false;
  }

  /**
   * Keeps the bridge's URL current, using the same lock as newWebViewCreated.
   */
  @Override
  public void onLoadExternalUrl(BrowserController webView, String url) {
    Preconditions2.checkNotNull(webView);
    Preconditions2.checkNotNullValue(url);
    Object proxy = proxiesByWebView.get(webView);
    if (proxy == null) {
      return;
    }

    BrowserLiteJSBridgeProxy bridge = (BrowserLiteJSBridgeProxy) proxy;
    synchronized (bridge) {
      bridge.currentUrl = url;
      return;
    }
  }

  @Override
  public void onPageCommitVisible(BrowserController webView, String url) {}

  /**
   * Does nothing unless the first feature check passes. The second check chooses between the
   * remote script fetch and the local PromoFetcher path; the local path also picks the context and
   * how the runner holds the web view.
   */
  @Override
  public void onPageFinished(BrowserController webView, String url) {
    Preconditions2.checkNotNull(webView);
    Preconditions2.checkNotNullValue(url);
    ServiceLocator7 gate = this.config;
    if (!CoroutineUtils.isFeatureEnabled(
        (ConfigContext) gate.provider.get(), 36310456706466364L)) {
      return;
    }

    ServiceLocator7 gate2 = this.config;
    boolean featureEnabled3 =
        CoroutineUtils.isFeatureEnabled(
            (ConfigContext) gate2.provider.get(), 2342153465917932078L);
    if (featureEnabled3) {
      String scriptUrl = promoScriptUrl;
      Preconditions2.checkNotNullValue(scriptUrl);
      AnalyticsTracker tracker = AnalyticsTracker.getInstance();
      PromoAutofillController$injectPromoJS$1 script =
          new PromoAutofillController$injectPromoJS$1(webView, scriptUrl);
      BrowserLiteCallback callback = tracker.callback;
      // Without a remote callback no script is requested. A RemoteException is logged and
      // swallowed, so page loading is unaffected.
      if (callback != null) {
        try {
          callback.fetchAutofillScript(script);
          return;
        } catch (RemoteException ex) {
          Logger4.logError("BrowserLiteCallbacker", "Error in fetchAutofillScript", ex);
          return;
        }
      }
      return;
    }

    boolean useAppContext =
        CoroutineUtils.isFeatureEnabled(
            (ConfigContext) gate2.provider.get(), 36310456704041516L);
    Context context = webView.getContext();
    // The application context outlives the web view, so the fetch does not keep the web view's
    // context alive.
    if (useAppContext) {
      Context app = context.getApplicationContext();
      context = app;
    }
    Preconditions2.checkNotNullContext(context);
    ActionTask4 task = new ActionTask4();
    task.context = context;
    task.config = new DefaultDeclutterConfig();
    // This write to a volatile field orders the task's field stores before the task is handed on.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    PromoFetcher promoFetcher =
        PromoFetcher.INSTANCE.getInstance(context);
    ConfigContext configContext = (ConfigContext) gate2.provider.get();
    Preconditions2.checkNotNullValue(configContext);
    DeferredActionRunner4 runner = new DeferredActionRunner4();
    runner.action = task;
    boolean useWeakRef =
        CoroutineUtils.isFeatureEnabled(configContext, 36310456704107053L);
    // A weak reference lets the web view be collected before the fetch completes; otherwise the
    // runner holds it strongly.
    if (useWeakRef) {
      runner.ownerRef = CoroutineUtils.createWeakReference(webView);
    } else {
      runner.owner = webView;
    }
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // The fetch is keyed by the string promo_v2.
    promoFetcher.fetch(runner, "promo_v2");
  }

  @Override
  public void onPageFirstTouch() {}

  @Override
  public void onPageInteractive(BrowserController webView, long navigationStartTime) {}

  @Override
  public void onPageStart(String url) {}

  @Override
  public void onPause(boolean isAffectingUi) {}

  @Override
  public void onReceivedError(BrowserController webView, WebResourceRequest request, WebResourceError error) {}

  @Override
  public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse response) {}

  @Override
  public void onRequestPermissionResult(boolean granted) {}

  @Override
  public void onResume() {}

  @Override
  public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}

  @Override
  public void onSetChromeTitle(String url) {}

  @Override
  public void onSoftKeyboardOrOrientationChanged(boolean isKeyboardVisible, boolean isPortrait, boolean isCompact, boolean animate, int animationOffset) {}

  @Override
  public void onTopWebViewChanged(BrowserController webView) {}

  @Override
  public void onTouchEvent(View view, MotionEvent event) {}

  @Override
  public void onUrlMayChange(String url) {}

  @Override
  public void onWindowInsetsChanged(WindowInsetsCompat insets) {}

  @Override
  public void pushNewWebView(BrowserController controller, BrowserController newWebView) {}

  @Override
  public void restoreWebViewStack(BrowserController webView) {}

  @Override
  public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
    return false;
  }

  @Override
  public void shouldInterceptRequestInternal(BrowserController webView, WebResourceRequest request) {}

  @Override
  public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean hasGesture, Boolean isAdNavigation) {
    return false;
  }

  /**
   * Same URL update as onLoadExternalUrl, applied to overridden navigations.
   */
  @Override
  public void shouldOverrideUrlLoading(BrowserController webView, String url, Boolean hasGesture, Boolean isAdNavigation) {
    Preconditions2.checkNotNull(webView);
    Preconditions2.checkNotNullValue(url);
    Object proxy = proxiesByWebView.get(webView);
    if (proxy == null) {
      return;
    }

    BrowserLiteJSBridgeProxy bridge = (BrowserLiteJSBridgeProxy) proxy;
    synchronized (bridge) {
      bridge.currentUrl = url;
      return;
    }
  }

  @Override
  public void webViewPopped(BrowserController webView) {
    Preconditions2.checkNotNull(webView);
    // Drops the map entry so the popped web view and its proxy are no longer held here.
    proxiesByWebView.remove(webView);
  }

  @Override
  public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload) {}

  @Override
  public void onPageStart(BrowserController webView, String url, long navStartTime) {
    BrowserListenerDefaults.onPageStartWithTime(this, url, navStartTime);
  }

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

  /**
   * Builds the bridge with empty promo target and selector, sets the base proxy fields, then
   * exposes the proxy to page scripts under its name and records it. It must run before the URL
   * hooks can find the proxy.
   */
  @Override
  public void newWebViewCreated(BrowserController webView) {
    Preconditions2.checkNotNull(webView);
    this.webView = webView;
    PromoAutofillJSBridgeProxy proxy = new PromoAutofillJSBridgeProxy();
    // The bridge name, controller and URL are the base proxy's own fields.
    ((BrowserLiteJSBridgeProxy) proxy).name = "_PromoExtensions";

    proxy.browser = webView;
    proxy.listener = this;
    proxy.promoTarget = "";
    proxy.promoSelector = "";

    // Written under the proxy's lock, the same lock the URL hooks take.
    synchronized (proxy) {
      ((BrowserLiteJSBridgeProxy) proxy).controller = webView;
      ((BrowserLiteJSBridgeProxy) proxy).currentUrl = webView.getCurrentUrl();
    }

    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    String name = ((BrowserLiteJSBridgeProxy) proxy).name;
    // Throws if the bridge name is null, before the proxy is exposed.
    if (name == null) {
      Preconditions2.checkNameNotNull("name");
      throw ExceptionFactory.createAndThrow();
    }
    ((WebViewTabImpl) webView).webView.addJavascriptInterface(proxy, name);
    proxiesByWebView.put(webView, proxy);
  }

  @Override
  public void destroy() {
    // Entries are cleared before the base class tears down.
    proxiesByWebView.clear();
    super.destroy();
  }
}

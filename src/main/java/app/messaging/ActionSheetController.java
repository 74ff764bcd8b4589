/*
 * Shows a link-friction warning over the browser, blocks the navigation that triggered it, and
 * tears the warning down again. The navigation hooks, acceptsUrl and a queued back navigation all
 * go through presentWarning, which adds a warning fragment to the host's child fragment manager,
 * records pendingUrl and closeOnBack, and hides the web view from accessibility. The warning is
 * removed by a back press (finishPendingNavigation), by browser close, or by openUrlOrWarn once
 * the page starts, commits or finishes loading. All of these go through updateFrictionWarning. If
 * the fragment manager has already saved state, removal is deferred through resumeWarningPending
 * until onResume or the next presentation. onActivityCreated rebuilds the pending state from the
 * arguments of a restored warning fragment.
 */
package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

public final class ActionSheetController extends BaseBridgeHost
    implements PageListener, BrowserEventListener, BrowserLifecycleHooks, UrlFilter {

  /**
   * Delay in milliseconds before timeoutRunnable runs on the web view, once openUrlOrWarn has
   * started loading a URL in it.
   */
  private static final long PAGE_LOAD_TIMEOUT_MS = 2_000L;

  public UriRequestHandler webViewHolder;
  public IntentHost host;
  public LinkFrictionRequest linkChecker;
  public EventLogger2 callback;

  /**
   * A non-null value means a warning is showing. While it is set, presentWarning returns true at
   * once, so only one warning exists at a time.
   */
  public String pendingUrl;
  /**
   * When true, dismissing the warning with back sets result code 1 on the host instead of removing
   * the warning.
   */
  public boolean closeOnBack;
  /**
   * Written from the navigation hooks. Once true, later loads and overrides present the warning
   * with closeOnBack false.
   */
  public volatile boolean redirectHandled;
  /**
   * When true, presentWarning returns false unless a warning is already showing.
   */
  public volatile boolean presentationDisabled;

  public IabResolver frictionState;

  /**
   * True only after onActivityCreated restores a WarningDialogFragment. updateFrictionWarning then
   * dismisses that dialog instead of popping the back stack, and the web view is left visible to
   * accessibility.
   */
  public boolean fragmentIsNative;
  /**
   * Set while a URL started by openUrlOrWarn is loading with timeoutRunnable posted. The page
   * callbacks and onBrowserClose use it to decide whether to tear down.
   */
  public boolean timeoutPending;
  public Runnable timeoutRunnable;

  /**
   * Records that a teardown was skipped because the fragment manager had saved state; onResume and
   * presentWarning retry it.
   */
  public boolean resumeWarningPending;
  /**
   * Queued back navigation that onHandleBackButtonPress can turn into a warning. It is cleared by
   * presentWarning on success and by onBrowserClose.
   */
  public IndexedLabel3 pendingBackNav;

  /**
   * This and the other overloads that take navStartTime only forward to BrowserListenerDefaults.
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
  public void onPageStart(BrowserController controller, String url, long navStartTime) {
    BrowserListenerDefaults.onPageStartWithTime(this, url, navStartTime);
  }

  /**
   * Removes the current warning. The native path dismisses a WarningDialogFragment found by tag; a
   * missing fragment or one of another type is ignored. The fragment path pops the tagged
   * back-stack entry, then restores the web view's accessibility and the host orientation that
   * setWebViewHidden changed.
   */
  public static final void updateFrictionWarning(ActionSheetController controller) {
    IntentHost intentHost = controller.host;
    ChildFragmentManager fragmentManager = ((Fragment) intentHost).getChildFragmentManager();
    if (controller.fragmentIsNative) {
      Fragment existing =
          fragmentManager.findFragmentByTag("LithoLinkFrictionWarningFragment");
      WarningDialogFragment nativeFragment =
          existing instanceof WarningDialogFragment
              ? (WarningDialogFragment) existing
              : null;
      if (nativeFragment != null) {
        nativeFragment.dismissWarning();
      }
    } else {
      // Popping is skipped only when state is saved and the config blocks the warning; the flag
      // lets a later call finish the job. If state is saved but not blocked, the pop still runs.
      if (fragmentManager.isStateSaved() && controller.linkChecker.config.isWarningBlocked()) {
        controller.resumeWarningPending = true;
      } else {
        controller.resumeWarningPending = false;
        fragmentManager.popBackStack("LithoLinkFrictionWarningFragment", 1);

        UriRequestHandler handler = controller.webViewHolder;
        BrowserController request = handler.getRequest();
        if (request != null) {
          View webView = ((WebViewTabImpl) request).webView;
          if (webView != null) {
            // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which undoes the 4 set in setWebViewHidden.
            webView.setImportantForAccessibility(0);
          }
        }
        intentHost.setRequestedOrientation(0);
      }
    }
    // Reset on every path, so the next presentation starts from the fragment path.
    controller.fragmentIsNative = false;
  }

  /**
   * Handles back while a warning is pending, and does nothing if none is. Example: the first load
   * intercepted by shouldInterceptLoadUrl passes closeOnBack true, so back there sets result 1 on
   * the host rather than only hiding the warning.
   */
  public static final void finishPendingNavigation(ActionSheetController controller) {
    String dispatched = controller.pendingUrl;
    if (dispatched != null) {
      boolean closeBrowser = controller.closeOnBack;
      // State is cleared before the callbacks run, so any presentWarning call they trigger sees no
      // pending warning.
      controller.pendingUrl = null;
      controller.closeOnBack = false;

      EventLogger2 cb = controller.callback;
      if (cb != null) {
        cb.logWithStatus(ActionEvent.FRICTION_DISMISSED, LazyMode.SHOWN);
      }

      if (!closeBrowser) {
        updateFrictionWarning(controller);
      } else {
        controller.host.setResultCode(1, null);
      }
    }
  }

  /**
   * Does nothing unless a timeout is armed. The runnable is removed from the current top web view,
   * the same view openUrlOrWarn posted it on.
   */
  public static final void cancelTimeout(ActionSheetController controller) {
    if (controller.timeoutPending) {
      controller.timeoutPending = false;
      UriRequestHandler handler = controller.webViewHolder;
      BrowserController request = handler.getRequest();
      if (request != null) {
        View webView = ((WebViewTabImpl) request).webView;
        if (webView != null) {
          webView.removeCallbacks(controller.timeoutRunnable);
        }
      }
    }
  }

  /**
   * Proceeds to the URL the warning was shown for. A parse that throws SecurityException or
   * UnsupportedOperationException counts as null. A parsed, non-blocked URI goes to the handler
   * and the warning is removed at once. Otherwise the URL loads in the web view and the warning
   * stays until a page callback or the timeout ends it.
   */
  public static final void openUrlOrWarn(ActionSheetController controller, String url) {
    UriRequestHandler handler = controller.webViewHolder;
    BrowserController request = handler.getRequest();

    Uri parsed;
    try {
      parsed = UriParser.parse(url);
    } catch (SecurityException | UnsupportedOperationException e) {
      parsed = null;
    }

    if (parsed != null && !UrlKeyExtractor.isBlockedUri(parsed)) {
      handler.handleRequest(parsed, request, null, MapFactory2.newEmptyMap());
    } else if (request != null) {
      // Set before posting so that onPageStart, onPageCommitVisible and onPageFinished know a
      // timeout is armed.
      controller.timeoutPending = true;
      controller.host.setRequestedOrientation(0);
      ((WebViewTabImpl) request).webView.postDelayed(controller.timeoutRunnable, PAGE_LOAD_TIMEOUT_MS);
      request.loadUrl(url);
      return;
    }

    // Reached after a hand-off to the handler, or when the URL could not be used and there is no
    // web view to load it in.
    updateFrictionWarning(controller);
  }

  /**
   * 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so accessibility services skip the page
   * under the warning. The orientation request is made even when controller is null.
   */
  private final void setWebViewHidden(BrowserController controller) {
    if (controller != null) {
      View webView = ((WebViewTabImpl) controller).webView;
      if (webView != null) {
        webView.setImportantForAccessibility(4);
      }
    }
    host.setRequestedOrientation(8);
  }

  /**
   * Returns true when a warning is shown, or already was, and callers use that to block the
   * navigation. Checks run in order: already showing, disabled, safety-label match plus friction
   * enabled, fragment state saved, host and container available. Every attempt that reaches the
   * fragment manager logs its outcome; only SHOWN returns true.
   */
  private final boolean presentWarning(BrowserController controller, String url, boolean closeBrowserOnBack) {
    boolean alreadyShowing = pendingUrl != null;
    if (alreadyShowing) {
      return true;
    }
    if (presentationDisabled) {
      return false;
    }
    LinkFrictionRequest checker = linkChecker;
    boolean matchesSafetyLabel = SafetyLabelMatcher.matches(checker.safetyLabel.getValue(), url);
    if (!matchesSafetyLabel || !checker.config.isFrictionEnabled()) {
      return false;
    }

    IntentHost intentHost = host;
    ChildFragmentManager fragmentManager = ((Fragment) intentHost).getChildFragmentManager();
    Number resultCode;
    if (fragmentManager.isStateSaved()) {
      resultCode = LazyMode.STATE_SAVED;
    } else {
      if (resumeWarningPending) {
        // A teardown deferred earlier is finished first, so the old entry is popped before the new
        // fragment is added.
        updateFrictionWarning(this);
      }

      BaseFragment fragment = (BaseFragment) intentHost;
      if (fragment != null) {
        // Both argument keys are read back in onActivityCreated to rebuild the pending state after
        // recreation.
        Preconditions2.checkStringArg(url, 0);

        Fragment warningFragment = new LinkFrictionWarningFragment();
        Bundle args = CollectionFactory.newBundle();
        args.putString("target_url", url);
        args.putBoolean("should_close_browser_on_back", closeBrowserOnBack);
        warningFragment.setArguments(args);

        try {
          View hostView = fragment.rootView;
          // -1 stands for no container. A host without a root view, or whose root view has no id,
          // cannot hold the fragment.
          int containerId = hostView != null ? hostView.getId() : -1;
          if (hostView != null && containerId != -1) {
            ChildFragmentTransaction transaction = new ChildFragmentTransaction(fragmentManager);
            transaction.addToBackStack("LithoLinkFrictionWarningFragment");
            transaction.add(warningFragment, "LithoLinkFrictionWarningFragment", containerId);
            transaction.commit();

            // The pending state is recorded only after the commit succeeds. If commit throws
            // IllegalStateException, nothing is changed and TRANSACTION_FAILED is logged.
            pendingUrl = url;
            closeOnBack = closeBrowserOnBack;
            fragmentIsNative = false;
            pendingBackNav = null;
            setWebViewHidden(controller);
            resultCode = LazyMode.SHOWN;
          } else {
            resultCode = LazyMode.HOST_UNAVAILABLE;
          }
        } catch (IllegalStateException e) {
          Logger4.logException(fragment.logTag, e, "Unexpected error");
          resultCode = LazyMode.TRANSACTION_FAILED;
        }
      } else {
        resultCode = LazyMode.HOST_UNAVAILABLE;
      }
    }

    EventLogger2 callback = this.callback;
    if (callback != null) {
      String message;
      // Cases 0 to 2 map to shown, fragment_state_saved and host_unavailable; every other value
      // logs transaction_failed.
      switch (resultCode.intValue()) {
        case 0:
          message = "presentation_result=shown";
          break;
        case 1:
          message = "presentation_result=fragment_state_saved";
          break;
        case 2:
          message = "presentation_result=host_unavailable";
          break;
        default:
          message = "presentation_result=transaction_failed";
          break;
      }
      callback.logWithMessage(ActionEvent.FRICTION_PRESENTATION, LazyMode.HOST_UNAVAILABLE, message);
    }

    if (resultCode != LazyMode.SHOWN) {
      return false;
    }

    if (callback != null) {
      callback.logWithMessage(ActionEvent.NATIVE_PRESENTATION, LazyMode.STATE_SAVED, "presentation=native");
    }
    return true;
  }

  @Override
  public boolean acceptsUrl(String url) {
    Preconditions2.checkStringArg(url, 0);
    BrowserController webView = webViewHolder.getRequest();
    if (webView == null) {
      return false;
    }
    return presentWarning(webView, url, false);
  }

  @Override
  public void doUpdateVisitedHistory(BrowserController controller, String url, boolean isReload) {}

  @Override
  public void newWebViewCreated(BrowserController controller) {}

  /**
   * Registers the result listener for the warning's result key. It then restores pending state
   * from a warning fragment that survived recreation; a missing fragment, arguments or URL means
   * nothing is restored.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Fragment intentHost = (Fragment) host;
    if (intentHost != null) {
      ChildFragmentManager fm = intentHost.getChildFragmentManager();
      fm.setResultListener(
          new FrictionResultListener(this, 0),
          intentHost,
          "fb_link_friction_warning_result");
    }

    ChildFragmentManager fm = ((Fragment) host).getChildFragmentManager();
    Fragment fragment = fm.findFragmentByTag("LithoLinkFrictionWarningFragment");
    if (fragment == null) {
      return;
    }

    BaseBundle args = fragment.getArguments();
    if (args == null) {
      return;
    }
    String restoredUrl = args.getString("target_url");
    if (restoredUrl == null) {
      return;
    }

    this.pendingUrl = restoredUrl;
    this.closeOnBack = args.getBoolean("should_close_browser_on_back");
    this.fragmentIsNative = fragment instanceof WarningDialogFragment;

    // Only the fragment path hides the web view, which matches how updateFrictionWarning restores
    // it.
    if (!this.fragmentIsNative) {
      BrowserController webView = webViewHolder.getRequest();
      setWebViewHidden(webView);
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {}

  /**
   * pendingBackNav is always dropped. Teardown runs only if a warning is pending or a timeout is
   * armed.
   */
  @Override
  public void onBrowserClose() {
    pendingBackNav = null;
    if (pendingUrl == null && !timeoutPending) {
      return;
    }
    pendingUrl = null;
    closeOnBack = false;
    cancelTimeout(this);
    updateFrictionWarning(this);
  }

  @Override
  public void onDomLoaded(BrowserController webView) {}

  @Override
  public void onExternalUrlRequested(BrowserController controller, String url) {}

  /**
   * Returns true when back is consumed. A pending warning is dismissed first. Otherwise a queued
   * back navigation fires once history is near its index; for example, index 3 qualifies at
   * currentIndex 4 but not at 5, where the entry stays queued.
   */
  @Override
  public boolean onHandleBackButtonPress() {
    if (pendingUrl != null) {
      finishPendingNavigation(this);
      return true;
    }
    IndexedLabel3 pending = pendingBackNav;
    if (pending != null) {
      BrowserController webView = webViewHolder.getRequest();
      if (webView != null) {
        BrowserHistory4 history = webView.getHistory();
        int currentIndex = history.currentIndex;
        if (currentIndex <= pending.index + 1) {
          // Cleared before presenting, so a failed presentation does not retry on the next back
          // press.
          pendingBackNav = null;
          boolean shown = presentWarning(webView, pending.label, pending.enabled);
          if (shown) {
            // The web view goes back only after the warning is up, so the earlier page sits under
            // the warning.
            if (webView.canGoBack()) {
              ((WebViewTabImpl) webView).webView.goBack();
            }
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public void onLoadExternalUrl(BrowserController controller, String url) {}

  @Override
  public void onPageCommitVisible(BrowserController webView, String url) {
    // A visible commit ends the wait started by openUrlOrWarn and removes the warning.
    if (timeoutPending) {
      cancelTimeout(this);
      updateFrictionWarning(this);
    }
  }

  @Override
  public void onPageFinished(BrowserController webView, String url) {
    // Same teardown as for a visible commit, for pages that finish without reporting one.
    if (timeoutPending) {
      cancelTimeout(this);
      updateFrictionWarning(this);
    }
  }

  @Override
  public void onPageFirstTouch() {}

  @Override
  public void onPageInteractive(BrowserController controller, long navStartTime) {}

  @Override
  public void onPageStart(String url) {
    // Only the posted runnable is removed; timeoutPending stays true, so a later commit or finish
    // still removes the warning.
    if (timeoutPending) {
      UriRequestHandler handler = webViewHolder;
      BrowserController request = handler.getRequest();
      if (request != null) {
        View webView = ((WebViewTabImpl) request).webView;
        if (webView != null) {
          webView.removeCallbacks(timeoutRunnable);
        }
      }
    }
  }

  @Override
  public void onPause(boolean isAffectingUi) {}

  @Override
  public void onReceivedError(BrowserController controller, WebResourceRequest request, WebResourceError error) {}

  @Override
  public void onReceivedHttpError(BrowserController controller, WebResourceRequest request, WebResourceResponse response) {}

  @Override
  public void onRequestPermissionResult(boolean granted) {}

  @Override
  public void onResume() {
    // Finishes a teardown that was skipped while the fragment manager had saved state.
    if (resumeWarningPending) {
      updateFrictionWarning(this);
    }
  }

  @Override
  public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {}

  @Override
  public void onSetChromeTitle(String url) {}

  @Override
  public void onSoftKeyboardOrOrientationChanged(boolean isKeyboardVisible, boolean isPortrait, boolean isCompact, boolean animate, int animationOffset) {}

  @Override
  public void onTopWebViewChanged(BrowserController controller) {
    // A new top web view is hidden too while the fragment-based warning is up.
    if (pendingUrl != null && !fragmentIsNative) {
      setWebViewHidden(controller);
    }
  }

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

  /**
   * Returns true to intercept the load. closeOnBack stays true until redirectHandled latches; a
   * redirect URL latches it to the isLoadAllowed result.
   */
  @Override
  public boolean shouldInterceptLoadUrl(BrowserController controller, String url) {
    boolean foundSecureLink = RuntimeHelpers.isLoadAllowed(controller, url);
    boolean closeOnBack;

    if (redirectHandled) {
      closeOnBack = false;
    } else {
      boolean isRedirect = UrlKeyExtractor.isRedirectUrl(url);
      closeOnBack = true;
      if (isRedirect) {
        redirectHandled = foundSecureLink;
      }
    }
    return presentWarning(controller, url, closeOnBack);
  }

  @Override
  public void shouldInterceptRequestInternal(BrowserController controller, WebResourceRequest request) {}

  /**
   * A null hasGesture counts as false. Navigations with a user gesture never present a warning
   * here and return false. The closeOnBack variable is reused to hold the return value.
   */
  @Override
  public boolean shouldInterceptShouldOverrideUrlLoading(BrowserController controller, String url, Boolean hasGesture, Boolean isAdNavigation) {
    boolean foundSecureLink = RuntimeHelpers.isNavigationAllowed(controller, url);
    boolean closeOnBack = false;

    boolean hasGestureVal = RuntimeHelpers.getBooleanOrDefault(hasGesture, false);
    if (!hasGestureVal) {
      if (!redirectHandled) {
        boolean isRedirect = UrlKeyExtractor.isRedirectUrl(url);
        closeOnBack = true;
        if (isRedirect) {
          redirectHandled = foundSecureLink;
        }
      }
      closeOnBack = presentWarning(controller, url, closeOnBack);
    }
    return closeOnBack;
  }

  @Override
  public void shouldOverrideUrlLoading(BrowserController controller, String url, Boolean hasGesture, Boolean isAdNavigation) {}

  @Override
  public void webViewPopped(BrowserController controller) {}
}

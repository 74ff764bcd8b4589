/*
 * Decides whether a browser navigation should be stopped behind a safe-browsing warning, and if so
 * shows that warning and logs it. Both load-URL and override-URL callbacks go into
 * maybeInterceptUrl. It checks the launch intent's safe-browsing extras, then checks either
 * interceptMode or whether the URL's host and path prefixes match two host sets. On interception
 * it lazily builds one WarningController, mounts a SafeBrowsingWarningFragment, and marks the
 * host's request as active with the pending URL. destroy later reads that same flag and URL to log
 * a second event, while most other listener callbacks do nothing and three forward to
 * DeepLinkActions.
 */
package app.messaging

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.facebook.orca.sheul.R
import java.util.Arrays
import java.util.Collections
import X._0AF

class SafeBrowsingInterceptor : PageListener, BrowserEventListener, UrlFilter {

  var chromeController: EventLogger2? = null
  /**
   * Cleared in onPageStart(url). While it is true, shouldInterceptShouldOverrideUrlLoading returns
   * the BooleanUtils2 result instead of checking the URL.
   */
  var loadingPage = false

  var host: IntentHost? = null
  var warningController: WarningController? = null
  var safeBrowsingEnabled = false
  /**
   * When non-null it replaces host-set matching. Any value other than IntConstants.DISABLED
   * intercepts every URL that passes the intent-extra check.
   */
  var interceptMode: Int? = null
  /**
   * On the matching path a URL is intercepted only if one of its candidates appears here. Null or
   * empty means no interception.
   */
  var trustedHosts: Set<String>? = null
  /**
   * Its set acts as an exception list, so any candidate found in it prevents interception. It must
   * be non-null whenever interceptMode is null, or maybeInterceptUrl throws.
   */
  var safeBrowsingConfig: HashSetHolder2? = null
  /**
   * Always false, so this filter claims no URL through acceptsUrl.
   */
  override fun acceptsUrl(url: String): Boolean {
    return false
  }

  override fun doUpdateVisitedHistory(controller: BrowserController, url: String, isReload: Boolean) = Unit

  /**
   * The timestamp overload forwards to DeepLinkActions with this interceptor, while the
   * three-argument overload above does nothing.
   */
  override fun doUpdateVisitedHistory(controller: BrowserController, url: String, isReload: Boolean, timestamp: Long) {
    DeepLinkActions.onUpdateVisitedHistory(this, controller, url, isReload);
  }

  override fun newWebViewCreated(controller: BrowserController) = Unit

  override fun onDomLoaded(controller: BrowserController) = Unit

  override fun onExtensionCreated(
      context: Context,
      intent: Intent,
      view: View,
      host: IntentHost,
      webDelegate: UriRequestHandler,
      progressCallback: UploadProgressView
  ) = Unit

  override fun onExternalUrlRequested(controller: BrowserController, url: String) = Unit

  override fun onLoadExternalUrl(controller: BrowserController, url: String) = Unit

  override fun onPageCommitVisible(controller: BrowserController, url: String) = Unit

  override fun onPageFinished(controller: BrowserController, url: String) = Unit

  override fun onPageFirstTouch() = Unit

  override fun onPageInteractive(controller: BrowserController, timeToInteractive: Long) = Unit

  override fun onPageStart(url: String) {
    loadingPage = false
  }

  override fun onPageStart(url: String, blankPageLoadStartTime: Long) {
    DeepLinkActions.onPageStartUrl(this, url);
  }

  override fun onPageStart(controller: BrowserController, url: String, timeToInteractive: Long) {
    DeepLinkActions.onPageStartWithTime(this, url, timeToInteractive);
  }

  override fun onReceivedError(controller: BrowserController, request: WebResourceRequest, error: WebResourceError) = Unit

  override fun onReceivedHttpError(controller: BrowserController, request: WebResourceRequest, errorResponse: WebResourceResponse) = Unit

  override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = Unit

  override fun onTopWebViewChanged(controller: BrowserController) = Unit

  override fun onTouchEvent(view: View, event: MotionEvent) = Unit

  override fun onUrlMayChange(url: String) = Unit

  override fun pushNewWebView(controller: BrowserController, newWebView: BrowserController) = Unit

  override fun restoreWebViewStack(controller: BrowserController) = Unit

  /**
   * Returns true only when the load was stopped and the warning was shown.
   */
  override fun shouldInterceptLoadUrl(controller: BrowserController, url: String): Boolean {
    return maybeInterceptUrl(controller, url)
  }

  override fun shouldInterceptRequestInternal(controller: BrowserController, request: WebResourceRequest) = Unit

  override fun shouldInterceptShouldOverrideUrlLoading(
      controller: BrowserController,
      url: String,
      isVideoLoad: Boolean?,
      hasUserGesture: Boolean?
  ): Boolean {
    // Evaluated before the branch, so BooleanUtils2.isHandled runs on every call even when its
    // result is discarded.
    val handled = BooleanUtils2.isHandled(controller, url)
    return if (loadingPage) {
      handled
    } else {
      maybeInterceptUrl(controller, url)
    }
  }

  override fun shouldOverrideUrlLoading(controller: BrowserController, url: String, isVideoLoad: Boolean?, hasUserGesture: Boolean?) = Unit

  override fun shouldOverrideUrlLoading(
      controller: BrowserController,
      url: String,
      isVideoLoad: Boolean?,
      hasUserGesture: Boolean?,
      timestamp: Long
  ) {
    DeepLinkActions.onShouldOverrideUrlLoading(this, controller, isVideoLoad, hasUserGesture, url);
  }

  override fun webViewPopped(controller: BrowserController) = Unit

  /**
   * Logs onPathB for a warning still marked active when the interceptor is torn down. This needs
   * safeBrowsingEnabled, a host and a request still flagged by maybeInterceptUrl. If no pending
   * URL was recorded, the empty string is logged.
   */
  override fun destroy() {
    if (safeBrowsingEnabled) {
      val host = host
      if (host != null) {
        val request = host.request
        if (request != null && request.safeBrowsingActive) {
          val activeUrl = if (request.safeBrowsingActive) {
            request.pendingUrl
          } else {
            null
          }
          val intent = host.intent
          if (intent != null) {
            val sink = createLoggingSink(intent)
            sink.onPathB(activeUrl ?: "")
          }
        }
      }
    }
  }

  private fun maybeInterceptUrl(controller: BrowserController, url: String): Boolean {
    // Gate order: a missing host or intent, or neither safe-browsing extra being set, returns
    // false before any other state is read.
    val host = host ?: return false
    val intent = host.intent ?: return false
    if (!intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_SAFE_BROWSING_ENABLED", false) &&
        !intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_ADVANCED_SAFE_BROWSING_ENABLED", false)) {
      return false
    }
    val mode = interceptMode
    if (mode != null) {
      if (IntConstants.DISABLED == mode) {
        return false
      }
    } else {
      val config = safeBrowsingConfig!!
      val trustedSet = trustedHosts
      // Path prefixes (host + path) and parent domains of the URL, matched against the configured sets.
      val candidates = mutableSetOf<String>()
      // An unparsable URL, or one without a scheme, leaves candidates empty. Empty candidates are
      // disjoint from every set, so the trusted-set check below returns false.
      val parsed = UriParser.parse(UriOptions(0), url)
      if (parsed != null && parsed.scheme != null) {
        val hostName = parsed.host?.let { InternalHelpers.toLowerRoot(it) } ?: ""
        val pathPrefix = parsed.path?.let { InternalHelpers.toLowerRoot(it) } ?: ""
        val cleanedHost = if (hostName.startsWith("www.")) {
          hostName.substring(StringUtils.indexOf(hostName, "www.", 0, false) + 4)
        } else {
          hostName
        }
        // Kotlin's Regex.split keeps trailing empty strings, so they are trimmed here. The path
        // /foo/bar/ splits to "", foo, bar, "" and becomes "", foo, bar. A split that is all empty
        // yields an empty list.
        val segments = run {
          val split = Regex("/").split(pathPrefix, 0).toList()
          if (split.isNotEmpty()) {
            var lastNonEmpty = split.lastIndex
            val iterator = split.listIterator(split.size)
            while (true) {
              if (!iterator.hasPrevious()) {
                lastNonEmpty = -1
                break
              }
              if (iterator.previous().length != 0) {
                // After previous(), nextIndex() is the index of the element just returned, which
                // is the last non-empty segment.
                lastNonEmpty = iterator.nextIndex()
                break
              }
            }
            split.take(lastNonEmpty + 1)
          } else {
            emptyList<String>()
          }
        }.toTypedArray()
        val pathPieces = HashSet<String>()
        var builder = StringBuilder("")
        // Builds cumulative path prefixes and skips empty segments. For example.com with /foo/bar
        // this gives example.com/foo and example.com/foo/bar.
        for (segment in Arrays.asList(*segments)) {
          if ("" != segment) {
            builder.append("/")
            builder.append(segment)
            pathPieces.add(cleanedHost + builder.toString())
          }
        }
        candidates.addAll(pathPieces)
        val suffixes = HashSet<String>()
        // Adds the host and each parent domain that still contains a dot. The host a.b.example.com
        // gives a.b.example.com, b.example.com and example.com, but never the bare com. A host
        // without a dot adds nothing.
        var cursor = cleanedHost
        var index = StringUtils.indexOf(cleanedHost, ".", 0, false)
        while (index != -1) {
          suffixes.add(cursor)
          cursor = cursor.substring(index + 1)
          index = StringUtils.indexOf(cursor, ".", 0, false)
        }
        candidates.addAll(suffixes)
      }
      // Together with the next check, this intercepts only when some candidate is in trustedHosts
      // and none is in safeBrowsingConfig.set.
      if (!Collections.disjoint(candidates, config.set) || trustedSet == null || trustedSet.isEmpty()) {
        return false
      }
      if (Collections.disjoint(candidates, trustedSet)) {
        return false
      }
    }
    val currentHost = checkNotNull(host)
    // The controller is created once and reused, and later calls only replace its url. Its logging
    // sink is attached only if safeBrowsingEnabled and a safe-browsing extra held when the
    // controller was first built.
    val warner = warningController ?: run {
      val appContext = controller.context
      val activeHost = host
      val hostIntent = activeHost?.intent
      val enabled = safeBrowsingEnabled &&
          activeHost != null &&
          hostIntent != null &&
          (hostIntent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_SAFE_BROWSING_ENABLED", false) ||
              hostIntent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_ADVANCED_SAFE_BROWSING_ENABLED", false))
      val listener = InterceptorWarningListener(this, controller)
      val newController = WarningController()
      newController.context = appContext
      newController.host = currentHost
      newController.listener = listener
      newController.url = url
      if (enabled) {
        val launchIntent = currentHost.intent ?: error("Required value was null.")
        newController.loggingSink = createLoggingSink(launchIntent)
      }
      newController
    }.also { warningController = it }
    warner.url = url
    // From here the host's request must be a WebViewBrowserController and the host a
    // BrowserFragment, otherwise a ClassCastException is thrown. Missing request, intent or child
    // fragment manager throws IllegalStateException or NullPointerException.
    val targetHost = warner.host!!
    ((targetHost.request ?: error("Required value was null.")) as WebViewBrowserController)
        .containerView.setImportantForAccessibility(4)
    // Both flags are read from the host intent on every interception rather than stored in the
    // controller.
    val showImage = (targetHost.intent ?: error("Required value was null."))
        .getBooleanExtra("BrowserLiteIntent.EXTRA_IS_SAFE_BROWSING_IMAGE_ENABLED", false)
    val capture = (targetHost.intent ?: error("Required value was null."))
        .getBooleanExtra("BrowserLiteIntent.EXTRA_IS_ADVANCED_SAFE_BROWSING_ENABLED", false)
    val warningFragment = SafeBrowsingWarningFragment(0).apply {
      imageSizer = warner
      this.showImage = showImage
      isPortrait = capture
    }
    val fiu = targetHost as BrowserFragment
    val childFragmentManager = fiu.childFragmentManager ?: error("Required value was null.")
    val af = _0AF(childFragmentManager)
    af.A0W("SafeBrowsingWarningFragment")
    af.A0O(warningFragment, R.id.id_0x7f0b14fc)
    af.A06()
    // destroy reads these two values to log onPathB with the pending URL.
    targetHost.request!!.safeBrowsingActive = true
    targetHost.request!!.pendingUrl = warner.url
    val uploadView = fiu.uploadProgressView
    if (uploadView != null) {
      uploadView.setHint(warner.url)
    } else {
      val context = warner.context
      if (context != null) {
        targetHost.request!!.safeBrowsingActive = false
        val ftl = fiu.deprecatedStub ?: error("Required value was null.")
        val string = context.getString(R.string.string_0x7f140171)
        val controller2 = ftl.model2.request
        val loading = controller2 != null && controller2.safeBrowsingActive
        val dh = ftl.model
        if (!loading) {
          dh?.showMessage(string)
        }
        targetHost.request!!.safeBrowsingActive = true
        val ftl2 = fiu.deprecatedStub!!
        val model = ftl2.model
        if (model != null) {
          val ftl = fiu.deprecatedStub!!
          val dh = ftl.model!!
          dh.showHost(warner.url?.let { ComposeHelpers.buildUri(it, true) }?.host.orEmpty(), false)
        }
      }
    }
    targetHost.setRequestedOrientation(8)
    // Logs onPathA for the shown warning, pairing with the onPathB that destroy logs.
    warner.loggingSink?.onPathA(warner.url!!)
    return true
  }

  companion object {
    /**
     * Either E2EE extra selects E2eePathHandler, otherwise SafeBrowsingPathHandler is used. Both
     * receive the tracker from AnalyticsTracker.instance().
     */
    fun createLoggingSink(intent: Intent): PathHandler {
      return if (intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_FROM_E2EE_THREAD", false) ||
          intent.getBooleanExtra("BrowserLiteIntent.EXTRA_SHOULD_LOG_OPEN_SWB_EVENTS_AS_E2EE", false)) {
        val gxl = AnalyticsTracker.instance()
        val gnk = E2eePathHandler()
        gnk.tracker = gxl
        gnk
      } else {
        val gxl = AnalyticsTracker.instance()
        val gnl = SafeBrowsingPathHandler()
        gnl.tracker = gxl
        gnl
      }
    }
  }
}

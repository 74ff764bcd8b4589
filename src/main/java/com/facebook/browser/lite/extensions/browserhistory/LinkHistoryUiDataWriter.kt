/*
 * Keeps one pending navigation entry for the current page and writes it out as a browser history
 * event when a different URL replaces it, the browser pauses or the session ends.
 * handleVisitedHistory opens or continues the entry, onSetChromeTitle fills in its title, and
 * writeData turns it into an event for either the Falco logger or the analytics tracker and then
 * clears it. The isMigrationEnabled flag decides which callbacks drive this. When it is off,
 * doUpdateVisitedHistory, onSetChromeTitle and onPause do the work; when it is on,
 * onSessionStarted launches jobs, onSessionDestroyed flushes and destroy stops the extension. Most
 * other callbacks are empty, and currentNavigationData is the only mutable state they share.
 */
package com.facebook.browser.lite.extensions.browserhistory

import androidx.core.view.WindowInsetsCompat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.fragment.app.Fragment
import app.messaging.AnalyticsTracker
import app.messaging.BrowserConfig2
import app.messaging.BrowserController
import common.BrowserDispatchers
import app.messaging.BrowserEventListener
import app.messaging.BrowserFragment
import common.BrowserFragmentImpl
import app.messaging.BrowserLifecycleHooks
import common.BrowserSession
import common.BrowserSessionCallbacks
import common.BrowserSessionExtension
import common.BrowserWebViewCallbacks
import app.messaging.ComposeHelpers
import common.ExtensionCoroutines
import common.FalcoEventLogger
import common.HistoryEventData
import common.IABEventType
import common.IABRequestInfo
import common.JsPromptResult
import app.messaging.LazyMode
import common.NavigationData
import common.NavigationTimer
import common.SessionAPIMigrationConfig
import app.messaging.SystemClock2
import app.messaging.TitleProvider
import app.messaging.UploadProgressView
import common.UriHelpers
import app.messaging.UriRequestHandler
import app.messaging.UrlKeyExtractor
import com.facebook.iabeventlogging.model.IABEvent
import com.facebook.iabeventlogging.model.IABHistoryDataWriterEvent

/**
 * Logs Browser history to IAB Event Logging upon various navigation callbacks
 */
class LinkHistoryUiDataWriter(
  private val fragmentController: BrowserFragment,
  browserMobileConfig: BrowserConfig2,
  tabId: String? = null,
  session: BrowserSession
) : BrowserSessionExtension(session), BrowserEventListener, BrowserLifecycleHooks, BrowserSessionCallbacks, BrowserWebViewCallbacks {

  /**
   * Builds the config from the TitleProvider through ComposeHelpers.getBrowserConfig and delegates
   * to the primary constructor.
   */
  constructor(fragmentController: BrowserFragment, config: TitleProvider, tabId: String? = null, session: BrowserSession) : this(fragmentController, ComposeHelpers.getBrowserConfig(config), tabId, session)

  private val browserMobileConfig: BrowserConfig2
  /**
   * The single pending entry: null means there is nothing to write. handleVisitedHistory creates
   * it and writeData clears it.
   */
  private var currentNavigationData: NavigationData? = null
  private val tabId: String?
  val url: String?
    get() = null
  val callbacker: AnalyticsTracker = AnalyticsTracker.getInstance()
  private val clock: SystemClock2 = SystemClock2.INSTANCE

  init {
    this.browserMobileConfig = browserMobileConfig
    this.tabId = tabId
  }

  /**
   * True only when both the session API and link history flags are on; the getter reads the config
   * on every access rather than caching it.
   */
  private val isMigrationEnabled: Boolean
    get() {
      val sessionAPIMigrationConfig: SessionAPIMigrationConfig = this.browserMobileConfig.sessionAPIMigrationConfig
      return sessionAPIMigrationConfig.isSessionApiEnabled() && sessionAPIMigrationConfig.isLinkHistoryEnabled()
    }

  /**
   * Picks the Falco logger instead of the analytics tracker in writeData.
   */
  private val isFalcoMigrationEnabled: Boolean
    get() = this.browserMobileConfig.signalLayerConfig.isFalcoLoggingEnabled()

  /**
   * Returns early with no pending entry; otherwise logs only when the URL is non-empty, is not
   * excluded and request info exists, and in every case ends by clearing the entry.
   */
  fun writeData() {
    val currentNavigationData: NavigationData = this.currentNavigationData ?: return
    currentNavigationData.url?.let { webUrl ->
      val uri: Uri? = UriHelpers.parseHttpsUri(webUrl)
      // A URL that parseHttpsUri cannot parse gives a null uri, so it is never treated as excluded
      // and is still logged.
      val z: Boolean = (uri != null) && UrlKeyExtractor.isExcludedUri(uri)
      if (webUrl.length > 0 && !z) {
        // Needs fragmentController to be a BrowserFragmentImpl; if its request info is null
        // nothing is logged, but the entry is still dropped below.
        val go: IABRequestInfo? = (this.fragmentController as BrowserFragmentImpl).requestInfo
        if (go != null) {
          val startTime: Long = currentNavigationData.startTime
          // End time is the moment of the flush, so the span runs from the first visit of this URL
          // until whatever caused the write.
          val endTime = System.currentTimeMillis()
          val currentTitle: String? = currentNavigationData.title
          val tabId: String? = this.tabId
          // With logging disabled the event is IABEvent.EMPTY, which fails the type check below
          // and so goes to the analytics tracker instead of Falco.
          val e: IABEvent = if (!go.loggingEnabled) {
            IABEvent.EMPTY
          } else {
            // The same request timestamp fills both timestamp arguments of the event.
            val eventTimestamp: Long = IABRequestInfo.getEventTimestamp(go)
            val campaignId = go.iabSessionId
            IABHistoryDataWriterEvent(IABEventType.HISTORY_DATA_WRITER, campaignId, eventTimestamp, eventTimestamp).let {
              it.url = webUrl
              it.startTime = startTime
              it.endTime = endTime
              it.title = currentTitle
              it.tabId = tabId
              it
            }
          }
          // Log event to appropriate data logger
          if (this.isFalcoMigrationEnabled && e is IABHistoryDataWriterEvent) {
            val fragment = this.fragmentController as BrowserFragmentImpl
            val logger = fragment.falcoLogger
            val data = HistoryEventData().let {
              it.eventType = LazyMode.HISTORY_DATA_WRITE
              it.eventTimestamp = e.eventTimestamp
              it.iabSessionId = e.iabSessionId
              it.url = e.url
              it.startTime = e.startTime
              it.endTime = e.endTime
              it.title = e.title
              it.tabId = e.tabId
              it.extras = fragment.extras
              it
            }
            FalcoEventLogger.log(logger, data)
          } else {
            this.callbacker.logEvent(
              (this.fragmentController as BrowserFragmentImpl).extras,
              e
            )
          }
        }
      }
    }
    // Cleared even when nothing was logged, so the next handleVisitedHistory call starts a fresh
    // entry with a new start time.
    this.currentNavigationData = null
  }

  // Add new navigation entry for IAB Event
  fun handleVisitedHistory(url: String?, eventPTimer: NavigationTimer? = null) {
    // Flushes the old entry only when the URL changes. Example: A at t=100 and A again at t=200
    // keep one entry starting at 100; B at t=300 writes A with start 100 and end about 300, then
    // opens B at 300.
    if (this.currentNavigationData != null && this.currentNavigationData?.url != url) {
      writeData()
    }

    // Reached with null either on the first visit or right after the flush above.
    if (this.currentNavigationData == null) {
      val timeStart = System.currentTimeMillis()
      this.currentNavigationData = NavigationData().let {
        it.startTime = timeStart
        it.timer = eventPTimer
        it.url = null
        it.title = null
        it
      }
    }
    this.currentNavigationData?.url = url
  }

  override fun onPageStart(pageUrl: String?) {

  }

  fun onFirstContentfulPaint(webView: BrowserController?, timestamp: Long) {

  }

  fun onLoadResource(webView: BrowserController?, url: String?) {

  }

  fun onLargestContentfulPaint(webView: BrowserController?, timestamp: Long) {

  }

  override fun onPageCommitVisible(webView: BrowserController?, url: String?) {

  }

  override fun onPageFinished(webView: BrowserController?, url: String?) {

  }

  override fun onUrlMayChange(url: String?) {

  }

  override fun onReceivedError(
    webView: BrowserController?,
    request:
    WebResourceRequest?,
    webError: WebResourceError?
  ) {

  }

  override fun onReceivedHttpError(
    webView: BrowserController?,
    request: WebResourceRequest?, response: WebResourceResponse?
  ) {

  }

  override fun onJsPrompt(
    url: String?, message: String?, defaultValue: String?, result:
    JsPromptResult?
  ): Boolean {
    return false
  }

  fun onConsoleMessage(consoleMessage: ConsoleMessage?) {

  }

  override fun onPageInteractive(webView: BrowserController?, timestamp: Long) {

  }

  override fun onBrowserClose() {

  }

  /**
   * In legacy mode pausing ends the current entry, so coming back to the same page starts a new
   * entry on the next visited-history callback.
   */
  override fun onPause(isFinishing: Boolean) {
    if (!isMigrationEnabled) writeData()
  }

  override fun onResume() {

  }

  override fun onFullScreenStateEntered(view: View?) {

  }

  override fun onFullScreenStateExited() {

  }

  fun onVerticalOverScroll(currentDelta: Int, newDelta: Int, fromJs: Boolean) {

  }

  override fun onLoadExternalUrl(webView: BrowserController?, url: String?) {

  }

  /**
   * A title is kept only in legacy mode and only if an entry exists; a title that arrives before
   * any visited-history call is dropped.
   */
  override fun onSetChromeTitle(title: String) {
    if (!isMigrationEnabled) {
      this.currentNavigationData?.title = title
    }
  }

  override fun onDomLoaded(webView: BrowserController?) {

  }

  fun onSetChromeProgressBar(): Boolean {
    return false
  }

  override fun onProgressChanged(progress: Int) {

  }

  override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {

  }

  fun onTryStartExternalActivityForUntrustedUrl(
    url: String?,
    warmedWebView: Boolean,
    fromJsUiRequested: Boolean
  ) {

  }

  override fun onExternalUrlRequested(webView: BrowserController?, url: String?) {

  }

  override fun restoreWebViewStack(webView: BrowserController?) {

  }

  override fun webViewPopped(webView: BrowserController?) {

  }

  override fun pushNewWebView(
    currentWebView: BrowserController?,
    nextWebView: BrowserController?
  ) {

  }

  override fun onAttachFragment(fragment: Fragment?) {

  }

  override fun onFilePickerClose(intentList: MutableList<Intent?>?) {

  }

  fun onActionModeStarted() {

  }

  fun onActionModeFinished() {

  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

  }

  override fun onTouchEvent(webView: View?, event: MotionEvent?) {

  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {

  }

  override fun onRequestPermissionResult(granted: Boolean) {

  }

  override fun onExtensionCreated(
    context: Context?,
    shellParams: Intent?,
    root: View?,
    controller: BrowserFragment?,
    uriRequestHandler: UriRequestHandler?,
    uploadProgressView: UploadProgressView?
  ) {

  }

  override fun onSoftKeyboardOrOrientationChanged(
    isLandscape: Boolean,
    hasFocus: Boolean,
    shouldShowAutofillBar: Boolean,
    isAutofillLayoutChanged: Boolean,
    navigationBarHeight: Int
  ) {

  }

  override fun onWindowInsetsChanged(insets: WindowInsetsCompat?) {

  }

  override fun newWebViewCreated(controller: BrowserController?) {

  }

  override fun onTopWebViewChanged(controller: BrowserController?) {

  }

  override fun onSessionStarted() {
    // Only in migration mode, where doUpdateVisitedHistory, onSetChromeTitle and onPause skip
    // their work.
    if (isMigrationEnabled) {
      // Launch the two session-scoped jobs on the background dispatcher
      val scope = this.scope
      val dispatcher = BrowserDispatchers.background()
      ExtensionCoroutines.launch(this, dispatcher, scope, 54)
      val scope1 = this.scope
      val dispatcher1 = BrowserDispatchers.background()
      ExtensionCoroutines.launch(this, dispatcher1, scope1, 55)
    }
  }

  override fun onSessionDestroyed() {
    // The migration-mode counterpart of onPause: writes any pending entry when the session ends.
    if (isMigrationEnabled) writeData()
  }

  override fun onPageFirstTouch() {

  }

  fun shouldInterceptRequestInternal(webView: BrowserController?, url: String?) {

  }

  override fun shouldInterceptRequestInternal(
    webView: BrowserController?,
    request: WebResourceRequest?
  ) {

  }

  override fun shouldInterceptLoadUrl(webView: BrowserController?, url: String?): Boolean {
    return false
  }

  override fun shouldInterceptShouldOverrideUrlLoading(
    webView: BrowserController?,
    url: String?,
    isRedirect: Boolean?,
    hasGesture: Boolean?
  ): Boolean {
    return false
  }

  override fun shouldOverrideUrlLoading(
    webView: BrowserController?,
    url: String?,
    isRedirect: Boolean?,
    hasGesture: Boolean?
  ) {

  }

  override fun onHandleBackButtonPress(): Boolean {
    return false
  }

  override fun destroy() {
    // Stops the extension only in migration mode, the same condition under which onSessionStarted
    // launched its jobs.
    if (isMigrationEnabled) extensionStop()
  }

  override fun doUpdateVisitedHistory(webView: BrowserController?, url: String, isReload: Boolean) {
    // The legacy entry point. isReload is ignored, so reloading the same URL keeps the existing
    // entry through handleVisitedHistory's URL comparison.
    if (!isMigrationEnabled) handleVisitedHistory(url, null)
  }

}

/*
 * Builds one browsing-history record per navigation from WebView and browser callbacks, then emits
 * it as a history event. Each record holds the URLs visited, a start time, an interactive time and
 * a finish time. Page-start, URL-override and visited-history callbacks open a record or add to
 * it. DOM-loaded, interactive, finished and progress callbacks stamp times on it and can flush it.
 * logEvent sends the record to the signal dispatcher or to AnalyticsTracker and then clears it.
 * When the session API migration flag is on, the legacy callbacks do nothing; logging happens on
 * session teardown instead, and two collector coroutines are launched at session start.
 */
package com.facebook.browser.lite.extensions.browserhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.fragment.app.Fragment
import app.messaging.AnalyticsTracker
import app.messaging.AppClock
import app.messaging.ArchiveFetchCoroutine
import app.messaging.ArrayHelpers
import app.messaging.BackPressListener
import app.messaging.BrowserConfig
import app.messaging.BrowserController
import app.messaging.BrowserEventListener
import app.messaging.BrowserFragment
import app.messaging.BrowserLifecycleHooks
import app.messaging.BrowserSession
import app.messaging.CollectorContext
import app.messaging.ComposeHelpers
import app.messaging.CoroutineUtils
import app.messaging.DeepLinkActions
import app.messaging.HistorySignal
import app.messaging.IabEventType
import app.messaging.IabSessionState
import app.messaging.InsetsHolder
import app.messaging.IntentHost
import app.messaging.JsPromptResult
import app.messaging.LazyFactory
import app.messaging.LazyValue
import app.messaging.NavigationData
import app.messaging.PageListener
import app.messaging.SessionExtension
import app.messaging.SignalTypes
import app.messaging.TitleProvider
import app.messaging.UploadProgressView
import app.messaging.UriRequestHandler
import com.facebook.iabeventlogging.model.IABEvent
import com.facebook.iabeventlogging.model.IABHistoryEvent

class LinkHistorySignalsWriter(
    val fragmentController: IntentHost,
    val browserMobileConfig: BrowserConfig,
    tabId: String? = null,
    goo: BrowserSession,
) : SessionExtension(goo),
    PageListener,
    BrowserEventListener,
    BrowserLifecycleHooks,
    BackPressListener {

  val clock: AppClock = AppClock.INSTANCE
  /**
   * The delegate is built lazily, and the getter casts its value to CollectorContext on every
   * access, so the first read of collectorContext is what creates it.
   */
  private val collectorContextDelegate: LazyValue = LazyFactory.create(66)
  private val collectorContext: CollectorContext
    get() = collectorContextDelegate.getValue() as CollectorContext

  val tabId: String? = tabId

  /**
   * This is the record still being built; it is null between navigations. It is created by
   * createNewEventIfNull or handleVisitedHistory and always reset to null by logEvent.
   */
  var currentNavigationData: NavigationData? = null

  /**
   * This secondary constructor derives the BrowserConfig from the TitleProvider through
   * ComposeHelpers, then passes everything else through to the primary constructor unchanged.
   */
  constructor(
      hdl: IntentHost,
      nfv: TitleProvider,
      s: String? = null,
      goo: BrowserSession
  ) : this(hdl, ComposeHelpers.getBrowserConfig(nfv), s, goo)

  /**
   * This overload receives its timestamp from the caller; the overload without a timestamp below
   * stamps System.currentTimeMillis() instead.
   */
  override fun doUpdateVisitedHistory(controller: BrowserController, style: String, prop: Boolean, num: Long) {
    if (!isMigrationEnabled()) handleVisitedHistory(style, num)
  }

  override fun onPageStart(url: String, timestamp: Long) {
    if (!isMigrationEnabled()) handlePageStart(url, timestamp)
  }

  fun shouldInterceptRequestInternal(controller: BrowserController, url: String?) {}

  override fun shouldOverrideUrlLoading(
      controller: BrowserController,
      url: String,
      untrusted: Boolean?,
      hasGesture: Boolean?,
      context: Long
  ) {
    if (!isMigrationEnabled()) handleShouldOverride(url, untrusted, hasGesture, context)
  }

  /**
   * Unlike the other callbacks, this one is not gated on the migration flag; it always forwards to
   * DeepLinkActions.
   */
  override fun onPageStart(controller: BrowserController, style: String?, timestamp: Long) {
    DeepLinkActions.dispatchPageStart(this, style, timestamp)
  }

  /**
   * With migration on, the pending record is not flushed here; onSessionDestroyed logs it instead.
   * Without migration, any record still open is flushed before the extension is destroyed.
   */
  override fun destroy() {
    if (isMigrationEnabled()) {
      extensionStop()
      return
    }
    logEvent()
  }

  override fun doUpdateVisitedHistory(controller: BrowserController, style: String, prop: Boolean) {
    if (!isMigrationEnabled()) handleVisitedHistory(style, System.currentTimeMillis())
  }

  fun getUrl(): String? {
    return null
  }

  override fun newWebViewCreated(controller: BrowserController) {}

  fun onActionModeFinished() {}

  fun onActionModeStarted() {}

  override fun onActivityCreated(bundle: Bundle?) {}

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

  override fun onAttachFragment(fragment: Fragment) {}

  override fun onBrowserClose() {}

  fun onConsoleMessage(sequence: ConsoleMessage?) {}

  override fun onDomLoaded(controller: BrowserController) {
    if (!isMigrationEnabled()) handleInteractive(System.currentTimeMillis())
  }

  override fun onExtensionCreated(
      context: Context?,
      intent: Intent?,
      rootView: View?,
      hdl: IntentHost?,
      hcd: UriRequestHandler?,
      hcx: UploadProgressView?
  ) {
  }

  override fun onExternalUrlRequested(controller: BrowserController, url: String) {}

  override fun onFilePickerClose(uris: List<*>?) {}

  fun onFirstContentfulPaint(controller: BrowserController, timestamp: Long) {}

  override fun onFullScreenStateEntered(view: View?) {}

  override fun onFullScreenStateExited() {}

  override fun onHandleBackButtonPress(): Boolean {
    return false
  }

  override fun onJsPrompt(
      url: String?,
      prompt: String?,
      defaultText: String?,
      result: JsPromptResult?
  ): Boolean {
    return false
  }

  fun onLargestContentfulPaint(controller: BrowserController, timestamp: Long) {}

  override fun onLoadExternalUrl(controller: BrowserController, url: String?) {}

  fun onLoadResource(controller: BrowserController, url: String) {}

  override fun onPageCommitVisible(controller: BrowserController, url: String?) {}

  override fun onPageFinished(controller: BrowserController, style: String?) {
    if (!isMigrationEnabled()) handlePageFinished(System.currentTimeMillis())
  }

  override fun onPageFirstTouch() {}

  override fun onPageInteractive(controller: BrowserController, context: Long) {
    if (!isMigrationEnabled()) handleInteractive(context)
  }

  override fun onPageStart(url: String) {
    if (!isMigrationEnabled()) handlePageStart(url, System.currentTimeMillis())
  }

  /**
   * Pausing flushes whatever has been collected, so a navigation cut short by backgrounding is
   * still logged with the times reached so far.
   */
  override fun onPause(z: Boolean) {
    if (!isMigrationEnabled()) logEvent()
  }

  /**
   * Only completion counts: for example, a progress of 99 is ignored and a progress of 100 stamps
   * finishedAt.
   */
  override fun onProgressChanged(ni: Int) {
    if (!isMigrationEnabled() && ni == 100) handleProgress(System.currentTimeMillis())
  }

  override fun onReceivedError(
      controller: BrowserController,
      request: WebResourceRequest?,
      error: WebResourceError?
  ) {
  }

  override fun onReceivedHttpError(
      controller: BrowserController,
      request: WebResourceRequest?,
      response: WebResourceResponse?
  ) {}

  override fun onRequestPermissionResult(granted: Boolean) {}

  override fun onResume() {}

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {}

  /**
   * This is the migration-mode counterpart of the flush done in destroy and onPause.
   */
  override fun onSessionDestroyed() {
    if (isMigrationEnabled()) logEvent()
  }

  /**
   * Both coroutines share the same collectorContext and scope and differ only in their last
   * argument. Touching collectorContext here forces the lazy delegate to be created.
   */
  override fun onSessionStarted() {
    if (isMigrationEnabled()) {
      val scope = this.scope
      ArchiveFetchCoroutine.launch(this, collectorContext, scope, 52)
      val scope1 = this.scope
      ArchiveFetchCoroutine.launch(this, collectorContext, scope1, 53)
    }
  }

  fun onSetChromeProgressBar(): Boolean {
    return false
  }

  override fun onSetChromeTitle(str: String?) {}

  override fun onSoftKeyboardOrOrientationChanged(
      isKeyboardShowing: Boolean,
      decorViewChanged: Boolean,
      keyboardShowChanged: Boolean,
      orientationChanged: Boolean,
      i5: Int
  ) {}

  override fun onTopWebViewChanged(controller: BrowserController) {}

  override fun onTouchEvent(view: View?, event: MotionEvent?) {}

  fun onTryStartExternalActivityForUntrustedUrl(
      s: String?,
      z1: Boolean,
      z2: Boolean
  ) {}

  override fun onUrlMayChange(str: String?) {}

  fun onVerticalOverScroll(i: Int, contentHeightDp: Int, z: Boolean) {}

  override fun onWindowInsetsChanged(insets: InsetsHolder) {}

  override fun pushNewWebView(controller: BrowserController, newController: BrowserController) {}

  override fun restoreWebViewStack(controller: BrowserController) {}

  override fun shouldInterceptLoadUrl(controller: BrowserController, url: String?): Boolean {
    return false
  }

  override fun shouldInterceptRequestInternal(
      controller: BrowserController,
      request: WebResourceRequest?
  ) {}

  override fun shouldInterceptShouldOverrideUrlLoading(
      controller: BrowserController,
      url: String?,
      z: Boolean?,
      z2: Boolean?
  ): Boolean {
    return false
  }

  override fun shouldOverrideUrlLoading(
      controller: BrowserController,
      style: String,
      prop: Boolean?,
      num: Boolean?
  ) {
    if (!isMigrationEnabled()) handleShouldOverride(style, prop, num, System.currentTimeMillis())
  }

  override fun webViewPopped(controller: BrowserController) {}

  /**
   * When no record exists this does nothing, so a URL arriving before any record is opened is
   * dropped.
   */
  private fun addUrl(url: String) {
    currentNavigationData?.urls?.add(url)
  }

  /**
   * An existing record is left as it is, so startedAt keeps the time of the first event of the
   * navigation even when later starts arrive.
   */
  private fun createNewEventIfNull(timestamp: Long) {
    val current = currentNavigationData
    if (current == null) {
      currentNavigationData =
          NavigationData(
              urls = CoroutineUtils.newLinkedHashSet(),
              startedAt = timestamp,
              interactiveAt = null,
              finishedAt = null,
              isVisitHistory = false
          )
    }
  }

  /**
   * Only the first interactive time is kept. For example, DOM loaded at 300 followed by page
   * interactive at 450 leaves interactiveAt at 300.
   */
  fun handleInteractive(timestamp: Long = System.currentTimeMillis()) {
    currentNavigationData?.let { cur -> if (cur.interactiveAt == null) cur.interactiveAt = timestamp }
  }

  /**
   * A finish before any interactive time is ignored: finishedAt stays unset and the record stays
   * open. For example, page start at 100, interactive at 300 and finished at 500 logs a record
   * with those three times.
   */
  fun handlePageFinished(timestamp: Long = System.currentTimeMillis()) {
    currentNavigationData?.let { cur ->
      if (cur.interactiveAt != null) {
        cur.finishedAt = timestamp
        logEvent()
      }
    }
  }

  /**
   * A previous record that already reached interactive is flushed first, so this URL starts a new
   * record. If it never became interactive, as in a redirect chain, the URL joins that same
   * record.
   */
  fun handlePageStart(url: String, timestamp: Long) {
    currentNavigationData?.takeIf { it.interactiveAt != null }?.let { logEvent() }
    createNewEventIfNull(timestamp)
    addUrl(url)
  }

  /**
   * finishedAt is overwritten each time progress completes, but only visit-history records are
   * flushed here; page-start records wait for handlePageFinished.
   */
  fun handleProgress(timestamp: Long = System.currentTimeMillis()) {
    currentNavigationData?.let { cur ->
      cur.finishedAt = timestamp
      if (cur.isVisitHistory) logEvent()
    }
  }

  fun handleShouldOverride(url: String, untrusted: Boolean?, hasGesture: Boolean?, context: Long) {
    // A null untrusted value is treated like true; only an explicit false skips the call entirely.
    if (untrusted != false) {
      currentNavigationData?.takeIf { cur -> cur.interactiveAt != null }?.let { logEvent() }
      createNewEventIfNull(context)
      // The timestamp is only used when a new record is created, and the URL is recorded only for
      // gesture-initiated loads.
      if (hasGesture == true) addUrl(url)
    }
  }

  /**
   * A visit-history record is created only when none is open. If a record opened by a page start
   * is open, isVisitHistory is false and this URL is ignored.
   */
  fun handleVisitedHistory(url: String, num: Long) {
    val cur =
        currentNavigationData
            ?: NavigationData(
                    urls = CoroutineUtils.newLinkedHashSet(),
                    startedAt = num,
                    interactiveAt = null,
                    finishedAt = null,
                    isVisitHistory = true
                )
                .also { currentNavigationData = it }

    if (cur.isVisitHistory) {
      addUrl(url)
    }
  }

  /**
   * The flag is read from the config on every callback, so a change in the config takes effect on
   * the next event.
   */
  private fun isMigrationEnabled(): Boolean {
    return browserMobileConfig.getSessionAPIMigrationConfig().isSessionApiMigrationEnabled()
  }

  /**
   * A record with no URLs logs nothing but is still cleared. The urls field is force-unwrapped, so
   * a record whose urls is null throws here.
   */
  fun logEvent() {
    val navData = currentNavigationData
    if (navData != null) {
      if (navData.urls!!.isNotEmpty()) {
        val fragmentController = this.fragmentController
        val urls = navData.urls!!.toTypedArray<String>()
        val startedAt = navData.startedAt
        val interactiveAt = navData.interactiveAt
        val finishedAt = navData.finishedAt
        val isVisitHistory = navData.isVisitHistory
        val tabId = this.tabId
        val bundle = (this.fragmentController as BrowserFragment).extras
        val fragment = fragmentController as BrowserFragment
        val sessionState = fragment.sessionState
        val event: IABEvent
        // When session logging is disabled, the event is IABEvent.EMPTY. That is not an
        // IABHistoryEvent, so it always goes to AnalyticsTracker rather than to the signal
        // dispatcher.
        if (!sessionState.loggingEnabled) {
          event = IABEvent.EMPTY
        } else {
          val timestamp = IabSessionState.getTimestamp(sessionState)
          val sessionId = sessionState.sessionId
          // The session timestamp fills both timestamp parameters of the event. The navigation's
          // own times are copied separately below.
          val historyEvent = IABHistoryEvent(IabEventType.HISTORY, sessionId, timestamp, timestamp)
          event = historyEvent
          historyEvent.urls = urls
          historyEvent.startedAt = startedAt
          historyEvent.interactiveAt = interactiveAt
          historyEvent.finishedAt = finishedAt
          historyEvent.isVisitHistory = isVisitHistory
          historyEvent.tabId = tabId
        }
        val config = fragment.getMobileConfig()
        // History events go to the signal layer when it is enabled, otherwise to the event logger
        if (event is IABHistoryEvent && config != null && config.getSignalLayerConfig().isSignalLayerEnabled()) {
          // The signal mirrors the history event field by field, turning the URL array into a
          // list. It carries the fragment's extras, the same bundle that the AnalyticsTracker path
          // receives.
          val signalDispatcher = fragment.signalDispatcher
          val extras = fragment.extras
          val eventTimestamp = event.eventTimestamp
          val sessionId = event.sessionId!!
          val eventUrls = event.urls!!
          val urlList = ArrayHelpers.toList(eventUrls)
          val signal = HistorySignal()
          signal.type = SignalTypes.HISTORY
          signal.timestamp = eventTimestamp
          signal.sessionId = sessionId
          signal.urls = urlList
          signal.startedAt = event.startedAt
          signal.interactiveAt = event.interactiveAt
          signal.finishedAt = event.finishedAt
          signal.isVisitHistory = event.isVisitHistory
          signal.tabId = event.tabId
          signal.extras = extras
          signalDispatcher.dispatch(signal, false)
        } else {
          AnalyticsTracker.getInstance().log(bundle, event)
        }
      }

      // The record is cleared whether or not it was logged, so the next navigation callback always
      // starts a fresh record.
      currentNavigationData = null
    }
  }
}

/*
 * Drives a browser chrome that has a URL bar, close and menu buttons and a progress bar, acting as
 * the host's UploadProgressView. create stores the stubs, host and request handler along with
 * three progress lambdas. inflateChrome must run next: it inflates the chrome, attaches and wires
 * the URL bar and buttons, and stores the result in chrome. Later calls reach the chrome through
 * that field, cast it to DefaultBrowserLiteChrome, and do nothing while it is null. Progress
 * passes through updater, which pushes non-null values to the chrome, then through callback and
 * listener, which create sets to lambdas that ignore their argument.
 */
package app.messaging

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.auth.usersession.FbUserSession
import com.facebook.browser.lite.chrome.container.ChromeUrlBar
import com.facebook.browser.lite.chrome.container.DefaultBrowserLiteChrome
import com.facebook.browser.lite.chrome.widgets.progressbar.BrowserLiteLEProgressBar
import com.facebook.orca.sheul.R
import com.facebook.widget.FbImageView

class UrlBarChromeController : UploadProgressView {
  var chrome: IBrowserLiteChrome? = null

  /**
   * Height of the inflated chrome view, or 0 before inflateChrome.
   */
  override val chromeHeight: Int
    get() = (chrome as View?)?.height ?: 0

  var fragment: IntentHost? = null
  lateinit var chromeStub: ViewStub
  lateinit var listener: (Int?) -> Unit

  lateinit var urlBarStub: ViewStub
  var dataSource: UriRequestHandler? = null
  lateinit var callback: (Int?) -> Unit
  lateinit var updater: (IBrowserLiteChrome, Int?) -> Unit

  companion object {
    @JvmStatic
    fun create(
        stub: ViewStub, urlStub: ViewStub, host: IntentHost?, requestHandler: UriRequestHandler?,
    ): UrlBarChromeController {
      // A null progress is dropped, so resetState and setProgressState(null) leave the bar as it
      // is; updater(chrome, 40) calls chrome.setProgress(40).
      val progressUpdater: (IBrowserLiteChrome, Int?) -> Unit = { browserChrome, progress ->
        progress?.let { browserChrome.setProgress(it) }
      }
      val progressCallback = { _: Int? -> }
      val progressListener = { _: Int? -> }
      return UrlBarChromeController().also { controller ->
        controller.fragment = host
        controller.dataSource = requestHandler
        controller.chromeStub = stub
        controller.urlBarStub = urlStub
        controller.updater = progressUpdater
        controller.callback = progressCallback
        controller.listener = progressListener
      }
    }
  }

  /**
   * Shows the BrowserController's current URL with its load state, and does nothing before
   * inflation.
   */
  override fun showPageInfo(fragment: BrowserController) {
    val chrome = chrome

    chrome?.let {
      val bc = chrome as DefaultBrowserLiteChrome
      val chromeUrlBar = bc.urlBar
      val url = fragment.urlString()
      chromeUrlBar.showUrl(fragment.state, url)
    }
  }

  override fun clearState() {
    // no-op
  }

  /**
   * callback and listener run even without a chrome, while updater runs only once one exists.
   */
  override fun resetState() {
    val chrome = chrome

    chrome?.let { chrome ->
      updater(chrome, null)
    }

    callback(null)
    listener(null)
  }

  /**
   * On the first call the progress bar field is empty, so the bar is looked up, made visible, set
   * to 0, optionally tinted and then cached on the chrome. Later calls only zero the cached bar.
   */
  override fun resetProgress() {
    val chrome = chrome

    chrome?.let { browserChrome ->
      val bc = browserChrome as DefaultBrowserLiteChrome

      val pb = bc.progressBar
      if (pb == null) {
        val newBar = bc.requireViewById<BrowserLiteLEProgressBar>(R.id.browser_progress_bar)
        newBar.visibility = View.VISIBLE
        newBar.setProgressValue(0)
        if (TintHelper.shouldTint(bc.appContext)) {
          val bg = newBar.progressDrawable
          // Only layer index 1 of a layered drawable is tinted; single-layer and non-layered
          // drawables are left alone.
          if (bg is LayerDrawable && bg.numberOfLayers > 1) {
            bg.getDrawable(1)?.colorFilter =
                PorterDuffColorFilter(436207615, PorterDuff.Mode.DST_OVER)
          }
        }
        bc.progressBar = newBar
      } else {
        pb.progress = 0
      }
    }
  }

  /**
   * Cancels the animator first so a running animation does not overwrite the reset values. The bar
   * is then hidden by making it fully transparent, and its target and animating flag are cleared.
   */
  override fun hideLoadingBar(url: String?) {
    val chrome = chrome

    chrome?.let { browserChrome ->
      val bc = browserChrome as DefaultBrowserLiteChrome
      val pb = bc.progressBar
      pb?.let { progressBar ->
        progressBar.animator.cancel()
        progressBar.progress = 0
        progressBar.alpha = 0.0f
        progressBar.targetProgress = 0
        progressBar.animating = false
      }
    }
  }

  /**
   * Unlike notifyProgressChanged, this does nothing at all before inflation and never calls
   * listener.
   */
  override fun setProgressState(progress: Int?) {
    val chrome = chrome

    chrome?.let{ chrome ->
      updater(chrome, progress)
      callback(progress)
    }
  }

  override fun setUrlText(url: String?) {
    val chrome = chrome

    chrome?.let { browserChrome ->
      val bc = browserChrome as DefaultBrowserLiteChrome
      val chromeUrlBar = bc.urlBar
      // The bar is redrawn as loading only when the URL changes, so setting the same URL twice
      // shows it once. currentUrl is stored afterwards, even when it is null.
      if (url != null && !url.equals(chromeUrlBar.currentUrl)) {
        chromeUrlBar.showUrl(LoadState.LOADING, url)
      }

      chromeUrlBar.currentUrl = url
    }
  }

  /**
   * Needs both a URL and an inflated chrome; otherwise nothing happens.
   */
  override fun loadUrlWithState(loadState: LoadState, url: String?) {
    val chrome = chrome
    url?.let {
      chrome?.let { browserChrome ->
        val bc = browserChrome as DefaultBrowserLiteChrome
        val chromeUrlBar = bc.urlBar
        chromeUrlBar.showUrl(loadState, url)
      }
    }
  }

  override fun setTheme(theme: Int) {
    // no-op
  }

  override fun dismissBanner() {
    // no-op
  }

  /**
   * callback and listener run even before inflation; updater runs only once chrome exists.
   */
  override fun notifyProgressChanged(progress: Int?) {
    chrome?.let { chrome ->
      updater(chrome, progress)
    }
    callback(progress)
    listener(progress)
  }

  override fun setLayoutMode(layoutMode: Int) {
    // no-op
  }

  override fun setAlphaLevel(alpha: Float) {
    // no-op
  }

  override fun inflateChrome(chromeId: Int) {
    // chromeStub must be set and not yet inflated, and the inflated view must be a
    // DefaultBrowserLiteChrome or the cast below throws.
    chromeStub.setLayoutResource(2132803940)
    val browserChrome = chromeStub.inflate() as IBrowserLiteChrome
    chrome = browserChrome

    // Grab what we need from the host and data source
    val host = this.fragment
    val requestHandler = this.dataSource
    val bc = browserChrome as DefaultBrowserLiteChrome
    bc.host = host
    bc.requestHandler = requestHandler

    // Inflate url bar
    val context = bc.context
    // The URL bar layout is inflated with the chrome as parent, so chrome_url_bar can then be
    // found inside it.
    LayoutInflater.from(context).inflate(
        2132804270, bc
    )
    val chromeUrlBar = bc.requireViewById<ChromeUrlBar>(R.id.chrome_url_bar)

    bc.urlBar = chromeUrlBar

    val browserHost = bc.host
    val browserRequestHandler = bc.requestHandler
    // The URL bar gets the host and handler only when both are non-null; otherwise its own fields
    // stay unchanged.
    if (browserHost != null && browserRequestHandler != null) {
      chromeUrlBar.requestHandler = browserRequestHandler
      chromeUrlBar.host = browserHost
    }

    // One listener serves the clear button, the protocol text and the SSL icon.
    val clickListener = UrlBarClickListener(bc, chromeUrlBar)

    // These lookups use !!, so a layout lacking any of these ids fails here with a
    // NullPointerException.
    chromeUrlBar.urlContainer = chromeUrlBar.findViewById<LinearLayout>(R.id.chrome_url_bar_url_container)!!
    chromeUrlBar.urlText = chromeUrlBar.findViewById<TextView>(R.id.chrome_url_bar_url_text)!!
    chromeUrlBar.urlLayout = chromeUrlBar.findViewById<LinearLayout>(R.id.chrome_url_bar_url_layout)!!
    chromeUrlBar.loadedUrlView = HatchChatUtils.findTextViewById(chromeUrlBar, R.id.chrome_url_bar_url_loaded)
    val clearButton = chromeUrlBar.requireViewById<ImageView>(R.id.chrome_url_bar_url_clear)
    chromeUrlBar.clearButton = clearButton
    clearButton.setOnClickListener(clickListener)
    IabClickHandler.bind(chromeUrlBar.loadedUrlView, chromeUrlBar, 26)
    chromeUrlBar.tappedView = chromeUrlBar.requireViewById<LinearLayout>(R.id.chrome_url_bar_tapped_view)
    chromeUrlBar.titleText = chromeUrlBar.findViewById<TextView>(R.id.chrome_url_bar_tapped_title)!!
    chromeUrlBar.domainText = chromeUrlBar.findViewById<TextView>(R.id.chrome_url_bar_tapped_domain)!!
    chromeUrlBar.tappedProtocolView = HatchChatUtils.findTextViewById(chromeUrlBar, R.id.chrome_url_bar_tapped_protocol)
    chromeUrlBar.tappedIconView = chromeUrlBar.requireViewById<ImageView>(R.id.chrome_url_bar_tapped_ssl_icon)
    IabClickHandler.bind(chromeUrlBar.tappedView, chromeUrlBar, 27)
    chromeUrlBar.tappedProtocolView.setOnClickListener(clickListener)
    chromeUrlBar.tappedIconView.setOnClickListener(clickListener)

    // When the handler already holds a URI, it is shown as loading at once; the handler must be a
    // BrowserFragment or the cast throws.
    chromeUrlBar.requestHandler?.let { handler ->
      (handler as BrowserFragment).uri?.let { uri ->
        chromeUrlBar.showUrl(LoadState.LOADING, uri.toString())
      }
    }

    val closeButton = bc.requireViewById<FbImageView>(R.id.btn_close)
    val appContext = bc.appContext
    closeButton.contentDescription = appContext.getString(R.string.generic_x)
    closeButton.isClickable = true
    closeButton.background = appContext.resources.getDrawable(2132541661, null)
    val intent = bc.intent
    // The design style extra picks the close icon: value 2 selects one drawable, and any other
    // value, including the default 0, selects the other.
    val closeIcon = if (intent.getIntExtra(
            "BrowserLiteIntent.EXTRA_LE_DESIGN_EXPERIMENT_STYLE", 0
        ) == 2) 2132476251 else 2132476387
    closeButton.setImageDrawable(appContext.resources.getDrawable(closeIcon, null))
    closeButton.setOnClickListener(ChromeCloseListener(bc))
    bc.moreButton = closeButton

    val menuButton = bc.requireViewById<FbImageView>(R.id.btn_menu)
    menuButton.contentDescription = appContext.getString(R.string.browser_menu)
    bc.secondaryButton = menuButton

    val session: FbUserSession = ComposeHelpers.fceService().getUserSession(appContext)
    val menuItems = intent.getParcelableArrayListExtra<Parcelable>(
        "BrowserLiteIntent.EXTRA_MENU_ITEMS"
    )

    // Menu items from the intent give the menu button its icon and click handler; when the list is
    // null or empty, the button keeps only its description and gets no listener.
    if (menuItems != null && !menuItems.isEmpty()) {
      bc.secondaryButton?.let { secondaryButton ->
        secondaryButton.contentDescription = context.getString(R.string.browser_menu)
        secondaryButton.setImageDrawable(
          appContext.resources.getDrawable(
            2132476399, null
          )
        )
        secondaryButton.setOnClickListener(MenuItemClickListener(
          1,
          session, bc, menuItems
        ))
      }
    }

    // The header gets the rounded background only when the intent flag is true, and the flag
    // defaults to false.
    if (intent.getBooleanExtra(
        "BrowserLiteIntent.EXTRA_ROUNDED_CORNER_BACKGROUND", false
      )
    ) {
      bc.requireViewById<View>(R.id.header)
          .setBackgroundDrawable(
              appContext.resources.getDrawable(
                  2132541660, null
              )
          )
    }

    DefaultBrowserLiteChrome.updateLayout(bc)

    if (StringTable13.getStringByIndex(1801).equals(null)) {
      (this.chrome as View?)?.let { view -> AppointmentEventHelper.tintView(view, -16777216) }
    }

    (browserChrome as View).bringToFront()
  }

  /**
   * Only the progress bar's visibility changes. Nothing happens while the bar field is still
   * empty, which it is until resetProgress first fills it.
   */
  override fun setChromeVisibility(visibility: Int) {
    val chrome = chrome

    chrome?.let { browserChrome ->
      val bc = browserChrome as DefaultBrowserLiteChrome

      val view = bc.progressBar
      view?.let { view ->
        view.visibility = visibility
      }
    }
  }

  /**
   * Forwards straight to the chrome, bypassing updater, callback and listener.
   */
  override fun setProgress(progress: Int) {
    chrome?.setProgress(progress)
  }

  override fun hideChrome() {
    // no-op
  }
}

/*
 * Builds a browser chrome header from a layout stub and lets a host drive it through the
 * UploadProgressView calls. delegate, chromeStub and fragment must be set before inflateChrome.
 * That call inflates the stub and adds a second layout inside the chrome. It then wires the child
 * views, fills the subtitle and title from the shared BwPContext, and binds the menu button and
 * the delegate's action button. Afterwards only resetProgress and setProgress act, both through
 * the stored chrome, and the reported height is always 0.
 */
package app.messaging

import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.facebook.browser.lite.chrome.container.BwPBrowserLiteChrome
import com.facebook.browser.lite.chrome.widgets.progressbar.BondiProgressBar
import com.facebook.fbui.widget.glyph.GlyphButton
import com.facebook.orca.sheul.R

class BwPChromeController : UploadProgressView {
  /**
   * Must be set before inflateChrome, which casts it to BondiHeaderState to read the action
   * button; a delegate of any other type makes that cast throw.
   */
  lateinit var delegate: ChromeDelegate

  override val chromeHeight: Int
    get() = 0

  /**
   * chromeStub must be assigned and not yet inflated, because a ViewStub inflates only once and
   * its layout resource has to be set before that.
   */
  override fun inflateChrome(chromeId: Int) {
    chromeStub.setLayoutResource(chromeId)
    val chrome = chromeStub.inflate() as BwPBrowserLiteChrome
    this.chrome = chrome
    chrome.host = fragment

    // Inflates an extra layout with the chrome as parent, so the lookups below find the bwp views
    // inside it; requireViewById throws if any id is missing.
    View.inflate(chrome.context, 2132803799, chrome)

    chrome.progressBar = chrome.requireViewById<BondiProgressBar>(R.id.bwp_progress_bar)
    chrome.iconView = chrome.requireViewById<ImageView>(R.id.bwp_icon)
    chrome.closeButton = chrome.requireViewById<GlyphButton>(R.id.bwp_close)
    chrome.titleView = HatchChatUtils.findTextViewById(chrome, R.id.bwp_title)
    chrome.subtitleView = HatchChatUtils.findTextViewById(chrome, R.id.bwp_subtitle)
    chrome.menuButton = chrome.requireViewById<ImageView>(R.id.bwp_open_menu)

    // Set titles
    chrome.subtitleView?.let { subTitleView ->
      val bwp = BwPContext.instance
      // A null context is only logged, and the subtitle keeps the text from its layout.
      if (bwp == null) {
        Logger4.log("BwPBrowserLiteChrome", "BwPContext is null")
      } else {
        subTitleView.text = bwp.title
      }
    }

    // The context is read again because the block above runs only when a subtitle view exists. A
    // title is set only for the default type; any other type is logged and the title is left
    // unchanged.
    val bwp = BwPContext.instance
    if (bwp == null) {
      Logger4.log("BwPBrowserLiteChrome", "BwPContext is null")
    } else if (bwp.config.type == BwPType.BWP_TYPE_DEFAULT) {
      chrome.titleView?.setText(R.string.bwp_default_title)
    } else {
      Logger4.log("BwPBrowserLiteChrome", "Invalid BwP type")
    }

    // The menu button is bound only when a host is present, and that host must be a Fragment so
    // its parent fragment manager can be reached.
    chrome.host?.let { host ->
      val fm = (host as Fragment).parentFragmentManager

      chrome.menuButton?.let { menuButton ->
        IabClickHandler.bind(menuButton, fm, 25)
      }
    }

    val actionButton = (delegate as BondiHeaderState).actionButton
    // Without an action button the icon view keeps its layout state and gets no click listener.
    if (actionButton != null) {
      chrome.iconView?.let { iconView ->
        iconView.contentDescription = actionButton.getDescription(ViewHelpers.getContext(iconView))
        iconView.setImageDrawable(actionButton.getIcon(ViewHelpers.getContext(iconView)))
        iconView.setOnClickListener(actionButton.clickListener)
      }
    }

    chrome.bringToFront()
  }

  override fun hideChrome() {
    // no-op
  }

  override fun setChromeVisibility(visibility: Int) {
    // no-op
  }

  override fun resetState() {
    // no-op
  }

  override fun setUrlText(url: String?) {
    // no-op
  }

  override fun loadUrlWithState(loadState: LoadState, url: String?) {
    // no-op
  }

  override fun clearState() {
    // no-op
  }

  override fun setProgressState(progress: Int?) {
    // no-op
  }

  override fun setLayoutMode(layoutMode: Int) {
    // no-op
  }

  override fun dismissBanner() {
    // no-op
  }

  override fun setTheme(theme: Int) {
    // no-op
  }

  override fun notifyProgressChanged(progress: Int?) {
    // no-op
  }

  /**
   * Null until inflateChrome runs, so resetProgress and setProgress do nothing before then.
   */
  var chrome: BwPBrowserLiteChrome? = null

  /**
   * Zeroes the bar directly rather than through setProgress, and does nothing while the chrome or
   * its bar is absent.
   */
  override fun resetProgress() {
    (chrome as BwPBrowserLiteChrome?)?.let {chrome ->
        chrome.progressBar?.let { progressBar ->
          progressBar.progress = 0
        }
    }
  }

  override fun setProgress(progress: Int) {
    chrome?.setProgress(progress)
  }

  override fun showPageInfo(fragment: BrowserController) {
    // no-op
  }

  override fun hideLoadingBar(url: String?) {
    // no-op
  }

  override fun setAlphaLevel(alpha: Float) {
    // no-op
  }

  /**
   * Assigned by the creator before inflateChrome; reading it unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var chromeStub: ViewStub
  var fragment: IntentHost? = null
  var listener: BrowserConfig2? = null
}

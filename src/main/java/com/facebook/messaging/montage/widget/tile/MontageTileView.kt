/*
 * Hosts a montage tile whose inflated layout supplies an FbLegacyVitoView and an FbImageView. A
 * MontageTileController built in setUpController loads cards into the Vito view, and
 * MontageTileOverlayDrawer paints the controller's overlayState over the children on each
 * dispatchDraw. The controller calls back through invalidateView when the tile must be redrawn,
 * and onSizeChanged keeps its tileWidth and tileHeight in step with the view. setUpController has
 * to run before binding, drawing or resizing, because each of those reads the lateinit controller.
 */
package com.facebook.messaging.montage.widget.tile

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import app.messaging.ArenaMarketEventType
import app.messaging.CoroutineUtils
import app.messaging.ImageSourceFactory2
import app.messaging.MontageCardPreDrawBinder
import app.messaging.MontageTileConfig
import app.messaging.MontageTileController
import app.messaging.MontageTileOverlayDrawer
import app.messaging.ServiceLocator5
import app.messaging.TileInvalidationListener
import app.messaging.TraceLogger2
import app.messaging.ViewFinder
import app.messaging.VitoControllerParams
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.drawee.fbpipeline.FbLegacyVitoView
import com.facebook.messaging.montage.model.MontageCard
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomFrameLayout
import com.facebook.widget.FbImageView

class MontageTileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : CustomFrameLayout(context, attrs, defStyleAttr), TileInvalidationListener {

  lateinit var montageTileController: MontageTileController

  val montageTileConfig: MontageTileConfig =
    ServiceLocator5.get(147915) as MontageTileConfig

  /**
   * Kotlin runs initializers in declaration order, so this inflation happens before the view
   * lookups declared below it; moving it after them would run those lookups before the layout
   * exists.
   */
  init {
    setContentView(2132804557)
  }

  val legacyVitoView: FbLegacyVitoView =
    ViewFinder.requireView(this, R.id.id_0x7f0b0662) as FbLegacyVitoView
  val imageView: FbImageView =
    ViewFinder.requireView(this, R.id.id_0x7f0b0953) as FbImageView
  val overlayDrawer: MontageTileOverlayDrawer = MontageTileOverlayDrawer(context)

  /**
   * The controller is tied to the Vito view and registers this view as its listener, so later
   * invalidations from it redraw this tile.
   */
  fun setUpController(fbUserSession: FbUserSession) {
    val x =
      MontageTileController(
        fbUserSession,
        VitoControllerParams().apply {
          view = legacyVitoView
          eventType = ArenaMarketEventType.MONTAGE_TILE
          imageSource = ImageSourceFactory2.MONTAGE_TILE
          callerContext = CallerContext.fromName("FbLegacyVitoViewMontageTileControllerDrawee")
        },
      )
    montageTileController = x
    x.listener = this
  }

  fun bindMontageCard(
    fbUserSession: FbUserSession,
    montageCard: MontageCard?,
    latePreload: Boolean,
  ) {
    // Not laid out yet: bind once the view is about to be drawn
    if (width == 0 || height == 0) {
      // The pre-draw binder receives every bind argument plus forceUpdate = true and a reference
      // to this view, and it carries out the bind once the view is about to be drawn.
      viewTreeObserver.addOnPreDrawListener(
        MontageCardPreDrawBinder().apply {
          viewRef = CoroutineUtils.viewReference(this@MontageTileView)
          this.latePreload = latePreload
          forceUpdate = true
          card = montageCard
          session = fbUserSession
        },
      )
      return
    }

    // A non-zero size means layout has already run, and onSizeChanged has then already handed that
    // size to the controller.
    montageTileController.bind(fbUserSession, montageCard, latePreload, true)
  }

  override fun invalidateView() {
    invalidate()
  }

  override fun dispatchDraw(canvas: Canvas) {
    super.dispatchDraw(canvas)
    // Runs after the children draw, so the overlay lands on top of the image; reading the lateinit
    // controller throws if setUpController has not run.
    overlayDrawer.draw(canvas, montageTileController.overlayState)
  }

  override fun onAttachedToWindow() {
    // The id returned by each start call is passed to the matching end call, bracketing the
    // superclass call for tracing.
    val traceId: Int = TraceLogger2.startViewEvent(726161115)

    super.onAttachedToWindow()

    TraceLogger2.endViewEvent(-1656119132, traceId)
  }

  override fun onDetachedFromWindow() {
    val traceId: Int = TraceLogger2.startViewEvent(-1658434573)

    super.onDetachedFromWindow()

    TraceLogger2.endViewEvent(-910854435, traceId)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    val traceId: Int = TraceLogger2.startViewEvent(-1843208775)

    super.onSizeChanged(w, h, oldw, oldh)

    // Only the new size is forwarded; the old size is ignored.
    val controller = montageTileController
    controller.tileWidth = w
    controller.tileHeight = h

    TraceLogger2.endViewEvent(-418132997, traceId)
  }
}

/*
 * Lays out, hit-tests and edits a stack of overlay layers (text, stickers, images, emoji,
 * interactive stickers, media overlays, photos) over a canvas view. getOrCreatePresenter wraps
 * each Layer in a PlaybackInfo presenter around a pooled or inflated view. addLayerView binds it,
 * stores it in presenterMap and places the view from the layer's anchor and the canvas size, or
 * parks the layer in pendingLayers until setCanvasSize gives a non-zero size. Touches are mapped
 * through each view's cached inverse transform and tested from the top layer down.
 * updateLayerOrder fills presenters from the selection and setUpSession builds the gesture
 * detectors, so both must run before the helpers that read those lateinit fields.
 */
package app.messaging

import android.content.Context
import android.graphics.Point
import android.text.InputFilter
import android.text.format.DateFormat
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.common.callercontext.CallerContextable
import com.facebook.drawee.fbpipeline.FbLegacyVitoView
import com.facebook.drawee.view.DraweeView
import com.facebook.litho.LithoView
import com.facebook.messaging.montage.composer.guidelines.GuidelinesOverlayView
import com.facebook.messaging.photos.editing.BatteryStickerView
import com.facebook.messaging.photos.editing.ImageLayer
import com.facebook.messaging.photos.editing.LocationSmartStickerLayer
import com.facebook.messaging.photos.editing.MediaOverlayLayer
import com.facebook.messaging.photos.editing.MontageStickerLayer
import com.facebook.messaging.photos.editing.SmartStickerLayer
import com.facebook.messaging.photos.editing.StickerLayer
import com.facebook.messaging.photos.editing.emojilayer.EmojiLayer
import com.facebook.messaging.photos.editing.layer.Layer
import com.facebook.messaging.photos.editing.layer.TextLayer
import com.facebook.messaging.photos.editing.photolayer.PhotoLayer
import com.facebook.messaging.photos.editing.stickerlayer.InteractiveAddYoursStickerLayer
import com.facebook.messaging.photos.editing.stickerlayer.InteractiveMentionStickerLayer
import com.facebook.messaging.photos.editing.stickerlayer.InteractiveMusicStickerLayer
import com.facebook.messaging.photos.editing.stickerlayer.InteractivePollStickerLayer
import com.facebook.messaging.photos.editing.stickerlayer.InteractiveStickerLayer
import com.facebook.messaging.photos.editing.widget.LayerEditText
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbTextView
import com.facebook.widget.FbImageView
import com.google.common.collect.ImmutableList
import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService

/**
 * Holds shared state for every layer on one canvas. presenterMap, presenters and layerContainer
 * must stay consistent: a presenter is in the map exactly while its view is a child of
 * layerContainer, and removeLayer undoes both together.
 */
class SceneLayersPresenter : CallerContextable {
    var startScale: Float = 0f
    var lastX: Float = 0f
    var lastY: Float = 0f
    var startRotation: Float = 0f
    var pivotOffset: Float = 0f

    /**
     * Side margin, in pixels, put on a new text layer's view when it is greater than zero and the
     * layer has no initial position; getOrCreatePresenter reads it.
     */
    var horizontalMargin: Int = 0
    /**
     * Minimum hit-box size in pixels: isPointInsideView widens any view narrower or shorter than
     * this to a centered box of this size, so tiny layers can still be grabbed.
     */
    var touchSlop: Int = 0
    var minLayerSize: Int = 0
    var maxLayerSize: Int = 0

    var lastTouchTime: Long = 0L

    lateinit var context: Context

    lateinit var gestureDetector: GestureDetector

    var placeholderView: View? = null

    /**
     * Reference view for the canvas size when no override is set. mapToLayerPoint and
     * canvas-relative image sizing always read this view's own size, never the overrides.
     */
    lateinit var canvasView: View

    /**
     * Parent of every layer view. Child order sets drawing order, and bringChildToFront is how
     * selection and canvas-relative images are raised.
     */
    lateinit var layerContainer: ViewGroup

    /**
     * Session handed to each new presenter. getOrCreatePresenter dereferences it with !! for most
     * layer types, so it must be set before any layer view is created.
     */
    var userSession: FbUserSession? = null

    /**
     * Providers resolved or opened on demand while presenters are built: textLayerProvider yields
     * the RenderSpring for text, smart and interactive stickers, tagProvider yields ScreenSize for
     * image aspect fitting, and toastProvider yields the tooltip service holder.
     */
    lateinit var imageLayerProvider: ServiceLocator7
    lateinit var effectsProvider: ServiceLocator7
    lateinit var mentionProvider: ServiceLocator7
    lateinit var musicProvider: ServiceLocator7
    lateinit var pollProvider: ServiceLocator7
    lateinit var mediaOverlayProvider: ServiceLocator7
    lateinit var montageStickerProvider: ServiceLocator7
    lateinit var toastProvider: ServiceLocator7
    lateinit var graphQlProvider: ServiceLocator7
    lateinit var tagProvider: ServiceLocator7
    lateinit var textLayerProvider: ServiceLocator7
    lateinit var smartStickerProvider: ServiceLocator7
    lateinit var stickerProvider: ServiceLocator7

    /**
     * When set, it is told about text-editing changes in updateLayerOrder and has its text style
     * index resynced after each removal.
     */
    var bottomTrayController: TextLayerController? = null

    var layerInteractionHandler: LayerInteractionHandler? = null

    var gestureHandler: GestureHandler? = null

    /**
     * Never read in the methods shown here; it lives alongside the other overlay views.
     */
    var guidelinesView: GuidelinesOverlayView? = null

    /**
     * Set to the most recently created media overlay presenter, replacing any earlier one.
     */
    var mediaOverlayPresenter: MediaOverlayPresenter? = null

    /**
     * Built in setUpSession; findLayerListAt reads isInProgress, so selection by touch needs
     * setUpSession to have run.
     */
    lateinit var rotateGestureDetector: RotateGestureHandler

    /**
     * Source of truth for layer order and selection. Index 0 is the bottom of the stack, and the
     * hit-test loops walk from the last index down.
     */
    lateinit var layerList: LayerList

    /**
     * Pools of reusable views plus the inflater, parent and context used to inflate new ones.
     * Views are taken in getOrCreatePresenter and handed back in removeLayer according to type or
     * tag.
     */
    lateinit var layerViewPool: ImageViewFactory2

    lateinit var presenterDependencies: PresenterDependencies

    lateinit var layerListListener: LayerListListener

    /**
     * Captured from the tray controller's editor in setUpSession before the container is rebuilt.
     */
    var trayState: PlaybackInfo? = null

    var focusSpring: SpringController? = null

    lateinit var scaleGestureDetector: ScaleGestureHandler

    /**
     * Presenters of the selected layers, in selection order, replaced wholesale by
     * updateLayerOrder. The editing queries treat a list of exactly one presenter as "that layer
     * is being edited".
     */
    lateinit var presenters: ImmutableList<PlaybackInfo>

    /**
     * Layers that reached addLayerView before the canvas had a size and needed one. setCanvasSize
     * replays them with restoring set to true and then empties the list.
     */
    lateinit var pendingLayers: ArrayList<Layer>

    /**
     * Layer to presenter. addLayerView fills it right after bind() and removeLayer takes the entry
     * out; getOrCreatePresenter returns an existing entry instead of building a second presenter.
     */
    lateinit var presenterMap: MutableMap<Layer, PlaybackInfo>

    var isTouching: Boolean = false
    var isScrolling: Boolean = false
    var isEditing: Boolean = false
    var isDirty: Boolean = false
    var isLayoutPending: Boolean = false
    var hasFocus: Boolean = false
    var isRotating: Boolean = false
    var isScaling: Boolean = false
    /**
     * Copied into each new text presenter's boldText when it is built.
     */
    var isTextBold: Boolean = false
    /**
     * Gates the accessibility tooltip that addLayerView shows for layers asking for one.
     */
    var isScreenReaderEnabled: Boolean = false
    var isDragging: Boolean = false
    var isLongPress: Boolean = false
    /**
     * Set to true after each view is added and set back to false by updateLayerOrder.
     */
    var isFocusChanging: Boolean = false
    /**
     * While true, findLayerListAt never changes the selection and returns the current one.
     */
    var isInteractionLocked: Boolean = false
    var isMultiTouch: Boolean = false
    var isSelectionLocked: Boolean = false
    var isTooltipShown: Boolean = false

    /**
     * Scratch array holding one x,y pair. mapToLayerPoint overwrites it on every call, so its
     * contents are only valid until the next mapping.
     */
    lateinit var pointBuffer: FloatArray

    /**
     * Explicit canvas size from setCanvasSize; 0 means "use canvasView's own size".
     */
    var canvasHeightOverride: Int = 0
    var canvasWidthOverride: Int = 0

    val canvasHeight: Int
        get() {
            // Example: override 0 with a view 1920 tall gives 1920; override 1600 gives 1600
            // whatever the view's height.
            val overrideHeight = canvasHeightOverride
            return if (overrideHeight == 0) canvasView.height else overrideHeight
        }

    val canvasWidth: Int
        get() {
            val overrideWidth = canvasWidthOverride
            return if (overrideWidth == 0) canvasView.width else overrideWidth
        }

    companion object {
        /**
         * Alpha for a position: 1 inside [start, end), fading to 0 across [margin] pixels outside of it.
         */
        @JvmStatic
        fun edgeFadeAlpha(position: Int, start: Int, end: Int, margin: Int): Float {
            // Example with start 100, end 200, margin 20: positions 80 through 219 are in the fade
            // range, 100 through 199 are fully opaque, and anything below 80 or from 220 up
            // returns 0.
            val inFadeRange = position >= start - margin && position < end + margin
            val inRange = position >= start && position < end
            if (!inFadeRange) {
                return 0.0f
            }
            // The margin check keeps this from dividing by zero. With margin 0 the fade range
            // equals [start, end), so every position outside it has already returned 0. Otherwise
            // alpha is 1 minus the nearer edge distance over margin: a distance of 5 with margin
            // 20 gives 0.75.
            if (margin != 0 && !inRange) {
                return 1.0f - Math.min(
                    ViewUtils2.distance(position, start),
                    ViewUtils2.distance(position, end)
                ).toFloat() / margin
            }
            return 1.0f
        }

        @JvmStatic
        fun getHorizontalOffset(anchor: LayerAnchor, contentWidth: Int, boxWidth: Int, canvasWidth: Int): Int {
            val halfCanvas = (canvasWidth / 2).toFloat()
            // boxWidth / 2 is integer division before the float subtraction. Example: canvas 1000,
            // box 400, xRatio 0.1 gives 500 - 200 - 100 = 200.
            var offset: Float = halfCanvas - boxWidth / 2 - anchor.xRatio * canvasWidth

            // Only the first and third horizontal-anchor constants move the box, the first by the
            // negated amount and the third by the amount as computed. Every other constant leaves
            // it centered, so 200 becomes -200, 200 or 0.
            offset = when (anchor.horizontalAnchor.ordinal) {
                0 -> -offset
                2 -> offset
                else -> 0.0f
            }

            // Half the free space inside the box, in integer math. A 400 box holding 300 of
            // content gives 50, applied as -50 for the first alignment constant (which
            // addLayerView pairs with left gravity), +50 for the third (right gravity), and 0
            // otherwise.
            val centerSegmentWidth: Float = ((boxWidth - contentWidth) / 2).toFloat()
            val contentOffset: Float = when (anchor.contentAlignment.ordinal) {
                0 -> -centerSegmentWidth
                2 -> centerSegmentWidth
                else -> 0.0f
            }

            // The float sum is truncated toward zero, so -0.5 becomes 0 and 199.9 becomes 199.
            return (offset + contentOffset).toInt()
        }

        @JvmStatic
        fun getVerticalOffset(anchor: LayerAnchor, contentHeight: Int, boxHeight: Int, canvasHeight: Int): Int {
            // Top edge of a centered item, in integer math: canvas 2000 with content 200 gives
            // 900.
            val centerOffset = (canvasHeight - contentHeight) / 2
            val position: Float = when (anchor.verticalAnchor.ordinal) {
                0 -> Dimensions.halfOf(boxHeight - contentHeight) + anchor.yRatio * canvasHeight
                // Third constant: yRatio is the gap below the content. With canvas 2000, content
                // 200 and yRatio 0.1 the top is 0.9 * 2000 - 200 = 1600, so the result is 1600 -
                // 900 = 700.
                2 -> (1.0f - anchor.yRatio) * canvasHeight - contentHeight
                else -> centerOffset + anchor.yRatio * canvasHeight
            }
            // Math.round on a float rounds half up, so 700.5 becomes 701 and -0.5 becomes 0.
            return Math.round(position - centerOffset)
        }

        @JvmStatic
        fun mapToLayerPoint(
            presenter: SceneLayersPresenter,
            info: PlaybackInfo, x: Int, y: Int
        ): Point {
            val sceneView = presenter.canvasView
            val sceneHalfWidth = sceneView.width / 2
            val sceneHalfHeight = sceneView.height / 2

            // The inverse of the view's transform is rebuilt only when it was marked dirty.
            if (info.matrixDirty) {
                // The flag is cleared before rebuilding, so each later call reuses the cached
                // inverse until whatever changes the view's transform sets matrixDirty again.
                info.matrixDirty = false
                val matrix = info.inverseMatrix
                matrix.reset()

                val view = info.view
                // Forward transform in this order: rotate, then scale, then translate.
                // invert(matrix) with the same object as source and target writes the inverse in
                // place. A non-invertible matrix, such as one with scale 0, makes invert return
                // false, and that result is not checked.
                matrix.postRotate(view.rotation)
                matrix.postScale(view.scaleX, view.scaleY)
                matrix.postTranslate(view.translationX, view.translationY)
                matrix.invert(matrix)
            }

            val matrix = info.inverseMatrix
            val coords = presenter.pointBuffer
            // Shift to center-origin coordinates before mapping. Example: on a 1080x1920 canvas,
            // touch (540, 960) becomes (0, 0), which an inverse with no translation leaves at the
            // center.
            coords[0] = (x - sceneHalfWidth).toFloat()
            coords[1] = (y - sceneHalfHeight).toFloat()

            matrix.mapPoints(coords)
            // The mapped floats are truncated to Int before the center is added back, so the
            // result can be off by up to one pixel toward zero around the center.
            return Point(coords[0].toInt() + sceneHalfWidth, coords[1].toInt() + sceneHalfHeight)
        }

        @JvmStatic
        fun findLayerAt(presenter: SceneLayersPresenter, x: Int, y: Int): Layer? {
            val layers = presenter.layerList
            var index = LayerList.layerCount(layers)
            // The pre-decrement makes the loop visit count-1 down to 0; with three layers it
            // checks 2, 1, 0 and stops. A higher index wins because it sits later in the list.
            while (-1 < --index) {
                // The !! means a null entry inside the count range throws here instead of being
                // skipped.
                val layer = layers.getLayer(index)!!
                if (layer.isSelectable) {
                    val layerAt = presenter.layerList.getLayer(index)
                    if (layerAt != null && layerAt !is MediaOverlayLayer &&
                        isPointInsideView(presenter, presenter.presenterMap[layerAt], x, y)
                    ) {
                        return layers.getLayer(index)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun findLayerListAt(
            presenter: SceneLayersPresenter,
            x: Int, y: Int
        ): ImmutableList<Layer>? {
            val layers = presenter.layerList
            val originalList = layers.selectedLayers
            // No selection change while interaction is locked, while a scale or rotate gesture is
            // running, or while a text layer is being edited; the current selection is returned
            // untouched.
            if (!presenter.isInteractionLocked &&
                !presenter.scaleGestureDetector.isInProgress &&
                !presenter.rotateGestureDetector.isInProgress &&
                !presenter.isTextEditingActive()
            ) {
                var index = LayerList.layerCount(layers)
                while (-1 < --index) {
                    val layer = presenter.layerList.getLayer(index)
                    // Walks from the top of the stack down. A hit on a non-selectable layer does
                    // not stop the walk, so a selectable layer below it can still be chosen.
                    if (layer != null && layer !is MediaOverlayLayer &&
                        isPointInsideView(presenter, presenter.presenterMap[layer], x, y)
                    ) {
                        val topLayer = layers.getLayer(index)!!
                        if (topLayer.isSelectable) {
                            val selected = layers.selectedLayers
                            if (selected != null) {
                                // Identity comparison: touching a layer that is already selected
                                // keeps the whole current selection, for example a multi-layer
                                // group, instead of narrowing it.
                                for (element in selected) {
                                    if (topLayer === element) {
                                        return originalList
                                    }
                                }
                            }
                            // Otherwise layerList decides what selecting this layer means, and
                            // that list becomes the selection. The list is returned even though
                            // updateSelection may also notify listeners.
                            val limitedList = layers.selectionFor(topLayer)
                            layers.updateSelection(limitedList)
                            return limitedList
                        }
                    }
                }
            }
            // Reached when nothing selectable was hit or the guards blocked selection; the
            // selection read on entry is returned, and it may be null.
            return originalList
        }

        @JvmStatic
        fun getPresenterAt(presenter: SceneLayersPresenter, i: Int): Any =
            presenter.presenters[i]

        @JvmStatic
        fun setLayerPivot(location: Point, presenter: SceneLayersPresenter, layer: Layer) {
            val map = presenter.presenterMap
            // checkNotNull throws IllegalStateException when the layer has no presenter, so
            // callers must only pass layers that are on screen.
            val view = checkNotNull(map[layer]).view
            val outX = location.x
            val outY = location.y

            val prevX = view.pivotX.toInt()
            val prevY = view.pivotY.toInt()

            val deltaX = (prevX - outX).toFloat()
            val deltaY = (prevY - outY).toFloat()
            val pts = floatArrayOf(deltaX, deltaY)

            val info = checkNotNull(map[layer])
            val matrix = ViewUtils2.newMatrix()
            val infoView = info.view
            matrix.postRotate(infoView.rotation)
            matrix.postScale(infoView.scaleX, infoView.scaleY)
            // Worked case: scale 2 with no rotation and pivot moved from (100,100) to (50,50).
            // Then d = (50,50), M*d = (100,100), and the translation changes by 50 - 100 = -50 on
            // each axis, which keeps every pixel where it was.
            matrix.mapPoints(pts)
            view.pivotX = outX.toFloat()
            view.pivotY = outY.toFloat()
            // The mapped values are truncated to Int before subtraction, so tiny pivot moves under
            // a fractional scale can nudge the view by up to a pixel.
            layer.setPosition(
                layer.translationX + deltaX - pts[0].toInt(),
                layer.translationY + deltaY - pts[1].toInt()
            )
        }

        @JvmStatic
        fun scaleLayerToFit(view: View, layer: Layer, width: Int, height: Int) {
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight

            // A zero measured width or height would divide by zero, so in that case the scale is
            // left unchanged.
            if (measuredHeight != 0 && measuredWidth != 0) {
                layer.setScale(
                    Math.min(
                        width.toFloat() / measuredWidth,
                        height.toFloat() / measuredHeight
                    )
                )
            }
        }

        @JvmStatic
        fun removeLayer(presenter: SceneLayersPresenter, layer: Layer) {
            val map = presenter.presenterMap
            val presenterInfo = map.remove(layer)
            if (presenterInfo != null) {
                val view = presenterInfo.view
                presenter.layerContainer.removeView(view)
                val pool = presenter.layerViewPool
                // The transform is reset to identity before pooling, so a view reused by
                // getOrCreatePresenter starts untransformed. Note that the layer's own values are
                // not touched here.
                view.alpha = 1.0f
                view.scaleX = 1.0f
                view.scaleY = 1.0f
                view.rotation = 0.0f
                view.translationX = 0.0f
                view.translationY = 0.0f

                // Reset the view and pick the pool it goes back to; views without a pool are dropped.
                val recycler: ViewRecycler? = if (view is FbLegacyVitoView) {
                    // Image views go back at a fixed square size taken from a dimension resource,
                    // so the next layer starts from the same layout size.
                    val size = pool.context.resources.getDimension(2132410405).toInt()
                    val layoutParams = view.layoutParams
                    layoutParams.height = size
                    layoutParams.width = size
                    view.layoutParams = layoutParams
                    (view as DraweeView<*>).A06(null)
                    pool.imageViewPool
                } else if (view is LayerEditText) {
                    // The text view's text watchers are detached from the view one by one, then
                    // both listener lists are cleared. A pooled text view then carries no
                    // callbacks into its old presenter or mention styler.
                    val watchers = view.textWatchers
                    if (watchers != null) {
                        val size = watchers.size
                        for (i in 0 until size) {
                            view.removeTextChangedListener(view.textWatchers!![i])
                        }
                    }
                    view.textWatchers?.clear()
                    view.spanListeners?.clear()
                    view.hint = ""
                    view.setHintTextColor(-1)
                    view.setText("")
                    view.setTextColor(-1)
                    view.setTypeface(null, 1)
                    view.gravity = 1
                    view.background = null
                    pool.textViewPool
                } else if (view is LinearLayout) {
                    // Smart sticker layouts are told apart by the tag getOrCreatePresenter set on
                    // them; any other tag, or none, gives no pool, and the view is simply left to
                    // be collected.
                    when (view.tag as String?) {
                        "TIME" -> pool.timeViewPool
                        "DATE" -> pool.dateViewPool
                        "LOCATION" -> pool.locationViewPool
                        else -> null
                    }
                } else if (view is BatteryStickerView) {
                    pool.batteryViewPool
                } else {
                    null
                }

                // Release only runs after removeView above, so the parent check in
                // getOrCreatePresenter does not fire for views that came through this path.
                if (recycler != null) {
                    try {
                        recycler.release(view)
                    } catch (e: IllegalStateException) {
                        // The view is simply not returned to the pool.
                    }
                }

                map.remove(layer)
                presenter.layerList.removeLayer(layer)
                // unbind() runs last, after the view has been detached and the layer dropped from
                // layerList.
                presenterInfo.unbind()

                // Keeps the tray's text style index in line with the remaining layers.
                presenter.bottomTrayController?.syncTextStyleIndex()
            }
        }

        @JvmStatic
        fun centerLayer(presenter: SceneLayersPresenter, layer: Layer) {
            val view = presenter.presenterMap[layer]!!.view
            // Integer halves: a 301-pixel-wide view gets pivot x 150.
            val midX: Int = view.width / 2
            val midY: Int = view.height / 2

            setLayerPivot(Point(midX, midY), presenter, layer)
        }

        @JvmStatic
        fun addLayerView(
            presenter: SceneLayersPresenter,
            layer: Layer,
            restoring: Boolean
        ) {
            // A layer that is anchored or needs the canvas size can only be placed once the canvas
            // has a non-zero width and height. Until then it is queued in pendingLayers and
            // replayed by setCanvasSize.
            if ((presenter.canvasWidth != 0 && presenter.canvasHeight != 0)
                || (!layer.isAnchored && !layer.needsCanvasSize)
            ) {
                // A null presenter (an unhandled layer type, or a sticker type without a matching
                // case) leaves the layer off screen and not queued.
                val layerPresenter = presenter.getOrCreatePresenter(layer)
                if (layerPresenter != null) {
                    layerPresenter.bind()
                    // The map entry is written after bind() and before any layout work, so
                    // removeLayer and the hit tests can find the layer from here on.
                    presenter.presenterMap[layer] = layerPresenter

                    val view = layerPresenter.view

                    // A square canvas counts as portrait. Example: 1080x1920 uses portraitAnchor
                    // and 1920x1080 uses landscapeAnchor.
                    val anchor = if (presenter.canvasHeight >= presenter.canvasWidth) {
                        layer.portraitAnchor
                    } else {
                        layer.landscapeAnchor
                    }

                    if (layer.isAnchored && anchor != null) {
                        if (layer is TextLayer) {
                            val finalView = view as TextView

                            // Target box from the anchor ratios. On a 1080x1920 canvas, widthRatio
                            // 0.8 and heightRatio 0.1 give 864x192.
                            val finalHeight = (anchor.heightRatio * presenter.canvasHeight).toInt()
                            val finalWidth = (anchor.widthRatio * presenter.canvasWidth).toInt()

                            // measure(0, 0) passes UNSPECIFIED specs, so the text reports its
                            // natural size for scaleLayerToFit to compare with the box.
                            finalView.measure(0, 0)
                            scaleLayerToFit(finalView, layer, finalWidth, finalHeight)

                            // The natural size times the layer's scale factor is what the offsets
                            // treat as the content inside the box.
                            val layerMeasuredWidth: Int = (finalView.measuredWidth * layer.scaleFactor).toInt()
                            val layerMeasuredHeight: Int = (finalView.measuredHeight * layer.scaleFactor).toInt()

                            val params: FrameLayout.LayoutParams
                            if (layer.useMeasuredSize) {
                                params = FrameLayout.LayoutParams(view.measuredWidth, view.measuredHeight)
                            } else {
                                params = ViewUtils2.newWrapContentLayoutParams()
                            }
                            // Content alignment also sets the text gravity: the first constant
                            // left-aligns and the third right-aligns, each vertically centered.
                            // Other constants keep the view's current gravity.
                            when (anchor.contentAlignment.ordinal) {
                                0 -> finalView.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
                                2 -> finalView.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
                            }

                            // The anchor helpers return offsets from the canvas center, which is
                            // why the params below use Gravity.CENTER.
                            layer.setPosition(
                                getHorizontalOffset(
                                    anchor,
                                    layerMeasuredWidth,
                                    finalWidth,
                                    presenter.canvasWidth
                                ).toFloat(),
                                getVerticalOffset(
                                    anchor,
                                    layerMeasuredHeight,
                                    finalHeight,
                                    presenter.canvasHeight
                                ).toFloat()
                            )

                            params.gravity = Gravity.CENTER

                            presenter.layerContainer.addView(finalView, params)
                        } else if (layer is SmartStickerLayer) {
                            val finalHeight = (anchor.heightRatio * presenter.canvasHeight).toInt()
                            val finalWidth = (anchor.widthRatio * presenter.canvasWidth).toInt()

                            view.measure(0, 0)
                            val viewMeasuredWidth = view.measuredWidth
                            val viewMeasuredHeight = view.measuredHeight
                            // Only location stickers carry a horizontal margin; every other smart
                            // sticker uses 0.
                            val horizontalPadding = if (layer is LocationSmartStickerLayer) {
                                layer.horizontalMargin
                            } else {
                                0
                            }

                            // If the natural size fits the box, or a margin is set, the sticker is
                            // added at wrap-content size with that margin. Otherwise it is laid
                            // out at its measured size and scaled down to the box. Example:
                            // measured 500 wide in a 400 box with no margin gives a scale of 0.8.
                            if (finalWidth >= viewMeasuredWidth && finalHeight >= viewMeasuredHeight || horizontalPadding != 0) {
                                val params = ViewUtils2.newWrapContentLayoutParams()
                                params.gravity = Gravity.CENTER
                                params.setMargins(horizontalPadding, 0, horizontalPadding, 0)
                                presenter.layerContainer.addView(view, params)
                            } else {
                                val params = FrameLayout.LayoutParams(viewMeasuredWidth, viewMeasuredHeight)
                                params.gravity = Gravity.CENTER
                                presenter.layerContainer.addView(view, params)
                                scaleLayerToFit(view, layer, finalWidth, finalHeight)
                            }
                        } else if (layer is InteractiveStickerLayer) {
                            val finalHeight = (anchor.heightRatio * presenter.canvasHeight).toInt()
                            val finalWidth = (anchor.widthRatio * presenter.canvasWidth).toInt()

                            view.measure(0, 0)

                            val viewMeasuredWidth = view.measuredWidth
                            val viewMeasuredHeight = view.measuredHeight

                            // Same fit rule as smart stickers but without margins: the view keeps
                            // its natural size when it fits and is otherwise scaled down to the
                            // box.
                            if (finalWidth >= viewMeasuredWidth && finalHeight >= viewMeasuredHeight) {
                                val params = ViewUtils2.newWrapContentLayoutParams()
                                params.gravity = Gravity.CENTER
                                params.setMargins(0, 0, 0, 0)
                                presenter.layerContainer.addView(view, params)
                            } else {
                                val params = FrameLayout.LayoutParams(viewMeasuredWidth, viewMeasuredHeight)
                                params.gravity = Gravity.CENTER
                                presenter.layerContainer.addView(view, params)
                                scaleLayerToFit(view, layer, finalWidth, finalHeight)
                            }
                        } else {
                            val isImageLayer = layer is ImageLayer
                            if (isImageLayer && (layer as ImageLayer).isFullScreen) {
                                // Full-screen images fill the container with MATCH_PARENT on both
                                // axes and get no anchor offset.
                                val params = FrameLayout.LayoutParams(-1, -1)
                                presenter.layerContainer.addView(view, params)
                            } else {
                                var width: Int
                                var height: Int
                                val params: FrameLayout.LayoutParams

                                // Canvas-relative images are sized from canvasView itself rather
                                // than from the canvas size overrides.
                                if (isImageLayer && (layer as ImageLayer).isCanvasRelative) {
                                    val canvasView = presenter.canvasView
                                    width = ViewUtils2.scaleByViewWidth(canvasView, anchor.widthRatio).toInt()
                                    height = (anchor.heightRatio * Dimensions.heightOf(canvasView)).toInt()
                                    params = FrameLayout.LayoutParams(width, height)
                                } else {
                                    val widthScale = anchor.widthRatio
                                    width = (presenter.canvasWidth * widthScale).toInt()
                                    val heightScale = anchor.heightRatio
                                    height = (presenter.canvasHeight * heightScale).toInt()

                                    // Fits the anchor box to an aspect ratio built from the
                                    // screen's pixel dimensions. Which screen side pairs with the
                                    // width ratio depends on whether the canvas is landscape, then
                                    // the box shrinks on one side to match that ratio.
                                    if (isImageLayer && !(layer as ImageLayer).skipAspectFit) {
                                        // Shrink the box so it keeps the screen's aspect ratio.
                                        val landscape = AppointmentEventHelper.isLandscape(
                                            presenter.canvasHeight,
                                            presenter.canvasWidth
                                        )
                                        val screenSize = ServiceLocator7.resolve(presenter.tagProvider) as ScreenSize
                                        val scaledWidth: Float
                                        val referenceSize: Int
                                        if (landscape) {
                                            scaledWidth = widthScale * screenSize.minDimension()
                                            val otherScreenSize =
                                                ServiceLocator7.resolve(presenter.tagProvider) as ScreenSize
                                            referenceSize = synchronized(otherScreenSize) {
                                                Math.max(otherScreenSize.widthPixels(), otherScreenSize.heightPixels())
                                            }
                                        } else {
                                            val maxDimension = synchronized(screenSize) {
                                                Math.max(screenSize.widthPixels(), screenSize.heightPixels())
                                            }
                                            scaledWidth = widthScale * maxDimension
                                            referenceSize =
                                                (ServiceLocator7.resolve(presenter.tagProvider) as ScreenSize).minDimension()
                                        }

                                        // value is the target width/height ratio. Example: value
                                        // 0.5 with a 800x1200 box gives fitHeight 1600, which
                                        // exceeds 1200, so the else branch keeps height 1200 and
                                        // sets width to 600.
                                        val value = scaledWidth / (heightScale * referenceSize)
                                        val fitHeight = (width / value).toInt()
                                        val finalSize = if (fitHeight <= height) {
                                            SizePair().apply {
                                                this.width = width
                                                this.height = fitHeight
                                            }
                                        } else {
                                            SizePair().apply {
                                                this.width = (height * value).toInt()
                                                this.height = height
                                            }
                                        }

                                        width = finalSize.width
                                        height = finalSize.height
                                    }

                                    // A rotation that is not a multiple of 180 degrees, such as 90
                                    // or 270, swaps the layout width and height, so the rotated
                                    // view covers the intended box.
                                    params = if (layer.rotation % 180.0f != 0.0f) {
                                        FrameLayout.LayoutParams(height, width)
                                    } else {
                                        FrameLayout.LayoutParams(width, height)
                                    }
                                }

                                // Content and box sizes are passed equal, so the content-alignment
                                // term is 0 and only the anchor position counts. The unswapped
                                // width and height are used even when the params were swapped.
                                layer.setPosition(
                                    getHorizontalOffset(
                                        anchor,
                                        width,
                                        width,
                                        presenter.canvasWidth
                                    ).toFloat(),
                                    getVerticalOffset(
                                        anchor,
                                        height,
                                        height,
                                        presenter.canvasHeight
                                    ).toFloat()
                                )

                                params.gravity = Gravity.CENTER
                                presenter.layerContainer.addView(view, params)
                            }
                        }
                    } else {
                        // Unanchored layers with a saved position are re-centered for a canvas
                        // whose size differs from the one they were saved on. Example: x 300 saved
                        // on a 1000-wide source, now on a 1080 override, becomes 300 - (1080 -
                        // 1000) / 2 = 260.
                        val position = layer.initialPosition
                        if (position != null) {
                            val widthOverride = presenter.canvasWidthOverride
                            val x = position.x - (widthOverride - position.sourceWidth) / 2
                            val heightOverride = presenter.canvasHeightOverride
                            layer.setPosition(
                                x.toFloat(),
                                (position.y - (heightOverride - position.sourceHeight) / 2).toFloat()
                            )
                        }

                        // Added with the container's default layout params and no gravity; the
                        // layer's own translation places it.
                        presenter.layerContainer.addView(view)
                    }

                    if (presenter.isScreenReaderEnabled && layer.shouldShowTooltip()) {
                        val holder = ServiceLocator7.resolve(presenter.toastProvider) as StickerServiceHolder
                        val text = presenter.layerContainer.resources.getString(2132036464)

                        // The tooltip only appears if the view is already visible and the string
                        // resource is non-empty; it is dismissed after 2000 ms and anchored to the
                        // layer's view.
                        if (view.isShown && text != null && text.length != 0) {
                            val tooltip = holder.service.newTooltip(CoroutineUtils.contextOf(view))
                            tooltip.setPosition(LazyMode.PRIMARY)
                            tooltip.durationMs = 2000
                            tooltip.setupDefaults()
                            tooltip.setMessage(text)
                            tooltip.setAnchor(view)
                            tooltip.setListener(TooltipDismissListener())
                        }
                    }

                    // Rotation is copied from the layer on every add, so a re-added or pooled view
                    // takes the layer's rotation rather than the view's old one.
                    view.rotation = layer.rotation

                    // Each added view gets a focus listener bound to this presenter.
                    view.onFocusChangeListener = LayerFocusListener(presenter)
                    presenter.isFocusChanging = true

                    // Only new layers open an editor; re-adding on restore or canvas resize leaves
                    // them closed.
                    if (!restoring) {
                        if (layerPresenter is InteractivePollStickerLayerPresenter) {
                            layerPresenter.editingPoll = true
                            layerPresenter.setEditing(true)
                            // Focus on the question field is posted 50 ms later instead of
                            // requested inline, so it runs after the current add-view pass.
                            layerPresenter.questionText.postDelayed(PollFocusRunnable(layerPresenter), 50L)
                        } else if (layerPresenter is InteractiveMusicStickerLayerPresenter) {
                            // Music and add-yours editors open only for layers marked newly added,
                            // so a layer added again without restoring set does not reopen them.
                            if (layerPresenter.layer.isNewlyAdded) {
                                ServiceLocator7.ensureOpen(layerPresenter.musicPlayerProvider)
                                // The first argument is false only when both configuration checks
                                // pass; the numbers are configuration keys passed through as they
                                // stand.
                                layerPresenter.openEditor(
                                    !(ThreadConstants.isFeatureOn(
                                        CoroutineUtils.getRoot(layerPresenter.userSession, 0),
                                        36318243454989280L
                                    ) && ConfigChecks.isEnabled(ConfigProvider.getDefault(), 36318243455316962L)),
                                    true
                                )
                            }
                        } else if (layerPresenter is InteractiveMentionStickerLayerPresenter) {
                            // Mention stickers start in the PRIMARY state with their text field
                            // focused and the soft keyboard shown.
                            InteractiveMentionStickerLayerPresenter.setState(layerPresenter, LazyMode.PRIMARY)
                            val layerEditText = layerPresenter.editText
                            setTextInteractive(layerEditText, true)
                            layerEditText.requestFocus()
                            getInputMethodManager(
                                (layerPresenter as InteractiveStickerPresenter).rootView.context
                            ).showSoftInput(layerEditText, 0)
                        } else if (layerPresenter is InteractiveAddYoursStickerLayerPresenter) {
                            if (layerPresenter.layer.isNewlyAdded) {
                                layerPresenter.openEditor(true)
                            }
                        } else if (layerPresenter is TextLayerPresenter) {
                            val textLayer = layerPresenter.textLayer
                            // A text layer opens for editing only when it is selectable and
                            // free-floating. Anchored or canvas-sized text stays closed, and the
                            // third argument tells setEditing which of these cases applies.
                            val editFlag = textLayer.isSelectable && !textLayer.isAnchored && !textLayer.needsCanvasSize
                            TextLayerPresenter.setEditing(
                                layerPresenter,
                                editFlag,
                                textLayer.isAnchored || textLayer.needsCanvasSize
                            )
                        }
                    }
                }
            } else {
                // The presenter is not created yet for a queued layer; that happens when
                // setCanvasSize replays the queue.
                presenter.pendingLayers.add(layer)
            }
        }

        @JvmStatic
        fun updateLayerOrder(
            presenter: SceneLayersPresenter,
            layers: ImmutableList<Layer>?,
            previousLayers: ImmutableList<Layer>?
        ) {
            if (previousLayers != null) {
                for (previous in previousLayers) {
                    // previousLayers may be null (setUpSession passes null), in which case no
                    // presenter gets onUnselected.
                    presenter.presenterMap[previous]?.onUnselected()
                }
            }

            presenter.isFocusChanging = false
            // Layers with no presenter are skipped, so presenters can be shorter than the
            // selection. Each view is brought to the front in list order, so the last selected
            // layer ends up on top.
            val builder = ImmutableList.builder<PlaybackInfo>()
            if (layers != null) {
                for (l in layers) {
                    val presenterForLayer = presenter.presenterMap[l]
                    if (presenterForLayer != null) {
                        builder.add(presenterForLayer)
                        presenter.layerContainer.bringChildToFront(presenterForLayer.view)
                    }
                }
            }
            val built = ListBuilders.build(builder)
            presenter.presenters = built

            // The tray is updated whenever the new selection has presenters, except when the only
            // one is a montage sticker.
            if (presenter.bottomTrayController != null && !built.isEmpty()
                && (presenter.presenters.isEmpty() || presenter.presenters.size != 1 ||
                        getPresenterAt(presenter, 0) !is MontageStickerLayerPresenter)
            ) {
                val controller = presenter.bottomTrayController!!
                controller.onTextEditingChanged(presenter.isTextEditingActive())
            }

            val layerListModel = presenter.layerList
            val count = LayerList.layerCount(layerListModel)
            // Canvas-relative images are raised last, in layer order, so they stay above any
            // selected layer.
            for (i in 0 until count) {
                val layer = layerListModel.getLayer(i)
                if (layer is ImageLayer && layer.isCanvasRelative) {
                    presenter.bringLayerToFront(layer)
                }
            }
        }

        @JvmStatic
        fun dragLayer(
            sceneLayersPresenter: SceneLayersPresenter,
            it: Iterator<Layer?>,
            x: Int,
            y: Int
        ) {
            val layer = it.next()!!

            val info = sceneLayersPresenter.presenterMap[layer]
            if (info != null) {
                // The inverse-mapped point is in the container's frame; subtracting the view's
                // left and top turns it into the view-local coordinates that setLayerPivot
                // expects.
                val point = mapToLayerPoint(sceneLayersPresenter, info, x, y)
                val view = info.view
                point.offset(-view.left, -view.top)
                setLayerPivot(point, sceneLayersPresenter, layer)
            }
        }

        @JvmStatic
        fun isPointInsideView(
            presenter: SceneLayersPresenter,
            info: PlaybackInfo?,
            x: Int,
            y: Int
        ): Boolean {
            if (info == null) {
                return false
            }

            val point = mapToLayerPoint(presenter, info, x, y)
            return if (info.layer.isTouchable) {
                val view = info.view
                var left = view.left
                var right = view.right
                var top = view.top
                var bottom = view.bottom

                // Views smaller than the touch slop get a centered hit area of that size.
                if (right - left < presenter.touchSlop) {
                    // Example with a touchSlop of 48 and a view from left 100 to right 120: left
                    // becomes (220 - 48) / 2 = 86 and right 134, a 48-wide box centered on 110.
                    left = (right + left - presenter.touchSlop) / 2
                    right = left + presenter.touchSlop
                }

                if (bottom - top < presenter.touchSlop) {
                    top = (bottom + top - presenter.touchSlop) / 2
                    bottom = top + presenter.touchSlop
                }

                // Edges are half-open: the left and top edges count as inside, the right and
                // bottom do not.
                point.x >= left && point.x < right && point.y >= top && point.y < bottom
            } else {
                false
            }
        }
    }

    /**
     * Returns the existing presenter for a layer, or builds a new one around a pooled or inflated
     * view. The layer type is tested in the order written and the first match wins. It does not
     * store the result; addLayerView puts it in presenterMap.
     */
    fun getOrCreatePresenter(layer: Layer): PlaybackInfo? {
        val map = presenterMap
        if (map.containsKey(layer)) {
            return map[layer]
        }

        val session = userSession
        var presenter: PlaybackInfo? = null

        if (layer is TextLayer) {
            val pool = layerViewPool
            // Pooled view pattern used throughout: take a view from the pool, inflate one if the
            // pool is empty, and throw IllegalStateException if a pooled view still has a parent.
            // removeLayer detaches views before releasing them.
            var textView = pool.textViewPool.acquire() as LayerEditText?

            if (textView == null) {
                textView = pool.layoutInflater.inflate(
                    2132803984,
                    pool.parentView,
                    false
                ) as LayerEditText
            } else if (textView.parent != null) {
                throw IllegalStateException()
            }

            // The margin is written to the view's existing margin params and only for layers
            // without a saved initial position.
            if (horizontalMargin > 0 && (layer as Layer).initialPosition == null) {
                val marginLayoutParams = ViewHelpers4.getMarginParams(textView)
                marginLayoutParams.leftMargin = horizontalMargin
                marginLayoutParams.rightMargin = horizontalMargin
            }

            ServiceLocator7.ensureOpen(stickerProvider)
            val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
            val dependencies = presenterDependencies
            val boldText = isTextBold
            val textPresenter = TextLayerPresenter(textView, layer, renderSpring)
            // The !! throws NullPointerException if userSession has not been set; the same holds
            // in most branches below.
            textPresenter.userSession = session!!
            textPresenter.emojiRegistryProvider = ProviderFactory2.lazy(83368)
            textPresenter.textStyleProvider = ProviderFactory2.lazy(181054)
            textPresenter.executorProvider = ProviderFactory2.lazy(16449)
            textPresenter.mentionProvider = ServiceLocator8.resolve(180620)
            textPresenter.textLayer = layer
            textPresenter.stateListener = TextLayerStateListener(textPresenter, 1)
            textPresenter.editText = textView
            textPresenter.boldText = boldText
            textPresenter.dependencies = dependencies
            textView.imeOptions = 33554438
            textView.hyphenationFrequency = 2
            // Anchored text starts invisible.
            if (layer.isAnchored) {
                textView.visibility = View.INVISIBLE
            }
            // Mention support wires a styler to this text field: the selection watcher goes into
            // the field's spanListeners list, created on first use, and the text watcher into its
            // text-changed listeners. removeLayer clears both lists before the view is pooled.
            if (layer.supportsMentions) {
                ServiceLocator7.ensureOpen(textPresenter.mentionProvider)
                val queryCallback = MentionQueryCallback(textPresenter)
                val pickCallback = MentionPickCallback(textPresenter)
                val styler = MentionSpanStyler()
                styler.queryCallback = queryCallback
                styler.pickCallback = pickCallback
                val stylerText = queryCallback.presenter.editText
                styler.editText = stylerText
                val selectionWatcher = MentionSelectionWatcher(styler)
                styler.selectionWatcher = selectionWatcher
                styler.textWatcher = MentionSpanWatcher(styler, 0)
                textPresenter.mentionStyler = styler
                var listeners = stylerText.spanListeners
                if (listeners == null) {
                    listeners = ArrayList()
                    stylerText.spanListeners = listeners
                }
                listeners.add(selectionWatcher)
                stylerText.addTextChangedListener(styler.textWatcher)
            }
            // A focus spring and a full-size overlay frame are built only for selectable text;
            // non-selectable text gets null for both.
            val selectable = layer.isSelectable
            val spring: SpringController?
            if (selectable) {
                spring = SpringController(renderSpring)
                spring.setConfig(TextLayerPresenter.SPRING_CONFIG)
                spring.addListener(TextLayerSpringListener(textPresenter))
            } else {
                spring = null
            }
            textPresenter.focusSpring = spring
            if (selectable) {
                val overlay = FrameLayout(textView.context)
                setSize(overlay, -1)
                OverlayViews.configure(overlay)
                textPresenter.overlay = overlay
            } else {
                textPresenter.overlay = null
            }
            textPresenter.layerListener = TextLayerListener(this)
            presenter = textPresenter
        } else if (layer is StickerLayer) {
            val imageView = layerViewPool.obtainImageView()
            ServiceLocator7.ensureOpen(smartStickerProvider)
            // Sticker, image and montage presenters share one caller context class and tag string
            // for their image loading.
            val callerContext = CallerContext.fromClass(
                SceneLayersPresenter::class.java,
                "effects_bottom_tray_in_messenger_day"
            )
            val renderSpring = ServiceLocator6.getInstance(49209) as RenderSpring
            val stickerPresenter = StickerLayerPresenter(imageView, layer, renderSpring)
            stickerPresenter.userSession = session!!
            stickerPresenter.callerContext = callerContext
            stickerPresenter.imageView = imageView
            stickerPresenter.layer = layer
            stickerPresenter.fetchPool = InternalHelpers.getFetchPool()
            stickerPresenter.metricsHelper = PaintFactory.createPaintHolder()
            stickerPresenter.stickerFetcher = ServiceLocator6.resolve(180429) as StickerFetcher
            stickerPresenter.backgroundExecutor = ServiceLocator6.resolve(16446) as ExecutorService
            presenter = stickerPresenter
        } else if (layer is ImageLayer) {
            val imageView = layerViewPool.obtainImageView()
            ServiceLocator7.ensureOpen(imageLayerProvider)
            val callerContext = CallerContext.fromClass(
                SceneLayersPresenter::class.java,
                "effects_bottom_tray_in_messenger_day"
            )
            val renderSpring = ServiceLocator6.getInstance(49209) as RenderSpring
            val imagePresenter = ImageLayerPresenter(imageView, layer, renderSpring)
            imagePresenter.userSession = session!!
            imagePresenter.mediaLoader = ServiceLocator6.resolve(114918) as MediaLoader
            imagePresenter.callerContext = callerContext
            imagePresenter.imageView = imageView
            imagePresenter.layer = layer
            ViewUtils2.setContentDescription(imageView.resources, imageView, 2132029909)
            presenter = imagePresenter
        } else if (layer is SmartStickerLayer) {
            val artItem = layer.artItem!!
            // A null smart-sticker type builds no presenter, so this method returns null and
            // addLayerView skips the layer.
            val type = artItem.smartStickerType
            if (type != null) {
                val pool = layerViewPool
                // Ordinal 0 builds the location sticker, 1 the time, 2 the date and 3 the battery;
                // any other ordinal yields null.
                when (type.ordinal) {
                    0 -> {
                        var layout = pool.locationViewPool.acquire() as LinearLayout?
                        if (layout == null) {
                            layout = ViewHelpers4.inflate(
                                pool.layoutInflater,
                                pool.parentView,
                                2132804296
                            ) as LinearLayout
                        } else if (layout.parent != null) {
                            throw IllegalStateException()
                        }
                        // The tag is how removeLayer later chooses the location pool for this
                        // layout.
                        layout.tag = "LOCATION"
                        val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                        val locationLayer = layer as LocationSmartStickerLayer
                        val widescreenWidth = canvasWidth
                        val locationPresenter = LocationStickerLayerPresenter(layout, locationLayer, renderSpring)
                        locationPresenter.layer = locationLayer
                        locationPresenter.layout = layout
                        locationPresenter.locationText = ViewUtils2.requireTextView(layout, R.id.id_0x7f0b0aa1)
                        locationPresenter.pinIcon = layout.findViewById<ImageView>(R.id.id_0x7f0b0aa0)
                        locationPresenter.background = layout.background
                        // The maximum width is the canvas width at creation time, including any
                        // override; later canvas changes do not update it.
                        locationPresenter.maxWidth = widescreenWidth
                        val viewContext = layout.context
                        locationPresenter.textColor = viewContext.getColor(2132345636)
                        locationPresenter.iconColor = viewContext.getColor(2132345385)
                        locationPresenter.highlightColor = viewContext.getColor(2132345386)
                        locationPresenter.locale = (locationLayer as SmartStickerLayer).localeProvider.currentLocale()
                        locationPresenter.textSize = viewContext.resources.getDimension(2132410528)
                        locationPresenter.iconSize = viewContext.resources.getDimension(2132410527)
                        StickerViews.prepare(layout)
                        presenter = locationPresenter
                    }
                    2 -> {
                        var layout = pool.dateViewPool.acquire() as LinearLayout?
                        if (layout == null) {
                            layout = ViewHelpers4.inflate(
                                pool.layoutInflater,
                                pool.parentView,
                                2132803920
                            ) as LinearLayout
                        } else if (layout.parent != null) {
                            throw IllegalStateException()
                        }
                        layout.tag = "DATE"
                        val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                        val datePresenter = DateStickerLayerPresenter(layout, layer, renderSpring)
                        datePresenter.userSession = session!!
                        datePresenter.layer = layer
                        datePresenter.layout = layout
                        datePresenter.dayOfWeekText = layout.requireViewById<FbTextView>(R.id.id_0x7f0b0591)
                        datePresenter.dayText = layout.requireViewById<FbTextView>(R.id.id_0x7f0b0592)
                        datePresenter.background = layout.background!!
                        val viewContext = layout.context
                        datePresenter.textColor = viewContext.getColor(2132345636)
                        datePresenter.secondaryTextColor = viewContext.getColor(2132345637)
                        datePresenter.dayOfWeekTextSize =
                            ResourceValues.dimension(viewContext.resources, 2132410524)
                        datePresenter.dayTextSize =
                            ResourceValues.dimension(viewContext.resources, 2132410526)
                        val locale = layer.localeProvider.currentLocale()
                        datePresenter.locale = locale
                        datePresenter.dayOfWeekFormat = SimpleDateFormat("EEE", locale)
                        datePresenter.dayFormat = SimpleDateFormat("d", locale)
                        StickerViews.prepare(layout)
                        presenter = datePresenter
                    }
                    1 -> {
                        var layout = pool.timeViewPool.acquire() as LinearLayout?
                        if (layout == null) {
                            layout = ViewHelpers4.inflate(
                                pool.layoutInflater,
                                pool.parentView,
                                2132805237
                            ) as LinearLayout
                        } else if (layout.parent != null) {
                            throw IllegalStateException()
                        }
                        layout.tag = "TIME"
                        val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                        val presenterContext = context
                        val timePresenter = TimeStickerLayerPresenter(layout, layer, renderSpring)
                        timePresenter.layer = layer
                        timePresenter.layout = layout
                        val timeText = layout.requireViewById<FbTextView>(R.id.id_0x7f0b1392)
                        timePresenter.timeText = timeText
                        val amPmText = ViewUtils2.requireTextView(layout, R.id.id_0x7f0b1390)
                        timePresenter.amPmText = amPmText
                        timePresenter.background = layout.background
                        val viewContext = layout.context
                        timePresenter.textColor = viewContext.getColor(2132345636)
                        timePresenter.secondaryTextColor = viewContext.getColor(2132345637)
                        // The 24-hour setting from the presenter's context picks the pattern.
                        // 12-hour mode adds end padding after the time and shows the am/pm text,
                        // while 24-hour mode pads nothing and hides it.
                        val is24HourFormat = DateFormat.is24HourFormat(presenterContext)
                        val pattern = if (is24HourFormat) "HH:mm" else "h:mm"
                        val endPadding = if (is24HourFormat) {
                            0
                        } else {
                            presenterContext.resources.getDimensionPixelSize(2132410381)
                        }
                        val locale = layer.localeProvider.currentLocale()
                        timePresenter.locale = locale
                        timePresenter.timeFormat = SimpleDateFormat(pattern, locale)
                        timePresenter.amPmFormat = SimpleDateFormat("a", locale)
                        timeText.setPadding(0, 0, endPadding, 0)
                        if (amPmText != null) {
                            amPmText.visibility = if (is24HourFormat) View.GONE else View.VISIBLE
                        }
                        StickerViews.prepare(layout)
                        presenter = timePresenter
                    }
                    3 -> {
                        // Battery views are recognized by type in removeLayer, so they need no
                        // tag.
                        var batteryView = pool.batteryViewPool.acquire() as View?
                        if (batteryView == null) {
                            batteryView = pool.layoutInflater.inflate(
                                2132803736,
                                pool.parentView,
                                false
                            ) as BatteryStickerView
                        } else if (batteryView.parent != null) {
                            throw IllegalStateException()
                        }
                        val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                        val batteryPresenter = BatteryStickerLayerPresenter(batteryView, layer, renderSpring)
                        batteryPresenter.userSession = session!!
                        StickerViews.prepare(batteryView)
                        presenter = batteryPresenter
                    }
                }
            }
        } else if (layer is MontageStickerLayer) {
            val imageView = layerViewPool.obtainImageView()
            ServiceLocator7.ensureOpen(montageStickerProvider)
            val callerContext = CallerContext.fromClass(
                SceneLayersPresenter::class.java,
                "effects_bottom_tray_in_messenger_day"
            )
            val renderSpring = ServiceLocator6.getInstance(49209) as RenderSpring
            val montagePresenter = MontageStickerLayerPresenter(imageView, layer, renderSpring)
            montagePresenter.userSession = session!!
            montagePresenter.callerContext = callerContext
            montagePresenter.imageView = imageView
            montagePresenter.layer = layer
            presenter = montagePresenter
        } else if (layer is EmojiLayer) {
            val presenterContext = context
            val view = LayoutInflater.from(presenterContext)
                .inflate(2132803991, layerContainer, false) as ImageView
            val emojiSession = userSession
            val renderSpring = ServiceLocator6.getInstance(49209) as RenderSpring
            val emojiPresenter = EmojiLayerPresenter(view, layer, renderSpring)
            emojiPresenter.userSession = emojiSession!!
            emojiPresenter.layer = layer
            emojiPresenter.imageView = view
            emojiPresenter.context = presenterContext
            emojiPresenter.emojiRegistry = ServiceLocator6.resolve(83368) as EmojiRegistry2
            emojiPresenter.emojiLoader = ViewHelpers4.newEmojiLoader()
            emojiPresenter.localFetchProvider = ProviderFactory2.lazy(82778)
            presenter = emojiPresenter
        } else if (layer is InteractiveStickerLayer) {
            val artItem = layer.artItem
            if (artItem != null) {
                // A missing art item or sticker type builds no presenter. Ordinals 0 to 3 build
                // poll, mention, music and add-yours presenters; any other ordinal yields null.
                val type = artItem.interactiveStickerType
                if (type != null) {
                    val pool = layerViewPool
                    when (type.ordinal) {
                        3 -> {
                            // The add-yours sticker draws its layout from the poll view pool.
                            var layout = pool.pollViewPool.acquire() as View?
                            if (layout == null) {
                                layout = ViewHelpers4.inflate(
                                    pool.layoutInflater,
                                    pool.parentView,
                                    2132804241
                                )
                            } else if (layout.parent != null) {
                                throw IllegalStateException()
                            }
                            layout.tag = "ADD_YOURS"
                            ServiceLocator7.ensureOpen(effectsProvider)

                            val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                            val addYoursLayer = layer as InteractiveAddYoursStickerLayer
                            val dependencies = presenterDependencies
                            val callback = AddYoursCallback(this)

                            val addYoursPresenter =
                                InteractiveAddYoursStickerLayerPresenter(layout, addYoursLayer, callback, renderSpring)
                            addYoursPresenter.userSession = session!!
                            addYoursPresenter.layer = addYoursLayer
                            // The state starts with PRIMARY status, an empty prompt and an empty
                            // participant list. It is replaced from the sticker's model only when
                            // the layer has a sticker with a model and the layout has the Litho
                            // view.
                            val participants = ArrayList<Any?>()
                            val status = LazyMode.PRIMARY
                            addYoursPresenter.state =
                                AddYoursState(null, status, "", null, null, participants, 0, false, false, false)
                            addYoursPresenter.dependencies = dependencies
                            addYoursPresenter.composerNavigator = ServiceLocator6.getInstance(196873) as ComposerNavigator
                            addYoursPresenter.container = layout.findViewById<LinearLayout>(R.id.id_0x7f0b1260)
                            val lithoView = layout.findViewById<LithoView>(R.id.id_0x7f0b0a71)
                            addYoursPresenter.lithoView = lithoView
                            ProviderFactory2.preload(147541)
                            val sticker = addYoursLayer.sticker
                            if (sticker != null) {
                                val model = sticker.model
                                if (model != null && lithoView != null) {
                                    addYoursPresenter.sticker = sticker
                                    addYoursPresenter.state = AddYoursState.fromModel(model, null, null, true)
                                    lithoView.A04 = LithoViewListener(addYoursPresenter, 6)
                                }
                            }
                            // The current user's key goes at the front of the participant list,
                            // and the state is rebuilt with its ninth argument set to true while
                            // every other field is kept. CurrentUser.getKey() returning null
                            // throws here.
                            val participantKeys = addYoursPresenter.state.participants
                            val key = CurrentUser.getKey()!!
                            participantKeys.add(0, key)
                            val state = addYoursPresenter.state
                            addYoursPresenter.state = AddYoursState(
                                state.response,
                                state.status,
                                state.promptText,
                                state.mediaId,
                                state.thumbnailUri,
                                state.participants,
                                state.participantCount,
                                state.isExpanded,
                                true,
                                state.isLoading
                            )
                            addYoursPresenter.renderContext =
                                StickerRenderContext(CoroutineUtils.contextOf(layout), null, null)
                            // Render runs only after the state and render context are final, so
                            // the first frame shows them.
                            InteractiveAddYoursStickerLayerPresenter.render(addYoursPresenter)
                            presenter = addYoursPresenter
                        }
                        0 -> {
                            var inflatedLayout = pool.pollViewPool.acquire() as LinearLayout?
                            if (inflatedLayout == null) {
                                inflatedLayout = ViewHelpers4.inflate(
                                    pool.layoutInflater,
                                    pool.parentView,
                                    2132804244
                                ) as LinearLayout
                            } else if (inflatedLayout.parent != null) {
                                throw IllegalStateException()
                            }
                            inflatedLayout.tag = "POLL"
                            ServiceLocator7.ensureOpen(pollProvider)

                            val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                            val pollLayer = layer as InteractivePollStickerLayer
                            val dependencies = presenterDependencies
                            val pollCallback = PollCallbackWrapper(this)

                            val pollPresenter = InteractivePollStickerLayerPresenter(inflatedLayout, pollLayer, renderSpring)
                            pollPresenter.userSession = session!!
                            pollPresenter.layout = inflatedLayout
                            pollPresenter.layer = pollLayer
                            pollPresenter.dependencies = dependencies
                            // requireViewById throws if the inflated layout lacks any of these
                            // IDs.
                            val questionText = inflatedLayout.requireViewById<LayerEditText>(R.id.id_0x7f0b0c24)
                            pollPresenter.questionText = questionText
                            val firstOptionText = inflatedLayout.requireViewById<LayerEditText>(R.id.id_0x7f0b0c22)
                            pollPresenter.firstOptionText = firstOptionText
                            val secondOptionText = inflatedLayout.requireViewById<LayerEditText>(R.id.id_0x7f0b0c23)
                            pollPresenter.secondOptionText = secondOptionText
                            val touchArea = inflatedLayout.requireViewById<View>(R.id.id_0x7f0b1260)
                            pollPresenter.touchArea = touchArea
                            pollPresenter.optionsContainer = inflatedLayout.requireViewById<View>(R.id.id_0x7f0b0d88)
                            pollPresenter.keyboardHelper = ServiceLocator6.getInstance(147911) as PollKeyboardHelper
                            pollPresenter.pollLogger = ServiceLocator6.resolve(82289) as PollLogger
                            pollPresenter.editingPoll = true
                            val editorListener = PollEditorListener(pollPresenter)
                            pollPresenter.editorListener = editorListener
                            val focusListener = PollFocusChangeListener(pollPresenter, 0)
                            pollPresenter.focusListener = focusListener
                            val actionListener = PollEditorActionListener(pollPresenter, 0)
                            pollPresenter.editorActionListener = actionListener
                            // One editor listener, focus listener and action listener are shared
                            // by the question and both option fields, so the presenter sees events
                            // from all three.
                            questionText.editorListener = editorListener
                            firstOptionText.editorListener = editorListener
                            secondOptionText.editorListener = editorListener
                            questionText.onFocusChangeListener = focusListener
                            firstOptionText.onFocusChangeListener = focusListener
                            secondOptionText.onFocusChangeListener = focusListener
                            questionText.setOnEditorActionListener(actionListener)
                            firstOptionText.setOnEditorActionListener(actionListener)
                            secondOptionText.setOnEditorActionListener(actionListener)

                            // Both answer options are typed in capitals.
                            val firstFilters = firstOptionText.filters
                            // A new array is built because filters are replaced as a whole.
                            // Existing filters are copied first and AllCaps is appended, so
                            // earlier rules still apply.
                            val firstLength = firstFilters.size
                            val firstCapsFilters = arrayOfNulls<InputFilter>(firstLength + 1)
                            System.arraycopy(firstFilters, 0, firstCapsFilters, 0, firstLength)
                            firstCapsFilters[firstLength] = InputFilter.AllCaps()
                            firstOptionText.filters = firstCapsFilters
                            val secondFilters = secondOptionText.filters
                            val secondLength = secondFilters.size
                            val secondCapsFilters = arrayOfNulls<InputFilter>(secondLength + 1)
                            System.arraycopy(secondFilters, 0, secondCapsFilters, 0, secondLength)
                            secondCapsFilters[secondLength] = InputFilter.AllCaps()
                            secondOptionText.filters = secondCapsFilters

                            touchArea.setOnTouchListener(PollTouchListener(pollPresenter))
                            pollPresenter.pollCallback = pollCallback
                            val layoutContext = inflatedLayout.context
                            val overlay = FrameLayout(layoutContext)
                            pollPresenter.overlay = overlay
                            setSize(overlay, -1)
                            OverlayViews.configure(overlay)
                            val spring = SpringController(renderSpring)
                            spring.setConfig(InteractivePollStickerLayerPresenter.SPRING_CONFIG)
                            spring.addListener(PollSpringListener(pollPresenter))
                            pollPresenter.focusSpring = spring
                            presenter = pollPresenter
                        }
                        1 -> {
                            var inflatedLayout = pool.mentionViewPool.acquire() as View?
                            if (inflatedLayout == null) {
                                inflatedLayout = ViewHelpers4.inflate(
                                    pool.layoutInflater,
                                    pool.parentView,
                                    2132804242
                                )
                                // The at-sign icon is set only on a freshly inflated layout; a
                                // pooled layout keeps the icon set when it was first inflated.
                                val iconResource = pool.iconProvider.getIconResource(
                                    IconLoader.AT_SIGN,
                                    IconSizeSpec.SIZE_32
                                )
                                ViewFinders.requireImageView(inflatedLayout, R.id.id_0x7f0b0c1e)
                                    .setImageResource(iconResource)
                            } else if (inflatedLayout.parent != null) {
                                throw IllegalStateException()
                            }
                            inflatedLayout.tag = "MENTION"
                            ServiceLocator7.ensureOpen(mentionProvider)

                            val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                            val dependencies = presenterDependencies
                            val callback = MentionCallback(this)
                            val mentionTextWatcher = MentionTextWatcher(this, 1)

                            val mentionPresenter =
                                InteractiveMentionStickerLayerPresenter(inflatedLayout, layer, callback, renderSpring)
                            mentionPresenter.userSession = session!!
                            mentionPresenter.dependencies = dependencies
                            val editText = inflatedLayout.requireViewById<LayerEditText>(R.id.id_0x7f0b0c1f)
                            mentionPresenter.editText = editText
                            mentionPresenter.editorContainer = inflatedLayout.requireViewById<View>(R.id.id_0x7f0b0b50)
                            mentionPresenter.atIcon = inflatedLayout.requireViewById<FbImageView>(R.id.id_0x7f0b0c1e)
                            mentionPresenter.layer = layer as InteractiveMentionStickerLayer
                            // The mention presenter starts with SECONDARY as its previous state
                            // and PRIMARY as its current state.
                            mentionPresenter.previousState = LazyMode.SECONDARY
                            mentionPresenter.currentState = LazyMode.PRIMARY
                            editText.addTextChangedListener(mentionTextWatcher)
                            presenter = mentionPresenter
                        }
                        2 -> {
                            val musicLayer = layer as InteractiveMusicStickerLayer
                            var inflatedLayout = pool.musicViewPool.acquire() as View?
                            if (inflatedLayout == null) {
                                inflatedLayout = ViewHelpers4.inflate(
                                    pool.layoutInflater,
                                    pool.parentView,
                                    2132804243
                                )
                            } else if (inflatedLayout.parent != null) {
                                throw IllegalStateException()
                            }
                            inflatedLayout.tag = "MUSIC"
                            ServiceLocator7.ensureOpen(musicProvider)

                            val renderSpring = ServiceLocator7.resolve(textLayerProvider) as RenderSpring
                            val dependencies = presenterDependencies
                            val musicCallback = SessionCallbackMusic(session, this)

                            val musicPresenter =
                                InteractiveMusicStickerLayerPresenter(inflatedLayout, musicLayer, musicCallback, renderSpring)
                            musicPresenter.userSession = session!!
                            musicPresenter.layer = musicLayer
                            musicPresenter.dependencies = dependencies
                            musicPresenter.container = inflatedLayout.requireViewById<LinearLayout>(R.id.id_0x7f0b1260)
                            val lithoView = inflatedLayout.requireViewById<LithoView>(R.id.id_0x7f0b0a71)
                            musicPresenter.lithoView = lithoView
                            musicPresenter.musicPlayerProvider = ProviderFactory2.lazy(230050)
                            // The Litho listener is attached before the first render() call.
                            lithoView.A04 = LithoViewListener(musicPresenter, 7)
                            musicPresenter.render()
                            presenter = musicPresenter
                        }
                    }
                }
            }
        } else if (layer is MediaOverlayLayer) {
            val pool = layerViewPool
            var view = pool.mediaOverlayViewPool.acquire() as View?

            if (view == null) {
                view = pool.layoutInflater.inflate(
                    2132804346,
                    pool.parentView,
                    false
                )
            } else if (view.parent != null) {
                throw IllegalStateException()
            }

            ServiceLocator7.ensureOpen(mediaOverlayProvider)

            val dependencies = presenterDependencies
            // The media overlay presenter gets no RenderSpring, and it is also kept in
            // mediaOverlayPresenter for direct access.
            val overlayPresenter = MediaOverlayPresenter(view, layer, null)
            overlayPresenter.userSession = session!!
            overlayPresenter.dependencies = dependencies
            overlayPresenter.layer = layer
            mediaOverlayPresenter = overlayPresenter
            presenter = overlayPresenter
        } else if (layer !is PhotoLayer) {
            presenter = null
        } else {
            val photoListener = PhotoLayerListener(this)
            val viewContext = layerViewPool.context
            // Photo layers get a new LithoView every time; no pool is used, and removeLayer
            // returns no pool for it either.
            val view = LithoView(viewContext, null)
            view.rotation = (layer as Layer).rotation
            val gravity = layer.gravity
            // Wrap-content size with the layer's own gravity and rotation, set before addLayerView
            // adds the view.
            view.layoutParams = FrameLayout.LayoutParams(-2, -2, gravity)
            val photoPresenter = PhotoLayerPresenter(view, layer, null)
            photoPresenter.userSession = session!!
            photoPresenter.layer = layer
            photoPresenter.lithoView = view
            photoPresenter.listener = photoListener
            photoPresenter.fragmentFactory = ServiceLocator8.resolve(82401)
            presenter = photoPresenter
        }

        if (presenter is StickerLayerPresenter) {
            // Sticker presenters get a load listener bound to this presenter before they are
            // returned.
            presenter.stickerListener = StickerLoadListener(this)
            return presenter
        }
        return presenter
    }

    /**
     * Removes the music sticker only when it is the sole selected presenter; otherwise nothing
     * happens.
     */
    fun removeMusicLayer() {
        if (presenters.size == 1 && presenters[0] is InteractiveMusicStickerLayerPresenter) {
            removeLayer(this, (getPresenterAt(this, 0) as PlaybackInfo).layer)
        }
    }

    /**
     * Closes the poll editor only when the sole selected presenter is a poll in edit mode.
     */
    fun stopPollEditing() {
        if (isPollEditingActive()) {
            (presenters[0] as InteractivePollStickerLayerPresenter).setEditing(false)
        }
    }

    /**
     * Closes text editing only when the sole selected presenter is a text layer that is editing;
     * both flags go false.
     */
    fun stopTextEditing() {
        if (isTextEditingActive()) {
            TextLayerPresenter.setEditing(presenters[0] as TextLayerPresenter, false, false)
        }
    }

    /**
     * Records an explicit canvas size, then places any layers that were waiting for one. Passing 0
     * for a side falls back to canvasView's size for that side.
     */
    fun setCanvasSize(width: Int, height: Int) {
        canvasWidthOverride = width
        canvasHeightOverride = height

        // Replay only happens once both sides are positive. With that true, addLayerView places
        // each layer instead of queuing it again, so the loop never adds to the list it walks.
        if (canvasWidth > 0 && canvasHeight > 0) {
            val pending = pendingLayers
            if (!pending.isEmpty()) {
                for (layer in pending) {
                    // Replayed layers count as restored, so no editor opens for them.
                    addLayerView(this, layer, true)
                }
                pending.clear()
            }
        }
    }

    /**
     * Rebuilds every layer view from layerList and installs touch handling. New presenters take
     * their session from the userSession field; the parameter only gates re-adding and feeds the
     * gesture listener.
     */
    fun setUpSession(session: FbUserSession?) {
        val layerListModel = layerList
        // The layer list listener is removed here, before the rebuild.
        layerListModel.listeners.remove(layerListListener)

        val controller = bottomTrayController
        if (controller != null) {
            trayState = EditorPresenters.currentPresenter(controller.editorController)
            isScaling = false
        }

        val group = layerContainer
        // All child views are dropped first, so re-adding cannot leave a view attached twice.
        group.clearFocus()
        group.removeAllViews()

        val count = LayerList.layerCount(layerListModel)
        for (i in 0 until count) {
            val layer = layerListModel.getLayer(i)
            val map = presenterMap
            // Existing presenters are unbound here and then bound again by addLayerView, which
            // reuses the map entry through getOrCreatePresenter.
            if (map.containsKey(layerListModel.getLayer(i))) {
                checkNotNull(map[layer]).unbind()
            }

            // With a null session no layer is re-added, yet checkNotNull below still throws
            // IllegalStateException after the container has been cleared.
            if (layer != null && session != null) {
                addLayerView(this, layer, true)
            }
        }

        val list = layerListModel.selectedLayers
        if (list != null) {
            // Passing null for the previous selection skips onUnselected and just rebuilds
            // presenters and z-order.
            updateLayerOrder(this, list, null)
        }

        group.setOnTouchListener(TouchListener(this))

        val presenterContext = context
        val gestureListener = GestureListener(checkNotNull(session), this)
        gestureDetector = GestureDetector(presenterContext, gestureListener)

        val scaleListener = ScaleListener(this)
        // Quick scale (double-tap and drag) is turned off for the scale detector.
        scaleGestureDetector = ScaleGestureHandler(presenterContext, scaleListener)
            .also { it.quickScaleEnabled = false }

        val rotateListener = RotateListener(this)
        val rotateHandler = RotateGestureHandler()
        rotateHandler.listener = rotateListener
        val resources = presenterContext.resources
        // The rotate handler's minimum span and span slop come from dimension resources in pixels.
        rotateHandler.minSpan = resources.getDimensionPixelSize(2132410370)
        rotateHandler.spanSlop = resources.getDimensionPixelSize(2132410515)
        rotateGestureDetector = rotateHandler
    }

    /**
     * Raises the layer's view to the top of the container; a layer with no presenter is ignored.
     */
    fun bringLayerToFront(layer: Layer) {
        val presenterInfo = presenterMap[layer]
        if (presenterInfo != null) {
            layerContainer.bringChildToFront(presenterInfo.view)
        }
    }

    /**
     * True only when the sole selected presenter is an add-yours sticker whose editor is open; an
     * empty or multi-layer selection gives false.
     */
    fun isAddYoursEditing(): Boolean {
        if (!presenters.isEmpty() && presenters.size == 1 &&
            getPresenterAt(this, 0) is InteractiveAddYoursStickerLayerPresenter
        ) {
            val presenterAt = getPresenterAt(this, 0) as InteractiveAddYoursStickerLayerPresenter
            if (presenterAt.editorOpen) {
                return true
            }
        }
        return false
    }

    /**
     * True only when the sole selected presenter is a mention sticker that reports it is editing.
     */
    fun isMentionEditing(): Boolean {
        if (!presenters.isEmpty() && presenters.size == 1 &&
            getPresenterAt(this, 0) is InteractiveMentionStickerLayerPresenter
        ) {
            val presenterAt = getPresenterAt(this, 0) as InteractiveMentionStickerLayerPresenter
            if ((presenterAt as InteractiveStickerPresenter).isEditing()) {
                return true
            }
        }
        return false
    }

    /**
     * True when the sole selected presenter is a music sticker whose layer is active, whether or
     * not its editor is open.
     */
    fun isMusicStickerActive(): Boolean {
        if (presenters.size == 1 && getPresenterAt(this, 0) is InteractiveMusicStickerLayerPresenter) {
            val presenterAt = getPresenterAt(this, 0) as InteractiveMusicStickerLayerPresenter
            if ((presenterAt.layer as InteractiveStickerLayer).isActive) {
                return true
            }
        }
        return false
    }

    /**
     * True only when the sole selected presenter is a poll in edit mode; stopPollEditing uses this
     * as its guard.
     */
    fun isPollEditingActive(): Boolean {
        if (!presenters.isEmpty() && presenters.size == 1 &&
            getPresenterAt(this, 0) is InteractivePollStickerLayerPresenter
        ) {
            val presenterAt = getPresenterAt(this, 0) as InteractivePollStickerLayerPresenter
            if (presenterAt.inEditMode) {
                return true
            }
        }
        return false
    }

    /**
     * True only when the sole selected presenter is a text layer that is editing. findLayerListAt
     * and updateLayerOrder depend on it, so presenters must be set before they are called.
     */
    fun isTextEditingActive(): Boolean {
        if (!presenters.isEmpty() && presenters.size == 1 && getPresenterAt(this, 0) is TextLayerPresenter) {
            val presenterAt = getPresenterAt(this, 0) as TextLayerPresenter
            if (presenterAt.isEditing) {
                return true
            }
        }
        return false
    }

    /**
     * True when the text layer's field holds at least one MentionSpan anywhere in its text. Layers
     * without a mention styler, meaning those built without mention support, always give false. It
     * relies on getOrCreatePresenter returning the stored presenter for a layer already on screen.
     */
    fun hasStyledSpans(textLayer: TextLayer): Boolean {
        if (getOrCreatePresenter(textLayer) != null) {
            val textPresenter = getOrCreatePresenter(textLayer) as TextLayerPresenter
            val mentionStyler = textPresenter.mentionStyler
            if (mentionStyler != null) {
                val text = mentionStyler.editText.text
                if (text.getSpans(0, text.length, MentionSpan::class.java).size > 0) {
                    return true
                }
            }
        }
        return false
    }
}

/*
 * Draws a square caption built from a CaptionModel, along with an optional pointer line, and turns
 * taps on it into primary, secondary and close actions. It also keeps a gradient indicator view in
 * sync, which it adds to its own parent the first time it is needed. Caption text comes from
 * setStyle, setCaption and setImage; after each change, updateIndicatorVisibility and
 * loadTextAsync run again. loadTextAsync hands a LoadTextTask to the executor, tagged with the
 * current textVersion. Every restyle or hide bumps textVersion and clears lastText and
 * pendingLoad, so the next visible call submits a fresh load. Show and hide fades go through the
 * shared FadeAnimator animState, whose progress, animator and startAlpha also decide which path
 * onDraw takes.
 */
package com.facebook.messaging.quicksnap.creation.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.messaging.AnimatorStarter
import app.messaging.AudienceStoreAccessor
import app.messaging.BitmapTypefaceHolder
import app.messaging.CaptionListener
import app.messaging.CaptionModel
import app.messaging.CardUpdater
import app.messaging.CollectionFactory
import app.messaging.CornerArcCaptionAccessibilityDelegate
import app.messaging.CoroutineUtils
import app.messaging.DismissListener22
import app.messaging.EqualityUtils
import app.messaging.FadeAnimator
import app.messaging.HatchChatUtils
import app.messaging.HoverHelper
import app.messaging.LambdaFactory
import app.messaging.LazyValue
import app.messaging.LoadTextTask
import app.messaging.OutlineProviders
import app.messaging.ProviderFactory
import app.messaging.RectFactory
import app.messaging.ScaleUpdateListener
import app.messaging.ShowRunnable
import app.messaging.StringTable11
import app.messaging.SwitchAnimatorListener
import app.messaging.TouchTargets
import app.messaging.TraceLogger2
import app.messaging.UiHelpers3
import app.messaging.ViewAnimations
import app.messaging.ViewConstants2
import app.messaging.ViewHelpers4
import app.messaging.ViewUtils2
import java.util.concurrent.Executor

class MsgrQuicksnapCornerArcCaptionView : View {

    init {
        ViewAnimations.attachLifecycle(this, CornerArcCaptionAccessibilityDelegate(context, this, 1))
        setOutlineProvider(OutlineProviders.CLIP)
    }

    /**
     * Bumped on every restyle, every hide and every load submission; the current value travels
     * with each LoadTextTask.
     */
    var textVersion: Int = 0
    var arcIndex: Int = 0
    /**
     * Side length in pixels, used both for the CaptionModel and for the indicator's width, height
     * and gradient.
     */
    var captionSize: Int = 0
    /**
     * Sibling indicator view created lazily inside this view's parent by
     * updateIndicatorVisibility.
     */
    var backgroundView: View? = null
    var listener: CaptionListener? = null
    var dismissListener: DismissListener22? = null
    var caption: CaptionModel? = null
    var defaultDescription: CharSequence? = null
    /**
     * Target chosen on ACTION_DOWN; null means no gesture is being tracked, so ACTION_UP is
     * ignored.
     */
    var pendingAction: Int? = null
    var touchState: Int? = null
    /**
     * Text of the last submitted load; loadTextAsync skips a submission while the caption text
     * still equals it.
     */
    var lastText: String? = null
    var executor: Executor? = null
    var showPointer: Boolean = false
    var visibleOnWindow: Boolean = false
    /**
     * Used as the showing state whenever caption is null, and also blocks both text loading and
     * the indicator.
     */
    var isHidden: Boolean = false
    var instant: Boolean = false
    var pendingRefresh: Boolean = false
    var typeface: Typeface? = null
    /**
     * Result of the last visibility check in updateIndicatorVisibility; the indicator is touched
     * only when this flips.
     */
    var lastShown: Boolean = false
    val bounds: RectF = ViewUtils2.newRectF()
    val locationBuffer: IntArray = IntArray(2)
    val hoverHelper: HoverHelper = HoverHelper().apply { this.owner = this@MsgrQuicksnapCornerArcCaptionView }
    val downPoint: PointF = PointF()
    /**
     * Screen coordinates are used for the tap-slop check, so the measurement stays stable even if
     * the view itself moves during the gesture.
     */
    val rawDownPoint: PointF = PointF()
    val touchSlop: Int = ViewHelpers4.getTouchSlop(context)
    val callbacks: LazyValue = LambdaFactory.createLazyValue(this, 14)
    var text: String = ""
    val mainHandler: Handler = CollectionFactory.newHandler()
    /**
     * Stroke is 2dp wide with round caps; at density 3 that is 6px.
     */
    val linePaint: Paint = AudienceStoreAccessor.createPaint(1).apply {
        strokeCap = Paint.Cap.ROUND
        strokeWidth = ViewUtils2.getDisplayDensity(resources) * 2.0f
    }
    /**
     * Holds startX, startY, endX and endY, which get filled in before each drawLine.
     */
    val linePoints: FloatArray = FloatArray(4)
    val showRunnable: ShowRunnable = ShowRunnable(this)
    val hitRadius: Float = ViewUtils2.getDisplayDensity(resources) * 44.0f
    val animState: FadeAnimator = FadeAnimator().apply { this.target = this@MsgrQuicksnapCornerArcCaptionView }
    var animateVisibility: Boolean = true

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Paints the indicator with a diagonal gradient. It runs from black at alpha 153 of 255 (60%)
     * at the top-left corner to transparent at half of captionSize; because of CLAMP, everything
     * past that point stays transparent. For example, with captionSize 200 the fade ends at (100,
     * 100). The indicator is then resized to captionSize square, and this throws if the view has
     * no layout params yet.
     */
    private fun styleIndicator(view: View) {
        val shapeDrawable = ShapeDrawable(RectShape())
        val halfSize = ViewUtils2.halfOf(captionSize)
        shapeDrawable.paint.setShader(LinearGradient(
            0.0f,
            0.0f,
            halfSize,
            halfSize,
            Color.argb(153, 0, 0, 0),
            0,
            Shader.TileMode.CLAMP
        ))
        view.setBackground(shapeDrawable)
        if (view.getLayoutParams()?.let {
            it.width = captionSize
            it.height = captionSize
            view.setLayoutParams(it)
            it
        } == null) {
            throw CollectionFactory.illegalState(StringTable11.getString(24))
        }
    }

    /**
     * Calls super.setVisibility directly, which skips the alpha fade-in and the text-version reset
     * in this class's override.
     */
    fun show() {
        UiHelpers3.resetViewAlpha(this)
        super.setVisibility(0)
        updateIndicatorVisibility(this)
        loadTextAsync(this)
    }

    fun setStyle(typeface: Typeface?, size: Int) {
        val caption = caption
        // Typefaces are compared by identity, and nothing is rebuilt unless the size or typeface
        // actually differs from the current model's.
        if (caption != null && captionSize == size && this.typeface === typeface) {
            return
        }
        val captionText = caption?.text ?: ""
        // The text and showing state are read before the model is replaced, then copied into the
        // new model.
        val isVisible = caption?.showing ?: this.isHidden
        // Bumping the version and clearing lastText and pendingLoad lets the next loadTextAsync
        // submit again for the new size and typeface; this method does not start that load itself.
        textVersion++
        lastText = null
        caption?.pendingLoad = null
        captionSize = size
        this.typeface = typeface
        val newModel = CaptionModel(
            ProviderFactory.getContext(this),
            typeface,
            callbacks,
            size
        )
        newModel.dismissListener = this.dismissListener
        newModel.setSecondaryText(text)
        newModel.setText(captionText)
        this.caption = newModel
        newModel.setShowing(isVisible)
        // The indicator is restyled so its size and gradient match the new captionSize.
        backgroundView?.let { styleIndicator(it) }
        invalidate()
    }

    fun setImage(image: BitmapTypefaceHolder?) {
        val caption = caption
        // Only a change of bitmap counts here; a new holder wrapping the same bitmap does not by
        // itself force a redraw.
        val imageChanged = EqualityUtils.differ(caption?.image?.bitmap, image?.bitmap)
        caption?.image = image
        // While hidden, a newly set image causes a caption that is not yet showing to be animated
        // into view.
        if (isHidden && caption != null && !caption.showing) {
            setShownAnimated(this, true)
        }
        if (imageChanged || isHidden) {
            invalidate()
        }
    }

    fun setCaption(text: String) {
        caption?.setText(text)
        // An empty caption falls back to defaultDescription for accessibility.
        contentDescription = if (text.isEmpty()) defaultDescription else text
        invalidate()
        updateIndicatorVisibility(this)
        loadTextAsync(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val beginTouch = TraceLogger2.beginTouch(-1091345627)
        var handled = false
        val endMarker: Int
        // Inside a ClippedQuicksnapFrameLayout, this view never handles touches itself and always
        // returns false.
        if (parent is ClippedQuicksnapFrameLayout) {
            endMarker = -713007148
        } else {
            handled = handleTouch(event)
            endMarker = 957555460
        }
        TraceLogger2.endTouch(endMarker, beginTouch)
        return handled
    }

    fun handleTouch(event: MotionEvent): Boolean {
        var result = false

        // ACTION_MOVE is not handled and returns false; tap versus drag is decided only on
        // ACTION_UP, by the total raw movement.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val caption = caption
                if (caption != null) {
                    val x = event.x
                    val y = event.y
                    var action: Int? = null

                    // The close area is checked first. A hitTest result of -1 against the
                    // anchor-derived distance selects CLOSE, and that takes precedence over the
                    // tap area.
                    if (caption.hitCloseArea(x, y)) {
                        // Calculate distance using anchor
                        val anchor = caption.anchor
                        val distance = UiHelpers3.distance(x - anchor.x, y, anchor.y)
                        val hitResult = caption.hitTest(x, y, distance)
                        if (hitResult == -1) {
                            action = TouchTargets.CLOSE
                        }
                    }

                    if (action == null && caption.hitTest(event.x, event.y, caption.hitRadius) != -1) {
                        // The secondary tap fires right away on ACTION_DOWN, before it is known
                        // whether the gesture is a tap or a drag.
                        listener?.onSecondaryTap()
                        action = TouchTargets.TAP
                    }

                    touchState = action
                    downPoint.set(event.x, event.y)
                    rawDownPoint.set(event.rawX, event.rawY)
                    // Returning true only when a target was hit is what keeps the later events of
                    // this gesture coming.
                    result = touchState != null
                }
            }

            MotionEvent.ACTION_UP -> {
                val caption = caption
                val state = touchState
                if (caption != null && state != null) {
                    touchState = null
                    val distance = UiHelpers3.distance(event.rawX - rawDownPoint.x, event.rawY, rawDownPoint.y)
                    // Movement up to touchSlop still counts as a tap. Beyond that, the gesture is
                    // consumed without any action.
                    if (!(distance > touchSlop)) {
                        when (state) {
                            // State 1 re-checks that the down point is in the close area, clears
                            // the caption text, notifies the dismiss listener and redraws.
                            1 -> {
                                if (caption.hitCloseArea(downPoint.x, downPoint.y)) {
                                    caption.setText("")
                                    caption.dismissListener?.onDismiss()
                                    invalidate()
                                }
                            }
                            0 -> {
                                listener?.onPrimaryTap()
                            }
                            else -> {
                                // Should be unreachable
                                throw CoroutineUtils.throwMissingState()
                            }
                        }
                    }
                    result = true
                }
            }

            // A second finger or a cancel drops tracking, so no action fires on the final
            // ACTION_UP.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> {
                touchState = null
                result = false
            }
        }

        return result
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        val caption = caption
        // Hovering over either the tap area or the close area counts as in-bounds for hoverHelper.
        val isInBounds = caption != null &&
                (caption.hitTest(event.x, event.y, caption.hitRadius) != -1 ||
                        caption.hitCloseArea(event.x, event.y))

        if (hoverHelper.handle(event, isInBounds)) {
            super.dispatchHoverEvent(event)
            return true
        }
        return false
    }

    /**
     * Returns false only when the view is not hidden and text is still pending.
     */
    override fun hasOverlappingRendering(): Boolean = isHidden || !isTextPending(this)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val beginTrace = TraceLogger2.begin(26870990)
        super.onSizeChanged(w, h, oldw, oldh)
        // The caption's bounds always cover the whole view.
        caption?.setBounds(0, 0, w, h)
        TraceLogger2.end(1749035090, beginTrace)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        // Forces a square using the smaller spec size, whatever the measure mode; 400 by 300
        // measures as 300 by 300.
        val minSize = Math.min(widthSize, heightSize)
        setMeasuredDimension(minSize, minSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val caption = caption
        var imageCaption = caption?.image?.helper

        // The image helper draws only while its fade is running or held; otherwise the caption draws itself
        if (imageCaption != null && (animState.animator != null || animState.startAlpha != null) && isTextPending(this)) {
            imageCaption.drawCaption(canvas, animState.progress)
        } else {
            imageCaption = null
            caption?.draw(canvas)
        }

        // When the image path drew, the pointer follows the image helper's mapped line at the
        // current fade progress; otherwise it uses the caption's line for arcIndex.
        if (showPointer) {
            // Get line points based on whether we're using image captions
            val success = if (imageCaption != null) {
                imageCaption.mapLine(linePoints, animState.progress)
                true
            } else {
                caption?.getLinePoints(arcIndex, linePoints) ?: false
            }

            if (success) {
                canvas.drawLine(
                    linePoints[0],
                    linePoints[1],
                    linePoints[2],
                    linePoints[3],
                    linePaint
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        val endTrace = TraceLogger2.begin(-251564421)
        val caption = caption
        val visible = if (caption != null) caption.showing else isHidden
        // The fade is snapped to its end state, 1 if showing and 0 if not, so a later reattach
        // does not resume halfway through the animation.
        CardUpdater.cancelAnimator(animState)
        animState.progress = HatchChatUtils.boolToFloat(if (visible) 1 else 0)
        super.onDetachedFromWindow()
        TraceLogger2.end(1184797810, endTrace)
    }

    override fun setVisibility(visibility: Int) {
        // Computed before calling super, because afterwards getVisibility already returns the new
        // value.
        val shouldAnimate = visibility == 0 && getVisibility() != 0
        super.setVisibility(visibility)

        if (shouldAnimate && animateVisibility) {
            setAlpha(0.0f)
            ViewConstants2.alphaAnimator(this, 1.0f).start()
            loadTextAsync(this)
        } else if (visibility != 0) {
            UiHelpers3.resetViewAlpha(this)
            textVersion++
            lastText = null
            caption?.pendingLoad = null
        }

        updateIndicatorVisibility(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        val beginTrace = TraceLogger2.begin(-1341699388)
        super.onWindowVisibilityChanged(visibility)

        // Only acts when visibleOnWindow is already true. The pending showRunnable is removed
        // before being posted again, so at most one 500ms delayed run is queued.
        if (visibility == 0 && visibleOnWindow) {
            visibleOnWindow = true
            showPointer = true
            removeCallbacks(showRunnable)
            if (windowVisibility == 0) {
                postDelayed(showRunnable, 500L)
            }
            invalidate()
        } else {
            // A hidden window cancels the delayed showRunnable.
            removeCallbacks(showRunnable)
        }

        TraceLogger2.end(-1768409344, beginTrace)
    }

    companion object {
        @JvmStatic
        fun loadTextAsync(view: MsgrQuicksnapCornerArcCaptionView) {
            val executor = view.executor
            if (executor != null) {
                val text = view.caption?.text ?: ""
                if (view.visibility == View.VISIBLE &&
                    !view.isHidden &&
                    text.isNotEmpty() &&
                    text != view.lastText) {
                    val caption = view.caption
                    if (caption == null || caption.pendingLoad == null) {
                        // lastText is recorded before submission, so repeated calls made while the
                        // task is still queued do not submit duplicates.
                        view.lastText = text
                        val version = ++view.textVersion
                        executor.execute(LoadTextTask(
                            view.typeface,
                            view,
                            text,
                            view.captionSize,
                            version
                        ))
                    }
                }
            }
        }

        @JvmStatic
        fun updateIndicatorVisibility(view: MsgrQuicksnapCornerArcCaptionView) {
            val captionText = view.caption?.text
            val isEmpty = captionText == null || captionText.isEmpty()
            val isValidState = view.visibility == View.VISIBLE &&
                    !view.isHidden &&
                    !isEmpty

            if (isValidState != view.lastShown) {
                view.lastShown = isValidState
                if (isValidState) {
                    var indicator = view.backgroundView
                    if (indicator == null) {
                        // If the parent is not a ViewGroup, this returns after lastShown has
                        // already been set to true.
                        val parentGroup = view.parent as? ViewGroup ?: return
                        val frameParams = view.layoutParams as? FrameLayout.LayoutParams
                        // The indicator copies the FrameLayout gravity, so it sits in the same
                        // corner; other parent types fall back to gravity 0.
                        val gravity = frameParams?.gravity ?: 0

                        indicator = View(view.context)
                        indicator.setElevation(AudienceStoreAccessor.getElevationBase(indicator) * 0.25f)
                        indicator.setOutlineProvider(OutlineProviders.CLIP)
                        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so only this view is
                        // announced.
                        indicator.setImportantForAccessibility(2)
                        indicator.forceHasOverlappingRendering(false)
                        // The indicator starts GONE so that the fadeIn below starts from hidden.
                        indicator.setVisibility(View.GONE)

                        ViewHelpers4.addViewWithGravity(indicator, parentGroup, view.captionSize, gravity)
                        view.styleIndicator(indicator)
                        view.backgroundView = indicator
                    }
                    ViewConstants2.VISIBILITY.fadeIn(indicator)
                } else {
                    val indicator = view.backgroundView
                    // Non-empty text means the hide comes from visibility or isHidden, so the
                    // indicator fades out; emptied text hides it at once instead.
                    if (!isEmpty) {
                        if (indicator != null) {
                            ViewConstants2.VISIBILITY.fadeOut(indicator, View.GONE)
                        }
                    } else if (indicator != null) {
                        RectFactory.hideView(indicator)
                        indicator.setVisibility(View.GONE)
                    }
                }
            }
        }

        @JvmStatic
        fun setShownAnimated(view: MsgrQuicksnapCornerArcCaptionView, shown: Boolean) {
            val hasImageHelper = view.isAttachedToWindow &&
                    isTextPending(view) &&
                    view.caption?.image?.helper != null
            if (!shown || !isTextPending(view) || hasImageHelper) {
                view.caption?.setShowing(shown)
                val animState = view.animState
                if (!hasImageHelper) {
                    CardUpdater.cancelAnimator(animState)
                    animState.progress = HatchChatUtils.boolToFloat(if (shown) 1 else 0)
                    return
                }
                // In instant mode, the current progress is frozen into startAlpha once, and onDraw
                // keeps drawing the image path from that value.
                if (view.instant) {
                    // Hold the current progress until the animation is started
                    if (animState.startAlpha == null) {
                        CardUpdater.cancelAnimator(animState)
                        animState.startAlpha = animState.progress
                    }
                } else {
                    CardUpdater.cancelAnimator(animState)
                    val target = HatchChatUtils.boolToFloat(if (shown) 1 else 0)
                    val current = animState.progress
                    // The animator runs from 0 to 1 over 270ms, while ScaleUpdateListener receives
                    // both the current and target values. For example, showing from progress 0
                    // animates toward 1, and a fade already at its target starts nothing.
                    if (current != target) {
                        val values = ViewUtils2.newFloatPair()
                        values[0] = 0.0f
                        values[1] = 1.0f
                        val animator = ValueAnimator.ofFloat(*values)
                        animator.setDuration(270L)
                        animator.setInterpolator(FadeAnimator.INTERPOLATOR)
                        animator.addUpdateListener(ScaleUpdateListener(animState, target, current, 0))
                        SwitchAnimatorListener.attach(animator, animState, 13)
                        animState.animator = animator
                        AnimatorStarter.start(animator)
                    }
                }
            }
        }

        @JvmStatic
        fun isTextPending(view: MsgrQuicksnapCornerArcCaptionView): Boolean =
            view.text.isNotEmpty() && view.caption?.text?.isEmpty() == true
    }
}

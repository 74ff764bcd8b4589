/*
 * Shows one tooltip bubble pointing at a composer button and removes it on demand or after six
 * seconds. show finds the anchor view from the button key, inflates a TooltipBubbleView into the
 * shared container, places the arrow under the anchor's center and sets the bubble's gravity. It
 * then schedules hideRunnable on the handler. pendingType records the type of the bubble on screen
 * and works as a lock: show does nothing while it is non-null, and hideIfType clears it only for a
 * matching type. Taps on the bubble go to TooltipClickListener together with dismissListener,
 * which holds a reference back to this controller.
 */
package app.messaging

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.orca.sheul.R
import com.facebook.resources.ui.FbFrameLayout

class ComposerTooltipController(context: Context, composerHost: ComposerTooltipHost, container: FbFrameLayout) {
    /**
     * Pixel margin read once from resources; a larger value narrows the zone in which show centers
     * the bubble.
     */
    val arrowMargin: Int
    val composerHost: ComposerTooltipHost
    val container: FbFrameLayout

    @JvmField
    val context: Context
    val dismissListener: ComposerTooltipListener
    val sharedPreferencesProvider: LazyProvider4
    val handler: Handler
    val hideRunnable: Runnable
    /**
     * Null means no bubble is shown; show sets it and hideIfType clears it.
     */
    var pendingType: Int? = null

    init {
        this.context = context
        this.composerHost = composerHost
        this.container = container
        this.dismissListener = ComposerTooltipListener(this)
        this.sharedPreferencesProvider = ScopedServiceLocator.lazy(98331)
        this.handler = ServiceLocator2.getInstance(16407) as Handler
        this.arrowMargin = context.getResources().getDimensionPixelSize(2132410368)
        this.hideRunnable = ComposerTooltipHideTask(this)
    }

    /**
     * Compares by identity with the shown type. On a match it empties the container, hides it
     * (GONE) and frees the slot; a null argument or a different type leaves the bubble in place.
     */
    public fun hideIfType(type: Int?) {
        val current = this.pendingType
        if (current != null && current === type) {
            container.removeAllViews()
            container.setVisibility(8)
            this.pendingType = null
        }
    }

    public fun show(config: TooltipSpec): Boolean {
        // While a bubble is on screen, every later show returns false until that bubble is hidden.
        if (this.pendingType == null) {
            // Cancels any pending auto-hide before clearing the container, so an older timer
            // cannot remove the new bubble early.
            handler.removeCallbacks(this.hideRunnable)
            container.removeAllViews()
            val key = config.buttonKey
            val element: View?
            
            if ("more_drawer" == key) {
                val leftPrimaryButtonsView = composerHost.composerView.leftPrimaryButtonsView
                if (leftPrimaryButtonsView == null) {
                    Preconditions2.throwUninitializedProperty("leftPrimaryButtonsView")
                    throw ExceptionFactory.createAndThrow()
                }
                val openMoreDrawerButton = leftPrimaryButtonsView.openMoreDrawerButton
                if (openMoreDrawerButton == null) {
                    Preconditions2.throwUninitializedProperty("openMoreDrawerButton")
                    throw ExceptionFactory.createAndThrow()
                }
                element = openMoreDrawerButton
            } else if ("text" == key) {
                val editorActionBarContainerView = composerHost.composerView.composerBarEditorActionBarContainerView
                if (editorActionBarContainerView == null) {
                    Preconditions2.throwUninitializedProperty("composerBarEditorActionBarContainerView")
                    throw ExceptionFactory.createAndThrow()
                }
                element = editorActionBarContainerView.textButton
            } else {
                val editorActionBarContainerView = composerHost.composerView.composerBarEditorActionBarContainerView
                if (editorActionBarContainerView == null) {
                    Preconditions2.throwUninitializedProperty("composerBarEditorActionBarContainerView")
                    throw ExceptionFactory.createAndThrow()
                }
                element = editorActionBarContainerView.composerActionBar!!.actionViews[key]
            }
            
            if (element == null) return false
            
            // Only a VISIBLE (0) anchor gets a bubble; a hidden anchor returns false without
            // adding anything.
            if (element.getVisibility() == 0) {
                val view = TooltipBubbleView(context).apply {
                    setContentView(2132803855)
                    val llContainer = ViewFinder.requireView(this, R.id.id_0x7f0b13cb) as LinearLayout
                    bubbleContainer = llContainer
                    val tvLabel = ViewFinder.requireView(this, R.id.id_0x7f0b13cf) as TextView
                    arrowView = ViewFinder.requireView(this, R.id.id_0x7f0b13ce) as ImageView
                    ViewFinder.requireView(this, R.id.id_0x7f0b13cc)
                    tvLabel.text = config.label
                    arrowView.visibility = 0
                    // Tapping the bubble body routes to TooltipClickListener with this spec and
                    // dismissListener.
                    llContainer.setOnClickListener(TooltipClickListener(config, dismissListener, 1))
                }
                
                container.addView(view)
                // pendingType is set before positioning, so the slot is taken as soon as the
                // bubble is added.
                this.pendingType = config.type
                
                val location = IntArray(2)
                element.getLocationOnScreen(location)
                // The anchor's horizontal center, in screen coordinates.
                val centerX = location[0] + (element.getWidth() / 2)
                
                TooltipBubbleView.ensureMeasured(view)
                val arrowIcon = view.arrowView
                // Int.MIN_VALUE is MeasureSpec.AT_MOST, so the arrow is measured no larger than
                // the bubble.
                arrowIcon.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), Int.MIN_VALUE),
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), Int.MIN_VALUE)
                )
                
                val arrowWidth = arrowIcon.getMeasuredWidth()
                // The arrow's left margin centers it under the anchor and then adds the spec's
                // horizontal offset. Example: an anchor at x=100 that is 40 px wide gives centerX
                // 120; a 20 px arrow gives initialLeft 110; an offset of 5 gives a margin of 115.
                val initialLeft = centerX - (arrowWidth / 2)
                val adjustedLeft = config.horizontalOffset + initialLeft
                
                val arrowParams = arrowIcon.getLayoutParams() as LinearLayout.LayoutParams
                arrowParams.leftMargin = adjustedLeft
                arrowIcon.requestLayout()
                
                // Alignment example: a 1080 px container has center 540. With a 400 px label and
                // arrowMargin 24, an arrow starting left of 364 aligns the label left, one ending
                // right of 716 aligns it right, and anything between is centered.
                val containerCenterX = container.getWidth() / 2
                TooltipBubbleView.ensureMeasured(view)
                val labelView = view.bubbleContainer
                labelView.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), Int.MIN_VALUE),
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), Int.MIN_VALUE)
                )
                
                val labelWidth = labelView.getMeasuredWidth()
                
                // The arrow is measured again after the label, and its width feeds the right-edge
                // test below.
                TooltipBubbleView.ensureMeasured(view)
                val arrowIcon2 = view.arrowView
                arrowIcon2.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), Int.MIN_VALUE),
                    View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), Int.MIN_VALUE)
                )
                
                val arrowWidth2 = arrowIcon2.getMeasuredWidth()
                val arrowMargin = this.arrowMargin
                
                // Aligns the bubble to the side of the container the anchor is closest to
                val alignment = if (initialLeft < (containerCenterX + arrowMargin) - (labelWidth / 2)) {
                    3 // Gravity.LEFT
                } else if ((initialLeft + arrowWidth2) > (containerCenterX - arrowMargin) + (labelWidth / 2)) {
                    5 // Gravity.RIGHT
                } else {
                    17 // Gravity.CENTER
                }
                
                val labelParams = labelView.getLayoutParams() as LinearLayout.LayoutParams
                labelParams.gravity = alignment
                labelView.requestLayout()
                
                container.setVisibility(0)
                // The container is made visible and hideRunnable is posted to run after 6000 ms.
                handler.postDelayed(hideRunnable, 6000L)
                return true
            }
        }
        return false
    }
}

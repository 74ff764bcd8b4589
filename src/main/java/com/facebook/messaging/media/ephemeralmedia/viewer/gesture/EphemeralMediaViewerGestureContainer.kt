/*
 * Turns touch gestures on the ephemeral media viewer into taps, vertical drags and flings. On
 * ACTION_DOWN it records the start point, starts a VelocityTracker, hides any visible controls and
 * posts hideControlsRunnable for 500 ms later. ACTION_MOVE moves the container down once the
 * finger is more than 200 px below the start. On ACTION_UP or ACTION_CANCEL it handles short taps
 * as page steps or navigation, shows the controls again and animates the container away or back.
 * The controller's delegate carries wasControlsVisible from the down event to the release, and
 * downX, downY and hasDragged are reset after each gesture.
 */
package com.facebook.messaging.media.ephemeralmedia.viewer.gesture

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import app.messaging.AnimatorStarter
import app.messaging.CollectionFactory
import app.messaging.ContainerAnimatorListener
import app.messaging.ControlsHolder
import app.messaging.ExecutorHolder4
import app.messaging.GestureRunnable
import app.messaging.MediaType3
import app.messaging.MediaViewerDelegate
import app.messaging.PlaybackReason
import app.messaging.ProgressIndicator
import app.messaging.RuntimeHelpers
import app.messaging.ServiceLocator7
import app.messaging.TraceLogger2
import app.messaging.TranslationUpdateListener
import app.messaging.ViewHelpers3
import app.messaging.ViewerController
import com.facebook.resources.ui.FbFrameLayout

class EphemeralMediaViewerGestureContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FbFrameLayout(context, attrs, defStyleAttr) {

    /**
     * When null, taps and control changes are skipped, but the view still tracks touches and
     * animates.
     */
    @JvmField
    var controller: ViewerController? = null

    /**
     * Set during a move past the 200 px threshold, so a slow release after a drag still dismisses.
     */
    @JvmField
    var hasDragged: Boolean = false

    /**
     * Obtained on down and recycled and set to null on up or cancel, so between gestures
     * addToVelocityTracker does nothing.
     */
    @JvmField
    var velocityTracker: VelocityTracker? = null

    @JvmField
    val handler: Handler = CollectionFactory.createHandler()

    /**
     * Removed on up or cancel, so it runs only if the finger stays down longer than 500 ms.
     */
    @JvmField
    val hideControlsRunnable: Runnable = GestureRunnable(this)

    /**
     * -1 means no gesture is in progress, and the left-edge tap test treats this as not an edge
     * tap.
     */
    @JvmField
    var downX: Float = -1.0f

    @JvmField
    var downY: Float = -1.0f

    // Squared touch slop, compared against the squared distance moved.
    @JvmField
    val touchSlop: Int = Math.pow(ViewConfiguration.get(context).scaledTouchSlop.toDouble(), 2.0).toInt()

    /**
     * Passes the tracker a copy made by MotionEvent.obtain and ExecutorHolder4.copyMotionEvent
     * rather than the event it was given.
     */
    private fun addToVelocityTracker(motionEvent: MotionEvent) {
        if (this.velocityTracker != null) {
            val copy = MotionEvent.obtain(motionEvent)
            ExecutorHolder4.copyMotionEvent(motionEvent, copy)
            val velocityTracker = this.velocityTracker
            if (velocityTracker != null) {
                velocityTracker.addMovement(copy)
            }
        }
    }

    /**
     * Always returns true, so the container keeps receiving the rest of each gesture.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val traceToken = TraceLogger2.startTrace(583373592)
        val actionMasked = motionEvent.actionMasked
        val rawY = motionEvent.rawY.toInt()
        if (actionMasked == 0) {
            this.downX = motionEvent.x
            this.downY = motionEvent.y
            this.hasDragged = false
            val velocityTracker = this.velocityTracker
            // Reuses the tracker from an earlier gesture if there is one, clearing its samples.
            if (velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain()
            } else {
                velocityTracker.clear()
            }
            addToVelocityTracker(motionEvent)
            val controller = this.controller
            if (controller != null) {
                val mediaViewerDelegate = controller.delegate
                val controlsHolder = mediaViewerDelegate.controlsHolder
                if (controlsHolder != null) {
                    var wasVisible = false
                    // Visibility 0 is View.VISIBLE; the recorded flag tells the release code
                    // whether it must show the controls again.
                    if (controlsHolder.view.visibility == 0) {
                        ControlsHolder.hide(controlsHolder)
                        wasVisible = true
                    }
                    mediaViewerDelegate.wasControlsVisible = wasVisible
                }
            }
            this.handler.postDelayed(this.hideControlsRunnable, 500L)
        } else if (actionMasked == 1 || actionMasked == 3) {
            if (actionMasked == 1) {
                addToVelocityTracker(motionEvent)
                val x = motionEvent.x - this.downX
                val y = motionEvent.y - this.downY
                // A tap must stay under the squared slop and last under 1000 ms; with a slop of 8
                // px (64 squared), a move of (3, 4) gives 25 and counts as a tap.
                if ((x * x) + (y * y) < this.touchSlop && motionEvent.eventTime - motionEvent.downTime < 1000L) {
                    // Taps in the left quarter of the view are handled apart from other taps.
                    val isLeftEdgeTap = if (this.downX == -1.0f && this.downY == -1.0f) false else this.downX / width.toFloat() < 0.25f
                    val controller = this.controller
                    // With a width of 1080, downX 200 gives 0.185 and is an edge tap, while downX
                    // 300 gives 0.278 and is not.
                    if (isLeftEdgeTap) {
                        if (controller != null) {
                            val mediaViewerDelegate = controller.delegate
                            val pageState = mediaViewerDelegate.pageState
                            // An edge tap with count above zero steps back one page, so count 3
                            // becomes 2. At zero, it resets the page state, stops any video and
                            // redraws the progress indicator.
                            if (pageState == null || pageState.count <= 0) {
                                if (mediaViewerDelegate.videoPlayerHolder != null && pageState != null) {
                                    pageState.resetState()
                                    if (MediaViewerDelegate.getState(mediaViewerDelegate).mediaType == MediaType3.VIDEO) {
                                        val videoPlayerContext = mediaViewerDelegate.videoPlayerHolder!!.playerContext
                                        if (videoPlayerContext != null) {
                                            videoPlayerContext.videoPlayer.stop(PlaybackReason.BY_USER_GESTURE, 0)
                                        }
                                    }
                                }
                                if (mediaViewerDelegate.pageState != null) {
                                    // The progress is set from the page count, the number of items
                                    // and the current index.
                                    val progressIndicator = ServiceLocator7.getServiceOrNull(mediaViewerDelegate.progressIndicatorKey) as ProgressIndicator
                                    progressIndicator.setProgress(mediaViewerDelegate.pageState!!.count, mediaViewerDelegate.pageState!!.items.size, MediaViewerDelegate.getState(mediaViewerDelegate).index)
                                    (ServiceLocator7.getServiceOrNull(mediaViewerDelegate.progressIndicatorKey) as ProgressIndicator).show()
                                }
                            } else {
                                pageState.count = pageState.count - 1
                                MediaViewerDelegate.updatePage(mediaViewerDelegate)
                            }
                        }
                    } else if (controller != null) {
                        // Taps outside the left quarter call navigate with false.
                        MediaViewerDelegate.navigate(controller.delegate, false)
                    }
                }
            }
            this.handler.removeCallbacks(this.hideControlsRunnable)
            val controller = this.controller
            if (controller != null) {
                val mediaViewerDelegate = controller.delegate
                // Controls that were hidden before the touch are shown now. Controls that were
                // visible and hidden on down stay hidden, and the flag is cleared for the next
                // gesture.
                if (!mediaViewerDelegate.wasControlsVisible) {
                    mediaViewerDelegate.hideableControls.visibility = 0
                    MediaViewerDelegate.showControls(mediaViewerDelegate)
                }
                mediaViewerDelegate.wasControlsVisible = false
            }
            val velocityTracker = this.velocityTracker
            if (velocityTracker != null) {
                addToVelocityTracker(motionEvent)
                // Units of 1000 give velocity in pixels per second for the pointer that was
                // released.
                velocityTracker.computeCurrentVelocity(1000)
                val yVelocity = velocityTracker.getYVelocity(motionEvent.getPointerId(motionEvent.actionIndex))
                velocityTracker.recycle()
                this.velocityTracker = null
                // A fling faster than 100 px/s sends the sign of its velocity through
                // RuntimeHelpers.toBoolean to choose the direction. A slower release after a drag
                // dismisses, and a slow release without a drag leaves the translation as it is.
                if (Math.abs(yVelocity) > 100.0f) {
                    animateTranslation(this, RuntimeHelpers.toBoolean(if (yVelocity > 0.0f) 1 else if (yVelocity == 0.0f) 0 else -1))
                } else if (this.hasDragged) {
                    animateTranslation(this, true)
                }
            }
            this.downX = -1.0f
            this.downY = -1.0f
            this.hasDragged = false
        } else if (actionMasked == 2) {
            addToVelocityTracker(motionEvent)
            // For example, a deltaY of 350 sets translationY to 350; moves of 200 or less leave
            // the view where it is.
            val deltaY = rawY - this.downY.toInt()
            if (deltaY > 200) {
                translationY = deltaY.toFloat()
                this.hasDragged = true
            }
        }
        TraceLogger2.endTrace(52133830, traceToken)
        return true
    }

    companion object {
        @JvmStatic
        fun animateTranslation(ephemeralMediaViewerGestureContainer: EphemeralMediaViewerGestureContainer, dismiss: Boolean) {
            // Does nothing if the view has no layout params. Otherwise it animates translationY
            // over 250 ms to the height of android.R.id.content when dismissing, or to 0 when not.
            // If the content view is missing, the height is 0, so both cases end at 0. For
            // example, from a translation of 350 with a content height of 2000, a dismiss runs
            // from 350 to 2000. ContainerAnimatorListener is added only when dismissing.
            val layoutParams = ephemeralMediaViewerGestureContainer.layoutParams ?: return
            val contentView = ephemeralMediaViewerGestureContainer.rootView.findViewById<View>(android.R.id.content)
            val height = contentView?.height ?: 0
            val animator = ViewHelpers3.createIntAnimator(ephemeralMediaViewerGestureContainer.translationY.toInt(), if (dismiss) height else 0)
            animator.setDuration(250L)
            animator.addUpdateListener(TranslationUpdateListener(height, 2, layoutParams, ephemeralMediaViewerGestureContainer))
            if (dismiss) {
                animator.addListener(ContainerAnimatorListener(ephemeralMediaViewerGestureContainer, 4))
            }
            AnimatorStarter.start(animator)
        }
    }
}

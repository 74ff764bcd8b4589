/*
 * A RecyclerView dial whose position is a float scroll offset in item units. Programmatic moves go
 * through moveTo, which either aims a DialSpring at the target or jumps there and calls
 * applyScrollOffset. applyScrollOffset derives the selected index, moves every ring, and picks a
 * full or partial relayout on ImmersiveDialLayoutManager. setDialState switches between IDLE,
 * DRAGGING and SETTLING, freezing rings while moving and publishing the settled index once idle.
 * Attach reaches RecyclerView's internal GapWorker for prefetching; detach drops that hook, the
 * idle handler and the rings.
 */
package com.facebook.messaging.quicksnap.creation.composer

import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.os.MessageQueue
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import X.ActionTile
import X.BaseListAdapter
import X.ComposerLambda
import app.messaging.CoroutineUtils
import X.DialListener
import X.DialSpring
import X.DialSpringController
import X.DialStop
import X.DialTouchHandler
import app.messaging.DimensionUtils
import X.ExperimentHelper
import X.GapWorkerHookRunnable
import X.IdleUpdateHandler
import X.IntBounds
import X.IntCompare
import X.IntOrder
import app.messaging.LayoutHelpers
import app.messaging.LazyMode
import app.messaging.LazyValue
import app.messaging.MathUtils
import X.PendingFlagHolder
import app.messaging.TraceLogger2
import app.messaging.UiHelpers
import java.lang.reflect.Method
import kotlin.math.abs
import kotlin.math.max

class MsgrQuicksnapImmersiveDialPicker : RecyclerView, PendingFlagHolder {

    /**
     * The snap state is told once, from A1D, when the first adapter arrives.
     */
    val snapState = ActionTile().apply {
        callback = ComposerLambda.callback(this@MsgrQuicksnapImmersiveDialPicker, 161)
    }

    // Lazily created spring controller and touch handler
    val stateHolder: LazyValue = ComposerLambda.lazyInstance(LazyMode.DRAGGING, this, 162)
    /**
     * Both holders are cast on use, to DialSpringController in moveTo and DialTouchHandler in the
     * touch methods.
     */
    val touchHandler: LazyValue = ComposerLambda.lazyInstance(LazyMode.DRAGGING, this, 163)

    var prevCenter = 0
    /**
     * Last index pushed to the rings; it changes only when the dial returns to IDLE, unlike
     * selectedIndex, which follows every offset change.
     */
    var notifiedIndex = 0
    /**
     * Starts IDLE, so the first setDialState(IDLE) is a no-op.
     */
    var dialState: Int? = LazyMode.IDLE

    var dialLayoutManager: ImmersiveDialLayoutManager? = null
    var dialListener: DialListener? = null
    var experimentConfig: ExperimentHelper? = null
    var valueAnimator: ValueAnimator? = null
    var pendingTimestamp: Long? = null

    var pendingOffset = 0f

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The picker starts hidden, with overscroll glow and nested scrolling turned off.
        visibility = INVISIBLE
        overScrollMode = OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
        A1H(null)
        A0X = true
    }

    override fun A1D(adapter: BaseListAdapter?) {
        // Notify the snap state the first time an adapter is set
        if (!snapState.hasAdapter && adapter != null) {
            // Set before notifying, so later adapter swaps, or a null adapter, never notify again.
            snapState.hasAdapter = true
            ActionTile.notifyChanged(snapState)
        }
        super.A1D(adapter)
    }

    var pendingFlag = false
    var gapWorker: Any? = null
    var postMethod: Method? = null
    var gapWorkerResolved = false

    companion object {
        /**
         * Finds RecyclerView's private mGapWorker and its postFromTraversal(RecyclerView, int,
         * int) by reflection, so requestThrottledFrame can trigger a prefetch. It returns early
         * once resolved or while A0Y is false.
         */
        @JvmStatic
        fun installGapWorkerHook(picker: MsgrQuicksnapImmersiveDialPicker) {
            if (picker.gapWorkerResolved || !picker.A0Y) return
            try {
                val field = RecyclerView::class.java.getDeclaredField("mGapWorker")
                field.isAccessible = true
                picker.gapWorker = field.get(picker)
                if (picker.gapWorker != null) {
                    picker.postMethod = picker.gapWorker!!.javaClass.getDeclaredMethod(
                        "postFromTraversal",
                        RecyclerView::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    picker.postMethod?.isAccessible = true
                }
                // If the worker is null, resolution still counts as done with postMethod left
                // null, so prefetch requests are skipped.
                picker.gapWorkerResolved = true
            } catch (e: Exception) {
                // Any reflection failure also marks resolution done, so it is not retried until
                // detach resets the flag.
                picker.gapWorkerResolved = true
            }
        }

        /**
         * Clamps the target, e.g. 7.0 with 5 items and clampToEnd set gives 4.0. Without
         * clampToEnd, only negatives are raised to 0.
         */
        @JvmStatic
        fun moveTo(picker: MsgrQuicksnapImmersiveDialPicker, mode: Int?, velocity: Double, target: Float, animate: Boolean) {
            var offset = target
            if (!picker.snapState.clampToEnd) {
                val minOffset = 0f
                offset = offset.coerceAtLeast(minOffset)
            } else {
                offset = MathUtils.clampFloat(offset, 0f, picker.getMaxIndex())
            }
            // Already at the target: a spring still in motion is left alone, otherwise the dial is
            // forced back to IDLE.
            if (picker.scrollOffset == offset) {
                val holder = picker.stateHolder.value as DialSpringController
                if (!(CoroutineUtils.requireValue(holder.spring) as DialSpring).isAtRest()) {
                    return
                }
                if (picker.dialState == LazyMode.IDLE) {
                    return
                }
                setDialState(picker, LazyMode.IDLE)
                return
            }

            if (animate) {
                setDialState(picker, LazyMode.DRAGGING)
            }

            val mover = picker.stateHolder.value as DialSpringController
            val prevOffset = picker.scrollOffset
            val spring = (CoroutineUtils.requireValue(mover.spring) as DialSpring)
            // A nonzero mode selects primaryConfig; zero selects secondaryConfig.
            spring.setConfig(
                if (mode!! != 0) mover.primaryConfig else mover.secondaryConfig
            )

            if (prevOffset != offset) {
                val springImpl = (CoroutineUtils.requireValue(mover.spring) as DialSpring)
                // The animated path starts the spring from the old offset with the velocity
                // negated and returns before applyScrollOffset, leaving the dial in DRAGGING.
                if (animate) {
                    springImpl.setCurrentValue(prevOffset)
                    (CoroutineUtils.requireValue(mover.spring) as DialSpring).setVelocity(-velocity)
                    (CoroutineUtils.requireValue(mover.spring) as DialSpring).setEndValue(offset)
                    return
                }
                // The non-animated path snaps the spring to the target at rest and mirrors the
                // value into offsetState, so the spring and the offset agree.
                springImpl.setCurrentValue(offset)
                springImpl.setAtRest()
                LayoutHelpers.setFloatValue(mover.offsetState, offset)
            }

            applyScrollOffset(picker, offset)
            setDialState(picker, LazyMode.IDLE)
        }

        @JvmStatic
        fun applyScrollOffset(picker: MsgrQuicksnapImmersiveDialPicker, value: Float) {
            picker.scrollOffset = value
            val adapter = picker.A0G

            // Update selected index
            val itemCount = adapter?.itemCount ?: 0
            if (itemCount > 0) {
                // Rounds and clamps the offset, e.g. 2.6 with 5 items gives index 3, and 9.2 gives
                // 4. Rings hear about it only when the index actually changes.
                val newIndex = MathUtils.clampInt(DimensionUtils.roundToInt(picker.scrollOffset), 0, itemCount - 1)
                if (newIndex != picker.selectedIndex) {
                    picker.selectedIndex = newIndex
                    picker.ringStates.forEach { it.adapter.onSelectedIndexChanged(picker.selectedIndex) }
                }
            }

            // Update all ring visual offsets
            picker.ringStates.forEach { pair ->
                val currentOffset = picker.scrollOffset
                // Frozen rings keep their last offset.
                if (!pair.state.frozen) {
                    pair.controller.centerRing?.setOffset(currentOffset)
                }
            }

            // Update layout manager: full relayout when the visible range leaves the laid-out one
            picker.dialLayoutManager?.let { lm ->
                val currentOffset = picker.scrollOffset
                lm.previousOffset = lm.offset
                lm.offset = currentOffset
                val stopCount = lm.stopCount
                // The window is offset ± max(stopCount, 3). For example, offset 5.4 with 2 stops
                // gives start 2 and end 8, with end capped at A0Z() - 1.
                val range = if (stopCount < 3) 3f else stopCount.toFloat()
                var start = (currentOffset - range).toInt()
                if (start < 0) {
                    start = 0
                }
                var end = (currentOffset + range).toInt()
                val lastItem = lm.A0Z() - 1
                if (end > lastItem) {
                    end = lastItem
                }
                val firstLaidOut = lm.firstLaidOutIndex
                val startCovered = IntCompare.isAtMost(firstLaidOut, start)
                val lastLaidOut = lm.lastLaidOutIndex
                val endCovered = IntBounds.isAtLeast(lastLaidOut, end)
                val jumpedBack = IntOrder.isLessThan(start, firstLaidOut - 2)
                val jumpedForward = end > lastLaidOut + 2
                // A0q runs when a full layout was flagged, when A0Y() is 0, or when the window is
                // not inside the laid-out range. For example, laid out 3..9 with start 2 forces
                // it. Otherwise only the existing children are repositioned.
                if (lm.needsFullLayout || lm.A0Y() == 0 || !startCovered || !endCovered || jumpedBack || jumpedForward) {
                    lm.A0q()
                } else {
                    ImmersiveDialLayoutManager.relayoutChildren(lm)
                }
            }
        }

        @JvmStatic
        fun setDialState(picker: MsgrQuicksnapImmersiveDialPicker, state: Int?) {
            if (state == picker.dialState) return

            picker.dialState = state

            if (state != LazyMode.IDLE) {
                // Leaving idle: drop any pending idle update
                picker.idleHandler?.let {
                    // The handler is removed from the queue but kept in idleHandler.
                    Looper.myQueue().removeIdleHandler(it)
                }
            } else {
                // Back to idle: push the settled index to the rings
                if (picker.notifiedIndex != picker.selectedIndex) {
                    picker.notifiedIndex = picker.selectedIndex
                    picker.ringStates.forEach { pair ->
                        val idx = picker.notifiedIndex
                        // anchorIndex is updated only for an index inside that ring's adapter;
                        // pendingRefresh is set on every ring either way.
                        if (idx != pair.adapter.anchorIndex && idx >= 0 && idx < pair.adapter.itemCount) {
                            pair.adapter.anchorIndex = idx
                        }
                        pair.adapter.pendingRefresh = true
                    }
                }
            }

            // Update ring freeze/unfreeze
            picker.ringStates.forEach { pair ->
                val frozen = state != LazyMode.IDLE
                val controller = pair.controller
                if (controller.frozen != frozen) {
                    controller.frozen = frozen
                    val group = controller.container
                    if (group != null) {
                        val layerType = if (frozen) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE
                        val childCount = group.childCount
                        for (i in 0 until childCount) {
                            group.getChildAt(i)?.setLayerType(layerType, null)
                        }
                    }
                }
                if (state == LazyMode.SETTLING) {
                    // Entering SETTLING asks each ring for a full refresh.
                    pair.adapter.pendingRefresh = true
                    pair.adapter.refreshAll = true
                }
            }
        }

        /** Triggers a GapWorker prefetch, at most once per throttle interval and only when the index changed. */
        @JvmStatic
        fun requestThrottledFrame(picker: MsgrQuicksnapImmersiveDialPicker, velocity: Double, scrollDelta: Int) {
            // The integer part of the offset decides whether the index moved, e.g. 3.1 and 3.9
            // both count as 3.
            val scrollIndex = picker.scrollOffset.toInt()
            if (scrollIndex == picker.lastIndex) return

            val now = System.nanoTime()
            // A lastUpdateNanos of 0 lets the first call through. Calls within the interval are
            // dropped without updating lastIndex.
            if (picker.lastUpdateNanos <= 0 ||
                now - picker.lastUpdateNanos >= picker.throttleIntervalNanos) {
                picker.lastUpdateNanos = now
                picker.lastIndex = scrollIndex

                // Scale velocity to prefetch count
                val count = ((abs(velocity) * 0.167f).toInt()).coerceIn(1, 4)
                picker.dialLayoutManager?.prefetchCount = count

                // Try synchronous prefetch
                val worker = picker.gapWorker
                val postM = picker.postMethod
                if (worker != null && postM != null) {
                    try {
                        // Passes the scroll delta as the first offset and 0 as the second.
                        postM.invoke(worker, picker, scrollDelta, 0)
                    } catch (e: Exception) {
                        // Prefetch is best effort
                    }
                }
            }
        }
    }

    var selectedIndex = 0
    var settleIndex = 0
    val ringStates: MutableList<X.RingBinding> = ArrayList()
    /**
     * -1 never matches a real index, so the first throttled request always proceeds.
     */
    var lastIndex = -1
    var scrollOffset = 0f
    var lastUpdateNanos = 0L
    val throttleIntervalNanos = 1_000_000_000L / 20 // 50ms throttle
    var idleHandler: MessageQueue.IdleHandler? = null

    /**
     * Negative positions, a missing adapter, or positions at or past the item count are ignored.
     * Valid ones go through moveTo in SETTLING mode with zero velocity.
     */
    fun setSelectedPosition(position: Int, smooth: Boolean) {
        if (position < 0) return
        val adapter = A0G ?: return
        if (position >= adapter.itemCount) return
        moveTo(this, LazyMode.SETTLING, 0.0, position.toFloat(), smooth)
    }

    /**
     * Rebuilds the stop list with a leading DialStop(0, maxIndex or 1, 1) and, when stops is
     * non-empty, a trailing stop at the last stop's pixel offset. Two stops give four entries.
     */
    fun setSnapPoints(stops: Array<DialStop>, position: Float, maxIndex: Float, isAnimated: Boolean) {
        dialLayoutManager?.let {
            it.dialPosition = position
            val stopCount = stops.size
            // stopCount excludes the added stops and sets the relayout window size in
            // applyScrollOffset.
            it.stopCount = stopCount
            it.stops.clear()

            val normalized = if (isAnimated) maxIndex else 1f
            it.stops.add(DialStop(0f, normalized, 1f))
            it.stops.addAll(stops)

            if (stopCount != 0) {
                val lastPixel = (stops.last() as DialStop).pixelOffset
                it.stops.add(DialStop(lastPixel, 0f, 0f))
            }
            // Forces a full relayout on the next applyScrollOffset.
            it.needsFullLayout = true
        }
    }

    /**
     * Index of the last item: 5 items give 4.0, and an empty or missing adapter gives 0.
     */
    fun getMaxIndex(): Float {
        val itemCount = A0G?.itemCount ?: 0
        return max(0, itemCount - 1).toFloat()
    }

    var idleUpdateScheduled = false

    /**
     * Each variant reads its own config key for the per-idle count and the throttle, with defaults
     * of 4 and 8 when no experiment config is set. An unknown variant throws.
     */
    fun postIdleUpdate() {
        if (idleUpdateScheduled || A0G == null) return

        val countConfig = experimentConfig
        val maxCount: Int = if (countConfig != null) {
            when (ExperimentHelper.getVariant(countConfig)) {
                0 -> CoroutineUtils.getInt(ExperimentHelper.getConfig(countConfig), 72624276318980094L)
                1 -> CoroutineUtils.getInt(ExperimentHelper.getConfig(countConfig), 72624276319045631L)
                2 -> CoroutineUtils.getInt(ExperimentHelper.getConfig(countConfig), 72624276318914557L)
                else -> throw CoroutineUtils.noWhenBranchMatched()
            }
        } else {
            4
        }

        val throttleConfig = experimentConfig
        val throttle: Long = if (throttleConfig != null) {
            when (ExperimentHelper.getVariant(throttleConfig)) {
                0 -> CoroutineUtils.getLong(ExperimentHelper.getConfig(throttleConfig), 72624276318783483L)
                1 -> CoroutineUtils.getLong(ExperimentHelper.getConfig(throttleConfig), 72624276318849020L)
                2 -> CoroutineUtils.getLong(ExperimentHelper.getConfig(throttleConfig), 72624276318717946L)
                else -> throw CoroutineUtils.noWhenBranchMatched()
            }
        } else {
            8L
        }

        // Any earlier handler is removed first, so at most one IdleUpdateHandler from this picker
        // stays queued.
        idleHandler?.let {
            Looper.myQueue().removeIdleHandler(it)
        }
        val handler = IdleUpdateHandler(this, maxCount, throttle)
        this.idleHandler = handler
        Looper.myQueue().addIdleHandler(handler)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        val adapter = A0G
        if (adapter == null || adapter.itemCount == 0) return false

        val touch = touchHandler.value as DialTouchHandler
        when (event.actionMasked) {
            // DOWN resets all drag tracking and records raw coordinates. Returning false leaves
            // the gesture with the children until a drag starts.
            MotionEvent.ACTION_DOWN -> {
                touch.dragging = false
                touch.exceededSlop = false
                touch.settling = false
                touch.velocityTracker = null
                touch.totalDelta = 0f
                touch.downX = event.rawX
                touch.downY = event.rawY
                touch.touchDown = true
                // Asks ancestors not to steal the gesture from its first event.
                touch.view.parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                DialTouchHandler.trackMove(event, touch)
                // Once past the slop, the parent is asked again not to intercept.
                if (touch.exceededSlop) {
                    UiHelpers.disallowParentIntercept(touch.view, true)
                }
                if (touch.dragging) {
                    // Once dragging begins, returning true takes the rest of the gesture from the
                    // children.
                    DialTouchHandler.startDrag(touch)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                DialTouchHandler.release(touch)
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The trace closes with one marker when touch handling runs and another when touch is
        // disabled or the list is empty.
        val token = TraceLogger2.beginEvent(248606385)
        var handled = false
        val adapter = A0G
        val markerId: Int
        if (touchEnabled && adapter != null && adapter.itemCount != 0) {
            handled = (touchHandler.value as DialTouchHandler).handleTouchEvent(event)
            markerId = 1748413176
        } else {
            markerId = -963872716
        }
        TraceLogger2.endEvent(markerId, token)
        return handled
    }

    var interactive = false
    var touchEnabled = true

    override fun setPendingFlag() { pendingFlag = true }
    /**
     * Read-once flag: returns whether setPendingFlag ran since the last call, then clears it.
     */
    override fun consumePendingFlag(): Boolean {
        val flag = pendingFlag
        pendingFlag = false
        return flag
    }

    override fun onAttachedToWindow() {
        val token = TraceLogger2.beginMarker(-1685210998)
        super.onAttachedToWindow()
        // If the hook stays unresolved, for example while A0Y is false, a GapWorkerHookRunnable is
        // posted on this view.
        if (!gapWorkerResolved) {
            installGapWorkerHook(this)
            if (!gapWorkerResolved) {
                post(GapWorkerHookRunnable(this))
            }
        }
        TraceLogger2.endMarker(-1656504360, token)
    }

    override fun onDetachedFromWindow() {
        val token = TraceLogger2.beginMarker(1589385809)
        super.onDetachedFromWindow()
        // Clearing the hook state makes the next attach look the GapWorker up again.
        gapWorker = null
        postMethod = null
        gapWorkerResolved = false
        idleHandler?.let {
            Looper.myQueue().removeIdleHandler(it)
        }
        idleHandler = null
        // Rings are dropped, so they must be added again after reattachment.
        ringStates.clear()
        idleUpdateScheduled = false
        TraceLogger2.endMarker(666256441, token)
    }
}

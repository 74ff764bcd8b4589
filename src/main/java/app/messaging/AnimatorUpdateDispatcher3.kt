/*
 * Routes every frame of a ValueAnimator to one of many per-target update routines, chosen by the
 * integer operationType given at construction. The dispatcher holds only the target and the
 * operation code, so the caller must pair each code with a target of the matching type, or the
 * cast in that branch throws ClassCastException on the first frame. Most branches read the
 * animator's current value or fraction, write it into fields of the target, and then invalidate
 * the target so it redraws. attachListener builds a dispatcher and registers it, and
 * applyFloatUpdate is the shared routine for the plain AnimatedAlpha cases.
 */
package app.messaging

import android.animation.ValueAnimator
import android.graphics.Path
import android.view.View
import android.view.animation.AnimationUtils

import com.facebook.messaging.quicksnap.creation.composer.ImmersiveDialLayoutManager
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapImmersiveDialPicker
import com.facebook.quicksilver.views.loading.progress.CircularProgressView
import com.facebook.smartcapture.components.ContourView
import com.facebook.smartcapture.components.DarkenedFrameView
import com.facebook.smartcapture.components.DottedAlignmentView

/**
 * Dispatches ValueAnimator.onAnimationUpdate callbacks to appropriate handlers
 * based on the operation type.
 */
class AnimatorUpdateDispatcher3(@JvmField val target: Any, @JvmField val operationType: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Runs once per animation frame. Nothing is cached between frames, so each branch derives its
     * output only from the animator and the target's current state. The exception is the threshold
     * flags in case 8, which persist on the target.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (operationType) {
            0 -> {
                // Smart cast. If cachedInstance is null the frame is skipped silently, and no
                // alpha is written.
                target as AnimatorViewHolder
                target.drawableHolder.cachedInstance?.alpha = getAnimatedInt(animator)
            }

            1 -> {
                target as AlphaHolder
                target.alphaResolver.cachedInstance?.alpha = getAnimatedInt(animator)
            }

            // Spinner keyframes. The animated Float is scaled by 4 and split into an integer
            // keyframe index and a fraction t within it. For a value of 0.6 this gives 2.4, so
            // index 2, next 3 and t 0.4. For 1.0 it gives 4.0, so index 4, next 0 through the
            // modulo and t 0.
            2 -> {
                // Interpolates between five keyframes of the spinner cycle
                val animFloat = (animator.animatedValue as Float) * 4.0f
                val startIndex = animFloat.toInt()
                val t = animFloat - startIndex
                // The modulo keeps both indices inside the five-entry keyframe tables even when
                // the animated value exceeds 1.
                val index = startIndex % 5
                val nextIndex = (startIndex + 1) % 5
                val segmentStartAngles = FdsProgressRingDrawable.starts
                val startInterpolation = FdsProgressRingDrawable.startInterp.getInterpolation(t)
                val segStart = segmentStartAngles[index] * (1.0f - startInterpolation) +
                        segmentStartAngles[nextIndex] * startInterpolation
                val endInterpolation = FdsProgressRingDrawable.endInterp.getInterpolation(t)
                val segEnd = FdsProgressRingDrawable.ends[index] * (1.0f - endInterpolation) +
                        FdsProgressRingDrawable.ends[nextIndex] * endInterpolation
                val rotationInterpolation = FdsProgressRingDrawable.endInterp.getInterpolation(t)
                val rotation = FdsProgressRingDrawable.rotations[index] * (1.0f - rotationInterpolation) +
                        FdsProgressRingDrawable.rotations[nextIndex] * rotationInterpolation
                val drawable = target as FdsProgressRingDrawable
                // The start angle combines the end-of-segment fraction as a full-turn rotation
                // with the segment start. Subtracting 90 moves the zero point from the canvas's 3
                // o'clock to 12 o'clock.
                drawable.startAngle = segEnd * 360.0f + segStart - 90.0f
                // The sweep is the gap between the rotation and end keyframe values, converted
                // from turns to degrees.
                drawable.sweepAngle = (rotation - segEnd) * 360.0f
                drawable.invalidateSelf()
            }

            3 -> {
                val fraction = getAnimatedFloat(animator)
                val mappedVal = FdsProgressRingDrawable.sweepInterp.getInterpolation(fraction)
                target as FdsProgressRingDrawable
                // When not reversed, the mapped value is scaled to at most three quarters of the
                // range, so 1.0 yields 0.75. When reversed, the raw value is applied unchanged.
                if (!target.reversed) {
                    target.applyProgress(mappedVal * 0.75f)
                } else {
                    target.applyProgress(fraction)
                }
                target.invalidateSelf()
            }

            4 -> {
                target as FdsProgressRingDrawable
                val progress = getAnimatedFloat(animator)
                // Progress is stored as a fraction and mirrored as degrees, so 0.5 becomes a 180
                // degree sweep.
                target.progress = progress
                target.sweepAngle = progress * 360.0f
                target.invalidateSelf()
            }

            5 -> applyFloatUpdate(animator, this)

            6 -> {
                target as AnimatedAlpha
                target.setValue(animator.getAnimatedValue("scale") as Float)
            }

            // Each item fades and moves only after the overall value passes its own startFraction.
            // Progress is the ratio of (alpha - startFraction) to (1 - startFraction), computed
            // through safeRatio. For example, alpha 0.75 with startFraction 0.5 gives 0.25 over
            // 0.5.
            7 -> getAnimatedFloat(animator).let { alpha ->
                val iterator = CollectionHelpers.iteratorOf(target)
                while (iterator.hasNext()) {
                    val item = iterator.next() as AnimatedDrawableItem
                    val startFraction = item.startFraction
                    val progress = safeRatio(alpha - startFraction, 1f - startFraction)
                    val newLeft = (item.startX + item.deltaX * progress).toInt()
                    // The top edge starts at 0 rather than at a stored Y origin, so vertical
                    // motion is only deltaY scaled by progress.
                    val newTop = (item.deltaY * progress).toInt()
                    val drawable = item.drawable
                    val size = item.size
                    drawable.setBounds(newLeft, newTop, size + newLeft, size + newTop)
                    // Alpha falls as progress rises. A progress of 0.5 gives (1 - 0.5) * 255,
                    // truncated to 127.
                    drawable.setAlpha(((1f - progress) * 255f).toInt())
                }
            }

            8 -> {
                target as MotionConfig
                val fraction = animator.animatedFraction
                // Each flag makes its callback fire at most once until something resets it. If a
                // single frame jumps past 0.32, both callbacks fire in that frame, first before
                // second.
                if (!target.firstThresholdReached && fraction >= 0.2f) {
                    target.firstThresholdReached = true
                    target.onFirstThreshold?.invoke()
                }
                if (!target.secondThresholdReached && fraction >= 0.32f) {
                    target.secondThresholdReached = true
                    target.onSecondThreshold?.invoke()
                }
            }

            9 -> applyFloatUpdate(animator, this)

            // Play time is converted from milliseconds to seconds, so that the exponential terms
            // use seconds.
            10 -> (animator.currentPlayTime / 1000.0).let { time ->
                target as SidewaysFoldListener
                val vector = target.vector
                val x = vector.x
                val y = vector.y
                val normScale = SpringVector.NORM_SCALE
                // Critically damped bounce shared by the x, z and w values
                val bounceAlpha = ((x + (y + x * normScale) * time) * Math.exp(-normScale * time)).toFloat()
                val valueSet = target.valueSet
                val springState = target.springState
                val targetTriple = target.targetTriple
                AudienceStoreAccessor.applyDampedValue(
                    valueSet.xAlpha, target.baseTriple.x, bounceAlpha,
                    DampedOscillator.dampedDecay(springState, time, target.startX, targetTriple.x, target.tripleB.x)
                )
                // The y value is written directly from its own decay, ending at endY with a zero
                // last argument, instead of being combined with the shared bounce like the other
                // three values.
                ValueSetters.setFloat(valueSet.yAlpha, DampedOscillator.dampedDecay(springState, time, target.startY, target.endY, 0.0f))
                // The z value's base adds yOffset to the y component of baseTriple. The x and w
                // values use the x and z components unchanged.
                AudienceStoreAccessor.applyDampedValue(
                    valueSet.zAlpha, target.baseTriple.y + target.yOffset, bounceAlpha,
                    DampedOscillator.dampedDecay(springState, time, target.startZ, targetTriple.y, target.tripleB.y)
                )
                AudienceStoreAccessor.applyDampedValue(
                    valueSet.wAlpha, target.baseTriple.z, bounceAlpha,
                    DampedOscillator.dampedDecay(springState, time, target.startW, targetTriple.z, target.tripleB.z)
                )
            }

            11 -> {
                target as DialAnimator
                // Progress runs backwards, from 1 at the start of the animation to 0 at the end.
                target.progress = 1f - animator.animatedFraction
                target.refresh()
            }

            // A null ring skips the frame. onComplete is invoked on any frame whose smoothed
            // progress is at least 1, not on a separate end event.
            12 -> getAnimatedFloat(animator).let { alpha ->
                (target as RingHolder).ring?.let { ring ->
                    ring.progress = MathUtils.smoothStep(alpha)
                    ring.invalidate()
                    if (ring.progress >= 1f) {
                        ring.onComplete?.invoke()
                    }
                }
            }

            13 -> (target as SpringState).let { state ->
                val elapsed = animator.animatedFraction * animator.duration
                val sinceStart = AnimationUtils.currentAnimationTimeMillis() - state.startTime
                val time = Math.max(elapsed, (if (sinceStart < 0L) 0L else sinceStart).toFloat())
                // Identity comparison means only the exact SPRING_MODE instance takes the spring
                // path. Every other mode uses the 200 ms interpolated path below.
                if (state.mode === LazyMode.SPRING_MODE) {
                    // Damped spring towards the rest values, cut off after 340 ms
                    val t = time / 1000.0f
                    // Once 340 ms have passed, the damping factor is forced to 0, so every value
                    // snaps to its rest term on that frame.
                    val expDamp = if (1000.0f * t < 340.0f) Math.exp((-SpringDamping.value * t).toDouble()).toFloat() else 0.0f
                    val damping = SpringDamping.value
                    val point = state.point
                    // Each value follows rest + (delta + (velocity + damping * delta) * t) *
                    // exp(-damping * t). At t = 0 this equals rest + delta, so x starts at targetX
                    // and settles on point.pointX. Likewise y starts at targetY, w starts at
                    // targetW and settles on startW, and the offset starts at offsetY and settles
                    // on 0.
                    val deltaX = state.targetX - point.pointX
                    val deltaOffset = state.offsetY - 0.0f
                    val deltaY = state.targetY - point.pointY
                    val deltaW = state.targetW - state.startW
                    SpringState.applyFrame(
                        state,
                        point.pointX + (deltaX + (state.velocityX + damping * deltaX) * t) * expDamp,
                        0.0f + (deltaOffset + (state.velocityOffsetY + damping * deltaOffset) * t) * expDamp,
                        point.pointY + (deltaY + (state.velocityY + damping * deltaY) * t) * expDamp,
                        state.startW + (deltaW + (state.velocityW + damping * deltaW) * t) * expDamp
                    )
                    // The notifier receives the ratio of (time + startAngle) to 270, computed
                    // through safeRatio, together with the numeric form of the mode.
                    state.notifier.notifyFrame(safeRatio(time + state.startAngle, 270.0f), SpringModes.toValue(state.mode))
                } else {
                    // Linear progress over 200 ms, clamped at 1. For example, 100 ms gives 0.5,
                    // and both the raw and the interpolated progress are passed on.
                    var progress = time / 200.0f
                    if (progress > 1.0f) {
                        progress = 1.0f
                    }
                    SpringState.applyProgress(state, progress, state.interpolator.getInterpolation(progress))
                }
            }

            14 -> (target as MsgrQuicksnapImmersiveDialPicker).let { mgr ->
                val playTime = animator.currentPlayTime
                // The play time is stored before the layout pass so that updateItemTransforms can
                // read it. Without a layout manager only the time is recorded.
                mgr.animationPlayTime = playTime
                mgr.layoutManager?.let { layout ->
                    ImmersiveDialLayoutManager.updateItemTransforms(layout)
                }
            }

            15 -> getAnimatedFloat(animator).let { animSize ->
                (target as SwipeSession).let { session ->
                    val currentFilter = session.fragment.getSelectedSwipeFilter()
                    // The next filter is the entry after the current one in SwipeDirection2.ORDER,
                    // looked up by ordinal + 1. The selected filter is read a second time here
                    // rather than reusing currentFilter.
                    val nextFilter = session.fragment.getSelectedSwipeFilter().let { current ->
                        AudienceStoreAccessor.getArrayItem(SwipeDirection2.ORDER, current.ordinal + 1) as SwipeDirection2
                    }
                    // Each frame sends a fresh snapshot that pairs the two filters with the
                    // animated size.
                    SwipeSession.dispatchSwipe(session, TouchSnapshot(currentFilter, nextFilter, LazyMode.DEFAULT_VALUE, animSize))
                }
            }

            // The current play time in milliseconds is passed to the shared tracker, keyed by the
            // target view.
            16 -> ViewPlayTimeTracker.shared.onPlayTimeChanged(target as View, animator.currentPlayTime)

            17 -> (target as View).alpha = getAnimatedFloat(animator)
            18 -> applyFloatUpdate(animator, this)
            19 -> applyFloatUpdate(animator, this)
            20 -> applyFloatUpdate(animator, this)
            21 -> applyFloatUpdate(animator, this)
            22 -> applyFloatUpdate(animator, this)
            23 -> applyFloatUpdate(animator, this)
            // Cases 24 and 25 write separate fields of the same drawable, so two animators can
            // drive its two values independently.
            24 -> (target as PairedDrawable).let { drawable ->
                drawable.primary = getAnimatedFloat(animator)
                drawable.invalidateSelf()
            }

            25 -> (target as PairedDrawable).let { drawable ->
                drawable.secondary = getAnimatedFloat(animator)
                drawable.invalidateSelf()
            }

            26 -> applyFloatUpdate(animator, this)

            27 -> applyFloatUpdate(animator, this)

            28 -> getAnimatedFloat(animator).let { alpha ->
                invokeFloat(target as Function1<Float, *>, alpha * 0.6f)
            }

            29 -> (target as View).let { view ->
                val fraction = animator.animatedFraction
                // The view fades in over the first 2 percent, stays opaque until the midpoint,
                // then fades out linearly. A fraction of 0.01 gives 0.5, and 0.75 gives 0.5.
                view.alpha = if (fraction < 0.02f) {
                    fraction / 0.02f
                } else if (fraction < 0.5f) {
                    1.0f
                } else {
                    1.0f - ((fraction - 0.5f) / 0.5f)
                }
            }

            30 -> (target as View).rotation = getAnimatedFloat(animator)
            31 -> (target as View).let { view ->
                val fraction = animator.animatedFraction
                // The scale overshoots to 1.2 by 10 percent, settles back to 1.0 by 20 percent,
                // then shrinks to 0.25 at the end. A fraction of 0.6 gives 1 - (0.4 / 0.8) * 0.75,
                // which is 0.625.
                val scale = if (fraction < 0.1f) {
                    (fraction / 0.1f) * 1.2f
                } else if (fraction < 0.2f) {
                    1.2f - ((fraction - 0.1f) / 0.1f) * 0.2f
                } else {
                    1.0f - ((fraction - 0.2f) / 0.8f) * 0.75f
                }
                view.scaleX = scale
                view.scaleY = scale
            }

            32 -> (target as View).x = getAnimatedFloat(animator)
            33 -> (target as View).y = getAnimatedFloat(animator)
            // Cases 34 to 36 each drive one field of the progress view, so several animators can
            // run on it together.
            34 -> (target as CircularProgressView).let { view ->
                val alpha = getAnimatedFloat(animator)
                view.progressValue = alpha
                view.invalidate()
            }

            35 -> (target as CircularProgressView).let { view ->
                view.rotationAngle = 270.0f + getAnimatedFloat(animator)
                // postInvalidate is used here and in case 36, where case 34 uses invalidate.
                view.postInvalidate()
            }

            36 -> (target as CircularProgressView).let { view ->
                val alpha = getAnimatedFloat(animator)
                // The sweep is the view's maxSweep scaled by the animated value, so 0.5 draws half
                // of the maximum arc.
                view.sweepAngle = view.maxSweep * alpha
                view.postInvalidate()
            }

            37 -> getAnimatedInt(animator).let { colorValue ->
                (target as ContourView).let { contourView ->
                    contourView.paintTop.setColorFilter(colorValue)
                    contourView.paintRight.setColorFilter(colorValue)
                    contourView.paintLeft.setColorFilter(colorValue)
                    contourView.paintBottom.setColorFilter(colorValue)
                    contourView.color = colorValue
                }
            }

            38 -> (target as DarkenedFrameView).let { view ->
                val bounds = view.rect
                // Reads four separately named animated properties, so the animator must be built
                // with property value holders named left, top, right and bottom.
                val left = CoroutineUtils.toFloatValue(animator.getAnimatedValue("left") as Float)
                val top = CoroutineUtils.toFloatValue(animator.getAnimatedValue("top") as Float)
                val right = CoroutineUtils.toFloatValue(animator.getAnimatedValue("right") as Float)
                val bottom = CoroutineUtils.toFloatValue(animator.getAnimatedValue("bottom") as Float)
                // The rectangle is updated in place. The path is then cleared and rebuilt as a
                // rounded rectangle, so old outlines do not accumulate.
                bounds.set(left, top, right, bottom)
                view.path.reset()
                view.path.addRoundRect(bounds, view.radius, view.radius, Path.Direction.CW)
                view.invalidate()
            }

            39 -> {
                val animatedValue = animator.getAnimatedValue("animation_property")
                    ?: throw NullPointerException(EncodedStrings.get(0))
                CollectionFactory.toInt(animatedValue).let { colorValue ->
                    (target as DottedAlignmentView).let { view ->
                        if (colorValue != view.color) {
                            view.color = colorValue
                            view.invalidate()
                        }
                    }
                }
            }

            40 -> (target as ProgressOverlayView).let { dialog ->
                dialog.progress = getAnimatedFloat(animator)
                dialog.invalidate()
            }

            41 -> (target as RecyclableStore).let { store ->
                store.currentAnimator!!
                val startPos = store.startOffset
                val popEntry = store.popoverContainer

                // The drag fraction is the distance of the popover from its start offset, divided
                // by the view height and clamped to 1. For example, 150 px on a 600 px view gives
                // 0.25.
                val totalDrag = Math.abs(startPos + popEntry.translationY) / ViewUtils2.getViewHeight(store)
                val progress = Math.min(totalDrag, 1.0f)
                store.listener!!.onProgress(progress)
            }

            42 -> (target as RecyclableStore).let { store ->
                val translation = RecyclableStore.getPopover(store).translationY
                // Unlike case 41, this ratio is not clamped, so a translation larger than the
                // height reports progress above 1.
                val progress = Math.abs(translation) / ViewUtils2.getViewHeight(store)
                store.listener!!.onProgress(progress)
            }

            43 -> (target as AnimatedAlpha).setValue(animator.animatedValue as Float)
            // Only vertical scrolling is driven. The horizontal position is reset to 0 on every
            // frame.
            44 -> (target as View).scrollTo(0, getAnimatedInt(animator))
            45 -> (target as InsetsPaddingState).overlay.alpha = CoroutineUtils.toFloatValue(animator.animatedValue)
            46 -> {
                // Interpolates between five keyframes of the spinner cycle
                val alpha = animator.animatedValue as Float
                // The value is clamped to [0, 1] before being scaled by 4. startIndex is therefore
                // 0 to 4, and indexing the keyframe tables directly stays in range. At 1.0 the
                // index is 4, the next index is 0 and t is 0.
                val clampedAlpha = Math.max(0.0f, Math.min(1.0f, alpha)) * 4.0f
                val startIndex = clampedAlpha.toInt()
                val t = clampedAlpha - startIndex
                val nextIndex = (startIndex + 1) % 5

                val segmentStartAngles = ArcSpinnerDrawable.starts
                val startInterpolation = ArcSpinnerDrawable.startInterp.getInterpolation(t)
                val segStart = segmentStartAngles[startIndex] * (1.0f - startInterpolation) +
                        segmentStartAngles[nextIndex] * startInterpolation
                val endInterpolation = ArcSpinnerDrawable.endInterp.getInterpolation(t)
                val segEnd = ArcSpinnerDrawable.ends[startIndex] * (1.0f - endInterpolation) +
                        ArcSpinnerDrawable.ends[nextIndex] * endInterpolation
                val rotationInterpolation = ArcSpinnerDrawable.endInterp.getInterpolation(t)
                val rotation = ArcSpinnerDrawable.rotations[startIndex] * (1.0f - rotationInterpolation) +
                        ArcSpinnerDrawable.rotations[nextIndex] * rotationInterpolation
                val latex = target as ArcSpinnerDrawable
                // Same angle mapping as case 2, using this drawable's own keyframe tables and
                // interpolators.
                latex.startAngle = segEnd * 360.0f + segStart - 90.0f
                latex.sweepAngle = (rotation - segEnd) * 360.0f
                latex.invalidateSelf()
            }
            // The clamped value is mapped onto a 4000 ms cycle, and the whole arc also rotates by
            // 360 times the value.
            47 -> Math.max(0.0f, Math.min(1.0f, animator.animatedValue as Float)).let { normalizedAlpha ->
                // Position within a 4000 ms spinner cycle
                val timeMs = 4000.0f * normalizedAlpha
                val sweepAngle = 360.0f * normalizedAlpha
                var sweep = 0.0f

                // The sweep edge rises over 0 to 1333 ms, holds at 1 until 2000 ms, rises again
                // from 0.001 to 1 over 2000 to 3333 ms, and stays at 1 after that.
                if (!(timeMs < 0.0f)) {
                    if (timeMs < 1333.0f) {
                        sweep = SweepDrawable.sweepInterpolator.getInterpolation((timeMs - 0.0f) / 1333.0f)
                    } else {
                        sweep = 1.0f
                        if (!(timeMs < 2000.0f) && timeMs < 3333.0f) {
                            sweep = 0.001f + (0.999f * SweepDrawable.sweepInterpolator.getInterpolation((timeMs - 2000.0f) / 1333.0f))
                        }
                    }
                }
                var start = 0.0f
                // The start edge is 0 before 517 ms and rises to 0.999 by 2000 ms. It is 0 again
                // until 2517 ms, rises toward 1 over the last 1483 ms, and is exactly 1 at 4000
                // ms. At 1000 ms, for example, the start is 0.999 times the interpolation at 483 /
                // 1483.
                if (!(timeMs < 517.0f)) {
                    if (timeMs < 2000.0f) {
                        start = 0.999f * SweepDrawable.sweepInterpolator.getInterpolation((timeMs - 517.0f) / 1483.0f)
                    } else if (!(timeMs < 2517.0f)) {
                        if (timeMs < 4000.0f) {
                            start = SweepDrawable.sweepInterpolator.getInterpolation((timeMs - 2517.0f) / 1483.0f)
                        } else {
                            start = 1.0f
                        }
                    }
                }
                (target as SweepDrawable).let { sweepDrawable ->
                    val someOffset = SweepDrawable.spinInterpolator
                    sweepDrawable.startAngle = (start * 360.0f) + sweepAngle - 90.0f
                    // The visible arc is the gap between the sweep edge and the start edge, in
                    // degrees.
                    sweepDrawable.sweepAngle = (sweep - start) * 360.0f
                    sweepDrawable.invalidateSelf()
                }
            }

            else -> (target as TransitionHolder).let { transitionHolder ->
                getAnimatedFloat(animator).let { animatedFraction ->
                    transitionHolder.controller.animator.fraction = animatedFraction
                    // Any code outside 0 to 47, including negative ones, lands in this branch.
                    // Each frame sets the controller's fraction and then registers a new
                    // TransitionCallback with the frame source's service.
                    ServiceLocator8.getService(transitionHolder.controller.frameSource)
                        .register(TransitionCallback(transitionHolder.controller))
                }
            }
        }
    }

    companion object {
        /**
         * Shared by cases 5, 9, 18 to 23, 26 and 27. It passes the raw animated Float to the
         * target's setValue, exactly as case 43 does inline.
         */
        @JvmStatic
        fun applyFloatUpdate(animator: ValueAnimator, listener: AnimatorUpdateDispatcher3) {
            (listener.target as AnimatedAlpha).setValue(animator.animatedValue as Float)
        }

        /**
         * Attaches a new listener for [operationType] on [target] to [animator].
         */
        @JvmStatic
        fun attachListener(animator: ValueAnimator, target: Any, operationType: Int) {
            // Each call adds a separate dispatcher, so attaching the same target and code twice
            // runs that update twice per frame.
            animator.addUpdateListener(AnimatorUpdateDispatcher3(target, operationType))
        }
    }
}

/*
 * Binds a Garvoria seek bar component: it builds a SeekBarViewHolder styled with colors and a step
 * size from the query, sets its range and progress from the step and target value, and attaches a
 * change listener. The step and target last applied are cached in the component's CountSpec state,
 * so a rebind with the same values does not move the thumb. clearBinding empties that cache so the
 * next bind reapplies both values, and unbindView detaches the listener from a recycled view.
 */
package app.messaging

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.SeekBar

import com.facebook.orca.sheul.R

class SeekBarBinder(
    var bindContext: GarvoriaContext,
    var props: GarvoriaScreenQuery
) : BaseBinder(bindContext, props) {
    override fun createView(context: Context): View {
        val style = createSeekBarStyle(context, bindContext, props)
        return SeekBarViewHolder(context, style)
    }

    override fun bindView(
        view: View,
        context: GarvoriaContext,
        query: GarvoriaScreenQuery,
        payload: Any?
    ): Any? {
        val seekBar = view as SeekBarView
        val state =
            getState(query, context) as CountSpec?
        val step = query.getFloatParam(46, 0.0f)
        val targetValue = query.getFloatParam(44, 0.0f)
        // Progress is rewritten only when there is no state, nothing is cached yet, or the step or
        // target changed since the last bind.
        if (state == null || state.cachedStep == null || state.cachedValue == null || state.cachedStep != step || state.cachedValue != targetValue
        ) {
            state?.cachedStep = step
            state?.cachedValue = targetValue
            // The bar counts whole steps: step 0.25 gives max 4 and a target of 0.5 gives progress
            // 2; with no positive step the bar runs 0 to 100, so a target of 0.3 gives progress
            // 30.
            seekBar.max = if (step > 0.0f) (1.0f / step).toInt() else 100
            SeekBarView.setProgressWithDuration(
                seekBar,
                (targetValue * if (step > 0.0f) 1.0f / step else 100.0f).toInt(),
                0L
            )
        }
        // Dragging is enabled only when checkPermission returns 0 for the looked-up permission and
        // the step is positive.
        val canDrag = checkPermission(
            seekBar.context,
            lookupString(21)
        ) == 0 && step > 0.0f
        seekBar.setOnSeekBarChangeListener(SeekBarListener2(this, context, query, canDrag))
        return null
    }

    override fun unbindView(
        view: View,
        context: GarvoriaContext,
        query: GarvoriaScreenQuery
    ) {
        val seekBar = view as SeekBar
        seekBar.setOnSeekBarChangeListener(null)
        // Removing the listener and resetting the tag to false keeps a recycled view from carrying
        // old callbacks.
        seekBar.setTag(R.id.id_0x7f0b0007, java.lang.Boolean.FALSE)
    }

    override fun clearBinding(
        view: View,
        context: GarvoriaContext,
        query: GarvoriaScreenQuery,
        payload: Any?
    ) {
        val state =
            getState(query, context) as CountSpec?
        if (state != null) {
            state.cachedStep = null
            state.cachedValue = null
        }
    }

    override fun createViewHolder(context: Context): Any {
        val style = createSeekBarStyle(context, bindContext, props)
        return SeekBarViewHolder(context, style)
    }

    companion object {
        /**
         * API 29 and above play the predefined tick vibration; older versions fall back to the
         * view's clock-tick haptic feedback.
         */
        fun performHapticTick(seekBar: SeekBar) {
            if (Build.VERSION.SDK_INT >= 29) {
                val vibrator = seekBar.context
                    .getSystemService(Vibrator::class.java) as Vibrator
                vibrator.vibrate(
                    VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK)
                )
            } else {
                seekBar.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }

        fun createSeekBarStyle(
            context: Context,
            bindContext: GarvoriaContext,
            props: GarvoriaScreenQuery
        ): SeekBarStyle {
            // Each color starts from a resource default and is replaced only when its query is
            // present; the thumb color comes from the root query rather than a child query.
            val trackQuery = props.getChildQuery(41)
            val orientationQuery = props.rootQuery
            val fillQuery = props.getChildQuery(43)
            var trackColor = context.getColor(2132344920)
            if (trackQuery != null) {
                trackColor = resolve(trackQuery, bindContext, trackColor)
            }
            var thumbColor = context.getColor(2132344920)
            if (orientationQuery != null) {
                thumbColor = resolve(orientationQuery, bindContext, thumbColor)
            }
            var fillColor = context.getColor(2132344838)
            if (fillQuery != null) {
                fillColor = resolve(fillQuery, bindContext, fillColor)
            }
            // The same step parameter bindView reads is stored in the style.
            val step = props.getFloatParam(46, 0.0f)
            val sizeDp = SeekBarStyle()
            sizeDp.trackColor = trackColor
            sizeDp.thumbColor = thumbColor
            sizeDp.fillColor = fillColor
            sizeDp.step = step
            return sizeDp
        }
    }
}

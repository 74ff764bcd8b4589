/*
 * Bundles many unrelated three-argument callbacks into one class, where the constructor's kind
 * picks the branch that invoke runs. The companion's launch wraps a kind in a new instance and
 * hands it, with an animated alpha and a runner, to Dispatcher4. Most branches cast the first two
 * arguments to a LazyHolder2 and a view or drawable owner, apply the third argument as a value,
 * and return what the holder yields for a created function. Other branches record per-thread
 * request state in ThreadSessionCache, compute text offsets, or copy a whole text style onto a
 * TextView.
 */
package app.messaging

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.facebook.auth.usersession.FbUserSession
import com.facebook.orca.sheul.R
import dalvik.annotation.optimization.NeverInline
import redex.`$StoreFenceHelper`

/**
 * kind is fixed at construction and matched on every invoke; LambdaBase receives 3 as the arity
 * matching Function3.
 */
class `ProgressBinding` @NeverInline constructor(val kind: Int) : LambdaBase(3), Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmStatic
        fun launch(alpha: AnimatedAlpha, runner: ActionRunner6, i: Int) {
            // Each launch builds a fresh instance, so the kind i is bound before Dispatcher4 can
            // call invoke.
            Dispatcher4.dispatch(alpha, runner, ProgressBinding(i))
        }
    }

    /**
     * Arguments are cast per branch, so wrong types for a kind throw ClassCastException; kinds 1,
     * 2, 4, 5 and 21 return Unit with no effect, and a kind outside 0 to 22 returns null.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val view = first as View
                val startValue = CollectionFactory.toInt(second)
                val endValue = CollectionFactory.toInt(third)
                Preconditions2.checkViewArg(view, 0)
                // The direction follows the sign of the change: start 10 and end 4 checks
                // direction 1, start 4 and end 10 checks -1, and equal values also pick -1.
                val vertical = startValue > endValue
                // requestDisallowIntercept is called with false only once the view can no longer
                // scroll that way.
                if (!view.canScrollVertically(if (vertical) 1 else -1)) {
                    UiHelpers.requestDisallowIntercept(view, false)
                }
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                val session = first as FbUserSession
                val request = second as Request?
                val s = third as String?
                val threadId = ProviderFactory.currentThreadId()
                // The counter rises on every call, even for a null request, so each returned
                // holder gets a distinct id.
                val id = ThreadSessionCache.idCounter.incrementAndGet()
                if (request == null) {
                    // A null request clears the shared state instead of leaving the previous
                    // request in place.
                    ThreadSessionCache.currentState.set(null)
                } else {
                    val reference = ThreadSessionCache.currentState
                    val state = ThreadKeyPairHolderB()
                    state.request = request
                    state.second = null
                    state.first = null
                    state.time = id
                    // The volatile write comes after the fields are filled and before set, keeping
                    // those writes ordered ahead of publishing the state.
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    reference.set(state)
                }
                RequestLogger.log(request, session, threadId, s)
                val result = LongStringHolder3()
                result.name = threadId
                result.id = id
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                return result
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                val holder = first as LazyHolder2
                val layout = second as ProgressLayout
                val f = CoroutineUtils.toFloat(third)
                layout.setProgressValue(f)
                val function = Functions.create(69)
                return holder.getOrCreate(function)
            }
            7 -> {
                val holder = first as LazyHolder2
                val layout = second as ProgressLayout
                val value = AudienceStoreAccessor.matches(third, holder, layout)
                // Only a change writes selected and the id, so repeating a value leaves the id
                // alone; false sets the id to -1.
                if (layout.selected != value) {
                    layout.selected = value
                    layout.setId(if (value) R.id.id_0x7f0b0f96 else -1)
                }
                val function = Functions.create(71)
                return holder.getOrCreate(function)
            }
            8 -> {
                val holder = first as LazyHolder2
                val view = second as View
                view.setLayerType(if (AudienceStoreAccessor.matches(third, holder, view)) 2 else 0, null)
                val function = CallbackFactory4.create(view, 92)
                return holder.getOrCreate(function)
            }
            9 -> {
                // Kinds 9, 10 and 11 behave alike, releasing only the second argument.
                DrawableFactory.release(second)
                return Unit
            }
            10 -> {
                DrawableFactory.release(second)
                return Unit
            }
            11 -> {
                DrawableFactory.release(second)
                return Unit
            }
            12 -> {
                val colorView = second as ColorView
                val layerGroup = third as LayerGroup
                RuntimeHelpers.checkArgs(first, colorView, layerGroup)
                // Comparing first avoids invalidating the view when the same layer group arrives
                // again.
                if (colorView.layerGroup != layerGroup) {
                    colorView.layerGroup = layerGroup
                    colorView.invalidate()
                }
                return ViewUtils2.newLazyWrapper(ViewerActionLambda.newInstance(colorView, 124))
            }
            13 -> {
                val paint = first as Paint
                val f = CoroutineUtils.toFloat(second)
                (third as Number).toFloat()
                val fontMetrics = paint.fontMetrics
                // With f 10, ascent -12 and descent 4 the result is 10 + (-8)/2 + 1 = 7; the third
                // argument does not affect it.
                return f + (fontMetrics.ascent + fontMetrics.descent) / 2.0f + 1.0f
            }
            14 -> {
                // For 2.5 and 3.5 this returns 7.0.
                return CoroutineUtils.toFloat(second) + CoroutineUtils.toFloat(third) + 1.0f
            }
            15 -> {
                val view = second as TextView
                val params = third as TextParams
                // alignment is compared against enum ordinals in both gravity choices below.
                val alignment = ArgChecker.fetchValue(view, params)
                val layoutInfo = params.layoutInfo
                Preconditions2.checkViewArg(layoutInfo, 0)
                val style = layoutInfo.style
                view.setText(layoutInfo.text, TextView.BufferType.SPANNABLE)
                val colorStateList = style.colorStateList
                // A colour state list wins; a plain colour of 0 counts as unset and leaves the
                // view's colour unchanged.
                if (colorStateList != null) {
                    view.setTextColor(colorStateList)
                } else {
                    val textColor = style.textColor
                    if (textColor != 0) {
                        view.setTextColor(textColor)
                    }
                }
                view.setTypeface(style.typeface ?: Typeface.DEFAULT, style.typefaceStyle)
                val textSize = style.textSize
                // -1 means no size; otherwise the integer size is passed with the unit argument 0.
                if (textSize != -1) {
                    view.setTextSize(0, textSize.toFloat())
                }
                // Float.MAX_VALUE marks an unset line height; spacing is then applied only when it
                // differs from extra 0 and multiplier 1.
                if (style.lineHeight == Float.MAX_VALUE) {
                    val m = style.lineSpacingMultiplier
                    if (m != 1.0f || style.lineSpacingExtra != 0.0f) {
                        view.setLineSpacing(style.lineSpacingExtra, m)
                    }
                } else {
                    // An explicit height first resets spacing, then is truncated to an int, so
                    // 20.7 becomes 20.
                    view.setLineSpacing(0.0f, 1.0f)
                    view.setLineHeight(style.lineHeight.toInt())
                }
                val letterSpacing = style.letterSpacing
                if (letterSpacing != 0.0f) {
                    view.setLetterSpacing(letterSpacing)
                }
                val maxLines = style.maxLines
                // Int.MAX_VALUE here and Int.MIN_VALUE below act as unset markers, keeping the
                // view's current line limits.
                if (maxLines != Int.MAX_VALUE) {
                    view.setMaxLines(maxLines)
                }
                val minLines = style.minLines
                if (minLines != Int.MIN_VALUE) {
                    view.setMinLines(minLines)
                }
                view.setEllipsize(style.ellipsize)
                // Branches are tested in order, so if alignment is 1 or 4, that ordinal yields 1
                // rather than 8388613.
                val g = when (style.horizontalAlignment.ordinal) {
                    alignment -> 1
                    1 -> 8388613
                    4 -> 8388613
                    else -> 8388611
                }
                view.setGravity(g)
                // Reading gravity back lets the vertical value be ORed onto the horizontal one
                // instead of replacing it.
                val gravity = view.gravity
                // 1 is tested before alignment, so an alignment of 1 never reaches its own branch.
                val v = when (style.verticalAlignment.ordinal) {
                    1 -> 16
                    alignment -> 80
                    else -> 48
                }
                view.setGravity(gravity or v)
                val breakStrategy = style.breakStrategy
                if (breakStrategy != -1) {
                    view.setBreakStrategy(breakStrategy)
                }
                view.setHyphenationFrequency(style.hyphenationFrequency)
                val shadowRadius = style.shadowRadius
                // Only a positive radius sets a shadow; zero leaves any earlier shadow in place.
                if (shadowRadius > 0.0f) {
                    view.setShadowLayer(shadowRadius, style.shadowDx, style.shadowDy, style.shadowColor)
                }
                val highlightColor = style.highlightColor
                if (highlightColor != 0) {
                    view.setHighlightColor(highlightColor)
                }
                view.setIncludeFontPadding(style.includeFontPadding)
                val contentDescription = style.contentDescription
                if (contentDescription != null) {
                    view.setContentDescription(contentDescription)
                }
                view.setTranslationX(layoutInfo.translationX)
                view.setTranslationY(layoutInfo.translationY)
                return ViewUtils2.newLazyWrapper(TaskLambda2(view, 90))
            }
            16 -> {
                val holder = first as LazyHolder2
                val view = second as View
                val f = CoroutineUtils.toFloat(third)
                view.setAlpha(f)
                val function = ViewerActionLambda.newInstance(view, 156)
                return holder.getOrCreate(function)
            }
            17 -> {
                val holder = first as LazyHolder2
                val view = second as View
                val f = CoroutineUtils.toFloat(third)
                // The background must already be a SpinnerDrawable or the cast throws; only a
                // changed progress triggers invalidateSelf.
                val drawable = view.background as SpinnerDrawable
                if (drawable.progress != f) {
                    drawable.progress = f
                    drawable.invalidateSelf()
                }
                val function = ConstFunctions.create(7)
                return holder.getOrCreate(function)
            }
            18 -> {
                val holder = first as LazyHolder2
                val view = second as View
                val value = AudienceStoreAccessor.matches(third, holder, view)
                val drawable = view.background as SpinnerDrawable
                // setSpinning runs only when the flag differs from the drawable's current state.
                if (drawable.spinning != value) {
                    drawable.setSpinning(value)
                }
                val function = ViewerActionLambda.newInstance(drawable, 166)
                return holder.getOrCreate(function)
            }
            19 -> {
                val holder = first as LazyHolder2
                val progress = second as AnimatedProgress
                // Visibility is set on every call, with no comparison against the current state.
                progress.setVisibleState(AudienceStoreAccessor.matches(third, holder, progress))
                val function = ViewerActionLambda.newInstance(progress, 169)
                return holder.getOrCreate(function)
            }
            20 -> {
                val holder = first as LazyHolder2
                val progress = second as AnimatedProgress
                val l = CollectionFactory.toLong(third)
                progress.setTargetTime(l)
                val function = DispatchCallable.create(progress, 1)
                return holder.getOrCreate(function)
            }
            21 -> {
                return Unit
            }
            22 -> {
                // Only the second and third arguments are validated; the first is ignored.
                UiHelpers.validateIntPair(second, third)
                return Unit
            }
            else -> return null
        }
    }
}

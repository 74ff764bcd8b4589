/*
 * Runs one of eighteen behaviours chosen by typeId, using the captured value and the two call
 * arguments. Most branches cast the second argument to a view or target, copy fields from the
 * captured component onto it, and return a ViewUtils2.newLazyWrapper around a follow-up object
 * built from that target. Branch 3 builds a missed-call row layout instead, and branch 8 formats a
 * count string. The default branch opens an anchored context menu in a popup window and returns
 * Unit. dispatch is the entry point that builds an instance from a value and tag and passes it to
 * a ComposerEvent.
 */
package app.messaging

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.drawable.TransitionDrawable
import android.text.InputFilter
import android.text.SpannedString
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import com.facebook.litho.LithoView
import com.facebook.orca.sheul.R
import com.meta.foa.widgets.AnimatableView
import java.util.Arrays
import java.util.Collections
import redex.`$StoreFenceHelper`

/**
 * captured holds the state that each branch casts to its own type, and typeId selects the branch
 * in invoke. Every typeId outside 0 to 16, including negatives, runs the popup-menu branch.
 */
class BindingLambda(
    @JvmField val captured: Any?,
    @JvmField val typeId: Int,
) : LambdaBase(2), BinaryFunction {

    companion object {
        @JvmStatic
        fun unwrapCaptured(unused: Any?, unused2: Any?, owner: BindingLambda): Any? {
            return owner.captured
        }

        @JvmStatic
        fun dispatch(event: ComposerEvent, value: Any?, elements: Array<Any?>, tag: Int) {
            // The tag becomes the new instance's typeId, so it decides which branch of invoke runs
            // when the event calls it.
            event.dispatch(BindingLambda(value, tag), elements)
        }
    }

    /**
     * The meaning of p and p2 depends on the branch. An argument of the wrong type fails at that
     * branch's cast with a ClassCastException.
     */
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (typeId) {
            0 -> {
                val editText = p2 as EditText
                val textView: TextView = editText
                // offset is 1 when checkNotNullThenFalse returns true, otherwise 0. It serves as
                // the start index and both dest indices of the re-filter below, so 1 skips the
                // first character of the current text.
                val offset = if (BooleanUtils2.checkNotNullThenFalse(p, textView)) 1 else 0
                // filterRef.element stays null unless a length filter is added. The same holder
                // goes into the returned task, which therefore sees whether a filter was
                // installed.
                val filterRef = DrawableFactory.newRef()
                val maxLength = (captured as TextFieldDimensions).maxLength
                if (maxLength != null) {
                    val limit = maxLength.toInt()
                    // A negative limit installs nothing. A limit of 0 installs a LengthFilter that
                    // accepts no characters.
                    if (limit > -1) {
                        filterRef.element = InputFilter.LengthFilter(limit)
                        val filters = textView.filters
                        val added = filterRef.element
                        val length = filters.size
                        // Grows the existing filter array by one slot so the new filter is
                        // appended and earlier filters stay. For example, two existing filters
                        // give a length-3 array with the new filter at index 2.
                        val extended = Arrays.copyOf(filters, length + 1)
                        extended[length] = added as InputFilter?
                        textView.filters = extended
                    }
                }
                val filter = filterRef.element as InputFilter?
                if (filter != null) {
                    // Re-apply the length filter to the text already present
                    val filtered = filter.filter(editText.text, offset, editText.text.length, SpannedString(""), offset, offset)
                    // InputFilter.filter returns null when the text is accepted unchanged, so the
                    // text is replaced only when it is shortened. For example, with limit 5,
                    // offset 0 and 8 existing characters, keep is 5 - 0 and the first 5 characters
                    // are kept.
                    if (filtered != null && filtered != editText.text) {
                        textView.text = filtered
                    }
                }
                return ViewUtils2.newLazyWrapper(QuicksnapTask.of(filterRef, textView, 145))
            }
            1 -> {
                val textView = p2 as TextView
                val filterRef = DrawableFactory.newRef()
                // Uses the same append-one-filter pattern as branch 0, but with a ValidationFilter
                // and no re-filtering pass, so text already in the view is not checked.
                val validator = (captured as TextFieldDimensions).validator
                if (validator != null) {
                    filterRef.element = ValidationFilter(validator)
                    val filters = textView.filters
                    val added = filterRef.element
                    val length = filters.size
                    val extended = Arrays.copyOf(filters, length + 1)
                    extended[length] = added as InputFilter?
                    textView.filters = extended
                }
                return ViewUtils2.newLazyWrapper(QuicksnapTask.of(filterRef, textView, 146))
            }
            2 -> {
                val view = p2 as View
                // The view's background must already be a MediaProgressIndicatorDrawable. The
                // captured value is wired in as its indeterminate check, and the drawable goes
                // into the returned wrapper.
                val indicator = view.background as MediaProgressIndicatorDrawable
                indicator.indeterminateCheck = ViewerActionLambda.newInstance(captured, 164)
                return ViewUtils2.newLazyWrapper(ViewerActionLambda.newInstance(indicator, 165))
            }
            3 -> {
                val uiContext = p as UiContext
                val style = DrawableFactory.textStyle(uiContext, 0)
                val textModifier = ButtonHelper.applyBackground(style, StringTable3.lookupString(78))
                val row = captured as MissedCallRow
                val text = row.text
                val maxWidth = IntConstants.textMaxWidth
                val minWidth = IntConstants.textMinWidth
                val textAlignment = TextAlignment.TEXT_START
                val textSpec = TextSpec(textModifier, textAlignment, text, minWidth, maxWidth, 1, false)
                // The text is measured unconstrained so its height can size the icon row. A null
                // measurement counts as height 0.
                val measured = MeasureHelper2.measureWithConstraints(textSpec, uiContext, MeasureSpecs.unspecified)
                val textHeight = measured?.height ?: 0
                val callType: Int = row.callType
                // callType 1 maps to CAMCORDER_MISSED and 0 to PHONE_MISSED. Any other value
                // throws from CoroutineErrors.unexpectedState.
                val cellState = if (callType != 1) {
                    if (callType != 0) {
                        throw CoroutineErrors.unexpectedState()
                    }
                    CellState.PHONE_MISSED
                } else {
                    CellState.CAMCORDER_MISSED
                }
                val iconSmall = IntConstants.iconSmall
                val iconLarge = IntConstants.iconLarge
                val item = MenuItem2(null, cellState, iconSmall, iconLarge)
                // The icon row's modifier carries the measured text height, so the icon lines up
                // with the text next to it.
                val iconModifier = UiFactory.applyLongBits(
                    BoundsReader.create(style, null, null, ThreadViewHelper.zeroFloat(), null),
                    BooleanUtils2.toLongFlag(textHeight),
                )
                val icons = ContextUtil.newArrayList(item)
                val iconRow = RowLayout(iconModifier, null, null, null, null, null, null, null, null, icons, false)
                val alignItems = Alignment3.BASELINE
                // The icon row comes first and the text second, with children aligned on the
                // baseline inside the outer row that shares the same style.
                val children: ArrayList<Any?> = ContextUtil.newArrayList(iconRow)
                children.add(textSpec)
                return RowLayout(style, null, null, null, null, alignItems, null, null, null, children, false)
            }
            4 -> {
                val layout = p2 as FlexibleAttachmentLayout
                // Branches 4 and 5 bind the same DualListComponent to a FlexibleAttachmentLayout:
                // branch 4 binds the items and branch 5 binds the two actions.
                layout.setItems((unwrapCaptured(p, layout, this) as DualListComponent).items)
                return ViewUtils2.newLazyWrapper(ViewerActionLambda.newInstance(layout, 168))
            }
            5 -> {
                val layout = p2 as FlexibleAttachmentLayout
                val component = unwrapCaptured(p, layout, this) as DualListComponent
                val onPrimary = component.onPrimary
                val onSecondary = component.onSecondary
                layout.primaryAction = onPrimary
                layout.secondaryAction = onSecondary
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(layout, 0))
            }
            6 -> {
                val binding = captured as ListBinding
                val items = binding.items
                if (items != null) {
                    val owner = binding.owner
                    // Nothing is removed when the items are null, the owner is null, or the list
                    // is empty. Otherwise every matching element leaves the owner's registry while
                    // its lock is held.
                    if (owner != null && !items.isEmpty()) {
                        val registry = owner.holder
                        synchronized(registry) {
                            registry.items.removeAll(items)
                        }
                    }
                }
                return ViewUtils2.newLazyWrapper(ConstFunctions.create(12))
            }
            7 -> {
                val seekBar = p2 as SeekBar
                val callback = unwrapCaptured(p, seekBar, this)
                // The captured value is the seek-bar callback. It is wrapped in a
                // MultiSeekBarListener that replaces any listener set earlier.
                seekBar.setOnSeekBarChangeListener(MultiSeekBarListener(callback, 5))
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(seekBar, 16))
            }
            8 -> {
                // A non-null p2 is used both as the plural selector and as the second format
                // argument after count. A null p2 falls back to formatCachedRange with count
                // alone.
                val count = NumberUtils.intValue(p)
                val quantity = p2 as Int?
                val uiContext = captured as UiContext
                if (quantity != null) {
                    val quantityValue: Int = quantity
                    return StringResources2.quantityString(uiContext, arrayOf<Any?>(count, quantity), R.plurals.plurals_0x7f120020, quantityValue)
                }
                return UiFactory.formatCachedRange(uiContext, count, 2132019156)
            }
            9 -> {
                val animatable = p2 as AnimatableView
                // layer is 1 or 0 from checkNotNullThenTrue and picks which layer of a
                // TransitionDrawable is read. Any other drawable type skips that step.
                val layer = if (BooleanUtils2.checkNotNullThenTrue(p, animatable)) 1 else 0
                val drawable = animatable.drawable
                if (drawable is TransitionDrawable) {
                    val frame = drawable.getDrawable(layer)
                    BitmapUtils.createBitmap(null, frame, frame.intrinsicWidth, frame.intrinsicHeight).isRecycled
                }
                // The captured AnimationSpec's source is set before start, so the animation plays
                // the new source.
                animatable.setSource((captured as AnimationSpec).source)
                animatable.start()
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(animatable, 42))
            }
            10 -> {
                val target = p2 as ProgressTarget
                val component = unwrapCaptured(p, target, this) as GradientComponent
                // Branches 10 to 12 bind a GradientComponent to a ProgressTarget, covering
                // colours, click handler and clickability. Branches 13 to 15 do the same for a
                // GradientComponent2 on an IndicatorTarget.
                target.startColor = component.startColor
                target.endColor = component.endColor
                return ViewUtils2.newLazyWrapper(DrawableBuilderFunction0(target, component, 8))
            }
            11 -> {
                val target = p2 as ProgressTarget
                target.onClick = (unwrapCaptured(p, target, this) as GradientComponent).onClick
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(target, 58))
            }
            12 -> {
                val target = p2 as ProgressTarget
                target.clickable = (unwrapCaptured(p, target, this) as GradientComponent).clickable
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(target, 59))
            }
            13 -> {
                val target = p2 as IndicatorTarget
                val component = unwrapCaptured(p, target, this) as GradientComponent2
                target.startColor = component.startColor
                target.endColor = component.endColor
                return ViewUtils2.newLazyWrapper(DrawableBuilderFunction0(target, component, 9))
            }
            14 -> {
                val target = p2 as IndicatorTarget
                target.onClick = (unwrapCaptured(p, target, this) as GradientComponent2).onClick
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(target, 60))
            }
            15 -> {
                val target = p2 as IndicatorTarget
                target.clickable = (unwrapCaptured(p, target, this) as GradientComponent2).clickable
                return ViewUtils2.newLazyWrapper(UnpolicyingRateLimitExecutor.create(target, 61))
            }
            16 -> {
                val target = p2 as CounterTarget
                val animation = unwrapCaptured(p, target, this) as GradientAnimation
                val maskType = animation.maskType
                // update always applies the gradient type, mask, duration and repeat. The reverse
                // job below starts only when reverse is set.
                target.update(animation.gradientType, maskType, animation.durationMs, animation.repeat)
                if (animation.reverse) {
                    val gradientType = animation.gradientType
                    // Restart the reverse animation, dropping any one still running
                    JobUtils.cancel(target.pending)
                    val scope = target.scope
                    // The launched job is stored in target.pending, so the next bind with reverse
                    // set can cancel it before starting another.
                    target.pending = CoroutineLauncher2.launch(ReverseGradientTask(target, gradientType, null, 1600L), scope)
                }
                return ViewUtils2.newLazyWrapper(DrawableBuilderFunction0(target, animation, 10))
            }
            else -> {
                // Here p is the anchor view and p2 is the text the menu acts on. Empty text shows
                // nothing. The flag from checkNotNullThenTrue controls focus and touch handling
                // for the popup.
                val anchor = p as View
                val text = p2 as String
                val flag = if (BooleanUtils2.checkNotNullThenTrue(anchor, text)) 1 else 0
                if (text.length != 0) {
                    val anchorContext = ContextUtil.contextOf(anchor)
                    var activityContext = anchorContext
                    // Unwrap context wrappers until the hosting activity is found
                    while (activityContext !is Activity) {
                        if (activityContext !is ContextWrapper) {
                            // Reaching a context that is neither an Activity nor a ContextWrapper
                            // returns without showing a menu.
                            return Unit
                        }
                        activityContext = ViewUtils2.getBaseContext2(activityContext)
                    }
                    // The one holder is shared by the select listener, the menu listener, both
                    // dismiss listeners and, later, the popup builder.
                    val holder = ReleasableHolder(0)
                    val label = activityContext.getString(2132029531)
                    val menuIcon = MenuIcon.DEFAULT
                    val onSelect = MenuSelectListener(activityContext, holder, text, 25)
                    val entries = Collections.singletonList(MenuEntry(menuIcon, label, onSelect))
                    val margin = IntConstants.anchorMargin
                    val offset = IntConstants.anchorOffset
                    // dispose and then released = false reset the holder before any listener can
                    // use it.
                    holder.dispose()
                    holder.released = false
                    val componentContext = ComponentContext2(anchorContext, null, null)
                    val lithoView = LithoView(componentContext, null)
                    val selectListener = ImageSourceFunctionFactory.create(holder, 55)
                    val menu = ComponentTree2("FDSContextMenu")
                    menu.entries = entries
                    menu.listener = selectListener
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    ButtonKeyHelper.setLithoComponent(menu, componentContext, lithoView)
                    val menuDismissListener = MenuDismissListener(holder)
                    val position = AnchorPosition.MEDIUM
                    val popupView: View = AnchoredPopupView(anchorContext, anchor, lithoView, position, offset, margin, menuDismissListener)
                    val popupContext = ContextUtil.contextOf(popupView)
                    val popupWindowBuilder = PopupWindowBuilder(popupContext)
                    // focusable, outsideTouchable and touchable all follow the same flag, so they
                    // are either all on or all off.
                    popupWindowBuilder.focusable = flag != 0
                    popupWindowBuilder.outsideTouchable = flag != 0
                    popupWindowBuilder.clippingEnabled = false
                    popupWindowBuilder.animationStyle = margin
                    popupWindowBuilder.touchable = flag != 0
                    popupWindowBuilder.gravity = 0
                    popupWindowBuilder.setContentView(popupView)
                    popupWindowBuilder.dismissListener = PopupDismissListener(holder, 2)
                    // The popup content fills its container in both directions, with gravity 48
                    // (Gravity.TOP).
                    popupView.layoutParams = FrameLayout.LayoutParams(-1, -1, 48)
                    // The builder is stored in the holder before show, so the listeners that share
                    // the holder can reach this popup.
                    holder.callback = popupWindowBuilder
                    popupWindowBuilder.show()
                }
                return Unit
            }
        }
    }
}

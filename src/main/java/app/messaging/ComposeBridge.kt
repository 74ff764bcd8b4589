/*
 * Runs one of five bodies through a single four-argument invoke, chosen by the kind given at
 * construction, with captured holding the object that body works on. Kind 0 and the default kind
 * are composable bodies: they fill in change flags from the composer, then either run content or
 * skip the group. Kind 1 clamps a position into the measured bounds and updates the selection of a
 * text layout state. Kind 2 resolves a Typeface and pushes mutable results onto a linked cache on
 * the holder. Kind 3 forwards three arguments to a captured function.
 */
package app.messaging

import android.graphics.Typeface
import com.meta.hatch.shopping.model.ShoppingCartItem
import redex.`$StoreFenceHelper`

/** Several lambdas merged into one class; [kind] selects the body that runs. */
class ComposeBridge(@JvmField val captured: Any?, @JvmField val kind: Int) : NonFatalErrorInfo, PredictiveBackSwipe {

    /**
     * Kinds 2 and 3 return their own value; the other bodies end at the final return Unit, and any
     * kind outside 0 to 3 runs the cart item body.
     */
    override fun invoke(value1: Any?, value2: Any?, value3: Any?, value4: Any?): Any? {
        when (kind) {
            0 -> {
                val function = captured as Function3<*, *, *, *>?
                val composer = value3 as ComposerHandle
                var flags = CollectionUtils2.toInt(value4)
                // When both bits in 6 are clear, the caller sent no change information for value1,
                // so it is computed from the composer; otherwise the caller's bits are kept as
                // they are.
                if ((flags and 6) == 0) {
                    flags = flags or InlineHelpers.changedFlags(composer, value1)
                }
                // The content runs when shouldExecute agrees, given whether the bits under 0x83
                // differ from 130; only the bits under 0xe are passed on to the content, and in
                // every other case the group is skipped.
                if (shouldExecute(composer, flags, FlagUtils.notEqual(flags and 0x83, 130))) {
                    invokeContent(value1, composer, function, flags and 0xe)
                } else {
                    composer.skipGroup()
                }
            }
            1 -> {
                val state = captured as TextLayoutState
                val skipPartialExpansion = CollectionUtils2.toBoolean(value1)
                val vectorMath = value2 as VectorMath
                val position = value3 as LongPacked
                val viewModelProvider = value4 as ViewModelProvider2?
                val compare = vectorMath.measuredSize()
                // The measured size is split into two ints, with the high half as width and the
                // low half as height, forming a rectangle that starts at the origin.
                val width = highInt(compare).toFloat()
                val height = ContextUtil.lowInt(compare).toFloat()
                val selectionBehavior = BringIntoViewRequest(0.0f, 0.0f, width, height)
                val compare1 = position.value
                val contents = TextLayoutState.resolvePosition(
                    state,
                    vectorMath,
                    if (!RectMath.contains(selectionBehavior, compare1)) RectClamp.clamp(selectionBehavior, compare1) else compare1
                )
                // The mask clears the sign bit of each 32-bit half before the comparison, so the
                // state is updated only when the resolved value differs from this constant
                // whatever those two bits are.
                if ((0x7fffffff7fffffffL and contents) != 9205357640488583168L) {
                    // The state is updated in a fixed order: selection from contents, then the
                    // tracker is reset, then a refresh, and only after that is started set to
                    // true.
                    TextLayoutState.minHeight(state, skipPartialExpansion)
                    state.getLayoutParser = null
                    TextLayoutState.updateSelection(viewModelProvider, state, contents, 9205357640488583168L, false)
                    ImageWorker.reset(state.tracker)
                    state.inspectorInfo = false
                    TextLayoutState.refresh(state)
                    state.started = true
                }
            }
            2 -> {
                val holder = captured as ConnectorStateHolder
                val registry = value1 as ColorSpaceRegistry?
                val intHolder = value2 as IntHolder?
                val intSlot = value3 as IntSlot
                val intSlotB = value4 as IntSlotB
                // The resolver gets the registry, the int holder and the plain values of both
                // slots.
                val result = holder.resolver.resolve(registry, intHolder, intSlot.value, intSlotB.value)
                val value: Any?
                if (result !is ImmutableResult) {
                    val previous = holder.cache
                    val node = CacheNode()
                    node.result = result
                    node.next = previous
                    value = result.value
                    node.value = value
                    // This volatile write sits after the node's fields are set and before
                    // holder.cache points at the node.
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    holder.cache = node
                } else {
                    value = result.resolved
                }
                // The cast throws if the value is not a Typeface.
                return value as Typeface
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val function = captured as Function3<Any?, Any?, Any?, Any?>
                // Only the first three arguments are passed on, and value4 is dropped.
                return function.invoke(value1, value2, value3)
            }
            else -> {
                val version = CollectionUtils2.toInt(value2)
                val composer = value3 as ComposerHandle
                val changed = CollectionUtils2.toInt(value4)
                var flags: Int
                // Change bits for value1 (mask 6) and for version (mask 0x30) are each computed
                // from the composer only when the caller left them clear: with changed equal to 0
                // both are computed, and with changed equal to 0x36 neither is.
                if ((changed and 6) == 0) {
                    flags = InlineHelpers.changedFlags(composer, value1) or changed
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or InlineHelpers.changedIntFlags(composer, version)
                }
                if (shouldExecute(composer, flags, GroupFlags.hasChanges(flags))) {
                    // The item at index version in captured is shown between startGroup with a
                    // fixed key and endGroup, so the start and the end stay paired.
                    val item = itemAt(captured, version) as ShoppingCartItem?
                    composer.startGroup(1864337724)
                    CartItemContent.show(composer, null, item, 0, 2)
                    endGroup(composer, false)
                } else {
                    composer.skipGroup()
                }
            }
        }
        return Unit
    }
}

@file:JvmName("LayoutHelpers")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.Toast
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import redex.`$StoreFenceHelper`
import java.lang.ref.Reference
import java.util.Collections
import androidx.compose.runtime.Composer as ComposerState
import androidx.compose.ui.Modifier as UiModifier
import kotlinx.serialization.SerializationException as UnknownFieldIndexException
import kotlinx.serialization.internal.GeneratedSerializer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size as composeSize
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import com.meta.hatch.model.HatchWidgetPresentation

/** The serializer a generated descriptor belongs to. */
private typealias SerializerSource = GeneratedSerializer<*>

/** The composer's key: the hash of the groups it is in. */
private val ComposerState.key: Long
    get() = compositeKeyHashCode

/**
 * Closes what the composer has open: its node when isNode, else its group. Called after either
 * branch of a group that each branch starts.
 */
private fun ComposerState.Companion.setFlag(state: ComposerState?, isNode: Boolean) {
    if (isNode) state?.endNode() else state?.endReplaceGroup()
}

/**
 * Where is return of half difference.
 */
fun halfDifference(f: Float, f2: Float): Float {
    // For example, (10, 4) gives 3.0.
    return (f - f2) / 2.0f
}

/**
 * Where is return of abs(f - f2).
 */
fun absDifference(f: Float, f2: Float): Float {
    return Math.abs(f - f2)
}

/**
 * Where is return of 31 * FloatToIntBits(v).
 */
fun hashFloat(v: Float): Int {
    // Float.toBits folds every NaN to one bit pattern but keeps 0.0f and -0.0f apart, so those two
    // hash differently. The product wraps on overflow: 1.0f has bits 1065353216, and times 31
    // gives -1333788672.
    return v.toBits() * 31
}

/**
 * Where is return of FloatToIntBits(v) + hash.
 */
fun combineHashFloat(hash: Int, v: Float): Int {
    // The sum wraps on overflow, and swapping the terms gives the same result.
    return hash + v.toBits()
}

/**
 * Where is return of bits or (flags & (7 shl 19)).
 */
fun mergeLayoutBits(flags: Int, bits: Int): Int {
    // Only bits 19–21 of flags (mask 0x380000) are copied, and bits is kept whole. A flag bit that
    // is already set in bits stays set.
    return bits or (flags and (7 shl 19))
}

/**
 * Where is return of bits or (flags & (7 shl 16)).
 */
fun mergeAlignBits(flags: Int, bits: Int): Int {
    return bits or (flags and (7 shl 16))
}

/**
 * Where is return of bits or ((flags shr 3) & (7 shl 4)).
 */
fun mergeSpacingBits(flags: Int, bits: Int): Int {
    // Bits 7–9 of flags move down to bits 4–6 and only those are kept. For flags 0x380: shifting
    // gives 0x70, and the mask keeps 0x70.
    return bits or ((flags shr 3) and (7 shl 4))
}

/**
 * Where is return of bits or (flags & (7 shl 25)).
 */
fun mergeShapeBits(flags: Int, bits: Int): Int {
    return bits or (flags and (7 shl 25))
}

/**
 * Where is return of bits or (flags & (7 shl 13)).
 */
fun mergeSizeBits(flags: Int, bits: Int): Int {
    return bits or (flags and (7 shl 13))
}

/**
 * Where is return of a or b or (flags & (7 shl 10)).
 */
fun mergeThreeBits(a: Int, b: Int, flags: Int): Int {
    return a or b or (flags and (7 shl 10))
}

/**
 * Where is return of ShiftRight(l, 32).toInt().
 */
fun highInt(l: Long): Int {
    // Either shift keeps the same low 32 bits after toInt, so this always yields the upper half:
    // 0x1_0000_0002L gives 1.
    return (l shr 32).toInt()
}

/**
 * Where is return of Xor(h, ShiftRightUnsigned(h, 32)).toInt().
 */
fun hashLong(h: Long): Int {
    // This is the same fold as java.lang.Long.hashCode. For -1L the two halves cancel and the
    // result is 0.
    return (h xor (h ushr 32)).toInt()
}

/**
 * Where is return of Xor(state.key, ShiftRightUnsigned(state.key, 32)).toInt().
 */
fun hashLongField(state: ComposerState): Int {
    return (state.key xor (state.key ushr 32)).toInt()
}

/**
 * Where is return of Float.floatToRawIntBits(f).toLong().
 */
fun floatRawBitsAsLong(f: Float): Long {
    // Raw bits keep each NaN's exact pattern. The widening sign-extends, so -0.0f (bits
    // 0x80000000) becomes -2147483648L rather than 2147483648L.
    return f.toRawBits().toLong()
}

/**
 * Where is return of i.toLong().shl(32).
 */
fun intToHighLong(i: Int): Long {
    // The value is widened before shifting, so all 32 bits survive and the low half is zero: 1
    // becomes 4294967296L. Shifting an Int by 32 would leave it unchanged.
    return i.toLong() shl 32
}

fun applicationContextOrThrow(context: Context): Context {
    return context.applicationContext
}

fun requestUrl(request: WebResourceRequest): Uri {
    return request.url
}

fun castToComposer(composer: Any?, value: Any?): ComposerHandle? {
    val result = composer as ComposerHandle?
    (value as Number).toInt()
    return result
}

fun castAndSetFlag(state: Any?, flag: Boolean): ComposerState? {
    val result = state as ComposerState?
    ComposerState.setFlag(result, flag)
    return result
}

fun setTwoFlags(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier {
    ComposerState.setFlag(state, a)
    ComposerState.setFlag(state, b)
    return modifier
}

fun chainModifier(a: UiModifier, b: UiModifier): UiModifier {
    // Store fence before chaining.
    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    return a.then(b)
}

fun valueConverterAt(items: List<*>, index: Int): ValueConverter? {
    return items[index] as ValueConverter?
}

fun itemHolderAt(items: List<*>, index: Int): ItemHolder? {
    return items[index] as ItemHolder?
}

fun checkedTitleProvider(value: Any): TitleProvider {
    return value as TitleProvider
}

/**
 * The nullable return type boxes the float.
 */
fun boxFloat(v: Float): Float? {
    return v
}

fun boxLong(v: Long): Long? {
    return v
}

fun invokeFunction0(function: Any?): Any? {
    // Throws NullPointerException for null and ClassCastException for anything that is not a
    // Function0.
    return (function as Function0<*>).invoke()
}

fun listGetAt(list: Any?, index: Int): Any? {
    return (list as List<*>)[index]
}

fun secondElement(items: List<*>): Any? {
    // Throws IndexOutOfBoundsException when the list has fewer than two elements.
    return items[1]
}

fun trackingCodesExtra(intent: Intent): String? {
    // Returns null when the extra is absent or holds a value that is not a String.
    return intent.getStringExtra("BrowserLiteIntent.EXTRA_TRACKING_CODES")
}

fun referenceString(reference: Reference<*>): String? {
    return reference.get() as String?
}

fun checkedList(value: Any?, list: Any?): List<Any>? {
    if (value == null) {
        throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.Any>")
    }
    return list as List<Any>?
}

fun functionWithFlag(state: ComposerState, block: Any?): Function0<*>? {
    val result = block as Function0<*>?
    ComposerState.setFlag(state, false)
    return result
}

fun newSized(features: Int): UnknownFieldIndexException {
    return UnknownFieldIndexException("An unknown field for index $features")
}

fun newNamedEntry(name: String, serializer: SerializerSource, count: Int): KeyWriter {
    return KeyWriter(name, serializer, count)
}

@Suppress("UNCHECKED_CAST")
fun jsonGet(key: Any?, obj: JsonObject): JsonElement? {
    // JsonObject keys are Strings. A key of any other type, including null, finds nothing and
    // returns null.
    return (obj as Map<Any?, JsonElement>)[key]
}

fun nextJsonElement(iterator: Iterator<*>): JsonElement? {
    return iterator.next() as JsonElement?
}

fun showToast(context: Context, message: CharSequence, duration: Int) {
    // Toast.makeText needs a thread with a Looper. Duration is normally Toast.LENGTH_SHORT or
    // Toast.LENGTH_LONG.
    Toast.makeText(context, message, duration).show()
}

fun setContentLambda(composer: ComposerHandle, effect: Any?) {
    composer.recordSideEffect(effect as Function0<Unit>)
}

fun invokeTriple(first: Any?, second: Any?, function: (Any?, Any?, Int) -> Any?, value: Int) {
    function(first, second, value)
}

fun setFlagOnState(state: Any?, flag: Boolean) {
    ComposerState.setFlag(state as ComposerState?, flag)
}

fun invokeFloat(function: (Float) -> Any?, f: Float) {
    function(f)
}

fun nonZeroOr(value: Int, other: Boolean): Boolean {
    // A non-zero value returns true without looking at other.
    return if (value != 0) true else other
}

fun orChangedInt(composer: ComposerHandle, value: Int, other: Boolean): Boolean {
    // Uses the non-short-circuit `or`, so changed runs even when other is already true.
    // Replacing it with `||` would skip that call.
    return other or composer.changed(value)
}

fun flagBit(composer: ComposerHandle, flags: Int, other: Boolean): Boolean {
    // Only bit 0 of flags is passed: flags 6 gives 0 and flags 7 gives 1.
    return composer.shouldExecute(other, flags and 1)
}

fun orChangedLong(composer: ComposerHandle, value: Long, other: Boolean): Boolean {
    // Like orChangedInt, the composer call always runs whatever other is.
    return other or composer.changed(value)
}

fun orChangedObject(composer: ComposerHandle, value: Any?, other: Boolean): Boolean {
    return other or composer.changed(value)
}

fun orChangedObjectX(composer: ComposerHandle, value: Any?, other: Boolean): Boolean {
    return other or composer.changedInstance(value)
}

fun orChangedBool(composer: ComposerHandle, value: Boolean, other: Boolean): Boolean {
    return other or composer.changed(value)
}

fun isEmptyString(other: Any?): Boolean {
    // True only for an empty String. Null, and an empty CharSequence that is not a String, give
    // false.
    return "" == other
}

fun startsWithHttps(url: String): Boolean {
    return url.startsWith("https://")
}

fun startsWithPrefix(url: String, prefix: String): Boolean {
    return url.startsWith(prefix)
}

fun toBytesWithCharset(data: String): ByteArray {
    // The charset is passed explicitly, so the bytes do not depend on the platform default.
    return data.toByteArray(CharsetConstants.UTF_8)
}

// The names below are the ones that callers use for the helpers above.

fun shouldCompose(composer: ComposerHandle, flags: Int, other: Boolean): Boolean = flagBit(composer, flags, other)

fun shouldExecute(composer: ComposerHandle, flags: Int, other: Boolean): Boolean = flagBit(composer, flags, other)

fun shouldRun(composer: ComposerHandle, flags: Int, other: Boolean): Boolean = flagBit(composer, flags, other)

fun shouldRecompose(composer: ComposerHandle, flags: Int, other: Boolean): Boolean = flagBit(composer, flags, other)

fun shouldRender(composer: ComposerHandle, flags: Int, other: Boolean): Boolean = flagBit(composer, flags, other)

fun changedOr(composer: ComposerHandle, value: Any?, other: Boolean): Boolean = orChangedObject(composer, value, other)

fun changedInstanceOr(composer: ComposerHandle, value: Any?, other: Boolean): Boolean =
    orChangedObjectX(composer, value, other)

fun composerOf(composer: Any?, value: Any?): ComposerHandle? = castToComposer(composer, value)

fun asComposer(composer: Any?, value: Any?): ComposerHandle? = castToComposer(composer, value)

fun currentKeyHash(state: ComposerState): Int = hashLongField(state)

fun compositeKeyHash(state: ComposerState): Int = hashLongField(state)

fun keyHashOf(state: ComposerState): Int = hashLongField(state)

fun currentHash(state: ComposerState): Int = hashLongField(state)

fun unknownField(index: Int): UnknownFieldIndexException = newSized(index)

fun unknownFieldException(index: Int): UnknownFieldIndexException = newSized(index)

fun newUnknownIndexError(index: Int): UnknownFieldIndexException = newSized(index)

fun unknownElementIndex(index: Int): UnknownFieldIndexException = newSized(index)

fun createDescriptor(name: String, serializer: SerializerSource, count: Int): KeyWriter =
    newNamedEntry(name, serializer, count)

fun floatToRawIntBits(f: Float): Long = floatRawBitsAsLong(f)

fun defaultToTrue(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

/**
 * What follows a call that never returns normally, such as collecting a flow that never ends.
 */
fun nothingValueException(): RuntimeException =
    IllegalStateException("A call that never returns normally has returned")

fun nothingValue(): RuntimeException = nothingValueException()

fun unreachable(): RuntimeException = nothingValueException()

fun newZeroU3(): RuntimeException = nothingValueException()

/**
 * Where is return of round(v * f2).
 */
fun roundedProduct(v: Float, f2: Float): Int {
    return Math.round(v * f2)
}

fun singletonDefaultSet(): Set<FeatureSet> {
    // The set is immutable; add or remove throws UnsupportedOperationException.
    return Collections.singleton(FeatureSet.DEFAULT)
}

fun newFromString(input: String): LinkFilter {
    return LinkFilter(input)
}

fun focusModifier(m: UiModifier, handler: Any?, arg: Boolean): UiModifier {
    return ClickableModifier.transformFlowWithFlag(m, handler as Function1<*, *>?, arg)
}

fun semantics(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun semanticsOf(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun withSemantics(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

// More names that callers use: the composer's groups, scopes and keys, flags, modifiers and refs.

/** Ends the group that either branch before it started, and hands the composer back. */
fun endGroup(composer: ComposerState, isNode: Boolean): ComposerState {
    ComposerState.setFlag(composer, isNode)
    return composer
}

fun closeGroup(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun finishGroup(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun endReplaceGroup(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

/** Starts a group under key and gives the empty modifier that the content inside it starts from. */
fun startGroupModifier(composer: ComposerHandle, key: Int): UiModifier {
    composer.startReplaceGroup(key)
    return UiModifier
}

fun currentHashKey(state: ComposerState): Int = hashLongField(state)

fun currentCompositeKeyHash(state: ComposerState): Int = hashLongField(state)

fun compoundKeyHash(state: ComposerState): Int = hashLongField(state)

/**
 * Has the scope run block the next time it recomposes. The block is a composable lambda: a
 * Function2 of the composer and the changed flags, or the app's SuspendFunction2 of the same two.
 */
@Suppress("UNCHECKED_CAST")
fun updateScope(scope: ScopeUpdateScope, block: Any) {
    if (block is SuspendFunction2) {
        scope.updateScope { composer, changed -> block.invoke(composer, changed) }
    } else {
        scope.updateScope(block as (ComposerHandle, Int) -> Unit)
    }
}

fun setBVRContent(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

fun setScopeUpdate(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

fun setUpdateLambda(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

fun setScopeContent(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

fun setUpdateBlock(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

/** The changed bits of a parameter in the first slot: 4 when the composer saw it change, else 2. */
fun pickFlag4Or2(composer: ComposerHandle, value: Float): Int = if (composer.changed(value)) 4 else 2

/** The same for the second slot: 32 when it changed, else 16. */
fun pickFlag32Or16(composer: ComposerHandle, value: Float): Int = if (composer.changed(value)) 32 else 16

/** The changed flags of several parameters put together. */
fun combineFlags(a: Int, b: Int): Int = a or b

fun mergeFlags(a: Int, b: Int): Int = a or b

fun mergeFlags(a: Int, b: Int, c: Int): Int = a or b or c

fun invokeContent(first: Any?, second: Any?, function: (Any?, Any?, Int) -> Any?, value: Int) =
    invokeTriple(first, second, function, value)

fun stateValue(state: Any?): Any? = (state as State<*>).value

@Suppress("UNCHECKED_CAST")
fun <T> itemAt(items: List<*>, index: Int): T = items[index] as T

fun startsWith(url: String, prefix: String): Boolean = startsWithPrefix(url, prefix)

fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()

fun newMutex(): Mutex = Mutex()

fun newBooleanRef(): Ref.BooleanRef = Ref.BooleanRef()

fun newDescriptor(name: String, serializer: SerializerSource, count: Int): KeyWriter =
    newNamedEntry(name, serializer, count)

/** The scope a service is looked up in; null is refused. */
@Suppress("UNCHECKED_CAST")
fun <T> checkedScope(scope: Any?): T = checkNotNull(scope) as T

fun <T> checkedNfv(scope: Any?): T = checkedScope(scope)

/**
 * Runs block (a suspend lambda on a CoroutineScope) while the composition keeps this call, as
 * Compose's LaunchedEffect does: launched in the composer's coroutine context when it is first
 * remembered, cancelled when it leaves the composition, and launched again when key changes.
 */
@Suppress("UNCHECKED_CAST")
fun launchEffect(composer: ComposerHandle, block: Any?, key: Any?) {
    keyedEffect(composer, block, composer.changed(key))
}

/**
 * Keeps the effect block in the composer's next slot, started again whenever changed is true:
 * a suspend block (a Function2 on a CoroutineScope) runs as a launched effect, any other block as
 * a disposable effect (a Function1 on a DisposableEffectScope). The slot is read every time, so
 * the composer's slots stay in step whether or not the keys changed.
 */
@Suppress("UNCHECKED_CAST")
private fun keyedEffect(composer: ComposerHandle, block: Any?, changed: Boolean) {
    val remembered = composer.rememberedValue()
    if (changed || remembered === ComposerHandle.Empty) {
        composer.updateRememberedValue(
            if (block is Function2<*, *, *>) {
                EffectJob(composer.applyCoroutineContext, block as suspend CoroutineScope.() -> Unit)
            } else {
                DisposableJob(block as (DisposableEffectScope) -> DisposableEffectResult)
            }
        )
    }
}

/** A disposable effect, run when the composition remembers it and disposed when it forgets it. */
private class DisposableJob(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
    }
}

fun launchedEffect(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun applyFrLambda(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

/** The coroutine of one launched effect, started and cancelled as the composition remembers and forgets it. */
private class EffectJob(context: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
    private val scope = CoroutineScope(context)
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

fun withDefaultPadding(m: UiModifier): UiModifier {
    return m.then(Modifiers.emptyModifier)
}

fun paddingSixteen(m: UiModifier): UiModifier {
    return Modifiers.padding(m, 16.0f)
}

fun paddingForty(m: UiModifier): UiModifier {
    return Modifiers.padding(m, 40.0f)
}

fun shiftLeft32(l: Long): Long {
    // The value is unused; only the read itself is kept.
    val color = ColorUtil.defaultColor
    return l shl 32
}

fun newColor(v: Long): ColorUtil {
    return ColorUtil(v)
}

fun newMap(): QueryParams<Any?, Any?> {
    return QueryParams<Any?, Any?>()
}

/**
 * The view of a state flow that a holder hands out beside the flow it writes (read with no job of
 * its own). Callers keep it as a MutableStateFlow, so it is the flow itself: both see the same
 * value at all times.
 */
fun newWithNull(flow: MutableStateFlow<*>): MutableStateFlow<*> {
    return flow
}

// Names that callers use for the helpers above, and small helpers that they name.

fun floatBits(f: Float): Long = floatRawBitsAsLong(f)

/** Dips times the density, rounded to whole pixels. */
fun dpToPx(density: Float, dips: Float): Int = roundedProduct(density, dips)

fun scale(v: Float, factor: Float): Int = roundedProduct(v, factor)

/** The width of a packed IntSize: its upper 32 bits. */
fun widthOf(packed: Long): Int = highInt(packed)

/** The packed value of Compose's Color for an ARGB colour. */
fun colorFromArgb(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

/** A size in dips, packed as the components hand sizes on. */
fun dp(dips: Float): Long = Component2.dp(dips)

fun isAtLeast(value: Int, minimum: Int): Boolean = value >= minimum

fun isHttpsUrl(url: String): Boolean = startsWithHttps(url)

fun isEmptyText(text: String): Boolean = text.isEmpty()

/** A path on this device's file system (an absolute path, not a URI). */
fun isLocalPath(uri: String): Boolean = uri.startsWith("/")

fun toBytes(data: String): ByteArray = toBytesWithCharset(data)

fun regex(pattern: String): Regex = Regex(pattern)

fun resolveDefaultFlag(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun resolveDefault(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun boolIfZero(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun boolIfZeroOf(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun changedBoolean(composer: ComposerHandle, value: Any?, other: Boolean): Boolean = orChangedObject(composer, value, other)

fun changedStateOr(composer: ComposerHandle, value: Any?, other: Boolean): Boolean = orChangedObject(composer, value, other)

fun orChanged(composer: ComposerHandle, value: Any?, other: Boolean): Boolean = orChangedObject(composer, value, other)

fun orChangedInstance(composer: ComposerHandle, value: Any?, other: Boolean): Boolean = orChangedObjectX(composer, value, other)

fun orChangedBoolean(composer: ComposerHandle, value: Boolean, other: Boolean): Boolean = orChangedBool(composer, value, other)

fun changedInt(composer: ComposerHandle, value: Int, other: Boolean): Boolean = orChangedInt(composer, value, other)

fun changedIndex(composer: ComposerHandle, value: Int, other: Boolean): Boolean = orChangedInt(composer, value, other)

fun endKeyedGroup(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun endReplaceableGroup(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun endGroupAsImpl(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun endGroupAndGetImpl(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun endGroupComposer(composer: ComposerState, isNode: Boolean): ComposerState = endGroup(composer, isNode)

fun compoundHash(state: ComposerState): Int = hashLongField(state)

fun currentSlot(state: ComposerState): Int = hashLongField(state)

fun createModifierScope(composer: ComposerHandle, key: Int): UiModifier = startGroupModifier(composer, key)

fun startGroupWithModifier(composer: ComposerHandle, key: Int): UiModifier = startGroupModifier(composer, key)

fun startModifierGroup(composer: ComposerHandle, key: Int): UiModifier = startGroupModifier(composer, key)

fun groupedModifier(composer: ComposerHandle, key: Int): UiModifier = startGroupModifier(composer, key)

fun observeScope(composer: ComposerHandle, key: Int): UiModifier = startGroupModifier(composer, key)

fun launchEffectWithKeys(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun runEffect(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun fillWidth(m: UiModifier): UiModifier = Modifiers.fillWidth(m)

fun fullWidth(m: UiModifier): UiModifier = Modifiers.fillWidth(m)

fun fillMaxSizeOf(m: UiModifier): UiModifier = Modifiers.fillMaxSize(m)

fun invokeFunction(function: Any?): Any? = invokeFunction0(function)

fun getItem(list: Any?, index: Int): Any? = listGetAt(list, index)

@Suppress("UNCHECKED_CAST")
fun <T> nextItem(iterator: Iterator<*>): T = iterator.next() as T

fun <T> nextInlineNode(iterator: Iterator<*>): T = nextItem(iterator)

fun <T> nextMessage(iterator: Iterator<*>): T = nextItem(iterator)

fun <T> nextFeedItem(iterator: Iterator<*>): T = nextItem(iterator)

fun <T> newListWith(item: T): ArrayList<T> = arrayListOf(item)

// Sizes of the design system's scale (see SpacingFactory), as the box helpers take them

fun smallPadding(): Dimension2 = Dimension2.of(SpacingFactory.SMALL)

fun smallSpacing(): Dimension2 = Dimension2.of(SpacingFactory.SMALL)

fun mediumPadding(): Dimension2 = Dimension2.of(SpacingFactory.MEDIUM)

fun mediumSpacing(): Dimension2 = Dimension2.of(SpacingFactory.MEDIUM)

fun withVerticalPadding(style: ComponentBox, size: Long): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_VERTICAL, size))

fun withEndMargin(style: ComponentBox, size: Long): ComponentBox = SpacingFactory.marginEnd(style, size)

fun decodeStringValue(value: String?, decoder: DeserializationStrategy<String?>, descriptor: SerialDescriptor, flag: CompositeDecoder, index: Int): String? {
    return flag.decodeNullableSerializableElement(descriptor, index, decoder, value)
}

fun decodeNullableElement(value: String?, decoder: DeserializationStrategy<String?>, descriptor: SerialDescriptor, flag: CompositeDecoder, index: Int): String? =
    decodeStringValue(value, decoder, descriptor, flag, index)

fun decodeNullableString(value: String?, decoder: DeserializationStrategy<String?>, descriptor: SerialDescriptor, flag: CompositeDecoder, index: Int): String? =
    decodeStringValue(value, decoder, descriptor, flag, index)

fun decodeNullableField(value: String?, decoder: DeserializationStrategy<String?>, descriptor: SerialDescriptor, flag: CompositeDecoder, index: Int): String? =
    decodeStringValue(value, decoder, descriptor, flag, index)

fun nothingValueError(): RuntimeException = nothingValueException()

fun flowEnded(): RuntimeException = nothingValueException()

fun flowEndedError(): RuntimeException = nothingValueException()

fun newZeroState(composer: ComposerHandle, key: Int): UiModifier = startGroupModifier(composer, key)

fun emptyModifier(): UiModifier = UiModifier

fun wrapIconSize(m: UiModifier): UiModifier = Modifiers.wrapContent(m)

fun changeAt(changes: List<androidx.compose.ui.input.pointer.PointerInputChange>, index: Int): androidx.compose.ui.input.pointer.PointerInputChange =
    changes[index]

fun prepareComposer(composer: Any?, value: Any?): ComposerHandle? = castToComposer(composer, value)

fun invokeAfterJoin(composer: ComposerHandle, flags: Int, other: Boolean): Boolean = flagBit(composer, flags, other)

fun createWith(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

/** Closes the group and then the node that the layout opened, and hands its modifier back. */
fun endNode(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier = setTwoFlags(state, modifier, a, b)

fun endLayout(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier = setTwoFlags(state, modifier, a, b)

fun endNodeReturning(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier = setTwoFlags(state, modifier, a, b)

/** The plural string of the resource for count, with count as its argument. */
fun quantityString(context: ComponentContext2, count: Int, id: Int): String =
    context.resources.getQuantityString(id, count, count)

/** A dimension resource in whole pixels. */
fun dimensionRes(context: ComponentContext2, id: Int): Long = context.resources.getDimensionPixelSize(id).toLong()

fun dimenRes(context: ComponentContext2, id: Int): Long = dimensionRes(context, id)

// Compose's layout policies (see Modifiers): a Box's (the flag propagates the minimum constraints
// to its content), a Column's and a Row's

fun boxMeasurePolicy(propagateMinConstraints: Boolean): MeasurePolicy = Modifiers.boxPolicy(propagateMinConstraints)

fun boxPolicy(propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(propagateMinConstraints)

fun createBoxPolicy(propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(propagateMinConstraints)

fun rememberBoxPolicy(propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(propagateMinConstraints)

fun measurePolicy(propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(propagateMinConstraints)

fun stackPolicy(propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(propagateMinConstraints)

fun visibleSpec(propagateMinConstraints: Boolean): MeasurePolicy = boxMeasurePolicy(propagateMinConstraints)

/** A Column's policy; a column has no minimum constraints to hand on, so the flag changes nothing. */
fun columnPolicy(propagateMinConstraints: Boolean): MeasurePolicy = Modifiers.columnPolicy()

/** A Row's policy, which shares the width out by the weights of its children. */
fun createWeightedLayout(propagateMinConstraints: Boolean): MeasurePolicy = Modifiers.rowPolicy()

/** The space that a Row or a Column puts between its children, in dips. */
fun newSpacer(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The accessibility role of a clickable element, by Compose's numbering (0 a button, 1 a checkbox, ...). */
fun roleOf(role: Int): Role? = when (role) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    else -> Role.Carousel
}

fun clickRole(role: Int): Role? = roleOf(role)

fun fromInt(role: Int): Role? = roleOf(role)

/** Corners rounded by the given percent of the shorter side. */
fun roundedShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

// Ratios

/** The ratio, or 0 where the division gives no number (a zero divisor). */
fun safeRatio(f: Float, f2: Float): Float {
    val ratio = f / f2
    return if (ratio.isNaN() || ratio.isInfinite()) 0f else ratio
}

fun safeRatio(a: Int, b: Int): Float = safeRatio(a.toFloat(), b.toFloat())

fun safeRatio(a: Long, b: Long): Float = safeRatio(a.toFloat(), b.toFloat())

fun safeRatio(a: Long, b: Float): Float = safeRatio(a.toFloat(), b)

fun fraction(part: Float, whole: Int): Float = part / whole

/** Halfway between the two: for a font's descent and ascent, the offset of the text's middle. */
fun midpoint(a: Float, b: Float): Float = (a + b) / 2f

// Groups of the composer that hand back the empty modifier that the content inside starts from

fun startGroupCompanion(composer: ComposerHandle, key: Int): UiModifier.Companion {
    composer.startReplaceGroup(key)
    return UiModifier
}

fun applyIntAndGetUnit(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun openGroup(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun startColumn(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun startDividerGroup(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun startGroupForModifier(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun startGroupAndGetModifier(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun startRowGroup(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun beginAlignedGroup(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun startRoleGroup(composer: ComposerHandle, key: Int): UiModifier.Companion = startGroupCompanion(composer, key)

fun endRow(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier = setTwoFlags(state, modifier, a, b)

fun endGroupsReturning(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier = setTwoFlags(state, modifier, a, b)

/** Closes the group that the remembered callback was made in and hands the callback back. */
fun endGroupWith(composer: ComposerState, block: Any?): Function0<*>? = functionWithFlag(composer, block)

/** Starts the layout node that factory makes: a new one while the composer inserts, else the one in place. */
fun createNode(composer: ComposerHandle, impl: ComposerHandle, factory: () -> Any?) {
    composer.startReusableNode()
    if (impl.inserting) impl.createNode(factory) else impl.useNode()
}

fun compoundKeyHashOf(state: ComposerState): Int = hashLongField(state)

fun currentSlotCount(state: ComposerState): Int = hashLongField(state)

fun zeroPaddingAlt(state: ComposerState): Int = hashLongField(state)

fun rememberKey(state: ComposerState): Int = hashLongField(state)

fun layoutKey(state: ComposerState): Int = hashLongField(state)

/** Provides the values to the content, as Compose's CompositionLocalProvider. */
@Suppress("UNCHECKED_CAST")
fun provideAll(composer: ComposerHandle, content: Any?, values: Array<ProvidedValue<*>>, key: Int) {
    composer.startProviders(values)
    (content as (ComposerHandle, Int) -> Unit)(composer, 0)
    composer.endProviders()
}

fun changedObjectAndBoolean(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

fun setContent(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

fun setBlock(scope: ScopeUpdateScope, block: Any) = updateScope(scope, block)

// Effects: a block started when its key changes (see keyedEffect), or after each composition

fun applyObjectArray(composer: ComposerHandle, block: Any?, keys: Any?) {
    var changed = false
    if (keys is Array<*>) {
        for (key in keys) {
            changed = composer.changed(key) or changed
        }
    } else {
        changed = composer.changed(keys)
    }
    keyedEffect(composer, block, changed)
}

fun applyObjectWith(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun applyUnitLambda(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun disposableEffect(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun registerEffect(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun setContentLambdaKeyed(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun setStateValue(composer: ComposerHandle, block: Any?, key: Any?) = launchEffect(composer, block, key)

fun applySideEffect(composer: ComposerHandle, effect: Any?) = setContentLambda(composer, effect)

fun runSideEffect(composer: ComposerHandle, effect: Any?) = setContentLambda(composer, effect)

// A state flow set to a value (the middle argument is the unused receiver of the call it stands for)

@Suppress("UNCHECKED_CAST")
fun setStateValue(flow: MutableStateFlow<*>, unused: Any?, value: Any?) {
    (flow as MutableStateFlow<Any?>).value = value
}

fun combineWith364(flow: MutableStateFlow<*>, unused: Any?, value: Any?) = setStateValue(flow, unused, value)

// Modifiers with a remembered block (see focusModifier) or a pointer input handler

fun withModifier(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun withAction(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun then(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun modifierWith(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun combineModifier(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

fun clickable(m: UiModifier, handler: Any?, arg: Boolean): UiModifier = focusModifier(m, handler, arg)

/** Replaces the semantics of the content with those that the block sets. */
@Suppress("UNCHECKED_CAST")
fun clearAndSetSemantics(m: UiModifier, block: Any?, arg: Boolean): UiModifier =
    m.clearAndSetSemantics(block as SemanticsPropertyReceiver.() -> Unit)

/** The handler gets the pointer events of the content; a new key restarts it. */
fun pointerInputModifier(m: UiModifier, handler: Any?, key: Any?): UiModifier = m.pointerInput(key, handler as PointerInputEventHandler)

fun pointerInput(m: UiModifier, handler: Any?, key: Any?): UiModifier = pointerInputModifier(m, handler, key)

fun applyInput(m: UiModifier, handler: Any?, key: Any?): UiModifier = pointerInputModifier(m, handler, key)

fun baseModifier(m: UiModifier): UiModifier = m.then(UiModifier)

fun prepareModifier(m: UiModifier): UiModifier = m.then(UiModifier)

// Changed flags of the composer

/** Whether any of three parameters may have changed: not every one of them reported the same. */
fun hasChanges3(dirty: Int): Boolean = (dirty and 0x93) != 0x92

fun hasChanges4(dirty: Int): Boolean = (dirty and 0x493) != 0x492

/** Whether the second parameter (a lambda) reported a change. */
fun changedLambdaFlag(dirty: Int): Boolean = (dirty and 0x70) == 0x20

fun changedIntOr(composer: ComposerHandle, value: Int, other: Boolean): Boolean = orChangedInt(composer, value, other)

fun changedLong(composer: ComposerHandle, value: Long, other: Boolean): Boolean = orChangedLong(composer, value, other)

fun defaultTrue(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun defaultFlag(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun defaultIfMasked(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

fun applyBooleanDefault(value: Int, other: Boolean): Boolean = nonZeroOr(value, other)

/** The changed flags of parameters put together, each already shifted to its place. */
fun combineBits(a: Int, b: Int): Int = a or b

fun mergeTwoBits(a: Int, b: Int): Int = a or b

fun mergeSizeBitsWide(a: Int, b: Int): Int = a or b

fun mergeChangedFlags(a: Int, b: Int): Int = a or b

fun mergeBitsMasked(a: Int, b: Int): Int = a or b

fun maskChanged(a: Int, b: Int): Int = a or b

fun midpointSize(a: Int, b: Int): Int = a or b

fun maskFlags(a: Int, b: Int, flags: Int): Int = mergeThreeBits(a, b, flags)

fun maskDirtyBits(a: Int, b: Int, flags: Int): Int = mergeThreeBits(a, b, flags)

fun combineHighBits(a: Int, b: Int, flags: Int): Int = mergeThreeBits(a, b, flags)

// Styles of the components

fun withMaxWidth(style: ComponentBox, dips: Float): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.MAX_WIDTH, Component2.dp(dips)))

fun withUpperBound(style: ComponentBox, size: SizeEnum): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.MAX_WIDTH, Component2.dp(size.value)))

/** Space before the component (left in left-to-right layouts), one step of the size scale. */
fun marginStart(style: ComponentBox, size: SizeEnum): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_START, Component2.dp(size.value)))

/** Space after the component (right in left-to-right layouts), one step of the size scale. */
fun marginEnd(style: ComponentBox, size: SizeEnum): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_END, Component2.dp(size.value)))

fun withMargin(style: ComponentBox, dips: Int): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_ALL, Component2.dp(dips.toFloat())))

/** Margins: horizontal (none when null), top and bottom. */
fun withMargins(style: ComponentBox, horizontal: Dimension2?, top: Long, bottom: Long): ComponentBox =
    BoxUtils.applyMargins(style, null, horizontal, null, null, Dimension2.of(top), null, Dimension2.of(bottom), null, null)

fun heightPercent(style: ComponentBox, percent: Float): ComponentBox =
    style.addModifier(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, percent))

/**
 * Adds a loading placeholder to the items: a grey box as tall as its parent and the given percent
 * as wide (its own width when null), its corners rounded by the eight radii in dips (x and y of
 * each corner, clockwise from the top left).
 */
fun addShimmer(widthPercent: Float?, items: java.util.ArrayList<Any?>, radii: FloatArray) {
    val density = android.content.res.Resources.getSystem().displayMetrics.density
    val placeholder = android.graphics.drawable.GradientDrawable()
    placeholder.cornerRadii = FloatArray(radii.size) { radii[it] * density }
    placeholder.setColor(SHIMMER_COLOR)
    var style = heightPercent(BackgroundBuilder.background(placeholder, ComponentBox.EMPTY), 100f)
    if (widthPercent != null) {
        style = style.addModifier(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, widthPercent))
    }
    items.add(ComponentResult(style, null, null, null, null, null, null, null, java.util.ArrayList<Any?>(), false))
}

/** The grey of a loading placeholder. */
private const val SHIMMER_COLOR = 0xFFE4E6EB.toInt()

fun heightDp(style: ComponentBox, dips: Int): ComponentBox =
    style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, Component2.dp(dips.toFloat())))

fun fillMaxSize(style: ComponentBox): ComponentBox =
    style.addModifier(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, 100f))
        .addModifier(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, 100f))

fun setEndMargin(builder: ComponentBuilder4, size: SizeEnum) {
    builder.setMarginEnd(size.value)
}

fun centerAlignment(): Alignment3 = Alignment3.CENTER

/** How a row places its children across: centered (1) or from the start. */
fun alignmentFor(centered: Int): Alignment3 = if (centered == 1) Alignment3.CENTER else Alignment3.FLEX_START

fun getSmallDimension(): Dimension2 = smallPadding()

/** A flex basis of zero, so that the weights alone share out the space. */
fun getFlexBasis(): Dimension2 = Dimension2.of(0f)

fun dividerDimension(): Long = SpacingFactory.defaultBorderWidth()

fun contentPadding(): Long = SpacingFactory.getDefaultSpacing()

/** Sets the height of the view's layout (-2 wraps its content) and lays it out again. */
fun setHeight(view: android.view.View?, height: Int) {
    val params = view?.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}

// Values and holders

fun newJsonBuilder(): JsonObjectBuilder {
    // The builder's constructor is internal to the library: keep the one buildJsonObject hands its block.
    lateinit var builder: JsonObjectBuilder
    buildJsonObject { builder = this }
    return builder
}

fun newQueryParams(): QueryParams<Any?, Any?> = newMap()

fun newCancelFlag(): CancelFlag {
    val flag = CancelFlag()
    flag.isCancelled = java.util.concurrent.atomic.AtomicBoolean(false)
    return flag
}

fun newAnimationState(): AnimationState = AnimationState()

fun colorOf(v: Long): ColorUtil = newColor(v)

fun compileRegex(pattern: String): Regex = regex(pattern)

fun getElement(key: String, obj: JsonObject): JsonElement? = jsonGet(key, obj)

fun getApplicationContext(context: Context): Context = applicationContextOrThrow(context)

fun getExecutorContext(value: Any?): ExecutorContext = value as ExecutorContext

fun iteratorOf(items: java.util.AbstractCollection<*>): Iterator<*> = items.iterator()

fun hasWebScheme(url: String): Boolean = url.startsWith("http://") || startsWithHttps(url)

/** The dispatcher of CPU-bound work that suspended steps go on with. */
fun defaultHolderValue(): CoroutineDispatcher = Dispatchers.Default

fun lifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.viewLifecycleOwner.lifecycleScope

/** The value that a coroutine kept across a suspension, once the result it resumed with is no failure. */
@Suppress("UNCHECKED_CAST")
fun <T> restoreMutex(saved: Any?, result: Any?): T {
    ResultUtils.throwOnFailure(result)
    return saved as T
}

fun <T> lockAfterResume(saved: Any?, result: Any?): T = restoreMutex(saved, result)

fun <T> checkedAndNotify(saved: Any?, result: Any?): T = restoreMutex(saved, result)

/** A new instance of the suspend lambda running with the completion, as its invoke makes one. */
@Suppress("UNCHECKED_CAST")
fun createFor(completion: Any?, lambda: Any?): Continuation<Unit> =
    (lambda as suspend () -> Any?).createCoroutineUnintercepted(completion as Continuation<Any?>)

fun createContinuation(completion: Any?, lambda: Any?): Continuation<Unit> = createFor(completion, lambda)

/** Runs the suspend block in the scope (the Integer is the mask of the arguments the caller left out). */
@Suppress("UNCHECKED_CAST")
fun runWithIntegerKey(mask: Int?, block: Any?, scope: CoroutineScope) {
    scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}

/** Runs the suspend block on the context (a dispatcher), in a scope of its own. */
fun launch(mask: Int?, block: Any?, context: CoroutineContext) = runWithIntegerKey(mask, block, CoroutineScope(context))

/** Notes that the app store was opened for a package, and whether a store could show it. */
fun reportStoreOpen(context: Context, packageName: String, canResolve: Int) {
    val event = AnalyticsEvent2("store_open")
    event.putString("package", packageName)
    event.putBoolean("can_resolve", canResolve != 0)
    event.log()
}

/** The state of the component rendering in the context, as ComponentContext.getState gives it. */
fun getRenderState(context: ComponentContext): Any? = context.state

/** The root view of a fragment's screen: a frame, on the fragment's context, that its views go in. */
fun createRootLayout(fragment: Fragment): android.widget.FrameLayout = android.widget.FrameLayout(fragment.requireContext())

/** The id boxed, as the user-key factories take it. */
fun boxId(id: Long): Long? = id

/** A size of the design system as a packed size in dips, as styles take it. */
fun toDimensionValue(size: SizeEnum): Long = size.toDimension()

/** A margin of the design system's size on the given edges of the text. */
fun setMargin(builder: ButtonAccessibilityBuilder, size: SizeEnum, edges: BorderPosition) {
    builder.setMargin(edges, size.value)
}

/** A bottom margin of the design system's size under the text. */
fun setBottomMargin(builder: ButtonAccessibilityBuilder, size: SizeEnum) {
    builder.setBottomMargin(size.value)
}

/**
 * A text builder in the colour scheme, with the text size and colour that the text appearance
 * style gives (those it does not give stay the builder's defaults).
 */
fun createText(context: ComponentContext, colorScheme: com.facebook.mig.scheme.interfaces.MigColorScheme, textAppearance: Int): TextBuilder {
    val builder = TextBuilder(context)
    builder.setColorScheme(colorScheme)
    val attributes = context.androidContext.obtainStyledAttributes(
        textAppearance, intArrayOf(android.R.attr.textSize, android.R.attr.textColor))
    try {
        if (attributes.hasValue(0)) {
            builder.textSizePx(attributes.getDimensionPixelSize(0, 0))
        }
        if (attributes.hasValue(1)) {
            builder.setTextColor(attributes.getColor(1, 0))
        }
    } finally {
        attributes.recycle()
    }
    return builder
}

/** Puts the value into the query's parameters under the key's name. */
fun putIntoMap(key: ParamKey, value: Any?, params: QueryParams<Any?, Any?>) {
    params.put(key.value, value)
}

/**
 * Sets a state flow's or Compose state's value: always when expected is null, otherwise only
 * while the value is still the expected one.
 */
@Suppress("UNCHECKED_CAST")
fun updateState(state: Any?, expected: Any?, value: Any?) {
    when (state) {
        is MutableStateFlow<*> -> {
            val flow = state as MutableStateFlow<Any?>
            if (expected == null) flow.value = value else flow.compareAndSet(expected, value)
        }
        is androidx.compose.runtime.MutableState<*> -> {
            val holder = state as androidx.compose.runtime.MutableState<Any?>
            if (expected == null || holder.value == expected) holder.value = value
        }
        else -> throw IllegalArgumentException("not a mutable state: $state")
    }
}

/** A fixed size: the packed DpSize's width (upper 32 bits) and height (lower 32 bits), in dips. */
fun withSize(m: UiModifier, size: Long): UiModifier =
    m.composeSize(androidx.compose.ui.unit.DpSize(Float.fromBits((size ushr 32).toInt()).dp, Float.fromBits(size.toInt()).dp))

/** Takes the iterator's next name and adds its known value to the list, once. */
fun addIfMissing(list: ArrayList<Any?>, names: Iterator<*>, known: Map<*, *>) {
    val value = known[names.next()]
    if (value != null && !list.contains(value)) {
        list.add(value)
    }
}

// More helpers of the composer that callers name

fun changedIcon(composer: ComposerHandle, icon: IconType?): Boolean = composer.changed(icon)

/** Whether either value is new to the composer; both are asked, so each is remembered. */
fun changedBoth(composer: ComposerHandle, first: Any?, second: Any?): Boolean = composer.changed(first) or composer.changed(second)

/** Starts a replaceable group and hands back what the composer remembered in its first slot. */
fun startGroupAndRemember(composer: ComposerHandle, state: ComposerState, key: Int): Any? {
    composer.startReplaceGroup(key)
    return state.rememberedValue()
}

/** The value that the composition local gives where the composer is. */
fun consumeLocal(composer: ComposerHandle, local: androidx.compose.runtime.ProvidableCompositionLocal<*>): Any? = composer.consume(local)

/** The changed bits of the parameter in slot 3 (bits 10–11): 0x800 when it changed, else 0x400. */
fun slot3Bits(changed: Int): Int = if (changed != 0) 0x800 else 0x400

/** Whether the parameter in slot 0 (bits 1–3 of the dirty flags) is known to have changed. */
fun isSlot0Dirty(dirty: Int): Boolean = (dirty and 0xe) == 4

fun defaultColumnPolicy(composer: ComposerHandle, key: Int): MeasurePolicy = Modifiers.columnPolicy()

/** A new source of the press and hover interactions of a clickable (the Int is the unused mask of defaults). */
fun interactionSource(mask: Int): androidx.compose.foundation.interaction.MutableInteractionSource =
    androidx.compose.foundation.interaction.MutableInteractionSource()

/** The icon provider that the lazy provider holds. */
fun getIconProvider(provider: LazyProvider4): IconProvider2 = provider.get() as IconProvider2

/** The row's name, as the plugins take it for their tag (the Int is the unused mask of defaults). */
fun toStringChecked(row: MessageRow2, mask: Int): String = row.toString()

/** Whether the value is a new instance to the composer, or either flag already says it changed. */
fun changedInstanceOrFlag(composer: ComposerHandle, value: Any?, other: Boolean, flag: Boolean): Boolean =
    (other or composer.changedInstance(value)) or flag

/** Whether the parameter in slot 5 (a function, bits 16–18 of the dirty flags) is known to have changed. */
fun functionChanged(dirty: Int): Boolean = (dirty and 0x70000) == 0x20000

/** The ripple that a pressed clickable shows (the Int is the unused mask of defaults). */
fun createIndication(mask: Int): androidx.compose.foundation.Indication = androidx.compose.material3.ripple()

/** Compose's Color (boxed) for its packed value. */
fun colorValue(packed: Long): Any = androidx.compose.ui.graphics.Color(packed.toULong())

/** The size of an icon: the 24dp square that icons take by default. */
fun iconSize(m: UiModifier.Companion): UiModifier = m.composeSize(24.dp)

fun nextConversationItem(iterator: Iterator<*>): ConversationItem? {
    return iterator.next() as ConversationItem?
}

fun nextPresentation(iterator: Iterator<*>): HatchWidgetPresentation? {
    return iterator.next() as HatchWidgetPresentation?
}

fun newControllerHelper(): ControllerHelper {
    return ControllerHelper()
}

fun putIabContext(ev: AnalyticsEvent3, value: String) {
    ev.putParam("iab_context", value)
}

fun putIabSessionId(ev: AnalyticsEvent3, value: String) {
    ev.putParam("iab_session_id", value)
}

fun dispatchChange(dispatcher: Any?, first: Any?, second: Any?) {
    MutableStateHolder.dispatch(first, second, dispatcher as MutableStateHolder?)
}

/** Provides the value to content, remembered as a composable lambda under key, as CompositionLocalProvider. */
fun applyWithKey(composer: ComposerHandle, value: ProvidedValue<*>, content: Any?, key: Int) =
    provideAll(composer, ComposableHelpers.composableLambda(composer, content, key), arrayOf(value), key)

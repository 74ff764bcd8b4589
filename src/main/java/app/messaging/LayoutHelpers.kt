@file:JvmName("LayoutHelpers")

package app.messaging

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.Toast
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.meta.hatch.model.HatchWidgetPresentation
import com.meta.hatch.ui.chat.actions.HatchBrowserController
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import redex.`$StoreFenceHelper`
import java.lang.ref.Reference
import java.util.Collections

/**
 * Where is return of half difference.
 */
fun halfDifference(f: Float, f2: Float): Float {
    // For example, (10, 4) gives 3.0.
    return (f - f2) / 2.0f
}

/**
 * Where is return of sanitize(f / f2).
 */
fun safeRatio(f: Float, f2: Float): Float {
    // Float division by zero yields infinity or NaN rather than throwing. That result then goes to
    // sanitize.
    return FloatMathUtils.sanitize(f / f2)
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
 * Where is return of round(v * f2).
 */
fun roundedProduct(v: Float, f2: Float): Int {
    return DimensionUtils.roundToInt(v * f2)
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

fun lengthOf(c: SelectionAnchor): Int {
    return c.text.length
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

fun shiftLeft32(l: Long): Long {
    // The value is unused; only the read itself is kept.
    val color = ColorUtil.defaultColor
    return l shl 32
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

fun newMutableState(policy: MutationPolicy, value: Any?): ParcelableSnapshotMutableState {
    return ParcelableSnapshotMutableState(policy, value)
}

fun applyIntAndGetUnit(composer: ComposerHandle, value: Int): ModifierScope {
    composer.skipGroup(value)
    return UiModifier.empty
}

fun setTwoFlags(state: ComposerState, modifier: UiModifier, a: Boolean, b: Boolean): UiModifier {
    ComposerState.setFlag(state, a)
    ComposerState.setFlag(state, b)
    return modifier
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

fun chainModifier(a: UiModifier, b: UiModifier): UiModifier {
    // Store fence before chaining.
    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    return a.then(b)
}

fun pointerInputModifier(m: UiModifier, key: Any?, handler: Any?): UiModifier {
    return PointerModifiers.pointerInput(m, key as PointerInputEventHandler?, handler)
}

fun focusModifier(m: UiModifier, handler: Any?, arg: Boolean): UiModifier {
    return ClickableModifier.focusable(m, handler as Function1<*, *>?, arg)
}

fun newColor(v: Long): ColorUtil {
    return ColorUtil(v)
}

fun gestureScopeHolderAt(items: List<*>, index: Int): GestureScopeHolder? {
    // A bad index throws; a null element is returned as null.
    return items[index] as GestureScopeHolder?
}

fun valueConverterAt(items: List<*>, index: Int): ValueConverter? {
    return items[index] as ValueConverter?
}

fun visibleSpec(visible: Boolean): AlignmentPolicy {
    return AlignmentSpecs.alignmentFor(AlignmentTokens.CenterAlignment, visible)
}

fun newSpacer(v: Int): Spacer {
    return Spacer(v)
}

fun textSpanHolderAt(items: List<*>, index: Int): TextSpanHolder? {
    return items[index] as TextSpanHolder?
}

fun itemHolderAt(items: List<*>, index: Int): ItemHolder? {
    return items[index] as ItemHolder?
}

fun newLongBox(v: Long): SemanticRect {
    return SemanticRect(v)
}

fun checkedTitleProvider(value: Any): TitleProvider {
    return value as TitleProvider
}

fun connectorViewFor(source: ConnectorSource): ConnectorView {
    return ViewUtils.connectorFor(source)
}

fun nextConversationItem(iterator: Iterator<*>): ConversationItem? {
    return iterator.next() as ConversationItem?
}

fun nextPresentation(iterator: Iterator<*>): HatchWidgetPresentation? {
    return iterator.next() as HatchWidgetPresentation?
}

fun nextProxyEntry(iterator: Iterator<*>): ProxyEntry? {
    return iterator.next() as ProxyEntry?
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

fun formatWithSeparator(i: Int, j: Int, s: String, t: String): String {
    return StringUtils2.concatIntsChar(s, t, ')', i, j)
}

fun trackingCodesExtra(intent: Intent): String? {
    // Returns null when the extra is absent or holds a value that is not a String.
    return intent.getStringExtra("BrowserLiteIntent.EXTRA_TRACKING_CODES")
}

fun decodeStringValue(value: Any?, decoder: DecodeInput, descriptor: SerialDescriptor, flag: ElementDecoder, index: Int): String? {
    return flag.decodeValue(value, decoder, descriptor, index) as String?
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

fun singletonDefaultSet(): Set<FeatureSet> {
    // The set is immutable; add or remove throws UnsupportedOperationException.
    return Collections.singleton(FeatureSet.DEFAULT)
}

fun newZeroStateError(): IllegalStateError {
    return IllegalStateError(0)
}

fun newMap(): QueryParams<Any?, Any?> {
    return QueryParams<Any?, Any?>()
}

fun createWith(continuation: Any?, base: CoroutineBase): Continuation2 {
    return base.create(continuation as Continuation2?)
}

fun functionWithFlag(state: ComposerState, block: Any?): Function0<*>? {
    val result = block as Function0<*>?
    ComposerState.setFlag(state, false)
    return result
}

fun newZeroState(): FlagHolder {
    return FlagHolder(0)
}

fun newFromString(input: String): LinkFilter {
    return LinkFilter(input)
}

fun defaultHolderValue(): WorkerPool {
    // The value is unused; only the read itself is kept.
    val dispatcher = DispatcherHolder3.dispatcher
    // The cast throws if instance is not a WorkerPool.
    return (WorkerHolder.instance as WorkerPool).delegate
}

fun newWithNull(flow: ActionFlow): DefaultLogger {
    return DefaultLogger(null, flow)
}

fun checkedAndNotify(lock: Any?, force: Any?): CoroutineMutex? {
    val result = lock as CoroutineMutex?
    LockChanges.maybeNotifyLockChange(force)
    return result
}

fun newControllerHelper(): ControllerHelper {
    return ControllerHelper()
}

fun newSized(features: Int): UnknownFieldIndexException {
    return UnknownFieldIndexException(features)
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

fun newAttributes(): AttributeBag {
    return AttributeBag()
}

fun showToast(context: Context, message: CharSequence, duration: Int) {
    // Toast.makeText needs a thread with a Looper. Duration is normally Toast.LENGTH_SHORT or
    // Toast.LENGTH_LONG.
    Toast.makeText(context, message, duration).show()
}

fun applyWithKey(composer: ComposerHandle, entry: ProvidedEntry, content: Any?, key: Int) {
    CompositionChildEffect.provide(composer, entry, ComposableLambdaFactory.composableLambda(composer, content, key))
}

fun setContentLambda(composer: ComposerHandle, effect: Any?) {
    composer.recordSideEffect(effect as Function0<Unit>?)
}

fun applyUnitLambda(composer: ComposerHandle, block: Any?, key: Any?) {
    Remember.rememberBlock(composer, key, block as Function1<Any?, Unit>?)
}

fun applySuspendBlock(composer: ComposerHandle, block: Any?, key: Any?) {
    Remember.rememberFlow(composer, key, block as SuspendBlock?)
}

fun applyArrayWithKey(composer: ComposerHandle, content: Any?, entries: Array<ProvidedEntry>, key: Int) {
    CompositionChildEffect.provideAll(composer, ComposableLambdaFactory.composableLambda(composer, content, key), entries)
}

fun applyObjectArray(composer: ComposerHandle, block: Any?, keys: Array<Any?>) {
    Remember.rememberArray(composer, block as SuspendBlock?, keys)
}

fun putDoubleParam(ev: AnalyticsEvent3, value: Double?, key: String) {
    ev.param.putDouble(key, value)
}

fun putIabContext(ev: AnalyticsEvent3, value: String) {
    ev.putParam("iab_context", value)
}

fun putIabSessionId(ev: AnalyticsEvent3, value: String) {
    ev.putParam("iab_session_id", value)
}

fun putIntoMap(key: ParamKey, value: Any?, params: QueryParams<Any?, Any?>) {
    params.put(key.value, value)
}

fun runWithIntegerKey(key: Int?, block: SuspendBlock, scope: CoroutineScope2) {
    CoroutineLauncher2.launch(key, Dispatchers2.default, block, scope)
}

fun dispatchChange(dispatcher: Any?, first: Any?, second: Any?) {
    ChangeDispatcher2.dispatch(first, second, dispatcher as ChangeDispatcher2?)
}

fun invokeTriple(first: Any?, second: Any?, function: (Any?, Any?, Int) -> Any?, value: Int) {
    function(first, second, value)
}

fun setHolderContent(holder: Any?, content: SuspendBlock) {
    (holder as ContentHolder).content = content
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
    // Uses the non-short-circuit `or`, so changedInt runs even when other is already true.
    // Replacing it with `||` would skip that call.
    return other or composer.changedInt(value)
}

fun flagBit(composer: ComposerHandle, flags: Int, other: Boolean): Boolean {
    // Only bit 0 of flags is passed: flags 6 gives 0 and flags 7 gives 1.
    return composer.updateBoolean(flags and 1, other)
}

fun orChangedLong(composer: ComposerHandle, value: Long, other: Boolean): Boolean {
    // Like orChangedInt, the composer call always runs whatever other is.
    return other or composer.changedLong(value)
}

fun orChangedObject(composer: ComposerHandle, value: Any?, other: Boolean): Boolean {
    return other or composer.changed(value)
}

fun orChangedObjectX(composer: ComposerHandle, value: Any?, other: Boolean): Boolean {
    return other or composer.changedInstance(value)
}

fun orChangedBool(composer: ComposerHandle, value: Boolean, other: Boolean): Boolean {
    return other or composer.changedBoolean(value)
}

fun isControllerFlagSet(controller: HatchBrowserController): Boolean {
    return controller.closed.get()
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
    return data.toByteArray(CharsetConstants.utf8)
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

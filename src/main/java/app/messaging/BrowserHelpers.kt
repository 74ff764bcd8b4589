/*
 * Small independent helpers with no shared state. Some pack and unpack Float bits in the two
 * 32-bit halves of a Long. Some turn a boolean check on an _0S3 into one of two adjacent bit
 * values, so the results can be ORed into one Int mask. Others read typed values through
 * CompositionLocals.read with _0SA.A0A, build and parse URIs, or write named fields onto an
 * AnalyticsEvent3.
 */
package app.messaging

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.compose.ui.platform.LocalContext
import com.meta.hatch.ui.chat.actions.HatchBrowserController
import dalvik.annotation.optimization.NeverInline
import java.util.AbstractCollection
import java.util.Date
import X.ASb
import X._0S3
import X._0SA
import X._5Fr
import X.bDD

/**
 * Masking with 0xFFFFFFFF keeps only the lower half before the raw bits are reinterpreted, so
 * packFloatBits(x) read back here gives x.
 */
fun floatFromLowBits(l: Long): Float = Float.fromBits((l and 4294967295L).toInt())

/**
 * The shift may sign-extend, but toInt keeps only the low 32 bits, so the result is exactly the
 * old high half.
 */
fun floatFromHighBits(l: Long): Float = Float.fromBits((l shr 32).toInt())

/**
 * Throws ClassCastException if o is not a Function0 or if its result is not a Number.
 */
fun invokeForFloat(o: Any?): Float = ((o as Function0<*>).invoke() as Number).toFloat()

/**
 * Returns 256 when s.AQs accepts value and 128 otherwise, so exactly one of the two bits is set.
 */
fun changedFloatFlag(s: _0S3, value: Float): Int =
    if (s.AQs(value)) 256 else 128

/**
 * Each changed*Flag helper below returns the higher of two adjacent powers of two when its check
 * is true and the lower one when it is false. Here that is 4 or 2; changedIntFlagBit11 gives 2048
 * or 1024.
 */
fun changedIntFlagBit1(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 4 else 2

fun changedIntFlagBit5(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 32 else 16

fun changedIntFlagBit11(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 2048 else 1024

fun changedIntFlagBit14(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 16384 else 8192

fun changedIntFlagBit17(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 131072 else 65536

fun changedIntFlagBit20(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 1048576 else 524288

fun changedIntFlagBit23(s: _0S3, value: Int): Int =
    if (s.AQt(value)) 8388608 else 4194304

/** Clears bits 7..9 (0x380) of [value] when bit 2 of [flags] is set. */
fun maskSkippedFlags(s: _0S3, flags: Int, value: Int): Int {
    // s.FAX() runs on both branches, before the flags are tested.
    s.FAX()
    return if ((flags and 4) != 0) {
        // For example, flags 4 with value 0x3FF gives 0x07F, while flags 0 returns 0x3FF
        // unchanged.
        value and 896.inv()
    } else {
        value
    }
}

/**
 * The Long variant checks through AQu and yields 32 or 16.
 */
fun changedLongFlag(s: _0S3, value: Long): Int =
    if (s.AQu(value)) 32 else 16

/**
 * The object variants check through AQx, and the stable variants further down check through AQv.
 */
fun changedObjectFlagBit1(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 4 else 2

fun changedObjectFlagBit5(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 32 else 16

fun changedObjectFlagBit8(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 256 else 128

fun changedObjectFlagBit11(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 2048 else 1024

fun changedObjectFlagBit14(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 16384 else 8192

fun changedObjectFlagBit26(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 67108864 else 33554432

fun changedObjectFlagBit29(s: _0S3, value: Any?): Int =
    if (s.AQx(value)) 536870912 else 268435456

fun changedStableFlagBit1(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 4 else 2

fun changedStableFlagBit5(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 32 else 16

fun changedStableFlagBit8(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 256 else 128

fun changedStableFlagBit11(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 2048 else 1024

fun changedStableFlagBit14(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 16384 else 8192

fun changedStableFlagBit17(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 131072 else 65536

fun changedStableFlagBit29(s: _0S3, value: Any?): Int =
    if (s.AQv(value)) 536870912 else 268435456

/**
 * The Boolean variants check through AQw, using the same two-bit pattern.
 */
fun changedBooleanFlagBit1(s: _0S3, value: Boolean): Int =
    if (s.AQw(value)) 4 else 2

fun changedBooleanFlagBit8(s: _0S3, value: Boolean): Int =
    if (s.AQw(value)) 256 else 128

fun changedBooleanFlagBit11(s: _0S3, value: Boolean): Int =
    if (s.AQw(value)) 2048 else 1024

fun changedBooleanFlagBit17(s: _0S3, value: Boolean): Int =
    if (s.AQw(value)) 131072 else 65536

fun changedBooleanFlagBit23(s: _0S3, value: Boolean): Int =
    if (s.AQw(value)) 8388608 else 4194304

fun changedBooleanFlagBit26(s: _0S3, value: Boolean): Int =
    if (s.AQw(value)) 67108864 else 33554432

/** [Enum.ordinal], or -1 when an enum arrives as null. */
fun ordinalOrMinusOne(value: Enum<*>?): Int = value?.ordinal ?: -1

/**
 * toInt truncates toward zero, so 2.9 becomes 2; a value that is not a Number throws
 * ClassCastException.
 */
fun castToInt(o: Any, value: Any?): Int = (value as Number).toInt()

/** Packs 1 into both 32-bit halves. */
fun packedUnitValue(): Long = 1L or (1L shl 32)

/** Packs the float's raw bits into both 32-bit halves. */
fun packFloatBits(f: Float): Long {
    // toLong sign-extends negative bit patterns, which is why the low half is masked below; shl 32
    // pushes the extension bits out. For example, -1.0f (0xBF800000) packs to 0xBF800000BF800000.
    val bits = f.toRawBits().toLong()
    return (bits and 4294967295L) or (bits shl 32)
}

/**
 * Multiplies the value PackedSize.read takes from size by factor, then passes the product and the
 * original size to PackedSize.update.
 */
fun scaleSizeByFactor(factor: Float, size: Long): Long =
    PackedSize.update(PackedSize.read(size) * factor, size)

fun traceEvent(s: String): Long {
    // Returns the constant 1L on every call, whatever s is.
    Systrace2.beginSection(1L, s, 537911426)
    return 1L
}

/**
 * Throws ClassCastException if the value read for LocalContext is not a Context.
 */
fun getContext(sa: _0SA): Context =
    CompositionLocals.read(LocalContext, _0SA.A0A(sa)) as Context

fun getContextFromLocal(sa: _0SA, local: bDD): Context =
    CompositionLocals.read(local, _0SA.A0A(sa)) as Context

fun newHttpsUriBuilder(): Uri.Builder = Uri.Builder().scheme("https")

fun parseHttpsUri(s: String): Uri = UriParser.parse(UriOptions(0), s, true)

fun getBrowserSettings(sa: _0SA): BrowserSettings =
    CompositionLocals.read(BrowserLocals.LOCAL_SETTINGS, _0SA.A0A(sa)) as BrowserSettings

fun getBrowserConfig(sa: _0SA): BrowserConfig =
    CompositionLocals.read(BrowserLocals.LOCAL_CONFIG, _0SA.A0A(sa)) as BrowserConfig

fun getBrowserEnvironment(sa: _0SA): BrowserEnvironment =
    CompositionLocals.read(EnvironmentLocals.LOCAL_ENVIRONMENT, _0SA.A0A(sa)) as BrowserEnvironment

fun getBrowserEnvironmentFromLocal(sa: _0SA, local: bDD): BrowserEnvironment =
    CompositionLocals.read(local, _0SA.A0A(sa)) as BrowserEnvironment

fun getBrowserEvents(sa: _0SA): BrowserEvents =
    CompositionLocals.read(EnvironmentLocals.LOCAL_EVENTS, _0SA.A0A(sa)) as BrowserEvents

fun getBrowserEventsFromLocal(sa: _0SA, local: bDD): BrowserEvents =
    CompositionLocals.read(local, _0SA.A0A(sa)) as BrowserEvents

fun rememberOrElse(s: _0S3, sa: _0SA, current: Any?, expected: Any?, orElse: Any?): Any? {
    // Uses identity, not equals. Only when current is that exact instance is a new scope created
    // and handed to _0SA.A10 before being returned; otherwise orElse comes back and nothing is
    // created.
    return if (current === expected) {
        val scope = Remember.createScope(s, Dispatchers2.DEFAULT)
        _0SA.A10(sa, scope)
        scope
    } else {
        orElse
    }
}

fun getContextFromValue(local: bDD, composer: Any?): Any? =
    CompositionLocals.read(local, _0SA.A0A(composer as _0SA))

fun getSecondElement(sb: ASb): Any? = sb.A01()[1]

fun buildUriString(builder: Uri.Builder): String = builder.build().toString()

fun getRequestUrlString(request: WebResourceRequest): String = request.getUrl().toString()

/**
 * Uri.encode percent-encodes everything except letters, digits and the unreserved marks, so "a b"
 * becomes "a%20b".
 */
fun encodeUriComponent(o: Any?): String = Uri.encode(o as String)

/**
 * Returns the whole builder, so earlier content is kept: a builder holding "f(" with value 3 gives
 * "f(3)".
 */
fun appendWrapped(value: Any?, builder: StringBuilder): String {
    builder.append(value)
    builder.append(')')
    return builder.toString()
}

/**
 * The result is built separately from the builder, so it is always just "BLF.plugins." plus path,
 * whatever the builder held before.
 */
fun buildPluginPath(path: String, builder: StringBuilder): String {
    builder.append("BLF.plugins.")
    builder.append(path)
    return "BLF.plugins.$path"
}

/**
 * Seconds are turned into milliseconds, so 1 gives Date(1000); values above Long.MAX_VALUE / 1000
 * overflow without any error.
 */
fun epochSecondsToDate(value: Long): Date = Date(value * 1000L)

fun defaultFeatureSet(): Set<FeatureSet> = SetFactory2.newSet(FeatureSet.DEFAULT, FeatureSet.BWP_1P)

/**
 * FCJ(key) runs before _0SA.A16, and the returned GroupScope is always built with 0.
 */
fun createGroupScope(s: _0S3, sa: _0SA, key: Int, flag: Boolean): GroupScope {
    s.FCJ(key)
    _0SA.A16(sa, flag)
    return GroupScope(0)
}

/** Sets the ready flag on [readyState]. */
fun markReadyAction(readyState: Any?): kotlin.Unit {
    // Throws ClassCastException if readyState is not a ReadyState3.
    val state = readyState as ReadyState3
    state.ready = true
}

fun toFlowState(source: CoroutineContext2): ComputeDispatcher =
    ContextRunner.create(FlowFactory.combine(FlowConfig(null, 0), source))

fun emitIntValue(s: _0S3, sa: _0SA, fr: _5Fr, value: Int) {
    // Boxed once, so _0SA.A10 and s.AAW receive the same Integer instance.
    val boxed = Integer.valueOf(value)
    _0SA.A10(sa, boxed)
    s.AAW(boxed, fr)
}

fun invokeWithChange(sa: _0SA, first: Any?, second: Any?, function: Function3<Any?, Any?, Any?, Any?>, value: Int) {
    // The function runs before _0SA.A16(sa, true), so A16 is reached only if invoke returns
    // normally.
    function.invoke(first, second, value)
    _0SA.A16(sa, true)
}

fun setInteractionCount(event: AnalyticsEvent3, value: Int) {
    // The Int is widened to Long, so no value is lost.
    event.setLong("interaction_count", value.toLong())
}

fun setLandingPageStatusCode(event: AnalyticsEvent3, value: Int) {
    event.setLong("landing_page_status_code", value.toLong())
}

fun setBrowserOpenTimestamp(event: AnalyticsEvent3, value: Long) {
    // Timestamps are stored as Double, which holds integers exactly only up to 2^53.
    event.payload.setDouble("browser_open_ts", value.toDouble())
}

fun setLandingPageFcpTimestamp(event: AnalyticsEvent3, value: Long) {
    event.payload.setDouble("landing_page_fcp_ts", value.toDouble())
}

fun setLandingPageLcpTimestamp(event: AnalyticsEvent3, value: Long) {
    event.payload.setDouble("landing_page_lcp_ts", value.toDouble())
}

fun setLandingPageEndViewTimestamp(event: AnalyticsEvent3, value: Long) {
    event.payload.setDouble("landing_page_end_view_ts", value.toDouble())
}

fun setWebRequestStartedTimestamp(event: AnalyticsEvent3, value: Long) {
    event.payload.setDouble("web_request_started_ts", value.toDouble())
}

fun addIfNameEquals(key: Any?, value: Any?, name: String, collection: AbstractCollection<Any?>) {
    // Compares with equals, so a null key or a key of another type never matches and nothing is
    // added.
    if (name == key) {
        collection.add(value)
    }
}

fun removeIfValueMatches(key: Any?, value: Any?, map: MutableMap<Any?, Any?>) {
    // Removes only when the stored value is the very same instance; a null value also matches an
    // absent key, and the remove is then a no-op.
    if (map[key] === value) {
        map.remove(key)
    }
}

fun applyToTarget(target: Any?, value: Any?, flag: Boolean) {
    MutableStateHolder.update(value, flag, target as MutableStateHolder)
}

fun invokeWithRatio(function: Function1<Any?, Any?>, numerator: Float, denominator: Float) {
    // Float division, so a zero denominator hands Infinity or NaN to MathUtils.fromRatio.
    function.invoke(MathUtils.fromRatio(numerator / denominator))
}

@NeverInline
fun applyWithoutValue(flag: Boolean, target: Any?) {
    MutableStateHolder.update(null, flag, target as MutableStateHolder)
}

/** `(flags and 0b11) != 0b10`. */
fun isNotSkippingFlag(flags: Int): Boolean = (flags and 3) != 2

/** `(flags and 0b10001) != 0b10000`. */
fun isNotSkippingFlagBit4(flags: Int): Boolean = (flags and 17) != 16

/** `flags != 2`. */
fun isNotTwoFlag(flags: Int): Boolean = flags != 2

/** `flags == 4`. */
fun isFlagFour(flags: Int): Boolean = flags == 4

/** `flags == 32`. */
fun isFlagThirtyTwo(flags: Int): Boolean = flags == 32

/** `(flags and 0b11) != 0b10`. */
fun isNotSkippingFlag2(flags: Int): Boolean = (flags and 3) != 2

/** `(flags and 0b1110000) == 0b100000`. */
fun isFlagGroupEquals32(flags: Int): Boolean = (flags and 112) == 32

/**
 * Authority includes user info and port, so "a.com" and "a.com:443" differ; two URIs without an
 * authority compare equal because both are null.
 */
fun hasSameAuthority(first: Uri, second: Uri): Boolean =
    first.authority == second.authority

fun changedEnumFlag(s: _0S3, value: Enum<*>, flag: Boolean): Boolean {
    // The non-short-circuit or means AQt is called even when flag is already true.
    return flag or s.AQt(value.ordinal)
}

fun changedStable(s: _0S3, value: Any?): Boolean = s.AQv(value)

fun changedStableOrInstance(s: _0S3, value: Any?, flags: Int): Boolean {
    // Only flags equal to 0 select AQv; every other value, including negatives, selects AQx.
    return if (flags == 0) s.AQv(value) else s.AQx(value)
}

fun changedStableIfMasked(s: _0S3, value: Any?, flags: Int): Boolean {
    // Bit 3 (value 8) clear selects AQv, and bit 3 set selects AQx; other bits are ignored.
    return if ((flags and 8) == 0) s.AQv(value) else s.AQx(value)
}

/**
 * Both checks always run, since or does not short-circuit.
 */
fun changedInstancePair(s: _0S3, first: Any?, second: Any?): Boolean =
    s.AQx(first) or s.AQx(second)

fun changedStablePair(s: _0S3, first: Any?, second: Any?, flag: Boolean): Boolean {
    // flag and both AQv checks are all evaluated, in that order, before being combined.
    return flag or s.AQv(first) or s.AQv(second)
}

fun changedStableInstance(s: _0S3, first: Any?, second: Any?, flag: Boolean): Boolean {
    return flag or s.AQv(first) or s.AQx(second)
}

fun changedInstancePairWithBool(s: _0S3, first: Any?, second: Any?, flag: Boolean): Boolean {
    return flag or s.AQx(first) or s.AQx(second)
}

fun changedBoolean(s: _0S3, value: Boolean): Boolean = s.AQw(value)

fun localIntEquals(sa: _0SA, value: Int): Boolean = _0SA.A0L(sa) == value

/**
 * Throws if loadingFlow holds null or a non-Boolean value.
 */
fun isControllerFlagSet(controller: HatchBrowserController): Boolean = controller.loadingFlow.value as Boolean

/**
 * Only s is lowercased (with Locale.ROOT), so set entries with uppercase letters can never match.
 */
fun containsIgnoreCase(s: String, set: Set<String>): Boolean = set.contains(s.lowercase())

@NeverInline
fun readBooleanState(flow: StateFlowHolder): Boolean = flow.value as Boolean

@NeverInline
fun readBooleanStateValue(flow: ActionFlow): Boolean = flow.value as Boolean

@NeverInline
fun simpleNameArgs(value: Any): Array<Any?> = arrayOf(value.javaClass.simpleName)

@NeverInline
fun wrapInArray(value: Any?): Array<Any?> {
    // copyOf with length 1 returns a fresh one-element array that holds the same reference.
    return java.util.Arrays.copyOf(arrayOf<Any?>(value), 1)
}

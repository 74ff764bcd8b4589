/*
 * Gathers small stateless helpers for a messaging UI. Compose helpers read composition locals,
 * fill remembered slots and test which arguments changed. Builders fill plain objects, intents,
 * fragments and serializer key lists. kotlinx.serialization helpers decode elements and build
 * per-class serializer arrays from lazily held serializers. The rest set up views, WebViews and
 * analytics. No function keeps state between calls. The remember helpers depend on the caller
 * passing the value that marks an unfilled slot, so they can tell an empty slot from a stored one.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.messaging

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import com.facebook.tigon.iface.TigonPropertyContainer
import com.meta.hatch.api.HatchGatingConfig
import com.meta.hatch.model.HatchDeltaTranscript
import com.meta.hatch.model.ReplyElementReference
import com.meta.hatch.shopping.model.PdpLocation
import com.meta.hatch.ui.chat.actions.ProductJson
import com.meta.hatch.ui.library.data.HatchLibraryEdgeJson

import dalvik.annotation.optimization.NeverInline

import java.io.File
import java.security.MessageDigest
import java.util.AbstractCollection
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

import org.json.JSONObject
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The result of function is cast to Number before it is narrowed, so a non-numeric result throws
 * ClassCastException.
 */
fun invokeToFloat(function: (Float) -> Any?, f: Float): Float {
    return (function(f) as Number).toFloat()
}

/**
 * Int.MAX_VALUE passes through unchanged. Any other i has i1 taken off, is clamped at zero, is
 * divided by f and is rounded half up. Example: f=2, i=10, i1=3 gives round(3.5)=4. With i1
 * greater than i the result is 0.
 */
fun scaledOrMax(f: Float, i: Int, i1: Int): Int {
    return if (i != Int.MAX_VALUE) Math.round(Math.max(i - i1, 0) / f) else Int.MAX_VALUE
}

/**
 * Only the bits of i inside 0xe000 and 0x70000 are kept and ORed onto i1. Example: i=0x1F000, i1=1
 * gives 0xE000 | 0x10000 | 1 = 0x1E001.
 */
fun combineFlagsMasked(i: Int, i1: Int): Int {
    return i1 or (0xe000 and i) or (0x70000 and i)
}

/**
 * This keeps the same bits as combineFlagsMasked; only the operand order of the second AND
 * differs, so the results are identical.
 */
fun combineFlagsKeep(i: Int, i1: Int): Int {
    return i1 or (0xe000 and i) or (i and 0x70000)
}

/**
 * NaN maps to 0. Every other value goes through hei.roundPx.
 */
fun indexForFloat(hei: BrowserSettings, f: Float): Int {
    return if (!f.isNaN()) hei.roundPx(f) else 0
}

/**
 * The total is i1, plus i scaled by f and rounded, plus i2 for each gap between list entries.
 * Example: 3 entries, f=1.5, i=10, i1=4, i2=8 gives 4+15+16=35. An empty list gives size-1 = -1,
 * so i2 is subtracted once.
 */
fun computeOffset(list: List<*>, f: Float, i: Int, i1: Int, i2: Int): Int =
    i1 + Math.round(i * f) + i2 * (list.size - 1)

// Both 32-bit halves hold 0x80000000.
fun maxSentinelLong(): Long =
    0x80000000L or (-2147483648L shl 32)

/**
 * The raw bits of f fill the high 32 bits and those of f1 the low 32. Masking f1 with 0xffffffff
 * stops sign extension of a negative pattern from overwriting the high half. Example: 1.0f and
 * -0.0f give 0x3F80000080000000.
 */
fun packFloatPair(f: Float, f1: Float): Long {
    return (f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
}

/**
 * The same intent is changed and returned. Grant flags in i apply to URIs carried in ClipData,
 * which is why uri is attached as a raw-URI clip.
 */
fun withUriGrant(intent: Intent, uri: Uri, i: Int): Intent =
    intent.apply {
        addFlags(i)
        clipData = ClipData.newRawUri("", uri)
    }

/**
 * This is a bare ACTION_SEND; no chooser wraps it.
 */
fun createShareIntent(s: String): Intent =
    Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, s)
    }

/**
 * LocalConfiguration is read straight from the composer's current local map, and the nullable cast
 * passes a null entry through as null.
 */
fun readConfiguration(sa: Composer): Configuration? =
    sa.currentCompositionLocalMap[LocalConfiguration] as Configuration?

fun getFileUri(context: Context, file: File): Uri? =
    FileProvider.getUriForFile(
        context,
        StringUtils2.concatStrings(context.packageName, ".hatch.files"),
        file
    )

/**
 * Falls back to DpSizeFactory.createDefault() whenever the map yields null for dd.
 */
fun resolveOrEmpty(sa: Composer, dd: CompositionLocal<*>): SizeSpec? =
    (sa.currentCompositionLocalMap[dd] as SizeSpec?) ?: DpSizeFactory.createDefault()

/**
 * The four edges are copied in left, top, right, bottom order.
 */
fun toRect(ei: FloatRect): BringIntoViewRequest =
    BringIntoViewRequest(ei.left, ei.top, ei.right, ei.bottom)

/**
 * fs stores rectangles as four floats each, and i - i1 is the rectangle's position counted from
 * i1. Example: i=5, i1=3 reads fs[8] to fs[11]. An index past the end throws.
 */
fun rectFromArray(fs: FloatArray, i: Int, i1: Int): BringIntoViewRequest {
    val i2 = (i - i1) * 4
    return BringIntoViewRequest(fs[i2], fs[i2 + 1], fs[i2 + 2], fs[i2 + 3])
}

/**
 * Same direct local-map read as readConfiguration, for ColorUtil.
 */
fun readSavedValue(sa: Composer): ColorUtil? =
    sa.currentCompositionLocalMap[ColorLocals.localColor] as ColorUtil?

fun createViewModel(
    factory: ViewModelProvider.Factory,
    owner: ViewModelStoreOwner,
    extras: CreationExtras,
    c: Class<*>
): ViewModel =
    ViewModelResolver.resolveViewModel(factory, owner, extras, null, c.kotlin)

/**
 * s receives the replaceable group and sa supplies the locals. The group key shows which branch
 * ran. When dd holds no owner, the CurveHolder.curve local is cast to ComponentActivity, which
 * throws if it is anything else. The group is only started here, so the caller must end it.
 */
fun resolveActivityOwner(s: Composer, sa: Composer, dd: CompositionLocal<*>): ViewModelStoreOwner {
    val owner = sa.currentCompositionLocalMap[dd] as ViewModelStoreOwner?
    return if (owner != null) {
        s.startReplaceableGroup(784187992)
        owner
    } else {
        s.startReplaceableGroup(784189387)
        sa.currentCompositionLocalMap[CurveHolder.curve] as ComponentActivity
    }
}

/**
 * Only objects that have a default factory supply their own extras; anything else, null included,
 * gets CreationExtras.Empty.
 */
fun defaultCreationExtras(o: Any?): CreationExtras =
    if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelCreationExtras else CreationExtras.Empty

/**
 * The arguments Bundle is left empty; items and listener are set as fields on the fragment.
 */
fun newFragmentWithArgs(listener: ActionListener, list: List<*>?): ListFragment =
    ListFragment().apply {
        arguments = Bundle()
        items = list
        this.listener = listener
    }

fun createLibraryRecord(key: String?, label: String?, type: String?, status: String?, detail: String?): LibraryRecord =
    LibraryRecord().apply {
        this.key = key
        this.label = label
        this.type = type
        this.status = status
        this.detail = detail
    }

/**
 * Copies every field of transcript into a new instance and passes extras as the last argument
 * exactly as given; transcript itself is not modified.
 */
fun withMergedMetadata(transcript: HatchDeltaTranscript, extras: Map<Any?, Any?>): HatchDeltaTranscript =
    HatchDeltaTranscript(
        transcript.metadata,
        transcript.status,
        transcript.messageId,
        transcript.agentId,
        transcript.sessionId,
        transcript.replyToMessageId,
        transcript.messages,
        extras
    )

fun createReplyElement(
    reference: ReplyElementReference?,
    label: String?,
    name: String?,
    type: String?,
    value: String?
): ReplyElement =
    ReplyElement().apply {
        this.reference = reference
        this.label = label
        this.name = name
        this.type = type
        this.value = value
    }

fun createPdpLocation(
    latitude: Double?,
    longitude: Double?,
    altitude: Double?,
    name: String?,
    address: String?
): PdpLocation =
    PdpLocation().apply {
        this.latitude = latitude
        this.longitude = longitude
        // The parameter names don't match the fields: altitude is stored as radiusKm, name as
        // locationText and address as staticMapImageUrl.
        this.radiusKm = altitude
        this.locationText = name
        this.staticMapImageUrl = address
    }

/**
 * Same direct local-map read, for the text-field context local.
 */
fun readScreenState(sa: Composer): TextFieldContext? =
    sa.currentCompositionLocalMap[EnvironmentLocals.localTextFieldContext] as TextFieldContext?

fun optInteger(key: String, json: JSONObject): Int? =
    if (!json.isNull(key)) (json.opt(key) as? Number)?.toInt() else null

/**
 * o marks an unfilled slot. Only then is a scope created through s on the Main dispatcher and
 * stored in sa's slot. Otherwise the stored value is returned untouched.
 */
fun rememberOnce(s: Composer, sa: Composer, o: Any?): Any? {
    var next = sa.rememberedValue()
    if (next === o) {
        next = Remember.rememberScope(s, Dispatchers2.Main)
        sa.updateRememberedValue(next)
    }
    return next
}

/**
 * Same fill-once pattern as rememberOnce, storing a state that starts at null.
 */
fun rememberState(sa: Composer, o: Any?): Any? {
    var next = sa.rememberedValue()
    if (next === o) {
        next = MutableStateFactory.create(null)
        sa.updateRememberedValue(next)
    }
    return next
}

/**
 * The caller reads the slot first: o is what it read, o1 the empty marker and o2 the value to
 * return when the slot is already filled. A new Animatable starts at 0f.
 */
fun rememberAnimatable(sa: Composer, o: Any?, o1: Any?, o2: Any?): Any? =
    if (o === o1) {
        val ga = Animatable(0f)
        sa.updateRememberedValue(ga)
        ga
    } else {
        o2
    }

/**
 * Same as rememberAnimatable, with a state whose starting value is z.
 */
fun rememberBooleanState(sa: Composer, o: Any?, o1: Any?, o2: Any?, z: Boolean): Any? =
    if (o === o1) {
        val state = MutableStateFactory.create(z)
        sa.updateRememberedValue(state)
        state
    } else {
        o2
    }

/**
 * The plain get is the fast path. When two threads race, putIfAbsent returns the counter that won,
 * so every caller for a key shares one AtomicInteger. A new counter starts at 0.
 */
fun getOrPutCounter(o: Any, map: ConcurrentHashMap<Any, Any>): Any? {
    var get = map.get(o)
    if (get == null) {
        val counter = AtomicInteger(0)
        get = map.putIfAbsent(o, counter)
        if (get == null) return counter
    }
    return get
}

/**
 * us holds one lazily resolved serializer per element index, so i picks both the serializer and
 * the element. o is passed on as the previous value.
 */
fun decodeElement(
    o: Any?,
    descriptor: SerialDescriptor,
    y: CompositeDecoder,
    us: Array<LazyValue4>,
    i: Int
): Any? {
    val value = us[i].value as DeserializationStrategy<Any?>
    return y.decodeSerializableElement(descriptor, i, value, o)
}

/**
 * Stores the label in sa's current slot on every call, so the caller decides when this runs.
 */
fun loadAppLabel(context: Context, sa: Composer): String? {
    val charSequence = context.applicationInfo.loadLabel(context.packageManager).toString()
    sa.updateRememberedValue(charSequence)
    return charSequence
}

/**
 * Returns null for null input or for text that trims to nothing; otherwise it returns the trimmed
 * string.
 */
fun trimToNull(sequence: CharSequence?): String? {
    if (sequence != null) {
        val trim = StringUtils.trim(sequence).toString()
        if (trim != null && trim.length > 0) {
            return trim
        }
    }
    return null
}

/**
 * A missing key and a non-String value both give null.
 */
fun getStringOrNull(o: Any?, map: Map<Any?, Any?>): String? =
    map.get(o) as? String

/**
 * Arrays.asList yields a fixed-size list: b first, then a ColorUtil built from l.
 */
fun pairList(b: ColorUtil, l: Long): List<ColorUtil>? =
    Arrays.asList(b, ColorUtil(l))

/**
 * Same as decodeElement, but a result that is not a List throws ClassCastException.
 */
fun decodeListField(
    o: Any?,
    descriptor: SerialDescriptor,
    y: CompositeDecoder,
    us: Array<LazyValue4>,
    i: Int
): List<*> {
    val value = us[i].value as DeserializationStrategy<Any?>
    return y.decodeSerializableElement(descriptor, i, value, o) as List<*>
}

/**
 * Identical in behaviour to decodeListField.
 */
fun decodeListSlot(
    o: Any?,
    descriptor: SerialDescriptor,
    y: CompositeDecoder,
    us: Array<LazyValue4>,
    i: Int
): List<*> {
    val value = us[i].value as DeserializationStrategy<Any?>
    return y.decodeSerializableElement(descriptor, i, value, o) as List<*>
}

fun launchSingleton(vr: Continuation<*>): Any? {
    // vr intercepted, wrapped as a cancellable continuation in resume mode 1 and made cancellable
    return ContinuationFactory.createDeferred<Any?>(vr, 1)
}

/**
 * The third constructor argument is fixed at 2 here and in messageEventSchema; the later schema
 * builders take it from the caller.
 */
fun approvalEventSchema(name: String, serializer: GeneratedSerializer<*>): KeyWriter =
    KeyWriter(name, serializer, 2).apply {
        addRequired("approvalId")
        addRequired("blocking")
    }

fun messageEventSchema(name: String, serializer: GeneratedSerializer<*>): KeyWriter =
    KeyWriter(name, serializer, 2).apply {
        addRequired("message")
        addRequired("result")
    }

/**
 * All three keys are optional, so any of them may be absent when decoding.
 */
fun urlEventSchema(name: String, serializer: GeneratedSerializer<*>, mode: Int): KeyWriter =
    KeyWriter(name, serializer, mode).apply {
        addOptional("url")
        addOptional("width")
        addOptional("height")
    }

fun travelEventSchema(name: String, serializer: GeneratedSerializer<*>, mode: Int): KeyWriter =
    KeyWriter(name, serializer, mode).apply {
        addOptional("from")
        addOptional("to")
        addOptional("depart")
        addOptional("arrive")
        addOptional("duration")
    }

/**
 * Both keys are required.
 */
fun permissionEventSchema(name: String, serializer: GeneratedSerializer<*>, mode: Int): KeyWriter =
    KeyWriter(name, serializer, mode).apply {
        addRequired("permission_id")
        addRequired("kind")
    }

fun vmEventSchema(name: String, serializer: GeneratedSerializer<*>, mode: Int): KeyWriter =
    KeyWriter(name, serializer, mode).apply {
        addOptional("vm_list")
        addOptional("error_title")
        addOptional("error_summary")
    }

/**
 * Only a ViewGroup parent is asked to remove the view; a view with no parent is left alone.
 */
@NeverInline
fun detachFromParent(view: View) {
    (view.parent as? ViewGroup)?.removeView(view)
}

/**
 * Lookups that start from view1 then find the same lifecycle, ViewModel-store and saved-state
 * owners as view. An owner missing on view is set as null.
 */
fun copyViewTreeOwners(view: View, view1: View) {
    view1.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
    view1.setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
    view1.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
}

/**
 * Only the wide-viewport setting goes through settings; the rest go through view.settings, so they
 * land on the same object only if settings belongs to view. Pinch zoom is enabled while the
 * on-screen zoom buttons stay hidden.
 */
fun configureZoom(settings: WebSettings, view: WebView) {
    settings.setUseWideViewPort(true)
    view.settings.setLoadWithOverviewMode(true)
    view.settings.setBuiltInZoomControls(true)
    view.settings.setDisplayZoomControls(false)
    view.settings.setSupportZoom(true)
}

/**
 * Stamps the event with wall-clock milliseconds at the time of this call and nests params under
 * event_payload.
 */
fun logSessionEvent(event: AnalyticsEvent2, params: LogParams2, session: SessionInfo) {
    event.putString("session_id", session.sessionId)
    event.putEnum(ProductType2.HATCH, "product_type")
    event.putEnum(PlatformEnum.ANDROID, "platform")
    event.putLong("actual_event_time", System.currentTimeMillis())
    event.putParams(params, "event_payload")
}

/**
 * event_target is written even when it is null, while iab_session_id is written only when it is
 * non-null.
 */
fun logTargetEvent(params: LogParams2, target: String?, iabSessionId: String?) {
    params.putString("event_target", target)
    params.putLong("product_id", 8226720310697253L)
    if (iabSessionId != null) {
        params.putString("iab_session_id", iabSessionId)
    }
}

/**
 * host must be a Fragment or the cast throws. The dialog is shown through the host's parent
 * fragment manager under a fixed tag.
 */
fun showOverflowDialog(menu: OverflowMenu, eventLogger: EventLogger2?, action: OverflowAction?, host: Any, title: String?) {
    val fragment = OverflowDialogFragment().apply {
        arguments = Bundle()
        this.menu = menu
        this.eventLogger = eventLogger
        this.action = action
        this.title = title
    }
    fragment.show((host as Fragment).parentFragmentManager, "BondiOverflowDialogFragment")
}

/**
 * Installs a new group whose enabled key is true as the container's defaults group.
 */
fun setPropertyGroupDefaults(container: TigonPropertyContainer) {
    val group = TigonPropertyContainer.Group()
    group.setProperty(TigonKeys.ENABLED, true)
    container.setPropertyGroup(TigonGroups.DEFAULTS, group)
}

/**
 * Every flag is cleared except link1pPreview, which is set true.
 */
fun resetGating(config: HatchGatingConfig) {
    config.agentOnboardingConnectorStep = false
    config.canSeeNewEntrypoint = false
    config.deviceClipboard = false
    config.dictationLanguageBias = false
    config.disableHtmlPreviewIsolation = false
    config.disableWidgetWebviewIsolation = false
    config.facebookFeedDestination = false
    config.facebookStoryDestination = false
    config.gatewayWebSocketHttp2Enabled = false
    config.hatchLinksSettings = false
    config.link1pPreview = true
    config.link3pPreview = false
    config.showBrowserBannerAlways = false
}

/**
 * field5 gets a non-null value while the other six fields are set to null.
 */
fun clearProductFields(json: ProductJson) {
    json.field5 = ""
    json.field7 = null
    json.field6 = null
    json.field8 = null
    json.field4 = null
    json.field10 = null
    json.field9 = null
}

/**
 * Every list field receives the same list reference, and field2 is cleared.
 */
fun fillProductLists(json: ProductJson, list: List<*>) {
    json.field13 = list
    json.field15 = list
    json.field17 = list
    json.field16 = list
    json.field18 = list
    json.field11 = list
    json.field2 = null
    json.field12 = list
    json.field14 = list
}

/**
 * The suffix check is case-sensitive, so only files ending exactly in .part are skipped.
 */
fun addNonPartFile(file: File, collection: AbstractCollection<Any?>) {
    val name = file.name
    if (!name.endsWith(".part")) {
        collection.add(file)
    }
}

// Only validates, through the non-null parameter types, that every argument is present.
fun checkArgs(o: Any, o1: Any, o2: Any, o3: Any) {}

/**
 * Adds the tail of s starting at i, for example "hello" with i=2 gives "llo". A negative i makes
 * substring throw.
 */
fun addSubstring(s: String, collection: AbstractCollection<Any?>, i: Int) {
    if (i < s.length) {
        collection.add(ContentBase(s.substring(i)))
    }
}

/**
 * Adds s from i up to the match end when that end lies past i. Example: "abcdef", i=1, end 4 gives
 * "bcd".
 */
fun addMatchedSubstring(s: String, collection: AbstractCollection<Any?>, sb: PatternMatch, i: Int) {
    if ((sb.range() as MatchRange).end > i) {
        collection.add(ContentBase(s.substring(i, (sb.range() as MatchRange).end)))
    }
}

/**
 * Consumes exactly one element, which must be a HatchLibraryEdgeJson; when toShareEvent gives
 * null, nothing is added.
 */
fun addLibraryEdge(collection: AbstractCollection<Any?>, iterator: Iterator<Any?>) {
    (iterator.next() as HatchLibraryEdgeJson).edge.toShareEvent()?.let { collection.add(it) }
}

/**
 * Consumes one element and adds it only if it is a JsonObject.
 */
fun addJsonObject(collection: AbstractCollection<Any?>, iterator: Iterator<Any?>) {
    val next = iterator.next()
    if (next is JsonObject && next != null) {
        collection.add(next)
    }
}

/**
 * Consumes one element as a map key; missing keys and null values add nothing.
 */
fun addMapValue(collection: AbstractCollection<Any?>, iterator: Iterator<Any?>, map: Map<Any?, Any?>) {
    map.get(iterator.next())?.let { collection.add(it) }
}

fun addPaymentFields(kl: KeyWriter) {
    kl.addOptional("payment_method_label")
    kl.addOptional("card_brand")
    kl.addOptional("card_last4")
}

/**
 * Bits 1 to 3 are tested and bit 0 is ignored. For example, 5 gives true and 6 gives false.
 */
fun hasLowNibbleFour(i: Int): Boolean = (i and 0xe) == 4

/**
 * True when bit 20 is set and bits 19 and 21 are clear.
 */
fun hasSpecialMask(i: Int): Boolean = (i and 0x380000) == 1048576

/**
 * True unless every bit under the mask matches the constant; lacksPatternB to lacksPatternD follow
 * the same rule with wider or narrower masks.
 */
fun lacksPatternA(i: Int): Boolean = (i and 0x492493) != 4793490

fun lacksPatternB(i: Int): Boolean = (i and 0x2492493) != 38347922

fun lacksPatternC(i: Int): Boolean = (i and 0x92493) != 599186

fun lacksPatternD(i: Int): Boolean = (i and 0x12492493) != 306783378

/**
 * True when bit 14 is set and bits 13 and 15 are clear; hasMaskE000Alt is identical.
 */
fun hasMaskE000(i: Int): Boolean = (i and 0xe000) == 16384

fun hasMaskE000Alt(i: Int): Boolean = (i and 0xe000) == 16384

/**
 * The caller supplies the mask; the test is true only when the masked value is exactly 0x20000.
 */
fun hasBitsA(i: Int, i1: Int): Boolean = (i and i1) == 131072

/**
 * True only when the masked value is exactly 0x800000.
 */
fun hasBitsB(i: Int, i1: Int): Boolean = (i and i1) == 8388608

fun changedSingle(s: Composer, o: Any?): Boolean = s.changed(o)

/**
 * Bit value 64 in i switches from equality-based changed to changedInstance.
 */
fun changedWithFlags(s: Composer, o: Any?, i: Int): Boolean =
    if ((i and 64) == 0) s.changed(o) else s.changedInstance(o)

/**
 * The non-short-circuit or makes every changed call run, so the composer records each argument
 * even after an earlier one reports a change.
 */
fun changedMixedA(s: Composer, o: Any?, o1: Any?, o2: Any?): Boolean =
    s.changedInstance(o) or s.changed(o1) or s.changedInstance(o2)

fun changedMixedB(s: Composer, o: Any?, o1: Any?, o2: Any?): Boolean =
    s.changedInstance(o) or s.changedInstance(o1) or s.changedInstance(o2)

fun changedMixedC(s: Composer, o: Any?, o1: Any?, o2: Any?): Boolean =
    s.changedInstance(o) or s.changedInstance(o1) or s.changed(o2)

/**
 * z is read first, but all three composer checks still run because or does not short-circuit.
 */
fun changedMixedD(s: Composer, o: Any?, o1: Any?, o2: Any?, z: Boolean): Boolean =
    z or s.changedInstance(o) or s.changedInstance(o1) or s.changedInstance(o2)

fun changedMixedE(s: Composer, o: Any?, o1: Any?, o2: Any?, z: Boolean): Boolean =
    z or s.changedInstance(o) or s.changed(o1) or s.changed(o2)

fun changedMixedF(s: Composer, o: Any?, o1: Any?, o2: Any?, z: Boolean): Boolean =
    z or s.changedInstance(o) or s.changedInstance(o1) or s.changed(o2)

/**
 * The cast is to non-null Boolean, so a null or non-Boolean local throws.
 */
fun readBoolean(sa: Composer, dd: CompositionLocal<*>): Boolean =
    sa.currentCompositionLocalMap[dd] as Boolean

/**
 * True only when booleanOrNull gives false; content that isn't a boolean gives null, and so false.
 */
fun isFalseLiteral(primitive: JsonPrimitive): Boolean =
    java.lang.Boolean.FALSE.equals(primitive.booleanOrNull)

/**
 * Encodes s as UTF-8 and returns the 32-byte digest.
 */
fun sha256Bytes(s: String): ByteArray =
    MessageDigest.getInstance("SHA-256").digest(s.toByteArray(CharsetConstants.UTF_8))

/**
 * Each call builds a fresh array in which slot 0 is a non-null String serializer and slots 1 to 3
 * are nullable.
 */
fun createSlots4Linked(): Array<KSerializer<*>?> =
    arrayOfNulls<KSerializer<*>>(4).apply {
        val descriptorHolder = String.serializer()
        set(0, descriptorHolder)
        set(1, descriptorHolder.nullable)
        set(2, descriptorHolder.nullable)
        set(3, descriptorHolder.nullable)
    }

/**
 * All eight slots are nullable String serializers.
 */
fun createSlots8(): Array<KSerializer<*>?> =
    arrayOfNulls<KSerializer<*>>(8).apply {
        val descriptorHolder = String.serializer()
        set(0, descriptorHolder.nullable)
        set(1, descriptorHolder.nullable)
        set(2, descriptorHolder.nullable)
        set(3, descriptorHolder.nullable)
        set(4, descriptorHolder.nullable)
        set(5, descriptorHolder.nullable)
        set(6, descriptorHolder.nullable)
        set(7, descriptorHolder.nullable)
    }

fun createSlots2(): Array<KSerializer<*>?> =
    arrayOfNulls<KSerializer<*>>(2).apply {
        val descriptorHolder = String.serializer()
        set(0, descriptorHolder.nullable)
        set(1, descriptorHolder.nullable)
    }

fun createSlots4(): Array<KSerializer<*>?> =
    arrayOfNulls<KSerializer<*>>(4).apply {
        val descriptorHolder = String.serializer()
        set(0, descriptorHolder.nullable)
        set(1, descriptorHolder.nullable)
        set(2, descriptorHolder.nullable)
        set(3, descriptorHolder.nullable)
    }

fun createSlots3(): Array<KSerializer<*>?> =
    arrayOfNulls<KSerializer<*>>(3).apply {
        val descriptorHolder = String.serializer()
        set(0, descriptorHolder.nullable)
        set(1, descriptorHolder.nullable)
        set(2, descriptorHolder.nullable)
    }

/**
 * Slot 0 is non-null and slots 1 and 2 are nullable.
 */
fun createSlots3Linked(): Array<KSerializer<*>?> =
    arrayOfNulls<KSerializer<*>>(3).apply {
        val descriptorHolder = String.serializer()
        set(0, descriptorHolder)
        set(1, descriptorHolder.nullable)
        set(2, descriptorHolder.nullable)
    }

/**
 * z1 comes first, followed by five nullable copies of z.
 */
fun createSlots6FromPair(z: KSerializer<Any>, z1: KSerializer<*>): Array<KSerializer<*>?> =
    arrayOf(
        z1,
        z.nullable,
        z.nullable,
        z.nullable,
        z.nullable,
        z.nullable
    )

/**
 * Slot 2 is resolved lazily from us at call time; slots 0 and 1 come from the arguments.
 */
fun createSlots3FromArray(z: KSerializer<Any>, z1: KSerializer<*>, us: Array<LazyValue4>): Array<KSerializer<*>?> =
    arrayOf(z, z1, us[2].value as KSerializer<*>)

fun createSlots2FromArray(z: KSerializer<Any>, us: Array<LazyValue4>): Array<KSerializer<*>?> =
    arrayOf(z, us[1].value as KSerializer<*>)

/**
 * Slot 0 comes from us and slot 1 is a nullable String serializer.
 */
fun createSlots2Shared(us: Array<LazyValue4>): Array<KSerializer<*>?> =
    arrayOf(
        us[0].value as KSerializer<*>,
        String.serializer().nullable
    )

fun createSlots1FromArray(us: Array<LazyValue4>): Array<KSerializer<*>?> =
    arrayOf(us[0].value as KSerializer<*>)

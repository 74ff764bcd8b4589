/*
 * Holds stateless top-level helpers for messaging UI code: coordinate and color conversions,
 * fragment-argument readers, analytics field writers, and builders for layout boxes, drawables and
 * config objects. Each helper works on the collaborator it is given as a parameter or receiver and
 * keeps no state of its own, though some fetch services from locators by numeric key. Layout
 * helpers pass sizes as the raw bits of a double wrapped in Dimension2, so an Int size goes Int to
 * Double to bits. Several analytics helpers end by calling log(), so they must run after every
 * other field on that event is set.
 */
package app.messaging

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.GestureDetector
import android.view.VelocityTracker
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.graphql.enums.EnumHelper
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.msgorcapinnedmessages.mca.MailboxMSGOrcaPinnedMessages
import com.facebook.ui.emoji.model.EmojiSet
import com.facebook.user.profilepic.PicSquare
import com.facebook.user.profilepic.PicSquareUrlWithSize
import com.facebook.xapp.messaging.capability.vector.Capabilities
import com.facebook.xapp.messaging.feature.contentsearch.events.ContentSearchOnQueryFinishedEvent
import com.facebook.xapp.messaging.map.HeterogeneousMap
import com.google.common.collect.ImmutableList
import org.json.JSONObject
import redex.`$StoreFenceHelper`
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.TimeZone

/**
 * Maps a view-space y into bitmap rows by its fraction of the rect's height. Example: top 100,
 * height 200, i 150, bitmap height 400 gives 0.25 * 400 = 100. A zero-height rect does not throw:
 * the Float quotient is infinite or NaN and toInt turns it into an Int bound or 0.
 */
fun scaleYToBitmap(bitmap: Bitmap, rect: Rect, i: Int): Int =
    (((i - rect.top).toFloat() / rect.height()) * bitmap.height).toInt()

/**
 * Same mapping on the x axis; a point left of rect.left gives a negative column.
 */
fun scaleXToBitmap(bitmap: Bitmap, rect: Rect, i: Int): Int =
    (((i - rect.left).toFloat() / rect.width()) * bitmap.width).toInt()

/**
 * Keeps the red, green and blue of scheme.B0R() and puts i in the alpha channel, so i belongs in
 * 0..255.
 */
fun withAlpha(scheme: MigColorScheme, i: Int): Int =
    Color.argb(i, Color.red(scheme.B0R()), Color.green(scheme.B0R()), Color.blue(scheme.B0R()))

// Null-safe JSONObject int parse: returns 0 if the value is missing or JSON null
fun optIntOrZero(s: String, obj: JSONObject): Int =
    if (obj.isNull(s)) 0 else obj.optInt(s)

/**
 * Gives 5 when there are no arguments or the key is absent.
 */
fun Fragment.getLoggingEntrypoint(): Long =
    arguments?.getLong("logging_entrypoint", 5L) ?: 5L

/**
 * Gives -1 when the fragment has no arguments or no stored id.
 */
fun Fragment.getOtherUserId(): Long =
    arguments?.getLong("other_user_id", -1) ?: -1

/**
 * Mutates the passed calendar in place and reads the time in that calendar's own time zone.
 * Example: 14:35:12.500 becomes 00:00:00.000 on the same date.
 */
fun truncateToDayStart(calendar: Calendar): Long {
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.timeInMillis
}

fun applyResourceScale(w: ComponentBuilder4, vl: ComponentContext): Resources {
    val typedValue = TypedValue()
    val resources = vl.resources
    // resolveRefs is true, so a reference is followed to its final value before getFloat reads it.
    resources.getValue(2132410605, typedValue, true)
    w.scale(typedValue.getFloat())
    // Returns the resources so the caller can make more lookups with them.
    return resources
}

fun createPressedStateDrawable(drawable: Drawable): StateListDrawable {
    // mutate() comes before the color filter so the tint is not applied to other drawables that
    // share this drawable's constant state.
    drawable.mutate()
    drawable.setColorFilter(452984831, PorterDuff.Mode.SRC_IN)

    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), drawable)
        addState(intArrayOf(android.R.attr.state_hovered), drawable)
        // The empty state set matches every state, and StateListDrawable uses the first matching
        // entry, so this transparent fallback must stay after the pressed and hovered entries.
        addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
    }
}

fun Context.createFrameLayout(): FrameLayout {
    return FrameLayout(this)
}

fun applyAccessibilityInfo(i: ViewBinder3): AccessibilityNodeInfoCompat {
    // The super delegate fills nodeInfo first. The same node is then returned so callers can add
    // their own properties to it.
    i.superDelegate.onInitializeAccessibilityNodeInfo(i.view, i.nodeInfo)
    return i.nodeInfo
}

/**
 * The fragment receiver is not used; the session comes from the locator's provider.
 */
fun Fragment.getUserSession(): FbUserSession =
    (ServiceLocator6.get(82373) as UserSessionProvider2).getSession()

fun ImageEditorController.getCurrentUserSession(): FbUserSession {
    // The result of provider.get() is discarded. The session returned is userSession.value, and
    // the cast throws if that is null or of another type.
    sessionHolder.provider.get()
    return userSession.value as FbUserSession
}

fun createFragmentHelper(fragment: Fragment, str: String): LoadingDialog {
    val dialogBuilderFactory = ServiceLocator5.get(116142) as DialogBuilderFactory
    // requireContext throws IllegalStateException when the fragment is not attached.
    return dialogBuilderFactory.create(fragment.requireContext(), str)
}

fun getPrimaryProvider(): ServiceLocator7 = ServiceLocator8.of(83694)

fun getSecondaryProvider(): ServiceLocator7 = ServiceLocator8.of(115562)

fun createUnitSpring(): ComponentBox = BoxBuilder.spring(ComponentBox.DEFAULT, null, 1.0f, null, null)

fun withZeroVelocity(yp: ComponentBox): ComponentBox =
    BoxBuilder.spring(yp, null, null, 0.0f, null)

fun resetVelocity(yp: ComponentBox): ComponentBox {
    val withZero = BoxBuilder.base(yp)
    // The velocity is applied to the result of BoxBuilder.base(yp), not to yp itself.
    return BoxBuilder.velocity(withZero, Dimension2(0.0.toRawBits()))
}

/**
 * f sets the width and f2 the height. The Float-to-Double widening is exact, so 1.5f is stored as
 * the bits of 1.5.
 */
fun makeSpringWithValues(yp: ComponentBox, f: Float, f2: Float): ComponentBox {
    // Floats are widened to double before taking their raw bits
    val withStiffness = BoxUtils.width(yp, f.toDouble().toRawBits())
    return BoxUtils.height(withStiffness, f2.toDouble().toRawBits())
}

fun applyIntBits(yp: ComponentBox, i: Int): ComponentBox {
    // i.toLong() sign-extends. With i = -1, every bit is set and l is -1L. For i >= 0 the
    // constant's upper bits remain and i fills the low 32 bits. The same l goes to width and
    // height.
    val l = (0x7ff9000000000000L or i.toLong())
    val withDamping = BoxUtils.width(yp, l)
    return BoxUtils.height(withDamping, l)
}

fun withTranslation(yp: ComponentBox, l: Long): ComponentBox =
    BoxBuilder.translation(yp, Dimension2(l), Dimension2(l))

/**
 * One raw value l is wrapped separately for each axis, so all three axes get the same value; the
 * helpers around it do the same for two axes.
 */
fun withScale3(yp: ComponentBox, l: Long): ComponentBox =
    BoxBuilder.scale3(yp, Dimension2(l), Dimension2(l), Dimension2(l))

fun withScaleXY(yp: ComponentBox, l: Long): ComponentBox =
    BoxBuilder.scaleXY(yp, Dimension2(l), Dimension2(l))

/**
 * ju.size goes from Int to Double to raw bits. The min, lower-bound and upper-bound helpers below
 * do the same.
 */
fun withMaxValue(yp: ComponentBox, ju: SizeEnum): ComponentBox =
    BoxUtils.maxValue(yp, Dimension2(ju.size.toDouble().toRawBits()))

fun withMinValue(yp: ComponentBox, ju: SizeEnum): ComponentBox =
    BoxUtils.minValue(yp, Dimension2(ju.size.toDouble().toRawBits()))

fun withLowerBound(yp: ComponentBox, ju: SizeEnum): ComponentBox =
    BoxUtils.lowerBound(yp, Dimension2(ju.size.toDouble().toRawBits()))

fun withUpperBound(yp: ComponentBox, ju: SizeEnum): ComponentBox =
    BoxUtils.upperBound(yp, Dimension2(ju.size.toDouble().toRawBits()))

fun withRange(yp: ComponentBox, ju: SizeEnum, i: Int): ComponentBox {
    // i is the first bound and ju.size the second, and both take the same Int to Double to bits
    // path.
    return BoxUtils.range(
        yp,
        Dimension2(i.toDouble().toRawBits()),
        Dimension2(ju.size.toDouble().toRawBits())
    )
}

fun withClampedValue(yp: ComponentBox, x: ComponentContext6, i: Int): ComponentBox {
    // getDimension runs once for each axis with the same arguments, and its Long result is used
    // directly as the raw value.
    val withDimension1 = BoxUtils.width(yp, StringResolver.getDimension(x, i))
    return BoxUtils.height(withDimension1, StringResolver.getDimension(x, i))
}

fun copyWithMarkupConfig(vz: MarkupConfig): MarkupConfig {
    // The plugin is put into the result of copyOf, not into vz.
    val vz2 = MarkupConfig.copyOf(vz)
    vz2.put(ImageLoggingPlugin::class.java, ImageLoggingPlugin(0))
    return vz2
}

/**
 * o is ignored. Every call returns a new SpringConfig with the same fixed values.
 */
fun createSpringConfig(o: Any): SpringConfig {
    return SpringConfig(null, 1.0f, 200.0f)
}

fun createDefaultSpec(z: Boolean): ComponentResult {
    return ComponentResult(
        ComponentBox.DEFAULT, null, null, null, null, null, null, null,
        ArrayList<Any>(), z
    )
}

fun createSpec(yp: ComponentBox): ColumnComponent {
    return ColumnComponent(
        yp, null, null, null, null, null, null, null, null,
        ArrayList<Any>(), false
    )
}

fun parseJsonModel(node: GraphQlNode, c: Class<*>, s: String?): JsonModel? {
    // Returns null when node has no child for c and s; otherwise the child's json is wrapped in a
    // new JsonModel.
    return node.getChild(c, s)?.let { JsonModel(it.json) }
}

/**
 * Null when there are no arguments or nothing is stored under this key; the two readers below work
 * the same way.
 */
fun Fragment.getAiBotMentionsThreadKey(): ThreadKey? =
    arguments?.getParcelable<ThreadKey?>("AiBotMentionsNuxForBlockingCountryFragment.thread_key")

fun Fragment.getArgThreadKey(): ThreadKey? = arguments?.getParcelable<ThreadKey?>("arg_thread_key")

fun Fragment.getAir131ThreadKey(): ThreadKey? =
    arguments?.getParcelable<ThreadKey?>("Air131InvocationNuxFragment.thread_key")

fun buildContentResult(model: ToggleRowModel, scheme: MigColorScheme): ContentResult {
    // The scheme is set before build() so the built result carries it. The locator lookup result
    // is discarded, and the cast throws if build() returns another type.
    model.colorScheme(scheme)
    val v = model.build() as ContentResult
    ServiceLocator5.get<Any?>(82929)
    return v
}

fun createPinnedMessagesOptions(): MailboxMSGOrcaPinnedMessages.LoadViewDataOptions {
    val options = MailboxMSGOrcaPinnedMessages.LoadViewDataOptions(0)
    // Lists the four stored-procedure names as changed for these options.
    options.changedStoredProcedures = SetFactory2.of(
        "orca_pinned_message_list",
        "orca_thread_model",
        "orca_participant_list",
        "orca_non_participant_sender_list"
    )
    return options
}

fun getSmallDimension(): Dimension2 = Dimension2(SizeEnum.SMALL.size.toDouble().toRawBits())

/**
 * Unlike its neighbours, this uses the literal 8.0 rather than a SizeEnum size.
 */
fun getDefaultDimension(): Dimension2 = Dimension2(8.0.toRawBits())

fun getLargeDimension(): Dimension2 = Dimension2(SizeEnum.LARGE.size.toDouble().toRawBits())

fun getZeroDimension(): Dimension2 = Dimension2(0.0.toRawBits())

fun getMediumDimension(): Dimension2 = Dimension2(SizeEnum.MEDIUM.size.toDouble().toRawBits())

fun toDimensionBits(ju: SizeEnum): Dimension2 {
    // Passing through Float first differs from the Double-only helpers for Ints above 2^24 in
    // magnitude. Example: 16777217 becomes 16777216.0 before widening.
    return Dimension2(ju.size.toFloat().toDouble().toRawBits())
}

fun createPicSquare(s: String): PicSquare {
    // The same URL s is listed at sizes 50, 80 and 160.
    return PicSquare(
        PicSquareUrlWithSize(50, s),
        PicSquareUrlWithSize(80, s),
        PicSquareUrlWithSize(160, s)
    )
}

fun createConfig(w: TrackingSource, l: Long, z: Boolean): TrackingConfig {
    // Each config gets counters starting at zero and its own new TrackingState.
    return TrackingConfig(TrackingCounters(0L, 0L, 0L), w, TrackingState(), l, z)
}

fun createQueryFinishedEvent(
    list: ImmutableList<*>?,
    i: Int?,
    str: String?,
    th: Throwable?,
    z: Boolean
): ContentSearchOnQueryFinishedEvent {
    // Every input, including null ones, is stored as given before the event is returned.
    return ContentSearchOnQueryFinishedEvent().also { ev ->
        ev.A01 = i
        ev.A04 = z
        ev.A02 = str
        ev.A00 = list
        ev.A03 = th
    }
}

fun createCapabilityHolder(capabilities: Capabilities, zo: ThreadKey2, x: MessageThreadInfo): FilterItemInput {
    // Each call builds a new empty HeterogeneousMap and passes four false flags.
    return FilterItemInput(x, ComposerModel2(capabilities, HeterogeneousMap.create(), zo, false, false, false, false))
}

fun configureFlatButton(ot: ActionSheetBuilder, scheme: MigColorScheme): BorderPosition {
    // applyDefaults runs before the explicit size, color, surface and position calls.
    ot.applyDefaults()
    ot.widthDip(22.0f)
    ot.heightDip(22.0f)
    ot.colorScheme(scheme)
    ot.colorRole(ColorRole.SURFACE)
    ot.surfaceStyle(SurfaceStyle.FLAT_BASE_70)
    ot.absolutePosition()
    ot.positionDip(BorderPosition.END, -6.0f)
    ot.positionDip(BorderPosition.TOP, -22.0f)
    // Always returns TOP, which is the edge offset by -22 dip above.
    return BorderPosition.TOP
}

fun dispatchGestureTouch(vk: ClickEvent, o: Any): Boolean {
    // o must be a GestureDetector, otherwise the cast throws ClassCastException.
    return (o as GestureDetector).onTouchEvent(vk.motionEvent)
}

fun getThreadKeyFlag(key: ThreadKey?, o: Any): Boolean? {
    // o is ignored. The result is null when key is null.
    return key?.A1G()
}

fun <E : Enum<E>> parseEnumOrNull(e: E, str: String, obj: JSONObject): E? {
    // Gives null when the key is missing or holds JSON null; otherwise the string goes to
    // EnumHelper.A01 with e.
    return if (obj.isNull(str)) null else EnumHelper.A01(obj.optString(str), e)
}

/**
 * The receiver is formatted with %s, so its toString() appears in the message.
 */
fun Any.createMissingKeyException(): IllegalArgumentException = IllegalArgumentException(String.format("No implementation bound to key: %s", this))

fun toZonedTime(l: Long): Long? {
    // Reads the device's default time zone each time it is called, so a zone change takes effect
    // on the next call.
    val timeZone = TimeZone.getDefault()
    return TimeZoneConverter.convert(timeZone, l)
}

fun putEventAndParseLong(e: AnalyticsEvent2, s: String, s2: String?): Long? {
    // The event name is stored first. The result is null when s2 is null; otherwise it is whatever
    // LongParser.parseOrNull returns for s2.
    e.putString("event", s)
    return s2?.let { LongParser.parseOrNull(it) }
}

/**
 * Throws ClassCastException when animatedValue is null or not a Number.
 */
fun ValueAnimator.getAnimatedFloat(): Number = animatedValue as Number

fun Any.getOrCreateList(map: AbstractMap<Any?, Any?>): Any? {
    var value = map[this]
    // A key that maps explicitly to null is handled like a missing key: a new list is stored.
    // Later calls with the same key get that same list.
    if (value == null) {
        value = ArrayList<Any>()
        map[this] = value
    }
    return value
}

fun setTextAndGetString(tc: DialogBuilder, fragment: Fragment, sequence: CharSequence): String {
    tc.setTitle(sequence)
    tc.setCancelable()
    // The returned string does not depend on sequence, and requireContext throws if the fragment
    // is detached.
    return fragment.requireContext().resources.getString(2132018541)
}

fun Fragment.getDefaultString(): String {
    return requireContext().resources.getString(2132018543)
}

fun MutableStateHolder2<*>.trimValueString(): String {
    // value must be a String, or the cast throws.
    return StringUtils.trim(value as String).toString()
}

fun ThreadKey?.getThreadIdString(): String? {
    return this?.let { it.A12().toString() }
}

fun resolveDisplayName(x: ComponentContext6, s: String?, s2: String?): String {
    // s is used only to choose key. Both resource strings are resolved before any branch runs.
    val key = NameTypeResolver.resolveType(s, s2)
    val string = StringResolver.getString(x, 2132029529)
    val string2 = StringResolver.getString(x, 2132029530)
    return when (key) {
        // Key 0 uses the first resource string. If that string is blank, it falls back to
        // defaultName(0) or "".
        0 -> if (!StringUtils.isBlank(string)) string else {
            NameTypeResolver.defaultName(key) ?: ""
        }
        1 -> if (StringUtils.isBlank(string2)) NameTypeResolver.defaultName(key) ?: "" else string2
        // For key 7 the result is a non-blank s2. Otherwise it is the first resource string, even
        // if that is blank. Example: key 7 with s2 = " " gives string.
        7 -> if (s2 != null && !StringUtils.isBlank(s2)) s2 else string
        else -> if (s2 != null && !StringUtils.isBlank(s2)) s2 else {
            NameTypeResolver.defaultName(key) ?: ""
        }
    }
}

fun FilterItemInput.getTitleFromHolder(): String? {
    // Null when extras holds no entry under MessageSenderInfo.KEY.
    return (composer.extras.get(MessageSenderInfo.KEY) as MessageSenderInfo?)?.title
}

fun toUpperCaseRoot(s: String): String {
    // Locale.ROOT keeps the result the same on every device, regardless of locale-specific casing
    // rules such as Turkish dotted i.
    return s.uppercase(Locale.ROOT)
}

fun Map<Any?, Any?>.copyToLinkedHashMap(): LinkedHashMap<Any?, Any?> {
    // Both branches return a new map, so the caller can change it without touching the receiver.
    // The receiver's iteration order is kept.
    return if (isEmpty()) LinkedHashMap() else LinkedHashMap(this)
}

fun applyCornerRadiusAndColor(resources: Resources, drawable: GradientDrawable, f: Float, i: Int) {
    // f is in dp and is scaled to pixels. Example: 8f at density 2.75 gives 22px.
    drawable.cornerRadius = f * resources.displayMetrics.density
    drawable.setColor(i)
}

fun addDrawableEntry(drawable: Drawable, collection: AbstractCollection<Any>, f: Float, i: Int, i2: Int) {
    val entry = DrawableEntry()
    entry.position = i
    entry.drawable = drawable
    entry.weight = f
    entry.offset = i2
    // This volatile write comes after the four field stores and before add, so under the Java
    // memory model those stores are ordered before the entry is published.
    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    collection.add(entry)
}

fun loadImageUri(uri: Uri, bc: IconBuilder3) {
    val src = ImageRequestFactory2.fromUri(uri).build()
    // Passes full fetch and null for the third argument.
    val ugreq = ImageSourceFactory.create(FetchLevel.FULL_FETCH, src, null)
    bc.setImageSource(ugreq)
}

fun View.hideKeyboard() {
    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
    val imm = context.getSystemService("input_method") as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.sendMentionsNuxAccepted() {
    val parentFragmentManager = parentFragmentManager
    val bundle = Bundle()
    bundle.putBoolean("mc_ai_bot_mentions_nux_accepted_key", true)
    // Delivered to whatever listener the parent fragment manager has registered for this request
    // key.
    parentFragmentManager.setFragmentResult("mc_ai_bot_mentions_nux_request_key", bundle)
}

/**
 * it must be an FbUserSessionImpl. This helper does not call log(), so the caller has to send the
 * event.
 */
fun AnalyticsEvent2.logInboxEvent(defaultReels: ThreadStatus, it: Any) {
    putString("event_location", "android_client")
    putEnum(AppPlatform.MESSENGER, "inbox_platform")
    putData("event_data", defaultReels)
    val fbUserSessionImpl = it as FbUserSessionImpl
    putString("logged_in_user_id", fbUserSessionImpl.userId)
    putLong("page_id", fbUserSessionImpl.currentUserId.toLong())
}

fun AnalyticsEvent2.logViewerMo(fbUserSession: FbUserSession, ff: ReportSubmitter) {
    val ihs = ff.viewerChecker
    putBoolean("is_viewer_mo", ihs.isMo(fbUserSession))
}

/**
 * str goes to both the other_user_id and is_other_user_mo helpers.
 */
fun AnalyticsEvent2.logThreadEntryEvent(fbUserSession: FbUserSession, threadKey: ThreadKey, ays: ActionTarget, str: String?) {
    putLong("thread_id", ReportSubmitter.threadId(threadKey))
    putString("entry_point", ays.serverEntryPoint)
    putLong("other_user_id", ReportSubmitter.otherUserId(threadKey, str))
    putBoolean("is_other_user_mo", ReportSubmitter.isOtherUserMo(fbUserSession, threadKey, str))
}

fun AnalyticsEvent2.logClientTimestamp(f: ServiceLocator7) {
    val clock = f.provider.get() as Clock3
    putDouble("client_timestamp_ms", clock.now().toDouble())
    // log() runs after the timestamp is put, so this must be the last call on the event.
    log()
}

fun AnalyticsEvent2.logServiceEvent(s: String, str2: String, str3: String) {
    putString("event_name", s)
    putString("session_id", str2)
    putString("service_type", str3)
    // These three fields are set to null explicitly before the event is logged.
    putDouble("completion_rate", null as Double?)
    putList("recommended_services", null)
    putList("completed_services", null)
    log()
}

fun AnalyticsLogger5.logFlowEvent(uc: AgentSurface, i: Any, str2: String, str3: String) {
    putString("event", str2)
    DrawableFactory.setSurface(uc, this)
    putString("session_id", str3)
    // flow_type is added through putAll, after the event name, surface and session id.
    putAll(MapFactory.mapOf(Pair2("flow_type", i)))
    log()
}

fun FbUserSession.buildAndAddItem(vl: ComponentContext, omnipickerBuilder: OmnipickerBuilder, immutableList: ImmutableList.Builder<Any>, list: AbstractCollection<Any>) {
    // The builder is sealed here, and the section is built only after its items are set.
    omnipickerBuilder.setItems(immutableList.build())
    list.add(OmnipickerSectionFactory.create(this, vl, omnipickerBuilder.build() as OmnipickerSection))
}

fun ComponentBuilder4.setDimensions(ju: SizeEnum, ju2: SizeEnum) {
    // ju sets horizontal padding and ju2 vertical padding.
    horizontalPadding(ju.size)
    verticalPadding(ju2.size)
}

fun AnimatorController.recycleVelocityTracker() {
    // Checks the main thread first. A null value does nothing.
    Bootstrap.checkMainThread()
    (value as VelocityTracker?)?.recycle()
}

fun AnimatorController.cancelAnimator() {
    // Same main-thread check as above, then a null value is skipped.
    Bootstrap.checkMainThread()
    (value as Animator?)?.cancel()
}

fun PressAnimation.configureBorder() {
    type(AnimationType2.DEFAULT)
    start(0.0f)
    end(0.0f)
}

fun setSizes(ju: SizeEnum, z: PaddingBuilder) {
    // One size is used for both axes.
    z.horizontalPadding(ju.size)
    z.verticalPadding(ju.size)
}

fun SpacingBuilder.setDefaultSpacing() {
    largeSpacing(16.0f)
    mediumSpacing(4.0f)
    smallSpacing(2.0f)
}

fun ButtonBuilder2.setTextFromResource(x: ComponentContext6, i: Int) {
    // The same resource is resolved twice, once for the visible text and once for the content
    // description.
    text(StringResolver.getString(x, i))
    contentDescription(StringResolver.getString(x, i))
}

fun applyColorScheme(scheme: MigColorScheme, v: TaskQueue) {
    v.colorScheme(scheme)
    // The button is disabled, has no icon action, and takes its color from scheme.CHy().
    v.enabled(false)
    v.iconAction(IconAction.NONE)
    v.color(scheme.CHy())
}

fun ImmutableList.Builder<Any>.addNonEmptyEmojiSet(iterator: Iterator<*>) {
    // Takes exactly one element per call. It throws NoSuchElementException when the iterator is
    // empty and ClassCastException when the element is not an EmojiSet.
    val next = iterator.next()
    if ((next as EmojiSet).emojis.isEmpty()) {
        return
    }
    add(next)
}

fun setSystemGestureExclusion(o: Any) {
    val target = o as AnimationTarget
    val view = target.content
    if (view is View) {
        val width = view.width
        val height = view.height
        // The rect covers the whole view in its own coordinates. Width and height are read at call
        // time, so before layout the rect is empty. Content that is not a View is skipped.
        ViewCompat.setSystemGestureExclusionRects(view, Collections.singletonList(Rect(0, 0, width, height)))
    }
}

// Fails fast when any of the arguments is null
fun checkNotNulls(o: Any, o1: Any, o2: Any, o3: Any, o4: Any) {
}

fun annotateMarker(s: String, map: Map<String, String>, evh: MarkerLogger, i: Int) {
    val value = map[s]
    // Annotates only when map has a value for s. s is both the lookup key and the annotation key.
    if (value != null) {
        evh.performanceLogger.markerAnnotate(i, s, value)
    }
}

fun AbstractCollection<String>.addNonBlankString(iterator: Iterator<String>) {
    // Takes one element per call, and blank strings are not added.
    val next = iterator.next()
    if (!StringUtils.isBlank(next)) {
        add(next)
    }
}

/**
 * Writes indices 0 to 3, so the array needs at least 4 elements.
 */
fun FloatArray.fillFirstFourCorners(f: Float) {
    this[0] = f
    this[1] = f
    this[2] = f
    this[3] = f
}

/**
 * Writes indices 4 to 7, so the array needs at least 8 elements; the same applies to the next
 * helper.
 */
fun FloatArray.fillLastFourCorners(f: Float) {
    this[4] = f
    this[5] = f
    this[6] = f
    this[7] = f
}

fun FloatArray.setLastFourCorners(f: Float, f2: Float, f3: Float, f4: Float) {
    this[4] = f
    this[5] = f2
    this[6] = f3
    this[7] = f4
}

fun isFeatureEnabled(): Boolean {
    val unsafeContext = MobileConfigProvider.getConfig() as MobileConfigUnsafeContext
    // Reads the flag from the config cast to MobileConfigUnsafeContext.
    return unsafeContext.B1R(36321928537130236L)
}

fun isFlagSet(tzs: ToggleState?): Boolean {
    // A null state counts as false.
    return tzs?.enabled == true
}

fun isEntryAssignable(c: Class<*>, iterator: Iterator<*>): Boolean {
    // Takes one entry per call. The value is read and discarded, and the key must be StableKeyed.
    val entry = iterator.next() as Map.Entry<*, *>
    val stableKey = entry.key as StableKeyed
    entry.value
    // True when c is the same class as the key's class or one of its supertypes.
    return c.isAssignableFrom(ClassKeyFactory.classOf(stableKey))
}

fun createSingleServiceArray(): Array<Pair2<*, *>?> {
    // The plugin is keyed by a ClassKey wrapper here, and by the bare Class in the function below.
    return arrayOf(Pair2(ClassKey(ImageLoggingPlugin::class.java), ImageLoggingPlugin(0)))
}

fun createSingleServiceArrayWithClass(): Array<Pair2<*, *>?> {
    return arrayOf(Pair2(ImageLoggingPlugin::class.java, ImageLoggingPlugin(0)))
}

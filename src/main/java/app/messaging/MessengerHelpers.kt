/*
 * Gathers small top-level helpers for messaging code: most resolve a service through a locator, a
 * provider or a numeric id and cast it to the type the caller expects, while others build, tag and
 * send analytics, flow and error events, wrap download results, encode bytes, and create or merge
 * maps and collections. None of the functions keeps state of its own; each works only on its
 * arguments and on the objects it resolves. Every resolution ends in a Kotlin `as` cast, so a
 * service of the wrong type surfaces as a ClassCastException at the calling helper.
 */
package app.messaging

import android.app.Activity
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.facebook.auth.usersession.FbUserSession
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.base.fragment.AbstractNavigableFragment
import com.facebook.messenger.casper.integration.MsgrMetaCasper
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.payments.auth.pin.newpin.PaymentPinParams
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity
import com.facebook.quicklog.reliability.UserFlowLogger
import com.google.common.base.Function
import com.google.common.util.concurrent.ListenableFuture
import dalvik.annotation.optimization.NeverInline
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import org.pytorch.executorch.EValue

/**
 * With a non-zero mode the result is value scaled by percent, e.g. value 200, percent 15 gives 30;
 * with mode 0 the fallback is returned unchanged and value and percent are ignored.
 */
@NeverInline
fun percentOf(value: Float, percent: Float, fallback: Float, mode: Int): Float =
    if (mode != 0) value * percent / 100f else fallback

/**
 * A null list counts as empty, so callers get 0 instead of a NullPointerException.
 */
@NeverInline
fun sizeOf(list: MessageList?): Int = if (list != null) list.messages.size else 0

/**
 * Appends source[i] widened to Double and returns the next index, so a caller can walk the array
 * with i = addFloatAsDouble(dest, source, i); an index outside the array throws
 * ArrayIndexOutOfBoundsException before anything is added.
 */
fun addFloatAsDouble(dest: AbstractCollection<Any?>, source: FloatArray, i: Int): Int {
    dest.add(source[i].toDouble())
    return i + 1
}

/**
 * Reads the current time from the clock that the given casper object supplies.
 */
fun getNowMillis(c: MsgrMetaCasper): Long = MsgrMetaCasper.getClock(c).now()

/**
 * A null result or a non-Activity result from ActivityCaster makes the cast throw, so the context
 * must resolve to an Activity.
 */
fun castToActivity(context: Context): Activity =
    ActivityCaster.castTo(context, Activity::class.java) as Activity

/**
 * getSystemService can return null, in which case the cast throws instead of returning a null
 * scheduler.
 */
fun getJobScheduler(c: Context): JobScheduler =
    c.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

/**
 * Wraps the caller's input in PaymentPinParams before building the intent for the PIN activity.
 */
fun createPaymentPinIntent(context: Context, params: PaymentPinInput): Intent =
    PaymentPinV2Activity.createIntent(context, PaymentPinParams(params))

/**
 * The provider returns the instance held by the store, so callers with the same owner share one
 * SessionViewModel.
 */
fun getSessionViewModel(store: ViewModelStoreOwner): SessionViewModel =
    ViewModelProvider(store).get(SessionViewModel::class.java)

/**
 * Each ServiceLocator7 helper takes whatever the locator's provider yields and casts it; the
 * helper's name does not select the service, the locator that is passed in does.
 */
@NeverInline
fun getChatService(locator: ServiceLocator7): TaskScheduler =
    locator.provider.get() as TaskScheduler

/**
 * Returns only the state property of the resolved provider, not the provider itself.
 */
@NeverInline
fun getChatSettings(locator: ServiceLocator7): OnboardingEvent =
    (locator.provider.get() as OnboardingStateProvider).state

/**
 * Builds an event under a fixed event name for the session that the given object carries.
 */
fun getScamSafetyLogger(source: SessionScopedObject): AnalyticsEvent2 =
    AnalyticsLoggerProvider.forSession(source.session)
        .createEvent("msgr_odml_scam_safety_check_client_events")

// Services are resolved from the locators by numeric id.
@NeverInline
fun getScamSafetyConfig(): ScamSafetyConfig =
    ServiceLocator5.getService(116228) as ScamSafetyConfig

/**
 * Resolves the session provider and asks it for the session tied to this activity.
 */
fun getUserSession(activity: Activity, locator: ServiceLocator7): FbUserSession =
    (locator.provider.get() as UserSessionProvider2).sessionFor(activity)

fun getInboxStore(): InboxStore =
    ServiceLocator5.getService(82620) as InboxStore

fun nextCheckedItem(iterator: Iterator<*>): BaseModel2 = iterator.next() as BaseModel2

/**
 * Reads a child field by its type name and numeric key; the key is passed through as given.
 */
fun getE2eeThreadMetadataField(node: ElementNode): ElementNode =
    node.getField("MessagingViewerE2EEThreadMetadata", -1630179524)

fun getEncryptedContentField(node: ElementNode): ElementNode =
    node.getField("FBMessageEncryptedContent", -1851174195)

fun getMediaService(locator: ServiceLocator7): SyncContext =
    locator.provider.get() as SyncContext

fun getNotificationService(locator: ServiceLocator7): NotificationService =
    locator.provider.get() as NotificationService

@NeverInline
fun getCallService(locator: ServiceLocator7): EventLogger11 =
    locator.provider.get() as EventLogger11

fun getPrefsStore(): ItemQuery =
    ServiceLocator5.getService(196626) as ItemQuery

@NeverInline
fun getPrefsStoreFromProvider(locator: ServiceLocator7): ItemQuery =
    locator.provider.get() as ItemQuery

fun getRequestFactory(): RequestFactory =
    ServiceLocator6.getService(132620) as RequestFactory

fun getStorageService(locator: ServiceLocator7): StorageService =
    locator.provider.get() as StorageService

@NeverInline
fun getSyncService(locator: ServiceLocator7): AccountConfigs =
    locator.provider.get() as AccountConfigs

fun getVideoConfig(): IntentBuilder =
    ServiceLocator5.getService(83536) as IntentBuilder

@NeverInline
fun createChatHeadEvent(session: FbUserSession, factory: EventFactory3, key: String, value: String): ChatHeadEvent {
    // The category string is the only difference between this function and the bubbles one below.
    val event = factory.create(session, "CHAT_HEAD", key, value)
    // The extra names the table that the event belongs to, so both event kinds stay separable
    // after logging.
    event.setExtra("legacy_table_source", "messenger_legacy_chat_head_events")
    return event
}

fun createBubblesEvent(session: FbUserSession, factory: EventFactory3, key: String, value: String): ChatHeadEvent {
    val event = factory.create(session, "BUBBLES", key, value)
    event.setExtra("legacy_table_source", "messenger_notifications_bubble")
    return event
}

fun getBubbleSettings(provider: Provider4): ConfigContext =
    (provider.get() as AccountConfigs).configContext

/**
 * Success results carry no error message.
 */
fun successResult(result: Any?): DownloadResult =
    DownloadResult(true, null, result)

/**
 * The message comes from the throwable and may be null when the throwable has none.
 */
fun failureResult(result: Any?, e: Throwable): DownloadResult =
    DownloadResult(false, e.message, result)

/**
 * Each call creates a fresh updater for the named model type.
 */
fun newSingleHeaderIconView(tag: Any): GraphQLTreeUpdater =
    GraphQLTreeUpdater("MessageXMASingleHeaderIcon")

fun newPreviewImageView(tag: Any): GraphQLTreeUpdater =
    GraphQLTreeUpdater("MessageXMAPreviewImage")

/**
 * Looks the model up through two levels of holder by numeric keys and class, then casts the
 * result.
 */
fun getCachedEmptyMessage129(cache: ModelCacheA): EmptyMessage129 =
    cache.holder.holder.getCachedReinterpret(
        104469808, EmptyMessage129::class.java, -1163512412
    ) as EmptyMessage129

fun getCachedEmptyMessage132(cache: ModelCacheB): EmptyMessage132 =
    cache.holder.holder.getCachedReinterpret(
        1568080578, EmptyMessage132::class.java, 1155687200
    ) as EmptyMessage132

fun getWindowStore(): WindowStore =
    ServiceLocator6.getService(197323) as WindowStore

@NeverInline
fun getRtcStore(): PaymentService =
    ServiceLocator6.getService(49248) as PaymentService

fun getUserFlowLogger(): UserFlowLogger =
    ServiceLocator6.getService(131105) as UserFlowLogger

fun getProvidedService(provider: Provider4): ProvidedService =
    provider.get() as ProvidedService

fun getHeldService(holder: ServiceHolder): HeldService =
    holder.locator.provider.get() as HeldService

fun getCachedSettings(provider: Provider4): CachedSettings =
    (provider.get() as IntentDispatcher).settings

fun buildQuery(builder: QueryBuilder2, args: QueryArgs, tag: String): Query =
    builder.build(QueryArgsImpl(args, arrayOf(tag)))

/**
 * The executor is resolved from the provider on every call and handed to the wrapper with the
 * mapper and the source future.
 */
fun createExecutorFuture(provider: Provider4, mapper: AsyncMapper, source: ListenableFuture<*>): AsyncTransformFuture =
    FutureResultWrapper.wrap(mapper, source, provider.get() as Executor)

fun createMappedFuture(provider: Provider4, mapper: Function<*, *>, source: ListenableFuture<*>): ServiceCall =
    FutureResultWrapper.wrapMapped(mapper, source, provider.get() as Executor)

fun getGarvoriaScreenQuery(snapshot: AnimationEventSnapshot, index: Int): GarvoriaScreenQuery =
    snapshot.values[index] as GarvoriaScreenQuery

fun getCallbackFunction(snapshot: AnimationEventSnapshot, index: Int): CallbackFunction1 =
    snapshot.values[index] as CallbackFunction1

@NeverInline
fun getLogService(locator: ServiceLocator7): LogService =
    locator.provider.get() as LogService

/**
 * Uses Kotlin structural equality, so two nulls compare equal and this returns false.
 */
fun isNotEqual(a: Any?, b: Any?): Boolean = a != b

/**
 * A missing key yields the bundle default of 0, which cannot be told apart from a stored 0.
 */
fun getBundleInt(bundle: BaseBundle, key: String): Int = bundle.getInt(key)

/**
 * Any Number is truncated to Int before adding one, e.g. 2.7 gives 3 and a Long above Int range
 * wraps.
 */
fun incrementNumber(value: Any): Int = (value as Number).toInt() + 1

fun getIndexedValue(index: Int): Any? = ComponentLocator(index).get()

/**
 * Returns null both for a missing key and for a key mapped to null.
 */
@NeverInline
fun getMapValueOrNull(key: Any?, map: Map<*, *>): Any? = map[key]

/**
 * Opaque URIs have no path, so they produce an empty string rather than null.
 */
fun getPathOrEmpty(uri: Uri): String = uri.path ?: ""

fun getMobileConfigString(options: MobileConfigOptions, config: Any, param: Long): String =
    (config as MobileConfigUnsafeContext).getString(options, param)

@NeverInline
fun getStringItem(snapshot: AnimationEventSnapshot, index: Int): String =
    snapshot.values[index] as String

fun getServiceText(caller: TitleProvider): String =
    (ServiceLocator4.getService(caller, 65628) as TextService).text

fun joinStrings(a: CharSequence, b: String): String = LinkFilter(b).join(a, "")

/**
 * Falls back to toString, which still names the exception class when the message is null.
 */
fun errorMessageOrString(e: Throwable): String = e.message ?: e.toString()

fun errorMessageOrUnknown(e: Throwable): String = e.message ?: "Unknown error"

fun nextString(iterator: Iterator<*>): String = iterator.next() as String

/**
 * Standard alphabet with padding, on a single line with no line breaks.
 */
fun base64Encode(data: ByteArray): String =
    Base64.encodeToString(data, Base64.NO_WRAP)

/**
 * Uses '-' and '_' instead of '+' and '/', drops '=' padding and line breaks, e.g. one input byte
 * yields two characters instead of four.
 */
fun base64UrlEncode(data: ByteArray): String =
    Base64.encodeToString(data, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)

/**
 * Only the capacity follows the map's size; the list itself starts empty.
 */
fun newArrayListOfSize(source: Map<*, *>): ArrayList<Any?> = ArrayList(source.size)

/**
 * Each call returns a new mutable map, so callers can add entries without affecting others; the
 * flag is stored as the string "false".
 */
fun createDefaultOptions(): HashMap<String, String> {
    val options = HashMap<String, String>()
    options.put("retry_button_on_loading_screen", "false")
    return options
}

/**
 * Entries in extra overwrite entries of source with the same key, and source itself is left
 * unchanged.
 */
fun copyAndMerge(source: Map<*, *>, extra: Map<*, *>): HashMap<Any?, Any?> {
    val result = HashMap<Any?, Any?>(source)
    result.putAll(extra)
    return result
}

fun newSingletonLinkedMap(key: Any?, value: Any?, map: Map<*, *>): LinkedHashMap<Any?, Any?> =
    MapFactory2.mergeMaps(map, MapFactory.singletonMapOf(Pair2(key, value)))

/**
 * Only the capacity is derived from the source size; no entries are copied.
 */
fun newLinkedHashMapOfSize(source: AbstractMap<*, *>): LinkedHashMap<Any?, Any?> {
    val capacity = MapFactory.mapCapacity(source.size)
    return LinkedHashMap<Any?, Any?>(capacity)
}

fun getFragmentsList(activity: FragmentActivity): List<*> =
    activity.Chf().A0U.A0B()

/**
 * The returned set holds exactly one pair and cannot be modified.
 */
fun singletonSetOf(a: String, b: String): Set<StringPair> = Collections.singleton(StringPair(a, b))

@NeverInline
fun getBackgroundExecutor(): Executor =
    ServiceLocator6.getService(16409) as Executor

fun newIntPair(a: Int, b: Int): Pair2 = Pair2(a, b)

fun newLongPair(a: Long, b: Long): Pair2 = Pair2(a, b)

@NeverInline
fun refreshSession() {
    (ServiceLocator6.getService(82373) as UserSessionProvider2).refresh()
}

fun dispatchWithArgs(context: Context, provider: ItemDispatcher, module: GarvoriaLauncher, args: Array<Any?>, count: Int) {
    // Keeps only the first count entries before spreading them as varargs.
    val typed = args.copyOf(count) as Array<IdProvider2>
    provider.addItemsVarargs(context, module, *typed)
}

fun logErrorWithContext(context: Context, message: Any, cause: Throwable) {
    // The cause is logged under the default tag of ErrorLogger3.
    ErrorLogger3.log(context, ErrorLogger3.DEFAULT_TAG, cause)
}

fun putCapNames(bundle: BaseBundle, value: String) {
    // Stores the single value as a one-element string array under the fixed key.
    bundle.putStringArray("PTT_UTIL_CAP_NAMES", arrayOf(value))
}

fun launchMtbIntent(factory: Bundle, session: FbUserSession, context: AbstractNavigableFragment, name: String) {
    val intent = IntentBuilder.buildIntent(factory, session, context, name)
    // The builder may return null, in which case nothing is started.
    if (intent != null) context.startIntent(intent)
}

fun finishFragmentActivity(fragment: Fragment) {
    // The fragment must be attached; a detached fragment has no activity and the non-null
    // assertion throws.
    fragment.activity!!.finish()
}

fun setActionEventType(event: AnalyticsEvent3) {
    event.putString(EventKeys.ACTION, "event_type")
}

fun setResultOkAndFinish(activity: FbFragmentActivity) {
    // -1 is Activity.RESULT_OK; setting it before finish is what delivers the result to the
    // caller.
    activity.setResult(-1)
    activity.finish()
}

fun applyGraphUrlOverride(config: OverrideChecker, request: GraphQlRequest3) {
    // The request URL is replaced only when the checker reports an override; otherwise the request
    // keeps its own URL.
    if (OverrideChecker.isOverridden(config)) {
        request.setOverrideRequestURL(GraphUrlEnum.X_GRAPH_PAYMENTS_GRAPHQL_URL)
    }
}

fun updateAndNotify(builder: LogEventBuilder, notifier: Notifier3, key: String, value: String) {
    // The parameter is added before build, so listeners receive an event that already contains it.
    builder.addParam(key, value)
    notifier.notifyListeners(builder.build())
}

/**
 * The marker identifies the flow being annotated; the same marker is passed to endFlowSuccess for
 * that flow.
 */
fun annotateEntryPoint(provider: Provider4, value: String, marker: Long) {
    (provider.get() as UserFlowLogger).flowAnnotateWithCrucialData(marker, "ENTRY_POINT", value)
}

fun endFlowSuccess(locator: ServiceLocator7, marker: Long) {
    (locator.provider.get() as UserFlowLogger).flowEndSuccess(marker)
}

fun logBubblesAffected(event: ChatHeadEvent) {
    // The count is set first so both the bubble logger and the event's own log call see it.
    event.setExtra("bubbles_affected_count", "1")
    BubbleLogger.logEvent(event)
    event.log()
}

fun setCountValue(tree: GraphQLTreeUpdater, count: Int) {
    tree.setValue("count", count)
}

fun setWidthValue(tree: GraphQLTreeUpdater, width: Long) {
    // toInt keeps only the low 32 bits, e.g. 4294967297 becomes 1; the height setter below behaves
    // the same.
    tree.setValue("width", width.toInt())
}

fun setHeightValue(tree: GraphQLTreeUpdater, height: Long) {
    tree.setValue("height", height.toInt())
}

fun setShareableValue(tree: GraphQLTreeUpdater, shareable: Boolean) {
    tree.setValue("is_shareable", shareable)
}

fun reportNotifProcessing(reporter: NotifReporter, providerPath: String, query: String) {
    // Path and query are sent joined as one detail string.
    reporter.reportEvent("notif_processing", Strings2.concatStrings(providerPath, query))
}

fun reportErrorWithMessage(reporter: ErrorReporter2, key: String, message: String, throwable: Throwable) {
    // Metadata and cause are attached before report so the sent report includes both.
    reporter.putMetadata(key, message)
    reporter.setCause(throwable)
    reporter.report()
}

@NeverInline
fun logGarvoriaScreenQuery(query: GarvoriaScreenQuery, screen: String) {
    // Logs the screen name followed directly by the query's index.
    Logger7.log(Strings2.concatStringInt(screen, query.index))
}

fun reportLogServiceError(logService: LogService, key: String, message: String, throwable: Throwable) {
    logService.reportError(key, message, throwable, ValueExtractor(15))
}

fun logSocialInboxError(tag: String, message: String, throwable: Throwable) {
    // The tag is prefixed to the message and the category is fixed for every call.
    Logger4.logSoftError("SocialInboxRepository", Strings2.concatStrings(tag, message), throwable)
}

@NeverInline
fun isLiveDataTruthy(data: LiveData<*>): Boolean =
    Preconditions2.isTruthy(data.value)

/**
 * Checks the flag with an empty map of extra arguments.
 */
fun checkFeatureFlag(flags: FeatureFlags, name: String, value: Int): Boolean =
    flags.isEnabled(name, value, MapFactory2.newEmptyMap())

/**
 * Compares the enum's declared name case-insensitively, e.g. NONE matches "none".
 */
fun nameEqualsIgnoreCase(type: Enum<*>, value: String): Boolean =
    type.name.equals(value, ignoreCase = true)

/**
 * False whenever either iterable is empty, because the intersection is then empty.
 */
fun hasAnyOverlap(first: Iterable<*>, second: Iterable<*>): Boolean =
    !CollectionOps.intersect(first, second).isEmpty()

/**
 * Converts the value at index to a tensor and returns its data as floats.
 */
fun getTensorFloats(values: Array<EValue>, index: Int): FloatArray =
    values[index].toTensor().dataAsFloatArray

fun getBitFieldKeys(): Array<Any> =
    arrayOf("bitField0_", "integral_", "ancillary_")

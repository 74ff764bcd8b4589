/*
 * Adds more helpers to the same ChatHeadUtils facade: chat-head close-target geometry, building
 * and filling chat-head analytics events, copying optional protobuf message fields into
 * GraphQLTreeUpdater objects, wiring payment form views and sending client deltas. A
 * ChatHeadEvent, such as the one createClickEvent returns, can be filled by logHeadcountEvent and
 * finished by logCutoverEvent or logBadgeEvent; those two call log() after setting their fields,
 * so they belong last. The remaining helpers keep no state and only read or change the objects
 * passed in.
 */
@file:JvmName("ChatHeadUtils")
@file:JvmMultifileClass

// The functions of ChatHeadUtils.kt that wait for the types they name; they join the same facade.

package app.messaging

import android.app.Activity
import com.fasterxml.jackson.databind.JsonNode
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.BaseBundle
import android.os.Parcel
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillValue
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.facebook.auth.usersession.FbUserSession
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel
import com.facebook.chatheads.view.ChatHeadCloseTargetView
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.modularsync.models.delta.ClientDelta
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope.ClientDeltaEnvelope
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.oxygen.sdk.app.installapi.contract.OxInstallSdkException
import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType
import com.facebook.papaya.mldw.DataValue
import com.facebook.papaya.mldw.type.NullType
import com.facebook.payments.logging.PaymentsFlowStep
import com.facebook.payments.model.PaymentItemType
import com.facebook.payments.ui.PaymentFormEditTextView
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.quicklog.reliability.UserFlowLogger
import com.facebook.quicksilver.webviewcommon.api.WebViewToServiceMessageEnum
import com.facebook.widget.text.BetterTextView
import com.facebook.xapp.messaging.modularsync.e2ee.model.protobuf.ArmadilloXma.ExtendedContentMessage
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto.AppMessageContentFBMessageRavenImageContent
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto.AppMessageContentFBMessageRavenVideoContent
import com.facebook.xapp.messaging.modularsync.message.models.protobuf.AppMessageModelFragmentProto.AppMessageContentFBMessageXMATContentXmat
import com.fbpay.w3c.CardDetails
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Joiner
import com.meta.mdcore.coreservice.MDCoreService
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Calendar
import java.util.Date
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject
fun computeCloseTargetY(view: ChatHeadCloseTargetView): Float {
    val closeButton = view.closeButton
    // Integer math runs before the Float conversion, so half of an odd button height is truncated:
    // height 200, offsetY 40 and a button height of 61 give 240 - 30 = 210.
    return ((view.height + view.offsetY) - closeButton.height / 2).toFloat()
}

fun countContactEntries(entry: Any): Int {
    // The count is the number of values in the rebuilt map, not in contactMap itself; a
    // non-ContactEntryModel argument throws ClassCastException.
    return ContactMapUtils.buildContactMap((entry as ContactEntryModel).contactMap).values.size
}

fun getDefaultDelay(): Long {
    return Clock4.millisFor(5)
}

fun nextContactEntry(iterator: Iterator<*>): ContactEntryModel {
    return iterator.next() as ContactEntryModel
}

fun resolveHolder(node: ElementNode): ElementNode {
    return node.getChildByTag(-1074675180)
}

fun createClickEvent(session: FbUserSession, bubbleLogger: BubbleLogger): ChatHeadEvent {
    val event = BubbleLogger.getInstance(bubbleLogger).createEvent(session, "click", "user_interaction")
    event.setString("legacy_table_source", "messenger_chat_head_events")
    return event
}

fun createUnknownInstallException(e: Throwable): OxInstallSdkException {
    return OxInstallSdkException(ErrorType.UNKNOWN, e)
}

fun buildRavenImageContent(content: AppMessageContentFBMessageRavenImageContent): GraphQLTreeUpdater {
    val updater = GraphQLTreeUpdater("FBMessageRavenImageContent")
    // Bit 0 of bitField0_ gates view_mode: when it is clear, the updater gets no view_mode at all
    // rather than a default 0.
    if ((content.bitField0_ and 1) != 0) {
        updater.setValue("view_mode", content.viewMode_.toInt())
    }
    return updater
}

fun buildRavenVideoContent(content: AppMessageContentFBMessageRavenVideoContent): GraphQLTreeUpdater {
    val updater = GraphQLTreeUpdater("FBMessageRavenVideoContent")
    if ((content.bitField0_ and 1) != 0) {
        updater.setValue("view_mode", content.viewMode_.toInt())
    }
    return updater
}

fun buildXmatTextContent(xmat: AppMessageContentFBMessageXMATContentXmat): GraphQLTreeUpdater {
    val updater = GraphQLTreeUpdater("TextWithEntities")
    // text is copied only when bit 0 is set; otherwise the TextWithEntities updater stays empty.
    if ((xmat.bitField0_ and 1) != 0) {
        updater.setValue("text", xmat.text_)
    }
    return updater
}

fun createFlowStep(name: String, value: String, ordinal: Int): PaymentsFlowStep {
    // The parameters take ordinal last, but the constructor wants it second; createPaymentItemType
    // and createWebViewMessageEnum reorder the same way.
    return PaymentsFlowStep(name, ordinal, value)
}

fun createPaymentItemType(name: String, value: String, ordinal: Int): PaymentItemType {
    return PaymentItemType(name, ordinal, value)
}

fun unwrapTypedValue(provider: Provider4): WrappedValue {
    return (provider.get() as ValueHolder6).value
}

fun requireEditText(holder: PaymentFormHolder): PaymentFormEditTextView {
    val editText = holder.editText
    // Throws a NullPointerException without a message when holder.editText is null.
    return Objects.requireNonNull(editText)
}

fun createWebViewMessageEnum(name: String, value: String, ordinal: Int): WebViewToServiceMessageEnum {
    return WebViewToServiceMessageEnum(name, ordinal, value)
}

fun getLazyValue(provider: Provider4): LazyValue2 {
    return provider.get() as LazyValue2
}

fun getExtendedContentMessage(builder: AbstractMessageBuilder2): ExtendedContentMessage {
    // The builder is switched to mutable before its instance is read; the cast throws if that
    // instance is not an ExtendedContentMessage.
    builder.makeMutable()
    return builder.instance as ExtendedContentMessage
}

fun lookupServiceByClass(type: Class<*>, value: String, codec: CodecKind): ServiceInstance {
    // The class is turned into a key by ClassMapper and paired with ServiceKey.DEFAULT_KEY; codec
    // then decodes value against that key.
    val typedKey = ClassKeyFactory2.create(ClassMapper.toKey(type), ServiceKey.DEFAULT_KEY)
    return codec.decode(value, typedKey) as ServiceInstance
}

fun createCheckoutLoggingException(logger: FillLogger): NullPointerException {
    // Returns the exception rather than throwing it, so the caller must throw it; the session
    // value is read first and its result discarded.
    logger.session.getValue()
    return NullPointerException("createDefaultLoggingMapForCheckoutSession")
}

fun resolveTemplate(template: String, map: Map<*, *>): String {
    return RequestIds.resolve(template, map) as String
}

fun createLinkedHashMap(map: Map<*, *>): LinkedHashMap<Any?, Any?> {
    // Only the capacity is derived from map; its entries are not copied, so the result starts
    // empty.
    return LinkedHashMap(MapFactory.capacity(map.size))
}

fun getDefaultController(lazyProvider: LazyProvider4): ActionFlow {
    return (lazyProvider.provider.get() as OnboardingState).getFlow()
}

fun ensureInitialized() {
    if (!InitState.isInitialized()) {
        InitState.initialize(InitOptions(0))
    }
}

fun setLayoutHintFromRes(resources: Resources, layout: TextInputLayout, resId: Int) {
    layout.A0d(resources.getString(resId))
}

fun addTextWatcher(watcher: TextWatcher, view: PaymentFormEditTextView) {
    // The watcher goes on the inner inputView, the same view setInputType targets, not on the form
    // wrapper.
    view.inputView.addTextChangedListener(watcher)
}

fun launchInLifecycleScope(fragment: Fragment, first: Any?, second: Any?) {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, and
    // collection in its lifecycleScope is cancelled when the view is destroyed.
    val collector = RetryingFlowCollector(first, second, 2)
    FlowCollectHelper.collect(fragment.viewLifecycleOwner.lifecycleScope, collector)
}

fun reportError(reporter: ErrorReporter4, message: String) {
    // A new RuntimeException is created here, so the reported stack trace points at this helper,
    // not at the caller.
    reporter.report(RuntimeException(message))
}

fun logClickPoint(clickLogger: ClickLogger, session: FbUserSession, counter: BadgeCounter, clickPoint: String) {
    // The click goes to two sinks: clickLogger with the session, then the counter's
    // ClickPointLogger under the fixed key click_point.
    clickLogger.logClick(session, clickPoint)
    val logPoint = counter.clickPointHolder.provider.get() as ClickPointLogger
    logPoint.logPoint("click_point", clickPoint)
}

fun tagChatHeadsModule(event: AnalyticsEvent2) {
    event.setString("pigeon_reserved_keyword_module", "chat_heads")
    // The module tag is set on every call, even when the isLoggable check skips
    // AnalyticsEvent2.log.
    if (Logger4.isLoggable(2)) {
        AnalyticsEvent2.log(event)
    }
}

fun logHeadcountAndRotation(event: AnalyticsEvent2, headcount: Int, rotation: Int, popupSpaceOpen: Boolean) {
    event.setInt("headcount", headcount)
    event.setBoolean("popupspace_open", popupSpaceOpen)
    event.setInt("device_rotation", rotation)
}

fun addCurrentModuleAndDevice(context: EnumValueProvider, event: AnalyticsEvent2) {
    event.addContext(context, "current_module")
    event.setString("on_device_model_name", DeviceInfo3.getModelName())
    event.setString("on_device_model_version", DeviceInfo3.getModelVersion())
}

fun addViewName(context: EnumValueProvider, params: LogParams2) {
    params.add(context, "view_name")
}

fun addTargetName(context: EnumValueProvider, params: LogParams2) {
    params.add(context, "target_name")
}

fun addColorPickerParams(event: AnalyticsEvent2, key: ThreadKey) {
    // is_e2ee uses isAdvancedCrypto, not the one-to-one check that getThreadKeyDelay uses.
    event.setBoolean("is_e2ee", key.isAdvancedCrypto())
    event.setString("picker_type", "chat_colors_picker")
    event.setString("picker_location", "chat_theme_picker")
    event.setString("thread_key", key.buildKeyString())
}

fun logMarkerPoint(markerLogger: MarkerLogger2, logger: QuickPerformanceLogger, point: String) {
    // Both calls use marker 948058566 with instance key 0, so the point is recorded on the same
    // marker that is then ended.
    logger.markerPoint(948058566, 0, point)
    MarkerLogger2.getLogger(markerLogger).markerEnd(948058566, 0, 3.toShort())
}

fun recordTimestampedEvent(source: ClockSource, editor: PrefsEditor2, prefKey: PrefKey2) {
    // The stored key joins the source's prefix with prefKey, and the value is that source's clock
    // time; the editor is not committed here.
    val key = EventKeyFactory.create(ClockSource.getPrefix(source), prefKey)
    editor.putLong(key, ClockSource.getClock(source).now())
}

fun logHeadcountEvent(event: ChatHeadEvent, headcount: Int, rotation: Int, popupSpaceOpen: Boolean) {
    // ChatHeadEvent.setInt takes the value before the key, which is the reverse of
    // AnalyticsEvent2.setInt in logHeadcountAndRotation.
    event.setInt(headcount, "headcount")
    event.setBoolean("popupspace_open", popupSpaceOpen)
    event.setInt(rotation, "device_rotation")
}

fun logCutoverEvent(event: ChatHeadEvent, key: ThreadKey, legacyEventName: String, transportType: String, isCutoverThread: Boolean) {
    // thread_type is the toString of key.type; log() runs last, after all four fields are set.
    event.setBoolean("is_cutover_thread", isCutoverThread)
    event.setString("legacy_event_name", legacyEventName)
    event.setString("thread_type", key.type.toString())
    event.setString("transport_type", transportType)
    event.log()
}

fun logBadgeEvent(event: ChatHeadEvent, chatHeadType: String, badgeCount: Int) {
    event.setString("chat_head_type", chatHeadType)
    // ChatHeadEvent.setInt takes the value first; log() then sends the event with both fields.
    event.setInt(badgeCount, "badge_count")
    event.log()
}

fun sendClientDelta(sender: DeltaSender, delta: ClientDelta, service: MDCoreService, id: Int) {
    // The delta is wrapped in a ClientDeltaEnvelope and serialized to bytes; the same id is passed
    // to both DeltaSender.send and deliver.
    val envelope = DeltaEnvelope.toBytes(ClientDeltaEnvelope(delta))
    val send = DeltaSender.send(sender, envelope, id)
    service.sender.deliver(id, send)
}

fun annotateMarkerDouble(downloadLogger: DownloadLogger, value: Any, key: String) {
    // value must be a Number; an Int 3 is annotated as 3.0.
    val doubleValue = (value as Number).toDouble()
    downloadLogger.logger.markerAnnotate(downloadLogger.markerId, key, doubleValue)
}

fun endMarkerWithError(downloadLogger: DownloadLogger, e: Throwable) {
    downloadLogger.endMarker(false, e.message)
}

fun resetDataValue(value: DataValue) {
    // Clears all three value slots along with setting NullType, so a reused DataValue keeps no
    // stale int, float or string.
    value.mDataType = NullType(0)
    value.mIntValue = null
    value.mFloatValue = null
    value.mStringValue = null
}

fun setInputType(view: PaymentFormEditTextView, inputType: Int) {
    view.inputView.setInputType(inputType)
}

fun addToListeners(registry: ListenerRegistry, listener: Any) {
    // The listener is added to both primary and secondary; removeFromListeners takes it out of
    // both in the same order.
    registry.primary.items.add(listener)
    registry.secondary.items.add(listener)
}

fun removeFromListeners(registry: ListenerRegistry, listener: Any) {
    registry.primary.items.remove(listener)
    registry.secondary.items.remove(listener)
}

fun addWrappedItem(collection: AbstractCollection<ItemWrapper2>, iterator: Iterator<*>) {
    // Advances the iterator by one; it throws NoSuchElementException when exhausted and
    // ClassCastException when the element is not an ItemEntry.
    val entry = iterator.next() as ItemEntry
    collection.add(ItemWrapper2(entry))
}

fun isValueInRange(range: RangeSpec, value: Long): Boolean {
    return RangeChecker.check(value, range.start, ValueSupplier.compute(range.getStart(), range.getEnd()))
}

fun isTokenized(details: CardDetails): Boolean {
    // The constant is compared first, so a null status gives false; the match is case-sensitive,
    // so "tokenized" gives false.
    return "TOKENIZED" == details.status
}

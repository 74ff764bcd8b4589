/*
 * Gathers small helpers that, together with ChatHeadUtilsRest.kt, compile into one JVM facade
 * class named ChatHeadUtils, so Java callers see both files as a single class. The helpers wrap
 * Android resource, view, bundle, intent and parcel access, build a payment-auth result intent,
 * fill analytics events and GraphQL call inputs, read boolean config flags and hand out lazy
 * providers by numeric id. None keeps fields of its own; each works only on its arguments or on a
 * global locator, so they can be called in any order.
 */
@file:JvmName("ChatHeadUtils")
@file:JvmMultifileClass

package app.messaging

import com.fasterxml.jackson.databind.JsonNode
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Parcel
import android.util.Base64
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillValue
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.quicklog.reliability.UserFlowLogger
import com.facebook.widget.text.BetterTextView
import com.google.common.base.Joiner
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.AbstractMap
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject
import android.text.style.ForegroundColorSpan
import com.facebook.mig.scheme.interfaces.MigColorScheme
import android.app.Activity

fun getPixelSizeRes(context: Context, id: Int): Int {
    return context.resources.getDimensionPixelSize(id)
}

fun getIntLiveDataValue(data: LiveData<*>): Int {
    // A LiveData with no value yet yields 0; a Long or Double is narrowed by toInt, so 2.9 becomes
    // 2, and a non-Number value throws ClassCastException.
    return (data.getValue() as Number?)?.toInt() ?: 0
}

fun getCurrentTimeMillis(): Long {
    // The time comes from whichever Clock3 the service locator returns for this id, not straight
    // from the system clock.
    return (ServiceLocator6.getService(197313) as Clock3).now()
}

fun getThreadKeyDelay(key: ThreadKey): Long {
    // Only advanced-crypto one-to-one thread keys get 15; every other key gets 0.
    if (key.isAdvancedCryptoOneToOneType()) {
        return 15L
    }
    return 0L
}

fun getFragmentIntent(fragment: Fragment): Intent? {
    val activity = fragment.activity
    if (activity != null) {
        return activity.intent
    }
    return null
}

fun createAuthCompleteIntent(token: String?, resultType: Serializable?): Intent {
    // The intent names no component, so receivers match it by its action; both extras are put even
    // when null.
    val intent = Intent()
    intent.putExtra("auth_result_type", resultType)
    intent.putExtra("auth_token_extra", token)
    intent.setAction("com.facebook.payments.auth.ACTION_AUTH_COMPLETE")
    return intent
}

fun inflateView(inflater: LayoutInflater, group: ViewGroup?, id: Int): View {
    return inflater.inflate(id, group, false)
}

fun createDefaultSpec(): ComponentLocator {
    return ComponentLocator(3)
}

fun createLargeSpec(): ComponentLocator {
    return ComponentLocator(16409)
}

fun getLazyServiceA(): LazyProvider4 {
    // Nothing is resolved here; like the other lazy getters below, the value is fetched only when
    // the returned provider's provider is read, as failUserFlow does.
    return ProviderFactory2.getLazy(83503)
}

fun getLazyServiceB(): LazyProvider4 {
    return ProviderFactory2.getLazy(116105)
}

fun getLazyServiceWithContext(context: Context): LazyProvider4 {
    return ContextualProviderFactory.getLazy(context, 196703)
}

fun getLazyServiceFromOwner(owner: TitleProvider): LazyProvider4 {
    return ServiceLocator4.getLazy(owner, 116104)
}

fun findBetterTextView(view: View, id: Int): BetterTextView {
    return ViewFinder.find(view, id) as BetterTextView
}

fun getNonNullChild(node: JsonNode, name: String): JsonNode {
    val child = node.get(name)
    // Jackson's get returns null for a missing field, so an absent name fails here with a
    // NullPointerException instead of at a later use.
    return child!!
}

fun parseInteger(text: String): Int {
    return text.toInt()
}

fun getPromiseId(bundle: BaseBundle): String? {
    return bundle.getString("promiseID")
}

fun getRequiredString(bundle: BaseBundle, key: String): String {
    val value = bundle.getString(key)
    // A missing key, or one holding a non-String, gives null from getString and so a
    // NullPointerException here.
    return value!!
}

fun getSparseValueString(array: SparseArray<*>, index: Int): String {
    return array.get(index).toString()
}

fun getAutofillText(value: AutofillValue): String {
    return value.getTextValue().toString()
}

// Null elements are skipped.
fun joinWithComma(iterable: Iterable<*>): String {
    return Joiner.on(',').skipNulls().join(iterable)
}

fun encodeBase64(bytes: ByteArray): String {
    // Flag 0 is Base64.DEFAULT, which wraps lines and ends the output with a newline; the encoded
    // text is then passed through StringUtils.trim.
    val encodeToString = Base64.encodeToString(bytes, 0)
    return StringUtils.trim(encodeToString).toString()
}

fun openHttpConnection(url: String): HttpURLConnection {
    return URL(url).openConnection() as HttpURLConnection
}

fun dateToCalendar(date: Date): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar
}

fun failProxyUnavailable() {
    // Never completes normally: if Preconditions2.fail returns, the throwable from
    // ExceptionFactory.createAndThrow is thrown.
    Preconditions2.fail("proxy")
    throw ExceptionFactory.createAndThrow()
}

fun putQueryParameter(uri: Uri, name: String, map: AbstractMap<String, String>) {
    // A parameter absent from the URI stores null under name, replacing any earlier value.
    map.put(name, uri.getQueryParameter(name))
}

fun writeBoolean(parcel: Parcel, value: Boolean) {
    // writeValue writes a type tag before the boolean, so the reader must use readValue, not
    // readInt or readByte.
    parcel.writeValue(java.lang.Boolean.valueOf(value))
}

fun triggerBackPress(fragment: Fragment) {
    fragment.requireActivity().onBackPressed()
}

fun showToast(fragment: Fragment) {
    // Duration 1 is Toast.LENGTH_LONG; requireContext throws IllegalStateException if the fragment
    // is detached.
    Toast.makeText(fragment.requireContext(), fragment.getString(2132023080), 1).show()
}

fun addEventPayload(event: AnalyticsEvent2, params: LogParams2) {
    event.setPayload(params, "event_payload")
}

fun logEventPayload(event: AnalyticsEvent3, params: LogParams2) {
    // Unlike addEventPayload, which only attaches the payload, this also dispatches the event.
    event.addPayload(params, "event_payload")
    event.dispatch()
}

fun putEbState(input: GraphQlCallInput, deviceId: String, epochIds: List<String>, hasState: Boolean) {
    input.putBoolean("has_eb_state", hasState)
    input.putString("eb_device_id", deviceId)
    input.putList("eb_locally_available_epoch_ids", epochIds)
}

fun failUserFlow(lazyProvider: LazyProvider4, reason: String, flowId: Long) {
    // The reason is attached as crucial data first and then passed again as the failure reason, so
    // the annotation is sent while the flow is still open.
    val provider = lazyProvider.provider
    (provider.get() as UserFlowLogger).flowAnnotateWithCrucialData(flowId, "FAILURE_REASON", reason)
    (provider.get() as UserFlowLogger).flowEndFail(flowId, reason, null)
}

// The map is built but not used.
fun putScreenAction(screen: Any?, action: Any?) {
    val map = HashMap<String, Any?>()
    map.put("screen", screen)
    map.put("action", action)
}

fun putJsonArray(key: String, collection: Collection<*>, json: JSONObject) {
    json.put(key, JSONArray(collection))
}

fun appendMessageId(builder: StringBuilder, messageId: String) {
    builder.append(", messageId=")
    builder.append(messageId)
}

fun isDefaultFlagEnabled(): Boolean {
    return (MobileConfigProvider.getContext() as MobileConfigUnsafeContext).getBoolean(36318526922831057L)
}

fun isAltFlagEnabled(): Boolean {
    return (MobileConfigProvider.getContext() as MobileConfigUnsafeContext).getBoolean(36318526922962131L)
}

fun isThirdFlagEnabled(): Boolean {
    return (MobileConfigProvider.getContext() as MobileConfigUnsafeContext).getBoolean(36318526923355351L)
}

/**
 * Negates its flag read, so it returns true when the flag is off; the other flag getters return
 * the flag as read.
 */
fun isFlagDisabled(): Boolean {
    return !(MobileConfigProvider.getContext() as MobileConfigUnsafeContext).getBoolean(36318526923027668L)
}

/**
 * Reads from the session context, not the default context used by the four getters above.
 */
fun isSessionFlagEnabled(): Boolean {
    return (MobileConfigProvider.getSessionContext() as MobileConfigUnsafeContext).getBoolean(2378184513474863790L)
}

fun getProtoFieldNames(): Array<Any> {
    return arrayOf<Any>(
        "bitField0_",
        "fallbackUrl_",
        "height_",
        "previewImageDecorationType_",
        "url_",
        "urlExpirationTimestampMs_",
        "width_"
    )
}

// Reads the same tree as a ResultNode (the typed child result its model interface returns),
// keeping the tree's own type tag.
fun castToChildResult(tree: GraphQlTree): ResultNode {
    return tree.reinterpret(ResultNode::class.java, tree.mTypeTag)
}

fun getIntArg(snapshot: AnimationEventSnapshot, index: Int): Int {
    // A Long argument is narrowed by toInt, e.g. 4294967297L becomes 1; an index outside args
    // throws.
    val value = snapshot.args[index]
    return (value as Number).toInt()
}

fun getLongArg(snapshot: AnimationEventSnapshot, index: Int): Long {
    return (snapshot.args[index] as Number).toLong()
}

fun appendForegroundColor(builder: AlertBuilder, scheme: MigColorScheme) {
    val color = scheme.getErrorTextColor()
    // Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span
    // does not take the error color.
    builder.appendSpan(ForegroundColorSpan(color), 33)
}

fun logIfEnabled(prefix: String, suffix: String) {
    if (Logger7.instance.isEnabled()) {
        Logger7.log(Strings2.concatStrings(prefix, suffix))
    }
}

fun findRequiredView(activity: Activity, id: Int): View {
    // findViewById returns null for an unknown id; the !! turns that into a NullPointerException
    // here.
    val view: View = activity.findViewById<View>(id)!!
    return view
}

fun getTvAfterSync(builder: AbstractMessageBuilder2, other: AbstractMessageBuilder2): ProtoParser2 {
    val parser = builder.build() as ProtoParser2
    other.makeMutable()
    return parser
}

fun toStringSet(first: String, second: String, third: String, fourth: String, fifth: String): HashSet<String> {
    // Duplicate arguments collapse, so five strings with two equal give a set of four.
    return SetFactory.ofArray(*arrayOf(first, second, third, fourth, fifth))
}

fun createPetsParams(loggingParameters: Any?, serverLoggingParameters: Any?, userId: Long): Map<String, Any?> {
    // Only logging_parameters, server_logging_parameters and user_id carry values; the other four
    // keys always map to null.
    return MapFactory2.fromPairs(
        Pair2("friend_oc_pet_id", null),
        Pair2("logging_parameters", loggingParameters),
        Pair2("on_dismiss", null),
        Pair2("pets_parameters", null),
        Pair2("screen_type", null),
        Pair2("server_logging_parameters", serverLoggingParameters),
        Pair2("user_id", userId)) as Map<String, Any?>
}

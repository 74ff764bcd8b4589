/*
 * Gathers stateless helper functions for the messaging code into one JVM facade class named
 * SharedUtils, which the JvmMultifileClass annotation lets other files extend under the same name.
 * Most helpers take everything they need as parameters. A few fetch a service from ServiceLocator
 * or an InstanceProvider and cast it to the type they expect, so a wrong registration shows up as
 * a ClassCastException at the call. The helpers read Parcels and Fragment arguments, build
 * Bundles, maps and exceptions, fill views from TypedArray resources, fill analytics events and
 * JSON, and call static create methods by reflection.
 */
@file:JvmName("SharedUtils")
@file:JvmMultifileClass

package app.messaging

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.graphservice.tree.TreeJNI
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.media.download.params.response.DownloadedMedia
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.msys.mci.Execution
import com.facebook.orca.sheul.R
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.quicklog.QuickPerformanceLogger
import com.google.common.collect.ImmutableList
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption

import dalvik.annotation.optimization.NeverInline

import java.io.File
import java.text.SimpleDateFormat
import java.util.AbstractMap
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject
// Falls back to 1 when no execution context is set.
@NeverInline
fun getExecutionContextOrDefault(): Int {
    return if (Execution.getExecutionContext() != 0) {
        Execution.getExecutionContext()
    } else {
        1
    }
}

/**
 * The provider is resolved on every call and cast to MigColorScheme, so a provider that supplies
 * another type throws ClassCastException here.
 */
fun getSchemeColorValue(provider: InstanceProvider): Int {
    val scheme = provider.get() as MigColorScheme
    return scheme.surfaceColor
}

@NeverInline
fun getApplication(fragment: Fragment): Application {
    // requireContext throws IllegalStateException when the fragment is not attached, so this must
    // not be called before attach or after detach.
    val context = fragment.requireContext()
    return context.applicationContext as Application
}

/**
 * Readers must use the same fixed keys, KEY_URL and KEY_STRING_ARRAY. A null url or list is stored
 * as a null entry rather than being left out.
 */
fun createUrlBundle(url: String?, list: ArrayList<String>?): Bundle {
    val bundle = Bundle()
    bundle.putString("KEY_URL", url)
    bundle.putStringArrayList("KEY_STRING_ARRAY", list)
    return bundle
}

/**
 * Only the exact, case-sensitive string "Meta" maps to FIRST_PARTY, so "meta" gives UGC. Any other
 * non-null value is UGC, and null gives null.
 */
fun parseContentOwnership(s: String?): ContentOwnership? {
    return if (s == null) {
        null
    } else if (s.equals("Meta")) {
        ContentOwnership.FIRST_PARTY
    } else {
        ContentOwnership.UGC
    }
}

fun getDefaultService(): DefaultService {
    return ServiceLocator.getService(131269) as DefaultService
}

fun createDownloadedMediaFromFile(context: Context, file: File): DownloadedMedia {
    val uri = Uri.fromFile(file)
    // The MEDIA_SCANNER_SCAN_FILE broadcast asks the media scanner to index the file so gallery
    // apps can see it. It is sent before the DownloadedMedia is built, and nothing waits for the
    // scan to finish.
    context.sendBroadcast(Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri))
    val integer = LazyMode.DEFAULT_TYPE
    return DownloadedMedia(uri, integer)
}

fun readThreadKey(parcel: Parcel): ThreadKey? {
    // Uses ThreadKey's own class loader so the parcelable class can be found. This read must sit
    // at the same position as the matching write in the Parcel.
    return parcel.readParcelable(ThreadKey::class.java.classLoader) as ThreadKey?
}

fun createEmptyResult(o: Any): ExperimentConfig {
    val marker = EmptyMarker.INSTANCE
    return MobileConfigProvider.getConfig()
}

@NeverInline
fun getQuickPerformanceLogger(): QuickPerformanceLogger {
    return ServiceLocator.getService(16390) as QuickPerformanceLogger
}

/**
 * Records a begin/end trace pair named after the settings item spec and createSettingsRowItems,
 * then returns null, so callers must accept a null list.
 */
fun loadSettingsRowItems(trace: TraceSession): ImmutableList<*>? {
    trace.begin("messaging.settings.mesettings.settingsitem.MeSettingsItemInterfaceSpec", "createSettingsRowItems")
    trace.end()
    return null
}

fun createBadOption(source: FeedbackSource, index: Int): FeedbackBadOption {
    return FeedbackBadOption(source, index)
}

fun checkFlag(placeholder: TextSource): Boolean {
    return StringUtils.isEmpty(placeholder.getText())
}

/**
 * The exception is returned rather than thrown, so the caller writes throw
 * createMissingBindingException(key). String.format renders null as "null", giving "No
 * implementation bound to key: null".
 */
fun createMissingBindingException(o: Any?): IllegalArgumentException {
    val s = java.lang.String.format("No implementation bound to key: %s", o)
    return IllegalArgumentException(s)
}

/**
 * A missing cached subtree yields null instead of an exception. The int field is read only when
 * the subtree exists.
 */
fun getCachedIntValue(tree: GraphQlTree, c: Class<*>, i: Int): Int? {
    val nullableTree: TreeJNI? = tree.getCachedNullableTree(1481625679, c, i)
    return nullableTree?.getIntValue(3059181)
}

/**
 * Looks up a public method named create with no parameters. invoke(null) works only if that method
 * is static. A missing method throws NoSuchMethodException, and an exception inside create arrives
 * wrapped in InvocationTargetException.
 */
fun createViaReflection(c: Class<*>): Any? {
    val method = c.getMethod("create")
    val result = method.invoke(null)
    return result
}

/**
 * Does the same lookup and static invocation as createViaReflection.
 */
fun createInstanceViaReflection(c: Class<*>): Any? {
    val method = c.getMethod("create")
    val result = method.invoke(null)
    return result
}

/**
 * Builds a parameter-type array and an argument array, both of length count and both filled with
 * nulls, then calls create statically with them. A count of 0 reduces to the no-argument case.
 */
fun createWithArgCount(c: Class<*>, count: Int): Any? {
    val types = arrayOfNulls<Class<*>>(count)
    val method = c.getMethod("create", *types)
    val args = arrayOfNulls<Any>(count)
    val result = method.invoke(null, *args)
    return result
}

@NeverInline
fun readNullableString(parcel: Parcel): String? {
    // Expects an int presence flag before the string. Nonzero means a string follows. Zero means
    // null, and nothing more is read, so the writer must use the same layout.
    return if (parcel.readInt() != 0) {
        parcel.readString()
    } else {
        null
    }
}

// Strips the "for (;;);" guard prefix; otherwise returns the fallback.
fun stripJsonPrefix(s: String, s1: String?): String? {
    // 9 is the length of "for (;;);", so "for (;;);{}" yields "{}".
    return if (s.startsWith("for (;;);")) {
        s.substring(9)
    } else {
        s1
    }
}

fun formatDate(s: String, calendar: Calendar, locale: Locale): String {
    // A new SimpleDateFormat is created on each call, and an invalid pattern throws
    // IllegalArgumentException. Only the calendar's instant is used, so output follows the
    // format's default time zone, not the calendar's.
    val simpleDateFormat = SimpleDateFormat(s, locale)
    return simpleDateFormat.format(calendar.time)
}

/**
 * Experiment and group are fixed to "none", and only area varies. A null o is stored as a null
 * value, which HashMap allows.
 */
fun createExperimentMap(o: Any?): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    map.put("experiment", "none")
    map.put("group", "none")
    map.put("area", o)
    return map
}

@NeverInline
fun setContentDescriptionFromResource(context: Context, array: TypedArray, view: View, index: Int) {
    // getResourceId returns the default 0 when the attribute is absent or is not a resource. 0 is
    // never a valid resource id, so in that case the view is left untouched.
    val resourceId = array.getResourceId(index, 0)
    if (resourceId != 0) {
        val text = context.getText(resourceId)
        view.contentDescription = text
    }
}

@NeverInline
fun setTextFromResource(context: Context, array: TypedArray, view: TextView) {
    // Unlike the sibling setters, this always reads index 0 of the array.
    val resourceId = array.getResourceId(0, 0)
    if (resourceId != 0) {
        val text = context.getText(resourceId)
        view.text = text
    }
}

@NeverInline
fun setImeActionLabelFromResource(context: Context, array: TypedArray, view: TextView, index: Int) {
    val resourceId = array.getResourceId(index, 0)
    if (resourceId != 0) {
        val text = context.getText(resourceId)
        // The view's current imeActionId is passed back, so only the label changes and the action
        // id stays the same.
        val imeActionId = view.imeActionId
        view.setImeActionLabel(text, imeActionId)
    }
}

@NeverInline
fun setHintFromResource(context: Context, array: TypedArray, view: TextView, index: Int) {
    val resourceId = array.getResourceId(index, 0)
    if (resourceId != 0) {
        val text = context.getText(resourceId)
        view.hint = text
    }
}

fun startActivityNewTask(context: Context, c: Class<*>) {
    val intent = Intent(context, c)
    // FLAG_ACTIVITY_NEW_TASK
    intent.addFlags(268435456)
    // The new-task flag lets a non-Activity context, such as the application, start the activity.
    // The launch goes through ActivityLauncher rather than context.startActivity.
    ActivityLauncher.launch(context, intent)
}

fun setTextColorFromScheme(view: TextView, provider: InstanceProvider) {
    val scheme = provider.get() as MigColorScheme
    view.setTextColor(scheme.secondaryTextColor)
}

fun disposeSettingsRowItems(trace: TraceSession) {
    // Uses the same trace section name as loadSettingsRowItems, with dispose as the event name.
    trace.begin("messaging.settings.mesettings.settingsitem.MeSettingsItemInterfaceSpec", "dispose")
    trace.end()
}

// 5 = Log.WARN
fun logInstallReferrerWarning(s: String) {
    // Checks the tag's loggable level first, so the warning is written only when WARN is enabled
    // for InstallReferrerClient.
    if (android.util.Log.isLoggable("InstallReferrerClient", 5)) {
        android.util.Log.w("InstallReferrerClient", s)
    }
}

// 11 = Calendar.HOUR_OF_DAY, 12 = Calendar.MINUTE
fun setHourAndMinute(calendar: Calendar, hour: Int, minute: Int) {
    // Only hour and minute change; seconds, milliseconds and the date keep their values. A lenient
    // Calendar rolls an hour of 25 into the next day.
    calendar.set(11, hour)
    calendar.set(12, minute)
}

fun putEntryIntoJson(iterator: java.util.Iterator<*>, json: JSONObject) {
    // Advances the caller's iterator by exactly one entry, so the caller drives the loop and must
    // check hasNext first. A key that is not a String throws ClassCastException. In Android's
    // JSONObject, putting a null value removes any existing mapping for the key.
    val entry = iterator.next() as Map.Entry<*, *>
    val key = entry.key as String?
    json.put(key, entry.value)
}

/**
 * Returns the exception for the caller to throw. A null value gives "Unexpected value: null".
 */
fun unexpectedValue(value: String?): IllegalStateException {
    return IllegalStateException("Unexpected value: $value")
}

fun checkAllNotNull(first: Any?, second: Any?, third: Any?) {
    // Throws NullPointerException at the first null, checking in order first, second, third.
    java.util.Objects.requireNonNull(first)
    java.util.Objects.requireNonNull(second)
    java.util.Objects.requireNonNull(third)
}

fun buildImmutableList(builder: ImmutableList.Builder<Any>, list: List<Any>): ImmutableList<Any> {
    // Appends to whatever the builder already holds, so earlier contents come first. ImmutableList
    // rejects null elements with NullPointerException.
    builder.addAll(list)
    return builder.build()
}

fun getBoolean(holder: MutableStateHolder2<*>): Boolean {
    // A null or non-Boolean value throws on the cast instead of returning false.
    return holder.getValue() as Boolean
}

fun getViewerContext(provider: InstanceProvider): ViewerContext {
    val provider2 = provider.get() as ViewerContextProvider
    return provider2.viewerContext
}

fun unwrapGraphTree(o: Any): GraphQlTree {
    // Expects a GraphQlSuccess that wraps an ArchiveGridResult. Any other shape, such as the
    // ErrorResult that wrapOptional returns for null, throws ClassCastException.
    val graphQlSuccess = o as GraphQlSuccess
    var result = graphQlSuccess.result as ArchiveGridResult
    return result.getTree() as GraphQlTree
}

fun getLinkedValue(provider: InstanceProvider): String? {
    // The instance is passed through DefaultDeviceId.resolve before deviceId is read.
    // getLinkedValueFromLazy below does exactly the same.
    val obj = provider.get() as DefaultDeviceId
    val deviceId = DefaultDeviceId.resolve(obj)
    return deviceId.deviceId
}

fun getLinkedValueFromLazy(provider: InstanceProvider): String? {
    val obj = provider.get() as DefaultDeviceId
    val deviceId = DefaultDeviceId.resolve(obj)
    return deviceId.deviceId
}

fun logAgentEvent(event: AnalyticsEvent, agentIndex: Long?, agentName: String?, personaId: String?) {
    // Only fills the event and never logs it, unlike logEventWithExtras, so the caller must log it
    // afterwards.
    event.putLong("agent_index", agentIndex)
    event.putString("agent_name", agentName)
    event.putString("persona_id", personaId)
}

fun logProfileEvent(event: AnalyticsEvent, s: String?) {
    // The surface is always "navigation"; only the event type varies.
    event.putString("profile_event_type", s)
    event.putString("profile_surface", "navigation")
}

fun logEventWithExtras(event: AnalyticsEvent, s: String?, map: Map<*, *>?) {
    event.putString("event", s)
    event.putMap("extra", map)
    // Logging happens after both fields are set, so this call finishes the event.
    event.log()
}

fun getOpenThreadId(fragment: Fragment): String? {
    // Null fragment arguments and arguments without open_thread_id both give null.
    val baseBundle: BaseBundle? = fragment.arguments
    if (baseBundle != null) {
        val s = baseBundle.getString("open_thread_id")
        return s
    }
    return null
}

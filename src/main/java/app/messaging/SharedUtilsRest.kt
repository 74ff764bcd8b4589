/*
 * Extends the same SharedUtils facade with helpers that connect UI, session and request code. View
 * helpers style TextViews, fill accessibility builders and wrap a view in a bottom-aligned
 * LinearLayout that fades it in. Session helpers get an FbUserSession through a
 * UserSessionResolver, taken either directly from a service locator or via a ComponentRegistry for
 * a context. Request helpers fill a RequestBuilder or ListItemBuilder and build it. Many small
 * getters resolve a provider and cast its value, so a wrong registration surfaces as
 * ClassCastException at the call site. No state is kept between calls.
 */
@file:JvmName("SharedUtils")
@file:JvmMultifileClass

// The functions of SharedUtils.kt that wait for the types they name; they join the same facade.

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

import com.facebook.account.recovery.common.model.AccountCandidateModel
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.viewercontext.ViewerContext
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.graphservice.tree.TreeJNI
import com.facebook.messaging.accountswitch.fragment.BaseLoadingActionDialogFragment
import com.facebook.messaging.business.common.calltoaction.model.CallToAction
import com.facebook.messaging.media.download.params.response.DownloadedMedia
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.xma.ui.XMALinearLayout
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.msys.mci.Execution
import com.facebook.orca.sheul.R
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.widget.listview.EmptyListViewItem
import com.google.common.collect.ImmutableList
import com.meta.metaai.imagine.creation.model.ImagineCreateParams
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia
import com.meta.metaai.imagine.unifiedintent.UnifiedIntentParams
import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption

import dalvik.annotation.optimization.NeverInline

import java.io.File
import java.text.SimpleDateFormat
import java.util.AbstractMap
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

fun applyTextStyle(context: Context, view: TextView, textStyle: TextMetrics, colors: ThemeColors, flag: Boolean): Float {
    // Sets the color first, then a fixed height. The fallback size is turned into a dimension by
    // StyleUtils, converted from dp to px and truncated to Int. The returned line height comes
    // from textStyle and is left for the caller to apply.
    view.setTextColor(StyleUtils.getTextColor(colors, flag))
    val defaultHeight = LazyMode.TEXT_SIZE_FALLBACK
    val heightPx = DisplayUtils.dpToPx(context, StyleUtils.getDimenSize(defaultHeight))
    view.height = heightPx.toInt()
    return StyleUtils.getLineHeight(textStyle.lineHeight)
}

fun configureAccessibilityRow(builder: AccessibilityBuilder, textStyle: TypographyStyle, sequence: CharSequence?, count: Int): Int {
    // The same sequence is used as both visible text and content description. The icon is a fixed
    // 22 by 22, and the text size comes from the typography spec.
    builder.setText(sequence)
    builder.setContentDescription(sequence)
    builder.setClassName("android.view.View")
    builder.setTextSizeRes(TextSizeSpec.getSpec(textStyle).textSizeResId)
    builder.setIconResource(2132344843)
    builder.setWidth(22.0f)
    builder.setHeight(22.0f)
    // Only counts above 9 change the result: count 10 returns 6, and count 9 or less returns 0.
    return if (count > 9) 6 else 0
}

fun wrapWithFadeInLayout(context: Context, view: View): LinearLayout {
    // Alpha is set to 0 before the animator starts, so the view stays hidden during the 200 ms
    // delay and then rises linearly to 1 over 3000 ms.
    view.alpha = 0.0f
    val animator = ViewAnimations.animate(view)
    animator.setDuration(3000L)
    animator.setTargetAlpha(1.0f)
    animator.setStartDelay(200L)
    animator.setInterpolator(LinearInterpolator())
    animator.start()
    val layout = LinearLayout(context)
    // Gravity.BOTTOM
    layout.gravity = 80
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Weight 1 lets the view take spare
    // space. Margins are 20 dp left, right and bottom, with none on top.
    val layoutParams = LinearLayout.LayoutParams(-1, -2)
    layoutParams.setMargins(
        DisplayUtils.dpToPx(context, 20.0f).toInt(), 0,
        DisplayUtils.dpToPx(context, 20.0f).toInt(),
        DisplayUtils.dpToPx(context, 20.0f).toInt()
    )
    layoutParams.weight = 1.0f
    layout.addView(view, layoutParams)
    return layout
}

@NeverInline
fun buildWithClass(factory: FactoryBuilder, c: Class<*>, function: Function1<*, *>): FactoryResult {
    // The function is registered for the Kotlin class of c before build, so the result includes
    // that registration.
    factory.register(function, c.kotlin)
    return factory.build()
}

fun createLoginFlowLogger(session: FbUserSession): AnalyticsEvent {
    // Creates a new login-flow event under the msgr_account_login_flow name with the session's
    // logger and returns it unlogged.
    return AnalyticsLoggerProvider.getLogger(session)
        .newEvent(LoginFlowEvents.LOGIN_FLOW, "msgr_account_login_flow")
}

fun getSessionFromActivity(activity: Activity): FbUserSession {
    // The resolver is looked up on each call. getSessionFromFragment uses the same resolver key
    // for fragments.
    return (ServiceLocator.getService(82373) as UserSessionResolver).sessionForActivity(activity)
}

fun getSessionFromContext(context: Context): FbUserSession {
    // Resolves the context's component registry first, then the session from it.
    // getSessionFromContextNoInline repeats these steps.
    val registry = (SharedServiceLocator.getService(114961) as ComponentRegistry).getFor(context)
    return UserSessionResolver.sessionFor(registry)
}

@NeverInline
fun getSessionFromContextNoInline(context: Context): FbUserSession {
    val registry = (SharedServiceLocator.getService(114961) as ComponentRegistry).getFor(context)
    return UserSessionResolver.sessionFor(registry)
}

fun getSessionFromFragment(fragment: Fragment): FbUserSession {
    return (ServiceLocator.getService(82373) as UserSessionResolver).sessionForFragment(fragment)
}

fun getSessionFromFragmentProvider(fragment: Fragment, provider: InstanceProvider): FbUserSession {
    // Same as getSessionFromFragment, except the resolver comes from the given provider instead of
    // the global locator.
    return (provider.get() as UserSessionResolver).sessionForFragment(fragment)
}

fun createScreenConfig(descriptor: ScreenDescriptor): MSGAppScreenConfig {
    val builder = ScreenConfigBuilder()
    builder.screenDescriptor = descriptor
    return MSGAppScreenConfig(builder)
}

fun createErrorResult(tag: String?, message: String?, cause: Throwable?): ErrorInfo {
    val builder = ErrorInfo.builder(tag, message)
    // The code is always 1 and cause may be null.
    builder.code = 1
    builder.cause = cause
    return ErrorInfo(builder)
}

fun buildFromParams(factory: GraphQlRequestFactory, builder: ListItemBuilder, value: Int): GraphQlRequest {
    builder.add(value)
    builder.build()
    return GraphQlRequest.create(factory)
}

fun getInjectedComponent(): InjectedComponent {
    return ServiceLocator.getService(131925) as InjectedComponent
}

fun buildValidatedRequest(builder: RequestBuilder, name: String?, params: List<Any?>?): BuiltRequest {
    builder.name = name
    builder.params = params
    builder.mode = LazyMode.REQUEST_MODE
    // Validation runs after name, params and mode are all set, so it sees the final values.
    // buildRequest below is the same without this check.
    builder.validate()
    return builder.build()
}

fun buildRequest(builder: RequestBuilder, name: String?, params: List<Any?>?): BuiltRequest {
    builder.name = name
    builder.params = params
    builder.mode = LazyMode.REQUEST_MODE
    return builder.build()
}

fun createAuthenticateRequest(): RequestBuilder {
    // Only path and HTTP method are set here. Name, params and mode are left for buildRequest or
    // buildValidatedRequest to fill.
    val builder = RequestBuilder()
    builder.path = "authenticate"
    builder.httpMethod = "POST"
    return builder
}

fun getLoadingActionHelper(fragment: BaseLoadingActionDialogFragment): LoadingActionHelper {
    // Reaches through the fragment's helper provider on every call, so the fragment must already
    // have its helper provider set.
    return fragment.helperProvider.provider.get() as LoadingActionHelper
}

fun getThreadSyncConverter(provider: InstanceProvider): ThreadSyncConverter {
    return provider.get() as ThreadSyncConverter
}

fun getCurrentState(locator: ServiceHolder): StateValue {
    val provider = locator.provider
    val provider2 = provider.get() as StateHolder
    return provider2.getState()
}

fun createThemedDrawable(context: Context, provider1: ColorSchemeProvider, provider2: ColorSchemeProvider): ThemedDialog {
    provider1.get()
    val p2 = provider2.get() as MigColorScheme
    // The dialog is themed with the scheme taken from provider2.
    return AlertDialogFactory.createDialog(context, p2)
}

fun getCachedValue(locator: ServiceHolder): CachedValue {
    val provider = locator.provider
    val provider2 = provider.get() as CacheHolder
    return provider2.cachedValue
}

fun getStateValue(resolver: StateResolver): StateData {
    // Reads the flow's current value at call time, so the result is a snapshot, not a subscription
    // to later updates.
    val stateHolder = StateResolver.resolve(resolver) as FlowStateHolder
    val stateFlow = stateHolder.stateFlow
    return stateFlow.value as StateData
}

fun createBuilderForSession(session: FbUserSession): ObjectBuilder {
    val builder = ObjectBuilder()
    val loggerProvider = AnalyticsLoggerProvider.loggerForSession(session)
    builder.setLogger(loggerProvider)
    return builder
}

fun buildFromFile(file: File?): BuiltObject {
    val builder = ObjectBuilder()
    // A null file is passed to the builder as it is.
    builder.file = file
    return builder.build()
}

fun lookupRouteByName(s: String?): ParsedNode {
    val parser = ContextualParser.getInstance()
    val w: ParsedNode = parser.parse(s)
    return w
}

fun <T> toImmutableList(list: List<T>): ImmutableList<T> {
    // Empty input shares the singleton from ImmutableList.of(). Non-empty input is copied, and a
    // null element throws NullPointerException.
    return if (list.isEmpty()) {
        ImmutableList.of()
    } else {
        ImmutableList.copyOf(list)
    }
}

fun wrapOptional(o: Any?): GraphResult {
    // Any non-null value becomes a GraphQlSuccess, and null becomes ErrorResult(null).
    // unwrapGraphTree accepts only the success branch.
    return if (o != null) {
        GraphQlSuccess(o)
    } else {
        ErrorResult(null)
    }
}

fun getStateSnapshot(stateFlow: StateFlowHolder): StateSnapshot {
    return stateFlow.getValue() as StateSnapshot
}

fun getCreateParams(holder: LazyValue): ImagineCreateParams {
    return holder.getValue() as ImagineCreateParams
}

fun getMEmuParams(holder: LazyValue): ImagineMEmuParams {
    return holder.getValue() as ImagineMEmuParams
}

fun getUnifiedIntentParams(holder: LazyValue): UnifiedIntentParams {
    return holder.getValue() as UnifiedIntentParams
}

fun getRegisteredValue(holder: RegistryEntry): Any? {
    val key = holder.key
    val registry = holder.registry
    val s1 = StringHelpers.concatThreeStrings(key.toString(), "_", "")
    return registry.map.get(s1)
}

fun getStoredPreference(store: AccountStore): String? {
    val provider = AccountStore.getPrefsProvider(store)
    val fbSharedPreferences = provider.get() as FbSharedPreferences
    // The null default means a missing preference returns null rather than throwing.
    return fbSharedPreferences.getString(PreferenceKeys.STORED_VALUE, null)
}

fun getAccountName(store: AccountStore): String? {
    val provider = AccountStore.getAccountProvider(store)
    val accountProvider = provider.get() as AccountProvider
    return accountProvider.getAccountName()
}

fun joinValues(key: CacheEntryKey, iterator: java.util.Iterator<*>): String {
    // Consumes one element from the caller's iterator. The result puts key's own key first, then
    // the element's key.
    val obj = iterator.next() as CacheEntryKey
    val s: String = obj.getKey()
    val s1: String = key.getKey()
    return StringUtils.concat(s1, s)
}

fun getTextOrDefault(sequence: CharSequence?, s: String?): String? {
    // When sequence is empty, returns the default provider's current value as text. Otherwise
    // returns s, not sequence.
    return if (StringUtils.isEmpty(sequence)) {
        CurrentValueProvider.DEFAULT.current().toString()
    } else {
        s
    }
}

fun createPairMap(o: Any?, o1: Any?): LinkedHashMap<Any?, Any?> {
    val pair = ValuePair(o, o1)
    return MapFactory.fromPair(pair)
}

fun getSizePair(bitmap: Bitmap): ValuePair<Int?, Int?> {
    val width = bitmap.width
    val height = bitmap.height
    val integer: Int? = width
    val integer1: Int? = height
    // Width comes first in the pair and height second, both boxed as Int?.
    return ValuePair(integer, integer1)
}

fun applyLetterSpacing(context: Context, view: TextView, textStyle: TextMetrics, f: Float) {
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    val spacing = textStyle.letterSpacing
    // f is truncated before dividing. For example, spacing 0.5, f 16.7 and density 2 give 0.5 /
    // (16 / 2) = 0.0625.
    view.letterSpacing = spacing / (f.toInt() / scaledDensity)
}

fun downloadGeneratedMedia(context: Context, downloader: ImageDownloader, media: ImagineGeneratedMedia, s: String?) {
    val s1 = media.mediaId
    val s2 = StringHelpers.concatStrings("Imagine_", s)
    // s is passed both as its own argument and inside the "Imagine_"-prefixed name.
    downloader.download(context, media.mediaSource, s, s1, s2)
}

fun setEmptyViewVisible(view: View) {
    // requireViewById throws IllegalArgumentException when the id is not in the view's hierarchy.
    val emptyListViewItem = view.requireViewById<EmptyListViewItem>(R.id.id_0x7f0b1197)
    emptyListViewItem.setShowing(true)
}

fun addFragmentToContainer(fragment: Fragment, activity: FragmentActivity) {
    val manager = activity.supportFragmentManager
    val transaction = TransactionRecord(manager)
    transaction.replace(fragment, R.id.id_0x7f0b0050)
    // The back-stack entry has no name, so Back pops this replacement and restores the previous
    // content of the container.
    transaction.addToBackStack(null as String?)
    transaction.commit()
}

fun initCandidateLists(model: AccountCandidateModel) {
    // Each of the seven lists is replaced with a new empty ArrayList, discarding any earlier
    // entries.
    model.candidateList3 = ArrayList()
    model.candidateList1 = ArrayList()
    model.candidateList5 = ArrayList()
    model.candidateList0 = ArrayList()
    model.candidateList4 = ArrayList()
    model.candidateList2 = ArrayList()
    model.candidateList6 = ArrayList()
}

fun runSessionAction(session: FbUserSession, params: SessionParams, context: ActionContext, handler: SessionActionHandler) {
    val p3 = params.param3
    val p2 = params.param2
    val p5 = params.param5
    val p4 = params.param4
    // Parameters are passed in the order 3, 2, 5, 4, which must match the handler's signature.
    handler.handleAction(session, context, p3, p2, p5, p4)
}

fun setInputParam(input: GraphQlCallInput, set: GraphQlQueryParamSet) {
    set.setParam(input, "input")
}

fun resetAccountState(locator: ServiceHolder) {
    val store = locator.provider.get() as AccountStore
    store.reset()
}

fun startSessionFlow(fragment: SessionFragment, context: ActionContext, handler: SessionActionHandler, s: String?) {
    fragment.requireContext()
    // requireContext throws if the fragment is detached. The !! throws NullPointerException when
    // the fragment has no user session.
    val session = fragment.userSession!!
    handler.handleSession(session, context, s)
}

fun putSwitcherFlag(handler: SessionActionHandler, map: AbstractMap<String, String>) {
    // The flag is added only for switcher add-account flows. Otherwise the map is left unchanged.
    if (handler.fromSwitcher) {
        map.put("IS_FROM_SWITCHER_ADD_ACCOUNT", "1")
    }
}

fun dispatchCtaClick(host: ActionHost, action: CallToAction, layout: XMALinearLayout, s: String?) {
    val bundle = CtaBundleFactory.createBundle(host, action, s)
    val event = CtaEvent(bundle, null, "xma_action_cta_clicked")
    layout.dispatchEvent(event)
}

fun configureButtonAccessibility(builder: ButtonAccessibilityBuilder, sequence: CharSequence?) {
    builder.setText(sequence)
    builder.setClassName("android.widget.Button")
    builder.setClickable()
    builder.setFocusable()
}

fun copyHeaderEntry(envelope: Envelope, iterator: java.util.Iterator<*>) {
    // Consumes one entry from the caller's iterator, like putEntryIntoJson. Keys and values must
    // be Strings or null, otherwise ClassCastException is thrown.
    val entry = iterator.next() as Map.Entry<*, *>
    val key = entry.key as String?
    val value = entry.value as String?
    envelope.putHeader(key, value)
}

@NeverInline
fun appendIntParam(builder: ListItemBuilder, value: Int) {
    builder.add(value)
    // A second fixed value is always appended after value, so each call adds two entries to the
    // builder.
    builder.add(1735518709)
}

fun sendWithValue(environment: BkGarvoriaEnvironment, callback: GarvoriaCallback, value: Any?) {
    val builder = AnimationEventBuilder()
    builder.setValue(value)
    val event = builder.build()
    // The event carries only the value, and delivery goes through GarvoriaStateHandler with the
    // given environment and callback.
    GarvoriaStateHandler.send(environment, event, callback)
}

fun isFeatureEnabled(): Boolean {
    // The service must be a non-null Boolean, otherwise the cast throws instead of returning
    // false.
    val value = SharedServiceLocator.getService(131772) as Boolean
    return value
}

@NeverInline
fun isEnabledByConfig(): Boolean {
    val provider = SharedServiceLocator.getService(163942) as FeatureGate
    return provider.isEnabled()
}

fun isEnabledByProvider(provider: InstanceProvider): Boolean {
    val prov = provider.get() as FeatureProvider
    return prov.isFeatureOn()
}

fun hasNoSession(locator: ServiceHolder): Boolean {
    val provider = locator.provider
    val checker = provider.get() as SessionChecker
    val isActive = SessionChecker.check(checker)
    // Returns true exactly when SessionChecker.check reports that no session is active.
    return !isActive
}

fun checkStateValue(stateFlow: StateFlowHolder, flag: Boolean): Boolean {
    val value = stateFlow.getValue()
    return stateFlow.update(value, flag)
}

fun createProviderArray(c: Class<*>, s: String?, s1: String?): Array<PropertyRef> {
    // Returns a one-element array that holds a property reference built from the class and both
    // names.
    return arrayOf<PropertyRef>(DelegatedPropertyReference(c, s, s1, 0))
}

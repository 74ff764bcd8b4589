/*
 * Static helpers that messaging screens call from Java. They read fields from generic models by
 * numeric key, create and configure Litho views and row builders, and build GraphQL requests and
 * params. They also fill analytics events and provide small calendar, string and map utilities.
 * The object keeps no fields of its own; each helper works on its arguments and on values taken
 * from the application or context injectors. Some logging helpers send the event themselves, while
 * others only add a field and leave sending to the caller, so callers must know which kind they
 * use.
 */
package app.messaging

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.interstitial.triggers.InterstitialTrigger
import com.facebook.interstitial.triggers.InterstitialTriggerContext
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import com.facebook.messaging.groups.invitelink.join.BaseGroupInviteLinkJoinFragment
import com.facebook.messaging.groups.invitelink.join.model.GroupInviteLinkData
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.storagemanagement.threadmanager.fragment.ThreadManagerSeeAllFragment
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.user.model.User
import com.facebook.user.model.UserKey
import com.facebook.xapp.messaging.capability.vector.Capabilities
import com.facebook.xapp.messaging.map.HeterogeneousMap
import com.google.common.collect.ImmutableList
import java.text.SimpleDateFormat
import java.util.AbstractCollection
import java.util.Calendar
import java.util.concurrent.ExecutorService
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter
import redex.`$StoreFenceHelper`

/**
 * Shared helpers for messaging screens: model field accessors, Litho view setup,
 * GraphQL query setup and logging.
 */
object MessagingUiHelpers {

    @JvmStatic
    fun getSettingInt(holder: BaseModel2): Int {
        // Reads a fixed numeric field key of the wrapped model, as getUserNode, getModelList,
        // getAlternateModelList and hasFlag also do.
        return holder.model.getInt(113126854)
    }

    @JvmStatic
    fun getContentView(fragment: Fragment): View {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // result is the activity's root content view.
        val view: View = fragment.requireActivity().findViewById<View>(android.R.id.content)
        return view
    }

    @JvmStatic
    fun getInputMethodManager(fragment: Fragment): InputMethodManager {
        // requireContext throws when the fragment is detached. The cast relies on the system
        // returning an InputMethodManager for this service name.
        return fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @JvmStatic
    fun createParticipantsParams(list: List<*>?, i: Int): GraphQlCallInput {
        // The int goes straight to the GraphQlCallInput constructor. The list, which may be null,
        // is stored under the participants field.
        val params = GraphQlCallInput(i)
        params.putListField("participants", list)
        return params
    }

    @JvmStatic
    fun buildMutationQuery(set: GraphQlQueryParamSet?, t: TypedGraphQlQuery): QueryExecutionRequest {
        (t as GraphQlRequestFactory).paramSet = set
        val optionsBuilder = QueryIdsBuilder()
        optionsBuilder.addId(110746355)
        optionsBuilder.build()
        // Returns a request that wraps the query with its param set already assigned. The
        // preceding cast throws ClassCastException for query types that are not a
        // GraphQlRequestFactory.
        return QueryExecutionRequest(t)
    }

    @JvmStatic
    fun buildQuery(set: GraphQlQueryParamSet?, t: TypedGraphQlQuery): QueryExecutionRequest {
        (t as GraphQlRequestFactory).paramSet = set
        val request = QueryExecutionRequest(t)
        // Differs from buildMutationQuery only in setting the request's cache timeout to 0.
        request.setCacheTimeout(0L)
        return request
    }

    @JvmStatic
    fun getUserNode(holder: BaseModel2): ElementNode {
        return holder.model.getNode("User", 2645995)
    }

    @JvmStatic
    fun createCallingNuxImpressionMutation(set: GraphQlQueryParamSet): TypedGraphQlQuery {
        // Writes the default time-zone id, such as America/New_York, into the caller's param set
        // before the query object is built, so the given set is changed.
        val id: String = java.util.Calendar.getInstance().timeZone.id
        set.put("user_timezone", id)
        val type = CallingNuxImpressionStatusModel::class.java
        return TypedGraphQlQuery(
            type, "BusinessCallingNuxImpressionStatusMutation", null, null,
            "fbandroid", 1711942153, 0, 1591323663L, 1591323663L, false, true,
        )
    }

    @JvmStatic
    fun getTriggerContext(trigger: InterstitialTrigger?, o: Any): InterstitialTriggerContext? {
        // The second argument is ignored, and a null trigger yields null.
        if (trigger != null) {
            return trigger.context
        }
        return null
    }

    @JvmStatic
    fun unwrapProvider(lazyValue: LazyValue): InjectedProvider {
        // The cast throws if the lazy value does not hold a ProviderHolder.
        return (lazyValue.get() as ProviderHolder).provider
    }

    @JvmStatic
    fun bindLazyProvider(injectorContext: InjectorContext, o: Any): InjectedProvider {
        // Returns only the first of the providers created here; the argument o is not used.
        val f = LazyProviders.create(115183)
        LazyProviders.create(196821)
        ContextInjector.bind(injectorContext, 115198)
        return f
    }

    @JvmStatic
    fun createLithoView(
        context: Context,
        owner: LifecycleOwner,
        component: UiComponent,
        factory: BannerViewFactory,
    ): LithoView {
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // The factory receives the owner directly and also wrapped in a new OwnerBinding.
        return factory.createView(context, owner, component, OwnerBinding(owner))
    }

    @JvmStatic
    fun createLithoViewFromInflater(inflater: LayoutInflater): LithoView {
        val context: Context = inflater.context
        val view = LithoView(context, null)
        // The view takes clicks but never focus. importantForAccessibility 2 is
        // View.IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services skip the view.
        view.isClickable = true
        view.isFocusable = false
        view.isFocusableInTouchMode = false
        view.importantForAccessibility = 2
        return view
    }

    @JvmStatic
    fun createLithoViewForFragment(fragment: Fragment): LithoView {
        val context = fragment.requireContext()
        // requireContext throws unless the fragment is attached.
        val renderContext = RenderContext(context, null, null)
        return LithoView(renderContext, null)
    }

    @JvmStatic
    fun buildRowModel(
        box: ComponentBox,
        clickListener: RowClickListener,
        builder: OmnipickerBuilder,
    ): ClickableEntrypoint {
        // Sets the listener on the given builder before building, so the builder keeps this
        // listener for any later builds.
        builder.clickListener = clickListener
        val row = builder.build()
        return ClickableEntrypoint(box, row)
    }

    @JvmStatic
    fun getFeatureManager(): CapabilitiesBuilder {
        // Looked up from the application-wide injector by numeric id. The cast throws if that
        // binding has another type, and the same holds for getServiceProvider and
        // getExecutorService.
        return ApplicationInjector.get(65859) as CapabilitiesBuilder
    }

    @JvmStatic
    fun getServiceProvider(injectorContext: InjectorContext): ServiceProvider {
        return ContextInjector.get(injectorContext, 115757) as ServiceProvider
    }

    @JvmStatic
    fun createSessionParams(
        session: FbUserSession,
        ctx: ParamsSource?,
        name: String,
        flags: Int,
        enabled: Boolean,
    ): SessionParams {
        // Every field is copied from the arguments; ctx may be null.
        val s1 = SessionParams()
        s1.session = session
        s1.context = ctx
        s1.flags = flags
        s1.name = name
        s1.enabled = enabled
        return s1
    }

    @JvmStatic
    fun createCommunityFolderThread(l: Long): ThreadSummary {
        val k = ThreadSummaryBuilder()
        // Only the key and the folder type are set; every other summary field keeps the builder's
        // default.
        k.setKey(ThreadKey.fromFolderId(l))
        k.folderType = FolderType.COMMUNITY_FOLDER
        return ThreadSummary(k)
    }

    @JvmStatic
    fun createThreadSummaryFromInviteLink(
        source: InviteLinkSource,
        fragment: BaseGroupInviteLinkJoinFragment,
        key: ThreadKey,
        k: ThreadSummaryBuilder,
    ): ThreadSummary {
        // Calls getGroupInfo separately for the name, link, joinable flag and member count, so
        // each value comes from that call's result. The folder type is set to inbox whatever the
        // source is.
        k.threadKey = key
        k.source = source
        k.title = fragment.getGroupInfo().name
        k.inviteLink = fragment.getGroupInfo().inviteLink
        k.joinable = fragment.getGroupInfo().joinable
        k.folderType = FolderType.INBOX
        k.memberCount = fragment.getGroupInfo().memberCount
        return ThreadSummary(k)
    }

    @JvmStatic
    fun getRowSpec(tracer: TraceSession3): ThreadSettingsRow? {
        // Only records an empty trace span and always returns null, as getActionButtonSpec and
        // getRowsSpec do.
        tracer.begin("messaging.threadsettings.row.RowInterfaceSpec", "getRow")
        tracer.end()
        return null
    }

    @JvmStatic
    fun createBottomSheetView(context: Context, scheme: MigColorScheme): ThemedDialog {
        ApplicationInjector.get(82820)
        return ThemedDialog(context, scheme)
    }

    @JvmStatic
    fun buildFromString(c: FieldBuilder, s: String): FieldResult? {
        // buildFromString sets the name and buildNonNull sets the value. Both return what the
        // builder produces, but only buildNonNull declares a non-null result.
        c.setName(s)
        return c.build()
    }

    @JvmStatic
    fun buildNonNull(c: FieldBuilder, s: String): FieldResult {
        c.setValue(s)
        val l: FieldResult = c.build()
        return l
    }

    @JvmStatic
    fun createBuilderWith(s: String, s1: String): FieldBuilder {
        // Returns a builder with key and name set, ready for buildNonNull to add the value.
        val c = FieldBuilder()
        c.setKey(s)
        c.setName(s1)
        return c
    }

    @JvmStatic
    fun getUserForThread(userCache: UserCache, key: ThreadKey): User? {
        // Looks the user up by the thread key's first user id. The result is null when the map has
        // no such user, and the cast accepts only a User.
        return userCache.size.getUsers().get(UserKey.fromFbId(key.firstUserId)) as User?
    }

    @JvmStatic
    fun createHeterogeneousMap(o: Any?, o1: Any?): HeterogeneousMap {
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // The first argument must be a ColorKey or the cast throws. The map holds exactly that one
        // entry.
        val pair = Pair(o, o1)
        val builder = HeterogeneousMap.builder()
        builder.put(pair.first as ColorKey, pair.second)
        return builder.build()
    }

    @JvmStatic
    fun getActionButtonSpec(tracer: TraceSession3): ActionButtonClickHandler? {
        tracer.begin("messaging.threadsettings.actionbutton.ActionButtonInterfaceSpec", "onClick")
        tracer.end()
        return null
    }

    @JvmStatic
    fun getModelList(holder: BaseModel2): ImmutableList<*> {
        return holder.model.getList(100526016)
    }

    @JvmStatic
    fun getAlternateModelList(holder: BaseModel2): ImmutableList<*> {
        return holder.model.getList(104993457)
    }

    @JvmStatic
    fun getRowsSpec(tracer: TraceSession3): ImmutableList<*>? {
        tracer.begin("messaging.threadsettings.row.RowInterfaceSpec", "getRows")
        tracer.end()
        return null
    }

    /** Uses [value] when given, otherwise looks the value up for the thread through [fetcher]. */
    @JvmStatic
    fun resolveValue(
        value: CachedLongValue?,
        session: FbUserSession?,
        key: ThreadKey?,
        fetcher: ThreadValueFetcher?,
    ): Long? {
        // A non-null given value wins, and the fetcher's cache is queried only when it is null.
        // The returned mValue may itself be null.
        return (value ?: ThreadValueFetcher.getCache(fetcher).get(session, key)).mValue
    }

    @JvmStatic
    fun getTimestampMillis(source: TimestampSource): Long? {
        // Converts seconds to milliseconds; for example, 1700 seconds become 1700000. Values above
        // Long.MAX_VALUE / 1000 would overflow the multiplication.
        return source.timestampSeconds * 1000L
    }

    @JvmStatic
    fun putIdAndReturnKey(logParams: EventParams): String {
        // Writes a fixed id under the key "id" and returns that key so the caller can refer to the
        // same entry.
        logParams.putLong("id", 128950834329188L)
        return "id"
    }

    @JvmStatic
    fun formatDate(localeProvider: LocaleProvider, o: Any?, s: String?): String {
        val locale = localeProvider.getLocale()
        // s is the SimpleDateFormat pattern. A null pattern throws NullPointerException, and
        // format throws IllegalArgumentException unless o is a Date or a Number.
        return SimpleDateFormat(s, locale).format(o)
    }

    @JvmStatic
    fun executeForString(scope: RenderScope, function: Function0<*>?, os: Array<Any?>?): String? {
        // The scope's group is ended right after evaluation, in the same order getListValue uses.
        val s = ScopedEvaluator.evaluate(scope, function, os) as String?

        scope.endGroup()
        return s
    }

    @JvmStatic
    fun replacePlaceholders(s: String, s1: String): String {
        // Each placeholder form is replaced with s1, innermost first: %1$@, %@, %1$s, %s, %1$d,
        // %d. Each positional form goes before its short form, so %1$s does not leave a stray 1$
        // behind. Example: "Hi %1$s, %d new" with "5" gives "Hi 5, 5 new".
        return StringHelpers.replace(
            StringHelpers.replace(
                StringHelpers.replace(
                    StringHelpers.replace(
                        StringHelpers.replace(
                            StringHelpers.replace(
                                s,
                                "%1\$@",
                                s1,
                            ),
                            "%@",
                            s1,
                        ),
                        "%1\$s",
                        s1,
                    ),
                    "%s",
                    s1,
                ),
                "%1\$d",
                s1,
            ),
            "%d",
            s1,
        )
    }

    @JvmStatic
    fun buildStringFromValue(source: ConfigEvent): StringBuilder {
        return StringBuilder().append(source.value)
    }

    @JvmStatic
    fun cloneCalendar(calendar: Calendar): Calendar {
        // Returns an independent copy, so later sets on the copy do not change the original.
        val o = calendar.clone()
        return o as Calendar
    }

    @JvmStatic
    fun getMuteOptionsMap(i: Int): LinkedHashMap<String, String> {
        // Builds the five fixed options in insertion order, each marked "0", and then marks the
        // chosen one "1". Example: i = 2 sets 8_hour to "1". An i outside 0..4 appends a sixth
        // entry, unknown_mute_option_<i>, with "1", and leaves all five options at "0".
        val ds = arrayOfNulls<Pair<String, String>>(5)
        ds[0] = Pair("15_min", "0")
        ds[1] = Pair("1_hour", "0")
        ds[2] = Pair("8_hour", "0")
        ds[3] = Pair("24_hour", "0")
        var s = "until_i_turn_it_back_on"
        ds[4] = Pair("until_i_turn_it_back_on", "0")
        val map = linkedMapOf(*ds.requireNoNulls())
        s = if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            "unknown_mute_option_" + i
                        } else {
                            "until_i_turn_it_back_on"
                        }
                    } else {
                        "24_hour"
                    }
                } else {
                    "8_hour"
                }
            } else {
                "1_hour"
            }
        } else {
            "15_min"
        }
        map.put(s, "1")
        return map
    }

    @JvmStatic
    fun getListValue(data: LiveData<*>?, scope: RenderScope): List<*>? {
        val list = LiveDataReader.get(data, scope) as List<*>?
        scope.endGroup()
        return list
    }

    @JvmStatic
    fun getExecutorService(): ExecutorService {
        return ApplicationInjector.get(16428) as ExecutorService
    }

    @JvmStatic
    fun createFlow(o: Any?, o1: Any?): EventFlow {
        return FlowFactory.create(FlowBlock(o, o1, null, 5))
    }

    @JvmStatic
    fun createBackoffPolicy(): RetryPolicy {
        return RetryPolicy(5000L, java.lang.Long.MAX_VALUE)
    }

    @JvmStatic
    fun getViewModelScopeFlow(model: ViewModel): ComputeDispatcher {
        // Binds the dispatcher to the view model's scope, which is cancelled when the model is
        // cleared.
        val scope = model.viewModelScope
        return ContextRunner.create(DispatcherSource.get(), scope)
    }

    @JvmStatic
    fun setSoftInputAdjustResize(fragment: DialogHostFragment) {
        val dialog = fragment.getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the dialog window resizes when the keyboard
                // shows. Nothing happens while the dialog or its window is still null.
                window.setSoftInputMode(16)
            }
        }
    }

    @JvmStatic
    fun logPageSample(logger: EventLogger, s: String, s1: String) {
        val event = logger.createEvent(s)
        // Unsampled events are neither filled nor logged.
        if (event.isSampled) {
            event.putString("page_id", s1)
            event.log()
        }
    }

    @JvmStatic
    fun logGroupId(event: AnalyticsEvent2, l: Long) {
        // logGroupId and logEntryPoint send the event. logCommunityId and logThreadKey only add a
        // field.
        event.putLong("group_id", l)
        event.log()
    }

    @JvmStatic
    fun logCommunityId(event: AnalyticsEvent2, l: Long) {
        event.putLong("community_id", l)
    }

    @JvmStatic
    fun logEntryPoint(event: AnalyticsEvent2, logParams: EventParams, s: String) {
        logParams.putString("entrypoint", s)
        // The params get the entrypoint before they are attached as event_data. page_id is written
        // as null before logging.
        event.putPayload(logParams, "event_data")
        event.putLong("page_id", null)
        event.log()
    }

    @JvmStatic
    fun logThreadKey(event: AnalyticsEvent2, key: ThreadKey) {
        val obj = key.buildKeyString()
        event.putString("thread_key", obj)
    }

    @JvmStatic
    fun logThreadAndUser(payload: EventPayload, logParams: EventParams, logParams2: EventParams) {
        payload.putParams(logParams, "thread")
        payload.putParams(logParams2, "other_user")
    }

    @JvmStatic
    fun logMemberCounts(logParams: EventParams, l: Long, l1: Long) {
        logParams.putLong("member_cnt", l)
        logParams.putLong("active_member_cnt", l1)
    }

    @JvmStatic
    fun logRelativePosition(logParams: EventParams, l: Long?, s: String, l1: Long) {
        // l1 is stored as a string under the caller's key, while relative_position takes l, which
        // may be null.
        logParams.putString(s, l1.toString())
        logParams.putLong("relative_position", l)
    }

    @JvmStatic
    fun addInviteLinkItems(
        iconProvider: IconProvider,
        data: GroupInviteLinkData,
        scheme: MigColorScheme,
        collection: AbstractCollection<Any>,
    ) {
        // Adds two items in order, the avatar and then a headline whose text is the invite link
        // id.
        val uri = data.uri
        val avatar = AvatarComponent()
        avatar.colorScheme = scheme
        avatar.fallbackIcon = iconProvider
        avatar.imageUri = uri
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        collection.add(avatar)
        val s: String = data.inviteLinkId
        val headline = HeadlineTextComponent()
        headline.text = s
        headline.colorScheme = scheme
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        collection.add(headline)
    }

    @JvmStatic
    fun attachComponentToTree(
        component: UiComponent,
        renderContext: RenderContext,
        tree: ComponentTree,
        holder: FragmentHolder,
        style: ComponentStyle,
    ) {
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        tree.A0T(holder.createComponent(component, renderContext, style))
    }

    @JvmStatic
    fun configureSeeAllView(
        view: LithoView,
        fragment: ThreadManagerSeeAllFragment,
        scheme: MigColorScheme,
        builder: SeeAllListBuilder,
    ) {
        // The listener is read from the fragment at call time, and the built list is handed to the
        // view.
        builder.setColorScheme(scheme)
        builder.setShowDivider(false)
        builder.setDefaults()
        builder.setListener(fragment.listener)
        view.A13(builder.build())
    }

    @JvmStatic
    fun addRowModel(
        box: ComponentBox,
        clickListener: RowClickListener,
        builder: OmnipickerBuilder,
        collection: AbstractCollection<Any>,
    ) {
        // Works like buildRowModel but appends the entrypoint to the collection instead of
        // returning it.
        builder.clickListener = clickListener
        val row = builder.build()
        collection.add(ClickableEntrypoint(box, row))
    }

    @JvmStatic
    fun addBuilderItem(factory: SectionHeaderFactory, builder: ImmutableList.Builder<Any>, s: String?) {
        builder.add(SectionHeaderFactory.createSectionHeader(SectionHeaderFactory.getColorScheme(factory), s))
    }

    @JvmStatic
    fun subscribeRow(tracer: TraceSession3) {
        // subscribeRow, unsubscribeRow and logRowImpression each only open and close one trace
        // span.
        tracer.begin("messaging.messengerprefs.privacysettings.settingitems.PrivacySettingsItemInterfaceSpec", "subscribe")
        tracer.end()
    }

    @JvmStatic
    fun unsubscribeRow(tracer: TraceSession3) {
        tracer.begin("messaging.messengerprefs.privacysettings.settingitems.PrivacySettingsItemInterfaceSpec", "unsubscribe")
        tracer.end()
    }

    @JvmStatic
    fun logRowImpression(tracer: TraceSession3) {
        tracer.begin("messaging.messengerprefs.privacysettings.settingitems.PrivacySettingsItemInterfaceSpec", "logRowImpression")
        tracer.end()
    }

    @JvmStatic
    fun refreshBottomSheetSession(fragment: BaseMigBottomSheetDialogFragment) {
        val fbUserSession = fragment.fbUserSession
        // The logger session is refreshed before the fragment refreshes itself.
        ThreadSettingsLogger.refreshSession(fbUserSession, null, 32, 20, 7)
        fragment.refresh()
    }

    @JvmStatic
    fun setHeaderText(holder: HeaderHolder, s: String?) {
        val f = HeaderText(s)
        holder.builder.text = f
    }

    @JvmStatic
    fun addOptionalRow(rowBuilder: OptionalRowBuilder, collection: AbstractCollection<Any>) {
        // prepare must run before the component is read. A null component adds nothing to the
        // collection.
        rowBuilder.prepare()
        val component = rowBuilder.component
        if (component != null) {
            collection.add(component)
        }
    }

    @JvmStatic
    fun addOptionalRowIfPresent(
        rowBuilder: RowComponentBuilder,
        scheme: MigColorScheme,
        collection: AbstractCollection<Any>,
    ) {
        rowBuilder.setColorScheme(scheme)
        val row = rowBuilder.build()
        // A null build result adds nothing to the collection.
        if (row != null) {
            collection.add(row)
        }
    }

    @JvmStatic
    fun configureRowDefaults(scheme: MigColorScheme, builder: RowBuilder, sequence: CharSequence) {
        builder.setContentDescription(sequence)
        builder.setDefaults()
        builder.setFocusable()
        builder.setSelected(false)
        builder.setColorScheme(scheme)
    }

    @JvmStatic
    fun setExceptionResult(future: ResultFuture, e: Exception, s: String, i: Int) {
        future.setException(MediaParams(e, s, i, 0L, true))
    }

    /** Only asserts that both arguments are non-null. */
    @JvmStatic
    fun requireNonNullPair(o: Any, o1: Any) {
    }

    /** Only asserts that both arguments are non-null. */
    @JvmStatic
    fun checkNonNullPair(o: Any, o1: Any) {
    }

    @JvmStatic
    fun addIfInstanceOf(collection: AbstractCollection<Any>, iterator: Iterator<*>) {
        // Consumes exactly one element per call, even when it is not a MarkerItem. An exhausted
        // iterator throws NoSuchElementException.
        val obj = iterator.next()
        if (obj is MarkerItem) {
            collection.add(obj)
        }
    }

    @JvmStatic
    fun addThreadFromItem(collection: AbstractCollection<Any>, iterator: Iterator<*>) {
        // Consumes one element, and the cast throws unless that element is a ThreadReference.
        collection.add((iterator.next() as ThreadReference).thread.summary)
    }

    @JvmStatic
    fun setDate(calendar: Calendar, i: Int, i1: Int, i2: Int) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so i1
        // = 0 means January.
        calendar.set(1, i)
        calendar.set(2, i1)
        calendar.set(5, i2)
    }

    @JvmStatic
    fun setTimeOfDay(calendar: Calendar, i: Int, i1: Int, l: Long) {
        // Starts from l, sets HOUR_OF_DAY (11) and MINUTE (12), and zeroes SECOND (13) and
        // MILLISECOND (14). Example: i = 9 and i1 = 30 give 09:30:00.000 on l's day in the
        // calendar's zone.
        calendar.setTimeInMillis(l)
        calendar.set(11, i)
        calendar.set(12, i1)
        calendar.set(13, 0)
        calendar.set(14, 0)
    }

    @JvmStatic
    fun isMobileConfigEnabled(): Boolean {
        val context = MobileConfigProvider.getContext() as MobileConfigUnsafeContext
        // Reads a boolean by fixed key, and the cast throws if the config context has another
        // type.
        return context.getBoolean(72339996727644597L)
    }

    @JvmStatic
    fun hasFlag(holder: BaseModel2): Boolean {
        return holder.model.getBoolean(-1575811850)
    }

    @JvmStatic
    fun hasCapability(capabilities: Capabilities): Boolean {
        val s = capabilities.has(330)
        return s
    }

    @JvmStatic
    fun isSameDelegate(o: Any, o1: Any): Boolean {
        // The cast throws ClassCastException unless o is a FunctionAdapter.
        return o1 == (o as FunctionAdapter).functionDelegate
    }

    @JvmStatic
    fun setMessagePermissionsRowKey(os: Array<Any?>, i: Int): Boolean {
        // Writes the row key into slot 0 only when i is non-zero and reports whether it did. The
        // next three setters differ only in the key they write.
        if (i != 0) {
            os[0] = "message_permissions_row"
            return true
        }
        return false
    }

    @JvmStatic
    fun setRtcCallOptionsKey(os: Array<Any?>, i: Int): Boolean {
        if (i != 0) {
            os[0] = "rtc_call_options"
            return true
        }
        return false
    }

    @JvmStatic
    fun setGroupBlockMemberRowKey(os: Array<Any?>, i: Int): Boolean {
        if (i != 0) {
            os[0] = "group_block_member_row"
            return true
        }
        return false
    }

    @JvmStatic
    fun setChangeThemeRowKey(os: Array<Any?>, i: Int): Boolean {
        if (i != 0) {
            os[0] = "change_theme_row"
            return true
        }
        return false
    }

    @JvmStatic
    fun getPropertyReferences(c: Class<*>): Array<PropertyDescriptor> {
        // Returns three property references on c: one delegated and two long-typed. Each carries a
        // JVM getter signature, which has to name a getter that exists on c.
        return arrayOf<PropertyDescriptor>(
            DelegatedPropertyReference(
                c,
                "communityMessagingLogger",
                "getCommunityMessagingLogger()Lcom/facebook/messaging/communitymessaging/analytics/CommunityMessagingLogger;",
                0,
            ),
            LongPropertyReference(c, "communityId", "getCommunityId()J", 0),
            LongPropertyReference(c, "groupId", "getGroupId()J", 0),
        )
    }
}

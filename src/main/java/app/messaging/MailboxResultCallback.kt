/*
 * Implements one MailboxCallback whose onCompletion behaviour is chosen by the integer kind, with
 * the untyped primary and secondary slots holding whatever objects that branch casts them to.
 * Three groups of branches appear. Dispatch kinds receive a Mailbox and run a named database query
 * through MailboxFeature.safeDispatchToDbConnectionAndResolve, chaining a MailboxQueryCallback or
 * MailboxResultMapper built from this instance. Adapter kinds wrap a raw CQLResultSet in a row
 * type and publish it on a MailboxObservableImpl. Consumer kinds use a finished result to update
 * state, log events, post work to handlers or executors, or deliver a value to a result scope. The
 * constructor arguments must match the kind, because every cast is unchecked and a mismatch throws
 * ClassCastException.
 */
package app.messaging

import android.os.Handler
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.callercontext.CallerContext
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.msys.cql.dataclasses.ReadOnlyMessageMetadataDataclassAdapter
import com.facebook.msys.cql.dataclasses.ThreadMetadataAdapter
import com.facebook.msys.mca.Mailbox
import com.facebook.msys.mca.MailboxCallback
import com.facebook.msys.mca.MailboxFeature
import com.facebook.msys.mca.MailboxFutureImpl
import com.facebook.msys.mca.MailboxNullable
import com.facebook.msys.mca.MailboxObservableImpl
import com.facebook.msys.mci.CQLResultSet
import com.facebook.xapp.messaging.feature.jumppill.events.JumpToMessageEvent
import com.google.common.collect.ImmutableList
import dalvik.annotation.optimization.NeverInline
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

// kind selects which mailbox result this callback handles.
class MailboxResultCallback @NeverInline constructor(
    @JvmField val secondary: Any?,
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
) : MailboxCallback {
    /**
     * Puts the repo in secondary and the future in primary, which is the slot the dispatch
     * branches cast to MailboxFutureImpl.
     */
    @NeverInline
    constructor(holder: ThirdPartyAppsRepo?, future: MailboxFutureImpl?, kind: Int) : this(holder as Any?, future as Any?, kind)

    constructor(holder: ChatTemplatesRepo?, future: MailboxFutureImpl?, kind: Int) : this(holder as Any?, future as Any?, kind)

    /**
     * The type of result depends on kind: kinds 1 to 16, 49 and 50 cast it to Mailbox, kinds 0 and
     * 37 to 48 to CQLResultSet, and most other consumer kinds to MailboxNullable before casting
     * its value further.
     */
    override fun onCompletion(result: Any?) {
        // Kinds 24 and 26 have no branch of their own, so like any other unlisted value they reach
        // the else branch at the bottom.
        when (kind) {
            0 -> {
                val resultset = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                // A null result set gives a null item, which is still wrapped and set, so the
                // observable receives a nullable that holds null.
                val item = resultset?.let { CqlResultAdapter(it) }
                observable.setResult(MailboxNullables.wrapNullable(item))
            }
            1 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                // Hands this instance to the chained callback together with that callback's own
                // selector value.
                val queryCallback = MailboxQueryCallback(this, 0)
                // The string names the query; the first integer is 0 in every dispatch branch and
                // the second is 0 or 1.
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "GetAvatarAudioMessagesInfo", queryCallback)
            }
            2 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val b = false
                val queryCallback = MailboxQueryCallback(this, 2)
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, b, 0, 1, null, "IssueAvatarPrivacyDisclaimerSeen", queryCallback)
            }
            3 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val b = false
                val queryCallback = MailboxQueryCallback(this, 4)
                val repoInstance = ChatTemplatesRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, b, 0, 1, null, "RemovePendingMemberChatSuggestionRequests", queryCallback)
            }
            4 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 5)
                val repoInstance = ChatTemplatesRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "GetAllChatTemplates", queryCallback)
            }
            5 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 7)
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "FriendContactsWithPhoneNumbersGet", queryCallback)
            }
            6 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 8)
                val repoInstance = ThirdPartyAppsRepo.instance
                // Kinds 6 and 7 pass 1 as the second integer, unlike the read queries in kinds 8
                // to 13, which pass 0.
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 1, null, "CUKFetchEligibleThirdPartyAppsByOptInStatus", queryCallback)
            }
            7 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 9)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 1, null, "CUKFetchEligibleThirdPartyApps", queryCallback)
            }
            8 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 11)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "CUKIsInteropOptedIn", queryCallback)
            }
            9 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 14)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "CUKShouldShowSettings", queryCallback)
            }
            10 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 15)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "CUKShouldShowFolderItem", queryCallback)
            }
            11 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 16)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "CUKShouldShowCombinedThreadCreation", queryCallback)
            }
            12 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 17)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "CUKIsInteropSettingCombined", queryCallback)
            }
            13 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                val queryCallback = MailboxQueryCallback(this, 18)
                val repoInstance = ThirdPartyAppsRepo.instance
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "CUKQueryOnboardingState", queryCallback)
            }
            14 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val b = false
                val queryCallback = MailboxQueryCallback(this, 19)
                val repoInstance = ThirdPartyAppsRepo.instance
                // Passes false with a second integer of 1, the same combination used by kinds 2,
                // 3, 15 and 16.
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, b, 0, 1, null, "CUKUpdateThirdPartyInteropOnboardingState", queryCallback)
            }
            15 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val b = false
                val queryCallback = MailboxQueryCallback(this, 21)
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, b, 0, 1, null, "DisableGlobalDeleteReceiverMitigationNux", queryCallback)
            }
            16 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val b = false
                val queryCallback = MailboxQueryCallback(this, 22)
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, b, 0, 1, null, "DisableGlobalDeleteSenderMitigationNux", queryCallback)
            }
            17 -> {
                val wrapper = result as MailboxResultWrapper
                // Only a strictly positive long is kept; null, zero and negatives all leave
                // positiveValue null. For example, 5 gives 5L, and both 0 and -3 give null.
                val number = wrapper.value
                var positiveValue: Long? = null
                if (number != null) {
                    val longValue = number.toLong()
                    if (longValue > 0L) {
                        positiveValue = longValue
                    }
                }
                // The task built from the filtered value and secondary is handed to the function
                // in primary, so the function receives a task even when positiveValue is null.
                val function1 = primary as Function1<Any?, Any?>
                val create = TaskRunner.create(positiveValue, secondary, 129)
                function1.invoke(create)
            }
            18 -> {
                // Any non-null result triggers registration; a null result leaves the subscriber
                // untouched.
                if (result != null) {
                    val subscriber = primary as ProcedureSubscriber
                    val titleProvider = secondary as TitleProvider?
                    subscriber.listener = StoredProcedureListenerImpl(subscriber, titleProvider, 0)
                    // The listener is stored on the subscriber first and then read back, so
                    // observeOnStart registers exactly the instance that was just assigned,
                    // together with the store looked up from the title provider.
                    val store = CacheStoreLocator.getInjectedService(titleProvider)
                    val listener = subscriber.listener
                    ProcedureListenerRegistry.observeOnStart(listener as Mailbox.StoredProcedureChangedListener, store)
                }
            }
            19 -> {
                // The result is not read; completion alone binds the session in secondary to the
                // subscriber in primary.
                ProcedureSubscriber.bindSession(secondary as FbUserSession?, primary as ProcedureSubscriber?)
            }
            20 -> {
                // A null value skips the whole branch, including the loader update.
                val value = (result as MailboxNullable).value as ThreadSummaryValue?
                if (value != null) {
                    val loader = primary as MailboxThreadLoader
                    // The primary-mode query is stored on the loader before the secondary-mode
                    // query runs, and the sink in secondary is notified only when that stored
                    // holder is non-null, receiving both results.
                    loader.threadHolder = MailboxThreadLoader.queryThread(value, LazyMode.PRIMARY)
                    val secondaryThread = MailboxThreadLoader.queryThread(value, LazyMode.SECONDARY)
                    val holder = loader.threadHolder
                    if (holder != null) {
                        (secondary as ThreadDetailsSink).onChanged(holder, secondaryThread)
                    }
                }
            }
            21 -> {
                // Both the nullable and its value must be non-null, or nothing is logged.
                val nullable = result as MailboxNullable?
                if (nullable != null) {
                    val value = nullable.value
                    if (value != null) {
                        val session = secondary as FbUserSession?
                        val key = primary as ThreadKey?
                        val id = AnalyticsLoggerProvider.get(session).newEvent("messenger_customthreads_no_longer_available_dialog")
                        // Fields are filled and the event is logged only when it is sampled, so an
                        // unsampled call costs just the event creation.
                        if (id.isSampled()) {
                            id.putString("picker_type", StringTable4.getString(49))
                            id.putString("picker_location", "chat_theme_preview")
                            // On this path primary must hold a ThreadKey, because the non-null
                            // assertion throws NullPointerException otherwise.
                            SpacingFactory.setAdvancedCrypto(id, key!!.isAdvancedCrypto())
                            // The thread_key field takes the string form of the mailbox result
                            // value, not of the ThreadKey in primary.
                            id.putString("thread_key", value.toString())
                            id.log()
                        }
                    }
                }
            }
            22 -> {
                // Work is scheduled only when the nullable's value passes isPresent; the executor
                // is looked up on each call from the key held by primary, and the task in
                // secondary runs there rather than inline.
                if (RuntimeChecks.isPresent((result as MailboxNullable).value)) {
                    val executor: Executor = ServiceLocator7.getExecutor((primary as ExecutorHolder7).key)
                    val syncTask = secondary as ThreadSyncTask?
                    executor.execute(RunnableTask2(syncTask))
                }
            }
            23 -> {
                val value = (result as MailboxNullable).value as ThreadSummaryAdapter?
                val defaultEnabled = false
                // With at least one row, the first row's metadata decides pending, and missing
                // metadata counts as not enabled, so pending becomes true. With no value or zero
                // rows, a refresh against the store in secondary runs only if the state is already
                // loaded.
                if (value != null && CqlRows.sizeOf(value) > 0) {
                    val nullableAdaptedObject =
                        value.adapter.getNullableAdaptedObject(0, ThreadMetadataSupplier(value, 1)) as ThreadMetadata?
                    val enabled = nullableAdaptedObject?.isEnabled() ?: defaultEnabled
                    val state = primary as ThreadRemoteState
                    // pending is the inverse of enabled: enabled metadata gives pending false, and
                    // disabled or missing metadata gives true.
                    state.pending = !enabled
                    // The state update is posted to the main handler, so it runs later on that
                    // handler's thread and not inside this callback.
                    CollectionFactory.getMainHandler().post(ThreadStateUpdater(state))
                } else {
                    val state = primary as ThreadRemoteState
                    if (state.loaded) {
                        ThreadRemoteState.refresh(state, secondary as CacheStore?)
                    }
                }
            }
            25 -> {
                // A result matching true only sets the AtomicBoolean in secondary; any other
                // result delivers the value from trueBoolean to the scope at once.
                if (RuntimeHelpers.matches(result, true)) {
                    (secondary as AtomicBoolean).set(true)
                } else {
                    val scope = primary as ResultScope
                    val b = CollectionFactory.trueBoolean()
                    (scope as DeliveringResultScope).deliver(b)
                }
            }
            27 -> {
                // All four checks must hold before anything is delivered: the flag in secondary is
                // set, the value is present, there is at least one row, and column 0 of row 0 is
                // false. For example, a set flag with a first-row value of true delivers nothing.
                val value = (result as MailboxNullable).value as AbstractCqlRow?
                if ((secondary as AtomicBoolean).get() && value != null && CqlRows.sizeOf(value) > 0 && !value.resultSet.getBoolean(0, 0)) {
                    val scope = primary as ResultScope
                    val b = CollectionFactory.falseBoolean()
                    (scope as DeliveringResultScope).deliver(b)
                }
            }
            28 -> {
                // A null thread id ends the branch without a jump. The handler in primary may be
                // null and is passed as is to the static jumpToMessage, with the event's position
                // and highlight.
                val id = (result as ThreadEvent).threadId
                if (id != null) {
                    val handler = primary as JumpToMessageEventHandler?
                    val event = secondary as JumpToMessageEvent
                    JumpToMessageEventHandler.jumpToMessage(handler, event.position, id, event.highlight)
                }
            }
            // The result is not read; completion triggers a status update in default mode for the
            // key in secondary.
            29 -> {
                (primary as ThreadStatusUpdater).updateThreadStatus(secondary as ThreadKey?, LazyMode.DEFAULT)
            }
            30 -> {
                // Unlike kind 31, the result itself may be null here, and the metadata supplier is
                // built with selector 2 instead of 1.
                val value = (result as MailboxNullable?)?.value as ThreadSummaryWrapper?
                if (value != null) {
                    val nullableAdaptedObject = value.adapter.getNullableAdaptedObject(0, ThreadMetadataSupplier(value, 2)) as ThreadMetadata?
                    if (nullableAdaptedObject != null) {
                        // Passes the first row's enabled flag with a null last argument; if the
                        // metadata object is null, no update runs.
                        val updater = primary as ThreadMetadataUpdater?
                        ThreadMetadataUpdater.updateMetadata(secondary as ThreadKey?, updater, nullableAdaptedObject.isEnabled(), null)
                    }
                }
            }
            31 -> {
                // Requires at least one row before row 0 is read, otherwise no update happens; the
                // update itself matches kind 30.
                val value = (result as MailboxNullable).value as ThreadSummaryAdapter?
                if (value != null && CqlRows.sizeOf(value) > 0) {
                    val nullableAdaptedObject = value.adapter.getNullableAdaptedObject(0, ThreadMetadataSupplier(value, 1)) as ThreadMetadata?
                    if (nullableAdaptedObject != null) {
                        val updater = primary as ThreadMetadataUpdater?
                        ThreadMetadataUpdater.updateMetadata(
                            secondary as ThreadKey?,
                            updater,
                            nullableAdaptedObject.isEnabled(),
                            null
                        )
                    }
                }
            }
            32 -> {
                val value = (result as MailboxNullable).value as AbstractCqlRow?
                // Shown when there is no row, or when column 3 of the first row is missing or non-zero.
                val shown = when {
                    value == null -> true
                    CqlRows.sizeOf(value) == 0 -> false
                    else -> value.resultSet.getNullableInteger(0, 3)?.toInt() != 0
                }
                // One flag drives both visible and enabled, and updateState runs only after both
                // are set; the ApiTaskBase in secondary is finished on every path through this
                // branch.
                val fragment = primary as CreatePublicChatFragment
                fragment.visible = shown
                fragment.enabled = shown
                CreatePublicChatFragment.updateState(fragment)
                (secondary as ApiTaskBase).finish()
            }
            33 -> {
                val completion = result as CompletionResult
                // Code 0 sets the success flag. Every completion, whatever its code, is then
                // forwarded to the optional callback in secondary, so that callback runs after the
                // flag is updated.
                if (completion.code.toInt() == 0) {
                    (primary as ResultFlag).success = true
                }
                (secondary as MailboxCallback?)?.onCompletion(completion)
            }
            34 -> {
                val wrapper = result as MailboxResultWrapper
                // The wrapper value is reduced to a boolean here, and the callback from secondary
                // later runs on the handler from primary with that boolean.
                val isPositiveNumber = CollectionFactory.isPositiveNumber(wrapper.value)
                val handler: Handler = (primary as HandlerHolder4).handler
                val callback = secondary as Function1<*, *>?
                handler.post(BooleanCallbackRunnable(isPositiveNumber, callback))
            }
            35 -> {
                // The result is not read; this branch only posts the callback from secondary
                // through the handler.
                val handler: Handler = (primary as HandlerHolder4).handler
                val callback = secondary as Function1<*, *>?
                handler.post(CallbackRunnable(callback))
            }
            36 -> {
                // A null value goes to onNull and nothing else happens. Otherwise each usable row
                // becomes a summary model plus a group ThreadKey, and the keys are then fetched or
                // answered with an empty list.
                val nullable = result as MailboxNullable
                val value = nullable.value as AbstractCqlRow?
                if (value == null) {
                    (secondary as ErrorCallback).onNull()
                } else {
                    val summaries: ArrayList<Any?> = CollectionFactory.newArrayList()
                    val threadKeysBuilder = ImmutableList.builder<ThreadKey>()
                    // Both lists are filled only together, so summaries and threadKeysBuilder stay
                    // aligned entry by entry in row order.
                    val rowCount = CqlRows.sizeOf(value)
                    for (row in 0 until rowCount) {
                        val threadId = value.resultSet.getLong(row, 0)
                        val stringColumn1: String? = CqlColumns.getStringColumn1(value, row)
                        // Rows whose first string column is null are skipped entirely and add no
                        // key.
                        if (stringColumn1 != null) {
                            // The subtitle falls back from the column-2 helper to raw column 3 and
                            // then to column 14, and stays null if all three are null.
                            var stringColumn2: String? = CqlColumns.getStringColumn2(value, row)
                            if (stringColumn2 == null) {
                                stringColumn2 = value.resultSet.getString(row, 3)
                                if (stringColumn2 == null) {
                                    stringColumn2 = value.resultSet.getString(row, 14)
                                }
                            }
                            // Column 21 is split on commas; when the column is null, users becomes
                            // the shared empty list.
                            val str: String? = value.resultSet.getString(row, 21)
                            val parts = if (str != null) LongListParser.split(str, ",", 0) else null
                            val users: List<*>
                            if (parts != null) {
                                val nonBlank: ArrayList<Any?> = CollectionFactory.newArrayList()
                                val iterator = parts.iterator()
                                // The helper receives the iterator itself and must consume from it
                                // for this loop to end; only non-blank entries end up in nonBlank.
                                while (iterator.hasNext()) {
                                    StringListHelper.addNonBlankString(nonBlank, iterator)
                                }
                                users = nonBlank
                            } else {
                                users = EmptyListHolder.instance
                            }
                            // The long id is turned into a string and parsed back in base 10, and
                            // the model and key are added only when parsing succeeds. For example,
                            // id 123 gives the string "123" and a group key for 123.
                            val idString = threadId.toString()
                            val parseOrNull = LongParser.parseOrNull(idString, 10)
                            if (parseOrNull != null) {
                                val toLong = parseOrNull.toLong()
                                val model = ThreadSummaryModel()
                                model.threadId = idString
                                model.title = stringColumn1
                                model.subtitle = stringColumn2
                                model.users = users
                                summaries.add(model)
                                threadKeysBuilder.add(ThreadKey.fromGroupId(toLong))
                            }
                        }
                    }
                    val titleProvider = primary as TitleProvider?
                    val threadKeys = ListBuilders.build(threadKeysBuilder)
                    val callback = secondary as ErrorCallback
                    // With no usable rows, the callback gets the shared empty list and no request
                    // is built.
                    if (threadKeys.isEmpty()) {
                        callback.onResult(EmptyListHolder.instance)
                    } else {
                        // The fetcher supplies the session pages and provider that are validated
                        // and then copied into the request below.
                        val fetcher = ServiceLocator4.getService(titleProvider, 83733) as ThreadSummaryFetcher
                        val defaults = SummaryDefaults.instance
                        val callerContext = CallerContext.fromName("OpFetchThreadSummaries")
                        val sessionPages = fetcher.sessionPages
                        val provider = fetcher.provider
                        val samplingPolicy = ServiceLocator6.getService(82275) as ErrorSamplingPolicy
                        // Validation of the session pages, provider and sampling policy runs
                        // before any request field is filled in.
                        ArgumentValidator.validateWithIndexStrict(0, sessionPages, provider, samplingPolicy)
                        val request = ThreadSummaryRequest()
                        request.sessionPages = sessionPages
                        request.provider = provider
                        request.samplingPolicy = samplingPolicy
                        // pagePath carries the collected thread keys, bindings carries the shared
                        // defaults, and errorPolicy carries the caller context named
                        // OpFetchThreadSummaries.
                        request.pagePath = threadKeys
                        request.bindings = defaults
                        request.errorPolicy = callerContext
                        // The summaries built above are captured with the error callback and reach
                        // it only through this wrapper once the future completes.
                        val summaryCallback = ThreadSummaryCallback2(callback, summaries)
                        val mapper = ResultMapper4(request, 1)
                        val future = ListenableFutureHolder2.of(request.build())
                        // Kotlin's checkNotNull throws IllegalStateException if the holder
                        // returned null, before any callback is attached.
                        checkNotNull(future)
                        FutureHelper.addCallback(ActionCallback3(summaryCallback, 4), future, mapper)
                    }
                }
            }
            // Kinds 37 to 48 follow the pattern of kind 0: wrap a non-null result set in a row
            // type, attach a dataclass adapter where that type needs one, and publish the possibly
            // null item.
            37 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadMetadataResult = if (cQLResultSet != null) {
                    val metadataResult = ThreadMetadataResult(cQLResultSet)
                    // The adapter is set after construction and before setResult, so the published
                    // wrapper already has it.
                    metadataResult.adapter = ThreadMetadataAdapter()
                    metadataResult
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadMetadataResult))
            }
            // Same as kind 37, except that the row type is ThreadSummaryAdapter, the type that
            // kinds 23 and 31 cast their values to.
            38 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadSummaryAdapter = if (cQLResultSet != null) {
                    val summaryAdapter = ThreadSummaryAdapter(cQLResultSet)
                    summaryAdapter.adapter = ThreadMetadataAdapter()
                    summaryAdapter
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadSummaryAdapter))
            }
            // No adapter is attached here; the row type is given only the result set.
            39 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadListItem = if (cQLResultSet != null) {
                    ThreadListItem(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadListItem))
            }
            40 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val messageMetadataWrapper = if (cQLResultSet != null) {
                    val metadataWrapper = MessageMetadataWrapper(cQLResultSet)
                    // Message rows use the read-only message metadata adapter instead of the
                    // thread metadata adapter used by kinds 37 and 38.
                    metadataWrapper.adapter = ReadOnlyMessageMetadataDataclassAdapter()
                    metadataWrapper
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(messageMetadataWrapper))
            }
            // Kinds 41 to 48 differ only in the row class they construct, and none of them sets an
            // adapter.
            41 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowView = if (cQLResultSet != null) {
                    ThreadRowView(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowView))
            }
            42 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowAdapter = if (cQLResultSet != null) {
                    ThreadRowAdapter(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowAdapter))
            }
            43 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowModel = if (cQLResultSet != null) {
                    ThreadRowModel(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowModel))
            }
            44 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowState2 = if (cQLResultSet != null) {
                    ThreadRowState2(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowState2))
            }
            45 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowCursor = if (cQLResultSet != null) {
                    ThreadRowCursor(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowCursor))
            }
            46 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowHolder = if (cQLResultSet != null) {
                    ThreadRowHolder(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowHolder))
            }
            47 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowBinder2 = if (cQLResultSet != null) {
                    ThreadRowBinder2(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowBinder2))
            }
            48 -> {
                val cQLResultSet = result as CQLResultSet?
                val observable = primary as MailboxObservableImpl
                val threadRowLoader = if (cQLResultSet != null) {
                    ThreadRowLoader(cQLResultSet)
                } else {
                    null
                }
                observable.setResult(MailboxNullables.wrapNullable(threadRowLoader))
            }
            49 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                // Dispatches like kinds 1 to 16, with a wrapped null default and a
                // MailboxQueryCallback using selector 26.
                val queryCallback = MailboxQueryCallback(this, 26)
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "EbNetworkVerificationBannerList", queryCallback)
            }
            50 -> {
                val mailbox = result as Mailbox?
                val future = primary as MailboxFutureImpl?
                val nullable = MailboxNullables.wrapNullable(null)
                // Unlike the other dispatch kinds, the chained handler is a MailboxResultMapper
                // with selector 35 rather than a MailboxQueryCallback.
                val resultMapper = MailboxResultMapper(this, 35)
                MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, future, nullable, 0, 0, null, "InboxEligibleUnreadThreadsWithMessageCount", resultMapper)
            }
            51 -> {
                // The update runs only when both the nullable and its value are non-null. The
                // updater is looked up from secondary, and the session and thread key come from
                // the deep-link handler in primary.
                val nullable = result as MailboxNullable?
                if (nullable != null) {
                    val value = nullable.value
                    if (value != null) {
                        val deepLinkHandler = primary as ThreadDeepLinkHandler
                        val updater = ServiceLocator7.get(secondary) as ThreadInfoUpdater
                        // The mailbox value is passed in its string form.
                        updater.update(deepLinkHandler.session, deepLinkHandler.threadKey, value.toString())
                    }
                }
            }
            else -> {
                (secondary as ObjectHolder).value = result
                // Fallback for every unlisted kind: the raw result is stored in the holder in
                // secondary before delivery, so on a null completion the holder is set to null and
                // then the non-null assertion throws.
                val scope = primary as ResultScope
                (scope as DeliveringResultScope).deliver(result!!)
            }
        }
    }
}

/*
 * Routes mailbox call completions to many unrelated result handlers, choosing one by the integer
 * kind fixed at construction. Each branch casts holder and result to the types it expects, so a
 * dispatcher built with the wrong kind for its holder fails with ClassCastException when the
 * result arrives. Some branches chain: kind 1 issues a query and registers a new dispatcher of
 * kind 0 to store it, and kind 3 registers a template listener that kind 4 unregisters once
 * template rows arrive. Kinds with no branch, such as 10, 13, 16, 20 and 33, pass the raw result
 * to the holder.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.messaging.communitymessaging.communitycreation.communitycreationmodel.ChatTemplate
import com.facebook.messaging.dataclasses.threadmetadata.ThreadMetadata
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.nativepagereply.plugins.biimthreadactionsystem.dataload.BiimThreadActionSystemDataLoader
import com.facebook.messaging.publicchats.plugins.threadview.joinaspagehintcard.JoinAsPageForJoinedChannelHintCardImplementation
import com.facebook.msys.mca.MailboxCallback
import com.facebook.msys.mca.MailboxNullable
import com.facebook.msys.mca.MailboxObservableImpl
import com.google.common.base.Optional
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * Multi-purpose [MailboxCallback] that dispatches on an integer [kind] to
 * one of many result handlers. [holder] is the object the selected handler
 * works on and is cast according to [kind].
 */
class MailboxCallbackDispatcher2(val holder: Any?, val kind: Int) : MailboxCallback {

    /**
     * Secondary constructor for branches whose holder is a lambda; kinds 2, 5, 24, 28, 29 and 30
     * cast holder back to Function1 before invoking it.
     */
    constructor(function: Function1<*, *>, kind: Int) : this(holder = function, kind = kind)

    /**
     * Runs the branch for kind; exceptions thrown by casts or by the null checks inside branches
     * are not caught here and propagate to the caller of the callback.
     */
    override fun onCompletion(result: Any?) {
        when (kind) {
            0 -> {
                // Replace the loader's active query with the new one
                val handle = result as MessageSubscription
                val target = holder as GarvoriaMessageLoader
                // The previous query is cancelled before the new handle is stored, so the loader
                // keeps at most one active query and an old one cannot keep delivering results.
                target.activeQuery?.cancel()
                target.activeQuery = null
                target.activeQuery = handle
            }
            1 -> {
                // Load the messages around the target message once the mailbox call succeeded
                if (!CollectionFactory.isTrue(result)) {
                    // When the mailbox call did not report true, only an error is logged and no
                    // load query is issued.
                    Logger4.error("MSGGarvoriaComponentsMessageLoader", "MSYS failed to loadMessagesAroundMessage")
                    return
                }
                val loader = holder as GarvoriaMessageLoader
                val queryFactory = ServiceLocator.get(loader.queryFactoryRef) as MessageQueryFactory
                // The config is ensured loaded before it is read, and the same check is repeated
                // before the later reads of configRef.
                ServiceLocator.ensureLoaded(loader.configRef)
                val threadKey: ThreadKey = loader.threadKey
                val threadId = ThreadKeys.threadIdOf(threadKey)
                val enabled = (ServiceLocator.get(loader.configRef) as MessageLoadConfig).isEnabled()
                val messageId = loader.messageId
                val session: FbUserSession = loader.session
                val listener = loader.listener
                // This callback carries the listener, loader, thread key and message id, and is
                // the object the load-around query reports its loaded messages to.
                val callback = MessagesLoadedCallback(listener, loader, threadKey, messageId)
                ServiceLocator.ensureLoaded(loader.configRef)
                val enabledForThread =
                    (ServiceLocator.get(loader.configRef) as MessageLoadConfig).isEnabledFor(session, threadKey)
                val defaultEnabled = (ServiceLocator.get(loader.configRef) as MessageLoadConfig).isDefaultEnabled()
                ServiceLocator.ensureLoaded(loader.configRef)
                java.lang.Long.parseLong((session as FbUserSessionImpl).userId)
                val loadAroundEnabled = SessionConfig.forSession(session).getBoolean(ConfigKeys.LOAD_AROUND_KEY)
                // The arguments are positional literals and flags, so their order must match the
                // factory signature exactly; the four config flags read above are passed near the
                // end of the list.
                val query = queryFactory.loadMessagesAround(
                    callback, null, null, SessionMailbox.get(session), threadId, messageId,
                    ProviderFactory.keyId(threadKey).toString(), 0, 1, 0, -1L, 0L, true,
                    true, true, true, false, false, false, false, true, false, false, false, true,
                    enabled, enabledForThread, defaultEnabled, loadAroundEnabled, false,
                    false, false, false
                )
                val executor: Executor = ServiceLocator.getExecutor(loader.executorRef)
                // A kind 0 dispatcher is attached so that, when the query handle is delivered on
                // the loader's executor, it replaces loader.activeQuery.
                query.addResultCallback(MailboxCallbackDispatcher2(loader, 0), executor)
            }
            2 -> {
                // Parse text column 9 of row 0 and hand the result (or null) to the Function1
                val mbv = result as MailboxValue
                // With no rows the lambda is never invoked; with a row it is always invoked once,
                // receiving null when the text is null or parsing throws one of the two caught
                // exceptions. Other exceptions from parsing propagate.
                if (CoroutineUtils.rowCount(mbv) > 0) {
                    @Suppress("UNCHECKED_CAST")
                    val function = holder as Function1<Any?, Any?>
                    val text = mbv.resultSet.getString(0, 9)
                    var parsed: Any? = null
                    if (text != null) {
                        try {
                            parsed = UriParser.parse(text)
                        } catch (_: SecurityException) {
                        } catch (_: UnsupportedOperationException) {
                        }
                    }
                    function.invoke(parsed)
                }
            }
            3 -> {
                // Register the template change listener once the mailbox is available
                if (result != null) {
                    val listHandler = holder as CommunityTemplatesLoader
                    // The listener is stored on the loader before registering so that kind 4 can
                    // later find and unregister the same instance.
                    listHandler.changeListener = TemplateChangeListener(listHandler, 0)
                    val mailbox = ServiceLocator.get(listHandler.mailboxRef) as MailboxHandle
                    val listener = listHandler.changeListener as ProcedureChangeListener
                    ProcedureListeners.register(listener, mailbox)
                }
            }
            4 -> {
                // Chat-template cursor: build the ChatTemplate list or publish the community image
                val mbv = (result as MailboxNullable).value as MailboxValue? ?: return
                val templateItems: ArrayList<ChatTemplate> = CollectionFactory.newArrayList()
                if (CoroutineUtils.rowCount(mbv) > 0) {
                    val listHandler = holder as CommunityTemplatesLoader
                    // stop listening for template changes
                    if (listHandler.changeListener != null) {
                        val mailbox = ServiceLocator.get(listHandler.mailboxRef) as MailboxHandle
                        val listener = listHandler.changeListener as ProcedureChangeListener
                        ProcedureListeners.unregister(listener, mailbox)
                    }

                    val cnt = CoroutineUtils.rowCount(mbv)
                    for (i in 0 until cnt) {
                        // A null type in column 5 throws for the whole batch, so no list is
                        // published for that result.
                        val communityTemplateType = mbv.resultSet.getString(i, 5)
                            ?: throw CollectionFactory.newNullError()
                        // For a type containing is_mandatory, isMandatory and isPrimary are both
                        // true and the template is built with false in the fifth position; a type
                        // matching only the other string gives isPrimary true and the fifth
                        // argument true.
                        val isMandatory = communityTemplateType.isNotEmpty() &&
                            StringUtils.contains(communityTemplateType, "is_mandatory")
                        val isPrimary = communityTemplateType.isNotEmpty() &&
                            (StringUtils.contains(communityTemplateType, "is_mandatory") ||
                             StringUtils.contains(communityTemplateType, StringTable.getString(40)))
                        // Rows whose type mentions community_image are not added to the list; each
                        // one writes the image URI to state, so with several such rows the last
                        // one wins, and a missing extra text writes an empty string.
                        if (communityTemplateType.isNotEmpty() &&
                            StringUtils.contains(communityTemplateType, "community_image")) {
                            val imageUri = ResultColumns.extraText(mbv, i) ?: ""
                            SpacingFactory.stateSetter(listHandler.stateStoreRef)
                                .setValue(listHandler.communityImageKey, imageUri)
                        } else {
                            val templateId    = mbv.resultSet.getLong(i, 0)
                            // Name and icon are required and throw when missing, while the
                            // description falls back to an empty string.
                            val templateName  = ResultColumns.primaryText(mbv, i) ?: throw CollectionFactory.newNullError()
                            val templateIcon  = ResultColumns.secondaryText(mbv, i) ?: throw CollectionFactory.newNullError()
                            val templateDesc  = ResultColumns.extraText(mbv, i) ?: ""
                            templateItems.add(
                                ChatTemplate(templateName, templateId, templateIcon, templateDesc,
                                    !isMandatory, isPrimary)
                            )
                        }
                    }
                    // The list is published once after the loop, replacing the previous value,
                    // even when every row was a community image row and the list is empty.
                    SpacingFactory.stateSetter(listHandler.stateStoreRef)
                        .setValue(listHandler.chatTemplatesKey, templateItems)
                }
            }
            5, 29 -> {
                // Wrap the boolean result in a CompletionStatus and hand it to the Function1
                val res = CollectionFactory.isTrue(result)
                @Suppress("UNCHECKED_CAST")
                (holder as Function1<Any?, Any?>).invoke(CompletionStatus(res, null))
            }
            6 -> {
                // Fire the optional Function0 completion
                @Suppress("UNCHECKED_CAST")
                (holder as Function0<Any?>?)?.invoke()
            }
            7 -> {
                // Thread-row cursor: parse each row into a ThreadRow and publish the list
                val mbv = (result as MailboxNullable).value as MailboxValue? ?: return
                val threadRows: ArrayList<ThreadRow> = CollectionFactory.newArrayList()
                if (CoroutineUtils.rowCount(mbv) > 0) {
                    val cnt = CoroutineUtils.rowCount(mbv)
                    var i = 0
                    while (i < cnt) {
                        val dyp         = ThreadRow()
                        val threadKey   = mbv.resultSet.getLong(i, 0)
                        // Thread name in column 4 and the avatar id are required and throw for the
                        // whole batch; message JSON and message id fall back to empty strings, and
                        // thread id may stay null.
                        val threadName  = mbv.resultSet.getString(i, 4) ?: throw CollectionFactory.newNullError()
                        val threadId    = mbv.resultSet.getString(i, 5)
                        val msgJson     = ResultColumns.extraText(mbv, i) ?: ""
                        val msgId       = mbv.resultSet.getString(i, 3) ?: ""
                        val avatarId    = ResultColumns.secondaryText(mbv, i) ?: throw CollectionFactory.newNullError()
                        val unreadIndex = mbv.resultSet.getInteger(i, 8)
                        val lastText    = mbv.resultSet.getLong(i, 9)
                        val timestamp   = mbv.resultSet.getLong(i, 1)
                        val nullLong    = mbv.resultSet.getNullableLong(i, 10)
                        val size        = MessagingUtils2.longOrZero(nullLong)
                        dyp.threadKey = threadKey; dyp.threadName = threadName; dyp.threadId = threadId
                        dyp.msgJson = msgJson;   dyp.msgId = msgId;    dyp.avatarId = avatarId
                        dyp.unreadIndex = unreadIndex; dyp.lastText = lastText; dyp.timestamp = timestamp; dyp.size = size
                        // adds the row and returns the next index
                        i = ContinuationHelper.addAndAdvance(dyp, threadRows, i)
                    }
                }
                val target = holder as ThreadRowsLoader
                SpacingFactory.stateSetter(target.stateStoreRef)
                    .setValue(target.rowsKey, threadRows)
            }
            8 -> {
                // Set the label flag when any row has type 19 in column 1
                val mbv = (result as MailboxNullable).value as MailboxValue? ?: return
                // Returns at the first row whose column 1 is 19; an empty result set gives false,
                // so the flag is cleared rather than left unchanged.
                val isValidType = (0 until CoroutineUtils.rowCount(mbv)).any { i ->
                    mbv.resultSet.getInteger(i, 1) == 19
                }
                val target = holder as ChannelLabelState
                SpacingFactory.stateSetter(target.stateStoreRef).setFlag(target.labelKey, isValidType)
            }
            // Both the result and the holder are ignored; every completion of this kind files a
            // soft report.
            9 -> {
                // Report the failed AI disclosure call
                (ServiceLocator6.get(131134) as ErrorReporter9)
                    .softReport("ai_transparency_add_label", "addChannelMessageAIDisclosure failed")
            }
            11 -> {
                // Store the ODIN language identification flag and refresh
                val mbv = (result as MailboxNullable).value as MailboxValue?
                val count = mbv?.let { CoroutineUtils.rowCount(it) }
                // Traces: null value gives false; zero rows gives false; one or more rows with a
                // null column 9 in row 0 gives false; only a true column 9 gives true.
                val isEnabled = (count == null || count != 0) && mbv != null &&
                    RuntimeHelpers.orDefault(mbv.resultSet.getNullableBoolean(0, 9), false)

                val fragTarget = holder as LanguageSettingsController
                val odinHandler = ServiceLocator.get(fragTarget.languageServiceRef) as LanguageIdService
                // Without a session the uninitialized state is reported and an exception thrown,
                // so neither the preference write nor the refresh happens.
                val session = fragTarget.session ?: run {
                    CoroutineUtils.reportUninitialized(); throw ExceptionFactory.createAndThrow()
                }
                ServiceLocator.ensureLoaded(odinHandler.dependencyRef)
                val optPrefs: Optional<*> = ServiceLocator4.getOptional(session, 201)
                // When no preference editor is present the flag is not stored, but the controller
                // is still refreshed.
                if (optPrefs.isPresent) {
                    val prefs = optPrefs.get() as PreferenceEditor
                    prefs.setBoolean("odin_language_identification_enabled", isEnabled)
                }
                fragTarget.refresh()
            }
            12 -> {
                // Update the thread state and log the thread-open event once
                val mbv = (result as MailboxNullable?)?.value as ThreadSummaryValue?
                var isFlagged = false
                // A null result or value leaves isFlagged false, which makes needsPrompt true and
                // threadIdText null below.
                if (mbv != null) {
                    mbv.resultSet.getLong(0, 0)
                    val threadMetaObj = mbv.adapter.getNullableAdaptedObject(0,
                        ThreadMetadataSupplier(mbv, 2)
                    ) as ThreadMetadata?
                    isFlagged = threadMetaObj != null && threadMetaObj.isFlagged()
                }
                val target = holder as ThreadRemoteState
                // needsPrompt is set before the updater is posted so the runnable, running later
                // on the main handler, sees the new value.
                target.needsPrompt = !isFlagged
                CollectionFactory.mainHandler().post(ThreadStateUpdater(target))

                val threadKeyStr = if (mbv != null) mbv.resultSet.getLong(0, 1).toString() else null
                // The thread id text is stored before logging because the event below reads it
                // back from the target.
                target.threadIdText = threadKeyStr

                // openLogged is set even when the event is not sampled, so only the first
                // completion for this target ever attempts the open event.
                if (!target.openLogged) {
                    ServiceLocator.ensureLoaded(target.loggerRef)
                    val session = target.session ?: run {
                        CoroutineUtils.reportUninitialized(); throw ExceptionFactory.createAndThrow()
                    }
                    val threadKey = target.threadIdText
                    val INSPECT_KEY = target.threadKey
                    val s = UiHelpers.newThreadOpenEvent(session)
                    // The view, action and thread fields are added only to a sampled event; an
                    // unsampled one gets none of them.
                    if (s.isSampled) {
                        ProviderFactory.putInt(s, "view_name", 80)
                        ProviderFactory.putInt(s, "action_type", 1)
                        val info = if (INSPECT_KEY != null) ThreadInfoUpdater.describe(INSPECT_KEY) else null
                        ThreadInfoUpdater.addThreadInfo(info, s, INSPECT_KEY, threadKey)
                        StateUtils.addGroupFlag(s, INSPECT_KEY != null && INSPECT_KEY.isGroup())
                    }
                    target.openLogged = true
                }
            }
            14 -> {
                // Deliver the long in column 0 of row 0 to the holder
                val mbv = (result as MailboxNullable?)?.value as MailboxValue? ?: return
                val value = mbv.resultSet.getLong(0, 0)
                ResultWrapper.deliver(holder, value)
            }
            15 -> {
                // code == 0 means success: invoke the holder lambda
                if ((result as CompletionResult).code == 0) {
                    @Suppress("UNCHECKED_CAST")
                    (holder as Function0<Any?>).invoke()
                }
            }
            17 -> {
                // Boolean from column 1 of row 0; refresh E4F-style controller on change
                val mbv = (result as MailboxNullable).value as MailboxValue?
                if (mbv != null && ResultWrapper.unbox(CoroutineUtils.rowCount(mbv)) == 0) {
                    return
                }
                val isSchedulingEnabled = mbv != null && mbv.resultSet.getInteger(0, 1) == 1
                val target = holder as SchedulingSettingsController
                // The controller is refreshed only when the stored value actually changes.
                if (target.enabled != isSchedulingEnabled) {
                    target.enabled = isSchedulingEnabled
                    target.refresh()
                }
            }
            18 -> {
                // Report false when the result is not true
                if (!MessagingUtils2.isTrue(result)) {
                    (holder as ResultSink2).setResult(false)
                }
            }
            19 -> {
                // Non-empty result: report true
                val mbv = (result as MailboxNullable).value as MailboxValue?
                if (mbv != null && CoroutineUtils.rowCount(mbv) > 0) {
                    (holder as ResultSink2).setResult(true)
                }
            }
            21 -> {
                // Handle the result on the loader's runner
                val mbv = (result as MailboxNullable)
                val target = holder as ThreadActionsLoader
                val handler = ServiceLocator.getRunner(target.runnerRef)
                // The whole nullable wrapper is handed to the runnable, which runs on the loader's
                // runner rather than on the completion thread.
                handler.post(ActionsResultRunnable(target, mbv))
            }
            22 -> {
                // Keep the observable and listen for its results
                val mbv = result as MailboxObservableImpl
                val target = holder as ObservableHolder
                // The observable is stored before the result callback is added, so the holder
                // already references it when results start arriving.
                target.observableRef.set(mbv)
                mbv.addResultCallback(MailboxResultHandler2(target, 5))
            }
            23 -> {
                // Handle the result on the data loader's runner
                val mbv = result as MailboxNullable
                val target = holder as BiimThreadActionSystemDataLoader
                val handler = ServiceLocator.getRunner(target.runnerRef)
                // As with kind 21, the wrapper is passed unread and processed on the data loader's
                // runner.
                handler.post(LoaderResultRunnable(target, mbv))
            }
            24 -> {
                // Invoke the holder lambda with the boxed value
                val mbv = result as MailboxNullable
                // The inner value is passed as is, so the lambda can receive null.
                @Suppress("UNCHECKED_CAST")
                (holder as Function1<Any?, Any?>).invoke(mbv.value)
            }
            25, 26, 36 -> {
                // code == 0 means success: dismiss the fragment
                if ((result as CompletionResult).code == 0) {
                    (holder as BaseFragment3).dismiss()
                }
            }
            27 -> {
                // Clear the hint card's visible flag
                val target = (holder as JoinAsPageForJoinedChannelHintCardImplementation).cardState
                // Without card state nothing changes; the result is not inspected at all.
                if (target != null) {
                    target.state.visible = false
                }
            }
            28 -> {
                // On failure, report CompletionStatus(false, null)
                if (!CollectionFactory.isTrue(result)) {
                    @Suppress("UNCHECKED_CAST")
                    (holder as Function1<Any?, Any?>).invoke(CompletionStatus(false, null))
                }
            }
            30 -> {
                // Forward the completion code and detail
                val res = result as CompletionResult
                @Suppress("UNCHECKED_CAST")
                (holder as Function1<Any?, Any?>).invoke(
                    CompletionStatus(CollectionFactory.asBoolean(res.code), res.detail)
                )
            }
            31 -> {
                // Boolean from nullable integer column 0 of row 0, then refresh
                val mbv = (result as MailboxNullable).value as MailboxValue?
                if (mbv != null && ResultWrapper.unbox(CoroutineUtils.rowCount(mbv)) == 0) {
                    return
                }
                // Only an integer equal to 1 in column 0 enables; a null value, a null column or
                // any other number gives false.
                val isNonNull = mbv?.resultSet?.getNullableInteger(0, 0) == 1
                val target = holder as ThreadSettingsController
                target.enabled = isNonNull
                target.refresh()
            }
            32 -> {
                // Handle the result on the controller's executor
                val mbv = (result as MailboxNullable?)
                val target = holder as ThreadSettingsController
                val executor = ServiceLocator.getExecutor(target.executorRef)
                // The wrapper, possibly null, is processed on the controller's executor.
                executor.execute(SettingsResultRunnable(target, mbv))
            }
            34 -> {
                // JSON parsing of quiz selections into a map of thread id to QuizState
                val mbv = (result as MailboxNullable).value as MailboxValue? ?: return
                val quizStates: LinkedHashMap<String, QuizState> = CoroutineUtils.newLinkedHashMap()
                // Example row: {"quiz_selections":{"3":2,"x":1,"4":-1},"quiz_display_index":0}
                // yields selections {3 to 2} and display index 0, since the non-numeric key and
                // the negative option are skipped.
                for (i in 0 until CoroutineUtils.rowCount(mbv)) {
                    // A null thread id or selections text throws for the whole batch, but a row
                    // whose text is not valid JSON is skipped by continue.
                    val threadId   = mbv.resultSet.getString(i, 0) ?: throw CollectionFactory.newNullError()
                    val selectionsJson = ResultColumns.primaryText(mbv, i) ?: throw CollectionFactory.newNullError()
                    val obj        = try {
                        JSONObject(selectionsJson)
                    } catch (_: JSONException) { continue }
                    val selections: LinkedHashMap<Number, Int> = CoroutineUtils.newLinkedHashMap()
                    // quiz_selections sub-object
                    obj.optJSONObject("quiz_selections")?.let { selectionsObj ->
                        val keys = selectionsObj.keys()
                        while (keys.hasNext()) {
                            val key = CollectionFactory.nextString(keys)
                            // Keys that do not parse as numbers are ignored; the parsed number
                            // itself is the map key, while its int value is only used for the
                            // range check.
                            val number = LongParser.parseNumber(key)
                            if (number != null) {
                                val quizId    = number.toInt()
                                // A missing or non-integer option yields -1, which the range check
                                // then rejects.
                                val optionId  = selectionsObj.optInt(key, -1)
                                if (quizId >= 0 && optionId >= 0) {
                                    CollectionFactory.putInt(number, selections, optionId)
                                }
                            }
                        }
                    }
                    // A missing display index becomes null in the state rather than -1.
                    val displayIndex = obj.optInt("quiz_display_index", -1)
                    // A repeated thread id overwrites the earlier state while keeping its original
                    // position in the linked map.
                    quizStates[threadId] = QuizState(
                        if (displayIndex != -1) displayIndex else null,
                        null, null,
                        MapFactory2.copyOf(selections),
                        false, false
                    )
                }
                // When no row produced a state the holder is not called at all.
                if (quizStates.isNotEmpty()) {
                    ResultWrapper.deliver(holder, quizStates)
                }
            }
            35 -> {
                // Cancel the watcher, then the holder job
                val mailbox = result as MailboxWatcher
                // The watcher is cancelled before the holder job.
                mailbox.cancel()
                KClassRef.of(mailbox.javaClass)
                (holder as CancellableJob).cancel()
            }
            else -> {
                // Forward the raw result to the holder
                ResultWrapper.deliver(holder, result)
            }
        }
    }
}

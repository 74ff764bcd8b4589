/*
 * Handles a "read" reply-reminder push. When the app state is READY it returns ASYNC at once and
 * runs a coroutine on the default dispatcher. That coroutine queries a reply-reminder mailbox for
 * thread items, either for sender ids parsed from the push parameters or for the push's own
 * sender. Items flagged shouldNotify are walked by index in notifyFromIndex, which submits a
 * ReplyReminderCallable and passes its future to ReminderFutureCallback along with send and retry
 * tasks. When nothing is shown, a reason is recorded through SeenStateTracker instead. A
 * ReminderConfirmation built at the start is shared by every path and is finished on invalid
 * payload, on an uncaught coroutine exception, when no notification is made, or after the last
 * index.
 */
package com.facebook.messaging.notify.replyreminder.plugins.readreplyreminder.pushdatahandler

import android.content.Context
import app.messaging.AppHelpers
import app.messaging.AppState2
import app.messaging.AppointmentEventHelper
import shared.BuiltResult
import app.messaging.CacheStore
import app.messaging.CallModelFactory
import app.messaging.CallNotificationSender
import app.messaging.CancellableTask
import app.messaging.CollectionFactory
import app.messaging.CommonHelpers
import app.messaging.CoroutineLauncher2
import app.messaging.DispatcherProvider
import app.messaging.EmptyLists
import app.messaging.EnumSubList
import app.messaging.ExceptionFactory
import com.google.common.util.concurrent.ListeningExecutorService
import app.messaging.ReplyReminderMailbox
import shared.FrequencyCapResponse
import app.messaging.FutureCallbackAdapter
import app.messaging.FutureCallbacks
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlRequestDescriptor
import app.messaging.GraphQlRequestFactory
import app.messaging.ThreadViewHelper
import app.messaging.IterationGuard
import shared.JsonEntries
import app.messaging.LazyProvider4
import app.messaging.ListCopier2
import app.messaging.ListUtils
import app.messaging.Logger4
import app.messaging.MailboxResultCallback2
import app.messaging.MessagingHelpers2
import app.messaging.MobileConfigOptions
import app.messaging.MobileConfigProvider
import shared.NodeStrings
import app.messaging.NotificationType2
import app.messaging.NotifyResult
import app.messaging.ProviderFactory
import app.messaging.ProviderFactory2
import shared.ProviderFactoryHelper
import app.messaging.ReadReplyReminderRetryTask
import app.messaging.ReadReplyReminderSendTask
import shared.ReminderCallbackFactory
import shared.ReminderConfirmation
import shared.ReminderFutureCallback
import shared.ReminderKeyBuilder
import shared.ReminderMailboxCallback
import shared.ReminderSyncer
import shared.ReminderThreadInfo
import shared.ReplyReminderCallable
import app.messaging.ReplyReminderReasonNames
import shared.ReplyReminderResult
import app.messaging.RuntimeHelpers
import shared.SeenStateTracker
import shared.SenderMessagesQuery
import app.messaging.ServiceLocator4
import app.messaging.ServiceLocator8
import app.messaging.StringTable13
import app.messaging.StringUtils
import shared.ThreadMessageCallback
import shared.ThreadMessageQuery
import app.messaging.UiHelpers

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.inbox.jewel.data.fetch.MSGRJewelNotificationsGraphqlUtil
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.notify.replyreminder.model.ReadReplyReminderNotification
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.push.constants.PushProperty

import java.util.Collections
import java.util.concurrent.Executor

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineExceptionHandler

import redex.`$StoreFenceHelper`

/**
 * Holds the session, context and lazily resolved providers; the companion functions reach them
 * through the handler instance passed in as an argument.
 */
@Suppress("unused")
class ReadReplyReminderPushDataHandlerImpl(
    val userSession: FbUserSession,
    val context: Context,
) {
    /**
     * Its state decides whether generateNotification handles the push at all; only READY proceeds.
     */
    val appStatus: LazyProvider4 = ThreadViewHelper.getCacheProvider()
    /**
     * Source of the trackers passed to SeenStateTracker for both seen records and reason records.
     */
    val reminderStore: LazyProvider4 = ServiceLocator8.get(114850)
    /**
     * Opened by startReminderJob before each gated step and sync.
     */
    val jobScheduler: LazyProvider4 = ProviderFactory2.get(131378)
    /**
     * Its instance, combined with the push parser, yields the parameter node read for "c_c",
     * "mncds_jnid" and "s_s_m".
     */
    val replyConfig: LazyProvider4 = ThreadViewHelper.getCallProvider()
    /**
     * Opened just before a non-empty list of reminder threads is processed.
     */
    val dispatcher: LazyProvider4 = ServiceLocator8.get(148551)
    /**
     * Supplies the current time in milliseconds for the look-back threshold.
     */
    val clock: LazyProvider4 = ProviderFactory.getClock()
    /**
     * Resolved per user session rather than from a global locator.
     */
    val mailboxProvider: LazyProvider4 = ServiceLocator4.get(userSession, 196752)

    /**
     * Returns NOT_HANDLED_FOR_APP or INVALID_PAYLOAD synchronously; otherwise ASYNC, with all
     * further outcomes reported only through the confirmation, trackers and notifications.
     */
    fun generateNotification(pushProperty: PushProperty, parser: BuiltResult?): NotifyResult {
        // No confirmation exists yet on this path, so nothing has to be finished before returning.
        if (LazyProvider4.getState(appStatus) != AppState2.READY) {
            return NotifyResult.NOT_HANDLED_FOR_APP
        }

        val nonUiExecutorService = ProviderFactory2.get(16448)
        // appConfig may be null; every read from it below is null-guarded and falls back to null
        // text.
        val appConfig = AppHelpers.getParams(replyConfig.instance, parser)
        val confirmationText = NodeStrings.asText(appConfig?.getChild("c_c"), null)
        val loggingExecutor = LazyProvider4.getExecutor(nonUiExecutorService)
        // The confirmation gathers the "c_c" text, the non-UI executor and this callback; each
        // exit path after this point must call finish on it.
        val uiCallback = ReminderCallbackFactory.create(this, 33)
        val capConfirmation = ReminderConfirmation()
        capConfirmation.confirmationText = confirmationText
        capConfirmation.executor = loggingExecutor
        capConfirmation.callback = uiCallback
        capConfirmation.flags = AppointmentEventHelper.newFlags()
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        val senderId = pushProperty.senderId
        // A push without a sender id cannot be queried, so the confirmation is finished here
        // rather than left open.
        if (senderId == null) {
            capConfirmation.finish()
            return NotifyResult.INVALID_PAYLOAD
        }
        val cacheStore = ServiceLocator4.getWithSession(userSession, 131518) as CacheStore
        // The same mailbox serves both query branches and the later markThreadsAsRead call.
        val replyReminderMailbox = ReplyReminderMailbox(cacheStore)
        // Mailbox task listeners, and with them coroutine resumption, run on this executor.
        val callbackExecutor = MessagingHelpers2.getExecutor(16441)
        val mncdsJewelNotifId =
            if (appConfig != null) AppointmentEventHelper.getString(appConfig, "mncds_jnid", null) else null
        // Absent "s_s_m" text becomes an empty string, which the next line turns into a null
        // senderIdToScore; text that fails to parse also gives null.
        val senderIdToScoreJson = NodeStrings.asText(appConfig?.getChild("s_s_m"), null).orEmpty()
        val senderIdToScore =
            senderIdToScoreJson.takeIf(String::isNotEmpty)?.let { parseSenderIdList(it) }
        // Any uncaught failure in the coroutine is logged and still finishes the confirmation, so
        // the push is never left pending by an exception.
        val handler =
            CoroutineExceptionHandler { _, throwable ->
                Logger4.error(
                    TAG, "Uncaught exception when getting client messages for read reminder", throwable
                )
                capConfirmation.finish()
            }
        CoroutineLauncher2.launch(
            handler,
            {
                startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                // When this flag is on, reminders are synced before querying; the later sync in
                // the notify branch checks the same flag negated, so only one of the two runs per
                // push.
                if (CommonHelpers.isEnabledWith(
                        MobileConfigOptions.DEFAULT, MobileConfigProvider.getConfig(), 72341134895161063L
                    )
                ) {
                    startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                    ReminderSyncer.sync(userSession)
                }
                startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                // Example: hours = 24 gives a threshold of now minus 86,400,000 ms; zero or
                // negative hours give a threshold of 0.
                val hours = (MobileConfigProvider.getConfig() as MobileConfigUnsafeContext)
                    .getLong(MobileConfigOptions.DEFAULT, 72622609871275297L)
                val startThresholdMs =
                    if (hours > 0) {
                        LazyProvider4.getValue(clock) - hours * 60 * 60 * 1000
                    } else {
                        0L
                    }
                val senderIds = parseSenderIdList(senderIdToScoreJson)
                // The multi-sender query needs a non-empty re-parsed list, a non-null first parse
                // and the flag; anything else falls back to querying the push sender alone.
                val fetchBySenderIds =
                    if (senderIds != null && senderIds.isNotEmpty() && senderIdToScore != null) {
                        startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                        CommonHelpers.isEnabled(MobileConfigProvider.getConfig(), 72341134894309087L)
                    } else {
                        false
                    }
                val threadItems =
                    if (fetchBySenderIds) {
                        // suspendCoroutine bridges the mailbox task: the coroutine resumes only
                        // when the listener attached below completes the continuation on
                        // callbackExecutor.
                        suspendCoroutine<ReplyReminderResult> { continuation ->
                            val apiHandle = CommonHelpers.getApiHandle(replyReminderMailbox, 0)
                            val task = CancellableTask.create(apiHandle)
                            RuntimeHelpers.attachQueryCallback(
                                task,
                                apiHandle,
                                SenderMessagesQuery(4, startThresholdMs, task, replyReminderMailbox, senderIds),
                            )
                            task.addListener(MailboxResultCallback2.create(continuation, 32), callbackExecutor)
                        }
                    } else {
                        // The single-sender result is wrapped with resultType 1, so the code below
                        // handles both branches through one ReplyReminderResult shape.
                        val message = suspendCoroutine<Any?> { continuation ->
                            val apiHandle = replyReminderMailbox.mMailboxApiHandleMetaProvider.getApiHandle(0)
                            val task = CancellableTask.create(apiHandle)
                            RuntimeHelpers.attachCallback(
                                task,
                                apiHandle,
                                ThreadMessageQuery(replyReminderMailbox, task, senderId, 2, startThresholdMs),
                                false,
                            )
                            task.addListener(ThreadMessageCallback(senderId, continuation, 2), callbackExecutor)
                        }
                        // A single-sender lookup yields exactly one item.
                        val singleResult = ReplyReminderResult()
                        singleResult.resultType = 1
                        singleResult.items = Collections.singletonList(message)
                        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                        singleResult
                    }
                val reminderItems = threadItems.items
                // firstItem may be null; every use of it goes through a safe call, so records can
                // carry a null thread key and reason code.
                val firstItem = ListUtils.firstOrNull(reminderItems) as ReminderThreadInfo?
                val seenTracker = ProviderFactoryHelper.getTracker(reminderStore)
                // The seen record is written for every push that reaches this point, whether or
                // not any notification follows.
                SeenStateTracker.markSeen(
                    userSession,
                    firstItem?.threadKey,
                    seenTracker,
                    senderId,
                    "read",
                    pushProperty.pushId,
                    null,
                    null
                )
                // Each item is cast to ReminderThreadInfo; a ClassCastException here would reach
                // the exception handler, which finishes the confirmation.
                val shouldNotifyItems = CollectionFactory.newArrayList().apply {
                    reminderItems.forEach {
                        if ((it as ReminderThreadInfo).shouldNotify) {
                            add(it)
                        }
                    }
                }

                // With nothing to notify, the first item's reason code is recorded by name; if no
                // name maps, nothing is recorded, but the confirmation is still finished.
                if (shouldNotifyItems.isEmpty()) {
                    val tracker = ProviderFactoryHelper.getTracker(reminderStore)
                    val reasonName = ReplyReminderReasonNames.getName(firstItem?.reasonCode)
                    if (reasonName != null) {
                        SeenStateTracker.recordReplyReminder(
                            userSession,
                            firstItem?.threadKey,
                            tracker,
                            reasonName,
                            senderId,
                            "read",
                            pushProperty.pushId,
                            null,
                            null
                        )
                    }
                    capConfirmation.finish()
                } else {
                    LazyProvider4.ensureOpen(dispatcher)
                    // Built from the sender-id count, the first reason code and the raw score
                    // JSON; this same rootId is passed to every notification in the walk or to the
                    // reason record.
                    val rootId = ReminderKeyBuilder.build(
                        senderIds?.size, firstItem?.reasonCode, null, senderIdToScoreJson, null, null
                    )
                    startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                    // When this flag is off, no notification is attempted; the reason named by
                    // code 15 is recorded with rootId and the confirmation is finished.
                    if (CommonHelpers.isEnabledWith(
                            MobileConfigOptions.DEFAULT, MobileConfigProvider.getConfig(), 72341134893915867L
                        )
                    ) {
                        startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                        if (CommonHelpers.isEnabledWith(
                                MobileConfigOptions.DEFAULT, MobileConfigProvider.getConfig(), 72341134895095526L
                            )
                        ) {
                            startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                            if (!CommonHelpers.isEnabledWith(
                                    MobileConfigOptions.DEFAULT, MobileConfigProvider.getConfig(), 72341134895161063L
                                )
                            ) {
                                startReminderJob(this@ReadReplyReminderPushDataHandlerImpl)
                                ReminderSyncer.sync(userSession)
                            }
                        }
                        // Starts the walk at index 0; notifyFromIndex finishes the confirmation
                        // once the index passes the end of the list.
                        notifyFromIndex(
                            context,
                            userSession,
                            capConfirmation,
                            this@ReadReplyReminderPushDataHandlerImpl,
                            pushProperty,
                            replyReminderMailbox,
                            ProviderFactoryHelper.getListeningExecutor(nonUiExecutorService),
                            rootId,
                            mncdsJewelNotifId,
                            shouldNotifyItems,
                            callbackExecutor,
                            0,
                        )
                    } else {
                        val tracker = ProviderFactoryHelper.getTracker(reminderStore)
                        val reasonName = ReplyReminderReasonNames.getName(15)
                        if (reasonName != null) {
                            SeenStateTracker.recordReplyReminder(
                                userSession,
                                firstItem?.threadKey,
                                tracker,
                                reasonName,
                                senderId,
                                "read",
                                pushProperty.pushId,
                                rootId,
                                null
                            )
                        }
                        capConfirmation.finish()
                    }
                }
            },
            DispatcherProvider.getDefault(),
        )
        return NotifyResult.ASYNC
    }
    companion object {
        const val TAG = "ReadReplyReminderPushDataHandlerImpl"

        /**
         * Null or blank input gives an empty list, while a parse failure is logged and gives null;
         * callers rely on that difference, since a null first parse disables the multi-sender
         * query.
         */
        fun parseSenderIdList(sender: String?): List<String>? {
            return try {
                if (sender != null && !StringUtils.isBlank(sender)) {
                    val entries = JsonEntries.toPairList(CallModelFactory.parseObject(sender), 13)
                    // Each pair's first element becomes a sender id, so an object with two entries
                    // yields a list of two ids.
                    val senderIds = ListCopier2.newSizedList(entries)
                    val iterator = entries.iterator()
                    while (iterator.hasNext()) {
                        senderIds.add(CommonHelpers.nextPair(iterator).first as String)
                    }
                    senderIds
                } else {
                    EmptyLists.EMPTY
                }
            } catch (e: java.lang.Exception) {
                Logger4.error(TAG, "Failed to parse senderId to score map", e)
                null
            }
        }

        /**
         * Handles one list index per call. Past the end it finishes the confirmation and marks
         * every listed thread read; otherwise it submits work for the item at notifIndex and hands
         * the send and retry tasks the same list, executor and index.
         */
        fun notifyFromIndex(
            context: Context,
            userSession: FbUserSession,
            confirmation: ReminderConfirmation,
            readReplyReminderPushDataHandlerImpl: ReadReplyReminderPushDataHandlerImpl,
            pushProperty: PushProperty,
            mailbox: ReplyReminderMailbox,
            listeningExecutor: ListeningExecutorService,
            rootId: String?,
            reminderJewelNotifId: String?,
            list: List<ReminderThreadInfo>,
            executor: Executor,
            notifIndex: Int,
        ) {
            // The only place in this walk where the confirmation is finished and threads are
            // marked read, with no index excluded.
            if (notifIndex >= list.size) {
                confirmation.finish()
                markThreadsAsRead(mailbox, null, list)
                return
            }
            val threadInfo = list[notifIndex]
            val threadKey = threadInfo.threadKey
            val reminderSentTimeMs = threadInfo.sentTimeMs
            // A null sentTimeText gives null here, which causes the item to be skipped below.
            val reminderSentTimeFb1 = threadInfo.sentTimeText?.let { ProviderFactory.parseLong(it) }
            // Items missing a thread key or either sent time are skipped by recursing
            // synchronously with index + 1; for example, in a list of three where item 0 lacks a
            // thread key, this call moves straight on to item 1.
            if (threadKey == null || reminderSentTimeMs == null || reminderSentTimeFb1 == null) {
                notifyFromIndex(
                    context,
                    userSession,
                    confirmation,
                    readReplyReminderPushDataHandlerImpl,
                    pushProperty,
                    mailbox,
                    listeningExecutor,
                    rootId,
                    reminderJewelNotifId,
                    list,
                    executor,
                    notifIndex + 1,
                )
                return
            }
            val nestedReplies = threadInfo.nestedReplies
            val reminderSentTimeFb = reminderSentTimeFb1
            val reminderCallback =
                ReadReplyReminderSendTask(
                    userSession,
                    threadKey,
                    threadInfo,
                    confirmation,
                    readReplyReminderPushDataHandlerImpl,
                    pushProperty,
                    mailbox,
                    listeningExecutor,
                    reminderSentTimeFb,
                    reminderSentTimeMs,
                    rootId,
                    reminderJewelNotifId,
                    list,
                    executor,
                    notifIndex,
                )
            val retryTask =
                ReadReplyReminderRetryTask(
                    context,
                    userSession,
                    confirmation,
                    readReplyReminderPushDataHandlerImpl,
                    pushProperty,
                    mailbox,
                    listeningExecutor,
                    rootId,
                    reminderJewelNotifId,
                    list,
                    executor,
                    notifIndex,
                )
            // The callable runs on the listening executor, and its result goes to
            // ReminderFutureCallback on that same executor, along with the parsed sent time, both
            // tasks, the push and the thread key.
            val future =
                GraphQlUtil.submitCallable(
                    listeningExecutor,
                    ReplyReminderCallable(notifIndex, 1, nestedReplies, readReplyReminderPushDataHandlerImpl),
                )
            FutureCallbacks.addCallback(
                ReminderFutureCallback(
                    1, reminderSentTimeFb, readReplyReminderPushDataHandlerImpl, retryTask, reminderCallback, pushProperty, threadKey
                ),
                future,
                listeningExecutor,
            )
        }

        /**
         * Builds a notification of type MSGR_E2EE_READ_MESSAGE_REMINDER for one thread and sends
         * it through CallNotificationSender under the handler's user session. The collapse key,
         * debug reason and jewel notification id are stored in the senderId, senderName and
         * messageText fields, and isSilent is false.
         */
        fun postReadReplyNotification(
            context: Context,
            threadKey: ThreadKey,
            readReplyReminderPushDataHandlerImpl: ReadReplyReminderPushDataHandlerImpl,
            pushProperty: PushProperty,
            reminderCollapseKey: String?,
            reminderIntrospectionDebugReason: String?,
            reminderJewelNotifId: String?,
        ) {
            val notification =
                ReadReplyReminderNotification(
                    NotificationType2.MSGR_E2EE_READ_MESSAGE_REMINDER, pushProperty
                )
            notification.senderId = reminderCollapseKey
            notification.senderName = reminderIntrospectionDebugReason
            notification.threadKey = threadKey
            notification.pushProperty = pushProperty
            notification.action = "read"
            notification.messageText = reminderJewelNotifId
            notification.isSilent = false
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            ((ServiceLocator8.getWithContext(
                context,
                131426
            ) as CallNotificationSender).send(readReplyReminderPushDataHandlerImpl.userSession, notification))
        }

        /**
         * Only opens the jobScheduler provider; callers invoke it before each flag read or sync.
         */
        fun startReminderJob(readReplyReminderPushDataHandlerImpl: ReadReplyReminderPushDataHandlerImpl) {
            LazyProvider4.ensureOpen(readReplyReminderPushDataHandlerImpl.jobScheduler)
        }

        /**
         * Sends the UpdateReplyReminderFrequencyCap GraphQL mutation for the given reminder type,
         * using "unknown" when none is given. It does not wait for the response; the result goes
         * to a FutureCallbackAdapter on the listening executor.
         */
        fun updateFrequencyCap(
            readReplyReminderPushDataHandlerImpl: ReadReplyReminderPushDataHandlerImpl,
            listeningExecutor: ListeningExecutorService,
            reminderType: String?,
        ) {
            val type = reminderType ?: "unknown"
            val request =
                GraphQlRequestFactory.create(
                    CallModelFactory.wrapInput(GraphQlInputBuilder(null, type)),
                    GraphQlRequestDescriptor(
                        FrequencyCapResponse::class.java,
                        "UpdateReplyReminderFrequencyCap",
                        null,
                        null,
                        "fbandroid",
                        -2092950682,
                        0,
                        2795710281L,
                        2795710281L,
                        false,
                        true,
                    ),
                )
            val future =
                UiHelpers.createSettableFuture(
                    request,
                    readReplyReminderPushDataHandlerImpl.userSession,
                )
            FutureCallbacks.addCallback(FutureCallbackAdapter(7), future, listeningExecutor)
        }

        /**
         * Updates jewel notifications only when both ids are present and the flag is on. The jewel
         * id is parsed and re-stringified before the update, and any failure is logged rather than
         * thrown.
         */
        fun updateJewelNotifications(
            readReplyReminderPushDataHandlerImpl: ReadReplyReminderPushDataHandlerImpl,
            reminderCollapseKey: String?,
            reminderJewelNotifId: String?,
        ) {
            if (reminderCollapseKey == null || reminderJewelNotifId == null) {
                return
            }
            startReminderJob(readReplyReminderPushDataHandlerImpl)
            val userSession = readReplyReminderPushDataHandlerImpl.userSession
            if (!CommonHelpers.isEnabled(MobileConfigProvider.getConfig(), 72341134894702307L)) {
                return
            }
            try {
                val notifId = CommonHelpers.stringify(CallModelFactory.parseValue(reminderJewelNotifId))
                MSGRJewelNotificationsGraphqlUtil(readReplyReminderPushDataHandlerImpl.context)
                MSGRJewelNotificationsGraphqlUtil.update(userSession, reminderCollapseKey, notifId)
            } catch (e: Exception) {
                Logger4.error(TAG, StringTable13.getStringByIndex(843), e)
            }
        }

        fun markThreadsAsRead(
            mailbox: ReplyReminderMailbox,
            excludedIndex: Int?,
            list: List<ReminderThreadInfo>,
        ) {
            var i = 0
            val list2 = CollectionFactory.newArrayList()
            // Keep every item except the one at excludedIndex (all items when it is null).
            for (item in list) {
                val next = i + 1
                // The counter can go negative only by integer overflow, which is treated as an
                // error.
                if (i < 0) {
                    IterationGuard.throwIndexOverflow()
                    throw ExceptionFactory.createAndThrow()
                }
                if (excludedIndex == null || i != excludedIndex) {
                    list2.add(item)
                }
                i = next
            }
            // Collects the message ids of the kept items; this list is what the mailbox callback
            // and the result listener receive.
            val list3: MutableList<Long> = CollectionFactory.newArrayList()
            val it = list2.iterator()
            while (it.hasNext()) {
                // Each kept item's messageId is passed through EnumSubList.simpleSubList into
                // list3.
                EnumSubList.simpleSubList(it.next().messageId, list3)
            }
            // When no message ids were collected, no mailbox task is created at all.
            if (!list3.isEmpty()) {
                val apiHandle = mailbox.mMailboxApiHandleMetaProvider.getApiHandle(0)
                val task = CancellableTask.create(apiHandle)
                RuntimeHelpers.attachCallback(
                    task,
                    apiHandle,
                    ReminderMailboxCallback(3, task, list3, mailbox),
                    false,
                )
                // The result listener runs on the same executor that generateNotification uses for
                // its query callbacks.
                val executor = MessagingHelpers2.getExecutor(16441)
                task.addListener(
                    MailboxResultCallback2.create(list3, 33), executor
                )
            }
        }
    }

}

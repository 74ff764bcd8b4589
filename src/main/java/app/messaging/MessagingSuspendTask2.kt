/*
 * Runs one of five suspend bodies, chosen by taskId. Each body casts the untyped input and state
 * to the types it needs and reads isPublic as its own flag. Three bodies update view-model state
 * held in compare-and-set cells, retrying until their write lands, and then emit events or log.
 * One body turns a Result of chat items into a list with section headers, and another starts a
 * batched read-state update that reports failure through a Boolean callback. Every body returns
 * Unit except the chat-list one, which returns an error, idle or list state object.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.MaisaUnreadSupportThreadProvider
import com.facebook.messaging.aibot.threading.chats.MetaAiThreadingChatsViewModel
import com.facebook.messaging.aibot.threading.model.MetaAiThreadingChat.MetaAiThreadingChatItem
import com.facebook.messaging.homebase.HomebaseCalendarViewModel
import com.facebook.messaging.homebase.repository.HomebaseRepository
import com.facebook.messaging.photobucket.data.MomentParticipant
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl
import com.facebook.msys.mca.MailboxFeature
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Suspend bodies of several screens; [taskId] selects the one that runs.
 */
class MessagingSuspendTask2(
    private val input: Any?,
    private val state: Any?,
    private val taskId: Int,
    private val isPublic: Boolean,
) {
    /**
     * Any taskId outside 0..3, including negative ones, falls to runTask4, so state and input must
     * then hold a moment view model and a participant.
     */
    suspend fun invokeSuspend(): Any? = when (taskId) {
        0 -> runTask0()
        1 -> runTask1()
        2 -> runTask2()
        3 -> runTask3()
        else -> runTask4()
    }

    private fun runTask0(): Any? {
        // A null response counts as disabled. Otherwise the nested boolean is read through the
        // tree, and a missing tree or value at any step also gives false.
        val container = input as MemuSettingResponse?
        val enabled = if (container == null) {
            false
        } else {
            TreeHelpers.reinterpret(container as TreeModel, MemuSettingResponseData::class.java, -1414644877, -863993295)
                ?.getCachedNullableTree(1434631203, MemuFeedSettingData::class.java, 758933405)
                ?.getBooleanValue(76603392)
                ?: false
        }
        // isPublic is the requested value; a mismatch with what the response reports is only
        // logged, and the flow continues.
        if (enabled != isPublic) {
            Logger4.logWarning(
                "MemuSettingFragmentViewModel",
                "updating MEmu in Feed settings was not completely successful",
            )
        }
        val fragmentState = state as MemuSettingViewModel
        val settingsState = fragmentState.uiState
        // Compare-and-set loop: if another writer changed uiState between the read and the write,
        // the copy is rebuilt from the newer value, so no concurrent change is lost. Only the
        // seventh constructor argument changes, and it takes the value read from the response, not
        // the requested one.
        while (true) {
            val previous = settingsState.value
            val p1 = previous as MemuSettingUiState
            if (settingsState.compareAndSet(
                    previous,
                    MemuSettingUiState(
                        p1.settings,
                        p1.subtitle,
                        p1.sections,
                        p1.isLoading,
                        p1.hasError,
                        p1.isSaving,
                        enabled,
                        p1.showFooter,
                    ),
                )
            ) {
                break
            }
        }
        // The event carries the requested value, while the state holds what the response reported,
        // so the two can differ.
        val setting = MemuSettingUpdateEvent().apply { this.requestedEnabled = isPublic }
        FlowHelpers.emitEvent(fragmentState.updateEvents, setting)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runTask1(): Any? = try {
        val unreadSupportThreadIds = run {
            val userSession = input as FbUserSession
            val provider = ServiceLocator.get(userSession, 98508) as MaisaUnreadSupportThreadProvider
            // isPublic is passed to the provider and also decides below whether every unread id is
            // used or only ListUtils.take(ids, 1).
            provider.read(isPublic) as List<*>
        }
        (if (isPublic) unreadSupportThreadIds else ListUtils.take(unreadSupportThreadIds, 1)).let { threadIds ->
            val userSession = input as FbUserSession
            val mailboxFeature: MailboxFeature = ServiceLocator.get(userSession, 65568) as MsysMailboxFeature
            val mailboxApiHandle = MailboxApi(mailboxFeature.mMailboxApiHandleMetaProvider)
            val handle = MailboxThreadApi(mailboxFeature.mMailboxApiHandleMetaProvider)
            // The two callbacks come from the same handle and differ only in the code given to
            // create; the updater receives them as separate arguments.
            val callback = MailboxApiCallback.create(mailboxApiHandle, 3)
            val errorCallback = MailboxApiCallback.create(mailboxApiHandle, 4)
            val resolvedCallback = ReadStateUpdateCallback(
                0,
                handle,
                mailboxApiHandle,
                isPublic,
            )
            val onComplete = state as (Boolean) -> Unit
            // The same AtomicBoolean, starting true, goes both to the updater and to
            // ReadStateCallbacks.create, so both share one flag across all chunks of at most 32
            // ids.
            val atomicBoolean = AtomicBoolean(true)
            ReadStateBatchUpdater.update(
                ListHelpers.chunked(threadIds, 32),
                atomicBoolean,
                ReadStateCallbacks.create(atomicBoolean, onComplete, resolvedCallback, 0),
                callback,
                errorCallback,
                0,
                isPublic,
            )
        }
        Unit
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels; only other failures reach the
        // handler below.
        throw e
    } catch (e: Throwable) {
        Logger4.logException(
            "MaisaSupportFolderActionMenuDialogFragment",
            "Unable to start MAISA support folder read-state update",
            e,
        )
        // On a failure to start, the caller's callback receives false; otherwise that callback is
        // only handed to ReadStateCallbacks.create.
        CallbackHelpers.invokeWith(false, state as (Boolean) -> Unit)
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun runTask2(): Any? {
        val threadsResult = input as Result<List<MetaAiThreadingChatItem>>
        // A failed Result becomes an error state, and its message falls back to a string-table
        // entry when the exception has none.
        val t = threadsResult.exceptionOrNull()
        if (t != null) {
            return ChatListError().apply {
                this.message = t.message ?: StringTable.get(63)
            }
        }

        val threads = threadsResult.getOrThrow()
        // An empty list gives the idle state only while isPublic is false. With isPublic true, an
        // empty list still becomes a list state with no items and isComplete true.
        if (threads.isEmpty() && !isPublic) {
            return ChatListIdle.INSTANCE
        }

        val now = Calendar.getInstance()
        // The current time comes from the view model's clock, not the system clock, so every
        // bucket follows that clock.
        now.timeInMillis = (state as MetaAiThreadingChatsViewModel).chatSections.clock.now()
        val boundaries = now.clone() as Calendar
        boundaries.set(Calendar.HOUR_OF_DAY, 0)
        CalendarHelpers.truncateToHour(boundaries)
        val yesterday = CalendarCloner.copy(boundaries).apply { add(Calendar.DAY_OF_YEAR, -1) }
        // Counts the days since the start of the week in the calendar's locale. For example, with
        // weeks starting on Sunday (1), a Wednesday (4) gives (4 - 1 + 7) % 7 = 3, so lastWeek
        // lands on that Sunday; a Sunday itself gives 0.
        val dayOfWeekDelta = (boundaries[Calendar.DAY_OF_WEEK] - boundaries.firstDayOfWeek + 7) % 7
        val lastWeek = CalendarCloner.copy(boundaries).apply { add(Calendar.DAY_OF_YEAR, -dayOfWeekDelta) }
        val twoWeeksAgo = CalendarCloner.copy(lastWeek).apply { add(Calendar.WEEK_OF_YEAR, -1) }
        val monthStart = CalendarCloner.copy(boundaries).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val yearStart = CalendarCloner.copy(boundaries).apply { set(Calendar.DAY_OF_YEAR, 1) }
        val lastYearStart = CalendarCloner.copy(yearStart).apply { add(Calendar.YEAR, -1) }
        // Each boundary is converted to milliseconds once, before the loop, so every thread is
        // compared with the same instants.
        val todayMs = boundaries.timeInMillis
        val yesterdayMs = yesterday.timeInMillis
        val lastWeekMs = lastWeek.timeInMillis
        val twoWeeksAgoMs = twoWeeksAgo.timeInMillis
        val monthStartMs = monthStart.timeInMillis
        val yearStartMs = yearStart.timeInMillis
        val lastYearStartMs = lastYearStart.timeInMillis
        val chatItems = ArrayList<Any?>()
        var previousHeaderText: String? = null
        var hasPinned = false
        for (thread in threads) {
            // Pinned chats share a single header.
            if (thread.isPinned) {
                // Pinned threads leave previousHeaderText as it was, wherever they appear in the
                // list.
                if (!hasPinned) {
                    chatItems.add(ChatSectionHeader(2132018792, null))
                    hasPinned = true
                }
                chatItems.add(thread)
                continue
            }

            val epoch = thread.lastActivityTimeMs
            // Branches run from the newest boundary to the oldest, and the first match wins. A
            // range is therefore empty whenever its start is later than the start above it; for
            // example, monthStart catches nothing when twoWeeksAgo already lies before the 1st.
            val headerItem = when {
                epoch >= todayMs -> ChatSectionHeader(2132018795, null)
                epoch >= yesterdayMs -> ChatSectionHeader(2132018796, null)
                epoch >= lastWeekMs -> ChatSectionHeader(2132018794, null)
                epoch >= twoWeeksAgoMs -> ChatSectionHeader(2132018789, null)
                epoch >= monthStartMs -> ChatSectionHeader(2132018793, null)
                // Threads from earlier months of this year get a header with id 0 and the long
                // month name of their own timestamp in the default locale; a null name becomes an
                // empty string.
                epoch >= yearStartMs -> ChatSectionHeader(
                    0,
                    TimeHelpers.calendarAt(epoch).getDisplayName(Calendar.MONTH, Calendar.LONG, CalendarHelpers.defaultLocale()) ?: "",
                )
                epoch >= lastYearStartMs -> ChatSectionHeader(2132018790, null)
                else -> ChatSectionHeader(2132018791, null)
            }
            val headerText = headerItem.sectionKey
            // A header is added only when its sectionKey differs from the last one added, so
            // consecutive threads in one bucket share a header. A bucket that returns after a
            // different one gets a second header.
            if (headerText != previousHeaderText) {
                chatItems.add(headerItem)
                previousHeaderText = headerText
            }
            chatItems.add(thread)
        }

        return ChatListState().apply {
            this.items = chatItems
            // isPublic is passed through unchanged as isComplete.
            this.isComplete = isPublic
        }
    }

    private suspend fun runTask3(): Any? = try {
        val request: Result<*> = run {
            val vm = state as HomebaseCalendarViewModel
            val input = input as CalendarQuery
            val repository: HomebaseRepository = vm.repository
            repository.fetchCalendar(
                input,
                null,
                isPublic,
            )
        }
        val vm = state as HomebaseCalendarViewModel
        val input = input as CalendarQuery
        // A Result is either a success or a failure, so exactly one of the two branches below
        // runs.
        if (request.isSuccess) {
            HomebaseCalendarViewModel.onCalendarFetched(vm, input, null, isPublic)
        }
        if (request.exceptionOrNull() != null) {
            vm.uiEvents.postEvent(CalendarFetchFailed.INSTANCE)
        }
        Unit
    } catch (e: CancellationException) {
        // Cancellation is rethrown; any other exception posts the same CalendarFetchFailed event
        // as a failed Result.
        throw e
    } catch (e: Exception) {
        (state as HomebaseCalendarViewModel).uiEvents.postEvent(CalendarFetchFailed.INSTANCE)
        Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runTask4(): Any? = try {
        // isPublic selects between removing every participant of the moment and removing only the
        // one in input.
        val removeRequest: Result<*> = if (isPublic) {
            val vm = state as MomentVisibilityViewModel
            (LazyHelpers.get(vm.repositoryProvider) as MomentRepositoryImpl)
                .removeAllParticipants(vm.momentId)
        } else {
            val vm = state as MomentVisibilityViewModel
            (LazyHelpers.get(vm.repositoryProvider) as MomentRepositoryImpl)
                .removeParticipant(vm.momentId, (input as MomentParticipant).userId)
        }
        val vm = state as MomentVisibilityViewModel
        val enabled = isPublic
        // input is cast to a participant on both paths, so it must hold one even when everyone is
        // removed.
        val participant = input as MomentParticipant
        if (removeRequest.isSuccess) {
            // Rebuilds the list through ListFilters.addIfDifferent, which compares each item's
            // userId with the removed participant's. As above, a concurrent change forces a
            // rebuild from the newer list.
            while (true) {
                val previous = vm.participants.value
                val updated = ArrayList<MomentParticipant>()
                for (item in previous as List<MomentParticipant>) {
                    ListFilters.addIfDifferent(item.userId, participant.userId, item, updated)
                }
                if (vm.participants.compareAndSet(previous, updated)) {
                    break
                }
            }
            // The participant's id leaves removingIds once the removal finishes, both on success
            // here and on failure below.
            while (true) {
                val previous = vm.removingIds.value
                if (vm.removingIds.compareAndSet(previous, SetHelpers.minus(participant.userId, previous))) {
                    break
                }
            }
            // After a remove-all, isRemovingAll is set to true and the event is logged through
            // MomentsLogger with code 37. A single removal logs directly, with 1 as the last
            // argument. Each log entry gets a fresh id from ObjectFactories.randomId.
            if (enabled) {
                StateHelpers.setBoolean(true, vm.isRemovingAll)
                val logger = AnalyticsProviders.logger(vm.loggerProvider)
                MomentsLogger.logWithCode(
                    MomentsLogData(
                        null,
                        vm.threadId,
                        LongDefaults.get(),
                        null,
                        null,
                        null,
                        null,
                        vm.momentId,
                        ObjectFactories.randomId(),
                        vm.surface,
                    ),
                    logger,
                    vm.loggingContext,
                    37L,
                    vm.openedAtMs,
                )
            } else {
                AnalyticsProviders.logger(vm.loggerProvider).log(
                    MomentsLogData(
                        null,
                        vm.threadId,
                        LongDefaults.get(),
                        null,
                        null,
                        null,
                        null,
                        vm.momentId,
                        ObjectFactories.randomId(),
                        vm.surface,
                    ),
                    vm.loggingContext,
                    vm.openedAtMs,
                    1L,
                )
            }
        }
        val t = removeRequest.exceptionOrNull()
        // Failure path: the error is logged, the id is dropped from removingIds with the same
        // retry loop, and removalFailed is signalled.
        if (t != null) {
            val userJid = participant.userId
            Logger4.logError(
                "MomentVisibilityVM",
                StringHelpers.concat("Failed to remove participant ", userJid),
                t,
            )
            while (true) {
                val previous = vm.removingIds.value
                if (vm.removingIds.compareAndSet(
                        previous,
                        SetHelpers.minus(userJid, previous),
                    )
                ) {
                    break
                }
            }
            vm.removalFailed.signal(Unit)
        }
        Unit
    } catch (e: Exception) {
        // A thrown exception takes the same steps as a failed Result, reading the participant from
        // input again.
        val vm = state as MomentVisibilityViewModel
        val participant = input as MomentParticipant
        val userJid = participant.userId
        Logger4.logError(
            "MomentVisibilityVM",
            StringHelpers.concat("Failed to remove participant ", userJid),
            e,
        )
        while (true) {
            val previous = vm.removingIds.value
            if (vm.removingIds.compareAndSet(previous, SetHelpers.minus(userJid, previous))) {
                break
            }
        }
        vm.removalFailed.signal(Unit)
        Unit
    }
}

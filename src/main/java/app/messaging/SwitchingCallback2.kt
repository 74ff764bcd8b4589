/*
 * Routes the lifecycle events of many loaders (start, success, result change, failure) to UI and
 * state objects, and the integer kind chosen at construction picks the branch. Each method
 * switches on kind, casts target, and sometimes result or eventBus, to the type that branch
 * expects, then updates it. Kinds a method has no branch for return at once. Kinds 5, 6 and 9
 * follow a shared pattern: onStarted marks loading, onSuccess or onResultChanged applies data, and
 * onFailure resets state or logs. Kinds 3 and 4 both feed the private enrich helper, which merges
 * the lists they store and draws a facepile and title.
 */
package app.messaging

import android.net.Uri
import android.view.View
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.messaging.business.search.model.PlatformSearchUserData
import com.facebook.messaging.model.threads.ThreadSummary
import com.facebook.messaging.nativepagereply.plugins.filters.filtereditemsupplier.FilteredItemSupplierImplementation
import com.facebook.messaging.neue.threadsettings.ThreadSettingsRtcIntentLoadingActivity
import com.facebook.messaging.rtc.meetups.speakeasy.model.CallLinkModel
import com.facebook.messaging.rtc.meetups.speakeasy.model.SpeakeasyShareSheetModel
import com.facebook.messaging.rtc.meetups.speakeasy.model.SpeakeasyTopicModel
import com.facebook.messaging.service.model.virtualfolders.FetchVirtualFolderThreadsResult
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel
import com.facebook.user.model.User
import com.google.common.base.Optional
import com.google.common.collect.ImmutableCollection
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.ArrayList
import java.util.HashSet

/**
 * Callback shared by several loaders; [kind] selects the branch that runs and
 * [target] is the object that branch updates.
 */
class SwitchingCallback2(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : EventCallback2 {

    /**
     * Handles a completed load. A kind with no branch here returns without touching target. If
     * target, result or eventBus has a runtime type other than the one a branch casts to, the cast
     * throws ClassCastException.
     */
    override fun onSuccess(eventBus: Any?, result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reads the text from the bus, not from result. It uses result only to test
                // whether a ThreadRequestResult arrived, so a null or differently typed result
                // gives isPresent false.
                val manager = eventBus as MessageButtonsManager
                val instance = result as? ThreadRequestResult
                // The launcher is resolved lazily from the payload held in target on each success.
                val launcher = LazyAccess.get((target as SetMessageButtonsMessagingBusPayload).launcher) as AiAgentCartLauncher
                val text = manager.text
                val isPresent = instance != null
                // A new request object is built for every success and carries only the bus text
                // and the presence flag.
                val agentCartRequest = AgentCartRequest()
                agentCartRequest.text = text
                agentCartRequest.isPresent = isPresent
                launcher.submit(agentCartRequest)
                return
            }
            1 -> {
                // Kind 1 splits the loaded users into a primary and a secondary list and removes
                // the session user from each.
                val doListenerHolder = result as MomentsResult
                var list: ImmutableList<User> = ImmutableList.of()
                // Primary defaults to an empty list while secondary defaults to null. Secondary
                // stays null when the result is the EMPTY instance, when its list is null or when
                // it is empty, whereas the primary list is still built when it has no users.
                var listenerHolder: ImmutableList<User>? = null
                // This is an identity comparison, so only the shared EMPTY instance skips both
                // lists.
                if (doListenerHolder !== MomentsResult.EMPTY) {
                    val immutableList = doListenerHolder.primaryUsers
                    if (immutableList != null) {
                        val sessionUserIdHolder = target as SessionUserIdHolder
                        val immutableListBuilder = ImmutableList.builder<User>()
                        val iterator = immutableList.iterator()
                        while (iterator.hasNext()) {
                            val user = iterator.next()
                            // Users are compared by id. For example, with session id 7 and primary
                            // users 3, 7 and 9, the primary list passed on is 3, 9.
                            if (user.id != sessionUserIdHolder.sessionUserId) {
                                immutableListBuilder.add(user)
                            }
                        }
                        list = immutableListBuilder.build()
                    }
                    val immutableList2 = doListenerHolder.secondaryUsers
                    if (immutableList2 != null) {
                        val sessionUserIdHolder2 = target as SessionUserIdHolder
                        if (!immutableList2.isEmpty()) {
                            val immutableListBuilder2 = ImmutableList.builder<User>()
                            val iterator2 = immutableList2.iterator()
                            while (iterator2.hasNext()) {
                                val user = iterator2.next()
                                if (user.id != sessionUserIdHolder2.sessionUserId) {
                                    immutableListBuilder2.add(user)
                                }
                            }
                            // A secondary list made only of the session user becomes an empty list
                            // here, not null, because the isEmpty check ran before filtering.
                            listenerHolder = immutableListBuilder2.build()
                        }
                    }
                }
                // The picker state may be absent, and then the filtered lists are discarded.
                val linearMemberPickerState = (target as SessionUserIdHolder).state
                if (linearMemberPickerState != null) {
                    linearMemberPickerState.onUsersLoaded(list, listenerHolder)
                    return
                }
                return
            }
            2 -> {
                // Kind 2 treats a null message collection as a clear, so every listener receives
                // onMessagesCleared instead of onMessagesLoaded.
                val messagesResult = result as MessagesResult
                val collection = messagesResult.messages
                // One iterator serves whichever of the two loops below runs, so each listener is
                // notified exactly once per success.
                val iterator = (target as MessagingSectionViewGroupFragment).listeners.iterator()
                if (collection != null) {
                    while (iterator.hasNext()) {
                        iterator.next().onMessagesLoaded(collection)
                    }
                    return
                }
                while (iterator.hasNext()) {
                    iterator.next().onMessagesCleared()
                }
                return
            }
            5 -> {
                // Kind 5 success only logs whether the virtual folder came back with threads. Its
                // load state changes happen in onStarted, onResultChanged and onFailure.
                val threadsResult = result as FetchVirtualFolderThreadsResult
                val instance2 = target as FilteredItemSupplierImplementation
                (LazyAccess.get(instance2.filteredListLogger) as FilteredListLogger).logSuccess(
                    instance2.userSession,
                    if (threadsResult.threadsCollection().threads.isEmpty()) "empty" else "none_empty"
                )
                return
            }
            6 -> {
                // Kind 6 derives a flag from the bus and the state, applies both to the presenter,
                // then forwards the same event to the optional delegate. The delegate is therefore
                // called after the presenter has been updated.
                val threadListState = result as ThreadListState
                val flag = ArgumentFlags.forSuccess(eventBus, threadListState)
                val instance3 = target as ThreadListPresenter
                ThreadListPresenter.applyState(instance3, threadListState, flag)
                val delegate = instance3.delegate
                if (delegate != null) {
                    delegate.onSuccess(eventBus, threadListState)
                    return
                }
                return
            }
            7 -> {
                // Kind 7 handles success and result change the same way, by handing the moments
                // result to the activity.
                ThreadSettingsRtcIntentLoadingActivity.onRecommendedContactsLoaded(
                    result as MomentsResult,
                    target as ThreadSettingsRtcIntentLoadingActivity
                )
                return
            }
            8 -> {
                // Kind 8 keeps only the first thread. An empty result clears the selection to
                // null, which is also what onFailure does.
                val threadSummaryResult = result as ThreadSummaryResult
                val groupNameEditor = target as GroupNameEditor
                val list2 = threadSummaryResult.threads
                groupNameEditor.selectedThread = if (!list2.isEmpty()) list2[0] else null
                return
            }
            9 -> {
                // Kind 9 first ends the loading indicator that onStarted turned on. It then merges
                // and filters the recommended users into the omnipicker item.
                val m = result as MomentsResult
                val instance4 = target as GroupsRecommendedContactAdapter
                val co = instance4.contactsState
                if (co != null) {
                    val threadsItem = co.threadsItem
                    val loadingListener = threadsItem.loadingListener
                    if (loadingListener != null) {
                        loadingListener.onLoadingChanged(threadsItem, false)
                    }
                }
                val recommendation = m.recommendation
                // Users come from the recommendation when one is present. With no recommendation,
                // or one with no users, only the fallback contacts are used.
                val list3 = if (recommendation != null) recommendation.users else null
                val list6: ImmutableList<User>
                if (CollectionChecks.hasItems(list3)) {
                    // Recommended users first, then the fallback contacts, without duplicates.
                    val lists = arrayOfNulls<ImmutableList<User>>(2)
                    // Optional.fromNullable(...).or(empty) turns a null list into an empty one.
                    lists[0] = Optional.fromNullable(list3).or(ImmutableList.of())
                    lists[1] = GroupsRecommendedContactAdapter.fallbackContacts(m)
                    val arrayList2 = ArrayList<User>()
                    // The same set is passed for both lists, so anything distinctUsers records
                    // while reading the recommended list is in effect when it reads the fallback
                    // list.
                    val set = HashSet<Any?>()
                    var i = 0
                    // The do-while runs exactly twice, for index 0 and then index 1, which keeps
                    // recommended users ahead of fallback ones.
                    do {
                        arrayList2.addAll(GroupsRecommendedContactAdapter.distinctUsers(lists[i], set))
                    } while (++i < 2)
                    list6 = ImmutableList.copyOf(arrayList2)
                } else {
                    list6 = GroupsRecommendedContactAdapter.fallbackContacts(m)
                }
                // contactsState is read again here. If it is null, nothing is published to the
                // item.
                val contactsState = instance4.contactsState
                if (contactsState != null) {
                    val immutableListBuilder3 = ImmutableList.builder<User>()
                    val iterator3 = list6.iterator()
                    var j = 0
                    while (iterator3.hasNext()) {
                        var u = iterator3.next()
                        // Each user is replaced by its cached copy when the user cache has one for
                        // its key, so the exclusion checks below read the cached fields.
                        val participantFilter = contactsState.threadsItem as ParticipantFilter
                        val user2 = (LazyAccess.get(participantFilter.userCache) as UserCache).lookupUser(contactsState.session, u.userKey)
                        if (user2 != null) {
                            u = user2
                        }
                        // Skipped users are the viewer, users excluded from suggestions,
                        // unavailable or restricted users, and any user whose block state is not
                        // NOT_BLOCKED. Skipped users do not count toward the limit.
                        if (u.id == ViewerIds.userIdOf(participantFilter.viewerContext) || u.isExcludedFromSuggestions ||
                            u.isUnavailable() || u.isRestricted() || u.blockState != BlockState.NOT_BLOCKED
                        ) {
                            continue
                        }
                        // j counts users already added. Once 60 are added, the next user that
                        // passes the checks finds j equal to 60 and ends the loop before being
                        // added.
                        val i2 = j + 1
                        // At most 60 recommended contacts are shown.
                        if (j >= 60) {
                            break
                        }
                        immutableListBuilder3.add(u)
                        j = i2
                    }
                    // The item receives the filtered list and is then told it changed, in that
                    // order.
                    val omnipickerThreadsItem = contactsState.threadsItem
                    omnipickerThreadsItem.recommendedUsers = immutableListBuilder3.build()
                    omnipickerThreadsItem.notifyChanged()
                    return
                }
                return
            }
            10 -> {
                (target as MessagingSearchCapSectionFragment).isFetchPending = false
                return
            }
            12 -> {
                // Kind 12 keeps only ThreadItem entries, takes each one's user and hands the list
                // on with repeated ids removed.
                val threadListState = result as ThreadListState
                val model = target as HideFromPickerViewModel
                val candidateListener = model.candidateListener
                val collection2 = threadListState.items
                val arrayList3 = ArrayList<ThreadItem>()
                for (element in collection2) {
                    if (element is ThreadItem) {
                        arrayList3.add(element)
                    }
                }
                val arrayList4 = ArrayList<User>(arrayList3.size)
                val iterator5 = arrayList3.iterator()
                while (iterator5.hasNext()) {
                    arrayList4.add(iterator5.next().user)
                }

                // set2 records the user ids already taken, and distinctUsers receives each user
                // whose id is new to it.
                val set2 = HashSet<Any?>()
                val distinctUsers = ArrayList<User>()
                val iterator6 = arrayList4.iterator()
                while (iterator6.hasNext()) {
                    val user = iterator6.next()
                    EventMatcher.addIfNew(user.id, user, set2, distinctUsers)
                }

                // The listener gets the list even when it is empty.
                candidateListener.onCandidatesLoaded(distinctUsers)
                // loadingState is cleared only while the model reports it is loading.
                if (model.isLoading) {
                    HatchChatUtils.setValue(model.loadingState, false)
                    return
                }
                return
            }
            14 -> {
                (target as StateSink).setState(3)
                return
            }
            15 -> {
                val entriesCursor = result as EntriesCursor
                // Kind 15 sorts the cursor entries with a SwitchingComparator built with 10, then
                // copies them into an immutable list for the adapter.
                val sortedEntries = IterableHelpers.sortedWith(IterableHelpers.asIterable(entriesCursor.entries), SwitchingComparator(10))
                val adapter = (target as TagPickerController).adapter
                adapter.tags = ImmutableList.copyOf(sortedEntries)
                // The rebuild is requested after the tags are assigned, so it works from the new
                // list.
                adapter.getOrPoliteScheduleRebuild()
                return
            }
            16 -> {
                val listResult = result as ListResult
                val contactPickerController = target as ContactPickerController
                // Kind 16 clears the loading flag and stores the contacts first. They are rendered
                // only when the Litho view exists; otherwise they are just stored.
                contactPickerController.isLoadingContacts = false
                contactPickerController.recommendedContacts = ImmutableList.copyOf(listResult.items)
                val lithoView = contactPickerController.lithoView
                if (lithoView != null) {
                    ContactPickerController.renderContacts(lithoView, contactPickerController)
                    return
                }
                return
            }
            17 -> {
                (target as StateSink).setState(1)
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * Handles a failed load. ex is cast to Throwable only where it is logged as one, and kinds
     * with no branch do nothing.
     */
    override fun onFailure(eventBus: Any?, ex: Any?) {
        when (kind) {
            1 -> {
                DebugLog.logError("EvidenceTopContactsLoader", "TopFriendsLoader failure", ex as Throwable?)
                return
            }
            2 -> {
                // Kind 2 failure notifies every listener with a clear, just as a null message
                // collection does on success.
                for (listener in (target as MessagingSectionViewGroupFragment).listeners) {
                    listener.onMessagesCleared()
                }
                return
            }
            5 -> {
                // Kind 5 logs the failure text, then switches to a state that stops more items
                // from loading automatically.
                val instance = target as FilteredItemSupplierImplementation
                (LazyAccess.get(instance.filteredListLogger) as FilteredListLogger).logFailure(instance.userSession, ex.toString())
                val pageSubscriptionLoadState = PageSubscriptionLoadState.LOAD_MORE_AUTOMATICALLY_DISABLED
                // previousLoadState is copied before loadState changes, here and in onStarted and
                // onResultChanged, so it always holds the state from one step back.
                instance.previousLoadState = instance.loadState
                instance.loadState = pageSubscriptionLoadState
                instance.debugLogger.log("FILTERED_THREAD_LIST", "filtered thread list loading failed")
                return
            }
            6 -> {
                val instance2 = target as ThreadListPresenter
                // viewHolder must be set when a kind 6 failure or start arrives, because the !!
                // throws otherwise. The delegate is called only after the view holder has handled
                // the event.
                val threadListViewHolder = instance2.viewHolder!!
                threadListViewHolder.onLoadFailed()
                val delegate = instance2.delegate
                if (delegate != null) {
                    delegate.onFailure(eventBus, ex)
                    return
                }
                return
            }
            7 -> {
                // Kind 7 logs a warning and closes the activity when the contacts cannot be
                // loaded.
                val activity = target as FbFragmentActivity
                DebugLog.logWarning("ThreadSettingsRtcIntentLoading", "Unable to load recommended RTC Contact!")
                activity.finish()
                return
            }
            8 -> {
                (target as GroupNameEditor).selectedThread = null
                return
            }
            9 -> {
                // Kind 9 failure only ends the loading indicator. Recommended users already on the
                // item are left unchanged.
                val groupsRecommendedContactAdapter = target as GroupsRecommendedContactAdapter
                val co = groupsRecommendedContactAdapter.contactsState
                if (co != null) {
                    val omnipickerThreadsItem = co.threadsItem
                    val omnipickerThreadsListener = omnipickerThreadsItem.loadingListener
                    if (omnipickerThreadsListener != null) {
                        omnipickerThreadsListener.onLoadingChanged(omnipickerThreadsItem, false)
                        return
                    }
                    return
                }
                return
            }
            12 -> {
                // For kind 12, eventBus is the current UI state, and its candidates decide whether
                // the fallback runs.
                val instance5 = eventBus as HideFromUiState
                val exception = ex as Throwable?
                DebugLog.logException("HideFromPickerViewModel", exception, "Failed to load the hide from candidate list")
                val hp5 = target as HideFromPickerViewModel
                // The fallback runs at most once per view model. It runs only if it has not run
                // before and the state already holds candidates. It then sets hasFallenBack and
                // stores a new HideFromUiState built from nulls and false under the model's key.
                if (!hp5.hasFallenBack) {
                    val candidates = instance5.candidates
                    if (candidates != null && !candidates.isEmpty()) {
                        hp5.hasFallenBack = true
                        hp5.uiStateStore.update(hp5.stateKey, HideFromUiState(null, null, null, null, null, null, false))
                        return
                    }
                }
                return
            }
            16 -> {
                (target as ContactPickerController).isLoadingContacts = false
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * Called when a load begins, and here eventBus is the future itself. Only kinds 5, 6 and 9
     * react.
     */
    override fun onStarted(eventBus: ListenableFuture<*>?, ex: Any?) {
        when (kind) {
            5 -> {
                val instance = target as FilteredItemSupplierImplementation
                // Kind 5 enters LOADING and keeps the prior state in previousLoadState.
                val pageSubscriptionLoadState = PageSubscriptionLoadState.LOADING
                instance.previousLoadState = instance.loadState
                instance.loadState = pageSubscriptionLoadState
                instance.debugLogger.log("FILTERED_THREAD_LIST", "filtered thread list async loading started")
                return
            }
            6 -> {
                val instance2 = target as ThreadListPresenter
                val threadListViewHolder = instance2.viewHolder!!
                // Kind 6 shows an indeterminate progress message in place of the content view. The
                // delegate then receives the same start event.
                threadListViewHolder.progressView.setMessageRes(2132021491)
                threadListViewHolder.progressView.setIsIndeterminate(true)
                threadListViewHolder.progressView.visibility = View.VISIBLE
                threadListViewHolder.contentView.visibility = View.GONE
                val delegate = instance2.delegate
                if (delegate != null) {
                    delegate.onStarted(eventBus, ex)
                    return
                }
                return
            }
            9 -> {
                val groupsRecommendedContactAdapter = target as GroupsRecommendedContactAdapter
                val co = groupsRecommendedContactAdapter.contactsState
                if (co != null) {
                    val omnipickerThreadsItem = co.threadsItem
                    val omnipickerThreadsListener = omnipickerThreadsItem.loadingListener
                    if (omnipickerThreadsListener != null) {
                        // This true value pairs with the false sent by the kind 9 branches of
                        // onSuccess and onFailure.
                        omnipickerThreadsListener.onLoadingChanged(omnipickerThreadsItem, true)
                        return
                    }
                    return
                }
                return
            }
            else -> {
                return
            }
        }
    }

    /**
     * Receives updated results. Kinds 3 and 4 write into a participants fragment, 5 tracks paging,
     * 10 builds search rows, 11 rebuilds a share sheet and 13 fills a facepile; kinds 6, 7 and 8
     * repeat their success handling.
     */
    override fun onResultChanged(eventBus: Any?, result: Any?) {
        when (kind) {
            3 -> {
                val m2 = result as MomentsResult
                val fragment = target as ParticipantsFragment
                // Results that arrive while the fragment is not added are dropped. Kind 3 stores
                // the face users even when the list is null, but redraws only when it is non-null.
                if (fragment.isAdded) {
                    val faceUsers = m2.faceUsers
                    fragment.faceUsers = faceUsers
                    if (faceUsers != null) {
                        // enrich reads both stored lists, so face users and participants from
                        // kinds 3 and 4 are merged whichever arrives first.
                        enrich(fragment, fragment.faceUsersHolder!!)
                    }
                }
                return
            }
            4 -> {
                val m = result as MomentsResult
                val fragment = target as ParticipantsFragment
                if (fragment.isAdded) {
                    // Kind 4 does the same as kind 3 for the participant list and its own holder.
                    val participants = m.participantUsers
                    fragment.participants = participants
                    if (participants != null) {
                        enrich(fragment, fragment.participantsHolder!!)
                    }
                }
                return
            }
            5 -> {
                val threadsResult = result as FetchVirtualFolderThreadsResult
                val instance = target as FilteredItemSupplierImplementation
                // The whole result is stored before the state is chosen. A complete collection
                // means no more pages; otherwise more items keep loading automatically.
                instance.result = threadsResult
                val pageSubscriptionState2 = if (threadsResult.threadsCollection().isComplete) {
                    PageSubscriptionLoadState.NO_MORE_DATA
                } else {
                    PageSubscriptionLoadState.LOAD_MORE_AUTOMATICALLY_ENABLED
                }
                instance.previousLoadState = instance.loadState
                instance.loadState = pageSubscriptionState2
                instance.debugLogger.log("FILTERED_THREAD_LIST", "filtered thread list result changed")
                // Providers are looked up by numeric key. The gate is fetched only when the
                // current filter is BUSINESS_INBOX_FOLLOW_UP.
                val gateProvider = LazyProvider.of(147574)
                val filterType = instance.filterTypeSupplier.currentFilterType()
                if (filterType == FilterType.BUSINESS_INBOX_FOLLOW_UP) {
                    val followUpGate = gateProvider.get() as FollowUpGate
                    val session = instance.userSession
                    if (followUpGate.isEnabled(session)) {
                        val threadLoggerProvider = LazyProvider.of(83760)
                        // The session is cast to FbUserSessionImpl to read the user id, and any
                        // other session type fails the cast.
                        val id = (session as FbUserSessionImpl).userId
                        val threadsCollection4 = instance.result
                        if (threadsCollection4 != null) {
                            val threadsCollection5 = threadsCollection4.threadsCollection()
                            if (threadsCollection5 != null) {
                                val list7 = threadsCollection5.threads
                                if (list7 != null) {
                                    // Only threads not logged by an earlier result are logged.
                                    var i = instance.loggedThreadCount
                                    // For example, with loggedThreadCount at 20 and 35 threads,
                                    // indices 20 to 34 are logged and the count becomes 35. If the
                                    // list shrinks to 10, nothing is logged and the count drops to
                                    // 10.
                                    val size = list7.size
                                    while (i < size) {
                                        (threadLoggerProvider.get() as FollowUpThreadLogger).logThread(
                                            session, filterType, id, ThreadViewHelper.threadKeyToString(list7[i].threadKey), i
                                        )
                                        i++
                                    }
                                    instance.loggedThreadCount = list7.size
                                    return
                                }
                                return
                            }
                        }
                        return
                    }
                }
                return
            }
            6 -> {
                val threadListState = result as ThreadListState
                // This follows the kind 6 success sequence, except that the flag comes from
                // forResultChanged.
                val flag = ArgumentFlags.forResultChanged(eventBus, threadListState)
                val instance3 = target as ThreadListPresenter
                ThreadListPresenter.applyState(instance3, threadListState, flag)
                val delegate = instance3.delegate
                if (delegate != null) {
                    delegate.onResultChanged(eventBus, threadListState)
                    return
                }
                return
            }
            7 -> {
                ThreadSettingsRtcIntentLoadingActivity.onRecommendedContactsLoaded(
                    result as MomentsResult,
                    target as ThreadSettingsRtcIntentLoadingActivity
                )
                return
            }
            8 -> {
                val threadSummaryResult = result as ThreadSummaryResult
                val groupNameEditor = target as GroupNameEditor
                // The same rule as kind 8 success applies: the first thread, or null when there
                // are none.
                val list4 = threadSummaryResult.threads
                groupNameEditor.selectedThread = if (!list4.isEmpty()) list4[0] else null
                return
            }
            10 -> {
                // Kind 10 builds the search rows. Nothing happens while the fragment is inactive,
                // and a null or empty collection publishes an empty row list.
                val immutableCollection = result as ImmutableCollection<*>?
                val omnipickerFragmentData = target as MessagingSearchCapSectionFragment
                if (!omnipickerFragmentData.isActive) {
                    return
                }

                val rows: ImmutableList<MessageWrapper>
                val builder2 = ImmutableList.builder<MessageWrapper>()
                if (immutableCollection != null && !immutableCollection.isEmpty()) {
                    // A header row is added per result key only when more than one key is present.
                    val iterator2 = immutableCollection.iterator()
                    // The first pass counts each non-null key that differs from the previous
                    // item's key and stops at the second. For example, keys A, A, B reach a count
                    // of 2 at B, while A, A, A leaves isMultipleResultKeys false.
                    var previousResultKey: String? = null
                    var resultKeyCount = 0
                    var isMultipleResultKeys = false
                    while (iterator2.hasNext()) {
                        val resultKey = (iterator2.next() as SearchResultItem).resultKey
                        // Because && stops early, resultKeyCount only increases when the key is
                        // non-null and differs from the previous one.
                        if (resultKey != null && resultKey != previousResultKey && ++resultKeyCount > 1) {
                            isMultipleResultKeys = true
                            break
                        }
                        previousResultKey = resultKey
                    }

                    // The second pass adds a header row when the key changes and then the item's
                    // own row.
                    val iterator3 = immutableCollection.iterator()
                    var lastResultKey: String? = null
                    while (iterator3.hasNext()) {
                        val searchResultItem2 = iterator3.next() as SearchResultItem
                        val currentResultKey = searchResultItem2.resultKey
                        // With keys A, A, B, headers go before the first A and before B, so the
                        // rows are header A, A, A, header B, B.
                        if (isMultipleResultKeys && currentResultKey != null && currentResultKey != lastResultKey) {
                            val payloadDataSource = MessagingSearchCapSectionFragment.rowSourceFor(omnipickerFragmentData, searchResultItem2)
                            // The header carries the key as its text and the item's resultCount.
                            // Its row id is derived from the row source's id.
                            val createDataSource = ActionModel.create(
                                payloadDataSource,
                                RowIds.headerIdFor(payloadDataSource.rowId),
                                currentResultKey,
                                searchResultItem2.resultCount
                            )
                            builder2.add(MessageWrapper(payloadDataSource, null, createDataSource, null, null))
                        }

                        // Items get no row of their own without a data source identifier, but
                        // headers are still added.
                        val identifier = omnipickerFragmentData.dataSourceIdentifier
                        if (identifier != null) {
                            val dataSource = searchResultItem2.payload
                            // Rows are built only for platform users, thread summaries and users;
                            // any other payload type adds no row.
                            if (dataSource is PlatformSearchUserData) {
                                val payloadDataSource2 = MessagingSearchCapSectionFragment.rowSourceFor(omnipickerFragmentData, searchResultItem2)
                                builder2.add(
                                    MessageWrapper.create(
                                        payloadDataSource2,
                                        Attachment2.fromPlatformUser(dataSource, identifier, OmnipickerRowType.PLATFORM_USER)
                                    )
                                )
                            } else if (dataSource is ThreadSummary) {
                                builder2.add(
                                    MessageWrapper.create(
                                        MessagingSearchCapSectionFragment.rowSourceFor(omnipickerFragmentData, searchResultItem2),
                                        Attachment2.fromThread(null, dataSource, identifier, OmnipickerRowType.forThread(dataSource))
                                    )
                                )
                            } else if (dataSource is User) {
                                val forUser = OmnipickerRowType.forUser(dataSource)
                                // The identifier is read again for users, and a row is added only
                                // while it is non-null.
                                val identifier4 = omnipickerFragmentData.dataSourceIdentifier
                                if (identifier4 != null) {
                                    builder2.add(
                                        MessageWrapper.create(
                                            MessagingSearchCapSectionFragment.rowSourceFor(omnipickerFragmentData, searchResultItem2),
                                            Attachment2.fromUser(null, identifier4, forUser, dataSource)
                                        )
                                    )
                                }
                            }
                        }
                        // lastResultKey is updated for every item, including those with a null
                        // key. So after a null-key item, a key gets a header again even if it
                        // appeared just before.
                        lastResultKey = currentResultKey
                    }
                    rows = builder2.build()
                } else {
                    rows = ImmutableList.of()
                }
                // The row list is replaced as a whole before the refresh.
                omnipickerFragmentData.rows = rows
                omnipickerFragmentData.refreshRows()
                return
            }
            11 -> {
                // Kind 11 builds a new share sheet model that keeps every field of the current one
                // except the call link and the topic, which come from this result.
                val callLinkModel2 = result as CallLinkModel
                val environment = (target as SpeakeasyFlowHolder).broadcastFlowEnvironment.environment
                val shareSession = environment.shareSession
                val shareHandler = shareSession.handlerHolder().shareHandlerContext
                // Only a Speakeasy share handler that already holds a model is updated; otherwise
                // the call link is ignored.
                if (shareHandler is SpeakeasyShareHandler) {
                    val speakeasyShareSheetModel = shareHandler.shareSheetModel
                    if (speakeasyShareSheetModel != null) {
                        val l = shareSession.sessionState()
                        val source = speakeasyShareSheetModel.source
                        val integerValue = speakeasyShareSheetModel.integerValue
                        val title = speakeasyShareSheetModel.title
                        val trackable = speakeasyShareSheetModel.trackable
                        val items = speakeasyShareSheetModel.items
                        val subtitle = speakeasyShareSheetModel.subtitle
                        val user = speakeasyShareSheetModel.user
                        val description = speakeasyShareSheetModel.description
                        val extras = speakeasyShareSheetModel.extras
                        // The session holder is prepared before the string provider service is
                        // looked up.
                        LazyAccess.prepare(environment.sessionHolder)
                        val speakeasyStringProvider = ServiceLocator.getService(147988) as SpeakeasyStringProvider

                        val speakeasyTopicModel: SpeakeasyTopicModel
                        val string2 = callLinkModel2.topic
                        // A topic equal to one of the default names is replaced by the default topic.
                        if (string2.length != 0 &&
                            string2 != ResourceStrings.getString(
                                AppContextProvider.get().resources,
                                SpeakeasyStringProvider.defaultName(),
                                2132037313
                            ) &&
                            string2 != ResourceStrings.getString(
                                SpeakeasyStringProvider.resourcesOf(speakeasyStringProvider),
                                SpeakeasyStringProvider.defaultName(),
                                2132037287
                            )
                        ) {
                            // A custom topic takes the call link's name, and also its emoji when
                            // one is set.
                            ServicePreloader.preload(114918)
                            val speakeasyTopicBuilder2 = SpeakeasyTopicBuilder()
                            speakeasyTopicBuilder2.name = callLinkModel2.topic
                            val emoji = callLinkModel2.emoji
                            if (emoji != null) {
                                speakeasyTopicBuilder2.emoji = emoji
                            }
                            speakeasyTopicModel = SpeakeasyTopicModel(speakeasyTopicBuilder2)
                        } else {
                            // An empty or default-named topic depends on the room options. When
                            // they are enabled, the topic is named by the provider's default name
                            // string and uses a fixed emoji with visibility 0. Otherwise the
                            // provider's own default topic is used.
                            val roomOptions = callLinkModel2.roomOptions
                            if (roomOptions == null || !roomOptions.isEnabled) {
                                speakeasyTopicModel = speakeasyStringProvider.createDefaultTopic()
                            } else {
                                val speakeasyTopicBuilder = SpeakeasyTopicBuilder()
                                speakeasyTopicBuilder.name = ResourceStrings.getString(
                                    SpeakeasyStringProvider.resourcesOf(speakeasyStringProvider),
                                    SpeakeasyStringProvider.defaultName(),
                                    2132037287
                                )
                                speakeasyTopicBuilder.emoji = "\uD83C\uDFA4"
                                speakeasyTopicBuilder.visibility = 0
                                speakeasyTopicModel = SpeakeasyTopicModel(speakeasyTopicBuilder)
                            }
                        }
                        NullChecks.checkNotNull(speakeasyTopicModel, "topic")

                        val speakeasyShareSheetModel2 = SpeakeasyShareSheetModel(
                            source, trackable, callLinkModel2, speakeasyTopicModel, user, items,
                            extras, integerValue, title, subtitle, description
                        )
                        // A new handler holds the new model and is put on the session state, which
                        // is then applied back to the share session.
                        val speakeasyShareHandler2 = SpeakeasyShareHandler()
                        speakeasyShareHandler2.shareSheetModel = speakeasyShareSheetModel2
                        l.shareHandler = speakeasyShareHandler2
                        ShareSession.applyState(l, shareSession)
                        return
                    }
                    return
                }
                return
            }
            13 -> {
                // Kind 13 turns each user that has a picture URL into a facepile item. Users
                // without one are skipped, so the facepile can show fewer faces than there are
                // users.
                val userCollection = result as AbstractCollection<*>
                val yw = target as FacepileBinder
                val facepileCallerContext = FacepileBinder.FACEPILE_CALLER_CONTEXT
                val facepileItemsList = ArrayList<FacepileItem>(userCollection.size)
                val iterator = userCollection.iterator()
                while (iterator.hasNext()) {
                    val pictureUrl = (iterator.next() as User).pictureUrl
                    if (pictureUrl != null) {
                        val uri = UriParser.parse(pictureUrl)
                        facepileItemsList.add(FacepileItem(0).apply {
                            this.uri = uri
                            alpha = 255
                        })
                    }
                }

                // After the faces are set, the view is made visible and redrawn with
                // postInvalidate, which may be called off the UI thread.
                yw.facepileView.setFaces(facepileItemsList)
                yw.facepileView.visibility = View.VISIBLE
                yw.facepileView.postInvalidate()
                return
            }
            else -> return
        }
    }

    /**
     * Shows up to ten faces of the merged participants and face users and a
     * title naming the first of them.
     */
    private fun enrich(fragment: ParticipantsFragment, holder: XmValueHolder) {
        // Requires userSession to be set, because the !! throws otherwise.
        holder.bindSession(fragment.userSession!!)
        val sessionCacheData: ImmutableList<User>
        // When both lists are null, the user list is empty: the facepile is set with no faces and
        // no title is written.
        if (fragment.faceUsers == null && fragment.participants == null) {
            sessionCacheData = ImmutableList.of()
        } else {
            // Participants are entered first and face users after, so for an id in both lists the
            // face-user entry replaces the participant. Each id appears once.
            val usersById: AbstractMap<Any?, User> = CollectionUtil.newMap()
            val participantList = fragment.participants
            if (participantList != null) {
                val it2 = participantList.iterator()
                while (it2.hasNext()) {
                    val next2 = it2.next()
                    usersById[next2.id] = next2
                }
            }
            val faceUserList = fragment.faceUsers
            if (faceUserList != null) {
                val it3 = faceUserList.iterator()
                while (it3.hasNext()) {
                    val next3 = it3.next()
                    usersById[next3.id] = next3
                }
            }
            sessionCacheData = ImmutableList.copyOf(usersById.values)
        }
        // At most ten URIs are collected.
        val arrayList = ArrayList<Uri>(10)

        val it4 = sessionCacheData.iterator()
        var i = 0
        while (it4.hasNext()) {
            val user = it4.next()
            // The loop stops at the tenth face or at the first user without a picture URL, so
            // users after that are not shown even if they have one.
            if (i >= 10 || user.pictureUrl == null) break
            val pictureUrl = user.pictureUrl!!
            var uriPicture: Uri? = null
            try {
                uriPicture = UriParser.parse(pictureUrl)
            } catch (e2: SecurityException) {
            } catch (e2: UnsupportedOperationException) {
            }
            arrayList.add(uriPicture!!)
            i++
        }

        // The facepile is shown even when it has no faces.
        fragment.viewHolder.facepile.setFaceUris(arrayList)
        fragment.viewHolder.facepile.visibility = View.VISIBLE
        // With no users, the title is left as it was.
        if (sessionCacheData.size == 0) {
            return
        }

        val stringRes: Int
        val formatArgs: Array<Any?>
        // The title resource depends on the count: one user, two users, or three or more. For
        // example, five users use the third resource with only the first three first names.
        if (sessionCacheData.size == 1) {
            stringRes = 2132026545
            formatArgs = arrayOf(sessionCacheData[0].name.firstName)
        } else {
            val size = sessionCacheData.size
            val firstName = sessionCacheData[0].name.firstName
            val secondName = sessionCacheData[1].name
            if (size == 2) {
                formatArgs = arrayOf(firstName, secondName.firstName)
                stringRes = 2132026546
            } else {
                formatArgs = arrayOf(firstName, secondName.firstName, sessionCacheData[2].name.firstName)
                stringRes = 2132026547
            }
        }
        // The chosen first names fill the format arguments of the selected string resource.
        val string3 = fragment.getString(stringRes, *formatArgs)

        fragment.viewHolder.title.text = string3
        fragment.viewHolder.title.visibility = View.VISIBLE
    }

}

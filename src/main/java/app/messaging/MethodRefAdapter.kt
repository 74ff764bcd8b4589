/*
 * Packs many one-argument callbacks into one class and selects the behaviour by `index`. The
 * constructor passes the class, name and signature from `referenceInfo(index)` to
 * `FunctionReferenceBase`, together with the captured `receiver`. `invoke` then casts `receiver`
 * and `p1` to the types its branch needs and either delegates to a single call or runs the logic
 * inline. Branches cover thread-session logging and job submission, a recommended-user mutation,
 * layout margins, banner observers, call state counters, call-control long presses, URL mapping
 * through a locked cache, and playback retry. Indices 7 and 9, like any index without a branch,
 * fall to the message-data mapping at the end.
 */
package app.messaging

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.messaging.friending.quickpromotion.util.ThreadViewFriendingUtil
import com.facebook.messaging.model.messages.Message
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory
import com.facebook.messaging.rtc.incall.impl.active.callcontrols.ui.MsgrCallControlsView
import com.facebook.orca.sheul.R
import com.facebook.prefs.shared.FbSharedPreferences
import com.facebook.rsys.call.gen.CallModel
import com.facebook.rsys.callmanager.gen.Call
import com.facebook.rsys.state.gen.State
import com.facebook.video.heroplayer.setting.HeroPlayerSetting
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import redex.`$StoreFenceHelper`

/**
 * `referenceInfo(index)` is evaluated three times here, once for each element of the triple. All
 * three calls receive the same index, so they agree.
 */
class MethodRefAdapter(receiver: Any?, val index: Int) : FunctionReferenceBase(
    1,
    receiver,
    referenceInfo(index).first,
    referenceInfo(index).second,
    referenceInfo(index).third,
    0,
    0
), Function1<Any?, Any?> {
    /**
     * A wrong `index`/`receiver` pairing shows up as a `ClassCastException` at the cast inside the
     * chosen branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val l = CollectionFactory.asLong(p1)
                val r = receiver as ThreadSessionHandler
                // A fresh id is stored as the handler's session id before logging, so later
                // deactivate events (index 1) refer to this session.
                val localL = IdGenerator.newId()
                r.sessionId = localL
                val logger = ServiceLocator7.get(r.dependencies.serviceId) as EventLogger12
                logger.logInsert(ThreadSessionInsertMarker.INSTANCE, localL, l)
                return Unit
            }
            1 -> {
                val l = CollectionFactory.asLong(p1)
                val r = receiver as ThreadSessionHandler
                val logger = ServiceLocator7.get(r.dependencies.serviceId) as EventLogger12
                // This reuses the `sessionId` last stored by index 0. If no insert ran first, the
                // log gets whatever value the field held.
                logger.logDeactivate(ThreadSessionDeactivateMarker.INSTANCE, r.sessionId, l)
                return Unit
            }
            2 -> {
                val l = CollectionFactory.asLong(p1)
                val r = receiver as ThreadSessionHandler
                val builderHolder = ServiceLocator8.get(r.dependencies.context, 65660) as JobBuilder
                val pool = ServiceLocator7.get(r.dependencies.poolId) as FetchPool
                // The job callback captures the handler, its dependencies and `l`. The job is
                // submitted with the "KeepExisting" option under the "Default" tag.
                builderHolder.callback = ThreadSessionJobCallback(r, r.dependencies, l)
                builderHolder.setTag("Default")
                builderHolder.name = StringTable11.getString(236)
                pool.submit(builderHolder.build(), "KeepExisting")
                return Unit
            }
            3 -> {
                val item = p1 as InboxUnitItem
                Preconditions2.checkNotNull(item)
                Preconditions2.checkIndex(item, 0)
                // Non-null checks run first, then the item is passed on with a null middle
                // argument and the fixed source "thread_list".
                return EmptyResult.create(item, null, "thread_list")
            }
            4 -> {
                val userId = p1 as String
                Preconditions2.checkIndex(userId, 0)
                val paramSet: GraphQlQueryParamSet = ThreadViewHelper.newQueryParamSet()
                // The user id is the only query parameter. The mutation result goes to
                // `MutationResultCallback(2)` on the executor obtained here, not on the calling
                // thread.
                paramSet.put("recommendedUserId", userId)
                val qb = GraphQLQueryBase.create(paramSet, GraphQLMutationBase(
                    UpdateRecommendedUserMutation::class.java,
                    "MSGUpdateRecommendedUser",
                    null,
                    null,
                    "fbandroid",
                    -1293430404,
                    0,
                    1348648870,
                    1348648870,
                    false,
                    true
                ))
                val service = AtomicFlags.get(ServiceLocator4.userSession())
                val loomFuture: SettableFuture<*> = FutureLauncher2.submit(service, qb)
                val executor: Executor = ThreadViewHelper.getExecutor(16446)
                FutureHelpers.addCallback(MutationResultCallback(2), loomFuture, executor)
                return Unit
            }
            5 -> {
                val model = p1 as BottomInset
                Preconditions2.checkNotNull(model)
                val r = receiver as JewelTabFragment
                // The inset reaches the child list only while the fragment is added and the child
                // at that id is a `JewelListFragment`; otherwise it is dropped. The margin update
                // below runs either way.
                if (r.isAdded) {
                    val childFrag: Fragment? = r.childFragmentManager.findFragmentById(R.id.id_0x7f0b09f4)
                    if (childFrag is JewelListFragment) {
                        childFrag.setValue(model)
                    }
                }
                val view = r.containerView
                if (view != null) {
                    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
                    val res: Resources = view.resources
                    Preconditions2.checkNotNullValue(res)
                    // `toInt()` truncates, and the holder's value is added on top, or 0 when the
                    // holder or its value is null. For example, a dimension of 48.7 with a held
                    // value of 20 gives a bottom margin of 68.
                    var bottomMargin = res.getDimension(2132410368).toInt()
                    val wrapper = r.valueHolder
                    var add = 0
                    if (wrapper != null) {
                        val h = wrapper.getValue()
                        if (h != null) {
                            add = h.value
                        }
                    }
                    lp.bottomMargin = bottomMargin + add
                    view.layoutParams = lp
                }
                return Unit
            }
            6 -> {
                val model = p1
                val r = receiver as ThreadRowVerifier
                var enabled: Boolean
                // Only the flag read is done under `r.lock`. Observers are notified outside the
                // lock, so they may run after the flag has changed.
                synchronized(r.lock) {
                    enabled = r.isEnabled
                }
                if (enabled) {
                    try {
                        r.notifyObservers(model)
                    } catch (e: Exception) {
                        Logger4.logError(
                            "CTWARedirectBannerDataSource",
                            e,
                            "Failed to notify CTWA redirect banner observers"
                        )
                    }
                }
                return Unit
            }
            8 -> {
                val message = p1
                Preconditions2.checkNotNull(message)
                // The first matching type wins, and any unmatched message maps to "other".
                return when (message) {
                    is XmaItem -> "xma"
                    is PhotoItem -> "photo"
                    is VideoItem -> "video"
                    is TextItem -> "text"
                    else -> "other"
                }
            }
            10 -> {
                val threadKey = p1 as ThreadKey
                Preconditions2.checkNotNull(threadKey)
                val r = receiver as BaseXappComposerConfigurationFactory
                return r.getMessageSender(threadKey)
            }
            11 -> {
                val metadata = p1 as ThreadMetadata3
                Preconditions2.checkNotNull(metadata)
                val r = receiver as RpStateRecorder
                val stateOpt = metadata.get(State::class.java) as State?
                val hasData = if (CollectionFactory.isNotNull(metadata.data)) 1 else 0
                val hasState = if (CollectionFactory.isNotNull(stateOpt)) 1 else 0
                val hasCall = if (CollectionFactory.isNotNull(metadata.get(CallModel::class.java))) 1 else 0
                val stateName: String
                val isLocalCall: String
                if (stateOpt != null) {
                    stateName = stateOpt!!.callState.toString()
                    val lid = stateOpt!!.localCallId
                    // The result is "true" or "false" from comparing the local call id with
                    // `r.value`, or a marker string when the id or the state is missing.
                    isLocalCall = if (lid == null) "local_call_id_missing" else lid.equals(r.value).toString()
                } else {
                    stateName = "state_missing"
                    isLocalCall = "state_missing"
                }
                // Lock-free update of the counters, giving up after three lost races
                var attempt = 0
                while (true) {
                    val current = r.counts.get()
                    // If this same metadata was already the last one recorded, nothing is counted
                    // again, which avoids double counting on repeat calls.
                    if (metadata == current.last) {
                        return Unit
                    }
                    // A new counts object is built from the current one, adding 1 to `recordCount`
                    // and 0 or 1 to each presence counter, then swapped in by compare-and-set.
                    val nc = RpStateCounts(0)
                    nc.recordCount = current.recordCount + 1
                    nc.dataCount = current.dataCount + hasData
                    nc.stateCount = current.stateCount + hasState
                    nc.callModelCount = current.callModelCount + hasCall
                    nc.stateName = stateName
                    nc.localCallState = isLocalCall
                    nc.last = metadata
                    `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                    val ok = AtomicStateUtil.compareAndSet<RpStateCounts>(r.counts, current, nc)
                    if (ok) {
                        return Unit
                    }
                    // Every lost race adds one to `retries`; only giving up adds to `failures`.
                    // Two lost races and then a success add 2 to `retries` and 0 to `failures`.
                    // Three lost races add 3 and 1, and that record is dropped.
                    r.retries.incrementAndGet()
                    attempt++
                    if (attempt >= 3) {
                        r.failures.incrementAndGet()
                        return Unit
                    }
                }
            }
            12 -> {
                val px = CollectionFactory.asInt(p1)
                val r = receiver as CallGridController
                return CallGridController.computeRoundedCornerRadius(r, px)
            }
            13 -> {
                val callClient = p1 as CallListener
                Preconditions2.checkNotNull(callClient)
                val r = receiver as LegacyRsysEngine
                LegacyRsysEngine.handleCallAdded(r, callClient)
                return Unit
            }
            14 -> {
                val call = p1 as Call
                Preconditions2.checkNotNull(call)
                val r = receiver as LegacyRsysEngine
                LegacyRsysEngine.handleCallRemoved(r, call)
                return Unit
            }
            15 -> {
                val fn = p1 as Function0<*>
                Preconditions2.checkNotNull(fn)
                // The function is posted to the main handler, not run inline, so it executes later
                // on that thread.
                CollectionFactory.mainHandler().post(FunctionRunnable(fn))
                return Unit
            }
            16 -> {
                val s = StringUtils2.asString(p1)
                val r = receiver as CapChecker
                return r.isUnderCap(s)
            }
            17 -> {
                val s = StringUtils2.asString(p1)
                val r = receiver as CapCheckerAlt
                return r.isUnderCap(s)
            }
            18 -> {
                val s = StringUtils2.asString(p1)
                val r = receiver as SocialInboxRepository
                return r.isSettledBeforeThisSession(s)
            }
            19 -> {
                val s = p1
                Preconditions2.checkNotNull(s)
                val r = receiver as SocialInboxRepository
                // The given id is used as the key into the cue store's map, and whatever that
                // lookup yields is returned.
                return r.cueStore.cuesById.get(s)
            }
            // Indices 20 and 22 share one resolver call.
            20, 22 -> {
                val message = p1 as Message
                Preconditions2.checkNotNull(message)
                return MessageTypeResolver.resolve(message)
            }
            21 -> {
                val lst = p1 as List<*>?
                return MessageDataHelper.getMessagesInData(lst)
            }
            23 -> {
                val child = p1 as View
                Preconditions2.checkIndex(child, 0)
                val r = receiver as MsgrCallControlsView
                val indexOfChild = r.indexOfChild(child)
                // `indexOfChild` gives -1 for a view that is not a child, which makes the method
                // return `false`.
                if (indexOfChild >= 0) {
                    val control = (r.buttonsState.buttons.get(indexOfChild) as CallControlButtonItem).control
                    Preconditions2.checkIndex(control, 0)
                    val presenter = r.presenter.value as CallControlsPresenter
                    // Only the configured long-press control toggles the preference
                    if (control.controlId() == CallControlsPresenter.getControlConfig(presenter).getLongPressControl().controlId) {
                        val environment = TypeHelpers.asCallEnvironment(presenter.callContext)
                        if (BooleanHelpers.isTrue(environment.featureGate)) {
                            val prefsProvider = environment.prefsHolder.provider
                            val preferences: FbSharedPreferences = ServiceHelpers.getSharedPreferences(prefsProvider)
                            val key = CallControlPrefs.TOGGLE_KEY
                            // The stored flag defaults to `false` and is flipped. The toast text
                            // is chosen from the new state: a flag going from false to true shows
                            // the first of the two strings.
                            val enabled = preferences.getBoolean(key, false)
                            PrefsHelpers.putBoolean(ServiceHelpers.getSharedPreferences(prefsProvider), key, !enabled)
                            val context: Context = environment.context
                            val string = context.getString(if (!enabled) 2132026434 else 2132026433)
                            (InjectorLookup.get(environment.injector, 114780) as ToastPresenter).show(context, ToastMessage(string))
                        }
                        return true
                    }
                }
                return false
            }
            24 -> {
                val url = StringUtils2.asString(p1)
                val r = receiver as UrlSanitizerFilter
                val flagProvider = r.flags.provider
                val flagsObj = flagProvider.get() as MobileConfigContext
                val gated = ServiceHelpers.isMobileConfigEnabled(flagsObj, 36318196214084536L)
                // The URL comes back unchanged unless this gate is on, the resolver yields a
                // non-empty string, and the cache maps the URL to a value different from the
                // resolved one.
                if (gated) {
                    val resolvedUrl: String? = r.resolver.invoke() as String?
                    if (resolvedUrl != null && resolvedUrl!!.length > 0) {
                        val cacheProvider = r.cache.provider
                        val cache = cacheProvider.get() as UrlCache
                        val cacheLock: ReentrantLock = cache.lock
                        // The scan holds the cache lock and takes the first entry whose key equals
                        // the URL, in iteration order.
                        cacheLock.lock()
                        var mapped: String? = null
                        try {
                            var it = cache.entries.iterator()
                            while (it.hasNext()) {
                                val e = it.next()
                                val k: String? = e.key
                                if (url == k) { mapped = e.value; break }
                            }
                        } finally {
                            cacheLock.unlock()
                        }
                        if (mapped != null && mapped != resolvedUrl) {
                            val cfgObj = flagProvider.get() as MobileConfigContext
                            var allowedMapping = ServiceHelpers.isMobileConfigEnabled(cfgObj, 36318196214477754L)
                            // With this second gate on, the mapping goes ahead only if the visible
                            // text equals the resolved URL and the mapped value is either the
                            // looked-up string or "unified_video_player". Otherwise the original
                            // URL is returned.
                            if (allowedMapping) {
                                val vProvider = r.visibility.get() as VisibilityState?
                                if (vProvider == null || !vProvider!!.visible || resolvedUrl != vProvider!!.text) {
                                    return url
                                }
                                val unresolved = StringTable11.getString(102)
                                if (unresolved != mapped && "unified_video_player" != mapped) {
                                    return url
                                }
                            }
                            // Reverse lookup: the key whose value is the resolved URL
                            val cache2 = cacheProvider.get() as UrlCache
                            val lock2: ReentrantLock = cache2.lock
                            lock2.lock()
                            var back: String? = null
                            try {
                                val it = cache2.entries.iterator()
                                while (it.hasNext()) {
                                    val e = it.next()
                                    val v: String? = e.value
                                    if (resolvedUrl == v) { back = e.key; break }
                                }
                            } finally {
                                lock2.unlock()
                            }
                            if (back != null && back!!.length > 0) {
                                return back
                            }
                        }
                    }
                }
                // This is reached whenever any condition above fails, including when the reverse
                // lookup finds no key or an empty key.
                return url
            }
            25 -> {
                val errorModel = p1 as MediaEvent
                Preconditions2.checkNotNull(errorModel)
                val r = receiver as GrootPlayer
                val pc: PlayerCore? = StringUtils2.getPlayerCore(r)
                if (pc != null) {
                    val fo = pc!!.playerRequest()
                    if (fo != null) {
                        val hx: HeroPlayerSetting = r.setting
                        var exhausted = false
                        // The configured limit applies only when retries are enabled, but the
                        // fixed cap of 3 applies regardless. With a limit of 5 and 3 retries used,
                        // nothing is posted. With a limit of 2 and 2 retries used, the limit is
                        // exhausted.
                        if (hx.enableRetriesOnPlaybackErrorsMsgr) {
                            val retriesUsed = r.retryCount
                            val limit = hx.numberOfRetriesOnPlaybackErrorMsgr
                            exhausted = retriesUsed >= limit
                        }
                        val hasSource = r.getPlayerSource() != null
                        if (hasSource && !exhausted && r.retryCount < 3) {
                            val handler = r.handler
                            // Recovery runs later on the player's handler. `true` only means it
                            // was scheduled.
                            handler.post(PlaybackRecoveryRunnable(r, errorModel, fo))
                            return true
                        }
                    }
                }
                return false
            }
            26 -> {
                val s = p1 as String?
                return LogTools.sanitizedId(s)
            }
            else -> {
                // Indices 7 and 9, and any index without its own branch, map the list here.
                val list = p1 as List<*>?
                return MessageDataMapper.getMessageDataModels(list)
            }
        }
    }

    companion object {
        /**
         * Index 5's name and signature come from `StringTable5` lookups. Indices 26 and above
         * share the last triple.
         */
        private fun referenceInfo(index: Int): Triple<Class<*>, String, String> {
            return when (index) {
                0 -> Triple(ThreadSessionHandler::class.java, "insertThreadSession", "insertThreadSession(J)V")
                1 -> Triple(ThreadSessionHandler::class.java, "threadSessionDeactivate", "threadSessionDeactivate(J)V")
                2 -> Triple(ThreadSessionHandler::class.java, "criticalPathAwareSubmitWithDedupOption", "criticalPathAwareSubmitWithDedupOption(J)V")
                3 -> Triple(EmptyResult::class.java, "createNavigationTrigger", "createNavigationTrigger(Lcom/facebook/messaging/inbox/units/InboxUnitItem;)Lcom/facebook/messaging/send/trigger/NavigationTrigger;")
                4 -> Triple(ThreadViewFriendingUtil::class.java, "updateRecommendedUser", "updateRecommendedUser(Ljava/lang/String;)V")
                5 -> Triple(JewelTabFragment::class.java, StringTable5.lookupString(223), StringTable5.lookupString(224))
                6 -> Triple(ThreadRowVerifier::class.java, "handleBannerUpdate", "handleBannerUpdate(Lcom/facebook/xapp/messaging/banner/model/interfaces/BannerModel;)V")
                7 -> Triple(MessageDataMapper::class.java, "getMessageDataModels", "getMessageDataModels(Ljava/util/List;)Ljava/util/List;")
                8 -> Triple(ChangedMessageTypeResolver::class.java, "getChangedMessageType", "getChangedMessageType(Lcom/facebook/xapp/messaging/threadview/model/interfaces/Message;)Ljava/lang/String;")
                9 -> Triple(MessageDataMapper::class.java, "getMessageDataModels", "getMessageDataModels(Ljava/util/List;)Ljava/util/List;")
                10 -> Triple(BaseXappComposerConfigurationFactory::class.java, "getMessageSender", "getMessageSender(Lcom/facebook/messaging/model/threadkey/ThreadKey;)Lcom/facebook/xapp/messaging/composer/broadcast/threadview/MessageSender;")
                11 -> Triple(RpStateRecorder::class.java, "record", "record(Lcom/facebook/rp/platform/statemanagement/rpstate/RpState;)V")
                12 -> Triple(CallGridController::class.java, "getRoundedCornerRadius", "getRoundedCornerRadius(I)I")
                13 -> Triple(LegacyRsysEngine::class.java, "onCallAddedImpl", "onCallAddedImpl(Lcom/facebook/rsys/callmanager/base/CallClientBase;)V")
                14 -> Triple(LegacyRsysEngine::class.java, "onCallRemovedImpl", "onCallRemovedImpl(Lcom/facebook/rsys/callmanager/gen/Call;)V")
                15 -> Triple(ProcessStopObserver::class.java, "observeProcessStop", "observeProcessStop(Lkotlin/jvm/functions/Function0;)V")
                16 -> Triple(CapChecker::class.java, "isUnderCap", "isUnderCap(Ljava/lang/String;)Z")
                17 -> Triple(CapCheckerAlt::class.java, "isUnderCap", "isUnderCap(Ljava/lang/String;)Z")
                18 -> Triple(SocialInboxRepository::class.java, "isSettledBeforeThisSession", "isSettledBeforeThisSession(Ljava/lang/String;)Z")
                19 -> Triple(SocialInboxRepository::class.java, "getCueByIdIncludingSuppressed", "getCueByIdIncludingSuppressed(Ljava/lang/String;)Lcom/facebook/messaging/socialinbox/model/SocialCue;")
                20 -> Triple(MessageTypeResolver::class.java, "getChangedMessageType", "getChangedMessageType(Lcom/facebook/messaging/model/messages/Message;)Ljava/lang/String;")
                21 -> Triple(MessageDataHelper::class.java, "getMessagesInData", "getMessagesInData(Ljava/util/List;)Ljava/util/List;")
                22 -> Triple(MessageTypeResolver::class.java, "getChangedMessageType", "getChangedMessageType(Lcom/facebook/messaging/model/messages/Message;)Ljava/lang/String;")
                23 -> Triple(MsgrCallControlsView::class.java, "onButtonLongPressedInternal", "onButtonLongPressedInternal(Landroid/view/View;)Z")
                24 -> Triple(UrlSanitizerFilter::class.java, "filter", "filter(Ljava/lang/String;)Ljava/lang/String;")
                25 -> Triple(GrootPlayer::class.java, "startUrlRefreshForRecovery", "startUrlRefreshForRecovery(Lcom/facebook/video/heroplayer/common/VideoErrorInfo;)Z")
                else -> Triple(LogTools::class.java, "sanitizedId", "sanitizedId(Ljava/lang/String;)Ljava/lang/String;")
            }
        }
    }
}

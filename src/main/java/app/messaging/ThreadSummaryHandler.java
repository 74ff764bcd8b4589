/*
 * Reacts to a thread summary update in one of ten ways chosen by the kind fixed at construction,
 * casting the single target to the object that branch works on. The branches schedule a delayed
 * refresh, log and launch a thread-open interstitial, show a friending prompt, add a bystander
 * notice or wait for a summary, pick and launch a quick promotion slot, cache the summary, send a
 * contact request, report unsupported thread subtypes, apply a thread theme, or query call
 * confirmation for the other participant. Several branches handle a null summary in their own way.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.friending.quickpromotion.util.ThreadViewFriendingUtil;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quickpromotion.ondemand.OnDemandControllerManager;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadSummaryHandler implements ThreadSummaryListener4 {
    public final int kind;
    public final Object target;

    @NeverInline
    public ThreadSummaryHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onThreadUpdated(ThreadSummary threadSummary) {
        switch (this.kind) {
            case 0:
                ((ScheduledExecutorService) ServiceLocator.getService(16433)).schedule(new RefreshTask((SummaryRefresher) this.target, threadSummary), 1000L, TimeUnit.MILLISECONDS);
                return;
            case 1: {
                ThreadOpenParams params = (ThreadOpenParams) this.target;
                FbUserSession userSession = params.session;
                InterstitialTriggerContext triggerContext = TriggerContextFactory.create(params.contextArg, userSession, threadSummary);
                // Logging, opening the lazy provider and the optional trigger recording all happen
                // before the fragment manager check, so they occur even when no interstitial is
                // launched.
                InterstitialLogger.logTrigger(userSession, params.logSource, null, 26);
                ServiceLocator7.ensureOpen(params.lazyProvider);
                if (FeatureGate.isEnabled()) {
                    ((TriggerReporter) ContextServiceLocator.get(userSession, 82641)).recordTrigger(TriggerIds.forId(26));
                }
                FragmentManager fragmentManager = params.fragmentSource.getFragmentManager();
                // Without a fragment manager nothing is shown; otherwise the launch is handed to
                // an executor as a task.
                if (fragmentManager != null) {
                    InterstitialTrigger trigger = new InterstitialTrigger(26, null);
                    ServiceLocator7 launchEnabled = ProviderFactory.create(82466);
                    ((Executor) IteratorUtil.getExecutor(16441)).execute(new TriggerTask(fragmentManager, trigger, triggerContext, launchEnabled, params));
                    return;
                }
                return;
            }
            case 2: {
                // The id comes from threadSummary.threadId, else from the thread key, else stays
                // null; String.valueOf then gives the text "null", so a null summary still reaches
                // the prompt checks.
                Long threadId = null;
                if (threadSummary != null) {
                    threadId = threadSummary.threadId;
                    if (threadId == null) {
                        ThreadKey threadKey = threadSummary.threadKey;
                        threadId = threadKey != null ? AlphaMath.threadIdOf(threadKey) : null;
                    }
                }
                String threadIdString = String.valueOf(threadId);
                FriendingPromptHandler friendingHandler = (FriendingPromptHandler) this.target;
                FbUserSession userSession = friendingHandler.session;
                // The plain prompt takes priority, then the titled prompt for eligible threads;
                // only when neither applies is the summary applied directly.
                if (ThreadViewFriendingUtil.shouldShowPrompt(userSession, threadSummary)) {
                    ThreadViewFriendingUtil.showPrompt(friendingHandler.context, userSession, threadIdString, FriendingCallbacks.createCallback(threadSummary, friendingHandler, 9));
                    return;
                } else if (ThreadViewFriendingUtil.isEligibleForFriending(threadSummary)) {
                    ThreadViewFriendingUtil.showPromptWithTitle(friendingHandler.context, userSession, threadIdString, FriendingCallbacks.createCallback(threadSummary, friendingHandler, 11), StringResources.getString(12));
                    return;
                } else {
                    FriendingPromptHandler.applySummary(friendingHandler, threadSummary);
                    FriendingPromptHandler.applySummaryExtras(friendingHandler, threadSummary);
                    return;
                }
            }
            case 3: {
                AiGroupEventHandler eventHandler = (AiGroupEventHandler) this.target;
                // A present summary is handled at once; a null one restarts the wait for a summary
                // from the view model.
                if (threadSummary != null) {
                    AiGroupEventHandler.maybeAddBystanderNux(eventHandler, threadSummary);
                    return;
                }
                // Any previous observer is detached and both fields are cleared first, so repeated
                // null updates do not leave several observers registered.
                Observer observer = eventHandler.observer;
                if (observer != null) {
                    LiveData data = eventHandler.liveData;
                    if (data != null) {
                        data.removeObserver(observer);
                    }
                }
                eventHandler.liveData = null;
                eventHandler.observer = null;
                PublicChatJoinViewModel viewModel = (PublicChatJoinViewModel) ServiceLocator.getService(65666);
                ThreadKey threadKey = eventHandler.threadKey;
                LiveData summaryLiveData = viewModel.getSummaryLiveData(eventHandler.userSession, threadKey);
                eventHandler.liveData = summaryLiveData;
                ThreadSummaryDataModel dataModel = (ThreadSummaryDataModel) summaryLiveData.getValue();
                ThreadSummary resolvedSummary = dataModel != null ? dataModel.summary : null;
                // If the new LiveData already holds a summary, it is used at once and no observer
                // is registered.
                if (resolvedSummary != null) {
                    AiGroupEventHandler.maybeAddBystanderNux(eventHandler, resolvedSummary);
                    return;
                }
                SwitchingObserver newObserver = new SwitchingObserver(eventHandler, summaryLiveData, 3);
                // The observer is stored before it is registered, so a later reset can remove it.
                // LiveData.observeForever must run on the main thread, which is why the call is
                // posted from other threads.
                eventHandler.observer = newObserver;
                if (TraceUtils.isMainThread()) {
                    summaryLiveData.observeForever(newObserver);
                    return;
                } else {
                    RuntimeUtils.getMainHandler().post(new ObserveTask(summaryLiveData, newObserver));
                    return;
                }
            }
            case 4: {
                if (threadSummary == null) {
                    return;
                }
                ThreadViewPromoController controller = (ThreadViewPromoController) this.target;
                MetadataKey metadataKey = ThreadViewPromoController.METADATA_KEY;
                AtomicBoolean enabledFlag = controller.promoEnabled;
                // An unset promoEnabled flag stops the update before currentSummary is replaced.
                if (!enabledFlag.get()) {
                    return;
                }
                controller.currentSummary = threadSummary;
                ThreadKey threadKey = CoroutineUtils.getThreadKey(threadSummary);
                MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) MobileConfigs.getConfigContext();
                boolean armadilloEnabled = configContext.getBoolean(36321215573869143L);
                PromoSlot slot = PromoSlot.ANDROID_MESSENGER_THREAD_VIEW_QP;
                // Slot choice, traced: an advanced-crypto thread with the config flag on gets the
                // armadillo slot. A chat entity gets its own slot only if the second config flag
                // is on. With the first flag off, other threads need capability 291 for the
                // default slot; with it on, they keep the default slot without that check.
                // Rejected threads call complete(null) and return.
                if (threadKey.isAdvancedCrypto() && armadilloEnabled) {
                    slot = PromoSlot.MESSENGER_FOR_ANDROID_ARMADILLO_THREAD_TOP_BANNER_QP;
                } else {
                    ServiceLocator7.ensureOpen(controller.promoProvider);
                    if (ChatEntityUtil.isChatEntity(AppUtils.keyToString(threadKey))) {
                        slot = PromoSlot.MESSENGER_FOR_ANDROID_CHAT_ENTITY_QP;
                        if (!configContext.getBoolean(36321215574393437L)) {
                            controller.complete(null);
                            return;
                        }
                    } else if (!armadilloEnabled) {
                        Capabilities capabilities = threadSummary.capabilities;
                        if (capabilities != null && capabilities.has(291)) {
                            slot = PromoSlot.ANDROID_MESSENGER_THREAD_VIEW_QP;
                        } else {
                            controller.complete(null);
                            return;
                        }
                    }
                }
                String valueOf = AppUtils.keyToString(threadKey);
                String name = threadKey.type.name();
                long longFlag = CoroutineUtils.getLongFlag(ServiceLocator7.resolveProvider(controller.lazyConfig), 72624070160811891L);
                PromoParams promoParams = new PromoParams(valueOf, name, longFlag);
                FbUserSession firstSession = controller.session;
                // This reads the same config key as armadilloEnabled. When it is on, nothing is
                // launched here: the event is logged and, for the default slot while promotions
                // are still enabled, a ThreadContext is placed on the shared slot service.
                if (CoroutineUtils.isFlagEnabled(MobileConfigs.getConfigContext(), 36321215573869143L)) {
                    ThreadViewPromoController.logEvent(PromoEvent.THREAD_OPEN, controller, threadSummary, slot, promoParams);
                    if (slot == PromoSlot.ANDROID_MESSENGER_THREAD_VIEW_QP && enabledFlag.get()) {
                        ThreadPromoSlot threadPromoSlot = (ThreadPromoSlot) ServiceLocator7.resolveService(controller.serviceProvider);
                        ThreadKey controllerThreadKey = controller.threadKey;
                        ThreadContext context = new ThreadContext(controller, threadSummary, slot, promoParams);
                        // Both fields are written under the slot object's monitor, so code
                        // synchronizing on it sees the key and callback as a pair.
                        synchronized (threadPromoSlot) {
                            threadPromoSlot.threadKey = controllerThreadKey;
                            threadPromoSlot.pendingCallback = context;
                        }
                        return;
                    }
                    return;
                }
                OnDemandControllerManager promoManager = (OnDemandControllerManager) ContextServiceLocator.get(firstSession, 131329);
                // Otherwise the promotion is launched on demand, with the chat entity trigger for
                // the chat entity slot and the thread trigger for every other slot.
                InterstitialTrigger trigger = slot == PromoSlot.MESSENGER_FOR_ANDROID_CHAT_ENTITY_QP ? ThreadEventSource.CHAT_ENTITY_TRIGGER : ThreadEventSource.THREAD_TRIGGER;
                InterstitialTriggerContext triggerContext = ThreadViewPromoController.buildContext(threadSummary);
                InterstitialTrigger interstitialTrigger = new InterstitialTrigger(trigger, triggerContext);
                OnDemandControllerManager.launchOnDemand(interstitialTrigger, promoParams, promoManager, new PromoLauncherCallback(interstitialTrigger, controller, threadSummary, slot), slot);
                return;
            }
            case 5: {
                SummaryCache store = (SummaryCache) this.target;
                // A null summary clears both the cached id and the cached summary.
                store.legacyId = threadSummary != null ? threadSummary.threadId : null;
                store.state.summary = threadSummary;
                return;
            }
            case 6: {
                ContactChecker contactChecker = (ContactChecker) this.target;
                FbUserSession user = contactChecker.session;
                ThreadKey threadKey = contactChecker.key;
                ContactRequestSender.send(user, threadKey, ParticipantUtil.getParticipantInfo(threadKey, threadSummary));
                return;
            }
            case 7: {
                // A report is started only for a non-null summary with a non-null subtype, and it
                // is sent only if startReport returns a reporter.
                if (threadSummary != null) {
                    ThreadSubType subType = threadSummary.threadSubType;
                    String subTypeName = subType == null ? null : subType.toString();
                    if (subTypeName != null) {
                        ReportContext reportContext = (ReportContext) this.target;
                        ErrorReporter2 reporter = ServiceLocator7.getErrorReporter(reportContext.errorProvider).startReport("unsupported_thread_type", 408168895);
                        if (reporter != null) {
                            reporter.putString("thread_key_type", reportContext.threadKey.type.name());
                            reporter.addParam("thread_sub_type", subTypeName);
                        }
                        ThreadSurface source = reportContext.surface;
                        // The source is added only when a surface is set; without one the report
                        // is still sent.
                        if (source != null && reporter != null) {
                            reporter.putString("source", source.name());
                        } else if (reporter == null) {
                            return;
                        }
                        reporter.report();
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                MigColorScheme colorScheme = AppUtils.getColorScheme();
                ThemeHolder holder = (ThemeHolder) this.target;
                String key = AppUtils.keyToString(holder.threadKey);
                LazyBinder wrappedTarget = LazyBinder.wrapTarget(holder, 87);
                // The callback is built outside the lock. Under the holder's monitor it becomes
                // the only pending callback and joins the shared listener list, unless the holder
                // is inactive or PrefUtils.isSameValue is true for the theme preference.
                ThemeCallback callback = new ThemeCallback(threadSummary, holder, colorScheme, key, wrappedTarget);
                synchronized (holder) {
                    if (!holder.active || PrefUtils.isSameValue(AppUtils.getCurrentUserId(), ThemePrefs.THEME_PREF)) {
                        return;
                    }
                    ThemeHolder.resetPending(holder);
                    holder.pending = callback;
                    ActiveCallbacks.listeners.add(callback);
                }
                // The theme is applied after the lock is released, so the holder's monitor is not
                // held during the apply.
                ThemeHolder.applyTheme(threadSummary, holder, colorScheme, key, wrappedTarget);
                return;
            }
            default:
                // The query runs only for one-to-one-like threads that list exactly two
                // participants.
                if (threadSummary != null && threadSummary.threadKey.isOneToOneLike()) {
                    AbstractCollection participants = threadSummary.participants;
                    if (participants.size() == 2) {
                        Iterator iterator = participants.iterator();
                        ThreadParticipant otherParticipant = null;
                        // The first participant that is not the current user
                        while (iterator.hasNext()) {
                            ThreadParticipant participant = (ThreadParticipant) iterator.next();
                            Preconditions2.checkNotNullItem(participant);
                            if (!Preconditions2.areEqual(participant.participantInfo.userKey.id, threadSummary.currentUserId)) {
                                otherParticipant = participant;
                                break;
                            }
                        }
                        // If every participant's id equals currentUserId, none is chosen and no
                        // query is sent; for participants me and X with currentUserId me, X is
                        // chosen.
                        if (otherParticipant != null) {
                            ParticipantInfo info = otherParticipant.participantInfo;
                            if (info != null) {
                                UserKey userKey = info.userKey;
                                if (userKey != null) {
                                    String otherUserId = userKey.id;
                                    if (otherUserId != null) {
                                        FbUserSession user = ((CallingDemotionEventHandler) this.target).session;
                                        Executor executor = (Executor) IteratorUtil.getExecutor(16446);
                                        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                                        params.putParam(StringTable5.lookupString(174), otherUserId);
                                        params.setFlag("log_exposure");
                                        Class<CalleeConfirmationResponse> responseClass = CalleeConfirmationResponse.class;
                                        QueryConfig queryConfig = QueryConfig.DEFAULT;
                                        SettableFuture future = FutureLauncher2.fetchWithParams(params, new GraphQLQueryBase(responseClass, "MsgrCallingRequireConfirmationForCalleeQuery", null, "fbandroid", queryConfig, -943418403, 0, 1175548228L, 1175548228L, false, true), user);
                                        CallingDemotionCallback callback2 = new CallingDemotionCallback(otherUserId, 1);
                                        // The callback, keyed by the other user's id, is attached
                                        // to the fetch future on the executor fetched above, so
                                        // the response is handled there.
                                        AsyncUtils.addCallback(callback2, future, executor);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}

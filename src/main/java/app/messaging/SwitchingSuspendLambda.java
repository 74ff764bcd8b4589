/*
 * Kotlin suspend lambda of two parameters whose body is one of twelve coroutine tasks chosen by
 * caseIndex, each acting on the target. The tasks generate jewel notifications, read active user
 * ids, start a host, collect a device-state flow, download a model, run a launcher on a
 * dispatcher, refresh cached modes, fetch topics, or wait on a transport. Both create and invoke
 * build a fresh instance with the same target and case and the supplied continuation; invoke then
 * starts it with invokeSuspend(Unit). invokeSuspend is a state machine on label. Except in case 2,
 * first entry sets label to 1 before a suspending call and returns COROUTINE_SUSPENDED if that
 * call suspends. A later resume checks the delivered result for failure and finishes.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.plugins.aggregatemessagerequest.clientnotificationgenerator.AggregateMessageRequestJewelClientNotificationGenerator;
import com.facebook.messaging.inbox.jewel.plugins.aggregatemessagerequest.clientnotificationgenerator.AggregateMessageRequestJewelGenerator;
import com.facebook.messaging.inbox.jewel.plugins.mention.clientnotificationgenerator.MentionJewelClientNotificationGenerator;
import com.facebook.messaging.inbox.jewel.plugins.mention.clientnotificationgenerator.MentionJewelGenerator;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.messaging.wellbeing.ondevicenudity.modelloader.messenger.MessengerNudityModelDownloadManager;
import com.meta.metaai.shared.modelselection.data.CachedModesData;
import com.meta.metaai.shared.modelselection.data.ModelSelectionRepository;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SwitchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend; create and invoke copy it through a switch that keeps 0
     * to 10 and turns any other value into 11, which takes the default branch either way.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * Coroutine state: 0 until the suspending call is made, 1 afterwards; each new instance starts
     * at 0 because int fields default to it.
     */
    public int label;

    /**
     * The continuation becomes the completion that SuspendLambda resumes with this body's result
     * when it finishes.
     */
    public SwitchingSuspendLambda(Object obj, Continuation continuation, int index) {
        super(2, continuation);
        this.caseIndex = index;
        this.target = obj;
    }

    /**
     * Returns a new instance rather than reusing this one, so each start gets its own label
     * beginning at 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i;
        Object obj2 = this.target;
        switch (this.caseIndex) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            case 6:
                i = 6;
                break;
            case 7:
                i = 7;
                break;
            case 8:
                i = 8;
                break;
            case 9:
                i = 9;
                break;
            case 10:
                i = 10;
                break;
            default:
                i = 11;
                break;
        }
        return new SwitchingSuspendLambda(obj2, continuation, i);
    }

    /**
     * Builds a new instance with the caller's continuation, passed as the second argument, and
     * runs its body at once; the return is either the case's value or COROUTINE_SUSPENDED.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        int i;
        Object obj3 = this.target;
        int index = this.caseIndex;
        switch (index) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            case 6:
                i = 6;
                break;
            case 7:
                i = 7;
                break;
            case 8:
                i = 8;
                break;
            case 9:
                i = 9;
                break;
            case 10:
                i = 10;
                break;
            default:
                i = 11;
                break;
        }
        return new SwitchingSuspendLambda(obj3, (Continuation) obj2, i).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned as-is to tell the caller the coroutine has suspended; it is later resumed
        // through invokeSuspend with the result in obj.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            case 0:
                // On resume (label 1) only the failure check runs before Unit is returned. On
                // first entry the generator is taken from its lazy holder and run with the
                // session.
                if (this.label != 0) {
                    ProviderFactory.throwOnFailure(obj);
                } else {
                    ProviderFactory.throwOnFailure(obj);
                    AggregateMessageRequestJewelClientNotificationGenerator aggregateMessageRequestJewelClientNotificationGenerator = (AggregateMessageRequestJewelClientNotificationGenerator) this.target;
                    AggregateMessageRequestJewelGenerator aggregateMessageRequestJewelGenerator = (AggregateMessageRequestJewelGenerator) ServiceLocator7.getLazyValue(aggregateMessageRequestJewelClientNotificationGenerator.generatorLazy);
                    FbUserSession fbUserSession = aggregateMessageRequestJewelClientNotificationGenerator.fbUserSession;
                    // label is set before the call, so that if it suspends, the resume lands in
                    // the branch above instead of starting generation again.
                    this.label = 1;
                    if (aggregateMessageRequestJewelGenerator.generate(fbUserSession, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                if (this.label != 0) {
                    ProviderFactory.throwOnFailure(obj);
                } else {
                    ProviderFactory.throwOnFailure(obj);
                    MentionJewelGenerator mentionJewelGenerator = (MentionJewelGenerator) ((MentionJewelClientNotificationGenerator) this.target).lazyValue.getValue();
                    this.label = 1;
                    if (mentionJewelGenerator.generate(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Has no suspension point, so any entry with label other than 0 is an illegal
                // resume; otherwise it returns the active user ids computed from target.
                if (this.label != 0) {
                    throw CoroutineUtils.createIllegalResumeException();
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return PresenceActiveNowDataProvider.getActiveUserIds((PresenceActiveNowDataProvider) this.target);
            case 3:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    WarpMessengerPluginImplementation warpMessengerPluginImplementation = (WarpMessengerPluginImplementation) this.target;
                    this.label = 1;
                    if (warpMessengerPluginImplementation.startHost(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Collects the state flow with NoOpCollector.INSTANCE. Returning
                // COROUTINE_SUSPENDED is the only normal exit: collect finishing at once, or a
                // later resume, both throw IllegalStateError.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    throw new IllegalStateError(0);
                }
                ResultUnwrapper2.throwOnFailure(obj);
                FlowCollector2 stateFlow = ((DeviceStateAggregator) this.target).stateFlow;
                NoOpCollector collector = NoOpCollector.INSTANCE;
                this.label = 1;
                if (stateFlow.collect(collector, this) != coroutineSingletons) {
                    throw new IllegalStateError(0);
                }
                return coroutineSingletons;
            case 5:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    MessengerNudityModelDownloadManager messengerNudityModelDownloadManager = (MessengerNudityModelDownloadManager) this.target;
                    this.label = 1;
                    if (MessengerNudityModelDownloadManager.downloadModel(messengerNudityModelDownloadManager, "nudity_detection_model_loading", this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    CoroutineContext dispatcher = DispatcherProvider.get();
                    // Cases 6 and 7 differ only in this constructor argument; both run the
                    // launcher on the context from DispatcherProvider.get().
                    FlowLauncher flowLauncher = new FlowLauncher(this.target, null, 88);
                    this.label = 1;
                    if (CoroutineLauncher2.withContext(this, dispatcher, flowLauncher) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 7:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    CoroutineContext dispatcher = DispatcherProvider.get();
                    FlowLauncher flowLauncher = new FlowLauncher(this.target, null, 89);
                    this.label = 1;
                    if (CoroutineLauncher2.withContext(this, dispatcher, flowLauncher) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    ModelSelectionRepository modelSelectionRepository = (ModelSelectionRepository) this.target;
                    // label becomes 1 before the cache check, so a resume after fetchModes
                    // suspends simply returns Unit.
                    this.label = 1;
                    CachedModesData cachedModesData = modelSelectionRepository.cache.read();
                    boolean z = false;
                    // A refresh is needed when nothing is cached, the cached mode list is empty,
                    // or the cache's age reaches the TTL. For example, data cached 1000 ms ago
                    // with a TTL of 60000 ms is fresh, so this returns Unit without fetching.
                    if (cachedModesData == null || cachedModesData.modes.isEmpty() || System.currentTimeMillis() - cachedModesData.cachedAtMs >= modelSelectionRepository.cacheTtlMs) {
                        z = true;
                    }
                    if (z) {
                        // The value fetchModes returns is not kept; only whether it suspended
                        // decides between Unit and COROUTINE_SUSPENDED.
                        if (modelSelectionRepository.fetchModes(this) != coroutineSingletons) {
                            return Unit.INSTANCE;
                        }
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // Returns fetchTrendingTopics' result directly: on first entry either the fetched
                // value or COROUTINE_SUSPENDED, and on resume the value delivered in obj once the
                // failure check passes.
                if (this.label == 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                    TopicSubscriptionsNetworkService topicSubscriptionsNetworkService = (TopicSubscriptionsNetworkService) this.target;
                    this.label = 1;
                    obj = topicSubscriptionsNetworkService.fetchTrendingTopics(this);
                    return obj;
                }
                ResultUnwrapper2.throwOnFailure(obj);
                return obj;
            case 10:
                // Suspends in Transport.awaitOutgoing; the default branch, reached with caseIndex
                // 11, uses awaitIncoming instead. Both return Unit once the wait completes.
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    Transport transport = (Transport) this.target;
                    this.label = 1;
                    if (Transport.awaitOutgoing(transport, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.label != 0) {
                    ResultUnwrapper2.throwOnFailure(obj);
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    Transport transport2 = (Transport) this.target;
                    this.label = 1;
                    if (Transport.awaitIncoming(transport2, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

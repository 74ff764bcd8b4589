/*
 * A suspending step that starts or joins a multiway group call once a thread id is known. It first
 * runs a ThirdPartyChatsOptInContinuation on the context from _1QC.A02() to fetch that id. A
 * non-null result is handed, with the call arguments, to a MultiwayCallScheduler. A null result
 * instead attaches a MultiwayGroupCallFallback to fetchThreadIdFuture on the helper's executor.
 * Both paths then call ensureOpen on the helper's service locator and log the call intention. The
 * label field lets the code resume after the fetch suspends.
 */
package com.facebook.messaging.rtc.threadview.calllauncher.transportagnostic.impl;

import kotlin.jvm.functions.Function2;
import X.ActionHandler4;
import X.CallIntentLogger;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.FutureCallbacks;
import X.MultiwayCallScheduler;
import X.MultiwayGroupCallFallback;
import X.MultiwayGroupCallTask;
import app.messaging.ResultUnwrapper2;
import X.RtcCallHelperImpl;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThirdPartyChatsOptInContinuation;
import X._1QC;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RtcCallHelperImpl$startOrJoinMultiwayGroupCall$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the fetch starts and 1 once withContext has produced the fetched
     * value. Any other value throws an illegal state error.
     */
    public int label;
    public final /* synthetic */ String    $callStartTrigger;
    public final /* synthetic */ Context   $context;
    public final /* synthetic */ String    $entryPoint;
    public final /* synthetic */ FbUserSession $fbUserSession;
    public final /* synthetic */ boolean $isVideo;
    public final /* synthetic */ boolean $inChatHeadsOrBubbles;
    public final /* synthetic */ String    $localCallId;
    public final /* synthetic */ ImmutableList $participantIds;
    /**
     * Passed on unchanged to whichever path runs: the scheduled MultiwayGroupCallTask or the
     * fallback callback.
     */
    public final /* synthetic */ ListenableFuture $fetchThreadIdFuture;
    public final /* synthetic */ NavigationTrigger $rtcNavigationTrigger;
    public final /* synthetic */ String    $serverInfoData;
    public final /* synthetic */ boolean $shouldFetchServerInfoDataFromMsys;
    public final /* synthetic */ ThreadKey $threadKey;
    public final /* synthetic */ RtcCallHelperImpl this$0;
    /**
     * Shared holder passed into ActionHandler4 at the fetch step, so the caller and the fetch work
     * with the same reference.
     */
    public final /* synthetic */ ObjectRef $fetchMiThreadKeyIdJob;

    public RtcCallHelperImpl$startOrJoinMultiwayGroupCall$1(Context context, FbUserSession fbUserSession, ThreadKey threadKey, RtcCallHelperImpl rtcCallHelperImpl, NavigationTrigger navigationTrigger, ImmutableList immutableList, ListenableFuture listenableFuture, String callStartTrigger,
    String serverInfoData, String entryPoint, String localCallId, Continuation continuation, ObjectRef fetchMiThreadKeyIdJob, boolean shouldFetchServerInfoDataFromMsys, boolean isVideo, boolean inChatHeadsOrBubbles) {
        // Arity 2 matches the Function2 shape of scope plus completion.
        super(2, continuation);
        this.this$0 = rtcCallHelperImpl;
        this.$shouldFetchServerInfoDataFromMsys = shouldFetchServerInfoDataFromMsys;
        this.$fbUserSession = fbUserSession;
        this.$threadKey = threadKey;
        this.$context = context;
        this.$callStartTrigger = callStartTrigger;
        this.$fetchThreadIdFuture = listenableFuture;
        this.$isVideo = isVideo;
        this.$inChatHeadsOrBubbles = inChatHeadsOrBubbles;
        this.$participantIds = immutableList;
        this.$rtcNavigationTrigger = navigationTrigger;
        this.$serverInfoData = serverInfoData;
        this.$entryPoint = entryPoint;
        this.$localCallId = localCallId;
        this.$fetchMiThreadKeyIdJob = fetchMiThreadKeyIdJob;
    }

    /**
     * Builds a fresh instance with the same captured values and the new completion, so each run
     * starts again at label 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        RtcCallHelperImpl rtcCallHelperImpl = this.this$0;
        boolean shouldFetchServerInfoDataFromMsys = this.$shouldFetchServerInfoDataFromMsys;
        FbUserSession fbUserSession = this.$fbUserSession;
        ThreadKey threadKey = this.$threadKey;
        Context context = this.$context;
        String callStartTrigger = this.$callStartTrigger;
        ListenableFuture listenableFuture = this.$fetchThreadIdFuture;
        boolean isVideo = this.$isVideo;
        boolean inChatHeadsOrBubbles = this.$inChatHeadsOrBubbles;
        ImmutableList immutableList = this.$participantIds;
        NavigationTrigger navigationTrigger = this.$rtcNavigationTrigger;
        String serverInfoData = this.$serverInfoData;
        String entryPoint = this.$entryPoint;
        String localCallId = this.$localCallId;
        ObjectRef fetchMiThreadKeyIdJob = this.$fetchMiThreadKeyIdJob;
        return new RtcCallHelperImpl$startOrJoinMultiwayGroupCall$1(context, fbUserSession, threadKey, rtcCallHelperImpl, navigationTrigger, immutableList, listenableFuture, callStartTrigger, serverInfoData, entryPoint, localCallId, completion, fetchMiThreadKeyIdJob, shouldFetchServerInfoDataFromMsys, isVideo, inChatHeadsOrBubbles);
    }

    /**
     * Casts through CoroutineUtils.castContinuation and starts the state machine with Unit as the
     * first result.
     */
    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        return ((RtcCallHelperImpl$startOrJoinMultiwayGroupCall$1) CoroutineUtils.castContinuation(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object fetched;
        // Sentinel that withContext returns when it suspended instead of finishing at once.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            // On resume after the fetch, result carries the value withContext produced, and it is
            // taken as the fetched id.
            if (label == 1) {
                ResultUnwrapper2.unwrap(result);
                fetched = result;
            } else {
                throw CoroutineUtils.illegalStateError();
            }
        } else {
            ResultUnwrapper2.unwrap(result);
            RtcCallHelperImpl rtcCallHelperImpl = this.this$0;
            boolean shouldFetchServerInfoDataFromMsys = this.$shouldFetchServerInfoDataFromMsys;
            FbUserSession fbUserSession = this.$fbUserSession;
            ThreadKey threadKey = this.$threadKey;
            ObjectRef fetchMiThreadKeyIdJob = this.$fetchMiThreadKeyIdJob;
            // Wraps the shared job holder for the fetch work, with the argument 16 as given.
            ActionHandler4 actionHandler4 = new ActionHandler4(fetchMiThreadKeyIdJob, 16);
            // Set before the call, so that if withContext suspends, the next invokeSuspend enters
            // the label 1 branch.
            this.label = 1;
            fetched = CoroutineLauncher2.withContext(this, _1QC.A02(), new ThirdPartyChatsOptInContinuation(fbUserSession, threadKey, actionHandler4, rtcCallHelperImpl, null, 4, shouldFetchServerInfoDataFromMsys));
            // Suspended: return the sentinel now, and continue from label 1 when the fetch
            // completes.
            if (fetched == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The fetched value is read as a possibly null Number, and null chooses the fallback path
        // below.
        Number fetchedThreadId = (Number) fetched;
        RtcCallHelperImpl rtcCallHelperImpl = this.this$0;
        Context context = this.$context;
        FbUserSession fbUserSession = this.$fbUserSession;
        String callStartTrigger = this.$callStartTrigger;
        ListenableFuture listenableFuture = this.$fetchThreadIdFuture;
        boolean isVideo = this.$isVideo;
        boolean inChatHeadsOrBubbles = this.$inChatHeadsOrBubbles;
        ImmutableList immutableList = this.$participantIds;
        NavigationTrigger navigationTrigger = this.$rtcNavigationTrigger;
        String serverInfoData = this.$serverInfoData;
        ThreadKey threadKey = this.$threadKey;
        String entryPoint = this.$entryPoint;
        String localCallId = this.$localCallId;
        // With an id such as 42, the task is scheduled with longValue 42. Only this path passes
        // isVideo and inChatHeadsOrBubbles into the task.
        if (fetchedThreadId != null) {
            // The scheduler is looked up for this session under key 65570.
            MultiwayCallScheduler multiwayCallScheduler = (MultiwayCallScheduler) ServiceLocator4.get(fbUserSession, 65570);
            long longValue = fetchedThreadId.longValue();
            multiwayCallScheduler.schedule(new MultiwayGroupCallTask(context, fbUserSession, threadKey, rtcCallHelperImpl, navigationTrigger, immutableList, listenableFuture, entryPoint, localCallId, isVideo, inChatHeadsOrBubbles), longValue);
        } else {
            // Unlike the scheduled task, the fallback also receives serverInfoData and
            // callStartTrigger. It runs when listenableFuture completes, on the helper's executor.
            MultiwayGroupCallFallback multiwayGroupCallFallback = new MultiwayGroupCallFallback(context, fbUserSession, threadKey, rtcCallHelperImpl, navigationTrigger, immutableList, serverInfoData, callStartTrigger, entryPoint, localCallId, 1, isVideo);
            FutureCallbacks.addCallback(rtcCallHelperImpl.executor, multiwayGroupCallFallback, listenableFuture);
        }
        // Runs on both paths after the call has been dispatched.
        ServiceLocator7.ensureOpen(rtcCallHelperImpl.serviceLocator);
        // Logs with the thread key's firstUserId, a true flag and the video setting, on either
        // path.
        CallIntentLogger.logCallIntention(fbUserSession, navigationTrigger, threadKey.firstUserId, true, isVideo);
        return Unit.INSTANCE;
    }
}

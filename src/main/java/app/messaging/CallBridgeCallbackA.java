/*
 * Implements the call engine's core callbacks on top of RsysBridge: accepting an incoming call,
 * ending a call and starting an outgoing one. Accepting picks between showing the call UI and
 * hands-free handling, based on the process's importance after the accept. Ending either declines
 * a separate pending call through its own CallApi or ends the bridge's active call with a numeric
 * reason code.
 */
package app.messaging;

import kotlinx.coroutines.Dispatchers;
import android.app.ActivityManager;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.facebook.rsys.callmanager.gen.CallApi;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.Call;
import com.facebook.wearable.common.comms.rtc.callengine2.callcore.proto.DisconnectIntent;
import com.meta.wearable.comms.calling.hera.engine.base.EngineErrno;
import com.meta.wearable.comms.calling.hera.engine.core.FeatureCoreProxy;
import com.meta.wearable.comms.calling.hera.engine.core.VoiceChatJoinReleaseReason;

import kotlin.jvm.functions.Function1;

public final class CallBridgeCallbackA extends FeatureCoreProxy {
    public final RsysBridge bridge;

    public CallBridgeCallbackA(RsysBridge rsysBridge) {
        super(0);
        this.bridge = rsysBridge;
    }

    @Override
    public void acceptIncomingCall2(Call call) {
        Preconditions2.checkNotNullAt(call, 0);
        RsysBridge rsysBridge = this.bridge;
        ActivityManager.getMyMemoryState(new ActivityManager.RunningAppProcessInfo());
        // The call is accepted before the importance check, so it is answered whether the UI path
        // or the hands-free path follows.
        RsysBridge.acceptCall(rsysBridge, call.id_);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo2 = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo2);
        int i = runningAppProcessInfo2.importance;
        // Not in the foreground (100) or visible (200): answer hands-free
        if (i != 100 && i != 200) {
            HandsFreeCallHandler handler = (HandsFreeCallHandler) ServiceLocator7.resolve(rsysBridge.handsFreeHandlerHolder);
            FbUserSession fbUserSession = rsysBridge.userSession;
            String str = call.id_;
            Preconditions2.checkValueNotNull(str);
            handler.handleCall(null, fbUserSession, CallActionSource.HANDS_FREE_ACTION, str, false);
            return;
        }
        // The foreground path launches the call UI with SHOW_UI for this call ID, forcing the
        // launch and using the launch flag from call settings.
        CallIntentFactory2 factory = (CallIntentFactory2) ServiceLocator7.resolve(rsysBridge.callIntentFactoryHolder);
        Context context = rsysBridge.context;
        CallIntentBuilder builder = factory.create(context, CallIntentAction.SHOW_UI, call.id_);
        builder.launchFlag = ((CallSettings) ServiceLocator7.resolve(rsysBridge.callSettingsHolder)).getLaunchFlag();
        builder.forceLaunch = true;
        ActivityLauncher.launch(context, builder.build());
    }

    @Override
    public void endCall2(Call call) {
        int valueOf;
        boolean z;
        Preconditions2.checkNotNullAt(call, 0);
        DisconnectIntent disconnectIntent = call.endCallRequest_;
        // A missing end-call request falls back to the default DisconnectIntent, and a reason
        // number with no enum constant becomes UNRECOGNIZED.
        EndCallReason reason = EndCallReason.forNumber((disconnectIntent == null ? DisconnectIntent.DEFAULT_INSTANCE : disconnectIntent).reason_);
        if (reason == null) {
            reason = EndCallReason.UNRECOGNIZED;
        }
        // Maps the reason's ordinal to the numeric code passed to endCall. For example, ordinal 5
        // gives 4, ordinals 6 and 9 give 3, and 0, 1 or any unlisted ordinal give 10; only ordinal
        // 0 logs a warning.
        switch (reason.ordinal()) {
            case 0:
                Logger4.warn("RsysBridge", "endCall2: no end call reason provided, defaulting to CLIENT_ERROR");
                valueOf = 10;
                break;
            case 1:
            default:
                valueOf = 10;
                break;
            case 2:
            case 8:
                valueOf = 2;
                break;
            case 3:
            case 4:
            case 11:
                valueOf = 1;
                break;
            case 5:
                valueOf = 4;
                break;
            case 6:
            case 9:
                valueOf = 3;
                break;
            case 10:
                valueOf = 5;
                break;
        }
        RsysBridge rsysBridge = this.bridge;
        FbUserSession fbUserSession = rsysBridge.userSession;
        // When the config check passes and the ID differs from the bridge's localCallId, the call
        // is treated as a separate pending call. It is ended through its CallApi and reported to
        // pendingCallEndedListener, and the active call is left alone.
        if (CoroutineUtils.isEnabled(ConfigLookup.forSession(fbUserSession, 0), 2342159891168701529L) && !Preconditions2.areEqual(call.id_, rsysBridge.localCallId)) {
            Function1 callLookup = PendingCallRegistry.callLookup;
            String str3 = call.id_;
            Preconditions2.checkValueNotNull(str3);
            CallObject callObject = (CallObject) callLookup.invoke(str3);
            if (callObject != null) {
                CallApi callApi = callObject.getCallApi();
                if (callApi != null) {
                    callApi.end(0, "decline_multi_call_fullscreen_action", true);
                    Function1 function1 = rsysBridge.pendingCallEndedListener;
                    String str4 = call.id_;
                    Preconditions2.checkValueNotNull(str4);
                    function1.invoke(str4);
                    return;
                }
            }
            // If no call object or CallApi is found, nothing is ended and the method returns after
            // logging.
            Logger4.error("RsysBridge", Strings2.concatThreeStrings("endCall2: pending call ", call.id_, " not found; keeping WARP call for retry"));
            return;
        }
        ServiceLocator7.resolve(rsysBridge.callEndHolder);
        DisconnectIntent disconnectIntent2 = call.endCallRequest_;
        // The sub-reason string is passed along with the code; it comes from the default intent
        // when none was sent.
        String str5 = (disconnectIntent2 == null ? DisconnectIntent.DEFAULT_INSTANCE : disconnectIntent2).subReason_;
        Preconditions2.checkValueNotNull(str5);
        z = true;
        // endCall is reached only when call settings report an active call; otherwise nothing is
        // ended.
        if (((CallSettings) ContextServiceLocator.get(fbUserSession, 65827)).hasActiveCall()) {
            ((CallState2) ContextServiceLocator.get(fbUserSession, 65828)).endCall(valueOf, str5);
        } else {
            z = false;
        }
        MessagingHelpers2.wrapBoolean(z);
    }

    @Override
    public void onVoiceChatJoinHoldRequested(String str) {
    }

    @Override
    public void onVoiceChatJoinReleased(String str, VoiceChatJoinReleaseReason voiceChatJoinReleaseReason) {
    }

    @Override
    public EngineErrno startOutgoingCall(Call call) {
        // Runs the start on Dispatchers.getDefault() and blocks the calling thread until it returns
        // the EngineErrno result.
        Preconditions2.checkParamNotNull(call);
        RsysBridge rsysBridge = this.bridge;
        ZVX zvx = new ZVX(call, rsysBridge, null, 1);
        return (EngineErrno) BlockingRunner.run(Dispatchers.getDefault(), zvx);
    }
}

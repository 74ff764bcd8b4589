/*
 * Turns call-state changes from the call engine into one CallStateUpdate for the RsysBridge's
 * state listener, but only while the bridge's activeToken still equals the token this handler was
 * created with; handlers from earlier calls therefore do nothing. The token is checked under the
 * bridge lock three times: before collecting models, before reading the state listener, and before
 * recording the local call ID. This is needed because the token can change while work runs
 * unlocked. Listeners are always invoked outside the lock.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.facebook.rsys.audio.gen.AudioModel;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.codecavatarstatesync.gen.ServerGeneratedVideoConfigurationsModel;
import com.facebook.rsys.crypto.gen.CryptoE2eeModel;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rsys.log.gen.LogModel;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;
import com.facebook.rsys.state.gen.State;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlModel;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class CallEventHandlerA implements CallStateListener3 {
    public final RsysBridge bridge;
    /**
     * Token compared with the bridge's activeToken; it is set once at construction.
     */
    public final long callId;

    @NeverInline
    public CallEventHandlerA(RsysBridge rsysBridge, long j) {
        this.bridge = rsysBridge;
        this.callId = j;
    }

    @Override
    public String getName() {
        return "RsysBridge";
    }

    @Override
    public void onStateChanged(CallModelResolver callModelResolver) {
        Preconditions2.checkNotNullAt(callModelResolver, 0);
        RsysBridge rsysBridge = this.bridge;
        long j = this.callId;
        boolean z;
        synchronized (rsysBridge.lock) {
            z = rsysBridge.activeToken == j;
        }
        if (z) {
            // State is required; every other model is null in the update when the resolver lacks
            // it.
            State state = (State) callModelResolver.requireModel(State.CONVERTER);
            CallModel callModel = (CallModel) callModelResolver.getModel(CallModel.CONVERTER);
            EndedModel endedModel = (EndedModel) callModelResolver.getModel(EndedModel.CONVERTER);
            AudioModel audioModel = (AudioModel) callModelResolver.getModel(AudioModel.CONVERTER);
            LogModel logModel = (LogModel) callModelResolver.getModel(LogModel.CONVERTER);
            // Flag, title and thread summary each come from a separate provider lookup. The thread
            // image URI is null when there is no thread summary.
            boolean callFlag = ((CallSettings) rsysBridge.callSettingsHolder.provider.get()).getCallFlag();
            String callTitle = ((CallSettings) rsysBridge.callSettingsHolder.provider.get()).getCallTitle();
            ThreadSummary threadSummary = ((CallSettings) rsysBridge.callSettingsHolder.provider.get()).getThreadSummary();
            Uri uri = threadSummary != null ? threadSummary.pictureUri : null;
            ServerGeneratedVideoConfigurationsModel serverGeneratedVideoConfigurationsModel = (ServerGeneratedVideoConfigurationsModel) callModelResolver.getModel(ServerGeneratedVideoConfigurationsModel.CONVERTER);
            CryptoE2eeModel cryptoE2eeModel = (CryptoE2eeModel) callModelResolver.getModel(CryptoE2eeModel.CONVERTER);
            ScreenShareModel screenShareModel = (ScreenShareModel) callModelResolver.getModel(ScreenShareModel.CONVERTER);
            // The media-control model is included only when the session's gate is enabled;
            // otherwise it is null.
            WearableMediaControlModel wearableMediaControlModel = WearableMediaControlGate.isEnabled(rsysBridge.userSession) ? (WearableMediaControlModel) callModelResolver.getModel(WearableMediaControlModel.CONVERTER) : null;
            CallThreadInfo threadInfo = new CallThreadInfo(callTitle, uri);
            // Screen share defaults to false when no screen-share model is present.
            CallStateUpdate update = new CallStateUpdate(audioModel, callModel, serverGeneratedVideoConfigurationsModel, cryptoE2eeModel, endedModel, logModel, state, wearableMediaControlModel, threadInfo, callFlag, screenShareModel != null ? screenShareModel.screenShareIntendedOn : false);
            Object obj = rsysBridge.lock;
            Function1 function1 = null;
            synchronized (obj) {
                Function1 function12 = rsysBridge.stateListener;
                if (rsysBridge.activeToken == j) {
                    function1 = function12;
                }
            }
            // A null listener, or a token change since the first check, drops the update.
            if (function1 == null) {
                return;
            }
            function1.invoke(update);
            // After the listener returns, this state's local call ID is stored on the bridge only
            // if the token is still active. The ID listener is fetched in the same locked step, so
            // both reflect the same token.
            synchronized (obj) {
                Function1 function13 = null;
                if (rsysBridge.activeToken == j) {
                    rsysBridge.localCallId = state.localCallId;
                    function13 = rsysBridge.localCallIdListener;
                }
                function1 = function13;
            }
            // bindLocalCall runs only when an ID listener is registered and the ID is non-null;
            // the listener itself is told even when the ID is null.
            if (function1 != null) {
                function1.invoke(state.localCallId);
                String str = state.localCallId;
                if (str != null) {
                    RsysBridge.bindLocalCall(rsysBridge, str, j);
                }
            }
        }
    }
}

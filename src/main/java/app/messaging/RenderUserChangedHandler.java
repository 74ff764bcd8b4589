/*
 * Handles a change in which participant's video is rendered. It stores that participant on the
 * active call's CallState, then asks the call engine to update the active speaker. The call id
 * comes from the plugin's activeCallId, and without an active call nothing is changed. The state
 * is written under callStateLock, but the engine dispatch happens after the lock is released. The
 * dispatch is skipped with a warning when the host is not a HeraHostSharedImpl or has no engine.
 */
package app.messaging;

import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHost;
import com.facebook.wearable.common.comms.hera.shared.host.HeraHostSharedImpl;
import com.facebook.wearable.common.comms.hera.shared.wearablevideorender.WearableVideoRenderProxyImpl$RenderUserChangedListener;
import com.meta.warp.core.api.engine.video.VideoActions$UpdateActiveSpeaker;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import java.util.Set;

public final class RenderUserChangedHandler implements WearableVideoRenderProxyImpl$RenderUserChangedListener {
    public final WarpMessengerPluginImplementation plugin;

    public RenderUserChangedHandler(WarpMessengerPluginImplementation warpMessengerPluginImplementation) {
        this.plugin = warpMessengerPluginImplementation;
    }

    @Override
    public final void onRenderUserChanged(String participantId) {
        Preconditions2.checkNotNull(participantId);
        WarpMessengerPluginImplementation warpMessengerPluginImplementation = this.plugin;
        String callId = warpMessengerPluginImplementation.activeCallId;
        // With no active call, neither the stored participant nor the engine is touched.
        if (callId == null) {
            WarpLog.Companion.w("WarpMessengerPluginImpl", "Render user changed but no active call", (Throwable) null);
            return;
        }
        Object lock = warpMessengerPluginImplementation.callStateLock;
        synchronized (lock) {
            CallState callState = (CallState) warpMessengerPluginImplementation.callStates.get(callId);
            if (callState != null) {
                // Only keep the participant if it belongs to the active call.
                String renderedParticipantId = null;
                // An empty id clears the stored participant. So does a call that has no
                // participant set recorded.
                if (participantId.length() > 0) {
                    Set set = (Set) warpMessengerPluginImplementation.callParticipants.get(callId);
                    if (set != null) {
                        boolean contains = set.contains(participantId);
                        renderedParticipantId = participantId;
                        if (!contains) {
                            renderedParticipantId = null;
                        }
                    }
                }
                // The stored value can be null even though the engine below still receives the raw
                // participantId, including empty or unknown ones.
                callState.renderedParticipantId = renderedParticipantId;
            }
        }
        IHeraHost iHeraHost = warpMessengerPluginImplementation.heraHost;
        if (!(iHeraHost instanceof HeraHostSharedImpl)) {
            WarpLog.Companion.w("WarpMessengerPluginImpl", "Engine is null, cannot dispatch render user change", (Throwable) null);
            return;
        }
        HeraHostSharedImpl heraHostSharedImpl = iHeraHost instanceof HeraHostSharedImpl ? (HeraHostSharedImpl) iHeraHost : null;
        if (heraHostSharedImpl == null) {
            WarpLog.Companion.w("WarpMessengerPluginImpl", "Engine is null, cannot dispatch render user change", (Throwable) null);
            return;
        }
        CallEngine callEngine = heraHostSharedImpl.engine;
        if (callEngine != null) {
            WarpLog.Companion.d("WarpMessengerPluginImpl", Strings2.concatFourStrings("Render user changed to ", participantId, " for call ", callId));
            // Both the call id and the participant id are written into the builder's mutable
            // instance before build produces the request.
            RequestHolder newBuilder = VideoActions$UpdateActiveSpeaker.newBuilder();
            ((VideoActions$UpdateActiveSpeaker) BuilderInstances.mutableInstance(newBuilder)).arbitraryCallId_ = callId;
            ((VideoActions$UpdateActiveSpeaker) BuilderInstances.mutableInstance(newBuilder)).participantId_ = participantId;
            RequestProducer request = newBuilder.build();
            CallRequestFactory callRequestFactory = CallRequestFactory.INSTANCE;
            // Runs outside callStateLock, so a blocking dispatch does not hold up other users of
            // the call state.
            callEngine.dispatchBlocking(callRequestFactory.create(request));
            return;
        }
        // Reached when the host is a HeraHostSharedImpl but has no engine. It logs the same
        // warning as the other failure paths.
        WarpLog.Companion.w("WarpMessengerPluginImpl", "Engine is null, cannot dispatch render user change", (Throwable) null);
    }
}

/*
 * Controls one call session: audio mute, video, screen share, participants, reactions, data
 * messages, display name, metadata and room state. It also hands out the rsys API objects for app
 * state, audio, audio devices, calls, grid, media stats, raise hands, screen share, logging and
 * video effects, receives frames as a FrameListener, and can be given another controller.
 */
package app.messaging;

import com.facebook.rsys.appstate.gen.AppstateApi;
import com.facebook.rsys.audio.gen.AudioApi;
import com.facebook.rsys.audio.gen.AudioDeviceApi;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.rsys.callmanager.gen.CallApi;
import com.facebook.rsys.grid.gen.GridApi;
import com.facebook.rsys.mediastats.gen.MediaStatsApi;
import com.facebook.rsys.raisehands.gen.RaiseHandsApi;
import com.facebook.rsys.screenshare.gen.ScreenShareApi;
import com.facebook.rsys.tslog.gen.TslogApi;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi;
import com.facebook.rsys.videosubscriptions.gen.VideoSubscriptions;
import com.facebook.webrtc.cameraviewcoordinator.RtcCameraViewCoordinator;
import com.facebook.webrtc.models.FbWebrtcDataMessage;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Map;

public interface CallSessionController extends FrameListener {
    void setAudioMuted(boolean z, boolean z2);

    /**
     * Participants pass as raw ArrayLists here and in the update and remove calls, so element
     * types are unchecked.
     */
    void addParticipants(ArrayList arrayList);

    void onParticipantsChanged(ArrayList arrayList);

    void updateParticipants(ArrayList arrayList);

    void attachController(CallSessionController callSessionController);

    /**
     * Streams are grouped under a boxed Integer, which, being boxed, can be null.
     */
    void updateStreams(Integer num, ArrayList arrayList);

    void setScreenShareEnabled(boolean z);

    void setVideoEnabled(boolean z);

    void sendReaction(int i, String str);

    void endCall();

    AppstateApi getAppStateApi();

    AudioApi getAudioApi();

    AudioDeviceApi getAudioDeviceApi();

    CallApi getCallApi();

    CallContext getCallContext();

    /**
     * The count is a boxed Integer, so callers must allow for null.
     */
    Integer getParticipantCount();

    GridApi getGridApi();

    CallStateListener getCallStateListener();

    String getCallId();

    MediaStatsApi getMediaStatsApi();

    RaiseHandsApi getRaiseHandsApi();

    ScreenShareApi getScreenShareApi();

    TslogApi getTslogApi();

    VideoEffectCommunicationApi getVideoEffectApi();

    boolean isConnected();

    void muteAll();

    void removeParticipants(ArrayList arrayList);

    /**
     * Outgoing and incoming data messages share the FbWebrtcDataMessage type.
     */
    void sendDataMessage(FbWebrtcDataMessage fbWebrtcDataMessage);

    void receiveDataMessage(FbWebrtcDataMessage fbWebrtcDataMessage);

    void setCameraViewCoordinator(RtcCameraViewCoordinator rtcCameraViewCoordinator);

    void setCallStateListener(CallStateListener callStateListener);

    void refreshState();

    /**
     * Metadata passes as a raw Map, with unchecked key and value types.
     */
    void updateMetadata(Map map);

    void setDisplayName(String str);

    /**
     * Room state takes a Guava Optional, so an absent value is distinct from a null argument.
     */
    void setRoomState(Optional optional, String str);

    void setVideoSubscriptions(VideoSubscriptions videoSubscriptions);
}

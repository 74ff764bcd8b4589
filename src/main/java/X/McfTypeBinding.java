/*
 * Resolves a type index from 0 to 107 to one generated type in three ways: its Class object, its
 * numeric type id and a Java object built from a McfReference. An instance holds only its index,
 * and each of the three methods switches on that index, so a given index must name the same type
 * in all three switches. For most indices, the id and factory paths first call a per-feature
 * loader's load(). getJavaClass calls no loader. Indices outside the range give null, 0L and null,
 * and nothing throws.
 */
package X;

import app.messaging.McfTypeProvider;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.appinfo.gen.AppInfo;
import com.facebook.rsys.appstate.gen.AppstateApi;
import com.facebook.rsys.appstate.gen.AppstateApi$CProxy;
import com.facebook.rsys.appstate.gen.AppstateModel;
import com.facebook.rsys.audio.gen.AudioEncodedPacket;
import com.facebook.rsys.audio.gen.AudioInputRoute;
import com.facebook.rsys.audio.gen.AudioMetrics;
import com.facebook.rsys.audio.gen.AudioModel;
import com.facebook.rsys.audio.gen.AudioOutputRoute;
import com.facebook.rsys.audio.gen.AudioStream;
import com.facebook.rsys.audio.gen.EnableAudioParameters;
import com.facebook.rsys.audio.gen.PlaybackVolumeParameters;
import com.facebook.rsys.audiodevicestate.gen.AudioDeviceContext;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceRtcSessionCreationResult;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceRtcSessionStartParams;
import com.facebook.rsys.audioevents.gen.AudioEventsModel;
import com.facebook.rsys.call.datamessage.gen.DataMessage;
import com.facebook.rsys.call.gen.AddUsersOptions;
import com.facebook.rsys.call.gen.CallNotification;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.call.gen.ParticipantMediaState;
import com.facebook.rsys.callcontext.gen.CallContext;
import com.facebook.rsys.callinfo.gen.CallInfo;
import com.facebook.rsys.callinfo.gen.UserProfile;
import com.facebook.rsys.callintent.gen.CallIntent;
import com.facebook.rsys.callintent.gen.CallIntentCreationResult;
import com.facebook.rsys.callintent.gen.IncomingCallInfo;
import com.facebook.rsys.callmanager.callintentcommon.gen.InitCallConfig;
import com.facebook.rsys.callmanager.gen.ApiBag;
import com.facebook.rsys.callmanager.gen.CallManagerConfig;
import com.facebook.rsys.callmanager.gen.CodecInfo;
import com.facebook.rsys.callmanager.gen.UserContext;
import com.facebook.rsys.camera.gen.Camera;
import com.facebook.rsys.camera.gen.CameraModel;
import com.facebook.rsys.clienttransportmonitor.gen.RetinaStats;
import com.facebook.rsys.clienttransportmonitor.gen.RsysCallStatus;
import com.facebook.rsys.clienttransportmonitor.gen.SocketStateStats;
import com.facebook.rsys.codecavatarstatesync.gen.CallProviderConfig;
import com.facebook.rsys.codecavatarstatesync.gen.CloudCallingConfig;
import com.facebook.rsys.codecavatarstatesync.gen.CodecAvatarModeResult;
import com.facebook.rsys.codecavatarstatesync.gen.CodecAvatarModelConfigurationModel;
import com.facebook.rsys.codecavatarstatesync.gen.CodecAvatarQuicConnectionInfo;
import com.facebook.rsys.codecavatarstatesync.gen.EntityConfig;
import com.facebook.rsys.codecavatarstatesync.gen.Lca3dModelConfig;
import com.facebook.rsys.codecavatarstatesync.gen.ServerGeneratedVideoConfiguration;
import com.facebook.rsys.codecavatarstatesync.gen.ServerGeneratedVideoConfigurationsModel;
import com.facebook.rsys.crypto.gen.CryptoContextHolder;
import com.facebook.rsys.crypto.gen.CryptoE2eeModel;
import com.facebook.rsys.crypto.gen.CryptoParticipantIdentity;
import com.facebook.rsys.crypto.gen.ParticipantIdentityInfo;
import com.facebook.rsys.datachannel.gen.DataChannelConfig;
import com.facebook.rsys.datachannel.gen.DataChannelMessageParams;
import com.facebook.rsys.devicestats.gen.DeviceStatsApi;
import com.facebook.rsys.devicestats.gen.DeviceStatsApi$CProxy;
import com.facebook.rsys.devxcallagent.gen.DevXAgentCallConfig;
import com.facebook.rsys.dominantspeaker.gen.DominantSpeakerModel;
import com.facebook.rsys.dtmf.gen.DtmfModel;
import com.facebook.rsys.ended.gen.EndedModel;
import com.facebook.rsys.ended.gen.ErrorMessageFallback;
import com.facebook.rsys.ended.gen.UnsupportedCapabilityFallbacks;
import com.facebook.rsys.ended.gen.VideoQuality;
import com.facebook.rsys.ended.gen.VideoStats;
import com.facebook.rsys.ended.gen.VoicemailInfo;
import com.facebook.rsys.grid.gen.GridDisplayEligibleStates;
import com.facebook.rsys.grid.gen.GridGroupOptions;
import com.facebook.rsys.grid.gen.GridModel;
import com.facebook.rsys.grid.gen.GridOrderingParameters;
import com.facebook.rsys.log.gen.CallSummaryInfo;
import com.facebook.rsys.log.gen.ConsoleLogMetadata;
import com.facebook.rsys.log.gen.LogModel;
import com.facebook.rsys.media.gen.StreamInfo;
import com.facebook.rsys.mediastats.gen.DedicatedStunQualityStats;
import com.facebook.rsys.mediastats.gen.MediaStats;
import com.facebook.rsys.mediastats.gen.ScreenShareStats;
import com.facebook.rsys.mediastats.gen.VideoStreamStats;
import com.facebook.rsys.messagequeue.gen.MessageQueue;
import com.facebook.rsys.messagequeue.gen.MessageQueueItem;
import com.facebook.rsys.outgoingcallconfig.gen.OutgoingCallConfig;
import com.facebook.rsys.outgoingcallconfig.gen.StateSyncMessage;
import com.facebook.rsys.raisehands.gen.RaiseHandModel;
import com.facebook.rsys.raisehands.gen.RaisedHandsActionModel;
import com.facebook.rsys.raisehands.gen.RaisedHandsE2eeStateCloneActionParams;
import com.facebook.rsys.raisehands.gen.RaisedHandsQueuerModel;
import com.facebook.rsys.reactions.gen.EmojiModel;
import com.facebook.rsys.reactions.gen.EmojiReactionsModel;
import com.facebook.rsys.reactions.gen.EmojiReactionsParticipantModel;
import com.facebook.rsys.reactions.gen.PendingReactionModel;
import com.facebook.rsys.reactions.gen.ReactionModel;
import com.facebook.rsys.reactions.gen.SendEmojiInputModel;
import com.facebook.rsys.roomtypecalling.gen.CallingAppContext;
import com.facebook.rsys.roomtypecalling.gen.CallingTags;
import com.facebook.rsys.screenshare.gen.PeerScreenShareStates;
import com.facebook.rsys.screenshare.gen.ScreenShareModel;
import com.facebook.rsys.starrating.gen.StarRatingModel;
import com.facebook.rsys.stream.gen.StreamModel;
import com.facebook.rsys.stream.gen.VideoStreamParams;
import com.facebook.rsys.video.gen.VideoStream;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationAdditionalEffectInfo;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationCallLayoutRemovingState;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationEffectMatchMessage;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationEffectSyncMessage;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationGroupEffectSharingState;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationModel;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationMultipeerMessage;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationParticipant;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationSharedEffectInfo;
import com.facebook.rsys.videorender.gen.VideoRenderItem;
import com.facebook.rsys.videosubscriptions.gen.VideoSubscriptions;
import com.facebook.rsys.videosubscriptions.gen.VideoSubscriptionsModel;
import com.facebook.rsys.view.gen.MessengerCallingModel;
import app.messaging.StreamLoader;
import app.messaging.McfTypeProvider;

// Maps a type index to a generated rsys MCF type: its Java class, native type id and factory.
// Most types need their native module loaded before they are touched.
public final class McfTypeBinding implements McfTypeProvider {
    /**
     * Set once in the constructor and read by all three switches. The valid range is 0 to 107. Any
     * other value, negative ones included, falls through to each switch's default and yields null,
     * 0L or null rather than an exception. Because the field is public and final, callers can read
     * the index but never reassign it, so one instance always resolves to the same type for its
     * whole life.
     */
    public final int typeIndex;

    /**
     * Accepts any int without a range check. A bad index shows up only later, as a null class, a
     * 0L id or a null object from the three methods, never as an exception at construction.
     */
    public McfTypeBinding(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Builds a new instance on every call and keeps no cache, so calling of(21) twice gives two
     * distinct objects that both resolve to CallInfo. equals is not overridden in this class, so
     * compare instances by typeIndex rather than by identity or equals.
     */
    public static McfTypeBinding of(int type_index) {
        return new McfTypeBinding(type_index);
    }

    /**
     * Returns the class object for the index without calling any loader. In Java a class literal
     * does not run the class's static initialisation, so this method has no side effects beyond
     * loading the class itself. For indices 1 and 51 it returns the AppstateApi and DeviceStatsApi
     * types, while the id and factory methods use AppstateApi$CProxy and DeviceStatsApi$CProxy for
     * the same indices.
     */
    @Override
    public Class getJavaClass() {
        // Indices follow the import order, grouped by feature package: 0 app info, 1 and 2 app
        // state, 3 to 10 audio, 11 to 13 audio device state, 14 audio events, and onward to 107.
        // Inserting a type in the middle would shift every later index, so all three switches
        // would have to change together to stay aligned.
        switch(this.typeIndex) {
            // Index 0 is the lowest valid value. Each case in this switch must name the same type
            // as the case with the same number in getMcfTypeId and createFromReference.
            case 0:
                return AppInfo.class;
            // Returns the AppstateApi type itself. The id and the factory for index 1 come from
            // AppstateApi$CProxy instead, so a caller comparing classes sees AppstateApi here, not
            // the proxy.
            case 1:
                return AppstateApi.class;
            case 2:
                return AppstateModel.class;
            // Indices 3 to 10 cover the audio package. For 3 and 5 the other two methods call no
            // AudioLoader, while for 4 and 6 to 10 they do.
            case 3:
                return AudioEncodedPacket.class;
            case 4:
                return AudioInputRoute.class;
            case 5:
                return AudioMetrics.class;
            case 6:
                return AudioModel.class;
            case 7:
                return AudioOutputRoute.class;
            case 8:
                return AudioStream.class;
            case 9:
                return EnableAudioParameters.class;
            case 10:
                return PlaybackVolumeParameters.class;
            // Indices 11 to 13 span two packages. 11 comes from audio device state, while 12 and
            // 13 come from its manager package and share a different loader in the other methods.
            case 11:
                return AudioDeviceContext.class;
            case 12:
                return AudioDeviceRtcSessionCreationResult.class;
            case 13:
                return AudioDeviceRtcSessionStartParams.class;
            case 14:
                return AudioEventsModel.class;
            // Index 15 is the only data-message type. Indices 16 to 19 that follow all come from
            // the call package.
            case 15:
                return DataMessage.class;
            case 16:
                return AddUsersOptions.class;
            case 17:
                return CallNotification.class;
            case 18:
                return CallParticipant.class;
            case 19:
                return ParticipantMediaState.class;
            // Indices 20 to 26 run through call context, call info and call intent. Index 26 sits
            // in a different package from 23 to 25, and its loader differs too.
            case 20:
                return CallContext.class;
            case 21:
                return CallInfo.class;
            case 22:
                return UserProfile.class;
            case 23:
                return CallIntent.class;
            case 24:
                return CallIntentCreationResult.class;
            case 25:
                return IncomingCallInfo.class;
            case 26:
                return InitCallConfig.class;
            // Indices 27 to 30 are the call manager types. Only 28 has a loader call in the other
            // methods.
            case 27:
                return ApiBag.class;
            case 28:
                return CallManagerConfig.class;
            case 29:
                return CodecInfo.class;
            case 30:
                return UserContext.class;
            case 31:
                return Camera.class;
            case 32:
                return CameraModel.class;
            // Indices 33 to 35 are the transport monitor statistics, and 36 to 44 are the nine
            // types that share CodecAvatarLoader.
            case 33:
                return RetinaStats.class;
            case 34:
                return RsysCallStatus.class;
            case 35:
                return SocketStateStats.class;
            case 36:
                return CallProviderConfig.class;
            case 37:
                return CloudCallingConfig.class;
            case 38:
                return CodecAvatarModeResult.class;
            case 39:
                return CodecAvatarModelConfigurationModel.class;
            case 40:
                return CodecAvatarQuicConnectionInfo.class;
            case 41:
                return EntityConfig.class;
            case 42:
                return Lca3dModelConfig.class;
            case 43:
                return ServerGeneratedVideoConfiguration.class;
            case 44:
                return ServerGeneratedVideoConfigurationsModel.class;
            // Indices 45 to 48 are the crypto types. 45 is loaded without a loader call in the
            // other methods, unlike 46 to 48.
            case 45:
                return CryptoContextHolder.class;
            case 46:
                return CryptoE2eeModel.class;
            case 47:
                return CryptoParticipantIdentity.class;
            case 48:
                return ParticipantIdentityInfo.class;
            case 49:
                return DataChannelConfig.class;
            case 50:
                return DataChannelMessageParams.class;
            // Index 51 returns DeviceStatsApi, while the id and factory for this index use
            // DeviceStatsApi$CProxy. This mirrors index 1.
            case 51:
                return DeviceStatsApi.class;
            case 52:
                return DevXAgentCallConfig.class;
            case 53:
                return DominantSpeakerModel.class;
            case 54:
                return DtmfModel.class;
            // Indices 55 to 60 are the six types from the ended package, and all of them share
            // EndedLoader elsewhere.
            case 55:
                return EndedModel.class;
            case 56:
                return ErrorMessageFallback.class;
            case 57:
                return UnsupportedCapabilityFallbacks.class;
            case 58:
                return VideoQuality.class;
            case 59:
                return VideoStats.class;
            case 60:
                return VoicemailInfo.class;
            case 61:
                return GridDisplayEligibleStates.class;
            case 62:
                return GridGroupOptions.class;
            case 63:
                return GridModel.class;
            case 64:
                return GridOrderingParameters.class;
            // Indices 65 to 67 are the log package. 66 differs from its neighbours because the
            // other methods call no loader for it.
            case 65:
                return CallSummaryInfo.class;
            case 66:
                return ConsoleLogMetadata.class;
            case 67:
                return LogModel.class;
            case 68:
                return StreamInfo.class;
            case 69:
                return DedicatedStunQualityStats.class;
            // Indices 69 to 72 are the four media statistics types.
            case 70:
                return MediaStats.class;
            case 71:
                return ScreenShareStats.class;
            case 72:
                return VideoStreamStats.class;
            case 73:
                return MessageQueue.class;
            case 74:
                return MessageQueueItem.class;
            case 75:
                return OutgoingCallConfig.class;
            case 76:
                return StateSyncMessage.class;
            case 77:
                return RaiseHandModel.class;
            case 78:
                return RaisedHandsActionModel.class;
            case 79:
                return RaisedHandsE2eeStateCloneActionParams.class;
            // Indices 77 to 80 are the raise-hand types, and 81 to 86 are the six reaction types.
            case 80:
                return RaisedHandsQueuerModel.class;
            case 81:
                return EmojiModel.class;
            case 82:
                return EmojiReactionsModel.class;
            case 83:
                return EmojiReactionsParticipantModel.class;
            case 84:
                return PendingReactionModel.class;
            case 85:
                return ReactionModel.class;
            case 86:
                return SendEmojiInputModel.class;
            case 87:
                return CallingAppContext.class;
            case 88:
                return CallingTags.class;
            case 89:
                return PeerScreenShareStates.class;
            case 90:
                return ScreenShareModel.class;
            case 91:
                return StarRatingModel.class;
            case 92:
                return StreamModel.class;
            case 93:
                return VideoStreamParams.class;
            case 94:
                return VideoStream.class;
            // Indices 95 to 103 are the nine video effect communication types. All of them share
            // one loader in the other methods.
            case 95:
                return VideoEffectCommunicationAdditionalEffectInfo.class;
            case 96:
                return VideoEffectCommunicationCallLayoutRemovingState.class;
            case 97:
                return VideoEffectCommunicationEffectMatchMessage.class;
            case 98:
                return VideoEffectCommunicationEffectSyncMessage.class;
            case 99:
                return VideoEffectCommunicationGroupEffectSharingState.class;
            case 100:
                return VideoEffectCommunicationModel.class;
            case 101:
                return VideoEffectCommunicationMultipeerMessage.class;
            case 102:
                return VideoEffectCommunicationParticipant.class;
            case 103:
                return VideoEffectCommunicationSharedEffectInfo.class;
            case 104:
                return VideoRenderItem.class;
            case 105:
                return VideoSubscriptions.class;
            case 106:
                return VideoSubscriptionsModel.class;
            // Index 107 is the highest valid index. Adding a type means appending case 108 to all
            // three switches.
            case 107:
                return MessengerCallingModel.class;
            // An unknown index returns null instead of throwing, so a caller must check for null
            // before using the class.
            default:
                return null;
        }
    }

    // The native type id is fetched once and cached in the type's static field.
    @Override
    public long getMcfTypeId() {
        // Receives the value read from the type's static sMcfTypeId field. A value of 0 here means
        // the id has not yet been fetched, and any other value is returned as is.
        long tid;
        // Each case follows one pattern: an optional loader call, a read of sMcfTypeId, and then
        // either a return of the cached value or a call to nativeGetMcfTypeId whose result is
        // stored and returned in one expression. Worked example: on the first
        // of(21).getMcfTypeId(), CallInfo.sMcfTypeId is 0, so CallInfoLoader.load() runs, the
        // lookup runs and its result is stored. A second call still runs load() but returns the
        // stored field.
        switch(this.typeIndex) {
            case 0:
                // The loader call comes before the field read and before the lookup, and it runs
                // on every call, not only the first. This ordering keeps nativeGetMcfTypeId from
                // running before load() has run for this index.
                AppInfoLoader.load();
                tid = AppInfo.sMcfTypeId;
                // The assignment inside the conditional both fills the cache and yields the
                // returned value. Because 0 marks an unfetched id, a lookup that itself returns 0
                // is never cached and is repeated on every call.
                return tid != 0 ? tid : (AppInfo.sMcfTypeId=AppInfo.nativeGetMcfTypeId());
            case 1:
                // Index 1 reads and fills the static field on AppstateApi$CProxy, not on
                // AppstateApi, and calls no loader first.
                tid = AppstateApi$CProxy.sMcfTypeId;
                return tid != 0 ? tid : (AppstateApi$CProxy.sMcfTypeId=AppstateApi$CProxy.nativeGetMcfTypeId());
            case 2:
                // Index 2 uses its own AppstateModelLoader, separate from anything used for index
                // 1 in the same package.
                AppstateModelLoader.load();
                tid = AppstateModel.sMcfTypeId;
                return tid != 0 ? tid : (AppstateModel.sMcfTypeId=AppstateModel.nativeGetMcfTypeId());
            case 3:
                // Index 3 reads its field directly with no loader call. Index 5 does the same,
                // unlike 4 and 6 to 10, which call AudioLoader.load() first.
                tid = AudioEncodedPacket.sMcfTypeId;
                return tid != 0 ? tid : (AudioEncodedPacket.sMcfTypeId=AudioEncodedPacket.nativeGetMcfTypeId());
            case 4:
                // AudioLoader is shared by indices 4 and 6 to 10. Each of those cases calls it on
                // its own, so the result does not depend on which audio type is asked for first.
                AudioLoader.load();
                tid = AudioInputRoute.sMcfTypeId;
                return tid != 0 ? tid : (AudioInputRoute.sMcfTypeId=AudioInputRoute.nativeGetMcfTypeId());
            case 5:
                tid = AudioMetrics.sMcfTypeId;
                return tid != 0 ? tid : (AudioMetrics.sMcfTypeId=AudioMetrics.nativeGetMcfTypeId());
            case 6:
                AudioLoader.load();
                tid = AudioModel.sMcfTypeId;
                return tid != 0 ? tid : (AudioModel.sMcfTypeId=AudioModel.nativeGetMcfTypeId());
            case 7:
                AudioLoader.load();
                tid = AudioOutputRoute.sMcfTypeId;
                return tid != 0 ? tid : (AudioOutputRoute.sMcfTypeId=AudioOutputRoute.nativeGetMcfTypeId());
            case 8:
                AudioLoader.load();
                tid = AudioStream.sMcfTypeId;
                return tid != 0 ? tid : (AudioStream.sMcfTypeId=AudioStream.nativeGetMcfTypeId());
            case 9:
                AudioLoader.load();
                tid = EnableAudioParameters.sMcfTypeId;
                return tid != 0 ? tid : (EnableAudioParameters.sMcfTypeId=EnableAudioParameters.nativeGetMcfTypeId());
            case 10:
                AudioLoader.load();
                tid = PlaybackVolumeParameters.sMcfTypeId;
                return tid != 0 ? tid : (PlaybackVolumeParameters.sMcfTypeId=PlaybackVolumeParameters.nativeGetMcfTypeId());
            case 11:
                // Index 11 uses AudioDeviceContextLoader. Indices 12 and 13 below share
                // AudioDeviceRtcSessionLoader instead.
                AudioDeviceContextLoader.load();
                tid = AudioDeviceContext.sMcfTypeId;
                return tid != 0 ? tid : (AudioDeviceContext.sMcfTypeId=AudioDeviceContext.nativeGetMcfTypeId());
            case 12:
                AudioDeviceRtcSessionLoader.load();
                tid = AudioDeviceRtcSessionCreationResult.sMcfTypeId;
                return tid != 0 ? tid : (AudioDeviceRtcSessionCreationResult.sMcfTypeId=AudioDeviceRtcSessionCreationResult.nativeGetMcfTypeId());
            case 13:
                AudioDeviceRtcSessionLoader.load();
                tid = AudioDeviceRtcSessionStartParams.sMcfTypeId;
                return tid != 0 ? tid : (AudioDeviceRtcSessionStartParams.sMcfTypeId=AudioDeviceRtcSessionStartParams.nativeGetMcfTypeId());
            case 14:
                // This is the only case that tests a loader's loaded flag before calling load().
                // Once AudioEventsLoader.loaded is true, the call is skipped, while every other
                // case calls its loader unconditionally.
                if(!AudioEventsLoader.loaded) AudioEventsLoader.load();
                tid = AudioEventsModel.sMcfTypeId;
                return tid != 0 ? tid : (AudioEventsModel.sMcfTypeId=AudioEventsModel.nativeGetMcfTypeId());
            case 15:
                // Index 15 uses DataMessageLoader and then caches DataMessage's id like the other
                // cases.
                DataMessageLoader.load();
                tid = DataMessage.sMcfTypeId;
                return tid != 0 ? tid : (DataMessage.sMcfTypeId=DataMessage.nativeGetMcfTypeId());
            case 16:
                // Indices 16 to 19 all call CallParticipantLoader, including AddUsersOptions and
                // CallNotification, whose class names differ from the loader's name.
                CallParticipantLoader.load();
                tid = AddUsersOptions.sMcfTypeId;
                return tid != 0 ? tid : (AddUsersOptions.sMcfTypeId=AddUsersOptions.nativeGetMcfTypeId());
            case 17:
                CallParticipantLoader.load();
                tid = CallNotification.sMcfTypeId;
                return tid != 0 ? tid : (CallNotification.sMcfTypeId=CallNotification.nativeGetMcfTypeId());
            case 18:
                CallParticipantLoader.load();
                tid = CallParticipant.sMcfTypeId;
                return tid != 0 ? tid : (CallParticipant.sMcfTypeId=CallParticipant.nativeGetMcfTypeId());
            case 19:
                CallParticipantLoader.load();
                tid = ParticipantMediaState.sMcfTypeId;
                return tid != 0 ? tid : (ParticipantMediaState.sMcfTypeId=ParticipantMediaState.nativeGetMcfTypeId());
            case 20:
                // Index 20 uses CallContextLoader. Indices 21 and 22 share CallInfoLoader, so a
                // UserProfile id lookup also runs the call-info loader.
                CallContextLoader.load();
                tid = CallContext.sMcfTypeId;
                return tid != 0 ? tid : (CallContext.sMcfTypeId=CallContext.nativeGetMcfTypeId());
            case 21:
                CallInfoLoader.load();
                tid = CallInfo.sMcfTypeId;
                return tid != 0 ? tid : (CallInfo.sMcfTypeId=CallInfo.nativeGetMcfTypeId());
            case 22:
                CallInfoLoader.load();
                tid = UserProfile.sMcfTypeId;
                return tid != 0 ? tid : (UserProfile.sMcfTypeId=UserProfile.nativeGetMcfTypeId());
            case 23:
                // Indices 23 to 25 share CallIntentLoader.
                CallIntentLoader.load();
                tid = CallIntent.sMcfTypeId;
                return tid != 0 ? tid : (CallIntent.sMcfTypeId=CallIntent.nativeGetMcfTypeId());
            case 24:
                CallIntentLoader.load();
                tid = CallIntentCreationResult.sMcfTypeId;
                return tid != 0 ? tid : (CallIntentCreationResult.sMcfTypeId=CallIntentCreationResult.nativeGetMcfTypeId());
            case 25:
                CallIntentLoader.load();
                tid = IncomingCallInfo.sMcfTypeId;
                return tid != 0 ? tid : (IncomingCallInfo.sMcfTypeId=IncomingCallInfo.nativeGetMcfTypeId());
            case 26:
                // Index 26 calls CallIntentInitializer.load(), a class separate from the
                // CallIntentLoader used for 23 to 25.
                CallIntentInitializer.load();
                tid = InitCallConfig.sMcfTypeId;
                return tid != 0 ? tid : (InitCallConfig.sMcfTypeId=InitCallConfig.nativeGetMcfTypeId());
            case 27:
                // Indices 27, 29 and 30 read their fields with no loader call, while 28 between
                // them calls CallManagerConfigLoader.
                tid = ApiBag.sMcfTypeId;
                return tid != 0 ? tid : (ApiBag.sMcfTypeId=ApiBag.nativeGetMcfTypeId());
            case 28:
                CallManagerConfigLoader.load();
                tid = CallManagerConfig.sMcfTypeId;
                return tid != 0 ? tid : (CallManagerConfig.sMcfTypeId=CallManagerConfig.nativeGetMcfTypeId());
            case 29:
                tid = CodecInfo.sMcfTypeId;
                return tid != 0 ? tid : (CodecInfo.sMcfTypeId=CodecInfo.nativeGetMcfTypeId());
            case 30:
                tid = UserContext.sMcfTypeId;
                return tid != 0 ? tid : (UserContext.sMcfTypeId=UserContext.nativeGetMcfTypeId());
            case 31:
                // Indices 31 and 32 share CameraLoader, and 33 to 35 share
                // ClientTransportStatsLoader.
                CameraLoader.load();
                tid = Camera.sMcfTypeId;
                return tid != 0 ? tid : (Camera.sMcfTypeId=Camera.nativeGetMcfTypeId());
            case 32:
                CameraLoader.load();
                tid = CameraModel.sMcfTypeId;
                return tid != 0 ? tid : (CameraModel.sMcfTypeId=CameraModel.nativeGetMcfTypeId());
            case 33:
                ClientTransportStatsLoader.load();
                tid = RetinaStats.sMcfTypeId;
                return tid != 0 ? tid : (RetinaStats.sMcfTypeId=RetinaStats.nativeGetMcfTypeId());
            case 34:
                ClientTransportStatsLoader.load();
                tid = RsysCallStatus.sMcfTypeId;
                return tid != 0 ? tid : (RsysCallStatus.sMcfTypeId=RsysCallStatus.nativeGetMcfTypeId());
            case 35:
                ClientTransportStatsLoader.load();
                tid = SocketStateStats.sMcfTypeId;
                return tid != 0 ? tid : (SocketStateStats.sMcfTypeId=SocketStateStats.nativeGetMcfTypeId());
            case 36:
                // Indices 36 to 44 all call CodecAvatarLoader, nine cases in total. The first of
                // them to run triggers whatever that loader does, and the later ones repeat the
                // call.
                CodecAvatarLoader.load();
                tid = CallProviderConfig.sMcfTypeId;
                return tid != 0 ? tid : (CallProviderConfig.sMcfTypeId=CallProviderConfig.nativeGetMcfTypeId());
            case 37:
                CodecAvatarLoader.load();
                tid = CloudCallingConfig.sMcfTypeId;
                return tid != 0 ? tid : (CloudCallingConfig.sMcfTypeId=CloudCallingConfig.nativeGetMcfTypeId());
            case 38:
                CodecAvatarLoader.load();
                tid = CodecAvatarModeResult.sMcfTypeId;
                return tid != 0 ? tid : (CodecAvatarModeResult.sMcfTypeId=CodecAvatarModeResult.nativeGetMcfTypeId());
            case 39:
                CodecAvatarLoader.load();
                tid = CodecAvatarModelConfigurationModel.sMcfTypeId;
                return tid != 0 ? tid : (CodecAvatarModelConfigurationModel.sMcfTypeId=CodecAvatarModelConfigurationModel.nativeGetMcfTypeId());
            case 40:
                CodecAvatarLoader.load();
                tid = CodecAvatarQuicConnectionInfo.sMcfTypeId;
                return tid != 0 ? tid : (CodecAvatarQuicConnectionInfo.sMcfTypeId=CodecAvatarQuicConnectionInfo.nativeGetMcfTypeId());
            case 41:
                CodecAvatarLoader.load();
                tid = EntityConfig.sMcfTypeId;
                return tid != 0 ? tid : (EntityConfig.sMcfTypeId=EntityConfig.nativeGetMcfTypeId());
            case 42:
                CodecAvatarLoader.load();
                tid = Lca3dModelConfig.sMcfTypeId;
                return tid != 0 ? tid : (Lca3dModelConfig.sMcfTypeId=Lca3dModelConfig.nativeGetMcfTypeId());
            case 43:
                CodecAvatarLoader.load();
                tid = ServerGeneratedVideoConfiguration.sMcfTypeId;
                return tid != 0 ? tid : (ServerGeneratedVideoConfiguration.sMcfTypeId=ServerGeneratedVideoConfiguration.nativeGetMcfTypeId());
            case 44:
                CodecAvatarLoader.load();
                tid = ServerGeneratedVideoConfigurationsModel.sMcfTypeId;
                return tid != 0 ? tid : (ServerGeneratedVideoConfigurationsModel.sMcfTypeId=ServerGeneratedVideoConfigurationsModel.nativeGetMcfTypeId());
            case 45:
                // Index 45 reads its field with no loader call, unlike the crypto indices 46 to
                // 48, which call CryptoLoader.
                tid = CryptoContextHolder.sMcfTypeId;
                return tid != 0 ? tid : (CryptoContextHolder.sMcfTypeId=CryptoContextHolder.nativeGetMcfTypeId());
            case 46:
                CryptoLoader.load();
                tid = CryptoE2eeModel.sMcfTypeId;
                return tid != 0 ? tid : (CryptoE2eeModel.sMcfTypeId=CryptoE2eeModel.nativeGetMcfTypeId());
            case 47:
                CryptoLoader.load();
                tid = CryptoParticipantIdentity.sMcfTypeId;
                return tid != 0 ? tid : (CryptoParticipantIdentity.sMcfTypeId=CryptoParticipantIdentity.nativeGetMcfTypeId());
            case 48:
                CryptoLoader.load();
                tid = ParticipantIdentityInfo.sMcfTypeId;
                return tid != 0 ? tid : (ParticipantIdentityInfo.sMcfTypeId=ParticipantIdentityInfo.nativeGetMcfTypeId());
            case 49:
                // Indices 49 and 50, the data channel types, read their fields with no loader
                // call.
                tid = DataChannelConfig.sMcfTypeId;
                return tid != 0 ? tid : (DataChannelConfig.sMcfTypeId=DataChannelConfig.nativeGetMcfTypeId());
            case 50:
                tid = DataChannelMessageParams.sMcfTypeId;
                return tid != 0 ? tid : (DataChannelMessageParams.sMcfTypeId=DataChannelMessageParams.nativeGetMcfTypeId());
            case 51:
                // Index 51 reads and fills the field on DeviceStatsApi$CProxy with no loader call,
                // matching the proxy handling of index 1.
                tid = DeviceStatsApi$CProxy.sMcfTypeId;
                return tid != 0 ? tid : (DeviceStatsApi$CProxy.sMcfTypeId=DeviceStatsApi$CProxy.nativeGetMcfTypeId());
            case 52:
                // Indices 52, 53 and 54 each have a loader used by no other index in this switch.
                DevXAgentLoader.load();
                tid = DevXAgentCallConfig.sMcfTypeId;
                return tid != 0 ? tid : (DevXAgentCallConfig.sMcfTypeId=DevXAgentCallConfig.nativeGetMcfTypeId());
            case 53:
                DominantSpeakerLoader.load();
                tid = DominantSpeakerModel.sMcfTypeId;
                return tid != 0 ? tid : (DominantSpeakerModel.sMcfTypeId=DominantSpeakerModel.nativeGetMcfTypeId());
            case 54:
                DtmfLoader.load();
                tid = DtmfModel.sMcfTypeId;
                return tid != 0 ? tid : (DtmfModel.sMcfTypeId=DtmfModel.nativeGetMcfTypeId());
            case 55:
                // Indices 55 to 60 share EndedLoader, six cases in total.
                EndedLoader.load();
                tid = EndedModel.sMcfTypeId;
                return tid != 0 ? tid : (EndedModel.sMcfTypeId=EndedModel.nativeGetMcfTypeId());
            case 56:
                EndedLoader.load();
                tid = ErrorMessageFallback.sMcfTypeId;
                return tid != 0 ? tid : (ErrorMessageFallback.sMcfTypeId=ErrorMessageFallback.nativeGetMcfTypeId());
            case 57:
                EndedLoader.load();
                tid = UnsupportedCapabilityFallbacks.sMcfTypeId;
                return tid != 0 ? tid : (UnsupportedCapabilityFallbacks.sMcfTypeId=UnsupportedCapabilityFallbacks.nativeGetMcfTypeId());
            case 58:
                EndedLoader.load();
                tid = VideoQuality.sMcfTypeId;
                return tid != 0 ? tid : (VideoQuality.sMcfTypeId=VideoQuality.nativeGetMcfTypeId());
            case 59:
                EndedLoader.load();
                tid = VideoStats.sMcfTypeId;
                return tid != 0 ? tid : (VideoStats.sMcfTypeId=VideoStats.nativeGetMcfTypeId());
            case 60:
                EndedLoader.load();
                tid = VoicemailInfo.sMcfTypeId;
                return tid != 0 ? tid : (VoicemailInfo.sMcfTypeId=VoicemailInfo.nativeGetMcfTypeId());
            case 61:
                // Indices 61 to 64 share GridLoader.
                GridLoader.load();
                tid = GridDisplayEligibleStates.sMcfTypeId;
                return tid != 0 ? tid : (GridDisplayEligibleStates.sMcfTypeId=GridDisplayEligibleStates.nativeGetMcfTypeId());
            case 62:
                GridLoader.load();
                tid = GridGroupOptions.sMcfTypeId;
                return tid != 0 ? tid : (GridGroupOptions.sMcfTypeId=GridGroupOptions.nativeGetMcfTypeId());
            case 63:
                GridLoader.load();
                tid = GridModel.sMcfTypeId;
                return tid != 0 ? tid : (GridModel.sMcfTypeId=GridModel.nativeGetMcfTypeId());
            case 64:
                GridLoader.load();
                tid = GridOrderingParameters.sMcfTypeId;
                return tid != 0 ? tid : (GridOrderingParameters.sMcfTypeId=GridOrderingParameters.nativeGetMcfTypeId());
            case 65:
                // Index 65 calls LogLoader.
                LogLoader.load();
                tid = CallSummaryInfo.sMcfTypeId;
                return tid != 0 ? tid : (CallSummaryInfo.sMcfTypeId=CallSummaryInfo.nativeGetMcfTypeId());
            case 66:
                // Index 66 reads its field with no loader call, even though 65 and 67 in the same
                // package call LogLoader.
                tid = ConsoleLogMetadata.sMcfTypeId;
                return tid != 0 ? tid : (ConsoleLogMetadata.sMcfTypeId=ConsoleLogMetadata.nativeGetMcfTypeId());
            case 67:
                LogLoader.load();
                tid = LogModel.sMcfTypeId;
                return tid != 0 ? tid : (LogModel.sMcfTypeId=LogModel.nativeGetMcfTypeId());
            case 68:
                // Index 68 uses StreamInfoLoader, which differs from the StreamLoader used for 92
                // and 93.
                StreamInfoLoader.load();
                tid = StreamInfo.sMcfTypeId;
                return tid != 0 ? tid : (StreamInfo.sMcfTypeId=StreamInfo.nativeGetMcfTypeId());
            case 69:
                // Indices 69 to 72 share MediaStatsLoader, and 73 and 74 share MessageQueueLoader.
                MediaStatsLoader.load();
                tid = DedicatedStunQualityStats.sMcfTypeId;
                return tid != 0 ? tid : (DedicatedStunQualityStats.sMcfTypeId=DedicatedStunQualityStats.nativeGetMcfTypeId());
            case 70:
                MediaStatsLoader.load();
                tid = MediaStats.sMcfTypeId;
                return tid != 0 ? tid : (MediaStats.sMcfTypeId=MediaStats.nativeGetMcfTypeId());
            case 71:
                MediaStatsLoader.load();
                tid = ScreenShareStats.sMcfTypeId;
                return tid != 0 ? tid : (ScreenShareStats.sMcfTypeId=ScreenShareStats.nativeGetMcfTypeId());
            case 72:
                MediaStatsLoader.load();
                tid = VideoStreamStats.sMcfTypeId;
                return tid != 0 ? tid : (VideoStreamStats.sMcfTypeId=VideoStreamStats.nativeGetMcfTypeId());
            case 73:
                MessageQueueLoader.load();
                tid = MessageQueue.sMcfTypeId;
                return tid != 0 ? tid : (MessageQueue.sMcfTypeId=MessageQueue.nativeGetMcfTypeId());
            case 74:
                MessageQueueLoader.load();
                tid = MessageQueueItem.sMcfTypeId;
                return tid != 0 ? tid : (MessageQueueItem.sMcfTypeId=MessageQueueItem.nativeGetMcfTypeId());
            case 75:
                // Indices 75 and 76 share OutgoingCallLoader, and 77 to 80 share RaiseHandLoader.
                OutgoingCallLoader.load();
                tid = OutgoingCallConfig.sMcfTypeId;
                return tid != 0 ? tid : (OutgoingCallConfig.sMcfTypeId=OutgoingCallConfig.nativeGetMcfTypeId());
            case 76:
                OutgoingCallLoader.load();
                tid = StateSyncMessage.sMcfTypeId;
                return tid != 0 ? tid : (StateSyncMessage.sMcfTypeId=StateSyncMessage.nativeGetMcfTypeId());
            case 77:
                RaiseHandLoader.load();
                tid = RaiseHandModel.sMcfTypeId;
                return tid != 0 ? tid : (RaiseHandModel.sMcfTypeId=RaiseHandModel.nativeGetMcfTypeId());
            case 78:
                RaiseHandLoader.load();
                tid = RaisedHandsActionModel.sMcfTypeId;
                return tid != 0 ? tid : (RaisedHandsActionModel.sMcfTypeId=RaisedHandsActionModel.nativeGetMcfTypeId());
            case 79:
                RaiseHandLoader.load();
                tid = RaisedHandsE2eeStateCloneActionParams.sMcfTypeId;
                return tid != 0 ? tid : (RaisedHandsE2eeStateCloneActionParams.sMcfTypeId=RaisedHandsE2eeStateCloneActionParams.nativeGetMcfTypeId());
            case 80:
                RaiseHandLoader.load();
                tid = RaisedHandsQueuerModel.sMcfTypeId;
                return tid != 0 ? tid : (RaisedHandsQueuerModel.sMcfTypeId=RaisedHandsQueuerModel.nativeGetMcfTypeId());
            case 81:
                // Indices 81 to 86 share ReactionLoader, six cases in total.
                ReactionLoader.load();
                tid = EmojiModel.sMcfTypeId;
                return tid != 0 ? tid : (EmojiModel.sMcfTypeId=EmojiModel.nativeGetMcfTypeId());
            case 82:
                ReactionLoader.load();
                tid = EmojiReactionsModel.sMcfTypeId;
                return tid != 0 ? tid : (EmojiReactionsModel.sMcfTypeId=EmojiReactionsModel.nativeGetMcfTypeId());
            case 83:
                ReactionLoader.load();
                tid = EmojiReactionsParticipantModel.sMcfTypeId;
                return tid != 0 ? tid : (EmojiReactionsParticipantModel.sMcfTypeId=EmojiReactionsParticipantModel.nativeGetMcfTypeId());
            case 84:
                ReactionLoader.load();
                tid = PendingReactionModel.sMcfTypeId;
                return tid != 0 ? tid : (PendingReactionModel.sMcfTypeId=PendingReactionModel.nativeGetMcfTypeId());
            case 85:
                ReactionLoader.load();
                tid = ReactionModel.sMcfTypeId;
                return tid != 0 ? tid : (ReactionModel.sMcfTypeId=ReactionModel.nativeGetMcfTypeId());
            case 86:
                ReactionLoader.load();
                tid = SendEmojiInputModel.sMcfTypeId;
                return tid != 0 ? tid : (SendEmojiInputModel.sMcfTypeId=SendEmojiInputModel.nativeGetMcfTypeId());
            case 87:
                // Indices 87 and 88 share CallingContextLoader, and 89 and 90 share
                // ScreenShareLoader.
                CallingContextLoader.load();
                tid = CallingAppContext.sMcfTypeId;
                return tid != 0 ? tid : (CallingAppContext.sMcfTypeId=CallingAppContext.nativeGetMcfTypeId());
            case 88:
                CallingContextLoader.load();
                tid = CallingTags.sMcfTypeId;
                return tid != 0 ? tid : (CallingTags.sMcfTypeId=CallingTags.nativeGetMcfTypeId());
            case 89:
                ScreenShareLoader.load();
                tid = PeerScreenShareStates.sMcfTypeId;
                return tid != 0 ? tid : (PeerScreenShareStates.sMcfTypeId=PeerScreenShareStates.nativeGetMcfTypeId());
            case 90:
                ScreenShareLoader.load();
                tid = ScreenShareModel.sMcfTypeId;
                return tid != 0 ? tid : (ScreenShareModel.sMcfTypeId=ScreenShareModel.nativeGetMcfTypeId());
            case 91:
                // Index 91 reads its field with no loader call.
                tid = StarRatingModel.sMcfTypeId;
                return tid != 0 ? tid : (StarRatingModel.sMcfTypeId=StarRatingModel.nativeGetMcfTypeId());
            case 92:
                // StreamLoader is the one loader here imported from app.messaging. Indices 92 and
                // 93 both call it.
                StreamLoader.load();
                tid = StreamModel.sMcfTypeId;
                return tid != 0 ? tid : (StreamModel.sMcfTypeId=StreamModel.nativeGetMcfTypeId());
            case 93:
                StreamLoader.load();
                tid = VideoStreamParams.sMcfTypeId;
                return tid != 0 ? tid : (VideoStreamParams.sMcfTypeId=VideoStreamParams.nativeGetMcfTypeId());
            case 94:
                // Index 94 uses VideoStreamLoader, which is separate from StreamLoader.
                VideoStreamLoader.load();
                tid = VideoStream.sMcfTypeId;
                return tid != 0 ? tid : (VideoStream.sMcfTypeId=VideoStream.nativeGetMcfTypeId());
            case 95:
                // Indices 95 to 103 share VideoEffectCommunicationLoader, nine cases in total.
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationAdditionalEffectInfo.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationAdditionalEffectInfo.sMcfTypeId=VideoEffectCommunicationAdditionalEffectInfo.nativeGetMcfTypeId());
            case 96:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationCallLayoutRemovingState.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationCallLayoutRemovingState.sMcfTypeId=VideoEffectCommunicationCallLayoutRemovingState.nativeGetMcfTypeId());
            case 97:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationEffectMatchMessage.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationEffectMatchMessage.sMcfTypeId=VideoEffectCommunicationEffectMatchMessage.nativeGetMcfTypeId());
            case 98:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationEffectSyncMessage.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationEffectSyncMessage.sMcfTypeId=VideoEffectCommunicationEffectSyncMessage.nativeGetMcfTypeId());
            case 99:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationGroupEffectSharingState.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationGroupEffectSharingState.sMcfTypeId=VideoEffectCommunicationGroupEffectSharingState.nativeGetMcfTypeId());
            case 100:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationModel.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationModel.sMcfTypeId=VideoEffectCommunicationModel.nativeGetMcfTypeId());
            case 101:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationMultipeerMessage.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationMultipeerMessage.sMcfTypeId=VideoEffectCommunicationMultipeerMessage.nativeGetMcfTypeId());
            case 102:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationParticipant.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationParticipant.sMcfTypeId=VideoEffectCommunicationParticipant.nativeGetMcfTypeId());
            case 103:
                VideoEffectCommunicationLoader.load();
                tid = VideoEffectCommunicationSharedEffectInfo.sMcfTypeId;
                return tid != 0 ? tid : (VideoEffectCommunicationSharedEffectInfo.sMcfTypeId=VideoEffectCommunicationSharedEffectInfo.nativeGetMcfTypeId());
            case 104:
                // Index 104 uses VideoRenderLoader, and 105 and 106 share
                // VideoSubscriptionsLoader.
                VideoRenderLoader.load();
                tid = VideoRenderItem.sMcfTypeId;
                return tid != 0 ? tid : (VideoRenderItem.sMcfTypeId=VideoRenderItem.nativeGetMcfTypeId());
            case 105:
                VideoSubscriptionsLoader.load();
                tid = VideoSubscriptions.sMcfTypeId;
                return tid != 0 ? tid : (VideoSubscriptions.sMcfTypeId=VideoSubscriptions.nativeGetMcfTypeId());
            case 106:
                VideoSubscriptionsLoader.load();
                tid = VideoSubscriptionsModel.sMcfTypeId;
                return tid != 0 ? tid : (VideoSubscriptionsModel.sMcfTypeId=VideoSubscriptionsModel.nativeGetMcfTypeId());
            case 107:
                // Index 107 is the last valid index and has a loader of its own.
                MessengerCallingLoader.load();
                tid = MessengerCallingModel.sMcfTypeId;
                return tid != 0 ? tid : (MessengerCallingModel.sMcfTypeId=MessengerCallingModel.nativeGetMcfTypeId());
            default:
                // An unknown index returns 0L, the same value the cache uses to mean "not
                // fetched". A caller therefore cannot tell an unknown index from a type whose
                // lookup returned 0.
                return 0L;
        }
    }

    /**
     * Builds the Java object for ref by calling the static createFromMcfType of the type chosen by
     * the index. It calls the same loader per index as getMcfTypeId, so the two switches must be
     * kept matching. It does not call getMcfTypeId, and it does not check that ref holds this
     * index's type, so no id is fetched or cached here.
     */
    @Override
    public Object createFromReference(McfReference ref) {
        // ref is passed unchanged to the factory and not checked for null here, so what a null ref
        // does depends on each createFromMcfType.
        switch(this.typeIndex) {
            case 0:
                // The loader call comes before the factory call and runs on every call. For index
                // 0 this means AppInfoLoader.load() always runs before AppInfo.createFromMcfType.
                AppInfoLoader.load();
                return AppInfo.createFromMcfType(ref);
            case 1:
                // Index 1 builds through AppstateApi$CProxy with no loader call, while
                // getJavaClass reports AppstateApi for this same index.
                return AppstateApi$CProxy.createFromMcfType(ref);
            case 2:
                AppstateModelLoader.load();
                return AppstateModel.createFromMcfType(ref);
            case 3:
                // Indices 3 and 5 build with no loader call. The other audio indices call
                // AudioLoader.load() first, the same split as in getMcfTypeId.
                return AudioEncodedPacket.createFromMcfType(ref);
            case 4:
                AudioLoader.load();
                return AudioInputRoute.createFromMcfType(ref);
            case 5:
                return AudioMetrics.createFromMcfType(ref);
            case 6:
                AudioLoader.load();
                return AudioModel.createFromMcfType(ref);
            case 7:
                AudioLoader.load();
                return AudioOutputRoute.createFromMcfType(ref);
            case 8:
                AudioLoader.load();
                return AudioStream.createFromMcfType(ref);
            case 9:
                AudioLoader.load();
                return EnableAudioParameters.createFromMcfType(ref);
            case 10:
                AudioLoader.load();
                return PlaybackVolumeParameters.createFromMcfType(ref);
            case 11:
                // Index 11 uses AudioDeviceContextLoader, and 12 and 13 share
                // AudioDeviceRtcSessionLoader.
                AudioDeviceContextLoader.load();
                return AudioDeviceContext.createFromMcfType(ref);
            case 12:
                AudioDeviceRtcSessionLoader.load();
                return AudioDeviceRtcSessionCreationResult.createFromMcfType(ref);
            case 13:
                AudioDeviceRtcSessionLoader.load();
                return AudioDeviceRtcSessionStartParams.createFromMcfType(ref);
            case 14:
                // As in getMcfTypeId, only index 14 tests the loaded flag before calling load(),
                // so once the flag is set the factory runs with no loader call.
                if(!AudioEventsLoader.loaded) AudioEventsLoader.load();
                return AudioEventsModel.createFromMcfType(ref);
            case 15:
                DataMessageLoader.load();
                return DataMessage.createFromMcfType(ref);
            case 16:
                // Indices 16 to 19 share CallParticipantLoader, matching the id switch.
                CallParticipantLoader.load();
                return AddUsersOptions.createFromMcfType(ref);
            case 17:
                CallParticipantLoader.load();
                return CallNotification.createFromMcfType(ref);
            case 18:
                CallParticipantLoader.load();
                return CallParticipant.createFromMcfType(ref);
            case 19:
                CallParticipantLoader.load();
                return ParticipantMediaState.createFromMcfType(ref);
            case 20:
                CallContextLoader.load();
                return CallContext.createFromMcfType(ref);
            case 21:
                CallInfoLoader.load();
                return CallInfo.createFromMcfType(ref);
            case 22:
                CallInfoLoader.load();
                return UserProfile.createFromMcfType(ref);
            case 23:
                CallIntentLoader.load();
                return CallIntent.createFromMcfType(ref);
            case 24:
                CallIntentLoader.load();
                return CallIntentCreationResult.createFromMcfType(ref);
            case 25:
                CallIntentLoader.load();
                return IncomingCallInfo.createFromMcfType(ref);
            case 26:
                // Index 26 calls CallIntentInitializer.load(), not CallIntentLoader, before
                // building InitCallConfig.
                CallIntentInitializer.load();
                return InitCallConfig.createFromMcfType(ref);
            case 27:
                // Indices 27, 29 and 30 build with no loader call, while 28 calls
                // CallManagerConfigLoader.
                return ApiBag.createFromMcfType(ref);
            case 28:
                CallManagerConfigLoader.load();
                return CallManagerConfig.createFromMcfType(ref);
            case 29:
                return CodecInfo.createFromMcfType(ref);
            case 30:
                return UserContext.createFromMcfType(ref);
            case 31:
                CameraLoader.load();
                return Camera.createFromMcfType(ref);
            case 32:
                CameraLoader.load();
                return CameraModel.createFromMcfType(ref);
            case 33:
                ClientTransportStatsLoader.load();
                return RetinaStats.createFromMcfType(ref);
            case 34:
                ClientTransportStatsLoader.load();
                return RsysCallStatus.createFromMcfType(ref);
            case 35:
                ClientTransportStatsLoader.load();
                return SocketStateStats.createFromMcfType(ref);
            case 36:
                // Indices 36 to 44 share CodecAvatarLoader, so building any one of the nine runs
                // that loader first.
                CodecAvatarLoader.load();
                return CallProviderConfig.createFromMcfType(ref);
            case 37:
                CodecAvatarLoader.load();
                return CloudCallingConfig.createFromMcfType(ref);
            case 38:
                CodecAvatarLoader.load();
                return CodecAvatarModeResult.createFromMcfType(ref);
            case 39:
                CodecAvatarLoader.load();
                return CodecAvatarModelConfigurationModel.createFromMcfType(ref);
            case 40:
                CodecAvatarLoader.load();
                return CodecAvatarQuicConnectionInfo.createFromMcfType(ref);
            case 41:
                CodecAvatarLoader.load();
                return EntityConfig.createFromMcfType(ref);
            case 42:
                CodecAvatarLoader.load();
                return Lca3dModelConfig.createFromMcfType(ref);
            case 43:
                CodecAvatarLoader.load();
                return ServerGeneratedVideoConfiguration.createFromMcfType(ref);
            case 44:
                CodecAvatarLoader.load();
                return ServerGeneratedVideoConfigurationsModel.createFromMcfType(ref);
            case 45:
                // Index 45 builds with no loader call. Indices 46 to 48 call CryptoLoader.
                return CryptoContextHolder.createFromMcfType(ref);
            case 46:
                CryptoLoader.load();
                return CryptoE2eeModel.createFromMcfType(ref);
            case 47:
                CryptoLoader.load();
                return CryptoParticipantIdentity.createFromMcfType(ref);
            case 48:
                CryptoLoader.load();
                return ParticipantIdentityInfo.createFromMcfType(ref);
            case 49:
                // Indices 49 and 50 build with no loader call.
                return DataChannelConfig.createFromMcfType(ref);
            case 50:
                return DataChannelMessageParams.createFromMcfType(ref);
            case 51:
                // Index 51 builds through DeviceStatsApi$CProxy with no loader call, mirroring
                // index 1.
                return DeviceStatsApi$CProxy.createFromMcfType(ref);
            case 52:
                DevXAgentLoader.load();
                return DevXAgentCallConfig.createFromMcfType(ref);
            case 53:
                DominantSpeakerLoader.load();
                return DominantSpeakerModel.createFromMcfType(ref);
            case 54:
                DtmfLoader.load();
                return DtmfModel.createFromMcfType(ref);
            case 55:
                // Indices 55 to 60 share EndedLoader.
                EndedLoader.load();
                return EndedModel.createFromMcfType(ref);
            case 56:
                EndedLoader.load();
                return ErrorMessageFallback.createFromMcfType(ref);
            case 57:
                EndedLoader.load();
                return UnsupportedCapabilityFallbacks.createFromMcfType(ref);
            case 58:
                EndedLoader.load();
                return VideoQuality.createFromMcfType(ref);
            case 59:
                EndedLoader.load();
                return VideoStats.createFromMcfType(ref);
            case 60:
                EndedLoader.load();
                return VoicemailInfo.createFromMcfType(ref);
            case 61:
                // Indices 61 to 64 share GridLoader.
                GridLoader.load();
                return GridDisplayEligibleStates.createFromMcfType(ref);
            case 62:
                GridLoader.load();
                return GridGroupOptions.createFromMcfType(ref);
            case 63:
                GridLoader.load();
                return GridModel.createFromMcfType(ref);
            case 64:
                GridLoader.load();
                return GridOrderingParameters.createFromMcfType(ref);
            case 65:
                LogLoader.load();
                return CallSummaryInfo.createFromMcfType(ref);
            case 66:
                // Index 66 builds with no loader call, unlike 65 and 67, which call LogLoader.
                return ConsoleLogMetadata.createFromMcfType(ref);
            case 67:
                LogLoader.load();
                return LogModel.createFromMcfType(ref);
            case 68:
                StreamInfoLoader.load();
                return StreamInfo.createFromMcfType(ref);
            case 69:
                // Indices 69 to 72 share MediaStatsLoader.
                MediaStatsLoader.load();
                return DedicatedStunQualityStats.createFromMcfType(ref);
            case 70:
                MediaStatsLoader.load();
                return MediaStats.createFromMcfType(ref);
            case 71:
                MediaStatsLoader.load();
                return ScreenShareStats.createFromMcfType(ref);
            case 72:
                MediaStatsLoader.load();
                return VideoStreamStats.createFromMcfType(ref);
            case 73:
                MessageQueueLoader.load();
                return MessageQueue.createFromMcfType(ref);
            case 74:
                MessageQueueLoader.load();
                return MessageQueueItem.createFromMcfType(ref);
            case 75:
                OutgoingCallLoader.load();
                return OutgoingCallConfig.createFromMcfType(ref);
            case 76:
                OutgoingCallLoader.load();
                return StateSyncMessage.createFromMcfType(ref);
            case 77:
                RaiseHandLoader.load();
                return RaiseHandModel.createFromMcfType(ref);
            case 78:
                RaiseHandLoader.load();
                return RaisedHandsActionModel.createFromMcfType(ref);
            case 79:
                RaiseHandLoader.load();
                return RaisedHandsE2eeStateCloneActionParams.createFromMcfType(ref);
            case 80:
                RaiseHandLoader.load();
                return RaisedHandsQueuerModel.createFromMcfType(ref);
            case 81:
                // Indices 81 to 86 share ReactionLoader.
                ReactionLoader.load();
                return EmojiModel.createFromMcfType(ref);
            case 82:
                ReactionLoader.load();
                return EmojiReactionsModel.createFromMcfType(ref);
            case 83:
                ReactionLoader.load();
                return EmojiReactionsParticipantModel.createFromMcfType(ref);
            case 84:
                ReactionLoader.load();
                return PendingReactionModel.createFromMcfType(ref);
            case 85:
                ReactionLoader.load();
                return ReactionModel.createFromMcfType(ref);
            case 86:
                ReactionLoader.load();
                return SendEmojiInputModel.createFromMcfType(ref);
            case 87:
                CallingContextLoader.load();
                return CallingAppContext.createFromMcfType(ref);
            case 88:
                CallingContextLoader.load();
                return CallingTags.createFromMcfType(ref);
            case 89:
                ScreenShareLoader.load();
                return PeerScreenShareStates.createFromMcfType(ref);
            case 90:
                ScreenShareLoader.load();
                return ScreenShareModel.createFromMcfType(ref);
            case 91:
                // Index 91 builds with no loader call.
                return StarRatingModel.createFromMcfType(ref);
            case 92:
                // Indices 92 and 93 call the StreamLoader imported from app.messaging.
                StreamLoader.load();
                return StreamModel.createFromMcfType(ref);
            case 93:
                StreamLoader.load();
                return VideoStreamParams.createFromMcfType(ref);
            case 94:
                VideoStreamLoader.load();
                return VideoStream.createFromMcfType(ref);
            case 95:
                // Indices 95 to 103 share VideoEffectCommunicationLoader.
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationAdditionalEffectInfo.createFromMcfType(ref);
            case 96:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationCallLayoutRemovingState.createFromMcfType(ref);
            case 97:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationEffectMatchMessage.createFromMcfType(ref);
            case 98:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationEffectSyncMessage.createFromMcfType(ref);
            case 99:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationGroupEffectSharingState.createFromMcfType(ref);
            case 100:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationModel.createFromMcfType(ref);
            case 101:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationMultipeerMessage.createFromMcfType(ref);
            case 102:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationParticipant.createFromMcfType(ref);
            case 103:
                VideoEffectCommunicationLoader.load();
                return VideoEffectCommunicationSharedEffectInfo.createFromMcfType(ref);
            case 104:
                VideoRenderLoader.load();
                return VideoRenderItem.createFromMcfType(ref);
            case 105:
                // Indices 105 and 106 share VideoSubscriptionsLoader.
                VideoSubscriptionsLoader.load();
                return VideoSubscriptions.createFromMcfType(ref);
            case 106:
                VideoSubscriptionsLoader.load();
                return VideoSubscriptionsModel.createFromMcfType(ref);
            case 107:
                // Index 107 is the last valid index, with its own loader.
                MessengerCallingLoader.load();
                return MessengerCallingModel.createFromMcfType(ref);
            default:
                // An unknown index yields null with no exception, matching the null that
                // getJavaClass returns for the same index.
                return null;
        }
    }
}

/*
 * Maps a fixed integer index, 0 through 77, to one native-backed type and answers three questions
 * about it through the McfTypeProvider methods: the type's numeric id, a Java object wrapping a
 * given McfReference, and its Java Class. Each instance holds only the index, and each of the
 * three methods switches on it. The same index picks the same type in all three switches, so index
 * 20 means Call everywhere. The ids are kept in static sMcfTypeId fields on the proxy or type
 * classes, so every instance shares them, and each is filled from native on first request. Indexes
 * 17 and 47 make a loader call before touching their types, but only in the id and creation paths.
 */
package app.messaging;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.audio.gen.AudioApi;
import com.facebook.rsys.audio.gen.AudioApi$CProxy;
import com.facebook.rsys.audio.gen.AudioDeviceApi;
import com.facebook.rsys.audio.gen.AudioDeviceApi$CProxy;
import com.facebook.rsys.audio.gen.AudioDeviceModule;
import com.facebook.rsys.audio.gen.AudioDeviceModule$CProxy;
import com.facebook.rsys.audio.gen.AudioProxy;
import com.facebook.rsys.audio.gen.AudioProxy$CProxy;
import com.facebook.rsys.audio.gen.AudioSource;
import com.facebook.rsys.audio.gen.AudioSource$CProxy;
import com.facebook.rsys.audio.gen.AudioSourceSink;
import com.facebook.rsys.audio.gen.AudioSourceSink$CProxy;
import com.facebook.rsys.audio.gen.AudioStreamSource;
import com.facebook.rsys.audio.gen.AudioStreamSource$CProxy;
import com.facebook.rsys.audiodevicestate.gen.AudioDeviceStateListener;
import com.facebook.rsys.audiodevicestate.gen.AudioDeviceStateListener$CProxy;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceModuleLatch;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceModuleLatch$CProxy;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceRtcSession;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceRtcSession$CProxy;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceStateManager;
import com.facebook.rsys.audiodevicestate.manager.gen.AudioDeviceStateManager$CProxy;
import com.facebook.rsys.audiomodule.gen.AudioModule;
import com.facebook.rsys.audiomodule.gen.AudioModule$CProxy;
import com.facebook.rsys.base.gen.FeatureHolder;
import com.facebook.rsys.base.gen.FeatureHolder$CProxy;
import com.facebook.rsys.callinfo.gen.CallInfoObserver;
import com.facebook.rsys.callinfo.gen.CallInfoObserver$CProxy;
import com.facebook.rsys.callinfo.gen.CallInfoReadCallback;
import com.facebook.rsys.callinfo.gen.CallInfoReadCallback$CProxy;
import com.facebook.rsys.callinfo.gen.UserProfilesReadCallback;
import com.facebook.rsys.callinfo.gen.UserProfilesReadCallback$CProxy;
import com.facebook.rsys.callintent.gen.CallIntentFactory;
import com.facebook.rsys.callintent.gen.CallIntentFactory$CProxy;
import com.facebook.rsys.callintent.gen.CallMetadata;
import com.facebook.rsys.callintent.gen.SignalingUserContext;
import com.facebook.rsys.callmanager.callclient.gen.CallManager;
import com.facebook.rsys.callmanager.callclient.gen.CallManager$CProxy;
import com.facebook.rsys.callmanager.gen.Call;
import com.facebook.rsys.callmanager.gen.Call$CProxy;
import com.facebook.rsys.callmanager.gen.CallApi;
import com.facebook.rsys.callmanager.gen.CallApi$CProxy;
import com.facebook.rsys.camera.gen.CameraApi;
import com.facebook.rsys.camera.gen.CameraApi$CProxy;
import com.facebook.rsys.camera.gen.CameraProxy;
import com.facebook.rsys.camera.gen.CameraProxy$CProxy;
import com.facebook.rsys.camera.gen.CameraStallHandler;
import com.facebook.rsys.camera.gen.CameraStallHandler$CProxy;
import com.facebook.rsys.clienttransportmonitor.gen.ClientTransportMonitorProxy;
import com.facebook.rsys.clienttransportmonitor.gen.ClientTransportMonitorProxy$CProxy;
import com.facebook.rsys.codecavatarstatesync.gen.CodecavatarstatesyncApi;
import com.facebook.rsys.codecavatarstatesync.gen.CodecavatarstatesyncApi$CProxy;
import com.facebook.rsys.crypto.gen.CryptoApi;
import com.facebook.rsys.crypto.gen.CryptoApi$CProxy;
import com.facebook.rsys.datachannel.gen.DataApi;
import com.facebook.rsys.datachannel.gen.DataApi$CProxy;
import com.facebook.rsys.datachannel.gen.DataTransport;
import com.facebook.rsys.datachannel.gen.DataTransport$CProxy;
import com.facebook.rsys.devxcallagent.gen.DevXAgentCallApi;
import com.facebook.rsys.devxcallagent.gen.DevXAgentCallApi$CProxy;
import com.facebook.rsys.dtmf.gen.DtmfApi;
import com.facebook.rsys.dtmf.gen.DtmfApi$CProxy;
import com.facebook.rsys.environmentvariables.gen.EnvironmentVariablesProxy;
import com.facebook.rsys.environmentvariables.gen.EnvironmentVariablesProxy$CProxy;
import com.facebook.rsys.execution.gen.Task;
import com.facebook.rsys.execution.gen.Task$CProxy;
import com.facebook.rsys.execution.gen.TaskExecutor;
import com.facebook.rsys.execution.gen.TaskExecutor$CProxy;
import com.facebook.rsys.filelogging.gen.LargeLogUploadProxy;
import com.facebook.rsys.filelogging.gen.LargeLogUploadProxy$CProxy;
import com.facebook.rsys.grid.gen.GridApi;
import com.facebook.rsys.grid.gen.GridApi$CProxy;
import com.facebook.rsys.groupexpansion.gen.GroupExpansionCompletedCallback;
import com.facebook.rsys.groupexpansion.gen.GroupExpansionCompletedCallback$CProxy;
import com.facebook.rsys.groupexpansion.gen.GroupExpansionProxy;
import com.facebook.rsys.groupexpansion.gen.GroupExpansionProxy$CProxy;
import com.facebook.rsys.hdvideo.gen.HdVideoApi;
import com.facebook.rsys.hdvideo.gen.HdVideoApi$CProxy;
import com.facebook.rsys.hdvideo.gen.HdVideoProxy;
import com.facebook.rsys.hdvideo.gen.HdVideoProxy$CProxy;
import com.facebook.rsys.legacyvideorenderer.gen.LegacyRenderTarget;
import com.facebook.rsys.legacyvideorenderer.gen.LegacyRenderTarget$CProxy;
import com.facebook.rsys.legacyvideorenderer.gen.LegacyVideoRenderer;
import com.facebook.rsys.legacyvideorenderer.gen.LegacyVideoRenderer$CProxy;
import com.facebook.rsys.mediaprocessing.gen.MediaProcessingApi;
import com.facebook.rsys.mediaprocessing.gen.MediaProcessingApi$CProxy;
import com.facebook.rsys.mediastats.gen.AudioLevelsCallback;
import com.facebook.rsys.mediastats.gen.AudioLevelsCallback$CProxy;
import com.facebook.rsys.mediastats.gen.MediaStatsApi;
import com.facebook.rsys.mediastats.gen.MediaStatsApi$CProxy;
import com.facebook.rsys.mediastats.gen.MediaStatsListener;
import com.facebook.rsys.mediastats.gen.MediaStatsListener$CProxy;
import com.facebook.rsys.mosaicgrid.gen.GridParticipantMediaInfo;
import com.facebook.rsys.networkinfo.gen.NetworkInfoCallback;
import com.facebook.rsys.networkinfo.gen.NetworkInfoCallback$CProxy;
import com.facebook.rsys.raisehands.gen.RaiseHandsApi;
import com.facebook.rsys.raisehands.gen.RaiseHandsApi$CProxy;
import com.facebook.rsys.reactions.gen.ReactionsApi;
import com.facebook.rsys.reactions.gen.ReactionsApi$CProxy;
import com.facebook.rsys.screenshare.gen.ScreenShareApi;
import com.facebook.rsys.screenshare.gen.ScreenShareApi$CProxy;
import com.facebook.rsys.starrating.gen.StarRatingApi;
import com.facebook.rsys.starrating.gen.StarRatingApi$CProxy;
import com.facebook.rsys.stream.gen.StreamApi;
import com.facebook.rsys.stream.gen.StreamApi$CProxy;
import com.facebook.rsys.stream.gen.VideoCapturePropertiesListener;
import com.facebook.rsys.stream.gen.VideoCapturePropertiesListener$CProxy;
import com.facebook.rsys.stream.gen.VideoStreamController;
import com.facebook.rsys.stream.gen.VideoStreamController$CProxy;
import com.facebook.rsys.transport.gen.SignalingTransportSink;
import com.facebook.rsys.transport.gen.SignalingTransportSink$CProxy;
import com.facebook.rsys.tslog.gen.TslogApi;
import com.facebook.rsys.tslog.gen.TslogApi$CProxy;
import com.facebook.rsys.tslog.gen.TslogCounterApi;
import com.facebook.rsys.tslog.gen.TslogCounterApi$CProxy;
import com.facebook.rsys.tslog.gen.TslogEngineApi;
import com.facebook.rsys.tslog.gen.TslogEngineApi$CProxy;
import com.facebook.rsys.tslog.gen.TslogStreamApi;
import com.facebook.rsys.tslog.gen.TslogStreamApi$CProxy;
import com.facebook.rsys.video.gen.MediaProcessor;
import com.facebook.rsys.video.gen.MediaProcessor$CProxy;
import com.facebook.rsys.video.gen.ProcessedFrameCallbacks;
import com.facebook.rsys.video.gen.ProcessedFrameCallbacks$CProxy;
import com.facebook.rsys.video.gen.VideoFrameRenderedCallback;
import com.facebook.rsys.video.gen.VideoFrameRenderedCallback$CProxy;
import com.facebook.rsys.videoeffectcommunication.gen.GetGroupEffectConfirmationCompletion;
import com.facebook.rsys.videoeffectcommunication.gen.GetGroupEffectConfirmationCompletion$CProxy;
import com.facebook.rsys.videoeffectcommunication.gen.GroupEffectConfirmationPromptCompletion;
import com.facebook.rsys.videoeffectcommunication.gen.GroupEffectConfirmationPromptCompletion$CProxy;
import com.facebook.rsys.videoeffectcommunication.gen.PeerConsentVideoEffectAlertCompletion;
import com.facebook.rsys.videoeffectcommunication.gen.PeerConsentVideoEffectAlertCompletion$CProxy;
import com.facebook.rsys.videoeffectcommunication.gen.UnapprovedEffectAlertCompletion;
import com.facebook.rsys.videoeffectcommunication.gen.UnapprovedEffectAlertCompletion$CProxy;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi;
import com.facebook.rsys.videoeffectcommunication.gen.VideoEffectCommunicationApi$CProxy;
import com.facebook.rsys.videorender.gen.VideoRenderApi;
import com.facebook.rsys.videorender.gen.VideoRenderApi$CProxy;
import com.facebook.rsys.videorender.gen.VideoRenderFrameCallback;
import com.facebook.rsys.videorender.gen.VideoRenderFrameCallback$CProxy;
import com.facebook.rsys.videorender.gen.VideoRenderProxy;
import com.facebook.rsys.videorender.gen.VideoRenderProxy$CProxy;
import com.facebook.rsys.videorender.gen.VideoRenderSurface;
import com.facebook.rsys.videorender.gen.VideoRenderSurface$CProxy;
import com.facebook.rsys.videosubscriptions.gen.VideoSubscriptionsApi;
import com.facebook.rsys.videosubscriptions.gen.VideoSubscriptionsApi$CProxy;
import com.facebook.rsys.wearabledevicestate.gen.WearableDeviceStateApi;
import com.facebook.rsys.wearabledevicestate.gen.WearableDeviceStateApi$CProxy;
import com.facebook.rsys.wearabledevicestate.gen.WearableDeviceStateProxy;
import com.facebook.rsys.wearabledevicestate.gen.WearableDeviceStateProxy$CProxy;
import com.facebook.rsys.wearablevideorender.gen.WearableVideoFrameCallback;
import com.facebook.rsys.wearablevideorender.gen.WearableVideoFrameCallback$CProxy;
import com.facebook.rsys.wearablevideorender.gen.WearableVideoRenderApi;
import com.facebook.rsys.wearablevideorender.gen.WearableVideoRenderApi$CProxy;

/**
 * Besides typeIndex there is no state of its own, so any number of instances may exist for one
 * index, and all of them share the static id caches of the classes they dispatch to. An index
 * outside 0..77 is accepted but matches no case in any switch: getMcfTypeId then returns 0, and
 * the other two methods return null.
 */
public final class McfTypeDispatcher implements McfTypeProvider {
    /**
     * Selects the case in every switch. Being public and final, it cannot change after
     * construction, and callers may read it directly. Neither this field nor the constructor
     * checks its range.
     */
    public final int typeIndex;

    /**
     * Stores the index exactly as given. A negative or too large value is kept and shows up only
     * later, as the 0 or null results of the dispatch methods.
     */
    public McfTypeDispatcher(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Builds a fresh dispatcher on each call instead of reusing one per index. Two calls with the
     * same index give distinct objects that behave the same, because behaviour depends only on
     * typeIndex and on static fields shared by all instances.
     */
    public static McfTypeDispatcher forIndex(int index) {
        return new McfTypeDispatcher(index);
    }

    /**
     * Returns the native type id for the selected type. A field value of 0 is the marker for "not
     * fetched yet", so a type whose native getter itself returns 0 is asked again on every call. A
     * nonzero cached value skips the native call and leaves through the case's break to the final
     * return.
     */
    @Override
    public long getMcfTypeId() {
        // Each type id is fetched from native once and cached in the class's static field.
        long mcfTypeId = 0L;
        // Trace for index 0. On the first call AudioApi$CProxy.sMcfTypeId is 0, so the native
        // getter runs, and its result is stored in the static field and returned from inside the
        // case. On later calls the field is nonzero, so the case breaks, and the value copied into
        // mcfTypeId is returned after the switch.
        switch (typeIndex) {
            // Indexes 0 to 6 dispatch to the seven audio proxy classes in the order of the
            // imports. Each case reads, tests and fills only its own class's field, so fetching
            // one id never fills or changes another.
            case 0:
                mcfTypeId = AudioApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    // The assignment expression both caches and yields the fetched value, so this
                    // return skips the break and the return after the switch.
                    return AudioApi$CProxy.sMcfTypeId = AudioApi$CProxy.nativeGetMcfTypeId();
                }
                // The break is reached only when the field already held a nonzero id. That id was
                // copied into mcfTypeId above and is returned after the switch without any native
                // call.
                break;
            case 1:
                mcfTypeId = AudioDeviceApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioDeviceApi$CProxy.sMcfTypeId = AudioDeviceApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 2:
                mcfTypeId = AudioDeviceModule$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioDeviceModule$CProxy.sMcfTypeId = AudioDeviceModule$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 3:
                mcfTypeId = AudioProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioProxy$CProxy.sMcfTypeId = AudioProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 4:
                mcfTypeId = AudioSource$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioSource$CProxy.sMcfTypeId = AudioSource$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 5:
                mcfTypeId = AudioSourceSink$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioSourceSink$CProxy.sMcfTypeId = AudioSourceSink$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 6:
                mcfTypeId = AudioStreamSource$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioStreamSource$CProxy.sMcfTypeId = AudioStreamSource$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Indexes 7 to 10 cover AudioDeviceStateListener and the three manager classes of the
            // audiodevicestate packages. They repeat the read, test, fetch and store steps of
            // index 0, each against its own field.
            case 7:
                mcfTypeId = AudioDeviceStateListener$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioDeviceStateListener$CProxy.sMcfTypeId = AudioDeviceStateListener$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 8:
                mcfTypeId = AudioDeviceModuleLatch$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioDeviceModuleLatch$CProxy.sMcfTypeId = AudioDeviceModuleLatch$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 9:
                mcfTypeId = AudioDeviceRtcSession$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioDeviceRtcSession$CProxy.sMcfTypeId = AudioDeviceRtcSession$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 10:
                mcfTypeId = AudioDeviceStateManager$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioDeviceStateManager$CProxy.sMcfTypeId = AudioDeviceStateManager$CProxy.nativeGetMcfTypeId();
                }
                break;
            // The numbering follows the order of the rsys packages in the imports from 0 to 77,
            // with types in name order inside a package. Callers keep only the number, so the
            // numbering is the contract: inserting a type in the middle would shift every later
            // case in all three switches.
            case 11:
                mcfTypeId = AudioModule$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioModule$CProxy.sMcfTypeId = AudioModule$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 12:
                mcfTypeId = FeatureHolder$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return FeatureHolder$CProxy.sMcfTypeId = FeatureHolder$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Indexes 13 to 15 are the callinfo observer and read-callback types. As in every
            // $CProxy case, the cache lives on the nested proxy class and not on the outer type
            // that getJavaClass reports for the same index.
            case 13:
                mcfTypeId = CallInfoObserver$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CallInfoObserver$CProxy.sMcfTypeId = CallInfoObserver$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 14:
                mcfTypeId = CallInfoReadCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CallInfoReadCallback$CProxy.sMcfTypeId = CallInfoReadCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 15:
                mcfTypeId = UserProfilesReadCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return UserProfilesReadCallback$CProxy.sMcfTypeId = UserProfilesReadCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Index 16 is the only callintent type with a $CProxy class. Its neighbours 17 and 18
            // keep the cache and the native getter on CallMetadata and SignalingUserContext
            // themselves.
            case 16:
                mcfTypeId = CallIntentFactory$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CallIntentFactory$CProxy.sMcfTypeId = CallIntentFactory$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Index 17 first calls CallIntentLoader.load() and only then reads
            // CallMetadata.sMcfTypeId. The call comes before the read, so it runs on every
            // request, including those answered from the cache.
            case 17:
                // Keep this call ahead of the field read. createFromReference makes the same call
                // for index 17 before creating, so both native-facing paths for CallMetadata go
                // through it.
                CallIntentLoader.load();
                mcfTypeId = CallMetadata.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CallMetadata.sMcfTypeId = CallMetadata.nativeGetMcfTypeId();
                }
                break;
            // SignalingUserContext is like CallMetadata in holding its cache and native getter on
            // the type itself, but this case makes no load call before reading the field.
            case 18:
                mcfTypeId = SignalingUserContext.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return SignalingUserContext.sMcfTypeId = SignalingUserContext.nativeGetMcfTypeId();
                }
                break;
            // Indexes 19 to 21 cover the callmanager types: CallManager from the callclient
            // package, then Call and CallApi. Each reads its own $CProxy field in the same way as
            // index 0.
            case 19:
                mcfTypeId = CallManager$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CallManager$CProxy.sMcfTypeId = CallManager$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 20:
                mcfTypeId = Call$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return Call$CProxy.sMcfTypeId = Call$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 21:
                mcfTypeId = CallApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CallApi$CProxy.sMcfTypeId = CallApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Indexes 22 to 24 are the camera types, and 25 to 32 each take one package apiece
            // except datachannel, which holds both 28 and 29. None of these cases does anything
            // beyond the usual cache check and fetch.
            case 22:
                mcfTypeId = CameraApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CameraApi$CProxy.sMcfTypeId = CameraApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 23:
                mcfTypeId = CameraProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CameraProxy$CProxy.sMcfTypeId = CameraProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 24:
                mcfTypeId = CameraStallHandler$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CameraStallHandler$CProxy.sMcfTypeId = CameraStallHandler$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Example with index 25: forIndex(25) and new McfTypeDispatcher(25) are separate
            // objects. Once either has fetched the id into
            // ClientTransportMonitorProxy$CProxy.sMcfTypeId, the other reads it from that field
            // without a native call.
            case 25:
                mcfTypeId = ClientTransportMonitorProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return ClientTransportMonitorProxy$CProxy.sMcfTypeId = ClientTransportMonitorProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 26:
                mcfTypeId = CodecavatarstatesyncApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CodecavatarstatesyncApi$CProxy.sMcfTypeId = CodecavatarstatesyncApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 27:
                mcfTypeId = CryptoApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return CryptoApi$CProxy.sMcfTypeId = CryptoApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 28:
                mcfTypeId = DataApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return DataApi$CProxy.sMcfTypeId = DataApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 29:
                mcfTypeId = DataTransport$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return DataTransport$CProxy.sMcfTypeId = DataTransport$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 30:
                mcfTypeId = DevXAgentCallApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return DevXAgentCallApi$CProxy.sMcfTypeId = DevXAgentCallApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 31:
                mcfTypeId = DtmfApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return DtmfApi$CProxy.sMcfTypeId = DtmfApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 32:
                mcfTypeId = EnvironmentVariablesProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return EnvironmentVariablesProxy$CProxy.sMcfTypeId = EnvironmentVariablesProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Indexes 33 and 34 are Task and TaskExecutor from the execution package. The cases
            // are independent, so fetching Task's id leaves TaskExecutor$CProxy.sMcfTypeId holding
            // whatever it held before.
            case 33:
                mcfTypeId = Task$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return Task$CProxy.sMcfTypeId = Task$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 34:
                mcfTypeId = TaskExecutor$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return TaskExecutor$CProxy.sMcfTypeId = TaskExecutor$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 35:
                mcfTypeId = LargeLogUploadProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return LargeLogUploadProxy$CProxy.sMcfTypeId = LargeLogUploadProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 36:
                mcfTypeId = GridApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return GridApi$CProxy.sMcfTypeId = GridApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 37:
                mcfTypeId = GroupExpansionCompletedCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return GroupExpansionCompletedCallback$CProxy.sMcfTypeId = GroupExpansionCompletedCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 38:
                mcfTypeId = GroupExpansionProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return GroupExpansionProxy$CProxy.sMcfTypeId = GroupExpansionProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            // From 39 to 46 the hdvideo, legacy renderer, media processing and media stats types
            // follow the unchanged pattern. Between 18 and 47, no case makes a load call.
            case 39:
                mcfTypeId = HdVideoApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return HdVideoApi$CProxy.sMcfTypeId = HdVideoApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 40:
                mcfTypeId = HdVideoProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return HdVideoProxy$CProxy.sMcfTypeId = HdVideoProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 41:
                mcfTypeId = LegacyRenderTarget$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return LegacyRenderTarget$CProxy.sMcfTypeId = LegacyRenderTarget$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 42:
                mcfTypeId = LegacyVideoRenderer$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return LegacyVideoRenderer$CProxy.sMcfTypeId = LegacyVideoRenderer$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 43:
                mcfTypeId = MediaProcessingApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return MediaProcessingApi$CProxy.sMcfTypeId = MediaProcessingApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 44:
                mcfTypeId = AudioLevelsCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return AudioLevelsCallback$CProxy.sMcfTypeId = AudioLevelsCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 45:
                mcfTypeId = MediaStatsApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return MediaStatsApi$CProxy.sMcfTypeId = MediaStatsApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 46:
                mcfTypeId = MediaStatsListener$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return MediaStatsListener$CProxy.sMcfTypeId = MediaStatsListener$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Index 47 mirrors 17: GridParticipantSetup.load() runs before the field is read, on
            // every call. Here GridParticipantMediaInfo itself, not a $CProxy class, holds both
            // the cache and the native getter.
            case 47:
                // createFromReference makes the same call before building a
                // GridParticipantMediaInfo. getJavaClass does not, so the class can be obtained
                // without triggering it.
                GridParticipantSetup.load();
                mcfTypeId = GridParticipantMediaInfo.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return GridParticipantMediaInfo.sMcfTypeId = GridParticipantMediaInfo.nativeGetMcfTypeId();
                }
                break;
            case 48:
                mcfTypeId = NetworkInfoCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return NetworkInfoCallback$CProxy.sMcfTypeId = NetworkInfoCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 49:
                mcfTypeId = RaiseHandsApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return RaiseHandsApi$CProxy.sMcfTypeId = RaiseHandsApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 50:
                mcfTypeId = ReactionsApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return ReactionsApi$CProxy.sMcfTypeId = ReactionsApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 51:
                mcfTypeId = ScreenShareApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return ScreenShareApi$CProxy.sMcfTypeId = ScreenShareApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 52:
                mcfTypeId = StarRatingApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return StarRatingApi$CProxy.sMcfTypeId = StarRatingApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Indexes 53 to 55 are the three stream types, and 56 is SignalingTransportSink. Each
            // keeps its own cached id.
            case 53:
                mcfTypeId = StreamApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return StreamApi$CProxy.sMcfTypeId = StreamApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 54:
                mcfTypeId = VideoCapturePropertiesListener$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoCapturePropertiesListener$CProxy.sMcfTypeId = VideoCapturePropertiesListener$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 55:
                mcfTypeId = VideoStreamController$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoStreamController$CProxy.sMcfTypeId = VideoStreamController$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 56:
                mcfTypeId = SignalingTransportSink$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return SignalingTransportSink$CProxy.sMcfTypeId = SignalingTransportSink$CProxy.nativeGetMcfTypeId();
                }
                break;
            // The four tslog types at 57 to 60 each have their own cache. Fetching the id for
            // TslogApi does not fill the fields of the counter, engine or stream variants.
            case 57:
                mcfTypeId = TslogApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return TslogApi$CProxy.sMcfTypeId = TslogApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 58:
                mcfTypeId = TslogCounterApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return TslogCounterApi$CProxy.sMcfTypeId = TslogCounterApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 59:
                mcfTypeId = TslogEngineApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return TslogEngineApi$CProxy.sMcfTypeId = TslogEngineApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 60:
                mcfTypeId = TslogStreamApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return TslogStreamApi$CProxy.sMcfTypeId = TslogStreamApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 61:
                mcfTypeId = MediaProcessor$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return MediaProcessor$CProxy.sMcfTypeId = MediaProcessor$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 62:
                mcfTypeId = ProcessedFrameCallbacks$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return ProcessedFrameCallbacks$CProxy.sMcfTypeId = ProcessedFrameCallbacks$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 63:
                mcfTypeId = VideoFrameRenderedCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoFrameRenderedCallback$CProxy.sMcfTypeId = VideoFrameRenderedCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Indexes 64 to 68 are the videoeffectcommunication completion types and their API,
            // followed by videorender at 69 to 72.
            case 64:
                mcfTypeId = GetGroupEffectConfirmationCompletion$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return GetGroupEffectConfirmationCompletion$CProxy.sMcfTypeId = GetGroupEffectConfirmationCompletion$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 65:
                mcfTypeId = GroupEffectConfirmationPromptCompletion$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return GroupEffectConfirmationPromptCompletion$CProxy.sMcfTypeId = GroupEffectConfirmationPromptCompletion$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 66:
                mcfTypeId = PeerConsentVideoEffectAlertCompletion$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return PeerConsentVideoEffectAlertCompletion$CProxy.sMcfTypeId = PeerConsentVideoEffectAlertCompletion$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 67:
                mcfTypeId = UnapprovedEffectAlertCompletion$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return UnapprovedEffectAlertCompletion$CProxy.sMcfTypeId = UnapprovedEffectAlertCompletion$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 68:
                mcfTypeId = VideoEffectCommunicationApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoEffectCommunicationApi$CProxy.sMcfTypeId = VideoEffectCommunicationApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 69:
                mcfTypeId = VideoRenderApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoRenderApi$CProxy.sMcfTypeId = VideoRenderApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 70:
                mcfTypeId = VideoRenderFrameCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoRenderFrameCallback$CProxy.sMcfTypeId = VideoRenderFrameCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 71:
                mcfTypeId = VideoRenderProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoRenderProxy$CProxy.sMcfTypeId = VideoRenderProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 72:
                mcfTypeId = VideoRenderSurface$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoRenderSurface$CProxy.sMcfTypeId = VideoRenderSurface$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 73:
                mcfTypeId = VideoSubscriptionsApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return VideoSubscriptionsApi$CProxy.sMcfTypeId = VideoSubscriptionsApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 74:
                mcfTypeId = WearableDeviceStateApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return WearableDeviceStateApi$CProxy.sMcfTypeId = WearableDeviceStateApi$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 75:
                mcfTypeId = WearableDeviceStateProxy$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return WearableDeviceStateProxy$CProxy.sMcfTypeId = WearableDeviceStateProxy$CProxy.nativeGetMcfTypeId();
                }
                break;
            case 76:
                mcfTypeId = WearableVideoFrameCallback$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return WearableVideoFrameCallback$CProxy.sMcfTypeId = WearableVideoFrameCallback$CProxy.nativeGetMcfTypeId();
                }
                break;
            // Index 77 is the highest one handled. A dispatcher built with 78 or more, or with a
            // negative index, matches no case here and keeps the initial 0L.
            case 77:
                mcfTypeId = WearableVideoRenderApi$CProxy.sMcfTypeId;
                if (mcfTypeId == 0L) {
                    return WearableVideoRenderApi$CProxy.sMcfTypeId = WearableVideoRenderApi$CProxy.nativeGetMcfTypeId();
                }
                break;
        }
        // Reached after a break, when the cached id was nonzero, or with the initial 0L when
        // typeIndex matches no case, for example 78 or -1. From the result alone, a caller cannot
        // tell an unknown index from a type whose native id is 0.
        return mcfTypeId;
    }

    /**
     * Wraps a McfReference in the Java object for the selected type by delegating to that type's
     * static createFromMcfType. This method neither reads nor fills any sMcfTypeId cache. The
     * reference is passed on unchanged, so the outcome for a null reference depends on the called
     * factory.
     */
    @Override
    public Object createFromReference(final McfReference reference) {
        // Every case returns directly, so cases cannot fall through. The index-to-type mapping
        // must match getMcfTypeId and getJavaClass, or an object would be built for a different
        // type than the one whose id and class are reported.
        switch (typeIndex) {
            // Most indexes build through the nested $CProxy factory while getJavaClass reports the
            // outer type. For example, index 0 builds through AudioApi$CProxy and reports
            // AudioApi.class.
            case 0: return AudioApi$CProxy.createFromMcfType(reference);
            case 1: return AudioDeviceApi$CProxy.createFromMcfType(reference);
            case 2: return AudioDeviceModule$CProxy.createFromMcfType(reference);
            case 3: return AudioProxy$CProxy.createFromMcfType(reference);
            case 4: return AudioSource$CProxy.createFromMcfType(reference);
            case 5: return AudioSourceSink$CProxy.createFromMcfType(reference);
            case 6: return AudioStreamSource$CProxy.createFromMcfType(reference);
            case 7: return AudioDeviceStateListener$CProxy.createFromMcfType(reference);
            case 8: return AudioDeviceModuleLatch$CProxy.createFromMcfType(reference);
            case 9: return AudioDeviceRtcSession$CProxy.createFromMcfType(reference);
            case 10: return AudioDeviceStateManager$CProxy.createFromMcfType(reference);
            case 11: return AudioModule$CProxy.createFromMcfType(reference);
            case 12: return FeatureHolder$CProxy.createFromMcfType(reference);
            case 13: return CallInfoObserver$CProxy.createFromMcfType(reference);
            case 14: return CallInfoReadCallback$CProxy.createFromMcfType(reference);
            case 15: return UserProfilesReadCallback$CProxy.createFromMcfType(reference);
            case 16: return CallIntentFactory$CProxy.createFromMcfType(reference);
            // Index 17 repeats the load call made in getMcfTypeId before calling
            // CallMetadata.createFromMcfType. Creation therefore does not rely on an id lookup for
            // this index having happened first.
            case 17: CallIntentLoader.load(); return CallMetadata.createFromMcfType(reference);
            // Index 18 creates directly from SignalingUserContext, without a load call, as in its
            // getMcfTypeId case.
            case 18: return SignalingUserContext.createFromMcfType(reference);
            case 19: return CallManager$CProxy.createFromMcfType(reference);
            case 20: return Call$CProxy.createFromMcfType(reference);
            case 21: return CallApi$CProxy.createFromMcfType(reference);
            case 22: return CameraApi$CProxy.createFromMcfType(reference);
            case 23: return CameraProxy$CProxy.createFromMcfType(reference);
            case 24: return CameraStallHandler$CProxy.createFromMcfType(reference);
            case 25: return ClientTransportMonitorProxy$CProxy.createFromMcfType(reference);
            case 26: return CodecavatarstatesyncApi$CProxy.createFromMcfType(reference);
            case 27: return CryptoApi$CProxy.createFromMcfType(reference);
            case 28: return DataApi$CProxy.createFromMcfType(reference);
            case 29: return DataTransport$CProxy.createFromMcfType(reference);
            case 30: return DevXAgentCallApi$CProxy.createFromMcfType(reference);
            case 31: return DtmfApi$CProxy.createFromMcfType(reference);
            case 32: return EnvironmentVariablesProxy$CProxy.createFromMcfType(reference);
            case 33: return Task$CProxy.createFromMcfType(reference);
            case 34: return TaskExecutor$CProxy.createFromMcfType(reference);
            case 35: return LargeLogUploadProxy$CProxy.createFromMcfType(reference);
            case 36: return GridApi$CProxy.createFromMcfType(reference);
            case 37: return GroupExpansionCompletedCallback$CProxy.createFromMcfType(reference);
            case 38: return GroupExpansionProxy$CProxy.createFromMcfType(reference);
            case 39: return HdVideoApi$CProxy.createFromMcfType(reference);
            case 40: return HdVideoProxy$CProxy.createFromMcfType(reference);
            case 41: return LegacyRenderTarget$CProxy.createFromMcfType(reference);
            case 42: return LegacyVideoRenderer$CProxy.createFromMcfType(reference);
            case 43: return MediaProcessingApi$CProxy.createFromMcfType(reference);
            case 44: return AudioLevelsCallback$CProxy.createFromMcfType(reference);
            case 45: return MediaStatsApi$CProxy.createFromMcfType(reference);
            case 46: return MediaStatsListener$CProxy.createFromMcfType(reference);
            // Index 47 likewise calls GridParticipantSetup.load() before
            // GridParticipantMediaInfo.createFromMcfType, whether or not its id was requested
            // earlier.
            case 47: GridParticipantSetup.load(); return GridParticipantMediaInfo.createFromMcfType(reference);
            case 48: return NetworkInfoCallback$CProxy.createFromMcfType(reference);
            case 49: return RaiseHandsApi$CProxy.createFromMcfType(reference);
            case 50: return ReactionsApi$CProxy.createFromMcfType(reference);
            case 51: return ScreenShareApi$CProxy.createFromMcfType(reference);
            case 52: return StarRatingApi$CProxy.createFromMcfType(reference);
            case 53: return StreamApi$CProxy.createFromMcfType(reference);
            case 54: return VideoCapturePropertiesListener$CProxy.createFromMcfType(reference);
            case 55: return VideoStreamController$CProxy.createFromMcfType(reference);
            case 56: return SignalingTransportSink$CProxy.createFromMcfType(reference);
            case 57: return TslogApi$CProxy.createFromMcfType(reference);
            case 58: return TslogCounterApi$CProxy.createFromMcfType(reference);
            case 59: return TslogEngineApi$CProxy.createFromMcfType(reference);
            case 60: return TslogStreamApi$CProxy.createFromMcfType(reference);
            case 61: return MediaProcessor$CProxy.createFromMcfType(reference);
            case 62: return ProcessedFrameCallbacks$CProxy.createFromMcfType(reference);
            case 63: return VideoFrameRenderedCallback$CProxy.createFromMcfType(reference);
            case 64: return GetGroupEffectConfirmationCompletion$CProxy.createFromMcfType(reference);
            case 65: return GroupEffectConfirmationPromptCompletion$CProxy.createFromMcfType(reference);
            case 66: return PeerConsentVideoEffectAlertCompletion$CProxy.createFromMcfType(reference);
            case 67: return UnapprovedEffectAlertCompletion$CProxy.createFromMcfType(reference);
            case 68: return VideoEffectCommunicationApi$CProxy.createFromMcfType(reference);
            case 69: return VideoRenderApi$CProxy.createFromMcfType(reference);
            case 70: return VideoRenderFrameCallback$CProxy.createFromMcfType(reference);
            case 71: return VideoRenderProxy$CProxy.createFromMcfType(reference);
            case 72: return VideoRenderSurface$CProxy.createFromMcfType(reference);
            case 73: return VideoSubscriptionsApi$CProxy.createFromMcfType(reference);
            case 74: return WearableDeviceStateApi$CProxy.createFromMcfType(reference);
            case 75: return WearableDeviceStateProxy$CProxy.createFromMcfType(reference);
            case 76: return WearableVideoFrameCallback$CProxy.createFromMcfType(reference);
            case 77: return WearableVideoRenderApi$CProxy.createFromMcfType(reference);
        }
        // Reached only for an index outside 0..77. Callers get null here, not an exception.
        return null;
    }

    /**
     * Reports the public Java type for the index, never a $CProxy class. It makes no calls at all:
     * it reads no id cache and, unlike the other two methods, makes no load call for 17 or 47.
     */
    @Override
    public Class getJavaClass() {
        // This switch uses the same indexes as the other two. A type added to one switch needs the
        // same index in all three, and the class literal here must be the type whose factory
        // createFromReference uses for that index.
        switch (typeIndex) {
            // Example: a dispatcher from forIndex(0) reports AudioApi.class here, gets its id from
            // AudioApi$CProxy, and builds objects through AudioApi$CProxy.createFromMcfType.
            case 0: return AudioApi.class;
            case 1: return AudioDeviceApi.class;
            case 2: return AudioDeviceModule.class;
            case 3: return AudioProxy.class;
            case 4: return AudioSource.class;
            case 5: return AudioSourceSink.class;
            case 6: return AudioStreamSource.class;
            case 7: return AudioDeviceStateListener.class;
            case 8: return AudioDeviceModuleLatch.class;
            case 9: return AudioDeviceRtcSession.class;
            case 10: return AudioDeviceStateManager.class;
            case 11: return AudioModule.class;
            case 12: return FeatureHolder.class;
            case 13: return CallInfoObserver.class;
            case 14: return CallInfoReadCallback.class;
            case 15: return UserProfilesReadCallback.class;
            case 16: return CallIntentFactory.class;
            // For 17, 18 and 47, the class reported is the same class that holds the id cache and
            // the factory, because those cases have no $CProxy.
            case 17: return CallMetadata.class;
            case 18: return SignalingUserContext.class;
            case 19: return CallManager.class;
            case 20: return Call.class;
            case 21: return CallApi.class;
            case 22: return CameraApi.class;
            case 23: return CameraProxy.class;
            case 24: return CameraStallHandler.class;
            case 25: return ClientTransportMonitorProxy.class;
            case 26: return CodecavatarstatesyncApi.class;
            case 27: return CryptoApi.class;
            case 28: return DataApi.class;
            case 29: return DataTransport.class;
            case 30: return DevXAgentCallApi.class;
            case 31: return DtmfApi.class;
            case 32: return EnvironmentVariablesProxy.class;
            case 33: return Task.class;
            case 34: return TaskExecutor.class;
            case 35: return LargeLogUploadProxy.class;
            case 36: return GridApi.class;
            case 37: return GroupExpansionCompletedCallback.class;
            case 38: return GroupExpansionProxy.class;
            case 39: return HdVideoApi.class;
            case 40: return HdVideoProxy.class;
            case 41: return LegacyRenderTarget.class;
            case 42: return LegacyVideoRenderer.class;
            case 43: return MediaProcessingApi.class;
            case 44: return AudioLevelsCallback.class;
            case 45: return MediaStatsApi.class;
            case 46: return MediaStatsListener.class;
            // GridParticipantMediaInfo.class is returned without GridParticipantSetup.load(), so
            // asking for the class alone never triggers that call.
            case 47: return GridParticipantMediaInfo.class;
            case 48: return NetworkInfoCallback.class;
            case 49: return RaiseHandsApi.class;
            case 50: return ReactionsApi.class;
            case 51: return ScreenShareApi.class;
            case 52: return StarRatingApi.class;
            case 53: return StreamApi.class;
            case 54: return VideoCapturePropertiesListener.class;
            case 55: return VideoStreamController.class;
            case 56: return SignalingTransportSink.class;
            case 57: return TslogApi.class;
            case 58: return TslogCounterApi.class;
            case 59: return TslogEngineApi.class;
            case 60: return TslogStreamApi.class;
            case 61: return MediaProcessor.class;
            case 62: return ProcessedFrameCallbacks.class;
            case 63: return VideoFrameRenderedCallback.class;
            case 64: return GetGroupEffectConfirmationCompletion.class;
            case 65: return GroupEffectConfirmationPromptCompletion.class;
            case 66: return PeerConsentVideoEffectAlertCompletion.class;
            case 67: return UnapprovedEffectAlertCompletion.class;
            case 68: return VideoEffectCommunicationApi.class;
            case 69: return VideoRenderApi.class;
            case 70: return VideoRenderFrameCallback.class;
            case 71: return VideoRenderProxy.class;
            case 72: return VideoRenderSurface.class;
            case 73: return VideoSubscriptionsApi.class;
            case 74: return WearableDeviceStateApi.class;
            case 75: return WearableDeviceStateProxy.class;
            case 76: return WearableVideoFrameCallback.class;
            case 77: return WearableVideoRenderApi.class;
        }
        // Unknown indexes fall back to null here, as in createFromReference. getMcfTypeId instead
        // returns 0 for them.
        return null;
    }
}

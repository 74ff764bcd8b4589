/*
 * Maps an integer index to one of 109 generated bridge types and answers three questions about
 * that type: how to build a Java object from an McfReference, which numeric type id native code
 * uses for it, and which Java class it corresponds to. An instance is fixed to one index when it
 * is constructed, and every method switches on that same index, so the three switch tables must
 * keep the same index-to-type order. In the build and id paths, some indices call a loader's
 * ensureLoaded() first; getJavaClass calls none. Indices outside 0 to 108 yield null, 0 and null.
 */
package app.messaging;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.ai.gen.ClientToolDefinition;
import com.facebook.rsys.ai.gen.ConversationStarterPrompt;
import com.facebook.rsys.ai.gen.DatingParams;
import com.facebook.rsys.ai.gen.GpsLocation;
import com.facebook.rsys.ai.gen.GraphqlQueryContext;
import com.facebook.rsys.ai.gen.GraphqlQueryOptions;
import com.facebook.rsys.ai.gen.InputSchema;
import com.facebook.rsys.ai.gen.MobiusParams;
import com.facebook.rsys.ai.gen.OptionalParams;
import com.facebook.rsys.ai.gen.ProactiveVoicePrompt;
import com.facebook.rsys.ai.gen.SelectedEmbodimentParams;
import com.facebook.rsys.ai.gen.VideoContext;
import com.facebook.rsys.ai.gen.WaveformsSession;
import com.facebook.rsys.ai.gen.WwwHostOverride;
import com.facebook.rsys.audio.frame.gen.AudioFrameDetails;
import com.facebook.rsys.audio.frame.gen.AudioTtsMetadata;
import com.facebook.rsys.audio.frame.gen.TtsSpeechChunk;
import com.facebook.rsys.call.gen.CallStartContext;
import com.facebook.rsys.callmanager.callintentcommon.gen.RejectCallParams;
import com.facebook.rsys.chatdtransportsender.gen.ChatDPublishDataContainer;
import com.facebook.rsys.chatdtransportsender.gen.ChatDTransportSenderApi;
import com.facebook.rsys.chatdtransportsender.gen.ChatDTransportSenderApi$CProxy;
import com.facebook.rsys.chatdtransportsender.gen.ChatDTransportSenderSendInput;
import com.facebook.rsys.devxagent.gen.CosmosOverrides;
import com.facebook.rsys.devxagent.gen.DevXAgentApi;
import com.facebook.rsys.devxagent.gen.DevXAgentApi$CProxy;
import com.facebook.rsys.devxagent.gen.DevXAgentAppError;
import com.facebook.rsys.devxagent.gen.DevXAgentAppProxy;
import com.facebook.rsys.devxagent.gen.DevXAgentAppProxy$CProxy;
import com.facebook.rsys.devxagent.gen.DevXAgentCallStartParams;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiProxy;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiProxy$CProxy;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiResponseHandler;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiResponseHandler$CProxy;
import com.facebook.rsys.devxagent.gen.DevXAgentUploadImageResultHandler;
import com.facebook.rsys.devxagent.gen.DevXAgentUploadImageResultHandler$CProxy;
import com.facebook.rsys.devxagent.gen.DevxCallAdsContext;
import com.facebook.rsys.devxagent.gen.DevxLeadAdsContext;
import com.facebook.rsys.devxagent.gen.DumpappProxy;
import com.facebook.rsys.devxagent.gen.DumpappProxy$CProxy;
import com.facebook.rsys.devxagent.gen.VoiceAdContext;
import com.facebook.rsys.filelogging.gen.FileLogUploadCallbacks;
import com.facebook.rsys.filelogging.gen.FileLogUploadCallbacks$CProxy;
import com.facebook.rsys.filelogging.gen.FileLogUploadProxy;
import com.facebook.rsys.filelogging.gen.FileLogUploadProxy$CProxy;
import com.facebook.rsys.filelogging.gen.LogFile;
import com.facebook.rsys.filelogging.gen.LogFile$CProxy;
import com.facebook.rsys.filelogging.gen.LogFileData;
import com.facebook.rsys.metaaivoicestate.api.gen.LocationData;
import com.facebook.rsys.metaaivoicestate.api.gen.VoiceCommandExecutionResult;
import com.facebook.rsys.metaaivoicestate.gen.AipRecordingResult;
import com.facebook.rsys.metaaivoicestate.gen.CommandData;
import com.facebook.rsys.metaaivoicestate.gen.CreatorBotClientReadyMessage;
import com.facebook.rsys.metaaivoicestate.gen.GenAiMediaStats;
import com.facebook.rsys.metaaivoicestate.gen.LiveAiConnectionState;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiConnectState;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiMediaStatsProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiMediaStatsProxy$CProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiWearableAppEventsProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiWearableAppEventsProxy$CProxy;
import com.facebook.rsys.metaaivoicestate.gen.RealtimeaiInternalDebugContent;
import com.facebook.rsys.metaaivoicestate.gen.ShapeOfFeedCommandData;
import com.facebook.rsys.metaaivoicestate.gen.ThreadSummaryCommandData;
import com.facebook.rsys.metaaivoicestate.gen.WearableAppEvent;
import com.facebook.rsys.morganassistant.gen.DataChannelListener;
import com.facebook.rsys.morganassistant.gen.DataChannelListener$CProxy;
import com.facebook.rsys.morganassistant.gen.MorganAssistantApi;
import com.facebook.rsys.morganassistant.gen.MorganAssistantApi$CProxy;
import com.facebook.rsys.mosaicgrid.gen.FrameSize;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridApi;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridApi$CProxy;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridModel;
import com.facebook.rsys.mosaicgrid.gen.MosaicGridParams;
import com.facebook.rsys.overlayconfig.gen.OverlayConfigApi;
import com.facebook.rsys.overlayconfig.gen.OverlayConfigApi$CProxy;
import com.facebook.rsys.perf.holders.gen.PerfListener;
import com.facebook.rsys.perf.holders.gen.PerfListener$CProxy;
import com.facebook.rsys.perf.holders.gen.PerfListenerFactory;
import com.facebook.rsys.perf.holders.gen.PerfListenerFactory$CProxy;
import com.facebook.rsys.snapshot.gen.PlatformSnapshotModel;
import com.facebook.rsys.snapshot.gen.SnapshotApi;
import com.facebook.rsys.snapshot.gen.SnapshotApi$CProxy;
import com.facebook.rsys.snapshot.gen.SnapshotBuffer;
import com.facebook.rsys.snapshot.gen.SnapshotCompleteModel;
import com.facebook.rsys.snapshot.gen.SnapshotDeleteCommand;
import com.facebook.rsys.snapshot.gen.SnapshotDismissCommand;
import com.facebook.rsys.snapshot.gen.SnapshotNotifyAbortedCommand;
import com.facebook.rsys.snapshot.gen.SnapshotNotifyPrepareForCaptureCommand;
import com.facebook.rsys.snapshot.gen.SnapshotProxyDiscardCallback;
import com.facebook.rsys.snapshot.gen.SnapshotProxyDiscardCallback$CProxy;
import com.facebook.rsys.snapshot.gen.SnapshotProxySaveCallback;
import com.facebook.rsys.snapshot.gen.SnapshotProxySaveCallback$CProxy;
import com.facebook.rsys.snapshot.gen.SnapshotProxySendCallback;
import com.facebook.rsys.snapshot.gen.SnapshotProxySendCallback$CProxy;
import com.facebook.rsys.snapshot.gen.SnapshotProxyStitchCallback;
import com.facebook.rsys.snapshot.gen.SnapshotProxyStitchCallback$CProxy;
import com.facebook.rsys.snapshot.gen.SnapshotRecaptureCommand;
import com.facebook.rsys.snapshot.gen.SnapshotSendCommand;
import com.facebook.rsys.transport.gen.MessageReceiveCallbacks;
import com.facebook.rsys.transport.gen.MessageReceiveCallbacks$CProxy;
import com.facebook.rsys.transport.gen.SignalingTransportCallback;
import com.facebook.rsys.transport.gen.SignalingTransportCallback$CProxy;
import com.facebook.rsys.transport.gen.SignalingTransportCallbackExt;
import com.facebook.rsys.transport.gen.SignalingTransportCallbackExt$CProxy;
import com.facebook.rsys.videoeffect.gen.PendingFetchEffectModel;
import com.facebook.rsys.videoeffect.gen.VideoEffect;
import com.facebook.rsys.videoeffect.gen.VideoEffectApi;
import com.facebook.rsys.videoeffect.gen.VideoEffectApi$CProxy;
import com.facebook.rsys.videoeffect.gen.VideoEffectAttributedAsset;
import com.facebook.rsys.videoeffect.gen.VideoEffectAttribution;
import com.facebook.rsys.videoeffect.gen.VideoEffectAvailabilityModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectDeviceCapabilityConfig;
import com.facebook.rsys.videoeffect.gen.VideoEffectFlmConsentModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectInstruction;
import com.facebook.rsys.videoeffect.gen.VideoEffectLicense;
import com.facebook.rsys.videoeffect.gen.VideoEffectLogSelectionCommand;
import com.facebook.rsys.videoeffect.gen.VideoEffectLoggingApi;
import com.facebook.rsys.videoeffect.gen.VideoEffectLoggingApi$CProxy;
import com.facebook.rsys.videoeffect.gen.VideoEffectLoggingModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectPeerEffectModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectPersistedEffectsModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectPrivacyModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectProxyDownloadCompletion;
import com.facebook.rsys.videoeffect.gen.VideoEffectProxyDownloadCompletion$CProxy;
import com.facebook.rsys.videoeffect.gen.VideoEffectProxyFlmConsentDialogCompletion;
import com.facebook.rsys.videoeffect.gen.VideoEffectProxyFlmConsentDialogCompletion$CProxy;
import com.facebook.rsys.videoeffect.gen.VideoEffectProxyLicenseLoadCompletion;
import com.facebook.rsys.videoeffect.gen.VideoEffectProxyLicenseLoadCompletion$CProxy;
import com.facebook.rsys.videoeffect.gen.VideoEffectRandomPickerModel;
import com.facebook.rsys.videoeffect.gen.VideoEffectSaveInfo;
import com.facebook.rsys.videoeffect.gen.VideoEffectStartCallContext;
import com.facebook.rsys.videoeffect.gen.VideoEffectVariant;
import com.facebook.rsys.videoeffect.gen.VideoEffectVariantConfiguration;
import com.facebook.rsys.videoeffect.gen.VideoEffectVariantModel;
import com.facebook.rsys.view.gen.ViewFeatureContext;
import com.facebook.rsys.voiceads.gen.CallAdsContext;
import com.facebook.rsys.voiceads.gen.LeadAdsContext;
import com.facebook.rsys.voiceads.gen.VoiceAdsModel;

// One instance per MCF type; typeIndex selects which generated type it describes.
public final class McfTypeFactory3 implements McfTypeProvider {

    /**
     * Position in the shared 0 to 108 table. Because the field is final, an instance describes the
     * same type for its whole life. Any other value, including a negative one, is accepted and
     * sends every method to its default branch.
     */
    public final int typeIndex;

    /**
     * Stores the index as given, with no range check. An out-of-range value only shows up later,
     * as the null, 0 and null returned by the three default branches.
     */
    public McfTypeFactory3(int i) {
        this.typeIndex = i;
    }

    /**
     * Static factory that forwards to the constructor. Each call yields a new instance, so two
     * factories with the same index are distinct objects that behave identically.
     */
    public static McfTypeFactory3 create(int i) {
        return new McfTypeFactory3(i);
    }

    /**
     * Builds a Java-side object for the MCF value behind reference. The index picks a generated
     * type, an optional loader step runs, and the reference is passed unchanged to that type's
     * static createFromMcfType, whose result is returned as Object. The reference is not inspected
     * or null-checked here, and callers must cast the result themselves.
     */
    @Override
    public Object createFromReference(McfReference reference) {
        // Every case returns directly, so no case falls through to the next even though no break
        // statements appear. Adding a case that does not return would change that.
        switch (typeIndex) {
            // Written fully qualified because a bare Exception would resolve to
            // java.lang.Exception, which is imported implicitly. The other two switches repeat the
            // same qualified name at index 0.
            case 0: return com.facebook.djinni.mcf.exception.Exception.createFromMcfType(reference);
            // Indices 1 through 14 all call AiModelsInitializer.ensureLoaded() before building.
            // The call comes before createFromMcfType, so whatever it prepares is in place even on
            // the type's first use. getMcfTypeId makes the same call for these fourteen indices,
            // so either method can be the first one used.
            case 1: AiModelsInitializer.ensureLoaded();
                    return ClientToolDefinition.createFromMcfType(reference);
            case 2: AiModelsInitializer.ensureLoaded();
                    return ConversationStarterPrompt.createFromMcfType(reference);
            case 3: AiModelsInitializer.ensureLoaded();
                    return DatingParams.createFromMcfType(reference);
            case 4: AiModelsInitializer.ensureLoaded();
                    return GpsLocation.createFromMcfType(reference);
            case 5: AiModelsInitializer.ensureLoaded();
                    return GraphqlQueryContext.createFromMcfType(reference);
            case 6: AiModelsInitializer.ensureLoaded();
                    return GraphqlQueryOptions.createFromMcfType(reference);
            case 7: AiModelsInitializer.ensureLoaded();
                    return InputSchema.createFromMcfType(reference);
            case 8: AiModelsInitializer.ensureLoaded();
                    return MobiusParams.createFromMcfType(reference);
            case 9: AiModelsInitializer.ensureLoaded();
                    return OptionalParams.createFromMcfType(reference);
            case 10: AiModelsInitializer.ensureLoaded();
                    return ProactiveVoicePrompt.createFromMcfType(reference);
            case 11: AiModelsInitializer.ensureLoaded();
                    return SelectedEmbodimentParams.createFromMcfType(reference);
            case 12: AiModelsInitializer.ensureLoaded();
                    return VideoContext.createFromMcfType(reference);
            case 13: AiModelsInitializer.ensureLoaded();
                    return WaveformsSession.createFromMcfType(reference);
            case 14: AiModelsInitializer.ensureLoaded();
                    return WwwHostOverride.createFromMcfType(reference);
            // Indices 15 to 17 go straight to createFromMcfType with no loader step, here and in
            // the id switch.
            case 15: return AudioFrameDetails.createFromMcfType(reference);
            case 16: return AudioTtsMetadata.createFromMcfType(reference);
            case 17: return TtsSpeechChunk.createFromMcfType(reference);
            // Index 18 is the only case that calls CallParticipantLoader.
            case 18: CallParticipantLoader.ensureLoaded();
                     return CallStartContext.createFromMcfType(reference);
            // Index 19 is the only case that calls CallIntentInitializer.
            case 19: CallIntentInitializer.ensureLoaded();
                     return RejectCallParams.createFromMcfType(reference);
            // ChatDInitializer comes before indices 20 and 22 but not before 21 between them, so
            // loader calls do not follow the package grouping of the imports.
            case 20: ChatDInitializer.ensureLoaded();
                     return ChatDPublishDataContainer.createFromMcfType(reference);
            // Index 21 builds through the nested $CProxy class rather than through
            // ChatDTransportSenderApi itself. Every $CProxy case in the table follows this
            // pattern, and none of them calls a loader first. getJavaClass reports the outer type
            // for these indices.
            case 21: return ChatDTransportSenderApi$CProxy.createFromMcfType(reference);
            case 22: ChatDInitializer.ensureLoaded();
                     return ChatDTransportSenderSendInput.createFromMcfType(reference);
            // Indices 23 and 24 build with no loader step. CosmosOverrides is a plain type, while
            // index 24 uses a $CProxy builder.
            case 23: return CosmosOverrides.createFromMcfType(reference);
            case 24: return DevXAgentApi$CProxy.createFromMcfType(reference);
            // DevXAgentAppError is the only DevXAgent type with a loader call. Its neighbors at
            // 23, 24 and 26 to 34 are built without DevXAgentInitializer.
            case 25: DevXAgentInitializer.ensureLoaded();
                     return DevXAgentAppError.createFromMcfType(reference);
            // Indices 26 through 37 form a run with no loader step. It mixes $CProxy builders (26,
            // 28 to 30, 33, 35 to 37) with plain types (27, 31, 32, 34).
            case 26: return DevXAgentAppProxy$CProxy.createFromMcfType(reference);
            case 27: return DevXAgentCallStartParams.createFromMcfType(reference);
            case 28: return DevXAgentTextAiProxy$CProxy.createFromMcfType(reference);
            case 29: return DevXAgentTextAiResponseHandler$CProxy.createFromMcfType(reference);
            case 30: return DevXAgentUploadImageResultHandler$CProxy.createFromMcfType(reference);
            case 31: return DevxCallAdsContext.createFromMcfType(reference);
            case 32: return DevxLeadAdsContext.createFromMcfType(reference);
            case 33: return DumpappProxy$CProxy.createFromMcfType(reference);
            case 34: return VoiceAdContext.createFromMcfType(reference);
            case 35: return FileLogUploadCallbacks$CProxy.createFromMcfType(reference);
            case 36: return FileLogUploadProxy$CProxy.createFromMcfType(reference);
            case 37: return LogFile$CProxy.createFromMcfType(reference);
            // Index 38 is the only case that calls FileLoggingInitializer. The other file-logging
            // entries at 35 to 37 are $CProxy builders without one.
            case 38: FileLoggingInitializer.ensureLoaded();
                     return LogFileData.createFromMcfType(reference);
            // MetaAiVoiceLoader covers exactly indices 39 and 40, both in this switch and in the
            // id switch.
            case 39: MetaAiVoiceLoader.ensureLoaded();
                     return LocationData.createFromMcfType(reference);
            case 40: MetaAiVoiceLoader.ensureLoaded();
                     return VoiceCommandExecutionResult.createFromMcfType(reference);
            // DeepDiveLoader.ensureLoaded() comes before indices 41 to 46 and 49 to 52, ten cases
            // in all. Indices 47 and 48 sit inside that range but are $CProxy builders with no
            // loader call.
            case 41: DeepDiveLoader.ensureLoaded();
                     return AipRecordingResult.createFromMcfType(reference);
            case 42: DeepDiveLoader.ensureLoaded();
                     return CommandData.createFromMcfType(reference);
            case 43: DeepDiveLoader.ensureLoaded();
                     return CreatorBotClientReadyMessage.createFromMcfType(reference);
            case 44: DeepDiveLoader.ensureLoaded();
                     return GenAiMediaStats.createFromMcfType(reference);
            case 45: DeepDiveLoader.ensureLoaded();
                     return LiveAiConnectionState.createFromMcfType(reference);
            case 46: DeepDiveLoader.ensureLoaded();
                     return MetaAiConnectState.createFromMcfType(reference);
            case 47: return MetaAiMediaStatsProxy$CProxy.createFromMcfType(reference);
            case 48: return MetaAiWearableAppEventsProxy$CProxy.createFromMcfType(reference);
            case 49: DeepDiveLoader.ensureLoaded();
                     return RealtimeaiInternalDebugContent.createFromMcfType(reference);
            case 50: DeepDiveLoader.ensureLoaded();
                     return ShapeOfFeedCommandData.createFromMcfType(reference);
            case 51: DeepDiveLoader.ensureLoaded();
                     return ThreadSummaryCommandData.createFromMcfType(reference);
            case 52: DeepDiveLoader.ensureLoaded();
                     return WearableAppEvent.createFromMcfType(reference);
            // Indices 53 and 54 build $CProxy objects with no loader step.
            case 53: return DataChannelListener$CProxy.createFromMcfType(reference);
            case 54: return MorganAssistantApi$CProxy.createFromMcfType(reference);
            // GridParticipantSetup comes before indices 55, 57 and 58. Index 56, the $CProxy
            // between them, has no loader.
            case 55: GridParticipantSetup.ensureLoaded();
                     return FrameSize.createFromMcfType(reference);
            case 56: return MosaicGridApi$CProxy.createFromMcfType(reference);
            case 57: GridParticipantSetup.ensureLoaded();
                     return MosaicGridModel.createFromMcfType(reference);
            case 58: GridParticipantSetup.ensureLoaded();
                     return MosaicGridParams.createFromMcfType(reference);
            // Indices 59 to 61 are consecutive $CProxy builders, and none of them calls a loader.
            case 59: return OverlayConfigApi$CProxy.createFromMcfType(reference);
            case 60: return PerfListener$CProxy.createFromMcfType(reference);
            case 61: return PerfListenerFactory$CProxy.createFromMcfType(reference);
            // SnapshotInitializer comes before seven cases: 62, 66 to 69, 74 and 75. The snapshot
            // entries at 63 to 65 and the callback proxies at 70 to 73 go straight to
            // createFromMcfType.
            case 62: SnapshotInitializer.ensureLoaded();
                     return PlatformSnapshotModel.createFromMcfType(reference);
            case 63: return SnapshotApi$CProxy.createFromMcfType(reference);
            // SnapshotBuffer and SnapshotCompleteModel at 64 and 65 are plain types built without
            // a loader, unlike the snapshot commands around them.
            case 64: return SnapshotBuffer.createFromMcfType(reference);
            case 65: return SnapshotCompleteModel.createFromMcfType(reference);
            case 66: SnapshotInitializer.ensureLoaded();
                     return SnapshotDeleteCommand.createFromMcfType(reference);
            case 67: SnapshotInitializer.ensureLoaded();
                     return SnapshotDismissCommand.createFromMcfType(reference);
            case 68: SnapshotInitializer.ensureLoaded();
                     return SnapshotNotifyAbortedCommand.createFromMcfType(reference);
            case 69: SnapshotInitializer.ensureLoaded();
                     return SnapshotNotifyPrepareForCaptureCommand.createFromMcfType(reference);
            case 70: return SnapshotProxyDiscardCallback$CProxy.createFromMcfType(reference);
            case 71: return SnapshotProxySaveCallback$CProxy.createFromMcfType(reference);
            case 72: return SnapshotProxySendCallback$CProxy.createFromMcfType(reference);
            case 73: return SnapshotProxyStitchCallback$CProxy.createFromMcfType(reference);
            case 74: SnapshotInitializer.ensureLoaded();
                     return SnapshotRecaptureCommand.createFromMcfType(reference);
            case 75: SnapshotInitializer.ensureLoaded();
                     return SnapshotSendCommand.createFromMcfType(reference);
            // Indices 76 through 104 form the longest run without a loader call: 29 consecutive
            // cases of both plain and $CProxy types.
            case 76: return MessageReceiveCallbacks$CProxy.createFromMcfType(reference);
            case 77: return SignalingTransportCallback$CProxy.createFromMcfType(reference);
            case 78: return SignalingTransportCallbackExt$CProxy.createFromMcfType(reference);
            case 79: return PendingFetchEffectModel.createFromMcfType(reference);
            case 80: return VideoEffect.createFromMcfType(reference);
            // Within the video effect range 79 to 104, the $CProxy builders are at 81, 90 and 96
            // to 98. The other entries call createFromMcfType on the type itself.
            case 81: return VideoEffectApi$CProxy.createFromMcfType(reference);
            case 82: return VideoEffectAttributedAsset.createFromMcfType(reference);
            case 83: return VideoEffectAttribution.createFromMcfType(reference);
            case 84: return VideoEffectAvailabilityModel.createFromMcfType(reference);
            case 85: return VideoEffectDeviceCapabilityConfig.createFromMcfType(reference);
            case 86: return VideoEffectFlmConsentModel.createFromMcfType(reference);
            case 87: return VideoEffectInstruction.createFromMcfType(reference);
            case 88: return VideoEffectLicense.createFromMcfType(reference);
            case 89: return VideoEffectLogSelectionCommand.createFromMcfType(reference);
            case 90: return VideoEffectLoggingApi$CProxy.createFromMcfType(reference);
            case 91: return VideoEffectLoggingModel.createFromMcfType(reference);
            case 92: return VideoEffectModel.createFromMcfType(reference);
            case 93: return VideoEffectPeerEffectModel.createFromMcfType(reference);
            case 94: return VideoEffectPersistedEffectsModel.createFromMcfType(reference);
            case 95: return VideoEffectPrivacyModel.createFromMcfType(reference);
            case 96: return VideoEffectProxyDownloadCompletion$CProxy.createFromMcfType(reference);
            case 97: return VideoEffectProxyFlmConsentDialogCompletion$CProxy.createFromMcfType(reference);
            case 98: return VideoEffectProxyLicenseLoadCompletion$CProxy.createFromMcfType(reference);
            case 99: return VideoEffectRandomPickerModel.createFromMcfType(reference);
            case 100: return VideoEffectSaveInfo.createFromMcfType(reference);
            case 101: return VideoEffectStartCallContext.createFromMcfType(reference);
            case 102: return VideoEffectVariant.createFromMcfType(reference);
            case 103: return VideoEffectVariantConfiguration.createFromMcfType(reference);
            case 104: return VideoEffectVariantModel.createFromMcfType(reference);
            // Index 105 is the only case that calls MessengerCallingLoader.
            case 105: MessengerCallingLoader.ensureLoaded();
                     return ViewFeatureContext.createFromMcfType(reference);
            // VoiceAdsInitializer comes before the last three indices, 106 to 108. The similarly
            // named contexts at 31, 32 and 34 are different classes and are built without a
            // loader.
            case 106: VoiceAdsInitializer.ensureLoaded();
                     return CallAdsContext.createFromMcfType(reference);
            case 107: VoiceAdsInitializer.ensureLoaded();
                     return LeadAdsContext.createFromMcfType(reference);
            case 108: VoiceAdsInitializer.ensureLoaded();
                     return VoiceAdsModel.createFromMcfType(reference);
            // Any index outside 0 to 108 returns null instead of throwing, so callers get null
            // rather than an exception for an unknown index and must check for it.
            default: return null;
        }
    }

    // Type ids are fetched from native code once and cached in each type's sMcfTypeId.
    @Override
    public long getMcfTypeId() {
        // Each case is a conditional expression. If the cached sMcfTypeId is 0, it calls
        // nativeGetMcfTypeId(), assigns the result to the field and returns the assigned value;
        // otherwise it returns the field. Zero therefore marks "not yet fetched", so a zero from
        // native code is not kept and the native call runs again on the next request.
        switch (typeIndex) {
            // Trace for index 0: on the first call Exception.sMcfTypeId is 0; if
            // nativeGetMcfTypeId() returns 42, that value is stored and returned. Later calls see
            // 42 and skip the native call. The field is static on the Exception class, so every
            // factory instance with index 0 shares this cache.
            case 0: return com.facebook.djinni.mcf.exception.Exception.sMcfTypeId == 0 ? com.facebook.djinni.mcf.exception.Exception.sMcfTypeId = com.facebook.djinni.mcf.exception.Exception.nativeGetMcfTypeId() : com.facebook.djinni.mcf.exception.Exception.sMcfTypeId;
            // The loader runs before the cache check, so it runs on every call, even after the id
            // is cached. Loader calls in this switch match createFromReference index for index.
            case 1: AiModelsInitializer.ensureLoaded();
                    return ClientToolDefinition.sMcfTypeId == 0 ? ClientToolDefinition.sMcfTypeId = ClientToolDefinition.nativeGetMcfTypeId() : ClientToolDefinition.sMcfTypeId;
            case 2: AiModelsInitializer.ensureLoaded();
                    return ConversationStarterPrompt.sMcfTypeId == 0 ? ConversationStarterPrompt.sMcfTypeId = ConversationStarterPrompt.nativeGetMcfTypeId() : ConversationStarterPrompt.sMcfTypeId;
            case 3: AiModelsInitializer.ensureLoaded();
                    return DatingParams.sMcfTypeId == 0 ? DatingParams.sMcfTypeId = DatingParams.nativeGetMcfTypeId() : DatingParams.sMcfTypeId;
            case 4: AiModelsInitializer.ensureLoaded();
                    return GpsLocation.sMcfTypeId == 0 ? GpsLocation.sMcfTypeId = GpsLocation.nativeGetMcfTypeId() : GpsLocation.sMcfTypeId;
            case 5: AiModelsInitializer.ensureLoaded();
                    return GraphqlQueryContext.sMcfTypeId == 0 ? GraphqlQueryContext.sMcfTypeId = GraphqlQueryContext.nativeGetMcfTypeId() : GraphqlQueryContext.sMcfTypeId;
            case 6: AiModelsInitializer.ensureLoaded();
                    return GraphqlQueryOptions.sMcfTypeId == 0 ? GraphqlQueryOptions.sMcfTypeId = GraphqlQueryOptions.nativeGetMcfTypeId() : GraphqlQueryOptions.sMcfTypeId;
            case 7: AiModelsInitializer.ensureLoaded();
                    return InputSchema.sMcfTypeId == 0 ? InputSchema.sMcfTypeId = InputSchema.nativeGetMcfTypeId() : InputSchema.sMcfTypeId;
            case 8: AiModelsInitializer.ensureLoaded();
                    return MobiusParams.sMcfTypeId == 0 ? MobiusParams.sMcfTypeId = MobiusParams.nativeGetMcfTypeId() : MobiusParams.sMcfTypeId;
            case 9: AiModelsInitializer.ensureLoaded();
                    return OptionalParams.sMcfTypeId == 0 ? OptionalParams.sMcfTypeId = OptionalParams.nativeGetMcfTypeId() : OptionalParams.sMcfTypeId;
            case 10: AiModelsInitializer.ensureLoaded();
                    return ProactiveVoicePrompt.sMcfTypeId == 0 ? ProactiveVoicePrompt.sMcfTypeId = ProactiveVoicePrompt.nativeGetMcfTypeId() : ProactiveVoicePrompt.sMcfTypeId;
            case 11: AiModelsInitializer.ensureLoaded();
                    return SelectedEmbodimentParams.sMcfTypeId == 0 ? SelectedEmbodimentParams.sMcfTypeId = SelectedEmbodimentParams.nativeGetMcfTypeId() : SelectedEmbodimentParams.sMcfTypeId;
            case 12: AiModelsInitializer.ensureLoaded();
                    return VideoContext.sMcfTypeId == 0 ? VideoContext.sMcfTypeId = VideoContext.nativeGetMcfTypeId() : VideoContext.sMcfTypeId;
            case 13: AiModelsInitializer.ensureLoaded();
                    return WaveformsSession.sMcfTypeId == 0 ? WaveformsSession.sMcfTypeId = WaveformsSession.nativeGetMcfTypeId() : WaveformsSession.sMcfTypeId;
            case 14: AiModelsInitializer.ensureLoaded();
                    return WwwHostOverride.sMcfTypeId == 0 ? WwwHostOverride.sMcfTypeId = WwwHostOverride.nativeGetMcfTypeId() : WwwHostOverride.sMcfTypeId;
            // Indices 15 to 17 read and fill their cache with no preceding loader call.
            case 15: return AudioFrameDetails.sMcfTypeId == 0 ? AudioFrameDetails.sMcfTypeId = AudioFrameDetails.nativeGetMcfTypeId() : AudioFrameDetails.sMcfTypeId;
            case 16: return AudioTtsMetadata.sMcfTypeId == 0 ? AudioTtsMetadata.sMcfTypeId = AudioTtsMetadata.nativeGetMcfTypeId() : AudioTtsMetadata.sMcfTypeId;
            case 17: return TtsSpeechChunk.sMcfTypeId == 0 ? TtsSpeechChunk.sMcfTypeId = TtsSpeechChunk.nativeGetMcfTypeId() : TtsSpeechChunk.sMcfTypeId;
            case 18: CallParticipantLoader.ensureLoaded();
                     return CallStartContext.sMcfTypeId == 0 ? CallStartContext.sMcfTypeId = CallStartContext.nativeGetMcfTypeId() : CallStartContext.sMcfTypeId;
            case 19: CallIntentInitializer.ensureLoaded();
                     return RejectCallParams.sMcfTypeId == 0 ? RejectCallParams.sMcfTypeId = RejectCallParams.nativeGetMcfTypeId() : RejectCallParams.sMcfTypeId;
            case 20: ChatDInitializer.ensureLoaded();
                     return ChatDPublishDataContainer.sMcfTypeId == 0 ? ChatDPublishDataContainer.sMcfTypeId = ChatDPublishDataContainer.nativeGetMcfTypeId() : ChatDPublishDataContainer.sMcfTypeId;
            // For $CProxy indices, the cached field and the native method belong to the $CProxy
            // class, the same class createFromReference builds through. They do not belong to the
            // outer type that getJavaClass returns.
            case 21: return ChatDTransportSenderApi$CProxy.sMcfTypeId == 0 ? ChatDTransportSenderApi$CProxy.sMcfTypeId = ChatDTransportSenderApi$CProxy.nativeGetMcfTypeId() : ChatDTransportSenderApi$CProxy.sMcfTypeId;
            case 22: ChatDInitializer.ensureLoaded();
                     return ChatDTransportSenderSendInput.sMcfTypeId == 0 ? ChatDTransportSenderSendInput.sMcfTypeId = ChatDTransportSenderSendInput.nativeGetMcfTypeId() : ChatDTransportSenderSendInput.sMcfTypeId;
            case 23: return CosmosOverrides.sMcfTypeId == 0 ? CosmosOverrides.sMcfTypeId = CosmosOverrides.nativeGetMcfTypeId() : CosmosOverrides.sMcfTypeId;
            case 24: return DevXAgentApi$CProxy.sMcfTypeId == 0 ? DevXAgentApi$CProxy.sMcfTypeId = DevXAgentApi$CProxy.nativeGetMcfTypeId() : DevXAgentApi$CProxy.sMcfTypeId;
            // As in the build path, DevXAgentAppError is the only DevXAgent type whose id lookup
            // runs DevXAgentInitializer first.
            case 25: DevXAgentInitializer.ensureLoaded();
                     return DevXAgentAppError.sMcfTypeId == 0 ? DevXAgentAppError.sMcfTypeId = DevXAgentAppError.nativeGetMcfTypeId() : DevXAgentAppError.sMcfTypeId;
            case 26: return DevXAgentAppProxy$CProxy.sMcfTypeId == 0 ? DevXAgentAppProxy$CProxy.sMcfTypeId = DevXAgentAppProxy$CProxy.nativeGetMcfTypeId() : DevXAgentAppProxy$CProxy.sMcfTypeId;
            case 27: return DevXAgentCallStartParams.sMcfTypeId == 0 ? DevXAgentCallStartParams.sMcfTypeId = DevXAgentCallStartParams.nativeGetMcfTypeId() : DevXAgentCallStartParams.sMcfTypeId;
            case 28: return DevXAgentTextAiProxy$CProxy.sMcfTypeId == 0 ? DevXAgentTextAiProxy$CProxy.sMcfTypeId = DevXAgentTextAiProxy$CProxy.nativeGetMcfTypeId() : DevXAgentTextAiProxy$CProxy.sMcfTypeId;
            case 29: return DevXAgentTextAiResponseHandler$CProxy.sMcfTypeId == 0 ? DevXAgentTextAiResponseHandler$CProxy.sMcfTypeId = DevXAgentTextAiResponseHandler$CProxy.nativeGetMcfTypeId() : DevXAgentTextAiResponseHandler$CProxy.sMcfTypeId;
            case 30: return DevXAgentUploadImageResultHandler$CProxy.sMcfTypeId == 0 ? DevXAgentUploadImageResultHandler$CProxy.sMcfTypeId = DevXAgentUploadImageResultHandler$CProxy.nativeGetMcfTypeId() : DevXAgentUploadImageResultHandler$CProxy.sMcfTypeId;
            case 31: return DevxCallAdsContext.sMcfTypeId == 0 ? DevxCallAdsContext.sMcfTypeId = DevxCallAdsContext.nativeGetMcfTypeId() : DevxCallAdsContext.sMcfTypeId;
            case 32: return DevxLeadAdsContext.sMcfTypeId == 0 ? DevxLeadAdsContext.sMcfTypeId = DevxLeadAdsContext.nativeGetMcfTypeId() : DevxLeadAdsContext.sMcfTypeId;
            case 33: return DumpappProxy$CProxy.sMcfTypeId == 0 ? DumpappProxy$CProxy.sMcfTypeId = DumpappProxy$CProxy.nativeGetMcfTypeId() : DumpappProxy$CProxy.sMcfTypeId;
            case 34: return VoiceAdContext.sMcfTypeId == 0 ? VoiceAdContext.sMcfTypeId = VoiceAdContext.nativeGetMcfTypeId() : VoiceAdContext.sMcfTypeId;
            case 35: return FileLogUploadCallbacks$CProxy.sMcfTypeId == 0 ? FileLogUploadCallbacks$CProxy.sMcfTypeId = FileLogUploadCallbacks$CProxy.nativeGetMcfTypeId() : FileLogUploadCallbacks$CProxy.sMcfTypeId;
            case 36: return FileLogUploadProxy$CProxy.sMcfTypeId == 0 ? FileLogUploadProxy$CProxy.sMcfTypeId = FileLogUploadProxy$CProxy.nativeGetMcfTypeId() : FileLogUploadProxy$CProxy.sMcfTypeId;
            case 37: return LogFile$CProxy.sMcfTypeId == 0 ? LogFile$CProxy.sMcfTypeId = LogFile$CProxy.nativeGetMcfTypeId() : LogFile$CProxy.sMcfTypeId;
            case 38: FileLoggingInitializer.ensureLoaded();
                     return LogFileData.sMcfTypeId == 0 ? LogFileData.sMcfTypeId = LogFileData.nativeGetMcfTypeId() : LogFileData.sMcfTypeId;
            case 39: MetaAiVoiceLoader.ensureLoaded();
                     return LocationData.sMcfTypeId == 0 ? LocationData.sMcfTypeId = LocationData.nativeGetMcfTypeId() : LocationData.sMcfTypeId;
            case 40: MetaAiVoiceLoader.ensureLoaded();
                     return VoiceCommandExecutionResult.sMcfTypeId == 0 ? VoiceCommandExecutionResult.sMcfTypeId = VoiceCommandExecutionResult.nativeGetMcfTypeId() : VoiceCommandExecutionResult.sMcfTypeId;
            // DeepDiveLoader runs here for the same ten indices as in createFromReference. Indices
            // 47 and 48 again go straight to their cached field.
            case 41: DeepDiveLoader.ensureLoaded();
                     return AipRecordingResult.sMcfTypeId == 0 ? AipRecordingResult.sMcfTypeId = AipRecordingResult.nativeGetMcfTypeId() : AipRecordingResult.sMcfTypeId;
            case 42: DeepDiveLoader.ensureLoaded();
                     return CommandData.sMcfTypeId == 0 ? CommandData.sMcfTypeId = CommandData.nativeGetMcfTypeId() : CommandData.sMcfTypeId;
            case 43: DeepDiveLoader.ensureLoaded();
                     return CreatorBotClientReadyMessage.sMcfTypeId == 0 ? CreatorBotClientReadyMessage.sMcfTypeId = CreatorBotClientReadyMessage.nativeGetMcfTypeId() : CreatorBotClientReadyMessage.sMcfTypeId;
            case 44: DeepDiveLoader.ensureLoaded();
                     return GenAiMediaStats.sMcfTypeId == 0 ? GenAiMediaStats.sMcfTypeId = GenAiMediaStats.nativeGetMcfTypeId() : GenAiMediaStats.sMcfTypeId;
            case 45: DeepDiveLoader.ensureLoaded();
                     return LiveAiConnectionState.sMcfTypeId == 0 ? LiveAiConnectionState.sMcfTypeId = LiveAiConnectionState.nativeGetMcfTypeId() : LiveAiConnectionState.sMcfTypeId;
            case 46: DeepDiveLoader.ensureLoaded();
                     return MetaAiConnectState.sMcfTypeId == 0 ? MetaAiConnectState.sMcfTypeId = MetaAiConnectState.nativeGetMcfTypeId() : MetaAiConnectState.sMcfTypeId;
            case 47: return MetaAiMediaStatsProxy$CProxy.sMcfTypeId == 0 ? MetaAiMediaStatsProxy$CProxy.sMcfTypeId = MetaAiMediaStatsProxy$CProxy.nativeGetMcfTypeId() : MetaAiMediaStatsProxy$CProxy.sMcfTypeId;
            case 48: return MetaAiWearableAppEventsProxy$CProxy.sMcfTypeId == 0 ? MetaAiWearableAppEventsProxy$CProxy.sMcfTypeId = MetaAiWearableAppEventsProxy$CProxy.nativeGetMcfTypeId() : MetaAiWearableAppEventsProxy$CProxy.sMcfTypeId;
            case 49: DeepDiveLoader.ensureLoaded();
                     return RealtimeaiInternalDebugContent.sMcfTypeId == 0 ? RealtimeaiInternalDebugContent.sMcfTypeId = RealtimeaiInternalDebugContent.nativeGetMcfTypeId() : RealtimeaiInternalDebugContent.sMcfTypeId;
            case 50: DeepDiveLoader.ensureLoaded();
                     return ShapeOfFeedCommandData.sMcfTypeId == 0 ? ShapeOfFeedCommandData.sMcfTypeId = ShapeOfFeedCommandData.nativeGetMcfTypeId() : ShapeOfFeedCommandData.sMcfTypeId;
            case 51: DeepDiveLoader.ensureLoaded();
                     return ThreadSummaryCommandData.sMcfTypeId == 0 ? ThreadSummaryCommandData.sMcfTypeId = ThreadSummaryCommandData.nativeGetMcfTypeId() : ThreadSummaryCommandData.sMcfTypeId;
            case 52: DeepDiveLoader.ensureLoaded();
                     return WearableAppEvent.sMcfTypeId == 0 ? WearableAppEvent.sMcfTypeId = WearableAppEvent.nativeGetMcfTypeId() : WearableAppEvent.sMcfTypeId;
            case 53: return DataChannelListener$CProxy.sMcfTypeId == 0 ? DataChannelListener$CProxy.sMcfTypeId = DataChannelListener$CProxy.nativeGetMcfTypeId() : DataChannelListener$CProxy.sMcfTypeId;
            case 54: return MorganAssistantApi$CProxy.sMcfTypeId == 0 ? MorganAssistantApi$CProxy.sMcfTypeId = MorganAssistantApi$CProxy.nativeGetMcfTypeId() : MorganAssistantApi$CProxy.sMcfTypeId;
            // GridParticipantSetup covers 55, 57 and 58 here too, and skips the $CProxy at 56.
            case 55: GridParticipantSetup.ensureLoaded();
                     return FrameSize.sMcfTypeId == 0 ? FrameSize.sMcfTypeId = FrameSize.nativeGetMcfTypeId() : FrameSize.sMcfTypeId;
            case 56: return MosaicGridApi$CProxy.sMcfTypeId == 0 ? MosaicGridApi$CProxy.sMcfTypeId = MosaicGridApi$CProxy.nativeGetMcfTypeId() : MosaicGridApi$CProxy.sMcfTypeId;
            case 57: GridParticipantSetup.ensureLoaded();
                     return MosaicGridModel.sMcfTypeId == 0 ? MosaicGridModel.sMcfTypeId = MosaicGridModel.nativeGetMcfTypeId() : MosaicGridModel.sMcfTypeId;
            case 58: GridParticipantSetup.ensureLoaded();
                     return MosaicGridParams.sMcfTypeId == 0 ? MosaicGridParams.sMcfTypeId = MosaicGridParams.nativeGetMcfTypeId() : MosaicGridParams.sMcfTypeId;
            case 59: return OverlayConfigApi$CProxy.sMcfTypeId == 0 ? OverlayConfigApi$CProxy.sMcfTypeId = OverlayConfigApi$CProxy.nativeGetMcfTypeId() : OverlayConfigApi$CProxy.sMcfTypeId;
            case 60: return PerfListener$CProxy.sMcfTypeId == 0 ? PerfListener$CProxy.sMcfTypeId = PerfListener$CProxy.nativeGetMcfTypeId() : PerfListener$CProxy.sMcfTypeId;
            case 61: return PerfListenerFactory$CProxy.sMcfTypeId == 0 ? PerfListenerFactory$CProxy.sMcfTypeId = PerfListenerFactory$CProxy.nativeGetMcfTypeId() : PerfListenerFactory$CProxy.sMcfTypeId;
            // SnapshotInitializer runs for the same seven snapshot indices as in the build path.
            case 62: SnapshotInitializer.ensureLoaded();
                     return PlatformSnapshotModel.sMcfTypeId == 0 ? PlatformSnapshotModel.sMcfTypeId = PlatformSnapshotModel.nativeGetMcfTypeId() : PlatformSnapshotModel.sMcfTypeId;
            case 63: return SnapshotApi$CProxy.sMcfTypeId == 0 ? SnapshotApi$CProxy.sMcfTypeId = SnapshotApi$CProxy.nativeGetMcfTypeId() : SnapshotApi$CProxy.sMcfTypeId;
            case 64: return SnapshotBuffer.sMcfTypeId == 0 ? SnapshotBuffer.sMcfTypeId = SnapshotBuffer.nativeGetMcfTypeId() : SnapshotBuffer.sMcfTypeId;
            case 65: return SnapshotCompleteModel.sMcfTypeId == 0 ? SnapshotCompleteModel.sMcfTypeId = SnapshotCompleteModel.nativeGetMcfTypeId() : SnapshotCompleteModel.sMcfTypeId;
            case 66: SnapshotInitializer.ensureLoaded();
                     return SnapshotDeleteCommand.sMcfTypeId == 0 ? SnapshotDeleteCommand.sMcfTypeId = SnapshotDeleteCommand.nativeGetMcfTypeId() : SnapshotDeleteCommand.sMcfTypeId;
            case 67: SnapshotInitializer.ensureLoaded();
                     return SnapshotDismissCommand.sMcfTypeId == 0 ? SnapshotDismissCommand.sMcfTypeId = SnapshotDismissCommand.nativeGetMcfTypeId() : SnapshotDismissCommand.sMcfTypeId;
            case 68: SnapshotInitializer.ensureLoaded();
                     return SnapshotNotifyAbortedCommand.sMcfTypeId == 0 ? SnapshotNotifyAbortedCommand.sMcfTypeId = SnapshotNotifyAbortedCommand.nativeGetMcfTypeId() : SnapshotNotifyAbortedCommand.sMcfTypeId;
            case 69: SnapshotInitializer.ensureLoaded();
                     return SnapshotNotifyPrepareForCaptureCommand.sMcfTypeId == 0 ? SnapshotNotifyPrepareForCaptureCommand.sMcfTypeId = SnapshotNotifyPrepareForCaptureCommand.nativeGetMcfTypeId() : SnapshotNotifyPrepareForCaptureCommand.sMcfTypeId;
            case 70: return SnapshotProxyDiscardCallback$CProxy.sMcfTypeId == 0 ? SnapshotProxyDiscardCallback$CProxy.sMcfTypeId = SnapshotProxyDiscardCallback$CProxy.nativeGetMcfTypeId() : SnapshotProxyDiscardCallback$CProxy.sMcfTypeId;
            case 71: return SnapshotProxySaveCallback$CProxy.sMcfTypeId == 0 ? SnapshotProxySaveCallback$CProxy.sMcfTypeId = SnapshotProxySaveCallback$CProxy.nativeGetMcfTypeId() : SnapshotProxySaveCallback$CProxy.sMcfTypeId;
            case 72: return SnapshotProxySendCallback$CProxy.sMcfTypeId == 0 ? SnapshotProxySendCallback$CProxy.sMcfTypeId = SnapshotProxySendCallback$CProxy.nativeGetMcfTypeId() : SnapshotProxySendCallback$CProxy.sMcfTypeId;
            case 73: return SnapshotProxyStitchCallback$CProxy.sMcfTypeId == 0 ? SnapshotProxyStitchCallback$CProxy.sMcfTypeId = SnapshotProxyStitchCallback$CProxy.nativeGetMcfTypeId() : SnapshotProxyStitchCallback$CProxy.sMcfTypeId;
            case 74: SnapshotInitializer.ensureLoaded();
                     return SnapshotRecaptureCommand.sMcfTypeId == 0 ? SnapshotRecaptureCommand.sMcfTypeId = SnapshotRecaptureCommand.nativeGetMcfTypeId() : SnapshotRecaptureCommand.sMcfTypeId;
            case 75: SnapshotInitializer.ensureLoaded();
                     return SnapshotSendCommand.sMcfTypeId == 0 ? SnapshotSendCommand.sMcfTypeId = SnapshotSendCommand.nativeGetMcfTypeId() : SnapshotSendCommand.sMcfTypeId;
            case 76: return MessageReceiveCallbacks$CProxy.sMcfTypeId == 0 ? MessageReceiveCallbacks$CProxy.sMcfTypeId = MessageReceiveCallbacks$CProxy.nativeGetMcfTypeId() : MessageReceiveCallbacks$CProxy.sMcfTypeId;
            case 77: return SignalingTransportCallback$CProxy.sMcfTypeId == 0 ? SignalingTransportCallback$CProxy.sMcfTypeId = SignalingTransportCallback$CProxy.nativeGetMcfTypeId() : SignalingTransportCallback$CProxy.sMcfTypeId;
            case 78: return SignalingTransportCallbackExt$CProxy.sMcfTypeId == 0 ? SignalingTransportCallbackExt$CProxy.sMcfTypeId = SignalingTransportCallbackExt$CProxy.nativeGetMcfTypeId() : SignalingTransportCallbackExt$CProxy.sMcfTypeId;
            case 79: return PendingFetchEffectModel.sMcfTypeId == 0 ? PendingFetchEffectModel.sMcfTypeId = PendingFetchEffectModel.nativeGetMcfTypeId() : PendingFetchEffectModel.sMcfTypeId;
            // The video effect run, 79 to 104, has no loader in either switch. Each id is fetched
            // on first request and then read from the cached field.
            case 80: return VideoEffect.sMcfTypeId == 0 ? VideoEffect.sMcfTypeId = VideoEffect.nativeGetMcfTypeId() : VideoEffect.sMcfTypeId;
            case 81: return VideoEffectApi$CProxy.sMcfTypeId == 0 ? VideoEffectApi$CProxy.sMcfTypeId = VideoEffectApi$CProxy.nativeGetMcfTypeId() : VideoEffectApi$CProxy.sMcfTypeId;
            case 82: return VideoEffectAttributedAsset.sMcfTypeId == 0 ? VideoEffectAttributedAsset.sMcfTypeId = VideoEffectAttributedAsset.nativeGetMcfTypeId() : VideoEffectAttributedAsset.sMcfTypeId;
            case 83: return VideoEffectAttribution.sMcfTypeId == 0 ? VideoEffectAttribution.sMcfTypeId = VideoEffectAttribution.nativeGetMcfTypeId() : VideoEffectAttribution.sMcfTypeId;
            case 84: return VideoEffectAvailabilityModel.sMcfTypeId == 0 ? VideoEffectAvailabilityModel.sMcfTypeId = VideoEffectAvailabilityModel.nativeGetMcfTypeId() : VideoEffectAvailabilityModel.sMcfTypeId;
            case 85: return VideoEffectDeviceCapabilityConfig.sMcfTypeId == 0 ? VideoEffectDeviceCapabilityConfig.sMcfTypeId = VideoEffectDeviceCapabilityConfig.nativeGetMcfTypeId() : VideoEffectDeviceCapabilityConfig.sMcfTypeId;
            case 86: return VideoEffectFlmConsentModel.sMcfTypeId == 0 ? VideoEffectFlmConsentModel.sMcfTypeId = VideoEffectFlmConsentModel.nativeGetMcfTypeId() : VideoEffectFlmConsentModel.sMcfTypeId;
            case 87: return VideoEffectInstruction.sMcfTypeId == 0 ? VideoEffectInstruction.sMcfTypeId = VideoEffectInstruction.nativeGetMcfTypeId() : VideoEffectInstruction.sMcfTypeId;
            case 88: return VideoEffectLicense.sMcfTypeId == 0 ? VideoEffectLicense.sMcfTypeId = VideoEffectLicense.nativeGetMcfTypeId() : VideoEffectLicense.sMcfTypeId;
            case 89: return VideoEffectLogSelectionCommand.sMcfTypeId == 0 ? VideoEffectLogSelectionCommand.sMcfTypeId = VideoEffectLogSelectionCommand.nativeGetMcfTypeId() : VideoEffectLogSelectionCommand.sMcfTypeId;
            case 90: return VideoEffectLoggingApi$CProxy.sMcfTypeId == 0 ? VideoEffectLoggingApi$CProxy.sMcfTypeId = VideoEffectLoggingApi$CProxy.nativeGetMcfTypeId() : VideoEffectLoggingApi$CProxy.sMcfTypeId;
            case 91: return VideoEffectLoggingModel.sMcfTypeId == 0 ? VideoEffectLoggingModel.sMcfTypeId = VideoEffectLoggingModel.nativeGetMcfTypeId() : VideoEffectLoggingModel.sMcfTypeId;
            case 92: return VideoEffectModel.sMcfTypeId == 0 ? VideoEffectModel.sMcfTypeId = VideoEffectModel.nativeGetMcfTypeId() : VideoEffectModel.sMcfTypeId;
            case 93: return VideoEffectPeerEffectModel.sMcfTypeId == 0 ? VideoEffectPeerEffectModel.sMcfTypeId = VideoEffectPeerEffectModel.nativeGetMcfTypeId() : VideoEffectPeerEffectModel.sMcfTypeId;
            case 94: return VideoEffectPersistedEffectsModel.sMcfTypeId == 0 ? VideoEffectPersistedEffectsModel.sMcfTypeId = VideoEffectPersistedEffectsModel.nativeGetMcfTypeId() : VideoEffectPersistedEffectsModel.sMcfTypeId;
            case 95: return VideoEffectPrivacyModel.sMcfTypeId == 0 ? VideoEffectPrivacyModel.sMcfTypeId = VideoEffectPrivacyModel.nativeGetMcfTypeId() : VideoEffectPrivacyModel.sMcfTypeId;
            case 96: return VideoEffectProxyDownloadCompletion$CProxy.sMcfTypeId == 0 ? VideoEffectProxyDownloadCompletion$CProxy.sMcfTypeId = VideoEffectProxyDownloadCompletion$CProxy.nativeGetMcfTypeId() : VideoEffectProxyDownloadCompletion$CProxy.sMcfTypeId;
            case 97: return VideoEffectProxyFlmConsentDialogCompletion$CProxy.sMcfTypeId == 0 ? VideoEffectProxyFlmConsentDialogCompletion$CProxy.sMcfTypeId = VideoEffectProxyFlmConsentDialogCompletion$CProxy.nativeGetMcfTypeId() : VideoEffectProxyFlmConsentDialogCompletion$CProxy.sMcfTypeId;
            case 98: return VideoEffectProxyLicenseLoadCompletion$CProxy.sMcfTypeId == 0 ? VideoEffectProxyLicenseLoadCompletion$CProxy.sMcfTypeId = VideoEffectProxyLicenseLoadCompletion$CProxy.nativeGetMcfTypeId() : VideoEffectProxyLicenseLoadCompletion$CProxy.sMcfTypeId;
            case 99: return VideoEffectRandomPickerModel.sMcfTypeId == 0 ? VideoEffectRandomPickerModel.sMcfTypeId = VideoEffectRandomPickerModel.nativeGetMcfTypeId() : VideoEffectRandomPickerModel.sMcfTypeId;
            case 100: return VideoEffectSaveInfo.sMcfTypeId == 0 ? VideoEffectSaveInfo.sMcfTypeId = VideoEffectSaveInfo.nativeGetMcfTypeId() : VideoEffectSaveInfo.sMcfTypeId;
            case 101: return VideoEffectStartCallContext.sMcfTypeId == 0 ? VideoEffectStartCallContext.sMcfTypeId = VideoEffectStartCallContext.nativeGetMcfTypeId() : VideoEffectStartCallContext.sMcfTypeId;
            case 102: return VideoEffectVariant.sMcfTypeId == 0 ? VideoEffectVariant.sMcfTypeId = VideoEffectVariant.nativeGetMcfTypeId() : VideoEffectVariant.sMcfTypeId;
            case 103: return VideoEffectVariantConfiguration.sMcfTypeId == 0 ? VideoEffectVariantConfiguration.sMcfTypeId = VideoEffectVariantConfiguration.nativeGetMcfTypeId() : VideoEffectVariantConfiguration.sMcfTypeId;
            case 104: return VideoEffectVariantModel.sMcfTypeId == 0 ? VideoEffectVariantModel.sMcfTypeId = VideoEffectVariantModel.nativeGetMcfTypeId() : VideoEffectVariantModel.sMcfTypeId;
            // Indices 105 to 108 close the table with the same loader calls as the build path.
            case 105: MessengerCallingLoader.ensureLoaded();
                     return ViewFeatureContext.sMcfTypeId == 0 ? ViewFeatureContext.sMcfTypeId = ViewFeatureContext.nativeGetMcfTypeId() : ViewFeatureContext.sMcfTypeId;
            case 106: VoiceAdsInitializer.ensureLoaded();
                     return CallAdsContext.sMcfTypeId == 0 ? CallAdsContext.sMcfTypeId = CallAdsContext.nativeGetMcfTypeId() : CallAdsContext.sMcfTypeId;
            case 107: VoiceAdsInitializer.ensureLoaded();
                     return LeadAdsContext.sMcfTypeId == 0 ? LeadAdsContext.sMcfTypeId = LeadAdsContext.nativeGetMcfTypeId() : LeadAdsContext.sMcfTypeId;
            case 108: VoiceAdsInitializer.ensureLoaded();
                     return VoiceAdsModel.sMcfTypeId == 0 ? VoiceAdsModel.sMcfTypeId = VoiceAdsModel.nativeGetMcfTypeId() : VoiceAdsModel.sMcfTypeId;
            // An unknown index returns 0, the same value that marks an unfetched cache entry, and
            // no native call is made for it.
            default: return 0;
        }
    }

    /**
     * Reports the Java type for the index without any loader or native call. A class literal does
     * not run the class's static initializer, so this lookup does not depend on the loaders the
     * other two methods call.
     */
    @Override
    public Class getJavaClass() {
        // The return type is the raw Class because the table mixes unrelated types. The cases must
        // stay aligned with the two switches above.
        switch (typeIndex) {
            case 0: return com.facebook.djinni.mcf.exception.Exception.class;
            case 1: return ClientToolDefinition.class;
            case 2: return ConversationStarterPrompt.class;
            case 3: return DatingParams.class;
            case 4: return GpsLocation.class;
            case 5: return GraphqlQueryContext.class;
            case 6: return GraphqlQueryOptions.class;
            case 7: return InputSchema.class;
            case 8: return MobiusParams.class;
            case 9: return OptionalParams.class;
            case 10: return ProactiveVoicePrompt.class;
            case 11: return SelectedEmbodimentParams.class;
            case 12: return VideoContext.class;
            case 13: return WaveformsSession.class;
            case 14: return WwwHostOverride.class;
            case 15: return AudioFrameDetails.class;
            case 16: return AudioTtsMetadata.class;
            case 17: return TtsSpeechChunk.class;
            case 18: return CallStartContext.class;
            case 19: return RejectCallParams.class;
            case 20: return ChatDPublishDataContainer.class;
            // For index 21 this returns ChatDTransportSenderApi, while createFromReference and
            // getMcfTypeId use ChatDTransportSenderApi$CProxy. The same split applies to all 31
            // $CProxy indices, so this value names the outer type, not the class whose
            // createFromMcfType built the object.
            case 21: return ChatDTransportSenderApi.class;
            case 22: return ChatDTransportSenderSendInput.class;
            case 23: return CosmosOverrides.class;
            // Index 24 follows the same split: DevXAgentApi here, DevXAgentApi$CProxy in the other
            // two switches.
            case 24: return DevXAgentApi.class;
            case 25: return DevXAgentAppError.class;
            case 26: return DevXAgentAppProxy.class;
            case 27: return DevXAgentCallStartParams.class;
            case 28: return DevXAgentTextAiProxy.class;
            case 29: return DevXAgentTextAiResponseHandler.class;
            case 30: return DevXAgentUploadImageResultHandler.class;
            case 31: return DevxCallAdsContext.class;
            case 32: return DevxLeadAdsContext.class;
            case 33: return DumpappProxy.class;
            case 34: return VoiceAdContext.class;
            case 35: return FileLogUploadCallbacks.class;
            case 36: return FileLogUploadProxy.class;
            // LogFile at 37 is a $CProxy case. LogFileData at 38 is a plain type and appears under
            // the same name in all three switches.
            case 37: return LogFile.class;
            case 38: return LogFileData.class;
            case 39: return LocationData.class;
            case 40: return VoiceCommandExecutionResult.class;
            case 41: return AipRecordingResult.class;
            case 42: return CommandData.class;
            case 43: return CreatorBotClientReadyMessage.class;
            case 44: return GenAiMediaStats.class;
            case 45: return LiveAiConnectionState.class;
            case 46: return MetaAiConnectState.class;
            // MetaAiMediaStatsProxy and MetaAiWearableAppEventsProxy are reported by their outer
            // names, although both are built and identified through their $CProxy classes.
            case 47: return MetaAiMediaStatsProxy.class;
            case 48: return MetaAiWearableAppEventsProxy.class;
            case 49: return RealtimeaiInternalDebugContent.class;
            case 50: return ShapeOfFeedCommandData.class;
            case 51: return ThreadSummaryCommandData.class;
            case 52: return WearableAppEvent.class;
            case 53: return DataChannelListener.class;
            case 54: return MorganAssistantApi.class;
            case 55: return FrameSize.class;
            case 56: return MosaicGridApi.class;
            case 57: return MosaicGridModel.class;
            case 58: return MosaicGridParams.class;
            case 59: return OverlayConfigApi.class;
            case 60: return PerfListener.class;
            case 61: return PerfListenerFactory.class;
            case 62: return PlatformSnapshotModel.class;
            // SnapshotApi at 63 and the four callbacks at 70 to 73 are the outer names of the
            // snapshot group's $CProxy builders.
            case 63: return SnapshotApi.class;
            case 64: return SnapshotBuffer.class;
            case 65: return SnapshotCompleteModel.class;
            case 66: return SnapshotDeleteCommand.class;
            case 67: return SnapshotDismissCommand.class;
            case 68: return SnapshotNotifyAbortedCommand.class;
            case 69: return SnapshotNotifyPrepareForCaptureCommand.class;
            case 70: return SnapshotProxyDiscardCallback.class;
            case 71: return SnapshotProxySaveCallback.class;
            case 72: return SnapshotProxySendCallback.class;
            case 73: return SnapshotProxyStitchCallback.class;
            case 74: return SnapshotRecaptureCommand.class;
            case 75: return SnapshotSendCommand.class;
            // Indices 76 to 78 name the transport callback types, each of which the other switches
            // reach through its $CProxy.
            case 76: return MessageReceiveCallbacks.class;
            case 77: return SignalingTransportCallback.class;
            case 78: return SignalingTransportCallbackExt.class;
            case 79: return PendingFetchEffectModel.class;
            case 80: return VideoEffect.class;
            // Within 79 to 104, only 81, 90 and 96 to 98 differ between this switch and the build
            // path. The remaining entries use the same class in all three switches.
            case 81: return VideoEffectApi.class;
            case 82: return VideoEffectAttributedAsset.class;
            case 83: return VideoEffectAttribution.class;
            case 84: return VideoEffectAvailabilityModel.class;
            case 85: return VideoEffectDeviceCapabilityConfig.class;
            case 86: return VideoEffectFlmConsentModel.class;
            case 87: return VideoEffectInstruction.class;
            case 88: return VideoEffectLicense.class;
            case 89: return VideoEffectLogSelectionCommand.class;
            case 90: return VideoEffectLoggingApi.class;
            case 91: return VideoEffectLoggingModel.class;
            case 92: return VideoEffectModel.class;
            case 93: return VideoEffectPeerEffectModel.class;
            case 94: return VideoEffectPersistedEffectsModel.class;
            case 95: return VideoEffectPrivacyModel.class;
            case 96: return VideoEffectProxyDownloadCompletion.class;
            case 97: return VideoEffectProxyFlmConsentDialogCompletion.class;
            case 98: return VideoEffectProxyLicenseLoadCompletion.class;
            case 99: return VideoEffectRandomPickerModel.class;
            case 100: return VideoEffectSaveInfo.class;
            case 101: return VideoEffectStartCallContext.class;
            case 102: return VideoEffectVariant.class;
            case 103: return VideoEffectVariantConfiguration.class;
            case 104: return VideoEffectVariantModel.class;
            // The last four entries map to plain types, so they match the build path exactly.
            case 105: return ViewFeatureContext.class;
            case 106: return CallAdsContext.class;
            case 107: return LeadAdsContext.class;
            case 108: return VoiceAdsModel.class;
            // An unknown index yields null here as well, as in createFromReference. The three
            // default branches are the only signal that an index lies outside 0 to 108.
            default: return null;
        }
    }
}

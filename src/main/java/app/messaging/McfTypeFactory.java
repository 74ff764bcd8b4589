/*
 * Maps a fixed integer index, 0 to 47, to one generated type and answers three questions about
 * that type through the McfTypeProvider methods: how to build an object from an McfReference,
 * which Class represents it, and what its native type id is. An instance is bound to one index
 * when it is constructed, and each of the three provider methods switches on that same index, so
 * the three switch tables must stay aligned entry for entry. Some entries call a loader or
 * initializer first, and createFromReference and getMcfTypeId call the same one for the same
 * index. Type ids are cached in static fields of the generated classes, so every factory for an
 * index shares one cache. An index outside 0 to 47 yields null or 0.
 */
package app.messaging;

import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.ai.gen.AiSessionCreateResult;
import com.facebook.rsys.ai.gen.ModelOverrides;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioDevice;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioDevice$CProxy;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioDeviceConfig;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioPcmSink;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioPcmSink$CProxy;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioTransport;
import com.facebook.rsys.appdrivenaudio.gen.AppDrivenAudioTransport$CProxy;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerListener;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerListener$CProxy;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerProxy;
import com.facebook.rsys.appdrivenaudio.gen.AudioStateManagerProxy$CProxy;
import com.facebook.rsys.audio.frame.gen.AudioFrame;
import com.facebook.rsys.audio.frame.gen.AudioFrame$CProxy;
import com.facebook.rsys.audio.frame.gen.AudioFrameMetadata;
import com.facebook.rsys.coplay.gen.CoplayApi;
import com.facebook.rsys.coplay.gen.CoplayApi$CProxy;
import com.facebook.rsys.coplay.gen.CoplayMatchState;
import com.facebook.rsys.coplay.gen.CoplayOutputState;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiContentBlock;
import com.facebook.rsys.devxagent.gen.DevxDumpappAdapter;
import com.facebook.rsys.devxagent.gen.DevxDumpappAdapter$CProxy;
import com.facebook.rsys.devxagent.gen.DumpappResult;
import com.facebook.rsys.filelogging.gen.LogFileStats;
import com.facebook.rsys.metaaivoicestate.api.gen.ChatHistory;
import com.facebook.rsys.metaaivoicestate.api.gen.ChatMessage;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiVoiceStateApi;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiVoiceStateApi$CProxy;
import com.facebook.rsys.metaaivoicestate.api.gen.PsiToolData;
import com.facebook.rsys.metaaivoicestate.api.gen.SummarizeUnreadToolData;
import com.facebook.rsys.metaaivoicestate.gen.ClientInstruction;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveState;
import com.facebook.rsys.metaaivoicestate.gen.GenAiBizAgentViewModel;
import com.facebook.rsys.metaaivoicestate.gen.GenAiTextPromptViewModel;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiBotContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiCaption;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiSessionInfo;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiState;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiToolCallCancel;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiToolCallRequest;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiUserContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceCommand;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceStateProxy$CProxy;
import com.facebook.rsys.metaaivoicestate.gen.PromptData;
import com.facebook.rsys.metaaivoicestate.gen.PsiToolQueryPlan;
import com.facebook.rsys.metaaivoicestate.gen.PsiToolRequest;
import com.facebook.rsys.metaaivoicestate.gen.S2sConnectionState;
import com.facebook.rsys.metaaivoicestate.gen.StandardizedResponseItem;
import com.facebook.rsys.metaaivoicestate.gen.TurnMetaData;
import com.facebook.rsys.metaaivoicestate.gen.UgcBotChangeResult;
import com.facebook.rsys.videoinput.api.gen.VideoInputApi;
import com.facebook.rsys.videoinput.api.gen.VideoInputApi$CProxy;
import com.facebook.rsys.videoinput.api.gen.VideoInputStream;
import com.facebook.rsys.videoinput.api.gen.VideoInputStream$CProxy;
import com.facebook.rsys.voiceads.gen.AdContext;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlApi;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlApi$CProxy;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlModel;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlProxy;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlProxy$CProxy;

/**
 * Holds no state besides its index. Two instances for the same index therefore behave identically,
 * because the only mutable state they touch, the cached type ids, lives in static fields of the
 * generated classes and not in this class.
 */
public final class McfTypeFactory implements McfTypeProvider {
    /**
     * Selects the row in all three switch tables. It is public and final, so callers can read
     * which type an instance stands for, and the value never changes after construction. Nothing
     * checks the range: values outside 0 to 47 are accepted and only show up later as null or 0
     * results.
     */
    public final int typeIndex;

    /**
     * Stores the index as given; a negative or too-large value is kept and is not reported here.
     */
    public McfTypeFactory(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    /**
     * Static wrapper around the constructor that returns a new instance on each call. Two
     * factories made for the same index are distinct objects, but they share the type-id caches
     * through static fields.
     */
    public static McfTypeFactory create(int typeIndex) {
        return new McfTypeFactory(typeIndex);
    }

    /**
     * Builds the Java object for the reference by passing it unchanged to the selected type's
     * static createFromMcfType and returning whatever that call returns. For interface entries the
     * call goes to the $CProxy companion class, while getTypeClass reports the interface itself,
     * so a new entry needs the right class in each table.
     */
    @Override
    public Object createFromReference(McfReference reference) {
        switch (typeIndex) {
            // Indices 0 and 1 share one initializer, called right before the create call on every
            // invocation, so whatever it prepares is in place before the generated code runs.
            // getMcfTypeId makes the same call for these two indices.
            case  0: AiModelsInitializer.load(); return AiSessionCreateResult.createFromMcfType(reference);
            case  1: AiModelsInitializer.load(); return ModelOverrides.createFromMcfType(reference);
            // Index 2 goes straight to its companion with no setup call. The same holds for 4 to
            // 10, 13 to 15, 19, 34, 42, 43 and 45 to 47, a set that includes the plain types at 9,
            // 13, 15 and 46 as well as the $CProxy companions.
            case  2: return AppDrivenAudioDevice$CProxy.createFromMcfType(reference);
            // Among the audio entries 2 to 9, only index 3 calls AppDrivenAudioTypesLoader first;
            // the companions at 2 and 4 to 7 and the frame entries at 8 and 9 call nothing.
            case  3: AppDrivenAudioTypesLoader.load(); return AppDrivenAudioDeviceConfig.createFromMcfType(reference);
            case  4: return AppDrivenAudioPcmSink$CProxy.createFromMcfType(reference);
            case  5: return AppDrivenAudioTransport$CProxy.createFromMcfType(reference);
            case  6: return AudioStateManagerListener$CProxy.createFromMcfType(reference);
            case  7: return AudioStateManagerProxy$CProxy.createFromMcfType(reference);
            case  8: return AudioFrame$CProxy.createFromMcfType(reference);
            case  9: return AudioFrameMetadata.createFromMcfType(reference);
            case 10: return CoplayApi$CProxy.createFromMcfType(reference);
            // Indices 11 and 12 call the same loader, while the companion at index 10 skips it.
            case 11: CoplayTypesLoader.load(); return CoplayMatchState.createFromMcfType(reference);
            case 12: CoplayTypesLoader.load(); return CoplayOutputState.createFromMcfType(reference);
            case 13: return DevXAgentTextAiContentBlock.createFromMcfType(reference);
            case 14: return DevxDumpappAdapter$CProxy.createFromMcfType(reference);
            case 15: return DumpappResult.createFromMcfType(reference);
            // FileLoggingInitializer is called for index 16 only, here and in getMcfTypeId.
            case 16: FileLoggingInitializer.load(); return LogFileStats.createFromMcfType(reference);
            // This group calls ensureLoaded rather than load, for indices 17, 18, 20 and 21. Index
            // 19, the companion from the same package, skips it.
            case 17: MetaAiVoiceLoader.ensureLoaded(); return ChatHistory.createFromMcfType(reference);
            case 18: MetaAiVoiceLoader.ensureLoaded(); return ChatMessage.createFromMcfType(reference);
            case 19: return MetaAiVoiceStateApi$CProxy.createFromMcfType(reference);
            case 20: MetaAiVoiceLoader.ensureLoaded(); return PsiToolData.createFromMcfType(reference);
            case 21: MetaAiVoiceLoader.ensureLoaded(); return SummarizeUnreadToolData.createFromMcfType(reference);
            // DeepDiveLoader.load runs for indices 22 to 33 and 35 to 41. Example: with typeIndex
            // 23 this method calls the loader, then passes the reference to
            // DeepDiveState.createFromMcfType and returns that result.
            case 22: DeepDiveLoader.load(); return ClientInstruction.createFromMcfType(reference);
            case 23: DeepDiveLoader.load(); return DeepDiveState.createFromMcfType(reference);
            case 24: DeepDiveLoader.load(); return GenAiBizAgentViewModel.createFromMcfType(reference);
            case 25: DeepDiveLoader.load(); return GenAiTextPromptViewModel.createFromMcfType(reference);
            case 26: DeepDiveLoader.load(); return MetaAiBotContent.createFromMcfType(reference);
            case 27: DeepDiveLoader.load(); return MetaAiCaption.createFromMcfType(reference);
            case 28: DeepDiveLoader.load(); return MetaAiSessionInfo.createFromMcfType(reference);
            case 29: DeepDiveLoader.load(); return MetaAiState.createFromMcfType(reference);
            case 30: DeepDiveLoader.load(); return MetaAiToolCallCancel.createFromMcfType(reference);
            case 31: DeepDiveLoader.load(); return MetaAiToolCallRequest.createFromMcfType(reference);
            case 32: DeepDiveLoader.load(); return MetaAiUserContent.createFromMcfType(reference);
            case 33: DeepDiveLoader.load(); return MetaAiVoiceCommand.createFromMcfType(reference);
            // Index 34 is the only entry between 22 and 41 that calls no loader first;
            // getMcfTypeId also skips it for 34, so adding a setup call here means adding it there
            // as well.
            case 34: return MetaAiVoiceStateProxy$CProxy.createFromMcfType(reference);
            case 35: DeepDiveLoader.load(); return PromptData.createFromMcfType(reference);
            case 36: DeepDiveLoader.load(); return PsiToolQueryPlan.createFromMcfType(reference);
            case 37: DeepDiveLoader.load(); return PsiToolRequest.createFromMcfType(reference);
            case 38: DeepDiveLoader.load(); return S2sConnectionState.createFromMcfType(reference);
            case 39: DeepDiveLoader.load(); return StandardizedResponseItem.createFromMcfType(reference);
            case 40: DeepDiveLoader.load(); return TurnMetaData.createFromMcfType(reference);
            case 41: DeepDiveLoader.load(); return UgcBotChangeResult.createFromMcfType(reference);
            case 42: return VideoInputApi$CProxy.createFromMcfType(reference);
            case 43: return VideoInputStream$CProxy.createFromMcfType(reference);
            // VoiceAdsInitializer is called for index 44 only, in this method and in getMcfTypeId.
            case 44: VoiceAdsInitializer.load(); return AdContext.createFromMcfType(reference);
            case 45: return WearableMediaControlApi$CProxy.createFromMcfType(reference);
            case 46: return WearableMediaControlModel.createFromMcfType(reference);
            case 47: return WearableMediaControlProxy$CProxy.createFromMcfType(reference);
            // Any index outside 0 to 47 returns null instead of throwing, so a factory built with
            // a bad index hands null to its caller on every call.
            default: return null;
        }
    }

    /**
     * Reports the Class for the index and calls no loader, no generated factory and no native
     * method. For companion entries it returns the interface: index 2 gives
     * AppDrivenAudioDevice.class, while createFromReference and getMcfTypeId both work through
     * AppDrivenAudioDevice$CProxy.
     */
    @Override
    public Class getTypeClass() {
        // Must list the same type at each index as the other two switches. A mismatch would report
        // one class while building objects and fetching ids for another.
        switch (typeIndex) {
            case  0: return AiSessionCreateResult.class;
            case  1: return ModelOverrides.class;
            case  2: return AppDrivenAudioDevice.class;
            case  3: return AppDrivenAudioDeviceConfig.class;
            case  4: return AppDrivenAudioPcmSink.class;
            case  5: return AppDrivenAudioTransport.class;
            case  6: return AudioStateManagerListener.class;
            case  7: return AudioStateManagerProxy.class;
            case  8: return AudioFrame.class;
            case  9: return AudioFrameMetadata.class;
            case 10: return CoplayApi.class;
            case 11: return CoplayMatchState.class;
            case 12: return CoplayOutputState.class;
            case 13: return DevXAgentTextAiContentBlock.class;
            case 14: return DevxDumpappAdapter.class;
            case 15: return DumpappResult.class;
            case 16: return LogFileStats.class;
            case 17: return ChatHistory.class;
            case 18: return ChatMessage.class;
            case 19: return MetaAiVoiceStateApi.class;
            case 20: return PsiToolData.class;
            case 21: return SummarizeUnreadToolData.class;
            case 22: return ClientInstruction.class;
            case 23: return DeepDiveState.class;
            case 24: return GenAiBizAgentViewModel.class;
            case 25: return GenAiTextPromptViewModel.class;
            case 26: return MetaAiBotContent.class;
            case 27: return MetaAiCaption.class;
            case 28: return MetaAiSessionInfo.class;
            case 29: return MetaAiState.class;
            case 30: return MetaAiToolCallCancel.class;
            case 31: return MetaAiToolCallRequest.class;
            case 32: return MetaAiUserContent.class;
            case 33: return MetaAiVoiceCommand.class;
            // Reports the interface for index 34, while the other two methods use
            // MetaAiVoiceStateProxy$CProxy.
            case 34: return MetaAiVoiceStateProxy.class;
            case 35: return PromptData.class;
            case 36: return PsiToolQueryPlan.class;
            case 37: return PsiToolRequest.class;
            case 38: return S2sConnectionState.class;
            case 39: return StandardizedResponseItem.class;
            case 40: return TurnMetaData.class;
            case 41: return UgcBotChangeResult.class;
            case 42: return VideoInputApi.class;
            case 43: return VideoInputStream.class;
            case 44: return AdContext.class;
            case 45: return WearableMediaControlApi.class;
            case 46: return WearableMediaControlModel.class;
            case 47: return WearableMediaControlProxy.class;
            // Returns null for out-of-range indices, like createFromReference.
            default: return null;
        }
    }

    // Each type id is fetched from native code once and then cached in the type's static field.
    @Override
    public long getMcfTypeId() {
        // Each case first calls the same loader, if any, that createFromReference calls for that
        // index. That call comes before the cache check, so it runs on every lookup, not just the
        // first. A stored value of 0 counts as not yet fetched, so the native call repeats for as
        // long as it returns 0.
        switch (typeIndex) {
            // Example for index 0: on the first call sMcfTypeId is 0, so nativeGetMcfTypeId runs,
            // its result is written to the static field, and the value of that assignment is
            // returned. Later calls from any instance for index 0 find a non-zero field and return
            // it without the native call. The field is read and written without synchronization,
            // so concurrent first calls may each reach the native method.
            case  0: AiModelsInitializer.load(); return AiSessionCreateResult.sMcfTypeId != 0 ? AiSessionCreateResult.sMcfTypeId : (AiSessionCreateResult.sMcfTypeId = AiSessionCreateResult.nativeGetMcfTypeId());
            case  1: AiModelsInitializer.load(); return ModelOverrides.sMcfTypeId != 0 ? ModelOverrides.sMcfTypeId : (ModelOverrides.sMcfTypeId = ModelOverrides.nativeGetMcfTypeId());
            // For companion entries the cache field lives on the $CProxy class, not on the
            // interface that getTypeClass returns. Each index reads and writes a different class's
            // field.
            case  2: return AppDrivenAudioDevice$CProxy.sMcfTypeId != 0 ? AppDrivenAudioDevice$CProxy.sMcfTypeId : (AppDrivenAudioDevice$CProxy.sMcfTypeId = AppDrivenAudioDevice$CProxy.nativeGetMcfTypeId());
            case  3: AppDrivenAudioTypesLoader.load(); return AppDrivenAudioDeviceConfig.sMcfTypeId != 0 ? AppDrivenAudioDeviceConfig.sMcfTypeId : (AppDrivenAudioDeviceConfig.sMcfTypeId = AppDrivenAudioDeviceConfig.nativeGetMcfTypeId());
            case  4: return AppDrivenAudioPcmSink$CProxy.sMcfTypeId != 0 ? AppDrivenAudioPcmSink$CProxy.sMcfTypeId : (AppDrivenAudioPcmSink$CProxy.sMcfTypeId = AppDrivenAudioPcmSink$CProxy.nativeGetMcfTypeId());
            case  5: return AppDrivenAudioTransport$CProxy.sMcfTypeId != 0 ? AppDrivenAudioTransport$CProxy.sMcfTypeId : (AppDrivenAudioTransport$CProxy.sMcfTypeId = AppDrivenAudioTransport$CProxy.nativeGetMcfTypeId());
            case  6: return AudioStateManagerListener$CProxy.sMcfTypeId != 0 ? AudioStateManagerListener$CProxy.sMcfTypeId : (AudioStateManagerListener$CProxy.sMcfTypeId = AudioStateManagerListener$CProxy.nativeGetMcfTypeId());
            case  7: return AudioStateManagerProxy$CProxy.sMcfTypeId != 0 ? AudioStateManagerProxy$CProxy.sMcfTypeId : (AudioStateManagerProxy$CProxy.sMcfTypeId = AudioStateManagerProxy$CProxy.nativeGetMcfTypeId());
            case  8: return AudioFrame$CProxy.sMcfTypeId != 0 ? AudioFrame$CProxy.sMcfTypeId : (AudioFrame$CProxy.sMcfTypeId = AudioFrame$CProxy.nativeGetMcfTypeId());
            case  9: return AudioFrameMetadata.sMcfTypeId != 0 ? AudioFrameMetadata.sMcfTypeId : (AudioFrameMetadata.sMcfTypeId = AudioFrameMetadata.nativeGetMcfTypeId());
            case 10: return CoplayApi$CProxy.sMcfTypeId != 0 ? CoplayApi$CProxy.sMcfTypeId : (CoplayApi$CProxy.sMcfTypeId = CoplayApi$CProxy.nativeGetMcfTypeId());
            case 11: CoplayTypesLoader.load(); return CoplayMatchState.sMcfTypeId != 0 ? CoplayMatchState.sMcfTypeId : (CoplayMatchState.sMcfTypeId = CoplayMatchState.nativeGetMcfTypeId());
            case 12: CoplayTypesLoader.load(); return CoplayOutputState.sMcfTypeId != 0 ? CoplayOutputState.sMcfTypeId : (CoplayOutputState.sMcfTypeId = CoplayOutputState.nativeGetMcfTypeId());
            case 13: return DevXAgentTextAiContentBlock.sMcfTypeId != 0 ? DevXAgentTextAiContentBlock.sMcfTypeId : (DevXAgentTextAiContentBlock.sMcfTypeId = DevXAgentTextAiContentBlock.nativeGetMcfTypeId());
            case 14: return DevxDumpappAdapter$CProxy.sMcfTypeId != 0 ? DevxDumpappAdapter$CProxy.sMcfTypeId : (DevxDumpappAdapter$CProxy.sMcfTypeId = DevxDumpappAdapter$CProxy.nativeGetMcfTypeId());
            case 15: return DumpappResult.sMcfTypeId != 0 ? DumpappResult.sMcfTypeId : (DumpappResult.sMcfTypeId = DumpappResult.nativeGetMcfTypeId());
            case 16: FileLoggingInitializer.load(); return LogFileStats.sMcfTypeId != 0 ? LogFileStats.sMcfTypeId : (LogFileStats.sMcfTypeId = LogFileStats.nativeGetMcfTypeId());
            case 17: MetaAiVoiceLoader.ensureLoaded(); return ChatHistory.sMcfTypeId != 0 ? ChatHistory.sMcfTypeId : (ChatHistory.sMcfTypeId = ChatHistory.nativeGetMcfTypeId());
            case 18: MetaAiVoiceLoader.ensureLoaded(); return ChatMessage.sMcfTypeId != 0 ? ChatMessage.sMcfTypeId : (ChatMessage.sMcfTypeId = ChatMessage.nativeGetMcfTypeId());
            case 19: return MetaAiVoiceStateApi$CProxy.sMcfTypeId != 0 ? MetaAiVoiceStateApi$CProxy.sMcfTypeId : (MetaAiVoiceStateApi$CProxy.sMcfTypeId = MetaAiVoiceStateApi$CProxy.nativeGetMcfTypeId());
            case 20: MetaAiVoiceLoader.ensureLoaded(); return PsiToolData.sMcfTypeId != 0 ? PsiToolData.sMcfTypeId : (PsiToolData.sMcfTypeId = PsiToolData.nativeGetMcfTypeId());
            case 21: MetaAiVoiceLoader.ensureLoaded(); return SummarizeUnreadToolData.sMcfTypeId != 0 ? SummarizeUnreadToolData.sMcfTypeId : (SummarizeUnreadToolData.sMcfTypeId = SummarizeUnreadToolData.nativeGetMcfTypeId());
            case 22: DeepDiveLoader.load(); return ClientInstruction.sMcfTypeId != 0 ? ClientInstruction.sMcfTypeId : (ClientInstruction.sMcfTypeId = ClientInstruction.nativeGetMcfTypeId());
            case 23: DeepDiveLoader.load(); return DeepDiveState.sMcfTypeId != 0 ? DeepDiveState.sMcfTypeId : (DeepDiveState.sMcfTypeId = DeepDiveState.nativeGetMcfTypeId());
            case 24: DeepDiveLoader.load(); return GenAiBizAgentViewModel.sMcfTypeId != 0 ? GenAiBizAgentViewModel.sMcfTypeId : (GenAiBizAgentViewModel.sMcfTypeId = GenAiBizAgentViewModel.nativeGetMcfTypeId());
            case 25: DeepDiveLoader.load(); return GenAiTextPromptViewModel.sMcfTypeId != 0 ? GenAiTextPromptViewModel.sMcfTypeId : (GenAiTextPromptViewModel.sMcfTypeId = GenAiTextPromptViewModel.nativeGetMcfTypeId());
            case 26: DeepDiveLoader.load(); return MetaAiBotContent.sMcfTypeId != 0 ? MetaAiBotContent.sMcfTypeId : (MetaAiBotContent.sMcfTypeId = MetaAiBotContent.nativeGetMcfTypeId());
            case 27: DeepDiveLoader.load(); return MetaAiCaption.sMcfTypeId != 0 ? MetaAiCaption.sMcfTypeId : (MetaAiCaption.sMcfTypeId = MetaAiCaption.nativeGetMcfTypeId());
            case 28: DeepDiveLoader.load(); return MetaAiSessionInfo.sMcfTypeId != 0 ? MetaAiSessionInfo.sMcfTypeId : (MetaAiSessionInfo.sMcfTypeId = MetaAiSessionInfo.nativeGetMcfTypeId());
            case 29: DeepDiveLoader.load(); return MetaAiState.sMcfTypeId != 0 ? MetaAiState.sMcfTypeId : (MetaAiState.sMcfTypeId = MetaAiState.nativeGetMcfTypeId());
            case 30: DeepDiveLoader.load(); return MetaAiToolCallCancel.sMcfTypeId != 0 ? MetaAiToolCallCancel.sMcfTypeId : (MetaAiToolCallCancel.sMcfTypeId = MetaAiToolCallCancel.nativeGetMcfTypeId());
            case 31: DeepDiveLoader.load(); return MetaAiToolCallRequest.sMcfTypeId != 0 ? MetaAiToolCallRequest.sMcfTypeId : (MetaAiToolCallRequest.sMcfTypeId = MetaAiToolCallRequest.nativeGetMcfTypeId());
            case 32: DeepDiveLoader.load(); return MetaAiUserContent.sMcfTypeId != 0 ? MetaAiUserContent.sMcfTypeId : (MetaAiUserContent.sMcfTypeId = MetaAiUserContent.nativeGetMcfTypeId());
            case 33: DeepDiveLoader.load(); return MetaAiVoiceCommand.sMcfTypeId != 0 ? MetaAiVoiceCommand.sMcfTypeId : (MetaAiVoiceCommand.sMcfTypeId = MetaAiVoiceCommand.nativeGetMcfTypeId());
            case 34: return MetaAiVoiceStateProxy$CProxy.sMcfTypeId != 0 ? MetaAiVoiceStateProxy$CProxy.sMcfTypeId : (MetaAiVoiceStateProxy$CProxy.sMcfTypeId = MetaAiVoiceStateProxy$CProxy.nativeGetMcfTypeId());
            case 35: DeepDiveLoader.load(); return PromptData.sMcfTypeId != 0 ? PromptData.sMcfTypeId : (PromptData.sMcfTypeId = PromptData.nativeGetMcfTypeId());
            case 36: DeepDiveLoader.load(); return PsiToolQueryPlan.sMcfTypeId != 0 ? PsiToolQueryPlan.sMcfTypeId : (PsiToolQueryPlan.sMcfTypeId = PsiToolQueryPlan.nativeGetMcfTypeId());
            case 37: DeepDiveLoader.load(); return PsiToolRequest.sMcfTypeId != 0 ? PsiToolRequest.sMcfTypeId : (PsiToolRequest.sMcfTypeId = PsiToolRequest.nativeGetMcfTypeId());
            case 38: DeepDiveLoader.load(); return S2sConnectionState.sMcfTypeId != 0 ? S2sConnectionState.sMcfTypeId : (S2sConnectionState.sMcfTypeId = S2sConnectionState.nativeGetMcfTypeId());
            case 39: DeepDiveLoader.load(); return StandardizedResponseItem.sMcfTypeId != 0 ? StandardizedResponseItem.sMcfTypeId : (StandardizedResponseItem.sMcfTypeId = StandardizedResponseItem.nativeGetMcfTypeId());
            case 40: DeepDiveLoader.load(); return TurnMetaData.sMcfTypeId != 0 ? TurnMetaData.sMcfTypeId : (TurnMetaData.sMcfTypeId = TurnMetaData.nativeGetMcfTypeId());
            // Index 41 is the last entry that calls DeepDiveLoader.load first; the video entries
            // that follow at 42 and 43 call nothing.
            case 41: DeepDiveLoader.load(); return UgcBotChangeResult.sMcfTypeId != 0 ? UgcBotChangeResult.sMcfTypeId : (UgcBotChangeResult.sMcfTypeId = UgcBotChangeResult.nativeGetMcfTypeId());
            case 42: return VideoInputApi$CProxy.sMcfTypeId != 0 ? VideoInputApi$CProxy.sMcfTypeId : (VideoInputApi$CProxy.sMcfTypeId = VideoInputApi$CProxy.nativeGetMcfTypeId());
            case 43: return VideoInputStream$CProxy.sMcfTypeId != 0 ? VideoInputStream$CProxy.sMcfTypeId : (VideoInputStream$CProxy.sMcfTypeId = VideoInputStream$CProxy.nativeGetMcfTypeId());
            // Index 44 calls VoiceAdsInitializer.load before the cache check, as it does in
            // createFromReference.
            case 44: VoiceAdsInitializer.load(); return AdContext.sMcfTypeId != 0 ? AdContext.sMcfTypeId : (AdContext.sMcfTypeId = AdContext.nativeGetMcfTypeId());
            case 45: return WearableMediaControlApi$CProxy.sMcfTypeId != 0 ? WearableMediaControlApi$CProxy.sMcfTypeId : (WearableMediaControlApi$CProxy.sMcfTypeId = WearableMediaControlApi$CProxy.nativeGetMcfTypeId());
            case 46: return WearableMediaControlModel.sMcfTypeId != 0 ? WearableMediaControlModel.sMcfTypeId : (WearableMediaControlModel.sMcfTypeId = WearableMediaControlModel.nativeGetMcfTypeId());
            case 47: return WearableMediaControlProxy$CProxy.sMcfTypeId != 0 ? WearableMediaControlProxy$CProxy.sMcfTypeId : (WearableMediaControlProxy$CProxy.sMcfTypeId = WearableMediaControlProxy$CProxy.nativeGetMcfTypeId());
            // Out-of-range indices return 0, the same value the cases treat as not yet fetched. A
            // caller therefore cannot tell an unknown index from a native id of 0 by the result
            // alone.
            default: return 0;
        }
    }
}

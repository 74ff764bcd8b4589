/*
 * Maps an integer kind to one generated MCF type and answers three questions about it: how to
 * build a Java object from an McfReference, what numeric type id the native side assigns to it,
 * and which Java class stands for it. Each method is a plain switch on the stored kind, with no
 * other instance state. The only shared state is the static sMcfTypeId field on each generated
 * class, which getMcfTypeId fills on first use and every factory instance then reads. For most
 * kinds, a per-feature loader call runs before the type's factory or id lookup is touched, and
 * both methods make the same loader call for a given kind.
 */
package app.messaging;

import com.facebook.distribgw.rtc.holder.gen.DgwServiceStats;
import com.facebook.djinni.msys.infra.McfReference;
import com.facebook.rsys.countdowntimer.gen.CountdownTimerApi;
import com.facebook.rsys.countdowntimer.gen.CountdownTimerApi$CProxy;
import com.facebook.rsys.countdowntimer.gen.CountdownTimerFeatureModel;
import com.facebook.rsys.countdowntimer.gen.CountdownTimerModel;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiParams;
import com.facebook.rsys.devxagent.gen.DevXAgentTextAiResponse;
import com.facebook.rsys.devxagent.gen.DevXAgentUploadImageResult;
import com.facebook.rsys.heracryptocontextfactory.gen.HeraTincanIdentityStoreProxy;
import com.facebook.rsys.heracryptocontextfactory.gen.HeraTincanIdentityStoreProxy$CProxy;
import com.facebook.rsys.heracryptocontextfactory.gen.IdentityKey;
import com.facebook.rsys.heracryptocontextfactory.gen.PublicKeyHolder;
import com.facebook.rsys.livevideo.gen.LiveStreamOptInInfo;
import com.facebook.rsys.livevideo.gen.LiveVideoApi;
import com.facebook.rsys.livevideo.gen.LiveVideoApi$CProxy;
import com.facebook.rsys.livevideo.gen.LiveVideoBroadcastLifecycleCallback;
import com.facebook.rsys.livevideo.gen.LiveVideoBroadcastLifecycleCallback$CProxy;
import com.facebook.rsys.livevideo.gen.LiveVideoCancelCreatedNotStartedParameters;
import com.facebook.rsys.livevideo.gen.LiveVideoCreationParameters;
import com.facebook.rsys.livevideo.gen.LiveVideoEndParameters;
import com.facebook.rsys.livevideo.gen.LiveVideoMetadata;
import com.facebook.rsys.livevideo.gen.LiveVideoModel;
import com.facebook.rsys.livevideo.gen.LiveVideoStartParameters;
import com.facebook.rsys.livevideo.gen.LiveVideoStore;
import com.facebook.rsys.livevideo.gen.LiveVideoStore$CProxy;
import com.facebook.rsys.livevideo.gen.LiveVideoStoreHandler;
import com.facebook.rsys.livevideo.gen.LiveVideoStoreHandler$CProxy;
import com.facebook.rsys.livewith.gen.LiveWithApi;
import com.facebook.rsys.livewith.gen.LiveWithApi$CProxy;
import com.facebook.rsys.livewith.gen.LiveWithGuest;
import com.facebook.rsys.livewith.gen.LiveWithModel;
import com.facebook.rsys.log.gen.LogApi;
import com.facebook.rsys.log.gen.LogApi$CProxy;
import com.facebook.rsys.metaaivoicestate.api.gen.Conversation;
import com.facebook.rsys.metaaivoicestate.api.gen.MetaAiToolCallResult;
import com.facebook.rsys.metaaivoicestate.api.gen.ReadAloudData;
import com.facebook.rsys.metaaivoicestate.api.gen.RelevantMessage;
import com.facebook.rsys.metaaivoicestate.api.gen.UnreadMessage;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveDiscussedSubject;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveDiscussedSubjectSource;
import com.facebook.rsys.metaaivoicestate.gen.DeepDivePlaybackSection;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveSnapshot;
import com.facebook.rsys.metaaivoicestate.gen.DeepDiveTopic;
import com.facebook.rsys.metaaivoicestate.gen.MediaUploadComplete;
import com.facebook.rsys.metaaivoicestate.gen.SendMessageCommandData;
import com.facebook.rsys.odin.gen.PredictionResult;
import com.facebook.rsys.perf.holders.gen.PerfLoggerHolder;
import com.facebook.rsys.realtimesession.gen.RealtimeSessionCreateParams;
import com.facebook.rsys.realtimesession.gen.RealtimeSessionManagerApi;
import com.facebook.rsys.realtimesession.gen.RealtimeSessionManagerApi$CProxy;
import com.facebook.rsys.realtimesession.gen.RealtimeSessionUserId;
import com.facebook.rsys.snapshot.gen.SnapshotModel;
import com.facebook.rsys.snapshot.gen.SnapshotPendingSnapshot;
import com.facebook.rsys.stream.gen.LocalVideoStream;
import com.facebook.rsys.stream.gen.StreamCallbacks;
import com.facebook.rsys.stream.gen.StreamCallbacks$CProxy;
import com.facebook.rsys.stream.gen.VideoStreamSendParams;
import com.facebook.rsys.videoescalation.gen.VideoEscalationModel;

/**
 * One instance stands for one MCF type, chosen by kind. createFromReference, getMcfTypeId and
 * getJavaClass each switch on the same numbering from 0 to 47. A type that is added, removed or
 * moved must change at the same case number in all three switches, or an id and a class from
 * different types get paired. For example, kind 25 calls MetaAiVoiceLoader.ensureLoaded(), builds through
 * Conversation.createFromMcfType and reports Conversation.class.
 */
public final class McfTypeFactory2 implements McfTypeProvider {
     /**
      * Set once in the constructor and never changed, so an instance always answers for the same
      * type. Values outside 0 to 47, such as 48 or -1, reach the default branch of all three
      * switches: createFromReference and getJavaClass give null, and getMcfTypeId gives 0.
      */
     public final int kind;

     /**
      * Takes any int without a range check. An unknown kind is accepted here and only shows up
      * later as a null or zero result from the three methods.
      */
     public McfTypeFactory2(int i) {
        this.kind = i;
     }

     /**
      * Passes the reference unchanged to the static createFromMcfType of the selected generated
      * type and returns its result. The argument is not checked here, so what happens with a null
      * reference depends on that generated method. Kinds without a loader call go straight to the
      * factory.
      */
     @Override
     public Object createFromReference(final McfReference mcfReference) {
         switch (kind) {
            // The loader call comes first so the type's factory runs only after it. getMcfTypeId
            // case 0 makes the same call, so the type gets the same preparation whichever of the
            // two methods is used first.
            case 0: DgwStatsLoader.load(); return DgwServiceStats.createFromMcfType(mcfReference);
            // Builds through the $CProxy class, while getJavaClass reports the class without the
            // suffix, CountdownTimerApi. The same split between a $CProxy builder and a reported
            // class without the suffix holds for kinds 7, 11, 12, 19, 20, 21, 24, 40 and 45. None
            // of these kinds makes a loader call, here or in getMcfTypeId.
            case 1: return CountdownTimerApi$CProxy.createFromMcfType(mcfReference);
            // Kinds 2 and 3 share CountdownTimerLoader. Each case makes the call itself rather
            // than relying on the other case having run, since either kind may be the first one
            // used.
            case 2: CountdownTimerLoader.load(); return CountdownTimerFeatureModel.createFromMcfType(mcfReference);
            case 3: CountdownTimerLoader.load(); return CountdownTimerModel.createFromMcfType(mcfReference);
            // Kinds 4 to 6 make no loader call, and neither do their cases in getMcfTypeId.
            case 4: return DevXAgentTextAiParams.createFromMcfType(mcfReference);
            case 5: return DevXAgentTextAiResponse.createFromMcfType(mcfReference);
            case 6: return DevXAgentUploadImageResult.createFromMcfType(mcfReference);
            case 7: return HeraTincanIdentityStoreProxy$CProxy.createFromMcfType(mcfReference);
            // Kinds 8 and 9 share IdentityKeyLoader, while kind 7 from the same package builds
            // through its $CProxy without it.
            case 8: IdentityKeyLoader.load(); return IdentityKey.createFromMcfType(mcfReference);
            case 9: IdentityKeyLoader.load(); return PublicKeyHolder.createFromMcfType(mcfReference);
            // LiveVideoLoader.ensureLoaded guards kinds 10 and 13 to 18. Kinds 11, 12, 19 and 20
            // from the same package are $CProxy builders and skip it.
            case 10: LiveVideoLoader.ensureLoaded(); return LiveStreamOptInInfo.createFromMcfType(mcfReference);
            case 11: return LiveVideoApi$CProxy.createFromMcfType(mcfReference);
            case 12: return LiveVideoBroadcastLifecycleCallback$CProxy.createFromMcfType(mcfReference);
            case 13: LiveVideoLoader.ensureLoaded(); return LiveVideoCancelCreatedNotStartedParameters.createFromMcfType(mcfReference);
            case 14: LiveVideoLoader.ensureLoaded(); return LiveVideoCreationParameters.createFromMcfType(mcfReference);
            case 15: LiveVideoLoader.ensureLoaded(); return LiveVideoEndParameters.createFromMcfType(mcfReference);
            case 16: LiveVideoLoader.ensureLoaded(); return LiveVideoMetadata.createFromMcfType(mcfReference);
            case 17: LiveVideoLoader.ensureLoaded(); return LiveVideoModel.createFromMcfType(mcfReference);
            case 18: LiveVideoLoader.ensureLoaded(); return LiveVideoStartParameters.createFromMcfType(mcfReference);
            case 19: return LiveVideoStore$CProxy.createFromMcfType(mcfReference);
            case 20: return LiveVideoStoreHandler$CProxy.createFromMcfType(mcfReference);
            case 21: return LiveWithApi$CProxy.createFromMcfType(mcfReference);
            // Kinds 22 and 23 share LiveWithLoader. Kind 21, the $CProxy builder in the same
            // package, does not call it.
            case 22: LiveWithLoader.load(); return LiveWithGuest.createFromMcfType(mcfReference);
            case 23: LiveWithLoader.load(); return LiveWithModel.createFromMcfType(mcfReference);
            case 24: return LogApi$CProxy.createFromMcfType(mcfReference);
            case 25: MetaAiVoiceLoader.ensureLoaded(); return Conversation.createFromMcfType(mcfReference);
            // Kinds 25 to 29 all call MetaAiVoiceLoader.ensureLoaded before their factory. Each
            // case repeats the call because any one of them may be the first kind used.
            case 26: MetaAiVoiceLoader.ensureLoaded(); return MetaAiToolCallResult.createFromMcfType(mcfReference);
            case 27: MetaAiVoiceLoader.ensureLoaded(); return ReadAloudData.createFromMcfType(mcfReference);
            case 28: MetaAiVoiceLoader.ensureLoaded(); return RelevantMessage.createFromMcfType(mcfReference);
            case 29: MetaAiVoiceLoader.ensureLoaded(); return UnreadMessage.createFromMcfType(mcfReference);
            // DeepDiveLoader guards seven kinds, 30 to 36, including MediaUploadComplete and
            // SendMessageCommandData, which come from the same package as the DeepDive types.
            case 30: DeepDiveLoader.load(); return DeepDiveDiscussedSubject.createFromMcfType(mcfReference);
            case 31: DeepDiveLoader.load(); return DeepDiveDiscussedSubjectSource.createFromMcfType(mcfReference);
            case 32: DeepDiveLoader.load(); return DeepDivePlaybackSection.createFromMcfType(mcfReference);
            case 33: DeepDiveLoader.load(); return DeepDiveSnapshot.createFromMcfType(mcfReference);
            case 34: DeepDiveLoader.load(); return DeepDiveTopic.createFromMcfType(mcfReference);
            case 35: DeepDiveLoader.load(); return MediaUploadComplete.createFromMcfType(mcfReference);
            case 36: DeepDiveLoader.load(); return SendMessageCommandData.createFromMcfType(mcfReference);
            // Kind 37 is the only kind that uses OdinLoader.
            case 37: OdinLoader.load(); return PredictionResult.createFromMcfType(mcfReference);
            // Kind 38 makes no loader call in either method.
            case 38: return PerfLoggerHolder.createFromMcfType(mcfReference);
            // Kinds 39 and 41 share RealtimeSessionLoader. Kind 40, between them, is a $CProxy
            // builder and makes no loader call.
            case 39: RealtimeSessionLoader.load(); return RealtimeSessionCreateParams.createFromMcfType(mcfReference);
            case 40: return RealtimeSessionManagerApi$CProxy.createFromMcfType(mcfReference);
            case 41: RealtimeSessionLoader.load(); return RealtimeSessionUserId.createFromMcfType(mcfReference);
            // Only kind 42 calls SnapshotInitializer. Kind 43, from the same package, builds
            // without any loader call, and its getMcfTypeId case matches that.
            case 42: SnapshotInitializer.load(); return SnapshotModel.createFromMcfType(mcfReference);
            case 43: return SnapshotPendingSnapshot.createFromMcfType(mcfReference);
            // Kinds 44 and 46 share StreamLoader. Kind 45 is a $CProxy builder without a loader
            // call.
            case 44: StreamLoader.load(); return LocalVideoStream.createFromMcfType(mcfReference);
            case 45: return StreamCallbacks$CProxy.createFromMcfType(mcfReference);
            case 46: StreamLoader.load(); return VideoStreamSendParams.createFromMcfType(mcfReference);
            case 47: VideoEscalationLoader.load(); return VideoEscalationModel.createFromMcfType(mcfReference);
            // Reached for any kind outside 0 to 47. Returning null rather than throwing leaves the
            // caller to notice an unknown kind.
            default:
                return null;
         }
      }
      
      /**
       * Every case follows the same steps: an optional loader call, a read of the type's static
       * sMcfTypeId, a native lookup only if that field is still zero, then a fresh read of the
       * field as the result. For example, the first call for kind 3 finds 0, calls
       * CountdownTimerModel.nativeGetMcfTypeId, stores the value and returns it. Any later call
       * for kind 3, from this or another instance, finds that value non-zero and skips the native
       * call.
       */
      @Override
      public long getMcfTypeId() {
          // Holds a local copy of the static field, so the zero check and the returned value come
          // from one read unless the lookup branch runs.
          long sMcfTypeId;
          switch (kind) {
            case 0:
                // The loader call sits ahead of the field read and nativeGetMcfTypeId, in the same
                // order as in createFromReference case 0.
                DgwStatsLoader.load();
                sMcfTypeId = DgwServiceStats.sMcfTypeId;
                // Zero marks "not yet looked up". If nativeGetMcfTypeId itself returned 0, the
                // field would stay 0, every call would ask the native side again, and the result
                // would look the same as the default for an unknown kind.
                if (sMcfTypeId == 0) {
                    DgwServiceStats.sMcfTypeId = DgwServiceStats.nativeGetMcfTypeId();
                    // Reads the field back after storing it rather than returning the native
                    // result directly. No lock guards the check above, so two threads reaching it
                    // together can each call the native lookup, and the later write replaces the
                    // earlier one.
                    sMcfTypeId = DgwServiceStats.sMcfTypeId;
                }
                return sMcfTypeId;
            case 1:
                // No loader call precedes the lookup, which matches createFromReference case 1.
                sMcfTypeId = CountdownTimerApi$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    CountdownTimerApi$CProxy.sMcfTypeId = CountdownTimerApi$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = CountdownTimerApi$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 2:
                // Kinds 2 and 3 each call CountdownTimerLoader before the lookup, so either one
                // can be the first to fill its id.
                CountdownTimerLoader.load();
                sMcfTypeId = CountdownTimerFeatureModel.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    CountdownTimerFeatureModel.sMcfTypeId = CountdownTimerFeatureModel.nativeGetMcfTypeId();
                    sMcfTypeId = CountdownTimerFeatureModel.sMcfTypeId;
                }
                return sMcfTypeId;
            case 3:
                CountdownTimerLoader.load();
                sMcfTypeId = CountdownTimerModel.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    CountdownTimerModel.sMcfTypeId = CountdownTimerModel.nativeGetMcfTypeId();
                    sMcfTypeId = CountdownTimerModel.sMcfTypeId;
                }
                return sMcfTypeId;
            case 4:
                // Kinds 4 to 6 look up their ids without a loader call, matching their
                // createFromReference cases.
                sMcfTypeId = DevXAgentTextAiParams.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DevXAgentTextAiParams.sMcfTypeId = DevXAgentTextAiParams.nativeGetMcfTypeId();
                    sMcfTypeId = DevXAgentTextAiParams.sMcfTypeId;
                }
                return sMcfTypeId;
            case 5:
                sMcfTypeId = DevXAgentTextAiResponse.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DevXAgentTextAiResponse.sMcfTypeId = DevXAgentTextAiResponse.nativeGetMcfTypeId();
                    sMcfTypeId = DevXAgentTextAiResponse.sMcfTypeId;
                }
                return sMcfTypeId;
            case 6:
                sMcfTypeId = DevXAgentUploadImageResult.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DevXAgentUploadImageResult.sMcfTypeId = DevXAgentUploadImageResult.nativeGetMcfTypeId();
                    sMcfTypeId = DevXAgentUploadImageResult.sMcfTypeId;
                }
                return sMcfTypeId;
            case 7:
                // The id for kind 7 is cached on the $CProxy class, not on
                // HeraTincanIdentityStoreProxy, which getJavaClass reports. The proxy kinds 11,
                // 12, 19, 20, 21, 24, 40 and 45 likewise read and write the field on their $CProxy
                // class.
                sMcfTypeId = HeraTincanIdentityStoreProxy$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    HeraTincanIdentityStoreProxy$CProxy.sMcfTypeId = HeraTincanIdentityStoreProxy$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = HeraTincanIdentityStoreProxy$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 8:
                // IdentityKeyLoader runs before the lookups for both kind 8 and kind 9, each case
                // on its own.
                IdentityKeyLoader.load();
                sMcfTypeId = IdentityKey.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    IdentityKey.sMcfTypeId = IdentityKey.nativeGetMcfTypeId();
                    sMcfTypeId = IdentityKey.sMcfTypeId;
                }
                return sMcfTypeId;
            case 9:
                IdentityKeyLoader.load();
                sMcfTypeId = PublicKeyHolder.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    PublicKeyHolder.sMcfTypeId = PublicKeyHolder.nativeGetMcfTypeId();
                    sMcfTypeId = PublicKeyHolder.sMcfTypeId;
                }
                return sMcfTypeId;
            case 10:
                // LiveVideoLoader.ensureLoaded precedes the lookups for kinds 10 and 13 to 18,
                // just as in createFromReference.
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveStreamOptInInfo.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveStreamOptInInfo.sMcfTypeId = LiveStreamOptInInfo.nativeGetMcfTypeId();
                    sMcfTypeId = LiveStreamOptInInfo.sMcfTypeId;
                }
                return sMcfTypeId;
            case 11:
                sMcfTypeId = LiveVideoApi$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoApi$CProxy.sMcfTypeId = LiveVideoApi$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoApi$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 12:
                sMcfTypeId = LiveVideoBroadcastLifecycleCallback$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoBroadcastLifecycleCallback$CProxy.sMcfTypeId = LiveVideoBroadcastLifecycleCallback$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoBroadcastLifecycleCallback$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 13:
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveVideoCancelCreatedNotStartedParameters.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoCancelCreatedNotStartedParameters.sMcfTypeId = LiveVideoCancelCreatedNotStartedParameters.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoCancelCreatedNotStartedParameters.sMcfTypeId;
                }
                return sMcfTypeId;
            case 14:
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveVideoCreationParameters.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoCreationParameters.sMcfTypeId = LiveVideoCreationParameters.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoCreationParameters.sMcfTypeId;
                }
                return sMcfTypeId;
            case 15:
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveVideoEndParameters.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoEndParameters.sMcfTypeId = LiveVideoEndParameters.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoEndParameters.sMcfTypeId;
                }
                return sMcfTypeId;
            case 16:
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveVideoMetadata.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoMetadata.sMcfTypeId = LiveVideoMetadata.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoMetadata.sMcfTypeId;
                }
                return sMcfTypeId;
            case 17:
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveVideoModel.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoModel.sMcfTypeId = LiveVideoModel.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoModel.sMcfTypeId;
                }
                return sMcfTypeId;
            case 18:
                LiveVideoLoader.ensureLoaded();
                sMcfTypeId = LiveVideoStartParameters.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoStartParameters.sMcfTypeId = LiveVideoStartParameters.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoStartParameters.sMcfTypeId;
                }
                return sMcfTypeId;
            case 19:
                sMcfTypeId = LiveVideoStore$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoStore$CProxy.sMcfTypeId = LiveVideoStore$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoStore$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 20:
                sMcfTypeId = LiveVideoStoreHandler$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveVideoStoreHandler$CProxy.sMcfTypeId = LiveVideoStoreHandler$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = LiveVideoStoreHandler$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 21:
                sMcfTypeId = LiveWithApi$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveWithApi$CProxy.sMcfTypeId = LiveWithApi$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = LiveWithApi$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 22:
                // LiveWithLoader precedes the lookups for kinds 22 and 23, while kind 21 above
                // skips it.
                LiveWithLoader.load();
                sMcfTypeId = LiveWithGuest.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveWithGuest.sMcfTypeId = LiveWithGuest.nativeGetMcfTypeId();
                    sMcfTypeId = LiveWithGuest.sMcfTypeId;
                }
                return sMcfTypeId;
            case 23:
                LiveWithLoader.load();
                sMcfTypeId = LiveWithModel.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LiveWithModel.sMcfTypeId = LiveWithModel.nativeGetMcfTypeId();
                    sMcfTypeId = LiveWithModel.sMcfTypeId;
                }
                return sMcfTypeId;
            case 24:
                sMcfTypeId = LogApi$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LogApi$CProxy.sMcfTypeId = LogApi$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = LogApi$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 25:
                // The MetaAiVoiceLoader.ensureLoaded call is repeated in each of kinds 25 to 29,
                // so the order of first use among them does not matter.
                MetaAiVoiceLoader.ensureLoaded();
                sMcfTypeId = Conversation.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    Conversation.sMcfTypeId = Conversation.nativeGetMcfTypeId();
                    sMcfTypeId = Conversation.sMcfTypeId;
                }
                return sMcfTypeId;
            case 26:
                MetaAiVoiceLoader.ensureLoaded();
                sMcfTypeId = MetaAiToolCallResult.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    MetaAiToolCallResult.sMcfTypeId = MetaAiToolCallResult.nativeGetMcfTypeId();
                    sMcfTypeId = MetaAiToolCallResult.sMcfTypeId;
                }
                return sMcfTypeId;
            case 27:
                MetaAiVoiceLoader.ensureLoaded();
                sMcfTypeId = ReadAloudData.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    ReadAloudData.sMcfTypeId = ReadAloudData.nativeGetMcfTypeId();
                    sMcfTypeId = ReadAloudData.sMcfTypeId;
                }
                return sMcfTypeId;
            case 28:
                MetaAiVoiceLoader.ensureLoaded();
                sMcfTypeId = RelevantMessage.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    RelevantMessage.sMcfTypeId = RelevantMessage.nativeGetMcfTypeId();
                    sMcfTypeId = RelevantMessage.sMcfTypeId;
                }
                return sMcfTypeId;
            case 29:
                MetaAiVoiceLoader.ensureLoaded();
                sMcfTypeId = UnreadMessage.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    UnreadMessage.sMcfTypeId = UnreadMessage.nativeGetMcfTypeId();
                    sMcfTypeId = UnreadMessage.sMcfTypeId;
                }
                return sMcfTypeId;
            case 30:
                // DeepDiveLoader runs before each lookup from kind 30 to 36. Each of the seven
                // types keeps its own cached id, so each is looked up separately.
                DeepDiveLoader.load();
                sMcfTypeId = DeepDiveDiscussedSubject.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DeepDiveDiscussedSubject.sMcfTypeId = DeepDiveDiscussedSubject.nativeGetMcfTypeId();
                    sMcfTypeId = DeepDiveDiscussedSubject.sMcfTypeId;
                }
                return sMcfTypeId;
            case 31:
                DeepDiveLoader.load();
                sMcfTypeId = DeepDiveDiscussedSubjectSource.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DeepDiveDiscussedSubjectSource.sMcfTypeId = DeepDiveDiscussedSubjectSource.nativeGetMcfTypeId();
                    sMcfTypeId = DeepDiveDiscussedSubjectSource.sMcfTypeId;
                }
                return sMcfTypeId;
            case 32:
                DeepDiveLoader.load();
                sMcfTypeId = DeepDivePlaybackSection.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DeepDivePlaybackSection.sMcfTypeId = DeepDivePlaybackSection.nativeGetMcfTypeId();
                    sMcfTypeId = DeepDivePlaybackSection.sMcfTypeId;
                }
                return sMcfTypeId;
            case 33:
                DeepDiveLoader.load();
                sMcfTypeId = DeepDiveSnapshot.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DeepDiveSnapshot.sMcfTypeId = DeepDiveSnapshot.nativeGetMcfTypeId();
                    sMcfTypeId = DeepDiveSnapshot.sMcfTypeId;
                }
                return sMcfTypeId;
            case 34:
                DeepDiveLoader.load();
                sMcfTypeId = DeepDiveTopic.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    DeepDiveTopic.sMcfTypeId = DeepDiveTopic.nativeGetMcfTypeId();
                    sMcfTypeId = DeepDiveTopic.sMcfTypeId;
                }
                return sMcfTypeId;
            case 35:
                DeepDiveLoader.load();
                sMcfTypeId = MediaUploadComplete.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    MediaUploadComplete.sMcfTypeId = MediaUploadComplete.nativeGetMcfTypeId();
                    sMcfTypeId = MediaUploadComplete.sMcfTypeId;
                }
                return sMcfTypeId;
            case 36:
                DeepDiveLoader.load();
                sMcfTypeId = SendMessageCommandData.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    SendMessageCommandData.sMcfTypeId = SendMessageCommandData.nativeGetMcfTypeId();
                    sMcfTypeId = SendMessageCommandData.sMcfTypeId;
                }
                return sMcfTypeId;
            case 37:
                // Kind 37 is the only kind guarded by OdinLoader.
                OdinLoader.load();
                sMcfTypeId = PredictionResult.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    PredictionResult.sMcfTypeId = PredictionResult.nativeGetMcfTypeId();
                    sMcfTypeId = PredictionResult.sMcfTypeId;
                }
                return sMcfTypeId;
            case 38:
                // Kind 38 looks up its id with no loader call, as its createFromReference case
                // also does.
                sMcfTypeId = PerfLoggerHolder.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    PerfLoggerHolder.sMcfTypeId = PerfLoggerHolder.nativeGetMcfTypeId();
                    sMcfTypeId = PerfLoggerHolder.sMcfTypeId;
                }
                return sMcfTypeId;
            case 39:
                // RealtimeSessionLoader precedes the lookups for kinds 39 and 41, not for kind 40.
                RealtimeSessionLoader.load();
                sMcfTypeId = RealtimeSessionCreateParams.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    RealtimeSessionCreateParams.sMcfTypeId = RealtimeSessionCreateParams.nativeGetMcfTypeId();
                    sMcfTypeId = RealtimeSessionCreateParams.sMcfTypeId;
                }
                return sMcfTypeId;
            case 40:
                sMcfTypeId = RealtimeSessionManagerApi$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    RealtimeSessionManagerApi$CProxy.sMcfTypeId = RealtimeSessionManagerApi$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = RealtimeSessionManagerApi$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 41:
                RealtimeSessionLoader.load();
                sMcfTypeId = RealtimeSessionUserId.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    RealtimeSessionUserId.sMcfTypeId = RealtimeSessionUserId.nativeGetMcfTypeId();
                    sMcfTypeId = RealtimeSessionUserId.sMcfTypeId;
                }
                return sMcfTypeId;
            case 42:
                // SnapshotInitializer runs only for kind 42. Kind 43 below reads its id without
                // it.
                SnapshotInitializer.load();
                sMcfTypeId = SnapshotModel.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    SnapshotModel.sMcfTypeId = SnapshotModel.nativeGetMcfTypeId();
                    sMcfTypeId = SnapshotModel.sMcfTypeId;
                }
                return sMcfTypeId;
            case 43:
                sMcfTypeId = SnapshotPendingSnapshot.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    SnapshotPendingSnapshot.sMcfTypeId = SnapshotPendingSnapshot.nativeGetMcfTypeId();
                    sMcfTypeId = SnapshotPendingSnapshot.sMcfTypeId;
                }
                return sMcfTypeId;
            case 44:
                // StreamLoader precedes the lookups for kinds 44 and 46. Kind 45 is a $CProxy
                // lookup without a loader.
                StreamLoader.load();
                sMcfTypeId = LocalVideoStream.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    LocalVideoStream.sMcfTypeId = LocalVideoStream.nativeGetMcfTypeId();
                    sMcfTypeId = LocalVideoStream.sMcfTypeId;
                }
                return sMcfTypeId;
            case 45:
                sMcfTypeId = StreamCallbacks$CProxy.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    StreamCallbacks$CProxy.sMcfTypeId = StreamCallbacks$CProxy.nativeGetMcfTypeId();
                    sMcfTypeId = StreamCallbacks$CProxy.sMcfTypeId;
                }
                return sMcfTypeId;
            case 46:
                StreamLoader.load();
                sMcfTypeId = VideoStreamSendParams.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    VideoStreamSendParams.sMcfTypeId = VideoStreamSendParams.nativeGetMcfTypeId();
                    sMcfTypeId = VideoStreamSendParams.sMcfTypeId;
                }
                return sMcfTypeId;
            case 47:
                // Kind 47 is the last numbered case. A kind added after it needs the same next
                // number here, in createFromReference and in getJavaClass.
                VideoEscalationLoader.load();
                sMcfTypeId = VideoEscalationModel.sMcfTypeId;
                if (sMcfTypeId == 0) {
                    VideoEscalationModel.sMcfTypeId = VideoEscalationModel.nativeGetMcfTypeId();
                    sMcfTypeId = VideoEscalationModel.sMcfTypeId;
                }
                return sMcfTypeId;
             // An unknown kind returns 0, the same value used as the "not yet looked up" marker in
             // the cases above, so a caller cannot tell an unknown kind apart from a type whose
             // native id is 0.
             default:
                 return 0;
         }
      }

      /**
       * Returns a class literal for each kind, with no loader call and no native lookup. Naming a
       * class literal does not run that class's static initializer, so this method can be called
       * before any loader has run.
       */
      @Override
      public Class getJavaClass() {
          switch (kind) {
            case 0: return DgwServiceStats.class;
            // The class reported for a proxy kind is the one without the $CProxy suffix, while
            // createFromReference builds through the $CProxy class. The same holds for kinds 7,
            // 11, 12, 19, 20, 21, 24, 40 and 45.
            case 1: return CountdownTimerApi.class;
            case 2: return CountdownTimerFeatureModel.class;
            case 3: return CountdownTimerModel.class;
            case 4: return DevXAgentTextAiParams.class;
            case 5: return DevXAgentTextAiResponse.class;
            case 6: return DevXAgentUploadImageResult.class;
            case 7: return HeraTincanIdentityStoreProxy.class;
            case 8: return IdentityKey.class;
            case 9: return PublicKeyHolder.class;
            case 10: return LiveStreamOptInInfo.class;
            case 11: return LiveVideoApi.class;
            case 12: return LiveVideoBroadcastLifecycleCallback.class;
            case 13: return LiveVideoCancelCreatedNotStartedParameters.class;
            case 14: return LiveVideoCreationParameters.class;
            case 15: return LiveVideoEndParameters.class;
            case 16: return LiveVideoMetadata.class;
            case 17: return LiveVideoModel.class;
            case 18: return LiveVideoStartParameters.class;
            case 19: return LiveVideoStore.class;
            case 20: return LiveVideoStoreHandler.class;
            case 21: return LiveWithApi.class;
            case 22: return LiveWithGuest.class;
            case 23: return LiveWithModel.class;
            case 24: return LogApi.class;
            case 25: return Conversation.class;
            case 26: return MetaAiToolCallResult.class;
            case 27: return ReadAloudData.class;
            case 28: return RelevantMessage.class;
            case 29: return UnreadMessage.class;
            case 30: return DeepDiveDiscussedSubject.class;
            case 31: return DeepDiveDiscussedSubjectSource.class;
            case 32: return DeepDivePlaybackSection.class;
            case 33: return DeepDiveSnapshot.class;
            case 34: return DeepDiveTopic.class;
            case 35: return MediaUploadComplete.class;
            case 36: return SendMessageCommandData.class;
            case 37: return PredictionResult.class;
            case 38: return PerfLoggerHolder.class;
            case 39: return RealtimeSessionCreateParams.class;
            case 40: return RealtimeSessionManagerApi.class;
            case 41: return RealtimeSessionUserId.class;
            case 42: return SnapshotModel.class;
            case 43: return SnapshotPendingSnapshot.class;
            case 44: return LocalVideoStream.class;
            case 45: return StreamCallbacks.class;
            case 46: return VideoStreamSendParams.class;
            case 47: return VideoEscalationModel.class;
            // Matches the null default of createFromReference, so an unknown kind gives null from
            // both methods and 0 from getMcfTypeId.
            default:
                return null;
          }
      }

      /**
       * Static factory that builds a new instance on each call, with no caching. Two instances
       * with the same kind behave the same, since the kind is their only state and the cached ids
       * live in the generated classes' static fields.
       */
      public static McfTypeFactory2 create(int i) {
          return new McfTypeFactory2(i);
      }
}

/*
 * Resumes one of ten suspending calls chosen by kind. Most cases put the resumed value in
 * savedResult, set the sign bit of stateBits and re-invoke their method on receiver with this
 * object as the continuation. Kind 3 has its own constructor with no receiver and stores the
 * result in the receiver slot instead, and kind 4 wraps a finished value in ErrorExtractor while
 * letting a suspension marker through.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.messaging.aibot.voice.viewcreator.setting.AiVoiceSettingFetchAndMutateService;
import com.facebook.messaging.montage.viewer.activenowmidcard.ActiveNowStoryCardLoader;
import com.facebook.messaging.quicksnap.consumption.archive.recap.RecapStyleKt;
import com.facebook.messaging.quicksnap.creation.audiencedial.graphql.MsgrQuicksnapGraphQLReader;
import com.meta.hatch.ui.chat.actions.HatchAvatarStoryImageRenderer;
import com.meta.metaai.aistudio.immersivethread.prefetch.ImmersiveMediaPrefetcher;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PrefetchCallContinuation extends ContinuationImpl {
   public Object savedResult;
   public final int kind;
   public int stateBits;
   public int savedInt;
   /**
    * Not final, unlike kind: the one-argument constructor leaves it null and case 3 later
    * overwrites it.
    */
   public Object receiver;
   public Object savedArg1;
   public Object savedArg2;
   public Object savedArg3;
   public Object savedArg4;
   public Object savedArg5;
   /**
    * savedInt and the savedArg fields are public and not written in this class; any callee given
    * this object can reach them.
    */
   public Object savedArg6;

   public PrefetchCallContinuation(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   /**
    * Leaves receiver null; case 3 is the only case that never casts it, so this constructor suits
    * that kind alone.
    */
   public PrefetchCallContinuation(Continuation cont) {
      super(cont);
      this.kind = 3;
   }

   // Keeps the resumed result and sets the resume flag.
   public static void storeResult(Object result, PrefetchCallContinuation continuation) {
      continuation.savedResult = result;
      // OR keeps the lower bits: stateBits 5 becomes -2147483643.
      continuation.stateBits |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Recording is done inside each case rather than once before the switch, because case 3
      // records differently and leaves savedResult untouched.
      switch (kind) {
         case 0:
            storeResult(result, this);
            return ((AiBotImmersivePreviewFetchService)receiver).fetchPreviewData(null, null, this);
         case 1:
            storeResult(result, this);
            return AiVoiceSettingFetchAndMutateService.updateVoiceSetting(null, null, (AiVoiceSettingFetchAndMutateService)receiver, this);
         case 2:
            storeResult(result, this);
            return ActiveNowStoryCardLoader.loadStoryCard((ActiveNowStoryCardLoader)receiver, this, null, 0);
         case 3:
            // Built without a receiver, so that slot holds the resumed result here.
            this.receiver = result;
            // Same sign-bit flag storeResult sets, so every kind ends with stateBits flagged
            // before re-entry.
            this.stateBits |= Integer.MIN_VALUE;
            return RecapStyleKt.prepareRecapAnimation(null, null, null, null, null, this, null);
         case 4:
            storeResult(result, this);
            Object value = MsgrQuicksnapGraphQLReader.read(null, null, (MsgrQuicksnapGraphQLReader)receiver, null, null, this);
            // COROUTINE_SUSPENDED must be returned as is so the caller suspends; only a finished
            // value is wrapped.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return value;
            }

            return new ErrorExtractor(value);
         case 5:
            storeResult(result, this);
            return ((HatchAvatarStoryImageRenderer)receiver).render(null, null, null, this, null, 0);
         case 6:
            storeResult(result, this);
            return ImmersiveMediaPrefetcher.prefetch(null, null, (ImmersiveMediaPrefetcher)receiver, null, this);
         case 7:
            storeResult(result, this);
            return ((ImagineNetworkService)receiver).fetchPage(null, null, this);
         case 8:
            storeResult(result, this);
            return ((ImagineNetworkService)receiver).fetchPaged(null, null, null, this, 0);
         // Kind 9 and any value outside 0 to 8, negatives included, reach pingStatus.
         default:
            storeResult(result, this);
            return PaidPingRepository.pingStatus(this, null, null, (PaidPingRepository)receiver, null, null, 0);
      }
   }
}

/*
 * Resumes one of six suspending calls, chosen by the kind fixed at construction. invokeSuspend
 * hands the resumed value to storeResult, which also returns the receiver, casts that receiver to
 * the type its case expects, and re-invokes the matching method with this object as the
 * continuation. A receiver whose runtime type does not match its kind's cast throws
 * ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.fbavatar.artifacto.AvatarArtifactRepository;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotPickerFetchService;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;
import com.facebook.messaging.quicksnap.usecase.creation.undo.MsgrQuicksnapCaptureAdmission;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.metaai.faceswap.facedetector.messenger.MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector;
import kotlin.coroutines.Continuation;

public final class ArtifactCallContinuation extends ContinuationImpl {
   /**
    * resumeIndex, savedInt and the savedArg slots are public and never written in this class; any
    * callee handed this object can reach them.
    */
   public int resumeIndex;
   public final Object receiver;
   public Object savedResult;
   public int savedInt;
   public Object savedArg1;
   public Object savedArg2;
   public Object savedArg3;
   public final int kind;
   public int stateBits;
   public Object savedArg4;

   public ArtifactCallContinuation(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result, sets the resume flag and hands back the call target.
   public static Object storeResult(Object result, ArtifactCallContinuation continuation) {
      continuation.savedResult = result;
      // OR sets only the sign bit and keeps the lower bits, so stateBits 3 becomes -2147483645,
      // and a second call leaves the value unchanged.
      continuation.stateBits |= Integer.MIN_VALUE;
      return continuation.receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Kinds 0 to 4 have their own cases; every other value, negatives included, falls to the
      // detector call, so kind 9 runs detectBoxes. Whatever the callee returns, including
      // COROUTINE_SUSPENDED, is passed up unchanged.
      switch (kind) {
         case 0:
            return ((AvatarArtifactRepository) storeResult(result, this)).loadArtifact(null, null, null, this, 0);
         case 1:
            return UgcAiBotPickerFetchService.fetchPicker(null, (UgcAiBotPickerFetchService) storeResult(result, this), this);
         case 2:
            return MsgrQuicksnapListEditorCandidateLocalDataSource.loadCandidates(null, (MsgrQuicksnapListEditorCandidateLocalDataSource) storeResult(result, this), this, null);
         case 3:
            return ((MsgrQuicksnapCaptureAdmission) storeResult(result, this)).admit(null, this, null);
         case 4:
            return HatchMediaStore.loadMedia((HatchMediaStore) storeResult(result, this), null, this, null);
         default:
            return MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector.detectBoxes(null, (MsgrFaceSwapBoundingBoxesDetectorProvider$MsgrFaceSwapBoundingBoxesDetector) storeResult(result, this), null, this, 0, 0);
      }
   }
}

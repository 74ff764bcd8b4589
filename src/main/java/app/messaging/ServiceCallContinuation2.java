/*
 * Resumes one of ten suspending calls chosen by kind. invokeSuspend records the resumed value in
 * savedResult and sets the sign bit of stateBits, then casts receiver to its case's type and
 * re-invokes that method with this object as the continuation, returning its result unchanged. The
 * receiver's runtime type must match its kind, or the cast throws ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.botpicker.ugcbot.services.UgcAiBotSearchService;
import com.facebook.messaging.aibot.voice.viewcreator.setting.AiVoiceSettingFetchAndMutateService;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeDataSource;
import com.facebook.xapp.applaunch.resource.cache.ResourceCache;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.video.data.ImagineVideoRepository;
import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation2 extends ContinuationImpl {
   /**
    * resumeIndex and the savedArg slots are public and not written in this class; any callee given
    * this object can reach them.
    */
   public int resumeIndex;
   public int stateBits;
   public final Object receiver;
   public Object savedResult;
   public Object savedArg1;
   public Object savedArg2;
   public Object savedArg3;
   public final int kind;
   public Object savedArg4;

   public ServiceCallContinuation2(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result and sets the resume flag.
   public static void storeResult(Object result, ServiceCallContinuation2 continuation) {
      continuation.savedResult = result;
      // OR keeps the lower bits, so stateBits 6 becomes -2147483642, and repeating it changes
      // nothing.
      continuation.stateBits |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentKind = kind;
      // Recorded before the switch so every kind, default included, sees the result and flag
      // first.
      storeResult(result, this);
      switch (currentKind) {
         case 0:
            return ((UgcAiBotSearchService) receiver).search(null, this);
         case 1:
            return ((AiVoiceSettingFetchAndMutateService) receiver).fetchVoiceSettings(null, this);
         case 2:
            return MessengerBrowserLauncher.runTransparencyInterstitial(null, null, (MessengerBrowserLauncher) receiver, null, this);
         case 3:
            return ((CloseFriendsFeedBadgeDataSource) receiver).loadBadges(null, null, null, this);
         case 4:
            // Kinds 4 and 8 and the default take receivers from this package, StateMachineEmitter,
            // SwitchingFlow and ImagineCanvasCollector, rather than service classes.
            return ((StateMachineEmitter) receiver).emit(null, this);
         case 5:
            return ResourceCache.prefetch(null, null, null, (ResourceCache) receiver, this);
         case 6:
            return ((ImagineEditCanvasRepository) receiver).saveCanvas(null, null, null, this, 0);
         case 7:
            return ((ImagineVideoRepository) receiver).uploadImage(null, this);
         case 8:
            return ((SwitchingFlow) receiver).collect(null, this);
         // Kind 9 and any value outside 0 to 8 end at ImagineCanvasCollector.emit.
         default:
            return ((ImagineCanvasCollector) receiver).emit(null, this);
      }
   }
}

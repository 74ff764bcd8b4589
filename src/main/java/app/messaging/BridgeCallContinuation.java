/*
 * Resumes one of eight suspending calls chosen by kind. invokeSuspend first records the resumed
 * value and flags stateBits, then re-invokes the matching method on receiver with this object as
 * the continuation and returns its result. Kind 6 is the only case that post-processes: a finished
 * value is wrapped in an ErrorExtractor, while a suspension marker passes through untouched.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.fbavatar.cdsavatareditor.richavatarretextureview.impl.AvatarRetextureSparkPreviewController;
import com.facebook.messaging.appswitch.msgrtofb.usercheck.FbUserCheckerImpl;
import com.facebook.messaging.montage.composer.magicmod.service.MagicModUploadImageService;
import com.facebook.messaging.msys.advancedcrypto.threadsettings.AdvancedCryptoThreadOpener;
import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge;
import com.facebook.quickpromotion.filterextensions.impl.PostLoadInitializer;
import com.facebook.xapp.applaunch.resource.cache.ResourceCache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumes one of eight calls by kind; the receiver must match the type its case casts to.
 */
public final class BridgeCallContinuation extends ContinuationImpl {
   /**
    * Set once at construction; each case casts it, so its runtime type is tied to kind for the
    * object's whole life.
    */
   public final Object receiver;
   public Object savedResult;
   public Object savedArg1;
   public Object savedArg2;
   public Object savedArg3;
   public final int kind;
   public int stateBits;
   public Object savedArg4;
   public Object savedArg5;
   public Object savedArg6;
   /**
    * savedInt and the savedArg fields are public and not written in this class; any callee given
    * this object can reach them.
    */
   public int savedInt;
   public Object savedArg7;

   public BridgeCallContinuation(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result and sets the resume flag.
   public static void storeResult(Object result, BridgeCallContinuation continuation) {
      continuation.savedResult = result;
      // Only the sign bit is added, so stateBits 2 becomes -2147483646, and repeating the call
      // changes nothing.
      continuation.stateBits |= Integer.MIN_VALUE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentKind = kind;

      // Recording happens before the switch, so every kind, default included, has the result and
      // flag in place before its method is re-entered.
      storeResult(result, this);
      switch (currentKind) {
         case 0:
            return ((AvatarRetextureSparkPreviewController) receiver).applyPreview(null, null, null, null, null, this, null);
         case 1:
            return FbUserCheckerImpl.checkUser(null, (FbUserCheckerImpl) receiver, null, null, null, this);
         case 2:
            return MagicModUploadImageService.uploadImage(null, null, (MagicModUploadImageService) receiver, null, this);
         case 3:
            return AdvancedCryptoThreadOpener.openThread(null, (AdvancedCryptoThreadOpener) receiver, null, null, null, null, this);
         case 4:
            return IapBloksBridge.handleBridge(null, (IapBloksBridge) receiver, null, null, null, this);
         case 5:
            return PostLoadInitializer.initialize(null, (PostLoadInitializer) receiver, null, this);
         case 6:
            Object value = ResourceCache.fetchValue(null, null, null, (ResourceCache) receiver, this);
            // COROUTINE_SUSPENDED means the call has not finished; returning it unwrapped lets the
            // caller suspend too, instead of wrapping the marker as if it were a value.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return value;
            }

            return new ErrorExtractor(value);

         // Kind 7 and any value outside 0 to 6, negatives included, reach PaidPingRepository.ping.
         default:
            return PaidPingRepository.ping(this, null, null, (PaidPingRepository) receiver, null, null, 0);
      }
   }
}

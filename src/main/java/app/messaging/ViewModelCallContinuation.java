/*
 * Resumes one of thirteen suspending calls chosen by kind. invokeSuspend records the resumed value
 * in savedResult and sets the sign bit of stateBits, then casts receiver to its case's type and
 * re-invokes the method with this object as the continuation, returning its result unchanged.
 * resetState is a separate helper that clears the four scratch slots and sets stateBits directly.
 * A receiver that does not match its kind's cast throws ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeDataSource;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerNotableEventsProvider;
import com.facebook.messaging.qrcode.ui.UserQrCodeViewModel;
import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge;
import com.facebook.quickpromotion.filterextensions.impl.PostLoadInitializer;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.memu.impl.FoaImagineMemuProfileChecker;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.service.ImagineCanvasNetworkService;
import com.meta.metaai.task.core.viewmodel.TaskViewModel;
import com.meta.metaai.writewithai.creation.impl.data.WriteSuggestionsRepository;
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel;
import kotlin.coroutines.Continuation;

public final class ViewModelCallContinuation extends ContinuationImpl {
   /**
    * Fixed at construction; each case casts it, so an object only serves the kind it was built
    * with.
    */
   public final Object receiver;
   public final int kind;
   public int stateBits;
   /**
    * savedArg1 to savedArg4 are scratch slots cleared together by resetState; savedResult is kept
    * apart from them.
    */
   public Object savedArg2;
   public Object savedArg1;
   public Object savedArg3;
   public Object savedResult;
   public Object savedArg4;

   public ViewModelCallContinuation(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result and sets the resume flag.
   public static void storeResult(Object result, ViewModelCallContinuation continuation) {
      continuation.savedResult = result;
      // OR adds only the sign bit: stateBits 7 becomes -2147483641.
      continuation.stateBits |= Integer.MIN_VALUE;
   }

   /**
    * Overwrites stateBits rather than OR-ing, so a resume flag is dropped: from -2147483641,
    * resetState(c, 3) leaves exactly 3. savedResult is not cleared.
    */
   public static void resetState(ViewModelCallContinuation continuation, int state) {
      continuation.savedArg1 = null;
      continuation.savedArg2 = null;
      continuation.savedArg3 = null;
      continuation.savedArg4 = null;
      continuation.stateBits = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentKind = kind;
      // Done before the switch, so every kind has the result recorded before its method is
      // re-entered.
      storeResult(result, this);
      switch (currentKind) {
         case 0:
            return ((CloseFriendsFeedBadgeDataSource) receiver).loadBadgeData(null, null, null, this);
         case 1:
            return MessengerNotableEventsProvider.fetchNotable((MessengerNotableEventsProvider) receiver, null, null, null, this);
         case 2:
            // The only case whose call takes nothing but this object.
            return ((UserQrCodeViewModel) receiver).loadQrCode(this);
         case 3:
            return IapBloksBridge.handleBridgeCall(null, (IapBloksBridge) receiver, null, null, null, this);
         case 4:
            return PostLoadInitializer.loadFilters(null, (PostLoadInitializer) receiver, null, this);
         case 5:
            return ((ImagineCanvasDataRepository) receiver).loadCanvasItems(null, null, null, this);
         case 6:
            return ((FoaImagineMemuProfileChecker) receiver).checkMemuProfile(null, this);
         case 7:
            return ((MEmuNetworkService) receiver).updateProfilePermission(null, null, this);
         case 8:
            return ((ImagineCanvasNetworkService) receiver).fetchCanvasItems(null, null, this);
         // Kinds 8 and 9 share the ImagineCanvasNetworkService receiver and differ only in method,
         // so kind, not receiver type, picks the call.
         case 9:
            return ((ImagineCanvasNetworkService) receiver).fetchCanvasFeed(null, null, this);
         case 10:
            return TaskViewModel.deleteTask(null, (TaskViewModel) receiver, null, this, null, null);
         case 11:
            return WriteSuggestionsRepository.fetchSuggestions((WriteSuggestionsRepository) receiver, null, null, null, null, this);
         // Kind 12 and any value outside 0 to 11, negatives included, run streamSuggestions.
         default:
            return WriteWithAICreationViewModel.streamSuggestions(null, (WriteWithAICreationViewModel) receiver, null, null, this);
      }
   }
}

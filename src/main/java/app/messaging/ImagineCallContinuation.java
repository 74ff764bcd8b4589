/*
 * Resumes one of twenty-two suspending calls chosen by kind. invokeSuspend records the resumed
 * value in savedArg4, sets the sign bit of stateBits, then casts receiver to the type its case
 * needs and re-invokes that method with this object as the continuation, returning whatever it
 * returns. resetState is a separate helper that clears the scratch slots and sets stateBits
 * directly. The receiver type must match the kind, or the cast throws ClassCastException.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.accountlogin.fragment.AccountLoginFbAccessTokenFromPluginFragment;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.services.AiBotImmersivePreviewFetchService;
import com.facebook.xapp.applaunch.resource.cache.ResourceCache;
import com.meta.metaai.imagine.canvas.repository.ImagineCanvasDataRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineGenerationImageRepository;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.imagine.service.ImagineSharedNetworkService;
import com.meta.metaai.task.core.data.TaskRepository;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;
import com.meta.metaai.writewithai.creation.impl.viewmodel.WriteWithAICreationViewModel;
import com.meta.metaai.writewithai.service.WriteWithAINetworkService;
import kotlin.coroutines.Continuation;

public final class ImagineCallContinuation extends ContinuationImpl {
   /**
    * Fixed at construction and cast differently per case, so one object only ever serves the kind
    * it was built with.
    */
   public final Object receiver;
   public final int kind;
   public int stateBits;
   /**
    * savedArg1 to savedArg3 are scratch slots that resetState clears; savedArg4 doubles as the
    * result slot.
    */
   public Object savedArg2;
   public Object savedArg1;
   public Object savedArg3;
   public Object savedArg4;

   public ImagineCallContinuation(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result and sets the resume flag.
   public static void storeResult(Object result, ImagineCallContinuation continuation) {
      // With no savedResult field here, savedArg4 holds the resumed value, and resetState leaves
      // it in place.
      continuation.savedArg4 = result;
      // OR keeps the lower bits: stateBits 1 becomes -2147483647.
      continuation.stateBits |= Integer.MIN_VALUE;
   }

   /**
    * Replaces stateBits outright rather than OR-ing, so a resume flag set by storeResult is
    * dropped: after a resume at -2147483647, resetState(c, 2) leaves exactly 2. savedArg4 keeps
    * the last resumed value.
    */
   public static void resetState(ImagineCallContinuation continuation, int state) {
      continuation.savedArg1 = null;
      continuation.savedArg2 = null;
      continuation.savedArg3 = null;
      continuation.stateBits = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentKind = kind;
      // kind is final, so reading it into a local first does not change which case runs.
      storeResult(result, this);
      // Several kinds share a receiver type with different methods: 4 and 5 take
      // ImagineEditRepository, 7 and 8 ImagineEditCanvasRepository, 13 and 14 TaskRepository, 15
      // and 16 TopicSubscriptionsNetworkService, 18 and 19 WriteWithAINetworkService. The kind,
      // not the receiver type, picks the call.
      switch (currentKind) {
         case 0:
            return AccountLoginFbAccessTokenFromPluginFragment.fetchAccessToken((AccountLoginFbAccessTokenFromPluginFragment)receiver, this);
         case 1:
            return AiBotImmersivePreviewFetchService.fetchPreview(null, null, null, (AiBotImmersivePreviewFetchService)receiver, this);
         case 2:
            return ((ResourceCache)receiver).fetchResource(null, null, this);
         case 3:
            return ((ImagineCanvasDataRepository)receiver).loadCanvasData(null, null, null, this);
         case 4:
            return ((ImagineEditRepository)receiver).submitEditRequest(null, null, null, this);
         case 5:
            return ImagineEditRepository.resolveEdit(null, null, (ImagineEditRepository)receiver, this);
         case 6:
            return ((ImagineGenerationImageRepository)receiver).generateImage(null, null, null, this);
         case 7:
            return ((ImagineEditCanvasRepository)receiver).updateCanvas(null, null, null, this);
         case 8:
            return ImagineEditCanvasRepository.reloadCanvas(null, (ImagineEditCanvasRepository)receiver, this);
         case 9:
            return MEmuDataRepository.fetchImagineResult((MEmuDataRepository)receiver, null, null, null, this);
         case 10:
            return ((MEmuNetworkService)receiver).updateVoice(null, this);
         case 11:
            return ((ImagineNetworkService)receiver).fetchMedia(null, this);
         case 12:
            return ((ImagineSharedNetworkService)receiver).fetchSharedItem(null, null, this);
         case 13:
            return ((TaskRepository)receiver).createTask(null, null, this);
         case 14:
            return ((TaskRepository)receiver).fetchMessagePrompt(null, null, null, this);
         case 15:
            return ((TopicSubscriptionsNetworkService)receiver).fetchInferredTopics(null, this);
         case 16:
            return ((TopicSubscriptionsNetworkService)receiver).fetchSubscribedTopics(null, this);
         case 17:
            return WriteWithAICreationViewModel.loadSuggestions(null, (WriteWithAICreationViewModel)receiver, null, null, this);
         case 18:
            return ((WriteWithAINetworkService)receiver).submitWrite(null, null, null, this);
         case 19:
            return ((WriteWithAINetworkService)receiver).fetchSuggestions(null, null, null, this);
         case 20:
            // Here the continuation goes first and the receiver last, unlike most cases.
            return SuspendTaskRunner.runTaskWithArgs(this, null, null, (SuspendTaskRunner)receiver);
         // Any kind above 20 or below 0 ends at pingOnce.
         default:
            return PaidPingRepository.pingOnce(null, this, null, (PaidPingRepository)receiver, null);
      }
   }
}

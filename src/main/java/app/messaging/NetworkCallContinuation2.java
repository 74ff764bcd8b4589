/*
 * Resumes one of twenty-one suspending calls chosen by kind. invokeSuspend stores the resumed
 * value in savedArg3 and sets the sign bit of stateBits, then casts receiver to its case's type
 * and re-invokes the method with this object as the continuation, returning its result unchanged.
 * resetState clears the two scratch slots and sets stateBits directly. A receiver of the wrong
 * type for its kind throws ClassCastException at the cast.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.appswitch.msgrtofb.platform.resource.loginstate.FacebookLoginStateResolver;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerBirthdayDataProvider;
import com.facebook.messaging.msys.thread.schedulemessage.service.MessengerNotableEventsProvider;
import com.facebook.messaging.quicksnap.creation.engine.appjob.MsgrQuicksnapCreationEngineStarterImpl;
import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.DcpRetriableBillingClient;
import com.facebook.payments.dcp.xapp.cache.prefetch.IapPrefetchCache;
import com.facebook.xapp.messaging.composer.audio.voiceeffects.VoiceEffectStylesProvider;
import com.meta.metaai.dropin.repository.DropInRepository;
import com.meta.metaai.imagine.creation.impl.data.ImagineEditRepository;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.memu.impl.service.MEmuNetworkService;
import com.meta.metaai.imagine.service.ImagineEditCanvasNetworkService;
import com.meta.metaai.imagine.service.ImagineNetworkService;
import com.meta.metaai.promptsheet.creation.impl.data.ThreadPromptSheetAIRepository;
import com.meta.metaai.promptsheet.creation.impl.viewmodel.DeterministicThreadAIViewModel;
import com.meta.metaai.shared.nux.service.MetaAINuxNetworkService;
import com.meta.metaai.task.topicsubscriptions.service.TopicSubscriptionsNetworkService;
import kotlin.coroutines.Continuation;

public final class NetworkCallContinuation2 extends ContinuationImpl {
   /**
    * Assigned once; since each case casts it, a given object is only usable with the kind it was
    * built for.
    */
   public final Object receiver;
   public final int kind;
   public int stateBits;
   /**
    * savedArg1 and savedArg2 are scratch slots cleared by resetState; savedArg3 holds the resumed
    * value.
    */
   public Object savedArg2;
   public Object savedArg1;
   public Object savedArg3;

   public NetworkCallContinuation2(Object receiver, Continuation cont, int kind) {
      super(cont);
      this.kind = kind;
      this.receiver = receiver;
   }

   // Keeps the resumed result and sets the resume flag.
   public static void storeResult(Object result, NetworkCallContinuation2 continuation) {
      // savedArg3 is the result slot in this class, so resetState never touches it.
      continuation.savedArg3 = result;
      // OR adds only the sign bit: stateBits 4 becomes -2147483644, and repeats leave it there.
      continuation.stateBits |= Integer.MIN_VALUE;
   }

   /**
    * Overwrites stateBits rather than OR-ing, so any resume flag is lost: from -2147483644,
    * resetState(c, 0) leaves 0. The stored result in savedArg3 survives.
    */
   public static void resetState(NetworkCallContinuation2 continuation, int state) {
      continuation.savedArg1 = null;
      continuation.savedArg2 = null;
      continuation.stateBits = state;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int currentKind = kind;
      // Done before the switch, so every kind finds the result recorded before its method is
      // re-entered.
      storeResult(result, this);
      // One receiver type can back several kinds: 10, 11 and 12 all use MEmuNetworkService, and 18
      // and 19 both use TopicSubscriptionsNetworkService, so kind alone decides the method.
      switch (currentKind) {
         case 0:
            return ((FacebookLoginStateResolver) receiver).resolveLoginState(null, this);
         case 1:
            return ((MessengerBirthdayDataProvider) receiver).fetchBirthdays(null, null, this);
         case 2:
            return MessengerNotableEventsProvider.fetchEvents((MessengerNotableEventsProvider) receiver, null, null, this);
         case 3:
            return MsgrQuicksnapCreationEngineStarterImpl.reconcileVideoRecords(null, (MsgrQuicksnapCreationEngineStarterImpl) receiver, this);
         case 4:
            return ((DcpRetriableBillingClient) receiver).startSession(null, null, this);
         case 5:
            return ((IapPrefetchCache) receiver).awaitCachedResult(null, this);
         case 6:
            return VoiceEffectStylesProvider.loadStyles(null, (VoiceEffectStylesProvider) receiver, this);
         case 7:
            // The only case that passes nothing but this object.
            return ((DropInRepository) receiver).checkHasMeMusProfile(this);
         case 8:
            return ((ImagineEditRepository) receiver).fetchEdit(null, null, this);
         case 9:
            return ((ImagineEditCanvasRepository) receiver).loadCanvas(null, this);
         case 10:
            // Continuation comes before the other argument here, unlike the neighbouring cases.
            return ((MEmuNetworkService) receiver).addProfilePhotos(this, null);
         case 11:
            return ((MEmuNetworkService) receiver).updateSelfie(null, this);
         case 12:
            return ((MEmuNetworkService) receiver).verifyPhotos(null, this);
         case 13:
            return ((ImagineEditCanvasNetworkService) receiver).fetchCanvas(null, this);
         case 14:
            return ((ImagineNetworkService) receiver).fetchFeed(null, this);
         case 15:
            return ((ThreadPromptSheetAIRepository) receiver).fetchThreadPrompts(null, null, this);
         case 16:
            return DeterministicThreadAIViewModel.runRequest((DeterministicThreadAIViewModel) receiver, this);
         case 17:
            return ((MetaAINuxNetworkService) receiver).fetchNux(null, this);
         case 18:
            return TopicSubscriptionsNetworkService.executeTopicTask(null, (TopicSubscriptionsNetworkService) receiver, this);
         case 19:
            return ((TopicSubscriptionsNetworkService) receiver).unsubscribeFromTopics(null, this);
         // Kind 20 and any value outside 0 to 19, negatives included, fall to
         // PaidPingRepository.retry.
         default:
            return PaidPingRepository.retry(this, null, (PaidPingRepository) receiver, null);
      }
   }
}

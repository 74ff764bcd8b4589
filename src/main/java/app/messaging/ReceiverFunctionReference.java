/*
 * A Kotlin function reference bound to a receiver, where kind chooses both the owner, name and
 * signature reported to the superclass and the work that invoke performs. Kinds 0, 1 and 3 return
 * fixed values without touching the receiver, and kind 13 returns a new random id. The other kinds
 * cast the receiver to a specific type and call into it or read its state, some under that
 * object's lock. Kinds 9 and 10 report the same canCarryCard metadata and run the same card-carry
 * check.
 */
package app.messaging;

import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.phonenumberupsell.match.FriendPhoneNumberStore;
import com.google.common.base.Optional;

import java.util.AbstractMap;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverFunctionReference extends FunctionReferenceImpl implements Function0 {
   /**
    * Read by the constructor to pick the metadata and by invoke to pick the behaviour; kinds 0 to
    * 14 have explicit invoke cases.
    */
   public final int kind;

   public ReceiverFunctionReference(Object receiver, int kind) {
      this.kind = kind;
      String signature;
      String name;
      Class ownerClass;
      // Only metadata is chosen here: ownerClass, name and signature describe the referenced
      // member to the function reference machinery and do not affect what invoke does.
      switch (kind) {
         case 0:
            ownerClass = ClickIdPoolGate.class;
            signature = "isClickIdPoolEnabled()Z";
            name = "isClickIdPoolEnabled";
            break;
         case 1:
            ownerClass = BackgroundExitDelayConfig.class;
            signature = "getDelayForExitWhenNextInBackgroundCall()J";
            name = "getDelayForExitWhenNextInBackgroundCall";
            break;
         case 2:
            ownerClass = ThreadSettingsMessageSender.class;
            signature = "preventRefocusingOnComposer()V";
            name = "preventRefocusingOnComposer";
            break;
         case 3:
            ownerClass = ErrorSamplingPolicy.class;
            signature = "shouldSampleWithSoftError()Z";
            name = "shouldSampleWithSoftError";
            break;
         case 4:
            ownerClass = ThreadRowVerifier.class;
            signature = "verifyThreadRowIfReady()V";
            name = "verifyThreadRowIfReady";
            break;
         case 5:
            ownerClass = ThreadKeyConsumer.class;
            signature = "consume()V";
            name = "consume";
            break;
         case 6:
            ownerClass = FriendPhoneNumberStore.SyncedContactsSource.class;
            signature = "newIndex()Lcom/facebook/messaging/phonenumberupsell/match/FriendPhoneNumberIndex;";
            name = "newIndex";
            break;
         case 7:
            ownerClass = CallGridController.class;
            signature = "getParticipantLabel()Ljava/lang/String;";
            name = "getParticipantLabel";
            break;
         case 8:
            ownerClass = ImpressionTracker.class;
            signature = "onAppBackground()V";
            name = "onAppBackground";
            break;
         case 9:
         case 10:
            ownerClass = SocialCueController.class;
            signature = "canCarryCard()Z";
            name = "canCarryCard";
            break;
         case 11:
            ownerClass = LiveUpdatesEntryTracker.class;
            signature = "wasLiveUpdatesOpenedFromComposer()Z";
            name = "wasLiveUpdatesOpenedFromComposer";
            break;
         case 12:
            ownerClass = RtcNotificationConfig.class;
            signature = "enableCallStyle()Z";
            name = "enableCallStyle";
            break;
         case 13:
            ownerClass = CreationSessionIdFactory.class;
            signature = "newCreationSessionId()Ljava/lang/String;";
            name = "newCreationSessionId";
            break;
         // Kind 14 and any unlisted kind report LazyProvider4.get.
         default:
            ownerClass = LazyProvider4.class;
            signature = "get()Ljava/lang/Object;";
            name = "get";
      }

      // Arity 0 matches Function0; the trailing 0 is the flags argument.
      super(0, receiver, ownerClass, name, signature, 0);
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0:
            // Kinds 0, 1 and 3 ignore the receiver and return true, 30000 as a long (matching the
            // J return in the signature), and false.
            return true;
         case 1:
            return 30000L;
         case 2:
            ((ThreadSettingsMessageSender)this.receiver).preventRefocusingOnComposer();
            return Unit.INSTANCE;
         case 3:
            return false;
         case 4:
            ThreadRowVerifier.verifyThreadRowIfReady((ThreadRowVerifier)this.receiver);
            return Unit.INSTANCE;
         case 5: {
            ThreadKeyConsumer consumer = (ThreadKeyConsumer)this.receiver;
            // Kind 5 does nothing when no key is pending; otherwise it reads the store entry for
            // that key while holding the store's lock.
            Long pendingKey = consumer.pendingKey;
            if (pendingKey != null) {
               KeyedStore store = consumer.store;
               synchronized (store.lock) {
                  store.entries.get(pendingKey);
               }
            }
            return Unit.INSTANCE;
         }
         case 6: {
            // Kind 6 requires the index source from the receiver's lazy provider to be non-null,
            // then assembles an index with a default-mode matcher over a fresh entries collection
            // that the matcher and the index share.
            PhoneNumberIndexSource source = (PhoneNumberIndexSource)LazyProvider4.getValue(((FriendPhoneNumberStore.SyncedContactsSource)this.receiver).indexSourceProvider);
            Preconditions2.checkNotNull(source);
            PhoneNumberIndex index = new PhoneNumberIndex();
            index.source = source;
            PhoneNumberEntries entries = CollectionFactory.newEntries();
            MatchMode mode = MatchMode.DEFAULT;
            index.matcher = new PhoneNumberMatcher(mode, entries);
            index.entries = entries;
            // volatile write acts as a store fence so the index is fully published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return index;
         }
         case 7: {
            CallGridController controller = (CallGridController)this.receiver;
            // Kind 7 returns null unless the controller has a bound view and a label provider; the
            // label is built from the view's context.
            ParticipantView view = (ParticipantView)Optional.fromNullable(((BoundViewController)controller).view).orNull();
            if (view != null) {
               ParticipantLabelProvider labelProvider = controller.labelProvider;
               if (labelProvider != null) {
                  return labelProvider.getLabel(view.getContext());
               }
            }
            return null;
         }
         case 8: {
            ImpressionTracker tracker = (ImpressionTracker)this.receiver;
            // Kind 8 ends every active impression with the background mode and then clears the
            // map, all while holding the tracker's lock.
            synchronized (tracker.lock) {
               AbstractMap impressions = tracker.activeImpressions;
               for (Impression impression : (Collection<Impression>)MapHelpers.values(impressions)) {
                  impression.end(LazyMode.BACKGROUND, (short)4);
               }
               impressions.clear();
            }
            return Unit.INSTANCE;
         }
         case 9:
         case 10: {
            SocialCueController controller = (SocialCueController)this.receiver;
            return CardCarryPolicy.INSTANCE.canCarry(controller.cardState);
         }
         case 11: {
            LiveUpdatesEntryTracker tracker = (LiveUpdatesEntryTracker)this.receiver;
            PrefKey rootKey = LiveUpdatesEntryTracker.PREFS_ROOT;
            // Kind 11 reads a per-user boolean preference whose key extends the
            // opened-from-composer key with the session's user id.
            return MiscHelpers.getBoolean(
               LazyProvider4.getPreferences(tracker.preferencesProvider),
               PrefKey.extend(LiveUpdatesEntryTracker.OPENED_FROM_COMPOSER, ((FbUserSessionImpl)tracker.userSession).userId)
            );
         }
         case 12:
            // Kind 12 delegates to the static check on the receiver.
            return RtcNotificationConfig.enableCallStyle((RtcNotificationConfig)this.receiver);
         case 13:
            // Kind 13 returns a newly generated random id on each call.
            return CollectionFactory.newRandomId();
         case 14:
            // Kind 14 treats the receiver as a lazy provider and returns its value.
            return LazyProvider4.getValue((LazyProvider4)this.receiver);
         default: {
            SocialCueController controller = (SocialCueController)this.receiver;
            return CardCarryPolicy.INSTANCE.canCarry(controller.cardState);
         }
      }
   }
}

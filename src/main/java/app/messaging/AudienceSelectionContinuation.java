/*
 * Resumes one of twenty-three suspend functions, chosen by the tag fixed at construction. Every
 * resume runs in the same order. It reads the receiver, then stores the delivered value and sets
 * the resume flag through storeResult. Finally it calls the tagged function with the receiver and
 * this continuation and returns whatever that function returns. Some branches call an instance
 * method on the receiver, and others pass the receiver to a static function. Tags 0 to 21 each
 * have a case, and any other value falls through to the default.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.closefriendsfeed.seenstate.CloseFriendsFeedSeenItemStore;
import com.facebook.messaging.friending.immersiveprofilev2.repository.ImmersiveProfileV2InitialFetch;
import com.facebook.messaging.marketplace.plugins.folder.musepromo.itemsupplier.MarketplaceInboxMusePromoItemSupplierImplementation;
import com.facebook.messaging.montage.audience.sharewith.impl.PerStoryGlobalAudiences;
import com.facebook.messaging.montage.composer.cutouts.stylepicker.stylegenerator.CutoutStyleGenerationManager;
import com.facebook.messaging.peopletab.pushview.viewmodel.PeopleTabPushViewViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.composer.MsgrQuicksnapAudienceDialBinder;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapAudienceOptionDialSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapSavedPageFirstFrame;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapFriendLocalDataSource;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorMemberLoader;
import com.facebook.messaging.socialmessenger.creation.audience.fragment.NotesCustomAudience;
import com.facebook.messaging.socialmessenger.creation.audience.fragment.NotesHideFromAudience;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.presence.note.settings.ui.NotesSettingsCreationController;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;
import kotlin.coroutines.Continuation;

public final class AudienceSelectionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final int $tag;
   /**
    * Set once by the constructor and cast in invokeSuspend to the type its tag expects; a receiver
    * of another type makes that cast throw ClassCastException.
    */
   public final Object this$0;

   public AudienceSelectionContinuation(Object receiver, Continuation completion, int tag) {
      super(completion);
      this.$tag = tag;
      this.this$0 = receiver;
   }

   // Stores the resumed result and flags the continuation as resumed.
   public static final void storeResult(Object value, AudienceSelectionContinuation continuation) {
      continuation.result = value;
      continuation.label |= 0x80000000;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // storeResult never touches this$0, so reading the receiver before or after it gives the
      // same object.
      var target = this.this$0;
      storeResult(value, this);
      switch (this.$tag) {
         case 0:
            return ((CloseFriendsFeedSeenItemStore)target).loadSeenItems(this);
         case 1:
            return ImmersiveProfileV2InitialFetch.fetchPrimaryData((ImmersiveProfileV2InitialFetch)target, this);
         // Tags 1 to 3 share one receiver type but call three different static functions, so the
         // tag alone decides which one resumes.
         case 2:
            return ImmersiveProfileV2InitialFetch.fetchSecondaryData((ImmersiveProfileV2InitialFetch)target, this);
         case 3:
            return ImmersiveProfileV2InitialFetch.fetchSupplementaryData((ImmersiveProfileV2InitialFetch)target, this);
         case 4:
            return ((MarketplaceInboxMusePromoItemSupplierImplementation)target).loadPromoItems(this);
         case 5:
            return ((PerStoryGlobalAudiences)target).hasOptions(this);
         case 6:
            return ((CutoutStyleGenerationManager)target).generateStyles(this);
         case 7:
            return PeopleTabPushViewViewModel.loadPeople((PeopleTabPushViewViewModel)target, this);
         case 8:
            return MsgrQuicksnapAudienceDialBinder.runAudienceCollection((MsgrQuicksnapAudienceDialBinder)target, this);
         case 9:
            return ((MsgrQuicksnapAudienceOptionDialSource)target).loadInitialState(this);
         case 10:
            return MsgrQuicksnapAudienceOptionDialSource.loadAudienceOptions((MsgrQuicksnapAudienceOptionDialSource)target, this);
         case 11:
            return ((MsgrQuicksnapSavedPageFirstFrame)target).loadFirstFrame(this);
         case 12:
            return ((MsgrQuicksnapFriendLocalDataSource)target).loadFriends(this);
         case 13:
            return ((MsgrQuicksnapListEditorCandidateRepository)target).awaitCachedResult(this);
         case 14:
            return MsgrQuicksnapListEditorMemberLoader.loadMembers((MsgrQuicksnapListEditorMemberLoader)target, this);
         case 15:
            return ((NotesCustomAudience)target).getAllowlist(this);
         case 16:
            return ((NotesHideFromAudience)target).getBlocklist(this);
         case 17:
            return HideFromPickerViewModel.readStoriesMode((HideFromPickerViewModel)target, this);
         // Tags 18 to 20 likewise share ShareWithAudienceViewModel; 19 goes through a static
         // function while 18 and 20 call instance methods.
         case 18:
            return ((ShareWithAudienceViewModel)target).loadAudienceOptions(this);
         case 19:
            return ShareWithAudienceViewModel.refreshAudience((ShareWithAudienceViewModel)target, this);
         case 20:
            return ((ShareWithAudienceViewModel)target).loadSelectedAudience(this);
         case 21:
            return ((NotesSettingsCreationController)target).loadSettings(this);
         // Reached for tag 22 and for any value outside 0 to 21, negative ones included, so an
         // unexpected tag only surfaces if the receiver fails this cast.
         default:
            return ((StatusComposerViewModel)target).loadComposerState(this);
      }
   }
}

/*
 * Adapts one quicksnap audience list, held together with the composer controller, to the
 * ThreadSettings interface the composer uses to show, locate and save an audience. The summary and
 * model calls pass the list straight to helpers. getAudienceInfo, getSelectedIndex and
 * onAudienceSelected first read the controller's send state and composer fragment, and give
 * nothing when their checks fail. The info and selection paths map the list the same way: a type
 * from ComposerTagger that falls back to CUSTOM_LIST, plus the id, name, subtitle and a member
 * count that stays null when the list hides it.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.Iterator;
import java.util.List;

public final class QuicksnapAudienceProvider implements ThreadSettings {
   /**
    * Supplies the send state and composer fragment that the guarded methods below read on every
    * call.
    */
   public final Counter2 composerController;
   /**
    * May be null: getAudienceInfo, getSelectedIndex and onAudienceSelected guard against that,
    * while the model and summary calls pass it on as is.
    */
   public final MsgrQuicksnapAudienceList audienceList;

   public QuicksnapAudienceProvider(Counter2 composerController, MsgrQuicksnapAudienceList audienceList) {
      this.composerController = composerController;
      this.audienceList = audienceList;
   }

   @Override
   public AudienceModel getAudienceModel() {
      return this.composerController.toAudienceModel(this.audienceList);
   }

   @Override
   public AudienceInfo getAudienceInfo() {
      Counter2 controller = this.composerController;
      // True when the sending collection is empty, and a true value makes this method return null.
      boolean blocked = ContextUtil2.isEmptyCollection(controller.sendState.sending);
      MsgrQuicksnapAudienceList list = this.audienceList;
      MsgrQuicksnapComposerFragment fragment = controller.composerFragment;
      boolean filtered = FilterStateHolder.isFiltered(fragment);
      if (!blocked && list != null && !filtered && ComposerTagger.isEligible(list)) {
         // The same flag constant gates read-only lists in getSelectedIndex; with the flag off,
         // even an eligible list yields null here.
         if (!CoroutineUtils.isFeatureEnabled(ProviderFactory.getUserContext(ViewUtils2.getFragmentUserSession(fragment)), 72343909443254416L)) {
            return null;
         } else {
            AudienceType audienceType = ComposerTagger.audienceTypeOf(list);
            AudienceType resolvedType = audienceType;
            if (audienceType == null) {
               resolvedType = AudienceType.CUSTOM_LIST;
            }

            String typeName = resolvedType.name();
            String id = list.id;
            String name = list.name;
            String subtitle = list.subtitle;
            Integer memberCount;
            // A hidden count gives null rather than a size, so a three-member list reports 3 only
            // when isCountHidden is false.
            if (!list.isCountHidden) {
               memberCount = MessagingHelpers2.sizeOf(list.members);
            } else {
               memberCount = null;
            }

            AudienceInfo info = new AudienceInfo(typeName, id, name, subtitle, memberCount);
            return info;
         }
      } else {
         return null;
      }
   }

   @Override
   public AudienceSummary getAudienceSummary() {
      return AudienceSummaryFactory.fromAudienceList(this.audienceList);
   }

   // Position of this audience list among the tray items, or null when it is not there.
   @Override
   public Integer getSelectedIndex() {
      Counter2 controller = this.composerController;
      boolean blocked = ContextUtil2.isEmptyCollection(controller.sendState.sending);
      MsgrQuicksnapAudienceList list = this.audienceList;
      MsgrQuicksnapComposerFragment fragment = controller.composerFragment;
      TrayAdapter trayAdapter = ViewHelpers4.getComposerState(fragment).trayAdapter;
      List trayItems;
      if (trayAdapter != null) {
         trayItems = trayAdapter.listState.items;
      } else {
         trayItems = null;
      }

      // Read-only lists are located only while the flag is on. A null list passes this check and
      // is then matched against a null id.
      if (!blocked && (list == null || !list.isReadOnly || CoroutineUtils.isFeatureEnabled(ProviderFactory.getUserContext(ViewUtils2.getFragmentUserSession(fragment)), 72343909443254416L)) && trayItems != null) {
         Iterator iterator = trayItems.iterator();

         int index = 0;
         while (true) {
            if (!iterator.hasNext()) {
               // Running out of tray items without a match sets -1, which the check below turns
               // into null. A match leaves the zero-based position, for example 2 for the third
               // item.
               index = -1;
               break;
            }

            if (Preconditions2.areEqual(ViewUtils2.nextAudienceList(iterator).id, list != null ? list.id : null)) {
               break;
            }

            index++;
         }

         Integer position = index;
         if (position.intValue() >= 0) {
            return position;
         }
      }

      return null;
   }

   @Override
   public void onAudienceSelected(boolean selected) {
      MsgrQuicksnapAudienceList list = this.audienceList;
      Counter2 controller = this.composerController;
      boolean blocked = ContextUtil2.isEmptyCollection(controller.sendState.sending);
      MsgrQuicksnapComposerFragment fragment = controller.composerFragment;
      boolean replyMode = fragment.isReplyMode;
      boolean filtered = FilterStateHolder.isFiltered(fragment);
      // A false argument does nothing. Reply mode is an extra condition here that getAudienceInfo
      // does not check.
      if (selected && list != null && !blocked && !replyMode && !filtered && ComposerTagger.isEligible(list)) {
         AudienceType audienceType = ComposerTagger.audienceTypeOf(list);
         AudienceType resolvedType;
         if (audienceType != null) {
            resolvedType = audienceType;
         } else {
            resolvedType = AudienceType.CUSTOM_LIST;
         }

         String id = list.id;
         String name = list.name;
         String subtitle = list.subtitle;
         Integer memberCount;
         if (!list.isCountHidden) {
            memberCount = MessagingHelpers2.sizeOf(list.members);
         } else {
            memberCount = null;
         }

         AudienceSelection selection = new AudienceSelection(resolvedType, memberCount, id, name, subtitle, null);
         // The fragment is verified before its capability provider and session are read to store
         // the selection under the QUICKSNAP surface.
         Preconditions2.verifyFragment(fragment);
         AudienceStoreAccessor.getPlaybackFactory(fragment.sendCapabilityProvider).saveSelection(fragment.userSession, selection, AudienceSurface.QUICKSNAP);
      }

   }
}

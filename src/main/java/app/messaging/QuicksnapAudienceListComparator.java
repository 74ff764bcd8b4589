/*
 * Tells a list differ whether two audience-list rows are the same row, by id, and whether their
 * contents match. Both arguments are cast to MsgrQuicksnapAudienceList, so the differ must only
 * pass that type.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import java.util.List;

public final class QuicksnapAudienceListComparator extends ListItemDiffer {
   public QuicksnapAudienceListComparator() {
   }

   @Override
   public boolean areContentsSame(Object first, Object second) {
      MsgrQuicksnapAudienceList oldList = (MsgrQuicksnapAudienceList)first;
      MsgrQuicksnapAudienceList newList = (MsgrQuicksnapAudienceList)second;
      // sameRef is 1 when BooleanUtils2.isSameRef holds and 0 otherwise. Contents can count as
      // equal only when it is 1.
      int sameRef = BooleanUtils2.isSameRef(oldList, newList) ? 1 : 0;
      boolean sameTitle = Preconditions2.areEqual(oldList.name, newList.name);
      boolean sameSubtitle = Preconditions2.areEqual(oldList.subtitle, newList.subtitle);
      List oldAudiences = oldList.members;
      int oldSize = oldAudiences.size();
      List newAudiences = newList.members;
      boolean sameSize = CollectionFactory.sameInt(oldSize, newAudiences.size());
      boolean sameExpanded = CollectionFactory.sameInt(oldList.isExpanded ? 1 : 0, newList.isExpanded ? 1 : 0);
      boolean sameFirst;
      // The first-member id check runs only when both member lists hold exactly sameRef entries,
      // so index 0 exists. In every other case that check passes.
      if(oldAudiences.size() == sameRef && newAudiences.size() == sameRef) {
         sameFirst = Preconditions2.areEqual(((MsgrQuicksnapAudience)oldAudiences.get(0)).id, ((MsgrQuicksnapAudience)newAudiences.get(0)).id);
      } else {
         sameFirst = true;
      }

      if(sameTitle && sameSubtitle && sameSize && sameExpanded && sameFirst) {
         return sameRef != 0;
      }

      return false;
   }

   @Override
   public boolean areItemsSame(Object first, Object second) {
      MsgrQuicksnapAudienceList oldList = (MsgrQuicksnapAudienceList)first;
      MsgrQuicksnapAudienceList newList = (MsgrQuicksnapAudienceList)second;
      // Both lists are checked for null before their ids are compared.
      Preconditions2.checkNotNullLeft(oldList);
      Preconditions2.checkNotNullRight(newList);
      return Preconditions2.areEqual(oldList.id, newList.id);
   }

   public QuicksnapAudienceListComparator(int variant) {
   }
}

/*
 * Decides whether an audience option contains every given id. The option's member ids go into a
 * set, the option's status count must equal the member count, and then each id is looked up in
 * that set. A null ids array passes once the count check holds.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class AudienceIdMatcher {
   public static final boolean matchesIds(MsgrQuicksnapAudienceOption option, long[] ids) {
      boolean matches = false;
      List members = option.audiences;
      AbstractCollection memberIds = CollectionFactory.newSet();
      Iterator iterator = members.iterator();

      while(iterator.hasNext()) {
         memberIds.add(((MsgrQuicksnapAudience) iterator.next()).id);
      }

      int size = members.size();
      Number count = option.status;
      // A null status, or a status that differs from the member list size, gives false whatever
      // ids are passed.
      if (count != null && size == count.intValue()) {
         if (ids != null) {
            int length = ids.length;
            int i = 0;

            while(true) {
               if (i >= length) {
                  matches = true;
                  break;
               }

               long id = ids[i];
               // Member ids are strings, so each long is compared in its decimal form. The first
               // miss stops the loop with false.
               if (!memberIds.contains(String.valueOf(id))) {
                  break;
               }

               ++i;
            }
         } else {
            matches = true;
         }
      }

      return matches;
   }
}

/*
 * Resolves how a quicksnap audience entry updates a thread. resolveCreationInfo builds fresh
 * creation info from the entry's audience option when one exists and the entry is selectable.
 * Otherwise it builds an archive state from the entry's send action and keeps the entry's creation
 * info unless the entry is the selected one. findMatchingAudience returns the entry whose key
 * maps, through the lookup's filter map, to the same value as the given key.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapDialAudience;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public abstract class QuicksnapAudienceResolver {
   public static final ThreadUpdate2 resolveCreationInfo(AudienceLookup lookup, AudienceEntry entry, String selectedKey, Map options) {
      String key = entry.key;
      MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption)options.get(key);
      MsgrQuicksnapCreationInfo noInfo = null;
      ThreadUpdate2 update;
      // Both conditions are needed, so a known option on a non-selectable entry takes the archive
      // path.
      if (option != null && entry.isSelectable) {
         MsgrQuicksnapCreationInfo creationInfo = entry.creationInfo;
         String label = option.label;
         String subtitle = option.subtitle;
         AudienceKind kind = option.type;
         // CLOSE_FRIENDS and FAMILY are each tested on the option's kind, giving two separate
         // flags.
         boolean closeFriends = CollectionFactory.matches(kind, AudienceKind.CLOSE_FRIENDS);
         boolean family = CollectionFactory.matches(kind, AudienceKind.FAMILY);
         Integer status = option.status;
         List audiences;
         // label is dereferenced here, so an option with a null label throws NullPointerException.
         // With an empty label the option's audiences are carried into the dial audience;
         // otherwise the dial audience gets an empty list.
         if (label.length() == 0) {
            List optionAudiences = option.audiences;
            ArrayList copies = ListCopier2.copyOf(optionAudiences);
            audiences = copies;
            for (MsgrQuicksnapAudience audience : (List<MsgrQuicksnapAudience>)optionAudiences) {
               CardUpdater.addAudience(audience, null, copies);
            }
         } else {
            audiences = EmptyList.INSTANCE;
         }

         MsgrQuicksnapDialAudience dialAudience = new MsgrQuicksnapDialAudience();
         dialAudience.status = status;
         dialAudience.audiences = audiences;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // Only the entry's current info, the dial audience, the label, the subtitle and the
         // closeFriends and family flags vary; every other argument is a constant.
         MsgrQuicksnapCreationInfo updatedInfo = MsgrQuicksnapCreationInfo.create(
            null,
            null,
            creationInfo,
            dialAudience,
            null,
            null,
            null,
            label,
            subtitle,
            null,
            null,
            null,
            null,
            null,
            8386879,
            0L,
            0L,
            closeFriends,
            family,
            false,
            false,
            false
         );
         update = new ThreadUpdate2();
         // This path never sets an archive state.
         update.archiveState = null;
         update.creationInfo = updatedInfo;
      } else {
         SendAction action = SendActionResolver.resolveSendAction(entry);
         ArchiveState archiveState;
         // Without a send action the update carries no archive state.
         if (action != null) {
            String entryKey = entry.key;
            Preconditions2.requireNonNullParam(entryKey);
            archiveState = new ArchiveState();
            archiveState.lookup = lookup;
            archiveState.key = entryKey;
            archiveState.action = action;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            archiveState = null;
         }

         MsgrQuicksnapCreationInfo creationInfo = entry.creationInfo;
         // The selected entry's creation info is cleared: an entry keyed "x" with selectedKey "x"
         // gives null, and any other key keeps the info.
         MsgrQuicksnapCreationInfo keptInfo = !Preconditions2.areEqual(key, selectedKey) ? creationInfo : noInfo;
         update = new ThreadUpdate2();
         update.archiveState = archiveState;
         update.creationInfo = keptInfo;
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return update;
   }

   public static final AudienceEntry findMatchingAudience(AudienceLookup lookup, String key, List entries) {
      ObserverRegistry2 filter = lookup.filter;
      Preconditions2.requireNonNull(key);
      AbstractMap map = filter.map;
      // A key with no mapping stands for itself.
      Object target = map.get(key);
      if (target == null) {
         target = key;
      }

      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
         Object entry = iterator.next();
         String entryKey = ((AudienceEntry)entry).key;
         Preconditions2.requireNonNull(entryKey);
         String mapped = (String)map.get(entryKey);
         if (mapped == null) {
            mapped = entryKey;
         }

         // Entries are compared by mapped value, so with a map of {a→g, b→g}, key a matches an
         // entry keyed b; the first matching entry in list order wins.
         if (mapped.equals(target)) {
            return (AudienceEntry)entry;
         }
      }

      // No entry maps to the target.
      return null;
   }
}

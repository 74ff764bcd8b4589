/*
 * Builds the ordered list of audience-dial items from the current audience state. The list starts
 * with the select-friends entry. Next come custom-list options not already present in the state,
 * then the state's own custom lists from last to first, each preceded by placeholder slots whose
 * counts placeholderCounts holds by index. The list ends with an optional family entry, the
 * close-friends entry, and the friends option only when the state already has a friends audience.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public abstract class AudienceListBuilder {
   public static final List buildAudienceItems(MsgrQuicksnapAudienceOption friendsOption, MsgrQuicksnapAudienceOption closeFriendsOption, AudienceState state, List options, Map placeholderCounts, boolean showFamily) {
      Preconditions2.checkNotNull(state);
      Preconditions2.requireNonNull(placeholderCounts);
      List audiences = state.audiences;
      ListBuilder items = ListCopier2.create();
      items.add(SelectFriendsKind.INSTANCE);

      // custom lists that are not already among the current audiences
      outer:
      for (MsgrQuicksnapAudienceOption option : (List<MsgrQuicksnapAudienceOption>) options) {
         if (option.type == AudienceKind.CUSTOM_LIST) {
            // A custom option is skipped when any current audience has the same id. The emptiness
            // test only avoids scanning an empty list.
            if (!(audiences instanceof Collection) || !audiences.isEmpty()) {
               Iterator iterator = audiences.iterator();
               while (iterator.hasNext()) {
                  if (Preconditions2.areEqual(IteratorHelpers.nextId(iterator), option.id)) {
                     continue outer;
                  }
               }
            }
            items.add(new AudienceOptionItem(option));
         }
      }

      // Only the state's own custom lists are collected here, in state order, so the reverse walk
      // below can index into them.
      ArrayList customLists = CollectionFactory.newArrayList();
      for (Object audience : audiences) {
         if (((MsgrQuicksnapAudienceOption) audience).type == AudienceKind.CUSTOM_LIST) {
            customLists.add(audience);
         }
      }

      Iterator indices = AudienceStoreAccessor.rangeIterator(0, customLists.size());
      // remaining starts as the total of the placeholder counts over the index range from
      // rangeIterator. A missing key counts as zero.
      int remaining = 0;
      while (indices.hasNext()) {
         remaining += MessagingUtils2.intOrZero((Number) CollectionFactory.mapGet(placeholderCounts, CoroutineUtils.nextInt(indices)));
      }

      // walk the custom lists from the end, each one preceded by its placeholder slots
      int index = customLists.size();
      while (-1 < index) {
         int count = MessagingUtils2.intOrZero((Number) CollectionFactory.mapGet(placeholderCounts, index));
         // Example: if count is 2 at index 2 and remaining becomes 1 after this subtraction, first
         // is 3 and place is 4, so slots 4 and then 3 are added.
         remaining -= count;
         int first = index + remaining;
         int place = count + first - 1;
         // A count of zero makes place less than first, so no placeholder is added for that index.
         if (first <= place) {
            while (true) {
               PlaceholderItem2 placeholder = new PlaceholderItem2();
               placeholder.index = place;
               placeholder.label = Strings2.concatStringInt("list_place:", place);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               items.add(placeholder);
               if (place == first) {
                  break;
               }
               place--;
            }
         }
         // Index 0 still gets its placeholders, and then the loop stops before it would read
         // customLists at -1. Every other index is followed by the custom list just below it.
         if (index <= 0) {
            break;
         }
         index--;
         MsgrQuicksnapAudienceOption listOption = (MsgrQuicksnapAudienceOption) customLists.get(index);
         items.add(new AudienceOptionItem(listOption));
      }

      // With showFamily set, the state's family option is used when present, otherwise the
      // FamilyKind entry.
      if (showFamily) {
         MsgrQuicksnapAudienceOption family = null;
         for (Object audience : audiences) {
            if (((MsgrQuicksnapAudienceOption) audience).type == AudienceKind.FAMILY) {
               family = (MsgrQuicksnapAudienceOption) audience;
               break;
            }
         }

         items.add(family != null ? new AudienceOptionItem(family) : FamilyKind.INSTANCE);
      }

      boolean closeFriendsEnabled = state.closeFriendsEnabled;
      MsgrQuicksnapAudienceOption closeFriends = null;
      for (Object audience : audiences) {
         if (((MsgrQuicksnapAudienceOption) audience).type == AudienceKind.CLOSE_FRIENDS) {
            closeFriends = (MsgrQuicksnapAudienceOption) audience;
            break;
         }
      }

      DataClassSuper closeFriendsItem;
      // For close friends, the state's own option comes first. Otherwise the passed option is
      // shown only while close friends is not enabled. Failing both, an EmptyDialSource carries
      // the enabled flag.
      if (closeFriends != null) {
         closeFriendsItem = new AudienceOptionItem(closeFriends);
      } else if (closeFriendsOption != null && !closeFriendsEnabled) {
         closeFriendsItem = new AudienceOptionItem(closeFriendsOption);
      } else {
         EmptyDialSource dialSource = new EmptyDialSource();
         closeFriendsItem = dialSource;
         dialSource.enabled = closeFriendsEnabled;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }

      items.add(closeFriendsItem);
      // The friends option is appended only when friendsOption is given and some current audience
      // is of kind FRIENDS.
      if (friendsOption != null) {
         Iterator iterator = audiences.iterator();

         while(iterator.hasNext()) {
            if (ViewHelpers4.nextAudienceOptionValue(iterator) == AudienceKind.FRIENDS) {
               items.add(new AudienceOptionItem(friendsOption));
               break;
            }
         }
      }

      return ListCopier2.build(items);
   }
}

/*
 * Rewrites an inbox item list so that subtab rows are followed by marketplace subfilter rows, or
 * reorders the list, depending on its shape and a mobile config check. processItemList tries three
 * cases in order. First, a trailing subtab or group row gets one subfilter row appended.
 * Otherwise, when the config check passes, subfilter rows are inserted after subtab rows.
 * Otherwise, a list ending in a special or event item that already holds a subfilter row is
 * sorted, and any other list is returned as is.
 */
package com.facebook.messaging.inboxsubtabs.plugins.subtabs.nullstatelistprocessor;

import app.messaging.ServiceLocatorKeys;
import app.messaging.CollectionUtils;
import app.messaging.FilterType;
import app.messaging.ItemEvent2;
import app.messaging.ItemInfo;
import app.messaging.InboxItemType;
import app.messaging.InboxSpecialItem;
import app.messaging.InboxUnitThreadItem;
import app.messaging.MobileConfigHolder;
import app.messaging.MobileConfigReader;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator6;
import app.messaging.SubtabGroupItem;
import app.messaging.SubtabItem;
import app.messaging.MarketplaceSubfilterItem;
import app.messaging.ThreadComparator;
import app.messaging.ThreadListGate;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class InboxSubtabsNullStateItemlistProcessorImplementation {
   public final FbUserSession userSession;

   public InboxSubtabsNullStateItemlistProcessorImplementation(FbUserSession session) {
      Preconditions2.checkNotNullParameter(session, 0);
      this.userSession = session;
   }

   /**
    * Static check against a gate resolved from the current scope; it uses no processor instance.
    */
   public static final boolean isNullStateEnabled(FbUserSession session) {
      Preconditions2.checkNotNullParameter(session, 0);
      return ((ThreadListGate)ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 114864)).isEnabled(session);
   }

   public final ImmutableList processItemList(ImmutableList items) {
      Preconditions2.checkNotNullParameter(items, 0);
      ItemInfo lastItem;
      // An empty list has no last item, which skips the trailing-row case.
      if (items.isEmpty()) {
         lastItem = null;
      } else {
         lastItem = (ItemInfo)items.get(items.size() - 1);
      }

      ImmutableList.Builder builder;
      // A trailing subtab row gets its subfilter row appended
      trailingSubtab: {
         FilterType filter;
         if (lastItem instanceof SubtabItem) {
            filter = ((SubtabItem)lastItem).filter;
         } else {
            if (!(lastItem instanceof SubtabGroupItem)) {
               break trailingSubtab;
            }

            filter = ((SubtabGroupItem)lastItem).filter;
         }

         // A null filter skips the append and falls through to the later cases. For example, [row,
         // Subtab(MARKETPLACE)] becomes [row, Subtab(MARKETPLACE), Subfilter(MARKETPLACE)].
         if (filter != null) {
            builder = ImmutableList.builder();
            builder.addAll(items);
            builder.add(new MarketplaceSubfilterItem(filter));
            ImmutableList result = builder.build();
            Preconditions2.checkNotNullResult(result);
            return result;
         }
      }

      MobileConfigHolder configHolder = (MobileConfigHolder)ServiceLocator6.getInstance(ServiceLocatorKeys.currentScope(), 163911);
      FbUserSession session = this.userSession;
      insertSubfilters: {
         if (((MobileConfigReader)configHolder.configLazy.provider.get()).isEnabled(session, 89)) {
            Iterator iterator = items.iterator();
            Preconditions2.checkNotNullIterator(iterator);
            while (iterator.hasNext()) {
               ItemInfo item = (ItemInfo)iterator.next();
               // Insertion is skipped when the list already holds a unit thread item, a hatch
               // inbox row or a subfilter row; control then falls through to the sorting case.
               if (item instanceof InboxUnitThreadItem || item.getItemType() == InboxItemType.HATCH_INBOX_ROW || item instanceof MarketplaceSubfilterItem) {
                  break insertSubfilters;
               }
            }

            boolean isCollection = items instanceof Collection;
            boolean hasGroupItem = false;
            findGroup: {
               // Records whether any group row exists; an empty list leaves the flag false.
               if (!isCollection || !items.isEmpty()) {
                  Iterator groupIterator = items.iterator();
                  do {
                     if (!groupIterator.hasNext()) {
                        break findGroup;
                     }
                  } while (!(groupIterator.next() instanceof SubtabGroupItem));

                  hasGroupItem = true;
               }
            }

            // Each group row, or each subtab row when there are no group rows, is followed by its subfilter row
            builder = ImmutableList.builder();
            Iterator itemIterator = items.iterator();
            Preconditions2.checkNotNullIterator(itemIterator);
            while (itemIterator.hasNext()) {
               ItemInfo item = (ItemInfo)itemIterator.next();
               builder.add(item);
               FilterType filter;
               if (item instanceof SubtabGroupItem) {
                  filter = ((SubtabGroupItem)item).filter;
               } else {
                  // When group rows exist, plain subtab rows get no subfilter row of their own. So
                  // [Group(A), Subtab(B)] becomes [Group(A), Subfilter(A), Subtab(B)], while
                  // [Subtab(A), Subtab(B)] becomes [Subtab(A), Subfilter(A), Subtab(B),
                  // Subfilter(B)].
                  if (!(item instanceof SubtabItem) || hasGroupItem) {
                     continue;
                  }

                  filter = ((SubtabItem)item).filter;
               }

               builder.add(new MarketplaceSubfilterItem(filter));
            }

            // An empty input that passes the config check reaches here and yields a new empty
            // list.
            ImmutableList result = builder.build();
            Preconditions2.checkNotNullResult(result);
            return result;
         }
      }

      // Returns the list unchanged when it is empty or when its last item is neither a special
      // item nor an event item.
      if (lastItem == null || !(lastItem instanceof InboxSpecialItem) && !(lastItem instanceof ItemEvent2)
            || items instanceof Collection && items.isEmpty()) {
         return items;
      }

      // Sorting happens only if some item is a subfilter row; otherwise the list is returned
      // unchanged.
      Iterator iterator = items.iterator();
      do {
         if (!iterator.hasNext()) {
            return items;
         }
      } while (!(iterator.next() instanceof MarketplaceSubfilterItem));

      // The immutable input is copied into a mutable list so that it can be sorted in place.
      ArrayList sorted = new ArrayList<>(items);
      CollectionUtils.sortWith(sorted, new ThreadComparator(2));
      builder = ImmutableList.builder();
      builder.addAll(sorted);
      ImmutableList result = builder.build();
      Preconditions2.checkNotNullResult(result);
      return result;
   }
}

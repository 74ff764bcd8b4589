/*
 * Keeps a list of items beside three id sets for acked, pending and failed entries.
 */
package app.messaging;

import java.util.HashSet;
import java.util.List;

public final class PendingSets {
   public final List items;
   /**
    * The sets start empty; items is the caller's list itself, not a copy.
    */
   public final HashSet ackedIds = CollectionFactory.newHashSet();
   public final HashSet pendingIds = CollectionFactory.newHashSet();
   public final HashSet failedIds = CollectionFactory.newHashSet();

   public PendingSets(List items) {
      this.items = items;
   }
}

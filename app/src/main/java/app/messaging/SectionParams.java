/*
 * Immutable section description: title, expanded flag, optional count, priority and item list.
 */
package app.messaging;

import java.util.List;

public final class SectionParams {
   public final String title;
   public final boolean expanded;
   public final Integer count;
   public final int priority;
   public final List items;

   public SectionParams(Integer count, String title, List items, int priority, boolean expanded) {
      // items must pass the null check; count and title are stored unchecked, and items is kept by
      // reference.
      Preconditions2.checkNotNull(items);
      this.items = items;
      this.title = title;
      this.expanded = expanded;
      this.count = count;
      this.priority = priority;
   }
}

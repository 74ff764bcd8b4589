/*
 * Builds a ViewerConfig from the first list item's id and title plus the given position; the list
 * must be non-null and the id is checked for null.
 */
package app.messaging;

import java.util.List;

public abstract class QuicksnapFirstItemFactory {
   public static final ViewerConfig fromFirstItem(List items, int position) {
      NullChecks.checkNotNull(items);
      FirstItem firstItem = (FirstItem)ListUtils2.getFirst(items);
      // A null first item yields null instead of a config.
      if (firstItem != null) {
         String itemId = firstItem.itemId;
         String itemTitle = firstItem.itemTitle;
         NullChecks.checkNotNull(itemId);
         NullChecks.checkNotNullable(itemTitle);
         ViewerConfig config = new ViewerConfig();
         config.itemId = itemId;
         config.itemTitle = itemTitle;
         config.position = position;
         return config;
      } else {
         return null;
      }
   }
}

/*
 * Derives the items from the message's extras map through ReplyHelper.fromMap.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class ExtrasItemProvider implements ListProvider6 {
   public ExtrasItemProvider() {
   }

   @Override
   public List getItems(MessageThreadInfo source) {
      Preconditions2.requireNonNull(source);
      ExtrasHolder holder = (ExtrasHolder)source.findByKey(ExtrasKey.KEY);
      Map extras;
      // A missing holder or a null map is replaced by an empty map, so fromMap is given an empty
      // map instead of null.
      if (holder == null || (extras = holder.extras) == null) {
         extras = MapFactory2.createEmptyMap();
      }

      return ReplyHelper.fromMap(extras);
   }

   public ExtrasItemProvider(int flags) {
   }
}

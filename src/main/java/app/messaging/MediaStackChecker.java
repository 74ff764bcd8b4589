/*
 * Reports whether any media item in the list has kind MEDIA_STACK. An empty list gives false.
 */
package app.messaging;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MediaStackChecker {
   public static final boolean hasMediaStack(List items) {
      Preconditions2.checkNotNullAt(items, 0);
      boolean result;
      // The emptiness test only avoids creating an iterator and does not change the result.
      if (!(items instanceof Collection) || !items.isEmpty()) {
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            if (((MediaItem)iterator.next()).kind == MediaKind.MEDIA_STACK) {
               result = true;
               return result;
            }
         }
      }

      result = false;
      return result;
   }
}

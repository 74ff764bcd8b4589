/*
 * Collapses vararg listeners: none gives null, one gives that listener itself, and two or more
 * give a CompositeFetchListener holding the list.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ListCombiner {
   public static final FetchListener2 combineVarargs(FetchListener2... listeners) {
      List list = kotlin.collections.ArraysKt.asList(listeners);
      int size = list.size();
      if (size != 0) {
         if (size != 1) {
            CompositeFetchListener composite = new CompositeFetchListener();
            // The composite keeps the list from asList, so listeners stay in argument order.
            composite.listeners = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return composite;
         }

         return (FetchListener2) ListUtils2.getSingle(list);
      }

      return null;
   }
}

/*
 * Immutable value that pairs a header state with a list of items, with equality and hashing
 * defined over both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class HeaderItemsData extends DataClassSuper implements Marker242 {
   public final HeaderState2 header;
   public final List items;

   /**
    * Both arguments go through the not-null checks before the superclass call and before any field
    * is assigned; the list reference is kept as given, not copied.
    */
   public HeaderItemsData(HeaderState2 header, List items) {
      Checks.checkArgumentNotNull(header);
      Checks.checkListArgumentNotNull(items);
      super(0);
      this.header = header;
      this.items = items;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof HeaderItemsData) {
            HeaderItemsData other = (HeaderItemsData)o;
            if (Checks.areEqual(this.header, other.header) && Checks.areEqual(this.items, other.items)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from the header and then folds in the items, the same two fields equals
      // compares, so instances that are equal also hash alike.
      int hash = CoroutineErrors.hashOf(this.header);
      return CoroutineErrors.combineHash(this.items, hash);
   }
}

/*
 * Wraps one list whose contents alone decide equality and hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemsContainerHolder2 extends DataClassSuper implements ShareMarkerTwentyFour {
   public List items;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ItemsContainerHolder2 && Preconditions2.areEqual(this.items, ((ItemsContainerHolder2)other).items)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Calls the list's own hashCode, matching the list comparison in equals; items must be
      // non-null first.
      return this.items.hashCode();
   }

   public ItemsContainerHolder2() {
      super(0);
   }
}

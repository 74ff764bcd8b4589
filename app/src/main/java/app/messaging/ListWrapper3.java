/*
 * Immutable wrapper around a list supplied at construction; equality and hash follow that list.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListWrapper3 extends DataClassSuper implements ShareMarkerSeven {
   public final List items;

   public ListWrapper3(List items) {
      // The list goes through Preconditions2.requireNotNull and is then stored as the same
      // reference, not a copy, so changes the caller later makes to it change equals and hashCode.
      Preconditions2.requireNotNull(items);
      super(0);
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ListWrapper3 && Preconditions2.areEqual(this.items, ((ListWrapper3)other).items)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }
}

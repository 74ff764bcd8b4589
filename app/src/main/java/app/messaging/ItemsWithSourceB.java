/*
 * Exposes a list and its LoadState3 through ListProvider4; equals and hashCode read only the list,
 * so two instances with different source values but equal lists are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemsWithSourceB extends DataClassSuper implements ListProvider4 {
   public LoadState3 source;
   public List items;

   @Override
   public List getList() {
      return this.items;
   }

   @Override
   public LoadState3 getLoadState() {
      return this.source;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ItemsWithSourceB && Preconditions2.areEqual(this.items, ((ItemsWithSourceB)other).items)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on items directly, so items must be assigned a non-null list before
      // hashing.
      return this.items.hashCode();
   }

   public ItemsWithSourceB() {
      super(0);
   }
}

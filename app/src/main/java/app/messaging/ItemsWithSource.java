/*
 * Exposes a list and its LoadState3 through ListProvider4's getList and getLoadState; equality and
 * hash depend on the list only, and source plays no part in either.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemsWithSource extends DataClassSuper implements ListProvider4 {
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
      } else if (other instanceof ItemsWithSource && Preconditions2.areEqual(this.items, ((ItemsWithSource)other).items) && Preconditions2.isConsistent()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return CoroutineUtils.hashOf(this.items);
   }

   public ItemsWithSource() {
      super(0);
   }
}

/*
 * Exposes a list and its LoadState3 through ListProvider4; equality requires equal lists and the
 * very same source object, compared with ==.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ItemsWithSourceEnum extends DataClassSuper implements ListProvider4 {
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
      } else if (other instanceof ItemsWithSourceEnum && Preconditions2.areEqual(this.items, ((ItemsWithSourceEnum)other).items) && this.source == ((ItemsWithSourceEnum)other).source) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The list seeds the hash and CoroutineUtils.combineEnumHash folds in source, so both fields
      // equals checks feed the hash.
      int h = CoroutineUtils.hashOf(this.items);
      return CoroutineUtils.combineEnumHash(this.source, h);
   }

   public ItemsWithSourceEnum() {
      super(0);
   }
}

package app.messaging;

import java.util.List;

public final class ItemListState3 extends StateBase {
   public StateValue value;
   public List items;

   /**
    * Equal when items and value are both equal. The items are compared as a whole list.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemListState3)) {
         return false;
      } else {
         ItemListState3 state = (ItemListState3)other;
         if (!Preconditions2.areEqual(this.items, state.items)) {
            return false;
         } else {
            return Preconditions2.areEqual(this.value, state.value);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = CoroutineUtils.safeHash(this.items);
      // This is a plain sum of the two hashes. For example, 3 + 4 and 4 + 3 both give 7, so
      // different states can share a hash.
      return hash + StringFormatter.hashOf(this.value);
   }
}

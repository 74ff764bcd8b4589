/*
 * Wraps an items list, an extras list and an ItemListState6 source; equals compares items, then
 * source, then extras, and stops at the first mismatch.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListPair4 extends DataClassSuper {
   public List extras;
   public List items;
   public ItemListState6 source;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ListPair4) {
            ListPair4 that = (ListPair4)other;
            if(!Preconditions2.areEqual(this.items, that.items) || !Preconditions2.areEqual(this.source, that.source) || !Preconditions2.areEqual(this.extras, that.extras)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The hash seeds from items, combines source, then extras, so fields enter in items, source,
      // extras order rather than declaration order.
      return CoroutineUtils.combineObjectHash(this.extras, StringFormatter3.combineNullable(this.source, CoroutineUtils.identityHash(this.items)));
   }

   public ListPair4() {
      super(0);
   }
}

/*
 * Pairs a CloseFriendsFeedReactor stored in items with a List stored in reactor, and can merge
 * them into one ArrayList.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.List;

public final class ItemListState6 extends DataClassSuper {
   public CloseFriendsFeedReactor items;
   public List reactor;

   @NeverInline
   public final ArrayList toArrayList() {
      // Takes a snapshot of items through IterationGuard.snapshot, then passes it ahead of reactor
      // to ListUtils2.concatLists. The stored fields are passed in, not reassigned.
      return ListUtils2.concatLists(IterationGuard.snapshot(this.items), this.reactor);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ItemListState6) {
            ItemListState6 that = (ItemListState6)other;
            if (Preconditions.areEqual(this.reactor, that.reactor) && Preconditions.areEqual(this.items, that.items)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // reactor contributes through ObjectHashes.scaledHash and items through
      // HashCodes.hashOrZero. This matches the order equals compares them in.
      return ObjectHashes.scaledHash(this.reactor) + HashCodes.hashOrZero(this.items);
   }

   public ItemListState6() {
      super(0);
   }
}

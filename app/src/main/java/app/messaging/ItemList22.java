/*
 * Wraps one ImmutableList of items as a value: equality is decided by Preconditions2.areEqual on
 * the lists, and the hash is the list's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ItemList22 extends DataClassSuper implements Marker532 {
   public ImmutableList items;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ItemList22)) {
            return false;
         } else {
            ItemList22 that = (ItemList22)other;
            if (!Preconditions2.areEqual(this.items, that.items)) {
               return false;
            }
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // items must be set before hashing, because a null list throws NullPointerException here.
      return this.items.hashCode();
   }

   public ItemList22() {
      super(0);
   }
}

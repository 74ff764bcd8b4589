/*
 * Wraps one list whose contents decide equality through Preconditions2.areEqual, with the list's
 * own hashCode as the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListContainerHolder extends DataClassSuper implements ShareMarkerNineteen {
   public List items;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ListContainerHolder && Preconditions2.areEqual(this.items, ((ListContainerHolder)other).items)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // items must be non-null before hashing; it is null after the no-argument constructor.
      return this.items.hashCode();
   }

   public ListContainerHolder() {
      super(0);
   }
}

/*
 * Wraps one public list whose contents alone decide equality and hash, through
 * Preconditions2.areEqual and the list's own hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ListHolder23 extends DataClassSuper implements ValueModel {
   public List items;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ListHolder23 && Preconditions2.areEqual(this.items, ((ListHolder23)other).items)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // items starts null and must be assigned before hashing, or this line throws
      // NullPointerException.
      return this.items.hashCode();
   }

   public ListHolder23() {
      super(0);
   }
}

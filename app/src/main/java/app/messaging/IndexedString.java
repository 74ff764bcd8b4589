/*
 * Pairs a name with an int index, compared and hashed by both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedString extends DataClassSuper {
   public int index;
   public String name;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndexedString) {
            IndexedString that = (IndexedString)other;
            // The name check runs before the int check; a new instance has name null and index 0.
            if (Preconditions2.areEqual(this.name, that.name) && this.index == that.index) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A name hash of 2 with index 7 gives 2*31+7 = 69.
      return MiscUtils.hashCodeOrZero(this.name) * 31 + this.index;
   }

   public IndexedString() {
      super(0);
   }
}

/*
 * Pairs a String label with an int index and compares instances by both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IndexedLabel5 extends DataClassSuper {
   public String label;
   public int index;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof IndexedLabel5) {
            IndexedLabel5 that = (IndexedLabel5)other;
            if(!ObjectEquality.areEqual(this.label, that.label) || this.index != that.index) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Adds index straight to the label hash with no multiplier. For example, label hash 10 with
      // index 2 and label hash 11 with index 1 both give 12. Such collisions only make hashed
      // lookups fall back to equals.
      return this.index + CoroutineUtils.hashString(this.label);
   }

   public IndexedLabel5() {
      super(0);
   }
}

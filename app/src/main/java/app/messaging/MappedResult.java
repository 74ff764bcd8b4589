/*
 * Scan result that wraps a Map. Equality and hashing both delegate to the map, so two results
 * built from maps with the same entries are equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

public final class MappedResult extends DataClassSuper implements ScanResult2 {
   public Map entries;

   public MappedResult() {
      super(0);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MappedResult) {
            MappedResult that = (MappedResult)other;
            if (Preconditions2.areEqual(this.entries, that.entries)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // The map's own hash is the sum of its entry hashes, which matches Map equality. The entries
      // field must be non-null here.
      return this.entries.hashCode();
   }
}

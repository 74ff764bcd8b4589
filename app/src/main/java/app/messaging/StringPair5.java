/*
 * Holds two mutable strings compared and hashed by content.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringPair5 extends DataClassSuper {
   public String first;
   public String second;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StringPair5) {
            StringPair5 that = (StringPair5)other;
            // Both strings must match, and the && stops at the first mismatch.
            if (Preconditions2.areEqual(this.first, that.first) && Preconditions2.areEqual(this.second, that.second)) {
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
      // The two field hashes are simply added, so swapping first and second gives the same hash
      // while equals still tells the two apart.
      return CoroutineUtils.hashString(this.first) + MiscUtils.hashCodeOrZero(this.second);
   }

   public StringPair5() {
      super(0);
   }
}

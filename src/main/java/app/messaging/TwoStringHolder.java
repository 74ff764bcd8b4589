/*
 * Holds two public strings that must both match for equality; the hash is seeded from first, and
 * second is folded in on top of it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TwoStringHolder extends DataClassSuper implements ShareMarkerSix {
   public String first;
   public String second;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TwoStringHolder && Preconditions2.areEqual(this.first, ((TwoStringHolder)other).first) && Preconditions2.areEqual(this.second, ((TwoStringHolder)other).second)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // first is hashed on its own and passed as the seed to MessagingHelpers2.hashWithSeed for
      // second; any field added to the hash must also be compared in equals.
      int h = CoroutineUtils.hashOfString(this.first);
      return MessagingHelpers2.hashWithSeed(this.second, h);
   }

   public TwoStringHolder() {
      super(0);
   }
}

/*
 * Holds two strings, first and second, that must both match for equality; the hash weights first
 * by 31 before adding second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SecondPairHolder extends DataClassSuper implements ShareMarkerSeventeen {
   public String second;
   public String first;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SecondPairHolder && Preconditions2.areEqual(this.first, ((SecondPairHolder)other).first) && Preconditions2.areEqual(this.second, ((SecondPairHolder)other).second)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Example: if first contributes 1 and second contributes 2, the hash is 1 * 31 + 2 = 33;
      // with the values swapped it is 2 * 31 + 1 = 63.
      return MiscUtils.hashCodeOrZero(this.first) * 31 + MessagingHelpers2.safeHash(this.second);
   }

   public SecondPairHolder() {
      super(0);
   }
}

/*
 * Holds four address strings that compare and hash by value.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AddressState2 extends DataClassSuper {
   public String country;
   public String region;
   public String street;
   public String city;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         boolean same;
         check: {
            if (other instanceof AddressState2) {
               AddressState2 state = (AddressState2)other;
               // The order is country, street, city, region, which differs from the field
               // declaration order.
               if (Equality.areEqual(this.country, state.country) && Equality.areEqual(this.street, state.street) && Equality.areEqual(this.city, state.city) && Equality.areEqual(this.region, state.region)) {
                  same = true;
                  break check;
               }
            }

            same = false;
         }

         if (!same) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Country seeds the street combination, and city is added. That sum times 31 plus the region
      // hash is the result, so the hash follows the same field order as equals.
      return (HashCodes.hashString(this.street, HashHelpers.hashStringOrZero(this.country)) + CoroutineUtils.hashCodeOrZero(this.city)) * 31 + StringHashing.safeHash(this.region);
   }

   public AddressState2() {
      super(0);
   }
}

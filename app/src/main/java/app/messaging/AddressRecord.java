/*
 * A nullable expiry timestamp plus street, city, country and postal code, all compared with
 * areEqual. Both equality and hash start with expiresAt and then walk the address parts in
 * declaration order, with each step multiplying the running hash by 31.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AddressRecord extends DataClassSuper {
   public Long expiresAt;
   public String street;
   public String city;
   public String country;
   public String postalCode;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AddressRecord) {
            AddressRecord that = (AddressRecord)other;
            if(!Preconditions2.areEqual(this.expiresAt, that.expiresAt) || !Preconditions2.areEqual(this.street, that.street) || !Preconditions2.areEqual(this.city, that.city) || !Preconditions2.areEqual(this.country, that.country) || !Preconditions2.areEqual(this.postalCode, that.postalCode)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int expiresHash = StringFormatter3.nullableHash(this.expiresAt);
      int streetHash = MiscUtils.hashCodeOrZero(this.street);
      int cityHash = MiscUtils.hashCodeOrZero(this.city);
      int countryHash = MiscUtils.hashCodeOrZero(this.country);
      int postalHash = StateUtils.safeHash(this.postalCode);
      // With part hashes 1 through 5 in field order the result is (((1*31+2)*31+3)*31+4)*31+5 =
      // 986115, the same scheme RectBounds uses.
      return (((expiresHash * 31 + streetHash) * 31 + cityHash) * 31 + countryHash) * 31 + postalHash;
   }

   public AddressRecord() {
      super(0);
   }
}

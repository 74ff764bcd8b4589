/*
 * Holds a card verification record made of type, name and an optional Integer code. Equality
 * covers all three fields, and hashing turns the code into a named value before mixing it in.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CardVerification extends DataClassSuper {
   public String type;
   public String name;
   public Integer code;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CardVerification) {
            CardVerification that = (CardVerification)other;
            if(!ObjectEquality.areEqual(this.type, that.type) || !ObjectEquality.areEqual(this.name, that.name) || this.code != that.code) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The result is built as (typeHash*31 + nameHash)*31 + codeHash, with type and name going
      // through hashCodeOrZero.
      int typeHash = MiscUtils.hashCodeOrZero(this.type);
      int nameHash = MiscUtils.hashCodeOrZero(this.name);
      Number codeNumber = this.code;
      // A null code contributes 0 instead of being unboxed.
      int codeHash = 0;
      if(codeNumber != null) {
         int codeValue = codeNumber.intValue();
         String codeName;
         // Code 1 maps to UNSUPPORTED and every other value maps to CVV. The name and the value
         // together feed the code hash, so code 2 hashes the pair (CVV, 2).
         if(1 != codeValue) {
            codeName = "CVV";
         } else {
            codeName = "UNSUPPORTED";
         }

         codeHash = PaintFactory.hashWithSeed(codeName, codeValue);
      }

      return codeHash + (nameHash + typeHash * 31) * 31;
   }

   public CardVerification() {
      super(0);
   }
}

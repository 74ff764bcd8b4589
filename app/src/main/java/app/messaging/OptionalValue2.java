/*
 * Holds an optional count, text and flag as boxed or nullable references; equality covers all
 * three, with each pair compared through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class OptionalValue2 extends DataClassSuper {
   public String text;
   public Boolean flag;
   public Integer count;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof OptionalValue2) {
            OptionalValue2 that = (OptionalValue2)other;
            if(!Preconditions2.areEqual(this.count, that.count) || !Preconditions2.areEqual(this.text, that.text) || !Preconditions2.areEqual(this.flag, that.flag)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The count part times 31, plus the text part, is then multiplied by 31 and the flag part
      // added: parts 2 and 5 give (62 + 5) * 31 = 2077 before the flag.
      return ProviderFactory.nullableHash(this.flag) + (StringFormatter3.nullableHash(this.count) * 31 + MiscUtils.hashCodeOrZero(this.text)) * 31;
   }

   public OptionalValue2() {
      super(0);
   }
}

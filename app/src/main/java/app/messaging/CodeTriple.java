/*
 * Three strings, first, second and third, held as one value; equals returns true for the same
 * object and otherwise needs all three to match through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class CodeTriple extends DataClassSuper {
   public String first;
   public String second;
   public String third;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CodeTriple) {
            CodeTriple that = (CodeTriple)other;
            if(!Preconditions2.areEqual(this.first, that.first) || !Preconditions2.areEqual(this.second, that.second) || !Preconditions2.areEqual(this.third, that.third)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // first seeds the hash, second is combined into it, and third's part is simply added to the
      // result.
      return MiscUtils.hashCodeOrZero(this.third) + StringFormatter3.combineStringHash(this.second, CoroutineUtils.nullableStringHash(this.first));
   }

   public CodeTriple() {
      super(0);
   }
}

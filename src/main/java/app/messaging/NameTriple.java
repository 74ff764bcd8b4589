/*
 * A three-string value whose equals checks first, second and third in turn, returning false at the
 * first difference and true when all match or when compared with itself.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class NameTriple extends DataClassSuper {
   public String second;
   public String third;
   public String first;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NameTriple) {
            NameTriple that = (NameTriple)other;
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
      // The first two parts are added before the * 31 step rather than scaled separately; third's
      // hash is then added.
      return (CoroutineUtils.nullableStringHash(this.first) + MiscUtils.hashCodeOrZero(this.second)) * 31 + MessagingHelpers2.safeHash(this.third);
   }

   public NameTriple() {
      super(0);
   }
}

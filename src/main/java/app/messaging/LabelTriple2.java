/*
 * A three-string value compared and hashed on first, second and third; the fields are declared in
 * reverse, but every operation walks from first to third.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabelTriple2 extends DataClassSuper {
   public String third;
   public String second;
   public String first;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LabelTriple2) {
            LabelTriple2 that = (LabelTriple2)other;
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
      // first's hash is multiplied by 31 before second is combined; a part of 3 gives 93 as that
      // seed, and third is applied last.
      return MessagingHelpers2.hashWithSeed(this.third, StringFormatter3.combineStringHash(this.second, MiscUtils.hashCodeOrZero(this.first) * 31));
   }

   public LabelTriple2() {
      super(0);
   }
}

/*
 * A three-string value compared on first, second and third; hashing starts from first, combines
 * second, and adds third's part at the end.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StringTriple5 extends DataClassSuper {
   public String first;
   public String third;
   public String second;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof StringTriple5) {
            StringTriple5 that = (StringTriple5)other;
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
      // third is added after combineStringHash instead of being passed in as a seed, so its part
      // is not scaled by 31 here.
      return MiscUtils.hashCodeOrZero(this.third) + StringFormatter3.combineStringHash(this.second, CoroutineUtils.nullableStringHash(this.first));
   }

   public StringTriple5() {
      super(0);
   }
}

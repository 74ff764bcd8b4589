/*
 * Three ActionSheetHolder references named first, second and third; equals compares them in that
 * order and stops at the first mismatch, even though the fields are declared third, first, second.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TripleRef extends DataClassSuper {
   public ActionSheetHolder third;
   public ActionSheetHolder first;
   public ActionSheetHolder second;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TripleRef) {
            TripleRef that = (TripleRef)other;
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
      // The hash nests first inside second inside third, the same order as the comparison.
      return CoroutineUtils.combineObjectHash(this.third, StringFormatter3.combineNullable(this.second, CoroutineUtils.identityHash(this.first)));
   }

   public TripleRef() {
      super(0);
   }
}

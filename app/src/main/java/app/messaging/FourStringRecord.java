/*
 * Holds four strings, code, label, hint and detail, with equality requiring all four to match,
 * checked in that order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FourStringRecord extends DataClassSuper {
   public String code;
   public String label;
   public String hint;
   public String detail;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FourStringRecord) {
            FourStringRecord that = (FourStringRecord)other;
            if(!ObjectEquality.areEqual(this.code, that.code) || !ObjectEquality.areEqual(this.label, that.label) || !ObjectEquality.areEqual(this.hint, that.hint) || !ObjectEquality.areEqual(this.detail, that.detail)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The code hash seeds the chain. label and then hint are folded in with combineString, and
      // detail goes through hashWithSeed last. Because label and hint share a helper, only the
      // nesting order distinguishes them.
      return IteratorUtil.hashWithSeed(this.detail, StringFormatter3.combineString(this.hint, StringFormatter3.combineString(this.label, CoroutineUtils.hashString(this.code))));
   }

   public FourStringRecord() {
      super(0);
   }
}

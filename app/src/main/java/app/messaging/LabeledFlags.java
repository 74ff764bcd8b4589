/*
 * A label with primary and secondary flags; equality checks the label first, then secondaryFlag,
 * then primaryFlag.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LabeledFlags extends DataClassSuper {
   public boolean primaryFlag;
   public boolean secondaryFlag;
   public String label;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LabeledFlags) {
            LabeledFlags that = (LabeledFlags)other;
            if(!Preconditions2.areEqual(this.label, that.label) || this.secondaryFlag != that.secondaryFlag || this.primaryFlag != that.primaryFlag) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The label's part times 31 seeds mixBoolean with secondaryFlag, and finishBoolean then
      // applies primaryFlag, so the label enters first and primaryFlag last.
      return BooleanHashHelper.finishBoolean(this.primaryFlag, BooleanHashHelper.mixBoolean(this.secondaryFlag, MiscUtils.hashCodeOrZero(this.label) * 31));
   }

   public LabeledFlags() {
      super(0);
   }
}

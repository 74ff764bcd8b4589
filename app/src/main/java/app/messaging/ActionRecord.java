/*
 * Groups a Marker452 target with text and hint strings; equals checks target, then text, then
 * hint, and returns false for null or any other type.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ActionRecord extends DataClassSuper {
   public Marker452 target;
   public String hint;
   public String text;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ActionRecord) {
            ActionRecord that = (ActionRecord)other;
            if(!Preconditions2.areEqual(this.target, that.target) || !Preconditions2.areEqual(this.text, that.text) || !Preconditions2.areEqual(this.hint, that.hint)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // target seeds the hash with text combined in, and the hint's part is added afterwards
      // without further scaling.
      return MiscUtils.hashCodeOrZero(this.hint) + StringFormatter3.combineStringHash(this.text, CoroutineUtils.identityHash(this.target));
   }

   public ActionRecord() {
      super(0);
   }
}

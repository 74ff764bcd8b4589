/*
 * Mutable record of a title, a description and a SessionStats target, with value equality over all
 * three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class XmaActionTarget extends DataClassSuper implements Marker46 {
   public String title;
   public String description;
   public SessionStats target;

   public XmaActionTarget() {
      super(0);
   }

   public int hashCode() {
      // The hash nests from the inside out: the title hash seeds hashWithSeed with description,
      // and that result seeds combineHash with target. Each step therefore depends on the fields
      // before it.
      return CoroutineUtils.combineHash(this.target, StringFormatter3.hashWithSeed(this.description, CoroutineUtils.nullSafeHash(this.title)));
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof XmaActionTarget) {
            XmaActionTarget that = (XmaActionTarget)other;
            // All three fields are compared through areEqual.
            if (Preconditions2.areEqual(this.title, that.title) && Preconditions2.areEqual(this.description, that.description) && Preconditions2.areEqual(this.target, that.target)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

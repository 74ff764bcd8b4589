/*
 * Holds a title, a subtitle and a flagged boolean, and treats instances as equal when all three
 * match. Equals checks the cheap boolean before the two string comparisons.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlaggedText2 extends DataClassSuper {
   public String title;
   public String subtitle;
   public boolean flagged;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof FlaggedText2) {
            FlaggedText2 that = (FlaggedText2)other;
            if(this.flagged != that.flagged || !ObjectEquality.areEqual(this.title, that.title) || !ObjectEquality.areEqual(this.subtitle, that.subtitle)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The title hash and the flag hash are added at the same level, multiplied by 31, and then
      // subtitle is folded in. For example, 5 and 1 give 186 before the subtitle step.
      return (MiscUtils.hashCodeOrZero(this.title) + BooleanHashHelper.hashBoolean(this.flagged)) * 31 + IteratorUtil.safeHash(this.subtitle);
   }

   public FlaggedText2() {
      super(0);
   }
}

/*
 * Holds a title, a subtitle and a raw List of actions for a sheet, with equality across all three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class LegalSheetContent extends DataClassSuper {
   public String title;
   public String subtitle;
   public List actions;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LegalSheetContent) {
            LegalSheetContent that = (LegalSheetContent)other;
            if(!ObjectEquality.areEqual(this.title, that.title) || !ObjectEquality.areEqual(this.subtitle, that.subtitle) || !ObjectEquality.areEqual(this.actions, that.actions)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The title and subtitle hashes are summed, multiplied by 31, and then actions is combined.
      // For example, hashes 4 and 5 give 279. Title goes through hashString, while subtitle goes
      // through hashCodeOrZero.
      return CoroutineUtils.combineHash(this.actions, (CoroutineUtils.hashString(this.title) + MiscUtils.hashCodeOrZero(this.subtitle)) * 31);
   }

   public LegalSheetContent() {
      super(0);
   }
}

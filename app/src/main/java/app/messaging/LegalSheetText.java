/*
 * Holds a display name, a description and a raw List of links, equal when all three compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class LegalSheetText extends DataClassSuper {
   public String displayName;
   public String description;
   public List links;

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LegalSheetText) {
            LegalSheetText that = (LegalSheetText)other;
            if(!ObjectEquality.areEqual(this.displayName, that.displayName) || !ObjectEquality.areEqual(this.description, that.description) || !ObjectEquality.areEqual(this.links, that.links)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // displayName and description are hashed with different helpers, summed and multiplied by 31
      // before links is combined. For example, hashes 1 and 2 give 93.
      return CoroutineUtils.combineHash(this.links, (CoroutineUtils.hashString(this.displayName) + MiscUtils.hashCodeOrZero(this.description)) * 31);
   }

   public LegalSheetText() {
      super(0);
   }
}

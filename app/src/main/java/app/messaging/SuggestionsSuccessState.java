/*
 * SuggestionsState pairing a raw suggestions List with a SpotlightUnit; both fields decide
 * equality and feed the hash, and the text reads Success(suggestions=..., spotlightUnit=...).
 */
package app.messaging;

import java.util.List;

public final class SuggestionsSuccessState implements SuggestionsState {
   public List suggestions;
   public SpotlightUnit spotlightUnit;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SuggestionsSuccessState) {
         SuggestionsSuccessState state = (SuggestionsSuccessState) other;
         if (ObjectChecks.areEqual(this.suggestions, state.suggestions) && ObjectChecks.areEqual(this.spotlightUnit, state.spotlightUnit)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes the list first, then passes that value together with spotlightUnit to
      // DataClassSupport.mixHash, so both fields contribute to the final result.
      int hash = DataClassSupport.hashList(this.suggestions);
      return DataClassSupport.mixHash(this.spotlightUnit, hash);
   }

   @Override
   public String toString() {
      return ToStringHelper.appendLast(this.spotlightUnit, ", spotlightUnit=", CollectionFactory.beginWithPrefix(this.suggestions, "Success(suggestions="));
   }
}

/*
 * PillsState carrying a raw suggestions List and a region String; it has the same fields as
 * IdeasSuggestionsState but prints as SuggestionPills(...), and equals accepts only
 * PillsSuggestionsState, so the two never compare equal.
 */
package app.messaging;

import java.util.List;

public final class PillsSuggestionsState implements PillsState {
   public List suggestions;
   public String region;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PillsSuggestionsState) {
         PillsSuggestionsState state = (PillsSuggestionsState) other;
         if (ObjectChecks.areEqual(this.suggestions, state.suggestions) && ObjectChecks.areEqual(this.region, state.region)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Summing the list hash and region hash keeps equal states hashing equally; no multiplier
      // separates the two parts.
      return DataClassSupport.hashList(this.suggestions) + HashHelpers.hashOrZero(this.region);
   }

   @Override
   public String toString() {
      return MiscUtils.appendAndClose(", region=", this.region, CollectionUtils2.startBuilder(this.suggestions, "SuggestionPills(suggestions="));
   }
}

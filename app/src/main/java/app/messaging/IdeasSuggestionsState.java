/*
 * IdeasState carrying a raw suggestions List and a region String, printed as
 * Suggestions(suggestions=..., region=...); equality needs both fields to match through
 * ObjectChecks.areEqual.
 */
package app.messaging;

import java.util.List;

public final class IdeasSuggestionsState implements IdeasState {
   public List suggestions;
   public String region;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof IdeasSuggestionsState) {
         IdeasSuggestionsState state = (IdeasSuggestionsState) other;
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
      // The list hash and region hash are summed without a multiplier; equal states still always
      // hash equally, which is all the contract requires.
      return DataClassSupport.hashList(this.suggestions) + HashHelpers.hashOrZero(this.region);
   }

   @Override
   public String toString() {
      return MiscUtils.appendAndClose(", region=", this.region, CollectionUtils2.startBuilder(this.suggestions, "Suggestions(suggestions="));
   }
}

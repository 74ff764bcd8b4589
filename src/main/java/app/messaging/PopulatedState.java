/*
 * A populated list state that pairs an index with a Suggestion; two states are equal only when the
 * index matches and Preconditions2.areEqual accepts the suggestions.
 */
package app.messaging;

public final class PopulatedState implements ListState2 {
   public int index;
   public Suggestion suggestion;

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      boolean result = true;
      if(this != other) {
         if(other instanceof PopulatedState) {
            PopulatedState state = (PopulatedState)other;
            if(this.index != state.index || !Preconditions2.areEqual(this.suggestion, state.suggestion)) {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = same;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The index, scaled by 31, is combined with the suggestion's hash, so the hash covers the
      // same two fields that equals compares.
      return MetaAiUtils.combineObjectHash(this.suggestion, this.index * 31);
   }

   @Override
   public String toString() {
      int position = this.index;
      return MessagingUtils2.appendWrapped(this.suggestion, ", suggestion=", ControllerRepository.prefixedBuilder(position, "Populated(index="));
   }
}

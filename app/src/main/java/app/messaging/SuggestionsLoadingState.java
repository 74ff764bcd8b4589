/*
 * Stateless SuggestionsState rendered as "Loading"; any instance equals any other of this class
 * and returns the same constant hash, so INSTANCE can be reused everywhere.
 */
package app.messaging;

public final class SuggestionsLoadingState implements SuggestionsState {
   public static final SuggestionsLoadingState INSTANCE = new SuggestionsLoadingState(0);

   public SuggestionsLoadingState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof SuggestionsLoadingState;
   }

   @Override
   public int hashCode() {
      return 487003438;
   }

   @Override
   public String toString() {
      return "Loading";
   }

   public SuggestionsLoadingState(int i) {
   }
}

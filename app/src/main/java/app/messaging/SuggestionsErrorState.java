/*
 * Stateless SuggestionsState rendered as "Error"; equality is by type only and the hash is
 * constant, with INSTANCE the shared value built by the int constructor, which ignores its
 * argument.
 */
package app.messaging;

public final class SuggestionsErrorState implements SuggestionsState {
   public static final SuggestionsErrorState INSTANCE = new SuggestionsErrorState(0);

   public SuggestionsErrorState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof SuggestionsErrorState;
   }

   @Override
   public int hashCode() {
      return 1379621498;
   }

   @Override
   public String toString() {
      return "Error";
   }

   public SuggestionsErrorState(int i) {
   }
}

/*
 * Stateless PillsState rendered as "Loading", equal by type and with a fixed hash; several other
 * loading types print the same word, so compare values rather than strings.
 */
package app.messaging;

public final class PillsLoadingState implements PillsState {
   public static final PillsLoadingState INSTANCE = new PillsLoadingState(0);

   public PillsLoadingState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof PillsLoadingState;
   }

   @Override
   public int hashCode() {
      return -1867227444;
   }

   @Override
   public String toString() {
      return "Loading";
   }

   public PillsLoadingState(int i) {
   }
}

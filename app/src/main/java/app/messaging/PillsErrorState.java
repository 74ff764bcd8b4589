/*
 * Stateless PillsState rendered as "Error"; it equals only other PillsErrorState instances, even
 * though other error states print the same text.
 */
package app.messaging;

public final class PillsErrorState implements PillsState {
   public static final PillsErrorState INSTANCE = new PillsErrorState(0);

   public PillsErrorState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof PillsErrorState;
   }

   @Override
   public int hashCode() {
      return 1296724888;
   }

   @Override
   public String toString() {
      return "Error";
   }

   public PillsErrorState(int i) {
   }
}

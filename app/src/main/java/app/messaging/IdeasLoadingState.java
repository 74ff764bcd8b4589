/*
 * Stateless IdeasState rendered as "Loading"; type-only equality and a fixed hash code let the
 * shared INSTANCE stand for every loading value.
 */
package app.messaging;

public final class IdeasLoadingState implements IdeasState {
   public static final IdeasLoadingState INSTANCE = new IdeasLoadingState(0);

   public IdeasLoadingState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof IdeasLoadingState;
   }

   @Override
   public int hashCode() {
      return -12519370;
   }

   @Override
   public String toString() {
      return "Loading";
   }

   public IdeasLoadingState(int i) {
   }
}

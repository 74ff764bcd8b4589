/*
 * Stateless IdeasState rendered as "Error"; instances are equal by type and share a fixed hash,
 * and INSTANCE is built through the int constructor, which ignores its argument.
 */
package app.messaging;

public final class IdeasErrorState implements IdeasState {
   public static final IdeasErrorState INSTANCE = new IdeasErrorState(0);

   public IdeasErrorState() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof IdeasErrorState;
   }

   @Override
   public int hashCode() {
      return -1843241086;
   }

   @Override
   public String toString() {
      return "Error";
   }

   public IdeasErrorState(int i) {
   }
}

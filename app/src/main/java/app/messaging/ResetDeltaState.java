/*
 * ResetDeltaState has no state; equality by type and a constant hash make every instance
 * interchangeable with the shared INSTANCE, and toString yields the class name.
 */
package app.messaging;

public final class ResetDeltaState implements StateMarker {
   public static final ResetDeltaState INSTANCE = new ResetDeltaState(0);

   public ResetDeltaState() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof ResetDeltaState;
   }

   @Override
   public int hashCode() {
      return -777068913;
   }

   @Override
   public String toString() {
      return "ResetDeltaState";
   }

   public ResetDeltaState(int i) {
   }
}

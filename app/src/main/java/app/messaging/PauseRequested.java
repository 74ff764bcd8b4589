/*
 * PauseRequested is a stateless TextBase2 compared by type alone, with a constant hash and its
 * name as text, so INSTANCE stands for all copies.
 */
package app.messaging;

public final class PauseRequested implements TextBase2 {
   public static final PauseRequested INSTANCE = new PauseRequested(0);

   public PauseRequested() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof PauseRequested;
   }

   @Override
   public int hashCode() {
      return 101067696;
   }

   @Override
   public String toString() {
      return "PauseRequested";
   }

   public PauseRequested(int i) {
   }
}

/*
 * ResetRequested carries no fields: any two instances are equal and share a fixed hash code,
 * making the shared INSTANCE interchangeable with new ones.
 */
package app.messaging;

public final class ResetRequested implements TextBase2 {
   public static final ResetRequested INSTANCE = new ResetRequested(0);

   public ResetRequested() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof ResetRequested;
   }

   @Override
   public int hashCode() {
      return -1607047049;
   }

   @Override
   public String toString() {
      return "ResetRequested";
   }

   public ResetRequested(int i) {
   }
}

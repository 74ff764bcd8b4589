/*
 * Stateless LoadState rendered as "Loading"; equality checks only the type, so the constant hash
 * suits every instance, and INSTANCE is the shared one.
 */
package app.messaging;

public final class LoadStateLoading implements LoadState7 {
   public static final LoadStateLoading INSTANCE = new LoadStateLoading(0);

   public LoadStateLoading() {
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof LoadStateLoading;
   }

   @Override
   public int hashCode() {
      return -1283706349;
   }

   @Override
   public String toString() {
      return "Loading";
   }

   public LoadStateLoading(int i) {
   }
}

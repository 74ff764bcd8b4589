package app.messaging;

/** Hashes of double fields for the models' hashCode: Double.hashCode, folded into a running hash by 31. */
public final class DoubleHasher {
   private DoubleHasher() {
   }

   public static int hashDouble(double value) {
      return Double.hashCode(value);
   }

   public static int hash(double value) {
      return Double.hashCode(value);
   }

   public static int hashOf(double value) {
      return Double.hashCode(value);
   }

   public static int hashDoubleInto(double value, int hash) {
      return 31 * hash + Double.hashCode(value);
   }

   public static int combineDouble(double value, int hash) {
      return 31 * hash + Double.hashCode(value);
   }

   public static int combineDoubleHash(double value, int hash) {
      return 31 * hash + Double.hashCode(value);
   }
}

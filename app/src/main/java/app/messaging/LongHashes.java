package app.messaging;

/** Hashes of long fields for the models' hashCode: Long.hashCode, folded into a running hash by 31. */
public final class LongHashes {
   private LongHashes() {
   }

   public static int hashOf(long value) {
      return Long.hashCode(value);
   }

   public static int hash(long value) {
      return Long.hashCode(value);
   }

   public static int hashLongInto(long value, int hash) {
      return 31 * hash + Long.hashCode(value);
   }

   public static int mixLong(long value, int hash) {
      return 31 * hash + Long.hashCode(value);
   }

   public static int addLongHash(long value, int hash) {
      return 31 * hash + Long.hashCode(value);
   }

   public static int finish(long value, int hash) {
      return 31 * hash + Long.hashCode(value);
   }
}

/*
 * StorageRecoveryConnectedV2 is a stateless CacheKey11 compared by type with a constant hash; its
 * toString prints "StorageRecoveryConnected", the same text as that TextBase2 class, though the
 * two never compare equal.
 */
package app.messaging;

public final class StorageRecoveryConnectedV2 implements CacheKey11 {
   public static final StorageRecoveryConnectedV2 INSTANCE = new StorageRecoveryConnectedV2(0);

   public StorageRecoveryConnectedV2() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof StorageRecoveryConnectedV2;
   }

   @Override
   public int hashCode() {
      return -1189048944;
   }

   @Override
   public String toString() {
      return "StorageRecoveryConnected";
   }

   public StorageRecoveryConnectedV2(int i) {
   }
}

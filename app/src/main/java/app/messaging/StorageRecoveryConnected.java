/*
 * StorageRecoveryConnected is a field-free TextBase2 whose equality depends only on type and whose
 * hash is constant; toString gives the class name, and INSTANCE is shared.
 */
package app.messaging;

public final class StorageRecoveryConnected implements TextBase2 {
   public static final StorageRecoveryConnected INSTANCE = new StorageRecoveryConnected(0);

   public StorageRecoveryConnected() {
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof StorageRecoveryConnected;
   }

   @Override
   public int hashCode() {
      return -1266789039;
   }

   @Override
   public String toString() {
      return "StorageRecoveryConnected";
   }

   public StorageRecoveryConnected(int i) {
   }
}

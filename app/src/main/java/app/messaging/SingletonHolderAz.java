package app.messaging;

/**
 * Exposes one eagerly created shared instance; the int constructor argument is ignored.
 */
public final class SingletonHolderAz {
   public static final SingletonHolderAz INSTANCE = new SingletonHolderAz(0);

   public SingletonHolderAz() {
   }

   public SingletonHolderAz(int unused) {
   }
}

package app.messaging;

/**
 * Exposes one eagerly created shared instance; the int constructor argument is ignored.
 */
public final class SingletonHolderAy {
   public static final SingletonHolderAy INSTANCE = new SingletonHolderAy(0);

   public SingletonHolderAy() {
   }

   public SingletonHolderAy(int unused) {
   }
}

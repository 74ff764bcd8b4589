package app.messaging;

/**
 * Exposes one eagerly created shared instance; the int constructor argument is ignored.
 */
public final class SingletonHolderAx {
   public static final SingletonHolderAx INSTANCE = new SingletonHolderAx(0);

   public SingletonHolderAx() {
   }

   public SingletonHolderAx(int unused) {
   }
}

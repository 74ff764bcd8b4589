package app.messaging;

/**
 * Exposes one eagerly created shared instance; the int constructor argument is ignored.
 */
public final class SingletonHolderB5 {
   public static final SingletonHolderB5 INSTANCE = new SingletonHolderB5(0);

   public SingletonHolderB5() {
   }

   public SingletonHolderB5(int unused) {
   }
}

package app.messaging;

/**
 * Exposes one eagerly created shared instance; the int constructor argument is ignored.
 */
public final class SingletonHolderBa {
   public static final SingletonHolderBa INSTANCE = new SingletonHolderBa(0);

   public SingletonHolderBa() {
   }

   public SingletonHolderBa(int unused) {
   }
}

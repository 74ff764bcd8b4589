package app.messaging;

/**
 * Exposes a single eagerly created shared instance that has no state.
 */
public final class SingletonHolderBn {
   public static final SingletonHolderBn INSTANCE = new SingletonHolderBn();
}

package app.messaging;

/**
 * Exposes a single eagerly created shared instance that has no state.
 */
public final class SingletonHolderAt {
   public static final SingletonHolderAt INSTANCE = new SingletonHolderAt();
}

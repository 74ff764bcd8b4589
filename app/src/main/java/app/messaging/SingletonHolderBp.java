package app.messaging;

/**
 * Exposes a single eagerly created shared instance that has no state.
 */
public final class SingletonHolderBp {
   public static final SingletonHolderBp INSTANCE = new SingletonHolderBp();
}

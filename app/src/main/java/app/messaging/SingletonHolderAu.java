package app.messaging;

/**
 * Exposes a single eagerly created shared instance that has no state.
 */
public final class SingletonHolderAu {
   public static final SingletonHolderAu INSTANCE = new SingletonHolderAu();
}

package app.messaging;

/**
 * Provides one shared instance through INSTANCE; it has no other members.
 */
public final class SingletonHolderJ {
    public static final SingletonHolderJ INSTANCE = new SingletonHolderJ();
}

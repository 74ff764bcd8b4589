/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderZ {
    public static final SingletonHolderZ INSTANCE = new SingletonHolderZ();
}

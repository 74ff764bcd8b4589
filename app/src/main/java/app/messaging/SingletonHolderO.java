/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderO {
    public static final SingletonHolderO INSTANCE = new SingletonHolderO();
}

/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderM {
    public static final SingletonHolderM INSTANCE = new SingletonHolderM();
}

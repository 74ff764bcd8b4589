/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderN {
    public static final SingletonHolderN INSTANCE = new SingletonHolderN();
}

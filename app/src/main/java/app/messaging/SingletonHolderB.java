/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderB {
    public static final SingletonHolderB INSTANCE = new SingletonHolderB();
}

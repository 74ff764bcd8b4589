/*
 * Provides one shared instance through the static INSTANCE field.
 */
package app.messaging;

public final class SingletonHolderP {
    public static final SingletonHolderP INSTANCE = new SingletonHolderP();
}

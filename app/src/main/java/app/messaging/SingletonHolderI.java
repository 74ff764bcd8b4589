/*
 * Holds one shared instance, created once when the class loads.
 */
package app.messaging;

public final class SingletonHolderI {
    public static final SingletonHolderI instance = new SingletonHolderI();
}
